package oracle.sysman.emSDK.client.appContainer;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The menu bar of an application's frame, with the container's standard File menu (Exit) and
 * Help menu (Help Contents). Applications add their own menus in between and may remove the
 * File menu.
 */
public class FrameworkMenuBar extends LWMenuBar
{
	private WebApplication m_app;
	private LWMenu m_fileMenu;
	private LWMenu m_helpMenu;

	/**
	 * Creates the menu bar of the given application.
	 */
	public FrameworkMenuBar(WebApplication app)
	{
		m_app = app;
		// The menu texts come from the EmSDK message bundle, looked up by their ids.
		MessageBundle msg = MessageBundle.getMessageBundle("EmSDK");
		m_fileMenu = new LWMenu(msg.getMessage("2110", false));
		LWMenuItem exit = new LWMenuItem(msg.getMessage("2111", false));
		exit.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Exit goes through the application, so it cleans up and closes its frame like
				// closing the window does.
				m_app.exit();
			}
		});
		m_fileMenu.add(exit);
		m_helpMenu = new LWMenu(msg.getMessage("2112", false));
		LWMenuItem contents = new LWMenuItem(msg.getMessage("2113", false));
		contents.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				m_app.showHelpContents();
			}
		});
		m_helpMenu.add(contents);
		// File first, Help last. addMenu relies on Help being the last menu.
		add(m_fileMenu);
		add(m_helpMenu);
	}

	/**
	 * Adds an application menu before the Help menu.
	 */
	public void addMenu(LWMenu menu)
	{
		// Inserts just before the last menu, which is Help. For example, with File and Help (count
		// 2) the new menu goes to index 1. This still holds after the File menu is removed.
		insert(menu, getMenuCount() - 1);
	}

	/**
	 * Returns the File menu, or null once removed.
	 */
	public LWMenu getFileMenu()
	{
		return m_fileMenu;
	}

	/**
	 * Returns the Help menu.
	 */
	public LWMenu getHelpMenu()
	{
		return m_helpMenu;
	}

	/**
	 * Removes the File menu from the bar.
	 */
	public void removeFileMenu()
	{
		if (m_fileMenu != null)
			remove(m_fileMenu);
		// Null marks the File menu as removed, so calling this again does nothing more.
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
