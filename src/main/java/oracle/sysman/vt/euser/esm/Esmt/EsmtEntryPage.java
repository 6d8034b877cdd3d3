package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEuDataSource;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;

/**
 * A page of the tool's sheets about the selected domain: it finds the domain and a user named by
 * name or distinguished name.
 */
public class EsmtEntryPage extends EsmoPropertyPage
{
	protected String m_contextDN = null;

	public EsmtEntryPage(EsmoPageControl control, String title)
	{
		super(control, title);
	}

	/** The domain of the page's tree node, else the client's selected domain. */
	protected String getDomainDN()
	{
		if (getTreeProxy() instanceof EsmtEdItemProxy)
			return ((EsmtEdItemProxy)getTreeProxy()).getEDomainDN();
		return getClient().getThisEnterpriseDomainDN();
	}

	/** The DN of a user given by DN or by name (under the user search base). */
	protected String findUser(String entry) throws EsmcEdClientException
	{
		if (entry == null || entry.length() == 0)
			throw new EsmcEdClientException("A user is needed", EsmcEdClientException.ESMC_REFUSED);
		if (entry.indexOf('=') > 0)
			return entry;
		EsmcEuDataSource users = getClient().getUsers(getClient().getUserSearchBase());
		for (int i = 0; i < users.getDNs().size(); i++)
			if (EsmcEdClient.getRDNValue(users.getDN(i)).equalsIgnoreCase(entry))
				return users.getDN(i);
		throw new EsmcEdClientException("No user " + entry, EsmcEdClientException.ESMC_NODATA);
	}
}
