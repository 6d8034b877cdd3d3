package oracle.sysman.vtcv;

import java.awt.CardLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  The splitter of a user's notification settings (mail and page): the settings' groups on the
 *  left, the group chosen on the right. The mail group holds the address, subject prefix, longest
 *  text and the subject, body and test formats; the page group the carrier, pager number (PIN),
 *  longest text and the body and test formats. OK checks them and writes them to the user
 *  (VtcvEncUserInfo).
 */
public class VtcvEncSplitter extends Splitter implements ItemListener, ActionListener
{
  /**
   * One bundle shared by all instances and by the static row helper.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");

  private VtcvEncUserInfo m_info;
  private Frame m_frame;
  private User m_user;
  /**
   * Two entries: 0 for mail, 1 for page. They match the cards shown by select.
   */
  private LWList m_groups = new LWList(4, false);
  private CardLayout m_cards = new CardLayout();
  private LWContainer m_detail = new LWContainer(m_cards);

  private LWTextField m_address = new LWTextField();
  private LWTextField m_prefix = new LWTextField();
  private LWTextField m_maxEmailText = new LWTextField();
  private LWTextField m_subjectFmt = new LWTextField();
  private LWTextField m_emailBodyFmt = new LWTextField();
  private LWTextField m_emailTestFmt = new LWTextField();
  private LWCheckbox m_emailBodyTitle = new LWCheckbox(m_msgBundle.getMessage("3474", false));
  private LWCheckbox m_emailJobOutput = new LWCheckbox(m_msgBundle.getMessage("3475", false));
  private LWCheckbox m_emailTestTitle = new LWCheckbox(m_msgBundle.getMessage("3474", false));
  private LWButton m_testMail = new LWButton(m_msgBundle.getMessage("3423", false));

  private LWChoice m_carrier = new LWChoice();
  private LWTextField m_pin = new LWTextField();
  private LWTextField m_maxPageText = new LWTextField();
  private LWTextField m_pageBodyFmt = new LWTextField();
  private LWTextField m_pageTestFmt = new LWTextField();
  private LWCheckbox m_pageBodyTitle = new LWCheckbox(m_msgBundle.getMessage("3474", false));
  private LWCheckbox m_pageJobOutput = new LWCheckbox(m_msgBundle.getMessage("3475", false));
  private LWCheckbox m_pageTestTitle = new LWCheckbox(m_msgBundle.getMessage("3474", false));

  public VtcvEncSplitter()
  {
    super(false);
  }

  /**
   * Lays out the groups with the user's settings, the carriers of the helper's paging servers to
   * choose from.
   */
  public void initializeSplitter(VtcvPEConfigHelper helper, Frame frame, User user)
  {
    // m_info and m_frame must be set before refreshCarriers, which reads the user's carrier and
    // may raise an alert.
    m_info = helper.getUserInfo();
    m_frame = frame;
    m_user = user;
    refreshCarriers(helper);
    m_address.setText(m_info.getEmailID());
    m_prefix.setText(m_info.getPrefix());
    // The longest texts are shown as text. check and store parse them back.
    m_maxEmailText.setText(String.valueOf(m_info.getMaxEmailText()));
    m_subjectFmt.setText(m_info.getEmailSubjectFormat());
    m_emailBodyFmt.setText(m_info.getEmailBodyFormat());
    m_emailTestFmt.setText(m_info.getEmailTestFormat());
    m_emailBodyTitle.setState(m_info.isEmailBodyTitleEnabled());
    m_emailJobOutput.setState(m_info.isAddJobOutputToEmailEnabled());
    m_emailTestTitle.setState(m_info.isEmailTestTitleEnabled());
    m_pin.setText(m_info.getPin());
    m_maxPageText.setText(String.valueOf(m_info.getMaxPageText()));
    m_pageBodyFmt.setText(m_info.getPageBodyFormat());
    m_pageTestFmt.setText(m_info.getPageTestFormat());
    m_pageBodyTitle.setState(m_info.isPageBodyTitleEnabled());
    m_pageJobOutput.setState(m_info.isAddJobOutputToPageEnabled());
    m_pageTestTitle.setState(m_info.isPageTestTitleEnabled());

    // Two columns. row adds a label and then its field. Check boxes and buttons take one cell
    // each, so two of them share a row.
    LWContainer mail = new LWContainer(new GridLayout(0, 2, 5, 5));
    row(mail, "3462", m_address);
    row(mail, "3463", m_prefix);
    row(mail, "3464", m_maxEmailText);
    row(mail, "3465", m_subjectFmt);
    row(mail, "3466", m_emailBodyFmt);
    mail.add(m_emailBodyTitle);
    mail.add(m_emailJobOutput);
    row(mail, "3467", m_emailTestFmt);
    mail.add(m_emailTestTitle);
    mail.add(m_testMail);
    LWContainer page = new LWContainer(new GridLayout(0, 2, 5, 5));
    row(page, "3435", m_carrier);
    row(page, "3438", m_pin);
    row(page, "3464", m_maxPageText);
    row(page, "3466", m_pageBodyFmt);
    page.add(m_pageBodyTitle);
    page.add(m_pageJobOutput);
    row(page, "3467", m_pageTestFmt);
    page.add(m_pageTestTitle);
    m_detail.add(mail, "mail");
    m_detail.add(page, "page");

    m_groups.add(m_msgBundle.getMessage("3460", false));
    m_groups.add(m_msgBundle.getMessage("3461", false));
    add(m_groups);
    add(m_detail);
    // The group list takes three tenths of the splitter.
    setSizeRatio(0.3);
    m_groups.addItemListener(this);
    m_testMail.addActionListener(this);
    // Opens on the mail group.
    select(0);
  }

