package oracle.sysman.vbo.vbor;

/**
 * Attributes of a recovery catalog job: the catalog operation ("register", "resync" or "reset").
 */
public class VborCatalogObjectAttributes extends VborCreateJobObjectAttributes implements Cloneable
{
	/**
	 * Changing this stops objects serialized with the current value from being read.
	 */
	static final long serialVersionUID = 6310845120733126714L;

	String operationType = "";
}
