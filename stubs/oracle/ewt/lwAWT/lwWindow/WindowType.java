/*
 * Stand-in for oracle.ewt.lwAWT.lwWindow.WindowType of the outside windowing toolkit (no
 * registry serves it): the kinds of light-weight windows.
 */
package oracle.ewt.lwAWT.lwWindow;

/**
 * The kind of a light-weight window.
 */
public final class WindowType
{
	/** A window with a title bar that can be moved, maximized and minimized. */
	public static final WindowType FRAME = new WindowType("frame");
	/** A window without title bar. */
	public static final WindowType PLAIN = new WindowType("plain");

	private final String m_name;

	private WindowType(String name)
	{
		m_name = name;
	}

	public String toString()
	{
		return m_name;
	}
}
