/*
 * Stand-in for the outside UI library's oracle.bali.kodiak.lang.Java (code editor; no registry serves
 * it): only the members this project calls, written from its callers.
 */
package oracle.bali.kodiak.lang;

/**
 * The Java language.
 */
public final class Java
{
	private static final String[] KEYWORDS = { "abstract", "boolean", "break", "byte", "case",
		"catch", "char", "class", "const", "continue", "default", "do", "double", "else", "extends",
		"false", "final", "finally", "float", "for", "goto", "if", "implements", "import",
		"instanceof", "int", "interface", "long", "native", "new", "null", "package", "private",
		"protected", "public", "return", "short", "static", "super", "switch", "synchronized",
		"this", "throw", "throws", "transient", "true", "try", "void", "volatile", "while" };

	private static final Language s_language = new Language("Java", KEYWORDS, false,
		new String[] { "//" }, "/*", "*/", "'\"");

	private Java()
	{
	}

	/** Returns the language. */
	public static Language getLanguage()
	{
		return s_language;
	}
}
