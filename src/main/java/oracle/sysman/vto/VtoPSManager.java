package oracle.sysman.vto;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * Keeps the open property sheets of an application: shows an object's sheet (or brings the one
 * already open for the same object to the front) and closes a sheet before its object is removed.
 */
public class VtoPSManager
{
	private Frame m_frame;

	private ImageLoader m_imageLoader;

	/**
	 * Closed sheets are not removed when they close; find and elements drop them when they next
	 * walk the list.
	 */
	private Vector m_sheets = new Vector();

	/**
	 * A manager whose sheets open over the frame given.
	 */
	public VtoPSManager(Frame frame, ImageLoader imageLoader)
	{
		m_frame = frame;
		m_imageLoader = imageLoader;
	}

	/**
	 * The open sheets.
	 */
	public synchronized Enumeration elements()
	{
		for (int i = 0; i < m_sheets.size(); i++)
		{
			VtoPropertySheet ps = (VtoPropertySheet) m_sheets.elementAt(i);
			// A sheet counts as open only while its object points back to it; dismissPropertySheet
			// clears that link.
			if (ps.getObject() == null || ps.getObject().getPS() != ps)
				m_sheets.removeElementAt(i--);
		}
		// A copy is returned, so callers can iterate while sheets are added or removed.
		return ((Vector) m_sheets.clone()).elements();
	}

	/**
	 * The open sheet of the same object as the one given (same server object), or null.
	 */
	public synchronized VtoPropertySheet find(VtoObject object)
	{
		for (int i = 0; i < m_sheets.size(); i++)
		{
			VtoPropertySheet ps = (VtoPropertySheet) m_sheets.elementAt(i);
			VtoObject shown = ps.getObject();
			// A sheet closed by its own buttons has let go of its object: it is open no more.
			if (shown == null || shown.getPS() != ps)
			{
				// i-- checks again the sheet that shifts into this slot.
				m_sheets.removeElementAt(i--);
				continue;
			}
			if (shown == object)
				return ps;
			// A new object matches only by identity, so two unsaved objects of one kind get
			// separate sheets.
			if (shown != null && shown.getBackendObj() != null && object.getBackendObj() != null
					&& !object.isCreating() && !shown.isCreating()
					&& shown.getBackendObj().sameBaseObject(object.getBackendObj()))
				return ps;
		}
		return null;
	}

	/**
	 * Shows the object's sheet (modeless); an open sheet of the same object is brought forward.
	 */
	public void show(VtoObject object)
	{
		VtoPropertySheet open = find(object);
		if (open != null)
		{
			java.awt.Window w = javax.swing.SwingUtilities.getWindowAncestor(open);
			if (w != null)
				w.toFront();
			return;
		}
		object.setFrame(m_frame);
		VtoPropertySheet ps = object.getPropertySheet(m_imageLoader);
		// Null when the sheet class cannot be made; nothing is shown.
		if (ps == null)
			return;
		synchronized (this)
		{
			m_sheets.addElement(ps);
		}
		ps.createModeless(object, m_frame);
	}

	/**
	 * Closes the open sheet of the object (if any); false when the sheet would not close (it holds
	 * changes).
	 */
	public boolean dismiss(VtoObject object)
	{
		VtoPropertySheet open = find(object);
		if (open == null)
			return true;
		// Not forced, so a sheet holding changes stays open and the object is not released.
		if (!open.dismissPropertySheet(false))
			return false;
		synchronized (this)
		{
			m_sheets.removeElement(open);
		}
		return true;
	}
}
