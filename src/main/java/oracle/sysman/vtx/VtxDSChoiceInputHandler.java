package oracle.sysman.vtx;

import oracle.ewt.dataSource.OneDDataSource;

/**
 * Edits grid cells by choosing from the items of a data source (read each time the editor
 * opens).
 */
public class VtxDSChoiceInputHandler extends VtxChoiceInputHandler
{
	private OneDDataSource m_source;

	/**
	 * @param source the items
	 */
	public VtxDSChoiceInputHandler(OneDDataSource source)
	{
		m_source = source;
		loadItems();
	}

	/** Returns the data source of the items. */
	public OneDDataSource getDataSource()
	{
		return m_source;
	}

	private void loadItems()
	{
		// A null source gives an editor with no items.
		int n = (m_source == null) ? 0 : m_source.getItemCount();
		String[] items = new String[n];
		for (int i = 0; i < n; i++)
			items[i] = String.valueOf(m_source.getData(i));
		setItems(items);
	}

	public java.awt.Component getEditControl(oracle.ewt.grid.Grid grid, int column, int row)
	{
		// The items are read again before every edit, so the list follows changes in the source.
		loadItems();
		return super.getEditControl(grid, column, row);
	}
}
