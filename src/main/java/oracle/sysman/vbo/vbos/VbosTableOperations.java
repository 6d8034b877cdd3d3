package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTablePackage.StorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosNestedTableItem;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConsStorageAttribute;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraint;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabConstraintColumns;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabWizForeignConstraint;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

/**
 * Defines the operations available on a table.
 *
 *
 * @see oracle.sysman.vbo.vbos.VbosTable
 */
public interface VbosTableOperations extends VbosPartitionedStorageOperations, VbosTableLobInterfaceOperations, VbosBrowsableObjectOperations
{
  /**
   * Returns the names and types of the columns that can be used in constraints.
   *
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   */
  public String[][] getColumnNamesAndTypesForConstraints() throws VboInsufficientInitException;

  /**
   * Used to check if primary key and/or foreign key constraints are defined when column names are being changed on the Column tab of Create and Update Table wizards
   *
   * @return boolean True - If primary key and/or foreign key constraints are defined using columns with names that might need to be changed.
   */
  public boolean constraintsDefined();

  /**
   * Wizard Support Methods for establishing temporary views on existing tables
   */

  /**
   * Determine column level information on table from its associated view
   *
   * @exception oracle.sysman.vbo.VboInitFailureException
   */
  public void getColInfoFromView() throws VboInitFailureException;

  /**
   * Create a view based on a supplied query 
   *
   * @exception oracle.sysman.vbo.VboInitFailureException
   */
  public void createTempViewBasedOnQuery() throws VboInitFailureException;

  /**
   * Drop view
   */
  public void dropTempView();

  /**
   * get the name of the cluster in which the table is stored
   */
  public String getCluster() throws VboInsufficientInitException;

  /**
   * get the name of the schema of the cluster in which the table is stored
   */
  public String getClusterSchema() throws VboInsufficientInitException;

  /**
   * get columns on the table
   */
  public VbosTabColumn[] getColumns() throws VboInsufficientInitException;

  /**
   * get the constraints on the table
   */
  public VbosTabConstraint[] getConstraints() throws VboInsufficientInitException;

  /**
   * Get the foreign key constraint name in a USER_CONSTRAINTS query for the name in the wizard
   * @return the corresponding foreign key constraint name
   */
  public String getForeignConstraintName(String consNameWizard) throws VboInsufficientInitException;

  /**
   * Get the check constraint name in a USER_CONSTRAINTS query for the one used in the wizard
   * @return the corresponding check constraint name
   */
  public String getCheckConstraintName(String consNameWizard) throws VboInsufficientInitException;

  /**
   * Get the UNIQUE constraint name in a USER_CONSTRAINTS query for the name in the wizard
   * @return the corresponding UNIQUE constraint name
   */
  public String getUniqueConstraintName(String consNameWizard) throws VboInsufficientInitException;

  /**
   * get whether columns are being defined
   */
  public boolean isDefiningColumns() throws VboInsufficientInitException;

  /**
   * set whether columns are being defined
   */
  public void setDefiningColumns(boolean newVal) throws VboInsufficientInitException;

  /**
   * set whether the column information is dirty
   */
  public void setColInfoDirty(boolean setDirty) throws VboInsufficientInitException;

  /**
   * Test to see if the wizard view definition is verifiably different from the objects
   */
  public boolean isQueryChanged() throws VboInsufficientInitException;

  /**
   * Set the query info changed flag in the bean
   */
  public void setQueryChanged(boolean setChanged) throws VboInsufficientInitException;

  /**
   * get the index segment tablespace name, used with the IOT
   */
  public String getIndexSegmentTablespace() throws VboInsufficientInitException;

  /**
   * set the index segment tablespace name, used with the IOT
   */
  public void setIndexSegmentTablespace(String tablespaceName) throws VboInsufficientInitException;

  /**
   * get the including column, used with the IOT
   */
  public String getIncludingCol() throws VboInsufficientInitException;

