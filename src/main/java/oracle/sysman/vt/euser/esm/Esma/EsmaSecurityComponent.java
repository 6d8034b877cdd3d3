/*
 * Runs the enterprise security tool. initClient builds the Operations menu, whose items pass
 * command names to EsmaCommandHandler, and a tree whose root lists administration contexts once
 * login succeeds. One EsmcEdClient serves every client lookup, command and GUI object. The
 * selected type and DN list, cleared whenever the tree selection changes, decide what create and
 * delete act on. Commands that change the directory call operationDone, which reloads the affected
 * tree nodes and then notifies listeners; failures are kept in m_lastError until
 * showOperationErrorMessage shows them.
 */
package oracle.sysman.vt.euser.esm.Esma;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vd.euser.database.DbSessionManager;
import oracle.sysman.vt.euser.base.BaseDialog;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEvent;
import oracle.sysman.vt.euser.esm.Esmt.EsmtDNDataSource;
import oracle.sysman.vt.euser.esm.Esmt.user.AddUserGuiObject;
import oracle.sysman.vt.euser.esm.Esmt.user.AddUserPropertySheet;
import oracle.sysman.vt.euser.lio.lioo.LiooNNFLClient;
import oracle.sysman.vt.euser.user.operations.UserRec;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.OperationEvent;
import oracle.sysman.vt.euser.util.OperationEventListener;

/**
 * The enterprise security tool: a tree of the directory's administration contexts, their
 * enterprise domains (with their roles) and users on the left, the selected entry's pages on the
 * right. Its Operations menu issues the commands that EsmaCommandHandler routes here; the tool
 * is also the runtime resource "oracle_sysman_directory" for the console's navigator.
 */
public class EsmaSecurityComponent extends TreeDetailAppComponent implements EsmaSecurityResource
{
	/**
	 * Type names given to tree nodes: TYPE_ROOT tags the root, and operationDone reloads nodes by
	 * several of the others.
	 */
	public static final String TYPE_ROOT = "oracle_sysman_directory";
	public static final String TYPE_CONTEXT = "oracle_sysman_directory_context";
	public static final String TYPE_DOMAIN = "oracle_sysman_directory_enterprise_domain";
	public static final String TYPE_ROLE = "oracle_sysman_directory_enterprise_role";
	public static final String TYPE_USERS = "oracle_sysman_directory_users";
	public static final String TYPE_USER = "oracle_sysman_directory_user";

	/**
	 * Each row pairs the action command the handler receives with the message key of the item's
	 * label; row order is menu order.
	 */
	private static final String[][] COMMANDS = {{"LOGIN", "2600"}, {"LOGOUT", "2601"}, {"CREATE_DOMAIN", "2588"},
		{"CREATE_ROLE", "2589"}, {"CREATE_USER", "2590"}, {"DELETE", "2584"}, {"PREFERENCES", "2602"}};

	private MessageBundle m_msgBundle = new MessageBundle("Esmt");
	/**
	 * The single directory client: every getClientFor... method returns it, so all pages and
	 * sheets share its logon.
	 */
	private EsmcEdClient m_client = new EsmcEdClient();
	private DataDrivenTree m_tree = null;
	private EsmaCommandHandler m_handler = null;
	private TreeItem m_selectedNode = null;
	/**
	 * Listeners told by operationDone; addOperationEventListener keeps the Vector free of
	 * duplicates.
	 */
	private Vector m_listeners = new Vector();
	private int m_selectedType = OBJECT_TYPE_NONE;
	/**
	 * Never null, because setSelectedObjectDNList turns null into an empty array; delete relies on
	 * this when it tests the length.
	 */
	private String[] m_selectedDNs = new String[0];
	private DbSessionManager m_sessions = new DbSessionManager();
	private String m_sysPassword = "";
	/**
	 * Set by failed(), and cleared once showOperationErrorMessage has shown it.
	 */
	private String m_lastError = null;

