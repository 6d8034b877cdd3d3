package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The property sheet of a client object: the pages the object names, one tab each, with
 * OK/Cancel/Apply/Revert/Show SQL/Help buttons. The sheet is modified once a page says so; apply
 * lets every built page write its values into the server object (a page refuses bad input with a
 * VtoException), then writes the object to the database; a failure shows the error and leaves the
 * sheet open with its changes.
 */
public class VtoPropertySheet extends PropertySheet implements VtoAdminObjectListener
{
	/** Shown in a modal dialog. */
	public static final int MODAL = 0;

	/** Shown in a modeless dialog. */
	public static final int MODELESS = 1;

	/** Embedded in another panel (the console's detail view). */
	public static final int EMBEDDED = 2;

	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vto");

	private ImageLoader m_imageLoader;

	private VtoObject m_object;

	private Vector m_pages = new Vector();

	private boolean m_modified = false;

	/**
	 * Stays MODAL until a create method sets the mode.
	 */
	private int m_dialogMode = MODAL;

	/**
	 * Null when embedded or after dismissal; dismissPropertySheet and ownerFrame choose their path
	 * by it.
	 */
	protected BufferedDialog m_dialog;

	private ButtonPanel m_buttonPanel = new ButtonPanel();

	private String m_helpBook;

	private String m_helpTopic;

	private boolean m_showSQLMode = false;

	/**
	 * The row of the sheet's buttons.
	 */
	public class ButtonPanel extends LWContainer
	{
		private boolean m_hasHelp = false;

		ButtonPanel()
		{
			super(new FlowLayout(FlowLayout.RIGHT));
		}

		/**
		 * True once the help button was added.
		 */
		public boolean hasHelpButton()
		{
			return m_hasHelp;
		}

		PushButton addButton(String label, ActionListener action, boolean help)
		{
			PushButton b = new PushButton(label);
			b.addActionListener(action);
			add(b);
			// Or-ed in, so once a help button is added the flag stays true.
			m_hasHelp |= help;
			return b;
		}

		/**
		 * Adds a container of further options at the left of the buttons.
		 */
		public void addOption(Container options)
		{
			// Index 0 puts the options before every button in the right-aligned row.
			add(options, 0);
		}
	}

	/**
	 * Creates an empty sheet.
	 */
	public VtoPropertySheet(ImageLoader imageLoader)
	{
		m_imageLoader = imageLoader;
		add(m_buttonPanel, BorderLayout.SOUTH);
		getTabPanel().addTabPanelListener(new TabPanelListener()
		{
			public void tabPanelSelectionChanging(TabPanelEvent e)
			{
			}

			public void tabPanelSelectionChanged(TabPanelEvent e)
			{
				// Only a finished change is handled; tabPanelSelectionChanging does nothing, so
				// leaving a page is never blocked.
				VtoPropertySheet.this.tabPanelSelectionChanged(e);
			}
		});
	}

	/**
	 * Another tab was chosen: its page is shown (built and filled the first time, then laid out).
	 */
	public void tabPanelSelectionChanged(TabPanelEvent e)
	{
		activateSelectedPage();
		validate();
	}

	/**
	 * The image loader the sheet was made with.
	 */
	public ImageLoader getImageLoader()
	{
		return m_imageLoader;
	}

	/**
	 * The client object shown.
	 */
	public VtoObject getObject()
	{
		return m_object;
	}

