/*
 * Provides a three-tab options panel (collection, load, purge policies) with Apply, Revert,
 * Refresh View and Stop Collections buttons for one service item's historical data settings. The
 * page edits a working VtdCollectInformation and VtdLoadInformation and keeps a cloned snapshot of
 * each, which Revert restores. Every user edit goes through setChanged, which also enables or
 * disables the buttons. Apply validates the fields and compares the load destination with the row
 * stored for the target in the repository. It then either sends the options or, when switching to
 * the default template, starts and stops collection requests and repaints the navigator tree
 * icons. Callers must call setServiceItem, then setLoadInfo, then setCollectInfo: the info setters
 * use the service item, and the collect unit lists read labels from the loader info.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.UIManager;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NumberInputHandler;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.ThreeDSeparatorPainter;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdAggregateItem;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdCollectInformation;
import oracle.sysman.vtd.VtdCollectionTemplate;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdDGConnectInfo;
import oracle.sysman.vtd.VtdDateEditor;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInteger;
import oracle.sysman.vtd.VtdLoadInformation;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdRepositorySession;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdTableResizeListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Swing-style panel that listens to its own controls. Focus, item, key, text and property events
 * mark the page changed or recompute the next load time, and button actions run apply, revert,
 * refresh or stop.
 */
class VtpOptionsPage
       extends EwtComponent
       implements FocusListener,
                  ItemListener,
                  KeyListener,
                  PropertyChangeListener,
                  ActionListener,
                  TextListener,
                  TabPanelListener
{
   /**
    * Tab pages are kept so validation can bring the page holding an invalid field to the front
    * before focusing that field.
    */
   TabPanelPage    collectOptionsPage;
   TabPanelPage    loadOptionsPage;
   TabPanelPage    purgeOptionsPage;

   /**
    * True while the panel holds edits not yet applied; only setChanged writes it, and that method
    * also updates the button states.
    */
   private boolean               m_changed = false;
   /**
    * Working load settings edited by the controls; m_saveLoaderInfo is a separate clone that
    * revertChanges redisplays.
    */
   VtdLoadInformation            m_loaderInfo;
   VtdLoadInformation            m_saveLoaderInfo;
   /**
    * Working collection settings; m_saveCollectInfo is the clone restored on revert and, on apply,
    * is checked to see whether a collection template was already set.
    */
   VtdCollectInformation         m_collectInfo;
   VtdCollectInformation         m_saveCollectInfo;
   /**
    * Local wall-clock time of the most recent setNextLoaderTime call.
    */
   Date                          lastGoodLoader;
   /**
    * Sample count and unit choice for the per-time collection mode; read only while
    * collectPerTimeButton is selected.
    */
   VtpNumericLWTextField         m_numCollectSamples;
   LWChoice                      m_collectFrequency;
   VtpNumericLWTextField         m_numLoaderPasses;
   LWChoice                      m_loaderFrequency;
   /**
    * The two collection mode radios share one LWCheckboxGroup, so selecting one clears the other.
    */
   LWCheckbox                    collectPerTimeButton;
   LWCheckbox                    collectBtwButton;

   /**
    * Count and unit for the "between" collection mode, active only while collectBtwButton is
    * selected.
    */
   VtpNumericLWTextField         m_btwCollectCount;
   LWChoice                      m_btwCollectLevel;
   /**
    * Radio pair for the load schedule mode, grouped like the collection pair.
    */
   LWCheckbox                    loadPerTimeButton;
   LWCheckbox                    loadBtwButton;

   /**
    * Count and unit for the "between" load mode; its unit list holds four entries, against two in
    * the collection equivalent.
    */
   VtpNumericLWTextField         m_btwLoadCount;
   LWChoice                      m_btwLoadLevel;
   /**
    * Collection scope radios, in their own group separate from the mode radios.
    */
   LWCheckbox                    m_oracleScopeButton;
   LWCheckbox                    m_userScopeButton;


   /**
    * Action buttons; setChanged controls their enabled state.
    */
   PushButton                    m_applyButton;
   PushButton                    m_revertButton;
   PushButton                    m_refreshButton;
   PushButton                    m_stopButton;

   /**
    * Editor for the next load time, shown in local time; moveOptionInfo converts it to server
    * seconds.
    */
   VtdDateEditor                 nextLoaderTime;

   /**
    * Credentials for the alternate load database as returned by VtdConsole.tokenizeCredentials or
    * read from the loader info; differentHistoricalDBCred compares against them.
    */
   String                        m_username;
   String                        m_password;
   String                        m_service;


   /**
    * Storage destination radios; storeInAlternate enables the username, password and service
    * fields below them.
    */
   LWCheckbox                    storeInRepository;
   LWCheckbox                    storeInAlternate;
   LWTextField                   usernameField;
   LWPasswordField               passwordField;
   LWTextField                   serviceField;
   LWLabel                       usernameLabel;
   LWLabel                       passwordLabel;
   LWLabel                       serviceLabel;

   /**
    * Set just before the page itself changes nextLoaderTime, so the property change that follows
    * does not mark the page changed; propertyChange clears it again.
    */
   private boolean               m_cancelPropChangeNotification = false;
   /**
    * Operation codes for setCollectUnits and setLoadUnits: map a unit to a list index, fill the
    * lists, or read the unit of the current selection.
    */
   private static final int GETINDEX = 0;
   private static final int LOADLIST = 1;
   private static final int GETUNIT = 2;
   /**
    * Each unit list is filled once, on the first setLoadInfo or setCollectInfo call; without these
    * flags every later call would append duplicate entries.
    */
   boolean                       listLoad = false;
   boolean                       listColl = false;
   /**
    * Purge policy table, its row and column data sources, scroll box and edit adapter, built by
    * createPurgeTable.
    */
   SpreadTable                   m_table;
   VtpPurgeDataSrc               m_purgeData;
   ArrayOneDDataSource           m_colDS;
   TableScrollBox                m_tableScroll;
   /**
    * Service whose options are shown; null until setServiceItem, and setChanged handles that null
    * case.
    */
   VtpServiceItem                m_serviceItem;
   VtpPurgeTableAdapter          m_adapter;
   /**
    * Connection info of the service, fetched lazily the first time differentUser or moveOptionInfo
    * needs the target or principal ID.
    */
   VtdDGConnectInfo              m_dgConnectInfo;

   /**
    * Supplies message boxes, the application frame and the short title.
    */
   private VtdAppContext         m_appContext;
   /**
    * Set when the storage radios or credential fields are touched; moveOptionInfo uses it to
    * decide whether to ask for confirmation of a database change, and clears it once handled.
    */
   private boolean               m_bCredentialsChanged = false;

   /* collection scope components */
   private MultiLineLabel              m_oracle_coll_desc=null;
   /**
    * Descriptions under the scope radios and the label shown instead of them; setCollectInfo
    * switches their visibility together.
    */
   private MultiLineLabel              m_user_coll_desc=null;
   private MultiLineLabel              m_noScopeControlLabel;

   /**
    * Localized labels looked up once when the class loads.
    */
   private static final String APPLY = VtpStr.getMessage("5958");
   private static final String BETWEEN_LOADER = VtpStr.getMessage("6617");
   private static final String BETWEEN_SAMPLES = VtpStr.getMessage("6613");
   private static final String CP_DB = VtpStr.getMessage("6618");
   private static final String COL_OPTIONS = VtpStr.getMessage("6605");
   private static final String DATA_RETAINED = VtpStr.getMessage("6611");
   private static final String HIGHER_INTERVAL = VtpStr.getMessage("6610");
   private static final String INTERVAL = VtpStr.getMessage("6608");
   private static final String LOAD_OPTIONS = VtpStr.getMessage("6606");
   private static final String LOADER_PER_TIME = VtpStr.getMessage("6616");
   private static final String NEXT_COL = VtpStr.getMessage("6602");
   private static final String NEXT_LOADER_TIME = VtpStr.getMessage("6619");
   private static final String NEXT_SAMPLE_TIME = VtpStr.getMessage("6615");
   private static final String NUMBER_HIGHER = VtpStr.getMessage("6609");
   private static final String NUMBER_SAMPLES = VtpStr.getMessage("6600");
   private static final String PASSWORD_TXT = VtdMsgStr.getMessage("5407");
   private static final String PURGE_POLICIES = VtpStr.getMessage("6607");
   private static final String PER_TIME = VtpStr.getMessage("6601");
   private static final String REVERT = VtpStr.getMessage("5730");
   private static final String REFRESH_VIEW = VtpStr.getMessage("5735");
   private static final String STOP_COLLECT = VtpStr.getMessage("5734");
   private static final String SAMPLES_TIME = VtpStr.getMessage("6612");
   private static final String SERVICE_TXT = VtdMsgStr.getMessage("5408");
   private static final String SLASH = VtpStr.getMessage("6614");
   private static final String USERNAME_TXT = VtdMsgStr.getMessage("5406");
   private static final String STORE_IN_REPOSITORY = VtpStr.getMessage("6624");
   private static final String STORE_IN_ALTERNATE = VtpStr.getMessage("6625");

   /* collection scope i18n messages */
   private static final String COLLECTION_SCOPE = VtpStr.getMessage("6626");
   /**
    * Localized scope texts; the two warnings are shown for confirmation when the user picks a
    * scope.
    */
   private static final String ORACLE_SCOPE = VtpStr.getMessage("6627");
   private static final String USER_SCOPE = VtpStr.getMessage("6628");
   private static final String ORACLE_SCOPE_DESCRIPTION = VtpStr.getMessage("6629");
   private static final String USER_SCOPE_DESCRIPTION = VtpStr.getMessage("6630");
   private static final String ORACLE_SCOPE_WARNING = VtpStr.getMessage("6631");
   private static final String USER_SCOPE_WARNING = VtpStr.getMessage("6632");
   private static final String NO_SCOPE_CONTROL = VtpStr.getMessage("6634");


   /**
    * Marks that no historical location row was found for the target, so the principal ID was never
    * read.
    */
   private static final int    UNDEFINED_ID  = -1;

   /**
    * Hashtables mapping the index of each entry in the unit lists
    * to its aggregate unit.
    *
    * These tables are initialized during the setup of the labels for the lists
    * and used during setting of the lists (display) to index into the list.
    *
    * The index of the current selected item in the list is used to index
    * into these tables in order to retrieve the unit.
    */
   Hashtable m_refCollectUnits;
   /**
    * Same index-to-unit mapping for the "between" collection list, followed by the two load lists;
    * keys and values are Integer objects.
    */
   Hashtable m_refBtwCollectUnits;
   Hashtable m_refLoadUnits;
   Hashtable m_refBtwLoadUnits;


/**
 * Builds every control at once; the service item and the info objects arrive later through
 * setServiceItem, setLoadInfo and setCollectInfo.
 */
public VtpOptionsPage( VtdAppContext appContext )
{
   super();

   m_appContext = appContext;
   setupPage();
}

/**
 * Dispatches by event source. A busy cursor is shown for the handler's duration and restored in
 * finally even if the handler fails; any Throwable, including a NumberFormatException from the
 * validators, ends up in an error box.
 */
public void actionPerformed(ActionEvent ae)
{
   Cursor  cursor = null;

   try
   {
      cursor = Vtd.setBusy( this );

      if (ae.getSource() == m_applyButton)
      {
         Vtd.TRACE("VtpOptionsPage.actionPerformed : Apply");

         applyChanges();
      }
      else if (ae.getSource() == m_revertButton)
      {
         Vtd.TRACE("VtpOptionsPage.actionPerformed : Revert");

         revertChanges();
      }
      else if (ae.getSource() == m_refreshButton)
      {
         Vtd.TRACE("VtpOptionsPage.actionPerformed : Refresh");

         refreshInformation();
      }
      else if (ae.getSource() == m_stopButton)
      {
         Vtd.TRACE("VtpOptionsPage.actionPerformed : Stop Collections");

         stopCollections();
      }
   }
   catch (Throwable err)
   {
      VtdUtil.displayErrorBox( this, err );
   }
   finally
   {
      Vtd.resetBusy( this, cursor );
   }
}

/**
 * Commits the purge cell being edited first, so the edited value reaches the loader info before
 * validation. If moveOptionInfo fails or returns false, the page stays marked changed. On success
 * the working objects are cloned into new snapshots, which become what Revert restores.
 */
public void applyChanges()
{
   /*
      Commit changes in cell being edited
   */
   m_table.getGrid().commitCellEdit();

   /*
       Verify entered information and remember for later viewing
   */

   try
   {
      // False means a check failed or the user cancelled a prompt; moveOptionInfo has already told
      // the user, so this returns quietly.
      if (!moveOptionInfo())
         return;
   }
   catch (VtdException ve)
   {
      VtdUtil.displayErrorBox( this, ve, VtpStr.formatMessage("0166") );
      return;
   }

   // Cleared before setChanged(false) below; while first-connect is set, setChanged keeps Apply
   // and Revert enabled even with no edits.
   m_serviceItem.setFirstConnect(false);
   try
   {
      // Fresh clones, so later edits to the working objects do not leak into the revert snapshot.
      m_saveCollectInfo = (VtdCollectInformation)m_collectInfo.clone();
      m_saveLoaderInfo  = (VtdLoadInformation)m_loaderInfo.clone();
}

   catch (CloneNotSupportedException e)
   {
      m_appContext.MessageBox(VtpStr.getMessage("0179") + e.toString() );
      return;
}

   // Clears the changed flag and greys out Apply and Revert now that the service item is no longer
   // on its first connect.
   setChanged( false );
}
/**
 * Builds the purge policy table from four column headers. The row source starts with an empty
 * VtdLoadInformation until setLoadInfo supplies the real one. Column 1 gets an unsigned,
 * non-decimal number editor whose text changes mark the page changed, and column 2 gets a choice
 * editor. Columns 0 and 3 are painted light grey, including when selected. Edits are forwarded to
 * VtpPurgeTableAdapter.
 */
private EwtComponent createPurgeTable ()
{
   String[] columnNames = new String[4];
   columnNames[0] = INTERVAL;
   columnNames[1] = NUMBER_HIGHER;
   columnNames[2] = HIGHER_INTERVAL;
   columnNames[3] = DATA_RETAINED;

   m_colDS = new ArrayOneDDataSource( columnNames );

   // Customize the table
   m_purgeData = new VtpPurgeDataSrc( new VtdLoadInformation(), this );

   m_table = new SpreadTable( m_purgeData,
                              m_colDS,
                              null );

   m_tableScroll = new TableScrollBox(
                     m_table,
                     0,
                     0 );
   m_table.addComponentListener( new VtdTableResizeListener() );

   m_table.setColumnWidth( 0, 65 );
   m_table.setColumnWidth( 1, 60 );
   m_table.setColumnWidth( 2, 65 );
   m_table.setColumnWidth( 3, 130 );

   // Table Grid settings
   Grid grid = m_table.getGrid();
   grid.setDrawFocusCellHighlite( true );

   ChoiceInputHandler list2 = new ChoiceInputHandler ();
   grid.setColumnCellInputHandler ( 2, list2 );

   // The number editor's text field reports every keystroke to textValueChanged, which is how
   // purge edits enable Apply before the cell is committed.
   NumberInputHandler handler  = (NumberInputHandler)NumberInputHandler.getCellInputHandler();
   NumberTextField number = handler.getNumberTextField();
   number.addTextListener( this );
   number.setSigned(false);
   number.setDecimal(false);
   grid.setColumnCellInputHandler(1, handler);

   // Set the initial table look.
   ComplexAppearanceManager appearanceManager = new ComplexAppearanceManager();
   grid.setAppearanceManager( appearanceManager );
   Appearance appearance = appearanceManager.getColumnAppearance( 0 );
   appearance.setBackground( Color.lightGray );
   appearance.setSelectBackground( Color.lightGray );
   appearance.setSelectForeground( Color.black );
   appearanceManager.setColumnAppearance( 0, appearance );

   appearance = appearanceManager.getColumnAppearance( 1 );
   // Right-justifies the numeric column and, below, the retained-data column.
   appearance.setHorizontalJustify( 2 );
   appearanceManager.setColumnAppearance( 1, appearance );

   appearance = appearanceManager.getColumnAppearance( 3 );
   appearance.setHorizontalJustify( 2 );
   appearance.setSelectBackground( Color.lightGray );
   appearance.setSelectForeground( Color.black );
   appearance.setBackground( Color.lightGray );
   appearanceManager.setColumnAppearance( 3, appearance );

   setSeparators(m_table);

   // The adapter receives the table's edit events; the panel reference lets it reach the page.
   m_adapter = new VtpPurgeTableAdapter(this);
   m_table.addEditListener( m_adapter );

   EwtComponent outerPanel = new EwtComponent();
   outerPanel.setLayout( new BorderLayout() );
   outerPanel.setBorderPainter( UIManager.createGroupBoxPainter( new FixedBorderPainter( 5, 5, 5, 5 ), VtpStr.getMessage( "6622" ) ) );
   outerPanel.add( "Center", m_tableScroll );

   return outerPanel;
}
/**
 * True when either the username or the service differs from the last tokenized credentials.
 * Comparison is case sensitive and ignores the password, and m_username and m_service must be
 * non-null; moveOptionInfo sets them just before calling.
 */
private boolean differentHistoricalDBCred(String username, String service)
{
	if ((m_username.equals(username)) && (m_service.equals(service)))
		return false;
	else
		return true;
}
/**
 * True when the principal stored in the historical location row differs from the principal of the
 * current connection.
 */
private boolean differentUser(int principalId)
{
	if (m_dgConnectInfo == null)
		m_dgConnectInfo = m_serviceItem.getService().getConnectInfo();
	
	if (m_dgConnectInfo.getPrincipalID() == principalId)
		return false;
	else
		return true;
}

public void focusGained( FocusEvent event )
{
}

/**
 * When one of the load schedule controls loses focus, recomputes the next load time as now plus
 * the interval from the count and unit of the active mode. Integer.parseInt throws
 * NumberFormatException on an empty or non-numeric field, and nothing here catches it.
 */
public void focusLost( FocusEvent event )
{

   if ((event.getComponent() == m_collectFrequency ) ||
       (event.getComponent() == m_numCollectSamples) ||
       (event.getComponent() == m_btwCollectCount  ) ||
       (event.getComponent() == m_btwCollectLevel  ))
   {
      collectBtwButton.getState();
   }
   else
   {
      if ((event.getComponent() == m_loaderFrequency ) ||
          (event.getComponent() == m_numLoaderPasses ) ||
          (event.getComponent() == m_btwLoadCount    ) ||
          (event.getComponent() == m_btwLoadLevel    ))
      {
         if ( loadBtwButton.getState() )
         {
            // The third argument tells the loader info whether the count is a "between" duration
            // (true) or a per-time count (false).
            int newSeconds = m_loaderInfo.getLoadIntervalSeconds(
                                   Integer.parseInt( m_btwLoadCount.getText() ),
                                   setLoadUnits(VtpOptionsPage.GETUNIT,0), true ) ;
            Vtd.TRACE( "  * load interval = " + newSeconds );
            setNextLoaderTime( getCurrentTimeSeconds() + newSeconds );
         }
         else
         {
            int newSeconds = m_loaderInfo.getLoadIntervalSeconds(
                                   Integer.parseInt( m_numLoaderPasses.getText() ),
                                   setLoadUnits(VtpOptionsPage.GETUNIT,0), false ) ;
            Vtd.TRACE( "  * load interval = " + newSeconds );
            setNextLoaderTime( getCurrentTimeSeconds() + newSeconds );
         }
      }
   }
}

private boolean getCredentialsChanged()
{
  return m_bCredentialsChanged;
}

/**
 * Current local time in whole seconds since the epoch, truncated to int.
 */
private int getCurrentTimeSeconds()
{
   return (int) (new Date().getTime() / 1000L);
}

/**
 * Returns local seconds minus server seconds, so adding the delta turns server time into local
 * time and subtracting it does the reverse. Example: local 1000, server 940 gives 60. If
 * GetServerTime fails, an error box appears, serverTime keeps its initial 0, and the delta equals
 * the full local time.
 */
private int getServerDeltaSeconds()
{
   VtdInteger serverTime = new VtdInteger( 0 );
   try
   {
      m_serviceItem.getService().getDataGatherer().GetServerTime( serverTime );
   }
   catch (VtdException e)
   {
      e.messageBox( Vtd.getFrame( this ),
                    VtpStr.formatMessage( "0071" ) );
   }

   Vtd.TRACE( "  * server time = " + serverTime.get() + " (sec)" );
   int   currentTimeSeconds = (int) (new Date().getTime() / 1000L);
   Vtd.TRACE( "  * local time  = " + currentTimeSeconds + " (sec)" );
   int   deltaSeconds = currentTimeSeconds - serverTime.get();
   Vtd.TRACE( "  * delta time  = " + deltaSeconds + " (sec)" );

   return deltaSeconds;
}
/**
 * Accessor for the service item set by setServiceItem.
 */
public VtpServiceItem getServiceItem()
{
   return m_serviceItem;
}
/** 
 * Get a reference to userScopeRadio
 */
public LWCheckbox getUserScopeRadio() 
{
  return m_userScopeButton ;
}
/**
 * True while the page holds unapplied edits.
 */
public boolean isChanged()
{
   return m_changed;
}
/**
 * Routes item events. A scope selection asks for confirmation: when the box returns 4 the page is
 * marked changed and the service item's scope follows the choice. Otherwise the other radio is
 * reselected and the scope set to match it. Mode radio selections switch which fields are enabled.
 * Storage radio events, in either direction, mark the credentials as changed. Any other source,
 * such as the unit choices, just marks the page changed.
 */
public void itemStateChanged( ItemEvent event )
{
   /* User/oracle collection scope selection:

      When the user selects the collection scope to oracle report a warning message requiring confirmation
      When the user selects the collection scope to user report a warning message requiring confirmation
   */

  if ( (event.getSource() == m_oracleScopeButton) && (event.getStateChange() == ItemEvent.SELECTED) )
  {
     // User selected Oracle collection

     if ( m_appContext.MessageBox( ORACLE_SCOPE_WARNING, 2058 ) == 4 )
     {
       // Set changed state of the panel to true 
       setChanged( true ); 
       // Only the service item's scope flag is updated here; the template change itself waits for
       // Apply.
       m_serviceItem.setOracleScope( true );
     }
     else
     {
       // Reset button to user
       m_userScopeButton.setState( true );
       m_serviceItem.setOracleScope( false );
     }
  }
  else if ( (event.getSource() == m_userScopeButton) && (event.getStateChange() == ItemEvent.SELECTED) )
  {
     // User selected User collection

     if ( m_appContext.MessageBox( USER_SCOPE_WARNING, 2058 ) == 4 )
     {
       // Set changed state of the panel to true 
       setChanged( true ); 
       m_serviceItem.setOracleScope( false );
     }
     else
     {
       // Reset button to oracle 
       m_oracleScopeButton.setState( true );
       m_serviceItem.setOracleScope( true );
     }
  }

  else if ( (event.getSource() == collectPerTimeButton ||
       event.getSource() == collectBtwButton ||
       event.getSource() == loadPerTimeButton   ||
       event.getSource() == loadBtwButton  )
       && event.getStateChange() == ItemEvent.SELECTED )
   {
      // Only SELECTED events get here, so the deselect event of the partner radio does not toggle
      // the fields a second time.
      setRadioDependents( event.getSource() );
      // Set changed state of the panel to true 
      setChanged( true ); 
   }
   else if ( ( event.getSource() == storeInRepository ) || (event.getSource()==storeInAlternate ) )
   {
      // Passes the repository radio's state, so selecting the alternate radio enables the
      // credential fields and clears the repository flag.
      setCredentialsChanged( true );
      setStorageRadio(storeInRepository.getState());
      setChanged( true ); 
   }
   else
   {
      setChanged( true );
   }
}

public void keyPressed( KeyEvent event )
{
}

public void keyReleased( KeyEvent event )
{
}

/**
 * Any key typed in a listened field marks the page changed; keys in the three credential fields
 * also mark the credentials as changed, which can trigger the database-change prompt on apply.
 */
public void keyTyped( KeyEvent event )
{

   if ((event.getSource() == usernameField) || (event.getSource() == passwordField) || (event.getSource() == serviceField) )
      setCredentialsChanged( true );

   setChanged( true );
}
/**
 * moveOptionInfo
 *
 * @return true if info moved, false otherwise
 */
private boolean moveOptionInfo() throws VtdException
{
   Vtd.TRACE( "VtpOptionsPage.moveOptionInfo" );

   // The three checks run in this order and the first failure wins; each one selects the tab with
   // the bad input.
   if (!validCollectionFrequency())
      return false;

   if (!validLoaderFrequency())
      return false;

   if (!validPurgePolicies())
      return false;


	// Defaults used when the query fails or finds no row: UNDEFINED_ID makes every later check
	// take the "no stored location" path.
	int   	 principalId      = -1;
	String  usernameSql = "";
	String  serviceSql  = "";
	int     isRepository = 0;
	boolean changeDBConfirmed = false;
	VdbStatement sqlStmt = null;

   /*
      Read the current historical location of this target to find out
      whether the load destination or the credentials change
   */

	 try
	{
      // Reads the stored location for this target; only the first row is used if several match.
      sqlStmt = VtdRepositorySession.getStaticAutoSession( ).createStatement
              ( "/* OracleOEM */ select PRINCIPAL_ID, USERNAME, SERVICE, IS_REPOSITORY " +
	         "from SMP_VTD_HISTORICAL_LOCATION where TARGET_ID = ?" );

      sqlStmt.clearParameters( );

      // The connect info supplies the target ID bound to the query's single parameter.
      if (m_dgConnectInfo == null)
          m_dgConnectInfo = m_serviceItem.getService().getConnectInfo();

	  sqlStmt.bindParameter( m_dgConnectInfo.getTargetID() );

	  VdbResultSet resultSet = VtdRepositorySession.getStaticAutoSession( ).executeQuery( sqlStmt );

	  if (resultSet.next() )
	  {
	     principalId = resultSet.getInt( 1 );
	     usernameSql = resultSet.getString( 2 );
	     serviceSql = resultSet.getString( 3 );
	     isRepository = resultSet.getInt( 4 );
	  }
	}
	catch ( VdbSQLException se )
	{
	   Vtd.TRACE( se.getMessage( ) );
	   se.printStackTrace( );
	}
	catch ( VdbLostConnectionException le )
	{
	   Vtd.TRACE( le.getMessage( ) );
	   le.printStackTrace( );
	}
	catch ( Exception e )
	{
	   Vtd.TRACE( e.getMessage( ) );
	   e.printStackTrace( );
	}
	finally
	{
	   // The statement is closed whether the query succeeded or failed.
	   Vdb.forceStatementClose( sqlStmt );
	}

	// A different stored principal only triggers an informational box; apply continues.
	if ( ( principalId != UNDEFINED_ID) && differentUser(principalId))
	{
	   Vtd.TRACE(VtpStr.getMessage( "0149" ));
	   m_appContext.MessageBox( VtpStr.getMessage( "0149" ), 2056 );
	}

	// Prompts when nothing is stored yet but the credentials were touched, or when a location is
	// stored and the chosen destination flips it. Example: IS_REPOSITORY 1 with the alternate
	// radio selected, or 0 with the repository radio selected. Status 2 from the box cancels the
	// apply.
	if ( ( ( principalId == UNDEFINED_ID) && getCredentialsChanged()) ||
		  ( ( principalId != UNDEFINED_ID) && ( ( isRepository == 1 && storeInAlternate.getState()) ||
		  ( isRepository==0 && !storeInAlternate.getState())) ) )
	{
	   Vtd.TRACE(VtpStr.getMessage( "0150" ));
	   VtdMessageBox messageBox = new VtdMessageBox((BufferedFrame)m_appContext.getApp().getFrame( ),VtpStr.getMessage( "0150" ),true,2051,true,m_appContext.getShortTitle(),"DONT_SHOW_CHANGE_DB_WARNING");

	   if (messageBox.getStatus() == 2)
		  return false;

	   // Remembered so the credential check below does not ask the same question again.
	   changeDBConfirmed = true;
	   setCredentialsChanged( false );
	}

	// For the alternate database the username and service must be non-empty; the password may be
	// empty.
	if (storeInAlternate.getState())
	{   

		m_loaderInfo.setServiceIsRepository( false );

		if (( usernameField.getText().length() == 0  )
		  || ( serviceField.getText().length()  == 0  )
		   )
		{
		   m_appContext.MessageBox(VtpStr.formatMessage("0073"), 2056);
         loadOptionsPage.setSelected( true );
         usernameField.requestFocus();
		   return false;
		}

	    // The typed credentials pass through tokenizeCredentials, and the returned values are kept
	    // both on the page and in the loader info.
	    VxxTargetCredentials credentials = new VxxTargetCredentials( usernameField.getText(), 
																 	 passwordField.getText(), 
																     serviceField.getText(), null, null );
		
		credentials = VtdConsole.tokenizeCredentials(credentials);
		m_username = credentials.username;
		m_password = credentials.password;
		m_service  = credentials.service;

		m_loaderInfo.Username( m_username );
		m_loaderInfo.Password( m_password );
		m_loaderInfo.Service( m_service );

		// && binds tighter than ||, so this reads: (nothing stored and credentials touched) or
		// (location stored, username or service differs, and no earlier confirmation). A confirmed
		// first prompt already cleared the credentials flag, so the first half is false then.
		if((( principalId == UNDEFINED_ID) && getCredentialsChanged()) || 
			( principalId != UNDEFINED_ID) && differentHistoricalDBCred(usernameSql,serviceSql) && !changeDBConfirmed)
		{
	       Vtd.TRACE(VtpStr.getMessage( "0150" ));
	       VtdMessageBox messageBox = new VtdMessageBox((BufferedFrame)m_appContext.getApp().getFrame( ),VtpStr.getMessage( "0150" ),true,2051,true,m_appContext.getShortTitle(),"DONT_SHOW_CHANGE_DB_WARNING");

	       if (messageBox.getStatus() == 2)
		      return false;

	       setCredentialsChanged( false );
		}

	}
	else 
	{
	   // Repository destination: the loader info resets its own location, and a failure aborts the
	   // apply.
	   try
	   {
	      m_loaderInfo.setLocationToDefault();
      }
      catch ( VtdException ve)
      {
          VtdUtil.displayErrorBox( this, ve );
          return false;
      }

	}

   // Copies the collection mode, unit and count from the active mode's controls; the fields of the
   // inactive mode are ignored.
   m_collectInfo.setDurationSpecified( collectBtwButton.getState() );
   m_collectInfo.setCollectUnits( setCollectUnits(GETUNIT,0) );

   if (collectBtwButton.getState())
      m_collectInfo.setCollectCount( Integer.parseInt( m_btwCollectCount.getText() ));
   else
      m_collectInfo.setCollectCount( Integer.parseInt( m_numCollectSamples.getText() ));

   // Fetched before the loader info is updated because the next load time is stored in server
   // seconds.
   int   deltaSeconds = getServerDeltaSeconds();

   m_loaderInfo.setDurationSpecified( loadBtwButton.getState() );
   m_loaderInfo.setLoadUnits( setLoadUnits(GETUNIT,0) );

   if (loadBtwButton.getState())
      m_loaderInfo.setLoadCount( Integer.parseInt( m_btwLoadCount.getText() ));
   else
      m_loaderInfo.setLoadCount( Integer.parseInt( m_numLoaderPasses.getText() ));

   // Converts the local editor time to server time. Example: editor at local second 5060 with
   // delta 60 stores 5000.
   int   nextLoadSeconds = (int)(nextLoaderTime.getDate().getTime() / 1000L)
                             - deltaSeconds;
   m_loaderInfo.setNextLoadSeconds( nextLoadSeconds );
   Vtd.TRACE( "  * setNextLoadSeconds = " + m_loaderInfo.getNextLoadSeconds() );
   // Copies the purge policies edited in NewAgg back into Agg, the reverse of the copy in
   // setLoadInfo.
   m_loaderInfo.copyAggs( m_loaderInfo.NewAgg(), m_loaderInfo.Agg(), false );

   /* Switching to oracle scope: apply the default collection template
      of the service type and update the tree accordingly */
    if ( m_oracleScopeButton.getState() && m_saveCollectInfo.getCollectionTemplate() == null )
    {
      VtdService service = m_serviceItem.getService();
      VtdCollectionTemplate colTemplateDefault = service.getServiceType().getDefaultTemplate(service);

	  // Set collect info collection template
	  m_collectInfo.setCollectionTemplate(colTemplateDefault);

      VtdCollectionTemplate colTemplate = m_collectInfo.getCollectionTemplate() ;

      // A null default template means the service type has none; the else branch reports it and
      // aborts.
      if (colTemplate != null) // i.e. oracle collection
      {
          try
          {
             // send the collection options
             m_serviceItem.sendOptions( m_collectInfo, m_loaderInfo );
          }
          catch (VtdException e)
          {
             e.messageBox( Vtd.getFrame( this ), VtpStr.formatMessage( "0074" ) );
 		 	 return false;
          }
          // get request list from the template
          Vector newRequests = colTemplate.getPreparedRequests();

          // New Set of requests held with the service item:
          // restart those which are already running, start those
          // which are not running yet and stop those which
          // are running but are not in new list of requests
          Vector oldRequests = new Vector();          // Already running requests
          Vector oldRequestsToStop = new Vector();    // Running requests which aren't in new set (default template)

          // Add currently running requests which are in default request set
          // to oldRequests vector and those which are not in the new default request set
          // to oldRequestsToStop vector
          for (Enumeration r = m_serviceItem.getRequests().elements(); //Vector
                         r.hasMoreElements(); )
          {
            VtdRequest requestToCheck = (VtdRequest)r.nextElement();

            // Null entries in the request vector are skipped.
            if (requestToCheck == null)
              continue;   //avoid processing null requests

            requestToCheck.getClassV();

            int reqId = requestToCheck.getClassId();

            String classId = requestToCheck.getModuleId();

            // Assume we can't match this request with one in the new list
            boolean foundMatchingRequest = false;

            // A match needs both the same class ID and the same module ID; the search stops at the
            // first match.
            for (Enumeration n = newRequests.elements();  // Vector
                      n.hasMoreElements()&&foundMatchingRequest == false;)
            {
               VtdRequest matchCheck = (VtdRequest)n.nextElement();
               if (matchCheck != null)
               {
                  // Compare both the class and cartridge id's for match.
                  if (matchCheck.getClassId() == reqId &&
                       matchCheck.getModuleId().compareTo( classId ) == 0)
                  {
                     foundMatchingRequest = true;
                  }
               }
            }

            if (foundMatchingRequest)
            {
               // Still in the template: keep it to be restarted
               oldRequests.addElement ( requestToCheck );
            }
            else
            {
               // Outside current collection template: to be stopped
               oldRequestsToStop.addElement ( requestToCheck );
            }
          }

          // Scroll through prepared requests and start or restart the
          // collection for all of them
          for (Enumeration r = newRequests.elements();
               r.hasMoreElements();)
          {
              VtdRequest requestToStart = (VtdRequest)r.nextElement();

              if (requestToStart == null)
                 continue;

              VtdClass classReq = requestToStart.getClassV();

              int classId = classReq.getId();
              VtdCartridge cartridge = classReq.getCartridge() ;
              String cartridgeId = cartridge.getId();

              // Get the right class/cartridge
              cartridge  = service.lookupCartridge( cartridgeId );
              VtdClass lookupClass = cartridge.lookupClass( classId );

              // Pre-existing request which matches the requestToStart
              VtdRequest preexistingRequest = null;

              // If we have a request which matches let's use its request Id
              boolean foundRequest = false;
              for (Enumeration n = oldRequests.elements();
                      (!foundRequest) && (n.hasMoreElements()); )
              {
                VtdRequest checkRequest = (VtdRequest)n.nextElement();
                if (checkRequest.getClassId() == classId
                        && checkRequest.getModuleId().compareTo( cartridgeId ) == 0)
                {
                  foundRequest = true;
                  preexistingRequest = checkRequest;
                }
              }

              int  requestId ;

              if ( foundRequest )
              {
                 requestId = preexistingRequest.getRequestId();
              }
              else
              {
                foundRequest = false;
                preexistingRequest = null;
                requestId = m_serviceItem.getUniqueCPReqId();
              }

              VtdRequest newRequest = requestToStart;
              // The prepared template request object itself is given the ID and becomes the
              // tracked request.
              newRequest.setId( requestId );

              if (foundRequest)
              {
                // Transfer attributes relative to existing
                // request to new request
                newRequest.setContainerClass(preexistingRequest.getContainerClass());
              }

              // If the collection cannot be started, report it and stop the update
              try
              {
                 // A null preexisting request means a fresh start. A failure aborts the apply, and
                 // requests already started in earlier iterations stay started.
                 service.startHistoricalCollection(preexistingRequest, newRequest);
              }
              catch (VtdException ve )
              {
                 VtdUtil.displayErrorBox( this, ve );
                 return false;
              }

              // Replaces the old request in the service's list so each request ID appears once.
              if ( preexistingRequest != null )	// If it was an already existing run
                  m_serviceItem.getRequests().removeElement( preexistingRequest );

              m_serviceItem.getRequests().addElement( newRequest );
              m_serviceItem.setClassCollecting( cartridge.getId(), lookupClass.getId(), true );
          }

          //All that's left now is to stop all running requests which were not found in the new default set
          //of requests.

          for (Enumeration r = oldRequestsToStop.elements();
               r.hasMoreElements();)
          {
              VtdRequest requestToStop = (VtdRequest)r.nextElement();

              try
              {
                 requestToStop.cleanInstList(requestToStop.getClassV());
                 requestToStop.cleanResList();
                 m_serviceItem.getService().endHistoricalCollection(
                       requestToStop.getRequestId(), requestToStop.getModuleId() );

              }
              catch (VtdException e)
              {
                 // skip requests that could not be stopped
                 continue;
	      }
              m_serviceItem.setClassCollecting(requestToStop.getModuleId(),
                  requestToStop.getClassId(), false);
         }

         Cursor  cursor = null;
         try
         {
            // Busy cursor on the navigator tree's frame while icons are recalculated.
            cursor = Vtd.setBusy( Vtd.getFrame(m_serviceItem.getTree()) );

            // Display class icons for all service items that already expanded
            if( (m_serviceItem.isLoaded()) )
            {
              // first fill in a vector of all currently cached tree items
              Vector cachedItems = new Vector();
              int n = m_serviceItem.getItemCount();
              for( int i = 0; i < n; i++ )
                cachedItems.addElement( ((VtdTreeItem)
                     m_serviceItem.getItem( i )) );

              // now loop until all cached items in this tree have been analyzed
              while( !cachedItems.isEmpty() )
              {
                 VtdTreeItem currentItem = (VtdTreeItem)cachedItems.firstElement();
                 cachedItems.removeElementAt(0);

                 // A non-end-node class gets the template icon if any of its end-node classes is
                 // in the default template, and the plain icon otherwise; its children are then
                 // queued. An end node gets the template icon only if its own class ID is in the
                 // template.
                 if (currentItem instanceof VtpClassItem)
                 {
                   // here if class was expanded
                   VtdClass  currentClass = ((VtpClassItem)currentItem).getClassV();
                   boolean currentClassIsEndNode = currentClass.isEndNode();
                   ((VtpClassItem)currentItem).setIcon( VtpImages.getImage( "1004" ) );
                   if (!currentClassIsEndNode) {
                      // mark the node if any of its end node classes is in the default template
                      for(Enumeration e = currentClass.getAllEndNodeClasses().elements(); e.hasMoreElements(); )
                      {
                         VtdClass lookupClass = (VtdClass)e.nextElement();
                         if ( colTemplateDefault.isClassIdInTemplate( lookupClass.getId() )) 
                         {
                           ((VtpClassItem)currentItem).setIcon( VtpImages.getImage( "1037" ) );
                           break;
                         }
                      } 

                      // since current class is not an end node but one of its descendants are,
                      // we need to add those to the list of cached items and repeat step
                      n = currentItem.getItemCount();
                      for( int i = 0; i < n; i++ )
                        cachedItems.addElement( ((VtdTreeItem)
                           currentItem.getItem( i )) );
                      continue;
                   }

                   // else current item is an end node
                   if ( colTemplateDefault.isClassIdInTemplate( currentClass.getId() )) 
                   {
                      ((VtpClassItem)currentItem).setIcon( VtpImages.getImage( "1037" ) );
                      continue;
                   }
              
                   ((VtpClassItem)currentItem).setIcon( VtpImages.getImage( "1004" ) );
                   continue;
                }

                // Performance statistics items get their own icon and a refresh, but only while
                // statspack is enabled on the service.
                if( currentItem instanceof VtpPerfStatsClassItem )
                {
                  /* if statspack is enabled */
                  if ( m_serviceItem.getService().isStatsPackEnabled() )
                  {
                    ((VtpPerfStatsClassItem)currentItem).setIcon( VtpImages.getImage( "1066" ) );
                    ((VtpPerfStatsClassItem)currentItem).refresh();
                  }
                }
             } /* end while */
            } /* end if */

         }
         finally
         {
            ((VtpTree)(m_serviceItem.getTree())).updateMenuState( m_serviceItem );
            m_serviceItem.setIcon();
            Vtd.resetBusy (m_appContext.getApp().getFrame(),cursor);
         }

		 // This path shows its own success message and returns here, skipping the common message
		 // at the end.
		 setCredentialsChanged( false );
			m_appContext.MessageBox(VtpStr.getMessage( "0177"),2056);

            return true;
      }
      else
      {
		 // maybe the service type template is null
         m_appContext.MessageBox(VtpStr.getMessage( "0178"),2056);
         return false;
      }
   }
   else // Either discard existing template, or template has not changed. For both
   {    // cases we must set the defined template in collect info to null
        if (m_userScopeButton.getState() && m_saveCollectInfo.getCollectionTemplate() != null)
           m_collectInfo.setCollectionTemplate(null);

        try
        {
           m_serviceItem.sendOptions( m_collectInfo, m_loaderInfo );
        }
        catch (VtdException e)
        {
           e.messageBox( Vtd.getFrame( this ), VtpStr.formatMessage( "0074" ) );
		 	return false;
        }
   }

   setCredentialsChanged( false );
   m_appContext.MessageBox( VtpStr.getMessage("0075"),2056);
   return true;
}


/**
 * Only changes from nextLoaderTime count. The first event after setNextLoaderTime just consumes
 * the flag; later events come from the user and mark the page changed.
 */
public void propertyChange( PropertyChangeEvent evt )
{
   if (evt.getSource() == nextLoaderTime)
   {
      if (m_cancelPropChangeNotification)
         m_cancelPropChangeNotification = false;
      else
      {
         setChanged( true );
      }
   }
}
/**
 * Asks the service item to reload, which is expected to call back into the info setters.
 */
public void refreshInformation()
{
   m_serviceItem.reloadPanelData();
}

/**
 * Discards the cell being edited. setLoadInfo runs before setCollectInfo because the collect unit
 * labels come from the loader info. Each setter clones its argument again, so afterwards the
 * working object and the snapshot are still distinct.
 */
public void revertChanges()
{
   /*
      Cancel changes in cell being edited
   */
   m_table.getGrid().cancelCellEdit();

   /* Display saved load information */
   setLoadInfo( m_saveLoaderInfo );

   /* Display saved collect information */
   setCollectInfo( m_saveCollectInfo );

   m_appContext.MessageBox(VtpStr.getMessage("0072"),
      2056);

   setChanged( false );
}

/**
 * Sets the radio and updates its dependent fields in one call, for programmatic selections that
 * may not raise an item event.
 */
public void selectRadio ( LWCheckbox cb )
{
   cb.setState (true);
   setRadioDependents (cb);
}

/**
 * Apply and Revert are enabled when there are edits, or when a service item is set and still on
 * its first connect, so a first-time configuration can be applied unchanged. Stop is enabled only
 * when the service item has at least one request.
 */
public void setChanged( boolean changed )
{
   m_changed = changed;

   if (( !m_changed ) && ((m_serviceItem == null) || !m_serviceItem.isFirstConnect()))
   {
      m_applyButton.setEnabled( false );
      m_revertButton.setEnabled( false );
   }
   else
   {
      m_applyButton.setEnabled( true );
      m_revertButton.setEnabled( true );
   }

   if((m_serviceItem == null)
       || (m_serviceItem.getRequests() == null)
       || (m_serviceItem.getRequests().isEmpty()))
   {
      m_stopButton.setEnabled( false );
   }
   else
   {
      m_stopButton.setEnabled( true );
   }
}

/**
 * Makes the argument the working object and a clone of it the snapshot; if cloning fails, neither
 * changes. Needs the service item and the loader info already set: the first call fills the unit
 * lists from loader info labels, and the scope flag is pushed to the service item.
 */
public void setCollectInfo( VtdCollectInformation saveCollectInfo )
{
   Vtd.TRACE( "VtpOptionsPage.setCollectInfo" );
   VtdCollectInformation tempInfo = null;


   try
   {
      tempInfo = (VtdCollectInformation) saveCollectInfo.clone();
   }
   catch (CloneNotSupportedException e)
   {
      m_appContext.MessageBox("Error cloning collect information: " + e.toString() );
      return;
   }

   m_collectInfo = saveCollectInfo;
   m_saveCollectInfo = tempInfo;

   /* Perform initialization of the refresh units list boxes */
   if (!listColl)
   {
     setCollectUnits (LOADLIST, 0);
     listColl = true;
   }

   // Update options panel
   int         collectUnits   = m_collectInfo.getCollectUnits();
   Integer      collectCount  = new Integer( m_collectInfo.getCollectCount() );

   /* display information about collection template */
   if ( m_collectInfo.getCollectionTemplate() == null )
   {
     selectRadio( m_userScopeButton );
     m_serviceItem.setOracleScope( false );
   }
   else
   {
    selectRadio( m_oracleScopeButton ) ;
    m_serviceItem.setOracleScope( true ) ;
   }

   // Disable button for the time being and enable if
   // dg is later than 8200 and if default template exists for service type
   m_oracleScopeButton.setEnabled( false );
   m_userScopeButton.setEnabled( false );
   m_oracle_coll_desc.setEnabled( false );
   m_user_coll_desc.setEnabled( false );
   try {
     boolean newButtons = (m_serviceItem.getService().getDataGatherer().getVersion() >= 8200 );

     newButtons = newButtons && m_serviceItem.getService().getServiceType().hasDefaultTemplate();
         
     m_oracleScopeButton.setEnabled( newButtons );
     m_userScopeButton.setEnabled( newButtons  );
     m_oracle_coll_desc.setEnabled( newButtons );
     m_user_coll_desc.setEnabled( newButtons );

     m_oracleScopeButton.setVisible( newButtons ) ;
     m_userScopeButton.setVisible( newButtons );
     m_oracle_coll_desc.setVisible( newButtons );
     m_user_coll_desc.setVisible( newButtons );

     m_noScopeControlLabel.setVisible( !newButtons);
   } 
   catch ( VtdException VtdEx )
   {
       Vtd.TRACE("VtpOptionsPage.setCollectInfo: exception while getting DG's version");
   }

   // The radio is selected before GETINDEX runs because setCollectUnits picks the list from
   // collectBtwButton's state. The inactive mode gets fixed defaults (4 per first unit, or 15 of
   // the first "between" unit) so switching modes shows a usable value.
   if (m_collectInfo.isDurationSpecified())  //duration specified
   {
      selectRadio( collectBtwButton );
      m_btwCollectCount.setText( collectCount.toString() );
      m_btwCollectLevel.select(setCollectUnits(GETINDEX, collectUnits));
      m_numCollectSamples.setText( "4" );
      m_collectFrequency.select( m_loaderInfo.Agg().getLabel(1) );
   }
   else      // count specified
   {
      selectRadio( collectPerTimeButton );
      m_numCollectSamples.setText( collectCount.toString() );
      m_collectFrequency.select(setCollectUnits(GETINDEX, collectUnits));
      m_btwCollectCount.setText( "15" );
      m_btwCollectLevel.select( m_loaderInfo.Agg().getLabel(-1) );
   }

   /*
      Everything is fresh now
   */
   setChanged( false );
}

/**
 * One method for three jobs chosen by operation. Per-time list: index 0 maps to unit 1, 1 to 2, 2
 * to 3; between list: index 0 maps to -1, 1 to 1. GETUNIT reads the mapping for the selected index
 * of the list that collectBtwButton's state makes active; with no selection the lookup returns
 * null and the unboxing throws. GETINDEX returns the index holding the unit, or 1 when the unit is
 * absent. Example: unit 3 in the between list yields 1. LOADLIST also returns 1.
 */
private int  setCollectUnits(int operation, int unit)
{
   //operation:  == GETINDEX, get list index of the given unit
   //operation:  == LOADLIST, fill the lists and their tables
   //operation:  == GETUNIT,  get unit of the current selection

   boolean currList = true;  // per-time list unless "between" is selected

   if ( operation == GETUNIT ) // Get unit value
   {
     if ( collectBtwButton.getState () )
        currList = false ;

     if (currList)
       return ((Integer)m_refCollectUnits.get(new Integer(m_collectFrequency.getSelectedIndex()))).intValue();
     else
       return ((Integer)m_refBtwCollectUnits.get(new Integer(m_btwCollectLevel.getSelectedIndex()))).intValue();
   }
   else if (operation == LOADLIST) // Load list
   {
     // Fresh tables on each load, indexed in the same order as the addItem calls.
     m_refCollectUnits = new Hashtable();
     m_refBtwCollectUnits = new Hashtable();

     int i = 0;

     m_collectFrequency.addItem( m_loaderInfo.Agg().getLabel(1) );
     m_refCollectUnits.put( new Integer( i ), new Integer( 1 ) );
     i++;

     m_collectFrequency.addItem( m_loaderInfo.Agg().getLabel(2) );
     m_refCollectUnits.put( new Integer( i ), new Integer( 2 ) );
     i++;

     m_collectFrequency.addItem( m_loaderInfo.Agg().getLabel(3) );
     m_refCollectUnits.put( new Integer( i ), new Integer( 3 ) );
     i++;

     // Also need to initialize the n collections list box

     i = 0;
     m_btwCollectLevel.addItem( m_loaderInfo.Agg().getLabel(-1) );
     m_refBtwCollectUnits.put ( new Integer ( i ), new Integer( -1 ) );
     i++;

     m_btwCollectLevel.addItem( m_loaderInfo.Agg().getLabel(1) );
     m_refBtwCollectUnits.put ( new Integer ( i ), new Integer( 1 ) );
     i++;
   }
   else if (operation == GETINDEX) // Get Index
   {
     if ( collectBtwButton.getState () )
        currList = false ;

     Enumeration tmpKeys;
     Enumeration tmpElements;
     if (currList)
     {
        tmpKeys = m_refCollectUnits.keys();
        tmpElements = m_refCollectUnits.elements();
     }
     else
     {
        tmpKeys = m_refBtwCollectUnits.keys();
        tmpElements = m_refBtwCollectUnits.elements();
     }
     // Relies on Hashtable.keys() and elements() enumerating entries in the same order, so each
     // key pairs with its own value.
     while (tmpElements.hasMoreElements())
     {
       Integer tmpIndex = (Integer) tmpKeys.nextElement();
       Integer tmpValue = (Integer) tmpElements.nextElement();

       if (tmpValue.intValue()== unit)
       {
         return (tmpIndex.intValue());
       }
     }
   }
   // index not found: default to 1
   return 1;
}
/**
 * Only setter of the credentials-changed flag.
 */
private void setCredentialsChanged (boolean changed)
{
  m_bCredentialsChanged = changed;
}

/**
 * Mirrors setCollectInfo for load settings, and also hands the working object to the service item.
 * Displays the storage destination and, for the alternate database, its credentials. It then fills
 * the mode fields, computes the next load time in local seconds and gives the loader info to the
 * purge table.
 */
public void setLoadInfo( VtdLoadInformation saveLoaderInfo )
{
   Vtd.TRACE( "VtpOptionsPage.setLoadInfo" );
   VtdLoadInformation tempInfo = null;

   try
   {
      tempInfo = (VtdLoadInformation) saveLoaderInfo.clone();
   }
   catch (CloneNotSupportedException e)
   {
      m_appContext.MessageBox("Error cloning load information: " + e.toString() );
      return;
   }

   m_loaderInfo = saveLoaderInfo;
   m_serviceItem.setVtdLoadInfo(m_loaderInfo);
   m_saveLoaderInfo = tempInfo;


   /* Perform initialization of the refresh units list boxes */

   if (!listLoad)
   {
     setLoadUnits (LOADLIST, 0);

     listLoad = true;
   }

   // setStorageRadio also writes the repository flag back into the new working object.
   if (m_loaderInfo.isServiceRepository())
   {
      storeInRepository.setState(true);
      setStorageRadio(true);
   }
   else
   {
      storeInAlternate.setState(true);

      m_username = m_loaderInfo.Username();
      m_password = m_loaderInfo.Password();
      m_service = m_loaderInfo.Service();

      usernameField.setText( m_username );
      passwordField.setText( m_password );
      serviceField.setText( m_service );

      setStorageRadio(false);
   }
   int         loadUnits = m_loaderInfo.getLoadUnits();
   Integer      loadCount = new Integer( m_loaderInfo.getLoadCount() );

   // Update options panel
   if (m_loaderInfo.isDurationSpecified())  //duration specified
   {
      selectRadio( loadBtwButton );
      m_btwLoadCount.setText( loadCount.toString() );
      m_btwLoadLevel.select( setLoadUnits(GETINDEX, loadUnits) );
      m_numLoaderPasses.setText( "1" );
      m_loaderFrequency.select( m_loaderInfo.Agg().getLabel(1) );
   }
   else      // count specified
   {
      selectRadio( loadPerTimeButton );
      m_numLoaderPasses.setText( loadCount.toString() );
      m_loaderFrequency.select( setLoadUnits(GETINDEX, loadUnits) );
      m_btwLoadCount.setText( "60" );
      m_btwLoadLevel.select( m_loaderInfo.Agg().getLabel(-1) );
   }

   Vtd.TRACE( "  * nextLoadSeconds = " + m_loaderInfo.getNextLoadSeconds() );
   // A stored next load time is in server seconds and gets the delta added. Example: 5000 with
   // delta 60 displays 5060. With none stored, the default is now plus the interval the loader
   // info computes itself.
   if (m_loaderInfo.getNextLoadSeconds() > 0)
      setNextLoaderTime( m_loaderInfo.getNextLoadSeconds() + getServerDeltaSeconds() );
   else
      setNextLoaderTime( getCurrentTimeSeconds() + m_loaderInfo.getLoadIntervalSeconds() );

   // Copies Agg into NewAgg so the purge table edits the copy; Agg changes only when
   // moveOptionInfo copies back.
   m_loaderInfo.copyAggs( m_loaderInfo.Agg(), m_loaderInfo.NewAgg(), true );
   m_purgeData.setLoadInfo( m_loaderInfo );

}

/**
 * Load counterpart of setCollectUnits. The per-time list maps indexes 0 to 2 onto units 1 to 3.
 * The between list maps 0 to 3 onto -1, 1, 2, 3, so unit 2 is index 2 there but index 1 in the
 * per-time list. Units not found give 1; GETUNIT with no selection fails when unboxing the null
 * lookup.
 */
private int setLoadUnits(int operation, int unit)
{
   //operation:  == GETINDEX, get list index of the given unit
   //operation:  == LOADLIST, fill the lists and their tables
   //operation:  == GETUNIT,  get unit of the current selection

   Vtd.TRACE( "VtpOptionsPage.setLoadUnits [" + operation + "," + unit + "]" );

   boolean currList = true;  // per-time list unless "between" is selected

   if ( operation == GETUNIT ) // Get Units
   {
     if ( loadBtwButton.getState () )
        currList = false ;

     if (currList)
       return ((Integer)m_refLoadUnits.get(new Integer(m_loaderFrequency.getSelectedIndex()))).intValue();
     else
       return ((Integer)m_refBtwLoadUnits.get(new Integer(m_btwLoadLevel.getSelectedIndex()))).intValue();

   }

   else if (operation == LOADLIST) // Load list
   {
     /* Initialize the Refresh list (every, every n hours...) */

     m_refLoadUnits = new Hashtable();

     m_refBtwLoadUnits = new Hashtable();

     int i = 0;

     m_loaderFrequency.addItem( m_loaderInfo.Agg().getLabel(1) );
     m_refLoadUnits.put( new Integer( i ), new Integer( 1 ) );
     i++;

     m_loaderFrequency.addItem( m_loaderInfo.Agg().getLabel(2) );
     m_refLoadUnits.put( new Integer( i ), new Integer( 2 ) );
     i++;

     m_loaderFrequency.addItem( m_loaderInfo.Agg().getLabel(3) );
     m_refLoadUnits.put( new Integer( i ), new Integer( 3 ) );
     i++;

     // Also need to initialize the n refreshes list box
     i = 0;

     m_btwLoadLevel.addItem( m_loaderInfo.Agg().getLabel(-1) );
     m_refBtwLoadUnits.put ( new Integer ( i ), new Integer( -1 ) );

     i++;

     m_btwLoadLevel.addItem( m_loaderInfo.Agg().getLabel(1) );
     m_refBtwLoadUnits.put ( new Integer ( i ), new Integer( 1 ) );

     i++;

	 m_btwLoadLevel.addItem( m_loaderInfo.Agg().getLabel(2) );
	 m_refBtwLoadUnits.put ( new Integer ( i ), new Integer( 2 ) );

	 i++;

	 m_btwLoadLevel.addItem( m_loaderInfo.Agg().getLabel(3) );
	 m_refBtwLoadUnits.put ( new Integer ( i ), new Integer( 3 ) );

	 i++;

     return 1;
   }
   else if (operation == GETINDEX) // Get Index
   {
     if ( loadBtwButton.getState () )
        currList = false ;

     if (currList)
     {
        Enumeration tmpKeys = m_refLoadUnits.keys();
        Enumeration tmpElements = m_refLoadUnits.elements();
        while (tmpElements.hasMoreElements())
        {
          Integer tmpIndex = (Integer) tmpKeys.nextElement();
          Integer tmpValue = (Integer) tmpElements.nextElement();

          if (tmpValue.intValue()== unit)
          {
            return (tmpIndex.intValue());
          }
        }
     }
     else
     {
        Enumeration tmpKeys = m_refBtwLoadUnits.keys();
        Enumeration tmpElements = m_refBtwLoadUnits.elements();
        while (tmpElements.hasMoreElements())
        {
          Integer tmpIndex = (Integer) tmpKeys.nextElement();
          Integer tmpValue = (Integer) tmpElements.nextElement();

          if (tmpValue.intValue()== unit)
          {
            return (tmpIndex.intValue());
          }
        }
     }
   }

   // index not found: default to 1
   return 1;
}

/**
 * Sets the suppression flag first so the editor's own change event does not mark the page changed.
 * The multiplication uses a long literal so seconds*1000 cannot overflow int.
 */
private void setNextLoaderTime( int seconds )
{
   m_cancelPropChangeNotification = true;

   Date dt = new Date();
   nextLoaderTime.setDate( new Date( seconds * 1000L ) );
   lastGoodLoader = dt;
}
/**
 * Enables the fields belonging to the selected radio button
 * and disables those of its alternative.
 */
public void setRadioDependents(Object obj)
{
    if ( obj == collectPerTimeButton )
    {
        m_numCollectSamples.setEnabled( true );
        m_collectFrequency.setEnabled( true );
        m_btwCollectCount.setEnabled( false );
        m_btwCollectLevel.setEnabled( false );
    }
    else
    {
        if ( obj == collectBtwButton )
        {
           m_numCollectSamples.setEnabled( false );
           m_collectFrequency.setEnabled( false );
           m_btwCollectCount.setEnabled( true );
           m_btwCollectLevel.setEnabled( true );
        }
        else
        {
            if ( obj == loadPerTimeButton )
            {
               m_numLoaderPasses.setEnabled( true );
               m_loaderFrequency.setEnabled( true );
               m_btwLoadCount.setEnabled( false );
               m_btwLoadLevel.setEnabled( false );
            }
            else
            {
                if ( obj == loadBtwButton )
                {
                   m_numLoaderPasses.setEnabled( false );
                   m_loaderFrequency.setEnabled( false );
                   m_btwLoadCount.setEnabled( true );
                   m_btwLoadLevel.setEnabled( true );
                }
            }
        }
    }
}
/**
 * Horizontal and vertical separators use different ThreeDSeparatorPainter flags.
 */
private void setSeparators( SpreadTable table )
{
   ThreeDSeparatorPainter painter = new ThreeDSeparatorPainter( true, true, false );
   table.setVerticalSeparatorPainter( new ThreeDSeparatorPainter( true, false, false ) );
   table.setHorizontalSeparatorPainter( painter );
}

/**
 * Must be called before setLoadInfo and setCollectInfo, which dereference the service item.
 */
public void setServiceItem( VtpServiceItem serviceItem )
{
   m_serviceItem = serviceItem;
}

/**
 * True selects the repository and disables the credential fields; false enables them and moves
 * focus to the username. The flag is written to the loader info only once one exists, since the
 * first call comes from setupLoadOptionsPage before any info is set.
 */
private void setStorageRadio( boolean newState )
{
   usernameLabel.setEnabled   (  !newState );
   usernameField.setEnabled( !newState );
   passwordLabel.setEnabled   (  !newState );
   passwordField.setEnabled( !newState );
   serviceLabel.setEnabled    (  !newState );
   serviceField.setEnabled  ( !newState );

   if (m_loaderInfo != null)
      m_loaderInfo.setServiceIsRepository( newState );

   if (!newState)
   {
     usernameField.requestFocus();
   }
}

/**
 * Overridden only to trace when the page is shown.
 */
public void setVisible (boolean showIt)
{
   if (showIt)
      Vtd.TRACE("VtpOptionsPage.show");

   super.setVisible(showIt);
}
/**
 * Builds the collection tab: a scope group on top and the two mode rows below. The unit choices
 * stay empty until setCollectInfo fills them, and no radio is selected here; setCollectInfo makes
 * both selections.
 */
EwtComponent setupCollectOptionsPage ()
{
   /*
      Collect page:
                          -----------------------------------------
      |  --> X collections per   [collections] per [counter]      |
      |                                                           |
      |  --> between every x [counter] and Y [counter]            |
                          ---------------------------------------
   */
   FixedBorderPainter border = new FixedBorderPainter( 0, 40, 0, 0 );
   LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
   LWCheckboxGroup collectionGroup = new LWCheckboxGroup();

   // Mode radios and scope radios use separate groups so one choice of each can be active.
   collectPerTimeButton       = new LWCheckbox ( SAMPLES_TIME, checkboxGroup, false );
   collectBtwButton           = new LWCheckbox ( BETWEEN_SAMPLES, checkboxGroup, false );
   m_oracleScopeButton        = new LWCheckbox ( ORACLE_SCOPE, collectionGroup, false );
   m_userScopeButton          = new LWCheckbox ( USER_SCOPE, collectionGroup, false );


   m_btwCollectCount          = new VtpNumericLWTextField( 10 );
   m_btwCollectCount.setAlignment(2);
   m_btwCollectLevel          = new LWChoice();

   m_numCollectSamples        = new VtpNumericLWTextField( 10 );
   m_numCollectSamples.setAlignment(2);
   m_collectFrequency         = new LWChoice();

   collectPerTimeButton.addItemListener( this );
   collectBtwButton.addItemListener( this );

   m_oracleScopeButton.addItemListener( this );
   m_userScopeButton.addItemListener( this );

   m_numCollectSamples.addKeyListener( this );
   m_btwCollectCount.addKeyListener( this );

   m_collectFrequency.addItemListener( this );
   m_btwCollectLevel.addItemListener( this );

   VtdGridPanel      collectionTab = new VtdGridPanel( 1, 3 );
   collectionTab.setBorderPainter( border );
   collectionTab.addComp( m_numCollectSamples, 1 );
   collectionTab.addComp( new LWLabel( VtpOptionsPage.SLASH, 3 )  );
   collectionTab.addComp( m_collectFrequency, 2 );
   VtdGridPanel      betweenLoaderPage = new VtdGridPanel( 1, 3 );
   betweenLoaderPage.setBorderPainter( border );
   betweenLoaderPage.addComp( m_btwCollectCount, 1 );
   betweenLoaderPage.addComp( new LWLabel(  " " )  );
   betweenLoaderPage.addComp( m_btwCollectLevel, 2 );


   /* Panel for option "Collect every.... " */
   VtdGridPanel      collectTimes = new VtdGridPanel( 4, 1, 10, 5 );
   collectTimes.setBorderPainter( UIManager.createGroupBoxPainter( new FixedBorderPainter( 5, 5, 5, 5 ), VtpStr.getMessage( "6620" ) ) );
   collectTimes.addComp( collectPerTimeButton );
   collectTimes.addComp( collectionTab, 2 );
   collectTimes.addComp( collectBtwButton );
   collectTimes.addComp( betweenLoaderPage, 2 );

   /* Panel for option "Collection Scope" */
   VtdGridPanel      collectionScope = new VtdGridPanel( 5, 1, 10, 5 );
   collectionScope.setBorderPainter( UIManager.createGroupBoxPainter( new FixedBorderPainter( 5, 5, 5, 5 ), COLLECTION_SCOPE ) );
   collectionScope.addComp( m_oracleScopeButton );

   // Kept in fields because setCollectInfo enables and shows these labels together with the scope
   // radios.
   m_oracle_coll_desc = new MultiLineLabel( oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), ORACLE_SCOPE_DESCRIPTION );
   m_user_coll_desc = new MultiLineLabel( oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), USER_SCOPE_DESCRIPTION );   
   m_noScopeControlLabel = new MultiLineLabel( oracle.ewt.textWrapper.WordWrapper.getTextWrapper(), NO_SCOPE_CONTROL );

   collectionScope.addComp( m_oracle_coll_desc, 2 );
   collectionScope.addComp( m_userScopeButton );
   collectionScope.addComp( m_user_coll_desc, 2 );
   collectionScope.addComp( m_noScopeControlLabel, 2 );

   /* main collect tab panel */
   VtdGridPanel      collectTab = new VtdGridPanel( 2, 1, 10, 10 );
   collectTab.setBorderPainter( new FixedBorderPainter( 0, 0, 0, 0 ) );
   collectTab.addComp( collectionScope, 2 );
   collectTab.addComp( collectTimes,    2 );

   EwtComponent collectOptionsPanel = new EwtComponent();
   collectOptionsPanel.setLayout( new BorderLayout() );
   collectOptionsPanel.setBorderPainter( new FixedBorderPainter( 10, 10, 10, 10 ) );
   collectOptionsPanel.add( "North", collectTab );

   collectOptionsPanel.setHelpTopic("vtpcollection_options_property_page");

   VtpHelpTopics.registerCompHelpTopic(collectOptionsPanel.getName(), "vtpcollection_options_property_page");

   return collectOptionsPanel;
}
/**
 * Builds the load tab: a storage destination group with alternate credentials, the two load mode
 * rows and the next-load-time editor. It starts in per-time mode with the repository selected and
 * the credential fields disabled.
 */
