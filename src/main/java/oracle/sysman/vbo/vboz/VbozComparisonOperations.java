/*
 * Declares a comparison's operations: naming and describing it, setting both sides with their
 * credentials and versions, starting a new comparison or showing saved results through a
 * VbozComparisonStatusCallback, browsing the result tree, and saving results and managing their
 * versions in the repository.
 */
package oracle.sysman.vbo.vboz;

/**
 * Operations of VbozComparison, implemented by the object that its tie delegates to.
 */
public interface VbozComparisonOperations extends VbozObjectOperations
{
	public int comparisonResultCount();

	public void createNewTree();

	public boolean doParticipantsExist()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	/**
	 * Reading the id and checking whether the comparison is in the repository are the two calls
	 * that declare VbozComparisonException.
	 */
	public int getComparisonId()
		throws oracle.sysman.vbo.vboz.VbozComparisonException;

	public String getComparisonName();

	public String getComparisonSpecInHTML();

	public String getCurrentActiveCMUserName()
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public String getDescription();

	public byte[] getDiffCollection(int operationType, String optionName, String sourceObject)
		throws oracle.sysman.vbo.VboInsufficientInitException;

	public String getLeftName();

	public String getLeftOwner();

	public String[][] getMinDetails(int forceFlag)
		throws oracle.sysman.vbo.VboDataSourceUpdateException;

	public String getRightName();

	public String getRightOwner();

	/**
	 * position picks a side; it is the only getter here that declares database exceptions together
	 * with VboInsufficientInitException.
	 */
	public int getVersionNo(int position)
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException, oracle.sysman.vbo.VboInsufficientInitException;

	public String[][] getVersions()
		throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;

	public boolean isComparisonInRepository()
		throws oracle.sysman.vbo.vboz.VbozComparisonException;

	public void removeVersion(String versionStr)
		throws oracle.sysman.vbo.VboDataSourceUpdateException;

	public void saveComparisonResult()
		throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

	public void selectNode(int diffType, String ownerName, String objectName);

	public void setComparisonCreds(oracle.sysman.vxx.VxxTargetCredentials leftCreds, oracle.sysman.vxx.VxxTargetCredentials rightCreds);

	/**
	 * Takes both sides, the schema, name and type, the diff results as bytes, the saved flag, and
	 * both sides' credentials and versions in one call; of the setters here it is the only one
	 * that declares exceptions.
	 */
	public void setComparisonInfo(String leftOwner, String leftName, String rightOwner, String rightName, String schemaName, String comparisonName, int comparisonType, byte[] diffResults, boolean saved, oracle.sysman.vxx.VxxTargetCredentials leftCreds, oracle.sysman.vxx.VxxTargetCredentials rightCreds, int leftVersion, int rightVersion)
		throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;

	public void setComparisonName(String name);

	public void setDescription(String description);

	/**
	 * Together with selectNode, addresses a tree node by owner and object name instead of by an
	 * id.
	 */
	public void setExpanded(int expandedLevel, String ownerName, String objectName, boolean expanded);

	public void setSpeed(boolean fast);

	public void showSavedComparisonResults(oracle.sysman.vbo.vboz.VbozComparisonStatusCallback statusCallback, int filterType, int sortOrder, boolean hierarchical)
		throws oracle.sysman.vbo.vboz.VbozComparisonException;

	/**
	 * Unlike showSavedComparisonResults, it returns nothing and declares no checked exception; the
	 * only handle it receives is the status callback.
	 */
	public void startComparison(oracle.sysman.vbo.vboz.VbozComparisonStatusCallback statusCallback, String comparisonName);
}
