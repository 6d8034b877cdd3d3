package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class LsbySkipTxnTableAddDialog extends BufferedDialog
  implements ActionListener, WindowListener
{
    
    //
    // data members
    //

    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

    private NumberTextField m_usn;
    private NumberTextField m_slt;
    private NumberTextField m_sqn;

    private LWButton m_okButton;
    private LWButton m_cancelButton;

    private static final int PAD = 5;
    private static final int TEXTWEIGHT = 4;



    private VboResource m_vboResource = null;
    private LsbySkipTxnTableDialog m_parent = null;


    //
    // Constructor
    //

    public LsbySkipTxnTableAddDialog(BufferedFrame parentFrame, LsbySkipTxnTableDialog parent, VboResource vboResource) {
        super(parentFrame,
              msgBundle.getMessage("3509", false),
              true);

        m_vboResource = vboResource;
        m_parent = parent;

        setLayout(new BorderLayout());

        Container contents = new LWContainer();
        add("Center", contents);
        contents.setLayout(new GridBagLayout());

        // initialize all graphical widgets
        setupDescription(contents);
        setupTxn(contents);
        setupButtons(contents);

        addWindowListener(this);

        setSize(250, 240);

        WindowUtils.centerWindow(this, parentFrame);
    }

    public LsbySkipTxnTableAddDialog(LsbySkipTxnTableDialog parent, VboResource vboResource) {
        this(new BufferedFrame(), parent, vboResource);
    }

    public void actionPerformed (ActionEvent e) {
        
        Object source = e.getSource ();

        if (source == m_okButton) {
            okButton_Clicked ();
        } else if (source == m_cancelButton) {
            dispose();
        }

    }

    void okButton_Clicked() {
        // grab the values from all the fields and stick them in
        // a VboPropertyInfo
        String usn = m_usn.getText();
        String slt = m_slt.getText();
        String sqn = m_sqn.getText();

        String arg =
            usn + ", " +
            slt + ", " +
            sqn;

        String propName = "LsbyASkipTxnCfgPr";
        VboPropertyInfo propInfo =
            new VboPropertyInfo(propName, arg);

        try {
            // set the property
            m_vboResource.setProperty(propInfo);
            VxxtTRACE.out("Property set in okButton_Clicked: " +
                          propName + " = " + arg);

            m_parent.addRow(usn, slt, sqn);

        } catch (VboDataSourceUpdateException e) {
            VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTxnTableAddDialog.okButton_Clicked");
            VxxUtil.displayExceptionBox(e);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException from LsbySkipTxnTableAddDialog.setProperty");
            VxxUtil.displayExceptionBox(e);
        }
        dispose();
    }

    private void setupButtons (Container contents)  {
        VtxButtonPanel buttonContainer = new VtxButtonPanel ();

        m_okButton = new LWButton(msgBundle.getMessage("3710", false));
        m_okButton.setLeftmost(true);
        buttonContainer.add(m_okButton);
        m_okButton.addActionListener(this);
        m_okButton.setDefault(true);

        m_cancelButton = new LWButton(msgBundle.getMessage("3711", false));
        m_cancelButton.setRightmost(true);
        buttonContainer.add(m_cancelButton);
        m_cancelButton.addActionListener(this);

        buttonContainer.add(new HelpButton());
        setHelpBook("master");

        VxxUtil.addComponent (contents,
                              buttonContainer,
                              GridBagConstraints.EAST, GridBagConstraints.HORIZONTAL,
                              1, 2, 0, 4,
                              new Insets(PAD, PAD, PAD, PAD), 0, 0,
                              1.0, 0);
    }

    private void setupDescription(Container contents) {
        MultiLineLabel mll =
            new MultiLineLabel(WordWrapper.getTextWrapper(), "");
        mll.setText(msgBundle.getMessage("3510", false));

        VxxUtil.addComponent (contents,
                              mll,
                              GridBagConstraints.WEST, GridBagConstraints.BOTH,
                              1, 1, 1, 0,
                              new Insets(10, PAD, 10, PAD), 0, 0,
                              1.0, 2.0);
    }

    private void setupTxn(Container contents) {
        EwtContainer group = new EwtContainer();
        group.setBorderPainter(oracle.ewt.UIManager.
                               createGroupBoxPainter(msgBundle.getMessage
                                                     ("3511", false)));
        group.setLayout(new GridBagLayout());

        // labels are left side, fields are right side
        String optional = msgBundle.getMessage("3725", false);
        LWLabel usnLabel = new LWLabel(msgBundle.getMessage("3505", false) + optional);
        LWLabel sltLabel = new LWLabel(msgBundle.getMessage("3506", false) + optional);
        LWLabel sqnLabel = new LWLabel(msgBundle.getMessage("3507", false) + optional);

        m_usn = new NumberTextField();
        m_slt = new NumberTextField();
        m_sqn = new NumberTextField();

        VxxUtil.addComponent (contents,
                              group,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 2, 0, 1,
                              new Insets(0, PAD, PAD, PAD), 0, 0,
                              1.0, 1.0);

        VxxUtil.addComponent (group,
                              usnLabel,
                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                              1, 1, 0, 0,
                              new Insets(PAD, PAD, 0, PAD), 0, 0,
                              1.0, 0);

        VxxUtil.addComponent (group,
                              m_usn,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 1, 1, 0,
                              new Insets(PAD, 0, 0, PAD), 0, 0,
                              TEXTWEIGHT, 0);

        VxxUtil.addComponent (group,
                              sltLabel,
                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                              1, 1, 0, 1,
                              new Insets(PAD, PAD, 0, PAD), 0, 0,
                              1.0, 0);

        VxxUtil.addComponent (group,
                              m_slt,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 1, 1, 1,
                              new Insets(PAD, 0, 0, PAD), 0, 0,
                              TEXTWEIGHT, 0);

        VxxUtil.addComponent (group,
                              sqnLabel,
                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                              1, 1, 0, 2,
                              new Insets(PAD, PAD, PAD, PAD), 0, 0,
                              TEXTWEIGHT, 0);

        VxxUtil.addComponent (group,
                              m_sqn,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 1, 1, 2,
                              new Insets(PAD, 0, PAD, PAD), 0, 0,
                              1.0, 0);
    }

    // implementation of WindowListener

    public void windowActivated(WindowEvent e) {
    }

    public void windowClosed(WindowEvent e) {
    }

    public void windowClosing(WindowEvent e) {
        dispose();
    }

    public void windowDeactivated(WindowEvent e) {
    }

    public void windowDeiconified(WindowEvent e) {
    }

    public void windowIconified(WindowEvent e) {
    }

    public void windowOpened(WindowEvent e) {
        m_usn.requestFocus();
    }
}
