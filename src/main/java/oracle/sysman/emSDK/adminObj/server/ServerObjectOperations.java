package oracle.sysman.emSDK.adminObj.server;


/**
 * Operations of the ServerObject interface, implemented by the server object that a tie delegates to.
 */
public interface ServerObjectOperations
{
	/**
	 * initType travels as an IDL long. Which values are accepted is left to the implementation.
	 */
	public void initialize(int initType) throws InitFailureException;

	public void reinitialize() throws InitFailureException;

	public void revert();

	/**
	 * Commit reports failed validation, a failed data-source update, or too low an init level.
	 */
	public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	public void remove() throws DataSourceUpdateException;

	public String getRemoveWarning();

	public boolean isCreating();

	public boolean isModified();

	public void setName(String name);

	public String getName();

	public boolean sameDataSourceObject(ServerObject object);

	public void cleanUp();
}
