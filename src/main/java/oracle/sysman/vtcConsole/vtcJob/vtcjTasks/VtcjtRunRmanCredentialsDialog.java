/*
 * A dialog that edits the recovery-catalog and auxiliary-database credentials held by a
 * VtcjtRunRmanPanel. The constructor builds two group boxes, each headed by a checkbox, and then
 * calls initializeControls. That method copies the panel's current values into the controls, fills
 * both service choices from the client's database targets, and enables the input fields from the
 * checkboxes and the read-only flag. Toggling a checkbox enables or disables its group's inputs.
 * OK writes every field back to the panel through onOkPressed and then disposes; Cancel, Close and
 * the window close box dispose without writing anything.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * One instance acts as its own action, item and window listener, and each callback tells controls
 * apart by comparing the event source.
 */
public class VtcjtRunRmanCredentialsDialog extends BufferedDialog implements ActionListener,
                                                                              WindowListener,
                                                                              ItemListener
{
  // message bundle
  private static MessageBundle m_msgBundle = new MessageBundle("VtcjTasks");

  /**
   * Used here only to center the dialog over it.
   */
  private BufferedFrame             m_frame;
  /**
   * Its getters seed the controls and its setters receive the edits on OK; the two use flags
   * travel as the strings "true" and "false".
   */
  private VtcjtRunRmanPanel         m_display; // main display panel with input fields & lists
  /**
   * When true there is no OK button, the cancel button is labelled Close, and all inputs and
   * checkboxes are disabled.
   */
  private boolean                   m_readOnly = false;

  // 1st row
  private VtxConstrainedMLLabel       m_introLB = null;

  // recovery catalog group
  private VtxGBPanel                m_rcPanel;
  /**
   * Serves as the group box header; its state decides whether enableRC turns the recovery-catalog
   * inputs on or off.
   */
  private LWCheckbox                m_useRCCB;
  private LWLabel                   m_rcUsernameLB;
  private LWTextField               m_rcUsernameTF;
  private LWLabel                   m_rcPasswordLB;
  private LWPasswordField           m_rcPasswordTF;
  private LWLabel                   m_rcServiceLB;
  /**
   * Items are target names, added in the same order as the descriptors array, so an index in this
   * choice is also an index into descriptors.
   */
  private LWChoice                  m_rcServiceChoice;

  // auxiliary group
  private VtxGBPanel                m_auxPanel;
  private LWCheckbox                m_useAuxCB;
  private LWLabel                   m_auxUsernameLB;
  private LWTextField               m_auxUsernameTF;
  private LWLabel                   m_auxPasswordLB;
  private LWPasswordField           m_auxPasswordTF;
  private LWLabel                   m_auxServiceLB;
  private LWChoice                  m_auxServiceChoice;

  // last row of the auxiliary group
  private LWLabel                   m_auxRoleLB;

  // layout shared by both group panels
  private GridBagLayout             m_gbl = new GridBagLayout();

  // push buttons
  private PushButton                m_okButton;
  /**
   * In read-only mode this is the Close button; in either mode it disposes without saving.
   */
  private PushButton                m_cancelButton;

  /**
   * May be null; then both service lists stay empty.
   */
  private Client                    m_client= null;
  /**
   * Filled in parallel with descriptors: entry i is the name of target i, whose TNS address is
   * descriptors[i].
   */
  private String                    serviceNames[] = null;
  /**
   * Stays null until initializeControls reaches a client and gets a target list.
   */
  private String                    descriptors[] = null;

  public VtcjtRunRmanCredentialsDialog(BufferedFrame frame, VtcjtRunRmanPanel display, Client client, boolean readOnly)
  {
    super(frame, m_msgBundle.getMessage("3068", false));

    m_frame = frame;
    m_display = display;
    m_client = client;
    m_readOnly = readOnly;
    // Needed so that the window close box disposes the dialog.
    addWindowListener(this);

    // 1st row
    String introStr = m_msgBundle.getMessage("3069", false);
    m_introLB = new VtxConstrainedMLLabel(introStr);
    m_introLB.setTextWrapper(WordWrapper.getTextWrapper());
    m_introLB.setMinimumPreferred(true);

    VtxGBPanel introPan = new VtxGBPanel();
    int row = 0;

    // Placed in row 0; the two group boxes go below it in row 1, in columns 0 and 1.
    introPan.add(m_introLB, 0, row, 2, 1,
                GridBagConstraints.BOTH,
                GridBagConstraints.NORTH, 1.0, 0.0,
                5, 8, 5, 4);


    // 2nd row, left: recovery catalog group
    m_useRCCB = new LWCheckbox(m_msgBundle.getMessage("3061",false));
    m_useRCCB.addItemListener(this);

    m_rcPanel = new VtxGBPanel(m_gbl);
    // The checkbox becomes the box's header, and m_rcPanel holds the fields inside the box.
    GroupBoxContainer rcBox = new GroupBoxContainer(m_useRCCB, m_rcPanel);

    // Field rows inside the group start at 1. Username is on row 1, and the pre-increments put
    // password on row 2 and service on row 3.
    int rcrow = 1;
    m_rcUsernameLB = new LWLabel(m_msgBundle.getMessage("3011", false));
    m_rcPanel.add( m_rcUsernameLB, 0, rcrow, 1, 1, GridBagConstraints.NONE,
                   GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);

    m_rcUsernameTF = new LWTextField("");
    m_rcPanel.add(m_rcUsernameTF, 1, rcrow, 1, 1, GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    m_rcPasswordLB = new LWLabel(m_msgBundle.getMessage("3012", false));
    m_rcPanel.add( m_rcPasswordLB, 0, ++rcrow, 1, 1, GridBagConstraints.NONE,
                   GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);

    m_rcPasswordTF = new LWPasswordField("");
    m_rcPanel.add( m_rcPasswordTF, 1, rcrow, 1, 1, GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    m_rcServiceLB = new LWLabel(m_msgBundle.getMessage("3063", false));
    m_rcPanel.add( m_rcServiceLB, 0, ++rcrow, 1, 1, GridBagConstraints.NONE,
                   GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);

    m_rcServiceChoice = new LWChoice();
    // The choice also reports to itemStateChanged, which ignores it because its source matches
    // neither checkbox.
    m_rcServiceChoice.addItemListener(this);
    m_rcPanel.add( m_rcServiceChoice, 1, rcrow, 1, 1, GridBagConstraints.NONE,
                   GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    // The pre-increment makes this row 1, under the intro label.
    introPan.add(rcBox, 0, ++row, 1, 1, GridBagConstraints.NONE,
                 GridBagConstraints.NORTH, 1.0, 0.0, 5, 8, 5, 4);


    // 2nd row, right: auxiliary group
    m_useAuxCB = new LWCheckbox(m_msgBundle.getMessage("3062",false));
    m_useAuxCB.addItemListener(this);

    // Both group panels are built on the same GridBagLayout instance, m_gbl.
    m_auxPanel = new VtxGBPanel(m_gbl);
    GroupBoxContainer auxBox = new GroupBoxContainer(m_useAuxCB, m_auxPanel);

    int auxrow = 1;
    m_auxUsernameLB = new LWLabel(m_msgBundle.getMessage("3011", false));
    m_auxPanel.add( m_auxUsernameLB, 0, auxrow, 1, 1, GridBagConstraints.NONE,
                   GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);

    m_auxUsernameTF = new LWTextField("");
    m_auxPanel.add(m_auxUsernameTF, 1, auxrow, 1, 1, GridBagConstraints.HORIZONTAL,
                   GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    m_auxPasswordLB = new LWLabel(m_msgBundle.getMessage("3012", false));
    m_auxPanel.add( m_auxPasswordLB, 0, ++auxrow, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);

    m_auxPasswordTF = new LWPasswordField("");
    m_auxPanel.add( m_auxPasswordTF, 1, auxrow, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    m_auxServiceLB = new LWLabel(m_msgBundle.getMessage("3063", false));
    m_auxPanel.add( m_auxServiceLB, 0, ++auxrow, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.WEST, 0.0, 0.0, 5, 10, 5, 2);

    m_auxServiceChoice = new LWChoice();
    m_auxServiceChoice.addItemListener(this);
    m_auxPanel.add( m_auxServiceChoice, 1, auxrow, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.NORTHWEST, 1.0, 0.0, 5, 2, 5, 5);

    m_auxRoleLB = new LWLabel(m_msgBundle.getMessage("3059", false));
    // Row 4 spans both columns; enableAux never touches this label.
    m_auxPanel.add(m_auxRoleLB, 0, ++auxrow, 2, 1, GridBagConstraints.NONE,
                   GridBagConstraints.NORTHWEST, 0.0, 0.0, 5, 10, 5, 0);

    introPan.add(auxBox, 1, row, 1, 1, GridBagConstraints.NONE,
                  GridBagConstraints.NORTH, 1.0, 0.0, 5, 4, 5, 8);


    // button panel
    VtxButtonPanel buttonPan = new VtxButtonPanel();

    // The OK button is created only in editable mode, so in read-only mode m_okButton stays null
    // and actionPerformed can only match the cancel button.
    if (!m_readOnly)
    {
      // OK
      m_okButton = new PushButton(m_msgBundle.getMessage("3065", false));
      m_okButton.addActionListener(this);
      m_okButton.setLeftmost(true);
      buttonPan.add(m_okButton);

      // Cancel
      m_cancelButton = new PushButton(m_msgBundle.getMessage("3066", false));
      m_cancelButton.setRightmost(true);
    }
    else
    {
      // Close
      m_cancelButton = new PushButton(m_msgBundle.getMessage("3067", false));
      m_cancelButton.setRightmost(true);
      // As the only button besides help, Close is marked both leftmost and rightmost.
      m_cancelButton.setLeftmost(true);
    }

    // Registered in both modes, so Cancel and Close share one handler.
    m_cancelButton.addActionListener(this);
    buttonPan.add(m_cancelButton);

    HelpButton helpB = new HelpButton();
    // The help book and topic are set on the dialog, and the HelpButton added below relies on
    // them.
    setHelpBook("master");
    setHelpTopic("VtcjtRunRmanCredentialsDialog");
    buttonPan.add(helpB);

    // finalize content dialog box
    setLayout(new BorderLayout());
    setResizable(false);
    // Fixed at 500 by 300 because the dialog is not resizable.
    setSize(500, 300);
    add("Center", introPan);
    add("South", buttonPan);

    // center on frame
    WindowUtils.centerWindow(this, m_frame);

    // Must run last, once every control exists, because it sets their text, selection and enabled
    // state.
    initializeControls();
  }

  /**
   * On OK the values are saved before dispose, so onOkPressed still reads live controls.
   */
  public void actionPerformed(ActionEvent evt)
  {
    Object src = evt.getSource();
    if (src == m_okButton)
    {
      onOkPressed();
      this.dispose();
    }
    else if (src == m_cancelButton)
    {
      this.dispose();
    }
  }

  /**
   * Only the three inputs change; the labels and the checkbox keep their state.
   */
  private void enableAux(boolean enable)
  {
    m_auxUsernameTF.setEnabled(enable);
    m_auxPasswordTF.setEnabled(enable);
    m_auxServiceChoice.setEnabled(enable);
  }

  /**
   * Mirrors enableAux for the recovery-catalog inputs.
   */
  private void enableRC(boolean enable)
  {
    m_rcUsernameTF.setEnabled(enable);
    m_rcPasswordTF.setEnabled(enable);
    m_rcServiceChoice.setEnabled(enable);
  }

  private void initializeControls()
  {
    // Only the exact string "true" checks the box; any other value, such as "TRUE", leaves it
    // unchecked.
    if (this.m_display.getUseRC().equals("true"))
      m_useRCCB.setState(true);
    else
      m_useRCCB.setState(false);
    m_rcUsernameTF.setText(m_display.getRCUsername());
    m_rcPasswordTF.setText(m_display.getRCPassword());

    if (this.m_display.getUseAux().equals("true"))
      m_useAuxCB.setState(true);
    else
      m_useAuxCB.setState(false);
    m_auxUsernameTF.setText(m_display.getAuxUsername());
    m_auxPasswordTF.setText(m_display.getAuxPassword());

    // With no client, both service choices stay empty and descriptors stays null, so OK hands no
    // descriptor to the panel.
    if (m_client != null)
    {
      Target ts[] = null;
      TargetManager tmgr = null;

      try
      {
        tmgr = m_client.getTargetManager();
        // Only targets of type "oracle_sysman_database" are listed, and both choices get the same
        // list.
        ts = tmgr.getTargets("oracle_sysman_database");

        int maxTargets = ts.length;
        serviceNames = new String[maxTargets];
        descriptors = new String[maxTargets];

        String currentRCService = m_display.getRCService();
        String currentAuxService = m_display.getAuxService();

        for (int i=0; i < maxTargets; i++)
        {
          // A second lookup per target fetches its address, which becomes the descriptor stored on
          // OK.
          descriptors[i] = tmgr.getTNSAddress(ts[i]);
          serviceNames[i] = ts[i].name;
          m_rcServiceChoice.add(serviceNames[i]);
          m_auxServiceChoice.add(serviceNames[i]);

          // An entry is selected only when its name equals the service stored in the panel;
          // otherwise select is not called for it.
          if (serviceNames[i].equals(currentRCService))
            m_rcServiceChoice.select(serviceNames[i]);
          if (serviceNames[i].equals(currentAuxService))
            m_auxServiceChoice.select(serviceNames[i]);
        }
      }

      catch (InitException ie)
      {
        // Failures are only traced, and the dialog still opens. Items added before the exception
        // remain in the choices, and both arrays stay allocated at full length.
        String strMsg = "InitException: VtcjtRunRmanCredentialsDialog.initializeControls: " + ie.getMessage();
        VxxtTRACE.out(strMsg);
        VxxtTRACE.stackTrace(ie);
      }
      catch (InternalException ie)
      {
        String strMsg = "InternalException: VtcjtRunRmanCredentialsDialog.initializeControls: " + ie.getMessage();
        VxxtTRACE.out(strMsg);
        VxxtTRACE.stackTrace(ie);
      }
    }
    else
    {
      // Without a client the only output is this console line; the dialog opens with empty service
      // lists.
      System.out.println(">>>> Client is null in RunRmanCredentialsDialog <<<");
    }

    if (m_readOnly)
    {
      // In read-only mode even the checkboxes are disabled, so itemStateChanged cannot re-enable
      // the inputs.
      m_useRCCB.setEnabled(false);
      m_useAuxCB.setEnabled(false);

      enableRC(false);
      enableAux(false);
    }
    else
    {
      m_useRCCB.setEnabled(true);
      // Matches the initial input state to the checkbox just loaded from the panel.
      if (m_useRCCB.getState())
        enableRC(true);
      else
        enableRC(false);

      m_useAuxCB.setEnabled(true);
      if (m_useAuxCB.getState())
        enableAux(true);
      else
        enableAux(false);
    }
  }

  /**
   * Keeps each group's inputs in step with its checkbox whenever the user toggles one.
   */
  public void itemStateChanged(ItemEvent evt)
  {
    Object src = evt.getSource();
    if (src == m_useRCCB)
      enableRC(m_useRCCB.getState());
    else if (src == m_useAuxCB)
      enableAux(m_useAuxCB.getState());
  }

  /**
   * Copies every field, whatever the checkbox states, so an unchecked group still hands its
   * username, password and service back to the panel.
   */
  public void onOkPressed()
  {
    if (m_useRCCB.getState())
      m_display.setUseRC("true");
    else
      m_display.setUseRC("false");
    m_display.setRCUsername(m_rcUsernameTF.getText());
    // The password travels to the panel as a plain String.
    m_display.setRCPassword(m_rcPasswordTF.getText());
    m_display.setRCService(m_rcServiceChoice.getSelectedItem());
    // Uses the selected index straight into descriptors, so it relies on the choice being filled
    // in the same order as the descriptors array, with no other items. An empty choice (no
    // targets, no client or a failed target lookup) selects nothing and gives no descriptor.
    m_display.setRCDescriptor(m_rcServiceChoice.getSelectedIndex() < 0 ? null
                              : this.descriptors[m_rcServiceChoice.getSelectedIndex()]);

    if (m_useAuxCB.getState())
      m_display.setUseAux("true");
    else
      m_display.setUseAux("false");
    m_display.setAuxUsername(m_auxUsernameTF.getText());
    m_display.setAuxPassword(m_auxPasswordTF.getText());
    m_display.setAuxService(m_auxServiceChoice.getSelectedItem());
    // Follows the same index rule as the recovery-catalog descriptor above, using the shared
    // descriptors array.
    m_display.setAuxDescriptor(m_auxServiceChoice.getSelectedIndex() < 0 ? null
                               : this.descriptors[m_auxServiceChoice.getSelectedIndex()]);
  }

  /**
   * Empty because only window closing matters to this dialog.
   */
  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  public void windowClosing(WindowEvent e)
  {
    // Closing the window discards edits, just like Cancel.
    dispose();
  }

  public void windowDeactivated(WindowEvent e)
  {
  }

  public void windowDeiconified(WindowEvent e)
  {
  }

  public void windowIconified(WindowEvent e)
  {
  }

  public void windowOpened(WindowEvent e)
  {
  }
}
