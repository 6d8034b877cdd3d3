package oracle.sysman.vbo.vboz;

/**
 * A destination's translator (named by its class, made with its no-argument constructor): writes
 * the destination's Tcl script, script log and impact report from its plan.
 */
public interface VbozTranslator
{
	/**
	 * Translates the destination's plan in the given mode; returns the end state,
	 * VbozDestinationImpl.DONE or DONE_WITH_WARNINGS.
	 */
	public short translate(VbozDestinationImpl destination, short mode) throws Exception;
}
