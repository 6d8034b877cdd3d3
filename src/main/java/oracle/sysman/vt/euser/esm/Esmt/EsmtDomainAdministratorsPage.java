/*
 * Lists and edits the administrators of an enterprise domain. They are kept as values of the
 * domain entry's admins attribute, and each change is made in the directory at once.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

/**
 * The Administrators page of an enterprise domain: the users (owner) who administer it.
 */
public class EsmtDomainAdministratorsPage extends EsmoPropertyPage
{
	public EsmtDomainAdministratorsPage(EsmoPageControl control, String title)
	{
		super(control, title);
	}

	protected String[] readItems() throws EsmcEdClientException
	{
		return getClient().getValues(getDomainDN(), EsmcEdClient.ATTR_ADMINS);
	}

	protected String getEntryLabel()
	{
		return getPageControl().getMessageBundle().getMessage("2120", false);
	}

	protected void addItem(String entry, String unused) throws EsmcEdClientException
	{
		// findUser takes a DN as given or finds a user by name under the user search base,
		// refusing an empty entry; true adds the value.
		getClient().changeValue(getDomainDN(), EsmcEdClient.ATTR_ADMINS, findUser(entry), true);
	}

	protected void removeItem(String dn) throws EsmcEdClientException
	{
		getClient().changeValue(getDomainDN(), EsmcEdClient.ATTR_ADMINS, dn, false);
	}
}
