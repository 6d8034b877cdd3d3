/*
 * Shows the system privileges granted to a grantee through VtoyPrivilegePage, with an anonymous
 * data source mapping each VboySysPriv to column 0, its name, and column 1, its admin option.
 * Grants and revokes go to the grantee, which is initialised at level 32. The available list is
 * filled once by VtoyRolePage.fillAvailableList with the GrantableSysPrivs query.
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
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The system privileges granted to a user or role (privilege, admin option); the privileges offered
 * are those the session may grant.
 */
public class VtoySysPrivPage extends VtoyPrivilegePage
{
	private static MessageBundle msgBundle = new MessageBundle("Vtoy");

	public VtoySysPrivPage(VboyGrantee obj)
	{
		// Two columns: privilege name and admin option.
		this(obj, 2);
	}

	public VtoySysPrivPage(VboyGrantee obj, int numOfColumns)
	{
		super(msgBundle.getMessage("3006", false), obj, numOfColumns);
	}

	protected VtoyPrivilegeDataSource createDataSource(VboyGrantee obj)
	{
		return new VtoyPrivilegeDataSource(obj, numOfColumns)
		{
			protected Object[] readPrivileges() throws VboInsufficientInitException
			{
				return m_obj.getSysPrivs();
			}

			protected boolean isSamePrivilege(Object a, Object b)
			{
				// Privileges match by name alone, so changing the admin flag still matches the
				// granted entry.
				return ((VboySysPriv) a).name.equals(((VboySysPriv) b).name);
			}

			protected void grant(Object priv) throws VboInsufficientInitException
			{
				m_obj.grantSysPriv((VboySysPriv) priv);
			}

			protected void revoke(Object priv) throws VboInsufficientInitException
			{
				// Revoked by name only.
				m_obj.revokeSysPriv(((VboySysPriv) priv).name);
			}

			protected Object getValue(Object priv, int column)
			{
				VboySysPriv p = (VboySysPriv) priv;
				// Any column other than 0 reports the admin option.
				return (column == 0) ? (Object) p.name : Boolean.valueOf(p.adminOption);
			}

			protected Object withValue(Object priv, int column, boolean value)
			{
				// Ignores the column: the admin option is the only boolean, so the value always
				// replaces it in a new item.
				return new VboySysPriv(((VboySysPriv) priv).name, value);
			}

			protected String getHeaderMessage(int column)
			{
				// Heading ids for the name and the admin option.
				return (column == 0) ? "3016" : "3014";
			}
		};
	}

	protected Object createPrivilegeItem(String priv)
	{
		// A privilege picked from the list starts without admin option.
		return new VboySysPriv(priv, false);
	}

	protected int[] getBooleanColumns()
	{
		return new int[] { 1 };
	}

	protected int getResizingColumn()
	{
		return 0;
	}

	public void initBackenObject()
	{
		try
		{
			// A failed load is only traced, and the page goes on without the privileges.
			obj.init(32);
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out(e.toString());
		}
	}

	protected void layoutAvailablePanel()
	{
		availableLabel = new LWLabel(msgBundle.getMessage("3008", false));
		addComponent(availablePanel, availableLabel, 17, 0, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 0.0, 0.0);
		availableList = new LWDataSourceList();
		availableList.setMultipleMode(true);
		availableList.addActionListener(this);
		availableList.addItemListener(this);
		availableLabel.setLabelFor(availableList);
		addComponent(availablePanel, new ScrollBox(availableList), 10, 1, 1, 0, -1, -1, new Insets(0, 0, 10, 0), 0, 0, 1.0, 1.0);
	}

	/** Offers the system privileges the session may grant. */
	protected void oneTimeInitialization()
	{
		// Same helper and list handling as the roles page, with the privileges query.
		VtoyRolePage.fillAvailableList(this, "GrantableSysPrivs");
	}
}
