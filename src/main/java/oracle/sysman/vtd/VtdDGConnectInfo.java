/*
 * Keeps the per-service state of a data gatherer connection (client id, ports, version, server
 * language and character encoding, credentials) and reads and writes the gatherer host and loader
 * settings in repository tables. Most repository-backed getters are lazy: getDGHost,
 * isDirectConnect and dgHostWasInRepository run lookupDGHost while m_DGHost is null, and
 * getTargetID and getPrincipalID query while their ids are 0. lookupDGHost resolves the target and
 * principal ids through getIdsForSave, reads the stored gatherer row, and otherwise falls back to
 * the console's node for the service and saves it. Every query uses the static auto session, and
 * most failures are printed and swallowed, so fields keep their defaults (0, null, false). The
 * repository methods dereference m_service, so instances used for them need the service
 * constructor.
 */
package oracle.sysman.vtd;

import java.sql.Timestamp;
import java.util.Date;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.gss.util.NLSLocale;
import oracle.sysman.vdb.Vdb;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTargetCredentials;

/** 
 * <code>VtdDGConnectInfo</code> contains information related to Data Gatherer connections.
 *
 */

public class VtdDGConnectInfo
{
    // Information on Data Gatherer Connection
    private int      m_clientId;          // Client ID associated with the connection
    private int      m_portno;            // Port number associated with the connection
    private String   m_clientHostname;    // Client host name associated with the conn
    private String   m_DGPassword;        // Password provided for the connection
    private int      m_sentCredentialCount;// Number of credentials sent by the DG
    private Vector   m_sentCredentials;   // Credentials sent by the DG
    private String   m_serverLang;        // Server language
    private String   m_serverCharEncoding;// Server character encoding
    private String   m_DGVersion;         // Oracle Version associated with the DG
    private boolean  m_bypassHandshake;// Handshake exchange between server/client
    /**
     * Set only here, at field initialisation; initialize() does not reset it.
     */
    private int      m_stateFileVersion = 8050; // State file version no

    private String   m_serverCharEncodingRaw;// Server char encoding (Ora format)
    private Vector   m_serviceCredentials; // Service credentials
    private String   m_DGHost;            // Data Gatherer hostname 
    private int      m_DGPort;            // Port number associated with the DG


    // Discovery properties.
    private VtdService      m_service;
    private String          m_userData;
    private String          m_discoveredNode;

    private boolean    m_directConnect;   // Are we connected to the database directly?
    /**
     * 0 means not yet resolved, so the lazy getters query again while it stays 0.
     */
    private int        m_targetID = 0;    // Corresponds to the primary key on SMP_VDN_TARGET_LIST
    /**
     * Like m_targetID, 0 means unresolved; getPrincipalID forces a fresh lookup of both ids while
     * it is 0.
     */
    private int        m_principalID = 0; // Corresponds to the primary key on the host principals table;
    private Timestamp  m_timeStampLastModified;    // Age of admin target modified info.
    private String     m_strLastModifiedUser; // Last user to modify the admin target info.
    /**
     * Null means the repository has not been read yet; isCollectionActive uses that to trigger
     * initCollectionModifiedInfo.
     */
    private Boolean    m_collectionActive;
    /**
     * Starts true and is cleared by lookupDGHost whenever the host comes from a fallback rather
     * than from a stored row.
     */
    private boolean    m_bHostWasInRepository = true;
  

    /**
     * Constructor.
     *
     */
    protected VtdDGConnectInfo()
    {
	// Gives the defaults the rest of the class relies on, for example version "0", so getVersion
	// returns 0 before setVersion is called.
	this.initialize();
    }

    protected VtdDGConnectInfo(VtdService service)
    {
	this();

	// The repository lookups and saves read the label and service type from this, so it must be
	// non-null before any of them runs.
	m_service = service;
    }

  public boolean bypassHandshake()
  {
    return m_bypassHandshake;
  }

  /**
   * convertCharacterEncoding: maps an Oracle character set name to a Java charset name.
   *
   */

