package oracle.sysman.vtd;

import java.awt.Image;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The VtdService class represents a service available for
 * collection and use by the Performance Analyzer.
 *
 */
public class VtdService implements VtdObject, Serializable
{

  //
  // Note:  When making changes to the members of this class,
  //        be sure to increment the serial version ID.
  //
  static final long serialVersionUID = 6264000357922290017L;

  /**
   * Serial layout number written first by writeObject. readObject compares it against 160, 20400
   * and 82000 to decide which fields follow in the stream.
   */
  private int            m_version         = 90000;
  private VtdSession     m_session         = null;
  private VtdDataGatherer
                         m_dg              = null;
  private int            m_type;
  private String         m_typeString;
  private String         m_name;
  private Vector         m_clients         = null;
  private Vector         m_cartridges      = null;
  private Vector         m_analyses        = null;
  private Image          m_icon;
  private int            m_id              = 0;
  private boolean        m_discovered      = true;
  private boolean        m_newservice      = false;
  private String         m_discoveredName  = null;
  private boolean        m_statsPackEnabled = true;
  private VtdServiceType m_serviceType;
  private VtdDGConnectInfo
                         m_connectInfo;
  private Vector         m_defaultCharts;

  /**
   * Transient and never written, so a deserialized service starts out as not embedded.
   */
  transient boolean      m_isEmbedded      = false;


  /**
   *
   * Constructs a new VtdService object.
   *
   */
  public VtdService()
  {
  }


  /**
   *
   * Constructs a new VtdService object with the given service ID.
   *
   * @param session A valid logical session
   * @param id Service ID
   * @param name Service name
   * @param type Service type string.  See Vtd type fields for legal values for this field
   * @param host SDK host name
   *
   */
  public VtdService(VtdSession session, int id, String name, String type, String host)
  {
    // Passes a null session to the chained constructor and sets it right after, so m_session ends
    // up as the given session.
    this(null, name, type, host,Vtd.VP_DGPORT);

    m_id = id;
    m_session = session;
  }


  /**
   *
   * Constructs a new VtdService object.
   *
   * @param session a valid logical session
   * @param name name of the new service instance
   * @param type type identifier of the new service type object
   * @param host SDK host name
   * @param port SDK port number
   *
   */
  public VtdService(VtdSession session, String name, String type, String host, int port)
  {
    m_session = session;
    m_name    = name;
    m_typeString = type;

    m_connectInfo = new VtdDGConnectInfo(this);

    m_connectInfo.setDGHost(host);
    m_connectInfo.setDGPort(port);

    try
    {
      // A type given as a numeric string is mapped to its type name. Any other string raises
      // NumberFormatException, which is ignored, so the string is kept as given. A null type fails
      // in the parse and then throws NullPointerException at the compareTo below.
      m_typeString = Vtd.getServiceTypeById(Integer.parseInt(m_typeString));
    }
    catch (NumberFormatException e)
    {
    }

    // Only database services can use StatsPack
    if (m_typeString.compareTo("oracle_sysman_database")==0)
      m_statsPackEnabled = true;
    else
      m_statsPackEnabled = false;
  }

  /**
   *
   * Constructs a new VtdService object.
   *
   * @param session a valid logical session
   * @param name name of the new service instance
   * @param type the service type object
   *
   */
  public VtdService(VtdSession session, String name, VtdServiceType type)
  {
    // Chains with a null host. The service type is only assigned after the chained constructor
    // returns, so that constructor sees m_serviceType as null.
    this(session, name, type.getTypeId(),null,Vtd.VP_DGPORT);

    m_serviceType = type;

    // For node services the data gatherer runs on the node itself, so the service name doubles as
    // the gatherer host.
    if (m_serviceType.getTypeId().compareTo("oracle_sysman_node") == 0)
    {
      m_connectInfo.setDGHost(name);
    }
  }


  /**
   *
   * Connects to the service's data gatherer.
   *
   * @return True if the connection was successfully established
   * @see #disconnect
   *
   */
  public boolean Connect()
    throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdService.Connect");

    // Dropping the old reference forces getDataGatherer(true) to build a fresh connection. The
    // previous gatherer is not disconnected here.
    m_dg = null;
    getDataGatherer(true);

