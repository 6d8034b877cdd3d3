package oracle.sysman.vdrRegistry;

/**
 * Keys of the management server's registry.
 */
public class VdrConst
{
	/** The key under which the management server's entries are kept. */
	public static final String ROOT = "/com/oracle/sysman/em";
}
