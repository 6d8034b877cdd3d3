package oracle.sysman.vto.olap;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 * The cube wizard's object (the create-with-wizard command of a cube): its pages choose the
 * cube's name, schema and fact table, its dimensions and, among the fact table's columns, its
 * measures; Finish writes the cube into the OLAP catalog through its server object (Cube).
 */
public class VtoCubeWizard extends VtoDBWizardObject
{
	private VdbIDLSession m_session;
	private String m_schema = "";
	private String m_name = "";
	private String m_factTable = "";
	private String m_description = "";
	private String[] m_dimensions = new String[0];
	private String[] m_columns = new String[0];

	/**
	 * The wizard of a new cube on the session given (the object id selected is not used).
	 */
	public VtoCubeWizard(VdbIDLSession session, VboDBServer server, String id)
	{
		super(server);
		m_session = session;
		setCreating(true);
	}

	/** The session the wizard reads and writes on. */
	VdbIDLSession getSession()
	{
		return m_session;
	}

	/** The schema chosen. */
	String getSchema()
	{
		return m_schema;
	}

	/** The fact table chosen (in the schema chosen). */
	String getFactTable()
	{
		return m_factTable;
	}

	/**
	 * Sets the cube's name, schema, fact table and description.
	 */
	void setGeneral(String name, String schema, String factTable, String description)
	{
		// The name is trimmed and upper-cased, so " sales " becomes "SALES"; a null name throws
		// here. A null schema or fact table becomes "", so getObjectName and the checks in
		// updateDataSource never meet null. The description is kept as given and may be null.
		m_name = name.trim().toUpperCase();
		m_schema = (schema == null) ? "" : schema;
		m_factTable = (factTable == null) ? "" : factTable;
		m_description = description;
	}

	/** Sets the cube's dimensions, as OWNER.DIMENSION. */
	void setDimensions(String[] dimensions)
	{
		// The array is kept as given, not copied. updateDataSource reads its length, so it must
		// not be null.
		m_dimensions = dimensions;
	}

	/** Sets the fact table columns that become the cube's measures. */
	void setMeasureColumns(String[] columns)
	{
		m_columns = columns;
	}

	public String getDisplayName()
	{
		return OlapLayout.MESSAGES.getMessage("3030", false);
	}

	public String getType()
	{
		return "oracle_sysman_cube";
	}

	public String getObjectName()
	{
		// SCHEMA.NAME. Before setGeneral it is just ".".
		return m_schema + "." + m_name;
	}

	public int getNumPages()
	{
		return 3;
	}

	public VtoWizardPage getPageAt(int index)
	{
		// Indexes 0 to 2 match the 3 pages of getNumPages; each call builds a new page.
		return (index < 0 || index > 2) ? null : new CubeWizardPage(this, index);
	}

	/**
	 * Writes the cube: it needs a name and a fact table, a dimension and a measure.
	 */
	public void updateDataSource() throws VboValidateException, VboDataSourceUpdateException
	{
		// The checks run before anything is written. Name and fact table are checked first, so a
		// wizard missing both gets message 3046 only.
		if (m_name.length() == 0 || m_factTable.length() == 0)
			throw new VboValidateException(0, OlapLayout.MESSAGES.getMessage("3046", false), new String[0]);
		if (m_dimensions.length == 0 || m_columns.length == 0)
			throw new VboValidateException(0, OlapLayout.MESSAGES.getMessage("3047", false), new String[0]);
		try
		{
			new Cube(m_session, m_schema, m_name).create(m_description, m_schema, m_factTable, m_dimensions, m_columns);
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		// Reached only when create returned without throwing.
		objectCreated();
	}
}
