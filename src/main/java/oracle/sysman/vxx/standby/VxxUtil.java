package oracle.sysman.vxx.standby;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.io.PrintWriter;
import java.io.StringWriter;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Helpers of the standby manager: its message bundles, alerts, grid-bag layout, names and the
 * database steps (parameter file, waiting for the broker) that its objects and wizards share.
 */
public class VxxUtil
{
	/** Messages of the standby manager's screens (facility "Standby"). */
	public static MessageBundle stbyMsgBundle = MessageBundle.getMessageBundle("Standby");
	/** Messages of the standby server objects (facility "StandbyVbo"). */
	public static MessageBundle stbyVboMsgBundle = MessageBundle.getMessageBundle("StandbyVbo");
	/** Messages of the standby property sheets (facility "StandbyVto"). */
	public static MessageBundle stbyVtoMsgBundle = MessageBundle.getMessageBundle("StandbyVto");

	/** Times waitForDR asks, one second apart. */
	private static final int DR_WAIT_TRIES = 30;

	private static DataDrivenTree s_tree = null;

	private VxxUtil()
	{
	}

	/**
	 * Adds c to the grid-bag container parent with the given anchor, fill, span (height, width),
	 * cell (x, y), insets, padding and weights.
	 */
	public static void addComponent(Container parent, Component c, int anchor, int fill, int gridheight, int gridwidth,
		int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
	{
		// Any other layout is replaced, so a parent can be filled through these calls alone.
		if (!(parent.getLayout() instanceof GridBagLayout))
			parent.setLayout(new GridBagLayout());
		// GridBagConstraints takes width before height, while this method takes gridheight first.
		// The mapping here is deliberate.
		GridBagConstraints gc = new GridBagConstraints(gridx, gridy, gridwidth, gridheight, weightx, weighty,
			anchor, fill, insets, ipadx, ipady);
		parent.add(c, gc);
	}

	/**
	 * Shows the failure in an exception alert over no window.
	 */
	public static void displayExceptionBox(Throwable t)
	{
		displayExceptionBox(null, t);
	}

	/**
	 * Shows the failure in an exception alert over the window of parent.
	 */
	public static void displayExceptionBox(Component parent, Throwable t)
	{
		// The stack goes to the trace before the alert blocks.
		VxxtTRACE.stackTrace(t);
		((AppAlert)new ExceptionAlert(windowOf(parent), t)).runAlert();
	}

	/**
	 * Asks the question with Yes and No over the window of parent; true for Yes.
	 */
	public static boolean displayQuestionDialog(Component parent, String question)
	{
		// The affirmative button is BUTTON_OK, so Yes is read as BUTTON_OK from runAlert.
		AppAlert alert = new AppAlert(windowOf(parent), question, BaseAlert.ICON_WARNING, BaseAlert.BUTTON_OK | BaseAlert.BUTTON_NO);
		return alert.runAlert() == BaseAlert.BUTTON_OK;
	}

	/**
	 * Shows the message in an error (type 0) or warning alert over the window of parent.
	 */
	public static void reportError(Component parent, String message, int type)
	{
		new AppAlert(windowOf(parent), message, type, BaseAlert.BUTTON_OK).runAlert();
	}

	/**
	 * As reportError(parent, message, type); unless wait is set the alert is shown later on the
	 * event thread and the caller goes on at once.
	 */
	public static void reportError(final Component parent, final String message, final int type, boolean wait)
	{
		if (wait)
		{
			reportError(parent, message, type);
			return;
		}
		// The caller returns before the alert appears; the final parameters are captured for the
		// event thread.
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				reportError(parent, message, type);
			}
		});
	}

	/**
	 * Shows the message in an error alert over no window.
	 */
	public static void reportError(String message)
	{
		reportError(null, message, 0);
	}

	/**
	 * Shows the message in an error (type 0) or warning alert over no window.
	 */
	public static void reportError(String message, int type)
	{
		reportError(null, message, type);
	}

	/**
	 * Shows the broker's failure.
	 */
	public static void reportError(VxxStandbyException e)
	{
		displayExceptionBox(e);
	}

	private static Window windowOf(Component c)
	{
		// Null stays null (an alert with no owner). A component not yet in a window also gives
		// null.
		if (c == null || c instanceof Window)
			return (Window)c;
		return SwingUtilities.getWindowAncestor(c);
	}

	/**
	 * The broker's names for display: "PHYSICAL-APPLY-ON" gives "Physical-apply-on", "" stays "".
	 */
	public static String FormatString(String s)
	{
		if (s == null || s.length() == 0)
			return "";
		return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
	}

	/**
	 * A duration in seconds (a number, possibly with a fraction) as H:MM:SS.
	 */
	public static String generateTimeInHrMinSecFormat(String seconds)
	{
		// The fraction is dropped and negatives become 0. Hours are not padded or wrapped:
		// "3725.9" gives "1:02:05" and 90000 gives "25:00:00".
		long s = (long)Double.parseDouble(seconds);
		if (s < 0)
			s = 0;
		return (s / 3600) + ":" + two((s / 60) % 60) + ":" + two(s % 60);
	}

	private static String two(long n)
	{
		return (n < 10 ? "0" : "") + n;
	}

	/**
	 * The stack trace of t as text.
	 */
	public static String getStackTrace(Throwable t)
	{
		StringWriter w = new StringWriter();
		t.printStackTrace(new PrintWriter(w));
		return w.toString();
	}

	/**
	 * The message of t, or its class name when it has none.
	 */
	public static String getThrowableMsgString(Throwable t)
	{
		String m = t.getMessage();
		return (m == null || m.length() == 0) ? t.getClass().getName() : m;
	}

	/**
	 * The statement text for a message: the statement with its XML request shown on lines of its
	 * own.
	 */
	public static String showPLSQL(String plsql)
	{
		if (plsql == null)
			return "";
		// "<a><b>" becomes "<a>\n<b>". The replacement has no '$' or '\\', so it is taken
		// literally.
		return plsql.replaceAll("><", ">\n<");
	}

	/**
	 * True when the name fits the broker's 30-byte names in the database character set (UTF-8).
	 */
	public static boolean isValidNumBytes(String name)
	{
		try
		{
			// This counts UTF-8 bytes, not characters: 30 ASCII letters fit, 16 two-byte letters
			// (32 bytes) don't. Every Java platform supports UTF-8.
			return name.getBytes("UTF8").length <= 30;
		}
		catch (java.io.UnsupportedEncodingException e)
		{
			return false;
		}
	}

	/**
	 * A broker object name from s: characters other than letters, digits, '_', '$' and '#' become
	 * '_' and the name is cut to 30 bytes.
	 */
	public static String validateName(String s)
	{
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			// isLetterOrDigit also keeps non-ASCII letters, which take more than one byte.
			b.append(Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#' ? c : '_');
			// The check runs after each character. The character that passes 30 bytes is dropped,
			// so a multi-byte letter is never split: 29 ASCII bytes plus 'é' leaves the 29.
			if (!isValidNumBytes(b.toString()))
			{
				b.setLength(b.length() - 1);
				break;
			}
		}
		return b.toString();
	}

	/**
	 * True when the two sites are on the same host.
	 */
	public static boolean isSameNode(SiteInfo a, SiteInfo b)
	{
		// Short host names, compared without case.
		return StandbyTargetService.stripNodeName(a.getHostName()).equalsIgnoreCase(StandbyTargetService.stripNodeName(b.getHostName()));
	}

	/**
	 * Keeps the standby manager's tree.
	 */
	public static void setTree(DataDrivenTree tree)
	{
		s_tree = tree;
	}

	/**
	 * The parameter file of the database for a restart: its non-default parameters as name = value
	 * lines, db_name set to dbName. The SID is only traced.
	 */
	public static String createInitORA(VdbAutoCommitSession session, String sid, String dbName)
		throws VdbSQLException, VdbLostConnectionException
	{
		VxxtTRACE.out("VxxUtil::createInitORA for " + sid);
		return initText(session.executeQuery(PARAMETER_QUERY), dbName);
	}

	/**
	 * As createInitORA(VdbAutoCommitSession, ...), on a client session.
	 */
	public static String createInitORA(VdbIDLSession session, String sid, String dbName)
		throws VdbSQLException, VdbLostConnectionException
	{
		VxxtTRACE.out("VxxUtil::createInitORA for " + sid);
		return initText(session.executeQuery(PARAMETER_QUERY), dbName);
	}

	/**
	 * The database's parameters as name = value lines (with those without a value too when all is
	 * set), or null when it has none.
	 */
	public static String retrieveInit(VdbIDLSession session, boolean all) throws VxxStandbyException
	{
		try
		{
			// With all set, parameters without a value are written as "name = ".
			String text = initText(session.executeQuery(all ? "select name, value from v$parameter" : PARAMETER_QUERY), null);
			// Empty text gives null rather than "".
			return text.length() == 0 ? null : text;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VxxUtil::retrieveInit: " + e);
			throw new VxxStandbyException(0, getThrowableMsgString(e), new String[0]);
		}
	}

	/**
	 * This is declared after its first use. As a compile-time constant it is inlined, so static
	 * initialisation order does not matter.
	 */
	private static final String PARAMETER_QUERY = "select name, value from v$parameter where value is not null";

	private static String initText(String[][] rows, String dbName)
	{
		StringBuffer b = new StringBuffer();
		for (int i = 0; i < rows.length; i++)
		{
			// Any db_name row is dropped and one db_name line is appended at the end, so the file
			// has exactly one. With dbName null the rows stay as read.
			if (dbName != null && rows[i][0].equalsIgnoreCase("db_name"))
				continue;
			b.append(rows[i][0]).append(" = ").append(rows[i][1] == null ? "" : rows[i][1]).append("\n");
		}
		if (dbName != null)
			b.append("db_name = ").append(dbName).append("\n");
		return b.toString();
	}

	/**
	 * Waits until the database's broker runs again (x$vinst has rows), asking once a second; false
	 * when it doesn't come up or can't be asked.
	 */
	public static boolean waitForDR(VdbAutoCommitSession session)
	{
		// This asks up to DR_WAIT_TRIES times, about 30 seconds. Any exception, including an
		// interrupt during the sleep, ends the wait with false.
		for (int i = 0; i < DR_WAIT_TRIES; i++)
		{
			try
			{
				if (session.executeQuery(DR_QUERY).length > 0)
					return true;
				Thread.sleep(1000);
			}
			catch (Exception e)
			{
				VxxtTRACE.out("VxxUtil::waitForDR: " + e);
				return false;
			}
		}
		return false;
	}

	/**
	 * As waitForDR(VdbAutoCommitSession), on a client session.
	 */
	public static boolean waitForDR(VdbIDLSession session)
	{
		// This is the same loop as the VdbAutoCommitSession version; the two must stay in step.
		for (int i = 0; i < DR_WAIT_TRIES; i++)
		{
			try
			{
				if (session.executeQuery(DR_QUERY).length > 0)
					return true;
				Thread.sleep(1000);
			}
			catch (Exception e)
			{
				VxxtTRACE.out("VxxUtil::waitForDR: " + e);
				return false;
			}
		}
		return false;
	}

	/**
	 * This is a compile-time constant like PARAMETER_QUERY, so its place after the methods is
	 * harmless.
	 */
	private static final String DR_QUERY = "select * from x$vinst";
}
