package oracle.sysman.vdg;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.text.ParseException;
import java.util.Vector;

import oracle.sysman.vxx.VxxNameValuePair;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Parser for parsing the userData from the user data format into name and
 * values.
**/
class VdgTargetPropertiesParser
{
    /**
     * The whole input, held so parseUserData can read it after construction.
     */
    private String m_userData = null;

    private VxxNameValuePair[] m_properties = null;

    private final static int TTYPE_INVALID    = 0;
    /**
     * Delimiters are returned by StreamTokenizer as their own character code, so these constants
     * match s.ttype directly.
     */
    private final static int TTYPE_OPENBRACE  = (int)'(';
    private final static int TTYPE_CLOSEBRACE = (int)')';
    private final static int TTYPE_EQUALS     = (int)'=';
    /**
     * 1 does not clash with any delimiter code or with StreamTokenizer.TT_EOF.
     */
    private final static int TTYPE_STRING     = 1;

    /**
     * Range 0..32 is every control character plus space.
     */
    private final static int WSCHAR_START     = 0;
    private final static int WSCHAR_END       = 32;

    VdgTargetPropertiesParser(String userData)
        throws ParseException
    {
        m_userData = userData;

        // Only IOException is handled here; a ParseException reaches the caller, leaving no
        // object.
        try
        {
            parseUserData();
        }
        catch (IOException e)
        {
            VxxtTRACE.out("IO Exception while parsing userdata string");
            e.printStackTrace();
        }
    }

    /**
     * Retrieves the target properties, if any that were parsed out.
    **/
    VxxNameValuePair[] getProperties()
    {
        // Stays null if parsing stopped on an IOException.
        return m_properties;
    }