  /**
   * set the including column, used with the IOT
   */
  public void setIncludingCol(String columnName) throws VboInsufficientInitException;

  /**
   * get whether table uses a cluster
   */
  public boolean isClusterUsed() throws VboInsufficientInitException;

  /**
   * Test to see if the wizard column definition is verifiably different from the database for the indicated column
   */
  public boolean isColInfoDirty() throws VboInsufficientInitException;
  
  /**
   * Determines whether the row insertion rate is high.
   */
  public boolean isInsertsHigh() throws VboInsufficientInitException;

  /**
   * Set whether row insertion rate is high.
   *
   * @param inputValue True=high, false=low
   */
  public void setInsertsHigh(boolean inputValue) throws VboInsufficientInitException;
  
  /**
   * Determines whether the row update rate is high.
   */
  public boolean isUpdatesHigh() throws VboInsufficientInitException;

  /**
   * Set whether row update rate is high.
   *
   * @param inputValue True=high, false=low
   */
  public void setUpdatesHigh(boolean inputValue) throws VboInsufficientInitException;

  /**
   * Returns the list of spatial columns of the table.
   */
  public String[] getSpatialColumnList();

  /**
   * Getter for Tablespace
   */
  public String getTablespace() throws VboInsufficientInitException;

  /**
   * Setter for Tablespace
   */
  public void setTablespace(String tablespaceName) throws VboInsufficientInitException;	

  /**
   * Getter to find out whether the table has an overflow segment
   */
  public boolean hasOverflowSeg() throws VboInsufficientInitException;

  /**
   * Setter to indicate whether the table has an overflow segment
   */
  public void setOverflowSeg(boolean enable) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment tablespace
   */
  public String getOverflowTablespace() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment tablespace
   */
  public void setOverflowTablespace(String tablespaceName) throws VboInsufficientInitException;

  /**
   * Getter for percent threshold
   */
  public short getPctThreshold() throws VboInsufficientInitException;

  /**
   * Setter for percent threshold
   */
  public void setPctThreshold(short PctThresholdToSet) throws VboInsufficientInitException;

  /**
   * Setter for estimated percent free
   */
  public void setEstimatedPctFree(short pctFreeToSet) throws VboInsufficientInitException;

  /**
   * Setter for estimated percent used
   */
  public void setEstimatedPctUsed(short pctUsedToSet) throws VboInsufficientInitException;

  /**
   * Getter for percent free of overflow segment data blocks
   */
  public int getOverflowPctFree() throws VboInsufficientInitException;

  /**
   * Setter for percent free of overflow segment data blocks
   */
  public void setOverflowPctFree(int overflowPctFreeToSet) throws VboInsufficientInitException;

  /**
   * Getter for percent used of overflow segment data blocks
   */
  public int getOverflowPctUsed() throws VboInsufficientInitException;

  /**
   * Setter for percent used of overflow segment data blocks
   */
  public void setOverflowPctUsed(int overflowPctUsedToSet) throws VboInsufficientInitException;

  /**
   * method to initialize data on an IOT and overflow segments
   */
  public void initializeIOTOverflowTable(boolean paramInfoOnly) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment freelists parameter
   */
  public int getOverflowFreeLists() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment freelists parameter
   */
  public void setOverflowFreeLists(int freeListsToSet) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment freelist groups parameter
   */
  public int getOverflowFreeListGroups() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment freelist groups parameter
   */
  public void setOverflowFreeListGroups(int freeListGroupsToSet) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment minextents parameter
   */
  public int getOverflowMinExtent() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment minextents parameter
   */
  public void setOverflowMinExtent(int minExtentToSet) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment initial extents parameter
   */
  public int getOverflowIniExtent() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment initial extents parameter
   */
  public void setOverflowIniExtent(int iniExtentToSet) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment initial extents unit parameter
   */
  public int getOverflowIniExtentUnit() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment initial extents unit parameter
   */
  public void setOverflowIniExtentUnit(int iniExtentUnitToSet) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment next extent parameter
   */
  public int getOverflowNextExtent() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment next extent parameter
   */
  public void setOverflowNextExtent(int nextExtentToSet) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment next extents unit parameter
   */
  public int getOverflowNextExtentUnit() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment next extents unit parameter
   */
  public void setOverflowNextExtentUnit(int nextExtentUnitToSet) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment maxextents parameter
   */
  public int getOverflowMaxExtent() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment maxextents parameter
   */
  public void setOverflowMaxExtent(int maxExtentToSet) throws VboInsufficientInitException;

