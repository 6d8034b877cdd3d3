/*
 * Declares the Factory calls. Three take a class name and return a ServerObject, each able to
 * throw the three Vxx exceptions or InitFailureException; releaseObject takes a ServerObject and
 * returns nothing.
 */
package oracle.sysman.emSDK.adminObj.server;


/**
 * Operations of the Factory interface, implemented by the server object that a tie delegates to.
 */
public interface FactoryOperations
{
	public ServerObject getServerObjectForCreate(String className) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

	public ServerObject getServerObjectForCreateLike(String className, String likeName) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

	/**
	 * Unlike the two create calls, this one also takes a name and an int id.
	 */
	public ServerObject getExistingServerObject(String className, String name, int id) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException;

	public void releaseObject(ServerObject obj);
}
