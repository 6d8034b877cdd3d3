/*
 * Declares the database lifecycle steps for a standby image copy that is also a backup object:
 * start, mount, open and shut down, set archive log mode, and choose a standby type.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.vbor.VborBackupObject;

public interface VboStandbyImageCopy extends VborBackupObject
{
    /** Flag to indicate general initialization. */
    public static final int GENERAL_INIT = 0x0001;

    public void mountDB() throws VboDataSourceUpdateException;
    
    public void openDB(String options) throws VboDataSourceUpdateException;

    public void setArchiveLogMode()
        throws VboDataSourceUpdateException;

    /**
     * Takes a plain int and declares no exception, unlike the other operations.
     */
    public void setStandbyType( int standbyType );
    
    public void shutdownDB() throws VboDataSourceUpdateException;
    
    public void startupDB(String options) throws VboDataSourceUpdateException;
    
    public void startupMountDB(String options) throws VboDataSourceUpdateException;
    
    public void startupOpenDB(String options) throws VboDataSourceUpdateException;
    

}