    protected static String convertCharacterEncoding(String characterEncoding)
    {
        NLSLocale nlsLocale;
        String encoding = characterEncoding;
        String oracleCharsetName = null;
        String javaCharsetName = null;


      // A null value or the exact string "_LTR." counts as unset, and the method returns "8859_1"
      // without consulting the locale tables.
      if ((characterEncoding == null) || (characterEncoding.compareTo("_LTR.") == 0))  // not set
	{
	    if ( Vtd.DEBUG )
		{ Vtd.TRACE("VtdDGConnectInfo.convertCharacterEncoding: USING DEFAULT"); }
            new Exception().printStackTrace();
            encoding = "8859_1";
            return encoding;
        }

        nlsLocale = NLSLocale.getInstance();

        // The last dot-separated token is taken as the charset name, so "LANG_TERR.CSNAME" yields
        // "CSNAME", and a string without dots is used whole.
        oracleCharsetName = encoding;
        StringTokenizer st = new StringTokenizer(encoding, ".");
        while (st.hasMoreTokens())
          oracleCharsetName = st.nextToken();

        // Returns null when NLSLocale has no mapping for the name, which leads to the fallback
        // search below.
        javaCharsetName = nlsLocale.getJavaCharset(oracleCharsetName);
        if (javaCharsetName == null)
        {
          // may already be a java charset
          Enumeration e = nlsLocale.enumJavaCharsets();
          String s = null;
          while (e.hasMoreElements())
          {
            s = (String)e.nextElement();
            if (s.compareTo(oracleCharsetName) == 0)
            {
              javaCharsetName = oracleCharsetName; // already set javaCharsetName
              break;
            }
          }
        }
        // Can be null when neither the mapping nor the list matched; setServerCharEncoding stores
        // that result as is.
        return javaCharsetName;
    }

    public boolean dgHostWasInRepository()
    {
	// A lookup also fills m_bHostWasInRepository, so the flag is only meaningful after the host
	// has been resolved.
	if ( m_DGHost == null )
	    { lookupDGHost(); }
	return m_bHostWasInRepository;
    }

  /**
   * Access member variable.
   *
   */

  public String getClientHostname()
  {
      return m_clientHostname;
  }

    /**
     * Access member variable.
     *
     */

  public int getClientId()
  {
      return m_clientId;
  }

    public Date getCollectionModifiedDate()
    {
	// The repository Timestamp is returned as a Date; it is null until initCollectionModifiedInfo
	// finds a row.
	return m_timeStampLastModified;
    }

    public String getCollectionModifiedUser()
    {
	return m_strLastModifiedUser;
    }

    public Vector getCredentials()
    {
        // Returns the stored vector itself, or null after initialize or initCredentials.
        return m_serviceCredentials;
    }

    public String getDGHost()
    {
	// lookupDGHost can leave the host null for node-type services, in which case each call repeats
	// the lookup.
	if ( m_DGHost == null )
	    { lookupDGHost(); }
        return m_DGHost;
    }

    protected String getDGPassword()
    {
       return m_DGPassword;
    }

    public int getDGPort()
    {
        return m_DGPort;
    }

    public String getDiscoveredNode()
    {
	return m_discoveredNode;
    }

    private void getIdsForSave(String typeId)
    {
	// Queries only while either id is still 0.
	getIdsForSave( typeId, false );
    }

    private void getIdsForSave(String typeId, boolean force)
    {
	// Get the ID for the related host principal, need to get the 
	// targetID and principalID for storing the info in the respository
	
	if ( (m_targetID == 0) || (m_principalID == 0) || (force == true) )
	    {
		VdbStatement statement = null;
		VdbResultSet resultSet = null;
		
		try
		    {
			// The target id is queried again on every entry to this block, even if it was already
			// non-zero.
			m_targetID    = getTargetID( m_service.getLabel(), typeId );
			
			// The principal is matched case-insensitively by lower-casing both the column and the
			// console user name.
			statement = VtdRepositorySession.getStaticAutoSession().createStatement("/* OracleOEM */ select PRINCIPAL_ID from SMP_VDU_PRINCIPALS_TABLE where lower(PRINCIPAL_NAME) = ?");
			statement.clearParameters();
			statement.bindParameter(VtdConsole.getOMSUsername().toLowerCase());
			resultSet= VtdRepositorySession.getStaticAutoSession().executeQuery(statement);
			// With no matching row, m_principalID keeps its previous value, usually 0.
			if( resultSet.next() ) {
			    m_principalID = resultSet.getInt(1);
			}
			// If a query throws, any id already assigned stays set, so m_targetID can be valid
			// while m_principalID is still 0.
			statement.close();
		    }
		catch(VdbSQLException e)
		    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
		catch(VdbLostConnectionException e)
		    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
		catch(Exception e)
		    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
		finally
		    { Vdb.forceStatementClose( statement ); }
	    }
    }

