/*
 * Stand-in for oracle.ewt.alert.BaseAlert of the outside windowing toolkit (no registry serves
 * it): a modal message dialog with an icon, a message, an optional extra component and a row
 * of buttons chosen by bits; runAlert() shows it and answers the bit of the button pressed.
 */
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import javax.swing.UIManager;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.util.WindowUtils;

/**
 * A modal alert: icon, message, extra component and buttons. Buttons are chosen by bits:
 * OK (1; "Yes" when shown with No), No (2), Cancel (4) and Help (8). Closing the window
 * answers Cancel if shown, else No if shown, else OK. An alert that a worker thread hides (its
 * work done, as a progress alert is) answers no button: 0.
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

	private final AlertPane m_pane = new AlertPane();
	private final Map<Integer, PushButton> m_buttons = new LinkedHashMap<Integer, PushButton>();
	private final int m_buttonBits;
	private int m_result;
	private boolean m_answered = false;
	private volatile CountDownLatch m_hidden;

	/**
	 * Creates an alert over the window (frame or dialog) with the icon and button bits.
	 */
	public BaseAlert(Window parent, int icon, int buttons)
	{
		this(parent, "", icon, buttons);
	}

	/**
	 * Creates an alert over the window (frame or dialog) with the message, icon and buttons.
	 */
	public BaseAlert(Window parent, String message, int icon, int buttons)
	{
		super((parent != null) ? parent : WindowUtils.getSharedOwnerFrame(), "", true);
		m_buttonBits = buttons;
		setLayout(new BorderLayout());
		add(m_pane, BorderLayout.CENTER);
		setMessage(message);
		setIcon(icon);
		boolean yesNo = (buttons & BUTTON_NO) != 0;
		_addButton(BUTTON_OK, yesNo ? "Yes" : "OK");
		_addButton(BUTTON_NO, "No");
		_addButton(BUTTON_CANCEL, "Cancel");
		_addButton(BUTTON_HELP, "Help");
		m_result = ((buttons & BUTTON_CANCEL) != 0) ? BUTTON_CANCEL
				: ((buttons & BUTTON_NO) != 0) ? BUTTON_NO : BUTTON_OK;
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				m_answered = true;
				setVisible(false);
				dispose();
			}

			public void windowOpened(WindowEvent e)
			{
				Component def = m_pane.getDefaultComponent();
				if (def != null)
					def.requestFocus();
			}
		});
	}

	/**
	 * Hiding the alert from a thread other than the event thread, while no button answered it,
	 * leaves it with no answer (0); see the class comment.
	 */
	public void setVisible(boolean visible)
	{
		if (!visible && isVisible() && !EventQueue.isDispatchThread() && !m_answered)
			m_result = 0;
		super.setVisible(visible);
	}

	/**
	 * Hiding (also by dispose, which drops the hidden event still queued) ends the wait of
	 * runAlert.
	 */
	@SuppressWarnings("deprecation")
	public void hide()
	{
		super.hide();
		CountDownLatch hidden = m_hidden;
		if (hidden != null)
			hidden.countDown();
	}

	private void _addButton(final int bit, String label)
	{
		if ((m_buttonBits & bit) == 0)
			return;
		PushButton b = new PushButton(label);
		b.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				buttonPressed(bit);
			}
		});
		m_buttons.put(bit, b);
		m_pane.getButtonBar().add(b);
	}

	/**
	 * Called when a standard button is pressed: Help is offered to helpPressed(), any other
	 * button ends the alert with its bit as result.
	 */
	protected void buttonPressed(int bit)
	{
		if (bit == BUTTON_HELP)
		{
			helpPressed();
			return;
		}
		m_result = bit;
		m_answered = true;
		setVisible(false);
		dispose();
	}

	/**
	 * Called when Help is pressed; nothing here (the application's alerts show their topic).
	 */
	protected void helpPressed()
	{
	}

	/**
	 * Returns the alert's content pane.
	 */
	public AlertPane getAlertPane()
	{
		return m_pane;
	}

	/**
	 * Sets the icon kind (ICON_*).
	 */
	public void setIcon(int icon)
	{
		String key = (icon == ICON_ERROR) ? "OptionPane.errorIcon"
				: (icon == ICON_WARNING) ? "OptionPane.questionIcon" : "OptionPane.informationIcon";
		m_pane.getIconLabel().setIcon(UIManager.getIcon(key));
	}

	/**
	 * Sets the message text.
	 */
	public void setMessage(String message)
	{
		m_pane.getMessageArea().setText((message == null) ? "" : message);
	}

	/**
	 * Returns the message text.
	 */
	public String getMessage()
	{
		return m_pane.getMessageArea().getText();
	}

	/**
	 * Returns the container below the message that callers fill with their own components.
	 */
	public LWContainer getExtraComponent()
	{
		return m_pane.getExtraContainer();
	}

	/**
	 * Sets the extra component below the message.
	 */
	public void setExtraComponent(Component comp)
	{
		LWContainer extra = m_pane.getExtraContainer();
		extra.removeAll();
		if (comp != null)
			extra.add(comp, BorderLayout.CENTER);
	}

	/**
	 * Adds a button of the caller's, left of the alert's own buttons.
	 */
	public void addUserButton(Component button)
	{
		m_pane.getUserButtonBar().add(button);
	}

	/**
	 * Returns the button with the bit, or null when it is not shown.
	 */
	public PushButton getButton(int bit)
	{
		return m_buttons.get(bit);
	}

	/**
	 * Returns the Cancel button, or null when it is not shown.
	 */
	public Component getCancelComponent()
	{
		return m_buttons.get(BUTTON_CANCEL);
	}

	/**
	 * Makes the button with the bit the default: Enter presses it; it has the focus first.
	 */
	public void setDefaultButton(int bit)
	{
		m_pane.setDefaultComponent(m_buttons.get(bit));
	}

	/**
	 * Sets the label of the button with the bit.
	 */
	public void setButtonLabel(int bit, String label)
	{
		PushButton b = m_buttons.get(bit);
		if (b != null)
			b.setLabel(label);
	}

	/**
	 * Returns the bit of the button that ended the alert (or the closing answer).
	 */
	public int getResult()
	{
		return m_result;
	}

	/**
	 * Shows the alert and returns the bit of the button that closed it; a modeless alert is
	 * shown and the closing answer returned at once. Called off the event thread, the alert is
	 * shown on the event thread and the caller waits until it is hidden (by a button, by
	 * closing, or by setVisible(false) from anywhere).
	 */
	public int runAlert()
	{
		m_answered = false;
		pack();
		WindowUtils.centerWindow(this, getOwner());
		if (!isModal() || EventQueue.isDispatchThread())
		{
			setVisible(true);
			return m_result;
		}
		final CountDownLatch hidden = new CountDownLatch(1);
		m_hidden = hidden;
		ComponentAdapter listener = new ComponentAdapter()
		{
			public void componentHidden(ComponentEvent e)
			{
				hidden.countDown();
			}
		};
		addComponentListener(listener);
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				setVisible(true);
			}
		});
		try
		{
			hidden.await();
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		finally
		{
			m_hidden = null;
			removeComponentListener(listener);
		}
		return m_result;
	}
}