  /**
   * Getter to test overflow Segment maxextents parameter for unlimited
   */
  public boolean isOverflowMaxExtentUnlimited() throws VboInsufficientInitException;

  /**
   * Setter to set overflow Segment maxextents unlimited
   */
  public void setOverflowMaxExtentUnlimited(boolean isMaxUnlim) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment pctincrease parameter
   */
  public int getOverflowPctIncrease() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment pctincrease parameter
   */
  public void setOverflowPctIncrease(int pctIncreaseToSet) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment initrans parameter
   */
  public int getOverflowIniTrans() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment initrans parameter
   */
  public void setOverflowIniTrans(int iniTransToSet) throws VboInsufficientInitException;

  /**
   * Getter for overflow Segment maxtrans parameter
   */
  public int getOverflowMaxTrans() throws VboInsufficientInitException;

  /**
   * Setter for overflow Segment maxtrans parameter
   */
  public void setOverflowMaxTrans(int maxTransToSet) throws VboInsufficientInitException;

  /**
   * populate the object table attributes from the type
   */
  public void getObjectTableAttrsFromType() throws VboInsufficientInitException;

  /**
   * getter for the dimensional data array.
   */
  public VbosSdoDimArrayList getDimArrayList();

  /**
   * Identifies whether the table is an object table.
   */
  public boolean isObjectTable() throws VboInsufficientInitException;

  /**
   * Identifies whether the table is an index organized table.
   */
  public boolean isIOT() throws VboInsufficientInitException;

  /**
   * set whether the table is an object table
   */
  public void setIsObjectTable(boolean isObjectTableToSet) throws VboInsufficientInitException;

  /**
   * set whether the table is an index organized table
   */
  public void setIOT(boolean isIOTToSet) throws VboInsufficientInitException;

  /**
   * set whether the table uses a cluster
   */
  public void setClusterUsed(boolean isClusterUsed) throws VboInsufficientInitException;

  /**
   * setCluster
   */
  public void setCluster(String cluster) throws VboInsufficientInitException;

  /**
   * setClusterSchema
   */
  public void setClusterSchema(String clusterSchema) throws VboInsufficientInitException;


  /**
   * get the SQL text for a query that will be used to create the table
   */
  public String getQuery() throws VboInsufficientInitException;

  /**
   * set the SQL text for a query that will be used to create the table
   */
  public void setQuery(String queryText) throws VboInsufficientInitException;

  /**
   * get the list of columns that form the primary key
   */
  public String[] getPrimKeyConsCols() throws VboInsufficientInitException;

  /**
   * set the list of columns that form the primary key
   */
  public void setPrimKeyConsCols(String[] pkColList) throws VboInsufficientInitException;

  /**
   * getTableClusterColumns
   */
  public String[] getTableClusterColumns() throws VboInsufficientInitException;

  /**
   * set the table column at the given cluster column position
   */
  public void setClusUpdateTabColumn(short index, String columnName) throws VboInsufficientInitException;

  /**
   * get the name of the type on which the object table is to be based
   */
  public String getObjectTableTypeName() throws VboInsufficientInitException;

  /**
   * set the name of the type on which the object table is to be based
   */
  public void setObjectTableTypeName(String typeName) throws VboInsufficientInitException;

  /**
   * get the name of the schema of the type on which the object table is to be based
   */
  public String getObjectTableTypeSchema() throws VboInsufficientInitException;

