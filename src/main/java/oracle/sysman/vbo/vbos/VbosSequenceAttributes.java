package oracle.sysman.vbo.vbos;

/**
 * Attributes of a sequence; the numbers are kept as text, as the database gives them (up to 28
 * digits).
 */
public class VbosSequenceAttributes extends VbosSchemaAttributes
{
	static final long serialVersionUID = 2297315603841196573L;

	/**
	 * An empty string means not set; no clause is written for it.
	 */
	String minValue = "";
	String maxValue = "";
	String incrementBy = "";
	String startWith = "";
	/**
	 * -1 means unknown, and no CACHE clause is written.
	 */
	int cacheSize = -1;
	boolean cycle = false;
	boolean order = false;
}