	/**
	 * Shows the object given: builds the pages it names (advanced or basic count) and lets it
	 * choose the visible ones; an object of the class shown keeps the pages unless it must
	 * replace them.
	 */
	public void setObject(VtoObject object)
	{
		// Pages are kept only for another object of exactly the same class whose old object
		// agrees; anything else rebuilds.
		if (m_object != null && m_object != object && m_object.getClass() == object.getClass() && !m_object.mustReplacePages(object))
		{
			// The old object is unlinked, so VtoPSManager no longer counts this sheet as its own.
			m_object.setPS(null);
			m_object = object;
			setObj(object);
			object.setPS(this);
			for (int i = 0; i < m_pages.size(); i++)
			{
				VtoPropertyPage page = (VtoPropertyPage) m_pages.elementAt(i);
				// Both objects are set before revert, because revert refills the page from them.
				page.setObject(object.getBackendObj());
				page.setObject(object);
				page.revert();
			}
			object.setVisiblePages();
			m_modified = false;
			return;
		}
		// Rebuild path: every tab goes, and with it every page's built state and input.
		removeAllPages();
		m_pages.removeAllElements();
		m_object = object;
		setObj(object);
		object.setPS(this);
		// The static mode at this moment decides the count; setAdvMode clears m_object to rebuild
		// with the new count.
		int count = VtoObject.getInitAdvMode() ? object.getNumAdvancedPages() : object.getNumBasicPages();
		for (int i = 0; i < count; i++)
		{
			VtoPropertyPage page = object.getPageAt(i);
			// Null pages are skipped, so every m_pages entry has a tab at the same index;
			// isObjectValid relies on this.
			if (page == null)
				continue;
			page.setPS(this);
			m_pages.addElement(page);
			addPage(page);
		}
		// Only the first page is built now; the others are built when first selected, so an apply
		// writes only pages that were shown.
		if (m_pages.size() > 0)
			((VtoPropertyPage) m_pages.elementAt(0)).activate();
		object.setVisiblePages();
		// Comes after activation, so filling the first page does not leave the sheet marked
		// modified.
		resetModified();
	}

	/**
	 * The pages of the sheet, in order.
	 */
	public VtoPropertyPage[] getPages()
	{
		VtoPropertyPage[] pages = new VtoPropertyPage[m_pages.size()];
		// A copy, so callers cannot change the sheet's list.
		m_pages.copyInto(pages);
		return pages;
	}

	private void activateSelectedPage()
	{
		TabPanelPage selected = getTabPanel().getSelectedPage();
		if (selected != null && selected.getContent() instanceof VtoPropertyPage)
		{
			((VtoPropertyPage) selected.getContent()).activate();
			// a page built on its first activation is laid out now
			validate();
		}
	}

	/**
	 * MODAL, MODELESS or EMBEDDED.
	 */
	public int getDialogMode()
	{
		return m_dialogMode;
	}

	/**
	 * The row of buttons.
	 */
	public ButtonPanel getButtonPanel()
	{
		return m_buttonPanel;
	}

	/**
	 * True when a page holds changes not yet applied.
	 */
	public boolean isModified()
	{
		return m_modified;
	}

	/**
	 * Marks the sheet changed or unchanged.
	 */
	public void setModified(boolean modified)
	{
		m_modified = modified;
	}

	/**
	 * Marks the sheet and all its pages unchanged.
	 */
	public void resetModified()
	{
		m_modified = false;
		for (int i = 0; i < m_pages.size(); i++)
			((VtoPropertyPage) m_pages.elementAt(i)).setModified(false, false);
	}

	/**
	 * Sets the help book of the sheet.
	 */
	public void setHelpBook(String book)
	{
		m_helpBook = book;
	}

	/**
	 * Sets the help topic of the sheet.
	 */
	public void setHelpTopic(String topic)
	{
		m_helpTopic = topic;
	}

	/**
	 * Shows the object in a modal dialog over the frame given.
	 */
	public void createModal(VtoObject object, Frame frame)
	{
		create(object, frame, MODAL);
	}

	/**
	 * Shows the object in a modeless dialog over the frame given.
	 */
	public void createModeless(VtoObject object, Frame frame)
	{
		create(object, frame, MODELESS);
	}

	/**
	 * Shows the object inside the container given.
	 */
	public void createEmbedded(VtoObject object, Container parent)
	{
		m_dialogMode = EMBEDDED;
		// Skipped when the object is already shown (getPropertySheet sets it), so the pages are
		// not built twice.
		if (m_object != object)
			setObject(object);
		addButtons();
		parent.add(this);
		parent.validate();
	}

