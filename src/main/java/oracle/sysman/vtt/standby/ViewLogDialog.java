package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwWindow.DesktopContainer;
import oracle.ewt.lwAWT.lwWindow.DesktopEvent;
import oracle.ewt.lwAWT.lwWindow.DesktopListener;
import oracle.ewt.lwAWT.lwWindow.LWWindow;
import oracle.ewt.lwAWT.lwWindow.MDIRootPane;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * MDI dialog that displays the logs of the sites in a standby configuration.
 * The dialog contains a desktop on which each log is shown in its own MDI window
 * holding a text area.  Logs are opened from the File menu and the open windows
 * are listed under the Window menu.
 */
public class ViewLogDialog extends BufferedDialog implements DesktopListener, WindowListener, KeyListener {
	/************************************************
	 PRIVATE STATIC MEMBERS
	 ***********************************************/
	private static oracle.sysman.emSDK.common.nls.MessageBundle m_msgBundle =
			new oracle.sysman.emSDK.common.nls.MessageBundle("Standby");
	private static oracle.sysman.emSDK.common.nls.MessageBundle m_vtaMsgBundle =
			new oracle.sysman.emSDK.common.nls.MessageBundle("Vta");

	/************************************************
	 PRIVATE FIELDS
	 ***********************************************/
	private BufferedFrame m_frame;
	private String m_parentName;
	private VdbIDLSession m_session;
	private VboDBServer m_server;
	private ConfigManager m_configManager;
	private ConfigInfo m_configInfo;

	private DesktopContainer m_desktop;
	private MDIRootPane m_rootPane;
	private HelpButton m_helpButton;

	private final String SPACE = " ";
	private final String NEWLINE = "\n";

	/************************************************
	 CONSTRUCTOR
	 ***********************************************/
	public ViewLogDialog(BufferedFrame frame, String parentName, VdbIDLSession session, VboDBServer server) {
		// The dialog has no owner window, so it is positioned by hand relative to the frame passed
		// in below.
		super(null, m_msgBundle.getMessage("3975", false), false);
		VxxtTRACE.out("ViewLogDialog::constructor");
		m_configInfo = null;
		m_frame = frame;
		m_parentName = parentName;
		m_session = session;
		m_server = server;
		this.setSize(530, 375);
		Point loc = m_frame.getLocation();
		// Offsets the dialog 80 pixels right and down from the frame, for example a frame at (100,
		// 50) puts the dialog at (180, 130).
		this.setLocation(loc.x+80, loc.y+80);
		this.setResizable(true);
		m_configManager = new ConfigManager(m_session, m_server);
		try {
			// When this fails m_configInfo stays null, and the File menu then lists no site logs
			// and no primary log window is opened.
			m_configInfo = m_configManager.getConfigInfo(m_parentName);
		} catch (VxxStandbyException e) {
			VxxtTRACE.out("ViewLogDialog::constructor VxxStandbyException");
			VxxUtil.reportError(e);
		}
		// Create the root pane.
		m_rootPane = new MDIRootPane();
		m_rootPane.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
		// Create a container to fill the root pane with.  This container will be used to hold all
		// the MDIWindow children.
		m_desktop = new DesktopContainer();
		m_desktop.setBackground(Color.white);
		m_desktop.addDesktopListener(this);
		// Setup the helpButton so that if it is presed the help provider creates
		// a new help browser on the appropriate topic.
		m_helpButton = new HelpButton();
		// The button is never shown; it exists only so the Help menu item can push it and raise
		// the help event for this dialog's topic.
		m_helpButton.setVisible(false);
		m_desktop.add(m_helpButton);
		m_rootPane.setDesktop(m_desktop);
		// Create the MenuBar for the main window.
		m_rootPane.setMenuBar(createDefaultMenuBar());
		m_rootPane.setLogoPainter(null);

		this.setHelpProvider(m_frame.getHelpProvider());
		this.setHelpBook("master");
		this.setHelpTopic("standby_View_Log_Dialog");

		// Setup the layout of the container.
		this.setLayout(new BorderLayout());
		// Put the rootPane containter in the window.
		this.add("Center", m_rootPane);

    // Closing or pressing Escape both end in dispose, which removes the desktop and stops every
    // open log view through desktopRemoved.
    this.addWindowListener(this);
    this.addKeyListener(this);
	}

	public ViewLogDialog(BufferedFrame frame, String parentName, VdbIDLSession session, VboDBServer server, StandbyTree tree) {
		this(frame, parentName, session, server);
	}

