package oracle.sysman.resources;

/**
 * Message ids for VtaMsg. Its rows are keyed by numeric strings written in place, so only the
 * bundle's package and facility name are kept here; <code>MessageBundle</code> finds the bundle
 * as PACKAGE + "." + FACILITY + "Msg".
 */
public interface VtaMsgID
{
	/** Package of the bundles. */
	final static String PACKAGE = "oracle.sysman.resources";
	/** Facility name the bundle is asked for by. */
	final static String FACILITY = "Vta";
}
