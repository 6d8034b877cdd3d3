/*
 * Shows and edits CmCredentials in a scrollable form of seven rows, each a label beside an input
 * field. The rows hold FNDNAM, its password and confirmation, GWYUID, and the application
 * username, password and confirmation. init copies the stored credential into the fields and
 * synchState copies the fields back. isModified compares the two without changing either, and
 * validate checks that each password matches its confirmation. The confirmation fields are only
 * read by validate; they are never stored in or compared against the credential.
 */
package oracle.sysman.vic;

import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.consoleIntegration.CredentialsDisplay;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;

public class VicCmCredentialsDisplay extends CredentialsDisplay
{
  /**
   *  Text component used to enter FNDNAM.
   */
  private LWTextField         	m_FndNamTxt    		       = new LWTextField(30);

  /**
   *  Text component used to enter FNDNAM Password.
   */
  private FixedLengthPasswordField m_FndNamPasswordTxt     = new FixedLengthPasswordField(30);

  /**
   *  Text component used to enter FNDNAM Password confirmation.
   */
  private FixedLengthPasswordField m_FndNamConfirmTxt      = new FixedLengthPasswordField(30);

  /**
   *  Text component used to enter GWYUID.
   */
  private LWTextField         	m_GwyUidTxt    		       = new LWTextField(30);

  /**
   *  Text component used to enter Application Username.
   */
  private LWTextField          m_ApplUsernameTxt   	       = new LWTextField(30);

  /**
   *  Text component used to enter Application Password.
   */
  private FixedLengthPasswordField m_ApplPasswordTxt       = new FixedLengthPasswordField(30);

  /**
   *  Text component used to enter Application Password confirmation.
   */
  private FixedLengthPasswordField m_ApplConfirmTxt        = new FixedLengthPasswordField(30);

  /**
   * Shared by all instances; it supplies the row labels ("3200" to "3206") and the validation
   * error text ("1000").
   */
  private static MessageBundle s_msg                = new MessageBundle("Via");


  /**
   * Creates a panel to host CmCredentials
   */
  public VicCmCredentialsDisplay()
  {
    // A fresh, empty CmCredentials is handed to the superclass, which keeps it as m_credential.
    // The form is then built and set as m_display.
    super(new CmCredentials());
    createControls();
  }

  /**
   * Overwrites every position, size, weight, fill, anchor and inset value on the one
   * GridBagConstraints object, so each row can reuse it. The insets are always a new object.
   */
  private static void buildConstraints(GridBagConstraints gbc,
                                       int gridx,
                                       int gridy, int gridwidth,
                                       int height, int weightx,
                                       int weighty, int fill,
                                       int anchor, int topMargin,
                                       int leftMargin, int bottomMargin,
                                       int rightMargin)
  {
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = height;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gbc.fill = fill;
    gbc.anchor = anchor;
    gbc.insets = new Insets(topMargin, leftMargin,
                            bottomMargin, rightMargin);
  }


