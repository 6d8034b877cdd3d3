package oracle.sysman.vbo.vbos;

/**
 * Storage of the data segment or index of one LOB column.
 */
public interface VbosLobDSIX
	extends VbosStorage
{
	public String getTableSpace();

	public void setTableSpace(String tablespace);

	/**
	 * True when the object describes the LOB index, false for the data segment.
	 */
	public boolean isIndex();

	public void setIndex(boolean isIndex);

	public void setCreatingMode(boolean isCreating);

	public void setDSIXInit(int initValue);

	public String tablespaceClause(boolean isCreating);
}
