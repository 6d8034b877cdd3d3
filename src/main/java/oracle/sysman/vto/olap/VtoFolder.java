package oracle.sysman.vto.olap;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.olap.MeasureFolder;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Client object of a measure folder of the OLAP catalog: a new folder (name, description and
 * measures chosen from the catalog's cubes) written through its server object (MeasureFolder)
 * when its sheet is applied, or an existing folder, by name, shown and removed.
 */
public class VtoFolder extends VtoDBObject
{
	private VdbIDLSession m_session;
	private MeasureFolder m_folder;
	private String[] m_cubeMeasures;
	private String m_name = "";
	private String m_description = "";
	private String[] m_measures = new String[0];

	/**
	 * A new measure folder on the session given.
	 */
	public VtoFolder(VdbIDLSession session, VboDBServer server) throws VtoCreationFailureException
	{
		super(server);
		m_session = session;
		setCreating(true);
		// A new folder has no MeasureFolder yet, so read loads only the cubes' measures, and name,
		// description and measures stay empty.
		read();
	}

	/**
	 * The existing measure folder of the name given, read on the session given.
	 */
	public VtoFolder(String name, VdbIDLSession session, int initLevel, VboDBServer server) throws VtoCreationFailureException
	{
		super(server);
		m_session = session;
		setObjectName(name);
		setCreating(false);
		m_name = name;
		// This folder is read at once by read(), so a name that cannot be read fails the
		// construction.
		m_folder = new MeasureFolder(session, name);
		read();
	}

	private void read() throws VtoCreationFailureException
	{
		try
		{
			// The cubes' measures are loaded for new and existing folders alike, before the folder
			// itself. A failure in either throws a creation failure.
			m_cubeMeasures = MeasureFolder.getCubeMeasures(m_session);
			// m_folder is null only for a folder being created.
			if (m_folder != null)
			{
				m_folder.read();
				m_description = m_folder.getDescription();
				m_measures = m_folder.getMeasures();
			}
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out("VtoFolder: " + e.reason);
			throw new VtoCreationFailureException(e.reason);
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out("VtoFolder: " + e.reason);
			throw new VtoCreationFailureException(e.reason);
		}
	}

	/** The folder's name ("" for a new one not yet named). */
	public String getName()
	{
		return m_name;
	}

	/** The folder's description. */
	public String getDescription()
	{
		return m_description;
	}

	/** The folder's measures, as OWNER.CUBE.MEASURE. */
	public String[] getMeasures()
	{
		return m_measures;
	}

	/** The measures of all the catalog's cubes, as OWNER.CUBE.MEASURE. */
	public String[] getCubeMeasures()
	{
		return m_cubeMeasures;
	}

	/**
	 * Sets what a new folder is written with.
	 */
	public void setValues(String name, String description, String[] measures)
	{
		// The name is trimmed, so "  " becomes "" and fails the check in updateDataSource; a null
		// name throws here. The measures array is kept as given.
		m_name = name.trim();
		m_description = description;
		m_measures = measures;
	}

	public String getDisplayName()
	{
		return OlapLayout.MESSAGES.getMessage("3031", false);
	}

	public String getType()
	{
		return "oracle_sysman_folder";
	}

	public int getNumBasicPages()
	{
		return 1;
	}

	public VtoPropertyPage getPageAt(int index)
	{
		return (index == 0) ? new MeasureFolderPage(this) : null;
	}

	public Dimension getPreferredPageSize()
	{
		return new Dimension(450, 420);
	}

	/**
	 * None: the catalog is written through its procedures, which the sheet does not show.
	 */
	public String getSQLText()
	{
		return null;
	}

	/**
	 * Writes a new folder (it needs a name), then tells the listeners it was created; an existing
	 * folder is only shown, there is nothing to write.
	 */
	public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException
	{
		// Only a folder being created is written. For an existing folder, values set through
		// setValues never reach the catalog.
		if (!isCreating())
			return;
		if (m_name.length() == 0)
			throw new VboValidateException(0, OlapLayout.MESSAGES.getMessage("3041", false), new String[0]);
		// A local object is used: m_folder and the object name are set only after create succeeds,
		// so a failed create leaves m_folder null and the name unset.
		MeasureFolder folder = new MeasureFolder(m_session, m_name);
		try
		{
			folder.create(m_description, m_measures);
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		m_folder = folder;
		setObjectName(m_name);
		objectCreated();
	}

	/**
	 * Drops the folder from the catalog.
	 */
	public void removeFromDataSource(boolean fireEvent, boolean release) throws VboDataSourceUpdateException
	{
		try
		{
			// m_folder is set only by the existing-folder constructor or by a successful create.
			m_folder.drop();
		}
		catch (VdbSQLException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { e.sqlStmt });
		}
		catch (VdbLostConnectionException e)
		{
			throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[0]);
		}
		// The event follows a successful drop only.
		if (fireEvent)
			fireVtoAdminObjectEvent(constructRemovedEvent());
	}
}
