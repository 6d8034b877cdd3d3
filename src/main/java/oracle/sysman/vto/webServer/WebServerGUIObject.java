package oracle.sysman.vto.webServer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;

/**
 * The property sheet of a web server target: its general page. It is shown embedded in the
 * console's detail pane or in a dialog of its own (Quick Edit).
 */
public class WebServerGUIObject implements GuiObject
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("WebServer");

	private WebServerClientObject m_clientObj;

	public WebServerGUIObject(WebServerClientObject clientObj)
	{
		m_clientObj = clientObj;
	}

	public ClientObject getClientObject()
	{
		return m_clientObj;
	}

	public PropertySheet createPropertySheet(ImageLoader loader)
	{
		// Every call builds a new sheet holding the general page alone.
		PropertySheet sheet = new PropertySheet();
		sheet.setObj(m_clientObj);
		sheet.addPage(new WebServerGeneralPage(m_clientObj));
		return sheet;
	}

	/**
	 * Shows the sheet in a dialog over the window of the component given.
	 */
	public void launchDialog(ImageLoader loader, Component parent, boolean modal)
	{
		Window owner = null;
		// Walks up the parents to the nearest Window; owner stays null when parent is null or is
		// not inside a window.
		for (Component c = parent; c != null; c = c.getParent())
			if (c instanceof Window)
			{
				owner = (Window) c;
				break;
			}
		// A Frame owner uses the Frame constructor; any other owner, null included, goes to the
		// Window one.
		final BufferedDialog dialog = (owner instanceof Frame)
			? new BufferedDialog((Frame) owner, m_msgBundle.getMessage("3116", false), modal)
			: new BufferedDialog(owner, m_msgBundle.getMessage("3116", false), modal);
		dialog.setLayout(new BorderLayout());
		dialog.add(createPropertySheet(loader), BorderLayout.CENTER);
		// Closing the window disposes of the dialog.
		dialog.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				dialog.dispose();
			}
		});
		// Packed before it is shown, so the dialog opens at the sheet's preferred size.
		dialog.pack();
		dialog.setVisible(true);
	}
}
