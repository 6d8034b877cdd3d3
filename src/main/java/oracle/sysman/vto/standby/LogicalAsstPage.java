/*
 * Lists the owner and table name of each entry that the assistant's backend object returns from
 * getBadCols, one row per entry. onCreatePage builds a two-column spread table over the data
 * source the page keeps. initializePage fills that source; a null array adds no rows. A read
 * failure is traced and shown in a message box, and any rows added before it stay.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboLogicalAsst;
import oracle.sysman.vbo.standby.VboLogicalAsstPackage.LogicalNonUniqueColInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page of the logical standby assistant: owner and name of each table without a key that a
 * logical standby could tell its rows apart by.
 */
class LogicalAsstPage extends VtoDBPropertyPage
{
	private VboLogicalAsst m_obj;
	/**
	 * Two columns and no rows at first; rows are appended as entries are read.
	 */
	private ArrayTwoDDataSource m_data = new ArrayTwoDDataSource(2, 0);

	LogicalAsstPage(VboLogicalAsst obj)
	{
		super(VxxUtil.stbyMsgBundle.getMessage("3720", false));
		m_obj = obj;
	}

	protected void onCreatePage()
	{
		String[] header = {VxxUtil.stbyMsgBundle.getMessage("3722", false),
			VxxUtil.stbyMsgBundle.getMessage("3723", false)};
		SpreadTable table = new SpreadTable(m_data, new ArrayOneDDataSource(header), null);
		setGenericSpreadTableProperties(table);
		setLayout(new BorderLayout());
		add(new ScrollBox(table, 0, 0), BorderLayout.CENTER);
	}

	protected void initializePage()
	{
		try
		{
			LogicalNonUniqueColInfo[] bad = m_obj.getBadCols();
			for (int i = 0; bad != null && i < bad.length; i++)
			{
				// Appends one row at the end. Since the source starts empty and gains one row per
				// entry, that new row has index i, the row the next two calls fill: column 0 gets
				// the owner, column 1 the table name.
				m_data.addRows(m_data.getRowCount(), 1);
				m_data.setData(0, i, bad[i].owner);
				m_data.setData(1, i, bad[i].tableName);
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("LogicalAsstPage.initializePage: " + e);
			VxxUtil.displayExceptionBox(e);
		}
	}
}
