package oracle.sysman.vt.euser.esm.Esmt;

import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPageControl;
import oracle.sysman.vt.euser.esm.Esmo.EsmoPropertyPage;

/**
 * The Mappings page of an enterprise domain: which directory users share which database schema.
 * A mapping of a user entry maps that user; a mapping of any other entry maps every user below
 * it (subtree).
 */
public class EsmtDbSchemaUserMapPage extends EsmoPropertyPage
{
	/**
	 * Each row holds: [0] and [1], shown as "[0] -> [1]"; [2], the mapping entry's DN, used as the
	 * item key; [3], "true" for a subtree mapping. The array starts empty so itemLabel works
	 * before the first read.
	 */
	private String[][] m_maps = new String[0][];

	public EsmtDbSchemaUserMapPage(EsmoPageControl control, String title)
	{
		this(control, title, null);
	}

	public EsmtDbSchemaUserMapPage(EsmoPageControl control, String title, String contextDN)
	{
		super(control, title);
		m_contextDN = contextDN;
	}

	protected String[] readItems() throws EsmcEdClientException
	{
		m_maps = getClient().getMappings(getDomainDN());
		String[] items = new String[m_maps.length];
		for (int i = 0; i < items.length; i++)
			items[i] = m_maps[i][2];
		return items;
	}

	protected String itemLabel(String mappingDN)
	{
		for (int i = 0; i < m_maps.length; i++)
			if (m_maps[i][2].equals(mappingDN))
				return m_maps[i][0] + "  ->  " + m_maps[i][1] + ("true".equals(m_maps[i][3]) ? "  (subtree)" : "");
		return mappingDN;
	}

	protected String getEntryLabel()
	{
		return "DN";
	}

	protected String getSecondFieldLabel()
	{
		return getPageControl().getMessageBundle().getMessage("2119", false);
	}

	protected void addItem(String dn, String schema) throws EsmcEdClientException
	{
		boolean user = false;
		try
		{
			// The DN counts as a user when one of its object classes appears as "=class)" in
			// PERSON_FILTER, compared in lower case. For example, "person" matches
			// "(objectclass=person)".
			String[] classes = getClient().getValues(dn, "objectClass");
			for (int i = 0; i < classes.length; i++)
				user |= EsmcEdClient.PERSON_FILTER.toLowerCase().indexOf("=" + classes[i].toLowerCase() + ")") > 0;
		}
		catch (EsmcEdClientException e)
		{
			// a DN not in the directory maps the subtree below it
		}
		// The subtree flag is the inverse: an entry that is not a user, or cannot be read, maps
		// the subtree below it.
		getClient().createMapping(getDomainDN(), dn, schema, !user);
	}

	protected void removeItem(String mappingDN) throws EsmcEdClientException
	{
		getClient().removeEntry(mappingDN);
	}
}
