package oracle.sysman.vtd;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Frame;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Shared settings and helpers of the performance tools: tracing, message boxes, busy cursors,
 * time strings, the service type ids of the data gatherer protocol and the running application.
 */
public class Vtd
{
	/** Trace switches (system properties vtd.debug, vtd.chartdebug, vtd.debugport). */
	public static boolean DEBUG = Boolean.getBoolean("vtd.debug");
	public static boolean CHTDEBUG = Boolean.getBoolean("vtd.chartdebug");
	public static boolean DEBUG_PORT = Boolean.getBoolean("vtd.debugport");
	/** True when the charts are served to a browser (html client). */
	public static boolean HTMLCLIENT = false;
	/** True when the server side of the browser charts traces too (set with DEBUG). */
	public static boolean SERVLETTRACE = false;

	/** Default data gatherer port. */
	public static final int VP_DGPORT = 7505;
	/** Version answered when the gatherer's SDK version is not known. */
	public static final int VP_UNKNOWN_SDK_VERSION = -1;
	/** Status of a successful gatherer call. */
	public static final int VP_STAT_SUCCESS = 0;
	/** Request type: set the collection interval. */
	public static final int VP_MSG_SET_INTERVAL = 12;

	/** Service type names by their protocol id. */
	private static final String[] SERVICE_TYPES = { "", "oracle_sysman_database", "oracle_sysman_node",
		"oracle_sysman_listener", "oracle_sysman_ops" };

	/**
	 * The application last passed to setAvailableApplication; null until one is registered.
	 */
	private static VtdApp s_app = null;

	/**
	 * TRACE and SERVLETTRACE trace whatever DEBUG says; only CHTTRACE checks its switch.
	 */
	public static void TRACE(String msg)
	{
		VxxtTRACE.out(msg);
	}

	public static void CHTTRACE(String msg)
	{
		if (CHTDEBUG)
			VxxtTRACE.out(msg);
	}

	public static void SERVLETTRACE(String msg)
	{
		VxxtTRACE.out(msg);
	}

	/**
	 * Shows a message box; returns the button chosen (VtdMessageBox.OK, YES, NO...).
	 */
	public static int MessageBox(Frame frame, String msg, int style)
	{
		// A frame that is not a BufferedFrame, null included, gives the box no owner.
		return new VtdMessageBox(frame instanceof BufferedFrame ? (BufferedFrame)frame : null, msg, style).getStatus();
	}

	/**
	 * Shows an information message box with an OK button.
	 */
	public static int MessageBox(Frame frame, String msg)
	{
		return MessageBox(frame, msg, 1032);
	}

	/**
	 * Shows the wait cursor on the component's frame; returns the cursor to put back.
	 */
	public static Cursor setBusy(Component comp)
	{
		// The cursor goes on the enclosing frame so it shows over the whole window; outside any
		// frame it goes on the component itself. The old cursor is returned for resetBusy.
		Component c = getFrame(comp);
		if (c == null)
			c = comp;
		Cursor old = c.getCursor();
		c.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
		return old;
	}

	/**
	 * Unlike setBusy(Component), this sets the component's own cursor, not its frame's, and does
	 * nothing for null.
	 */
	public static void setBusy(Component comp, boolean busy)
	{
		if (comp != null)
			comp.setCursor(Cursor.getPredefinedCursor(busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR));
	}

	public static void resetBusy(Component comp, Cursor cursor)
	{
		Component c = getFrame(comp);
		if (c == null)
			c = comp;
		// A null cursor puts back the default one.
		if (c != null)
			c.setCursor(cursor != null ? cursor : Cursor.getDefaultCursor());
	}

	/**
	 * The frame the component lies in, or null.
	 */
	public static BufferedFrame getFrame(Component comp)
	{
		return VtxWindowsUtil.getFrame(comp);
	}

	public static String getTimeFormat()
	{
		return "dd-MMM-yyyy HH:mm:ss";
	}

	public static String getTimeString(Date date)
	{
		// A new format on each call, so callers on different threads share none. A null date gives
		// an empty string.
		return date == null ? "" : new SimpleDateFormat(getTimeFormat()).format(date);
	}

	public static String getTimeString(long time)
	{
		return getTimeString(new Date(time));
	}

	/**
	 * The running performance application (the last one registered).
	 */
	public static VtdApp getAvailableApplication()
	{
		return s_app;
	}

	public static void setAvailableApplication(VtdApp app)
	{
		s_app = app;
	}

	public static boolean inBrowser()
	{
		return HTMLCLIENT;
	}

	public static String getServiceTypeById(int id)
	{
		// Only ids 1 to 4 have names: 2 gives "oracle_sysman_node", while 0 or 7 come back as "0"
		// or "7".
		return id > 0 && id < SERVICE_TYPES.length ? SERVICE_TYPES[id] : Integer.toString(id);
	}

	public static String getServiceIdByType(String type)
	{
		// The search starts at 1 so the empty name in slot 0 never matches.
		// "oracle_sysman_listener" gives "3"; an unknown type comes back unchanged.
		for (int i = 1; i < SERVICE_TYPES.length; i++)
			if (SERVICE_TYPES[i].equals(type))
				return Integer.toString(i);
		return type;
	}

	public static String getLocalhost()
	{
		try
		{
			return InetAddress.getLocalHost().getHostName();
		}
		catch (Exception e)
		{
			// Any failure to resolve the local host name falls back to "localhost".
			return "localhost";
		}
	}
}
