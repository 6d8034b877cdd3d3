package oracle.sysman.emSDK.client.guiComponent.util;

import java.awt.TextField;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * A password field that takes at most a fixed number of characters and echoes '*'.
 */
public class FixedLengthPasswordField extends TextField
{
	private int m_maxLength;

	/**
	 * Creates the field for passwords of at most maxLength characters.
	 */
	public FixedLengthPasswordField(int maxLength)
	{
		// The column count only sizes the field.
		super(maxLength);
		m_maxLength = maxLength;
		setEchoChar('*');
		addKeyListener(new KeyAdapter()
		{
			public void keyTyped(KeyEvent e)
			{
				char c = e.getKeyChar();
				// Printable keys are dropped when the text minus the selection (which typing
				// replaces) already fills maxLength. With a max of 8, 8 characters and 2 selected,
				// one key gets through. Control keys and DEL always pass.
				if (c >= ' ' && c != KeyEvent.VK_DELETE && getText().length() - selectionLength() >= m_maxLength)
					e.consume();
			}
		});
	}

	private int selectionLength()
	{
		return getSelectionEnd() - getSelectionStart();
	}

	/**
	 * Returns the password entered.
	 */
	public String getPassword()
	{
		return getText();
	}

	/**
	 * Sets the password, cut to the maximum length.
	 */
	public void setPassword(String password)
	{
		if (password == null)
			password = "";
		if (password.length() > m_maxLength)
			password = password.substring(0, m_maxLength);
		setText(password);
	}
}
