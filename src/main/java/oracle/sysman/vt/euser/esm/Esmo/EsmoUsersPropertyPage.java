package oracle.sysman.vt.euser.esm.Esmo;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.util.AdminSortedList;

/**
 * A page listing the users assigned to an entry. A user is added by name or distinguished name
 * (a name is looked up under the directory search base) and removed by selection; each change is
 * handed to the client (onSetClientApply / onSetClientRevoke) and applied at once.
 */
public abstract class EsmoUsersPropertyPage extends EsmoPropertyPage
{
	public EsmoUsersPropertyPage(EsmoPageControl control, String title)
	{
		super(control, title);
	}

	protected abstract String getAddMessage();

	protected abstract EsmcEuDataSource getAssignedUsers() throws EsmcEdClientException;

	public abstract EsmcEdClient getClientObjectForDialog();

	protected abstract String getCurrentDirectorySearchBase();

	protected abstract String getDialogTitleMessage();

	protected abstract String getEditMessage();

	protected abstract String getFullNameText();

	protected abstract String getNameText();

	protected abstract String getNoDataAvailableMessage();

	protected abstract String getRemoveMessage();

	protected abstract String getReportMessage();

	protected abstract String getTypeNameText();

	public abstract void notifyDataSourceChange();

	protected abstract void onSetClientApply(AdminSortedList list);

	protected abstract void onSetClientRevoke(AdminSortedList list);

	protected String getEntryLabel()
	{
		return getNameText();
	}

	/**
	 * A null data source from getAssignedUsers yields an empty list, not an error.
	 */
	protected String[] readItems() throws EsmcEdClientException
	{
		EsmcEuDataSource users = getAssignedUsers();
		if (users == null)
			return new String[0];
		// The array is sized from getDNs() so that copyInto fills it exactly, with no trailing
		// nulls.
		String[] dns = new String[users.getDNs().size()];
		users.getDNs().copyInto(dns);
		return dns;
	}

	protected String itemLabel(String dn)
	{
		// The label is the RDN value followed by the full DN in parentheses, with two spaces
		// between them.
		return EsmcEdClient.getRDNValue(dn) + "  (" + dn + ")";
	}

	/**
	 * The user's DN: a DN as given, a name as found under the search base.
	 */
	protected String findUser(String entry) throws EsmcEdClientException
	{
		// An '=' after the first character marks a DN, which is used as typed. No '=', or '=' only
		// at position 0, is treated as a name.
		if (entry.indexOf('=') > 0)
			return entry;
		String base = getCurrentDirectorySearchBase();
		if (base == null)
			throw new EsmcEdClientException("No directory search base", EsmcEdClientException.ESMC_NODATA);
		EsmcEuDataSource users = getClientObjectForDialog().getUsers(base);
		// Names match the RDN value without regard to case. The first match under the base wins,
		// so two users with the same name resolve to the one listed first.
		for (int i = 0; i < users.getDNs().size(); i++)
			if (EsmcEdClient.getRDNValue(users.getDN(i)).equalsIgnoreCase(entry))
				return users.getDN(i);
		throw new EsmcEdClientException("No user " + entry + " under " + base, EsmcEdClientException.ESMC_NODATA);
	}

	protected void addItem(String entry, String entry2) throws EsmcEdClientException
	{
		// An empty entry is refused before any directory lookup is made.
		if (entry.length() == 0)
			throw new EsmcEdClientException(getAddMessage(), EsmcEdClientException.ESMC_REFUSED);
		AdminSortedList list = new AdminSortedList();
		list.addSorted(findUser(entry));
		// The list holds the single DN. apply() follows at once so the change is written now
		// rather than with the sheet.
		onSetClientApply(list);
		getClientObjectForDialog().apply();
	}

	protected void removeItem(String dn) throws EsmcEdClientException
	{
		AdminSortedList list = new AdminSortedList();
		list.addSorted(dn);
		// Revoking goes through the same one-DN list and immediate apply as adding.
		onSetClientRevoke(list);
		getClientObjectForDialog().apply();
	}
}