	public EsmaSecurityComponent(WebApplication container)
	{
		super(container);
		m_msgBundle.setPackage("oracle.sysman.vt.euser.resources");
	}

	private void debug(String s)
	{
		AdminTRACE.out("EsmaSecurityComponent: " + s);
	}

	/**
	 * Builds the tree (empty until a login) and the Operations menu, and registers the tool as
	 * the runtime's directory resource.
	 */
	public void initClient()
	{
		// The handler must exist before the loop, since each menu item registers it as its action
		// listener.
		m_handler = new EsmaCommandHandler(getContainer(), this);
		LWMenu menu = new LWMenu(m_msgBundle.getMessage("2603", false));
		for (int i = 0; i < COMMANDS.length; i++)
		{
			LWMenuItem item = new LWMenuItem(m_msgBundle.getMessage(COMMANDS[i][1], false));
			item.setActionCommand(COMMANDS[i][0]);
			item.addActionListener(m_handler);
			menu.add(item);
		}
		getContainer().getMenuBar().add(menu);
		m_tree = new DataDrivenTree();
		m_tree.setAppComponent(this);
		m_tree.addSelectionListener(new DTreeSelectionListener()
		{
			public void dTreeSelectionChanging(DTreeSelectionEvent e)
			{
				// the node selected next names what Remove acts on (none: nothing)
				setSelectedObjectType(OBJECT_TYPE_NONE);
				setSelectedObjectDNList(null);
			}

			public void dTreeSelectionChanged(DTreeSelectionEvent e)
			{
			}
		});
		// The root's data source is of kind CONTEXTS; login calls refreshTree so the root reloads
		// through it.
		EsmtDNDataSource rootData = new EsmtDNDataSource(m_tree, EsmtDNDataSource.CONTEXTS, null);
		m_tree.setRoot(new TreeRootNode(m_msgBundle.getMessage("2604", false), ImageBundle.getPlaceholder(), rootData,
			new EsmaContainerProxy(m_tree, rootData), TYPE_ROOT));
		setTree(m_tree);
		// Registered under the same name as TYPE_ROOT, so the console's proxies can fetch this
		// tool from the runtime.
		ClientRuntime.getDefault().setResource("oracle_sysman_directory", this);
		validate();
	}

	public DataDrivenTree getDirectoryTree()
	{
		return m_tree;
	}

	public EsmcEdClient getClient()
	{
		return m_client;
	}

	/** The text of the last failure, or null. */
	public String getLastError()
	{
		return m_lastError;
	}

	/* ---------- clients ---------- */

	public ClientObject getClientForExisting()
	{
		return m_client;
	}

	public ClientObject getClientForExisting(String name)
	{
		return m_client;
	}

	public ClientObject getClientForExisting(String dn, int type)
	{
		return m_client;
	}

	public ClientObject getClientForCreate()
	{
		return m_client;
	}

	public ClientObject getClientForCreate(boolean create, String type)
	{
		return m_client;
	}

	public Object getEMDbSessionManager()
	{
		return m_sessions;
	}

	/** The password a new user gets when no other is chosen. */
	public String getSysPassword()
	{
		return m_sysPassword;
	}

	/* ---------- selection and events ---------- */

	public void setCurrentSelectedNode(TreeItem node)
	{
		m_selectedNode = node;
	}

	public TreeItem getCurrentSelectedNode()
	{
		return m_selectedNode;
	}

	public void setSelectedObjectType(int type)
	{
		m_selectedType = type;
	}

	public int getSelectedObjectType()
	{
		return m_selectedType;
	}

	public void setSelectedObjectDNList(String[] dnList)
	{
		m_selectedDNs = (dnList == null) ? new String[0] : dnList;
	}

	public synchronized void addOperationEventListener(OperationEventListener l)
	{
		// Adding a listener twice is ignored, so each listener hears each event once.
		if (!m_listeners.contains(l))
			m_listeners.addElement(l);
	}

