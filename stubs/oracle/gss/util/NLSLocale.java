package oracle.gss.util;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Stand-in for the globalization library's locale table: maps the database's character set
 * names to Java charset names (the common ones) and lists the JDK's charsets.
 */
public class NLSLocale
{
	private static NLSLocale s_instance = new NLSLocale();
	private Hashtable m_map = new Hashtable();

	private NLSLocale()
	{
		m_map.put("US7ASCII", "ASCII");
		m_map.put("WE8ISO8859P1", "8859_1");
		m_map.put("WE8ISO8859P15", "ISO8859_15");
		m_map.put("UTF8", "UTF8");
		m_map.put("AL32UTF8", "UTF8");
		m_map.put("WE8MSWIN1252", "Cp1252");
		m_map.put("JA16SJIS", "SJIS");
		m_map.put("JA16EUC", "EUC_JP");
	}

	public static NLSLocale getInstance()
	{
		return s_instance;
	}

	/** The Java charset of a database character set, or null. */
	public String getJavaCharset(String oracleCharset)
	{
		return (String)m_map.get(oracleCharset);
	}

	/** The names of the Java charsets. */
	public Enumeration enumJavaCharsets()
	{
		return Collections.enumeration(Charset.availableCharsets().keySet());
	}
}
