package oracle.sysman.emSDK.client.omsClient;

import java.util.EventObject;

import org.omg.CORBA.SystemException;

/**
 * A loss of the connection to the management server, as its listeners read the id:
 * {@link #DISCONNECTED}, {@link #SERVER_UNAVAILABLE} or {@link #CONNECTION_LOST} (with the broker
 * exception that showed it). A logon or logoff of the client itself is no such change.
 * Listeners mark the event once they showed an alert, so it is shown only once.
 */
public class ClientConnectionEvent extends EventObject
{
	/** the management server ended the client's session */
	public static final int DISCONNECTED = 0;
	/** the management server is not available */
	public static final int SERVER_UNAVAILABLE = 1;
	/** the connection was lost */
	public static final int CONNECTION_LOST = 2;

	private int m_id;
	/**
	 * Set for CONNECTION_LOST raised by a broker failure; may be null otherwise.
	 */
	private SystemException m_exception;
	/**
	 * One event goes to all listeners of a client, so the first to show an alert sets this and the
	 * later ones can skip theirs.
	 */
	private boolean m_alertShown = false;

	/**
	 * Creates the event.
	 */
	public ClientConnectionEvent(Object source, int id, SystemException e)
	{
		super(source);
		m_id = id;
		m_exception = e;
	}

	/** Returns the kind of change. */
	public int getID()
	{
		return m_id;
	}

	/** Returns the broker exception of a lost connection, or null. */
	public SystemException getCorbaException()
	{
		return m_exception;
	}

	/** True when a listener already showed an alert for the event. */
	public boolean isAlertShown()
	{
		return m_alertShown;
	}

	/** Marks whether an alert was shown for the event. */
	public void setAlertShown(boolean shown)
	{
		m_alertShown = shown;
	}
}
