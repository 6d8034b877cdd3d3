/*
 * Stand-in for oracle.ewt.LookAndFeel of the outside windowing toolkit (no registry serves
 * it): the keys of the look and feel's colours, which are the keys of the Swing defaults.
 */
package oracle.ewt;

/**
 * Colour keys of the look and feel, looked up through UIManager.getColor().
 */
public class LookAndFeel
{
	/** Key of the lightest background colour. */
	public static final String LIGHT_INTENSITY = "controlLtHighlight";
	/** Key of the light look colour. */
	public static final String LIGHT_LOOK = "controlHighlight";
	/** Key of the dark look colour. */
	public static final String DARK_LOOK = "controlShadow";
	/** Key of the dialog background colour. */
	public static final String DIALOG = "control";
	/** Key of the control background colour. */
	public static final String CONTROL = "control";
	/** Key of the text background colour. */
	public static final String TEXT = "text";
	/** Key of the tool tip background colour. */
	public static final String TOOL_TIP = "info";

	private LookAndFeel()
	{
	}
}
