package oracle.sysman.vto;

import java.awt.Frame;
import java.util.Vector;

import oracle.ewt.alert.BaseAlert;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The client proxy of one administered object: it holds the object's server object (from the
 * object server), applies changes through it and sends the object events that the tree and the
 * open sheets listen for. Property-sheet objects (VtoObject) and wizard objects
 * (VtoDBWizardObject) build on it.
 */
public abstract class VtoBaseObject extends ClientObject
{
	private VboObject m_backendObj;

	private VboDBServer m_vboDBServer;

	/**
	 * True from setCreating(true) until objectCreated or the first successful updateDataSource.
	 */
	private boolean m_creating = false;

	private boolean m_readOnly = false;

	private boolean m_asmMode = false;

	private Frame m_frame;

	private VtaPrefRegistry m_prefRegistry;

	private Vector m_adminListeners = new Vector();

	/**
	 * An object with no object server (its server object is set later).
	 */
	public VtoBaseObject()
	{
	}

	/**
	 * An object whose server object comes from the object server given.
	 */
	public VtoBaseObject(VboDBServer dbServer)
	{
		m_vboDBServer = dbServer;
	}

	/**
	 * The server object.
	 */
	public VboObject getBackendObj()
	{
		return m_backendObj;
	}

	/**
	 * Sets the server object.
	 */
	public void setBackendObj(VboObject backendObj)
	{
		m_backendObj = backendObj;
	}

	/**
	 * The object server.
	 */
	public VboDBServer getVboDBServer()
	{
		return m_vboDBServer;
	}

	/**
	 * True while the object is being created (not yet in the database).
	 */
	public boolean isCreating()
	{
		return m_creating;
	}

	/**
	 * Marks the object as being created or existing.
	 */
	public void setCreating(boolean creating)
	{
		m_creating = creating;
	}

	/**
	 * True when the object is only shown, not changed.
	 */
	public boolean isReadOnlyMode()
	{
		return m_readOnly;
	}

	/**
	 * Shows the object read-only or editable.
	 */
	public void setReadOnlyMode(boolean readOnly)
	{
		m_readOnly = readOnly;
	}

	/**
	 * True when the object is edited in the advanced (any field) mode.
	 */
	public boolean isASMMode()
	{
		return m_asmMode;
	}

	/**
	 * Sets the advanced edit mode.
	 */
	public void setASMMode(boolean asmMode)
	{
		m_asmMode = asmMode;
	}

	/**
	 * The frame alerts of the object are shown over.
	 */
	public Frame getFrame()
	{
		return m_frame;
	}

	/**
	 * Sets the frame alerts of the object are shown over.
	 */
	public void setFrame(Frame frame)
	{
		m_frame = frame;
	}

	/**
	 * The preferences the object reads and keeps, or null.
	 */
	public VtaPrefRegistry getPrefRegistry()
	{
		return m_prefRegistry;
	}

	/**
	 * Sets the preferences the object reads and keeps.
	 */
	public void setPrefRegistry(VtaPrefRegistry prefRegistry)
	{
		m_prefRegistry = prefRegistry;
	}

	/**
	 * Hands the object the selection data it was made from.
	 */
	public void setSelectionContext(VtoSelectionContext context)
	{
	}

	/**
	 * The object's type name, as events and the tree know it.
	 */
	public String getType()
	{
		// Null unless a subclass overrides it; events then carry a null type.
		return null;
	}

	/**
	 * The object's name, as events and the tree know it.
	 */
	public String getObjectName()
	{
		return null;
	}

	/**
	 * The name of the object's kind shown to the user.
	 */
	public String getDisplayName()
	{
		// Falls back to the type name, so it is null whenever getType is.
		return getType();
	}

	/**
	 * Registers a listener for this object's events (once).
	 */
	public synchronized void addVtoAdminObjectListener(VtoAdminObjectListener l)
	{
		// Null and duplicates are ignored, so a listener hears each event once.
		if (l != null && !m_adminListeners.contains(l))
			m_adminListeners.addElement(l);
	}

	/**
	 * Removes a listener for this object's events.
	 */
	public synchronized void removeVtoAdminObjectListener(VtoAdminObjectListener l)
	{
		m_adminListeners.removeElement(l);
	}

	private synchronized VtoAdminObjectListener[] adminListeners()
	{
		VtoAdminObjectListener[] ls = new VtoAdminObjectListener[m_adminListeners.size()];
		m_adminListeners.copyInto(ls);
		return ls;
	}

