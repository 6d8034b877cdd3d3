/*
 * Declares the full set of queue-table accessors: payload and object type, comment, recipient
 * mode, sort order, message grouping, tablespace, sort-order columns, OPS instances,
 * non-repudiation and 8.1 compatibility. It extends VbosStorage and VbosLobInterface, so storage
 * and LOB operations come along with it. Nearly every member throws VboInsufficientInitException
 * when the object lacks the data it needs. removeQueueTable throws VboDataSourceUpdateException
 * instead, and isOPSEnabled declares nothing.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.NonRepudiationType;
import oracle.sysman.vbo.vbos.VbosQueueTablePackage.VbosQTSortOrderColumn;

public interface VbosQueueTable extends VbosStorage, VbosLobInterface
{
    abstract String getObjectType()                               throws VboInsufficientInitException;
    abstract void setObjectType(String sObjectType)               throws VboInsufficientInitException;
    abstract String getObjectSchema()                             throws VboInsufficientInitException;
    abstract void setObjectSchema(String sObjectSchema)           throws VboInsufficientInitException;
    abstract String getPayloadType()                              throws VboInsufficientInitException;
    abstract void setPayloadType(String sPayloadType)             throws VboInsufficientInitException;
    abstract String getUserComment()                              throws VboInsufficientInitException;
    /**
     * This setter alone can also fail with VboInitFailureException.
     */
    abstract void setUserComment( String sComment ) 
        throws VboInsufficientInitException, VboInitFailureException;
    abstract boolean isMultipleRecepient()                        throws VboInsufficientInitException;
    abstract void setMultipleRecepient(boolean bNewVal)           throws VboInsufficientInitException;
    /**
     * The sort order is also exposed as a single string here, next to the per-column methods
     * below.
     */
    abstract String getSortOrder()                                throws VboInsufficientInitException;
    abstract void setSortOrder(String sSortOrders)                throws VboInsufficientInitException;
    /**
     * Takes the queue table name explicitly and reports failure through
     * VboDataSourceUpdateException rather than an init exception.
     */
    abstract void removeQueueTable(String sQueueTableName)        throws VboDataSourceUpdateException;
    abstract boolean isTransactionalMessageGrouping()             throws VboInsufficientInitException;
    abstract void setTransactionalMessageGrouping(boolean val)    throws VboInsufficientInitException;
    abstract String getTablespace()                               throws VboInsufficientInitException;
    abstract void setTablespace(String sTablespace)               throws VboInsufficientInitException;

    /**
     * Sort-order columns are added as objects but removed and reordered by column name;
     * setOrderInQTForSortOrder takes the new position as a short ordinal.
     */
    abstract VbosQTSortOrderColumn[] getQTSortOrderColumns()      throws VboInsufficientInitException;
    abstract void addSortOrderInQT(VbosQTSortOrderColumn sortOrder) 
        throws VboInsufficientInitException;
    abstract void removeSortOrderFromQT(String sColumnName)       throws VboInsufficientInitException;
    abstract void setOrderInQTForSortOrder(String sColumnName, short ordinal) 
        throws VboInsufficientInitException;
    abstract short getQTSortOrderCount()                          throws VboInsufficientInitException;
    /**
     * Declares no checked exception, unlike the instance getters and setters that follow.
     */
    abstract boolean isOPSEnabled();
    abstract int getPrimaryOPSInstance()                          throws VboInsufficientInitException;
    abstract void setPrimaryOPSInstance(int val)                  throws VboInsufficientInitException;
    abstract int getSecondaryOPSInstance()                        throws VboInsufficientInitException;
    abstract void setSecondaryOPSInstance(int val)                throws VboInsufficientInitException;

    /**
     * Non-repudiation uses the package's NonRepudiationType rather than a string or flag.
     */
    abstract void setNonRepudiation(NonRepudiationType plVal)     throws VboInsufficientInitException;
    abstract NonRepudiationType getNonRepudiation()               throws VboInsufficientInitException;
    abstract void set81Compatible(boolean bVal)                   throws VboInsufficientInitException;
    abstract boolean is81Compatible()                             throws VboInsufficientInitException;
}
