package oracle.sysman.vt.euser.util;

/**
 * Told by a client when one of its operations failed.
 */
public interface ExceptionInformable
{
	/**
	 * Carries no exception; it only signals that one happened.
	 */
	public void exceptionThrowed();
}