EwtComponent setupLoadOptionsPage ()
{
   /*
      Load page:
                          -----------------------------------------
      |  --> X loads per   [Passes] per [frequency]               |
      |                                                           |
      |  --> between every x [frequency] and Y [frequency]        |
      |                                                           |
      |    Next load occurs at [datetime]                         |
                          ---------------------------------------
   */
   FixedBorderPainter border = new FixedBorderPainter( 0, 40, 0, 0 );
   LWCheckboxGroup group = new LWCheckboxGroup();
   loadPerTimeButton          = new LWCheckbox( VtpOptionsPage.LOADER_PER_TIME, group, false );
   m_numLoaderPasses          = new VtpNumericLWTextField( 10 );
   m_numLoaderPasses.setAlignment(2);
   m_loaderFrequency          = new LWChoice();
   LWLabel loaderSampleSlash = new LWLabel( VtpOptionsPage.SLASH, 3 );

   loadBtwButton              = new LWCheckbox( VtpOptionsPage.BETWEEN_LOADER, group, false );
   m_btwLoadLevel             = new LWChoice();
   m_btwLoadCount             = new VtpNumericLWTextField( 10 );
   m_btwLoadCount.setAlignment(2);

   VtdGridPanel      loaderPage = new VtdGridPanel( 1, 3 );
   loaderPage.setBorderPainter( border );
   loaderPage.addComp( m_numLoaderPasses, 1 );
   loaderPage.addComp( loaderSampleSlash );
   loaderPage.addComp( m_loaderFrequency, 2 );

   VtdGridPanel      betweenLoaderPage = new VtdGridPanel( 1, 3 );
   betweenLoaderPage.setBorderPainter( border );
   betweenLoaderPage.addComp( m_btwLoadCount, 1 );
   betweenLoaderPage.addComp( new LWLabel(  " " )  );
   betweenLoaderPage.addComp( m_btwLoadLevel, 2 );

   VtdGridPanel      loadActions = new VtdGridPanel( 4, 1, 10, 5 );
   loadActions.setBorderPainter( new FixedBorderPainter( 0, 0, 3, 0 ) );
   loadActions.addComp( loadPerTimeButton );
   loadActions.addComp( loaderPage, 2 );
   loadActions.addComp( loadBtwButton );
   loadActions.addComp( betweenLoaderPage, 2 );

   // The editor formats dates with the application's time format; its property changes reach
   // propertyChange.
   nextLoaderTime    = new VtdDateEditor();
   nextLoaderTime.setDateFormat( Vtd.getTimeFormat() );

   LWLabel nextLoadTime = new LWLabel( VtpOptionsPage.NEXT_LOADER_TIME );

   VtdGridPanel      nextLoadTimePanel = new VtdGridPanel( 1, 2 );
   nextLoadTimePanel.addComp( nextLoadTime );
   nextLoadTimePanel.addComp( nextLoaderTime, 2 );

   VtdGridPanel      loadOptionPage = new VtdGridPanel( 2, 1 );
   loadOptionPage.setBorderPainter( UIManager.createGroupBoxPainter( new FixedBorderPainter( 5, 5, 5, 5 ), VtpStr.getMessage( "6621" ) ) );
   loadOptionPage.addComp( loadActions, 2 );
   loadOptionPage.addComp( nextLoadTimePanel, 2 );

   VtdGridPanel      repositoryPanel = new VtdGridPanel( 3, 1 );
   repositoryPanel.setBorderPainter( UIManager.createGroupBoxPainter( new FixedBorderPainter( 5, 5, 5, 5 ), VtpOptionsPage.CP_DB ) );

   LWCheckboxGroup charDevice       = new LWCheckboxGroup();
   storeInRepository   = new LWCheckbox(VtpOptionsPage.STORE_IN_REPOSITORY, charDevice, false);
   repositoryPanel.addComp(storeInRepository);
   storeInAlternate   = new LWCheckbox(VtpOptionsPage.STORE_IN_ALTERNATE, charDevice, false);
   repositoryPanel.addComp(storeInAlternate);

   VtdGridPanel alternatePanel = new VtdGridPanel( 3, 2 );
   alternatePanel.setBorderPainter( new FixedBorderPainter(0, 20, 0, 0) );
   repositoryPanel.addComp( alternatePanel, 2 );

   usernameLabel = new LWLabel(VtpOptionsPage.USERNAME_TXT);
   alternatePanel.addComp( usernameLabel  );
   usernameField = new LWTextField( 20 );
   alternatePanel.addComp( usernameField, 2 );

   passwordLabel = new LWLabel(VtpOptionsPage.PASSWORD_TXT);
   alternatePanel.addComp( passwordLabel );
   passwordField = new LWPasswordField( 20 );
   alternatePanel.addComp( passwordField, 2 );

   serviceLabel = new LWLabel(VtpOptionsPage.SERVICE_TXT);
   alternatePanel.addComp( serviceLabel  );
   serviceField = new LWTextField( 20 );
   alternatePanel.addComp( serviceField, 2 );

   VtdGridPanel      loadOptionsPanel = new VtdGridPanel( 3, 1, 0, 10 );
   loadOptionsPanel.setBorderPainter( new FixedBorderPainter( 10, 10, 10, 10 ) );
   loadOptionsPanel.addComp( repositoryPanel, 2 );
   loadOptionsPanel.addComp( loadOptionPage, 2 );

   loadPerTimeButton.addItemListener( this );
   loadBtwButton.addItemListener( this );
   selectRadio( loadPerTimeButton );

   storeInRepository.addItemListener( this );
   storeInAlternate.addItemListener( this );
   storeInRepository.setState( true );
   setStorageRadio(true);

   usernameField.addKeyListener( this );
   passwordField.addKeyListener( this );
   serviceField.addKeyListener( this );

   m_btwLoadCount.addKeyListener( this );
   m_numLoaderPasses.addKeyListener( this );
   m_btwLoadLevel.addItemListener( this );
   m_loaderFrequency.addItemListener( this );
   nextLoaderTime.addPropertyChangeListener( this );

   loadOptionsPanel.setHelpTopic("vtpload_options_property_page");

   VtpHelpTopics.registerCompHelpTopic(loadOptionsPanel.getName(), "vtpload_options_property_page");

   return loadOptionsPanel;
}

