package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Window;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * An alert that reports an exception: the given message (by default the exception's own), and,
 * when exception details are switched on, a Details button that shows the stack trace.
 */
public class ExceptionAlert extends AppAlert
{
	/**
	 * Read only by the constructor, so switching it affects alerts created afterwards, not ones
	 * already made.
	 */
	private static boolean s_showDetails = false;

	private Throwable m_exception;

	/**
	 * Creates an error alert with OK for the exception.
	 */
	public ExceptionAlert(Window parent, Throwable e)
	{
		this(parent, e, 0, 1);
	}

	/**
	 * Creates an alert for the exception with icon and buttons.
	 */
	public ExceptionAlert(Window parent, Throwable e, int icon, int buttons)
	{
		this(parent, e, messageOf(e), icon, buttons);
	}

	/**
	 * Creates an alert for the exception with its own message, icon and buttons.
	 */
	public ExceptionAlert(Window parent, Throwable e, String message, int icon, int buttons)
	{
		// A null message falls back to the exception's own, so every constructor shows some text.
		super(parent, message == null ? messageOf(e) : message, icon, buttons);
		m_exception = e;
		// A null exception has no trace, so it gets no Details button even when details are
		// switched on.
		if (s_showDetails && e != null)
			addDetails();
	}

	/**
	 * Switches the Details button of the alerts created from now on.
	 */
	public static void showExceptionDetailsButton(boolean show)
	{
		s_showDetails = show;
	}

	/**
	 * Returns the exception of the alert.
	 */
	public Throwable getException()
	{
		return m_exception;
	}

	private static String messageOf(Throwable e)
	{
		if (e == null)
			return "";
		String msg = e.getLocalizedMessage();
		// An exception with a null or empty message shows its class name instead, e.g.
		// "java.lang.NullPointerException". A null exception shows an empty message.
		return (msg == null || msg.length() == 0) ? e.getClass().getName() : msg;
	}

	private void addDetails()
	{
		StringWriter sw = new StringWriter();
		m_exception.printStackTrace(new PrintWriter(sw));
		final TextArea trace = new TextArea(sw.toString(), 10, 60);
		trace.setEditable(false);
		// The trace starts hidden. The button toggles it, and pack() resizes the alert to fit
		// either state.
		trace.setVisible(false);
		final Button details = new Button("Details");
		details.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent ev)
			{
				trace.setVisible(!trace.isVisible());
				pack();
			}
		});
		Panel p = new Panel(new BorderLayout());
		Panel bp = new Panel();
		bp.add(details);
		p.add(bp, BorderLayout.NORTH);
		p.add(trace, BorderLayout.CENTER);
		setExtraComponent(p);
	}
}
