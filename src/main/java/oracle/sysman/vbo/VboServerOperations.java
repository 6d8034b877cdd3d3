package oracle.sysman.vbo;


/**
 * Operations of the VboServer interface, implemented by the server object that a tie delegates to.
 */
public interface VboServerOperations extends oracle.sysman.emSDK.adminObj.server.FactoryOperations
{
	/**
	 * Takes the IDL reference that clients hold, not the implementation.
	 */
	public void release(VboObject vboObj);
}
