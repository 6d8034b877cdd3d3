/*
 * Stand-in for oracle.ewt.button.EwtButton of the outside windowing toolkit (no registry
 * serves it): the toolkit's push button, shown by a Swing JButton. A default button is pressed by Enter typed
 * anywhere in its window (DefaultableButton).
 */
package oracle.ewt.button;

/**
 * A push button.
 */
public class EwtButton extends DefaultableButton
{
	private boolean m_leftmost;
	private boolean m_rightmost;

	/**
	 * Creates a button with no label.
	 */
	public EwtButton()
	{
		this("");
	}

	/**
	 * Creates a button with the label.
	 */
	public EwtButton(String label)
	{
		super(label);
	}

	/**
	 * Returns true when the button is the leftmost of its row.
	 */
	public boolean isLeftmost()
	{
		return m_leftmost;
	}

	/**
	 * Marks the button as the leftmost of its row (its left edge is drawn).
	 */
	public void setLeftmost(boolean leftmost)
	{
		m_leftmost = leftmost;
	}

	/**
	 * Returns true when the button is the rightmost of its row.
	 */
	public boolean isRightmost()
	{
		return m_rightmost;
	}

	/**
	 * Marks the button as the rightmost of its row (its right edge is drawn).
	 */
	public void setRightmost(boolean rightmost)
	{
		m_rightmost = rightmost;
	}
}
