/*
 * Checks a task's four name parts once when it is built, then compares and hashes the name by its
 * joined "company/product/category/name" text.
 */
package oracle.sysman.emSDK.common.tasks;

import java.io.Serializable;

/**
 * The four-part name of a task or test: company, product, category and name, written
 * "company/product/category/name" (for example "oracle/rdbms/faultex/dgstatus").
 */
public class TaskName implements Serializable
{
	private String[] m_parts;

	public TaskName(String company, String product, String category, String name)
		throws InvalidTaskNameException
	{
		m_parts = new String[] { company, product, category, name };
		for (int i = 0; i < m_parts.length; i++)
		{
			// Null, empty and "/"-holding parts are rejected: toString joins the parts with "/",
			// so a part holding one would blur the boundaries and let different parts give the
			// same text.
			if (m_parts[i] == null || m_parts[i].length() == 0 || m_parts[i].indexOf('/') >= 0)
				throw new InvalidTaskNameException("Invalid task name part: " + m_parts[i]);
		}
	}

	public String getCompany()
	{
		return m_parts[0];
	}

	public String getProduct()
	{
		return m_parts[1];
	}

	public String getCategory()
	{
		return m_parts[2];
	}

	public String getName()
	{
		return m_parts[3];
	}

	public boolean equals(Object other)
	{
		// Since the parts hold no "/", equal texts mean all four parts match; hashCode hashes the
		// same text, so it agrees with equals.
		return (other instanceof TaskName) && toString().equals(other.toString());
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	public String toString()
	{
		return m_parts[0] + "/" + m_parts[1] + "/" + m_parts[2] + "/" + m_parts[3];
	}
}