/**
 * Creates the buttons before the tabs and registers listeners only after the tab builders have
 * created the fields. The final setChanged(false) runs with no service item, so Apply, Revert and
 * Stop all start disabled.
 */
void setupPage ()
{
   setLayout( new BorderLayout() );

   /*
      SOUTH part of the dialog -- setup the common buttons

      --------------------------------------
      | Apply |  Revert | Refresh View | Stop Collections |
      --------------------------------------
   */
   VtdButtonPanel buttonPanel = new VtdButtonPanel();
   add( "South",  buttonPanel );

   m_applyButton = new PushButton( VtpOptionsPage.APPLY);
   buttonPanel.addButton( m_applyButton );
   m_revertButton = new PushButton( VtpOptionsPage.REVERT );
   buttonPanel.addButton( m_revertButton );
   m_refreshButton = new PushButton( VtpOptionsPage.REFRESH_VIEW );
   buttonPanel.addButton( m_refreshButton );
   m_stopButton = new PushButton( VtpOptionsPage.STOP_COLLECT );
   buttonPanel.addButton( m_stopButton );

   /*
      CENTER part of the Dialog -- Setup the tab pages

      | Collect Options | Load Options | Purge Policies  |
   */
   TabPanel tabPanel = new TabPanel();
   tabPanel.addTabPanelListener( this );

   collectOptionsPage = new TabPanelPage( setupCollectOptionsPage(), VtpOptionsPage.COL_OPTIONS );
   tabPanel.addPage( collectOptionsPage  );

   loadOptionsPage = new TabPanelPage( setupLoadOptionsPage(), VtpOptionsPage.LOAD_OPTIONS );
   tabPanel.addPage( loadOptionsPage );

   purgeOptionsPage = new TabPanelPage( setupPurgeOptionsPage(), VtpOptionsPage.PURGE_POLICIES );
   tabPanel.addPage( purgeOptionsPage );

   add( "Center", tabPanel );

   // update the next load time when the frequency fields lose focus

   m_collectFrequency.addFocusListener( this );
   m_numCollectSamples.addFocusListener( this );
   m_btwCollectCount.addFocusListener( this );
   m_btwCollectLevel.addFocusListener( this );

   m_loaderFrequency.addFocusListener( this );
   m_numLoaderPasses.addFocusListener( this );
   m_btwLoadCount.addFocusListener( this );
   m_btwLoadLevel.addFocusListener( this );

   /*
      Register this panel as an action listener  with the four button objects
   */
   m_applyButton.addActionListener( this );
   m_revertButton.addActionListener( this );
   m_refreshButton.addActionListener( this );
   m_stopButton.addActionListener( this );

   setChanged( false );
}
/**
 * Purge tab: an explanatory label above the purge table, with its own help topic.
 */
