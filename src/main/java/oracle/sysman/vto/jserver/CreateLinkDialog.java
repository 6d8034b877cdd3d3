/*
 * Asks the user for a link name for a given object, showing the object name, a text field for the
 * link name, and OK, Cancel and Help buttons. The constructor builds, sizes, places and shows the
 * dialog. OK copies the typed text into _link and sets _okClicked, while Cancel leaves both at
 * their initial values. Callers read getLinkName and isOkClicked once the dialog has closed.
 */
package oracle.sysman.vto.jserver;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * A pop-up prompt for creating links
 */
public class CreateLinkDialog extends BufferedDialog
    implements ActionListener {

  private static MessageBundle _msgBundle = MessageBundle.getMessageBundle(
      "VtoJServer");
  private BufferedFrame _frame = null;
  private LWTextField _linkname = null;
  private LWButton _okButton = null;
  private LWButton _cancelButton = null;
  /**
   * _obj is only displayed as a label; _link stays empty unless OK is pressed.
   */
  private String _obj = "";
  private String _link = "";
  private boolean _okClicked = false;

  // indent at this many pixels from left in the dialog
  private static final int _INDENT_WIDTH = 10;
  private static final int _DIALOG_WIDTH = 300;
  private static final int _DIALOG_HEIGHT = 120;

  // constructor
  public CreateLinkDialog(String objectName, BufferedFrame frame) {
    super(frame, true);

    // set title and params
    this.setTitle(_msgBundle.getMessage("3043", false));
    // Must be set before _createUI, which puts _obj into a label.
    _frame = frame;
    _obj = objectName;

    // create GUI
    _createUI();

    // set size of the dialog
    this.setSize(_DIALOG_WIDTH, _DIALOG_HEIGHT);
    this.setResizable(true);

    // centre the dialog on the parent frame
    Dimension f = _frame.getSize();
    // A 600x400 frame gives (180, 140); for smaller frames each coordinate is held at 100.
    this.setLocation(Math.max((f.width / 2) - 120, 100),
        Math.max((f.height / 2) - 60, 100));

    // make the dialog visible
    this.setVisible(true);
  }

  // create UI

  private void _createUI() {
    // set layout
    this.setLayout(new BorderLayout());

    VtxGBPanel centerPanel = new VtxGBPanel();
    this.add("Center", centerPanel);

    String objNameMsg = _msgBundle.getMessage("3044", false);
    LWLabel lbl;

    // align to west
    centerPanel.add(lbl = new LWLabel(objNameMsg),
        -1, -1, 1, 1, 0, GridBagConstraints.WEST,
        0.0, 0.0, _INDENT_WIDTH, _INDENT_WIDTH, 0, 0);

    centerPanel.add(new LWLabel(_obj),
        -1, -1, 0, 1, 2, GridBagConstraints.CENTER,
        1.0, 0.0, _INDENT_WIDTH, _INDENT_WIDTH, 0, _INDENT_WIDTH);

    String linknameMsg = _msgBundle.getMessage("3045", false);

    // align to west
    centerPanel.add(lbl = new LWLabel(linknameMsg),
        -1, -1, 1, 1, 0, GridBagConstraints.WEST,
        0.0, 0.0, _INDENT_WIDTH, _INDENT_WIDTH, _INDENT_WIDTH, 0);

    _linkname = new LWTextField();
    // Ties the text field to its prompt label, so accessibility tools announce the field with that
    // prompt.
    AccessibleUtils.setLabeledBy(_linkname, lbl);
    centerPanel.add(_linkname,
        -1, -1, 0, 1, 2,
        GridBagConstraints.CENTER, 1.0,
        0.0, _INDENT_WIDTH,
        _INDENT_WIDTH, _INDENT_WIDTH, _INDENT_WIDTH);

    // button panel: OK, Cancel, Help
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    this.add("South", buttonPanel);
    MessageBundle embmsgBundle = MessageBundle.getMessageBundle("EmSDK");

    String okMsg = embmsgBundle.getMessage("3002", false);
    _okButton = new LWButton(okMsg);
    _okButton.setLeftmost(true);
    _okButton.addActionListener(this);
    buttonPanel.add(_okButton);

    String cancelMsg = embmsgBundle.getMessage("3003", false);
    _cancelButton = new LWButton(cancelMsg);
    _cancelButton.setRightmost(true);
    _cancelButton.addActionListener(this);
    buttonPanel.add(_cancelButton);

    HelpButton helpButton = new HelpButton();
    this.setHelpBook("master");
    this.setHelpTopic("CreateLinkDialog");
    buttonPanel.add(helpButton);

    // set keyboard focus
    _linkname.requestFocus();
  }

  // handle ActionEvents
  public void actionPerformed(ActionEvent e) {
    Object source = e.getSource();

    if (source == _okButton) {
      // close the dialog keeping the entered link name
      _link = _linkname.getText();
      // Set together with _link, so a true value means getLinkName holds what was typed, which may
      // be empty.
      _okClicked = true;
      this.setVisible(false);
      this.dispose();
    } else if (source == _cancelButton) {
      // close the dialog
      this.setVisible(false);
      // Cancel keeps _okClicked false and _link as the empty string.
      this.dispose();
    }
  }

  /**
   * get link name entered into the dialog
   */
  public String getLinkName() {
    // Returns the empty string unless OK was pressed. Otherwise it returns the field text exactly
    // as typed, with no trimming.
    return _link;
  }

  /**
   * did user click OK button
   */
  public boolean isOkClicked() {
    return _okClicked;
  }
}
