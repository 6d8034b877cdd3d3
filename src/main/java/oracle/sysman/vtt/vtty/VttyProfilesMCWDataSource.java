/*
 * Builds the profiles grid once, in the constructor, from one query of all profile limits. The
 * grid has three columns: the profile name, then one column per entry of RESOURCES. The same
 * object is also the one-dimensional header source, whose items are three message texts. Its
 * listener methods register nothing.
 */
package oracle.sysman.vtt.vtty;

import java.util.Vector;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The rows of the profiles grid: each profile with its connect time and concurrent sessions
 * limits (empty when the profile has no row for one), read from the profiles of the session's
 * database; it is also the grid's column header.
 */
public class VttyProfilesMCWDataSource extends ArrayTwoDDataSource implements OneDDataSource
{
	/**
	 * The order matters: resource r fills column r + 1, and resource names not listed here are
	 * skipped.
	 */
	private static final String[] RESOURCES = { "CONNECT_TIME", "SESSIONS_PER_USER" };
	private static MessageBundle s_vtoMsgBundle = MessageBundle.getMessageBundle("Vto");

	private String[] m_headers;

	public VttyProfilesMCWDataSource(VdbIDLSession session)
	{
		// The grid starts with three columns and no rows; a row is added for each new profile
		// below.
		super(3, 0);
		m_headers = new String[] { s_vtoMsgBundle.getMessage("5290", false), s_vtoMsgBundle.getMessage("5291", false),
			s_vtoMsgBundle.getMessage("5292", false) };
		String[][] rows = null;
		// On a SQL error or a lost connection the failure is only traced and rows stays null, so
		// the loop adds nothing and the grid is empty.
		try
		{
			rows = session.executeQuery("SELECT profile, resource_name, limit FROM sys.dba_profiles ORDER BY 1");
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VttyProfilesMCWDataSource: " + e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VttyProfilesMCWDataSource: " + e.reason);
		}
		Vector profiles = new Vector();
		for (int i = 0; rows != null && i < rows.length; i++)
		{
			// indexOf finds the grid row of a profile already seen, so each profile gets one row
			// however many limit rows it has. An unseen profile appends a row at the end and
			// writes its name in column 0.
			int row = profiles.indexOf(rows[i][0]);
			if (row < 0)
			{
				profiles.addElement(rows[i][0]);
				row = profiles.size() - 1;
				addRows(row, 1);
				setData(0, row, rows[i][0]);
			}
			for (int r = 0; r < RESOURCES.length; r++)
			{
				// A later row for the same profile and resource overwrites the cell.
				if (RESOURCES[r].equals(rows[i][1]))
					setData(r + 1, row, rows[i][2]);
			}
		}
	}

	public int getItemCount()
	{
		return m_headers.length;
	}

	public Object getData(int index)
	{
		return m_headers[index];
	}

	public void setData(int index, Object data)
	{
		// Replaces a header text; any object is stored in its String.valueOf form.
		m_headers[index] = String.valueOf(data);
	}

	public void addDataSourceListener(OneDDataSourceListener listener)
	{
	}

	public void removeDataSourceListener(OneDDataSourceListener listener)
	{
	}
}
