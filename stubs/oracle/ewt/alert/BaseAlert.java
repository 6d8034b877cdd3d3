/*
 * Stand-in for oracle.ewt.alert.BaseAlert of the outside windowing toolkit (no registry serves
 * it): a modal message dialog with an icon, a message, an optional extra component and a row
 * of buttons chosen by bits; runAlert() shows it and answers the bit of the button pressed.
 */
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.WindowUtils;

/**
 * A modal alert: icon, message, extra component and buttons.
 */
public class BaseAlert extends BufferedDialog
{
	/** Icon: error. */
	public static final int ICON_ERROR = 0;
	/** Icon: warning or question. */
	public static final int ICON_WARNING = 1;
	/** Icon: information. */
	public static final int ICON_INFORMATION = 2;

	/** Button bit: OK (Yes when shown with No). */
	public static final int BUTTON_OK = 1;
	/** Button bit: No. */
	public static final int BUTTON_NO = 2;
	/** Button bit: Cancel. */
	public static final int BUTTON_CANCEL = 4;
	/** Button bit: Help. */
	public static final int BUTTON_HELP = 8;

	private final JTextArea m_message = new JTextArea();
	private final JLabel m_icon = new JLabel();
	private final LWContainer m_extra = new LWContainer(new BorderLayout());
	private final Map<Integer, Button> m_buttons = new LinkedHashMap<Integer, Button>();
	private final int m_buttonBits;
	private int m_defaultButton;
	private int m_result;

	/**
	 * Creates an alert with the icon and button bits and no message yet.
	 */
	public BaseAlert(Frame parent, int icon, int buttons)
	{
		this(parent, "", icon, buttons);
	}

	/**
	 * Creates an alert with the message, icon and button bits.
	 */
	public BaseAlert(Frame parent, String message, int icon, int buttons)
	{
		super(parent, "", true);
		m_buttonBits = buttons;
		setLayout(new BorderLayout(10, 10));
		m_message.setEditable(false);
		m_message.setOpaque(false);
		m_message.setLineWrap(true);
		m_message.setWrapStyleWord(true);
		m_message.setColumns(40);
		setMessage(message);
		setIcon(icon);
		add(m_icon, BorderLayout.WEST);
		Panel center = new Panel(new BorderLayout(5, 5));
		center.add(m_message, BorderLayout.CENTER);
		center.add(m_extra, BorderLayout.SOUTH);
		add(center, BorderLayout.CENTER);
		Panel south = new Panel(new FlowLayout(FlowLayout.RIGHT));
		boolean yesNo = (buttons & BUTTON_NO) != 0;
		_addButton(south, BUTTON_OK, yesNo ? "Yes" : "OK");
		_addButton(south, BUTTON_NO, "No");
		_addButton(south, BUTTON_CANCEL, "Cancel");
		_addButton(south, BUTTON_HELP, "Help");
		add(south, BorderLayout.SOUTH);
		m_result = ((buttons & BUTTON_CANCEL) != 0) ? BUTTON_CANCEL
				: ((buttons & BUTTON_NO) != 0) ? BUTTON_NO : BUTTON_OK;
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dispose();
			}
		});
	}

	private void _addButton(Panel bar, final int bit, String label)
	{
		if ((m_buttonBits & bit) == 0)
			return;
		Button b = new Button(label);
		b.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonPressed(bit);
			}
		});
		m_buttons.put(bit, b);
		bar.add(b);
	}

	/**
	 * Called when a button is pressed: Help is offered to subclasses, any other button ends
	 * the alert with its bit as result.
	 */
	protected void buttonPressed(int bit)
	{
		if (bit == BUTTON_HELP)
		{
			helpPressed();
			return;
		}
		m_result = bit;
		setVisible(false);
		dispose();
	}

	/**
	 * Called when Help is pressed; nothing here.
	 */
	protected void helpPressed()
	{
	}

	/**
	 * Sets the icon kind (ICON_*).
	 */
	public void setIcon(int icon)
	{
		String key = (icon == ICON_ERROR) ? "OptionPane.errorIcon"
				: (icon == ICON_WARNING) ? "OptionPane.questionIcon" : "OptionPane.informationIcon";
		m_icon.setIcon(UIManager.getIcon(key));
	}

	/**
	 * Sets the message text.
	 */
	public void setMessage(String message)
	{
		m_message.setText((message == null) ? "" : message);
	}

	/**
	 * Returns the message text.
	 */
	public String getMessage()
	{
		return m_message.getText();
	}

	/**
	 * Returns the container below the message that callers fill with their own components.
	 */
	public LWContainer getExtraComponent()
	{
		return m_extra;
	}

	/**
	 * Sets the extra component below the message.
	 */
	public void setExtraComponent(Component comp)
	{
		m_extra.removeAll();
		if (comp != null)
			m_extra.add(comp, BorderLayout.CENTER);
	}

	/**
	 * Makes the button with the bit the default: it gets the focus when the alert opens.
	 */
	public void setDefaultButton(int bit)
	{
		m_defaultButton = bit;
	}

	/**
	 * Returns the bit of the default button.
	 */
	public int getDefaultButton()
	{
		return m_defaultButton;
	}

	/**
	 * Sets the label of the button with the bit.
	 */
	public void setButtonLabel(int bit, String label)
	{
		Button b = m_buttons.get(bit);
		if (b != null)
			b.setLabel(label);
	}

	/**
	 * Shows the alert modally and returns the bit of the button that closed it (Cancel, else
	 * No, else OK when the window is closed).
	 */
	public int runAlert()
	{
		pack();
		WindowUtils.centerWindow(this);
		final Button def = m_buttons.get(m_defaultButton);
		if (def != null)
		{
			addWindowListener(new WindowAdapter()
			{
				public void windowOpened(WindowEvent e)
				{
					def.requestFocus();
				}
			});
		}
		setVisible(true);
		return m_result;
	}
}
