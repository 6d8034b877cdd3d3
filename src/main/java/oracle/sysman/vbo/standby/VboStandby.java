/*
 * Declares the client-facing operations of a standby object on top of VboDBObject: reading and
 * writing its properties and dependency information, finding parents by role, starting and
 * stopping the instance, and setting its context and name. It also covers reloading the object
 * from its data source and handling temporary and written files. VboSiteImpl calls verifyObject
 * after a state change to reload the site and its resources.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;

public interface VboStandby extends VboDBObject
{

    public String createTempFile() throws VboInitFailureException;

    public void deleteTempFile(String tmpFileName) throws VboInitFailureException;

    /**
     * Get one of the object's properties.
     *
     * @param propertyName the name of the property.
     * @return the property's value.
     * @exception VboInsufficientInitException
     * @exception VboInitFailureException
     */
    public String getProperty(String propertyName)
                       throws VboInsufficientInitException, VboInitFailureException;

   public VboDependencyInfo getDependencyInfo(String propName)
       throws VboInitFailureException;

   public void setDependencyInfo(String prop, VboDependencyInfo value)
       throws VboDataSourceUpdateException;
   
    public VboChildInfo[] getParentsInRole( String roleName ) throws         VboInsufficientInitException,
                                                                         VboInitFailureException;

   public void setManaged() throws VboInsufficientInitException, VboInitFailureException;

    public void shutdown() throws VboDataSourceUpdateException;
    
    public void startup(String mode) throws VboDataSourceUpdateException;
    

   public void setObjectContext( VboStandbyContext objectContext ) throws VboInitFailureException;



   /**
     * setObjectName
     *
     * @param name name
     */
    public boolean setObjectName(String name) throws VboInsufficientInitException;
    
    /**
     * Reloads the object from its data source; VboSiteImpl reports a failure here as
     * VboInitFailureException.
     */
    public void verifyObject() throws VboInsufficientInitException, VboInitFailureException;
    
    public void writeToFile( String filePath,
                                  byte[] bytes, 
                                  int yetToWritten) 
                                  throws VboDataSourceUpdateException;
}
