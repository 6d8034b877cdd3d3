package oracle.sysman.vbo.vbos;

/**
 * Attributes of a queue table: its payload (RAW, or an object type with its schema), sort order,
 * whether it takes several consumers and groups messages by transaction, its comment and
 * tablespace, whether it is 8.1 compatible and the instances that own it on a parallel server.
 */
public class VbosQueueTableAttributes extends VbosStorageAttributes
{
	static final long serialVersionUID = 2716048933217265103L;

	/**
	 * These defaults describe a new RAW, 8.1-compatible queue table. An empty tablespace puts no
	 * TABLESPACE clause into the create statement.
	 */
	public String	payloadType			= "RAW";
	public String	objectSchema		= "";
	public String	objectType			= "";
	public String	sortOrder			= "";
	public boolean	multipleRecipients	= false;
	public boolean	transactionalGrouping	= false;
	public String	userComment			= "";
	public String	tablespace			= "";
	public boolean	compatible81		= true;
	/**
	 * 0 is also what is read on servers older than 8.1. The create statement never includes the
	 * instances.
	 */
	public int		primaryInstance		= 0;
	public int		secondaryInstance	= 0;
}
