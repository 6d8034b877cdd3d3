package oracle.sysman.vto.vtor;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import oracle.ewt.lwAWT.lwText.NumberTextField;

/**
 * A field of a whole number within a range: a number typed outside it is set to the nearest
 * bound when the field loses the focus.
 */
public class VtorNumberTextField extends NumberTextField
{
	private int m_min;

	private int m_max;

	/**
	 * A field as wide as the columns given, of numbers from min to max.
	 */
	public VtorNumberTextField(int columns, int min, int max)
	{
		super(columns);
		m_min = min;
		m_max = max;
		addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				// Text that is empty, or is not a whole number, is left as typed.
				try
				{
					// Parsed as a long, so numbers beyond the int range are clamped too. With min
					// 1 and max 99, 150 becomes 99 and -3 becomes 1.
					long value = Long.parseLong(getText().trim());
					if (value < m_min || value > m_max)
						setText(String.valueOf(value < m_min ? m_min : m_max));
				}
				catch (NumberFormatException ex)
				{
				}
			}
		});
	}

	/**
	 * A field of numbers from min to max.
	 */
	public VtorNumberTextField(int min, int max)
	{
		this(10, min, max);
	}
}
