package oracle.sysman.vni;

/**
 * The result of one event test an agent ran: the test's name and the lines of output it gave.
 */
public final class VniEventTestResult implements java.io.Serializable
{
	public String testName;
	public String[] testOutputs;

	/**
	 * Leaves the fields empty.
	 */
	public VniEventTestResult()
	{
	}

	/**
	 * @param testName the test
	 * @param testOutputs its output lines
	 */
	public VniEventTestResult(String testName, String[] testOutputs)
	{
		this.testName = testName;
		// The array is kept as passed, not copied, so later changes by the caller show here.
		this.testOutputs = testOutputs;
	}
}
