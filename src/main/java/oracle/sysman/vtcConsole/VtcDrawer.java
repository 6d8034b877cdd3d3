package oracle.sysman.vtcConsole;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

import oracle.ewt.button.PushButton;
import oracle.ewt.drawer.Drawer;
import oracle.ewt.toolBar.ToolBar;

/**
 * The button of a palette: pressing it opens the drawer beside it, the palette's tool bar.
 */
public class VtcDrawer extends PushButton implements Drawer, ActionListener
{
	private ToolBar m_toolBar;

	private JPopupMenu m_popup;

	/**
	 * A drawer opening the tool bar given.
	 */
	public VtcDrawer(ToolBar toolBar)
	{
		m_toolBar = toolBar;
		addActionListener(this);
	}

	/**
	 * Opens the drawer beside the button, or closes it when open.
	 */
	public void actionPerformed(ActionEvent e)
	{
		// A press while the drawer is open closes it instead of opening it again.
		if (m_popup != null && m_popup.isVisible())
		{
			m_popup.setVisible(false);
			return;
		}
		// The popup is made on the first press and reused after that.
		if (m_popup == null)
		{
			m_popup = new JPopupMenu();
			m_popup.add(m_toolBar);
		}
		// show needs the button on screen, so a button that is not showing opens nothing.
		if (isShowing())
			m_popup.show(this, getWidth(), 0);
	}
}
