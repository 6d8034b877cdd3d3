package oracle.sysman.vbo.report;

/**
 * One element of a report definition: the class that describes how to build it, and its
 * parameters as serialized bytes.
 */
public final class ReportElement implements java.io.Serializable
{
	public String descriptorClass = "";
	/**
	 * The non-null defaults let a fresh element be written, since write() reads parameters.length.
	 */
	public byte[] parameters = new byte[0];

	static final long serialVersionUID = 1L;

	public ReportElement()
	{
	}
}
