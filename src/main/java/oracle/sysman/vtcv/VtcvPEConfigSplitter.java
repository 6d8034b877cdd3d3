package oracle.sysman.vtcv;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 *  The paging configuration: on the left the paging servers with their carriers ("server" and
 *  "server/carrier" entries below "Paging Servers"), with a name to add a server or a carrier of
 *  the chosen server and a button to remove the chosen one; on the right the chosen entry: the
 *  summary of the servers, a server's carriers, or a carrier with its test page, or the user's own
 *  notification settings (VtcvEncSplitter). Changes to the servers go to the management server as
 *  they are made, the user's settings on OK.
 */
public class VtcvPEConfigSplitter extends Splitter implements ItemListener, ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtcv");

  private VtcvPEConfigHelper m_helper;
  private Component m_owner;
  /**
   * Entry 0 is the "Paging Servers" heading. Servers have no slash, and carriers are listed as
   * "server/carrier".
   */
  private LWList m_entries = new LWList(12, false);
  private LWTextField m_nameField = new LWTextField();
  private LWButton m_addServer = new LWButton(m_msgBundle.getMessage("3440", false));
  private LWButton m_addCarrier = new LWButton(m_msgBundle.getMessage("3441", false));
  private LWButton m_remove = new LWButton(m_msgBundle.getMessage("3442", false));
  private LWButton m_notification = new LWButton(m_msgBundle.getMessage("3476", false));
  private CardLayout m_cards = new CardLayout();
  private LWContainer m_detail = new LWContainer(m_cards);
  private VtcvPagingServerSummary m_summary = new VtcvPagingServerSummary();
  private VtcvPagingServer m_server = new VtcvPagingServer();
  /**
   * Made in the constructor, since it needs the user and a frame.
   */
  private VtcvPagingCarrierConfig m_carrier;

  public VtcvPEConfigSplitter(User user, Component owner)
  {
    super(false);
    // The helper is bound to this user. The user's notification settings are read through it.
    m_helper = new VtcvPEConfigHelper(user);
    m_owner = owner;
    m_carrier = new VtcvPagingCarrierConfig(WindowUtils.getSharedOwnerFrame(), user);
  }

  /**
   * Lays out both sides and lists the paging servers.
   */
  public void initializeSplitter()
  {
    LWContainer buttons = new LWContainer(new GridLayout(1, 3, 4, 0));
    buttons.add(m_addServer);
    buttons.add(m_addCarrier);
    buttons.add(m_remove);
    LWContainer name = new LWContainer(new BorderLayout(4, 0));
    name.add("West", new LWLabel(m_msgBundle.getMessage("3443", false)));
    name.add("Center", m_nameField);
    LWContainer controls = new LWContainer(new GridLayout(3, 1, 0, 4));
    controls.add(name);
    controls.add(buttons);
    controls.add(m_notification);
    LWContainer left = new LWContainer(new BorderLayout(0, 4));
    left.add("Center", m_entries);
    left.add("South", controls);

    m_detail.add(m_summary, "summary");
    m_detail.add(m_server, "server");
    m_detail.add(m_carrier, "carrier");
    // Kept on the helper so that updateInfo and the notification button reach the same splitter.
    m_helper.m_encMain = new VtcvEncSplitter();
    // Filled from the helper before being added as the "user" card.
    m_helper.m_encMain.initializeSplitter(m_helper, WindowUtils.getSharedOwnerFrame(), m_helper.m_user);
    m_detail.add(m_helper.m_encMain, "user");

    add(left);
    add(m_detail);
    setSizeRatio(0.4);

    m_entries.addItemListener(this);
    m_addServer.addActionListener(this);
    m_addCarrier.addActionListener(this);
    m_remove.addActionListener(this);
    m_notification.addActionListener(this);
    // Opens on the heading, which shows the summary.
    refresh(0);
  }

  /**
   * The paging servers' changes were sent when they were made; the user's notification settings
   * are checked and written (false when refused).
   */
  public boolean updateInfo()
  {
    return m_helper.m_encMain.updateInfo();
  }

  /**
   * The entries listed: "Paging Servers", then each server followed by its "server/carrier".
   */
  public String[] getEntries()
  {
    String[] entries = new String[m_entries.getItemCount()];
    for (int i = 0; i < entries.length; i++)
      entries[i] = m_entries.getItem(i);
    return entries;
  }

  /**
   * Shows the entry at the index.
   */
  public void select(int index)
  {
    m_entries.select(index);
    show(index);
  }

  public void itemStateChanged(ItemEvent e)
  {
    show(m_entries.getSelectedIndex());
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_notification)
    {
      // Carriers may have changed since the settings were laid out, so that list is rebuilt,
      // keeping its choice.
      m_helper.m_encMain.refreshCarriers(m_helper);
      m_cards.show(m_detail, "user");
      return;
    }
    // The name is trimmed, so a blank name adds nothing.
    String name = m_nameField.getText().trim();
    String chosen = m_entries.getSelectedItem();
    try
    {
      // A server needs a name. A carrier needs a name and a chosen server: an entry past the
      // heading with no slash. Removal needs any entry past the heading. Anything else returns
      // with the list and the name untouched.
      if (e.getSource() == m_addServer && name.length() > 0)
        m_helper.addPagingServer(name);
      else if (e.getSource() == m_addCarrier && name.length() > 0 && chosen != null && chosen.indexOf('/') == -1
               && m_entries.getSelectedIndex() > 0)
        m_helper.addPagingCarrier(chosen, new PagingCarrierInfo(name, "", "", true));
      else if (e.getSource() == m_remove && chosen != null && m_entries.getSelectedIndex() > 0)
      {
        // A slash marks a carrier: "srv/c1" removes carrier c1 of srv.
        int slash = chosen.indexOf('/');
        if (slash == -1)
          m_helper.removePagingServer(chosen);
        else
          m_helper.removePagingCarrier(chosen.substring(0, slash), chosen.substring(slash + 1));
      }
      else
        return;
    }
    catch (VtcvInvalidEncException ex)
    {
      // A refused change is reported. The list is still rebuilt below to show what the helper now
      // returns.
      new AppAlert(WindowUtils.getSharedOwnerFrame(), ex.getMessage(), 0, 1).runAlert();
    }
    // After any attempted change the name is cleared and the heading is chosen again.
    m_nameField.setText("");
    refresh(0);
  }

  private void refresh(int index)
  {
    m_entries.removeAll();
    m_entries.add(m_msgBundle.getMessage("3439", false));
    try
    {
      // ["srv", "c1", "c2"] lists srv, srv/c1 and srv/c2.
      Vector tree = m_helper.getDynamicTree();
      for (int i = 0; i < tree.size(); i++)
      {
        Vector server = (Vector)tree.elementAt(i);
        m_entries.add((String)server.elementAt(0));
        for (int j = 1; j < server.size(); j++)
          m_entries.add(server.elementAt(0) + "/" + server.elementAt(j));
      }
    }
    catch (VtcvInvalidEncException ex)
    {
      new AppAlert(WindowUtils.getSharedOwnerFrame(), ex.getMessage(), 0, 1).runAlert();
    }
    // Shows the entry even after a failed lookup. With index 0 that is the summary.
    select(index);
  }

  private void show(int index)
  {
    // Index 0 and -1 (nothing chosen) both show the summary.
    String entry = (index > 0) ? m_entries.getItem(index) : null;
    try
    {
      if (entry == null)
      {
        m_helper.populatePgServerConfigPanel(m_summary);
        m_cards.show(m_detail, "summary");
      }
      else if (entry.indexOf('/') == -1)
      {
        m_helper.populatePagingServerPanel(m_server, entry);
        m_cards.show(m_detail, "server");
      }
      else
      {
        // The text before the first slash is the server, and the text after it is the carrier.
        m_carrier.setServer(entry.substring(0, entry.indexOf('/')));
        m_helper.populatePagingCarrierPanel(m_carrier, entry.substring(entry.indexOf('/') + 1));
        m_cards.show(m_detail, "carrier");
      }
    }
    catch (VtcvInvalidEncException ex)
    {
      new AppAlert(WindowUtils.getSharedOwnerFrame(), ex.getMessage(), 0, 1).runAlert();
    }
  }
}
