/*
 * Serves a web form for changing an enterprise user's directory password and handles what the form
 * sends back. GET is handled as POST. A new session gets the blank form. Later requests read and
 * check the fields, log in through a LiooNNFLClient and ask it to set the new password. The HTTP
 * session carries state between rounds: the typed user name and reminder refill the form, and
 * after a failed login the HOSTPORT, HOST and PORT attributes make the form show editable
 * directory host and port fields. Each failure becomes a RuntimeException whose message appears
 * above the re-rendered form; success ends the session and shows a page with a close button.
 */
package oracle.sysman.vt.euser.lio.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.lio.lioo.LiooClient;
import oracle.sysman.vt.euser.lio.lioo.LiooNNFLClient;

public class ElaServlet extends HttpServlet
{

    public static final String MSG = "ela.login.message";
    public static final String HOSTPORT = "ela.login.hostport";
    /**
     * Colors are picked by index in the generated markup: 1 is the title bar background, 2 the
     * main row background, 3 the host and port rows, and 4 the title text on the closing page.
     */
    public static final String COLORS[] = {
        "#CC99FF", "#666699", "#E6E1FD", "#CCCCCC", "#FFFFFF"
    };
    /**
     * One bundle serves all requests and threads; doPost sets its resource package before trans
     * looks up any text.
     */
    protected static MessageBundle lioMsgBundle = new MessageBundle("Lio");

    public ElaServlet()
    {
    }

    private void PrintHtmlFooter(PrintWriter out)
    {
        out.println("<BR>");
        out.println("<FONT FACE=\"Arial,Helvetica\"><FONT SIZE=1>");
        out.println((new StringBuffer()).append(trans("COPY1")).append("<SMALL><SUPER>TM</SUPER>").toString());
        out.println("</SMALL><BR>");
        out.println((new StringBuffer()).append(trans("COPY2")).append("<BR>").toString());
        out.println((new StringBuffer()).append(trans("COPY3")).append("&copy").toString());
        out.println((new StringBuffer()).append(trans("COPY4")).append("<BR>").toString());
        out.println((new StringBuffer()).append(trans("COPY5")).append("<BR>").toString());
        out.println("</CENTER><HTML>");
    }

    /**
     * Writes the page start and opens a centered paragraph that PrintHtmlFooter closes; the title
     * is inserted as given, and doPost passes in a bundle text.
     */
    private void PrintHtmlHeader(PrintWriter out, String title)
    {
        out.println("<HTML><BODY>");
        out.println((new StringBuffer()).append("<HEAD><TITLE>").append(title).append("</TITLE><HEAD>").toString());
        out.println("<P><CENTER>");
    }