  /**
   * set the name of the schema of the type on which the object table is to be based
   */
  public void setObjectTableTypeSchema(String typeSchema) throws VboInsufficientInitException;

  /**
   * get attributes that are set up for an object table
   */
  public VbosTabColumn[] getObjectTableAttrs() throws VboInsufficientInitException;
  
  /**
   * get the columns available for partitioning the table
   */
  public VbosTabColumn[] getPartitionAvailableColumns() throws VboInsufficientInitException;

    /**
     * Initial extent size worked out automatically for a partition; whether automatic calculation
     * applies is reported by isAutoCalc.
     */
    public int getAutoCalcInitValueForPartition() throws VboInsufficientInitException;
    /**
     * Next extent size worked out automatically for a partition, the counterpart of
     * getAutoCalcInitValueForPartition.
     */
    public int getAutoCalcNextValueForPartition() throws VboInsufficientInitException;
    /**
     * Reports whether extent sizes for partitions are calculated automatically rather than entered
     * by hand.
     */
    public boolean isAutoCalc() throws VboInsufficientInitException;
    /**
     * Turns automatic extent calculation for partitions on or off.
     */
    public void setAutoCalc(boolean flag) throws VboInsufficientInitException;
    /**
     * Controls whether the automatic initial extent value is recalculated.
     */
    public void setAutoRecalcInitial(boolean flag) throws VboInsufficientInitException;
    /**
     * Controls whether the automatic next extent value is recalculated.
     */
    public void setAutoRecalcNext(boolean flag) throws VboInsufficientInitException;
    /**
     * Sets the time unit used by the automatic calculation; the unit is passed as a short code.
     */
    public void setTimeUnit(short timeUnit) throws VboInsufficientInitException;
	
  /**
   * update an attribute of the object table
   */
  public void updateObjectTableAttr (VbosTabColumn attributeToUpdate) throws VboInsufficientInitException;

  /**
   * hasSpatialColumns
   */
  public boolean hasSpatialColumns();

  /**
   * getTableSpaceList
   */
  public String[] getTableSpaceList();

  /**
   * setTableSpaceList
   */
  public void setTableSpaceList(String[] tablespaceList);

  /**
   * isSpatialSupportedByDB
   */
  public boolean isSpatialSupportedByDB() throws VdbLostConnectionException, VdbSQLException;
  
/**
   * get statistics for a table
   */
  public VbosAnalyzeTableStats getStatistics() throws VboInsufficientInitException;
  
  /**
   * Looks up one LOB storage attribute by its key string.
   */
  public StorageAttribute getLobStorageAttribute(String inStorageKey) throws VboInsufficientInitException;


  /**
   * Stores a value for the given LOB storage attribute; the value is passed as a string whatever
   * the attribute's type.
   */
  public void setLobStorageAttributes(StorageAttribute inStorageKey, String inStorageValue) throws VboInsufficientInitException;
  
  /*
    Column Access Methods
    */
  public void addColumn(VbosTabColumn inColumn) throws VboInsufficientInitException;

  /**
   * Renames the column at the given ordinal; the old name is passed too, so code that refers to
   * the column by name can follow the change.
   */
  public void setColName(short columnOrdinal, String oldName, String newName)
    throws VboInsufficientInitException;

  /**
   * Column setters below address a column by its ordinal, so reordering columns changes which
   * column an ordinal names.
   */
  public void setColDatatype(short columnOrdinal, String datatype)
    throws VboInsufficientInitException;

  public void setColDatatypeRef(short columnOrdinal, String datatypeRef)
    throws VboInsufficientInitException;

  public void setColDatatypeSchema(short columnOrdinal, String schemaName)
    throws VboInsufficientInitException;

  /**
   * Length and precision are shorts, so values above 32767 cannot be passed.
   */
  public void setColLength(short columnOrdinal, short length)
    throws VboInsufficientInitException;

  public void setColPrecision(short columnOrdinal, short precision)
    throws VboInsufficientInitException;