	/**
	 * Builds one File menu entry for a site's configuration log (configLog true) or its other log;
	 * the label is the site name, a space and the matching message.
	 */
	private LWMenuItem addSiteItem(SiteInfo site, boolean configLog) {
		String msg = site.getName()
				+ SPACE
				+ (configLog ? m_msgBundle.getMessage("3978", false)
						: m_msgBundle.getMessage("3979", false));
		LWMenuItem result = new LWMenuItem(msg);
		result.addActionListener(new CreateWindowListener(site, configLog));
		// A site that is neither primary nor enabled still gets an entry, but a disabled one, so
		// its log cannot be opened.
		if (!site.isPrimary() && !site.isEnabled()) {
			result.setEnabled(false);
		}
		return result;
	}

	private void close() {
    	this.dispose();
	}

	private LWMenuBar createDefaultMenuBar() {
		LWMenuBar desktopMenuBar = new LWMenuBar();
		desktopMenuBar.add(createFileMenu());
		desktopMenuBar.add(createWindowMenu());
		return desktopMenuBar;
	}

	/**
	 * The File menu contains the site log submenu and the Close item.
	 */
	private LWMenu createFileMenu() {
		// Site Log submenu
		LWPopupMenu siteLogPopup = new LWPopupMenu();
		if (m_configInfo != null) {
			Enumeration e = m_configInfo.getSiteList();
			while (e.hasMoreElements()) {
				SiteInfo site = (SiteInfo) e.nextElement();
				// Each site contributes two entries, the configuration log first and then the
				// other log.
				siteLogPopup.add(addSiteItem(site, true));
				siteLogPopup.add(addSiteItem(site, false));
			}
		}
		LWMenu viewSiteLogMenu = new LWMenu(m_msgBundle.getMessage("3977", false),
				siteLogPopup);
		viewSiteLogMenu.setMnemonicIndex(0);
		// File Menu
		LWPopupMenu fileMenuPopup = new LWPopupMenu();
		fileMenuPopup.add(viewSiteLogMenu);
		fileMenuPopup.add(new LWMenuSeparator());
		LWMenuItem closeFileItem = new LWMenuItem(m_msgBundle.getMessage("3980", false));
		closeFileItem.addActionListener(new CloseListener());
		fileMenuPopup.add(closeFileItem);
		LWMenu fileMenu = new LWMenu(m_msgBundle.getMessage("3976", false),
				fileMenuPopup);
		fileMenu.setMnemonicIndex(0);
		return fileMenu;
	}

	private LWMenu createWindowMenu() {
		LWPopupMenu subMenuPopup = new LWPopupMenu();
		// Cascade menu item.
		LWMenuItem cascadeMenuItem = new LWMenuItem(m_msgBundle.getMessage("3982", false));
		cascadeMenuItem.addActionListener(new Cascader());
		subMenuPopup.add(cascadeMenuItem);
		// Horizontal tile menu item.
		LWMenuItem horzTileMenuItem = new LWMenuItem(m_msgBundle.getMessage("3983", false));
		horzTileMenuItem.addActionListener(new HorzTiler());
		subMenuPopup.add(horzTileMenuItem);
		// Vertical tile menu item.
		LWMenuItem vertTileMenuItem = new LWMenuItem(m_msgBundle.getMessage("3984", false));
		vertTileMenuItem.addActionListener(new VertTiler());
		subMenuPopup.add(vertTileMenuItem);
		// Help menu item.
		LWMenuItem helpInfoMenuItem = new LWMenuItem(m_vtaMsgBundle.getMessage("3017", false));
		helpInfoMenuItem.addActionListener(new HelpListener());
		subMenuPopup.add(helpInfoMenuItem);
		// Separator
		subMenuPopup.add(new LWMenuSeparator());
		// Menu items for each window on the desktop, used to select the active window.
		MDIWindowMenu windowListMenu = new MDIWindowMenu(m_desktop, subMenuPopup);
		subMenuPopup.add(windowListMenu);
		// The menu item to hang out off the menu bar
		LWMenu windowMenu = new LWMenu(m_msgBundle.getMessage("3981", false),
				subMenuPopup);
		return windowMenu;
	}

	public void desktopAdded(DesktopEvent e) {
	}

	/**
	 * Every window on the desktop is cast to CreateViewLogWindow, so only such windows may be
	 * added to m_desktop.
	 */
	public void desktopRemoved(DesktopEvent e) {
		VxxtTRACE.out("ViewLogDialog::desktopRemoved()");
		Enumeration logViews = e.getDesktop().getWindows();
		while (logViews.hasMoreElements()) {
			CreateViewLogWindow vlw = (CreateViewLogWindow) logViews.nextElement();
			vlw.stopViewing();
		}
	}

