package oracle.sysman.vt.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.awt.MenuItem;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuListener;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoAdminObjectEventAdapter;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The standby manager's component framework: the logon to the management server (its client), the
 * standby tree filled by populateTree when first shown, the menus and tool bar of generateMenus and
 * generateToolBar wired to the command adapter, the connect and disconnect commands, the property
 * sheet shown on the detail side, and the database and repository sessions of its session
 * managers.
 */
public abstract class StandbyBaseComponent extends StandbyCompBase implements ImageLoader, VtoApp, VxxOEMKeySource, CommandListener
{
  /** the application the component is shown in */
  protected WebApplication myContainer;
  /** the client of the management server logon; null until init has logged on */
  protected StandbyClientComponent m_client = null;
  /** the tool bar of generateToolBar */
  protected ToolBar toolBar = null;

  /**
   * Made on the first call to getDbSessionManager and kept.
   */
  private VtaDbSessionManager m_dbSessionManager = null;
  private VtoPSManager m_psManager = null;
  private VtoAdminObjectEventAdapter m_eventAdapter = null;
  private VtoPropertySheet m_ps = null;
  /**
   * Set once the tree is populated, so that a later addNotify does not populate it again.
   */
  private boolean m_populated = false;
  /** The Object menu, filled for the selected node when it opens. */
  private LWMenu m_objectMenu = null;
  private StandbyConnectCommandHandler m_connectHandler = null;

  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Standby");

  /**
   * Creates the component of the given container.
   */
  public StandbyBaseComponent(WebApplication container)
  {
    super(container);
    myContainer = container;
  }

  /**
   * Logs on (the container's launch context says how), then makes the tree, the menus and the tool
   * bar. A failed or cancelled logon is shown and ends the application.
   */
  public void init()
  {
    BufferedFrame frame = myContainer.getFrame();
    try
    {
      // The logon comes first because the session managers and the object server all come from
      // m_client. A failure must end init before the tree is built.
      m_client = new StandbyClientComponent(frame, this, myContainer.getLaunchContext(),
                                            new EMApplicationName(getApplicationString()), getCheckSysPrivs(), null);
      m_client.launch();
    }
    catch (Exception e)
    {
      // The failure is traced, shown and ends the application; the return keeps the rest of init
      // from running.
      VxxtTRACE.stackTrace(e);
      new ExceptionAlert(frame, e).runAlert();
      doAppExit();
      return;
    }
    // Shared only after a successful logon.
    StandbyUtil.setClientComponent(m_client);
    try
    {
      // Registered under the key that StandbyTargetsSource reads. A failure is only traced, and
      // without the resource the target sources list no targets.
      myContainer.getRuntime().setResource("EMSDK_TGT_MGR_RSC", m_client.getTargetManager());
    }
    catch (Exception e)
    {
      VxxtTRACE.stackTrace(e);
    }

    // setTree wires the tree's runtime, command adapter and selection manager. From here on the
    // tree also hears the session manager's events.
    StandbyTree tree = new StandbyTree();
    setTree(tree);
    StandbyUtil.setStandbyTree(tree);
    tree.setEMKeySource(this);
    tree.setStandbySessionManager(getStandbySessionManager());
    getStandbySessionManager().addVtaDbSessionListener(tree);

    LWMenu[] menus = generateMenus();
    LWMenuBar bar = myContainer.getMenuBar();
    // A null array or a null entry is skipped. Each menu is inserted just before the bar's last
    // menu (the Help menu), so the menus keep the array's order.
    for (int i = 0; menus != null && i < menus.length; i++)
    {
      if (menus[i] == null)
        continue;
      listen(menus[i]);
      bar.insert(menus[i], bar.getMenuCount() - 1);
    }
    // The Help menu's command items go to the same command adapter.
    listen(myContainer.getHelpMenu());

    toolBar = generateToolBar();
    if (toolBar != null)
    {
      // Tool bar presses reach the same command adapter as the menus.
      toolBar.addToolBarActionListener((CommandAdapter)getCommandAdapter());
      myContainer.setToolBar(toolBar);
    }
    // Registers every id from ADD_DRCONFIG_WIZARD through PROD_INFO inclusive, so commandIssued
    // hears all of them.
    for (int id = StandbyCommand.ADD_DRCONFIG_WIZARD; id <= StandbyCommand.PROD_INFO; id++)
      ((CommandAdapter)getCommandAdapter()).addCommandListener(this, id);
    for (int id = 101; id <= 104; id++)
      ((CommandAdapter)getCommandAdapter()).addCommandListener(this, id);
    ((CommandAdapter)getCommandAdapter()).addCommandListener(this, 10504);

    // connect and disconnect of the configurations' databases
    m_connectHandler = new StandbyConnectCommandHandler(frame, this, getSelectionManager(), getVdvUser(), this,
                                                        getObjectServer(), getStandbySessionManager());
    // The handler takes its connect and disconnect commands from this adapter.
    m_connectHandler.setAdapter(getCommandAdapter());
  }

