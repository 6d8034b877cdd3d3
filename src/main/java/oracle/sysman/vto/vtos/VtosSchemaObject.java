package oracle.sysman.vto.vtos;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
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
	private OneDDataSource m_schemaSource;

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
	}

	public VtosSchemaObject(String className, VtoObject likeObject, VxxTargetCredentials credentials,
			VboDBServer server) throws VtoCreationFailureException
	{
		super(className, likeObject, credentials, server);
	}

	/**
	 * The database's schemas (its users, by name), read once through the server object.
	 */
	public OneDDataSource getSchemaSource()
	{
		if (m_schemaSource == null)
		{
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
		return getSchemaSource();
	}
}
