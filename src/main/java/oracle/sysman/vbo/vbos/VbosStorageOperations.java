package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInsufficientInitException;

public interface VbosStorageOperations extends VbosSchemaObjectOperations
{
    /** Get available storage parameters
     * @return mask containing values such as:
     *       <br>GENERAL_INIT | STORAGE_INIT | LOB_STORAGE_INIT /// as bit mask
     *
     */
    public abstract int availStorageParams();

    /** Get buffer pool
     * @return name of buffer pool*
     */
    public abstract String getBufferPool() throws VboInsufficientInitException;

    /** Get default maxextent value
     * @return default max extent value
     */
    public abstract int getDefaultMaxExtentValue() throws VboInsufficientInitException;

    /** Get the degree of parallelism
     * @return degree
     */
    public abstract int getDegree() throws VboInsufficientInitException;

    /** Gets the status of forceRebuild
     * @return the forceRebuild member variable*
     */
    public abstract boolean getForceRebuild();

    /** Get freelistgroups
     * @return value of freelistgroups*
     */
    public abstract int getFreeListGroups() throws VboInsufficientInitException;

    /** Get freelists
     * @return value of freelists*
     */
    public abstract int getFreeLists() throws VboInsufficientInitException;

    /** Get initial extent
     * @return initial extent value*
     */
    public abstract int getIniExtent() throws VboInsufficientInitException;

    /** Get initial extent unit
     * @return initial extent unit*
     */
    public abstract int getIniExtentUnit() throws VboInsufficientInitException;

    /** Get initrans
     * @return value of initrans	*
     */
    public abstract int getIniTrans() throws VboInsufficientInitException;

    /** Get the number of instances
     * @return the number of instances
     */
    public abstract int getInstances() throws VboInsufficientInitException;

    /** Fetch list of attributes that match on the attribute 1 and return only the rows that the attribute 2 is not null.
     * @param attrName1 name of the master attribute
     * @param attrValue1 value of master attribute
     * @param attrName2 name of attribute that attribute 2 must match
     * @param retSystem : if true return system objects
     * @param retHidden : if true return hidden objects
     * @return  list of string*
     */
    public abstract String[] getListOfMatchingAttributesIDL(String attrName1, String attrValue1, int attrName2, boolean retSystem, boolean retHidden);

    /** Get the maximum extent
     * @return value of maxextent*
     */
    public abstract int getMaxExtent() throws VboInsufficientInitException;

    /** Get maxtrans
     * @return value of maxtrans	*
     */
    public abstract int getMaxTrans() throws VboInsufficientInitException;

    /** Get the minimum extent
     * @return value of minextent*
     */
    public abstract int getMinExtent() throws VboInsufficientInitException;

    /** Get the next extent
     * @return value of next extent*
     */
    public abstract int getNextExtent() throws VboInsufficientInitException;

    /** Get next extent unit
     * @return next extent unit value*
     */
    public abstract int getNextExtentUnit() throws VboInsufficientInitException;

    /** Gets the status overrideLogging
     * @return the overrideLogging member variable*
     */
    public abstract boolean getOverrideDefaultLogging();

    /** Get PCT free
     * @return value of PCT free*
     */
    public abstract int getPctFree() throws VboInsufficientInitException;

    /** Get PCT increase
     * @return PCT increase value*
     */
    public abstract int getPctIncrease() throws VboInsufficientInitException;

    /** Get PCT used
     * @return value of PCT used*
     */
    public abstract int getPctUsed() throws VboInsufficientInitException;

    /** Get prefix len
     * @return value of len*
     */
    public abstract int getPrefixLen() throws VboInsufficientInitException;

    /** Check if if caching for the table is enable or disable
     * @return true if enable or false if disable (default is false).*
     */
    public abstract boolean isCache() throws VboInsufficientInitException;

    /** determines if compression is changed or not
     * @return true if compression is changed or false if not changed.*
     */
    public abstract boolean isCompressionChanged() throws VboInsufficientInitException;

    /** Check if compression is enabled or not
     *@return true if compression is enabled, else false.*
     */
    public abstract boolean isCompressionEnabled() throws VboInsufficientInitException;

    /** Checks if degree is the default value
     * @return true if the degree is default, else false
     */
    public abstract boolean isDegreeDefault() throws VboInsufficientInitException;

    /** Checks if isInstancesDefault is the default value
     * @return true if isInstancesDefault is default, else false
     */
    public abstract boolean isInstancesDefault() throws VboInsufficientInitException;

