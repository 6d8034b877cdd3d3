/*
 * Maps VboyObjPriv records onto the generic privilege grid of VtoyPrivilegeDataSource. Reading,
 * granting and revoking go straight to the grantee. Columns 0 to 2 are text, and the grant option
 * is a Boolean. A changed option builds a new record that the base class grants again.
 */
package oracle.sysman.vto.vtoy;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboy.VboyGrantee;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;

/**
 * The granted object privileges of a grantee: privilege, schema, object and (for a user, in a
 * fourth column) the grant option.
 */
public class VtoyObjPrivDataSource extends VtoyPrivilegeDataSource
{
	/**
	 * Message keys by column index; a column index of 4 or more would fall outside this array.
	 */
	private static final String[] HEADERS = { "3017", "3018", "3019", "3020" };

	public VtoyObjPrivDataSource(VboyGrantee obj, int numOfColumns)
	{
		super(obj, numOfColumns);
	}

	protected Object[] readPrivileges() throws VboInsufficientInitException
	{
		return m_obj.getObjPrivs();
	}

	protected boolean isSamePrivilege(Object a, Object b)
	{
		VboyObjPriv p = (VboyObjPriv) a;
		VboyObjPriv q = (VboyObjPriv) b;
		// The grant option is ignored, so the same privilege with a different option still counts
		// as a duplicate.
		return p.privilege.equals(q.privilege) && p.owner.equals(q.owner) && p.objectName.equals(q.objectName);
	}

	protected void grant(Object priv) throws VboInsufficientInitException
	{
		m_obj.grantObjPriv((VboyObjPriv) priv);
	}

	protected void revoke(Object priv) throws VboInsufficientInitException
	{
		m_obj.revokeObjPriv((VboyObjPriv) priv);
	}

	protected Object getValue(Object priv, int column)
	{
		VboyObjPriv p = (VboyObjPriv) priv;
		switch (column)
		{
		case 0:
			return p.privilege;
		case 1:
			return p.owner;
		case 2:
			return p.objectName;
		default:
			// Every column from 3 up gives the grant option as a Boolean, which the base setData
			// uses to pick out editable option columns.
			return Boolean.valueOf(p.grantable);
		}
	}

	protected Object withValue(Object priv, int column, boolean value)
	{
		VboyObjPriv p = (VboyObjPriv) priv;
		// The column argument is unused because grantable is the only option; the new value
		// replaces it.
		return new VboyObjPriv(p.privilege, p.owner, p.objectName, value);
	}

	protected String getHeaderMessage(int column)
	{
		return HEADERS[column];
	}
}
