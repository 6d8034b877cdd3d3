package oracle.sysman.vtt.vttl;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttGridProxy;

/**
 * Grid proxy of a replication folder, on the session of its database; its queries depend on the
 * database's version.
 */
public class VttlRMGridProxy extends VttGridProxy
{
  /**
   * May be null; isOracleVersion then answers false.
   */
  private VdbIDLSession m_session;

  public VttlRMGridProxy(DataDrivenTree tree, VdbIDLSession session)
  {
    super(tree);
    m_session = session;
  }

  /**
   * The session of the folder's database.
   */
  protected VdbIDLSession getSession()
  {
    return m_session;
  }

  /**
   * Whether the database is of version or later; false when the version can't be read.
   */
  protected boolean isOracleVersion(String version)
  {
    try
    {
      // A result of 0 counts, so the database's own version matches: "8.1.6" on an 8.1.6 database
      // gives true.
      return m_session != null && m_session.compareDatabaseProductVersionTo(version) >= 0;
    }
    catch (VdbSQLException e)
    {
      return false;
    }
    catch (VdbLostConnectionException e)
    {
      return false;
    }
  }
}
