/*
 * Holds one named backup configuration for a database target and keeps it in step with a
 * repository. Setters edit a current attribute set, including its channel list, and
 * saveSelectiveState copies that set into an original set. initCreating or initExisting store the
 * target session, detect an appliance database, add missing repository columns and read the
 * database mode and state; initFromDataSource then loads the configuration and channel rows by
 * name. validateConfiguration returns the first problem as a message, doSQL writes the row and
 * replaces all channel rows, and the same settings drive the Tcl job text built by
 * generateBasicTclText and genTclForRmanExe.
 */
package oracle.sysman.vbo.vbor;

import java.util.Enumeration;
import java.util.Locale;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBJobObjectImpl;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDBServerTemp;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupConfigPackage.VborChannelItem;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbSessionFactory;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Repository-backed backup configuration. Most accessors call checkInit(1), so general
 * initialization (level 1) must be in place before they are used; initBackupConfiguration and
 * initChannels set that level themselves. The getters and setters for the NSR server, remote
 * backup, preferred username and password, and the credential override flag skip that check.
 */
public class VborBackupConfigImpl
  extends VboDBJobObjectImpl
  implements VborBackupConfigOperations
{
  
//constants for validateRecoveryCatalogMethod
  public static final int RC_REGISTERED = 1;
  /**
   * Result codes shared by isRCDBRegistered and validateRecoveryCatalog. validateRecoveryCatalog
   * also returns -1, 5, 6 or a raw Oracle error number, so callers must not assume only these four
   * values.
   */
  public static final int RC_NOT_REGISTERED = 2;
  public static final int RC_MULITIPLE_REGISTERED = 3;
  public static final int RC_INVALID_REGISTERED = 4;
  /**
   * Oracle error numbers compared with VdbSQLException.oracleError. NOT_AVAILABLE, together with
   * 1033, marks the database as CLOSED in setDatabaseState; validateRecoveryCatalog maps
   * NOT_AVAILABLE, 1033 and NOT_OPEN to state 6.
   */
  public static final int NOT_AVAILABLE = 1034;
  public static final int NOT_MOUNTED = 1507;
  public static final int NOT_OPEN = 1219;
  
  /**
   * TNS addresses that validateRecoveryCatalog and validatePreferredCredentials put into their
   * connection credentials. They start empty and change only through setRCTNSAddress and
   * setPrefCredTNSAddress, so callers set them before validating.
   */
  private String                  m_RCTNSAddress = "";
  private String                  m_prefCredTNSAddress = "";
  /**
   * Guards createColumnsForApplianceDatabase so the repository column probes run at most once per
   * instance.
   */
  boolean                         bColumnsAdded = false;

  /**
   * Two bundles: "Vbor" supplies the channel, summary and validation texts, while "Vbo" supplies
   * only the invalid-name message in validateConfiguration, which rebuilds it if it is null.
   */
  private MessageBundle           m_msgBundle = new MessageBundle( "Vbor", getLocale() );
  private MessageBundle           msgBundle = new MessageBundle( "Vbo", getLocale() );
  private VborChannelItemList channels;

  //Attributes
  private VborBackupConfigSQLList         sqlList;
  /**
   * original is the last saved snapshot and current is the working copy that every setter changes.
   * saveSelectiveState copies current into original field by field, and saveChannelList copies the
   * channels.
   */
  private VborBackupConfigAttributes      original;
  private VborBackupConfigAttributes      current;
  /**
   * Live database mode and state read by setDatabaseMode and setDatabaseState. The isDatabase*
   * checks compare against these, not against the copies saved in the attributes. Both start as ""
   * so every check is false until they are read.
   */
  private String                  m_databaseMode = "";
  private String                  m_databaseState = "";
  /**
   * Reason text for a recovery catalog error that validateRecoveryCatalog could not classify; it
   * is reset to "" at the start of each validation and read through getRCValidationError.
   */
  private String                  m_rcUnknownValidationError = "";
  private boolean                 m_columnsAdded = false;
  private String                  m_TargetNodeName = "";
  /**
   * Credential header built by generateBasicTclText and handed out by getParameters; it stays null
   * until a script has been generated.
   */
  private String                  m_credParameters = null;
  /**
   * Target session passed to initCreating or initExisting; used for the TNS descriptor lookup, the
   * edition check and the first registration query in isRCDBRegistered.
   */
  private VdbAutoCommitSession    m_session = null;
  
  /**
   * Makes the image-copy directory warning in validateConfiguration a one-time warning per object;
   * once set, a format without a trailing separator is accepted.
   */
  private boolean                 warnedAboutDirectoryName = false;


//Constructor
public VborBackupConfigImpl()
{
  // Each constructor starts with fresh, empty channel, SQL and attribute objects; nothing is
  // loaded until one of the init methods runs.
  channels = new VborChannelItemList();
  sqlList = new VborBackupConfigSQLList();
  original = new VborBackupConfigAttributes();
  current = new VborBackupConfigAttributes();
}

public VborBackupConfigImpl(VboDBServerTemp vboDBSvrTmp)
{
  // The superclass receives the server template, which getDBServer later uses to hand out the
  // repository session.
  super(vboDBSvrTmp);
  channels = new VborChannelItemList();
  sqlList = new VborBackupConfigSQLList();
  original = new VborBackupConfigAttributes();
  current = new VborBackupConfigAttributes();
}

public VborBackupConfigImpl(boolean flag)
{
  // The flag argument is ignored; this behaves the same as the no-argument constructor.
  this();
}


//Methods

 private void _debug(String s) {
 }

/**
 * Runs the "addApplianceDatabaseColumn" DML against the repository. It is reached only from
 * checkApplianceDatabaseColumn when the probe query fails with ORA-00904. Without a repository
 * session it returns quietly; SQL and connection failures become a VboInitFailureException
 * carrying the Oracle error and message 1508 followed by the reason.
 */
private void addApplianceDatabaseColumn()
	throws VboInitFailureException
{
	try
	{

		VdbStatement sqlStmt;
		VdbParamList params = new VdbParamList();

		// The repository session is fetched lazily and cached in the inherited field, so later
		// repository calls in this object reuse it; the same two-step pattern appears in every
		// repository method.
		if ( m_repositorySession == null )
			m_repositorySession = getDBServer().getRepositorySession( false );

		// A missing repository session is not an error here: the method simply does nothing.
		if ( m_repositorySession == null )
			return;

		sqlStmt = m_repositorySession.createStatement( sqlList.getSQLItem( "addApplianceDatabaseColumn" ).doSubs( params ));

		executeDML( sqlStmt );
		sqlStmt.close();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.addApplianceDatabaseColumn: " + e.reason);
		VxxtTRACE.stackTrace(e);
		throw new VboInitFailureException( e.oracleError,
									vboMsgBundle.getMessage( "1508", true) + e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.addApplianceDatabaseColumn: " + e.reason);
		VxxtTRACE.stackTrace(e);
		throw new VboInitFailureException( e.oracleError,
									vboMsgBundle.getMessage( "1508", true) + e.reason, new String[0]);
	}
}

/**
 * Appends to the current channel list without a null check; addChannelItem is the variant that
 * ignores null.
 */
public void addChannel(VborChannelItem channel)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().channels.addChannel(channel);
}

/**
 * Appends a channel to the current list; a null channel is skipped. No name or type checks happen
 * here; validateConfiguration applies them later.
 */
public void addChannelItem(VborChannelItem channel)
  throws VboInsufficientInitException
{
	checkInit( 1 );
	if(channel != null)
		getCurrentAttr().channels.addChannel(channel);
}

/**
 * Runs the "addNsrserverColumn" DML; it is reached only from checkNsrserverColumn on ORA-00904.
 * Error handling and the silent return match addApplianceDatabaseColumn.
 */
private void addNsrServerColumn() 
	throws VboInitFailureException
{
	try
	{
		VdbStatement sqlStmt;
		VdbParamList params = new VdbParamList();

		if ( m_repositorySession == null )
			m_repositorySession = getDBServer().getRepositorySession( false );

		if ( m_repositorySession == null )
			return;

		sqlStmt = m_repositorySession.createStatement( sqlList.getSQLItem( "addNsrserverColumn" ).doSubs( params ));

		executeDML( sqlStmt );
		sqlStmt.close();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.addNsrServerColumn: " + e.reason);
		VxxtTRACE.stackTrace(e);
		throw new VboInitFailureException( e.oracleError,
									vboMsgBundle.getMessage( "1508", true) + e.reason, new String[0]);
	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.addNsrServerColumn: " + e.reason);
		VxxtTRACE.stackTrace(e);
		throw new VboInitFailureException( e.oracleError,
									vboMsgBundle.getMessage( "1508", true) + e.reason, new String[0]);
	}
}


/**
 * Nothing configuration-specific is diffed here; the result is exactly the superclass result.
 */
public boolean applyDiff(VbzuDiffEntry diff)
  throws VboDiffNotAppliedException, VboInsufficientInitException
{
  if( super.applyDiff(diff) )
    return true;
  return false;
}

/**
 * Probes the repository with the "checkApplianceDatabaseColumn" query. If it fails with ORA-00904
 * the column is added; a lost connection is only traced; any other SQL error aborts initialization
 * with message 1508.
 */
private void checkApplianceDatabaseColumn() 
	throws VboInitFailureException
{
	VdbStatement sqlStmt = null;
	VdbParamList params = new VdbParamList();

	try
	{
		if ( m_repositorySession == null )
			m_repositorySession = getDBServer().getRepositorySession( false );

		if ( m_repositorySession == null )
			return;

		sqlStmt = m_repositorySession.createStatement(
										sqlList.getSQLItem( "checkApplianceDatabaseColumn" ).doSubs( params ));

		// The query result is not read; only whether the query fails matters.
		executeQuery( sqlStmt );
		sqlStmt.close();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.checkApplianceDatabaseColumn: " +
														e.reason);
		VxxtTRACE.stackTrace( e );

	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.checkApplianceDatabaseColumn: " + e.reason);
		VxxtTRACE.stackTrace( e );
		// ORA-00904: the column does not exist yet
		if ( e.oracleError == 904 )
			addApplianceDatabaseColumn();
		else
		{
			VxxtTRACE.out( "VdbSQLException from VborBackupConfig in checkApplianceDatabaseColumn : " + e.reason);

			throw new VboInitFailureException( e.oracleError,
										vboMsgBundle.getMessage( "1508", true) + e.reason, new String[0]);
		}
	}
	finally
	{
		// Closing is attempted on every path, and any exception from it is swallowed, including
		// the case where no statement was ever created because there was no session.
		try
		{
			sqlStmt.close();
		}
		catch ( Exception closeError )
		{
		}
	}
}

/**
 * Same probe-and-add sequence as checkApplianceDatabaseColumn, for the NSR server column: error
 * 904 calls addNsrServerColumn, and other SQL errors throw VboInitFailureException.
 */
private void checkNsrserverColumn() throws VboInitFailureException
{
	VdbStatement sqlStmt = null;
	VdbParamList params = new VdbParamList();

	try
	{
		if ( m_repositorySession == null )
			m_repositorySession = getDBServer().getRepositorySession( false );

		if ( m_repositorySession == null )
			return;

		sqlStmt = m_repositorySession.createStatement( sqlList.getSQLItem( "checkNsrserverColumn" ).doSubs( params ));

		executeQuery( sqlStmt );
		sqlStmt.close();
	}
	catch (VdbLostConnectionException e)
	{
		VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.checkNsrserverColumn: " + e.reason);
		VxxtTRACE.stackTrace( e );

	}
	catch (VdbSQLException e)
	{
		VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.checkNsrserverColumn: " + e.reason);
		VxxtTRACE.stackTrace( e );
		// ORA-00904: the column does not exist yet
		if ( e.oracleError == 904 )
			addNsrServerColumn();
		else
		{
			VxxtTRACE.out( "VdbSQLException from VborBackupConfig in checkNsrserverColumn : " + e.reason);

			throw new VboInitFailureException( e.oracleError,
									vboMsgBundle.getMessage( "1508", true) + e.reason, new String[0]);
		}
	}
	finally
	{
		try
		{
			sqlStmt.close();
		}
		catch ( Exception closeError )
		{
		}
	}
}


/**
 * Returns "" for an acceptable channel name, otherwise the message for the first rule it breaks.
 * The checks run in this order: valid Oracle identifier, no space, not empty, not one of the
 * reserved words disk, test or backup (case-insensitive), and not used by another channel. For
 * example "Disk" gives message 2014 and "backup" gives 2016.
 */
public String checkValidChannelName(String name)
{
  String message = "";
  name.trim();

  if (!VxxnStringUtil.isValidOracleID(name))
  {
    message = m_msgBundle.getMessage("2020", false);
    return message;
  }
  if (name.indexOf(" ") != -1)
  {
    message = m_msgBundle.getMessage("2012", false);
    return message;
  }

  if (name.length() == 0)
  {
    message = m_msgBundle.getMessage("2013", false);
    return message;
  }

  if (name.equalsIgnoreCase("disk"))
  {
    message = m_msgBundle.getMessage("2014", false);
    return message;
  }
  if (name.equalsIgnoreCase("test"))
  {
    message = m_msgBundle.getMessage("2015", false);
    return message;
  }

  if (name.equalsIgnoreCase("backup"))
  {
    message = m_msgBundle.getMessage("2016", false);
    return message;
  }

  // The channel being checked is already in the list, so one occurrence is expected: two channels
  // both named "ch1" give a count of 2, which triggers message 2017.
  if (getCurrentAttr().channels.getChannelIndexCount(name) > 1)        // should be only you
  { // cant have 2 channels with same names but here you have one (you)
    message = m_msgBundle.getMessage("2017", false);
    return message;
  }
  return message;
}

/**
 * Closes the session first and then the statement; failures are only traced, so this never throws.
 */
