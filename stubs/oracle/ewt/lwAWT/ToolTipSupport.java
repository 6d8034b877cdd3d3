/*
 * Part of the stand-in for the light-weight components of the outside windowing toolkit (no
 * registry serves it): shows a component's tool tip when the mouse rests over it.
 */
package oracle.ewt.lwAWT;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.Timer;

import oracle.ewt.popup.LabelToolTip;
import oracle.ewt.popup.MLLabelToolTip;
import oracle.ewt.popup.ToolTipClient;

/**
 * Mouse listener of an LWComponent showing its tool tip text, or its tool tip client's value,
 * when the mouse rests over it.
 */
class ToolTipSupport extends MouseAdapter implements ActionListener
{
	private static final int DELAY = 750;

	private final LWComponent m_comp;
	private final Timer m_timer = new Timer(DELAY, this);
	private int m_x;
	private int m_y;
	private LabelToolTip m_shown;

	ToolTipSupport(LWComponent comp)
	{
		m_comp = comp;
		m_timer.setRepeats(false);
	}

	public void mouseEntered(MouseEvent e)
	{
		_at(e);
	}

	public void mouseMoved(MouseEvent e)
	{
		_at(e);
	}

	public void mouseExited(MouseEvent e)
	{
		_hide();
	}

	public void mousePressed(MouseEvent e)
	{
		_hide();
	}

	private void _at(MouseEvent e)
	{
		m_x = e.getX();
		m_y = e.getY();
		if (m_shown != null)
			_hide();
		m_timer.restart();
	}

	private void _hide()
	{
		m_timer.stop();
		if (m_shown != null)
		{
			m_shown.hideTip();
			m_shown = null;
		}
	}

	public void actionPerformed(ActionEvent e)
	{
		Object value = null;
		ToolTipClient client = m_comp.getToolTipClient();
		if (client != null)
			value = client.getToolTipValue(m_comp, m_x, m_y);
		else
			value = m_comp.getToolTipText();
		if (value == null || !m_comp.isShowing())
			return;
		String text = value.toString();
		m_shown = (text.indexOf('\n') >= 0) ? MLLabelToolTip.getToolTip() : LabelToolTip.getToolTip();
		m_shown.showTip(m_comp, text, m_x, m_y);
	}
}
