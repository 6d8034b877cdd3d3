/*
 * Shows the roles granted to a grantee through VtoyPrivilegePage, supplying an anonymous data
 * source that maps each VboyRoleItem to columns: 0 the role name, 1 admin option, 2 default role.
 * With three columns both flags are edited as booleans, with any other count only the admin
 * option. The available list is filled once from the GrantableRoles query by fillAvailableList,
 * which VtoySysPrivPage reuses.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Insets;

import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The roles granted to a user (role, admin option, default role) or to a role (role, admin
 * option); the roles offered are those the session may grant.
 */
public class VtoyRolePage extends VtoyPrivilegePage
{
	private static MessageBundle msgBundle = new MessageBundle("Vtoy");

	public VtoyRolePage(VboyGrantee obj)
	{
		// Three columns give role, admin option and default role.
		this(obj, 3);
	}

	public VtoyRolePage(VboyGrantee obj, int numOfColumns)
	{
		super(msgBundle.getMessage("3005", false), obj, numOfColumns);
	}

	protected VtoyPrivilegeDataSource createDataSource(VboyGrantee obj)
	{
		return new VtoyPrivilegeDataSource(obj, numOfColumns)
		{
			protected Object[] readPrivileges() throws VboInsufficientInitException
			{
				return m_obj.getRoleItems();
			}

			protected boolean isSamePrivilege(Object a, Object b)
			{
				// Items match by role name alone, so an item whose flags changed still matches its
				// granted role.
				return ((VboyRoleItem) a).role.equals(((VboyRoleItem) b).role);
			}

			protected void grant(Object priv) throws VboInsufficientInitException
			{
				m_obj.grantRoleItem((VboyRoleItem) priv);
			}

			protected void revoke(Object priv) throws VboInsufficientInitException
			{
				// A role is revoked by its name only; its flags play no part.
				m_obj.revokeRoleItem(((VboyRoleItem) priv).role);
			}

			protected Object getValue(Object priv, int column)
			{
				VboyRoleItem r = (VboyRoleItem) priv;
				if (column == 0)
					return r.role;
				// Column 1 reports the admin option and any other non-zero column the default-role
				// flag.
				return Boolean.valueOf(column == 1 ? r.adminOption : r.defaultRole);
			}

			protected Object withValue(Object priv, int column, boolean value)
			{
				VboyRoleItem r = (VboyRoleItem) priv;
				// Builds a new item instead of changing the old one; the constructor takes role,
				// default role, admin option, so setting column 1 on {R, default true, admin
				// false} gives {R, true, true}.
				return new VboyRoleItem(r.role, column == 2 ? value : r.defaultRole, column == 1 ? value : r.adminOption);
			}

			protected String getHeaderMessage(int column)
			{
				// Heading message ids: role name, admin option and default role.
				return (column == 0) ? "3005" : (column == 1) ? "3014" : "3015";
			}
		};
	}

	/** A role granted from the list is a default role, without admin option. */
	protected Object createPrivilegeItem(String priv)
	{
		return new VboyRoleItem(priv, true, false);
	}

	protected int[] getBooleanColumns()
	{
		// With two columns the default-role column does not exist, so only column 1 is a checkbox.
		return (numOfColumns == 3) ? new int[] { 1, 2 } : new int[] { 1 };
	}

	protected int getResizingColumn()
	{
		return 0;
	}

	public void initBackenObject()
	{
		try
		{
			// Level 16 is loaded before roles are read; a failure is only traced, leaving the page
			// without its data.
			obj.init(16);
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out(e.toString());
		}
	}

	protected void layoutAvailablePanel()
	{
		availableLabel = new LWLabel(msgBundle.getMessage("3007", false));
		addComponent(availablePanel, availableLabel, 17, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
		availableList = new LWDataSourceList();
		// Several roles can be picked at once; the page itself handles the list's action and
		// selection events.
		availableList.setMultipleMode(true);
		availableList.addActionListener(this);
		availableList.addItemListener(this);
		availableLabel.setLabelFor(availableList);
		addComponent(availablePanel, new ScrollBox(availableList), 10, 1, 1, 0, -1, -1, new Insets(0, 0, 10, 0), 0, 0, 1.0, 1.0);
	}

	/** Offers the roles the session may grant. */
	protected void oneTimeInitialization()
	{
		// Called once, so the list is filled a single time.
		fillAvailableList(this, "GrantableRoles");
	}

	/** Fills the page's available list with the first column of a query of the grantee SQL. */
	static void fillAvailableList(VtoyPrivilegePage page, String query)
	{
		try
		{
			// The query text comes from VtoyGranteeSQLList by its key and runs through the page's
			// session.
			VdbStringResultSet rows = page.doSQLQuery(new VtoyGranteeSQLList().getSQLItem(query));
			// Null or empty first-column values are skipped.
			for (int i = 0; i < rows.getNumRows(); i++)
				if (rows.getItem(i, 0) != null && rows.getItem(i, 0).length() > 0)
					page.availableList.addItem(rows.getItem(i, 0));
		}
		catch (Exception e)
		{
			// Any failure is traced with the query key; items added before it stay in the list.
			VxxtTRACE.out("VtoyPrivilegePage: " + query + ": " + e);
		}
	}
}