private void cleanUpRCSession(
              VdbAutoCommitSession session,
              VdbStatement statement)
{
  try
  {
    if (session != null)
      session.close();
    if (statement != null)
      statement.close();
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.cleanUpRCSession: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.cleanUpRCSession: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
}

/**
 * Inserts one "channelCreate" row for each channel in the current list. The parameter order is:
 * configuration name, channel name, TAPE or DISK, format, then the destination for a disk channel
 * or the parameters for a tape channel, and finally three pairs of YES/NO override flag and
 * integer limit. Existing rows are not removed here; doSQL deletes them first when altering.
 */
private void createAllChannelsInRepository()
  throws VdbSQLException, VdbLostConnectionException,
         VboInsufficientInitException
{
  String           type;
  VborChannelItem channel;
  if ( m_repositorySession == null )
    m_repositorySession = getDBServer().getRepositorySession( false );

  if ( m_repositorySession == null )
    return;

  // The init check comes after the session lookup, so with no repository session the method
  // returns before checkInit can throw.
  checkInit( 1 );
  String yn;
  int numItems = getCurrentAttr().channels.size();

  for ( int i = 0; i < numItems; i++ )
  {
    yn = "";
    // The list is read by index up to the size taken before the loop, so the list must not change
    // while rows are written.
    channel = ((VborChannelItem)(getCurrentAttr().channels.elementAt( i ) ) );
    VdbParamList params = new VdbParamList();
    params.addItem( getName() );
    params.addItem( channel.name );

    if ( channel.isTape )
    {
      type = "TAPE";
    }
    else
    {
      type = "DISK";
    }
    params.addItem( type );
    params.addItem( VdbSQLItem.fixQuotes(channel.format) );
    // Disk and tape channels share the fifth column: disk stores its destination and tape its
    // parameters. initChannels splits the value back by channel type.
    if ( !channel.isTape )
    {
      // the destination enterd in the field
      params.addItem( VdbSQLItem.fixQuotes(channel.destination) );
    }
    else
      params.addItem( VdbSQLItem.fixQuotes(channel.parameters) );

    if ( channel.overrideCapacity )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    // Limits are substituted as decimal text; a maxCapacity of 100 becomes "100".
    params.addItem( (new Integer (channel.maxCapacity)).toString() );

    if ( channel.overrideReadRate )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    params.addItem( (new Integer (channel.maxReadRate)).toString() );

    if ( channel.overrideOpenFiles )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    params.addItem( (new Integer (channel.maxOpenFiles)).toString() );

    VdbStatement sqlStmt = m_repositorySession.createStatement(
                        sqlList.getSQLItem( "channelCreate" ).doSubs( params ) );
    executeDML( sqlStmt );
    sqlStmt.close();
  }
}

/**
 * Runs both column probes once per instance. The flag is set only after both return normally, so
 * if a probe throws, the next init call tries again.
 */
private void createColumnsForApplianceDatabase()
	throws VboInitFailureException
{
	if ( !bColumnsAdded )
	{
		checkApplianceDatabaseColumn();
		checkNsrserverColumn();
		bColumnsAdded = true;
	}
}

/**
 * Names the object and inserts a new "BackupConfigurationCreate" row from the current attributes,
 * then writes the channel rows and adds a default channel. The default is a disk channel aimed at
 * the first datafile's directory, or a tape channel for an appliance database. The parameter order
 * matches doSQL, but the two username slots are left empty here.
 */
public void createDefaultConfiguration( String name, String desc)
  throws VboInsufficientInitException, VboInitFailureException
{
  String yn = "";

  // The name is set before the try so the channel rows written later are keyed by it.
  setName( name ); // set the VBO name

  try
  {

    checkInit( 1 );

    VdbStatement sqlStmt;

    VdbParamList params = new VdbParamList();

    if ( m_repositorySession == null )
      m_repositorySession = getDBServer().getRepositorySession( false );

    if ( m_repositorySession == null )
      return;
    params.addItem( name );
    params.addItem( VdbSQLItem.fixQuotes(desc));
    params.addItem( this.getConfigType() );

    if ( this.getCurrentAttr().useRC )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    // Empty string in the slot that doSQL fills with the recovery catalog username.
    params.addItem( "" );
    // Passwords are not substituted into the SQL text; the encrypted bytes are bound later, so the
    // two bindParameter calls must stay in catalog-then-preferred order to match the statement.
    byte[] rcPassword =  this.encryptPassword("backupmanager", this.getCurrentAttr().rcPassword );
    params.addItem( this.getRCService() );

    if ( this.getCurrentAttr().overridePrefCred )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );

    // Crypt( Preferred ) password and set the enCrypted pwd here
    params.addItem( "" );
    byte[] prefpassword =  this.encryptPassword("backupmanager", this.getCurrentAttr().prefPassword );

    if ( this.getCurrentAttr().overrideRManDef )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );

    if ( this.getCurrentAttr().useFilesPersetDF )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    // Numeric settings are substituted as text, for example 4 becomes "4".
    params.addItem( (new Integer (this.getMaxFilesPersetDF())).toString() );

    if ( this.getCurrentAttr().useBackupsetSizeDF )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );

    if ( this.getCurrentAttr().useBackupsetSizeAL )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    params.addItem( (new Integer (this.getMaxBackupsetSizeDF())) .toString() );
    params.addItem( (new Integer (this.getMaxBackupsetSizeAL())) .toString() );

    if ( this.getCurrentAttr().copyInitfile )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );


    if ( this.getCurrentAttr().copyFromDefLocation )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    // Text settings such as locations, owner and permission are added without fixQuotes, unlike
    // the description.
    params.addItem( this.getpFileSourceLocation() );
    params.addItem( this.getpFileBackupLocation() );
    params.addItem( this.getOwner() );
    params.addItem( this.getPermission() );

    if ( this.getCurrentAttr().useFilesPersetAL )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    params.addItem( (new Integer (this.getMaxFilesPersetAL())).toString() );

	// add the new variable for appliance database
	if ( this.getCurrentAttr().isApplianceDatabase )
	{
			yn = "YES";
	}
	else
	{
			yn = "NO";
	}

	params.addItem( yn );

	// add nsr_server variable to the repository
	params.addItem( this.getCurrentAttr().nsr_server );

    // This slot holds nsr_server as it stands, whereas doSQL blanks it when remoteBackup is off.
    sqlStmt = m_repositorySession.createStatement( sqlList.getSQLItem( "BackupConfigurationCreate" ).doSubs( params ));
    // Binding follows substitution, so doSubs must leave the two bind placeholders in the SQL
    // text.
    sqlStmt.bindParameter( rcPassword );
    sqlStmt.bindParameter( prefpassword );
    executeDML( sqlStmt );


    // Create Channels
    this.createAllChannelsInRepository();
    // The insert statement is closed only after the channel rows are written.
    sqlStmt.close();

    // create the default channel

	// the channel creation is different for appliance database.
	if ( !this.getCurrentAttr().isApplianceDatabase )
	{
		// The default channel is added to the current list and written through
		// createAllChannelsInRepository.
		createNewDefaultChannel();
	}
	else
	{
		createNewApplianceDefaultChannel();
	}


  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.createDefaultConfiguration: " + e.reason);
    VxxtTRACE.stackTrace( e );
    throw new VboInitFailureException( e.oracleError,
                                       vboMsgBundle.getMessage( "1508", true) + e.reason,
                                       new String[0] );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.createDefaultConfiguration: " + e.reason);
    VxxtTRACE.stackTrace( e );
    throw new VboInitFailureException( e.oracleError,
                                       vboMsgBundle.getMessage( "1508", true) + e.reason,
                                       new String[0] );
  }
}

/**
 * Builds a tape channel named "defaultApplianceChannel" with format b_%u_%s_%p, empty destination
 * and parameters, and limits 100, 150 and 10 with all overrides off. It adds the channel to the
 * current list and then writes the channel rows. Repository errors become a
 * VboInitFailureException with message 1508.
 */
private void createNewApplianceDefaultChannel()
  throws VboInsufficientInitException, VboInitFailureException
{
  VborChannelItem  channel;
  try
  {
 checkInit( 1 );
  channel = new VborChannelItem();
  channel.name = "defaultApplianceChannel";
  channel.format = "b_%u_%s_%p";
  channel.destination = "";
  channel.parameters = "";
  channel.isTape = true;
  channel.overrideCapacity = false;
  channel.maxCapacity = 100;
  channel.overrideReadRate = false;
  channel.maxReadRate = 150;
  channel.overrideOpenFiles = false;
  channel.maxOpenFiles = 10;
  // addChannelItem checks init again before appending.
  addChannelItem(channel);

  // Add this channel to the repository also
  createAllChannelsInRepository();
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.createNewApplianceDefaultChannel: " + e.reason);
    VxxtTRACE.stackTrace( e );
    throw new VboInitFailureException( e.oracleError,
                                       vboMsgBundle.getMessage( "1508", true) + e.reason,
                                       new String[0] );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.createNewApplianceDefaultChannel: " + e.reason);
    VxxtTRACE.stackTrace( e );
    throw new VboInitFailureException( e.oracleError,
                                       vboMsgBundle.getMessage( "1508", true) + e.reason,
                                       new String[0] );
  }
}

/**
 * Builds the default disk channel: its name comes from message 2019, its destination from
 * getDefaultDestination, and its format and limits match the appliance default channel. It is then
 * appended and the channel rows are written.
 */
private void createNewDefaultChannel()
  throws VboInsufficientInitException, VboInitFailureException
{
  VborChannelItem  channel;
  
  try
  {
  checkInit( 1 );
  channel = new VborChannelItem();
  channel.name = m_msgBundle.getMessage("2019", false);
  channel.format = "b_%u_%s_%p";

  // If the datafile lookup fails the destination is "", and the channel is still created.
  channel.destination = this.getDefaultDestination();
  channel.parameters = "";
  channel.isTape = false;
  channel.overrideCapacity = false;
  channel.maxCapacity = 100;
  channel.overrideReadRate = false;
  channel.maxReadRate = 150;
  channel.overrideOpenFiles = false;
  channel.maxOpenFiles = 10;
  addChannelItem(channel);

  // Add this channel to the repository also
  createAllChannelsInRepository();
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.createNewDefaultChannel: " + e.reason);
    VxxtTRACE.stackTrace( e );
    throw new VboInitFailureException( e.oracleError,
                                       vboMsgBundle.getMessage( "1508", true) + e.reason,
                                       new String[0] );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.createNewDefaultChannel: " + e.reason);
    VxxtTRACE.stackTrace( e );
    throw new VboInitFailureException( e.oracleError,
                                       vboMsgBundle.getMessage( "1508", true) + e.reason,
                                       new String[0] );
  }
}

/**
 * Reverses encryptPassword. The key is the ID lowercased and written twice, so "AbC" yields
 * "abcabc"; here it is passed as bytes in the platform default charset. The decrypted bytes are
 * turned into a String with that charset, and trim removes any leading or trailing characters at
 * or below a space.
 */
public String decryptPassword(String ID , byte[] pwd)
{

  byte[] retVal;
  VxxdCrypt crypt_obj = new VxxdCrypt();
  String Id_converted = ID.toLowerCase();
  String min_part = Id_converted+Id_converted;

  byte[] bid = min_part.toLowerCase().getBytes();
  retVal = crypt_obj.decryptAsByteArray( pwd, bid );
  String pwdStr = new String(retVal);
  String pwdStr1 = pwdStr.trim();
  return(pwdStr1);
}

/**
 * Removes every "deleteChannels" row for this configuration's name. doSQL calls it before
 * reinserting the channels, and removeFromDataSource calls it before deleting the configuration
 * row.
 */
private void deleteAllChannelsFromRepository()
  throws VdbSQLException, VdbLostConnectionException,
         VboInsufficientInitException
{
  VdbParamList params = new VdbParamList();

  if ( m_repositorySession == null )
    m_repositorySession = getDBServer().getRepositorySession( false );

  if ( m_repositorySession == null )
    return;

  checkInit( 1 );

  params.addItem( getName() );
  VdbStatement sqlStmt = m_repositorySession.createStatement(
     sqlList.getSQLItem( "deleteChannels" ).doSubs(params ));
  executeDML( sqlStmt );
  sqlStmt.close();

}

/**
 * Removes the given channel from the current list by key; a null argument changes nothing.
 */
public void deleteChannelItem(VborChannelItem channel)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  if(channel != null)
  {
	getCurrentAttr().channels.removeKey(channel);
  }
}

/**
 * Handles only VboDBObjectImpl.EXECUTE; any other action returns without touching the repository.
 * It builds one parameter list that both branches share. When creating it inserts the
 * configuration and its channels; otherwise it alters the row, deletes all channel rows and writes
 * the current ones again, so channel edits are saved by replacing the rows.
 */