  /**
   * Lists the carriers of the helper's paging servers to choose from, keeping the one chosen (at
   * first the user's).
   */
  public void refreshCarriers(VtcvPEConfigHelper helper)
  {
    // On the first call the choice is empty, so the user's own carrier is used. Later calls keep
    // the carrier on screen.
    String chosen = (m_carrier.getItemCount() > 0) ? m_carrier.getSelectedItem() : m_info.getCarrier();
    m_carrier.removeAll();
    // The empty first entry means no carrier. check asks for a pager number only when a later
    // entry is chosen.
    m_carrier.add("");
    try
    {
      Vector tree = helper.getDynamicTree();
      for (int i = 0; i < tree.size(); i++)
        for (int j = 1; j < ((Vector)tree.elementAt(i)).size(); j++)
          m_carrier.add((String)((Vector)tree.elementAt(i)).elementAt(j));
    }
    catch (VtcvInvalidEncException ex)
    {
      // A failed lookup is reported, and the list keeps only what was added before the failure.
      new AppAlert(m_frame, ex.getMessage(), 0, 1).runAlert();
    }
    m_carrier.select(chosen);
  }

  private static void row(LWContainer c, String label, java.awt.Component field)
  {
    c.add(new LWLabel(m_msgBundle.getMessage(label, false)));
    c.add(field);
  }

  /**
   * Shows the group at the index: 0 mail, 1 page.
   */
  public void select(int index)
  {
    m_groups.select(index);
    // Any index but 1 shows mail, including -1 when nothing is chosen.
    m_cards.show(m_detail, (index == 1) ? "page" : "mail");
  }

  public void itemStateChanged(ItemEvent e)
  {
    select(m_groups.getSelectedIndex());
  }

  /**
   * Test Mail: the mail settings are written, then a test mail is sent in a thread of its own.
   */
  public void actionPerformed(ActionEvent e)
  {
    try
    {
      // All settings, the page ones too, are checked and stored before the test. A refused value
      // stops the test and is reported.
      check();
      store();
      m_info.updateDataForEmailTest();
      // The send runs on its own thread, apart from this event handler.
      new VtcvTestEmail(m_frame, m_user).start();
    }
    catch (VtcvInvalidEncException ex)
    {
      new AppAlert(m_frame, ex.getMessage(), 0, 1).runAlert();
    }
  }

  /**
   * Checks the settings and writes them to the user; false (the user told why) when they are
   * refused or can't be written.
   */
  public boolean updateInfo()
  {
    try
    {
      check();
      store();
      // update is reached only after every field has passed check.
      m_info.update();
      return true;
    }
    catch (VtcvInvalidEncException ex)
    {
      new AppAlert(m_frame, ex.getMessage(), 0, 1).runAlert();
      return false;
    }
  }

  /**
   * The address is needed; the longest texts are numbers of 0 or more; a carrier chosen needs a
   * pager number of digits.
   */
  private void check() throws VtcvInvalidEncException
  {
    // The group of a refused field is shown first so the user sees which field it is.
    if (m_address.getText().trim().length() == 0)
    {
      select(0);
      throw new VtcvInvalidEncException(m_msgBundle.getMessage("3470", false));
    }
    // Mail is checked before page, so a bad mail length is reported first.
    length(m_maxEmailText, 0);
    length(m_maxPageText, 1);
    // Index 0 is the empty carrier, which needs no pager number. With a carrier, "5551234" passes,
    // while "555-1234" and an empty number are refused.
    if (m_carrier.getSelectedIndex() > 0 && !m_pin.getText().trim().matches("[0-9]+"))
    {
      select(1);
      throw new VtcvInvalidEncException(m_msgBundle.getMessage("3472", false));
    }
  }

  private int length(LWTextField field, int group) throws VtcvInvalidEncException
  {
    try
    {
      // Surrounding spaces are allowed: " 160 " gives 160. "-1" and "abc" are refused.
      int n = Integer.parseInt(field.getText().trim());
      if (n >= 0)
        return n;
    }
    catch (NumberFormatException e)
    {
    }
    // Both a negative number and text that is not a number end here.
    select(group);
    throw new VtcvInvalidEncException(m_msgBundle.getMessage("3471", new Object[] { field.getText() }));
  }

  private void store() throws VtcvInvalidEncException
  {
    // The address and pager number are stored trimmed. The prefix and the formats keep their
    // spaces.
    m_info.setEmailID(m_address.getText().trim());
    m_info.setPrefix(m_prefix.getText());
    // Parsed again. After check, the same text cannot fail here.
    m_info.setMaxEmailText(length(m_maxEmailText, 0));
    m_info.setEmailSubjectFormat(m_subjectFmt.getText());
    m_info.setEmailBodyFormat(m_emailBodyFmt.getText());
    m_info.setEmailTestFormat(m_emailTestFmt.getText());
    m_info.setEmailBodyTitle(m_emailBodyTitle.getState());
    m_info.setAddJobOutputToEmail(m_emailJobOutput.getState());
    m_info.setEmailTestTitle(m_emailTestTitle.getState());
    m_info.setCarrier(m_carrier.getSelectedItem());
    m_info.setPin(m_pin.getText().trim());
    m_info.setMaxPageText(length(m_maxPageText, 1));
    m_info.setPageBodyFormat(m_pageBodyFmt.getText());
    m_info.setPageTestFormat(m_pageTestFmt.getText());
    m_info.setPageBodyTitle(m_pageBodyTitle.getState());
    m_info.setAddJobOutputToPage(m_pageJobOutput.getState());
    m_info.setPageTestTitle(m_pageTestTitle.getState());
  }
}
