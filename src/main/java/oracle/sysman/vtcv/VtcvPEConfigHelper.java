/*
 * Carries out paging server and carrier operations for a User on behalf of the configuration
 * panels. Each AuthorizationException is rethrown as a VtcvInvalidEncException with the same
 * message. Results are not cached; every call asks the User again. The populate methods fetch the
 * data before clearing the target panel, so a failed fetch leaves the panel's old contents in
 * place.
 */
package oracle.sysman.vtcv;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.AuthorizationException;
import oracle.sysman.emSDK.client.omsClient.PagingCarrierInfo;
import oracle.sysman.emSDK.client.omsClient.PagingServerInfo;
import oracle.sysman.emSDK.client.omsClient.User;

/**
 *  This class contains non-GUI code for the paging configuration.
 */
class VtcvPEConfigHelper
{
  /**
   * The user's notification settings, set by the configuration splitter.
   */
  VtcvEncSplitter m_encMain = null;
  /**
   * The User that every operation in this helper is delegated to.
   */
  User m_user               = null;
  /**
   * Built once in the constructor from the same User; getUserInfo returns this same instance each
   * time.
   */
  VtcvEncUserInfo m_userInfo = null;

  public VtcvPEConfigHelper(User user)
  {
    m_user = user;
    m_userInfo = new VtcvEncUserInfo(m_user);
  }
  public void addPagingCarrier(String pgServer,PagingCarrierInfo pgCarrierInfo)
    throws VtcvInvalidEncException
  {
    try
    {
      m_user.addPagingCarrier(pgServer,pgCarrierInfo);
    }
    catch(AuthorizationException Ex)
    {
      // Only the message text is carried into the new exception.
      throw new VtcvInvalidEncException( Ex.getMessage() );
    }
  }
  public void addPagingServer(String pgServer)
    throws VtcvInvalidEncException
  {
    try
    {
      m_user.addPagingServer(pgServer);
    }
    catch(AuthorizationException Ex)
    {
      throw new VtcvInvalidEncException( Ex.getMessage() );
    }
  }
  /**
   * Builds the dynamic tree data: one vector per paging server, holding
   * the server name followed by the names of its carriers.
   */
  public Vector getDynamicTree( ) throws VtcvInvalidEncException
  {
    //Vector collection for storing the dynamictreedata
    Vector vecDynamicTree = new Vector();
    Vector carrierInfoVector = null;

    PagingCarrierInfo[] pgCarrierInfo = null;
    PagingServerInfo[] pgInfo = null;

    try
    {
      // A null result skips the loop and returns an empty vector.
      pgInfo = m_user.getPagingServers();

      if(pgInfo != null)
      {
        for (int i = 0; i < pgInfo.length; i++)
        {
          carrierInfoVector = new Vector();
          // The server name is element 0 and its carriers follow: server "S1" with carriers "A"
          // and "B" gives ["S1","A","B"], and a server with no carriers gives ["S1"].
          carrierInfoVector.addElement(pgInfo[i].getPagingServerName());
          // Makes one carrier lookup per server, by server name.
          pgCarrierInfo = m_user.getPagingCarriers(pgInfo[i].getPagingServerName());
          if(pgCarrierInfo != null)
          {
            for (int j = 0; j < pgCarrierInfo.length; j++)
              carrierInfoVector.addElement(pgCarrierInfo[j].getCarrierName());
          }
          vecDynamicTree.addElement(carrierInfoVector);
        }
      }
    }
    catch(AuthorizationException Ex)
    {
       throw new VtcvInvalidEncException( Ex.getMessage() );
    }

    return vecDynamicTree;
  }

  public VtcvEncUserInfo getUserInfo( )
  {
    return m_userInfo;
  }

  public void populatePagingCarrierPanel(VtcvPagingCarrierConfig pgCarrier,String name)
    throws VtcvInvalidEncException
  {
    PagingCarrierInfo pagingCarrierInfo = null;
    try
    {
      pagingCarrierInfo = m_user.getPagingCarrier(name);
    }
    catch(AuthorizationException Ex)
    {
      throw new VtcvInvalidEncException( Ex.getMessage() );
    }

    // The carrier info is passed to the panel exactly as returned by the lookup.
    pgCarrier.setData(pagingCarrierInfo);

  }
  public void populatePagingServerPanel(VtcvPagingServer pgServer,String name)
    throws VtcvInvalidEncException
  {
    PagingCarrierInfo[] pagingCarrierInfo = null;

    try
    {
      pagingCarrierInfo = m_user.getPagingCarriers(name);
    }
    catch(AuthorizationException Ex)
    {
      throw new VtcvInvalidEncException( Ex.getMessage() );
    }

    // Cleared only after the lookup succeeds; on an exception, control never reaches here.
    pgServer.removeAllPgCarriers();

    // A null array leaves the panel empty after the clear.
    if (pagingCarrierInfo != null)
    {
      for (int i=0; i<pagingCarrierInfo.length; i++)
      {
        pgServer.addPagingCarrier(
          pagingCarrierInfo[i].getCarrierName(),
          pagingCarrierInfo[i].getCarrierType(),
          pagingCarrierInfo[i].getCarrierProtocol(),
          pagingCarrierInfo[i].isInUse()
        );
      }
    }
  }
  public void populatePgServerConfigPanel(VtcvPagingServerSummary pgServerSummary)
    throws VtcvInvalidEncException
  {
    PagingServerInfo[] pgInfo = null;

    try
    {
      pgInfo = m_user.getPagingServers();
    }
    catch(AuthorizationException Ex)
    {
      throw new VtcvInvalidEncException( Ex.getMessage() );
    }

    // As with carriers, the list is cleared only once the server fetch has succeeded.
    pgServerSummary.removeAllPgServers();

    if(pgInfo != null)
    {
      for (int i = 0; i < pgInfo.length; i++)
      {
        pgServerSummary.addPagingServer(
          pgInfo[i].getPagingServerName(),
          pgInfo[i].isInUse()
        );
      }
    }
  }
  public void removePagingCarrier(String pgServer,String pgCarrier)
    throws VtcvInvalidEncException
  {
    try
    {
      m_user.deletePagingCarrier(pgServer,pgCarrier);
    }
    catch(AuthorizationException Ex)
    {
       throw new VtcvInvalidEncException( Ex.getMessage() );
    }
  }
  public void removePagingServer(String pgServer)
    throws VtcvInvalidEncException
  {
    try
    {
      m_user.deletePagingServer(pgServer);
    }
    catch(AuthorizationException Ex)
    {
      throw new VtcvInvalidEncException( Ex.getMessage() );
    }
  }

  public boolean sendTestPage(String server,PagingCarrierInfo carrier,String extn)
    throws VtcvInvalidEncException
  {
    boolean ok = false;

    try
    {
      // The User's result is returned unchanged; false also comes back if the call returns false.
      ok = m_user.sendTestPage(server,carrier,extn);
    }
    catch(AuthorizationException Ex)
    {
       throw new VtcvInvalidEncException( Ex.getMessage() );
    }
    return ok;
  }
}