    return dgConnected();
  }


  /**
   *
   * Indicates whether or not this service object has an active
   * connection to the Diagnostic Server at the specified host and port.
   *
   * @return True if this service is currently connected to the
   * specified Diagnostic Server
   *
   */
  public boolean Connected()
  {
    if (m_dg != null)
      return m_dg.Connected();

    return false;
  }


  /**
   *
   * Add cartridges
   *
   */
  protected void addCartridge(VtdCartridge c)
  {
    if (m_cartridges == null)
      m_cartridges = new Vector();

    m_cartridges.addElement(c);
  }


  /**
   *
   * Connect to the specified service.  The connection process includes
   * the following steps:
   *
   * <li> Get the login credentials with retries.
   * <li> Connect to the service
   *
   * The implementation for connectToService() is equivalent to:
   * <P><PRE>
   *   connectToService(true);
   * </PRE></P>
   *
   * @return boolean
   * @see #connectToService(boolean)
   *
   */
  public boolean connectToService()
    throws VtdException
  {
    return this.connectToService(true);
  }


  /**
   *
   * Connect to the specified service.  The connection process includes
   * the following steps:
   *
   * <li> Get the login credentials with retries.
   * <li> Connect to the service
   *
   * @return boolean True if successfully connected
   *
   */
  public boolean connectToService(boolean prompt)
    throws VtdException
  {
    VtdService service = this;

    if (Vtd.DEBUG)
      Vtd.TRACE("VtdService.connectToService");

    if (service.Connected())
      return true;

    // The first pass asks for credentials. After a failed connect, later passes reuse what is
    // stored, so the user is not prompted again for each retry.
    boolean credentialPrompt = true;
    boolean retry;

    do
    {
      try
      {
        if (Vtd.DEBUG)
          Vtd.TRACE(new StringBuffer("VtdService.connectToService: getting credentials (").append(credentialPrompt).append(")").toString());

        // check password, username
        if (service.getCredentials(credentialPrompt, true, null) == false)
          return false;

        if (Vtd.DEBUG)
          Vtd.TRACE(new StringBuffer("VtdService.connectToService: attempting connect (").append(credentialPrompt).append(")").toString());

        // connect to service
        if (service.Connect() == true)
        {
          if (Vtd.DEBUG)
            Vtd.TRACE("  * connecting to DG");

          VtdDataGatherer dg = service.getDataGatherer();
          if (dg != null)
          {
            int version = dg.getVersion();

            // Gatherers older than 8041 get a warning box. A result of 10 from the box makes this
            // disconnect and give up. Any other answer keeps the connection.
            if (version < 8041)
            {
              Object msgParm[] =
              {
                new Integer(version)
              };

              if (Vtd.MessageBox(new BufferedFrame(),
                                 VtmMessage.getMessage("0001", msgParm), // DGVersionWarning
                                 1792) == 10)
              {
                // disconnect
                service.disconnect();

                return false;
              }
            }
          }
        }

        retry = false;
      }
      catch (VtdException ve)
      {
        // warn about bad credentials
        if (!prompt)
          throw ve;

        Object[] msgParms =
        {
          this.getLabel()
        };

        String msgstr = VtdMsgStr.formatMessage("0123",
                                                msgParms);

        VtdUtil.displayErrorBox(getFrame(),
                                ve,
                                msgstr,
                                true,
                                true);

        // retry without prompting for credentials again
        retry = true;
        credentialPrompt = false;

        // Clears partial connection state before retrying. A failure here is only traced, so it
        // cannot end the retry loop.
        try
        {
          service.disconnect();
        }
        catch (VtdException ve2)
        {
          if (Vtd.DEBUG)
          {
            Vtd.TRACE(new StringBuffer("VtdService.connectToService: ").append("Exception clearing connection").append(ve2.toString()).toString());
          }
        }
      }
    }
    while (retry);

    if (service.Connected() == true)
      return true;

    return false;
  }


  /**
   *
   * Reserved for OEM use
   *
   */
  public void deinitialize()
  {
  }


  /**
   *
   * Indicates whether or not this service object has an active
   * connection.  You must connect to a Performance Analyzer Diagnostics
   * Server before retrieving any of its collection data.
   *
   * @return True if this service is currently connected to a Diagnostic Server
   *
   */
  public boolean dgConnected()
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdService.dgConnected");

    if ((m_dg != null) && (m_dg.Connected() == true))
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("  * CONNECTED");

      return true;
    }

    if (Vtd.DEBUG)
      Vtd.TRACE("  * NOT CONNECTED");

    return false;
  }


  /**
   *
   * Disconnects the current connection between the client
   * and the Diagnostics Server.
   *
   *
   * @throws VtdException Thrown if the disconnect operation fails
   * @see #Connect
   *
   */
  public void disconnect()
    throws VtdException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdService.disconnect");

    if (m_dg != null)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("  * disconnecting ");

      // disconnect dg
      m_dg.Disconnect();
    }
    else
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("  * no DG to disconnect");
    }

    // clear dg
    m_dg = null;

    // clear cartridges
    m_cartridges = null;

    // Host, credentials and direct-connect flag are saved before the connect info is rebuilt.
    // Everything else, such as the port and client hostname, goes back to its default.
    String      host      = m_connectInfo.getDGHost();
    Vector      creds     = this.getConnectInfo().getCredentials();
    boolean     direct    = m_connectInfo.isDirectConnect();

    // initialize
    m_connectInfo = new VtdDGConnectInfo(this);

    m_connectInfo.setDGPort(Vtd.VP_DGPORT);
    m_connectInfo.setClientHostname(null);
    m_connectInfo.setCredentials(creds);
    m_connectInfo.setDirectConnect(direct);

    // set DG host for NODE service
    if (this.m_serviceType != null && this.m_serviceType.getTypeId() != null &&
        this.m_serviceType.getTypeId().compareTo("oracle_sysman_node")==0)
    {
      m_connectInfo.setDGHost(m_name);
    }
    else // for database services, keep last host
    {
      m_connectInfo.setDGHost(host);
    }

  }


  /**
   *
   * Ends the historical collection for the given collection point and
   * updates the collection state.
   *
   */
  public void endHistoricalCollection(int collectionPointId,
                                      String label)
    throws VtdException
  {
    endHistoricalCollection(collectionPointId, label, true);
  }


  /**
   *
   * Ends the historical collection for the given collection point.  The
   * collection state is only updated if prompt is true.
   *
   */
  public void endHistoricalCollection(int collectionPointId,
                                      String label,
                                      boolean prompt)
    throws VtdException
  {
    getDataGatherer().EndCollectionCP(collectionPointId,
                                      label);

    // With prompt false only the collection point is ended. The active flag in the connect info is
    // left unchanged.
    if (prompt == false)
      return;

    Vector cpstates = new Vector();
    getDataGatherer().GetCPState(cpstates);

    Vector reqs = new Vector();
    getDataGatherer().GetRequests(reqs,
                                  cpstates);

    if (this.getConnectInfo().isCollectionActive())
    {
      // The collection is marked inactive only once no requests remain for any collection point
      // state.
      if (reqs.size() == 0)
      {
        try
        {
          this.getConnectInfo().setCollectionActive(false);
        }
        catch (Exception ex)
        {
          throw new VtdException(ex.toString());
        }
      }
    }
  }


  /**
   *
   * This method retrieves all of the analysis headers associated with
   * this service.
   *
   * @throws Exception Thrown if headers cannot be retrieved
   *
   */
  public Vector getAnalyses(VtdCPSession cpSession, boolean fullListing, String serviceName)
    throws Exception
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdService.getAnalyses");
      Vtd.TRACE(new StringBuffer("node=").append(serviceName).toString());
    }

    boolean serviceRefContainsType = cpSession.serviceRefContainsType();

    // A null database version or "0.1.0" forces a listing of user analyses only, even if a full
    // listing was asked for.
    if (fullListing == false ||
        cpSession.getDatabaseVersion() == null || cpSession.getDatabaseVersion().compareTo("0.1.0") == 0)
    {
      // only user analyses are listed
      fullListing = false;
    }
    else
    {
      fullListing = true;
    }

    Vector analyses = new Vector();
    VdbStatement stmt = null;
    try
    {
      StringBuffer sb = new StringBuffer();

      sb.append("/* OracleOEM */ select module_id, analysis_name, analysis_desc, analysis_type, ");
      sb.append("service_name, ");
      sb.append("host_name, analysis_data_len from vp_analysis_ref where ");

      // display analyses created for this service only
      sb.append(new StringBuffer("service_name = '").append(escapeSql(serviceName)).append("' ").toString());

      // display analyses created for this node only
      sb.append(new StringBuffer("and host_name = '").append(escapeSql(m_connectInfo.getDGHost())).append("' ").toString());

      if (serviceRefContainsType)
      {
        // display analyses created for this service type only
        sb.append(new StringBuffer("and svc_type = '").append(escapeSql(this.getType())).append("' ").toString());
      }

      if (fullListing == false)
      {
        sb.append("and module_id = 'USER' ");
      }

      sb.append("order by module_id, analysis_name");

      String sql = new String(sb);

      if (Vtd.DEBUG)
        Vtd.TRACE(new StringBuffer("  * sql = ").append(sb).toString());

      stmt = cpSession.getAutoSession().createStatement(sql);
      VdbResultSet rset = cpSession.getAutoSession().executeQuery(stmt);

      while (rset.next())
      {
        boolean user_defined = false;
        if (rset.getString(1).compareTo("USER") == 0)
        {
          user_defined = true;
        }
        else
        {
          // override user_defined independent of VP_USER
          user_defined = false;

          // when invoked from analysis drill down,
          // only returns analyses created for the same service type
          if (!serviceRefContainsType)
          {
            if (((this.getType().compareTo("oracle_sysman_database")==0) && (rset.getString(1).compareTo("ODB") != 0)) ||
                ((this.getType().compareTo("oracle_sysman_rdbdatabase")==0) && (rset.getString(1).compareTo("RDB") != 0)) ||
                ((this.getType().compareTo("oracle_sysman_node")==0) && 
                 ((rset.getString(1).compareTo("ODB") == 0) ||
                  (rset.getString(1).compareTo("RDB") == 0))))
            {
              continue;
            }
          }
        }

        VtdAnalysisHeader header = null;

        Double fTemp = new Double(rset.getDouble(4));

        // Analysis type 1 gives an extrapolation header, 2 a correlation header, and 0 a plain
        // header. Any other value leaves header null, and the setters below then throw.
        if (fTemp.intValue() == 1)
          header = new VtdExtrapolationAnalysis();
        else if (fTemp.intValue() == 2)
          header = new VtdCorrelationAnalysis();
        else if (fTemp.intValue() == 0)
          header = new VtdAnalysisHeader();

        header.setService(this);
        header.setType(fTemp.intValue());
        header.setCartridgeId(rset.getString(1));
        header.setLabel(rset.getString(2));
        header.setDesc(rset.getString(3));
        header.setServiceName(rset.getString(5));
        header.setHostName(rset.getString(6));
        header.setDataLength((new Double(rset.getDouble(7))).intValue());
        header.setUserDefined(user_defined);
        header.setSession(cpSession);
        header.setInRepository(true);

        analyses.addElement(header);
      }
      // The statement is closed here and again in finally, so close is called twice on success.
      stmt.close();
    }
    catch (VdbSQLException vse)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdService.getAnalyses : VdbSQLException generated");

      throw (vse);
    }
    catch (VdbLostConnectionException vlce)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdService.getAnalyses : VdbLostConnectionException generated");

      throw vlce;
    }
    finally
    {
      if (stmt != null)
      {
        stmt.close();
      }
    }

    return analyses;
  }


  /**
   *
   * This method retrieves all of the analyses names associated with this service.
   *
   * @throws Exception Thrown if names could not be retrieved from the repository
   *
   */
  public Vector getAnalysesNames(VtdCPSession cpSession)
    throws Exception
  {
    return getAnalysesNames(cpSession, null);
  }


  /**
   *
   * This method retrieves all of the analyses names associated with this service.
   *
   * @throws Exception Thrown if names could not be retrieved from the repository
   *
   */
  public Vector getAnalysesNames(VtdCPSession cpSession, String serviceName)
    throws Exception
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdService.getAnalysesNames");

    boolean serviceRefContainsType = cpSession.serviceRefContainsType();

    Vector names = new Vector();
    VdbStatement stmt = null;
    try
    {
      StringBuffer sb = new StringBuffer();

      sb.append("/* OracleOEM */ ").append("select analysis_name from vp_analysis_ref where ");

      // display analyses created for this service only
      sb.append("service_name = '").append(escapeSql((serviceName == null) ? this.getLabel() : serviceName)).append("' ");

      // display analyses created for this node only
      sb.append("and host_name = '").append(escapeSql(m_connectInfo.getDGHost())).append("' ");

      if (serviceRefContainsType)
      {
        // display analyses created for this service type only
        sb.append("and svc_type = '").append(escapeSql(this.getType())).append("' ");
      }

      sb.append("order by analysis_name");

      String sql = new String(sb);

      if (Vtd.DEBUG)
        Vtd.TRACE(new StringBuffer("  * sql = ").append(sb).toString());

      stmt = cpSession.getAutoSession().createStatement(sql);
      VdbResultSet rset = cpSession.getAutoSession().executeQuery(stmt);



      while (rset.next())
        names.addElement(rset.getString(1));

      stmt.close();
    }
    catch (VdbSQLException vse)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdService.getAnalysesNames : VdbSQLException generated");

      throw (vse);
    }
    catch (VdbLostConnectionException vlce)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdService.getAnalysesNames : VdbLostConnectionException generated");

      throw vlce;
    }
    finally
    {
      if (stmt != null)
      {
        stmt.close();
      }
    }

    return names;
  }


  /**
   *
   * Doubles single quotes so the value can be used inside a SQL string literal.
   *
   */
  private static String escapeSql(String value)
  {
    // Null passes through, and string concatenation then renders it as the text "null".
    return (value == null) ? null : value.replace("'", "''");
  }


  /**
   *
   * Reserved for OEM use
   *
   */
  public String getCartridgeId()
  {
    return null;
  }


  /**
   *
   * Return a list of collectable cartridges for this service
   *
   */
  public Vector getCartridges()
    throws VtdException
  {
    // Fills the cache from the data gatherer on first use. After that the cached list is returned,
    // even if it is empty.
    if (m_cartridges == null)
      return getCartridges(true);

    return m_cartridges;
  }


  /**
   *
   * This method returns a list of all the cartridges that are
   * registered within the Collection Point repository for this service.
   *
   * @param cpSession a valid collection points session
   *
   * @throws Exception Thrown if problems occur retrieving the cartridge data.
   *
   */
  public Vector getCartridges(VtdCPSession cpSession)
    throws Exception
  {
    if (Vtd.DEBUG)
    {
      Vtd.TRACE("VtdService.getCartridges");
    }

    // The cache is replaced before the query runs. If the query fails, the cache is left empty or
    // only partly filled.
    m_cartridges = new Vector();

    VdbStatement stmt = null;
    try
    {

      // build sql query
      StringBuffer sb = new StringBuffer();
      sb.append("/* OracleOEM */ ");
      sb.append("select mod_id, svc_id, module_id, module_label from vp_module_ref where svc_id = ");
      sb.append(getId());

      String sql = new String(sb);

      stmt = cpSession.getAutoSession().createStatement(sql);
      VdbResultSet rset = cpSession.getAutoSession().executeQuery(stmt);

      while (rset.next())
      {
        VtdCartridge cart = new VtdCartridge();

        cart.setId(rset.getString(3));
        cart.setLabel(rset.getString(4));
        // Column 1 (mod_id) is parsed as an int. A non-numeric value throws NumberFormatException.
        cart.setCPId(Integer.parseInt(rset.getString(1)));
        cart.setService(this);

        m_cartridges.addElement(cart);
      }

      stmt.close();
    }
    catch (VdbSQLException vse)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdService.getCartridges : VdbSQLException generated");

      throw (vse);
    }
    catch (VdbLostConnectionException vlce)
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdService.getCartridges : VdbLostConnectionException generated");

      throw vlce;
    }
    finally
    {
      if (stmt != null)
      {
        stmt.close();
      }
    }

    return m_cartridges;
  }


  /**
   *
   * This method is used to retrieve all the cartridges for the
   * collection targets specified within the active collection point.
   *
   * @param refresh Refresh the cartridge list from the target
   *
   * @throws VtdException A VtdException indicates a problem occured retrieving the
   * cartridge definitions from the service you are connected to.
   *
   */
  public Vector getCartridges(boolean refresh)
    throws VtdException
  {
    // Also needs m_serviceType to be non-null, which is only the case when it was set by the
    // service-type constructor or read back by deserialization.
    if ((m_cartridges == null) || (refresh == true))
    {
      m_cartridges = new Vector();

      getDataGatherer().GetCartridges(this.m_serviceType.getTypeForCartridgeSelection(), m_cartridges);

      Enumeration elems = m_cartridges.elements();
      while (elems.hasMoreElements())
      {
        ((VtdCartridge)elems.nextElement()).setService(this);
      }
    }

    return m_cartridges;
  }


  /**
   *
   * Get the connection info
   *
   */
  public VtdDGConnectInfo getConnectInfo()
  {
    return m_connectInfo;
  }


  /**
   *
   * This operation will prompt for a different set of Diagnostic
   * Server credentials and optionally test it by connecting to
   * the Diagnostic Server.
   *
   * @param prompt Whether or not to prompt the user for new Diagnostic Server credentials
   * @param testCreds Whether or not to attempt to connect to the Diagnostic Server with the specified credentials
   * @param serviceList Not used
   *
   */
  public boolean getCredentials(boolean prompt, boolean testCreds, Vector serviceList)
    throws VtdException
  {
    // Credentials are only gathered when testCreds is true. Otherwise this returns false without
    // prompting.
    boolean success;

    // credentials are only obtained when they are to be tested
    if (testCreds)
    {
      // cache existing connection information
      boolean wasConnected = this.Connected();
      // The host and credentials are cached only when already connected, so they can be restored
      // if a reconnect with new credentials is abandoned.
      String  cachedHost = "";
      Vector cachedCreds = null;
      if (wasConnected)
      {
        cachedHost = getConnectInfo().getDGHost();
        cachedCreds = getConnectInfo().getCredentials();
      }

      // get credentials
      success = this.getServiceType().getCredentials(prompt,
                                                     true,
                                                     this);

      // reconnect while we were connected and credentials were accepted
      while (wasConnected && success)
      {
        // disconnect
        try
        {
          if (this.Connected())
            this.disconnect();
        }
        catch (VtdException ex) {}

        // attempt connection
        try
        {
          this.Connect();
          wasConnected = false;
        }
        catch (VtdException ve2)
        {

          // warn about bad credentials
          Object[] msgParms =
          {
            this.getLabel()
          };

          String msgstr = VtdMsgStr.formatMessage("0123",
                                                  msgParms);

          VtdUtil.displayErrorBox(getFrame(),
                                  ve2,
                                  msgstr,
                                  true,
                                  true);

          success = this.getServiceType().getCredentials(prompt,
                                                         true,
                                                         this);

          // no new credentials given: restore the previous connect info
          if (!success && cachedCreds != null)
          {
            getConnectInfo().setDGHost(cachedHost);
            getConnectInfo().setDGPort(Vtd.VP_DGPORT);
            getConnectInfo().saveDGLocation(getServiceType().getTypeId());
            getConnectInfo().setCredentials(cachedCreds);

            String msg = VtdMsgStr.getMessage("5024", new Object[]
                                              { getConnectInfo().getDGHost(), getLabel() });
            VtdUtil.displayErrorBox(getFrame(),
                                    null,
                                    msg,
                                    true,
                                    false);

            prompt = true;
            success = true;
          }
        }
      }

    }
    else
    {
      success = false;
    }

    // mark the collection inactive
    if (success)
      getConnectInfo().setCollectionActive(false);

    m_connectInfo.getCredentials();

    return success;
  }


  /**
   *
   * Return the data gatherer connection for this service, this
   * method will reestablish a connection if one does not exists
   * and return it to the caller
   *
   */
  public VtdDataGatherer getDataGatherer()
    throws VtdException
  {
    if (m_dg == null)
    {
      return getDataGatherer(true);
    }

    return m_dg;
  }


  /**
   *
   * Creates a data gatherer connection for this service
   * and return it to the caller if create is set to true
   *
   */
  public VtdDataGatherer getDataGatherer(boolean create)
    throws VtdException
  {
    // With create false the current reference is returned, possibly null, and no connection is
    // started.
    if (!create)
    {
      return m_dg;
    }

    if ((m_dg == null) && (create))
    {
      if (Vtd.DEBUG)
        Vtd.TRACE("VtdService.getDataGatherer : no DG connection, initializing one...");

      // The status holder is handed to the gatherer constructor, but its value is never read
      // afterwards.
      VtdInteger callVal = new VtdInteger(Vtd.VP_STAT_SUCCESS);

      // get a connection to the dg if requested..
      m_dg = new VtdDataGatherer(this, callVal);
    }

    return m_dg;
  }


  /**
   * Results are cached. A null result is not cached, so a later call tries again.
   */
  public Vector getDefaultCharts()
    throws VtdException
  {
    // return the cached charts so that callers always get the
    // same chart objects
    if (m_defaultCharts != null)
      return m_defaultCharts;

    Vector carts = getCartridges();

    if (carts == null || carts.size() == 0)
      return null;

    VtdCartridge cart = (VtdCartridge)carts.elementAt(0);

    VtdClass c            = null;
    VtdChart tmpChart     = null;

    Vector   charts = new Vector();
    boolean  doMore = true;
    int      sdkVers = this.getSDKVersion();

    // for these SDK versions use the dg to get charts
    if (((sdkVers >= 8160) && (sdkVers < 8200)) ||
         (sdkVers >= 8200 && cart.getId().compareTo("DBA") != 0))
    {
      getDataGatherer().GetDefaultCharts(cart.getId(),
                                         charts);
    }

    // default charts of the service type take precedence
    Vector defaultCharts = getServiceType().getDefaultCharts(sdkVers,cart.getId());
    // A non-empty list from the service type replaces whatever the gatherer returned.
    if (defaultCharts != null && defaultCharts.size() > 0)
      charts = defaultCharts;

    // For DBA from 8200 up, only the first chart is kept current, by looking it up again by class
    // and id. Chart 299 is the fallback when the id is gone. The header and ancestor loading below
    // is skipped for this case.
    if (sdkVers >= 8200 && cart.getId().compareTo("DBA") == 0)
    {
      // DBA cartridge to reference latest charts, we may have overriden
      // the chart in the charts vector, so we must re-look it up
      tmpChart = (VtdChart)charts.firstElement();
      c = cart.lookupClass(tmpChart.getExtClass());
      tmpChart = c.findChart(tmpChart.getId());

      if (tmpChart==null)
      {
        // chart id not found, fall back to chart 299
        tmpChart = c.findChart(299);
      }
      charts.setElementAt(tmpChart,
                          0);

      doMore = false;
    }

    if (charts != null && charts.size() != 0)
    {
      // loop thru all chart objects and get details
      if (doMore)
      {
        for (int i = 0; i < charts.size(); i++)
        {
          tmpChart = (VtdChart)charts.elementAt(i);
          tmpChart.getExtChartHeader(this);
          tmpChart.loadAncestors(this);
        }
      }
    }
    else
    {
      charts = null;
    }

    if (charts != null)
      m_defaultCharts = charts;

    return m_defaultCharts;
  }


  /**
   *
   * Returns the service description
   *
   * @return Service description string
   *
   */
  public String getDesc()
  {
     String msgstr = VtdMsgStr.getMessage("5002");
     
    return msgstr;
  }


  /**
   *
   * Get the name of this service as it appears in
   * Enterprise Manager
   *
   */
  public String getDiscoveredName()
  {
    return m_discoveredName;
  }


  /**
   *
   * Return extended help for this service
   *
   * @return A VtdExtendedHelp object if supported, VtdExtendedHelp.getNoHelpForItem otherwise
   * @see #supportsExtendedHelp
   *
   */
  public VtdExtendedHelp getExtendedHelp()
  {
    return VtdExtendedHelp.getNoHelpForItem(this.getLabel());
  }


  /**
   * @return BufferedFrame for framework
   */
  private BufferedFrame getFrame()
  {
    // Returns null when the session has no app. Message boxes then get a null frame.
    BufferedFrame frame = null;
    if (this.getSession().getApp() != null)
    {
      frame = (BufferedFrame)this.getSession().getApp().getFrame();
    }

    return frame;
  }


  /**
   *
   * Reserved for OEM use
   *
   */
  public Image getIcon()
  {
    return m_icon;
  }


  /**
   *
   * Gets a unique identifier for this service.
   *
   * @return The unique identifier
   *
   */
  public int getId()
  {
    return m_id;
  }


  /**
   *
   * Gets the label for this service.
   *
   * @return The label
   *
   */
  public String getLabel()
  {
    return m_name;
  }


  /**
   *
   * Gets the name of this service
   *
   * @return The name of the service
   *
   */
  public String getName()
  {
    return m_name;
  }


  /**
   *
   * Gets the version of the Performance Analyzer SDK
   *
   */
  public int getSDKVersion()
    throws VtdException
  {
    // A missing gatherer is created here, so this can open a connection just to read the version.
    if (getDataGatherer() != null)
    {
      return getDataGatherer().getVersion();
    }

    return Vtd.VP_UNKNOWN_SDK_VERSION;
  }


  /**
   *
   * Returns the service type.
   *
   * @return The service type object
   *
   */
  public VtdServiceType getServiceType()
  {
    return m_serviceType;
  }


  /**
   *
   * Returns the session this service was obtained from
   *
   * @return A session object
   *
   */
  public VtdSession getSession()
  {
    return m_session;
  }


  /**
   *
   * Reserved for OEM use
   *
   */
  public String getType()
  {
    return m_typeString;
  }


  /**
   *
   * Clears the cached cartridges of this service
   *
   */
  public void initCartridges()
  {
      // make sure cartridges get re-read from database.
      m_cartridges = null;
  }


  /**
   *
   * Indicates whether or not this service is discovered.
   *
   * @return True if the service is discovered
   *
   */
  public boolean isDiscovered()
  {
    return m_discovered;
  }


  /**
   *
   * Indicates whether or not a service is embedded
   *
   * @return True if the service is embedded
   *
   */
  public boolean isEmbedded()
  {
    return m_isEmbedded;
  }


  /**
   *
   * Returns whether or not the initialization succeeded
   *
   */
  public boolean isInitialized()
    throws VtdException
  {
    // Calling this creates a gatherer if none exists.
    if ((getDataGatherer() != null) && (getDataGatherer().Connected()))
      return true;

    return false;
  }


  /**
   *
   * Indicates if a service is newly added.
   *
   * @return True if newly added
   *
   */
  public boolean isNewService()
  {
    return m_newservice;
  }


  /**
   *
   * Indicates whether or not a service can load StatsPack data
   *
   * @return True if the service is StatsPack enabled
   *
   */
  public boolean isStatsPackEnabled()
  {
    return m_statsPackEnabled;
  }


  /**
   *
   * Get the cartridge object for the specified cartridge ID
   *
   */
  public VtdCartridge lookupCartridge(String cartId)
  {
    if (m_cartridges == null)
    {
      return null;
    }

    Enumeration elems = m_cartridges.elements();
    while (elems.hasMoreElements())
    {
      VtdCartridge cartridge = (VtdCartridge)elems.nextElement();

      // Needs a non-null id on every cached cartridge. Only the cached list is searched, and
      // nothing is loaded from here.
      if (cartridge.getId().compareTo(cartId)==0)
        return cartridge;
    }

    return null;
  }


  /**
   * Reads fields in exactly the order writeObject writes them, gated by the stored format number.
   * A stream below 20400 carries an int type id instead of a type string, and has no discovered
   * name. The service type is present only from 160, and the id only from 82000. Fields not read
   * here keep their declared initial values, and the data gatherer and connect info stay null
   * after reading.
   */
  private void readObject(ObjectInputStream s)
    throws ClassNotFoundException, IOException
  {
    m_version      = s.readInt();
    m_session      = (VtdSession)s.readObject();
    m_name         = (String)s.readObject();

    if (m_version < 20400)
    {
      m_type       = s.readInt();
      m_typeString = Vtd.getServiceTypeById(m_type);
    }
    else
      m_typeString = (String)s.readObject();

    if (m_version >= 160)
      m_serviceType = (VtdServiceType)s.readObject();

    if (m_version >= 20400)
      m_discoveredName = (String)s.readObject();

    if (m_version >= 82000)
      m_id = s.readInt();
  }


  /**
   *
   * Associates a data gatherer connection with this service
   *
   */
  public void setDataGatherer(VtdDataGatherer d)
  {
    m_dg = d;
  }


  /**
   *
   * Specifies whether or not this service is defined in the Diagnostics
   * Repository.
   *
   * @param val True if discovered
   *
   */
  public void setDiscovered(boolean val)
  {
    m_discovered = val;
  }


  /**
   *
   * Set the name of this service as it appears in
   * Enterprise Manager
   *
   */
  public void setDiscoveredName(String name)
  {
    m_discoveredName = name;
  }


  /**
   *
   * Specifies whether or not this service is embedded.
   *
   * @param val True if embedded
   *
   */
  public void setEmbedded(boolean val)
  {
    m_isEmbedded = val;
  }


  /**
   *
   * Sets the label for this service, if you set it to an
   * empty value, the name will be reset to the local host name
   *
   * @param label The new name
   *
   */
  public void setLabel(String label)
  {
    // An empty label resets the name to the local host name. A null label throws
    // NullPointerException.
    if (label.length() == 0)
      m_name = Vtd.getLocalhost();
    else
      m_name = label;
  }


  /**
   *
   * Sets the name for this service
   *
   * @param name The new name
   *
   */
  public void setName(String name)
  {
    m_name = name;
  }


  /**
   *
   * Specifies whether or not this service is newly added.
   *
   * @param val True if newly added.
   *
   */
  public void setNewService(boolean val)
  {
    m_newservice = val;
  }


  /**
   *
   * Sets the logical session for this service
   *
   */
  public void setSession(VtdSession session)
  {
    m_session = session;
  }


  /**
   *
   * Specifies whether or not this service can use StatsPack data
   *
   * @param stats True if this service can use StatsPack data
   *
   */
  public void setStatsPackEnabled(boolean stats)
  {
    m_statsPackEnabled = stats;
  }


  /**
   *
   * Reserved for OEM use
   *
   */
  public void setType(String type)
  {
    m_typeString = type;
  }


  /**
   *
   * Starts a historical collection and marks the collection
   * as active
   *
   */
  public void startHistoricalCollection(VtdRequest reqClient,
                                        VtdRequest reqDg)
    throws VtdException
  {
    getDataGatherer().StartCPCollection(reqClient,
                                        reqDg);

    // The flag is set only when it is not already active, and only after the collection starts
    // without error.
    if (this.getConnectInfo().isCollectionActive() == false)
    {
      try
      {
        this.getConnectInfo().setCollectionActive(true);
      }
      catch (Exception ex)
      {
        throw new VtdException(ex.toString());
      }
    }
  }


  /**
   *
   * Indicates whether or not service extended help in HTML format
   * is supported via the getExtendedHelp() method
   *
   * @return true For services that support extended help
   * @see #getExtendedHelp
   *
   */
  public boolean supportsExtendedHelp()
  {
    return false;
  }


  /**
   * Writes the current layout: version, session, name, type string, service type, discovered name,
   * id. The order must match readObject. When a member is added, the layout version in m_version
   * must rise and readObject must gain a matching gate. Connection state, cartridges and charts
   * are never written.
   */
  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
    if (Vtd.DEBUG)
      Vtd.TRACE("VtdService.writeObject");

    s.writeInt(m_version);

    s.writeObject(m_session);
    s.writeObject(m_name);
    s.writeObject(m_typeString); // This used to be a write int of this.m_type
    s.writeObject(m_serviceType);

    s.writeObject(m_discoveredName);
    s.writeInt(m_id);
  }
}