private EwtComponent setupPurgeOptionsPage()
{
   EwtComponent surgeOptions = new EwtComponent();
   surgeOptions.setBorderPainter( new FixedBorderPainter( 10, 10, 10, 10 ) );
   surgeOptions.setLayout( new BorderLayout() );
   surgeOptions.add( "North", new MultiLineLabel( WordWrapper.getTextWrapper(), VtpStr.getMessage( "6623" ) ) );
   surgeOptions.add( "Center", createPurgeTable() );

   surgeOptions.setHelpTopic("vtppurge_policies_property_page");

   VtpHelpTopics.registerCompHelpTopic(surgeOptions.getName(), "vtppurge_policies_property_page");

   return surgeOptions;
}

 /**
  * Delegates to the service item; the page's button states are not changed here.
  */
 public void stopCollections()
 {
    Vtd.TRACE("VtpOptionsPage.stopCollections");

    m_serviceItem.stopCollections();
 }
/**
 * Points the tab container's help topic at the page just selected, so context help matches the
 * visible tab.
 */
public void tabPanelSelectionChanged(TabPanelEvent evt)
{
   if (evt.getPage() == purgeOptionsPage)
   {
      ((LWComponent)(purgeOptionsPage.getParent())).setHelpTopic("vtppurge_policies_property_page");
   }
   else
      if (evt.getPage() == loadOptionsPage)
      {
         ((LWComponent)(loadOptionsPage.getParent())).setHelpTopic("vtpload_options_property_page");
      }
      else
         if (evt.getPage() == collectOptionsPage)
         {
            ((LWComponent)(collectOptionsPage.getParent())).setHelpTopic("vtpcollection_options_property_page");
         }
}
public void tabPanelSelectionChanging(TabPanelEvent evt)
{}

