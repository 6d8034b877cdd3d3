/*
 * Stand-in for oracle.ewt.spinBox.SpinBox of the outside windowing toolkit (no registry serves
 * it): a text field with up and down arrows stepping a value within a range.
 */
package oracle.ewt.spinBox;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import javax.swing.JButton;
import javax.swing.plaf.basic.BasicArrowButton;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.iterator.Range;
import oracle.ewt.lwAWT.LWContainer;

/**
 * A spin box. The arrows (and the Up / Down keys) step the iterator's value, which never leaves
 * its range; a typed value is taken on Enter or when the field loses the focus, brought into
 * the range, and refused (the old value shown again) when it is not a number. Changes made by
 * the user fire a SpinBoxEvent; changes made by the program do not.
 */
public class SpinBox extends LWContainer
{
	private final SpinBuddy m_buddy;
	private final JButton m_up = new BasicArrowButton(BasicArrowButton.NORTH);
	private final JButton m_down = new BasicArrowButton(BasicArrowButton.SOUTH);
	private final ListenerManager m_listeners = new ListenerManager();
	private NumericIterator m_iterator;

	/**
	 * Creates a spin box stepping the iterator.
	 */
	public SpinBox(NumericIterator iterator)
	{
		super(new BorderLayout());
		m_iterator = iterator;
		m_buddy = new SpinBuddy(this, 6);
		LWContainer arrows = new LWContainer(new GridLayout(2, 1));
		arrows.add(m_up);
		arrows.add(m_down);
		add(m_buddy, BorderLayout.CENTER);
		add(arrows, BorderLayout.EAST);
		m_up.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				spinUp();
			}
		});
		m_down.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				spinDown();
			}
		});
		m_buddy.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				commitText();
			}
		});
		m_buddy.addFocusListener(new FocusAdapter()
		{
			public void focusLost(FocusEvent e)
			{
				commitText();
			}
		});
		m_buddy.addKeyListener(new KeyAdapter()
		{
			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_UP)
					spinUp();
				else if (e.getKeyCode() == KeyEvent.VK_DOWN)
					spinDown();
			}
		});
		showValue();
	}

	/**
	 * Returns the text field of the spin box.
	 */
	public SpinBuddy getSpinBuddy()
	{
		return m_buddy;
	}

	/**
	 * Returns the iterator holding the value.
	 */
	public NumericIterator getIterator()
	{
		return m_iterator;
	}

	/**
	 * Sets the iterator holding the value, and shows its value.
	 */
	public void setIterator(NumericIterator iterator)
	{
		m_iterator = iterator;
		showValue();
	}

	/**
	 * Sets the range of the values; the value is brought into it.
	 */
	public void setRange(Range range)
	{
		m_iterator.setRange(range);
		showValue();
	}

	/**
	 * Shows the iterator's value in the text field.
	 */
	protected void showValue()
	{
		String s = String.valueOf(m_iterator.getValue());
		if (!s.equals(m_buddy.getText()))
			m_buddy.setText(s);
	}

	/**
	 * Steps the value up, as the up arrow does.
	 */
	public void spinUp()
	{
		commitText();
		if (m_iterator.increment())
			valueChangedByUser();
	}

	/**
	 * Steps the value down, as the down arrow does.
	 */
	public void spinDown()
	{
		commitText();
		if (m_iterator.decrement())
			valueChangedByUser();
	}

	/**
	 * Takes the typed text as the value: brought into the range, or refused when it is not a
	 * number.
	 */
	protected void commitText()
	{
		commitText(true);
	}

	/**
	 * Takes the typed text as the value; tells the listeners of a change when notify is set.
	 */
	protected void commitText(boolean notify)
	{
		int old = m_iterator.getValue();
		try
		{
			m_iterator.setValue(Integer.parseInt(m_buddy.getText().trim()));
		}
		catch (NumberFormatException e)
		{
			// not a number: the old value stays
		}
		if (m_iterator.getValue() != old && notify)
			valueChangedByUser();
		else
			showValue();
	}

	/**
	 * Shows the value and tells the listeners.
	 */
	protected void valueChangedByUser()
	{
		showValue();
		SpinBoxEvent event = new SpinBoxEvent(this, SpinBoxEvent.VALUE_CHANGED, Integer.valueOf(m_iterator.getValue()));
		for (Enumeration e = m_listeners.getListeners(); e.hasMoreElements();)
			((SpinBoxListener)e.nextElement()).spinBoxValueChanged(event);
	}

	/**
	 * Enables or disables the field and arrows.
	 */
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		m_buddy.setEnabled(enabled);
		m_up.setEnabled(enabled);
		m_down.setEnabled(enabled);
	}

	/**
	 * Adds a value listener.
	 */
	public void addSpinBoxListener(SpinBoxListener l)
	{
		m_listeners.addListener(l);
	}

	/**
	 * Removes a value listener.
	 */
	public void removeSpinBoxListener(SpinBoxListener l)
	{
		m_listeners.removeListener(l);
	}
}
