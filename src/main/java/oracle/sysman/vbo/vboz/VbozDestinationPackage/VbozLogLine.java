package oracle.sysman.vbo.vboz.VbozDestinationPackage;

/**
 * One line of a destination's script, script log or impact report, with its number.
 */
public final class VbozLogLine
{
	public int lineNumber;
	public String line;

	/**
	 * Leaves both fields unset for the helper's read to fill.
	 */
	public VbozLogLine()
	{
	}

	public VbozLogLine(int lineNumber, String line)
	{
		this.lineNumber = lineNumber;
		this.line = line;
	}
}
