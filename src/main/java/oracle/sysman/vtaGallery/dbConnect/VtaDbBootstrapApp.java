package oracle.sysman.vtaGallery.dbConnect;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * An application that can start a database (so a SYSDBA logon to a database that is down
 * is let through) and that keeps the configuration of the databases it connected to.
 */
public interface VtaDbBootstrapApp
{
  /**
   * Saves the configuration of the database of session as this application's default.
   */
  public void saveSessionDefaultConfig(VdbIDLSession session);
}