protected void doSQL(short action)
   throws VdbSQLException, VdbLostConnectionException,
          VboInsufficientInitException
{
  String          yn = "";
  VdbParamList params = new VdbParamList();

  if ( m_repositorySession == null )
    m_repositorySession = getDBServer().getRepositorySession( false );

  if ( m_repositorySession == null )
    return;

  // Uses isInitialized rather than checkInit, but the failure is the same
  // VboInsufficientInitException for level 1.
  if (!isInitialized( 1 ))
    throw new VboInsufficientInitException( 1 );
  if (action == VboDBObjectImpl.EXECUTE)
  {
    params.addItem( this.getName() );
    params.addItem( VdbSQLItem.fixQuotes(this.getDescription()) );
    params.addItem( this.getConfigType() );

    if ( this.getCurrentAttr().useRC )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    // Unlike createDefaultConfiguration, both usernames are stored here.
    params.addItem( this.getRCUsername() );
    byte[] rcPassword =  this.encryptPassword("backupmanager", this.getCurrentAttr().rcPassword );
    params.addItem( this.getRCService() );

    if ( this.getCurrentAttr().overridePrefCred )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    params.addItem(this.getPrefUsername() );

    byte[] prefpassword =  this.encryptPassword("backupmanager", this.getCurrentAttr().prefPassword );

    if ( this.getCurrentAttr().overrideRManDef )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );

    if ( this.getCurrentAttr().useFilesPersetDF )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    params.addItem( (new Integer (this.getMaxFilesPersetDF())).toString() );

    if ( this.getCurrentAttr().useBackupsetSizeDF )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );

    if ( this.getCurrentAttr().useBackupsetSizeAL )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    params.addItem( (new Integer (this.getMaxBackupsetSizeDF())) .toString() );
    params.addItem( (new Integer (this.getMaxBackupsetSizeAL())) .toString() );

    if ( this.getCurrentAttr().copyInitfile )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );

    if ( this.getCurrentAttr().copyFromDefLocation )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    params.addItem( this.getpFileSourceLocation() );
    params.addItem( this.getpFileBackupLocation() );
    params.addItem( this.getOwner() );
    params.addItem( this.getPermission() );
    if ( this.getCurrentAttr().useFilesPersetAL )
      yn = "YES";
    else
      yn = "NO";
    params.addItem( yn );
    params.addItem( (new Integer (this.getMaxFilesPersetAL())).toString() );

	// add the new variable for appliance database
	if ( this.getCurrentAttr().isApplianceDatabase )
	{
			yn = "YES";
	}
	else
	{
			yn = "NO";
	}

	params.addItem( yn );

	// add the nsr_server variable; it is stored empty unless remote backup is checked
	String	server = this.getCurrentAttr().nsr_server;
	// The server name is stored only when remoteBackup is on. initBackupConfiguration rebuilds
	// remoteBackup from whether the stored name is empty, so remoteBackup false with a server
	// "srv" saves "" and reloads as false with an empty server.
	if(this.getCurrentAttr().remoteBackup != true)
	{
		server = "";
	}
	params.addItem(server);

    // isCreating chooses between the create and alter SQL items; both receive the same leading
    // parameters.
    if (this.isCreating())
    {
      VdbStatement sqlStmt;

      sqlStmt = m_repositorySession.createStatement(sqlList.getSQLItem("BackupConfigurationCreate").doSubs(params ));
      sqlStmt.bindParameter( rcPassword );
      sqlStmt.bindParameter( prefpassword );
      this.executeDML( sqlStmt );

      this.createAllChannelsInRepository();

      sqlStmt.close();
    } // create
    else
    {
      VdbStatement sqlStmt;

      // The name is appended after all the settings, as the last substitution for the alter item.
      params.addItem( this.getName() );
      sqlStmt = m_repositorySession.createStatement( sqlList.getSQLItem( "BackupConfigurationAlter" ).doSubs( params ));
      sqlStmt.bindParameter( rcPassword );
      sqlStmt.bindParameter( prefpassword );
      this.executeDML( sqlStmt );
      // The delete and reinsert happen after the row is altered, using the same repository
      // session.
      this.deleteAllChannelsFromRepository();

      // Create Channels
      this.createAllChannelsInRepository();
      sqlStmt.close();
    } // Alter
  }
}



/**
 * Encrypts pwd with a key made of the ID lowercased and written twice ("AbC" gives "abcabc"),
 * passed as a String. decryptPassword must use the same ID to get the text back. The crypt object
 * is closed before the bytes are returned.
 */
public byte[] encryptPassword(String ID , String pwd)
{
  byte[] retVal;

  VxxdCrypt crypt_obj = new VxxdCrypt();
  String Id_converted = ID.toLowerCase();
  String min_part = Id_converted+Id_converted;
  retVal = crypt_obj.encryptAsByteArray( pwd, min_part);
    
  crypt_obj.close();
  return retVal;
}

/**
 * Builds the second half of the job's Tcl: it finds the RMan executable and feeds it the
 * connection lines and the script file. On an appliance database with remote backup and a server
 * name, the name is first written to /etc/NSR_SERVER. An init failure is logged and whatever text
 * was built so far is returned.
 */
protected String genTclForRmanExe()
{
  StringBuffer script= new StringBuffer();
  try
  {
     if(this.isApplianceDatabase())
    {

      //Write to the etc/NSR_SERVER file the custome_servername provided by the user
      if( this.getCurrentAttr().remoteBackup && !this.getCurrentAttr().nsr_server.equals(""))
      {
	      script.append("set filename {/etc/NSR_SERVER}\n");
	      script.append("set f1 [open $filename w] \n");
	      // The server name is escaped so that quotes, brackets, dollars or backslashes in it
	      // cannot end the quoted Tcl string or trigger substitution.
	      script.append("set filetext \"" + escapeTclQuoted(this.getCurrentAttr().nsr_server) + "\"\n");
	      script.append("puts $f1 $filetext\n");
	      script.append("close $f1\n");

	  }
	}

    // Picks rman.exe when the Tcl platform reports Windows NT and plain rman otherwise.
    script.append("if {[regexp {Windows NT} $tcl_platform(os) ] != 1 } {\n");
    script.append("set RManexe [concatname [list $oramsg(orahome) bin rman]]\n");
	script.append("} else {\n");
       script.append("set RManexe [concatname [list $oramsg(orahome) bin rman.exe]]\n");
	script.append("}\n");

	script.append("set result -1\n");

	// result starts at -1; on VMS it is forced to 1, so no file check is made there. Elsewhere it
	// is the 0 or 1 from file exists.
	script.append("if {[regexp {VMS} $tcl_platform(os) ] == 1 } {\n");
	script.append("set result 1\n");
    script.append("} else {\n");

	script.append("set result [file exists $RManexe]\n");
	script.append("}\n");

	// When the executable is not found, the script falls back to rman80 in the same bin directory
	// and uses the standard connect sequence, even for appliance databases.
	script.append("if {$result <= 0} {\n");

    // fall back to rman80 and escape the backslashes of its path
    script.append("  set RManexe [concatname [list $oramsg(orahome) bin rman80]]\n");
    // The regsub doubles every backslash in the path, so C:\ora\bin\rman80 becomes
    // C:\\ora\\bin\\rman80 before it is used in the pipe command.
    script.append("  regsub -all {\\\\} $RManexe {\\\\\\\\} RManexe\n");
    script.append("  debugPuts \"RManexe: ====$RManexe====\"\n");
    if (this.isUseRC())
    {
      script.append("  debugPuts [format \"connect target %s\" $TargetConnectStr]\n");
      script.append("  debugPuts [format \"connect rcvcat %s\" $RManConnectStr]\n");
      script.append("  set f1 [open \"|$RManexe\" w]\n");
      script.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
      script.append("  puts $f1 [format \"connect rcvcat %s\" $RManConnectStr]\n");
    }
    else
    {
      script.append("  debugPuts [format \"connect target %s\" $TargetConnectStr]\n");
      // Without a recovery catalog RMan is started with nocatalog, and only the target connect
      // line is sent.
      script.append("  set f1 [open \"|$RManexe nocatalog\" w]\n");
      script.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
    }
    // RMan runs the script file through @ and then exits, and closing the pipe waits for it.
    script.append("puts $f1 @$RManScriptFile\n");
    script.append("puts $f1 exit\n");
    script.append("close $f1\n");
    script.append("}\n");

    // This branch runs when the executable exists or on VMS.
    script.append("if {$result > 0} {\n");

    // escape the backslashes of the rman executable path
    script.append("  regsub -all {\\\\} $RManexe {\\\\\\\\} RManexe\n");
    script.append("  debugPuts \"RManexe: ====$RManexe====\"\n");
	// For appliance databases RMan's stdin receives KEY="value" assignment lines instead of
	// connect commands.
	if(this.isApplianceDatabase())
	{
		script.append("  set f1 [open \"|$RManexe\" w]\n");
    	// Keeps the part of TargetConnectStr before the first @, so "u1/p1@db1" becomes "u1/p1".
    	script.append("  set target [lindex [split $TargetConnectStr @] 0]\n");
    	script.append("  puts $f1 \"TARGETCONNECTSTR=\\\"$target\\\"\"\n");
    	if (this.isUseRC())
    	{
        	script.append("  puts $f1 \"RMANCONNECTSTR=\\\"$RManConnectStr\\\"\"\n");
        }
        else
        {
        	// Without a catalog the RMan connect string is sent as an empty quoted value, so the
        	// line is still present.
        	script.append("  puts $f1 \"RMANCONNECTSTR=\\\"\\\"\"\n");
        }
        script.append("  puts $f1 \"RMANSCRIPTFILE=\\\"$RManScriptFile\\\"\"\n");
        script.append("  close $f1\n");


	}
	else
	{
		if (this.isUseRC())
	    {
	      script.append("  debugPuts [format \"connect target %s\" $TargetConnectStr]\n");
	      script.append("  debugPuts [format \"connect rcvcat %s\" $RManConnectStr]\n");
	      script.append("  set f1 [open \"|$RManexe\" w]\n");
	      script.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
	      script.append("  puts $f1 [format \"connect rcvcat %s\" $RManConnectStr]\n");
	    }
	    else
	    {
	      script.append("  debugPuts [format \"connect target %s\" $TargetConnectStr]\n");
	      script.append("  set f1 [open \"|$RManexe nocatalog\" w]\n");
	      script.append("  puts $f1 [format \"connect target %s\" $TargetConnectStr]\n");
	    }
	    script.append("puts $f1 @$RManScriptFile\n");
	    script.append("puts $f1 exit\n");
		script.append("close $f1\n");
	}


    script.append("}\n");


  }
  catch (VboInsufficientInitException e)
  {
    VxxtTRACE.out("Exception: VborBackupWizardObject: " + e.getMessage());
    e.printStackTrace();
  }
  return script.toString();
}

/**
 * Builds the first half of the job's Tcl. A separate header with the plain credentials is stored
 * through setParameters instead of being written into the script. The script sets the connect
 * string, NLS variables and the target and catalog connect strings, taken from the job arguments
 * or the SMP variables, plus SYSDBA connect text for svrmgrl or sqlplus. For backup jobs on
 * databases older than 9.0 it also forces a log switch when the database is open in ARCHIVELOG
 * mode.
 */
