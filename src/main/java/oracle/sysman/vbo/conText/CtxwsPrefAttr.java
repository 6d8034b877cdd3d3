package oracle.sysman.vbo.conText;

/**
 * A change queued on a thesaurus view: its kind (e.g. "DROP PHRASE", "DROP RELATION",
 * "RENAME PHRASE", "ADD RELATION"), the phrase or relation name, its qualifier, value and class.
 */
public final class CtxwsPrefAttr implements java.io.Serializable
{
	/**
	 * Every field starts as an empty string, so a default instance holds no nulls. The constructor
	 * stores whatever it is given, null included.
	 */
	public String attrClass = "";
	public String attrName = "";
	public String attrQualifier = "";
	public String attrValue = "";
	public String phraseClass = "";

	/**
	 * Kept fixed so that serialized instances stay readable after the class changes.
	 */
	static final long serialVersionUID = 1L;

	public CtxwsPrefAttr()
	{
	}

	public CtxwsPrefAttr(String attrClass, String attrName, String attrQualifier, String attrValue, String phraseClass)
	{
		this.attrClass = attrClass;
		this.attrName = attrName;
		this.attrQualifier = attrQualifier;
		this.attrValue = attrValue;
		this.phraseClass = phraseClass;
	}
}
