/*
 * Stand-in for oracle.ewt.lwAWT.lwText.LWTextField of the outside windowing toolkit (no
 * registry serves it): a one-line text field, shown by a Swing JTextField (or a
 * JPasswordField once an echo filter is set); Enter fires an action event to its listeners,
 * or, when it has none, presses the window's default button.
 */
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;

/**
 * A one-line text field.
 */
public class LWTextField extends LWCommonText
{
	private ActionListener m_actionListener;
	private CharEchoFilter m_filter;
	private final ActionListener m_forward = new ActionListener()
	{
		public void actionPerformed(ActionEvent e)
		{
			ActionListener l = m_actionListener;
			if (l != null)
				l.actionPerformed(new ActionEvent(LWTextField.this, ActionEvent.ACTION_PERFORMED, getText()));
		}
	};

	/**
	 * Creates an empty field.
	 */
	public LWTextField()
	{
		this("", 0);
	}

	/**
	 * Creates an empty field of the width of the columns.
	 */
	public LWTextField(int columns)
	{
		this("", columns);
	}

	/**
	 * Creates a field with the text.
	 */
	public LWTextField(String text)
	{
		this(text, 0);
	}

	/**
	 * Creates a field with the text, of the width of the columns.
	 */
	public LWTextField(String text, int columns)
	{
		super(new JTextField(text, columns));
	}

	/**
	 * Returns the display filter, or null.
	 */
	public CharEchoFilter getDisplayStringFilter()
	{
		return m_filter;
	}

	/**
	 * Shows every character as the filter's echo character (null shows the text itself).
	 */
	public void setDisplayStringFilter(CharEchoFilter filter)
	{
		m_filter = filter;
		JTextField old = (JTextField)getTextComponent();
		if (filter != null)
		{
			JPasswordField pf = (old instanceof JPasswordField) ? (JPasswordField)old
					: new JPasswordField(old.getDocument(), null, old.getColumns());
			pf.setEchoChar(filter.getEchoChar());
			if (pf != old)
			{
				pf.setEditable(old.isEditable());
				pf.setEnabled(old.isEnabled());
				if (m_actionListener != null)
				{
					old.removeActionListener(m_forward);
					pf.addActionListener(m_forward);
				}
				setTextComponent(pf);
			}
		}
		else if (old instanceof JPasswordField)
		{
			((JPasswordField)old).setEchoChar((char)0);
		}
	}

	/**
	 * Adds an action listener (Enter pressed). While the field has none, Enter goes on to the
	 * window's default button.
	 */
	public synchronized void addActionListener(ActionListener l)
	{
		boolean had = (m_actionListener != null);
		m_actionListener = AWTEventMulticaster.add(m_actionListener, l);
		if (!had && m_actionListener != null)
			((JTextField)getTextComponent()).addActionListener(m_forward);
	}

	/**
	 * Removes an action listener.
	 */
	public synchronized void removeActionListener(ActionListener l)
	{
		m_actionListener = AWTEventMulticaster.remove(m_actionListener, l);
		if (m_actionListener == null)
			((JTextField)getTextComponent()).removeActionListener(m_forward);
	}
}
