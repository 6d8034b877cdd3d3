package oracle.sysman.vtp;

import java.util.Date;
import java.util.Vector;

/**
 * One instance of an analysis class in the history data read for an analysis: its label and its
 * rows in time order, each the time of the row and one value per resource of the class (null
 * where the history holds none).
 */
public class VtpAnalysisInstance
{
	private String m_label;
	private Vector m_rows = new Vector();

	public VtpAnalysisInstance(String label)
	{
		m_label = label;
	}

	public String getLabel()
	{
		return m_label;
	}

	/**
	 * The rows, each an Object[] of the time (Date) and the resources' values (Double).
	 */
	public Vector getRows()
	{
		return m_rows;
	}

	/**
	 * The row of the given time, added after the last one when the instance has none yet.
	 */
	Object[] getRow(Date time, int resourceCount)
	{
		if (m_rows.size() > 0)
		{
			Object[] last = (Object[])m_rows.lastElement();
			// Times are compared by their milliseconds.
			if (((Date)last[0]).getTime() == time.getTime())
				return last;
		}
		Object[] row = new Object[resourceCount + 1];
		row[0] = time;
		m_rows.addElement(row);
		return row;
	}
}
