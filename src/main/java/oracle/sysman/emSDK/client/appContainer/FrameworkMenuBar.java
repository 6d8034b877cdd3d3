package oracle.sysman.emSDK.client.appContainer;

import java.awt.Component;
import java.awt.FlowLayout;

import oracle.ewt.lwAWT.lwMenu.LWMenuBar;

/**
 * The menu bar of an application's frame. The container puts the standard File menu in it;
 * applications add their own menus and may remove the File menu.
 */
public class FrameworkMenuBar extends LWMenuBar
{
	private WebApplication m_app;
	private Component m_fileMenu = null;

	/**
	 * Creates the menu bar of the given application.
	 */
	public FrameworkMenuBar(WebApplication app)
	{
		m_app = app;
		setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
	}

	/**
	 * Sets the File menu of the bar, replacing an earlier one.
	 */
	public void setFileMenu(Component fileMenu)
	{
		removeFileMenu();
		m_fileMenu = fileMenu;
		add(fileMenu, 0);
	}

	/**
	 * Removes the File menu from the bar.
	 */
	public void removeFileMenu()
	{
		if (m_fileMenu != null)
			remove(m_fileMenu);
		m_fileMenu = null;
	}

	/**
	 * Returns the application of the bar.
	 */
	public WebApplication getApplication()
	{
		return m_app;
	}
}
