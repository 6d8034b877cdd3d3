package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The client proxy of an object that lives in a schema (table, index, function, synonym...): a
 * database object whose pages pick the schema from the database's users.
 */
public class VtosSchemaObject extends VtoDBObject
{
	/**
	 * Built on the first call to getSchemaSource and reused afterwards; it is never refreshed.
	 */
	private OneDDataSource m_schemaSource;

	/**
	 * True when the object is a new one like an existing one.
	 */
	public boolean createLike = false;

	private boolean m_reorgWizMode = false;

	private boolean m_asmDirectiveMode = false;

	public VtosSchemaObject(VboDBServer server) throws VtoCreationFailureException
	{
		super(server);
	}

	public VtosSchemaObject(String className, String name, VdbIDLSession session, int initLevel,
			VboDBServer server) throws VtoCreationFailureException
	{
		super(className, name, session, initLevel, server);
	}

	public VtosSchemaObject(String className, String name, VxxTargetCredentials credentials, int initLevel,
			VboDBServer server) throws VtoCreationFailureException
	{
		super(className, name, credentials, initLevel, server);
	}

	public VtosSchemaObject(String className, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(className, session, server);
	}

	public VtosSchemaObject(String className, VxxTargetCredentials credentials, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(className, credentials, server);
	}

	public VtosSchemaObject(String className, VtoObject likeObject, VdbIDLSession session, VboDBServer server)
			throws VtoCreationFailureException
	{
		super(className, likeObject, session, server);
		// Set after super: field initializers run when super returns, so createLike is false
		// throughout the superclass constructor.
		createLike = true;
	}

	public VtosSchemaObject(String className, VtoObject likeObject, VxxTargetCredentials credentials,
			VboDBServer server) throws VtoCreationFailureException
	{
		super(className, likeObject, credentials, server);
		createLike = true;
	}

	/**
	 * The database's schemas (its users, by name), read once through the server object.
	 */
	public OneDDataSource getSchemaSource()
	{
		if (m_schemaSource == null)
		{
			// If the query fails, the error is traced and the list stays empty. Because it is
			// cached, it stays empty for this object.
			String[][] rows = new String[0][];
			try
			{
				rows = getDBBackendObj().executeQuery(
						new VtosSchemaSQLList().getSQLItem("SchemaList").getStatement());
			}
			catch (Exception e)
			{
				VxxtTRACE.out("VtosSchemaObject.getSchemaSource: " + e);
			}
			Object[] names = new Object[rows.length];
			for (int i = 0; i < rows.length; i++)
				names[i] = rows[i][0];
			m_schemaSource = new ArrayOneDDataSource(names);
		}
		return m_schemaSource;
	}

	/**
	 * All the database's schemas, for lists that name objects of any schema.
	 */
	public OneDDataSource getAllSchemaSource()
	{
		// Returns the same cached object as getSchemaSource.
		return getSchemaSource();
	}

	/**
	 * True if the database has the option given (0 partitioning, 1 objects, 18 spatial...).
	 */
	public boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException
	{
		// The option number is passed to the server object as given.
		return getDBBackendObj().isOptionSupported(option);
	}

	/**
	 * Compares the database version with a version such as "8.1.6": below zero if the database
	 * is older, zero if equal, above zero if newer.
	 */
	public int compareDatabaseProductVersionTo(String version) throws VdbSQLException, VdbLostConnectionException
	{
		return getDBBackendObj().compareDBVersionTo(version);
	}

	/**
	 * True when the sheet shows all its pages (advanced mode).
	 */
	public boolean isAdvMode()
	{
		// A static setting shared by every object, not one per object.
		return VtoObject.getInitAdvMode();
	}

	/**
	 * True when the object is edited inside the reorganization wizard's sheet; a sheet opened
	 * from the console is not.
	 */
	public boolean isReorgWizMode()
	{
		return m_reorgWizMode;
	}

	/**
	 * True when the object is edited as a directive of a change plan; a sheet opened from the
	 * console is not.
	 */
	public boolean isASMDirectiveMode()
	{
		return m_asmDirectiveMode;
	}
}