    /**
     * Fills loadInformation from the stored historical location for this target, or from the
     * default location if there is none; returns true only when a stored row exists.
     */
    public boolean getLoaderInfo( VtdLoadInformation loadInformation )
    {
        if (Vtd.DEBUG) { Vtd.TRACE("VtdDGConnectInfo.getLoaderInfo"); }

	VdbStatement    statement = null;
	VdbResultSet    resultSet = null;

	// Empty strings, not null, so the case-insensitive comparison below cannot throw when the
	// query fails.
	String          username = "";
	String          password = "";
	String          service  = "";
        String          serviceTNSAddress = null;
	int             isRepository = 0;
	boolean         bFoundRepositoryInfo = false;
	
	// The target id is looked up only if unresolved; a 0 result makes the query below match no
	// rows.
	if ( m_targetID == 0 )
	    { 
		String typeId = m_service.getServiceType().getTypeId();

		m_targetID    = getTargetID( m_service.getLabel(), typeId );
	    }

	try
	    {

                VxxTargetCredentials creds = VtdLoadInformation.getDefaultLocation();
                // The default password is the only password source, because the stored row holds
                // no password column.
                password = creds.password;


		statement = VtdRepositorySession.getStaticAutoSession().createStatement("/* OracleOEM */ select USERNAME, SERVICE, IS_REPOSITORY from SMP_VTD_HISTORICAL_LOCATION where TARGET_ID = ?");
		
		statement.clearParameters();
		statement.bindParameter( m_targetID );

		resultSet= VtdRepositorySession.getStaticAutoSession().executeQuery(statement);
	
		if( resultSet.next() ) 
		    { 
                        bFoundRepositoryInfo = true;
			username        = resultSet.getString(1);
			service         = resultSet.getString(2);
			isRepository    = resultSet.getInt(3);
                        // The default password is kept only for a stored row marked as repository
                        // (1); any other value clears it.
                        if (isRepository != 1)
                          password = "";
		    }
		else
		    {
                        // With no stored row, the default location is used and treated as the
                        // repository, and its service also becomes the TNS address.
                        username = creds.username;
                        service = creds.service;
                        serviceTNSAddress = creds.service;
			isRepository = 1;
		    }

	    }
	catch(VdbSQLException e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	catch(VdbLostConnectionException e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	catch(Exception e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); } 
	finally
	    { Vdb.forceStatementClose( statement ); }

	// Loader values are replaced only on a mismatch, compared case-insensitively, so "ABC" against
	// "abc" leaves loadInformation unchanged, password included. If the query threw, username and
	// service are still empty and isRepository is 0, so a non-empty loader state is reset to those
	// values.
	if ( ( username.toUpperCase().compareTo(loadInformation.Username().toUpperCase()) != 0 ) ||
	     ( service.toUpperCase().compareTo(loadInformation.Service().toUpperCase()) != 0 ) )
	    {
		if ( Vtd.DEBUG ) { Vtd.TRACE("  * Mismatch between loader state and repository for saved credentials"); }
		loadInformation.Username(username);
		loadInformation.Password(password);
                loadInformation.Service(service);
                // A TNS address is set only in the default-location case; a stored row never
                // changes it.
                if (serviceTNSAddress != null)
                  loadInformation.setServiceTNSAddress(serviceTNSAddress);
	    }

	// Unlike the credentials, the repository flag is written on every call.
	if ( isRepository == 1 )
	    { loadInformation.setServiceIsRepository( true ); }
	else
	    { loadInformation.setServiceIsRepository( false ); }

	return bFoundRepositoryInfo;
    }

    /**
     * Access member variable.
     *
     */

  public int getPortNo()
  {
      return m_portno;
  }

    public int getPrincipalID()
    {
	// Forcing a refresh re-queries both ids, not just the principal.
	if ( m_principalID == 0 )
	    { 
		String typeId = m_service.getServiceType().getTypeId();

		getIdsForSave(typeId, true);
	    }

	return m_principalID;
    }

    /**
     * Access member variable.
     *
     */

    protected String getServerCharEncoding()
    {
        return m_serverCharEncoding;
    }

    /**
     * Access member variable.
     *
     */

    protected String getServerCharEncodingRaw()
    {
        return m_serverCharEncodingRaw;
    }

    /**
     * Access member variable.
     *
     */

    protected String getServerLang()
    {
        return m_serverLang;
    }

    protected int getStateFileVersion()
    {
	return m_stateFileVersion;
    }

    public int getTargetID()
    {
	// Resolves by the service label and type; it stays 0, and is queried again next call, when no
	// target row matches.
	if ( m_targetID == 0 )
	    { 
		String typeId = m_service.getServiceType().getTypeId();

		m_targetID    = getTargetID( m_service.getLabel(), typeId );
	    }

	return m_targetID;
    }

    private int getTargetID(String nodeName, String typeId)
    {
	VdbStatement statement = null;
	VdbResultSet resultSet = null;
	int tmpTargetID = 0;

	try
	    {
		// The name is matched case-insensitively by upper-casing both sides; the type is found
		// through its name in the type definition table.
		statement = VtdRepositorySession.getStaticAutoSession().createStatement("/* OracleOEM */ select ID from SMP_VDN_TARGET_LIST where upper(NAME) = ? and TYPEID = (select ID from SMP_VDN_TARGET_TYPE_DEFN where NAME = ?)");
		statement.clearParameters();
		statement.bindParameter( nodeName.toUpperCase() );
		statement.bindParameter( typeId );
		resultSet= VtdRepositorySession.getStaticAutoSession().executeQuery(statement);
		
		if( resultSet.next() ) 
		    { tmpTargetID = resultSet.getInt(1); 
		    }
		
		statement.close();
		
	    }
	catch(VdbSQLException e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	catch(VdbLostConnectionException e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	catch(Exception e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); } 
	finally
	    { Vdb.forceStatementClose( statement ); }
	
	if ( Vtd.DEBUG ) { Vtd.TRACE("VtdDGConnectInfo.getTargetID(): " + tmpTargetID); }

	// 0 when no row matched or the query failed; callers treat 0 as "no target".
	return tmpTargetID;
    }

    public String getUserData()
    {
	return m_userData;
    }

  public int getVersion()
  {
      // Parses the stored string, so a non-numeric version makes this throw NumberFormatException.
      return Integer.parseInt(m_DGVersion);
  }

  public String getVersionString()
  {
      return m_DGVersion;
  }

    public boolean initCollectionModifiedInfo()
    {
	boolean success = false;
	// Set before any early return so m_collectionActive is never null afterwards, which stops
	// isCollectionActive from querying again.
	m_collectionActive = new Boolean( false );

	if ( m_service == null )
	    {
		if (Vtd.DEBUG) { Vtd.TRACE("  * NO SERVICE TO LOOKUP"); }
		return false;
	    }

	/**
	 * We need an open connection to the OEM Repository database
	 */
	if ( VtdRepositorySession.isAvailable() == false )
	    {
		if (Vtd.DEBUG) { Vtd.TRACE("VtdDGConnectInfo.initCollectionModifiedInfo: not connected to repository."); }
		return false;
	    }

	String typeID = m_service.getServiceType().getTypeId();
	// This fresh target id is used only locally and is not stored in m_targetID.
	int targetID = getTargetID( m_service.getLabel(), typeID );

	if ( targetID == 0 )
	    {
		if (Vtd.DEBUG) { Vtd.TRACE("  * NO TARGETID FOUND FOR SERVICE " + m_service.getLabel()); }
		return false;
	    }

	VdbStatement    statement = null;
	VdbResultSet    resultSet = null;


	try
	    {
		statement = VtdRepositorySession.getStaticAutoSession().createStatement("/* OracleOEM */ select PRINCIPAL_NAME, COLLECTION_MODIFIED, " +
						   "COLLECTION_ACTIVE, " +
						   "DIRECT_CONNECT " +
						   "from SMP_VTD_DG_LOCATION, SMP_VDU_PRINCIPALS_TABLE " +
						   "where SMP_VTD_DG_LOCATION.TARGET_ID = ? AND " +
						   "SMP_VTD_DG_LOCATION.PRINCIPAL_ID = SMP_VDU_PRINCIPALS_TABLE.PRINCIPAL_ID");
	
		statement.clearParameters();
		statement.bindParameter( targetID );

		resultSet= VtdRepositorySession.getStaticAutoSession().executeQuery(statement);

		// Reads modifying user, modification time, active flag and direct-connect flag; for both
		// flags 0 maps to false and any other value to true.
		if( resultSet.next() )
		    {
			m_strLastModifiedUser  = resultSet.getString(1);
			m_timeStampLastModified = resultSet.getTimestamp(2);
			if ( resultSet.getInt(3) == 0 ) { m_collectionActive = new Boolean(false); }
			else { m_collectionActive = new Boolean(true); }
			if ( resultSet.getInt(4) == 0 )
			    { setDirectConnect(false); }
			else
			    { setDirectConnect(true); }
			// Only a found row counts as success; a missing row or an exception returns false with
			// collection inactive.
			success = true;
		    }
		else
		    { 
			m_collectionActive = new Boolean(false); 
		    }
		
		statement.close();
		
	    }
	catch(VdbSQLException e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	catch(VdbLostConnectionException e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	catch(Exception e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); } 
	finally
	    { Vdb.forceStatementClose( statement ); }

	return success;	
    }

  /**
   * Reset the service credentials.
   *
   */

  public void initCredentials()
  {
      // m_sentCredentials is left as it was; only the service list and the count are reset.
      m_serviceCredentials = null;
      m_sentCredentialCount = 0; // not received
  }

  /**
   * Initialize class variable.
   *
   */

  public void initialize()
  {
      m_clientId = 0;
      m_portno = 0;
      m_DGVersion = new String("0");
      m_sentCredentialCount = 0; // not received
      m_bypassHandshake = false; // default handshake
      m_serverCharEncoding = "8859_1";
      // The target and principal ids and the repository-derived fields are not reset here.
      m_serviceCredentials = null;
  }

    /** Whether collection is active. */
    public boolean isCollectionActive()
    {
 	// After this call the field is always non-null, because initCollectionModifiedInfo assigns it
 	// first.
 	if ( m_collectionActive == null )
	    { initCollectionModifiedInfo(); }
	
	if ( m_collectionActive == null )
	    { return false; }

	// Unboxes the cached Boolean.
	return (boolean)m_collectionActive;
    }

    public boolean isDirectConnect()
    {
	// The host lookup is what sets m_directConnect, from the stored row or from the service type
	// default.
	if ( m_DGHost == null )
	    { lookupDGHost(); }

	return m_directConnect;
    }

    /** Get the hostname for the gatherer. */
    protected void lookupDGHost()
    {
	if ( Vtd.DEBUG ) { Vtd.TRACE("VtdDGConnectInfo.lookupDGHost: " + m_service.getLabel()); }

	// Without a repository session or with an empty label the repository steps are skipped, and
	// the offline and default branches below decide the host.
	if ( VtdRepositorySession.isAvailable() == false || m_service.getLabel().length() <= 0 )
	    { }
	else
	    {
		try
		    {
			String typeId = null;


			// Returning here also skips the final default, so the host stays null and the next
			// getDGHost repeats the lookup.
			if ( m_service.getServiceType() == null )
			    { return; }
			typeId = m_service.getServiceType().getTypeId();

			getIdsForSave(typeId);

			// The stored row is read only for a resolved target; lookupDGHostInRepository also
			// sets m_directConnect from that row.
			if ( m_targetID > 0 )
			    { m_DGHost = lookupDGHostInRepository(); }
			
			// Didn't find an entry, or what we found was invalid, so save the default.
			if ( m_DGHost == null )
			    { 
				m_bHostWasInRepository = false;
				// Fallback host: the node the console reports for this service and type;
				// saveDGLocation then writes it, with the type's default direct-connect flag, as a
				// new row.
				m_DGHost = VtdConsole.getServiceNode(m_service.getLabel(), typeId);
				setDirectConnect( m_service.getServiceType().getDefaultDirectConnect() );
				saveDGLocation( typeId );
			    }
			else { m_bHostWasInRepository = true; }
			
			// The discovered node mirrors the host only on this repository path.
			m_discoveredNode = m_DGHost;
			
		    }
		catch(VtdException e)
		    {
			// getServiceNode threw for a service it could not resolve; the host stays null and the
			// default below applies.
			if ( Vtd.DEBUG ) { Vtd.TRACE("  * attempted lookup of undiscovered service; continuing..."); }
		    }
	    }

	// Offline path: the host comes from the console and the flag from the service type default,
	// with nothing saved.
	if ( !VtdRepositorySession.isAvailable() && m_service.getLabel().length() > 0 )
	    { 
		setDirectConnect( m_service.getServiceType().getDefaultDirectConnect() );
		try { m_DGHost = VtdConsole.getServiceNode(m_service.getLabel(), m_service.getServiceType().getTypeId()); }
		catch(VtdException e)
		    {
			if ( Vtd.DEBUG ) { Vtd.TRACE("  * attempted lookup of undiscovered service; continuing..."); }
		    }
	    }

	// supply a default value to prevent an error loading data.
	if ( m_DGHost == null || m_DGHost.length() == 0 )
	    {    
		setDirectConnect( m_service.getServiceType().getDefaultDirectConnect() );
		if ( m_service.getType().compareTo("oracle_sysman_node") != 0 )
		    { m_DGHost = Vtd.getLocalhost(); }
		m_bHostWasInRepository = false;
	    }	
    }

    private String lookupDGHostInRepository()
    {
	String dgHost = null;
	VdbResultSet resultSet = null;
	VdbStatement statement = null;

	try
	    {
		// Reads only the first row for the target.
		statement = VtdRepositorySession.getStaticAutoSession().createStatement("/* OracleOEM */ select DG_NODE, DIRECT_CONNECT from SMP_VTD_DG_LOCATION where TARGET_ID = ?");
		statement.clearParameters();
		statement.bindParameter( m_targetID );

		resultSet= VtdRepositorySession.getStaticAutoSession().executeQuery(statement);

		if( resultSet.next() )
		    {
 			dgHost  = resultSet.getString(1);
			// Only DIRECT_CONNECT = 1 sets direct connect; every other value clears it. This
			// overwrites m_directConnect even when the caller only wants the host.
			if ( resultSet.getInt(2) == 1 )
			    { setDirectConnect( true ); }
			else
			    { setDirectConnect( false ); }
		    }
	    }
        catch(VdbSQLException e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	catch(VdbLostConnectionException e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	catch(Exception e)
	    { if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); } 
	finally
	    {
		Vdb.forceStatementClose( statement );
	    }

	// Null means no row or a failed query; both callers then treat the target as having no stored
	// host.
	return dgHost;
    }

    protected void saveDGLocation(String typeId)
    {
	if ( Vtd.DEBUG ) { Vtd.TRACE("VtdDGConnectInfo.saveDGLocation"); }
	
	// Saved first because the lookup below overwrites m_directConnect with the stored value.
	boolean directConnectToSave = m_directConnect;

	/**
	 * We need an open connection to the OEM Repository database
	 */
	if ( VtdRepositorySession.isAvailable() == false )
	    {    
		if ( Vtd.DEBUG ) { Vtd.TRACE("  * not logged in, unable to complete save operation"); }
		return; 
	    }

	if ( m_targetID == 0 )
	    { getIdsForSave( typeId ); }
	if ( m_targetID == 0 )
	    { 
		if (Vtd.DEBUG) { Vtd.TRACE("VtdDGConnectInfo.saveDGLocation ABORTING; targetID not valid"); }
		return; 
	    }

	// A null result, including one caused by a failed query, makes the save insert rather than
	// update.
	String oldDGHost = lookupDGHostInRepository();

	// Nothing is written when the stored host matches case-insensitively and the stored flag (now
	// in m_directConnect) equals the saved one.
	if ( oldDGHost != null && oldDGHost.equalsIgnoreCase(m_DGHost) && (directConnectToSave == m_directConnect) )
	    { return; }
	
	// Puts back the value from before the lookup, so the write below stores the caller's flag, not
	// the repository's.
	setDirectConnect( directConnectToSave );

	if ( Vtd.DEBUG ) { Vtd.TRACE("  * service = " + m_service.getLabel() + ":" + m_DGHost + "(" + m_targetID + ")" +" principal = " + m_principalID); }

	VdbStatement    statement = null;

	try 
	    {
		String sqlInsert = "/* OracleOEM */ insert into SMP_VTD_DG_LOCATION (DG_NODE, PRINCIPAL_ID, COLLECTION_MODIFIED, DIRECT_CONNECT, TARGET_ID, COLLECTION_ACTIVE) values (?, ?, ?, ?, ?, ?)";
		String sqlUpdate = "/* OracleOEM */ update SMP_VTD_DG_LOCATION set DG_NODE = ?," +
		    "PRINCIPAL_ID = ?, COLLECTION_MODIFIED = ?, DIRECT_CONNECT = ? where TARGET_ID = ?";

		int bindVar = 0;
		boolean bReplace;
		// A new row gets COLLECTION_ACTIVE 0, so the cache is set to inactive to match.
		if ( oldDGHost == null )
		    {
			bReplace = true;
			m_collectionActive = new Boolean(false); // No row, so no active collection.
			statement = VtdRepositorySession.getStaticAutoSession().createStatement(sqlInsert);
		    }
		else
		    { 
			bReplace = false;
			statement = VtdRepositorySession.getStaticAutoSession().createStatement(sqlUpdate); 
		    }
		
		statement.clearParameters();

		// The first five binds are in the same order for insert and update: host, principal, time,
		// direct-connect flag, and target id (the update's WHERE value).
		statement.bindParameter( m_DGHost );
		if ( Vtd.DEBUG ) { Vtd.TRACE("  * DG Host: " + m_DGHost); }

		statement.bindParameter( m_principalID );
		if ( Vtd.DEBUG ) { Vtd.TRACE("  * Principal: " + m_principalID); }

		statement.bindParameter( new Timestamp( (new Date()).getTime()) );

		// DIRECT_CONNECT
		if ( m_directConnect )
		    { statement.bindParameter( 1 ); }
		else
		    { statement.bindParameter( 0 ); }

		statement.bindParameter( m_targetID );
		if ( Vtd.DEBUG ) { Vtd.TRACE("  * Target: " + m_targetID); }


		// Only the insert has a sixth placeholder, COLLECTION_ACTIVE, bound to 0.
		if ( bReplace )
		    { statement.bindParameter( 0 ); }

		VtdRepositorySession.getStaticAutoSession().executeDML(statement);		
	    }
	catch(VdbSQLException e)
	    { 
		if ( Vtd.DEBUG ) { Vtd.TRACE("Exception saving DG location: " + e.reason); }
		if (Vtd.DEBUG) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); 
	    }
	catch(VdbLostConnectionException e)
	    { if (Vtd.DEBUG) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	catch (Exception e) 
	    { if (Vtd.DEBUG) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	finally
	    { Vdb.forceStatementClose( statement ); }
    }

    /**
     * Save (persist) the Loader Properties.
     *
     */

    public void saveLoaderInfo(VtdLoadInformation loadInformation)
    {
        if (Vtd.DEBUG) { Vtd.TRACE("VtdDGConnectInfo.saveLoaderInfo"); }

	String typeId = m_service.getServiceType().getTypeId();
	// Loader rows are keyed by target, and the principal id goes into the row, so both ids are
	// needed first.
	getIdsForSave(typeId);

	VdbStatement statement = null;
	// Used only to learn whether a row exists, which chooses insert or update below.
	boolean bRepositoryInfoExisted = getLoaderInfo(new VtdLoadInformation()); // Don't care about anything loaded, just if info was there.

	String sqlInsert = "/* OracleOEM */ insert into SMP_VTD_HISTORICAL_LOCATION (USERNAME, SERVICE, PRINCIPAL_ID, " +
	    "LAST_MODIFIED, IS_REPOSITORY, TARGET_ID) " +
	    "values (?, ?, ?, ?, ?, ?)";
	String sqlUpdate = "/* OracleOEM */ update SMP_VTD_HISTORICAL_LOCATION set USERNAME = ?, SERVICE = ?, "+
	    "PRINCIPAL_ID = ?, LAST_MODIFIED = ?, IS_REPOSITORY = ? where TARGET_ID = ?";

	// Queries again only if an id is still 0 after the first call.
	getIdsForSave(typeId);
	if ( m_targetID == 0 )
	    { 
		if (Vtd.DEBUG) { Vtd.TRACE("VtdDGConnectInfo.saveLoaderInfo ABORTING; targetID not valid"); }
		return; 
	    }

	try
	    {
		if ( bRepositoryInfoExisted == false )
		    { statement = VtdRepositorySession.getStaticAutoSession().createStatement(sqlInsert); }
		else
		    { statement = VtdRepositorySession.getStaticAutoSession().createStatement(sqlUpdate); }
		
		statement.clearParameters();

		// Both statements take the same six values in the same order, with the target id last as
		// the insert's column and the update's WHERE value.
		statement.bindParameter(loadInformation.Username());
                statement.bindParameter(loadInformation.Service());
		if ( Vtd.DEBUG ) { Vtd.TRACE("  * Service: " + loadInformation.Service()); }

		statement.bindParameter( m_principalID );
		if ( Vtd.DEBUG ) { Vtd.TRACE("  * Principal: " + m_principalID); }

		statement.bindParameter( new Timestamp( (new Date()).getTime()) );
		
		int isRepository = 0;
		// Stored as 1 or 0, the form getLoaderInfo reads back.
		if ( loadInformation.isServiceRepository() )
		    { isRepository = 1; }
		statement.bindParameter(isRepository);
		if ( Vtd.DEBUG ) { Vtd.TRACE("  * IsRepository: " + loadInformation.isServiceRepository()); }

		statement.bindParameter( m_targetID );
		if ( Vtd.DEBUG ) { Vtd.TRACE("  * Target: " + m_targetID); }
		
		VtdRepositorySession.getStaticAutoSession().executeDML(statement);		
	    }	
	catch(VdbSQLException e)
	    { if (Vtd.DEBUG) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	catch(VdbLostConnectionException e)
	    { if (Vtd.DEBUG) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	catch (Exception e) 
	    { if (Vtd.DEBUG) { Vtd.TRACE(e.getMessage()); } e.printStackTrace(); }
	finally
	    { Vdb.forceStatementClose( statement ); }
    }

  /**
   * Set member variable.
   *
   */

    public void setBypassHandshake(boolean bypassHandshake)
    {
	m_bypassHandshake = bypassHandshake;
    }

  public void setClientHostname(String hostname)
  {
      m_clientHostname = hostname;
  }

    public void setClientId(Integer id)
    {
        // The Integer is auto-unboxed, so a null id throws NullPointerException.
        m_clientId = id;
    }

    public void setCollectionActive( boolean bActive )
	throws VtdException
    {
	if ( Vtd.DEBUG ) { Vtd.TRACE("VtdDGConnectInfo.setCollectionActive"); }

	/**
	 * We need an open connection to the OEM Repository database
	 */
	if ( VtdRepositorySession.isAvailable() == false )
	    {    
		if ( Vtd.DEBUG ) { Vtd.TRACE("  * not logged in, unable to complete save operation"); }
		return;
	    }
	
	// The save needs the target id; without a repository row for the target it gives up silently.
	if ( m_targetID == 0 )
	    { getIdsForSave(m_service.getServiceType().getTypeId()); }
	if ( m_targetID == 0 )
	    { 
		if (Vtd.DEBUG) { Vtd.TRACE("VtdDGConnectInfo.setCollectionActive ABORTING; targetID not valid"); }
		return;
	    }

	VdbStatement    statement = null;

	try
	    {
		// Only updates an existing row; with no location row for the target the statement changes
		// nothing.
		String sqlUpdate = "/* OracleOEM */ update SMP_VTD_DG_LOCATION set COLLECTION_ACTIVE = ?, " +
		    "COLLECTION_MODIFIED = ? where TARGET_ID = ?";

		statement = VtdRepositorySession.getStaticAutoSession().createStatement(sqlUpdate);
		statement.clearParameters();

		int iActive = 0;
		if (bActive) { iActive = 1; }
		else         { iActive = 0; }
		
		statement.bindParameter( iActive );
		statement.bindParameter( new Timestamp( (new Date()).getTime()) );
		statement.bindParameter( m_targetID );

		// The cache takes the requested value before the statement runs, so it holds that value
		// even when executeDML throws.
		m_collectionActive = new Boolean( bActive );
		VtdRepositorySession.getStaticAutoSession().executeDML(statement);
	    }
	catch(Exception e)
	    {
		if ( Vtd.DEBUG ) { Vtd.TRACE(e.getMessage()); }
		e.printStackTrace();
		// Unlike the other repository methods, this one reports failures to the caller as
		// VtdException.
		throw new VtdException(e.toString());
	    }
	finally
	    {
		Vdb.forceStatementClose( statement );
	    }
	return;
    }

    /**
     * Adds (or sets) a credential to the list.
     *
     */
    public void setCredential(String credential)
    {
        // Appends without checking for duplicates; the list is created on first use.
        if (m_serviceCredentials == null) { m_serviceCredentials = new Vector(); }
        m_serviceCredentials.addElement(credential);
    }

    /**
     * Adds (or sets) a list of credentials.
     *
     */
    public void setCredentials(Vector credentials)
    {
      	// Vector.clone is a shallow copy, so later changes to the caller's vector are not seen,
      	// though the elements are shared.
      	if (credentials != null) { m_serviceCredentials = (Vector)credentials.clone(); }
      	else m_serviceCredentials = null;
    }

    public void setDGHost(String hostname)
    {
	m_DGHost = hostname;
    }

    /**
     * Supply the password for the Data Gatherer (or Oracle DBA).
     *
     */
    protected void setDGPassword(String pwd)
    {
      m_DGPassword = pwd;
    }

    /**
     * Set member variable.
     *
     */
    public void setDGPort(int port)
    {
	m_DGPort = port;
    }

    public void setDirectConnect( boolean bDirectConnect )
    {
	m_directConnect = bDirectConnect;
    }

    public void setDiscoveredNode( String discoveredNode )
    {
	m_discoveredNode = discoveredNode;
    }

  /**
   * Set member variable.
   *
   */

  public void setPortNo(String portno)
  {
      // The port string is converted through VtdMessageParam on a VtdString wrapper.
      m_portno = VtdMessageParam.toInt(new VtdString(portno));
  }

  protected void setSentCredential(String credential)
  {
      // The list exists only after setSentCredentialCount was called with a count above 0.
      m_sentCredentials.addElement(credential);
  }

  protected void setSentCredentialCount( Integer credentialsCount )
  {
      // Auto-unboxed, so a null count throws; a count of 0 or less keeps any earlier list, or
      // null.
      m_sentCredentialCount = credentialsCount;
      if (m_sentCredentialCount > 0)
	  { m_sentCredentials = new Vector(); }
  }

  /**
   * Set member variable.
   *
   */

  public void setServerCharEncoding(String serverCharEncoding)
  {
      // The unconverted value is kept as well, since the converted name can be null or the
      // "8859_1" default.
      m_serverCharEncodingRaw = serverCharEncoding;
      m_serverCharEncoding = convertCharacterEncoding(serverCharEncoding);
  }

  /**
   * Set member variable.
   *
   */

    protected void setServerLang(String serverLang)
    {
	m_serverLang = serverLang;
    }

    /**
     * Set member variable.
     *
     */
    protected void setStateFileVersion(String stateFileVersion)
    {
	m_stateFileVersion = 8041;
    }

  public void setUserData(String userData)
  {
      m_userData = userData;
  }

  public void setVersion(String versionString)
  {
      // When the DGVERSION system property is set it overrides the passed version, so getVersion
      // parses that property instead.
      if ( System.getProperty("DGVERSION") == null )
	  { m_DGVersion = versionString; }
      else
	  { m_DGVersion = System.getProperty("DGVERSION"); }
  }

}