    /**
     * GET follows the same path as POST, so opening the URL with a fresh session shows the blank
     * form.
     */
    public void doGet(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException
    {
        doPost(req, resp);
    }

    public void doPost(HttpServletRequest req, HttpServletResponse resp)
        throws ServletException, IOException
    {
        // This must run before the first trans call, because every label and message below is
        // looked up through this shared bundle.
        lioMsgBundle.setPackage("oracle.sysman.vt.euser.resources");
        PrintWriter out = resp.getWriter();
        resp.setContentType("text/html");
        PrintHtmlHeader(out, trans("CHANGE_ENTERPRISE_PASSWORD"));
        // Creates a session if none exists; isNew below is then true only on a visitor's first
        // request, which gets the empty form.
        HttpSession session = req.getSession(true);
        // These start empty so that a later length check, such as the one on dirHost and dirPort,
        // sees zero when an optional field was never read.
        String msg = "";
        String dbPassword = "";
        String newPassword = "";
        String confpassword = "";
        String userName = "";
        String reMinder = "";
        String host_port = "";
        String dirHost = "";
        String dirPort = "";
        String radio = "";
        // Becomes true only in the login failure handler and is passed to printRegForm with the
        // message.
        boolean hostport = false;
        if(session.isNew())
            printRegForm(out, trans("OPTN"), false, session);
        else
        {
            try
            {
                // getParameterValues returns null for a field the request lacks, so indexing it
                // throws a NullPointerException; as a RuntimeException it ends in the catch at the
                // bottom, like the explicit checks do.
                userName = req.getParameterValues("username")[0];
                if(userName == null)
                    throw new RuntimeException(trans("NO_USERNAME"));
                userName = userName.trim();
                if(userName.equals(""))
                    throw new RuntimeException(trans("EMPTY_USERNAME"));
                // Saved before the password checks so that a form re-rendered after any later
                // failure keeps the typed user name.
                session.putValue("userName", userName);
                reMinder = req.getParameterValues("reminder")[0];
                if(reMinder != null)
                {
                    reMinder = reMinder.trim();
                    // A blank reminder is not stored, so a reminder stored earlier in the session
                    // stays and refills the field.
                    if(!reMinder.equals("") && reMinder.length() > 0)
                        session.putValue("reMinder", reMinder);
                }
                dbPassword = req.getParameterValues("oldpassword")[0];
                if(dbPassword == null)
                    throw new RuntimeException(trans("NO_OLD_PASSWORD"));
                // Passwords are trimmed, so leading and trailing spaces are never part of the
                // value handed to the client object.
                dbPassword = dbPassword.trim();
                if(dbPassword.equals(""))
                    throw new RuntimeException(trans("EMPTY_OLD_PASSWORD"));
                newPassword = req.getParameterValues("newpassword")[0];
                if(newPassword == null)
                    throw new RuntimeException(trans("NO_NEW_PASSWORD"));
                newPassword = newPassword.trim();
                if(newPassword.equals(""))
                    throw new RuntimeException(trans("EMPTY_NEW_PASSWORD"));
                confpassword = req.getParameterValues("confpassword")[0];
                if(confpassword == null)
                    throw new RuntimeException(trans("NO_CONF_PASSWORD"));
                confpassword = confpassword.trim();
                if(confpassword.equals(""))
                    throw new RuntimeException(trans("EMPTY_CONF_PASSWORD"));
                // Only the login failure handler below sets HOSTPORT to "true"; until then the
                // form has no dirHost or dirPort fields, so they are not read.
                host_port = (String)session.getValue("HOSTPORT");
                if(host_port != null && host_port.equals("true"))
                {
                    dirHost = req.getParameterValues("dirHost")[0];
                    dirPort = req.getParameterValues("dirPort")[0];
                }
                // Compared after trimming, so " abc" and "abc " match. The message carries its own
                // markup, which the catch block writes into the page as is.
                if(!newPassword.equals(confpassword))
                    throw new RuntimeException((new StringBuffer()).append(trans("NEW_PASS_NOT_MATCHED")).append("<BR><I>").append(trans("WARN_SENSITIVE")).append("</I>").toString());
                // Calls on the client go in this order: initServerAccess, credentials, optional
                // host and port, initLogin, then the password change. logOff runs in a finally
                // once login has returned.
                LiooClient liooClient = new LiooNNFLClient();
                liooClient.initServerAccess();
                liooClient.setUserName(userName);
                liooClient.setUserPassword(dbPassword);
                // Both values must be non-empty to override the connection target; they stay at
                // their empty defaults until the host and port fields have been shown and
                // submitted.
                if(dirHost.length() > 0 && dirPort.length() > 0)
                {
                    liooClient.setHost(dirHost);
                    try
                    {
                        // For example "1234" becomes Integer 1234, while "12a" throws
                        // NumberFormatException, whose message is escaped and rethrown for
                        // display.
                        liooClient.setPort(new Integer(dirPort));
                    }
                    catch(NumberFormatException e)
                    {
                        throw new RuntimeException(escapeHtml(e.getMessage()));
                    }
                }
                try
                {
                    // A failure here is handled before the try/finally below is entered, so logOff
                    // is not reached for a login that did not complete.
                    liooClient.initLogin();
                }
                catch(Exception e)
                {
                    msg = "true";
                    // The host and port from JNDI go into the session so the next form shows them
                    // as editable defaults that the user can change and resubmit.
                    String host = liooClient.getHostfromJNDI();
                    String port = liooClient.getPortfromJNDI();
                    session.putValue("HOSTPORT", msg);
                    session.putValue("HOST", host);
                    session.putValue("PORT", port);
                    hostport = true;
                    // Client messages are escaped because the catch block inserts them into the
                    // page as HTML.
                    throw new RuntimeException(escapeHtml(e.getMessage()));
                }
                try
                {
                // A missing chngOption throws here, inside the try, so logOff still runs.
                radio = req.getParameterValues("chngOption")[0];
                int changeConfirm;
                // Maps the radio value to the change mode: "2" gives 2, "0" gives 0, and any other
                // value, such as "1", gives 1.
                if(radio.equals("2"))
                    changeConfirm = 2;
                else
                if(radio.equals("0"))
                    changeConfirm = 0;
                else
                    changeConfirm = 1;
                try
                {
                    liooClient.setEnterpriseUserDirPassword(newPassword, reMinder, changeConfirm);
                }
                catch(Exception e)
                {
                    // Errors from the password change are escaped and rethrown like login errors;
                    // the finally logs off before the outer catch renders the form.
                    throw new RuntimeException(escapeHtml(e.getMessage()));
                }
                }
                finally
                {
                    // Runs whether the change succeeded or threw, ending the login made by
                    // initLogin.
                    liooClient.logOff();
                }
                liooClient = null;
                // Ending the session clears the stored user name, reminder and host and port
                // values; the next request gets a new session and so a blank form.
                session.invalidate();
                printCloseForm(out, (new StringBuffer()).append("<FONT SIZE=+1>").append(trans("PASS_CHANGES")).append("<br>").append("</FONT>").toString());
            }
            catch(RuntimeException e)
            {
                // An exception with no message, such as one rethrown from a client error with a
                // null message, falls back to the OPTN text instead of an empty error label.
                if(e.getMessage() != null && e.getMessage().length() > 0 && !e.getMessage().equals(""))
                    msg = (new StringBuffer()).append("<font color=\"red\">").append(trans("ERROR")).append("</font>").append(e.getMessage()).toString();
                else
                    msg = trans("OPTN");
                // Kept in the session under MSG; printRegForm takes the text to show from its
                // argument.
                session.putValue("MSG", msg);
                printRegForm(out, msg, hostport, session);
            }
        }
        // Written on every path, after the blank, error or success content.
        PrintHtmlFooter(out);
    }

    /**
     * Success page: a title bar, then the given message, which may contain markup, and a button
     * that closes the browser window.
     */
    private void printCloseForm(PrintWriter out, String msg)
    {
        out.println("<form METHOD=\"POST\" ACTION=\"/servlets/ElaServlet\">");
        out.println("<center><table BORDER=0 CELLSPACING=0 WIDTH=\"400\" >");
        out.println("<tr>");
        out.println((new StringBuffer()).append("<td ALIGN=CENTER VALIGN=CENTER COLSPAN=\"2\" BGCOLOR=").append(COLORS[1]).append(">").toString());
        out.println((new StringBuffer()).append("<font face=\"Arial,Helvetica\"><font color=").append(COLORS[4]).append("><font size=+1>").toString());
        out.println((new StringBuffer()).append(trans("CHANGE_TOOL")).append("</font></font></font></td>").toString());
        out.println("</tr>");
        out.println("<tr>");
        out.println((new StringBuffer()).append("<td ALIGN=CENTER VALIGN=CENTER BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println((new StringBuffer()).append("<br><font face=\"Arial,Helvetica\">").append(msg).toString());
        out.println("</font>");
        out.println("<br>&nbsp;");
        out.println((new StringBuffer()).append("<br><input type=\"button\" value=\"").append(trans("CLOSE")).append("\" onclick=\"window.close()\"><br></td>").toString());
        out.println("</td>");
        out.println("</tr>");
        out.println("</table></center>");
        out.println("</form>");
    }

    /**
     * Builds the password form from the session rather than from the hostport argument. A stored
     * userName or reMinder is escaped and set as the field value. A non-null HOSTPORT attribute
     * adds host and port rows filled from HOST and PORT. Password fields always start empty.
     */
    private void printRegForm(PrintWriter out, String regMsg, boolean hostport, HttpSession session)
    {
        out.println("<FORM METHOD=\"POST\" ACTION=\"/servlets/ElaServlet\">");
        out.println("<TABLE   BORDER=0 CELLPADDING=3 CELLSPACING=1 WIDTH=80%>");
        out.println("<tr>");
        out.println((new StringBuffer()).append("<td ALIGN=CENTER VALIGN=CENTER BGCOLOR=").append(COLORS[1]).append(" COLSPAN=2>").toString());
        out.println("<br><font face=\"Arial,Helvetica\"><font color=\"#FFFFFF\">");
        out.println((new StringBuffer()).append("<font size=+2>").append(trans("CHANGE_TOOL")).append("</FONT>").toString());
        // regMsg may hold markup, such as the red error label or the mismatch text, so it is
        // written as given.
        out.println((new StringBuffer()).append("<BR><BR>").append(regMsg).append("</FONT>").toString());
        out.println("</font></td></tr>");
        out.println("<TR>");
        String userName = (String)session.getValue("userName");
        out.println((new StringBuffer()).append("<TD ALIGN=RIGHT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println((new StringBuffer()).append(trans("USERNAME")).append("</FONT></TD>").toString());
        out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
        if(userName == null)
            out.println("<INPUT NAME=\"username\" TYPE=\"text\" SIZE=32 MAXLENGTH=100></TD>");
        else
            out.println((new StringBuffer()).append("<INPUT NAME=\"username\" TYPE=\"text\" VALUE=\"").append(escapeHtml(userName)).append("\"").append(" SIZE=32 MAXLENGTH=100></TD>").toString());
        out.println("</TR>");
        // Any non-null value turns these rows on; doPost stores only "true" under this key.
        String msg = (String)session.getValue("HOSTPORT");
        if(msg != null)
        {
            String host = (String)session.getValue("HOST");
            String port = (String)session.getValue("PORT");
            out.println("<TR>");
            out.println((new StringBuffer()).append("<TD ALIGN=RIGHT BGCOLOR=").append(COLORS[3]).append(">").toString());
            out.println("<font face=\"Arial,Helvetica\">");
            out.println((new StringBuffer()).append(trans("HOST")).append("</FONT></TD>").toString());
            out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[3]).append(">").toString());
            // The names dirHost and dirPort are what doPost reads when HOSTPORT is "true".
            out.println((new StringBuffer()).append("<INPUT NAME=\"dirHost\" TYPE=\"text\" VALUE=").append(host).append(" SIZE=20").append(" MAXLENGTH=80></TD>").toString());
            out.println("</TR>");
            out.println((new StringBuffer()).append("<TR><TD ALIGN=RIGHT BGCOLOR=").append(COLORS[3]).append(">").toString());
            out.println("<font face=\"Arial,Helvetica\">");
            out.println((new StringBuffer()).append(trans("PORT")).append("</FONT></TD>").toString());
            out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[3]).append(">").toString());
            out.println((new StringBuffer()).append("<INPUT NAME=\"dirPort\" TYPE=\"text\" VALUE=").append(port).append(" SIZE=20").append(" MAXLENGTH=80></TD>").toString());
            out.println("</TR>");
        }
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=CENTER BGCOLOR=").append(COLORS[2]).append(" COLSPAN=2>").toString());
        out.println("<TABLE BORDER=0 CELLPADDING=3 CELLSPACING=0>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        // The three chngOption values 2, 0 and 1 match the mapping in doPost; 2 is checked by
        // default, so a submit with the choice left alone sends "2".
        out.println((new StringBuffer()).append("<INPUT NAME=\"chngOption\" TYPE=\"radio\" VALUE=\"2\" CHECKED>").append(trans("ORA_DIR_PWD")).append("</FONT></TD>").toString());
        out.println("</TR>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println((new StringBuffer()).append("<INPUT NAME=\"chngOption\" TYPE=\"radio\" VALUE=\"0\">").append(trans("DIRECTORY_PWD")).append("</FONT></TD>").toString());
        out.println("</TR>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println((new StringBuffer()).append("<INPUT NAME=\"chngOption\" TYPE=\"radio\" VALUE=\"1\">").append(trans("ORACLE_PWD")).append("</FONT></TD>").toString());
        out.println("</TR></TABLE></TD></TR>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=RIGHT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println((new StringBuffer()).append(trans("OLD_PASSWORD")).append("</FONT></TD>").toString());
        out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
        // The field names oldpassword, newpassword and confpassword must match the parameter names
        // doPost reads.
        out.println("<INPUT NAME=\"oldpassword\" TYPE=\"password\" SIZE=20  MAXLENGTH=80></TD>");
        out.println("</TR>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=CENTER BGCOLOR=").append(COLORS[2]).append(" COLSPAN=2>").toString());
        out.println("<TABLE BORDER=0 CELLPADDING=3 CELLSPACING=0>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println(trans("PASS_RECOM1"));
        out.println("</FONT></TD></TR>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println(trans("PASS_RECOM2"));
        out.println("</FONT></TD></TR>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println(trans("PASS_RECOM3"));
        out.println("</FONT></TD></TR>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println((new StringBuffer()).append(trans("PASS_RECOM4")).append("<BR></FONT></TD></TR>").toString());
        out.println("</FONT></TD></TR>");
        out.println("</TABLE></TD></TR>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=RIGHT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println((new StringBuffer()).append(trans("NEW_PASSWORD")).append("</FONT></TD>").toString());
        out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<INPUT NAME=\"newpassword\" TYPE=\"password\" SIZE=20 MAXLENGTH=80></TD>");
        out.println("</TR>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=RIGHT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println((new StringBuffer()).append(trans("CNF_PASSWORD")).append("</FONT></TD>").toString());
        out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<INPUT NAME=\"confpassword\" TYPE=\"password\" SIZE=20 MAXLENGTH=80></TD>");
        out.println("</TR>");
        out.println("<TR>");
        out.println((new StringBuffer()).append("<TD ALIGN=CENTER BGCOLOR=").append(COLORS[2]).append(" COLSPAN=2>").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println("<BR>");
        out.println((new StringBuffer()).append(trans("REMINDER_WARN1")).append("<BR>").toString());
        out.println((new StringBuffer()).append("<I>").append(trans("REMINDER_WARN2")).append("</I>").append("<BR></FONT></TD></TR>").toString());
        out.println("<TR>");
        // Only a non-blank reminder is ever stored, so null here means none has been entered yet
        // in this session.
        String remMsg = (String)session.getValue("reMinder");
        out.println((new StringBuffer()).append("<TD ALIGN=RIGHT BGCOLOR=").append(COLORS[2]).append(">").toString());
        out.println("<font face=\"Arial,Helvetica\">");
        out.println((new StringBuffer()).append(trans("REMINDER")).append("</FONT></TD>").toString());
        if(remMsg == null)
        {
            out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
            out.println("<INPUT NAME=\"reminder\" TYPE=\"text\" SIZE=40 MAXLENGTH=100></TD>");
        } else
        {
            out.println((new StringBuffer()).append("<TD ALIGN=LEFT BGCOLOR=").append(COLORS[2]).append(">").toString());
            out.println((new StringBuffer()).append("<INPUT NAME=\"reminder\" TYPE=\"text\" VALUE=\"").append(escapeHtml(remMsg)).append("\" SIZE=40").append(" MAXLENGTH=100></TD>").toString());
        }
        out.println("</TR>");
        out.println("</TABLE>");
        // Uses the OK key, which trans maps to the same message id as BUTTON_OK.
        out.println((new StringBuffer()).append("<INPUT TYPE=submit VALUE=\"").append(trans("OK")).append("\">").toString());
        out.println("</FORM>");
    }

    // Escapes user-supplied or external text before it is written into HTML
    private static String escapeHtml(String value)
    {
        // Null passes through, so an exception message that is null stays null, and the catch
        // block in doPost then shows the OPTN text.
        if(value == null)
            return null;
        StringBuffer buf = new StringBuffer();
        for(int i = 0; i < value.length(); i++)
        {
            char c = value.charAt(i);
            // Each of the five markup characters becomes an entity and all others are copied; for
            // example a&b<"c" becomes a&amp;b&lt;&quot;c&quot;.
            if(c == '&')
                buf.append("&amp;");
            else
            if(c == '<')
                buf.append("&lt;");
            else
            if(c == '>')
                buf.append("&gt;");
            else
            if(c == '"')
                buf.append("&quot;");
            else
            if(c == '\'')
                buf.append("&#39;");
            else
                buf.append(c);
        }
        return buf.toString();
    }

    /**
     * Maps a symbolic key to a message id through a chain of string comparisons and fetches that
     * text from lioMsgBundle, whose package doPost must already have set.
     */
    private String trans(String name)
    {
        // Starts as an empty string, so a key not listed below returns empty text rather than the
        // fallback.
        String resource = new String();
        // Every key is distinct, so the order of tests does not change the result; OPTN and
        // EMPTY_CONF_PASSWORD share one id, as do OK and BUTTON_OK.
        if(name.equals("CHANGE_ENTERPRISE_PASSWORD"))
            resource = lioMsgBundle.getMessage("1068", false);
        else
        if(name.equals("NO_USERNAME"))
            resource = lioMsgBundle.getMessage("1069", false);
        else
        if(name.equals("EMPTY_USERNAME"))
            resource = lioMsgBundle.getMessage("1070", false);
        else
        if(name.equals("NO_OLD_PASSWORD"))
            resource = lioMsgBundle.getMessage("1071", false);
        else
        if(name.equals("EMPTY_OLD_PASSWORD"))
            resource = lioMsgBundle.getMessage("1072", false);
        else
        if(name.equals("NO_NEW_PASSWORD"))
            resource = lioMsgBundle.getMessage("1073", false);
        else
        if(name.equals("EMPTY_NEW_PASSWORD"))
            resource = lioMsgBundle.getMessage("1074", false);
        else
        if(name.equals("NO_CONF_PASSWORD"))
            resource = lioMsgBundle.getMessage("1075", false);
        else
        if(name.equals("EMPTY_CONF_PASSWORD"))
            resource = lioMsgBundle.getMessage("1083", false);
        else
        if(name.equals("WARN_SENSITIVE"))
            resource = lioMsgBundle.getMessage("1076", false);
        else
        if(name.equals("ORA_DIR_PWD"))
            resource = lioMsgBundle.getMessage("1057", false);
        else
        if(name.equals("PASS_RECOM1"))
            resource = lioMsgBundle.getMessage("1077", false);
        else
        if(name.equals("PASS_RECOM2"))
            resource = lioMsgBundle.getMessage("1078", false);
        else
        if(name.equals("PASS_RECOM3"))
            resource = lioMsgBundle.getMessage("1079", false);
        else
        if(name.equals("PASS_RECOM4"))
            resource = lioMsgBundle.getMessage("1080", false);
        else
        if(name.equals("REMINDER_WARN1"))
            resource = lioMsgBundle.getMessage("1081", false);
        else
        if(name.equals("REMINDER_WARN2"))
            resource = lioMsgBundle.getMessage("1082", false);
        else
        if(name.equals("CHANGE_TOOL"))
            resource = lioMsgBundle.getMessage("1084", false);
        else
        if(name.equals("CLOSE"))
            resource = lioMsgBundle.getMessage("1085", false);
        else
        if(name.equals("NEW_PASS_NOT_MATCHED"))
            resource = lioMsgBundle.getMessage("1031", false);
        else
        if(name.equals("PASS_CHANGES"))
            resource = lioMsgBundle.getMessage("1032", false);
        else
        if(name.equals("USERNAME"))
            resource = lioMsgBundle.getMessage("1063", false);
        else
        if(name.equals("REMINDER"))
            resource = lioMsgBundle.getMessage("1036", false);
        else
        if(name.equals("ORACLE_PWD"))
            resource = lioMsgBundle.getMessage("1052", false);
        else
        if(name.equals("DIRECTORY_PWD"))
            resource = lioMsgBundle.getMessage("1054", false);
        else
        if(name.equals("BUTTON_OK"))
            resource = lioMsgBundle.getMessage("1001", false);
        else
        if(name.equals("OLD_PASSWORD"))
            resource = lioMsgBundle.getMessage("1003", false);
        else
        if(name.equals("CNF_PASSWORD"))
            resource = lioMsgBundle.getMessage("1005", false);
        else
        if(name.equals("NEW_PASSWORD"))
            resource = lioMsgBundle.getMessage("1004", false);
        else
        if(name.equals("ERROR"))
            resource = lioMsgBundle.getMessage("1086", false);
        else
        if(name.equals("HOST"))
            resource = lioMsgBundle.getMessage("1059", false);
        else
        if(name.equals("PORT"))
            resource = lioMsgBundle.getMessage("1060", false);
        else
        if(name.equals("OK"))
            resource = lioMsgBundle.getMessage("1001", false);
        else
        if(name.equals("OPTN"))
            resource = lioMsgBundle.getMessage("1083", false);
        else
        if(name.equals("COPY1"))
            resource = lioMsgBundle.getMessage("1093", false);
        else
        if(name.equals("COPY2"))
            resource = lioMsgBundle.getMessage("1094", false);
        else
        if(name.equals("COPY3"))
            resource = lioMsgBundle.getMessage("1095", false);
        else
        if(name.equals("COPY4"))
            resource = lioMsgBundle.getMessage("1096", false);
        else
        if(name.equals("COPY5"))
            resource = lioMsgBundle.getMessage("1097", false);
        // The fallback text applies only when getMessage returns null for a listed key.
        if(resource != null)
            return resource;
        else
            return new String("Resource Error.");
    }
}