/**
 * Receives typing in the purge table's number editor and marks the page changed.
 */
public void textValueChanged( TextEvent textEvent )
{
   setChanged( true );
}

/**
 * The active collection count must be non-empty and non-zero; otherwise the tab is selected, the
 * field focused and false returned. Non-numeric text makes Integer.parseInt throw instead.
 */
private boolean validCollectionFrequency ()
{
   if ( collectBtwButton.getState() )
   {
      if (m_btwCollectCount.getText().length() == 0  ||
          Integer.parseInt( m_btwCollectCount.getText() ) == 0 )
      {
         m_appContext.MessageBox(VtpStr.formatMessage("0078"), 2056);
         collectOptionsPage.setSelected( true );
         m_btwCollectCount.requestFocus();
         return false;
      }
   }
   else
      if (m_numCollectSamples.getText().length() == 0  ||
          Integer.parseInt( m_numCollectSamples.getText() ) == 0 )
      {
         m_appContext.MessageBox(VtpStr.formatMessage("0078"), 2056);
         collectOptionsPage.setSelected( true );
         m_numCollectSamples.requestFocus();
         return false;
      }
   return true;
}

/**
 * Checks the active load count the same way. It then requires the load interval to be strictly
 * longer than the collection interval, both in seconds as computed by the info objects. Equal
 * intervals are rejected, and the load tab is selected.
 */
