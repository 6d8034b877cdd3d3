package oracle.sysman.vtd;

import java.nio.charset.Charset;

/**
 * Names of the database's character sets as Java knows them.
 */
public class VtdNLSLocale
{
	private static VtdNLSLocale s_instance = null;

	/** The database's names and the Java names they stand for. */
	private static final String[][] CHARSETS = {
		{ "US7ASCII", "US-ASCII" },
		{ "WE8ISO8859P1", "ISO-8859-1" },
		{ "WE8ISO8859P15", "ISO-8859-15" },
		{ "WE8MSWIN1252", "windows-1252" },
		{ "EE8ISO8859P2", "ISO-8859-2" },
		{ "CL8ISO8859P5", "ISO-8859-5" },
		{ "JA16SJIS", "Shift_JIS" },
		{ "JA16EUC", "EUC-JP" },
		{ "ZHS16GBK", "GBK" },
		{ "KO16KSC5601", "EUC-KR" },
		{ "UTF8", "UTF-8" },
		{ "AL32UTF8", "UTF-8" },
		{ "AL16UTF16", "UTF-16" }
	};

	private VtdNLSLocale()
	{
	}

	public static synchronized VtdNLSLocale getInstance()
	{
		// Made lazily; synchronized so that only one instance is ever made.
		if (s_instance == null)
			s_instance = new VtdNLSLocale();
		return s_instance;
	}

	/**
	 * The Java name of a database character set; a name Java knows itself is kept; null for one
	 * neither knows.
	 */
	public String getJavaCharset(String dbCharset)
	{
		if (dbCharset == null)
			return null;
		// The table is checked first, ignoring case and surrounding blanks; e.g. " al32utf8" gives
		// "UTF-8".
		for (int i = 0; i < CHARSETS.length; i++)
			if (CHARSETS[i][0].equalsIgnoreCase(dbCharset.trim()))
				return CHARSETS[i][1];
		// An illegal name makes Charset.isSupported throw rather than return false.
		return Charset.isSupported(dbCharset.trim()) ? dbCharset.trim() : null;
	}
}
