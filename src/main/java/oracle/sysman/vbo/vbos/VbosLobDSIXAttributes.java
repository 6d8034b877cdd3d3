package oracle.sysman.vbo.vbos;

/**
 * Storage attributes of a LOB data segment or LOB index: the storage, its tablespace and segment
 * name, and whether it describes the index.
 */
public class VbosLobDSIXAttributes extends VbosStorageAttributes
{
	static final long serialVersionUID = 2360184408839622771L;

	public String	tablespace	= "";
	public String	segmentName	= "";
	/**
	 * False means these attributes describe the data segment; true, the LOB index.
	 */
	public boolean	isIndex		= false;
}
