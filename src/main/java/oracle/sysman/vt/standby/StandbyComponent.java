package oracle.sysman.vt.standby;

import java.awt.Component;
import java.awt.Container;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.standby.events.HSEventListener;
import oracle.sysman.vtaDbApp.VtaQuickTourProvider;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The <code>StandbyComponent</code> class represents
 * the visual aspect of the standby GUI
 */
public class StandbyComponent extends StandbyBaseComponent implements CommandListener, HSEventListener, VtaQuickTourProvider
{
    public static       String QUICK_TOUR        = "/oracle/sysman/qtour/console/dbm7_01.htm";

  /**
   * Registers this instance as the shared app and installs the resolver; the connection alert
   * relies on this reference to exit.
   */
  public StandbyComponent(WebApplication app)
  {
    super(app);
    StandbyUtil.setResolver(new StandbyResolver());
    StandbyUtil.setApp(this);
  }

  /**
   * Only toggle buttons are updated; their state follows the advanced mode flag, and the
   * selections are not used.
   */
  private void _updateUIAdvanced(ToolBarItem item, EMSelection[] selections)
  {
    boolean isInAdvancedMode = VtoObject.getInitAdvMode() ? true : false;

    if (item instanceof ToolBarCommandToggleButton)
    {
        ((ToolBarCommandToggleButton)item).setState(isInAdvancedMode);
    }
  }

  public void commandIssued(CommandEvent event)
  {
    // The superclass handles the command first; the cases below only add help, about and UI
    // refresh handling.
    super.commandIssued(event);

    switch (event.getCommandId())
    {

      case 101: // help contents
           myContainer.showHelpContents();
           break;

      case 102: // help search
          myContainer.showHelpSearch();
          break;

      case 103: // using help
          myContainer.showHelpTopic("vtc", "using_help");
          break;


      case 104: // about
          AppAlert about = new VtxAboutDialog((BufferedFrame)myContainer.getFrame());
          about.runAlert();
          break;


      case 10504: // update UI
          updateToolbarOnSelectionChanged();
          break;

      default:
          break;
    }
  }

  public void destroy()
  {
    VxxtTRACE.out("StandbyComponent::Destroy()");
    // The shared app reference is cleared before the superclass teardown so it does not point at a
    // destroyed component.
    StandbyUtil.setApp(null);
    super.destroy();
  }

  protected LWMenu[] generateMenus()
  {


    // Index 1 is left null as a place for the system menu; only the first popup gets items here.
    LWPopupMenu[] popups = new LWPopupMenu[2];
    popups[0] = new LWPopupMenu();
    popups[1] = null; // this is system menu

    LWMenu[] pMenus = new LWMenu[2];
    pMenus[0] = new LWMenu( m_vtcMsgBundle.getMessage("3005", false), popups[0] );
    pMenus[1]  = getObjectMenu();

    //Add menu items to the main menu item, "File".
    //Reminders:
    // 1. If you don't add menu items here, you'll see an empty menu.
    // 2. You need to handle menu command event in commandIssued(CommandEvent)

    popups[0].add(new MenuCommandItem(StandbyCommand.REFRESH     , VxxUtil.stbyMsgBundle.getMessage("3024", false)));
    MenuCommandItem pp;
    // The trace item is added but hidden, so the command exists without appearing in the menu.
    pp = new MenuCommandItem(StandbyCommand.TRACE, VxxUtil.stbyMsgBundle.getMessage("3026", false));
    pp.hide();
    popups[0].add(pp);

    //Add menu items, e.g. the "Help Contents".
    LWPopupMenu hpm = this.getContainer().getHelpMenu().getSubMenu();

    ((Container) hpm).
        add(new MenuCommandItem(101, m_vtaMsgBundle.getMessage("3016", false)));

    ((Container) hpm).
        add(new MenuCommandItem(102, m_vtaMsgBundle.getMessage("3031", false)));

    ((Container) hpm).add(new LWMenuSeparator());

    ((Container) hpm).add(new MenuCommandItem(StandbyCommand.QUICK_TOUR, m_vtcMsgBundle.getMessage("3202", false)));
    ((Container) hpm).add(new MenuCommandItem(StandbyCommand.PROD_INFO, m_vtaMsgBundle.getMessage("4501", false)));
    ((Container) hpm).add(new LWMenuSeparator());

    ((Container) hpm).
         add(new MenuCommandItem(StandbyCommand.ABOUTDG, VxxUtil.stbyMsgBundle.getMessage("3023", false)));

    ((CommandAdapter)this.getCommandAdapter()).checkStandardMenus();

    return pMenus;
  }

    protected ToolBar generateToolBar()
    {

    ToolBar tempToolBar = new ToolBar();

    Object advToolbarButton = null;


    // The base component class that we extend to be able to associate our toolbar icons with the
    // menu structure of the console
    tempToolBar.addItem(createCreateButton());
    tempToolBar.addItem(createRefreshButton());
    tempToolBar.addItem(new ToolBarSeparator());
    tempToolBar.addItem(createHelpButton());

    return tempToolBar;

    }


    protected String getApplicationString()
    {
       return new String(m_StandbyMsgBundle.getMessage("3012",false));
    }

    /**
     * Always true here, so the session manager in init requires system privileges.
     */
    protected boolean getCheckSysPrivs()
    {
       return true;
    }

    public VtaMenuFactory getMenuFactory()
    {
        // Created on first call and reused afterwards.
        if (m_menuSource == null)
       {
           m_menuSource = new StandbyMenuFactory();
       }

        return m_menuSource;
    }