  /**
   * Puts the root of the tree when the component is first shown, once init (of the subclass too)
   * has given the tree its repository.
   */
  public void addNotify()
  {
    // The superclass runs first, so the component is in place before the tree is filled.
    super.addNotify();
    // The tree is null when init ended early. Nothing is populated then, and the flag stays false.
    if (!m_populated && getTree() != null)
    {
      m_populated = true;
      populateTree(getTree());
    }
  }

  /**
   * Sends the command items of the menu (and of its sub menus) to the command adapter.
   */
  private void listen(Component item)
  {
    // Only items that are both command items and menu items get the listener. A menu with a sub
    // menu is walked through that sub menu, other containers through their children, and menu
    // items are never walked into.
    if (item instanceof CommandItem && item instanceof LWMenuItem)
      ((LWMenuItem)item).addActionListener((ActionListener)getCommandAdapter());
    if (item instanceof LWMenu && ((LWMenu)item).getSubMenu() != null)
      listen(((LWMenu)item).getSubMenu());
    else if (item instanceof Container && !(item instanceof LWMenuItem))
    {
      Component[] c = ((Container)item).getComponents();
      for (int i = 0; i < c.length; i++)
        listen(c[i]);
    }
  }

  /**
   * The base handles the refresh and trace commands; subclasses handle the others after it.
   */
  public void commandIssued(CommandEvent event)
  {
    switch (event.getCommandId())
    {
      case StandbyCommand.REFRESH:
        // Does nothing when there is no tree.
        if (getTree() != null)
          getTree().refreshRoot();
        break;
      case StandbyCommand.TRACE:
        // Turns tracing on; nothing here turns it off.
        VxxtTRACE.traceEnabled(true);
        break;
      default:
        break;
    }
  }

  /**
   * Logs off and forgets the shared component.
   */
  public void destroy()
  {
    // A second call does nothing more, since m_client is then null.
    if (m_client != null)
      m_client.logout();
    m_client = null;
  }

  /**
   * Ends the application.
   */
  public void doAppExit()
  {
    // Logs off before the container exits.
    destroy();
    myContainer.exit();
  }

  /** The name of the application for the logon. */
  protected abstract String getApplicationString();

  /** True when the user needs SYSDBA to work with the application. */
  protected abstract boolean getCheckSysPrivs();

  /** The menu factory of the standby objects. */
  public abstract VtaMenuFactory getMenuFactory();

  /** The menus of the application, put before the Help menu. */
  protected abstract LWMenu[] generateMenus();

  /** The tool bar of the application. */
  protected abstract ToolBar generateToolBar();

  /** Puts the root of the tree. */
  public abstract void populateTree(StandbyTree tree);

  /**
   * The Object menu: the items of the menu factory for what is selected, made when it opens.
   */
  protected LWMenu getObjectMenu()
  {
    // The menu and its popup listener are made once and reused.
    if (m_objectMenu == null)
    {
      final LWPopupMenu popup = new LWPopupMenu();
      m_objectMenu = new LWMenu(MessageBundle.getMessageBundle("Vta").getMessage("3069", false), popup);
      popup.addPopupMenuListener(new LWPopupMenuListener()
      {
        public void menuPoppingUp(LWPopupMenuEvent event)
        {
          // The popup is rebuilt on each opening from the node selected at that moment. With no
          // selection, or no proxy, it stays empty.
          popup.getContent().removeAll();
          TreeItem node = (getTree() == null) ? null : getTree().getSelectedNode();
          Vector items = (node == null || node.getProxy() == null) ? null : node.getProxy().getRMenuCommandItems(node);
          for (int i = 0; items != null && i < items.size(); i++)
          {
            // An entry that is both a command item and a menu item becomes a new item with the
            // same command id and label. Anything else, null included, becomes a separator.
            if (items.elementAt(i) instanceof CommandItem && items.elementAt(i) instanceof MenuItem)
            {
              MenuCommandItem item = new MenuCommandItem(((CommandItem)items.elementAt(i)).getCommandId(),
                                                         ((MenuItem)items.elementAt(i)).getLabel());
              item.addActionListener((ActionListener)getCommandAdapter());
              popup.add(item);
            }
            else
              popup.add(new LWMenuSeparator());
          }
        }

        public void menuPoppingDown(LWPopupMenuEvent event)
        {
        }
      });
    }
    return m_objectMenu;
  }

