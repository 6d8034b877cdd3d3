/*
 * Reads the text of a listener configuration and works out how to register an instance with a
 * listener, returning the updated configuration and a matching connect descriptor. The constructor
 * builds the fixed entry strings from the instance, host and home. addEntry then collects the
 * names from SID_LIST_ lines and scans each named listener's entry for a TCP protocol and a port.
 * It either hands the chosen listener to modifyEntry or appends a new listener entry and SID list.
 * modifyEntry clears addedOK when it finds no SID list, and addEntry reports that flag in its
 * result; every call re-reads the buffer given to the constructor and never writes to it.
 */
package oracle.sysman.vtt.standby;

import java.text.MessageFormat;
import java.util.StringTokenizer;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddListenerData {

    /**
     * Stays true unless modifyEntry finds no SID list for the chosen listener; once false it stays
     * false for this object, and addEntry returns it as text in the last slot.
     */
    boolean    addedOK = true;

    private String listenerBuf;
    private String listenerName;
    private String instanceName;
    /**
     * Starts as the upper-cased instance name plus _LISTENER, so orcl gives ORCL_LISTENER;
     * addEntry replaces it with an existing TCP listener's name when it finds one.
     */
    private String goodListener;
    private String hostName;
    private String oraHome;
    private String listenerEntry;
    private String sidDescEntry;
    private String sidListEntry;
    private String addrEntry;

    /**
     * MessageFormat.format replaces {0}, {1} and so on with the entries of the argument array, in
     * order.
     */
    private final String SID_LIST_FORMAT =
                "SID_LIST_{0}=(SID_LIST=(SID_DESC=(SID_NAME={1})(ORACLE_HOME={2})))";
    /**
     * The port is fixed at 1521, which is why addEntry reports 1521 as the port whenever it
     * appends this entry.
     */
    private final String LISTENER_FORMAT =
                "{0}=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=tcp)(HOST={1})(PORT=1521)))";
    private final String SID_DESC_FORMAT = "(SID_DESC=(SID_NAME={0})(ORACLE_HOME={1}))";
    private final String ADDRESS_FORMAT  =
                "(ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT=1521))";
    /**
     * Connect descriptor returned in addEntry's third slot; the port filled into {1} is the one
     * read from the chosen listener's entry, or 1521 for a new listener.
     */
    private final String TNS_DESC =
                    "(DESCRIPTION=" +
                      "(ADDRESS_LIST = " +
                        "(ADDRESS=(PROTOCOL=tcp)(HOST={0})(PORT={1})))" +
                      "(CONNECT_DATA=(SID={2})(ORACLE_HOME={3})" +
                        "(SERVER=DEDICATED)" +
                        "))";

    /**
    * Creator fills in listener buffer object, instance and hostname
    */
    public AddListenerData(String listenerBuf, String instanceName,
                           String hostName, String oraHome) {
        this.listenerBuf  = listenerBuf;
        this.instanceName = instanceName;
        this.hostName     = hostName;
        this.oraHome      = oraHome;
        // instanceName is upper-cased here, so a null instance name throws before any entry is
        // built.
        this.goodListener = this.instanceName.toUpperCase() + "_LISTENER";
        listenerName      = goodListener;

        VxxtTRACE.out( "AddListenerData:: " +
                       "\n\tlistenerName = " + listenerName +
                       "\n\thostname = " + hostName +
                       "\n\torahome = " + oraHome +
                       "\n\tinstance = " + instanceName);

        // make entries
        Object[] listenerMsgArg ={listenerName, hostName };
        Object[] sidListMsgArgs={listenerName, this.instanceName, oraHome};
        Object[] sidDescMsgArgs = {this.instanceName, oraHome};
        Object[] addressMsgArgs = {hostName};

        // With listener ORCL_LISTENER and host dbhost this gives
        // ORCL_LISTENER=(ADDRESS_LIST=(ADDRESS=(PROTOCOL=tcp)(HOST=dbhost)(PORT=1521))).
        listenerEntry =
            MessageFormat.format(LISTENER_FORMAT, listenerMsgArg);

        VxxtTRACE.out( "\tlistenerEntry = " + listenerEntry);

        sidListEntry =
            MessageFormat.format(SID_LIST_FORMAT, sidListMsgArgs);

        // For instance orcl this gives (SID_DESC=(SID_NAME=orcl)(ORACLE_HOME=<home>)), which
        // modifyEntry splices into an existing SID list.
        sidDescEntry =
            MessageFormat.format(SID_DESC_FORMAT, sidDescMsgArgs);

        addrEntry =
            MessageFormat.format(ADDRESS_FORMAT, addressMsgArgs);
    }

    /**
     * Returns an array with the listener name, the
     * modified listener entry and a string tns entry
     */
    public String[] addEntry() {

        VxxtTRACE.out("AddListenerData::getInfo(): " +
                        Thread.currentThread().getName());
        // Splitting on both CR and LF handles either line ending, and blank lines produce no
        // token.
        StringTokenizer lsnrTok = new StringTokenizer(listenerBuf, "\r\n");
        String token      = null;
        String listener   = null;
        String port       = null;
        int parenCount   = 0;
        int sidListFound = 0;
        int wroteName    = 0;
        int lNameIndex   = 0;
        // Holds at most ten names; step 1 stops reading once the array is full.
        String[] lNames = new String[10];

        // step 1. Study listener.ora and parse out the names
        //

        while (lsnrTok.hasMoreTokens()) {
            token = lsnrTok.nextToken();
            // Matching is done on upper-cased lines, so the stored names and the protocol later
            // compared to TCP are upper case.
            token = token.toUpperCase();
            // This text in the buffer means the listener configuration could not be read, and the
            // caller gets null instead of an array.
            if (token.startsWith("FAILED TO GET LISTENER")) {
                VxxtTRACE.out("AddListenerData::getInfo(): " +
                        "FAILED TO GET LISTENER");
                return null;
            } else if (!token.startsWith("#") && (token.startsWith("SID_LIST") || sidListFound != 0)) {
                StringTokenizer entry = new StringTokenizer(token, " =)(", true);
                if (token.startsWith("SID_LIST"))
                {
                    parenCount   = 0;
                    wroteName    = 0;
                    sidListFound = 1;
                    // The first token ends at the first blank, =, ( or ), so a line such as
                    // SID_LIST_LISTENER = (... yields SID_LIST_LISTENER.
                    String lName = entry.nextToken();
                    VxxtTRACE.out("AddListenerData::getInfo(): " +
                                "Deriving listener name from token " + lName);
                    // token is like "SID_LIST_LISTENER"; the listener name
                    // starts at index 9

                    lName = lName.substring(9); //get listener
                    lNames[lNameIndex++] = lName;

                    // Stops reading once ten names are stored, so any further SID_LIST lines are
                    // not considered.
                    if (lNameIndex >= lNames.length) {
                        break;
                    }
                } else if (sidListFound == 0) {
                    continue;
                }
            }

        }

        // step2. make descisions about existing listeners
        //
        StringBuffer buf = null;
        // Tries the names in the order they were found and stops after the first whose entry
        // declares PROTOCOL=TCP; later names are not scanned.
        for ( int i = 0; i < lNameIndex && listener == null; i++) {
            parenCount   = 0;
            sidListFound = 0;
            String lName     = lNames[i];
            int found        = 0;
            // Re-reads the whole buffer for each candidate name, matching lines that start with
            // that name followed by a blank, "=" or "(", so a longer name that begins with it is
            // not taken for it.
            lsnrTok = new StringTokenizer(listenerBuf, "\r\n");

            lines:
            while (lsnrTok.hasMoreTokens()) {
                token = lsnrTok.nextToken();
                token = token.toUpperCase();
                // Once found is set, following lines belong to the same entry whatever they start
                // with; appending a blank lets a line that is exactly the name pass the check at
                // index lName.length().
                if (!token.startsWith("#") &&
                    ((found != 0) || (lName != null && token.startsWith(lName) &&
                        " \t=(".indexOf((token + " ").charAt(lName.length())) != -1))
                    ) {

                    if (found == 0) {
                        parenCount   = 0;
                        found        = 1;
                        sidListFound = 0;
                    }
                    // Delimiters come back as tokens so the parentheses can be counted.
                    StringTokenizer entry = new StringTokenizer(token, " =)(", true);

                    while (entry.hasMoreTokens()) {
                        token = entry.nextToken();
                        // The first ( at depth zero marks the entry body as opened, and the entry
                        // ends when the depth returns to zero;
                        // LISTENER=(ADDRESS_LIST=(ADDRESS=...)) on one line closes at its final ).
                        if (token.equals("(")) {
                            if (parenCount == 0) {
                                sidListFound = 1;
                            }
                            parenCount++;
                        } else if (token.equals(")")) {
                            parenCount--;
                        }
                        // end of this listener's entry
                        if (sidListFound != 0 && parenCount == 0) {
                            // Breaking the labelled loop ends the scan for this name; anything
                            // after the closing parenthesis on that line is ignored.
                            found        = 0;
                            break lines;
                        }
                        if (token.equalsIgnoreCase("ADDRESS"))
                            VxxtTRACE.out("\tFound an address");
                        if (token.equalsIgnoreCase("HOST"))
                        {
                            // Skips delimiter tokens to reach the value, so HOST = dbhost and
                            // (HOST=dbhost) both yield dbhost; the other keyword branches skip
                            // them the same way.
                            token = entry.nextToken();
                            while (token.equals(" ") ||
                                token.equals("=") ||
                                token.equals(")") ||
                                token.equals("("))
                                token = entry.nextToken();
                            VxxtTRACE.out("\t" + lName + " is on host " + token);
                        }
                        else if (token.equalsIgnoreCase("PROTOCOL"))
                        {
                            token = entry.nextToken();
                            while (token.equals(" ") ||
                                token.equals("=") ||
                                token.equals(")") ||
                                token.equals("("))
                                token = entry.nextToken();
                            VxxtTRACE.out("\t" + lName +" protocol = " + token);
                            // The line was upper-cased, so tcp and TCP both match; the name is
                            // kept even if later addresses in the entry use other protocols.
                            if (token.equals("TCP")) {
                                listener = lName;
                            }
                        }
                        else if (token.equalsIgnoreCase("KEY"))
                        {
                            token = entry.nextToken();
                            while (token.equals(" ") ||
                                token.equals("=") ||
                                token.equals(")") ||
                                token.equals("("))
                                token = entry.nextToken();
                            VxxtTRACE.out("\t" + lName + " key = " + token);
                        }
                        else if (token.equalsIgnoreCase("PORT"))
                        {
                            token = entry.nextToken();
                            while (token.equals(" ") ||
                                token.equals("=") ||
                                token.equals(")") ||
                                token.equals("("))
                                token = entry.nextToken();
                            VxxtTRACE.out("\t" + lName + " port = " + token);
                            // The last PORT seen wins, and the value carries over from an earlier
                            // candidate's entry when a later one has none.
                            port = token;
                        }
                    }
                } // if
            } // while

        }  //for

        String[] retVals = new String[4];

        // Slot 1 becomes the text with this instance added to that listener's SID list, or the
        // original text when modifyEntry leaves it unchanged.
        if (listener != null) {
            goodListener = listener;
            VxxtTRACE.out("AddListenerData::getInfo(): Found candidate listener: " + listener);
            retVals[0] = listener;
            retVals[1] = modifyEntry(goodListener);
        }
        else // no entry, so append a new one.
        {
            VxxtTRACE.out("AddListenerData::getInfo(): No candidate listeners. " +
                            "Additing new entry");
            // Adds the listener entry and SID list built in the constructor directly after the
            // original text, and sets the port to 1521 to match that entry.
            buf  = new StringBuffer(listenerBuf);
            buf.append(listenerEntry + "\n");
            buf.append(sidListEntry);
            port = "1521";

            retVals[0] = goodListener;
            retVals[1] = buf.toString();
        }

        // we need this to append to tnsnames
        Object[] messageArgs =
        {hostName, port , instanceName, oraHome};
        retVals[2] =
        MessageFormat.format(TNS_DESC,messageArgs);

        // Reads "false" when modifyEntry found no SID list; slot 1 then holds the unmodified text.
        retVals[3] = new Boolean(addedOK).toString();
        return retVals;
    }

    // modify existing listener entry
    private String modifyEntry(String lName) {
        VxxtTRACE.out("AddListenerData::modifyEntry(): " +
                        Thread.currentThread().getName());
        // Unlike addEntry, this keeps the original case; every line written to buf ends in \n, so
        // CR LF becomes LF and blank lines are dropped.
        StringTokenizer lsnrTok = new StringTokenizer(listenerBuf, "\r\n");
        StringBuffer buf      = new StringBuffer();
        String token    = null;
        int found       = 0;
        int sidListFound = 0;
        int insertedDone = 0;
        int addedEntry   = 0;  // true once the SID_DESC entry has been inserted

        while (lsnrTok.hasMoreTokens()) {
            token = lsnrTok.nextToken();
            String copy = token;
            if (!copy.startsWith("#")) {
                if ((copy.startsWith("SID_LIST") || found != 0) &&
                    insertedDone == 0) {
                    StringTokenizer entry = new StringTokenizer(copy, " =)(", true);
                    StringBuffer current = new StringBuffer();
                    if(copy.startsWith("SID_LIST"))
                    {
                        token = entry.nextToken();
                        // Drops the nine-character SID_LIST_ prefix and compares ignoring case,
                        // because lName comes from upper-cased text.
                        String checkName = token.substring(9);
                        if( ! checkName.equalsIgnoreCase(lName) )
                        {
                            // A SID_LIST line for another listener is copied unchanged.
                            buf.append(copy + "\n");
                            continue;
                        }
                        else
                        {
                            VxxtTRACE.out("AddListenerData::modifyEntry(): "+
                            "found listener name in token " + token);
                            current.append(token);
                            // found is never cleared, so each later non-comment line not starting
                            // with SID_LIST is also rebuilt token by token and checked for this
                            // instance's SID_NAME.
                            found        =  1;
                        }
                    }
                    else if( found == 0 ) continue;

                    while (entry.hasMoreTokens()) {
                        token = entry.nextToken();
                        VxxtTRACE.out("AddListenerData::modifyEntry(): " +
                                        "Processing token " + token);
                        // Every token, delimiters included, is copied into current, so a line that
                        // gets no insertion comes out exactly as read.
                        current.append(token);
                        // Matches the SID_LIST keyword inside the parentheses; the leading
                        // SID_LIST_name token was consumed above and never reaches this test.
                        if (token.equalsIgnoreCase("SID_LIST")) {
                            sidListFound = 1;
                        }
                        // Look for end of sid_list or beginning of SID_DESC
                        else if (sidListFound != 0) {

                            // SID_NAME is checked only after the insertion; the inserted text is
                            // appended whole rather than tokenized, so its own SID_NAME is never
                            // compared.
                            if (addedEntry != 0 && token.equalsIgnoreCase(
                                "SID_NAME")) {
                                token = entry.nextToken();
                                current.append(token);
                                while (
                                    token.equals(" ") ||
                                    token.equals("=") ||
                                    token.equals(")") ||
                                    token.equals("("))
                                {
                                    token = entry.nextToken();
                                    current.append(token);
                                }

                                // Returning listenerBuf discards the rebuilt text, so an instance
                                // already listed is not added a second time.
                                if (token.equalsIgnoreCase(instanceName)) {
                                    VxxtTRACE.out("\tFound existing entry for instance " +
                                        instanceName);

                                    // we already have the entry. Leave.
                                    return listenerBuf;
                                }
                            }
                            else if (addedEntry == 0 && insertedDone == 0 &&
                                     token.equals("="))
                            {
                                // Inserts right after the first = that follows SID_LIST, so
                                // (SID_LIST=(SID_DESC=... becomes
                                // (SID_LIST=(SID_DESC=(SID_NAME=orcl)...)(SID_DESC=..., with the
                                // new entry first.
                                current.append(sidDescEntry);
                                VxxtTRACE.out("AddListenerData::modifyEntry(): " +
                                    "Done. Outputing " + current);

                                addedEntry   = 1;
                            }
                        }
                    } // while

                    // output it
                    buf.append(current + "\n");
                } else {  // output it
                    // On this path token still holds the whole line, because no per-token pass was
                    // made.
                    buf.append(token + "\n");
                }
            } else {  // a comment line is copied unchanged
                buf.append(copy + "\n");
            }

        } //while

        // With no SID_LIST keyword for this listener, the original text is returned and addedOK
        // goes false, which addEntry reports in its last slot.
        if( sidListFound == 0 )
        {
            addedOK = false;
            VxxtTRACE.out("AddListenerData::modifyEntry(): " +
                "WARNING: didn't find SID_LIST to add to; returning original content");
            return listenerBuf;
        }

        VxxtTRACE.out("AddListenerData::modifyEntry(): " +
                        "Returning: \n" + buf.toString());
        return buf.toString();
    }
}  // end of class
