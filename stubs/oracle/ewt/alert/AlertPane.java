/*
 * Part of the stand-in for oracle.ewt.alert of the outside windowing toolkit (no registry
 * serves it): the content of an alert: icon, message, extra component and button row.
 */
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Component;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import oracle.ewt.button.ButtonBar;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.painter.FixedBorderPainter;

/**
 * The content of an alert.
 */
public class AlertPane extends LWContainer
{
	private final JTextArea m_message = new JTextArea();
	private final JLabel m_icon = new JLabel();
	private final LWContainer m_extra = new LWContainer(new BorderLayout());
	private final ButtonBar m_userButtons = new ButtonBar();
	private final ButtonBar m_buttons = new ButtonBar();
	private Component m_default;

	/**
	 * Creates an empty alert pane.
	 */
	public AlertPane()
	{
		super(new BorderLayout(10, 10));
		setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
		m_message.setEditable(false);
		m_message.setOpaque(false);
		m_message.setLineWrap(true);
		m_message.setWrapStyleWord(true);
		m_message.setColumns(40);
		LWContainer center = new LWContainer(new BorderLayout(5, 5));
		center.add(m_message, BorderLayout.CENTER);
		center.add(m_extra, BorderLayout.SOUTH);
		LWContainer south = new LWContainer(new BorderLayout());
		m_userButtons.setAlignment(ALIGN_LEFT);
		south.add(m_userButtons, BorderLayout.WEST);
		south.add(m_buttons, BorderLayout.EAST);
		add(m_icon, BorderLayout.WEST);
		add(center, BorderLayout.CENTER);
		add(south, BorderLayout.SOUTH);
	}

	JTextArea getMessageArea()
	{
		return m_message;
	}

	JLabel getIconLabel()
	{
		return m_icon;
	}

	/**
	 * Returns the container under the message that callers fill.
	 */
	public LWContainer getExtraContainer()
	{
		return m_extra;
	}

	/**
	 * Returns the row of the alert's own buttons.
	 */
	public ButtonBar getButtonBar()
	{
		return m_buttons;
	}

	/**
	 * Returns the row of buttons the caller added.
	 */
	public ButtonBar getUserButtonBar()
	{
		return m_userButtons;
	}

	/**
	 * Returns the component focused when the alert opens, or null.
	 */
	public Component getDefaultComponent()
	{
		return m_default;
	}

	/**
	 * Sets the component focused when the alert opens; a button becomes the default button.
	 */
	public void setDefaultComponent(Component comp)
	{
		if (m_default instanceof oracle.ewt.button.EwtButton)
			((oracle.ewt.button.EwtButton)m_default).setDefault(false);
		m_default = comp;
		if (comp instanceof oracle.ewt.button.EwtButton)
			((oracle.ewt.button.EwtButton)comp).setDefault(true);
	}
}
