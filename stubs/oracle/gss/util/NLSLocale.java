package oracle.gss.util;

import java.nio.charset.Charset;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Stand-in for the outside globalization library's locale table: maps database character set
 * names to Java charset names (called members only).
 */
public class NLSLocale
{
	private static NLSLocale s_instance = new NLSLocale();
	private Hashtable m_charsets = new Hashtable();

	private NLSLocale()
	{
		m_charsets.put("US7ASCII", "ASCII");
		m_charsets.put("WE8ISO8859P1", "ISO8859_1");
		m_charsets.put("WE8ISO8859P15", "ISO8859_15");
		m_charsets.put("WE8MSWIN1252", "Cp1252");
		m_charsets.put("UTF8", "UTF8");
		m_charsets.put("AL32UTF8", "UTF8");
		m_charsets.put("AL16UTF16", "UTF-16");
		m_charsets.put("JA16SJIS", "SJIS");
		m_charsets.put("JA16EUC", "EUC_JP");
		m_charsets.put("ZHS16GBK", "GBK");
		m_charsets.put("KO16KSC5601", "EUC_KR");
	}

	public static NLSLocale getInstance()
	{
		return s_instance;
	}

	/** Java charset of a database character set name; null when unknown. */
	public String getJavaCharset(String name)
	{
		return (name == null) ? null : (String)m_charsets.get(name.toUpperCase());
	}

	/** Names of the Java charsets this JVM knows. */
	public Enumeration enumJavaCharsets()
	{
		Vector names = new Vector(Charset.availableCharsets().keySet());
		names.addAll(m_charsets.values());
		return names.elements();
	}
}
