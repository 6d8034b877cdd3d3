/*
 * Stand-in for oracle.ewt.lwAWT.lwText.LWCommonText of the outside windowing toolkit (no
 * registry serves it): what text fields and areas share (columns).
 */
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

/**
 * A text field or area.
 */
public class LWCommonText extends LWTextComponent
{
	/**
	 * Creates the component shown by the Swing text component.
	 */
	protected LWCommonText(JTextComponent text)
	{
		super(text);
	}

	/**
	 * Returns the number of columns the preferred width is made for.
	 */
	public int getColumns()
	{
		JTextComponent t = getTextComponent();
		if (t instanceof JTextField)
			return ((JTextField)t).getColumns();
		if (t instanceof JTextArea)
			return ((JTextArea)t).getColumns();
		return 0;
	}

	/**
	 * Sets the number of columns the preferred width is made for.
	 */
	public void setColumns(int columns)
	{
		JTextComponent t = getTextComponent();
		if (t instanceof JTextField)
			((JTextField)t).setColumns(columns);
		else if (t instanceof JTextArea)
			((JTextArea)t).setColumns(columns);
		invalidate();
	}
}
