package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vt.euser.esm.Esma.EsmaRootGuiObject;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

/**
 * The General page of a directory entry: its distinguished name and the values of its
 * attributes (passwords and wallets not shown).
 */
public class EsmtGeneralPropertyPage extends EsmoPropertyPage
{
	/**
	 * Only these attributes are read, in this order, which is also the display order. No other
	 * attribute is ever fetched.
	 */
	private static final String[] ATTRIBUTES = {"objectClass", "cn", "sn", "givenName", "uid", "mail", "description"};

	private String m_dn = null;

	public EsmtGeneralPropertyPage(EsmoPageControl control, String title)
	{
		super(control, title);
	}

	/**
	 * @param dn the entry shown (null: the entry of the page's tree node)
	 */
	public EsmtGeneralPropertyPage(EsmoPageControl control, String title, boolean editable, String dn, boolean showDN,
		String filter, boolean showName, boolean readOnly)
	{
		super(control, title);
		m_dn = dn;
	}

	/** The distinguished name of the entry shown. */
	public String getEntryDN()
	{
		// The precedence is an explicit DN, then the root GUI object's DN, then the domain DN.
		if (m_dn != null)
			return m_dn;
		if (getPageControl() instanceof EsmaRootGuiObject)
			return ((EsmaRootGuiObject)getPageControl()).getDN();
		return getDomainDN();
	}

	protected String[] readItems() throws EsmcEdClientException
	{
		String dn = getEntryDN();
		// With no DN, the page shows an empty list.
		if (dn == null)
			return new String[0];
		java.util.Vector v = new java.util.Vector();
		// The first line is "dn: <dn>", then one line per value, such as "cn: x". An attribute
		// with no values adds no line.
		v.addElement("dn: " + dn);
		EsmcEdClient client = getClient();
		for (int i = 0; i < ATTRIBUTES.length; i++)
		{
			String[] values = client.getValues(dn, ATTRIBUTES[i]);
			for (int j = 0; j < values.length; j++)
				v.addElement(ATTRIBUTES[i] + ": " + values[j]);
		}
		String[] items = new String[v.size()];
		v.copyInto(items);
		return items;
	}
}