  public void setColLengthUnit(short columnOrdinal, String lengthUnit)
    throws VboInsufficientInitException;

  public void setColComment(short columnOrdinal, String comment)
    throws VboInsufficientInitException;

  public void setColAllowNull(short columnOrdinal, boolean allowNull)
    throws VboInsufficientInitException;

  public void setColScopeSchema(short columnOrdinal, String scopeTableSchema)
    throws VboInsufficientInitException;

  public void setColScopeTable(short columnOrdinal, String scopeTable)
    throws VboInsufficientInitException;

  public void setColDefaultValue(short columnOrdinal, String defaultValue)
    throws VboInsufficientInitException;

  public void setColUnique(short columnOrdinal, boolean unique)
    throws VboInsufficientInitException;

  public void setColCheckCondition(short columnOrdinal, String checkCondition)
    throws VboInsufficientInitException;

  /**
   * Renames a check constraint by its old name; the same old-name/new-name pattern is used for
   * unique, foreign key and nested table names.
   */
  public void setCheckConstraintName(String oldName, String newName)
    throws VboInsufficientInitException;

  public void setUniqueKeyConstraintName(String oldName, String newName)
    throws VboInsufficientInitException;

  public void setForeignKeyConstraintName(String oldName, String newName)
    throws VboInsufficientInitException;

  /**
   * Takes only the new name, since a table has at most one primary key.
   */
  public void setPrimaryKeyConstraintName(String newName)
    throws VboInsufficientInitException;

	/**
	 * Renames the nested table item registered under the old name.
	 */
	public void setNestedTableName(String oldName, String newName) 
		throws VboInsufficientInitException;

  /**
   * Sets the row count used for sizing the next extent.
   */
  public void setNextNoRows(int noRows)
    throws VboInsufficientInitException;

  /**
   * Sets the row count used for sizing the initial extent.
   */
  public void setIniNoRows(int noRows)
    throws VboInsufficientInitException;
	
  /**
   * Inserts a column at a position; columns at and after that position shift, so their ordinals
   * change.
   */
  public void insertColumnAt(VbosTabColumn inColumn, short position)
    throws VboInsufficientInitException;

  /**
   * Swaps the column with its neighbour, which changes the ordinals of both columns.
   */
  public void moveColumnUp(short columnOrdinal)
    throws VboInsufficientInitException;

  public void moveColumnDown(short columnOrdinal)
    throws VboInsufficientInitException;

  /**
   * Wizard foreign key constraints are keyed by a type name string rather than by ordinal.
   */
  public VbosTabWizForeignConstraint getWizForeignConstraint(String consTypeName)
    throws VboInsufficientInitException;
  
  public void setWizForeignConsRefdTable(String name, String newValue)
  throws VboInsufficientInitException;
    
  public void setWizForeignConsRefdSchema(String name, String newValue)
  throws VboInsufficientInitException;
  
  public void setWizForeignConsRefdColumn(String name, String newValue)
  throws VboInsufficientInitException;
  
  public boolean isWizForeignConsDefined(String consType)
  throws VboInsufficientInitException;
  
  /**
   * The wizard constraint index is passed as a string key, not as a number.
   */
  public void removeWizForeignCons(String wizFConsArrayIndex)
  throws VboInsufficientInitException;
  
  public void addWizForeignCons(String wizFConsArrayIndex)
  throws VboInsufficientInitException;
  
  public void removeWizUniqueCons(String wizUConsArrayIndex)
  throws VboInsufficientInitException;

  public void addWizUniqueConstraint(String wizUConsArrayIndex)
  throws VboInsufficientInitException;
  
  public void removeWizCheckCons(String wizConsArrayIndex)
  throws VboInsufficientInitException;
  
  public void addWizCheckConstraint(String wizConsArrayIndex)
  throws VboInsufficientInitException;

  /**
   * Wizard primary key helpers; the wizard keeps at most one primary key.
   */
  public boolean isPrimKeyDefined()
  throws VboInsufficientInitException;

