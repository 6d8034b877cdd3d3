package oracle.sysman.vth;

import java.util.Vector;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtt.DbMenuFactory;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Menu factory of the object types of one database category: for a selected folder of such a
 * type the create item, for an object create, create like, edit and remove, then the items the
 * category adds (addItems) and the reports; create and create like only for a type that
 * Object > Create... lists, the reports for a type that is reported.
 */
public class VthTypeMenuFactory extends DbMenuFactory
{
	private int[] m_types;

	/**
	 * @param types the type indexes (VxxTypeConstants) of the category's objects
	 */
	public VthTypeMenuFactory(int[] types)
	{
		m_types = types;
	}

	public String[] getOwnedTypes()
	{
		// One name per type index, in the order the indexes were given.
		String[] names = new String[m_types.length];
		for (int i = 0; i < m_types.length; i++)
		{
			names[i] = VxxTypeConstants.typeIndextoName(m_types[i]);
		}
		return names;
	}

	/**
	 * Whether index is one of the category's types.
	 */
	protected boolean ownsIndex(int index)
	{
		// A linear scan; duplicate indexes do no harm.
		for (int i = 0; i < m_types.length; i++)
		{
			if (m_types[i] == index)
			{
				return true;
			}
		}
		return false;
	}

	public Vector getMenuCommandItems(Selection[] selections)
	{
		// Items only for exactly one EMSelection of one of the category's types. Anything else
		// gives null, not an empty vector.
		if (selections == null || selections.length != 1 || !(selections[0] instanceof EMSelection))
		{
			return null;
		}
		EMSelection s = (EMSelection)selections[0];
		if (!ownsIndex(s.getVxxType()))
		{
			return null;
		}
		return getMenuCommandItems(s);
	}

	public Vector getMenuCommandItems(Selection selection)
	{
		Vector items = new Vector();
		// This overload neither checks the selection's class nor whether the type is owned; a
		// selection that is not an EMSelection throws ClassCastException.
		EMSelection s = (EMSelection)selection;
		String type = VxxTypeConstants.typeIndextoName(s.getVxxType());
		boolean isFolder = s.isNodeTypeFolder();
		// create (like) only what Object > Create... lists (VtosCreateObjListDataSource)
		boolean creatable = VxxTypeConstants.isPropertySheetCreatable(s.getVxxType()) || VxxTypeConstants.isWizardCreatable(s.getVxxType());
		if (creatable)
			items.addElement(getRMCI_SYS_CREATE(type));
		// A folder gets only create (when creatable), the category's items and the reports. Order
		// for an object: create, create like, edit, remove, category items, reports.
		if (!isFolder)
		{
			if (creatable)
				items.addElement(getRMCI_SYS_CREATE_LIKE(type));
			items.addElement(getRMCI_SYS_QUICK_EDIT(type));
			items.addElement(getRMCI_SYS_REMOVE(type));
		}
		addItems(items, s, type, isFolder);
		// the reports of the types their handler (DbappCmdHandler) reports
		if (VxxTypeConstants.isReportableType(s.getVxxType()))
			addCommonObjectMenus(items, OBJECT_REPORT | LIST_REPORT, isFolder, type);
		return items;
	}

	/**
	 * Adds the category's own items for selection; the base adds none.
	 */
	protected void addItems(Vector items, EMSelection selection, String type, boolean isFolder)
	{
	}
}