	public synchronized void removeOperationEventListener(OperationEventListener l)
	{
		m_listeners.removeElement(l);
	}

	/**
	 * An operation changed the directory: the tree reloads what it shows of it and the listeners
	 * hear the event.
	 */
	public void operationDone(int id)
	{
		// Before initClient the tree is null; the reload is skipped but listeners are still
		// notified.
		if (m_tree != null)
		{
			// Worked cases: REMOVED reloads context nodes and, by the later test, users nodes;
			// ROLE_CREATED reloads role parents and every domain node; ROLE_REMOVED only role
			// parents; USER_CHANGED only users nodes; CREATED only context nodes.
			if (id == OperationEvent.CREATED || id == OperationEvent.REMOVED)
				m_tree.refreshNodesOfType(TYPE_CONTEXT);
			else if (id == OperationEvent.ROLE_CREATED || id == OperationEvent.ROLE_REMOVED)
				m_tree.refreshNodesWithChildOfType(TYPE_ROLE);
			if (id == OperationEvent.ROLE_CREATED)
				m_tree.refreshNodesOfType(TYPE_DOMAIN);
			if (id == OperationEvent.USER_CHANGED || id == OperationEvent.REMOVED)
				m_tree.refreshNodesOfType(TYPE_USERS);
		}
		OperationEvent e = new OperationEvent(this, id);
		Object[] l;
		// The listeners are copied under the lock and called outside it, so a listener may add or
		// remove listeners while it is being called.
		synchronized (this)
		{
			l = m_listeners.toArray();
		}
		for (int i = 0; i < l.length; i++)
			((OperationEventListener)l[i]).operationPerformed(e);
	}

	public void removeData(EsmoDataSourceEvent event)
	{
		// Repaints whatever the detail panel shows, then handles the removal as a REMOVED
		// operation.
		Component shown = getTreeDetail().getShownComponent();
		if (shown != null)
			shown.repaint();
		operationDone(OperationEvent.REMOVED);
	}

	/* ---------- showing ---------- */

	public boolean showGuiObject(GuiObject object)
	{
		return testShowGuiObject(object, getTreeDetail());
	}

	public boolean testShowGuiObject(GuiObject object)
	{
		return testShowGuiObject(object, getTreeDetail());
	}

	/**
	 * Shows the GUI object's property sheet in the detail panel.
	 */
	public boolean testShowGuiObject(GuiObject object, TreeDetailPanel detail)
	{
		// With either argument null, it returns false and makes no sheet; otherwise each call
		// builds a new sheet.
		if (object == null || detail == null)
			return false;
		PropertySheet sheet = object.createPropertySheet(getContainer());
		detail.showComponent(sheet);
		return true;
	}

	public boolean showAlert(String message, int icon, int buttons)
	{
		debug("alert: " + message);
		// A runAlert result of 1 counts as the user's confirmation; any other result gives false.
		return new AppAlert(getContainer().getFrame(), message, icon, buttons).runAlert() == 1;
	}

	/**
	 * Tells the user that the command failed, with the failure's text.
	 */
	public void showOperationErrorMessage(String command)
	{
		// Example: for command LOGIN with a last error "X", the text is message 2500 followed by "
		// LOGIN: X"; with no error the colon part is omitted.
		String s = m_msgBundle.getMessage("2500", false) + " " + command;
		if (m_lastError != null)
			s = s + ": " + m_lastError;
		// Cleared so that the same failure is not shown again with a later command.
		m_lastError = null;
		showAlert(s, 0, 1);
	}

	/**
	 * Returns false every time, so callers can write return failed(e) and still leave the text for
	 * showOperationErrorMessage.
	 */
	private boolean failed(EsmcEdClientException e)
	{
		m_lastError = e.getMessage();
		debug("failed: " + e.getMessage());
		return false;
	}

	/* ---------- commands ---------- */

