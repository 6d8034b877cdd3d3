/*
 * Shows a modal dialog with a wrapped message, two mutually exclusive options, and OK, Cancel and
 * Help buttons, and records how it was closed. The constructor builds the layout, registers itself
 * for window events and centers itself over the owner frame. Button clicks reach actionPerformed,
 * which records either an OK choice or a cancel and then disposes the dialog. Callers read
 * isOkPressed and isCancelPressed afterwards: OK with the first option gives true and false, OK
 * with the second gives false and false, and Cancel or closing the window leaves false and true.
 */
package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

public class VtosDBInfoDialog extends BufferedDialog implements ActionListener, WindowListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

  /**
   * Both flags start as a cancel, so closing the window by its frame, which only disposes, reports
   * a cancel with no extra bookkeeping.
   */
  private boolean               okPressed     = false;
  private boolean               cancelPressed = true;

  private BufferedFrame         m_frame;

  private ImageLoader           m_imgContainer;

  private VtxGBPanel            m_mainPanel;
  private VtxButtonPanel        m_buttonPanel;
  private LWButton              m_okButton;
  private LWButton              m_noButton;
  private LWButton              m_cancelButton;

  private PushButton            m_helpButton;

  private LWCheckbox            allChkBox;
  private LWCheckbox            conditionChkBox;

  String                        m_content;

  public VtosDBInfoDialog(BufferedFrame _frame, String title, String content)
  {
    // The true flag makes the dialog modal, so showing it blocks the caller until one of the
    // handlers disposes it.
    super(_frame, title, true);

    this.m_frame = _frame;
    this.m_content = content;

    layoutDialog();

    this.addWindowListener(this);

    // Centering needs the final size, so it comes after layoutDialog, which sets the size to 400
    // by 200.
    WindowUtils.centerWindow(this, _frame);
  }

  public void actionPerformed(ActionEvent ae)
  {
    if (ae.getSource() == m_okButton)
    {
      onOk();
    }
    else if (ae.getSource() == m_cancelButton)
    {
      okPressed = false;
      cancelPressed = true;
      onCancel();
    }
  }

  public boolean isCancelPressed()
  {
    return cancelPressed;
  }

  public boolean isOkPressed()
  {
    return okPressed;
  }

  private void layoutDialog()
  {
    m_mainPanel = new VtxGBPanel(new GridBagLayout());

    WordWrapper wrapper = (WordWrapper) WordWrapper.getTextWrapper();
    MultiLineLabel mlabel = new MultiLineLabel(wrapper, m_content);

    m_mainPanel.add(mlabel, -1, -1, 0, -1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 10, 0, 10);

    // Both options share this group, so selecting one clears the other.
    LWCheckboxGroup chkboxGroup = new LWCheckboxGroup();

    allChkBox = new LWCheckbox(m_msgBundle.getMessage("4826", false), chkboxGroup, true);

    m_mainPanel.add(allChkBox, -1, -1, 0, -1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 0, 10, 0, 10);

    conditionChkBox = new LWCheckbox(m_msgBundle.getMessage("4827", false), chkboxGroup, true);

    m_mainPanel.add(conditionChkBox, -1, -1, 0, -1, GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1, 0, 10, 10, 0,
        10);

    m_buttonPanel = new VtxButtonPanel();

    m_okButton = new LWButton(m_msgBundle.getMessage("3095", false));
    m_okButton.setLeftmost(true);
    m_okButton.addActionListener(this);
    m_buttonPanel.add(m_okButton);

    m_cancelButton = new LWButton(m_msgBundle.getMessage("3096", false));
    m_cancelButton.setRightmost(true);
    m_cancelButton.addActionListener(this);
    m_buttonPanel.add(m_cancelButton);

    HelpButton helpButton = new HelpButton();
    this.setHelpBook("master");
    this.setHelpTopic("VtosDBInfoDialog");
    m_buttonPanel.add(helpButton);

    this.setLayout(new BorderLayout());

    this.add("Center", m_mainPanel);
    this.add("South", m_buttonPanel);

    // Both boxes were constructed with state true, and this call makes the second option the
    // starting selection.
    conditionChkBox.setState(true);

    this.setSize(400, 200);
  }

  private void onCancel()
  {
    this.dispose();
  }

  private void onOk()
  {
    // Any OK clears the cancel flag, but okPressed becomes true only when the first option is
    // chosen; with the second option both flags end false.
    cancelPressed = false;

    if (allChkBox.getState())
    {
      okPressed = true;
    }

    this.dispose();
  }

  // implementation for WindowListener interface

  public void windowActivated(WindowEvent e)
  {
  }

  public void windowClosed(WindowEvent e)
  {
  }

  /**
   * Closing from the window frame disposes the dialog without touching the flags, so they keep
   * their cancel defaults.
   */
  public void windowClosing(WindowEvent e)
  {
    this.dispose();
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
