package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbor.VborBackupObjectOperations;

/**
 * VboStandbyImageCopyOperations gives access to the VboStandbyImageCopy
 * backup object.
 */
public interface VboStandbyImageCopyOperations
extends VborBackupObjectOperations
{
   /**
    * Mount database
    */
    void mountDB() throws VboDataSourceUpdateException;

   /**
    * Open the database, with an optional ARCHIVELOG param
    * @param param ARCHIVELOG string or blank
    */
    void openDB(String param) throws VboDataSourceUpdateException;

   /**
    * Sets archive log mode for the database
    */
    void setArchiveLogMode() throws VboDataSourceUpdateException;

   /**
    * Set the standby type of the object
    *
    * @param  type int standby type
    */
    void setStandbyType(int type);

   /**
    * Shutdown database
    *
    */
    void shutdownDB() throws VboDataSourceUpdateException;

   /**
    * Startup database with a given startup-only parameter string
    *
    * @param  param  string containing ifile path and other startup-only parameters
    */
    void startupDB(String param) throws VboDataSourceUpdateException;

   /**
    * Startup to a mounted database with a given startup-only parameter string
    *
    * @param  param  string containing ifile path and other startup-only parameters
    */
    void startupMountDB(String param) throws VboDataSourceUpdateException;

   /**
    * Startup to an open database with a given startup-only parameter string
    *
    * @param  param  string containing ifile path and other startup-only parameters
    */
    void startupOpenDB(String param) throws VboDataSourceUpdateException;

}