	/**
	 * Asks for the directory server and the administrator, and logs in; the tree then shows the
	 * server's administration contexts.
	 */
	public boolean login()
	{
		// The first two configured values prefill the first two fields; the last two start empty,
		// and the fourth, marked "*", is a password field.
		String[] server = LiooNNFLClient.configuredServer();
		String[] v = ask(m_msgBundle.getMessage("2600", false), new String[] {m_msgBundle.getMessage("2605", false),
			m_msgBundle.getMessage("2606", false), m_msgBundle.getMessage("2607", false),
			"*" + m_msgBundle.getMessage("2608", false)}, new String[] {server[0], server[1], "", ""});
		// Cancel returns false with no error recorded.
		if (v == null)
			return false;
		try
		{
			m_client.login(v[0], v[1], v[2], v[3]);
		}
		catch (EsmcEdClientException e)
		{
			// Unlike the other commands, login shows its own error message before returning.
			failed(e);
			showOperationErrorMessage("LOGIN");
			return false;
		}
		// The tree reloads and the root expands only after a successful login.
		m_tree.refreshTree();
		m_tree.getRoot().setExpanded(true);
		return true;
	}

	public String getLoginOKMessage()
	{
		return m_msgBundle.getMessage("2609", false) + " " + m_client.getLogon().getHost() + ":"
			+ m_client.getLogon().getPort();
	}

	public boolean logout()
	{
		// When not connected, nothing is cleared and the call returns false.
		if (!m_client.getLogon().connected())
			return false;
		m_client.logout();
		// The selection and the detail panel are cleared before the tree reloads, so nothing still
		// points at entries of the closed session.
		m_selectedNode = null;
		setSelectedObjectType(OBJECT_TYPE_NONE);
		setSelectedObjectDNList(null);
		getTreeDetail().showComponent(null);
		m_tree.refreshTree();
		return true;
	}

	public String getLogoutOKMessage()
	{
		return m_msgBundle.getMessage("2610", false);
	}

	/** Creates what fits the selection: a role in a domain, else a domain. */
	public boolean create()
	{
		// Tests run in order: a domain or role selection creates a role, a user selection opens
		// the new-user sheet, and anything else, including no selection, creates a domain.
		if (m_selectedType == OBJECT_TYPE_ENTERPRISE_DOMAIN || m_selectedType == OBJECT_TYPE_ENTERPRISE_ROLE)
			return create_role();
		if (m_selectedType == OBJECT_TYPE_DIRECTORY_USER)
			return create_user();
		return create_domain();
	}

	public String getCreateOKMessage()
	{
		return m_msgBundle.getMessage("2611", false);
	}

	/**
	 * Creates an enterprise domain in the selected administration context.
	 */
	public boolean create_domain()
	{
		String ctx = m_client.getSelectedAdministrationContext();
		// Without a selected context the command fails with message 2612 and nothing is created.
		if (ctx == null)
			return failed(new EsmcEdClientException(m_msgBundle.getMessage("2612", false)));
		String[] v = ask(m_msgBundle.getMessage("2588", false), new String[] {m_msgBundle.getMessage("2120", false)}, null);
		// Cancelling counts as success: it returns true with no change and no status text.
		if (v == null)
			return true;
		try
		{
			m_client.createEnterpriseDomain(ctx, v[0]);
		}
		catch (EsmcEdClientException e)
		{
			return failed(e);
		}
		// CREATED reloads the context nodes so that the new domain shows up.
		operationDone(OperationEvent.CREATED);
		getContainer().showStatus(getCreateOKMessage());
		return true;
	}

	/** Creates an enterprise role in the selected domain. */
	public boolean create_role()
	{
		// The type is tested again because this method can be called directly; for any other
		// selection the domain stays null and the command fails with message 2613.
		String domain = (m_selectedType == OBJECT_TYPE_ENTERPRISE_DOMAIN || m_selectedType == OBJECT_TYPE_ENTERPRISE_ROLE)
			? m_client.getThisEnterpriseDomainDN() : null;
		if (domain == null)
			return failed(new EsmcEdClientException(m_msgBundle.getMessage("2613", false)));
		return create_role(m_client.getSelectedAdministrationContext(), domain);
	}

