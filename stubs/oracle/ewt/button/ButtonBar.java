/*
 * Stand-in for oracle.ewt.button.ButtonBar of the outside windowing toolkit (no registry
 * serves it): a row of equally sized buttons.
 */
package oracle.ewt.button;

import java.awt.FlowLayout;

import oracle.ewt.layout.EqualRowLayout;
import oracle.ewt.lwAWT.LWContainer;

/**
 * A row of buttons of equal size, placed by the alignment (LWComponent.ALIGN_*; right by
 * default).
 */
public class ButtonBar extends LWContainer
{
	private static final int GAP = 5;

	private final LWContainer m_row = new LWContainer(new EqualRowLayout(GAP));

	/**
	 * Creates an empty button bar.
	 */
	public ButtonBar()
	{
		super(new FlowLayout(FlowLayout.RIGHT, 0, 0));
		super.addImpl(m_row, null, -1);
		setAlignment(ALIGN_RIGHT);
	}

	/**
	 * Adds the button to the row.
	 */
	protected void addImpl(java.awt.Component comp, Object constraints, int index)
	{
		m_row.add(comp, index);
		revalidate();
	}

	/**
	 * Removes the button from the row.
	 */
	public void remove(java.awt.Component comp)
	{
		m_row.remove(comp);
		revalidate();
	}

	/**
	 * Returns the buttons of the row.
	 */
	public java.awt.Component[] getButtons()
	{
		return m_row.getComponents();
	}

	protected void alignmentChanged(int alignment)
	{
		int a = (alignment == ALIGN_LEFT || alignment == ALIGN_START) ? FlowLayout.LEFT
				: (alignment == ALIGN_CENTER) ? FlowLayout.CENTER : FlowLayout.RIGHT;
		setLayout(new FlowLayout(a, 0, 0));
		revalidate();
	}
}
