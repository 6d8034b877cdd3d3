package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosTable;

/**
 * Overflow page of an index-organized table: the tablespace and block space of the segment that
 * takes the part of the rows past the threshold.
 */
public class VtosTableIOTOverflowPage extends VtosInfoPage
{
	private VbosTable obj;

	/**
	 * @param partitioned true in the sheet's layout with a partitions page
	 */
	public VtosTableIOTOverflowPage(VbosTable obj, VtosTable sheetObject, boolean partitioned)
	{
		super("8828", (VboObject) obj, sheetObject);
		this.obj = obj;
	}

	protected String[][] getRows() throws VboInsufficientInitException
	{
		// A table that is not index-organized, or has no overflow segment, shows no rows.
		if (!obj.isIOT() || !obj.hasOverflowSeg())
			return new String[0][];
		// The block-space figures are numbers, turned into text for the grid; labels pair with
		// values by position.
		return rows(new String[] { "8829", "8801", "8802" }, new String[] { obj.getOverflowTablespace(),
				String.valueOf(obj.getOverflowPctFree()), String.valueOf(obj.getOverflowPctUsed()) });
	}
}