  /**
   * Lays out label and field pairs in two columns, with labels in column 0 and inputs in column 1.
   * The row index equals the order in which pairs are added, from 0 to 6.
   */
  private void createControls()
  {
    GridBagLayout gridbag = new GridBagLayout();     // Spec the grid layout
    GridBagConstraints gc = new GridBagConstraints(); // And constraints
    Container pane = new LWContainer();
    pane.setLayout(gridbag);


    // Every cell has 5-pixel insets on each side, fills horizontally and anchors west.
    buildConstraints(gc, 0,0, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    LWLabel fndName = new LWLabel(s_msg.getMessage("3200",false),
                                  1);
    gridbag.setConstraints(fndName, gc);
    pane.add(fndName);

    buildConstraints(gc, 1,0, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    gridbag.setConstraints(m_FndNamTxt, gc);
    pane.add(m_FndNamTxt);

    buildConstraints(gc, 0,1, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    LWLabel fndNamePword = new LWLabel(s_msg.getMessage("3201",false),
                                  1);
    gridbag.setConstraints(fndNamePword, gc);
    pane.add(fndNamePword);

    buildConstraints(gc, 1,1, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    gridbag.setConstraints(m_FndNamPasswordTxt, gc);
    pane.add(m_FndNamPasswordTxt);


    buildConstraints(gc, 0,2, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    LWLabel confirmFnd = new LWLabel(s_msg.getMessage("3202",false),
                                  1);
    gridbag.setConstraints(confirmFnd, gc);
    pane.add(confirmFnd);

    buildConstraints(gc, 1,2, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    gridbag.setConstraints(m_FndNamConfirmTxt, gc);
    pane.add(m_FndNamConfirmTxt);

    buildConstraints(gc, 0,3, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    LWLabel gwyUid = new LWLabel(s_msg.getMessage("3203",false),
                                  1);
    gridbag.setConstraints(gwyUid, gc);
    pane.add(gwyUid);

    buildConstraints(gc, 1,3, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    gridbag.setConstraints(m_GwyUidTxt, gc);
    pane.add(m_GwyUidTxt);

    buildConstraints(gc, 0,4, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    LWLabel applUsername = new LWLabel(s_msg.getMessage("3204",false),
                                  1);
    gridbag.setConstraints(applUsername, gc);
    pane.add(applUsername);

    // This is the only cell with a non-zero weightx. GridBagLayout takes a column's largest weight
    // for the whole column, so column 1 gets all extra width while the label column keeps its
    // preferred width.
    buildConstraints(gc, 1,4, 1,1, 100,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    gridbag.setConstraints(m_ApplUsernameTxt, gc);
    pane.add(m_ApplUsernameTxt);

    buildConstraints(gc,  0,5, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    LWLabel applPword = new LWLabel(s_msg.getMessage("3205",false),1);
    gridbag.setConstraints(applPword, gc);
    pane.add(applPword);

    buildConstraints(gc,  1,5, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    gridbag.setConstraints(m_ApplPasswordTxt, gc);
    pane.add(m_ApplPasswordTxt);

    buildConstraints(gc, 0,6, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    LWLabel confirmApplPword= new LWLabel(s_msg.getMessage("3206",false),
                                  1);
    gridbag.setConstraints(confirmApplPword, gc);
    pane.add(confirmApplPword);

    buildConstraints(gc, 1,6, 1,1, 0,0, GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST, 5,5,5,5);
    gridbag.setConstraints(m_ApplConfirmTxt, gc);
    pane.add(m_ApplConfirmTxt);

		// The form is wrapped in a ScrollBox, which becomes the component the superclass shows.
		ScrollBox scrollBox = new ScrollBox(pane);

		scrollBox.setVDisplayPolicy(0);
		scrollBox.setHDisplayPolicy(0);

		m_display = scrollBox;
  }

  /**
   * Returns one fixed message from the "Via" bundle for any validation failure; it does not say
   * which password pair failed.
   */
  public String getValidationErrorMessage()
  {
    return s_msg.getMessage("1000", true);
  }


  /**
   * Each confirmation field is loaded with the same stored password as its main field, so a
   * freshly loaded form passes validate without any edits.
   */
  public void init()
  {
    ((LWTextComponent)m_FndNamTxt).setText(((CmCredentials)m_credential).getFndNam());
    m_FndNamPasswordTxt.setPassword(((CmCredentials)m_credential).getFndNamPassword());
    m_FndNamConfirmTxt.setPassword(((CmCredentials)m_credential).getFndNamPassword());
    ((LWTextComponent)m_GwyUidTxt).setText(((CmCredentials)m_credential).getGwyUid());
    ((LWTextComponent)m_ApplUsernameTxt).setText(((CmCredentials)m_credential).getApplicationUsername());
    m_ApplPasswordTxt.setPassword(((CmCredentials)m_credential).getApplicationPassword());
    m_ApplConfirmTxt.setPassword(((CmCredentials)m_credential).getApplicationPassword());
  }


  /**
   * Checks five fields in order and returns true at the first one that differs from the
   * credential. Each stored value calls equals on the field's current text or password. The two
   * confirmation fields are not checked, so editing only a confirmation leaves the form
   * unmodified.
   */
  public boolean isModified()
  {
      if (!((CmCredentials)m_credential).getFndNam().equals(m_FndNamTxt.getText()))
          return true;
      if (!((CmCredentials)m_credential).getFndNamPassword().equals(m_FndNamPasswordTxt.getPassword()))
          return true;
      if (!((CmCredentials)m_credential).getGwyUid().equals(m_GwyUidTxt.getText()))
	  return true;
      if (!((CmCredentials)m_credential).getApplicationUsername().equals(m_ApplUsernameTxt.getText()))
	  return true;
      if (!((CmCredentials)m_credential).getApplicationPassword().equals(m_ApplPasswordTxt.getPassword()))
	  return true;

      return false;
  }


  /**
   * Writes the five main fields into m_credential and drops both confirmations. Calling isModified
   * right after this returns false as long as the fields are unchanged.
   */
  public void synchState()
  {
    ((CmCredentials)m_credential).setFndNam(m_FndNamTxt.getText());
    ((CmCredentials)m_credential).setFndNamPassword(m_FndNamPasswordTxt.getPassword());
    ((CmCredentials)m_credential).setGwyUid(m_GwyUidTxt.getText());
    ((CmCredentials)m_credential).setApplicationUsername(m_ApplUsernameTxt.getText());
    ((CmCredentials)m_credential).setApplicationPassword(m_ApplPasswordTxt.getPassword());
  }

  /**
   * The application pair is checked first. Because && short-circuits, the FNDNAM pair is only
   * checked when the application pair passes, and both must pass for true.
   */
  public boolean validate()
  {
    return(
      validatePassword(m_ApplPasswordTxt.getPassword(), m_ApplConfirmTxt.getPassword())
      && validatePassword(m_FndNamPasswordTxt.getPassword(), m_FndNamConfirmTxt.getPassword())
      );
  }
}
