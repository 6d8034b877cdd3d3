/*
 * Builds the database-management application component on top of DbappComponent. It generates its
 * menus and toolbar, routes numbered commands to help, SQL-logging, report, connection and
 * tree-view actions, and enables toolbar and popup items from the current selection and login
 * type. The login type from m_client.wasAlternateLogin() splits the behaviour: alternate logins
 * keep file SQL-logging settings in a local preference registry and may be prompted for a
 * credential file, while other logins read and write server system properties and may see a
 * one-time warning. populateTree creates _showBySource and the tree root, and it calls
 * showBySourceUpdated, which uses the view check items made in generateMenus, so menus must exist
 * first. A second multi-column widget for JServer objects lives beside the inherited one, and
 * focus, extract, refresh and cleanup are switched between the two.
 */
package oracle.sysman.vth;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Image;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenuEvent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarSeparator;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandToggleButton;
import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuFactory;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMApplicationName;
import oracle.sysman.emSDK.client.omsClient.NotFoundException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.jserver.JNDIDirContext;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vt.dbapp.DbappComponent;
import oracle.sysman.vt.reports.database.ReportDialog;
import oracle.sysman.vt.reports.database.ReportObject;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtaGallery.VTATreeNodeBase;
import oracle.sysman.vtaGallery.appComponent.VTABaseComp;
import oracle.sysman.vtaGallery.dbConnect.VtaDbBootstrapApp;
import oracle.sysman.vtaGallery.detailPanel.VTADetailPanel;
import oracle.sysman.vtaGallery.jserver.connect.JServerConnectCommandHandler;
import oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager;
import oracle.sysman.vtaGallery.jserver.mcw.JServerMCWProperty;
import oracle.sysman.vtaGallery.jserver.mcw.JServerMultiColumnWidget;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoSQLLoggerFileOptionsDlg;
import oracle.sysman.vto.VtoSQLLoggerOptionsDlg;
import oracle.sysman.vto.VtoViewSQLLogDlg;
import oracle.sysman.vto.vtoi.VtoiInitParamCurConfig;
import oracle.sysman.vto.vtos.SQLLogBrowsableObject;
import oracle.sysman.vto.vtos.SQLLogVtosDataBrowser;
import oracle.sysman.vto.vtos.VtosSaveDBConfigInterface;
import oracle.sysman.vts.VtsShowByListener;
import oracle.sysman.vts.VtsShowBySource;
import oracle.sysman.vts.VtsShowBySourceImpl;
import oracle.sysman.vtt.VttMenuFactoryUtil;
import oracle.sysman.vtx.VtxAboutDialog;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxSQLLogException;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * Receives command ids as a CommandListener and tracks which selection component has focus as a
 * FocusListener. It answers VtsShowBySource calls by delegating to _showBySource.
 */
