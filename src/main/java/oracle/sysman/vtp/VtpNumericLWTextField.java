package oracle.sysman.vtp;

import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.lwText.LWTextField;

/**
 * A text field of the options page that takes digits only.
 */
public class VtpNumericLWTextField extends LWTextField
{
	public VtpNumericLWTextField(int columns)
	{
		super(columns);
	}

	protected void processKeyEvent(KeyEvent e)
	{
		char c = e.getKeyChar();
		// Keeps only digits, including non-ASCII digits, which Character.isDigit accepts. Control
		// characters such as backspace and keys with no character still reach the field, so
		// editing keeps working.
		if (e.getID() == KeyEvent.KEY_TYPED && c != KeyEvent.CHAR_UNDEFINED && !Character.isDigit(c) && !Character.isISOControl(c))
		{
			e.consume();
			return;
		}
		super.processKeyEvent(e);
	}
}
