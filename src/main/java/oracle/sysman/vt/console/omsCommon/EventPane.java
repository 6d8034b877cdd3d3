package oracle.sysman.vt.console.omsCommon;

/**
 * The console's pane of the event system; there is one, which the event views are shown in.
 */
public class EventPane extends CommonPane
{
	private static EventPane s_pane = null;

	/**
	 * Returns the console's event pane, creating it on first use.
	 */
	public static synchronized EventPane getPane()
	{
		// Synchronized, so concurrent first calls create only one pane.
		if (s_pane == null)
			s_pane = new EventPane();
		return s_pane;
	}
}