    /** Check if logging for the table is enable or disable
     * @return true if enable or false if disable (default is false).*
     */
    public abstract boolean isLogging() throws VboInsufficientInitException;

    /** Get maxextent to unlimited
     * @return value of unlimited*
     */
    public abstract boolean isMaxExtentUnlimited() throws VboInsufficientInitException;

    /** Check if monitoring for the table is enable or disable
     * @return true if enable or false if disable (default is false).*
     */
    public abstract boolean isMonitoring() throws VboInsufficientInitException;

    /** Check if parallel is enable in the table is enable or disable
     * @return true if enable or false if disable (default is false).*
     */
    public abstract boolean isParallel() throws VboInsufficientInitException;

    /** Returns true if the table is partitioned, false if not.
     * @return boolean of the status of the partition
     */
    public abstract boolean isPartitioned() throws VboInsufficientInitException;

    /** Checks if prefix len is the default
     * @return true if the prefix len is default, else false
     */
    public abstract boolean isPrefixLenDefault() throws VboInsufficientInitException;

    /** Set buffer pool
     * @param bufferPool name of buffer pool*
     */
    public abstract void setBufferPool(String bufferPool) throws VboInsufficientInitException;

    /** Check if caching for the table is enable or disable
     * <br><i>by default caching is disable.</i> An alter command is generated only if an
     * explicitly call to setCache() is done.
     * <p><table border="2" cellpadding="2" cellspacing="0">
     * <tr bgcolor="#CCCCFF" align="left">
     *  <th colspan="4">Note : Caching is called table option
     * </table><br><p>


     * @param cache Indicates if caching for the schema object is enable or not
     *       <br>- <b>true</b> = caching is enable. OBSERVATION!!!!
     *       <br>- <b>false</b> = caching is disable. (default)*
     */
    public abstract void setCache(boolean cache) throws VboInsufficientInitException;

    /** Set compressionChanged with the argumented value.
     * @param compressionChanged status of compression*
     */
    public abstract void setCompressionChanged(boolean compressionChanged) throws VboInsufficientInitException;

    /** enable or disable compression
     * @param compressionEnabled indicates if compression needs to be enabled of disabled for the table
     *         - <b>true</b> = compression will be enabled.
     *         - <b>false</b> = compression will be disabled.
     *         - alter table command is invoked only if setCompressionEnabled has been explicitly called (default).*
     */
    public abstract void setCompressionEnabled(boolean compressionEnabled) throws VboInsufficientInitException;

    /** Set the degree to the desired value, in order to set the degree of parallelism use setParallel()
     * @param degree value of degree of parallelism*
     */
    public abstract void setDegree(int degree) throws VboInsufficientInitException;

    /** Set the degreeDefault to the desired value
     * <br>-degreeDefault is set to true =  degree is default.
     * <br>-degreeDefault is set to false = degree is not default
     * @param degreeDefault boolean value to set the degree
     */
    public abstract void setDegreeDefault(boolean degreeDefault) throws VboInsufficientInitException;

    /** Sets the status of forceRebuild
     * @param forceRebuild the desired force rebuild value*
     */
    public abstract void setForceRebuild(boolean forceRebuild);

    /** Set freelistgroups
     * @param freeListGroup freelistgroup value*
     */
    public abstract void setFreeListGroups(int freeListGroup) throws VboInsufficientInitException;

    /** Set freelists
     * @param freeList freelist value*
     */
    public abstract void setFreeLists(int freeList) throws VboInsufficientInitException;

    /** Set initial extent
     * @param iniExtent initial extent value*
     */
    public abstract void setIniExtent(int iniExtent) throws VboInsufficientInitException;

    /** Set initial extent unit
     * @param iniExtentUnit initial extent unit type*
     */
    public abstract void setIniExtentUnit(int iniExtentUnit) throws VboInsufficientInitException;

    /** Set initrans
     * @param iniTrans initrans type*
     */
    public abstract void setIniTrans(int iniTrans) throws VboInsufficientInitException;

    /** Set the number of instances
     * @param numberOfInstances the number of instances
     */
    public abstract void setInstances(int numberOfInstances) throws VboInsufficientInitException;

    /** Set the isInstancesDefault variable, if true, INSTANCES DEFAULT gets written to the create statement
     * @param isInstanceDefault boolean
     */
    public abstract void setInstancesDefault(boolean isInstanceDefault) throws VboInsufficientInitException;