	public void keyPressed(KeyEvent e) {
		if (e.getKeyCode() == java.awt.event.KeyEvent.VK_ESCAPE) {
			VxxtTRACE.out("ViewLogDialog::keyPressed() ESC ");
	    	this.dispose();
		}
	}

	public void keyReleased(KeyEvent e) {
	}

	public void keyTyped(KeyEvent e) {
	}

	public void windowActivated(WindowEvent e) {
	}

	/**
	 * Viewing begins only once the window is on the desktop; a CreateViewLogWindow built with a
	 * null site is never added, so it never reaches here.
	 */
	public void windowAdded(DesktopEvent e) {
		VxxtTRACE.out("ViewLogDialog::windowAdded()");
		CreateViewLogWindow vlw = (CreateViewLogWindow) e.getWindow();
		vlw.startViewing();
	}

	public void windowClosed(WindowEvent e) {
	}

	/**
	 * Disposes the dialog when the window is closed.
	 */
	public void windowClosing(WindowEvent e) {
		this.dispose();
	}

	public void windowDeactivated(WindowEvent e) {
	}

	public void windowDeiconified(WindowEvent e) {
	}

	public void windowIconified(WindowEvent e) {
	}

	/**
	 * On first opening, shows the primary site's configuration log maximized; with no config info
	 * nothing is opened.
	 */
	public void windowOpened(WindowEvent e) {
		if (m_configInfo != null && m_configInfo.getPrimary() != null) {
			LWWindow viewLog = new CreateViewLogWindow(this, m_configInfo.getPrimary(), true,
					m_configInfo.getPrimary().getName() + SPACE
							+ m_msgBundle.getMessage("3978", false));
			viewLog.setMaximized(true);
		}
	}

	/**
	 * Stops the log feed of a window as it leaves the desktop so no text is appended to a removed
	 * window.
	 */
	public void windowRemoved(DesktopEvent e) {
		VxxtTRACE.out("ViewLogDialog::windowRemoved()");
		CreateViewLogWindow vlw = (CreateViewLogWindow) e.getWindow();
		vlw.stopViewing();
	}

	/******************************************
	 PRIVATE INNER CLASSES
	 *****************************************/
	private class CloseListener implements ActionListener {
		CloseListener() {
		}

		public void actionPerformed(ActionEvent ava) {
			close();
		}
	}

	/**
	 * Private inner class to listen to the action events for the HelpListener menu
	 * items and simulate a button push for the help button.  This causes the help
	 * event to be generated.
	 */
	private class HelpListener implements ActionListener {
		HelpListener() {
		}

		public void actionPerformed(ActionEvent ava) {
			m_helpButton.simulatePush();
		}
	}

	/**
	 * Menu item listener for horizontal tiling
	 */
	private class HorzTiler implements ActionListener {
		HorzTiler() {
		}

		public void actionPerformed(ActionEvent ava) {
			MDIUtils.tileWindowsHorizontally(m_desktop);
		}
	}

	/**
	 * Menu item listener for vertical tiling
	 */
	private class VertTiler implements ActionListener {
		VertTiler() {
		}

		public void actionPerformed(ActionEvent ava) {
			MDIUtils.tileWindowsVertically(m_desktop);
		}
	}

	private class Cascader implements ActionListener {
		Cascader() {
		}

		// Horizontal offset between cascaded windows.
		private final int _CASCADE_DELTA_X = 20;
		// Vertical offset between cascaded windows.
		private final int _CASCADE_DELTA_Y = 20;

		public void actionPerformed(ActionEvent ava) {
			MDIUtils.cascadeWindows(m_desktop, _CASCADE_DELTA_X, _CASCADE_DELTA_Y);
		}
	}

	private class CreateWindowListener implements ActionListener {
		SiteInfo m_site;
		boolean m_configLog;

		public CreateWindowListener(SiteInfo site, boolean configLog) {
			m_site = site;
			m_configLog = configLog;
		}

		public void actionPerformed(ActionEvent ava) {
			// The action command is the menu item's label, which becomes the window title.
			new CreateViewLogWindow(ViewLogDialog.this, m_site, m_configLog, ava.getActionCommand());
		}
	}