protected String generateBasicTclText()
{
  StringBuffer header = new StringBuffer();		// contains password etc...
  StringBuffer script= new StringBuffer();		// RMan Script

  try
  {

  // Concantinate Credentials
  if ( getCurrentAttr().overridePrefCred  )
  {
    // With overridden credentials the header begins "user/password " with a trailing space, which
    // separates it from the catalog credentials that follow.
    header.append( getCurrentAttr().prefUsername ).append("/");
    header.append( getCurrentAttr().prefPassword ).append(" ");       // Technically shouldn't need space here...
  }


      if (this.isUseRC())
      {
        // From 8.1.7 on, when a target session exists, the catalog service is resolved to a full
        // TNS descriptor and all whitespace is removed, so the header entry stays a single
        // space-free token after the @.
        if (this.compareDBVersionTo("8.1.7") >= 0 && m_session != null )   // value varies depending on the target target databases version
        {
          String tnsAddress = this.getRCService();
          String formatedAddress = m_session.getTnsDescriptor(tnsAddress);
          String combinedRCServiceAndUser = getStringWithNoSpace( formatedAddress );

          header.append( this.getRCUsername() ).append("/").append( this.getRCPassword() ).append("@" );
          header.append( combinedRCServiceAndUser );
        } // end of if for version > 8.1.7
        else
        {
          String tnsAddress = this.getRCService();
          header.append( this.getRCUsername() ).append("/").append( this.getRCPassword() ).append("@" ).append( tnsAddress );
        }
      }   // catalog


    // The script itself only refers to credentials through argv positions and $SMP_ variables.
    this.setParameters( header.toString() );		// Keep a copy as a param for access -- so any password are not in cleartext in tcl

    // Start Rman Preamble
    script.append("  #Oracle Recovery Manager\n");
    script.append("  #Tcl script to invoke Oracle8 RMan in batch mode\n");
    // compareDBVersionTo returns 0 or more when the target is 8.1.7 or later; those versions take
    // the address from oramsg(db_address), older ones from SMP_SERVICE.
    if (compareDBVersionTo("8.1.7") >= 0)  // if it is greater than or equal to the version 817
    {
      script.append("  set connect_string $oramsg(db_address)\n");
      // Spaces and tabs are removed from the address so it can be joined to user/password@ as one
      // word.
      script.append("  regsub -all \" \" $connect_string \"\" connect_string\n");
      script.append("  regsub -all \"\\t\" $connect_string \"\" connect_string\n");
    }
    else
    {
      script.append("  set connect_string $SMP_SERVICE\n");
    }
    script.append("  debugPuts \"").append(m_msgBundle.getMessage("2078", false));
    // The debug line masks the password as ****; the overriding username is escaped because it
    // sits inside a quoted Tcl string.
    if ( getCurrentAttr().overridePrefCred  )
      script.append( escapeTclQuoted(getCurrentAttr().prefUsername) ).append("\\/****@$connect_string\"\n");
    else
      script.append("$SMP_USER\\/****@$connect_string\"\n");

    script.append("  set env(NLS_LANG) american\n");
    script.append("  set env(NLS_DATE_FORMAT) \"MON DD YYYY HH24:MI:SS\"\n");

	// pass the backup server name to the job environment
	if(this.getCurrentAttr().isApplianceDatabase)
	{
		// The same condition as the /etc/NSR_SERVER write in genTclForRmanExe: appliance database,
		// remote backup on and a non-empty server.
		if(this.getCurrentAttr().remoteBackup && !this.getCurrentAttr().nsr_server.equals(""))
		{
			script.append("set env(NSR_SERVER) \"" + escapeTclQuoted(this.getCurrentAttr().nsr_server) + "\"\n");
		}

	}




    script.append("  global oramsg\n");
    script.append("  debugPuts [format \"First arg is length %s\" [llength [lindex $argv 0]]] \n");
    // Four cases decide where connect_str and RManConnectStr come from: override with catalog,
    // override only, catalog only, or neither. In the last two connect_str is built from $SMP_USER
    // and $SMP_PASSWORD.
    if ( getCurrentAttr().overridePrefCred && isUseRC() )
    {
      script.append("  debugPuts \"ARGV is ====$argv====\"\n");
      // Backup and recovery jobs get their credentials as one space-separated first argument that
      // is split into newArgs. Other jobs, treated as catalog maintenance, read separate argv
      // elements.
      if (this instanceof VborBackupObjectImpl || this instanceof VborRecoverObjectImpl)
      {
        script.append("  debugPuts \"This is a backup or recovery job\"\n");
        script.append("  set newArgs [split [lindex $argv 0] \" \"]\n");
        script.append("  set newlen [llength $newArgs]\n");
        script.append("  puts [format \"NewArg length is : %s\" $newlen]\n");
        script.append("  debugPuts \"New args are ====$newArgs====\"\n");

        // Index 1 of the split argument is the target user/password, which gets @ and the connect
        // string appended; index 2 is the catalog connect string.
        script.append("  set connect_str [lindex $newArgs 1]").append("@$connect_string\n");
        script.append("  set RManConnectStr [lindex $newArgs 2]\n");

      }
      else
      {
        script.append("  debugPuts \"This is catalog maintenance job\"\n");
        // For catalog maintenance the first argument is the target user/password and the second
        // the catalog connect string.
        script.append("  set connect_str [lindex $argv 0]").append("@$connect_string\n");
        script.append("  set RManConnectStr [lindex $argv 1]\n");
      }
    }
    else if ( getCurrentAttr().overridePrefCred  )
    {
      if (this instanceof VborBackupObjectImpl || this instanceof VborRecoverObjectImpl)
      {
        script.append("    debugPuts \"This is a backup or recovery job\"\n");
        script.append("  set newArgs [split [lindex $argv 0] \" \"]\n");
        script.append("  set newlen [llength $newArgs]\n");
        script.append("  puts [format \"NewArg length is : %s\" $newlen]\n");
        script.append("  debugPuts \"New args are ====$newArgs====\"\n");

        script.append("  set connect_str [lindex $newArgs 1]").append("@$connect_string\n");
      }
      else
      {
        script.append("    debugPuts \"This is catalog maintenance job\"\n");
        script.append("    set connect_str [lindex $argv 0]").append("@$connect_string\n");
      }
    }
    else if ( isUseRC() )
    {
      if (this instanceof VborBackupObjectImpl || this instanceof VborRecoverObjectImpl)
      {
        script.append("  debugPuts \"This is a backup or recovery job\"\n");
        script.append("  set newArgs [split [lindex $argv 0] \" \"]\n");
        script.append("  set newlen [llength $newArgs]\n");
        script.append("  puts [format \"NewArg length is : %s\" $newlen]\n");
        script.append("  debugPuts \"New args are ====$newArgs====\"\n");

        script.append("  set RManConnectStr [lindex $newArgs 1]\n");
      }
      else
      {
        script.append("  debugPuts \"This is catalog maintenance job\"\n");
        script.append("  set RManConnectStr [lindex $argv 0]\n");
      }
      // Without overridden credentials the target login always comes from $SMP_USER and
      // $SMP_PASSWORD, even when a catalog is used.
      script.append( "  set connect_str $SMP_USER\\/$SMP_PASSWORD@$connect_string\n" );
    }
    else
      script.append( "  set connect_str $SMP_USER\\/$SMP_PASSWORD@$connect_string\n" );


    script.append("  set TargetConnectStr $connect_str\n");
    script.append("  set addr $connect_str\n");
    script.append("  set role \"SYSDBA\"\n");
    script.append("  set mode \"IMMEDIATE\"\n");
    // svrmgrl is preferred when it is executable; its form includes "connect", while the sqlplus
    // form is just "user/pw@addr as SYSDBA".
    script.append("  if {[file executable [SVRMGRL]]} {\n");
    script.append("    set connect_strsql [format \"connect %s as %s\" $connect_str $role ]\n");
    script.append("    debugPuts \"SVRMGRL: $connect_strsql\"\n");

    script.append("  } elseif {[file executable [SQLPLUS]]} {\n");
    script.append("    set connect_strsql [format \"%s as %s\" $connect_str $role ]\n");
    script.append("    debugPuts \"SQLPLUS: $connect_strsql\"\n");

    script.append("  }\n");
	// the RMan script file is the first job input file

    script.append("  set RManScriptFile [lindex $oramsg(orainput) 0]\n");
    script.append("  debugPuts RManScriptFile:\n");
    script.append("  debugPuts $RManScriptFile\n");

    // Only backup objects on databases before 9.0 get this block. It queries the instance status;
    // if OPEN, it queries the log mode; unless the output contains NOARCHIVELOG, it runs alter
    // system archive log current. ORA- or MGR- text in any output ends the job with the matching
    // message, and having neither tool is also an error.
    if(compareDBVersionTo("9.0") < 0)
    {
	    if (this instanceof VborBackupObjectImpl)
	    {


	      script.append("if {[file executable [SVRMGRL]]} {\n");
	      // Each query goes through a temp file holding the connect line and the SQL; the file is
	      // removed whether or not the exec succeeds.
	      script.append("  set tmpfile [tempfile $oramsg(jobid)]\n");
	      script.append("  set f1 [open $tmpfile w]\n");
	      script.append("  puts $f1 $connect_strsql\n");
	      script.append("  set sql { select status from v$instance; }\n");
	      script.append("  puts $f1 $sql\n");
	      script.append("  close $f1 \n");
	      script.append("  if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {\n");
	      script.append("    rmfile $tmpfile\n");
	      script.append("    puts $outx\n");
	      script.append("    error $outx\n");
	      script.append("  }\n");
	      script.append("  rmfile $tmpfile\n");
	      script.append("  if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
	      script.append("    puts $outx\n");
	      script.append("    error [msgtxt [RDBMS] ora $sub2]\n");
	      script.append("  } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
	      script.append("    puts $outx\n");
	      script.append("    error [msgtxt [SVRMGRL] mgr $sub2]\n");
	      script.append("  }\n");
	      script.append("  if {[regexp {OPEN} $outx ] == 1 } {\n");
	      script.append("    puts \"Database is OPEN\"\n");
	      script.append("    set tmpfile [tempfile $oramsg(jobid)]\n");
	      script.append("    set f1 [open $tmpfile w]\n");
	      script.append("    puts $f1 $connect_strsql\n");
	      script.append("    set sql { select log_mode FROM v$database; }\n");
	      script.append("    puts $f1 $sql\n");
	      script.append("    close $f1 \n");
	      script.append("    if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {\n");
	      script.append("      rmfile $tmpfile\n");
	      script.append("      puts $outx\n");
	      script.append("      error $outx\n");
	      script.append("    }\n");
	      script.append("    rmfile $tmpfile\n");
	      script.append("    if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
	      script.append("      puts $outx\n");
	      script.append("      error [msgtxt [RDBMS] ora $sub2]\n");
	      script.append("    } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
	      script.append("      puts $outx\n");
	      script.append("      error [msgtxt [SVRMGRL] mgr $sub2]\n");
	      script.append("    }\n");
	      // Any output without NOARCHIVELOG counts as ARCHIVELOG mode, including output that
	      // mentions neither mode.
	      script.append("    if {[regexp {NOARCHIVELOG} $outx ] != 1 } {\n");
	      script.append("      puts \"Database is in ARCHIVELOG mode\"\n");
	      script.append("      set tmpfile [tempfile $oramsg(jobid)]\n");
	      script.append("      set f1 [open $tmpfile w]\n");
	      script.append("      puts $f1 $connect_strsql\n");
	      script.append("      set sql { alter system archive log current; }\n");
	      script.append("      puts $f1 $sql\n");
	      script.append("      close $f1 \n");
	      script.append("      if { [catch {exec [SVRMGRL] \"command=@${tmpfile}\"} outx] } {\n");
	      script.append("         rmfile $tmpfile\n");
	      script.append("         puts $outx\n");
	      script.append("         error $outx\n");
	      script.append("      }\n");
	      script.append("      rmfile $tmpfile\n");
	      script.append("      if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
	      script.append("        puts $outx\n");
	      script.append("        error [msgtxt [RDBMS] ora $sub2]\n");
	      script.append("      } elseif {[regexp {(MGR-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
	      script.append("        puts $outx\n");
	      script.append("        error [msgtxt [SVRMGRL] mgr $sub2]\n");
	      script.append("      }\n");
	      script.append("      puts \"switch logfile executed\"\n");
	      script.append("    }\n");
	      script.append("  }\n");
	      script.append("} elseif {[file executable [SQLPLUS]]} {\n");
	      script.append("  set tmpfile [tempfile $oramsg(jobid)]\n");
	      script.append("  set f1 [open $tmpfile w]\n");
	      script.append("  puts $f1 $connect_strsql\n");
	      script.append("  set sql { select status from v$instance; }\n");
	      script.append("  puts $f1 $sql\n");
	      script.append("  close $f1 \n");
	      script.append("  if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {\n");
	      script.append("    rmfile $tmpfile\n");
	      script.append("    puts $outx\n");
	      script.append("    error $outx\n");
	      script.append("  }\n");
	      script.append("  rmfile $tmpfile\n");
	      script.append("  if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
	      script.append("    puts $outx\n");
	      script.append("    error [msgtxt [RDBMS] ora $sub2]\n");
	      script.append("  }\n");
	      script.append("  if {[regexp {OPEN} $outx ] == 1 } {\n");
	      script.append("    set tmpfile [tempfile $oramsg(jobid)]\n");
	      script.append("    set f1 [open $tmpfile w]\n");
	      script.append("    puts $f1 $connect_strsql\n");
	      script.append("    set sql { select log_mode FROM v$database; }\n");
	      script.append("    puts $f1 $sql\n");
	      script.append("    close $f1 \n");
	      script.append("    if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {\n");
	      script.append("      rmfile $tmpfile\n");
	      script.append("      puts $outx\n");
	      script.append("      error $outx\n");
	      script.append("    }\n");
	      script.append("    rmfile $tmpfile\n");
	      script.append("    if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
	      script.append("      puts $outx\n");
	      script.append("      error [msgtxt [RDBMS] ora $sub2]\n");
	      script.append("    }\n");
	      script.append("    if {[regexp {NOARCHIVELOG} $outx ] != 1 } {\n");
	      script.append("      set tmpfile [tempfile $oramsg(jobid)]\n");
	      script.append("      set f1 [open $tmpfile w]\n");
	      script.append("      puts $f1 $connect_strsql\n");
	      script.append("      set sql { alter system archive log current; }\n");
	      script.append("      puts $f1 $sql\n");
	      script.append("      close $f1 \n");
	      script.append("      if { [catch {exec [SQLPLUS] -s <${tmpfile}} outx] } {\n");
	      script.append("         rmfile $tmpfile\n");
	      script.append("         puts $outx\n");
	      script.append("         error $outx\n");
	      script.append("      }\n");
	      script.append("      rmfile $tmpfile\n");
	      script.append("      if {[regexp {(ORA-)([0-9]+)} $outx whole sub1 sub2] == 1} {\n");
	      script.append("        puts $outx\n");
	      script.append("        error [msgtxt [RDBMS] ora $sub2]\n");
	      script.append("      }\n");
	      script.append("      puts \"sqlplus switch logfile executed\"\n");
	      script.append("    }\n");
	      script.append("  }\n");
	      script.append("} else {\n");
	      script.append("  error [msgtxt [NETWORK] nms 1010]\n");
	      script.append("}\n");
	    }
	  }
    // connections established -- now assumes db is ready to back up etc
  }
  catch (VdbLostConnectionException e)
  {
    // Each catch logs the error and falls through, so the caller receives the script text built up
    // to the failure.
    VxxtTRACE.out("VborBackupConfigImpl.generateBasicTclText(): " + e.getMessage());
    e.printStackTrace();
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VborBackupConfigImpl.generateBasicTclText(): " + e.getMessage());
    e.printStackTrace();
  }
  catch (VboInsufficientInitException e)
  {
    VxxtTRACE.out("VboInsufficientInitException: VborBackupConfigImpl: " + e.getMessage());
    e.printStackTrace();
  }
  return(script.toString());
}

/**
 * Concatenates the basic text and the RMan-launch text in that order and wraps it with
 * generateMasterTCL; the second half uses variables such as TargetConnectStr and RManScriptFile
 * that the first half defines.
 */
protected String generateRegularTclScript()
{

  String basic = "";
  basic += generateBasicTclText();
  basic += genTclForRmanExe();

  return(generateMasterTCL(basic));
}

/**
 * Sets the script and makes rmanText the only input file, which is the file the Tcl reads as
 * element 0 of oramsg(orainput). Generating the script also refreshes the credential header
 * returned by getParameters.
 */
public void generateTclAndInputFiles(String rmanText)
  throws VboInsufficientInitException
{
  setScript(generateRegularTclScript());
  String[] inputFiles = new String[1];
  inputFiles[0] = rmanText;
  setInputFileData( inputFiles );
}

/**
 * Returns a new array of the channel objects themselves, so changing an element changes the
 * current configuration.
 */
public VborChannelItem[] getAllAlocatedChannels()
  throws VboInsufficientInitException
{
  checkInit( 1 );

  VborChannelItem retVal[] = new VborChannelItem[getCurrentAttr().channels.size()];
  for ( int i = 0; i < retVal.length; i++ )
  {
    retVal[i] = ((VborChannelItem)(getCurrentAttr().channels.elementAt( i ) ) );
  }
  return retVal;
}

/**
 * Builds the indented detail lines for one channel of the summary. Format is left out for
 * IMAGECOPY configurations, parameters appear only for tape, and each limit appears only when its
 * override is on. For example, a tape backup-set channel with only overrideCapacity and
 * maxCapacity 100 gives three lines: format, parameters and capacity 100.
 */
protected String getChannelInformation(int channelIndex)
{
  String newLineChar = "\n";
  String tabChar = "\t";
  String spaceChar = "      ";
  String newLine = "";

  VborChannelItem channel = ((VborChannelItem)(getCurrentAttr().channels.elementAt( channelIndex ) ) );
  if (!getCurrentAttr().configType.equals("IMAGECOPY"))
  {
    newLine += tabChar + spaceChar + spaceChar + m_msgBundle.getMessage("2033", false) +
               tabChar + tabChar + channel.format + newLineChar;
  }

  if (channel.isTape)
  {
    newLine += tabChar + spaceChar + spaceChar + m_msgBundle.getMessage("2034", false) +
               tabChar + tabChar + channel.parameters + newLineChar;
  }

  if (channel.overrideCapacity)
  {
    newLine += tabChar + spaceChar + spaceChar + m_msgBundle.getMessage("2035", false) +
               tabChar + channel.maxCapacity + newLineChar;
  }

  if (channel.overrideReadRate)
  {
    newLine += tabChar + spaceChar + spaceChar + m_msgBundle.getMessage("2036", false) +
               tabChar + channel.maxReadRate + newLineChar;
  }

  if (channel.overrideOpenFiles)
  {
    newLine += tabChar + spaceChar + spaceChar + m_msgBundle.getMessage("2037", false) +
               tabChar + channel.maxOpenFiles + newLineChar;
  }
  return newLine;
}

/**
 * Returns the stored type; the code compares it only with "IMAGECOPY", and any other value is
 * treated as backup sets.
 */
public String getConfigType()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().configType;
}

/**
 * Builds the multi-line text summary: name, type, each channel with its details, the preferred
 * username, the catalog user and service, and any RMan limits that are enabled. Passwords are
 * never included. For a non-image-copy configuration the channel list must not be empty, because
 * the type is read from the first channel.
 */
public String getConfiguratonSummary()
{
  String configString = "";
  String newLineChar = "\n";
  String tabChar = "\t";
  String spaceChar = "      ";

  // NAME

  configString = m_msgBundle.getMessage("2021", false) + newLineChar;
  configString = configString + tabChar + m_msgBundle.getMessage("2022", false) + tabChar +
         tabChar + this.getName() + newLineChar;

  String type = m_msgBundle.getMessage("2023", false);

  // An image copy is reported by configuration type; otherwise the first channel's medium decides
  // between tape and disk, which is valid because validateConfiguration rejects mixed channel
  // types.
  if (getCurrentAttr().configType.equals("IMAGECOPY"))
  {
    String copyType = m_msgBundle.getMessage("3001", false);
    configString = configString + tabChar + type + tabChar + tabChar + copyType + newLineChar;
  }
  else
  {
    if (((VborChannelItem)getCurrentAttr().channels.elementAt( 0 )).isTape)
    {
      String tapeType = m_msgBundle.getMessage("3003", false);
      configString = configString + tabChar + type + tabChar + tabChar + tapeType + newLineChar;
    }
    else
    {
      String diskType = m_msgBundle.getMessage("3002", false);
      configString = configString + tabChar + type + tabChar + tabChar + diskType + newLineChar;
    }
  }
  /////////////////////////////////////////////////////////////////////////////////////
  // CHANNEL(S)

  configString = configString + tabChar + m_msgBundle.getMessage("2024", false) +
                 newLineChar;
  int numChannels = getCurrentAttr().channels.size();

  for (int i=0; i<numChannels; i++)
  {
    VborChannelItem channel = ((VborChannelItem)(getCurrentAttr().channels.elementAt( i ) ) );
    configString += tabChar + spaceChar + channel.name + newLineChar;

    configString += this.getChannelInformation(i);
  }

  /////////////////////////////////////////////////////////////////////////////////////
  // PREFERRED CREDENTIALS

  if (this.getCurrentAttr().overridePrefCred)
  {
    configString = configString + tabChar + m_msgBundle.getMessage("2025", false) +
                   newLineChar;
    configString = configString + tabChar + spaceChar + m_msgBundle.getMessage("2026", false) +
                   tabChar + this.getCurrentAttr().prefUsername + newLineChar;
  }


  /////////////////////////////////////////////////////////////////////////////////////
  //CATALOG/RECOVERY SERVICE AND CREDENTIALS

  if (this.getCurrentAttr().useRC)
  {
    configString = configString + tabChar + m_msgBundle.getMessage("2028", false) +
                       newLineChar;
    configString = configString + tabChar + spaceChar + m_msgBundle.getMessage("2026", false) +
                   tabChar + this.getCurrentAttr().rcUsername + newLineChar;
    configString = configString + tabChar + spaceChar + m_msgBundle.getMessage("2029", false) +
                   tabChar + this.getCurrentAttr().rcService + newLineChar;
  }

  /////////////////////////////////////////////////////////////////////////////////////
  // RMAN DEFAULTS

  if (this.getCurrentAttr().overrideRManDef)
  {
    // A limit is shown only when both its flag is on and its value is at least 1.
    if ( this.getCurrentAttr().useBackupsetSizeDF &&
         this.getCurrentAttr().maxBackupsetSizeDF >= 1 )
    {
      configString = configString + tabChar + m_msgBundle.getMessage("2030", false) +
                     tabChar + tabChar + this.getCurrentAttr().maxBackupsetSizeDF + newLineChar;
    }

    if ( this.getCurrentAttr().useBackupsetSizeAL &&
         this.getCurrentAttr().maxBackupsetSizeAL >= 1 )
    {
      configString = configString + tabChar + m_msgBundle.getMessage("2031", false) +
                     tabChar + this.getCurrentAttr().maxBackupsetSizeAL + newLineChar;
    }

    if ( this.getCurrentAttr().useFilesPersetDF &&
         this.getCurrentAttr().maxFilesPersetDF >= 1 )
    {
      configString = configString + tabChar + m_msgBundle.getMessage("2032", false) +
                     tabChar + tabChar + tabChar +
                     this.getCurrentAttr().maxFilesPersetDF + newLineChar;
    }

    if ( this.getCurrentAttr().useFilesPersetAL &&
         this.getCurrentAttr().maxFilesPersetAL >= 1 )
    {
      configString = configString + tabChar + m_msgBundle.getMessage("2038", false) +
                     tabChar + tabChar + tabChar +
                     this.getCurrentAttr().maxFilesPersetAL + newLineChar;
    }

  }

  return configString;
}

protected VboAttributesObject getCurrent()
{
  return current;
}

/**
 * Every attribute access goes through this cast of current, so replacing current via setCurrent
 * with an object of another type breaks all getters.
 */
private VborBackupConfigAttributes getCurrentAttr()
{
  return (VborBackupConfigAttributes) getCurrent();
}

/**
 * Returns the directory of the first datafile reported by "getListDatafiles" on the target,
 * trailing separator included. For example /u01/data/sys01.dbf gives /u01/data/ and
 * C:\data\sys.dbf gives C:\data\. Query errors or no rows give "". A name with no separator, or
 * one only at index 0 such as /sys.dbf, is returned whole.
 */
private String getDefaultDestination()
{
  String filename = "";
  int   lastPathIndex;

  try
  {
    VdbParamList params = new VdbParamList();
    VdbStatement returnStmt = createStatement( sqlList.getSQLItem( "getListDatafiles" ), params );

    VdbResultSet rset = executeQuery(returnStmt);

    if (rset.next())
    {
      filename = rset.getString(1);
      if (filename == null)
        filename = "";
    }
    returnStmt.close();

  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.getDefaultDestination: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.getDefaultDestination: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  if ( filename.length() > 0 )
  {
    // A forward slash takes priority; backslashes are searched only when the name has no forward
    // slash at all.
    if ( ( lastPathIndex = filename.lastIndexOf( "/" )) == -1 )
    { // look for full path
      lastPathIndex = filename.lastIndexOf( "\\" );
    }
  
    if ( lastPathIndex > 0 )
      filename = filename.substring( 0, lastPathIndex + 1);
  }
 
  return filename;
}

public String getDescription() throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().description;
}

/**
 * Unwraps a tie object created by getTieObject to its delegate implementation.
 */
protected VboObjectImpl getImplObject(VboObject object) 
{
  return (VboObjectImpl)((_tie_VborBackupConfig)object)._delegate();
}

protected String getJobType()
{
  return m_msgBundle.getMessage("1511", false);
}

/**
 * Returns the configuration name recorded as last used for the target. When several rows come
 * back, the last one wins. No row, a null value, a query error or no repository session all give
 * "", which saveLastUsedConfiguration treats as "not recorded yet".
 */
public String getLastUsedConfiguration(String target)
{
  String configName = "";
  try
  {
    VdbStatement returnStmt = null;
    VdbParamList params = new VdbParamList();

    if ( m_repositorySession == null )
      m_repositorySession = getDBServer().getRepositorySession( false );

    if ( m_repositorySession == null )
      return configName;

    params.addItem( target );
    returnStmt = m_repositorySession.createStatement(
                      sqlList.getSQLItem( "getLastUsedConfiguration" ).doSubs( params ) );
    VdbResultSet rset = executeQuery(returnStmt);
    while (rset.next())
    {
      configName = rset.getString(1);
    }
    returnStmt.close();
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.getLastUsedConfiguration: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.getLastUsedConfiguration: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }

  if (configName == null)
    configName = "";

  return configName;
}

public int getMaxBackupsetSizeAL()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().maxBackupsetSizeAL;
}

public int getMaxBackupsetSizeDF()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().maxBackupsetSizeDF;
}

public int getMaxFilesPersetAL()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().maxFilesPersetAL;
}

public int getMaxFilesPersetDF()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().maxFilesPersetDF;
}

/**
 * Unlike most getters, this and the remote backup and credential accessors below do not check
 * initialization.
 */
public String getNsrServer() throws VboInsufficientInitException
{
	return ( getCurrentAttr().nsr_server );
}


protected VboAttributesObject getOriginal()
{
  return original;
}

private VborBackupConfigAttributes getOriginalAttr()
{
  return (VborBackupConfigAttributes) getOriginal();
}

public boolean getOverrideCredentials()
  throws VboInsufficientInitException
{
  return getCurrentAttr().overridePrefCred;
}

public String getOwner() throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().owner;
}

/**
 * The credential header from the most recent generateBasicTclText, or null if no script has been
 * generated.
 */
public String getParameters()
{
  return m_credParameters;
}

public String getPermission() throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().permission;
}

public String getPrefPassword()
  throws VboInsufficientInitException
{
  return getCurrentAttr().prefPassword;
}

public String getPrefUsername()
  throws VboInsufficientInitException
{
  return getCurrentAttr().prefUsername;
}

public String getRCPassword()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().rcPassword;
}