    /** Check if logging for the table is changed in or out of the original value
     * <br><i>by default logging is disable.</i> Be aware that any call to setLogging() also
     * triggers an alter command.
     * <p><table border="2" cellpadding="2" cellspacing="0">
     * <tr bgcolor="#CCCCFF" align="left">
     *  <th colspan="4">Note : Logging is called table option
     * </table><br><p>

     * @param logging Indicates if logging for the schema object
     *       <br>- <b>true</b> = logging is changed in or out of the original value. OBSERVATION!!!!
     *       <br>- <b>false</b> = logging is not changed in or out of the original value (default - No alter command is generated)*
     */
    public abstract void setLogging(boolean logging) throws VboInsufficientInitException;

    /** Set the maximum extent
     * @param maxExtent value of maxextent*
     */
    public abstract void setMaxExtent(int maxExtent) throws VboInsufficientInitException;

    /** Set maxextent to unlimited
     * @param unlimited the <b>true</b> or <b>false</b> value for setMaxExtentUnlimited *
     */
    public abstract void setMaxExtentUnlimited(boolean unlimited) throws VboInsufficientInitException;

    /** Set maxtrans
     * @param maxTrans maxtrans value*
     */
    public abstract void setMaxTrans(int maxTrans) throws VboInsufficientInitException;

    /** Set the minimum extent
     * @param minExtent value of minextent*
     */
    public abstract void setMinExtent(int minExtent) throws VboInsufficientInitException;

    /** Check if monitoring for the table is changed in or out of the original value
     * <br><i>by default monitoring is disable.</i> Be aware that any call to setMonitoring()
     * also triggers an alter command.
     * <p><table border="2" cellpadding="2" cellspacing="0">
     * <tr bgcolor="#CCCCFF" align="left">
     *  <th colspan="4">Note : Monitoring is called table option
     * </table><br><p>

     * @param monitoring Indicates if monitoring for the schema object
     *       <br>- <b>true</b> = monitoring is changed in or out of the original value. OBSERVATION!!!!
     *       <br>- <b>false</b> = monitoring is not changed changed in or out of the original value (default - No alter command is generated)*
     */
    public abstract void setMonitoring(boolean monitoring) throws VboInsufficientInitException;

    /** Set the next extent
     * @param nextExtent value of next extent*
     */
    public abstract void setNextExtent(int nextExtent) throws VboInsufficientInitException;

    /** Set next extent unit
     * @param nextExtentUnit next extent unit value*
     */
    public abstract void setNextExtentUnit(int nextExtentUnit) throws VboInsufficientInitException;

    /** Sets the status overrideLogging
     * @param overrideDefaultLogging
     * <br>- <b>true</b> = override logging parameter using this parameter.
     * <br>- <b>false</b> = default value of getOverrideDefaultLogging().*
     */
    public abstract void setOverrideDefaultLogging(boolean overrideDefaultLogging);

    /** Check if parallel for the table is changed in or out of the original value
     * <p><table border="2" cellpadding="2" cellspacing="0">
     * <tr bgcolor="#CCCCFF" align="left">
     *  <th colspan="4">Note : Parallel is called table option
     * </table><br><p>

     * Set degree and degreeDefault in order to set things up properly.
     * @param parallel Indicates if parallel for the schema object is changed
     *       <br>- <b>true</b> = parallel is changed, degree parameter is layed out. WARNING!!!
     *       <br>- <b>false</b> = parallel attribute is not layed out
     * @see setDegree(int degree)
     * @see setDegreeDefault(bool)
     *
     */
    public abstract void setParallel(boolean parallel) throws VboInsufficientInitException;

    /** Set PCT free
     * @param pctFree PCT free type*
     */
    public abstract void setPctFree(int pctFree) throws VboInsufficientInitException;

    /** Set PCT increase
     * @param pctIncrease PCT increase value*
     */
    public abstract void setPctIncrease(int pctIncrease) throws VboInsufficientInitException;

    /** Set PCT used
     * @param pctUsed PCT used value*
     */
    public abstract void setPctUsed(int pctUsed) throws VboInsufficientInitException;

    /** Set prefix len
     * @param len prefix len value*
     */
    public abstract void setPrefixLen(int len) throws VboInsufficientInitException;

    /** Set the prefixLenDefault to the desired value
     * <br>-prefixLenDefault is set to true =  pefixLen is default.
     * <br>-prefixLenDefault is set to false = pefixLen is not default
     * @param prefixLenDefault boolean value to set prefixLenDefault
     */
    public abstract void setPrefixLenDefault(boolean prefixLenDefault) throws VboInsufficientInitException;

}
