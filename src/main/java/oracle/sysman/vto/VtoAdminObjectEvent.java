package oracle.sysman.vto;

import java.util.EventObject;

/**
 * Tells listeners (the navigator tree, open sheets) that an administered object was created,
 * changed or removed.
 */
public class VtoAdminObjectEvent extends EventObject
{
	/** The object was created. */
	public static final int OBJECT_CREATED = 1;

	/** The object was changed. */
	public static final int OBJECT_MODIFIED = 2;

	/** The object was removed. */
	public static final int OBJECT_REMOVED = 3;

	/**
	 * One of OBJECT_*; fireVtoAdminObjectEvent treats any value other than created or removed as
	 * modified.
	 */
	private int m_id;

	private String m_type;

	private String m_objectName;

	/**
	 * Null until setObjectNewName; the constructor does not set it.
	 */
	private String m_objectNewName;

	/**
	 * Null until setTargetName; the constructor does not set it.
	 */
	private String m_targetName;

	/**
	 * Creates an event of the kind given (OBJECT_*) for the object of the type and name given.
	 */
	public VtoAdminObjectEvent(Object source, int id, String type, String objectName)
	{
		super(source);
		m_id = id;
		m_type = type;
		m_objectName = objectName;
	}

	/**
	 * The kind of event (OBJECT_*).
	 */
	public int getID()
	{
		return m_id;
	}

	/**
	 * The object's type name.
	 */
	public String getType()
	{
		return m_type;
	}

	/**
	 * The object's name.
	 */
	public String getObjectName()
	{
		return m_objectName;
	}

	/**
	 * Sets the object's name.
	 */
	public void setObjectName(String name)
	{
		m_objectName = name;
	}

	/**
	 * The object's new name when a change renamed it, else null.
	 */
	public String getObjectNewName()
	{
		return m_objectNewName;
	}

	/**
	 * Sets the object's new name.
	 */
	public void setObjectNewName(String name)
	{
		m_objectNewName = name;
	}

	/**
	 * The name of the target (database) the object lives on, or null.
	 */
	public String getTargetName()
	{
		return m_targetName;
	}

	/**
	 * Sets the name of the target the object lives on.
	 */
	public void setTargetName(String name)
	{
		m_targetName = name;
	}
}