public String getRCService()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().rcService;
}

public String getRCUsername()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().rcUsername;
}

public String getRCValidationError()
{
  return m_rcUnknownValidationError;
}
public boolean getRemoteBackup() throws VboInsufficientInitException
{
	return ( getCurrentAttr().remoteBackup );
}

/**
 * Returns the copy saved in the attributes, which initCreating and initExisting set from the live
 * state; isDatabaseOpen and the related checks read the live field instead.
 */
public String getSavedDatabaseState()
{
   return( getCurrentAttr().databaseState);
}

/**
 * Escapes a value for use inside a double-quoted Tcl string. Backslash, quote, both brackets and
 * the dollar sign get a leading backslash, which blocks command and variable substitution, and
 * newline and carriage return become \n and \r. For example a"[b] becomes a\"\[b\]. The value must
 * not be null.
 */
private String escapeTclQuoted(String value)
{
  StringBuffer escaped = new StringBuffer();
  for (int i = 0; i < value.length(); i++)
  {
    char c = value.charAt(i);
    switch (c)
    {
      case '\\':
      case '"':
      case '[':
      case ']':
      case '$':
        escaped.append('\\').append(c);
        break;
      case '\n':
        escaped.append("\\n");
        break;
      case '\r':
        escaped.append("\\r");
        break;
      default:
        escaped.append(c);
    }
  }
  return escaped.toString();
}

/**
 * Splits on space, newline, tab and carriage return and joins the pieces, so "(A = 1)\n(B = 2)"
 * becomes "(A=1)(B=2)".
 */
private String getStringWithNoSpace(String incomingStr)
{
  StringTokenizer tokenString = new StringTokenizer(incomingStr," \n\t\r",false);
  StringBuffer  newString = new StringBuffer();

  while ( tokenString.hasMoreTokens() )
  {
    newString.append( tokenString.nextToken() );
  }

  return ( newString.toString() );
}

public String getTargetService()
  throws VboInsufficientInitException
{
  return( getSession().getService() );
}

/**
 * Each call wraps this object in a new tie object; getImplObject reverses the wrapping.
 */
public VboObject getTieObject()
{
  return( new _tie_VborBackupConfig(this) );
}

public String getpFileBackupLocation()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().pFileBackupLocation;
}

public String getpFileSourceLocation()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().pFileSourceLocation;
}

/**
 * Marks general init first so the checked accessors used during loading do not throw. It loads the
 * channel rows, then reads row "getConfigInformation" by position, columns 2 to 27, into the
 * current attributes. Text columns default to "" when null, flags are true only for YES in any
 * case, and passwords are decrypted. With no repository session nothing is loaded; with no
 * matching row it fails with message 1500.
 */