	public boolean create_role(String contextDN, String domainDN)
	{
		String[] v = ask(m_msgBundle.getMessage("2589", false), new String[] {m_msgBundle.getMessage("2120", false)}, null);
		// Cancelling returns true with nothing created; on success ROLE_CREATED reloads role
		// parents and domain nodes.
		if (v == null)
			return true;
		try
		{
			m_client.createEnterpriseRole(domainDN, v[0]);
		}
		catch (EsmcEdClientException e)
		{
			return failed(e);
		}
		operationDone(OperationEvent.ROLE_CREATED);
		getContainer().showStatus(getCreateOKMessage());
		return true;
	}

	/**
	 * Opens the sheet of a new user (identity, password, roles, wallet) under the selected
	 * context's user base.
	 */
	public boolean create_user()
	{
		// Needs an open logon; true only means the sheet was shown, not that a user was created.
		if (!m_client.getLogon().connected())
			return failed(new EsmcEdClientException(m_msgBundle.getMessage("2612", false)));
		// The shared client's actions are cleared before each new user sheet starts, as edit_user
		// does too.
		m_client.clearActions();
		AddUserGuiObject go = new AddUserGuiObject(this, m_client, "", true, null, getContainer());
		showUserSheet(go, m_msgBundle.getMessage("2590", false));
		return true;
	}

	/** Opens the sheet of an existing user (general, password, roles, wallet). */
	public boolean edit_user(UserRec user)
	{
		m_client.clearActions();
		AddUserGuiObject go = new AddUserGuiObject(this, m_client, user.getDN(), true, user, getContainer());
		showUserSheet(go, user.getDN());
		return true;
	}

	private void showUserSheet(AddUserGuiObject go, String title)
	{
		// The sheet is embedded in a holder inside its own dialog rather than in the detail panel;
		// the dialog takes the object's preferred page size and is placed relative to the frame.
		BufferedDialog d = new BufferedDialog(getContainer().getFrame(), title, false);
		d.setLayout(new BorderLayout());
		AddUserPropertySheet sheet = (AddUserPropertySheet)go.createPropertySheet(getContainer());
		EwtContainer holder = new EwtContainer();
		holder.setLayout(new BorderLayout());
		sheet.createEmbedded(go, holder);
		d.add(holder, BorderLayout.CENTER);
		d.setSize(go.getPreferredPageSize());
		d.setLocationRelativeTo(getContainer().getFrame());
		d.setVisible(true);
	}

	public boolean createUserOptions()
	{
		return create_user();
	}

	/**
	 * Removes the selected domain (with its roles and mappings), role or user.
	 */
	public boolean delete()
	{
		// An empty selection fails before any directory call is made.
		if (m_selectedDNs.length == 0)
			return failed(new EsmcEdClientException(m_msgBundle.getMessage("2614", false)));
		try
		{
			if (m_selectedType == OBJECT_TYPE_ENTERPRISE_DOMAIN)
			{
				// Domains go in one call with the whole list, while roles and users go one by one;
				// if one of them fails, the earlier ones stay removed and after() is skipped.
				m_client.removeEnterpriseDomain(m_selectedDNs);
				after(OperationEvent.REMOVED);
			}
			else if (m_selectedType == OBJECT_TYPE_ENTERPRISE_ROLE)
			{
				for (int i = 0; i < m_selectedDNs.length; i++)
					m_client.removeEntry(m_selectedDNs[i]);
				after(OperationEvent.ROLE_REMOVED);
			}
			else if (m_selectedType == OBJECT_TYPE_DIRECTORY_USER)
			{
				for (int i = 0; i < m_selectedDNs.length; i++)
				{
					// For each user, changeValue with false runs on the members attribute of every
					// role the user holds, and only then is the user's entry removed.
					String[] roles = m_client.getUserRoles(m_selectedDNs[i]);
					for (int j = 0; j < roles.length; j++)
						m_client.changeValue(roles[j], EsmcEdClient.ATTR_MEMBERS, m_selectedDNs[i], false);
					m_client.removeEntry(m_selectedDNs[i]);
				}
				after(OperationEvent.USER_CHANGED);
			}
			else
				return failed(new EsmcEdClientException(m_msgBundle.getMessage("2614", false)));
		}
		catch (EsmcEdClientException e)
		{
			return failed(e);
		}
		return true;
	}

