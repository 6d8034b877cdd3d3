package oracle.sysman.vt.euser.esm.Esmt;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoTreeProxy;

/**
 * Proxy of a folder node whose detail is a table of the grants it holds (name and
 * distinguished name).
 */
public class EsmtGrantProxy extends EsmoTreeProxy
{
	private SpreadTable m_table = null;

	public EsmtGrantProxy(DataDrivenTree tree)
	{
		super(tree);
	}

	protected String[][] getDataStrings()
	{
		// The default has no rows, so the table shows only its headers.
		return new String[0][2];
	}

	protected String getHeaderString()
	{
		return "";
	}

	/** The table the detail shows, or null. */
	public SpreadTable getTable()
	{
		return m_table;
	}

	/**
	 * Shows the table of the grants in the application's detail side.
	 */
	protected void displayDetailPage(EsmoAppComponent app)
	{
		// Only a tree-detail application can show the table. Otherwise nothing is shown and
		// m_table is left as it was.
		if (!(app instanceof TreeDetailAppComponent))
			return;
		// There are two columns, the header string and "DN", so every row of getDataStrings needs
		// two cells.
		DataSource ds = new DataSource(new String[] {getHeaderString(), "DN"}, getDataStrings());
		// The table is rebuilt on each display, so getTable returns the latest one.
		m_table = new SpreadTable(ds, ds, null);
		((TreeDetailAppComponent)app).getTreeDetail().showComponent(new TableScrollBox(m_table, 0, 0));
	}

	protected void onTreeSelectionChanged(DTreeSelectionEvent e, TreeItem item)
	{
		EsmoAppComponent app = getAppComponent();
		if (app != null)
			displayDetailPage(app);
	}
}
