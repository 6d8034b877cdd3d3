package oracle.sysman.vdkt.utilities.reports;

import javax.swing.JTextArea;

/**
 * A report tab showing plain text, appended piece by piece.
 */
public class VdktTextTab extends VdktButtonPanelTab
{
	public VdktTextTab(String label)
	{
		super(label, new JTextArea(20, 80));
	}

	/** Empties the text. */
	public void textClear()
	{
		getView().setText("");
	}

	/** Adds text at the end. */
	public void textAppend(String text)
	{
		if (text != null)
			((JTextArea)getView()).append(text);
	}

	/** The text shown. */
	public String getText()
	{
		return getView().getText();
	}

	protected String getSaveText()
	{
		return getView().getText();
	}
}