  public void removePrimKeyConstraint()
  throws VboInsufficientInitException;

  public void addPrimKeyConstraint()
  throws VboInsufficientInitException;

  /*
    Constraint Access Methods
    */
  public void addConstraint(VbosTabConstraint inConstraint) throws VboInsufficientInitException;
  /**
   * Constraint methods below address a constraint by ordinal; inserting or removing one shifts the
   * ordinals of those after it.
   */
  public void insertConstraintAt(VbosTabConstraint inConstraint, short position) throws VboInsufficientInitException;
  public void removeConstraint(short constraintOrdinal) throws VboInsufficientInitException;
  public void removeAllConstraints();
  /**
   * Gives the ordinal that the next added constraint will receive.
   */
  public short getNextConstraintOrdinal() throws VboInsufficientInitException;
  /**
   * Looks a constraint up by name; getConstraintByIndex looks one up by position.
   */
  public VbosTabConstraint getConstraint(String constraintName);
  public VbosTabConstraint getConstraintByIndex(short consIndex);
  /**
   * May need to load data, so it can also fail with VboInitFailureException.
   */
  public VbosTabConstraintColumns getConsColumns(short constraintOrdinal) throws VboInsufficientInitException, VboInitFailureException;
  public void setConsName(short constraintOrdinal, String name)  throws VboInsufficientInitException;
  public void setConsType(short constraintOrdinal, String type) throws VboInsufficientInitException;
  public void setConsRefdSchema(short constraintOrdinal, String refdSchema) throws VboInsufficientInitException;
  public void setConsRefdTable(short constraintOrdinal, String refdTable) throws VboInsufficientInitException;
  /**
   * Gives the ordinal that the next column added to a constraint will receive.
   */
  public short getNextColumnOrdinal() throws VboInsufficientInitException;
  /**
   * Adds a column pair to the constraint: a table column and, for a foreign key, the referenced
   * column.
   */
  public void setConsAddAColumn(short constraintOrdinal, String name, String refdName) throws VboInsufficientInitException;
  public void setConsRemoveAColumn(short constraintOrdinal, short columnOrdinal) throws VboInsufficientInitException;
  /**
   * Renames a table-side column inside a constraint; setConsUpdateInRefdCols does the same for the
   * referenced side.
   */
  public void setConsUpdateInTabCols(short constraintOrdinal, short columnOrdinal, String newName) throws VboInsufficientInitException;
  public void setConsUpdateInRefdCols(short constraintOrdinal, short columnOrdinal, String newName) throws VboInsufficientInitException;
  public void setConsCheckCondition(short constraintOrdinal, String checkCondition) throws VboInsufficientInitException;
  public void setConsDeferrable(short constraintOrdinal, boolean deferrable) throws VboInsufficientInitException;
  public void setConsDeferred(short constraintOrdinal, boolean deferred) throws VboInsufficientInitException;
  public void setConsEnforce(short constraintOrdinal, boolean enforce) throws VboInsufficientInitException;
  public void setConsDisable(short constraintOrdinal, boolean disable) throws VboInsufficientInitException;
  public void setConsNoValidate(short constraintOrdinal, boolean noValidate) throws VboInsufficientInitException;

  /**
   * Storage, tablespace and logging settings apply to the index that backs a key constraint.
   */
  public void setConstraintStorageInfo(short constraintOrdinal, VbosTabConsStorageAttribute storageAttrs)
    throws VboInsufficientInitException;

  public void setConstraintTableSpace(short constraintOrdinal, String tablespace)
    throws VboInsufficientInitException;

  /**
   * Logging flag for the constraint; it takes effect only when getConsOverrideDefaultLogging is
   * true for that constraint.
   */
  public boolean getConsLogging(short constraintOrdinal)
    throws VboInsufficientInitException;
	
  public void setConsLogging(short constraintOrdinal, boolean logging)
    throws VboInsufficientInitException;

