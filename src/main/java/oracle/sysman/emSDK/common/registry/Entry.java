package oracle.sysman.emSDK.common.registry;

import java.io.Serializable;

/**
 * One entry of the registry: its key (a path such as "oracle/sysman/targets/db1") and its value.
 */
public class Entry implements Serializable
{
	public String key;

	public String val;

	/**
	 * The no-argument constructor leaves key and value null.
	 */
	public Entry()
	{
	}

	public Entry(String key, String val)
	{
		this.key = key;
		this.val = val;
	}
}