	private void after(int id)
	{
		// Clears the selection and the detail panel before operationDone, so the removed object's
		// sheet is gone before the tree reloads.
		setSelectedObjectDNList(null);
		setSelectedObjectType(OBJECT_TYPE_NONE);
		m_selectedNode = null;
		getTreeDetail().showComponent(null);
		operationDone(id);
	}

	public String getDeleteOKMessage()
	{
		return m_msgBundle.getMessage("2615", false);
	}

	/**
	 * Sets the password that new users get by default.
	 */
	public boolean preferences()
	{
		String[] v = ask(m_msgBundle.getMessage("2602", false), new String[] {"*" + m_msgBundle.getMessage("2616", false)},
			new String[] {m_sysPassword});
		// Cancel keeps the old password; true is returned either way.
		if (v != null)
			m_sysPassword = v[0];
		return true;
	}

	/* ---------- dialogs ---------- */

	/**
	 * Labels and values of the dialog being made: BaseDialog builds the controls inside its own
	 * constructor, before a subclass could keep them (dialogs are made on the event thread only).
	 */
	private static String[] s_labels;
	private static String[] s_values;

	/**
	 * Asks for the values of the fields labelled (a label starting with "*" is a password);
	 * null when cancelled.
	 */
	protected String[] ask(String title, String[] labels, String[] values)
	{
		// Both must be set before new FieldsDialog, since the dialog reads them while it is built;
		// values may be null to leave every field empty.
		s_labels = labels;
		s_values = values;
		FieldsDialog d = new FieldsDialog(getContainer().getFrame(), title);
		if (d.isCanceled())
			return null;
		// One result per label, in label order, read from the fields before the dialog is
		// disposed.
		String[] v = new String[labels.length];
		for (int i = 0; i < v.length; i++)
			v[i] = d.m_fields[i].getText();
		d.dispose();
		return v;
	}

	/**
	 * A modal dialog of labelled entry fields.
	 */
	public static class FieldsDialog extends BaseDialog
	{
		LWTextField[] m_fields;

		FieldsDialog(BufferedFrame frame, String title)
		{
			super(frame, title, true);
		}

		protected EwtContainer createControlPanel()
		{
			EwtContainer p = new EwtContainer();
			// One grid row per label, with label and field side by side and 5-pixel gaps; the
			// login prompt's four labels give a 4 by 2 grid.
			p.setLayout(new GridLayout(s_labels.length, 2, 5, 5));
			m_fields = new LWTextField[s_labels.length];
			for (int i = 0; i < s_labels.length; i++)
			{
				// A leading "*" marks a password field and is stripped from the label shown, so
				// "*Secret" shows as "Secret" above a masked field.
				boolean secret = s_labels[i].startsWith("*");
				p.add(new LWLabel(secret ? s_labels[i].substring(1) : s_labels[i]));
				m_fields[i] = secret ? new LWPasswordField() : new LWTextField();
				// When s_values is given it must be at least as long as s_labels; null entries
				// leave their field empty.
				if (s_values != null && s_values[i] != null)
					m_fields[i].setText(s_values[i]);
				p.add(m_fields[i]);
			}
			return p;
		}

		protected void setDialogSize()
		{
			// The height grows by 35 pixels per field on a base of 70: one field gives 450 by 105,
			// four give 450 by 210.
			setSize(450, 70 + 35 * s_labels.length);
		}

		public LWTextField[] getFields()
		{
			return m_fields;
		}
	}
}
