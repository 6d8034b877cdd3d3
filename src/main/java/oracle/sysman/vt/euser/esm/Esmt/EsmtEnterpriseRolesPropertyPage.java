package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

/**
 * The Roles page of an enterprise user: the enterprise roles granted to the user in the
 * selected administration context.
 */
public class EsmtEnterpriseRolesPropertyPage extends EsmoPropertyPage
{
	private String m_userDN;

	public EsmtEnterpriseRolesPropertyPage(EsmoPageControl control, String title, String userDN)
	{
		super(control, title);
		m_userDN = userDN;
	}

	protected String[] readItems() throws EsmcEdClientException
	{
		// The roles are read fresh for the stored user DN each time the page reads.
		return getClient().getUserRoles(m_userDN);
	}
}
