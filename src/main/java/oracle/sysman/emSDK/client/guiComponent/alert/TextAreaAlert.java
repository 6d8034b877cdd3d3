package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.BorderLayout;
import java.awt.Window;

import oracle.ewt.lwAWT.lwText.LWTextArea;

/**
 * An alert with a read-only text area below its message, for long texts such as logs.
 */
public class TextAreaAlert extends AppAlert
{
	/**
	 * Created with the alert, so getTextArea never answers null.
	 */
	private LWTextArea m_textArea = new LWTextArea();

	/**
	 * Creates the alert with icon and buttons.
	 */
	public TextAreaAlert(Window parent, int icon, int buttons)
	{
		super(parent, icon, buttons);
		addTextArea();
	}

	/**
	 * Creates the alert with message, icon and buttons.
	 */
	public TextAreaAlert(Window parent, String message, int icon, int buttons)
	{
		super(parent, message, icon, buttons);
		addTextArea();
	}

	private void addTextArea()
	{
		// Read-only, so text put in through setText cannot be edited by the user.
		m_textArea.setEditable(false);
		// Called only from the constructors, after super(), so each alert gets the area once, in
		// the CENTER of its extra component.
		getExtraComponent().add(m_textArea, BorderLayout.CENTER);
	}

	/**
	 * Returns the text area.
	 */
	public LWTextArea getTextArea()
	{
		return m_textArea;
	}

	/**
	 * Sets the text of the text area.
	 */
	public void setText(String text)
	{
		m_textArea.setText(text);
	}
}
