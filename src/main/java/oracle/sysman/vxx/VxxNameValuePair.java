package oracle.sysman.vxx;

/**
 * A name with its value.
 */
public class VxxNameValuePair
{
	/**
	 * The fields are public and may be null. toString then prints "null" for them.
	 */
	public String name;
	public String value;

	/**
	 * @param name the name
	 * @param value its value
	 */
	public VxxNameValuePair(String name, String value)
	{
		this.name = name;
		this.value = value;
	}

	/**
	 * Returns the name.
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Returns the value.
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * Returns "name=value".
	 */
	public String toString()
	{
		// Neither part is escaped, so a name or value containing "=" cannot be split back
		// reliably.
		return name + "=" + value;
	}
}