	/**
	 * Static so it can be built from windowOpened as well as from menu listeners; the outer dialog
	 * is passed in explicitly instead.
	 */
	private static class CreateViewLogWindow extends LWWindow implements KeyListener,
		PropertyChangeListener,
		ViewLogWriter {
		/************************************************
		 PRIVATE FIELDS
		 ***********************************************/
		SiteInfo m_site;
		LWTextArea m_logArea;
		ViewLogArea m_viewLogArea;
		boolean m_configLog;
		/**
		 * Gives access to the dialog's desktop, frame, session, server and newline.
		 */
		private final ViewLogDialog outerDialog;

		/**
		 * CONSTRUCTOR
		 */
		public CreateViewLogWindow(ViewLogDialog argOuterDialog,
				SiteInfo site,
				boolean configLog,
				String title) {
			outerDialog = argOuterDialog;
			VxxtTRACE.out("ViewLogDialog::CreateViewLogWindow()");
			// With a null site the window is left empty and is not added to the desktop.
			if (site == null) {
				return;
			}
			m_site = site;
			m_configLog = configLog;
			setTitle(title);
			// Create what to put into the scroll box.
      m_logArea = new LWTextArea();
      m_logArea.setEditable(false);
      setContent(new ScrollBox(m_logArea, 0, 0));
			// Add the window to the parent window.
			outerDialog.m_desktop.addWindow(this, false);
			// Pack the window.
			pack();
			// Show the window.
			setVisible(true);
			// Retile the windows on the desktop.
			outerDialog.new HorzTiler().actionPerformed(null);
			// Add ourselves as a keyfilter to catch Ctrl-S and Ctrl-Q.
			addKeyFilter(this);
		}

			// -----------------------------------------------------------------------
			//  KEYLISTENER METHODS
			// -----------------------------------------------------------------------
			/**
			 * Catches Ctrl - S and Ctrl - Q keystrokes and stops or continues the
			 * viewing of this windows associated site log file.
			 */
		public void keyPressed(KeyEvent e) {
			try {
				int modifiers = e.getModifiers();
				// Ctrl-Q resumes and Ctrl-S suspends adding text to the viewer.
				if (modifiers == InputEvent.CTRL_MASK ) {
					if (e.getKeyCode() == java.awt.event.KeyEvent.VK_Q) {
						VxxtTRACE.out("ViewLogDialog::keyPressed() Ctrl-Q ");
						this.resumeViewing();
					} else if (e.getKeyCode() == java.awt.event.KeyEvent.VK_S) {
						VxxtTRACE.out("ViewLogDialog::keyPressed() Ctrl-S ");
						this.suspendViewing();
					}
				}
			} catch (Throwable th) {
				VxxUtil.displayExceptionBox(th);
			}
		}

		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent e) {
		}

		/**
		 * Determine when the window is minimized and restore.  When minimized the viewing is
		 * suspended.  When restore from minimized it will resume the viewing.
		 */
		public void propertyChange(PropertyChangeEvent e) {
			try {
				// Compares by reference, so it matches only when the property name is the same
				// interned string constant.
				if (e.getPropertyName() == "minimized") {
					// Any new value other than the Boolean.TRUE instance, including null, is
					// treated as a restore and resumes viewing.
					if (e.getNewValue() == Boolean.TRUE) {
						VxxtTRACE.out("ViewLogDialog::propertyChange() minimized");
						this.suspendViewing();
					} else {
						VxxtTRACE.out("ViewLogDialog::propertyChange() restore minimized");
						this.resumeViewing();
					}
				}
			} catch (Throwable th) {
				VxxUtil.displayExceptionBox(th);
			}
		}

		/**
		 * Callable only after startViewing, since m_viewLogArea is created there.
		 */
		public void resumeViewing() {
			m_viewLogArea.resumeViewing();
		}

		/**
		 * Registers for the minimized property first so that minimizing suspends the feed once
		 * viewing has begun.
		 */
		public void startViewing() {
			addPropertyChangeListener(this);
			StandbyContext context = new StandbyContext(m_site);
			m_viewLogArea = new ViewLogArea(m_configLog,
					outerDialog.m_frame,
					outerDialog.m_session,
					outerDialog.m_server,
					context,
					this);
			m_viewLogArea.startViewing();
		}

		/**
		 * Undoes startViewing in the same order: stops listening for minimize changes, then stops
		 * the feed.
		 */
		public void stopViewing() {
			removePropertyChangeListener(this);
			m_viewLogArea.stopViewing();
		}

		public void suspendViewing() {
			m_viewLogArea.suspendViewing();
		}

		public void writeToLog(String message) {
			// Each message becomes its own line in the read-only text area.
			m_logArea.append(message + outerDialog.NEWLINE);
		}

	}



}
