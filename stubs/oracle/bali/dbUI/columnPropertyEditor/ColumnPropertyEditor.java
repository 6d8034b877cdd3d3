/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.columnPropertyEditor.ColumnPropertyEditor (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.columnPropertyEditor;

import java.awt.BorderLayout;

import oracle.bali.dbUI.db.Column;
import oracle.bali.dbUI.propertyTable.PropertyTable;
import oracle.bali.dbUI.propertyTable.PropertyTableCustomizer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.TableEditAdapter;
import oracle.ewt.table.TableEvent;

/**
 * Shows columns as rows of a property table (shown name, shown or not, width...), each column
 * wrapped by the column factory. Edits are told as the property "columns".
 */
public class ColumnPropertyEditor extends LWComponent
{
	private final PropertyTable m_table = new PropertyTable();
	private ColumnWrapperFactory m_factory;
	private PropertyTableCustomizer m_customizer;

	/**
	 * Creates an editor with no columns.
	 */
	public ColumnPropertyEditor()
	{
		setLayout(new BorderLayout());
		add(m_table, BorderLayout.CENTER);
		m_table.addEditListener(new TableEditAdapter()
		{
			public void cellEdited(TableEvent e)
			{
				firePropertyChange("columns", null, getColumnWrappers());
			}
		});
	}

	/** Sets the factory wrapping the columns (null: plain ColumnWrappers). */
	public void setColumnFactory(ColumnWrapperFactory factory)
	{
		m_factory = factory;
	}

	/** Sets the customizer adjusting the property table after it is filled. */
	public void setCustomizer(PropertyTableCustomizer customizer)
	{
		m_customizer = customizer;
		if (customizer != null)
			customizer.customize(m_table);
	}

	/** Shows the columns. */
	public void setColumns(Column[] columns)
	{
		ColumnWrapper[] wrappers = new ColumnWrapper[(columns == null) ? 0 : columns.length];
		for (int i = 0; i < wrappers.length; i++)
			wrappers[i] = (m_factory != null) ? m_factory.createColumnWrapper(columns[i]) : new ColumnWrapper(columns[i]);
		m_table.setObjects(wrappers);
		if (m_customizer != null)
			m_customizer.customize(m_table);
		firePropertyChange("columns", null, wrappers);
	}

	/** Returns the wrappers of the columns in the order shown, or null before setColumns. */
	public ColumnWrapper[] getColumnWrappers()
	{
		Object[] objects = m_table.getObjects();
		if (objects.length == 0 && m_table.getPropertyCount() == 0)
			return null;
		ColumnWrapper[] wrappers = new ColumnWrapper[objects.length];
		System.arraycopy(objects, 0, wrappers, 0, objects.length);
		return wrappers;
	}

	/** Returns the property table. */
	public PropertyTable getPropertyTable()
	{
		return m_table;
	}

	/** Enables or disables the table. */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		m_table.getGrid().setEnabled(enabled);
	}
}