  protected ToolBarCommandButton createCreateButton()
  {
    return button(StandbyCommand.ADD_DRCONFIG_WIZARD, "3001", "3000");
  }

  protected ToolBarCommandButton createRefreshButton()
  {
    return button(StandbyCommand.REFRESH, "3002", "3024");
  }

  protected ToolBarCommandButton createHelpButton()
  {
    return button(StandbyCommand.HELP, "3003", "3023");
  }

  private ToolBarCommandButton button(int command, String imageId, String tipId)
  {
    // Each button gets a new image bundle.
    Image image = new ImageBundle(this, "Standby").getImage(imageId);
    ToolBarCommandButton b = new ToolBarCommandButton(command, image);
    b.setToolTipText(s_msgBundle.getMessage(tipId, false));
    return b;
  }

  /**
   * The session manager of the standby configurations' databases.
   */
  public StandbySessionManager getStandbySessionManager()
  {
    // Valid only after init has logged on and before destroy; m_client is null otherwise.
    return m_client.getDbSessionManager();
  }

  /**
   * The database session manager of the console's tools, on the same object server and logon.
   */
  public VtaDbSessionManager getDbSessionManager()
  {
    // Made on the first call and kept for the component's life.
    if (m_dbSessionManager == null)
      m_dbSessionManager = new VtaDbSessionManager(getObjectServer(), getVdvUser(), this, myContainer.getFrame(), this);
    return m_dbSessionManager;
  }

  /**
   * The object server (in this process).
   */
  public VboDBServer getObjectServer()
  {
    // Needs the logon, like getStandbySessionManager.
    return m_client.getObjectServer();
  }

  /**
   * The management repository session, or null when there is none.
   */
  public VdbIDLSession getRepositorySession()
  {
    return getStandbySessionManager().getRepositorySession();
  }

  /**
   * The management server's user object of the logon (its preferred credentials), or null: the
   * client offers no user objects, so the connect dialog asks for the credentials.
   */
  public VdvUser getVdvUser()
  {
    // Always null here, so the connect dialog asks for the credentials.
    return null;
  }

  /**
   * The key of the management server session, or null.
   */
  public VxxOEMKey getOEMKey()
  {
    // Unlike the session getters, this one answers null when there is no logon.
    return m_client == null ? null : m_client.getOEMKey();
  }

  /**
   * Shows the object's property sheet on the detail side.
   */
  public void showPS(VtoObject object)
  {
    VtoPropertySheet ps = object.getPropertySheet(this);
    // An object without a property sheet leaves the detail side as it is.
    if (ps == null)
      return;
    // The frame and the sheet are set on the object before createEmbedded builds the sheet.
    object.setFrame(myContainer.getFrame());
    object.setPS(ps);
    ps.createEmbedded(object, new oracle.ewt.lwAWT.LWContainer());
    m_ps = ps;
    getDetailPanel().showComponent(ps);
  }

  /**
   * The property sheet shown on the detail side, or null.
   */
  public VtoPropertySheet getPS()
  {
    // Null once something else is shown on the detail side, even though m_ps still holds the last
    // sheet.
    return (getDetailPanel().getShownComponent() == m_ps) ? m_ps : null;
  }

  /**
   * Shows the HTML panel on the detail side.
   */
  public void showHtmlPanel()
  {
    getDetailPanel().showHtmlPanel();
  }

  public VtoPSManager getVtoPSManager()
  {
    // Made on the first call and kept.
    if (m_psManager == null)
      m_psManager = new VtoPSManager(myContainer.getFrame(), this);
    return m_psManager;
  }

  public VtoAdminObjectEventAdapter getVtoEventAdapter()
  {
    // Made on the first call and kept.
    if (m_eventAdapter == null)
      m_eventAdapter = new VtoAdminObjectEventAdapter();
    return m_eventAdapter;
  }

  public Image getImage(URL url)
  {
    return myContainer.getImage(url);
  }
}
