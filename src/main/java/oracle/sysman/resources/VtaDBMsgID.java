package oracle.sysman.resources;

/**
 * Message ids for VtaDBMsg, the messages of the database tree and its connect dialogs. Its rows
 * are keyed by numeric strings written in place, so only the bundle's package and facility name
 * are kept here.
 */
public interface VtaDBMsgID
{
	/** Package of the bundles. */
	final static String PACKAGE = "oracle.sysman.resources";
	/** Facility name the bundle is asked for by. */
	final static String FACILITY = "VtaDB";
}
