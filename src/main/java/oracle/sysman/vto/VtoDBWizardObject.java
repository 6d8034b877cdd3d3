package oracle.sysman.vto;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A wizard object for a new database object: its server object is a new object from the object
 * server (on a session or with credentials); finishing the wizard writes it.
 */
public class VtoDBWizardObject extends VtoBaseObject implements VtoWizardObject
{
	/**
	 * The proxy whose server object this wizard shares; only the class-name constructors set it,
	 * and getSQLText needs it.
	 */
	private VtoDBObject m_dbObject;

	private String m_targetType;

	/**
	 * A wizard object whose server object is set later.
	 */
	public VtoDBWizardObject()
	{
	}

	/**
	 * A wizard object whose server object is set later, from the object server given.
	 */
	public VtoDBWizardObject(VboDBServer dbServer)
	{
		super(dbServer);
	}

	/**
	 * A new object of the server class given, on the session given.
	 */
	public VtoDBWizardObject(String className, VdbIDLSession session, VboDBServer dbServer)
			throws VtoCreationFailureException
	{
		super(dbServer);
		take(new VtoDBObject(className, session, dbServer));
	}

	/**
	 * A new object of the server class given, with the credentials given.
	 */
	public VtoDBWizardObject(String className, VxxTargetCredentials credentials, VboDBServer dbServer)
			throws VtoCreationFailureException
	{
		super(dbServer);
		take(new VtoDBObject(className, credentials, dbServer));
	}

	/**
	 * A new object of the server class given, made in the wizard of another wizard object, on the
	 * session given.
	 */
	public VtoDBWizardObject(String className, VtoWizardObject parent, VdbIDLSession session, VboDBServer dbServer)
			throws VtoCreationFailureException
	{
		// Builds the same object as the constructor without a parent.
		this(className, session, dbServer);
	}

	/**
	 * A new object of the server class given, made in the wizard of another wizard object, with the
	 * credentials given.
	 */
	public VtoDBWizardObject(String className, VtoWizardObject parent, VxxTargetCredentials credentials,
			VboDBServer dbServer) throws VtoCreationFailureException
	{
		this(className, credentials, dbServer);
	}

	/**
	 * The existing object of the server class and name given, on the session given.
	 */
	public VtoDBWizardObject(String className, String name, VdbIDLSession session, int useSessionID,
			VboDBServer dbServer) throws VtoCreationFailureException
	{
		super(dbServer);
		take(new VtoDBObject(className, name, session, useSessionID, dbServer));
		// take marks the object as being created, so this must follow it for an opened object.
		setCreating(false);
	}

	/**
	 * The existing object of the server class and name given, with the credentials given.
	 */
	public VtoDBWizardObject(String className, String name, VxxTargetCredentials credentials, int useSessionID,
			VboDBServer dbServer) throws VtoCreationFailureException
	{
		super(dbServer);
		take(new VtoDBObject(className, name, credentials, useSessionID, dbServer));
		setCreating(false);
	}

	/**
	 * The type of the targets the wizard's job runs on.
	 */
	public String getTargetType()
	{
		return m_targetType;
	}

	public void setTargetType(String targetType)
	{
		m_targetType = targetType;
	}

	/**
	 * The wizard and the proxy hold the same server object, so edits through either show in both.
	 */
	private void take(VtoDBObject dbObject)
	{
		m_dbObject = dbObject;
		setBackendObj(dbObject.getBackendObj());
		setCreating(true);
	}

	/**
	 * The SQL that finishing would run.
	 */
	public String getSQLText() throws VboInsufficientInitException
	{
		return m_dbObject.getSQLText();
	}

	/** No pages: subclasses name theirs. */
	public int getNumPages()
	{
		// Zero pages here; a wizard needs a subclass that supplies them.
		return 0;
	}

	/** No pages: subclasses name theirs. */
	public VtoWizardPage getPageAt(int index)
	{
		return null;
	}

	/** Whether the wizard may be resized. */
	public boolean arePagesResizable()
	{
		return false;
	}

	/** Writes the new object (and tells the listeners it was created). */
	public void updateDataSource() throws VboValidateException, VboInsufficientInitException,
			VboDataSourceUpdateException
	{
		// Writes the new object through the base object's update.
		super.updateDataSource();
	}
}
