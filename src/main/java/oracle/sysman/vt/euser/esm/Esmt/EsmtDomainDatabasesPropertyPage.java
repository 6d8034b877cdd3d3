/*
 * Lists and edits the databases of an enterprise domain. They are kept as values of the domain
 * entry's databases attribute, and each add or remove changes the directory at once.
 */
package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

/**
 * The Databases page of an enterprise domain: the databases (orclDBServerMember) the domain
 * holds; a database is added by DN or by name (cn=name under the administration context).
 */
public class EsmtDomainDatabasesPropertyPage extends EsmoPropertyPage
{
	public EsmtDomainDatabasesPropertyPage(EsmoPageControl control, String title, String contextDN)
	{
		super(control, title);
		m_contextDN = contextDN;
	}

	protected String[] readItems() throws EsmcEdClientException
	{
		return getClient().getValues(getDomainDN(), EsmcEdClient.ATTR_DATABASES);
	}

	protected String getEntryLabel()
	{
		return getPageControl().getMessageBundle().getMessage("2113", false);
	}

	protected void addItem(String entry, String unused) throws EsmcEdClientException
	{
		if (entry.length() == 0)
			throw new EsmcEdClientException("A database is needed", EsmcEdClientException.ESMC_REFUSED);
		// An entry with '=' after its first character is taken as a DN; any other becomes cn=entry
		// under the page's context, else under the client's selected context: 'sales' under
		// 'cn=ctx' gives 'cn=sales,cn=ctx'.
		String dn = (entry.indexOf('=') > 0) ? entry
			: "cn=" + entry + "," + ((m_contextDN != null) ? m_contextDN : getClient().getSelectedAdministrationContext());
		getClient().changeValue(getDomainDN(), EsmcEdClient.ATTR_DATABASES, dn, true);
	}

	protected void removeItem(String dn) throws EsmcEdClientException
	{
		// false removes the DN.
		getClient().changeValue(getDomainDN(), EsmcEdClient.ATTR_DATABASES, dn, false);
	}
}
