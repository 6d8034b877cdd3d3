/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.propertyTable.PropertyTable (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.propertyTable;

import java.awt.event.MouseEvent;
import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.Collator;
import java.util.Arrays;
import java.util.Vector;

import oracle.ewt.dataSource.AbstractTwoDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.grid.BooleanInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderMoveListener;
import oracle.ewt.table.SpreadTable;

/**
 * A table of objects (beans) by their properties: one row per object, one column per property
 * that can be read, headed by the property's display name. Cells of properties that can be
 * written are edited (yes/no properties with a check box); a click on a column's header sorts
 * the rows by that property, telling the PropertyTableListeners; dragging a row header item
 * moves that row's object to another place.
 */
public class PropertyTable extends SpreadTable
{
	private final BeanSource m_source = new BeanSource();
	private final Vector m_listeners = new Vector();
	private PropertyDescriptor[] m_properties = new PropertyDescriptor[0];
	private int m_sortColumn = -1;
	private boolean m_ascending;
	private int m_moveFrom = -1;

	/**
	 * Creates an empty table.
	 */
	public PropertyTable()
	{
		getColumnHeader().setItemInputHandler(new oracle.ewt.header.NullInputHandler()
		{
			public void mouseClicked(MouseEvent e, Header header, int item)
			{
				sort(item, item != m_sortColumn || !m_ascending);
			}
		});
		getRowHeader().addMoveListener(new HeaderMoveListener()
		{
			public void itemMoving(HeaderEvent e)
			{
				m_moveFrom = e.getHeaderItem();
			}

			public void itemMoved(HeaderEvent e)
			{
				moveObject(m_moveFrom, e.getHeaderItem());
			}
		});
	}

	/** Moves the object of one row to another row (the rows between shift by one). */
	public void moveObject(int from, int to)
	{
		int n = m_source.m_rows.size();
		if (from < 0 || from >= n || to < 0 || to >= n || from == to)
			return;
		Object o = m_source.m_rows.elementAt(from);
		m_source.m_rows.removeElementAt(from);
		m_source.m_rows.insertElementAt(o, to);
		m_source.changed(Math.min(from, to), Math.abs(from - to) + 1);
	}

	/**
	 * Shows the objects (all of one class, or sharing the properties of the first one's class).
	 */
	public void setObjects(Object[] objects)
	{
		Class type = (objects == null || objects.length == 0) ? null : objects[0].getClass();
		m_properties = _properties(type);
		m_source.m_rows = new Vector((objects == null) ? java.util.Collections.EMPTY_LIST : Arrays.asList(objects));
		m_sortColumn = -1;
		setDataSources(m_source, new HeaderSource(), new NullOneDDataSource(m_source.getRowCount()));
		Grid grid = getGrid();
		for (int i = 0; i < m_properties.length; i++)
		{
			PropertyDescriptor p = m_properties[i];
			Class t = p.getPropertyType();
			if (p.getWriteMethod() == null)
				grid.setColumnCellInputHandler(i, NullInputHandler.getCellInputHandler());
			else if (t == boolean.class || t == Boolean.class)
				grid.setColumnCellInputHandler(i, BooleanInputHandler.getCellInputHandler());
			else
				grid.setColumnCellInputHandler(i, null);
		}
	}

	/** Returns the objects in the order shown. */
	public Object[] getObjects()
	{
		return m_source.m_rows.toArray();
	}

	/** Returns the number of property columns. */
	public int getPropertyCount()
	{
		return m_properties.length;
	}

	/** Returns the property shown in a column. */
	public PropertyDescriptor getPropertyAt(int column)
	{
		return m_properties[column];
	}

	/** Sorts the rows by a property, telling the listeners before and after. */
	public void sort(int column, boolean ascending)
	{
		if (column < 0 || column >= m_properties.length)
			return;
		_fire(PropertyTableEvent.COLUMN_SORTING, column);
		final int c = column;
		final int sign = ascending ? 1 : -1;
		final Collator collator = Collator.getInstance();
		Object[] rows = m_source.m_rows.toArray();
		Arrays.sort(rows, new java.util.Comparator<Object>()
		{
			public int compare(Object a, Object b)
			{
				Object x = _read(a, c);
				Object y = _read(b, c);
				if (x == y)
					return 0;
				if (x == null)
					return -sign;
				if (y == null)
					return sign;
				if (x instanceof Comparable && x.getClass() == y.getClass() && !(x instanceof String))
					return sign * ((Comparable) x).compareTo(y);
				return sign * collator.compare(x.toString(), y.toString());
			}
		});
		m_source.m_rows = new Vector(Arrays.asList(rows));
		m_sortColumn = column;
		m_ascending = ascending;
		m_source.changed(0, rows.length);
		_fire(PropertyTableEvent.COLUMN_SORTED, column);
	}

	/** Registers a listener. */
	public void addPropertyTableListener(PropertyTableListener listener)
	{
		if (listener != null && !m_listeners.contains(listener))
			m_listeners.addElement(listener);
	}

	/** Removes a listener. */
	public void removePropertyTableListener(PropertyTableListener listener)
	{
		m_listeners.removeElement(listener);
	}

	private void _fire(int id, int column)
	{
		PropertyTableEvent e = new PropertyTableEvent(this, id, column);
		Object[] listeners = m_listeners.toArray();
		for (int i = 0; i < listeners.length; i++)
		{
			if (id == PropertyTableEvent.COLUMN_SORTING)
				((PropertyTableListener) listeners[i]).columnSorting(e);
			else
				((PropertyTableListener) listeners[i]).columnSorted(e);
		}
	}

	private static PropertyDescriptor[] _properties(Class type)
	{
		if (type == null)
			return new PropertyDescriptor[0];
		try
		{
			BeanInfo info = Introspector.getBeanInfo(type, Object.class);
			Vector v = new Vector();
			PropertyDescriptor[] all = info.getPropertyDescriptors();
			for (int i = 0; i < all.length; i++)
				if (all[i].getReadMethod() != null && all[i].getPropertyType() != null
					&& !all[i].getPropertyType().isArray() && _shown(all[i].getPropertyType()))
					v.addElement(all[i]);
			PropertyDescriptor[] a = new PropertyDescriptor[v.size()];
			v.copyInto(a);
			return a;
		}
		catch (IntrospectionException e)
		{
			return new PropertyDescriptor[0];
		}
	}

	/** Only simple values make columns: texts, numbers, yes/no. */
	private static boolean _shown(Class t)
	{
		return t.isPrimitive() || t == String.class || Number.class.isAssignableFrom(t) || t == Boolean.class;
	}

	private Object _read(Object bean, int column)
	{
		try
		{
			return m_properties[column].getReadMethod().invoke(bean);
		}
		catch (IllegalAccessException | InvocationTargetException e)
		{
			return null;
		}
	}

	/** The objects' properties as cells. */
	private final class BeanSource extends AbstractTwoDDataSource
	{
		Vector m_rows = new Vector();

		public int getColumnCount()
		{
			return m_properties.length;
		}

		public int getRowCount()
		{
			return m_rows.size();
		}

		public Object getData(int column, int row)
		{
			return _read(m_rows.elementAt(row), column);
		}

		/** Writes the property, converting texts to the property's type. */
		public void setData(int column, int row, Object data)
		{
			Method write = m_properties[column].getWriteMethod();
			if (write == null)
				return;
			Object value = _convert(m_properties[column].getPropertyType(), data);
			try
			{
				write.invoke(m_rows.elementAt(row), value);
			}
			catch (IllegalAccessException | InvocationTargetException | IllegalArgumentException e)
			{
				return;
			}
			fireCellsInvalidated(column, 1, row, 1);
		}

		void changed(int start, int count)
		{
			fireRowsInvalidated(start, count);
		}

		private Object _convert(Class type, Object data)
		{
			if (data == null || type.isInstance(data))
				return data;
			String s = data.toString().trim();
			if (type == int.class || type == Integer.class)
				return Integer.valueOf(s);
			if (type == long.class || type == Long.class)
				return Long.valueOf(s);
			if (type == double.class || type == Double.class)
				return Double.valueOf(s);
			if (type == boolean.class || type == Boolean.class)
				return Boolean.valueOf(s);
			return data;
		}
	}

	/** The properties' display names, read when shown. */
	private final class HeaderSource implements OneDDataSource
	{
		public int getItemCount()
		{
			return m_properties.length;
		}

		public Object getData(int index)
		{
			return m_properties[index].getDisplayName();
		}

		public void setData(int index, Object data)
		{
			m_properties[index].setDisplayName((data == null) ? null : data.toString());
			getColumnHeader().repaint();
		}

		public void addDataSourceListener(OneDDataSourceListener listener)
		{
		}

		public void removeDataSourceListener(OneDDataSourceListener listener)
		{
		}
	}
}
