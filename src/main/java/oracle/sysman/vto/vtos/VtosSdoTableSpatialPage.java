/*
 * One row per spatial column of the table, each pairing the label of message 8838 with the column
 * name.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;

/**
 * Spatial page of a table: its spatial (geometry) columns.
 */
public class VtosSdoTableSpatialPage extends VtosInfoPage
{
	private VbosTable obj;

	public VtosSdoTableSpatialPage(VbosTable obj, VtosTable sheetObject)
	{
		super("8830", (VboObject) obj, sheetObject);
		this.obj = obj;
	}

	protected String[][] getRows()
	{
		// A table without spatial columns gets an empty list, so getSpatialColumnList is not
		// called and the page has no rows.
		String[] columns = obj.hasSpatialColumns() ? obj.getSpatialColumnList() : new String[0];
		String[][] rows = new String[columns.length][];
		for (int i = 0; i < columns.length; i++)
			rows[i] = new String[] { m_msgBundle.getMessage("8838", false), columns[i] };
		return rows;
	}
}
