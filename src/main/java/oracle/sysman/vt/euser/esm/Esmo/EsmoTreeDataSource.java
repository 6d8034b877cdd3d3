package oracle.sysman.vt.euser.esm.Esmo;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The children of a directory tree node; it also gives them as the rows (name, distinguished
 * name) of the table a container node shows.
 */
public class EsmoTreeDataSource extends TreeDataSource
{
	private static MessageBundle s_msgBundle = null;
	private String[][] m_mcwData = null;

	public EsmoTreeDataSource()
	{
	}

	public EsmoTreeDataSource(DataDrivenTree tree)
	{
		super(tree);
	}

	/**
	 * Reads the rows of the container table: those of getMCWDataSource(), else the children's
	 * label and id.
	 */
	public void setUpMCWData()
	{
		DataSource ds = getMCWDataSource();
		if (ds != null)
		{
			// Always two columns per row: column 0 and column 1 of the source, or "" when it has
			// only one column.
			m_mcwData = new String[ds.getRowCount()][2];
			for (int i = 0; i < m_mcwData.length; i++)
			{
				// getData takes the column first, then the row; a null value becomes the string
				// "null".
				m_mcwData[i][0] = String.valueOf(ds.getData(0, i));
				m_mcwData[i][1] = (ds.getColumnCount() > 1) ? String.valueOf(ds.getData(1, i)) : "";
			}
			return;
		}
		clearData();
		int n = getItemCount();
		// With no children the rows stay null, not an empty array, so callers of getDataSource
		// must check for null.
		m_mcwData = (n == 0) ? null : new String[n][2];
		for (int i = 0; i < n; i++)
		{
			Object o = getData(i);
			// A child that is not TreeItemData is wrapped using its string form.
			TreeItemData data = (o instanceof TreeItemData) ? (TreeItemData)o : new TreeItemData(String.valueOf(o), null);
			m_mcwData[i][0] = data.getLabel();
			m_mcwData[i][1] = data.getID();
		}
	}

	/** The rows read by setUpMCWData, or null when there are none. */
	public String[][] getDataSource()
	{
		return m_mcwData;
	}

	/** The container table's own rows; null lists the children. */
	protected DataSource getMCWDataSource()
	{
		return null;
	}

	protected Image getFolderIcon()
	{
		return ImageBundle.getPlaceholder();
	}

	protected String getMessage(String key, boolean b)
	{
		// Built on first use and shared by every instance.
		if (s_msgBundle == null)
		{
			s_msgBundle = new MessageBundle("Esmt");
			s_msgBundle.setPackage("oracle.sysman.vt.euser.resources");
		}
		return s_msgBundle.getMessage(key, b);
	}

	/** The kind of the data source (0: folder of a domain). */
	protected int getTreeDataSourceType()
	{
		return 0;
	}
}
