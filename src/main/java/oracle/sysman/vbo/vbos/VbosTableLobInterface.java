package oracle.sysman.vbo.vbos;

/**
 * LOB storage operations of a table that follow a renamed or dropped column.
 */
public interface VbosTableLobInterface
	extends VbosLobInterface
{
	/**
	 * Acts on every LOB storage item that names the column, not just the first.
	 */
	public void removeAllLobStorageItemsWithColName(String colName);

	public void editAllLobStorageItemsWithColName(String oldColName, String newColName);
}