public final class VthDbmgrComponent
    extends DbappComponent
    implements CommandListener, VtosSaveDBConfigInterface, VtsShowBySource, VtaDbBootstrapApp, FocusListener
{
    public static final String PRODUCT_NAME = "dbastudio";

    /**
     * Holds the by-object or by-schema flag and its listeners. It stays null until populateTree
     * runs, so the show-by methods throw NullPointerException if called before then.
     */
    private VtsShowBySourceImpl _showBySource;
    /**
     * Root of the tree, rebuilt on each populateTree call from _targetsSrc.
     */
    private TreeRootNode m_rootNode;
    private String m_oldTarget = "";

    /**
     * Created on first use by getMenuFactory and reused after that.
     */
    private VthMenuFactory m_menuFactory = null;
    /**
     * Check items 7000 and 7001 for the View menu, created in generateMenus. showBySourceUpdated
     * keeps exactly one of the two checked.
     */
    private CheckboxMenuCommandItem viewByObjectMenuItem;
    private CheckboxMenuCommandItem viewBySchemaMenuItem;
    
    /**
     * Remembered only in memory through getSQLPaneState and setSQLPaneState. Nothing here persists
     * it.
     */
    private boolean m_bDBConfigSQLPaneState = false;

    
	/**
	 * Built in populateTree and handed, as it stands at that moment, to VthCommandHandler in init
	 * and to VthAddConnCmd in AutoLoadListener.
	 */
	private VthTargetsSource _targetsSrc;
    /**
     * _getCredentialFilename joins this base and the extension around the user name to form the
     * credential file name.
     */
    public static final String _CRED_BASENAME = "dbastudio";
    public static final String _CRED_EXTENSION = "crd";
    /**
     * Cache for getCredentialRegistry, so every caller in this class shares one registry instance.
     */
    private CredentialRegistry _credReg;

    private static final String _SHOW_OMS_WARNING_PREF = "SHOW_OMS_WARNING";
    // initialized to true; for non-alternate logins it is overridden by the
    // saved preference in _loadOMSWarning().
    private boolean _showOMSWarning = true;


    /**
     * Created only for alternate logins by getSQLLogPrefRegistry. For other logins it stays null.
     */
    private VtaPrefRegistry m_sqlPrefReg = null;
    // controls whether OMS SQL logging is enabled
    private boolean m_SQLEnabled = false;
    // maximum number of rows kept in the OMS SQL log table
    private int m_SQLMaxRows = 10000;

    // SQL type to log for OMS SQL logging
    private int m_SQLType = 3;

    /** File name to use as a log file */
    private String m_logFile = null;
    /** max file size to log to */
    private int m_maxFileSize = 50;
    /** should the previous log file be saved? */
    private boolean m_isSavePrev = true;
    /** is sql logging enabled */
    private boolean m_sqlLogEnabled = false;
    /** default SQL Type to log */
    private int m_sqlType = 3;
    /**
     * Popup of the third top-level menu. menuPoppingUp compares against it by identity to route
     * that popup to the storage menu factory.
     */
    private LWPopupMenu _toolSubmenu;
    /**
     * Built on the first empty tree selection and reused for every later one.
     */
    private VthHtmlProxy _proxy = null;

    /**
     * Created on first use by getJServerSessionManager.
     */
    private JServerSessionManager m_jserverSessManager;
    /**
     * Built in init and attached to the shared command adapter.
     */
    private JServerConnectCommandHandler m_jserverConnectCommandHandler;

    /**
     * Null until ShowJServerMCWRunnable first runs. Every use in this class checks for null first.
     */
    private JServerMultiColumnWidget m_jserverMCW; // multi-column widget for JServer objects

    public VthDbmgrComponent(WebApplication application)
    {
        // Drag and drop from outside the component is turned on at construction, before init runs.
        super(application);
        setEnabledExternalDragNDrop(true);
    }

    /**
     * Builds the file name from the user.name property. For a user "user1" it returns the base,
     * then "-user1", then "." and the extension. An empty user name drops the hyphen and gives
     * just base.extension.
     */
    private String _getCredentialFilename()
    {
        // The empty default means a missing user.name property takes the no-hyphen path instead of
        // throwing.
        String suffix = System.getProperty("user.name", "");
        if (!suffix.equals(""))
            suffix = "-" + suffix;
        return _CRED_BASENAME + suffix + "." + _CRED_EXTENSION;
    }

    /**
     * Joins the home-directory system property with sysman, the credential base name and admin,
     * using the platform separator, then the file name. getCredentialRegistry uses it only when
     * the component is not running in a browser.
     */
    private String _getCredentialFullname()
    {
        return System.getProperty("ORACLE_HOME") + File.separator +
               "sysman" + File.separator +
               _CRED_BASENAME + File.separator +
               "admin" + File.separator + _getCredentialFilename();

    }

    /**
     * Shows the proxy's help-style content in place of object details whenever the tree has no
     * selection. init calls it for an empty start and EmptySelectionListener calls it on each
     * later clear.
     */
    private void _handleEmptySelection()
    {
        // The proxy and its three resource paths are set up once, so repeated empty selections
        // only call showContent.
        if (_proxy == null)
        {
            _proxy = new VthHtmlProxy(getTree());
            _proxy.setHtmlResource("oracle.sysman.help.VtcHelpID",
                                   "detailpanels{0}/dv_dbase.htm");
            _proxy.setQTourResource("/oracle/sysman/qtour/dbapack{0}/dba.htm");
            _proxy.setFeatureResource("/oracle/sysman/qtour/dbapack{0}/get5_01.htm");
        }
        _proxy.showContent();
    }

    /**
     * Fills the five file-logging fields from the local preference registry. Each missing key
     * falls back to a default: disabled, the computed default path, size 50, type 3, and keep
     * previous log.
     */
    private void _loadLocalSQLLogging()
    {
        // Local SQL Logging is only available for alternate logins
        if (m_client.wasAlternateLogin())
        {
            // find the default name of the sql file
            String filename = "oemsql.log";

            String dir = System.getProperty("ORACLE_HOME");
            // This empty File is replaced on both branches below and only serves as an initial
            // value.
            File file = new File("");
            if (dir != null)
            {
                // With the home property set, the default becomes home/sysman/log/oemsql.log.
                // Without it, oemsql.log goes in the working directory.
                file = new File(dir, "sysman");
                file = new File(file, "log");
            }
            else
                file = new File(System.getProperty("user.dir")); // assume the current directory

            File defaultLogFile = new File(file, filename);

            // If canonicalisation throws, filename keeps the bare "oemsql.log", so the default
            // path becomes relative.
            try
            {
                filename = defaultLogFile.getCanonicalPath();
            }
            catch (IOException e) { }

            // This is non-null here because getSQLLogPrefRegistry creates the registry for
            // alternate logins, and this branch runs only for them.
            VtaPrefRegistry prefReg = getSQLLogPrefRegistry();

            // read the saved logging preferences
            String SQLLoggingEnabled = prefReg.getPreference("SQLLOGGING.ENABLED",
                                                                        String.valueOf(false));
            String SQLLoggingFileName = prefReg.getPreference("SQLLOGGING.FILENAME", filename);
            String SQLLoggingSize = prefReg.getPreference("SQLLOGGING.MAX_SIZE",
                                                                        String.valueOf(50));
            String SQLLoggingType = prefReg.getPreference("SQLLOGGING.SQLTYPE",
                                                                        String.valueOf(3));
            String SQLLoggingSavePrevious = prefReg.getPreference("SQLLOGGING.SAVE_PREVIOUS_LOG",
                                                                        String.valueOf(true));

            // extract these values
            m_logFile = SQLLoggingFileName;
            // A saved size or type that is not a number makes Integer.valueOf throw
            // NumberFormatException out of this method. Boolean.valueOf turns anything other than
            // "true" (in any case) into false.
            m_maxFileSize = Integer.valueOf(SQLLoggingSize).intValue();
            m_isSavePrev = Boolean.valueOf(SQLLoggingSavePrevious).booleanValue();
            m_sqlLogEnabled = Boolean.valueOf(SQLLoggingEnabled).booleanValue();
            m_sqlType = Integer.valueOf(SQLLoggingType).intValue();
        }
    }

    /**
     * gets the OMS SQL logging preferences
     * Does not do anything for alternate logins.
     */
    private void _loadOMSSQLLogging()
    {
        // OMS SQL Logging is only available for non-alternate logins
        if (m_client.wasAlternateLogin() == false)
        {
            getObjectServer();
            String SQLLoggingEnabled = "";
            String SQLLoggingNum = "";
            String SQLLoggingType = "";
            // The three reads run in order, so a NotFoundException on one leaves it and all later
            // ones as "". The checks below then map "" to the defaults false, 10000 and 3.
            try
            {
                SQLLoggingEnabled = m_client.getOmsSystemProperty("SQLLoggingEnabled");
                SQLLoggingNum = m_client.getOmsSystemProperty("SQLLoggingTableMaxRows");
                SQLLoggingType = m_client.getOmsSystemProperty("SQLLoggingSQLType");
            }
            catch (NotFoundException e)
            {
            }

            if (!"".equals(SQLLoggingEnabled))
                m_SQLEnabled = Boolean.valueOf(SQLLoggingEnabled).booleanValue();
            else
                m_SQLEnabled = false;

            // A non-empty value that is not a number throws NumberFormatException here, leaving
            // m_SQLType unchanged.
            if (!"".equals(SQLLoggingNum))
                m_SQLMaxRows = Integer.valueOf(SQLLoggingNum).intValue();
            else
                m_SQLMaxRows = 10000;

            if (!"".equals(SQLLoggingType))
                m_SQLType = Integer.valueOf(SQLLoggingType).intValue();
            else
                m_SQLType = 3;
        }
    }

    /**
     * Reads the "ShowOMSWarning" preference, defaulting to true. init calls this before deciding
     * whether to attach OMSWarningListener.
     */
    private void _loadOMSWarning()
    {
        // The OMS warning preference applies only to non-alternate logins
        if (!m_client.wasAlternateLogin())
        {
            String warn = getPrefRegistry().getPreference("ShowOMSWarning",
                                                           String.valueOf(true));
            // For alternate logins the field keeps its initial true. init never checks it for
            // them.
            _showOMSWarning = Boolean.valueOf(warn).booleanValue();
        }
    }

    /**
     * saves the local SQL preferences
     * Does not do anything unless an alternate login was used.
     */
    private void _saveLocalSQLLogging()
    {
        // Local SQL Logging is only available for alternate logins
        if (m_client.wasAlternateLogin())
        {
            VtaPrefRegistry prefReg = getSQLLogPrefRegistry();
            String SQLLoggingEnabled = String.valueOf(m_sqlLogEnabled);
            String SQLLoggingFileName = String.valueOf(m_logFile);
            String SQLLoggingSize = String.valueOf(m_maxFileSize);
            String SQLLoggingType = String.valueOf(m_sqlType);
            String SQLLoggingSavePrevious = String.valueOf(m_isSavePrev);

            // These keys match the ones read in _loadLocalSQLLogging, so a save followed by a load
            // restores the same values. Nothing is written to disk here; command 1425 calls flush
            // afterwards.
            prefReg.setPreference("SQLLOGGING.ENABLED", SQLLoggingEnabled);
            prefReg.setPreference("SQLLOGGING.FILENAME", SQLLoggingFileName);
            prefReg.setPreference("SQLLOGGING.MAX_SIZE", SQLLoggingSize);
            prefReg.setPreference("SQLLOGGING.SQLTYPE", SQLLoggingType);
            prefReg.setPreference("SQLLOGGING.SAVE_PREVIOUS_LOG", SQLLoggingSavePrevious);
        }
    }

    /**
     * saves the OMS SQL preferences
     * Does not do anything for alternate logins.
     */
    private void _saveOMSSQLLogging()
    {
        // OMS SQL Logging is only available for non-alternate logins
        if (!m_client.wasAlternateLogin())
        {
            getObjectServer();
            String SQLLoggingEnabled = String.valueOf(m_SQLEnabled);
            String SQLLoggingNum = String.valueOf(m_SQLMaxRows);
            String SQLLoggingType = String.valueOf(m_SQLType);

            // The writes run in order, so an AuthorizationException on an early one skips the
            // rest. The error is then shown in an alert on the container frame instead of
            // propagating.
            try
            {
               m_client.setOmsSystemProperty("SQLLoggingEnabled", SQLLoggingEnabled);
               m_client.setOmsSystemProperty("SQLLoggingTableMaxRows", SQLLoggingNum);
               m_client.setOmsSystemProperty("SQLLoggingSQLType", SQLLoggingType);
            }
            catch (AuthorizationException e)
            {
                AppAlert alert = new ExceptionAlert(myContainer.getFrame(), e);
                alert.runAlert();
            }
        }
    }

    /**
     * Called from destroy to persist the flag, which OMSWarningListener may have changed from the
     * user's answer.
     */
    private void _saveOMSWarning()
    {
        if (!m_client.wasAlternateLogin())
        {
            String warn = String.valueOf(_showOMSWarning);
            getPrefRegistry().setPreference("ShowOMSWarning", warn);
        }
    }

    /**
     * Sets a toggle button's state to match the advanced-mode flag from VtoObject. The selections
     * are not used, and items that are not toggle buttons are left unchanged.
     */
    private void _updateUIAdvanced(ToolBarItem item,
                                   EMSelection[] selections)
    {
        boolean _enable = false;

        if(VtoObject.getInitAdvMode())
            _enable = true;

        if (item instanceof ToolBarCommandToggleButton)
        {
            ToolBarCommandToggleButton cbutton = (ToolBarCommandToggleButton) item;
            cbutton.setState(_enable);
        }
    }

    /**
     * Enables the item only when the first selection is an instance node whose type supports
     * create-like. A null or empty selection disables it, and in a multi-selection only
     * selections[0] decides.
     */
    private void _updateUICreateLike(ToolBarItem item,
                                     EMSelection[] selections)
    {
        boolean _enable = false;
        if ((selections != null) && (selections.length > 0))
        {
            if ((selections[0].isNodeTypeInstance()) &&
                (VxxTypeConstants.supportsCreateLike(selections[0].getVxxType())))
            {
                _enable = true;
            }
        }

        item.setEnabled(_enable);
    }

    /**
     * Same rule as create-like, but tested with supportsShowDependencies on the first selection's
     * type.
     */
    private void _updateUIShowDependencies(ToolBarItem item,
                                           EMSelection[] selections)
    {
        boolean _enable = false;
        if ((selections != null) && (selections.length > 0))
        {
            if ((selections[0].isNodeTypeInstance()) &&
                (VxxTypeConstants.supportsShowDependencies(selections[0].getVxxType())))
            {
                _enable = true;
            }
        }

        item.setEnabled(_enable);
    }

    /**
     * Same rule again with supportsRemove. A folder node or an empty selection leaves the item
     * disabled.
     */
    private void _updateUISysRemove(ToolBarItem item,
                                    EMSelection[] selections)
    {
        boolean _enable = false;

        if ((selections != null) && (selections.length > 0))
        {
            if ((selections[0].isNodeTypeInstance()) &&
                (VxxTypeConstants.supportsRemove(selections[0].getVxxType())))
            {
                _enable = true;
            }
        }
        item.setEnabled(_enable);
    }

    /**
     * Delegates to _showBySource, so populateTree must have run first.
     */
    public void addShowByListener(VtsShowByListener listener)
    {
        _showBySource.addShowByListener(listener);
    }


    /** clean up the multi-column widget components */
    protected void cleanUpMCW()
    {
        // Both widgets are cleaned because ShowJServerMCWRunnable calls this before it replaces
        // whichever widget the grid panel is showing.
        if (getMCW() != null)
            getMCW().doCleanup();
        if (m_jserverMCW != null)
            m_jserverMCW.doCleanup();
    }

    protected void cleanUpPS()
    {
        super.cleanUpPS();
    }

    public void commandIssued(CommandEvent event)
    {
        // The superclass sees every command first. The switch below adds only this component's
        // ids, and unknown ids fall through to the empty default.
        super.commandIssued(event);
        switch (event.getCommandId())
        {
            // Ids 101 to 104 serve the Help menu items that generateMenus inserts: contents,
            // search, the using-help topic and the about dialog.
            case 101:
            {
                myContainer.showHelpContents();
                break;
            }
            case 102:
            {
                myContainer.showHelpSearch();
                break;
            }
            case 103:
            {
                myContainer.showHelpTopic("vtc", "using_help");
                break;
            }
            case 104:
            {
                AppAlert alert = new VtxAboutDialog((BufferedFrame)myContainer.getFrame());
                alert.runAlert();
                break;
            }
            // OMS SQL Logging options
            case 1424:
            {
                // The current server values are reloaded first, so the dialog opens with what the
                // server holds now rather than stale fields.
                _loadOMSSQLLogging();
                BufferedFrame dlgFrame = ((BufferedFrame)myContainer.getFrame());
                VtoSQLLoggerOptionsDlg sqlLoggerDlg =
                  new VtoSQLLoggerOptionsDlg(dlgFrame, m_SQLEnabled, m_SQLMaxRows, m_SQLType);
                sqlLoggerDlg.show();
                // Only an OK press saves the new values and then turns the object server's logger
                // on or off. A failure to enable is swallowed.
                if (sqlLoggerDlg.isOKPressed())
                {
                    m_SQLEnabled = sqlLoggerDlg.isSQLLoggerEnabled();
                    m_SQLMaxRows = sqlLoggerDlg.getMaxRows();
                    m_SQLType = sqlLoggerDlg.getSqlType();
                    _saveOMSSQLLogging();

                    if (m_SQLEnabled)
                    {
                      try
                      {
                        getObjectServer().enableVdbSQLLogger(m_SQLMaxRows, m_SQLType);
                      }
                      catch (VxxSQLLogException e)
                      {
                        // ignored
                      }
                    }
                    else
                    {
                      getObjectServer().disableVdbSQLLogger();
                    }
                }
            }
            break;

            case 1425:
            {
                // For example, with no saved preferences the dialog opens with the default log
                // path, size 50, type 3, keep previous on, and logging off.
                _loadLocalSQLLogging();
                BufferedFrame dlgFrame = ((BufferedFrame)myContainer.getFrame());
                VtoSQLLoggerFileOptionsDlg sqlLoggerDlg =
                  new VtoSQLLoggerFileOptionsDlg(dlgFrame, m_logFile, m_maxFileSize,
                                                 m_isSavePrev, m_sqlLogEnabled, m_sqlType);
                sqlLoggerDlg.show();
                // extract new values from the user input
                m_logFile       = sqlLoggerDlg.getLogFile();
                m_maxFileSize   = sqlLoggerDlg.getMaxFileSize();
                m_isSavePrev    = sqlLoggerDlg.getIsSavePrev();
                m_sqlLogEnabled = sqlLoggerDlg.getSqlLogEnabled();
                m_sqlType       = sqlLoggerDlg.getSqlType();
                // save new values to the preferences registry
                _saveLocalSQLLogging();
                // flush prefs to file
                getSQLLogPrefRegistry().flush();

                // Enable or disable local SQL Logging with the current options.
                if (m_sqlLogEnabled)
                {
                  try
                  {
                    // This passes 0 in both places where command 1424 passes the row limit and SQL
                    // type. A failure is only traced.
                    getObjectServer().enableVdbSQLLogger(0, 0);
                  }
                  catch (VxxSQLLogException e)
                  {
                    VxxtTRACE.out(e.reason);
                  }
                }
                else
                {
                  getObjectServer().disableVdbSQLLogger();
                }
            }
            break;

            case 1426:
            {
                BufferedFrame dlgFrame = ((BufferedFrame)myContainer.getFrame());
                String tableName = "SMP_LOG_SQL";
                // Browses the SMP_LOG_SQL table through the repository session. With no session it
                // stops quietly, with no alert.
                VdbIDLSession session = getDbSessionManager().getRepositorySession();
                if (session == null)
                {
                    break;
                }
                SQLLogBrowsableObject selectedObject = null;
                selectedObject = new SQLLogBrowsableObject();
                SQLLogVtosDataBrowser sqlBrws = new SQLLogVtosDataBrowser(selectedObject,
                                                        session, tableName, null, dlgFrame);
                // The browser gets the superuser flag, session user name and domain name before
                // init, so these must be set first.
                sqlBrws.setIsSuperUser(m_client.isSuperUser());
                sqlBrws.setOmsUserName(m_client.getSessionUsername());
                sqlBrws.setRepName(m_client.getDomainName());
                sqlBrws.init();
            }
            break;

            case 11007:
            {
                // Needs the target session of the first selected object. With no selection or no
                // session, it shows alert message "4000" and stops.
                EMSelection[] selections =
                        getSelectionManager().getAllSelections();
                VdbIDLSession sessionImpl = null;
                if (selections.length > 0)
                    sessionImpl = selections[0].getTargetSession();
                if (sessionImpl == null)
                {
                    AppAlert aElement = new AppAlert(myContainer.getFrame(),
                                                    getVtaMsg().getMessage("4000", false),
                                                    0,
                                                    1);
                    aElement.runAlert();
                    break;
                }
                BufferedFrame frame = (BufferedFrame)myContainer.getFrame();
                // The dialog is only constructed here; no show call follows in this case.
                new VtoViewSQLLogDlg(frame, sessionImpl);
            }
            break;

            case 11052:
            {
                EMSelection[] selections =
                        getSelectionManager().getAllSelections();
                VdbIDLSession sessionImpl = null;
                if (selections.length > 0)
                    sessionImpl = selections[0].getTargetSession();
                if (sessionImpl == null)
                {
                    AppAlert aElement = new AppAlert(myContainer.getFrame(),
                                                    getVtaMsg().getMessage("4000", false),
                                                    0,
                                                    1);
                    aElement.runAlert();
                    break;
                }

                ReportObject reportObj =
                    new ReportObject(sessionImpl,
                                     getObjectServer(),
                                     m_client,
                                     this);
                BufferedFrame frame = (BufferedFrame) myContainer.getFrame();
                ReportDialog reportDlg =
                    new ReportDialog(frame, reportObj,
                                      m_client.getImageLoader());
                // Superuser status and the client are passed only for non-alternate logins. For
                // alternate logins the dialog keeps its own defaults.
                if (m_client.wasAlternateLogin() == false)
                {
                    reportDlg.setSuperUser(
                        m_client.isSuperUser());
                    reportDlg.setClient(m_client);
                }
                // Non-modal, so the report dialog stays open while the user keeps working in the
                // main window.
                reportDlg.setModal(false);
                reportDlg.show();
            }
            break;

            case 7000:
            {
                // 7000 and 7001 come from the two View check items. displayTree switches only when
                // the mode actually changes.
                displayTree(false);
                break;
            }
            case 7001:
            {
                displayTree(true);
                break;
            }

            case 10504:
            {
                // Recomputes every toolbar item. This includes the 10504 toggle, which
                // _updateUIAdvanced syncs to the advanced-mode flag.
                updateToolbarOnSelectionChanged();
                break;
            }

            case 16002:
            {
                // The View menu's popup handler enables this item only for non-alternate logins
                // outside a browser. It reuses the shared credential registry.
                CredentialRegistry cReg = getCredentialRegistry();
                VthDownloadConnCmd cmd = new VthDownloadConnCmd((Frame)((Component)myContainer).getParent(),
                                                                cReg, m_client);
                cmd.run();
                break;
            }

            default:
        }

    }

    /**
     * The client gets both getCheckSysPrivs(), which is always true here, and the checkSysPrivs
     * argument as separate parameters. It also gets the shared credential registry.
     */
    protected VTADbClientComponent createClientComponent(WebApplication application,
                                                              EMApplicationName name,
                                                              boolean checkSysPrivs)
        throws MalformedPropertyException, ClassNotFoundException,
               MissingPropertyException, LaunchPropertyException
    {
        CredentialRegistry cReg = getCredentialRegistry();
        return new VthOMSClientComponent((BufferedFrame) myContainer.getFrame(),
                                      this,
                                      myContainer.getLaunchContext(),
                                      name,
                                      getCheckSysPrivs(),
                                      application,
                                      checkSysPrivs,
                                      cReg);
    }

    protected ToolBarCommandButton createConnectButton()
    {
        String tip = null;
        Image connectIcon = null;
        // Image "3000" is cut into a 16-pixel strip. The button uses command 11010 and help text
        // "3015", the same id and text as the connect item placed at the top of the File menu.
        connectIcon = getVtaImg().getImage("3000");
        ImageStrip connectStrip = new ImageStrip(connectIcon, 16);
        ToolBarCommandButton connectButton =
             new ToolBarCommandButton(11010,
                                       connectStrip);
        tip = getVtaMsg().getMessage("3015", false);
        connectButton.setHelpText(tip);
        return connectButton;
    }


  
    /**
     * Returns a single item, command 16020, the same id that generateToolBar gives its create
     * button.
     */
    protected Vector createFixedObjectMenus()
    {
    	MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");
        Vector items = new Vector();
        items.addElement(new MenuCommandItem(16020,
                                             msgBundle.getMessage("3302", false)));        
        return items;
    }


    public void destroy()
    {
        // The warning flag is saved before super.destroy. A CORBA SystemException from either call
        // is printed and swallowed, and one thrown by the save skips super.destroy.
        try
        {
            _saveOMSWarning();

            super.destroy();
        }
        catch (SystemException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Switches the tree between the by-object and by-schema views.
     * @param showBySchema true to show the tree by schema
     */
    private void displayTree(boolean showBySchema)
    {
        // Does nothing when the tree already shows the requested mode.
        if (getShowBySchema() != showBySchema)
        {
            // Walks up from the first selected item to its nearest database-node ancestor. With no
            // selection, getFirstItem gives null and the loop never runs.
            DTreeItem selectedItem =
                ((DTree)getTree()).getSelection().getSelectionRanges().getFirstItem();
            while (selectedItem != null)
            {
                if (selectedItem instanceof VtaEmTreeDatabaseNode)
                    break;
                selectedItem = selectedItem.getParent();
            }

            // The mode flips and the check items resync only when such an ancestor exists and
            // selecting it succeeds. Otherwise the request is dropped silently.
            if (selectedItem != null)
            {
                if (((DTree)getTree()).getSelection().selectItem(selectedItem))
                {
                    setShowBySchema(showBySchema);

                    showBySourceUpdated();
                }
            }
        }
    }

    protected void doExtract()
    {
        // When the multi-column panel is hidden, this shows alert "2013" and extracts nothing.
        if (!isMCWPanelVisible())
        {
            String eMsg = getVtaMsg().getMessage("2013", false);
            AppAlert aElement = new AppAlert(getFrame(),
                                             0,
                                             1);
            aElement.setMessage(eMsg);
            aElement.runAlert();
            return;
        }

        EMSelection[] selections =
                    getSelectionManager().getAllSelections();
        // An empty or null selection skips the extract and the cursor change entirely.
        if (selections != null && selections.length > 0)
        {
            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR),
                                     myContainer);
            // A JServer-type first selection goes to the JServer widget when one exists. Anything
            // else goes to the inherited extract, but only if the inherited widget exists.
            if (m_jserverMCW != null &&
                VxxTypeConstants.isJServerType(selections[0].getVxxType()))
            {
                // Supply default description.
                m_jserverMCW.getTable().setHTMLTitle(getHTMLTitle());
                m_jserverMCW.doExtract((BufferedFrame) ((Component) myContainer).getParent(),
                                       myContainer.getAppletContext());
            }
            else if (getMCW() != null)
            {
                super.doExtract();
            }

            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR),
                                     myContainer);
        }
    }


    /**
     * Records whichever of the tree, the inherited widget (or its grid) or the JServer widget (or
     * its grid) gained focus as the current selection component. getHTMLTitle relies on that
     * choice. Focus on any other component leaves the record unchanged.
     */
    public void focusGained(FocusEvent event)
    {
        if (event.getComponent() == getTree())
        {
            getSelectionManager().setCurrentSelectionComponent(getTree());
        }
        else if (getMCW() != null && (event.getComponent() == getMCW() || event.getComponent() == getMCW().getGrid()))
        {
            getSelectionManager().setCurrentSelectionComponent(getMCW());
        }
        else if (m_jserverMCW != null  && (event.getComponent() == m_jserverMCW || event.getComponent() == m_jserverMCW.getGrid()))
        {
            getSelectionManager().setCurrentSelectionComponent(m_jserverMCW);
        }
    }

    /**
     * Empty on purpose: the current selection component stays the last one that gained focus.
     */
    public void focusLost(FocusEvent event)
    {
    }

    /**
     * Returns three menus: View at index 0, the inherited object menu at 1, and a tools menu at 2.
     * It also edits the container's File and Help menus in place. Those edits insert at index 0,
     * so their items end up in reverse order of insertion.
     */
    protected LWMenu[] generateMenus()
    {
        LWMenu[]
            menus   = new LWMenu[3];


        MessageBundle vtaMsg = getVtaMsg();
        MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");
        MessageBundle commonMsg = MessageBundle.getMessageBundle("Vts");

        menus[0] = new LWMenu(vtaMsg.getMessage("3007", false), new LWPopupMenu());
        menus[1] = getObjectMenu();
        menus[2] = new LWMenu(msgBundle.getMessage("3316",false),new LWPopupMenu());
        // Kept so menuPoppingUp can spot this popup by identity.
        _toolSubmenu = (LWPopupMenu )((menus[2]).getSubMenu());


        //Create checked menuitems

        viewByObjectMenuItem=new CheckboxMenuCommandItem(7000,commonMsg.getMessage("3000", false) );

        // Both check items send their ids to commandIssued, which calls displayTree.
        // showBySourceUpdated sets their check marks later.
        viewBySchemaMenuItem=new CheckboxMenuCommandItem(7001,commonMsg.getMessage("3001", false) );


        //Add View menu items

        menus[0].getSubMenu().add(viewByObjectMenuItem);   
        menus[0].getSubMenu().add(viewBySchemaMenuItem); 
        menus[0].getSubMenu().add(new LWMenuSeparator());



        menus[0].getSubMenu().add(new MenuCommandItem(11000, vtaMsg.getMessage("3009", false)));
        menus[0].getSubMenu().add(new LWMenuSeparator());
        // The advanced-mode item starts checked from VtoObject's flag. Its id 10504 also makes
        // commandIssued refresh the toolbar.
        LWCheckboxMenuItem mi = new CheckboxMenuCommandItem(10504, msgBundle.getMessage("3301", false));
        mi.setState(VtoObject.getInitAdvMode());
        menus[0].getSubMenu().add(mi);
        menus[0].getSubMenu().add(new LWMenuSeparator());

        menus[0].getSubMenu().add(new MenuCommandItem(11007, msgBundle.getMessage("3318", false)));

        // SQL Logging property configuration
        if (m_client.wasAlternateLogin())
            menus[0].getSubMenu().add(new MenuCommandItem(1425, msgBundle.getMessage("10005", false)));
        else
        {
            // For non-alternate logins, only superusers get the server logging options (1424),
            // which share label "10005" with the local 1425 item. Every such login gets the log
            // browser (1426), which menuPoppingUp enables only while logging is on.
            if (m_client.isSuperUser())
                menus[0].getSubMenu().add(new MenuCommandItem(1424, msgBundle.getMessage("10005", false)));
            menus[0].getSubMenu().add(new MenuCommandItem(1426, msgBundle.getMessage("10006", false)));
        }


        boolean isPSEnabled = false;
        try
        {
            // A null launch context, or an exception while fetching it, leaves isPSEnabled false.
            // In that case item 11016 is added below a separator.
            isPSEnabled = ((myContainer.getLaunchContext() == null) ? false : true);
        }
        catch (Exception e)
        {
            VxxtTRACE.stackTrace(e);
        }

        if (!isPSEnabled)
        {
            menus[0].getSubMenu().add(new LWMenuSeparator());
            menus[0].getSubMenu().add(new MenuCommandItem(11016, vtaMsg.getMessage("3075", false)));
        }

        //
        // Reports submenu of the Tools menu.
        //
        LWMenu toolsMenu = new LWMenu(msgBundle.getMessage("3316",false),new LWPopupMenu());
        LWMenu reportMenu = new LWMenu(msgBundle.getMessage("4500",false),new LWPopupMenu());
        String pqtext = msgBundle.getMessage("4501", false);


        // The report submenu lists ids 10507, 10513, 10514, 10508 and 10509 in that order. Each
        // label comes from the "Vto" bundle.
        reportMenu.getSubMenu().add(new MenuCommandItem(10507, pqtext));

        pqtext = msgBundle.getMessage("4504", false);
        reportMenu.getSubMenu().add(new MenuCommandItem(10513, pqtext));


        pqtext = msgBundle.getMessage("4505", false);
        reportMenu.getSubMenu().add(new MenuCommandItem(10514, pqtext));

        pqtext = msgBundle.getMessage("4502", false);
        reportMenu.getSubMenu().add(new MenuCommandItem(10508, pqtext));
        pqtext = msgBundle.getMessage("4503", false);
        reportMenu.getSubMenu().add(new MenuCommandItem(10509, pqtext));

        toolsMenu.getSubMenu().add(reportMenu);
        toolsMenu.getSubMenu().add(new MenuCommandItem(10507, pqtext));
        // Only reportMenu is attached under menus[2], as its first entry.
        menus[2].getSubMenu().add(reportMenu);


        // The combined submenu groups ids 10510 to 10512. Ids 10520, 10518 and 10521 are then
        // added directly to the tools menu.
        LWMenu combinedMenu = new LWMenu(msgBundle.getMessage("3317", false),new LWPopupMenu());
        combinedMenu.getSubMenu().add(new MenuCommandItem(10510, msgBundle.getMessage("3313", false)));
        combinedMenu.getSubMenu().add(new MenuCommandItem(10511, msgBundle.getMessage("3314", false)));
        combinedMenu.getSubMenu().add(new MenuCommandItem(10512, msgBundle.getMessage("3315", false)));
        menus[2].getSubMenu().add(combinedMenu);

        menus[2].getSubMenu().add(new MenuCommandItem(10520, msgBundle.getMessage("3319", false)));
        menus[2].getSubMenu().add(new MenuCommandItem(10518, msgBundle.getMessage("4480", false)));  

        menus[2].getSubMenu().add(new MenuCommandItem(10521, msgBundle.getMessage("3320", false)));

        //
        //  Add items to the File Menu
        //
        LWMenu fileMenu = ((VTABaseComp) this).getContainer().getFileMenu();

        MessageBundle vthMsg = MessageBundle.getMessageBundle("Vth");

        // create separator between the current first item and new items
        fileMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        // Each item goes to index 0, so the File menu's top ends up as 11010, 11011, 10506,
        // separator, 16000, 16001, 16002, 16010, separator, then its earlier items.
        MenuCommandItem dwReprts = new MenuCommandItem(16010, vthMsg.getMessage("3012", false));
        fileMenu.getSubMenu().add(dwReprts, 0);

        dwReprts = new MenuCommandItem(16002, vthMsg.getMessage("3013", false));
        fileMenu.getSubMenu().add(dwReprts, 0);
       
        dwReprts = new MenuCommandItem(16001, vthMsg.getMessage("3011", false));
        fileMenu.getSubMenu().add(dwReprts, 0);
       
        dwReprts = new MenuCommandItem(16000, vthMsg.getMessage("3010", false));
        fileMenu.getSubMenu().add(dwReprts, 0);
       

        fileMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        MenuCommandItem fileItem;

        fileItem = new MenuCommandItem(10506, msgBundle.getMessage("3307", false));
        fileMenu.getSubMenu().add(fileItem, 0);


        dwReprts = new MenuCommandItem(11011, vtaMsg.getMessage("3014", false));
        fileMenu.getSubMenu().add(dwReprts, 0);

        fileItem = new MenuCommandItem(11010, vtaMsg.getMessage("3015", false));
        fileMenu.getSubMenu().add(fileItem, 0);

        ///
        ///  Edit the Help Menu
        ///
        LWMenu helpMenu = ((VTABaseComp) this).getContainer().getHelpMenu();


        // Again inserted at index 0, so Help ends up as 101, 102, 103, separator, product info,
        // 104, then its earlier items.
        helpMenu.getSubMenu().add(new MenuCommandItem(104, vtaMsg.getMessage("3029", false)), 0);
        helpMenu.getSubMenu().add(newProdInfoMenuItem(), 0);
        helpMenu.getSubMenu().add(new LWMenuSeparator(), 0);
        helpMenu.getSubMenu().add(new MenuCommandItem(103, vtaMsg.getMessage("3030", false)), 0);
        MenuCommandItem helpItem = new MenuCommandItem(102, vtaMsg.getMessage("3031", false));
        helpMenu.getSubMenu().add(helpItem, 0);
        helpMenu.getSubMenu().add(new MenuCommandItem(101, vtaMsg.getMessage("3016", false)), 0);

                
        // Have the command adapter check in the standard menu items.
        ((CommandAdapter)((VTABaseComp) this).getCommandAdapter()).checkStandardMenus();

        // Only the three new menus are returned. File and Help were already changed on the
        // container.
        return  menus;
    }

    /**
     * Generate the tool bar for this component
     * @return generated tool bar
     */
    protected ToolBar generateToolBar()
    {
        // From left to right the toolbar holds connect, extract, refresh, show dependencies,
        // create (16020), create like, remove, a separator, then help.
        // updateToolbarOnSelectionChanged later finds items by command id.
        ToolBar toolBar = new ToolBar();

        ToolBarCommandButton connect = createConnectButton();
        toolBar.addItem(connect);

        ToolBarCommandButton extract = createExtractButton();
        toolBar.addItem(extract);
        ToolBarCommandButton button = createRefreshButton();
        toolBar.addItem(button);

        button = createShowDependencyButton();
        toolBar.addItem(button);

        button = createCreateButton(16020);
        toolBar.addItem(button);

                button = createCreateLikeButton();
        toolBar.addItem(button);

        button = createRemoveButton();
        toolBar.addItem(button);

        ToolBarItem separator = new ToolBarSeparator();
        toolBar.addItem(separator);

        ToolBarItem helpButton = createHelpButton();
        toolBar.addItem(helpButton);

        return  toolBar;
    }


    protected String getApplicationString()
    {
        return  "DBAStudio";
    }

    /**
     * This component always checks system privileges.
     */
    protected boolean getCheckSysPrivs()
    {
        return  true;
    }

    /**
     * get Credentials Registry
     */
    public CredentialRegistry getCredentialRegistry()
    {
        if (_credReg != null)
            return _credReg;
        // In a browser the registry gets null instead of a file path. Caching means every caller
        // in this class shares one instance.
        _credReg = new CredentialRegistry((isRunningInBrowser() ? null :
                                                    _getCredentialFullname()));
        return  _credReg;
    }

    protected VTADetailPanel getDetailPanel()
    {
        return  super.getDetailPanel();
    }

    /**
     * Get the description string to put into the title for the spreadsheet extract HTML.
     */

    protected String getHTMLTitle()
    {
        // Return super HTML title if other than jserver MCW is focused.
        if (getMCW() != null &&
            (getSelectionManager().getCurrentSelectionComponent() == getMCW()))
            return super.getHTMLTitle();

        // Must be doing jserver MCW.
        else if (m_jserverMCW != null &&
            (getSelectionManager().getCurrentSelectionComponent() == m_jserverMCW))
        {
            // This branch reads selections[0] without a length check, so it expects at least one
            // selection while the JServer widget has focus.
            EMSelection[] selections =
                        getSelectionManager().getAllSelections();

            String jserverHeader = getVtaMsg().getMessage("3069", false);
            String targetName = selections[0].getTargetName();

            JNDIDirContext session = null;
            if (m_jserverSessManager != null)
               session = m_jserverSessManager.findSessionByTarget(targetName);

            String jserverPath = selections[0].getID();
            String jserverSchema = "";

            String url = "";
            // The schema is the ID up to its last "/". For "a/b/C" that is "a/b", and the URL
            // becomes the session URL plus "/a/b". An ID with no "/" leaves the schema empty and
            // uses the bare session URL.
            if (jserverPath.lastIndexOf("/") >= 0)
                jserverSchema = jserverPath.substring(0, jserverPath.lastIndexOf("/"));
            // If no session is found, or either JServer exception occurs, the URL stays "" in the
            // title.
            try
            {
                if (session != null)
                {
                    url = session.getURL() + ((jserverSchema.equals(""))?"": "/"+jserverSchema);
                }
            }
            catch (JServerCommunicationException tt)
            {
            }
            catch (JServerNamingException tr)
            {

            }

            // Uses SimpleDateFormat's default pattern for the default locale.
            SimpleDateFormat formatter = new SimpleDateFormat();
            Date currentTime = new Date();
            String date = formatter.format(currentTime);

            String fromString = getVtaMsg().getMessage("3065", false);
            String extractedFromHeader = getVtaMsg().getMessage("3062", false);
            String onHeader = getVtaMsg().getMessage("3063", false);
            // The message pieces, URL and date are joined directly. Any spacing must come from the
            // message texts.
            String completeHTMLTitle =  (jserverHeader+fromString+extractedFromHeader+url+onHeader+date);

            // This is the copy table title above the table.
            return  completeHTMLTitle;
        }

        // Returned when neither widget is the current selection component, for example while the
        // tree has focus.
        return "";
    }

    /** Get the JServerSessionManager. If there no instance of the session manager,
     * one will be created.
     * @return <code>JServerSessionManager</code>
     */
    protected JServerSessionManager getJServerSessionManager()
    {
        // Created once and shared by the init handlers, setTreeServices and
        // setObjectCommandHandler, all of which ask for it through this method.
        if (m_jserverSessManager == null)
        {
            m_jserverSessManager = new JServerSessionManager(getObjectServer(),  getDbSessionManager(), getFrame(), this);
        }

        return m_jserverSessManager;
    }

    public VtaMenuFactory getMenuFactory()
    {
        if (m_menuFactory == null)
        {
            // The factory is given this component as its database component before first use.
            m_menuFactory = new VthMenuFactory();
            m_menuFactory.setDBComponent(this);
        }
        return m_menuFactory;
    }

    protected String getQuickTourTopic()
    {
        return "dba.htm";
    }

    /**
     * Gets the Preference Registry for File SQL logging
     * @return <code>VtaPrefRegistry</code> local file preference registry
     */
    public VtaPrefRegistry getSQLLogPrefRegistry()
    {
        // For non-alternate logins this returns null. Its callers in this class reach it only on
        // the alternate-login path.
        if ((m_sqlPrefReg == null) && (m_client.wasAlternateLogin()))
            m_sqlPrefReg = new VtaLocalPrefRegistry("SQLLOG");
        return m_sqlPrefReg;
    }

    /**
     * gets whether SQL_PANE in the DB Config dialog is in the checked state or not.
     * @return true if the SQL pane is checked
     */
    public boolean getSQLPaneState()
    {
        return m_bDBConfigSQLPaneState;
    }


    /**
     * Returns true if you want to use a tree structured by owner.
     */
    public boolean getShowBySchema()
    {
        // Throws NullPointerException if called before populateTree creates _showBySource.
        return  _showBySource.getShowBySchema();
    }

    /**
     * Sets up the command handlers, window listeners and help books.
     */
    public void init()
    {
        super.init();

        // The JServer connect handler is built before the m_exitApp check, so it exists even when
        // init returns early. All later setup is skipped in that case.
        m_jserverConnectCommandHandler = new JServerConnectCommandHandler(getFrame(),
            this, getSelectionManager(), getJServerSessionManager(), getObjectServer());
        m_jserverConnectCommandHandler.setAdapter(getCommandAdapter());

        if (m_exitApp)
        {
            return;
        }

        getTree().getDbSessionManager().setCheckSysPrivs(getCheckSysPrivs());

        // Publishes the shared services through a static registry call, so whatever
        // VthCategoryRegistry hands out sees this component's frame, managers and adapter.
        VthCmdHandlerParam param = new VthCmdHandlerParam();
        param.frame = (BufferedFrame)((Component)myContainer).getParent();
        param.imgContainer = this;
        param.selManager = getSelectionManager();
        param.sessionManager = getDbSessionManager();
        param.jserverSessManager = getJServerSessionManager();
        param.vtoApp = this;
        param.vboDbServer = getObjectServer();
        param.commandAdapter = getCommandAdapter();
        param.webApplication = getWebApplication();
        VthCategoryRegistry.setCmdHandlerParam(param);

        CredentialRegistry cReg = getCredentialRegistry();
        // The handler receives this component in two parameter positions, plus the shared
        // credential registry and the current _targetsSrc.
        VthCommandHandler vthHandler = new  VthCommandHandler((BufferedFrame)((Component)myContainer).getParent(),
                                                             this,
                                                             getSelectionManager(),
                                                             getDbSessionManager(),
                                                             this,
                                                             getObjectServer(),
                                                             cReg,
                                                             _targetsSrc);
        vthHandler.setAdapter(getCommandAdapter());

        // Must run before the check below, because the saved preference decides whether the
        // warning listener is attached.
        _loadOMSWarning();

        ((Frame)((Component)myContainer).getParent()).addWindowListener(new VthCategoryPreloader());

        // The warning prompt is attached only for non-alternate logins with the flag still true.
        // The credential prompt is attached only for alternate logins whose registry did not load
        // from a file. Both listeners remove themselves after the first window open.
        if (!m_client.wasAlternateLogin() && _showOMSWarning)
             ((Frame)((Component)myContainer).getParent()).addWindowListener(new OMSWarningListener(this));
        if (m_client.wasAlternateLogin() && !cReg.isFromFile())
             ((Frame)((Component)myContainer).getParent()).addWindowListener(new AutoLoadListener(this));

        // An empty starting selection is handled at once. After that, EmptySelectionListener
        // handles the tree becoming empty.
        if (!((DTree)getTree()).getSelection().getHasSelection())
            _handleEmptySelection();
        ((DTree)getTree()).addSelectionListener(new EmptySelectionListener());

        getTree().setClient(m_client);

        // The extra help book is optional. If its class is missing, the error is traced and init
        // still completes.
        try
        {
          // append the vtl help book
          Class helpBookClass =
            Class.forName("oracle.sysman.help.vtl.VtlDoc");
          MessageBundle vtlMsg = MessageBundle.getMessageBundle("Vtl");
          String bookTitle = vtlMsg.getMessage("3401", false);
          myContainer.addHelpBook(helpBookClass, "vtl{0}", "vtl", bookTitle);
        }
        catch (ClassNotFoundException e)
        {
          VxxtTRACE.stackTrace(e);
        }

    }

    public void menuPoppingUp(LWPopupMenuEvent event)
    {
        super.menuPoppingUp(event);
        LWPopupMenu    popupMenu =
            (LWPopupMenu)event.getSource();

        // A popup event without a source menu is ignored after the superclass has handled it.
        if (popupMenu == null)
            return;

        // Get selection.
        VdbIDLSession session = null;
        String objectType = "";
        String objectPath = "";
        EMSelection[] selections =
                        getSelectionManager().getAllSelections();

        // The first selection's session is also stored on the selection through setData. Folder
        // nodes report an empty path, so the menu factories see no object.
        if (selections.length > 0)
        {
            session = selections[0].getTargetSession();
            selections[0].setData(session);
            objectType = VxxTypeConstants.typeIndextoName(selections[0].getVxxType());
            objectPath = selections[0].getID();
            // no object path for folder type
            if (selections[0].isNodeTypeFolder())
                objectPath = "";
        }

        // Tools menu is to be handled specially.
        if (popupMenu == _toolSubmenu)
        {
            // The tools popup is filled by the storage menu factory, and the login-based enabling
            // below is skipped.
            VttMenuFactoryUtil.getStorageMenuFactory().updateMenu(objectType,
                                                       objectPath, session, popupMenu);
            return;
        }
        else if (popupMenu != getObjectMenu().getSubMenu())
        {
            // The object menu is left as the superclass set it. Every other popup is rebuilt by
            // getMenuFactory, then its items are enabled by command id.
            getMenuFactory().updateMenu(objectType,
                                        objectPath, session, popupMenu);

            // Enable or disable items that depend on the login type and SQL logging
            int numItems =  ((BaseMIContainer)popupMenu).getContent().getComponentCount();
            int i;
            for (i = 0; i < numItems; ++i)
            {
                Component item = ((BaseMIContainer) popupMenu).getContent().getComponent(i);
                if (item instanceof MenuCommandItem)
                {
                    MenuCommandItem mItem   = (MenuCommandItem)item;
                    switch (mItem.getCommandId())
                    {
                      // For alternate logins 16000, 16001 and 16010 are enabled and 16002
                      // disabled. For other logins outside a browser it is the reverse. In a
                      // browser 16002 stays disabled too.
                      case 16000:
                      case 16001:
                        mItem.setEnabled(m_client.wasAlternateLogin() ? true: false);
                        break;
                      case 16010:
                        mItem.setEnabled(m_client.wasAlternateLogin() ? true: false);
                        break;
                      case 16002:
                        mItem.setEnabled((!m_client.wasAlternateLogin() &&
                            !isRunningInBrowser()));
                        break;
                      case 1426:
                        // disable SQL browser if logging isn't enabled
                        m_SQLEnabled = getObjectServer().getSQLLogStatus();
                        mItem.setEnabled(m_SQLEnabled);
                        break;

                      default:
                        break;
                    }
                }
            }
        }
    }

    /**
     * Sets the root of the given tree and resets the show-by state.
     * @param tree a tree component that constitute the vta component tree
     */
    public void populateTree(VtaEmTree tree)
    {

        // Sets a static container on VTATreeNodeBase, which affects all tree nodes.
        VTATreeNodeBase.setContainer(getContainer());

        CredentialRegistry cReg = getCredentialRegistry();
	_targetsSrc = new VthTargetsSource(tree,
                                                 m_client,
                                                 cReg);

        // A new show-by source is created on each call with false, so listeners added to an
        // earlier instance are not carried over.
        _showBySource = new VtsShowBySourceImpl(false);
        // The root has an empty label and takes its children from _targetsSrc. It uses the
        // container type registered for "oracle_sysman_database".
        m_rootNode = new TreeRootNode("",
                                      null,
                                      _targetsSrc,
                                      null,
                                      VxxTypes.getContainerType("oracle_sysman_database"));
        ((DTree)tree).setRoot(m_rootNode);

        // Syncs the View check items to the new source, which requires generateMenus to have run
        // already.
        showBySourceUpdated();
    }

    /** Refresh the JDBC and JServer MCWs */
    protected void refreshMCW()
    {
        // Either widget may be null, and each is refreshed only if present.
        if (getMCW() != null)
            getMCW().refreshData();
        if (m_jserverMCW != null)
            m_jserverMCW.refreshData();
    }

    public void removeShowByListener(VtsShowByListener listener)
    {
        _showBySource.removeShowByListener(listener);
    }

    public void saveSessionDefaultConfig(VdbIDLSession sess)
    {
        // The first argument is true exactly when the login was not an alternate one.
        VtoiInitParamCurConfig.saveDefaultConfig(!m_client.wasAlternateLogin(),
                                           getObjectServer(),
                                           sess);
    }

    protected void setObjectCommandHandler()
    {
        // Stored in the inherited m_objectCommandHandler and attached to the shared command
        // adapter. It receives the lazily created JServer session manager.
        m_objectCommandHandler = new DbappCmdHandler((BufferedFrame) myContainer.getFrame(),
                                          this,
                                          getSelectionManager(),
                                          getDbSessionManager(),
                                          this,
                                          getObjectServer(),
                                          m_client,
                                          getJServerSessionManager());
        m_objectCommandHandler.setAdapter(getCommandAdapter());
    }


    /**
     * Sets whether SQL_PANE in the DB Config dialog is in the checked state.
     * @param bDBConfigSQLPaneState
     */
    public void setSQLPaneState(boolean bDBConfigSQLPaneState)
    {
        m_bDBConfigSQLPaneState = bDBConfigSQLPaneState;
    }

    public void setShowBySchema(boolean value)
    {
        // Changes only the flag. displayTree calls showBySourceUpdated right after this to resync
        // the check items.
        _showBySource.setShowBySchema(value);
    }


    /**
     * Also hands the JServer session manager to the tree.
     */
    protected void setTreeServices()
    {
        super.setTreeServices();
        getTree().setJServerSessionManager(getJServerSessionManager());

    }

    /**
     * Updates the view-by menu check states.
     */
    protected void showBySourceUpdated()
    {
            ((LWCheckboxMenuItem)viewByObjectMenuItem).setState(!getShowBySchema());
            ((LWCheckboxMenuItem)viewBySchemaMenuItem).setState(getShowBySchema()) ;

    }

    /**
     * Schedules showing the JServer MCW on the RHS.
     * @param property <code>JServerMCWProperty</code> contain properties for the JServer MCW
     */
    public void showJServerMCW(JServerMCWProperty property)
    {
        // The work happens later, when the superclass runs the scheduled right-hand-side task.
        // Nothing is shown at the time this returns.
        rescheduleRHSTask(new ShowJServerMCWRunnable(property));
    }

    protected void updateToolbarOnSelectionChanged()
    {
        ToolBarItem[] tbarItems = toolBar.getItems();

        // A toolbar with no items is left alone. Otherwise the selection is fetched once and
        // shared by all the item updates.
        if ((tbarItems != null) && (tbarItems.length > 0))
        {
            // Get selection.
            EMSelection[] selections =
                        getSelectionManager().getAllSelections();

            for (int i = 0; i < tbarItems.length; ++i)
            {
              // Items that are neither command buttons nor toggle buttons, such as separators,
              // keep -1 and are skipped.
              int commandID = -1;

              if (tbarItems[i] instanceof ToolBarCommandButton)
              {
                commandID = ((ToolBarCommandButton) tbarItems[i]).getCommandId();
              }
              else if (tbarItems[i] instanceof ToolBarCommandToggleButton)
              {
                commandID = ((ToolBarCommandToggleButton) tbarItems[i]).getCommandId();
              }
              if (commandID == -1)
                continue;

                // Only ids 902, 10505, 11050, 911 and 10504 are recomputed. Other buttons keep
                // whatever state they already had.
                switch (commandID)
                {
                    case 902:
                    {
                        _updateUICreateLike(tbarItems[i], selections);
                        break;
                    }
                    case 10505:
                    {
                        _updateUIShowDependencies(tbarItems[i], selections);
                        break;
                    }
                    case 11050:
                    {
                        _updateUIExtract(tbarItems[i], selections);
                        break;
                    }

                    case 911:
                    {
                        _updateUISysRemove(tbarItems[i], selections);
                        break;
                    }
                    case 10504:
                    {
                        _updateUIAdvanced(tbarItems[i], selections);
                        break;
                    }
                }
            }
        }
    }

    // This class prompts for the Credential File once the window opens.
    static private class AutoLoadListener extends WindowAdapter
    {
        private final VthDbmgrComponent owner;

        AutoLoadListener(VthDbmgrComponent c)
        {
            owner = c;
        }

        /**
         * Runs the add-connection command with auto-default on, using the owner's registry and
         * targets source. It then unregisters itself so the prompt appears only on the first open.
         */
        public void windowOpened(WindowEvent event)
        {
            CredentialRegistry cReg = owner.getCredentialRegistry();
            VthAddConnCmd cmd = new
                     VthAddConnCmd((Frame)event.getWindow(),
                                   cReg, owner._targetsSrc);
            cmd.setAutoDefault(true);
            cmd.run();
            event.getWindow().removeWindowListener(this);
        }
    }

    // This class shows the OMS Warning prompt once the window opens and
    // remembers whether to show it next time.
    static private class OMSWarningListener extends WindowAdapter
    {
        private final VthDbmgrComponent owner;

        OMSWarningListener(VthDbmgrComponent c)
        {
            owner = c;
        }

        public void windowOpened(WindowEvent event)
        {
            VthOMSWarningCmd cmd = new VthOMSWarningCmd((Frame)event.getWindow());
            cmd.run();
            // The user's choice replaces the owner's flag, which _saveOMSWarning writes to
            // preferences in destroy.
            owner._showOMSWarning = cmd.showNextTime();
            event.getWindow().removeWindowListener(this);
        }
    }

    /**
     * An inner class, so it can call the outer _handleEmptySelection when a selection change
     * leaves zero ranges.
     */
    private class EmptySelectionListener implements DTreeSelectionListener
    {
        EmptySelectionListener()
        {
        }

        public void dTreeSelectionChanged(DTreeSelectionEvent event)
        {
            if (event.getNewSelectionRanges().getCount() == 0)
                _handleEmptySelection();
        }

        public void dTreeSelectionChanging(DTreeSelectionEvent event)
        { }
    }

    /** This class shows the jserver MCW on the RHS. */
    private class ShowJServerMCWRunnable implements Runnable
    {
        private JServerMCWProperty _property;

        public ShowJServerMCWRunnable(JServerMCWProperty property)
        {
            _property = property;
        }

        /**
         * Steps run in a fixed order: wait cursor, clean up the old sheet and widgets, build and
         * wire the new widget, swap it into the grid panel, size columns, then restore the cursor.
         */
        public void run()
        {
            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), VthDbmgrComponent.this);

            // Clean up from any previous MCW (including JDBC MCWs)
            cleanUpPS();
            // The earlier widget is cleaned here before m_jserverMCW is overwritten.
            cleanUpMCW();

            // Show JServer MCW.
            m_jserverMCW = new JServerMultiColumnWidget(_property, VthDbmgrComponent.this);

             ((Component)m_jserverMCW).addFocusListener(VthDbmgrComponent.this);
             ((Component)m_jserverMCW.getGrid()).addFocusListener(VthDbmgrComponent.this);

             // Focus listeners on the widget and its grid let focusGained mark it current.
             // Multiple-row selection, the menu factory and the command adapter give it the same
             // menus and commands as the rest of the component.
             m_jserverMCW.getGrid().setGridSelection(
                                              new MultipleRowSelection() ) ;
             m_jserverMCW.setMenuFactory(getMenuFactory());
             m_jserverMCW.setCommandAdapter(getCommandAdapter());

             SpreadTable table = m_jserverMCW.getTable() ;
             // This component also listens for row selection in the widget's table.
             table.addRowSelectListener(VthDbmgrComponent.this);

             // The old grid content is removed before the new widget goes in at "Center". The
             // panel is then invalidated and shown so the change is painted.
             getDetailPanel().removeMCW();
             ((Container)getDetailPanel().getGridPanel()).add("Center", m_jserverMCW);
             ((EwtComponent) getDetailPanel().getGridPanel()).invalidateCanvas();
             getDetailPanel().showGridPanel();

            VtxSTableUtil.autoResizeAllColumns( table, true ) ;

            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR), VthDbmgrComponent.this);
        }
    }
}
