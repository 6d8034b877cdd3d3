package oracle.sysman.vt.euser.util;

import java.util.EventObject;

/**
 * An administration operation that finished: the listeners refresh what it changed.
 */
public class OperationEvent extends EventObject
{
	/** A domain (or another entry of a container) was created. */
	public static final int CREATED = 1;
	/** A role was created. */
	public static final int ROLE_CREATED = 2;
	/** A user was created or changed. */
	public static final int USER_CHANGED = 3;
	/** A domain (or another entry of a container) was removed. */
	public static final int REMOVED = 4;
	/** A role was removed. */
	public static final int ROLE_REMOVED = 5;

	/**
	 * One of the constants above; the constructor takes any int unchecked.
	 */
	private int m_id;

	public OperationEvent(Object source, int id)
	{
		super(source);
		m_id = id;
	}

	public int getEventID()
	{
		return m_id;
	}
}