	/**
	 * The event sent when the object was created.
	 */
	public VtoAdminObjectEvent constructCreatedEvent()
	{
		return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_CREATED, getType(), getObjectName());
	}

	/**
	 * The event sent when the object was changed.
	 */
	public VtoAdminObjectEvent constructModifiedEvent()
	{
		return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_MODIFIED, getType(), getObjectName());
	}

	/**
	 * The event sent when the object was removed.
	 */
	public VtoAdminObjectEvent constructRemovedEvent()
	{
		return new VtoAdminObjectEvent(this, VtoAdminObjectEvent.OBJECT_REMOVED, getType(), getObjectName());
	}

	/**
	 * Sends an event to this object's listeners (by its kind) and to the client-object listeners.
	 */
	public void fireVtoAdminObjectEvent(VtoAdminObjectEvent e)
	{
		// A null event reaches no listener.
		if (e == null)
			return;
		// A copy, so a listener may unregister while being called.
		VtoAdminObjectListener[] ls = adminListeners();
		for (int i = 0; i < ls.length; i++)
		{
			// Any kind other than created or removed goes to objectModified.
			switch (e.getID())
			{
			case VtoAdminObjectEvent.OBJECT_CREATED:
				ls[i].objectCreated(e);
				break;
			case VtoAdminObjectEvent.OBJECT_REMOVED:
				ls[i].objectRemoved(e);
				break;
			default:
				ls[i].objectModified(e);
			}
		}
		// The client-object listeners hear only removed or changed; a created event counts as
		// changed.
		if (e.getID() == VtoAdminObjectEvent.OBJECT_REMOVED)
			fireObjectRemoved();
		else
			fireObjectChanged();
	}

	/**
	 * Tells the listeners that the object changed (in the database).
	 */
	public void objectModified()
	{
		fireVtoAdminObjectEvent(constructModifiedEvent());
	}

	/**
	 * Tells the listeners that the object was created (in the database), which then exists.
	 */
	public void objectCreated()
	{
		// Cleared before the event, so listeners see the object as existing.
		m_creating = false;
		fireVtoAdminObjectEvent(constructCreatedEvent());
	}

	/**
	 * Writes the changes (or the new object) to the database through the server object, then tells
	 * the listeners: a created event for a new object (which then exists), else a modified event.
	 */
	public void updateDataSource() throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException
	{
		updateDataSource(true);
	}

	/**
	 * As updateDataSource(), with the server object's checks of the values made or not.
	 */
	public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException,
			VboInsufficientInitException
	{
		VxxtTRACE.out("VtoBaseObject.updateDataSource: " + getType() + " " + getObjectName());
		// If this throws, no event is sent and a new object stays marked as creating.
		m_backendObj.updateDataSource(validate);
		if (m_creating)
		{
			// Cleared before the event, so listeners calling isCreating see false.
			m_creating = false;
			fireVtoAdminObjectEvent(constructCreatedEvent());
		}
		else
			fireVtoAdminObjectEvent(constructModifiedEvent());
	}

	/**
	 * Asks the user to confirm the removal with the server object's warning, or one naming the
	 * object when it has none; false cancels it.
	 */
	public boolean getRemoveOptions(Frame frame)
	{
		String warning = m_backendObj == null ? null : m_backendObj.getRemoveWarning();
		// An empty warning counts as none.
		if (warning == null || warning.equals(""))
		{
			Object[] args = { getDisplayName(), getObjectName() };
			warning = MessageBundle.getMessageBundle("Vbo").getMessage("4568", false, args);
		}
		AppAlert alert = new AppAlert(frame, warning, BaseAlert.ICON_WARNING, BaseAlert.BUTTON_OK | BaseAlert.BUTTON_NO);
		// Anything but OK cancels the removal.
		return alert.runAlert() == BaseAlert.BUTTON_OK;
	}

	/**
	 * Removes the object from the database and tells the listeners.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		removeFromDataSource(true, true);
	}

	/**
	 * Removes the object from the database; the removed event is sent only with fireEvent (a
	 * caller removing many objects sends one event list itself), and with release the server object
	 * is handed back to the object server.
	 */
	public void removeFromDataSource(boolean fireEvent, boolean release) throws VboDataSourceUpdateException
	{
		VxxtTRACE.out("VtoBaseObject.removeFromDataSource: " + getType() + " " + getObjectName());
		// If this throws, no event is sent and the server object is kept.
		m_backendObj.removeFromDataSource();
		if (fireEvent)
			fireVtoAdminObjectEvent(constructRemovedEvent());
		// Released after the event, so the server object still exists while listeners handle it.
		if (release)
			doCleanUp();
	}

	/**
	 * Hands the server object back to the object server (which cleans it up).
	 */
	public void doCleanUp()
	{
		if (m_backendObj != null && m_vboDBServer != null)
		{
			try
			{
				// A CORBA failure while releasing is only traced; the reference is dropped either
				// way.
				m_vboDBServer.release(m_backendObj);
			}
			catch (org.omg.CORBA.SystemException e)
			{
				VxxtTRACE.out("VtoBaseObject.doCleanUp: " + e);
			}
		}
		// Cleared even without an object server to release to; updates and removals need
		// setBackendObj again.
		m_backendObj = null;
	}
}