    public static void main(String args[])
    {
        String userData = "(PLATFORM=(osName=Windows  NT)  (osVersion=2.6)(agentVersion=8.1.7))";

        try
        {
            if (args.length > 0)
                userData = args[0];

            System.out.println("Using string: " + userData);

            VdgTargetPropertiesParser parser = new VdgTargetPropertiesParser(userData);

            VxxNameValuePair properties[] = parser.getProperties();

            for (int i = 0; i < properties.length; ++i)
                System.out.println(properties[i].name + " = " + properties[i].value);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Parses the next token in the streamTokenizer.
     *
     * @param s The streamTokenizer from which to parse the next token. This
     *          streamTokenizer is set to a particular mode prior to using it
     *          here.
     * 
     * @param expected The expected token type: one of the TTYPE_XXX
     *                 constants defined in this class, or
     *                 StreamTokenizer.TT_EOF.
     *
     * @param foundToken If non-null, this array (of one) element is filled
     *                   with the typeString. We do this in case the
     *                   expected tokenType was a String type, in which case
     *                   we will need to supply the value.
     *
     * @param foundTokenType If non-null, this is filled with the actual token
     *                       type that was parsed out. It is either
     *                       StreamTokenizer.TT_EOF, TTYPE_STRING, or some actual
     *                       delimeter character like TTYPE_OPENBRACE, etc.
    **/
    private boolean
        parse(StreamTokenizer s,
              int expected, String []foundToken, int []foundTokenType)
        throws IOException
    {
        // A note about why this tokenizer is used instead of a StringTokenizer.
        // StringTokenizer treats all delimeters as a set. So for attribute
        // names and values, there is no way to treat "Windows NT" as a single
        // attribute value.

        int tokenType;
        String typeString;
        
        // Consumes the token even on a mismatch; callers that want to retry must pushBack.
        s.nextToken();

        switch (s.ttype)
        {
        case StreamTokenizer.TT_EOF:
            tokenType = StreamTokenizer.TT_EOF;
            typeString = null;
            break;

        case TTYPE_OPENBRACE:
        case TTYPE_CLOSEBRACE:
        case TTYPE_EQUALS:
            tokenType = s.ttype;

            // We make the assumption that the chars under consideration
            // fit in a byte type.
            char[] data = new char[1];
            data[0] = (char) s.ttype;
            typeString = new String(data);
            break;

        // Word tokens and anything else land here, so a number or unknown type is reported as a
        // string token.
        default:
            tokenType = TTYPE_STRING;
            typeString = s.sval;
        }

        if (foundToken != null)
            foundToken[0] = typeString;

        if (foundTokenType != null)
            foundTokenType[0] = tokenType;

        // True only when the token type matches; foundToken is filled either way.
        return (expected == tokenType);
    }

    /**
     * Parses a nameValuePair using the parser "s".
    **/
    private boolean parseNVP(StreamTokenizer s, Vector v)
        throws ParseException, IOException
    {
        String []token = new String[1];

        // nvp := ( ws* name ws* equals ws* value ws* )
        if (!parse(s, TTYPE_OPENBRACE, null, null))
        {
            // The token is not '(' so it is returned to the stream for the caller, which expects
            // ')'.
            s.pushBack();
            return false;
        }

        String name = null;
        String value = null;

        // name
        parseWithException(s, TTYPE_STRING, token, null);
        name = token[0];

        // equals
        parseWithException(s, TTYPE_EQUALS, token, null);

        // value = anything* except closing brace
        // By default, our parser treats whitespace as a token separator.
        // For the purpose of the value string, we want
        //
        // modelName=Intel   High-Speed 
        //
        // to yield the whole value as a single token. As such, we will
        // temporarily make the whitespace characters word characters, parse
        // out the string token, and then revert back to the default
        // white-space behavior.
        s.wordChars(WSCHAR_START, WSCHAR_END);
        parseWithException(s, TTYPE_STRING, token, null);
        value = token[0];
        // Restores whitespace skipping so later names and delimiters split as before.
        s.whitespaceChars(WSCHAR_START, WSCHAR_END);

        // close
        parseWithException(s, TTYPE_CLOSEBRACE, null, null);
        
        v.addElement(new VxxNameValuePair(name, value));

        return true;
    }

    private void parseNVPList(StreamTokenizer s, Vector v)
        throws ParseException, IOException
    {
        // Stops at the first token that is not '(', so zero pairs is accepted.
        while (parseNVP(s, v))
            ;
    }

    private void parseTnsEntry(StreamTokenizer s, Vector nvpList)
        throws ParseException, IOException
    {
         // open
         parseWithException(s, TTYPE_OPENBRACE, null, null);

         // name
         parseWithException(s, TTYPE_STRING, null, null);

         // equals
         parseWithException(s, TTYPE_EQUALS, null, null);

         // parse the nvplist
         parseNVPList(s, nvpList);

         // close
         parseWithException(s, TTYPE_CLOSEBRACE, null, null);

         // eof
         parseWithException(s, StreamTokenizer.TT_EOF, null, null);
    }

    /**
     * User data looks like this
     *
     * INSTANCE=HOST1/ORCL
     * SE81==(SE_NTBASE=9.2.5.0.0)(SE_NTCP=1.0.0.0.0.oracle.as.management)(SE_SOCKET=3.6.7

     * The above data will make up the m_userData String in this class.
     *
     * Pops off the individual components and constructs a list of 
     * nameValue pairs
     *
     * userData
     *  -> userData := tnsEntry
     *  -> tnsEntry := "(" string "=" nvp* ")" eof
    **/
    private void parseUserData()
        throws ParseException, IOException
    {
        StreamTokenizer s = new StreamTokenizer(new StringReader(m_userData));
        // Word characters are everything above space except the delimiters.
        s.resetSyntax();
        // These ranges skip '(' , ')' and '=', which stay delimiters.
        s.wordChars('!', (int)'&');
        s.wordChars(39, 39);
        s.wordChars('*', (int)'<');
        s.wordChars((int)'>', 255);
        s.whitespaceChars(WSCHAR_START, WSCHAR_END);
        s.slashSlashComments(false);
        s.slashStarComments(false);
        s.ordinaryChar((int)'(');
        s.ordinaryChar((int)')');
        s.ordinaryChar((int)'=');
        
        Vector v = new Vector();
        parseTnsEntry(s, v);
        m_properties = new VxxNameValuePair[v.size()];
        v.copyInto(m_properties);
    }

    /**
     * Same as parse, but throws an exception if the attempt to parse the
     * expected token fails.
    **/
    private boolean
        parseWithException(StreamTokenizer s,
                           int expected, String []foundToken, int []foundTokenType)
        throws ParseException, IOException
    {
        if (!parse(s, expected, foundToken, foundTokenType))
            throw new ParseException((foundToken == null ? "" : foundToken[0]), 0);
        return true;
    }
}
