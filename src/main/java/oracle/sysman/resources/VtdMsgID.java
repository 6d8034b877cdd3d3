package oracle.sysman.resources;

/**
 * Message ids for VtdMsg, the messages of the performance tools. Its rows are keyed by numeric
 * strings written in place, so only the bundle's package and facility name are kept here.
 */
public interface VtdMsgID
{
	/** Package of the bundles. */
	final static String PACKAGE = "oracle.sysman.resources";
	/** Facility name the bundle is asked for by. */
	final static String FACILITY = "Vtd";
}
