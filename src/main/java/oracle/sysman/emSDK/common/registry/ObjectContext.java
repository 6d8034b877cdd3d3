package oracle.sysman.emSDK.common.registry;

/**
 * Where objects of a product are kept in the registry: under "company/organization/product",
 * where the product may itself be a path (for example "com/oracle/sysman/em/eventlogger").
 */
public class ObjectContext
{
	public static final String COMPANY_ORACLE = "com/oracle";

	public static final String ORG_SMP = "sysman";

	private String m_company;

	private String m_organization;

	private String m_product;

	public ObjectContext(String company, String organization, String product)
	{
		m_company = company;
		m_organization = organization;
		m_product = product;
	}

	/**
	 * Returns the key the context stands for.
	 */
	/**
	 * A context whose product is a path of names, e.g. { "em", "eventlogger" }.
	 */
	public ObjectContext(String company, String organization, String[] product)
	{
		// For example, { "em", "eventlogger" } becomes the product "em/eventlogger". An empty
		// array gives "" and a path ending in "/".
		this(company, organization, join(product));
	}

	private static String join(String[] parts)
	{
		StringBuffer path = new StringBuffer();
		for (int i = 0; i < parts.length; i++)
		{
			// The separator goes only between names, never before the first or after the last.
			if (i > 0)
				path.append('/');
			path.append(parts[i]);
		}
		return path.toString();
	}

	public String getPath()
	{
		// For example, COMPANY_ORACLE, ORG_SMP and "console" give "com/oracle/sysman/console".
		return m_company + "/" + m_organization + "/" + m_product;
	}

	public String toString()
	{
		return getPath();
	}
}
