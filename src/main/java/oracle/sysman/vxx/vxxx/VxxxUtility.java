package oracle.sysman.vxx.vxxx;

import java.util.Hashtable;

/**
 * Fills place holders in launch parameters.
 */
public class VxxxUtility
{
	private VxxxUtility()
	{
	}

	/**
	 * Replaces each place holder "%NAME%" (capitals, digits and underscores) in a text by the
	 * table's value for NAME; a place holder the table has no value for is removed. Other text,
	 * a lone "%" included, is kept.
	 */
	public static String substitutePropertyValues(String text, Hashtable values)
	{
		if (text == null)
			return null;
		StringBuffer buf = new StringBuffer(text.length());
		int i = 0;
		while (i < text.length())
		{
			char c = text.charAt(i);
			if (c == '%')
			{
				int end = i + 1;
				// Only capitals, digits and underscores count, so "%name%" in lower case is copied
				// unchanged.
				while (end < text.length() && isNameChar(text.charAt(end)))
					end++;
				// A place holder needs at least one name character and a closing '%'; otherwise
				// only this '%' is copied, so "100%" and "%%" stay as they are.
				if (end > i + 1 && end < text.length() && text.charAt(end) == '%')
				{
					// values is used only once a place holder is found; text without one never
					// reads it.
					Object value = values.get(text.substring(i + 1, end));
					if (value != null)
						buf.append(value);
					i = end + 1;
					continue;
				}
			}
			buf.append(c);
			i++;
		}
		return buf.toString();
	}

	private static boolean isNameChar(char c)
	{
		return (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '_';
	}
}
