/*
 * Each public method here takes a call from the _VbosDimensionImplBase skeleton and passes its
 * arguments unchanged, in the order received, to the single VbosDimensionOperations object held in
 * _tie. It then returns that object's result as is, or lets the delegate's exception propagate.
 * The only state is that delegate reference, which is set once by a constructor and never
 * reassigned, so every call on one servant reaches the same delegate. No call order is imposed at
 * this layer. Whether init, setSession or any setter has to come first is left to the delegate.
 */
package oracle.sysman.vbo.vbos;

/**
 * Tie-style CORBA servant: the skeleton in _VbosDimensionImplBase handles the remote call, and this
 * class forwards every operation to the VbosDimensionOperations object it wraps.
 */
public class _tie_VbosDimension
	extends _VbosDimensionImplBase
{
	/**
	 * This field is private and assigned only in the two constructors, so the delegate cannot be
	 * replaced after construction. Neither constructor checks it for null, so a null tieObject
	 * shows up as a NullPointerException on the first forwarded call, not at construction.
	 */
	private VbosDimensionOperations _tie;

	/**
	 * No POA name is given here, so Java inserts an implicit call to the superclass no-argument
	 * constructor before the field is stored.
	 */
	public _tie_VbosDimension(VbosDimensionOperations tieObject)
	{
		_tie = tieObject;
	}

	public _tie_VbosDimension(VbosDimensionOperations tieObject, String poaName)
	{
		// Java requires the superclass constructor call to come first, so the POA name reaches the
		// base class before the delegate is stored. What the base class does with the name is
		// decided there.
		super(poaName);
		_tie = tieObject;
	}

	/**
	 * Returns the wrapped delegate itself.
	 */
	public VbosDimensionOperations _delegate()
	{
		return _tie;
	}

	/**
	 * The byte array reaches the delegate as the same reference, and the array the delegate
	 * returns comes back unchanged. Nothing is copied or inspected here.
	 */
	public byte[] applyDiffs(byte[] p0) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.applyDiffs(p0);
	}

	public void cleanUp()
	{
		_tie.cleanUp();
	}

	/**
	 * Each forwarding method must declare at least the checked exceptions its delegate method
	 * declares, or the class does not compile. Narrowing a throws clause here therefore means
	 * narrowing it in VbosDimensionOperations too. commit and updateDataSource declare exception
	 * types from different packages, and this class does not translate between them.
	 */
	public void commit(boolean p0) throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException
	{
		_tie.commit(p0);
	}

	public int compareDBVersionTo(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.compareDBVersionTo(p0);
	}

	public void doValidate() throws oracle.sysman.vbo.VboValidateException
	{
		_tie.doValidate();
	}

	public java.lang.String[][] executeQuery(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQuery(p0);
	}

	public java.lang.String[][] executeQueryWithBinds(java.lang.String p0, java.lang.String[] p1) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.executeQueryWithBinds(p0, p1);
	}

	/**
	 * IntHolder is the standard CORBA carrier for an out or inout int. The same holder object is
	 * handed to the delegate, so whatever the delegate stores in p3.value is what the caller reads
	 * after this returns.
	 */
	public java.lang.String generateReport(int p0, int p1, java.lang.String p2, org.omg.CORBA.IntHolder p3) throws oracle.sysman.vbo.VboInitFailureException
	{
		return _tie.generateReport(p0, p1, p2, p3);
	}

	public oracle.sysman.vdb.VdbCORBASession getCORBASession() throws oracle.sysman.vbo.SessionNotFoundException
	{
		return _tie.getCORBASession();
	}

	public java.lang.String getDBName()
	{
		return _tie.getDBName();
	}

	public boolean getDBProductOption(java.lang.String p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBProductOption(p0);
	}

	public java.lang.String getDBUsername()
	{
		return _tie.getDBUsername();
	}

	public java.lang.String getDBVersion() throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.getDBVersion();
	}

	public java.lang.String getDefinitionText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefinitionText();
	}

	public java.lang.String getName()
	{
		return _tie.getName();
	}

	public byte[] getObjectMods()
	{
		return _tie.getObjectMods();
	}

	public java.lang.String getObjectName()
	{
		return _tie.getObjectName();
	}

	public java.lang.String getRemoveWarning()
	{
		return _tie.getRemoveWarning();
	}

	public java.lang.String getSQLText() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSQLText();
	}

	public java.lang.String getSchemaName()
	{
		return _tie.getSchemaName();
	}

	public boolean hasAdditionalDbappsPrivs()
	{
		return _tie.hasAdditionalDbappsPrivs();
	}

	/**
	 * init and initialize, like reinit and reinitialize, reach separate delegate methods with
	 * different exception types. Calling one never calls the other at this layer.
	 */
	public void init(int p0) throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.init(p0);
	}

	public void initialize(int p0) throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.initialize(p0);
	}

	public boolean isCreating()
	{
		return _tie.isCreating();
	}

	public boolean isModified()
	{
		return _tie.isModified();
	}

	public boolean isOptionSupported(short p0) throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException
	{
		return _tie.isOptionSupported(p0);
	}

	public void reinit() throws oracle.sysman.vbo.VboInitFailureException
	{
		_tie.reinit();
	}

	public void reinitialize() throws oracle.sysman.emSDK.adminObj.server.InitFailureException
	{
		_tie.reinitialize();
	}

	/**
	 * remove and removeFromDataSource also reach distinct delegate methods, and each declares its
	 * own exception type.
	 */
	public void remove() throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException
	{
		_tie.remove();
	}

	public void removeFromDataSource() throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		_tie.removeFromDataSource();
	}

	public void revert()
	{
		_tie.revert();
	}

	public boolean sameBaseObject(oracle.sysman.vbo.VboObject p0)
	{
		return _tie.sameBaseObject(p0);
	}

	public boolean sameDataSourceObject(oracle.sysman.emSDK.adminObj.server.ServerObject p0)
	{
		return _tie.sameDataSourceObject(p0);
	}

	public void setName(java.lang.String p0)
	{
		_tie.setName(p0);
	}

	public void setObjectName(java.lang.String p0)
	{
		_tie.setObjectName(p0);
	}

	public void setSchemaName(java.lang.String p0)
	{
		_tie.setSchemaName(p0);
	}

	/**
	 * The server and the session reach the delegate together in one call, in the order received.
	 */
	public void setSession(oracle.sysman.vbo.VboServer p0, oracle.sysman.vdb.VdbCORBASession p1)
	{
		_tie.setSession(p0, p1);
	}

	public void updateDataSource(boolean p0) throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.updateDataSource(p0);
	}

	public void useSimpleDiff(boolean p0)
	{
		_tie.useSimpleDiff(p0);
	}

	public int userHasSYSDBAPrivilege()
	{
		return _tie.userHasSYSDBAPrivilege();
	}

	/**
	 * From here on, most getters and setters declare VboInsufficientInitException. Whether it is
	 * thrown depends only on the delegate's state, since this class keeps none of its own.
	 */
	public String getDisplayName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDisplayName();
	}

	public void setDisplayName(String displayName) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setDisplayName(displayName);
	}

	public String getDescription() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDescription();
	}

	public void setDescription(String description) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setDescription(description);
	}

	public String getPluralName() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPluralName();
	}

	public void setPluralName(String pluralName) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPluralName(pluralName);
	}

	public String getDefaultDisplayHierarchy() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDefaultDisplayHierarchy();
	}

	public void setDefaultDisplayHierarchy(String hierarchyName) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setDefaultDisplayHierarchy(hierarchyName);
	}

	public String getPrimaryDisplaySortOrder() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getPrimaryDisplaySortOrder();
	}

	public void setPrimaryDisplaySortOrder(String sortOrder) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setPrimaryDisplaySortOrder(sortOrder);
	}

	public String getSecondaryDisplaySortOrder() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getSecondaryDisplaySortOrder();
	}

	public void setSecondaryDisplaySortOrder(String sortOrder) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setSecondaryDisplaySortOrder(sortOrder);
	}

	public int getType() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getType();
	}

	public void setType(int type) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.setType(type);
	}

	public boolean isValid() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.isValid();
	}

	/**
	 * The array is returned as the delegate produced it, and this layer makes no copy.
	 */
	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel[] getLevels() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getLevels();
	}

	/**
	 * Through this class the only ways to change the level list are removeAllLevels and addLevel.
	 * Replacing the list therefore takes one removeAllLevels call followed by one addLevel call
	 * per level, each a separate forwarded call. Hierarchies and attributes follow the same
	 * pattern below.
	 */
	public void removeAllLevels() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.removeAllLevels();
	}

	public void addLevel(oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimLevel level) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addLevel(level);
	}

	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy[] getHierarchies() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getHierarchies();
	}

	public void removeAllHierarchies() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.removeAllHierarchies();
	}

	public void addHierarchy(oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimHierarchy hierarchy) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addHierarchy(hierarchy);
	}

	public oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute[] getDimAttributes() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		return _tie.getDimAttributes();
	}

	public void removeAllDimAttributes() throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.removeAllDimAttributes();
	}

	public void addDimAttribute(oracle.sysman.vbo.vbos.VbosDimensionPackage.VbosDimAttribute attribute) throws oracle.sysman.vbo.VboInsufficientInitException
	{
		_tie.addDimAttribute(attribute);
	}

	/**
	 * This operation declares no checked exception, unlike the dimension accessors above it. A
	 * failure in the delegate can therefore only leave as an unchecked exception.
	 */
	public boolean olapServerInstalled()
	{
		return _tie.olapServerInstalled();
	}
}
