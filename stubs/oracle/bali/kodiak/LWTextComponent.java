/*
 * Stand-in for the outside UI library's oracle.bali.kodiak.LWTextComponent (code editor; no registry serves
 * it): only the members this project calls, written from its callers.
 */
package oracle.bali.kodiak;

import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import javax.swing.JTextPane;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.BadLocationException;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A light-weight multi-line text component (a Swing text pane does the editing); text
 * listeners are told of every change of the text.
 */
public class LWTextComponent extends LWComponent
{
	private final JTextPane m_pane = new JTextPane();
	private final Vector m_textListeners = new Vector();

	/**
	 * Creates an empty component.
	 */
	public LWTextComponent()
	{
		setPeerComponent(m_pane);
		m_pane.getDocument().addDocumentListener(new DocumentListener()
		{
			public void insertUpdate(DocumentEvent e)
			{
				textChanged();
			}

			public void removeUpdate(DocumentEvent e)
			{
				textChanged();
			}

			public void changedUpdate(DocumentEvent e)
			{
			}
		});
	}

	/** Returns the Swing text pane doing the editing. */
	protected JTextPane getTextPane()
	{
		return m_pane;
	}

	/** Called after each change of the text: tells the text listeners. */
	protected void textChanged()
	{
		TextEvent e = new TextEvent(this, TextEvent.TEXT_VALUE_CHANGED);
		Object[] listeners = m_textListeners.toArray();
		for (int i = 0; i < listeners.length; i++)
			((TextListener) listeners[i]).textValueChanged(e);
	}

	/** Returns the text. */
	public String getText()
	{
		return m_pane.getText();
	}

	/** Replaces the text. */
	public void setText(String text)
	{
		m_pane.setText((text == null) ? "" : text);
		m_pane.setCaretPosition(0);
	}

	/** Adds text at the end. */
	public void append(String text)
	{
		try
		{
			m_pane.getDocument().insertString(m_pane.getDocument().getLength(), text, null);
		}
		catch (BadLocationException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	/** Returns the length of the text. */
	public int getTextLength()
	{
		return m_pane.getDocument().getLength();
	}

	/** Returns the selected text, or null. */
	public String getSelectedText()
	{
		return m_pane.getSelectedText();
	}

	/** Selects the whole text. */
	public void selectAll()
	{
		m_pane.selectAll();
	}

	/** Selects the text between the offsets. */
	public void select(int start, int end)
	{
		m_pane.select(start, end);
	}

	/** Returns the offset where the selection starts. */
	public int getSelectionStart()
	{
		return m_pane.getSelectionStart();
	}

	/** Returns the offset where the selection ends. */
	public int getSelectionEnd()
	{
		return m_pane.getSelectionEnd();
	}

	/** Whether the text can be edited. */
	public void setEditable(boolean editable)
	{
		m_pane.setEditable(editable);
	}

	/** Whether the text can be edited. */
	public boolean isEditable()
	{
		return m_pane.isEditable();
	}

	/** Copies the selection to the clipboard. */
	public void copy()
	{
		m_pane.copy();
	}

	/** Moves the selection to the clipboard. */
	public void cut()
	{
		m_pane.cut();
	}

	/** Puts the clipboard's text in place of the selection. */
	public void paste()
	{
		m_pane.paste();
	}

	/** Registers a text listener. */
	public void addTextListener(TextListener listener)
	{
		if (listener != null && !m_textListeners.contains(listener))
			m_textListeners.addElement(listener);
	}

	/** Removes a text listener. */
	public void removeTextListener(TextListener listener)
	{
		m_textListeners.removeElement(listener);
	}

	/** Sets the background of the text. */
	public void setBackground(java.awt.Color color)
	{
		super.setBackground(color);
		m_pane.setBackground(color);
	}

	/** Sets the font of the text. */
	public void setFont(java.awt.Font font)
	{
		super.setFont(font);
		m_pane.setFont(font);
	}
}
