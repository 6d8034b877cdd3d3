/*
 * Stand-in for oracle.ewt.util.StringUtils of the outside windowing toolkit (no registry
 * serves it).
 */
package oracle.ewt.util;

/**
 * String helpers.
 */
public class StringUtils
{
	private StringUtils()
	{
	}

	/**
	 * Returns the label without its mnemonic marker: the first single '&' is dropped and "&&"
	 * becomes '&'.
	 */
	public static String stripMnemonic(String label)
	{
		if (label == null)
			return null;
		StringBuffer sb = new StringBuffer(label.length());
		boolean stripped = false;
		for (int i = 0; i < label.length(); i++)
		{
			char c = label.charAt(i);
			if (c == '&' && i + 1 < label.length())
			{
				if (label.charAt(i + 1) == '&')
				{
					sb.append('&');
					i++;
					continue;
				}
				if (!stripped)
				{
					stripped = true;
					continue;
				}
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/**
	 * Returns the index of the mnemonic character in the stripped label, or -1.
	 */
	public static int getMnemonicIndex(String label)
	{
		if (label == null)
			return -1;
		int n = 0;
		for (int i = 0; i < label.length(); i++)
		{
			char c = label.charAt(i);
			if (c == '&' && i + 1 < label.length())
			{
				if (label.charAt(i + 1) == '&')
				{
					i++;
					n++;
					continue;
				}
				return n;
			}
			n++;
		}
		return -1;
	}
}
