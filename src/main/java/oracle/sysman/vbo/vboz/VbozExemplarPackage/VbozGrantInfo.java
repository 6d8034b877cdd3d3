package oracle.sysman.vbo.vboz.VbozExemplarPackage;

/**
 * A grant of an exemplar's object. No caller reads or sets a member yet, so it carries none.
 */
public final class VbozGrantInfo
{
	/**
	 * The only constructor; the helper's read returns a new instance each time.
	 */
	public VbozGrantInfo()
	{
	}
}
