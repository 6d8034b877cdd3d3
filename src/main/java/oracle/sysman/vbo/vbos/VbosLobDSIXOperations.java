package oracle.sysman.vbo.vbos;

/**
 * Operations of VbosLobDSIX, implemented by the server-side object that a _tie_VbosLobDSIX wraps.
 */
public interface VbosLobDSIXOperations
	extends VbosStorageOperations
{
	public String getTableSpace();

	public void setTableSpace(String tablespace);

	public boolean isIndex();

	public void setIndex(boolean isIndex);

	public void setCreatingMode(boolean isCreating);

	public void setDSIXInit(int initValue);

	/**
	 * These methods match VbosLobDSIX one for one; a change to one list belongs in the other.
	 */
	public String tablespaceClause(boolean isCreating);
}
