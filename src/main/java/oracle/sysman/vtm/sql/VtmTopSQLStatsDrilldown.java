package oracle.sysman.vtm.sql;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDataRow;

/**
 * The statistics drill-down of a top SQL statement: a chart that carries the whole row of the
 * statement it was opened for.
 */
public class VtmTopSQLStatsDrilldown extends VtdChart
{
	/**
	 * Stays null until setFullDataRow is called.
	 */
	private VtdDataRow m_fullDataRow = null;

	public VtdDataRow getFullDataRow()
	{
		return m_fullDataRow;
	}

	public void setFullDataRow(VtdDataRow row)
	{
		m_fullDataRow = row;
	}
}