protected void initBackupConfiguration( String configName )
  throws VboInitFailureException
{
  VdbStatement sqlStmt = null;
  String    value;

  setInit(1);                        // set intilization to general - unfortunately

  try
  {
    // Channels load before the configuration row, so if the row is missing the channel list has
    // already been replaced.
    initChannels( configName );
    VdbParamList params = new VdbParamList();

    params.addItem( configName );

    if ( m_repositorySession == null )
    {
      m_repositorySession = getDBServer().getRepositorySession( false );
    }

    if ( m_repositorySession != null )
    {
      sqlStmt = m_repositorySession.createStatement( sqlList.getSQLItem( "getConfigInformation" ).doSubs( params ) );
      VdbResultSet rset = executeQuery(sqlStmt);
      if (rset.next())
      {
        value = rset.getString(2);
        if (value == null)
          value = "";
        getCurrentAttr().description = value;

        value = rset.getString(3);
        if (value == null)
          value = "";
        getCurrentAttr().configType = value;

        value = rset.getString(4);
        // Flag columns get no null default here, unlike the text columns, so the stored value must
        // be present.
        getCurrentAttr().useRC = value.toUpperCase().equals("YES");

        value = rset.getString(5);
        if (value == null)
          value = "";
        getCurrentAttr().rcUsername = value;

        byte[] bytePassword = null;
        bytePassword = rset.getBytes(6);
        String decryptedPassword = "";
        // A null stored password leaves decryptedPassword at "", so the attribute becomes an empty
        // string.
        if (bytePassword == null)
        {
          value = "";
        }
        else
        {
          decryptedPassword = this.decryptPassword("backupmanager", bytePassword );
        }

        getCurrentAttr().rcPassword = decryptedPassword;


        value = rset.getString(7);
        if (value == null)
          value = "";
        getCurrentAttr().rcService = value;

        value = rset.getString(8);
        getCurrentAttr().overridePrefCred = value.toUpperCase().equals("YES");

        value = rset.getString(9);
        if (value == null)
          value = "";
        getCurrentAttr().prefUsername = value;

        bytePassword = null;
        bytePassword = rset.getBytes(10);
        decryptedPassword = "";
        if (bytePassword == null)
        {
          value = "";
        }
        else
        {
          decryptedPassword = this.decryptPassword("backupmanager", bytePassword );
        }

        getCurrentAttr().prefPassword = decryptedPassword;

        value = rset.getString(11);
        getCurrentAttr().overrideRManDef = value.toUpperCase().equals("YES");

        value = rset.getString(12);
        getCurrentAttr().useFilesPersetDF = value.toUpperCase().equals("YES");

        // getInt supplies numeric columns directly, with no YES/NO mapping.
        getCurrentAttr().maxFilesPersetDF = rset.getInt(13);

        value = rset.getString(14);
        getCurrentAttr().useBackupsetSizeDF = value.toUpperCase().equals("YES");

        value = rset.getString(15);
        getCurrentAttr().useBackupsetSizeAL = value.toUpperCase().equals("YES");

        getCurrentAttr().maxBackupsetSizeDF = rset.getInt(16);
        getCurrentAttr().maxBackupsetSizeAL = rset.getInt(17);

        value = rset.getString(18);
        getCurrentAttr().copyInitfile = value.toUpperCase().equals("YES");


        value = rset.getString(19);
        getCurrentAttr().copyFromDefLocation = value.toUpperCase().equals("YES");

        value = rset.getString(20);
        if (value == null)
          value = "";
        getCurrentAttr().pFileSourceLocation = value;

        value = rset.getString(21);
        if (value == null)
          value = "";
        getCurrentAttr().pFileBackupLocation = value;

        value = rset.getString(22);
        if (value == null)
          value = "";
        getCurrentAttr().owner = value;

        value = rset.getString(23);
        if (value == null)
          value = "";
        getCurrentAttr().permission = value;

		// A null files-per-set flag for archived logs reads as NO.
		value = rset.getString(24);
		if (value == null)
		{
			value = "NO";
		}
		getCurrentAttr().useFilesPersetAL = value.toUpperCase().equals("YES");
        getCurrentAttr().maxFilesPersetAL = rset.getInt(25);

		// add a new variable for appliance databse
		value = rset.getString(26);
		if (value == null)
		{
			value = "";
		}
        getCurrentAttr().isApplianceDatabase = value.toUpperCase().equals("YES");

		value = rset.getString(27);
		if (value == null)
		{
			value = "";
		}

		// remoteBackup is not stored separately; it is true exactly when a server name is stored,
		// so "" reads back as false and any name as true.
		if(value.equals(""))	// field was left null 
		{
			getCurrentAttr().remoteBackup = false;
		}
		else	// custom server was specified
		{
				getCurrentAttr().remoteBackup= true;
		}
        getCurrentAttr().nsr_server = value;

      }
      else
      {
        // The statement is closed before the failure is thrown; the finally block closes it again
        // and swallows any error.
        sqlStmt.close();
        throw new VboInitFailureException( 0,
        vboMsgBundle.getMessage( "1500", true), new String[0] );
      }
    }
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.initBackupConfiguration: " + e.reason);
    VxxtTRACE.stackTrace( e );
    throw new VboInitFailureException( e.oracleError,
                                       vboMsgBundle.getMessage( "1508", true) + e.reason,
                                       new String[0] );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.initBackupConfiguration: " + e.reason);
    VxxtTRACE.stackTrace( e );

    throw new VboInitFailureException( e.oracleError,
                                       vboMsgBundle.getMessage( "1508", true) + e.reason,
                                       new String[0] );
  }
  finally
  {
    try
    {
      sqlStmt.close();
    }
    catch ( Exception closeError )
    {
    }
  }
}

/**
 * Empties the current channel list and rebuilds it from the "getChannelsInformation" rows, columns
 * 2 to 11. This mirrors createAllChannelsInRepository. With no repository session the list stays
 * empty, and SQL errors become a VboInitFailureException.
 */
private void initChannels( String configName )
  throws VboInitFailureException
{
  String value;

  setInit( 1 );
  getCurrentAttr().channels.removeAllChannels();

  try
  {
    VdbParamList params = new VdbParamList();
    params.addItem( configName );

    getDBServer();
    
    if ( m_repositorySession == null )
      m_repositorySession = getDBServer().getRepositorySession( false );

    if ( m_repositorySession != null )
    {
      VdbStatement sqlStmt = m_repositorySession.createStatement(
                  sqlList.getSQLItem( "getChannelsInformation" ).doSubs( params ));
      VdbResultSet rset = executeQuery(sqlStmt);

      while ( rset.next() )
      {
        VborChannelItem channel = new VborChannelItem();

        value = rset.getString(2);
        if (value == null)
          value = "";
        channel.name = value;

        value = rset.getString(3);
        // Only TAPE, in any case, makes a tape channel; any other type value, such as DISK, makes
        // a disk channel. The type column must not be null.
        channel.isTape = value.toUpperCase().equals("TAPE");

        value = rset.getString(4);
        if (value == null)
          value = "";
        channel.format = value;

        value = rset.getString(5);
        if (value == null)
          value = "";

        // Column 5 holds the disk destination or the tape parameters, so the field that does not
        // apply to the type is cleared.
        String pool = value;

        if (!channel.isTape)
        {
          channel.destination = pool;
          channel.parameters = "";
        }
        else
        {
          channel.parameters = pool;
          channel.destination = "";
        }

        value = rset.getString(6);
        channel.overrideCapacity = value.toUpperCase().equals("YES");

        channel.maxCapacity = rset.getInt(7);

        value = rset.getString(8);
        channel.overrideReadRate = value.toUpperCase().equals("YES");

        channel.maxReadRate = rset.getInt(9);

        value = rset.getString(10);
        channel.overrideOpenFiles = value.toUpperCase().equals("YES");

        channel.maxOpenFiles = rset.getInt(11);

        getCurrentAttr().channels.addChannel(channel);
      }
      sqlStmt.close();
    }
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.initChannels: " + e.reason);
    VxxtTRACE.stackTrace( e );
    throw new VboInitFailureException( e.oracleError,
                                       vboMsgBundle.getMessage( "1508", true) + e.reason,
                                       new String[0] );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.initChannels: " + e.reason);
    VxxtTRACE.stackTrace( e );
    throw new VboInitFailureException( e.oracleError,
                                       vboMsgBundle.getMessage( "1508", true) + e.reason,
                                       new String[0] );
  }
}
/**
 * Stores the target session before the superclass init so later methods can use it. It then
 * detects an appliance database by service name, ensures the repository columns and reads the live
 * database mode and state, copying state and ARCHIVELOG status into the current attributes.
 */
public void initCreating(Locale locale, VdbAutoCommitSession connection)
  throws VboInitFailureException
{
	System.out.println("in initCreating");
	m_session = connection;
  super.initCreating(locale, connection);
  
  
  getCurrentAttr().isApplianceDatabase = this.getDBServer().isApplianceDatabase(connection.getService());
  createColumnsForApplianceDatabase();
  
  setDatabaseMode();
  setDatabaseState();
  getCurrentAttr().databaseState = m_databaseState;
  getCurrentAttr().isArchivelog = isDatabaseArchivelog();
}

/**
 * Same sequence as initCreating, with the name and conversion argument passed to the superclass.
 */
public void initExisting(Locale locale, VdbAutoCommitSession connection,
                            String dbName, int cvt)
   throws VboInitFailureException
{
	System.out.println("in initExisting");
  m_session = connection;
  super.initExisting(locale, connection, dbName, cvt);
  
    getCurrentAttr().isApplianceDatabase = this.getDBServer().isApplianceDatabase(connection.getService());
	createColumnsForApplianceDatabase(); 

  setDatabaseMode();
  setDatabaseState();
  getCurrentAttr().databaseState = m_databaseState;
  getCurrentAttr().isArchivelog = isDatabaseArchivelog();

}

/**
 * Only bit 1 of initFlags triggers loading; for example 3 loads the configuration and 2 loads
 * nothing.
 */
protected void initFromDataSource(int initFlags)
  throws VboInitFailureException
{
  if ( (initFlags & 1) > 0 )
    initGeneral();
}

/**
 * Loads by the object's current name, so setName must come first.
 */
protected void initGeneral()
  throws VboInitFailureException
{
  initBackupConfiguration(this.getName());
}

/**
 * Records no differences whatever its arguments.
 */
protected void internalCompare(VboAttributesObject object,
                               VboAttributesObject current,
                               VbzuDiffCollection col)
{
  if (object == null || current == null)
    return;
}

public boolean isApplianceDatabase()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().isApplianceDatabase;
}

/**
 * Returns true when "getConfigInformation" finds no row for this object's current name. When the
 * repository session is missing or a query fails it returns false, so the name counts as already
 * taken.
 */
public boolean isConfigNameUnique(String name)
{
  boolean isOldName = false;
  VdbStatement sqlStmt = null;
  try
  {
    VdbParamList params = new VdbParamList();

    if ( m_repositorySession == null )
      m_repositorySession = getDBServer().getRepositorySession( false );

    if ( m_repositorySession == null )
      return isOldName;

    params.addItem( this.getName() );
    sqlStmt = m_repositorySession.createStatement( sqlList.getSQLItem( "getConfigInformation" ).doSubs( params ));
    VdbResultSet rset = executeQuery(sqlStmt);

    if (rset.next())
      isOldName = false;
    else
      isOldName = true;

    sqlStmt.close();
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isConfigNameUnique: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isConfigNameUnique: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  finally
  {
    try
    {
      if ( sqlStmt != null )
        sqlStmt.close();
    }
    catch ( Exception closeError )
    {
    }
  }

  return isOldName;
}

/**
 * The mode compared here is the live value from setDatabaseMode, "" when that query failed.
 */
public boolean isDatabaseArchivelog()
{
  return (m_databaseMode.equals("ARCHIVELOG"));
}

/**
 * CLOSED is also what setDatabaseState stores after error 1034 or 1033.
 */
public boolean isDatabaseClosed()
{
  return (m_databaseState.equals("CLOSED"));
}

public boolean isDatabaseMounted()
{
  return (m_databaseState.equals("MOUNTED"));
}

public boolean isDatabaseNoMount()
{
  return (m_databaseState.equals("STARTED"));
}

public boolean isDatabaseOpen()
{
  return (m_databaseState.equals("OPEN"));
}

/**
 * Uses the target session from init; an error yields false.
 */
public boolean isEnterpriseEdition()
{
  boolean reply = false;

  try
  {
    reply = m_session.isEnterpriseEdition();
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isEnterpriseEdition: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isEnterpriseEdition: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  return reply;

}

/**
 * Asks the target session whether an option is supported; a query error yields false.
 */
public boolean isIncrementalOptionSupported()
{
  boolean reply = false;
  try
  {
    reply = getSession().isOptionSupported((short) 8);
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isIncrementalOptionSupported: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isIncrementalOptionSupported: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  return reply;
}

public boolean isModified()
{
  // always true right now
  return true;
}

public boolean isOverrideRManDef()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().overrideRManDef;
}

/**
 * Same pattern as isIncrementalOptionSupported with a different option code; errors yield false.
 */
public boolean isParallelOptionSupported()
{
  boolean reply = false;
  try
  {
    reply = getSession().isOptionSupported((short) 10);
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isParallelOptionSupported: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isParallelOptionSupported: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  return reply;
}

/**
 * Counts matching catalog rows for the target database: one gives RC_REGISTERED, none
 * RC_NOT_REGISTERED and several RC_MULITIPLE_REGISTERED. Mounted or open databases are identified
 * by a query on the target session; STARTED ones by their db_name parameter. Other states and any
 * query error leave RC_INVALID_REGISTERED.
 */
private int isRCDBRegistered(VdbAutoCommitSession session)
{
  int registered = RC_INVALID_REGISTERED;

  VdbParamList params = new VdbParamList();

  if (isDatabaseMounted() || isDatabaseOpen() )
  {
    try
    {
      int    index;

        // The date format is passed to the target query and again to the catalog query, so both
        // format the date value the same way.
        String key = "MM-DD-YYYY HH24:MI:SS";

        params.addItem(key);
        // The target session may not hold a live connection yet; it is connected before use.
        if ( !m_session.isRealConnection() )
          m_session.setConnection();
        VdbStatement sqlStmt = m_session.createStatement( sqlList.getSQLItem( "DBRegisteredInRC1" ).doSubs( params ) );
        VdbResultSet rset = executeQuery(sqlStmt);
        VdbParamList newParams = new VdbParamList();

        // The three identifying values from the target, with the format inserted between the
        // second and third, become the catalog query's parameters; if the target returns no row,
        // the catalog query runs with no substitutions.
        if (rset.next())
        {
          newParams.addItem(rset.getString(1));
          newParams.addItem(rset.getString(2));
          newParams.addItem(key);
          newParams.addItem(rset.getString(3));
        }
        sqlStmt.close();

        sqlStmt = session.createStatement( sqlList.getSQLItem( "DBRegisteredInRC2" ).doSubs( newParams ) );
        rset = executeQuery(sqlStmt);

        index = 0;

        // Only the row count matters; for example two rows give RC_MULITIPLE_REGISTERED.
        while (rset.next())
        {
          index++;
        }
        sqlStmt.close();

        if (index == 1)          // one db registered  is ok
          registered = RC_REGISTERED;
        else
        {
          if ( index == 0 )        // database is not registered is not ok
            registered = RC_NOT_REGISTERED;
          else
          {
            if ( index > 1 )        // database is registered more than once
              registered = RC_MULITIPLE_REGISTERED;
          }
        }
        sqlStmt.close();
        return registered;
    }
    catch (VdbLostConnectionException e)
    {
      VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
      VxxtTRACE.stackTrace( e );
    }
    catch (VdbSQLException e)
    {
      VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
      VxxtTRACE.stackTrace( e );
    }
  }
  else
  {
    // database in NO MOUNT mode
    if ( isDatabaseNoMount() )
    {
      try
      {

        // Get current database name
        params.addItem("db_name");
        // In this state the db_name parameter is read through the session passed in, not the
        // target session.
        VdbStatement sqlStmt = session.createStatement( sqlList.getSQLItem( "InitParamGet" ).doSubs( params ) );
        VdbResultSet rset = executeQuery(sqlStmt);
        VdbParamList newParams = new VdbParamList();
        if (rset.next())
        {
          String dbName = rset.getString(1);
          // The name is uppercased before it is used as a parameter; a null name is passed as
          // null.
          if (dbName != null)
            dbName = dbName.toUpperCase();
          newParams.addItem(dbName);
          sqlStmt = session.createStatement( sqlList.getSQLItem( "DBRegisteredInRCNoMount" ).doSubs( newParams ) );
          rset = executeQuery(sqlStmt);
          int index = 0;

          while (rset.next())
          {
            index++;
          }

          if (index == 1)          // one db registered  is ok
            registered = RC_REGISTERED;
          else
          {

            if ( index == 0 )        // database is not registered is not ok
              registered = RC_NOT_REGISTERED;
            else
            {
              if ( index > 1 )        // database is registered more than once
                  registered = RC_MULITIPLE_REGISTERED;
            }
          } //registered != 1
        } //rset.next
        sqlStmt.close();
      }
      catch (VdbLostConnectionException e)
      {
        VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
        VxxtTRACE.stackTrace( e );
      }
      catch (VdbSQLException e)
      {
        VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.isRCDBRegistered: " + e.reason);
        VxxtTRACE.stackTrace( e );
      }
    }
  }

  return registered;
}

public boolean isSavedDatabaseModeArchivelog()
{
  return getCurrentAttr().isArchivelog;
}

public boolean isUseBackupsetSizeAL()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().useBackupsetSizeAL;
}

public boolean isUseBackupsetSizeDF()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().useBackupsetSizeDF;
}

public boolean isUseFilesPersetAL()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().useFilesPersetAL;
}

