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
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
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

public class LsbySkipTableAddDialog extends BufferedDialog
  implements ActionListener, WindowListener
{
    
    //
    // data members
    //

    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

    private LWCheckbox m_skipStatementButton;
    private LWCheckbox m_skipErrorButton;


    private LWTextField m_statement;
    private LWTextField m_schema;
    private LWTextField m_object;
    private LWTextField m_proc;

    private LWButton m_okButton;
    private LWButton m_cancelButton;

    private static final int PAD = 5;
    private static final int TEXTWEIGHT = 10;



    private VboResource m_vboResource = null;
    private LsbySkipTableDialog m_parent = null;


    //
    // Constructor
    //

    public LsbySkipTableAddDialog(BufferedFrame parentFrame, LsbySkipTableDialog parent, VboResource vboResource) {
        super(parentFrame,
              msgBundle.getMessage("3531", false),
              true);

        m_vboResource = vboResource;
        m_parent = parent;

        setLayout(new BorderLayout());

        Container contents = new LWContainer();
        add("Center", contents);
        contents.setLayout(new GridBagLayout());

        // initialize all graphical widgets
        setupDescription(contents);
        setupStatementVsError(contents);
        setupStatement(contents);
        setupProc(contents);
        setupButtons(contents);

        addWindowListener(this);

        setSize(380, 400);

        WindowUtils.centerWindow(this, parentFrame);
    }

    public LsbySkipTableAddDialog(LsbySkipTableDialog parent, VboResource vboResource) {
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
        boolean error = m_skipErrorButton.getState();
        String propName =
            error ? "LsbyASkipErrorCfgPr" : "LsbyASkipCfgPr";
        String statement = m_statement.getText();
        String schema = m_schema.getText();
        String obj = m_object.getText();
        String proc = m_proc.getText();

        String arg =
            StandbyParamPage.makeArg(statement) + ", " +
            StandbyParamPage.makeArg(schema) + ", " +
            StandbyParamPage.makeArg(obj) + ", " +
            StandbyParamPage.makeArg(proc);

        VboPropertyInfo propInfo =
            new VboPropertyInfo(propName, arg);
        try {
            // set the property
            m_vboResource.setProperty(propInfo);
            VxxtTRACE.out("Property set in okButton_Clicked: " +
                          propName + " = " + arg);

            m_parent.addRow(error, statement, schema, obj, proc);

        } catch (VboDataSourceUpdateException e) {
            VxxtTRACE.out("VboDataSourceUpdateException from LsbySkipTableAddDialog.okButton_Clicked");
            VxxUtil.displayExceptionBox(e);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException from LsbySkipTableAddDialog.setProperty");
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
        mll.setText(msgBundle.getMessage("3532", false));

        VxxUtil.addComponent (contents,
                              mll,
                              GridBagConstraints.WEST, GridBagConstraints.BOTH,
                              1, 1, 1, 0,
                              new Insets(10, PAD, 10, PAD), 0, 0,
                              1.0, 2.0);
    }

    private void setupProc(Container contents) {
        EwtContainer group = new EwtContainer();
        group.setBorderPainter(oracle.ewt.UIManager.
                               createGroupBoxPainter(msgBundle.getMessage
                                                     ("3540", false)));
        group.setLayout(new GridBagLayout());

        // labels are left side, fields are right side
        LWLabel procLabel = new LWLabel(msgBundle.getMessage("3541", false));
        m_proc = new LWTextField();

        VxxUtil.addComponent (contents,
                              group,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 2, 0, 3,
                              new Insets(PAD, PAD, PAD, PAD), 0, 0,
                              1.0, 1.0);

        VxxUtil.addComponent (group,
                              procLabel,
                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                              1, 1, 0, 0,
                              new Insets(PAD, PAD, PAD, PAD), 0, 0,
                              1.0, 0);

        VxxUtil.addComponent (group,
                              m_proc,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 1, 1, 0,
                              new Insets(PAD, PAD, PAD, PAD), 0, 0,
                              TEXTWEIGHT, 0);
    }

    private void setupStatement(Container contents) {
        EwtContainer group = new EwtContainer();
        group.setBorderPainter(oracle.ewt.UIManager.
                               createGroupBoxPainter(msgBundle.getMessage
                                                     ("3536", false)));
        group.setLayout(new GridBagLayout());

        // labels are left side, fields are right side
        String optional = msgBundle.getMessage("3725", false);
        LWLabel statementLabel = new LWLabel(msgBundle.getMessage("3537", false) + optional);
        LWLabel schemaLabel = new LWLabel(msgBundle.getMessage("3538", false) + optional);
        LWLabel objectLabel = new LWLabel(msgBundle.getMessage("3539", false) + optional);

        m_statement = new LWTextField();
        m_schema = new LWTextField();
        m_object = new LWTextField();

        VxxUtil.addComponent (contents,
                              group,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 2, 0, 1,
                              new Insets(PAD, PAD, PAD, PAD), 0, 0,
                              1.0, 1.0);

        VxxUtil.addComponent (group,
                              statementLabel,
                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                              1, 1, 0, 0,
                              new Insets(PAD, PAD, 0, PAD), 0, 0,
                              1.0, 0);

        VxxUtil.addComponent (group,
                              m_statement,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 1, 1, 0,
                              new Insets(PAD, PAD, 0, PAD), 0, 0,
                              TEXTWEIGHT, 0);

        VxxUtil.addComponent (group,
                              schemaLabel,
                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                              1, 1, 0, 1,
                              new Insets(PAD, PAD, 0, PAD), 0, 0,
                              1.0, 0);

        VxxUtil.addComponent (group,
                              m_schema,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 1, 1, 1,
                              new Insets(PAD, PAD, 0, PAD), 0, 0,
                              TEXTWEIGHT, 0);

        VxxUtil.addComponent (group,
                              objectLabel,
                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                              1, 1, 0, 2,
                              new Insets(PAD, PAD, PAD, PAD), 0, 0,
                              1.0, 0);

        VxxUtil.addComponent (group,
                              m_object,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 1, 1, 2,
                              new Insets(PAD, PAD, PAD, PAD), 0, 0,
                              TEXTWEIGHT, 0);
    }

    private void setupStatementVsError(Container contents) {
        EwtContainer group = new EwtContainer();
        group.setBorderPainter(oracle.ewt.UIManager.
                               createGroupBoxPainter(msgBundle.getMessage
                                                     ("3533", false)));
        group.setLayout(new GridBagLayout());

        // skip statement vs. skip error buttons

        LWCheckboxGroup cbgroup = new LWCheckboxGroup();

        m_skipStatementButton =
            new LWCheckbox(msgBundle.getMessage("3534", false), cbgroup, true);

        m_skipErrorButton =
            new LWCheckbox(msgBundle.getMessage("3535", false), cbgroup, false);

        VxxUtil.addComponent (contents,
                              group,
                              GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                              1, 2, 0, 2,
                              new Insets(PAD, PAD, PAD, PAD), 0, 0,
                              1.0, 1.0);

        VxxUtil.addComponent (group,
                              m_skipStatementButton,
                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                              1, 1, 0, 0,
                              new Insets(PAD, PAD, 0, PAD), 0, 0,
                              0.0, 0.0);

        VxxUtil.addComponent (group,
                              m_skipErrorButton,
                              GridBagConstraints.WEST, GridBagConstraints.NONE,
                              1, 1, 0, 1,
                              new Insets(PAD, PAD, PAD, PAD), 0, 0,
                              0.0, 0.0);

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
        m_statement.requestFocus();
    }

}
