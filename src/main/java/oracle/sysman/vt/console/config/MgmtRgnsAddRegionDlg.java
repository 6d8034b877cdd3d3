package oracle.sysman.vt.console.config;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

/**
 * Asks for the name of a new management region: an alert with a labeled text field.
 */
public class MgmtRgnsAddRegionDlg extends AppAlert
{
	private TextField m_field = null;
	private int m_result = 0;

	/**
	 * Creates the dialog with its message, icon and buttons.
	 */
	public MgmtRgnsAddRegionDlg(Frame parent, String message, int icon, int buttons)
	{
		super(parent, message, icon, buttons);
	}

	/**
	 * Adds the text field with its label below the message.
	 */
	public void addFieldWithLabel(String label)
	{
		// The field is 30 columns wide.
		m_field = new TextField(30);
		Panel p = new Panel(new BorderLayout(5, 5));
		p.add(new Label(label), BorderLayout.WEST);
		p.add(m_field, BorderLayout.CENTER);
		setExtraComponent(p);
	}

	/**
	 * Returns the text entered when the dialog was closed with OK, else null.
	 */
	public String getEnteredText()
	{
		// The result is null until addFieldWithLabel has been called, and whenever the closing
		// button was not 1. The text is trimmed, so a blank entry gives an empty string.
		if (m_field == null || m_result != 1)
			return null;
		return m_field.getText().trim();
	}

	/**
	 * Shows the dialog and keeps the button that closed it.
	 */
	public int runAlert()
	{
		// The closing button is kept so that getEnteredText can tell how the dialog was closed.
		m_result = super.runAlert();
		return m_result;
	}
}
