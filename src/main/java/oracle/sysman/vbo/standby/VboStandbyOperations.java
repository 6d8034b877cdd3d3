package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;

/*
** Child class specific operations
*/
public interface VboStandbyOperations
extends VboDBObjectOperations
{
   /**
    * Create a temporary file with unique name.
    *
    * @return String full path of the created temp file.
    */
    public String createTempFile() throws VboInitFailureException;

    /**
    * Delete the given file.
    * @param fileName name of the file to be removed.
    */
    public void deleteTempFile(String fileName)
    throws VboInitFailureException;

   /**
    * Get the dependencies of the props node
    *
    * @param  nvTree  the Name-Value tree provided by the GUI
    * @return  VboDependencyInfo   child info object
    */
    public VboDependencyInfo getDependencyInfo(String nvTree) throws VboInitFailureException;

   /**
    * Get the parent metadata with a given role
    *
    * @param  role    role of the parent object
    * @exception oracle.sysman.vbo.VboInitFailureException, oracle.sysman.vbo.VboInsufficientInitException
    */
    public VboChildInfo[] getParentsInRole(String role) throws VboInsufficientInitException, VboInitFailureException;

   /**
    * Gets property name from virtual property list
    *
    * @param propName  property name to look for
    */
    public String getProperty( String propName )
    throws VboInsufficientInitException, VboInitFailureException;

   /**
    * Set the parent metadata
    *
    * @param  nvTree  the Name-Value tree provided by the GUI
    * @param  depInfo   child info object
    */
    public void setDependencyInfo(String nvTree, VboDependencyInfo depInfo) throws VboDataSourceUpdateException;

   /**
    * Set managed state.
    */
    public void setManaged()
    throws VboInsufficientInitException, VboInitFailureException;

   /**
    * Set object context.
    *
    * @param context VboStandbyContext object passed by VBO.
    */
    public void setObjectContext(VboStandbyContext context)
    throws VboInitFailureException;

   /**
    * Sets the object name.
    *
    * @param rootName Root of object name.
    * @return boolean true -if this method was successful
    */
    public boolean setObjectName(String rootName)
    throws VboInsufficientInitException;

   /**
    * Shutdown database
    */
    public void shutdown() throws VboDataSourceUpdateException;

   /**
    * Start database with a given parameter file
    */
    public void startup(String params) throws VboDataSourceUpdateException;

   /**
    * Verify that we have a valid object to work on.
    */
    public void verifyObject()
    throws VboInsufficientInitException, VboInitFailureException;

   /**
    * Write a buffer to a file
    *
    * @param tmpFile  - buffered file to be written
    * @param buffer   - reference buffer
    * @param len      - length of buffer
    */
    public void writeToFile(String tmpFile, byte[] buffer, int len) throws VboDataSourceUpdateException;

}
