/*
 * Stand-in for oracle.ewt.lwAWT.lwText.LWTextComponent of the outside windowing toolkit (no
 * registry serves it): the base of the light-weight text components, shown by a Swing text
 * component; every change of the text fires a text event with the light-weight component as
 * source (setText one event once the text is set, as the toolkit does, so that a listener may set
 * the text again).
 */
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEventMulticaster;
import java.awt.Component;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A text component.
 */
public class LWTextComponent extends LWComponent
{
	private JTextComponent m_text;
	private TextListener m_textListener;
	private boolean m_setting = false;
	private final DocumentListener m_docListener = new DocumentListener()
	{
		public void insertUpdate(DocumentEvent e)
		{
			if (!m_setting)
				fireTextValueChanged();
		}

		public void removeUpdate(DocumentEvent e)
		{
			if (!m_setting)
				fireTextValueChanged();
		}

		public void changedUpdate(DocumentEvent e)
		{
		}
	};

	/**
	 * Creates a text component shown by the Swing text component.
	 */
	protected LWTextComponent(JTextComponent text)
	{
		setTextComponent(text);
	}

	/**
	 * Makes the Swing text component (which may be wrapped in the given view) show this one.
	 */
	protected void setTextComponent(JTextComponent text, Component view)
	{
		if (m_text != null)
			m_text.getDocument().removeDocumentListener(m_docListener);
		m_text = text;
		text.getDocument().addDocumentListener(m_docListener);
		setPeerComponent(view);
		if (view != text)
			forwardEvents(text);
	}

	/**
	 * Makes the Swing text component show this one.
	 */
	protected void setTextComponent(JTextComponent text)
	{
		setTextComponent(text, text);
	}

	/**
	 * Returns the Swing text component.
	 */
	protected JTextComponent getTextComponent()
	{
		return m_text;
	}

	/**
	 * Passes the text put into the value (typed, pasted or set) through the filter (null: none).
	 */
	public void setValueStringFilter(final StringFilter filter)
	{
		javax.swing.text.Document doc = m_text.getDocument();
		if (!(doc instanceof javax.swing.text.AbstractDocument))
			return;
		((javax.swing.text.AbstractDocument) doc).setDocumentFilter((filter == null) ? null : new javax.swing.text.DocumentFilter()
		{
			public void insertString(FilterBypass fb, int offset, String text, javax.swing.text.AttributeSet attrs)
				throws javax.swing.text.BadLocationException
			{
				super.insertString(fb, offset, filter.filterString(text), attrs);
			}

			public void replace(FilterBypass fb, int offset, int length, String text, javax.swing.text.AttributeSet attrs)
				throws javax.swing.text.BadLocationException
			{
				super.replace(fb, offset, length, (text == null) ? null : filter.filterString(text), attrs);
			}
		});
	}

	/**
	 * Gives the focus to the text.
	 */
	public void requestFocus()
	{
		m_text.requestFocus();
	}

	/**
	 * Returns the text.
	 */
	public String getText()
	{
		return m_text.getText();
	}

	/**
	 * Sets the text (null clears it).
	 */
	public void setText(String text)
	{
		String old = m_text.getText();
		m_setting = true;
		try
		{
			m_text.setText(text);
		}
		finally
		{
			m_setting = false;
		}
		if (!old.equals(m_text.getText()))
			fireTextValueChanged();
	}

	/**
	 * Returns the length of the text.
	 */
	public int getTextLength()
	{
		return m_text.getDocument().getLength();
	}

	/**
	 * Appends the text at the end.
	 */
	public void append(String text)
	{
		if (text == null)
			return;
		Document doc = m_text.getDocument();
		try
		{
			doc.insertString(doc.getLength(), text, null);
		}
		catch (BadLocationException e)
		{
			throw new IllegalStateException(e.toString());
		}
	}

	/**
	 * Inserts the text at the position.
	 */
	public void insert(String text, int pos)
	{
		try
		{
			m_text.getDocument().insertString(pos, text, null);
		}
		catch (BadLocationException e)
		{
			throw new IllegalArgumentException(e.toString());
		}
	}

	/**
	 * Returns true when the user may change the text.
	 */
	public boolean isEditable()
	{
		return m_text.isEditable();
	}

	/**
	 * Lets the user change the text or not.
	 */
	public void setEditable(boolean editable)
	{
		m_text.setEditable(editable);
	}

	/**
	 * Returns the caret position.
	 */
	public int getCaretPosition()
	{
		return m_text.getCaretPosition();
	}

	/**
	 * Moves the caret (clamped to the text).
	 */
	public void setCaretPosition(int pos)
	{
		m_text.setCaretPosition(Math.max(0, Math.min(pos, getTextLength())));
	}

	/**
	 * Selects all the text.
	 */
	public void selectAll()
	{
		m_text.selectAll();
	}

	/**
	 * Selects the text from start to end.
	 */
	public void select(int start, int end)
	{
		m_text.select(start, end);
	}

	/**
	 * Returns the selected text, or null.
	 */
	public String getSelectedText()
	{
		return m_text.getSelectedText();
	}

	/**
	 * Returns the start of the selection.
	 */
	public int getSelectionStart()
	{
		return m_text.getSelectionStart();
	}

	/**
	 * Returns the end of the selection.
	 */
	public int getSelectionEnd()
	{
		return m_text.getSelectionEnd();
	}

	/**
	 * Fires a text event from this component.
	 */
	protected void fireTextValueChanged()
	{
		TextListener l = m_textListener;
		if (l != null)
			l.textValueChanged(new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED));
	}

	/**
	 * Adds a text listener.
	 */
	public synchronized void addTextListener(TextListener l)
	{
		m_textListener = AWTEventMulticaster.add(m_textListener, l);
	}

	/**
	 * Removes a text listener.
	 */
	public synchronized void removeTextListener(TextListener l)
	{
		m_textListener = AWTEventMulticaster.remove(m_textListener, l);
	}
}
