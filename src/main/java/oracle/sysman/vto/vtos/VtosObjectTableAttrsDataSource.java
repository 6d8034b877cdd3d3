package oracle.sysman.vto.vtos;

import java.util.Vector;

import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosTable;
import oracle.sysman.vbo.vbos.VbosTablePackage.VbosTabColumn;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Grid model of the attributes of an object table's type, one row each: name, datatype, nulls
 * allowed, default, REF, scope schema and scope table. Changes go to the table's server object.
 */
class VtosObjectTableAttrsDataSource extends VtxGridAndColHeadDataSource
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");

	/**
	 * Column headers as message ids. Their count sets the number of columns, and their order must
	 * match the switch in getData.
	 */
	private static final String[] HEADERS = { "3608", "3615", "3618", "3619", "3633", "3634", "3635" };

	private VbosTable obj;

	private Vector attrs;

	VtosObjectTableAttrsDataSource(NullOneDDataSource rowSource, VtosTableGenPage page)
	{
		super(rowSource);
	}

	/**
	 * Fills the list given (and the grid) with the attributes of the table's object type.
	 */
	void populate(VbosTable obj, Vector attrs)
	{
		// Grid rows go before attrs is replaced, because getRowCount reads attrs.
		removeRows(0, getRowCount());
		this.obj = obj;
		this.attrs = attrs;
		attrs.removeAllElements();
		try
		{
			VbosTabColumn[] columns = obj.getObjectTableAttrs();
			for (int i = 0; i < columns.length; i++)
				attrs.addElement(columns[i]);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtosObjectTableAttrsDataSource.populate: " + e.getMessage());
		}
		addRows(0, attrs.size());
	}

	public int getColumnCount()
	{
		return HEADERS.length;
	}

	public int getItemCount()
	{
		return HEADERS.length;
	}

	public int getRowCount()
	{
		// Before the first populate there is no list, so the grid has no rows.
		return (attrs == null) ? 0 : attrs.size();
	}

	public Object getData(int column)
	{
		return m_msgBundle.getMessage(HEADERS[column], false);
	}

	public Object getData(int column, int row)
	{
		VbosTabColumn c = (VbosTabColumn) attrs.elementAt(row);
		switch (column)
		{
			case 0: return c.name;
			case 1: return c.datatype;
			case 2: return Boolean.valueOf(c.allowNull);
			case 3: return c.defaultValue;
			// True only when datatypeRef is exactly "REF".
			case 4: return Boolean.valueOf("REF".equals(c.datatypeRef));
			case 5: return c.scopeSchema;
			// Column 6, and any higher index, is the scope table.
			default: return c.scopeTable;
		}
	}

	public void setData(int column, Object value)
	{
	}

	/**
	 * Nulls allowed, default, scope schema and scope table can be changed.
	 */
	public void setData(int column, int row, Object value)
	{
		VbosTabColumn c = (VbosTabColumn) attrs.elementAt(row);
		// Column 2 expects a Boolean and columns 3, 5 and 6 a String. Columns 0, 1 and 4 return
		// without writing anything.
		if (column == 2)
			c.allowNull = ((Boolean) value).booleanValue();
		else if (column == 3)
			c.defaultValue = (String) value;
		else if (column == 5)
			c.scopeSchema = (String) value;
		else if (column == 6)
			c.scopeTable = (String) value;
		else
			return;
		try
		{
			// The whole attribute is sent after one field changes. If this fails, the change stays
			// in the local copy and is only traced.
			obj.updateObjectTableAttr(c);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtosObjectTableAttrsDataSource.setData: " + e.getMessage());
		}
		invalidateCell(column, row);
	}
}
