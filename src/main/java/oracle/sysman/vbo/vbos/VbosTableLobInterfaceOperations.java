package oracle.sysman.vbo.vbos;

/**
 * Operations of VbosTableLobInterface, implemented by the server-side object that a _tie_VbosTableLobInterface wraps.
 */
public interface VbosTableLobInterfaceOperations
	extends VbosLobInterfaceOperations
{
	/**
	 * Keep signatures identical to VbosTableLobInterface, which declares the same methods.
	 */
	public void removeAllLobStorageItemsWithColName(String colName);

	public void editAllLobStorageItemsWithColName(String oldColName, String newColName);
}
