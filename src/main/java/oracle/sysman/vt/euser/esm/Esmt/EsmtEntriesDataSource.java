package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vt.euser.esm.Esma.EsmaEntriesDataSource;

/**
 * The top data source of a directory entry browse tree in a dialog: it keeps the entry chosen
 * last.
 */
public class EsmtEntriesDataSource extends EsmaEntriesDataSource
{
	/**
	 * Null until a selection is recorded.
	 */
	private String m_lastSelection = null;

	public EsmtEntriesDataSource()
	{
	}

	public EsmtEntriesDataSource(DataDrivenTree tree)
	{
		super(tree);
	}

	/**
	 * Only the DN is kept; null clears it.
	 */
	public void setLastSelection(String dn)
	{
		m_lastSelection = dn;
	}

	public String getLastSelection()
	{
		return m_lastSelection;
	}
}
