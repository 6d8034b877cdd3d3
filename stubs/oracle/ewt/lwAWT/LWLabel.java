/*
 * Stand-in for oracle.ewt.lwAWT.LWLabel of the outside windowing toolkit (no registry serves
 * it): a light-weight text label, shown by a Swing JLabel.
 */
package oracle.ewt.lwAWT;

import java.awt.Component;
import javax.swing.JLabel;

/**
 * A one-line text label.
 */
public class LWLabel extends LWComponent
{
	private final JLabel m_label = new JLabel();
	private Component m_labelFor;

	/**
	 * Creates an empty label.
	 */
	public LWLabel()
	{
		this("");
	}

	/**
	 * Creates a label with the text.
	 */
	public LWLabel(String text)
	{
		this(text, ALIGN_START);
	}

	/**
	 * Creates a label with the text and alignment (LWComponent.ALIGN_*).
	 */
	public LWLabel(String text, int alignment)
	{
		setPeerComponent(m_label);
		setText(text);
		setAlignment(alignment);
	}

	/**
	 * Returns the text.
	 */
	public String getText()
	{
		return m_label.getText();
	}

	/**
	 * Sets the text.
	 */
	public void setText(String text)
	{
		m_label.setText(text);
		invalidate();
	}

	protected void alignmentChanged(int alignment)
	{
		m_label.setHorizontalAlignment(toSwingAlignment(alignment));
	}

	/**
	 * Returns the component this label names.
	 */
	public Component getLabelFor()
	{
		return m_labelFor;
	}

	/**
	 * Names the component with this label (for accessibility).
	 */
	public void setLabelFor(Component comp)
	{
		m_labelFor = comp;
		Component target = comp;
		if (comp instanceof LWComponent && ((LWComponent)comp).getPeerComponent() != null)
			target = ((LWComponent)comp).getPeerComponent();
		m_label.setLabelFor(target);
	}
}
