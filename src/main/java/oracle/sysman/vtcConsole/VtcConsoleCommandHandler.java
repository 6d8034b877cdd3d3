package oracle.sysman.vtcConsole;

import java.awt.BorderLayout;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.sysman.emSDK.client.appContainer.FrameworkMenuBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.console.omsCommon.CommonPane;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet;
import oracle.sysman.vtce.VTCEEvent;
import oracle.sysman.vtce.VTCERegisteredEventView;
import oracle.sysman.vtcv.VtcvPEConfigurationDlg;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vtcConsole.vtcr.VtcGenerateReportObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The console's menus on the management server: Navigator (the network navigator's commands,
 * carried out by VtcnCommandHandler), Event and Configuration, whose commands this handler
 * carries out: the event editor (CREATE_EVENT_SET), the registered-events view in the event pane
 * (REFRESH_EVENT_VIEW), the paging and e-mail configuration (PAGING_EMAIL_CONFIG) and the report's
 * schedule wizard (CREATE_REPORT_DEFINITION).
 */
public class VtcConsoleCommandHandler implements CommandListener
{
	/** the Navigator menu: command id and message id of each item, 0 a separator */
	private static final int[][] NAVIGATOR = { { VtcCommand.ADD_NODE, 12001 }, { VtcCommand.REFRESH_TOPOLOGY, 12002 },
		{ VtcCommand.NODE_PROPERTIES, 12003 }, { 0, 0 }, { VtcCommand.PING_PAGING_SERVICE, 12004 },
		{ VtcCommand.DISP_PAGE_SERVICE_CONFIG, 12005 }, { 0, 0 }, { 601, 12006 }, { 602, 12007 }, { 603, 12008 }, { 0, 0 },
		{ 911, 12009 } };

	/**
	 * Same layout as NAVIGATOR. Only the EVENT and CONFIGURATION commands are handled by this
	 * class.
	 */
	private static final int[][] EVENT = { { VtcCommand.CREATE_EVENT_SET, 12011 }, { VtcCommand.REFRESH_EVENT_VIEW, 12012 } };

	private static final int[][] CONFIGURATION = { { VtcCommand.PAGING_EMAIL_CONFIG, 12014 }, { VtcCommand.CREATE_REPORT_DEFINITION, 12015 } };

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtc");

	private WebApplication m_console;
	private EMClient m_client;
	private SystemCommandAdapter m_adapter;
	private VTCERegisteredEventView m_eventView;

	/**
	 * The handler of the console given, logged on through the client given; it listens to its
	 * commands from the console's command adapter on.
	 */
	public VtcConsoleCommandHandler(WebApplication console, EMClient client)
	{
		m_console = console;
		m_client = client;
		// Menu items send their actions to the adapter, which passes each command to the listeners
		// registered for it.
		m_adapter = SystemCommandAdapter.getInstance(console.getRuntime());
		// Only these four commands are registered here; Navigator commands reach other listeners.
		m_adapter.addCommandListener(this, VtcCommand.CREATE_EVENT_SET);
		m_adapter.addCommandListener(this, VtcCommand.REFRESH_EVENT_VIEW);
		m_adapter.addCommandListener(this, VtcCommand.PAGING_EMAIL_CONFIG);
		m_adapter.addCommandListener(this, VtcCommand.CREATE_REPORT_DEFINITION);
	}

	/**
	 * Adds the Navigator, Event and Configuration menus before the Help menu of the bar.
	 */
	public void addMenus(FrameworkMenuBar bar)
	{
		// The order of these calls is the order of the menus on the bar.
		bar.addMenu(menu(12000, NAVIGATOR));
		bar.addMenu(menu(12010, EVENT));
		bar.addMenu(menu(12013, CONFIGURATION));
	}

	private LWMenu menu(int label, int[][] items)
	{
		// Menu labels and item texts are message ids turned into strings.
		LWMenu menu = new LWMenu(m_msgBundle.getMessage(String.valueOf(label), false));
		for (int i = 0; i < items.length; i++)
		{
			// A command id of 0 marks a separator, so 0 can't be used as a command.
			if (items[i][0] == 0)
			{
				menu.add(new LWMenuSeparator());
				continue;
			}
			MenuCommandItem item = new MenuCommandItem(items[i][0], m_msgBundle.getMessage(String.valueOf(items[i][1]), false));
			// The cast assumes the adapter is also an ActionListener.
			item.addActionListener((ActionListener) m_adapter);
			menu.add(item);
		}
		return menu;
	}

	/**
	 * Opens the screen of the command.
	 */
	public void commandIssued(CommandEvent e)
	{
		VxxtTRACE.out("VtcConsoleCommandHandler: command " + e.getCommandId());
		switch (e.getCommandId())
		{
			case VtcCommand.CREATE_EVENT_SET:
				try
				{
					// The event is built on the management server session's key.
					VTCEEvent event = new VTCEEvent("event", m_client.getSessionKey(), EMClient.getBackendMasServer(), EventPane.getPane());
					new VtcxPropertySheet(CommonPane.getImageLoader()).createModeless(event, m_console.getFrame());
				}
				catch (VtoCreationFailureException x)
				{
					// A failure to create the editor is shown with message 5200 as the title.
					m_console.getRuntime().showErrorMessage(m_msgBundle.getMessage("5200", false), x.getMessage());
				}
				break;
			case VtcCommand.REFRESH_EVENT_VIEW:
				// the registered events in the event pane, read again from the management server
				if (m_eventView == null)
				{
					m_eventView = new VTCERegisteredEventView(EventPane.getPane());
					m_eventView.init();
					EventPane.getPane().removeAll();
					EventPane.getPane().add(m_eventView, BorderLayout.CENTER);
				}
				else
					m_eventView.redisplayData(1);
				// Lays the pane out again after its content changes.
				EventPane.getPane().validate();
				break;
			case VtcCommand.PAGING_EMAIL_CONFIG:
				// The dialog title reuses the menu item's message, 12014.
				new VtcvPEConfigurationDlg(m_console.getFrame(), m_msgBundle.getMessage("12014", false)).setVisible(true);
				break;
			case VtcCommand.CREATE_REPORT_DEFINITION:
				new VtoWizard(CommonPane.getImageLoader()).createWizard(new VtcGenerateReportObject(null, true, false), m_console.getFrame());
				break;
			default:
				break;
		}
	}
}