	private void create(VtoObject object, Frame frame, int mode)
	{
		m_dialogMode = mode;
		if (m_object != object)
			setObject(object);
		addButtons();
		// The dialog is titled with the object's display name.
		m_dialog = new BufferedDialog(frame, object.getDisplayName(), mode == MODAL);
		m_dialog.setLayout(new BorderLayout());
		m_dialog.add(this, BorderLayout.CENTER);
		m_dialog.setResizable(object.arePagesResizable());
		m_dialog.addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				// Closing the window is Cancel: changes are dropped without asking.
				onCancel();
			}
		});
		// 40 and 80 pixels are added around the pages; the default 400x400 gives a 440x480 dialog.
		m_dialog.setSize(object.getPreferredPageSize().width + 40, object.getPreferredPageSize().height + 80);
		// For MODAL this call blocks until the dialog closes.
		m_dialog.setVisible(true);
	}

	/**
	 * Adds the buttons of the dialog mode: Apply/Revert/Help when embedded, else
	 * OK/Cancel/Apply/Show SQL/Help.
	 */
	protected void addButtons()
	{
		if (getDialogMode() == EMBEDDED)
		{
			addApplyButton();
			addRevertButton();
		}
		else
		{
			addOKButton();
			addCancelButton();
			addApplyButton();
			addShowSQLButton();
		}
		addHelpButton();
	}

	/** Adds the OK button: apply, then close. */
	protected PushButton addOKButton()
	{
		return m_buttonPanel.addButton(m_msgBundle.getMessage("4404", false), new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onOK();
			}
		}, false);
	}

	/** Adds the Cancel button. */
	protected PushButton addCancelButton()
	{
		return m_buttonPanel.addButton(m_msgBundle.getMessage("4405", false), new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onCancel();
			}
		}, false);
	}

	/** Adds the Apply button. */
	protected PushButton addApplyButton()
	{
		return m_buttonPanel.addButton(m_msgBundle.getMessage("4401", false), new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onApply();
			}
		}, false);
	}

	/** Adds the Revert button. */
	protected PushButton addRevertButton()
	{
		return m_buttonPanel.addButton(m_msgBundle.getMessage("4402", false), new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onRevert();
			}
		}, false);
	}

	/** Adds the Show SQL button. */
	protected PushButton addShowSQLButton()
	{
		return m_buttonPanel.addButton(m_msgBundle.getMessage("4400", false), new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onShowSQL();
			}
		}, false);
	}

	/** Adds the Help button. */
	protected void addHelpButton()
	{
		m_buttonPanel.addButton(m_msgBundle.getMessage("4403", false), new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				onHelp();
			}
		}, true);
	}

	/**
	 * Lets every built page write its values into the server object; a page that refuses is
	 * selected and its message shown. False when a page refused.
	 */
	public boolean isObjectValid()
	{
		for (int i = 0; i < m_pages.size(); i++)
		{
			VtoPropertyPage page = (VtoPropertyPage) m_pages.elementAt(i);
			// Unbuilt pages hold no input, so the server object keeps its values for them.
			if (!page.isCreated())
				continue;
			try
			{
				page.update();
			}
			catch (VtoException e)
			{
				// i is also the tab index, because pages and tabs are added together in setObject.
				getTabPanel().setSelectedIndex(i);
				showError(e.getMessage());
				// Pages before the refusing one have already written their values into the server
				// object, and these stay there.
				return false;
			}
		}
		return true;
	}

	/**
	 * Applies the changes: pages validated and written, then the object written to the database;
	 * pages that ask for it are filled again from the server object. True when the object was
	 * written; on failure the sheet stays as it is.
	 */
	public boolean onApply()
	{
		if (!isObjectValid())
			return false;
		// No full reinit here; afterwards only the pages that ask for it are refilled.
		boolean ok = updateDataSource(false);
		if (ok)
		{
			// Cleared before the refill, so the refill cannot leave pages marked modified.
			resetModified();
			for (int i = 0; i < m_pages.size(); i++)
			{
				VtoPropertyPage page = (VtoPropertyPage) m_pages.elementAt(i);
				if (page.getReinitOnApply())
					page.revert();
			}
		}
		return ok;
	}

	/**
	 * Writes the object to the database through its server object; with reinit the pages are
	 * filled again afterwards. A failure shows the server's error and returns false.
	 */
	public boolean updateDataSource(boolean reinit)
	{
		try
		{
			m_object.updateDataSource();
		}
		catch (VboValidateException e)
		{
			// The reason the server gave is shown; the sheet keeps the user's changes.
			showError(e.reason);
			return false;
		}
		catch (VboDataSourceUpdateException e)
		{
			showError(e.reason);
			return false;
		}
		catch (VboInsufficientInitException e)
		{
			showError(e.getMessage());
			return false;
		}
		if (reinit)
			reinit();
		return true;
	}

	/**
	 * Applies, then closes the sheet when that worked.
	 */
	public void onOK()
	{
		// Closes only when the apply worked; forced, since the apply cleared the changes.
		if (onApply())
			dismissPropertySheet(true);
	}

	/**
	 * Closes the sheet without applying.
	 */
	public void onCancel()
	{
		// Forced, so changes are dropped without asking.
		dismissPropertySheet(true);
	}

	/**
	 * Throws the changes away: the server object goes back to its original values and the pages
	 * show them again.
	 */
	public void onRevert()
	{
		// The server object is reverted first, so the pages refill from the original values.
		if (m_object.getBackendObj() != null)
			m_object.getBackendObj().revert();
		for (int i = 0; i < m_pages.size(); i++)
			((VtoPropertyPage) m_pages.elementAt(i)).revert();
		m_modified = false;
	}

	/**
	 * The SQL that applying would run, or null when the object is not a database object or a page
	 * refused its input.
	 */
	public String getSQLText()
	{
		// isObjectValid writes the page values into the server object, so the SQL reflects the
		// current input; a refusal has already shown its error.
		if (!(m_object instanceof VtoDBObject) || !isObjectValid())
			return null;
		try
		{
			return ((VtoDBObject) m_object).getSQLText();
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VtoPropertySheet.getSQLText: " + e);
			showError(e.getMessage());
			return null;
		}
	}

	/**
	 * True while the SQL of the changes is shown as they are typed.
	 */
	public boolean isShowSQLMode()
	{
		return m_showSQLMode;
	}

	/**
	 * Turns showing the SQL of the changes as they are typed on or off.
	 */
	public void setShowSQLMode(boolean showSQLMode)
	{
		m_showSQLMode = showSQLMode;
	}

	/**
	 * Shows the SQL that applying would run.
	 */
	public void onShowSQL()
	{
		String sql = getSQLText();
		if (sql != null)
			new VtoObjectDDLDialog(ownerFrame(), m_imageLoader, m_msgBundle.getMessage("4400", false), sql).setVisible(true);
	}

	/**
	 * Shows the help topic of the sheet.
	 */
	public void onHelp()
	{
		VxxtTRACE.out("VtoPropertySheet.onHelp: " + m_helpBook + " " + m_helpTopic);
	}

	/**
	 * Fills the pages again from the server object.
	 */
	public void reinit()
	{
		for (int i = 0; i < m_pages.size(); i++)
			((VtoPropertyPage) m_pages.elementAt(i)).revert();
		m_modified = false;
	}

	/**
	 * Shows another object of the same class in this sheet. Pages the shown object can share
	 * (mustReplacePages false) are handed the new client and server object and filled again from
	 * them; else, or with force, the pages are built anew. Changes not applied are dropped.
	 */
	public void reinit(VtoObject object, boolean force)
	{
		// Clearing m_object forces setObject to rebuild, because the keep-pages path needs a
		// current object.
		if (force && m_object != null)
		{
			m_object.setPS(null);
			m_object = null;
		}
		setObject(object);
		validate();
	}

	/**
	 * Closes the sheet (its dialog) and lets the object release its server object.
	 */
	public boolean dismissPropertySheet(boolean force)
	{
		// Not forced, a modified sheet refuses to close; VtoPSManager.dismiss relies on this.
		if (!force && m_modified)
			return false;
		// With no dialog (embedded, or already closed) the base class closes the sheet.
		if (m_dialog != null)
		{
			m_dialog.setVisible(false);
			m_dialog.dispose();
			m_dialog = null;
		}
		else
			super.dismissPropertySheet(force);
		// Unlinking lets VtoPSManager drop this sheet the next time it walks its list.
		if (m_object != null)
			m_object.setPS(null);
		return true;
	}

	/**
	 * Shows an error message over the sheet.
	 */
	protected void showError(String message)
	{
		VxxtTRACE.out("VtoPropertySheet: " + message);
		new AppAlert(ownerFrame(), message, 0, 1).runAlert();
	}

	private Frame ownerFrame()
	{
		// Tries the sheet's dialog first, then the nearest window among the parents, then its
		// owners up to a Frame; null when the sheet is in no window.
		Window w = (m_dialog != null) ? m_dialog : null;
		Container c = getParent();
		while (w == null && c != null)
		{
			if (c instanceof Window)
				w = (Window) c;
			c = c.getParent();
		}
		while (w != null && !(w instanceof Frame))
			w = w.getOwner();
		return (Frame) w;
	}

	/**
	 * The frame the sheet is shown over.
	 */
	public Frame getParentFrame()
	{
		Frame frame = ownerFrame();
		if (frame == null && m_object != null)
			frame = m_object.getFrame();
		return frame;
	}

	/**
	 * Reads the object from the database again (its server object re-initialised) and shows it.
	 */
	public void reinitFromDatasource()
	{
		try
		{
			if (m_object != null && m_object.getBackendObj() != null)
				m_object.getBackendObj().reinit();
		}
		catch (oracle.sysman.vbo.VboInitFailureException e)
		{
			showError(e.reason);
			// On failure the pages keep the values they show.
			return;
		}
		reinit();
	}

	/**
	 * Shows the advanced (all) pages or the basic ones of the object shown.
	 */
	public void setAdvMode(boolean advanced)
	{
		VtoObject.setInitAdvMode(advanced);
		VtoObject object = m_object;
		if (object != null)
		{
			// Cleared so setObject rebuilds with the new page count instead of keeping the pages.
			m_object = null;
			setObject(object);
		}
	}

	/**
	 * Tells the user that the database refused an operation for lack of privileges.
	 */
	public static void showNoPrivErrorDlg(org.omg.CORBA.UserException e, oracle.ewt.lwAWT.BufferedFrame frame)
	{
		String message = e.getMessage();
		VxxtTRACE.out("VtoPropertySheet.showNoPrivErrorDlg: " + message);
		new AppAlert(frame, message, 0, 1).runAlert();
	}

	/** An object was created: nothing to show again. */
	public void objectCreated(VtoAdminObjectEvent e)
	{
	}

	/** The object shown was changed elsewhere: the pages show it again. */
	public void objectModified(VtoAdminObjectEvent e)
	{
		// A sheet holding changes is not refilled, so a change made elsewhere does not overwrite
		// what the user typed.
		if (e.getSource() == m_object && e.getSource() != null && !m_modified)
			reinit();
	}

	/** The object shown was removed: the sheet closes. */
	public void objectRemoved(VtoAdminObjectEvent e)
	{
		// Forced, so the sheet closes even with changes when its object is removed.
		if (e.getSource() == m_object && m_object != null)
			dismissPropertySheet(true);
	}
}
