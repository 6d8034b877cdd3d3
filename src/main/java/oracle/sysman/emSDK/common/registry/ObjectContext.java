package oracle.sysman.emSDK.common.registry;

/**
 * Where objects of a product are kept in the registry: under "company/organization/product".
 */
public class ObjectContext
{
	public static final String COMPANY_ORACLE = "oracle";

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
	public String getPath()
	{
		return m_company + "/" + m_organization + "/" + m_product;
	}

	public String toString()
	{
		return getPath();
	}
}
