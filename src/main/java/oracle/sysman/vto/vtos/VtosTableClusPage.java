package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;

/**
 * Cluster page of a table: the cluster the table is stored in and the columns that map to the
 * cluster key.
 */
public class VtosTableClusPage extends VtosInfoPage
{
	private VbosTable obj;

	public VtosTableClusPage(VbosTable obj, VtosTable sheetObject)
	{
		super("8836", (VboObject) obj, sheetObject);
		this.obj = obj;
	}

	protected String[][] getRows() throws VboInsufficientInitException
	{
		// A table outside a cluster shows no rows.
		if (!obj.isClusterUsed())
			return new String[0][];
		// Each label key pairs with the value at the same position in the second array.
		return rows(new String[] { "3018", "3017", "8837" }, new String[] { obj.getClusterSchema(), obj.getCluster(),
				VtosInfoPage.join(obj.getTableClusterColumns()) });
	}
}