  /**
   * Declares no checked exception, unlike the other constraint accessors.
   */
  public boolean getConsOverrideDefaultLogging(short constraintOrdinal);
	
  public void setConsOverrideDefaultLogging(short constraintOrdinal, boolean override);
	
  /**
   * Tablespace that was set through setConstraintTableSpace.
   */
  public String getConstraintTableSpace(short constraintOrdinal)
    throws VboInsufficientInitException;

  /**
   * Sets whether deleting a referenced row also deletes dependent rows.
   */
  public void setConsCascadeOnDelete(short constraintOrdinal, boolean cascadeOnDelete) throws VboInsufficientInitException;
    
  /*
    Top Level Methods
    */

  /**
   * @return boolean indicating whether the table information for the given flag has been initialized
   */
  public boolean isInitialized(short initFlag);
  
  /**
   * @return boolean indicating whether the current entries are valid
   * @exception oracle.sysman.vbo.VboInsufficientInitException
   */
  public boolean areValidEntries() throws VboInsufficientInitException;

  /**
   * used to determine whether there is more then one validate running to block the 
   * determination of whether a database update is necessary
   * @return short value for no of validates active
   */
  public short multipleValidatesCheck();

  /**
   * Getters & Setters for browse table Parameters
   */

  public int availOverflowStorageParams();
  /**
   * Tells which LOB column storage parameters are available; availOverflowStorageParams does the
   * same for overflow storage.
   */
  public int availableLobColumnStorageParams();
	
	
  /**
   * determines if something about the existing table requires pages be replaced on modification
   * (has constraint changed, column definition changed).
   * @return boolean value to indicate pages should be replaced
   */
  public boolean mustReplacePages(VbosTable parentRegistration);
  
  /**
   * Tells whether a column drop was started but not finished, which can be resumed with
   * setContinueDropColumns.
   */
  public boolean hasPartiallyDroppedColumns()   throws VboInsufficientInitException;
  
  /**
  * Get the number of columns currently in the table which are marked as unused
  */
  public short getNumberOfUnusedColumns() throws VboInsufficientInitException;

  /**
  *   drops a column
  */
  public void removeColumn(short columnToRemove) throws VboInsufficientInitException;

  /**
  *  Marks a set of columns as unused, they can actually be dropped later
  */
  public void setMarkColumnsUnused(boolean checkDependency, VbosTabColumn[] columnsToMark) throws VboInsufficientInitException;

  /**
  *  Drops unused columns of the table
  */
  public void setDropUnusedColumns(boolean checkDependency, boolean dropOnline, int checkpointValue) throws VboInsufficientInitException;

  /**
  *  Continues dropping columns of the table
  */
  public void setContinueDropColumns(boolean dropOnline, boolean checkDependency, int checkpointValue) throws VboInsufficientInitException;


  /**
  * Drops a given set of columns including unused columns
  */
  public void setDropColumns(boolean checkDependency, VbosTabColumn[] columnsToDrop, boolean dropOnline, int checkpointValue) throws VboInsufficientInitException;
	
  /**
   * Tells whether the nested table item already exists in the database, as opposed to being
   * defined only in the wizard.
   */
  public boolean nestedTableItemExistsInDB(VbosNestedTableItem nestedTableItem)
	throws VboInsufficientInitException;

  /**
   * Registers nested table storage for the column and returns a short identifier for the new item.
   */
  public short addNestedTableInfo(VbosTabColumn columnToBeAltered)
  throws VboInsufficientInitException;

  public void removeNestedTableInfo(String nestedTableName)
  throws VboInsufficientInitException;
  
  /**
   * Clears every nested table item.
   */
  public void removeAllNestedTableItems()
  throws VboInsufficientInitException;
  
  /**
   * Clears the attributes collected for an object table.
   */
  public void removeObjectTableAttrs()
  throws VboInsufficientInitException;
  
  /**
   * Returns the nested table items currently defined.
   */
  public VbosNestedTableItem[] getNestedTableItems() throws VboInsufficientInitException;
}
