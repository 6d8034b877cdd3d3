package oracle.sysman.vbo;


/**
 * Operations of the VboObject interface, implemented by the server object that a tie delegates to.
 */
public interface VboObjectOperations extends oracle.sysman.emSDK.adminObj.server.ServerObjectOperations
{
	/**
	 * initType is a mask of init levels; ALL_INIT asks for all of them.
	 */
	public void init(int initType) throws VboInitFailureException;

	public void reinit() throws VboInitFailureException;

	public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	public void removeFromDataSource() throws VboDataSourceUpdateException;

	public boolean sameBaseObject(VboObject object);

	public void useSimpleDiff(boolean useSimple);

	public byte[] getObjectMods();

	/**
	 * Takes and returns serialized difference collections, in the form getObjectMods makes.
	 */
	public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;
}