public boolean isUseFilesPersetDF()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().useFilesPersetDF;
}

public boolean isUseRC()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  return getCurrentAttr().useRC;
}

public void removeAllChannels()
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().channels.removeAllChannels();
}

/**
 * Removes by position; indexes of later channels shift down by one.
 */
public void removeChannel(short index)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  String channelName = (getCurrentAttr().channels.channelAtIndex(index)).name;
  getCurrentAttr().channels.removeChannel(index);
}

/**
 * Deletes the channel rows first and then the configuration row. SQL errors become a
 * VboDataSourceUpdateException that carries the failing statement; a lost connection carries an
 * empty argument; an init failure is ignored.
 */
public void removeFromDataSource()
  throws VboDataSourceUpdateException
{
  try
  {
    VdbStatement sqlStmt;
    VdbParamList params = new VdbParamList();

    if ( m_repositorySession == null )
      m_repositorySession = getDBServer().getRepositorySession( false );

    if ( m_repositorySession == null )
      return ;

    // delete all channels first
    this.deleteAllChannelsFromRepository();
    // delete
    params.addItem( this.getName() );
    sqlStmt = m_repositorySession.createStatement( sqlList.getSQLItem( "DeleteConfiguration" ).doSubs( params ));
    executeDML(sqlStmt);
    sqlStmt.close();
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.removeFromDataSource: " + e.reason);
    VxxtTRACE.stackTrace( e );
    String[] args = { "" };
    throw new VboDataSourceUpdateException( e.oracleError,
                                            e.reason,
                                            args );

  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.removeFromDataSource: " + e.reason);
    VxxtTRACE.stackTrace( e );
    String[] args = { e.sqlStmt };
    throw new VboDataSourceUpdateException( e.oracleError,
                                            e.reason,
                                            args );
  }
  catch (VboInsufficientInitException ignored) {}
}

/**
 * Replaces the original channel list with copies of the current channels, so later edits to
 * current channels do not reach the saved snapshot.
 */
private void saveChannelList()
{
  VborChannelItem  channel;
  getOriginalAttr().channels.removeAllElements();

  for ( Enumeration e = getCurrentAttr().channels.elements(); e.hasMoreElements(); )
  {
    channel = (VborChannelItem) e.nextElement();
    VborChannelItem orig = new VborChannelItem(channel.name, channel.format, channel.destination,
                                 channel.parameters, channel.isTape,
                                 channel.overrideCapacity, channel.maxCapacity, channel.overrideReadRate,
                                 channel.maxReadRate, channel.overrideOpenFiles, channel.maxOpenFiles);
    getOriginalAttr().channels.addChannel( orig );
  }
}

/**
 * Records this configuration as the last one used for every database target, inserting a row where
 * none exists and updating it otherwise. A null target list skips the work; SQL errors are only
 * traced, so saving continues.
 */
protected void saveLastUsedConfiguration()
  throws VboInsufficientInitException
{
  String []    targets = getAllTargetsOfTypeDatabase();

  if ( targets == null )      // no need to to save
    return;

  VdbStatement    sqlStmt = null;

  try
  {
    if ( m_repositorySession == null )
      m_repositorySession = getDBServer().getRepositorySession( false );

    if ( m_repositorySession == null )
      return ;

    for ( int i = 0; i < targets.length; i++ )
    {
      VdbParamList params = new VdbParamList();
      params.addItem( this.getName() );
      params.addItem( targets[i] );
      // One lookup per target; "" (no record, or a lookup error) leads to an insert.
      if ( this.getLastUsedConfiguration(targets[i]).length() == 0 )
      { // not in repository yet -- so insert
        sqlStmt = m_repositorySession.createStatement( sqlList.getSQLItem( "insertLastUsedConfiguration" ).doSubs( params ) );
      }
      else
      { // already present so update
        sqlStmt = m_repositorySession.createStatement( sqlList.getSQLItem( "updateLastUsedConfiguration" ).doSubs( params ) );
      }
      executeDML( sqlStmt );
      sqlStmt.close();
    }
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.saveLastUsedConfiguration: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.saveLastUsedConfiguration: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
}

/**
 * With bit 1 of flag set, copies every general field, including both passwords, the appliance and
 * server settings and the saved database state, from current to original, then deep-copies the
 * channel list.
 */
public void saveSelectiveState(int flag)
{
  super.saveSelectiveState(flag);
  if ( (flag & 1) > 0 )
  {
    getOriginalAttr().description             = getCurrentAttr().description;
    getOriginalAttr().configType              = getCurrentAttr().configType;
    getOriginalAttr().useRC                   = getCurrentAttr().useRC;
    getOriginalAttr().rcUsername              = getCurrentAttr().rcUsername;
    getOriginalAttr().rcPassword              = getCurrentAttr().rcPassword;
    getOriginalAttr().rcService               = getCurrentAttr().rcService;
    getOriginalAttr().overridePrefCred        = getCurrentAttr().overridePrefCred;
    getOriginalAttr().prefUsername            = getCurrentAttr().prefUsername;
    getOriginalAttr().prefPassword            = getCurrentAttr().prefPassword;
    getOriginalAttr().overrideRManDef         = getCurrentAttr().overrideRManDef;
    getOriginalAttr().useFilesPersetDF        = getCurrentAttr().useFilesPersetDF;
    getOriginalAttr().maxFilesPersetDF        = getCurrentAttr().maxFilesPersetDF;
    getOriginalAttr().useFilesPersetAL        = getCurrentAttr().useFilesPersetAL;
    getOriginalAttr().maxFilesPersetAL        = getCurrentAttr().maxFilesPersetAL;
    getOriginalAttr().useBackupsetSizeDF      = getCurrentAttr().useBackupsetSizeDF;
    getOriginalAttr().maxBackupsetSizeDF      = getCurrentAttr().maxBackupsetSizeDF;
    getOriginalAttr().useBackupsetSizeAL      = getCurrentAttr().useBackupsetSizeAL;
    getOriginalAttr().maxBackupsetSizeAL      = getCurrentAttr().maxBackupsetSizeAL;
    getOriginalAttr().copyInitfile            = getCurrentAttr().copyInitfile;
    getOriginalAttr().copyFromDefLocation     = getCurrentAttr().copyFromDefLocation;
    getOriginalAttr().pFileSourceLocation     = getCurrentAttr().pFileSourceLocation;
    getOriginalAttr().pFileBackupLocation     = getCurrentAttr().pFileBackupLocation ;
    getOriginalAttr().owner                   = getCurrentAttr().owner;
    getOriginalAttr().permission              = getCurrentAttr().permission;

	// add a var for appliance database
	getOriginalAttr().isApplianceDatabase	  = getCurrentAttr().isApplianceDatabase;
	// add a new var for nsr_server and remote_backup
	getOriginalAttr().nsr_server	  = getCurrentAttr().nsr_server;
	getOriginalAttr().remoteBackup	  = getCurrentAttr().remoteBackup;

    getOriginalAttr().databaseState = getCurrentAttr().databaseState;
    getOriginalAttr().isArchivelog            = getCurrentAttr().isArchivelog;

    saveChannelList();
  }
}

protected void saveState()
{
  super.saveState();
}

public void setApplianceDatabase(boolean isApplianceDB) 
	throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().isApplianceDatabase = isApplianceDB;
}

/**
 * The index-based channel setters change the channel object in the current list in place; an index
 * outside the list fails in channelAtIndex.
 */
public void setChannelDestination(short index, String destination)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  (getCurrentAttr().channels.channelAtIndex(index)).destination = destination;
}

public void setChannelFormat(short index, String format)
   throws VboInsufficientInitException
{
  checkInit( 1 );
  (getCurrentAttr().channels.channelAtIndex(index)).format = format;
}

/**
 * Copies only the three override flags and their limits from the given channel; name, format, type
 * and destination are left alone.
 */
public void setChannelLimits(short index, VborChannelItem channel)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  (getCurrentAttr().channels.channelAtIndex(index)).overrideCapacity = channel.overrideCapacity;
  (getCurrentAttr().channels.channelAtIndex(index)).maxCapacity = channel.maxCapacity;
  (getCurrentAttr().channels.channelAtIndex(index)).overrideReadRate = channel.overrideReadRate;
  (getCurrentAttr().channels.channelAtIndex(index)).maxReadRate = channel.maxReadRate;
  (getCurrentAttr().channels.channelAtIndex(index)).overrideOpenFiles = channel.overrideOpenFiles;
  (getCurrentAttr().channels.channelAtIndex(index)).maxOpenFiles = channel.maxOpenFiles;
}

public void setChannelName(short index, String name)
   throws VboInsufficientInitException
{
  checkInit( 1 );
  (getCurrentAttr().channels.channelAtIndex(index)).name = name;
}

public void setChannelParameter(short index, String parameter)
   throws VboInsufficientInitException
{
  checkInit( 1 );
  ((getCurrentAttr().channels.channelAtIndex(index)).parameters) = parameter;
}

public void setChannelType(short index, boolean isTape)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  (getCurrentAttr().channels.channelAtIndex(index)).isTape = isTape;
}

public void setConfigType(String type)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().configType = type;
}

protected void setCurrent(VboAttributesObject object)
{
  current = (VborBackupConfigAttributes)object;
}

/**
 * Reads the first column of "getDatabaseMode" into m_databaseMode; on error or no row the previous
 * value stays, initially "".
 */
private void setDatabaseMode()
{
  VdbStatement sqlStmt = null;
  try
  {
    VdbParamList params = new VdbParamList();

    sqlStmt = this.createStatement( sqlList.getSQLItem( "getDatabaseMode" ), params );
    VdbResultSet rset = executeQuery(sqlStmt);

    if ( rset.next() )
      m_databaseMode = rset.getString(1);

    sqlStmt.close();
  }
  catch (VdbLostConnectionException e)
  {

    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.setDatabaseMode: " + e.reason);
    VxxtTRACE.stackTrace( e );

  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.setDatabaseMode: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  finally
  {
    try
    {
      sqlStmt.close();
    }
    catch ( Exception closeError )
    {
    }
  }
}

/**
 * Reads the first column of "getDatabaseState". A SQL error of 1034 or 1033 sets CLOSED and any
 * other SQL error sets UNKNOWN; a lost connection or no row keeps the previous value.
 */
private void setDatabaseState()
{
  VdbStatement sqlStmt;

  try
  {
    VdbParamList params = new VdbParamList();

    sqlStmt = this.createStatement( sqlList.getSQLItem( "getDatabaseState" ), params );
    VdbResultSet rset = executeQuery(sqlStmt);

    if ( rset.next() )
      m_databaseState = rset.getString(1);

    sqlStmt.close();
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.setDatabaseState: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.setDatabaseState: " + e.reason);
    VxxtTRACE.stackTrace( e );


    // ORA-01034 / ORA-01033: the database is not available
    if ( e.oracleError == NOT_AVAILABLE || e.oracleError == 1033 )
    {
       m_databaseState = "CLOSED";
    }
    else
    {
      // any other error - set database state as unknown
      m_databaseState = "UNKNOWN";
    }


    VxxtTRACE.out("VdbSQLException from VborBackupConfig in setDatabaseState : " + e.reason);


  }
}

public void setDescription(String value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().description = value;
}

/**
 * Sets init levels through the superclass setInit.
 */
protected void setInitFlags(int init)
{
  super.setInit(init);
}

protected void setInitParameters()
{
  super.setInitParameters();
}

public void setMaxBackupsetSizeAL(int value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().maxBackupsetSizeAL = value;
}

public void setMaxBackupsetSizeDF(int value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().maxBackupsetSizeDF = value;
}

public void setMaxFilesPersetAL(int value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().maxFilesPersetAL = value;
}

public void setMaxFilesPersetDF(int value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().maxFilesPersetDF = value;
}

public void setNsrServer(String server) 
	throws VboInsufficientInitException
{
	getCurrentAttr().nsr_server = server;
}

protected void setOriginal(VboAttributesObject original)
{
  this.original = (VborBackupConfigAttributes)original;
}

public void setOverrideCredentials(boolean flag)
   throws VboInsufficientInitException
{
  getCurrentAttr().overridePrefCred = flag;
}

public void setOverrideRManDef(boolean value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().overrideRManDef = value;
}

public void setOwner(String value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().owner = value;
}

public void setParameters(String params)
{
  m_credParameters = params;
}

public void setPermission(String value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().permission = value;
}

/**
 * Address used only by validatePreferredCredentials.
 */
public void setPrefCredTNSAddress(String m_prefCredTNSAddress) 
  throws VboInsufficientInitException
{
       checkInit( 1 );
       this.m_prefCredTNSAddress = m_prefCredTNSAddress;
}     

public void setPrefPassword(String prefPassword)
  throws VboInsufficientInitException
{
  getCurrentAttr().prefPassword = prefPassword;
}

public void setPrefUsername(String prefUsername)
  throws VboInsufficientInitException
{
  getCurrentAttr().prefUsername = prefUsername;
}

public void setRCPassword(String rcPassword)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().rcPassword = rcPassword;
}

