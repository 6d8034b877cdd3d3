package oracle.sysman.emSDK.common.tasks;

/**
 * An event test that can be sent to an agent of the first generation, which takes its
 * parameters as a list of strings.
 */
public interface V1TestTranslator
{
	/**
	 * Returns the test's parameters as the list of strings such an agent takes.
	 */
	public String[] getV1TestParameters();
}
