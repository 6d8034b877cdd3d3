package oracle.sysman.vt.reports.database;

import java.util.Vector;

/**
 * One item of the database report: a section with its child items, or a category with its
 * heading, SQL, column header ids, description and label id. A user-defined item is a name and
 * its SQL.
 */
public class ReportItem
{
	private String m_heading;
	private String m_sql;
	private String[] m_header;
	private String m_description;
	private String m_labelID;
	/**
	 * The list starts empty, and getChildList hands out this same Vector, so changes made through
	 * it change the item.
	 */
	private Vector m_childList = new Vector();

	/** An empty item. */
	public ReportItem()
	{
	}

	/** A user-defined item: a name and its SQL. */
	public ReportItem(String name, String sql)
	{
		// A user-defined item keeps its name in the heading field, which getName and
		// setCategoryHeading share. Its header, description and label id stay null.
		m_heading = name;
		m_sql = sql;
	}

	/** Adds the key of a child item. */
	public void addChild(String item)
	{
		m_childList.addElement(item);
	}

	/** The keys of the child items. */
	public Vector getChildList()
	{
		return m_childList;
	}

	/** The item's name (its heading). */
	public String getName()
	{
		return m_heading;
	}

	/** The item's SQL. */
	public String getSql()
	{
		return m_sql;
	}

	/** The message ids of the result's column headers. */
	public String[] getHeader()
	{
		return m_header;
	}

	/**
	 * Null until setCategoryDescription is called.
	 */
	public String getCategoryDescription()
	{
		return m_description;
	}

	public String getLabelID()
	{
		return m_labelID;
	}

	public void setCategoryHeading(String heading)
	{
		m_heading = heading;
	}

	public void setCategorySQL(String sql)
	{
		m_sql = sql;
	}

	public void setCategoryHeader(String[] header)
	{
		m_header = header;
	}

	public void setCategoryDescription(String description)
	{
		m_description = description;
	}

	public void setLabelID(String labelID)
	{
		m_labelID = labelID;
	}
}
