/*
 * Fills a table's LOB storage page: each LOB column becomes a row of its name and its segment's
 * tablespace, and a table without LOB columns gets no rows.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;

/**
 * LOB storage page of a table: the tablespace of each LOB column's segment.
 */
public class VtosTableLobStoragePage extends VtosInfoPage
{
	private VbosTable obj;

	public VtosTableLobStoragePage(VbosTable obj, VtosTable sheetObject)
	{
		super("8827", (VboObject) obj, sheetObject);
		this.obj = obj;
	}

	protected String[][] getRows() throws VboInsufficientInitException
	{
		if (!obj.areLobColumns())
			return new String[0][];
		String[] lobs = obj.getLobColumns();
		// One two-cell row per LOB column, in the order the table lists them.
		String[][] rows = new String[lobs.length][];
		for (int i = 0; i < lobs.length; i++)
			rows[i] = new String[] { lobs[i], obj.getLobTableSpace(lobs[i]) };
		return rows;
	}
}
