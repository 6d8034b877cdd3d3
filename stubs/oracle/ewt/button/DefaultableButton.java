/*
 * Stand-in for oracle.ewt.button.DefaultableButton of the outside windowing toolkit (no
 * registry serves it): a button, shown by a Swing JButton, that can be the default one of its
 * window; a default button is pressed by Enter typed anywhere in its window.
 */
package oracle.ewt.button;

import java.awt.Component;
import java.awt.KeyEventPostProcessor;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Map;
import java.util.WeakHashMap;
import javax.swing.JButton;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.AbstractButton;

/**
 * A button that can be the default one of its window.
 */
public class DefaultableButton extends AbstractButton
{
	private static final Map<DefaultableButton, Boolean> s_defaults = new WeakHashMap<DefaultableButton, Boolean>();
	private static boolean s_enterInstalled;

	private boolean m_default;

	/**
	 * Creates a button with no label.
	 */
	public DefaultableButton()
	{
		this("");
	}

	/**
	 * Creates a button with the label.
	 */
	public DefaultableButton(String label)
	{
		super(new JButton());
		setLabel(label);
	}

	/**
	 * Returns true for the default button of its window.
	 */
	public boolean isDefault()
	{
		return m_default;
	}

	/**
	 * Makes this the default button of its window: Enter typed in the window presses it.
	 */
	public void setDefault(boolean isDefault)
	{
		m_default = isDefault;
		synchronized (s_defaults)
		{
			if (isDefault)
				s_defaults.put(this, Boolean.TRUE);
			else
				s_defaults.remove(this);
			_installEnter();
		}
		getButton().setFont(getButton().getFont().deriveFont(isDefault ? java.awt.Font.BOLD : java.awt.Font.PLAIN));
	}

	/**
	 * Returns the enabled, showing default button of the window, or null.
	 */
	public static DefaultableButton getDefaultButton(Window w)
	{
		DefaultableButton target = null;
		synchronized (s_defaults)
		{
			for (DefaultableButton b : s_defaults.keySet())
			{
				if (b.isShowing() && b.isEnabled() && SwingUtilities.getWindowAncestor(b) == w)
					target = b;
			}
		}
		return target;
	}

	private static void _installEnter()
	{
		if (s_enterInstalled)
			return;
		s_enterInstalled = true;
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventPostProcessor(new KeyEventPostProcessor()
		{
			public boolean postProcessKeyEvent(KeyEvent e)
			{
				if (e.isConsumed() || e.getID() != KeyEvent.KEY_PRESSED || e.getKeyCode() != KeyEvent.VK_ENTER)
					return false;
				Component src = e.getComponent();
				if (src instanceof javax.swing.JTextArea || src instanceof javax.swing.JButton)
					return false;
				Window w = (src instanceof Window) ? (Window)src : SwingUtilities.getWindowAncestor(src);
				DefaultableButton target = getDefaultButton(w);
				if (target == null)
					return false;
				target.doClick();
				e.consume();
				return true;
			}
		});
	}
}
