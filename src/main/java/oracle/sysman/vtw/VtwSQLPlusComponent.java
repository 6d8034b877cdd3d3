/*
 * Builds the worksheet window: a bar of three menus and a two-row grid. Each menu item carries a
 * command id and a label from the Vtw bundle. One SystemCommandAdapter listens to every item and
 * is also given to the client object. The getters hand out the edit and history items. start and
 * doAppExit bracket the life of the SQL client.
 */
package oracle.sysman.vtw;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Panel;
import java.awt.Toolkit;
import java.net.URL;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The SQL worksheet's window for a launched client component: its menus raise the commands the
 * worksheet's client object handles, the input region above the output region.
 */
class VtwSQLPlusComponent implements ImageLoader
{
  private MessageBundle m_msgBundle = new MessageBundle("Vtw");
  private VtwClientComponent m_client;
  private BufferedFrame m_frame;
  private VtwSQLPlusClientObject m_clientObject;
  /**
   * As a field initializer this runs before the constructor body, so the adapter already exists
   * when item() attaches it to each menu item.
   */
  private SystemCommandAdapter m_adapter = new SystemCommandAdapter(this);
  /**
   * Only the items that the getters hand out are kept; the other items are reachable only through
   * their menus.
   */
  private LWMenuItem m_cut, m_copy, m_paste, m_selectAll, m_clearAll, m_prev, m_next;

  VtwSQLPlusComponent(VtwClientComponent client, BufferedFrame frame)
  {
    m_client = client;
    m_frame = frame;
    // The client object must exist before the menus and the layout, because the regions added
    // below come from it and it receives the adapter.
    m_clientObject = new VtwSQLPlusClientObject(this, frame);
    m_clientObject.setCommandAdapter(m_adapter);

    LWPopupMenu file = new LWPopupMenu();
    file.add(item(15012, "1001"));
    file.add(item(15011, "1002"));
    file.add(item(15010, "1003"));
    LWPopupMenu edit = new LWPopupMenu();
    edit.add(m_cut = item(15003, "1004"));
    edit.add(m_copy = item(15004, "1005"));
    edit.add(m_paste = item(15005, "1006"));
    edit.add(m_selectAll = item(15006, "1007"));
    edit.add(m_clearAll = item(15007, "1008"));
    LWPopupMenu sheet = new LWPopupMenu();
    sheet.add(item(11010, "1009"));
    sheet.add(item(15000, "1010"));
    sheet.add(item(15008, "1011"));
    sheet.add(item(15002, "1012"));
    sheet.add(item(15001, "1013"));
    sheet.add(m_prev = item(15013, "1014"));
    sheet.add(m_next = item(15014, "1015"));
    LWMenuBar bar = new LWMenuBar();
    bar.add(new LWMenu(m_msgBundle.getMessage("1016", false), file));
    bar.add(new LWMenu(m_msgBundle.getMessage("1017", false), edit));
    bar.add(new LWMenu(m_msgBundle.getMessage("1018", false), sheet));

    // A grid of two rows and one column gives the input and output regions equal height, with
    // input on top.
    Panel regions = new Panel(new GridLayout(2, 1));
    regions.add(m_clientObject.getInputComponent());
    regions.add(m_clientObject.getOutputComponent());
    frame.setLayout(new BorderLayout());
    frame.add(bar, BorderLayout.NORTH);
    frame.add(regions, BorderLayout.CENTER);
    // Previous and next start disabled; this class only hands them out through getPrevMenuItem and
    // getNextMenuItem.
    m_prev.setEnabled(false);
    m_next.setEnabled(false);
  }

  private LWMenuItem item(int commandId, String labelId)
  {
    // Each item shares the one adapter as its action listener; its label is looked up in the Vtw
    // bundle by id.
    MenuCommandItem item = new MenuCommandItem(commandId, m_msgBundle.getMessage(labelId, false));
    item.addActionListener(m_adapter);
    return item;
  }

  /**
   * Starts the worksheet's SQL client; false when it cannot be started.
   */
  boolean start()
  {
    return m_clientObject.initialize();
  }

  VtwSQLPlusClientObject getClientObject()
  {
    return m_clientObject;
  }

  VtwClientComponent getVtwClientComponent()
  {
    return m_client;
  }

  /**
   * The credentials the worksheet was launched with, to fill the connect dialog.
   */
  DatabaseCredentials getTargetPrefCredentials()
  {
    // With no launch credentials this returns null; otherwise the username, password and role are
    // copied into new DatabaseCredentials.
    VxxTargetCredentials cred = m_client.getCredentials();
    if (cred == null)
      return null;
    return new DatabaseCredentials(cred.username, cred.password, cred.role);
  }

  Object getCutMenuItem()
  {
    return m_cut;
  }

  Object getCopyMenuItem()
  {
    return m_copy;
  }

  Object getPasteMenuItem()
  {
    return m_paste;
  }

  Object getSelectAllMenuItem()
  {
    return m_selectAll;
  }

  Object getClearAllMenuItem()
  {
    return m_clearAll;
  }

  Object getPrevMenuItem()
  {
    return m_prev;
  }

  Object getNextMenuItem()
  {
    return m_next;
  }

  /**
   * Ends the worksheet: its SQL client, the session and the window.
   */
  void doAppExit(boolean ask)
  {
    // The order is fixed: the SQL client is cleaned up first, then the session is logged out, and
    // the window is disposed last.
    m_clientObject.cleanUp();
    m_client.logout();
    m_frame.dispose();
  }

  public Image getImage(URL url)
  {
    // Loads the image through the default AWT toolkit, which returns it at once while the image
    // may still be loading.
    return Toolkit.getDefaultToolkit().getImage(url);
  }
}