    protected String getQuickTourTopic()
    {
        return QUICK_TOUR;
    }

  /**
   * Tracing is turned on before the superclass init so that init itself is traced.
   */
  public void init()
  {
    if(StandbyUtil.getVobMode())
      setTrace();
    super.init();

    // After an alternate login the user sees the message and init returns early, so no command
    // handler, tree repository or event listener is set up.
    this.m_alternateLogin = super.m_client.wasAlternateLogin();

    if (this.m_alternateLogin == true)
    {
      String s = m_StandbyMsgBundle.getMessage("1006", true);
      AppAlert about = new AppAlert((BufferedFrame)myContainer.getFrame(),0,1);
      about.setMessage(s);
      about.runAlert();
      return;
    }

    this.getStandbySessionManager().setCheckSysPrivs(getCheckSysPrivs());


  // the command handler
  m_commandHandler =
          new StandbyCommandHandler((BufferedFrame)((Component)this.myContainer).getParent(),
         this, this.getSelectionManager(), this.getDbSessionManager(),
         this,this.getObjectServer(), super.m_client, this.getTree());

    // Let's hook it up with the adapter
    m_commandHandler.setAdapter(this.getCommandAdapter());


    this.getTree().setClient(super.m_client);
    this.getTree().setVdvUser(  this.getVdvUser());

    // The listener is added before the tree repository is set and the tree is marked initialised.
    StandbyUtil.addHSEventListener(this);

    this.getTree().setRepository(new StandbyRepository(this.getRepositorySession(), (BufferedFrame)this.myContainer.getFrame()));
    this.getTree().setInit(true);

    this.setHelpBook("master");
    this.setHelpTopic("standby_what_is_oracle_data_guard_manager");

  }

  public void notify(EventNotification notification)
  {


    VxxtTRACE.out("StandbyComponent::notify");
  }

  /**
   * Delivers each notification in order through the single-event method; a null array throws.
   */
  public void notify(EventNotification aeventnotification[]) {
        int i = 0;

        for(i = 0; i < aeventnotification.length; i++)
        {
          notify(aeventnotification[i]);
        }

        return;
      }


 public void populateTree(StandbyTree tree)
  {
      VxxtTRACE.out("StandbyComponent::populateTree() 1");



      VTATreeNodeBase.setContainer(this.getContainer());

      // The root node is wrapped in a container node with an empty label, so the standby root
      // appears under it.
      StandbyRootNode rootItem = new StandbyRootNode(tree, super.m_client);
           TreeRootNode dg_root = new TreeRootNode(
                  "",
                  null,
                  rootItem,
                  null,
                  "oracle_sysman_database_container");
      tree.setRoot(dg_root);
  }


  private void setTrace()
  {
     VxxtTRACE.enableDebugTracing();
     VxxtTRACE.traceEnabled(true);
  }


    /**
     * Returns early when there are no toolbar items; otherwise only items with command id 10504
     * are updated, and items without a command id are skipped.
     */
    protected void updateToolbarOnSelectionChanged()
    {
        VxxtTRACE.out("updateToolbarOnSelectionChanged()");

        int    id;

        ToolBarItem[] items = toolBar.getItems();

        if (items == null || items.length <= 0)
        {
            return;
        }

        EMSelection[] selections = this.getSelectionManager().getAllSelections();

        for (int i = 0; i < items.length; i++)
        {
            id = -1;
            if (items[i] instanceof ToolBarCommandButton)
            {
                id = ((ToolBarCommandButton)items[i]).getCommandId();
            }
            else if(items[i] instanceof ToolBarCommandToggleButton)
            {
                id = ((ToolBarCommandToggleButton)items[i]).getCommandId();
            }


            if (id == -1)
            {
                continue;
            }

            switch (id)
            {
                case 10504: _updateUIAdvanced(items[i], selections); break;
                default          : break;
            }
        }
    }


  /**
   * The <code>StandbyMenuFactory m_menuSource</code> variable
   * references a StandbyMenuFactory object.<br>
   * The reference is used to create the menu structure.
   */
  private StandbyMenuFactory m_menuSource = null;


  /**
   * The <code>MessageBundle m_vtaMsgBundle</code>
   * references a MessageBundle object.<br>
   * It is used to store all the VTA-specific messages.
   */
  private static MessageBundle m_vtaMsgBundle = new MessageBundle("Vta");
  /**
   * The <code>MessageBundle m_vtoMsgBundle</code>
   * references a MessageBundle object.<br>
   * It is used to store all the VTO-specific messages.
   */
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");
  /**
   * The <code>MessageBundle m_vtcMsgBundle</code>
   * references a MessageBundle object.<br>
   * It is used to store all the VTC-specific messages.
   */
  private static MessageBundle m_vtcMsgBundle = new MessageBundle("Vtc");

  /**
   * The <code>MessageBundle m_StandbyMsgBundle</code>
   * references a MessageBundle object.<br>
   * It is used to store all the Standby-specific messages.
   */
  static MessageBundle m_StandbyMsgBundle = new MessageBundle("Standby");


  /**
   * The <code>StandbyCommandHandler m_commandHandler</code>
   * references a StandbyCommandHandler object.<br>
   * It is used to handle all the commands issued by the GUI.
   */
  private StandbyCommandHandler m_commandHandler = null;


  /**
   * The <code>boolean m_alternateLogin</code> variable defines
   * if the user logged in using alternate credentials.
   */
  private boolean m_alternateLogin;

}
