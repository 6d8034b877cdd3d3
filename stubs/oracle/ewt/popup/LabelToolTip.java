/*
 * Stand-in for oracle.ewt.popup.LabelToolTip of the outside windowing toolkit (no registry
 * serves it): the shared one-line tool tip shown over light-weight components.
 */
package oracle.ewt.popup;

import java.awt.Component;
import java.awt.Point;
import javax.swing.JToolTip;
import javax.swing.Popup;
import javax.swing.PopupFactory;

/**
 * The shared tool tip; shows a text at a point of a component until hidden.
 */
public class LabelToolTip extends JToolTip
{
	private static LabelToolTip s_tip;
	private transient Popup m_popup;

	/**
	 * Creates a tool tip.
	 */
	protected LabelToolTip()
	{
	}

	/**
	 * Returns the shared one-line tool tip.
	 */
	public static synchronized LabelToolTip getToolTip()
	{
		if (s_tip == null)
			s_tip = new LabelToolTip();
		return s_tip;
	}

	/**
	 * Returns the text as shown.
	 */
	protected String formatText(String text)
	{
		return text;
	}

	/**
	 * Shows the text below the point of the owner component.
	 */
	public void showTip(Component owner, String text, int x, int y)
	{
		hideTip();
		if (text == null || text.length() == 0 || !owner.isShowing())
			return;
		setTipText(formatText(text));
		Point p = owner.getLocationOnScreen();
		m_popup = PopupFactory.getSharedInstance().getPopup(owner, this, p.x + x, p.y + y + 20);
		m_popup.show();
	}

	/**
	 * Hides the tip when shown.
	 */
	public void hideTip()
	{
		if (m_popup != null)
		{
			m_popup.hide();
			m_popup = null;
		}
	}
}