private boolean validLoaderFrequency ()
{
   if ( loadBtwButton.getState() )
   {
      if (m_btwLoadCount.getText().length() == 0  ||
          Integer.parseInt( m_btwLoadCount.getText() ) == 0 )
      {
         m_appContext.MessageBox(VtpStr.formatMessage("0079"), 2056);
         loadOptionsPage.setSelected( true );
         m_btwLoadCount.requestFocus();
         return false;
      }
   }
   else
      if (m_numLoaderPasses.getText().length() == 0  ||
          Integer.parseInt( m_numLoaderPasses.getText() ) == 0 )
      {
         m_appContext.MessageBox(VtpStr.formatMessage("0079"), 2056);
         loadOptionsPage.setSelected( true );
         m_numLoaderPasses.requestFocus();
         return false;
      }

   int   loadSeconds = 0;

   if (loadBtwButton.getState())
      loadSeconds = m_loaderInfo.getLoadIntervalSeconds(
                          Integer.parseInt( m_btwLoadCount.getText() ),
                          setLoadUnits(GETUNIT ,0), true ) ;
   else
      loadSeconds = m_loaderInfo.getLoadIntervalSeconds(
                          Integer.parseInt( m_numLoaderPasses.getText() ),
                          setLoadUnits(GETUNIT ,0), false ) ;

   int   collectSeconds = 0;

   if (collectBtwButton.getState())
      collectSeconds = m_collectInfo.getCollectIntervalSeconds(
                          Integer.parseInt( m_btwCollectCount.getText() ),
                          setCollectUnits(GETUNIT, 0), true ) ;
   else
      collectSeconds = m_collectInfo.getCollectIntervalSeconds(
                          Integer.parseInt( m_numCollectSamples.getText() ),
                          setCollectUnits(GETUNIT, 0), false ) ;

   if (loadSeconds <= collectSeconds)
   {
      m_appContext.MessageBox(VtpStr.formatMessage("0080"), 1032 );
      loadOptionsPage.setSelected( true );
      return false;
   }

   return true;
}

/**
 * Checks the edited purge policies in NewAgg: every item with level 0 or higher must keep at least
 * one higher interval, while negative-level items are skipped. The first violation selects the
 * purge tab and returns false.
 */
private boolean validPurgePolicies()
{
   Vtd.TRACE( "VtpOptionsPage.validPurgePolicies" );

   // Every aggregate item with a level of 0 or more must keep
   // at least one higher interval

   for (Enumeration elements = m_loaderInfo.NewAgg().getElements( );
        elements.hasMoreElements( ); )
   {
      VtdAggregateItem item = (VtdAggregateItem)elements.nextElement( );
      if (item.getLevel() >= 0)
      {
         if (item.getNumHigher() <= 0)
         {
            m_appContext.MessageBox(VtpStr.formatMessage("0076"));
            purgeOptionsPage.setSelected( true );
            return false;
         }
      }
   }

   return true;
}
}
