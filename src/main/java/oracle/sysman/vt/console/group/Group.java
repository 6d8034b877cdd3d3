package oracle.sysman.vt.console.group;

import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;

/**
 * A group of the console (target type oracle_sysman_group): its members, each at its place on the
 * group map, and the map's background image. Groups are known by their ID, so a target dropped on
 * a group's item in another map joins that group.
 */
class Group
{
	/**
	 * This holds every group created, by ID. A later group with the same ID replaces the earlier
	 * one in lookups. Nothing in this class ever removes a group.
	 */
	private static final Hashtable s_groups = new Hashtable();

	private String m_id;
	private boolean m_modifiable;
	private String m_backgroundURL = "";
	private Vector m_members = new Vector();
	private PropertyChangeSupport m_changes = new PropertyChangeSupport(this);

	Group(String id, boolean modifiable)
	{
		m_id = id;
		m_modifiable = modifiable;
		// The group is registered in the constructor, so doDrop finds it as soon as it exists.
		s_groups.put(id, this);
	}

	static ImageLoader getImageLoader()
	{
		return (ImageLoader) ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
	}

	/**
	 * A group takes any target of the console (a dragged selection's flavor is named by its type).
	 */
	static boolean isDropAllowedOnGroup(String targetType)
	{
		// Any type prefixed oracle_sysman_ qualifies, group types included; a null type is
		// refused.
		return targetType != null && targetType.startsWith("oracle_sysman_");
	}

	/**
	 * Adds the dropped target to the group of that ID; false when no such group is open.
	 */
	static boolean doDrop(String groupID, VtaDragDropSelection sel)
	{
		Group group = (Group) s_groups.get(groupID);
		return group != null && group.drop(sel);
	}

	String getID()
	{
		return m_id;
	}

	boolean isModifiable()
	{
		return m_modifiable;
	}

	String getGroupBackgroundFileURL()
	{
		return m_backgroundURL;
	}

	/**
	 * Adds a member at its place; a target already in the group is not added twice.
	 */
	GroupDisplayItem addMember(String targetID, String targetType, String displayName, Point location)
	{
		// A member is identified by the pair of target ID and type, so the same ID with another
		// type is a separate member. An existing member keeps its place and name, and the location
		// passed in is ignored.
		GroupDisplayItem item = findGroupItem(targetID, targetType);
		if (item == null)
		{
			item = new GroupDisplayItem(targetID, targetType, displayName, location);
			m_members.addElement(item);
		}
		return item;
	}

	/**
	 * Adds the dropped target at the selection's position (the group's origin when it has none);
	 * false when the group can't be changed, the target is in it already or is the group itself.
	 */
	boolean drop(VtaDragDropSelection sel)
	{
		Selection s = sel.getSelection();
		// The null check on the selection must come before its ID is read. The group's own ID is
		// refused, so a group never becomes its own member.
		if (!m_modifiable || s == null || m_id.equals(s.getID()) || findGroupItem(s.getID(), s.getType()) != null)
			return false;
		addMember(s.getID(), s.getType(), sel.getLabel(), (sel.getPosition() == null) ? new Point(0, 0) : sel.getPosition());
		return true;
	}

	GroupDisplayItem findGroupItem(String targetID, String targetType)
	{
		for (Enumeration e = m_members.elements(); e.hasMoreElements(); )
		{
			GroupDisplayItem item = (GroupDisplayItem) e.nextElement();
			if (item.getTargetID().equals(targetID) && item.getTargetType().equals(targetType))
				return item;
		}
		return null;
	}

	Vector getMembers()
	{
		// This is a shallow copy. Callers may change the vector without changing the membership,
		// but the items are shared, so moving or highlighting one changes the group's member.
		return (Vector) m_members.clone();
	}

	/**
	 * The members in drawing order, each with its highlight state.
	 */
	Vector getMembersWithState()
	{
		return getMembers();
	}

	/**
	 * The members to draw for a clip; all of them (an item's size needs the map's font).
	 */
	Vector getMembersForDisplay(Rectangle clip)
	{
		// The clip is ignored.
		return getMembers();
	}

	void addPropertyChangeListener(PropertyChangeListener l)
	{
		m_changes.addPropertyChangeListener(l);
	}

	void firePropertyChange(PropertyChangeEvent e)
	{
		m_changes.firePropertyChange(e);
	}
}