public void setRCService(String rcService)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().rcService = rcService;
}

/**
 * Address used only by validateRecoveryCatalog.
 */
public void setRCTNSAddress(String m_RCTNSAddress) 
  throws VboInsufficientInitException
{
       checkInit( 1 );
       this.m_RCTNSAddress = m_RCTNSAddress;
}     

public void setRCUsername(String rcUsername)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().rcUsername = rcUsername;
}

public void setRemoteBackup(boolean remBackup) 
	throws VboInsufficientInitException
{
	getCurrentAttr().remoteBackup = remBackup;
}

public void setSavedDatabaseModeArchivelog(boolean value)
{
  getCurrentAttr().isArchivelog = value;
}

public void setSavedDatabaseState(String value)
{
  getCurrentAttr().databaseState = value;
}

public void setTargetNodeName(String targetNodeName)
{
  m_TargetNodeName = targetNodeName;
}

public void setUseBackupsetSizeAL(boolean value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().useBackupsetSizeAL = value;
}

public void setUseBackupsetSizeDF(boolean value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().useBackupsetSizeDF = value;
}

public void setUseFilesPersetAL(boolean value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().useFilesPersetAL = value;
}

public void setUseFilesPersetDF(boolean value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().useFilesPersetDF = value;
}

public void setUseRC(boolean value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().useRC = value;
}

public void setpFileBackupLocation(String value)
  throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().pFileBackupLocation = value;
}

public void setpFileSourceLocation(String value) throws VboInsufficientInitException
{
  checkInit( 1 );
  getCurrentAttr().pFileSourceLocation = value;
}

/**
 * The last-used record is written before the superclass update, so it stays written even if that
 * update then throws.
 */
public void updateDataSource(boolean forceConsistency)
   throws VboValidateException, VboDataSourceUpdateException,
          VboInsufficientInitException
{
  saveLastUsedConfiguration();
  super.updateDataSource(forceConsistency);
}
/**
 * No checks here, so no VboValidateException is raised; the rules are in validateConfiguration,
 * which returns a message instead.
 */
protected void validate() throws VboValidateException
{
}

/**
 * Returns "" when the configuration is acceptable, otherwise the first problem found. The order
 * is: name, name uniqueness when creating, description, channels, RMan limits, preferred
 * credentials, the NSR server and catalog credentials. For example a description containing ";"
 * returns message 2099 before any channel is checked.
 */
public String validateConfiguration()
{

  String message = "";
  // Validate config name
  if (!VxxnStringUtil.isValidOracleID(getName()))
  {
    // msgBundle is set at construction; it is rebuilt here only if it has become null.
    if (msgBundle == null)
    {

      msgBundle = new MessageBundle( "Vbo", getLocale() );

    }
    message = msgBundle.getMessage( "1506", false);

    return message;
  }

  // Uniqueness is checked only for a new configuration.
  if ( isCreating() )           // if creating then check for unique key
  {
    if ( !isConfigNameUnique( getName() ) )
    {
      message = m_msgBundle.getMessage("2000", false);
      return message;
    }
  }
  if (this.getCurrentAttr().description.indexOf(";") != -1)
  {
    message = m_msgBundle.getMessage("2099", false);
    return message;
  }
  // Validate Channels

  boolean isTapeChannels = false;
  String  dest;
  int     numChannels = getCurrentAttr().channels.size();

  // At least one channel is required; an empty list gives message 2001.
  if ( numChannels == 0)
  {
    message = m_msgBundle.getMessage("2001", false);
    return message;
  }

  for (int i=0; i<numChannels; i++)
  {
    VborChannelItem channel = ((VborChannelItem)(getCurrentAttr().channels.elementAt( i ) ) );
    // Channel names go through checkValidChannelName, and the first non-empty message is returned.
    message = this.checkValidChannelName(channel.name);
    if ( message.length() >0)
    {
      return message;
    }
    // format
    dest = channel.format;
    if ( dest.length() == 0 )
    {
      message  = m_msgBundle.getMessage("2002", false);
      return message;
    }
    else
    {
    	// for image copies the format must name a directory; warn once
    	if(i==0 && getCurrentAttr().configType.equals("IMAGECOPY") )
    	{
    		// For image copies the first channel's format must end in a backslash, slash or ], so
    		// "/bkp/" passes. "/bkp" returns message 2003 on the first call only; after that
    		// warning the same value passes.
    		char lastChar = dest.charAt( dest.length()-1 );
    		if(lastChar != '\\' && lastChar != '/' && lastChar!=']')
    		{
    			if(!warnedAboutDirectoryName)
    			{
		    		warnedAboutDirectoryName = true;
		    		message = m_msgBundle.getMessage("2003", false);
		    		return message;
		    	}
    		}
    	}
    }

    // The first channel sets the expected type.
    if ( i == 0 )
    {
      isTapeChannels = channel.isTape;
    }
    else
    {
      // The condition is true when this channel's type differs from the first, for example a tape
      // channel after a disk one, which gives message 2004.
      if (channel.isTape == !isTapeChannels)
      {
        message = m_msgBundle.getMessage("2004", false);
        return message;
      }
    }
  }

  // Size limits are checked only when the RMan defaults are overridden and that limit is enabled.
  if ( getCurrentAttr().overrideRManDef )
  {
    // Check max file and backupset sizes only if they want them overriden
    if ( getCurrentAttr().useBackupsetSizeDF )
    {
      // The size must be above 1: 1 returns message 2008 and 2 passes.
      if ( getCurrentAttr().maxBackupsetSizeDF <= 1 )
      {
        message = m_msgBundle.getMessage("2008", false);
        return message;
      }
    }
    if ( getCurrentAttr().useBackupsetSizeAL )
    {
      if ( getCurrentAttr().maxBackupsetSizeAL <= 1 )
      {
        message = m_msgBundle.getMessage("2009", false);
        return message;
      }
    }

  }         // end of override RMan defaults
  //
  //Validate if there is any error in the preferred credentials
  //
  if ( getCurrentAttr().overridePrefCred )
  {

    // Empty preferred username or password is rejected before any connection attempt.
    if ( getCurrentAttr().prefUsername.length() == 0 )
    {
      message = m_msgBundle.getMessage("2010", false);
      return message;
    }
    if ( getCurrentAttr().prefPassword.length() == 0 )
    {
      message = m_msgBundle.getMessage("2011", false);
      return message;
    }

    // A real SYSDBA connection is attempted with the preferred credentials; its error text is
    // prefixed with message 2098.
    message += this.validatePreferredCredentials();
    if (message.length()>0)     // some error
    {
      message = m_msgBundle.getMessage("2098", false) + message;
      return message;
    }
  }

    // Validate the NSR server for remote backups of appliance databases
    if(this.getCurrentAttr().isApplianceDatabase && this.getCurrentAttr().remoteBackup && this.getCurrentAttr().nsr_server.equals(""))
    {
       // Applies only to appliance databases with remote backup on; an empty server name is
       // rejected.
       message = m_msgBundle.getMessage("2005", false);
        message = "Backup server field cannnot be empty.";
        return message;
	}      

  // With a catalog, username, password and service must all be non-empty, in that order.
  if ( getCurrentAttr().useRC )
  {
    //
    //Validate username and passwords for Recovery catalog DB
    //
    if ( getCurrentAttr().rcUsername.length() == 0 )
    {
      message = m_msgBundle.getMessage("2005", false);
      return message;
    }
    if ( getCurrentAttr().rcPassword.length() == 0 )
    {
      message = m_msgBundle.getMessage("2006", false);
      return message;
    }

    //
    //Validate host string for recovery catalog DB
    //
    if ( getCurrentAttr().rcService.length() == 0 )
    {
      message = m_msgBundle.getMessage("2007", false);
      return message;
    }
  }

  return message;
}

/**
 * Tries a SYSDBA session with the preferred username and password at the preferred TNS address and
 * default locale, then closes it. Returns "" on success, "No session" when the factory returns
 * null, and the Oracle reason for a SQL error with a positive code. A lost connection gives "".
 */
public String validatePreferredCredentials()
{
  String message = "";
  VdbAutoCommitSession autoCommit=null;
  try
  {
    VdbSessionFactory factory = new VdbSessionFactory();
    VxxTargetCredentials credentials = new VxxTargetCredentials(getCurrentAttr().prefUsername,
                                   getCurrentAttr().prefPassword,
                                   m_prefCredTNSAddress, "SYSDBA",
									Locale.getDefault().toString());

	autoCommit = factory.getAutoCommitSession(credentials);
	if (autoCommit == null)
        message = "No session";
	if (autoCommit != null)
		autoCommit.close();
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.validatePreferredCredentials: " + e.reason);
    VxxtTRACE.stackTrace( e );
  }
  catch (VdbSQLException e)
  {
    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.validatePreferredCredentials: " + e.reason);
    VxxtTRACE.stackTrace( e );
    if ( e.oracleError > 0 )
      message = e.reason;
  }
 return message;
}

/**
 * Connects to the recovery catalog with the catalog credentials and classifies the result.
 * Possible results: -1 when no session, RC_INVALID_REGISTERED when the presence query returns no
 * row, RC_NOT_REGISTERED or RC_MULITIPLE_REGISTERED from isRCDBRegistered, otherwise 0. Error 1017
 * gives 5; 1034, 1033 or NOT_OPEN give 6; other errors return their number and keep the reason.
 */
public int validateRecoveryCatalog()
{
  int state = 0;

  VdbAutoCommitSession autoCommit=null;
  VdbStatement sqlStmt=null;

  // Reset first so an earlier reason is not reported for this attempt.
  m_rcUnknownValidationError = "";

  try
  {
    VdbSessionFactory factory = new VdbSessionFactory();
    VxxTargetCredentials credentials = new VxxTargetCredentials(getCurrentAttr().rcUsername,
                                   getCurrentAttr().rcPassword,
                                   m_RCTNSAddress, "Normal",
                                   this.getLocale().toString());

    autoCommit = factory.getAutoCommitSession(credentials);
    if ( autoCommit == null )
    {
      state = -1;
      return state;
    }

    VdbParamList params = new VdbParamList();
    sqlStmt = autoCommit.createStatement( sqlList.getSQLItem( "isRecoveryCatalogPresent" ).doSubs( params ) );
    VdbResultSet rset = executeQuery(sqlStmt);

    // Any row from the presence query means the catalog schema exists; the registration check then
    // runs in the same catalog session.
    if (rset.next())     // has something so there is a db
    {
      int             rcStatus = isRCDBRegistered(autoCommit);

      // Only the not-registered and multiple cases change state; RC_REGISTERED, and
      // RC_INVALID_REGISTERED from an unreadable target, both leave 0.
      if (rcStatus == RC_NOT_REGISTERED)
        state = RC_NOT_REGISTERED;
      else
      {
        if (rcStatus == RC_MULITIPLE_REGISTERED)
          state = RC_MULITIPLE_REGISTERED;
      }
    }
    else
    {
      state = RC_INVALID_REGISTERED;
    }

    sqlStmt.close();
	
  	if (autoCommit != null)
  		autoCommit.close();
  }
  catch (VdbLostConnectionException e)
  {
    VxxtTRACE.out("VdbLostConnectionException: VborBackupConfigImpl.validateRecoveryCatalog: " + e.reason);
    VxxtTRACE.stackTrace( e );
    // A lost connection returns its Oracle error number as the state, and its reason becomes
    // available through getRCValidationError.
    state = e.oracleError;
    m_rcUnknownValidationError = e.reason;

    cleanUpRCSession(autoCommit, sqlStmt);
  }
  catch (VdbSQLException e)
  {

    VxxtTRACE.out("VdbSQLException: VborBackupConfigImpl.validateRecoveryCatalog: " + e.reason + e.oracleError );
    VxxtTRACE.stackTrace( e );
    // Errors with no positive Oracle number keep the state reached before the failure.
    if ( e.oracleError > 0 )
    {
    	// 1017 means the catalog username or password was rejected; the method reports it as 5.
    	if(e.oracleError == 1017) // user is using invalid userid/password for connecting recovery catalog 
    	{
    		state = 5;
    	}
    	else	// some other quasi-vague error, cant specify exactly what is wrong
    	{
    		if (e.oracleError == NOT_AVAILABLE || e.oracleError == 1033 ||
            	e.oracleError == NOT_OPEN)  // specify the user that RC is closed.
            	state = 6;
	        else	// abstruse unknown error
	        {
        		// The reason is kept only for errors that are not classified, so
        		// getRCValidationError returns "" after states 5 and 6.
        		m_rcUnknownValidationError = e.reason;	
        		state = e.oracleError;
        	}	
    	}
    }
    cleanUpRCSession(autoCommit, sqlStmt);
  }
  return state;
}
} //VborBackupConfigImpl
