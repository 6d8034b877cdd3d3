package oracle.sysman.vbo.vboz.VbozDestinationPackage;

/**
 * One entry of a destination's schema map. No caller reads or sets a member yet, so it carries none.
 */
public final class VbozSchemaMap
{
	/**
	 * The only constructor; the helper's read returns a new instance each time.
	 */
	public VbozSchemaMap()
	{
	}
}
