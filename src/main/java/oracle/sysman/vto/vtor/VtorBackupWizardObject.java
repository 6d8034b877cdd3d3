package oracle.sysman.vto.vtor;

import java.util.Stack;

import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vbo.vbor.VborCreateJobObjectHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The backup wizard's object: the database (its session and the selected object) that the backup
 * job is made for, its backup job object on the object server, the pages of the walk with the
 * history of the pages passed (each page saves its index before going on, and Back returns to the
 * saved one), and the job's submission to the management server when the wizard is finished.
 */
public class VtorBackupWizardObject extends VtoDBWizardObject
{
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtor");

	protected VdbIDLSession m_session;
	protected EMClient m_client;

	private VtoWizardPage[] m_pages;

	/**
	 * Indexes of the pages passed, the last one on top; the wizard swaps in snapshots through
	 * getHistory and setHistory.
	 */
	private Stack m_history = new Stack();

	/**
	 * The backup of the database of the session given, from the object (id, type, vxxType)
	 * selected in it; the job works on what its pages choose.
	 */
	public VtorBackupWizardObject(VdbIDLSession session, VboDBServer dbServer, EMClient client,
			String id, String type, int vxxType) throws VtoCreationFailureException
	{
		// 14 pages, indexes 0 to 13; index 13 is the summary (the default case in createPage). id,
		// type and vxxType are not passed on.
		this("oracle.sysman.vbo.vbor.VborBackupObject", 14, session, dbServer, client);
	}

	/**
	 * A job wizard of the server class given with the number of pages given.
	 */
	protected VtorBackupWizardObject(String className, int numPages, VdbIDLSession session, VboDBServer dbServer,
			EMClient client) throws VtoCreationFailureException
	{
		// The session is checked inside the super call, because nothing can run before it.
		super(className, checked(session), dbServer);
		m_session = session;
		m_client = client;
		m_pages = new VtoWizardPage[numPages];
		initTargets();
	}

	private static VdbIDLSession checked(VdbIDLSession session) throws VtoCreationFailureException
	{
		if (session == null)
			throw new VtoCreationFailureException("no session");
		return session;
	}

	/**
	 * The job runs on the session's database: the management server's database target of its
	 * service or its name (else the service); the management server's databases are offered on
	 * the databases page.
	 */
	private void initTargets()
	{
		try
		{
			VborCreateJobObject job = getJob();
			String service = m_session.getService();
			// Gives "" when the query fails, so matching falls back to the service name alone.
			String dbName = queryOne(m_session, "SELECT name FROM v$database");
			String target = service;
			if (m_client != null)
			{
				Target[] tgts = m_client.getTargetManager().getTargets("oracle_sysman_database");
				String[] names = new String[tgts.length];
				for (int i = 0; i < tgts.length; i++)
				{
					names[i] = tgts[i].name;
					// Matched ignoring case against the service or the database name; when several
					// targets match, the last one wins.
					if (names[i].equalsIgnoreCase(service) || names[i].equalsIgnoreCase(dbName))
						target = names[i];
				}
				job.setAllTargetsOfTypeDatabase(names);
			}
			// Without a management server, or with no match, the job's only target is the service
			// name.
			job.setTargets(new String[] { target });
		}
		catch (Exception e)
		{
			// On any failure the targets stay as they were, and the failure only goes to the
			// trace.
			VxxtTRACE.out("VtorBackupWizardObject.initTargets: " + e);
		}
	}

	/** The backup job object on the object server. */
	VborCreateJobObject getJob()
	{
		return VborCreateJobObjectHelper.narrow(getBackendObj());
	}

	/** The instance's status (STARTED when not mounted, MOUNTED, OPEN), or "" when unknown. */
	static String instanceStatus(VdbIDLSession session)
	{
		return queryOne(session, "SELECT status FROM v$instance");
	}

	/** The first column of the query's first row, or "" when it has none or fails. */
	static String queryOne(VdbIDLSession session, String sql)
	{
		try
		{
			String[][] rows = session.executeQuery(sql);
			// An empty string is returned on no rows, a null value, or any exception, so the
			// status checks below are then all false.
			if (rows != null && rows.length > 0 && rows[0][0] != null)
				return rows[0][0];
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtorBackupWizardObject: " + sql + ": " + e);
		}
		return "";
	}

	/** Whether the instance is started but its database not mounted. */
	public boolean isDatabaseNoMount()
	{
		return instanceStatus(m_session).equals("STARTED");
	}

	/** Whether the database is mounted and not open. */
	public boolean isDatabaseMounted()
	{
		return instanceStatus(m_session).equals("MOUNTED");
	}

	/** Whether the database is not open (mounted only, or not mounted). */
	public boolean isDatabaseClosed()
	{
		String status = instanceStatus(m_session);
		return status.equals("MOUNTED") || status.equals("STARTED");
	}

	/** Whether the database is open. */
	public boolean isDatabaseOpen()
	{
		// Uses startsWith, so any status that begins with OPEN counts as open.
		return instanceStatus(m_session).startsWith("OPEN");
	}

	/** Whether the database writes archived logs. */
	public boolean isDatabaseArchivelog()
	{
		return queryOne(m_session, "SELECT log_mode FROM v$database").equals("ARCHIVELOG");
	}

	/** The names of the saved backup configurations. */
	public String[] getAllConfigurationNames()
	{
		return getJob().getAllConfigurationNames();
	}

	/** The session on the database. */
	public VdbIDLSession getSession()
	{
		return m_session;
	}

	/** The object server. */
	public VboDBServer getServer()
	{
		return getVboDBServer();
	}

	/** The management server client the job is submitted through. */
	public EMClient getClientComponent()
	{
		return m_client;
	}

	/** The wizard is opened from a database tool, not on a job of the console's job library. */
	public boolean isLaunchedFromConsole()
	{
		return false;
	}

	/** A new job is edited, never a submitted one. */
	public boolean isWizardReadOnly()
	{
		return false;
	}

	/** With a management server the job may run on several of its databases. */
	public boolean isMultipleDBSupported()
	{
		return m_client != null;
	}

	/** The wizard the pages are on, or null before they are on one. */
	public VtoWizard getWizard()
	{
		for (int i = 0; i < m_pages.length; i++)
			if (m_pages[i] != null && m_pages[i].getWizard() != null)
				return m_pages[i].getWizard();
		return null;
	}

	/** Whether Finish waits for the last page of the walk. */
	public void setMustFinish(boolean mustFinish)
	{
		if (getWizard() != null)
			((Wizard) getWizard()).setMustFinish(mustFinish);
	}

	/** Saves the index of the page being left, for Back from the page that follows. */
	public void saveCurrentPageIndex(int index)
	{
		m_history.push(Integer.valueOf(index));
	}

	/** The index of the page saved last (the page before the one shown), or -1. */
	public int getPreviousPageIndex()
	{
		return m_history.isEmpty() ? -1 : ((Integer) m_history.peek()).intValue();
	}

	/** Forgets the page saved last. */
	public void removePreviousPageIndex()
	{
		if (!m_history.isEmpty())
			m_history.pop();
	}

	/**
	 * Leaving the page of the index given forward: saves it and names the page that follows.
	 */
	int goNext(int index)
	{
		saveCurrentPageIndex(index);
		return nextPageOf(index);
	}

	/**
	 * Leaving a page backward: the page saved last, which is forgotten.
	 */
	int goBack()
	{
		int index = getPreviousPageIndex();
		removePreviousPageIndex();
		return index;
	}

	Stack getHistory()
	{
		// A copy, so later pushes and pops do not change the snapshot.
		return (Stack) m_history.clone();
	}

	void setHistory(Stack history)
	{
		// The stack given is used as is; the caller must not change it afterwards.
		m_history = history;
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("4030", false);
	}

	public int getNumPages()
	{
		return m_pages.length;
	}

	public VtoWizardPage getPageAt(int index)
	{
		// Pages are built on first use and kept, so a page keeps its values when the walk returns
		// to it. An index outside 0 to 13 throws.
		if (m_pages[index] == null)
			m_pages[index] = createPage(index);
		return m_pages[index];
	}

	/**
	 * The backup walk: introduction, strategy, objects (tablespaces, datafiles), archived logs,
	 * options, frequency and time of a predefined strategy, configuration, image copy location,
	 * schedule, databases, summary.
	 */
	protected VtoWizardPage createPage(int index)
	{
		VborBackupObject obj = VborBackupObjectHelper.narrow(getBackendObj());
		switch (index)
		{
			case 0: return new VtorBackupWizardIntroPage(obj, this);
			case 1: return new VtorBackupWizardStrategyChoice(obj, this);
			case 2: return new VtorBackupWizardObjectChoice(obj, this);
			// Indexes 3 and 4 are the same class: tablespaces at 3, datafiles at 4.
			case 3: return new VtorBackupWizardSelectionPage(obj, this, false);
			case 4: return new VtorBackupWizardSelectionPage(obj, this, true);
			case 5: return new VtorBackupWizardArchiveChoice(obj, this);
			case 6: return new VtorBackupWizardOptionsPage(obj, this);
			case 7: return new VtorBackupWizardFrequencyPage(obj, this);
			// The schedule page at 8 belongs to the predefined strategy branch; the one at 11
			// follows the image copy location.
			case 8: return new VtorBackupWizardSchedulePage(obj, this);
			case 9: return new VtorBackupWizardConfigPage(obj, this);
			case 10: return new VtorBackupWizardLocationPage(obj, this);
			case 11: return new VtorBackupWizardSchedulePage(obj, this);
			case 12: return new VtorBackupWizardMultiDBPage(obj, this);
			default: return new VtorBackupWizardSummaryPage(obj, this);
		}
	}

	/**
	 * The page after one of the pages that don't choose their follower themselves.
	 */
	int nextPageOf(int index)
	{
		switch (index)
		{
			// Only these pages call goNext; -1 means the page chooses itself or ends the walk.
			// E.g. datafiles with image copy: 4 → 10 → 11 → 12 with a management server, else 13.
			case 3: return 5;
			case 4: return useImagecopy() ? 10 : 5;
			case 8: return 9;
			case 10: return 11;
			case 11: return isMultipleDBSupported() ? 12 : 13;
			default: return -1;
		}
	}

	private boolean useImagecopy()
	{
		try
		{
			return getJob().isUseImagecopy();
		}
		catch (VboInsufficientInitException e)
		{
			// When the image copy choice is not set yet, the walk goes on to the archived logs
			// page.
			return false;
		}
	}

	/**
	 * Finishing: the job object makes its script and input files, and the job is built around the
	 * wizard's task and submitted to the management server.
	 */
	public void updateDataSource() throws VboValidateException, VboInsufficientInitException,
			VboDataSourceUpdateException
	{
		VborCreateJobObject job = getJob();
		// The script and input files are made before the job name and targets are read, and before
		// submission.
		job.generateTclAndInputFilesRun();
		if (job.getJobName() == null || job.getJobName().length() == 0)
			job.setJobName(job.getJobDescription());
		String[] targets = job.getTargets();
		// One type for each target, in the same order; every target is a database.
		String[] types = new String[targets.length];
		for (int i = 0; i < types.length; i++)
			types[i] = "oracle_sysman_database";
		job.setTargetTypes(types);
		submit(job);
		// Reached only after submit returned without an exception, so listeners hear only of
		// submitted jobs.
		fireVtoAdminObjectEvent(constructCreatedEvent());
	}

	/**
	 * Builds the job around the wizard's task and submits it to the management server.
	 */
	protected void submit(VborCreateJobObject job) throws VboDataSourceUpdateException
	{
		VtorCreateJobObject creator = new VtorCreateJobObject(job, m_client, new VtorBackupWizardTask());
		if (getTargetType() != null && getTargetType().length() > 0)
			creator.setTargetType(getTargetType());
		creator.CreateAndSubmitJob();
		// A failed submission becomes an exception, so updateDataSource stops before the created
		// event.
		if (creator.isJobFailed())
			throw new VboDataSourceUpdateException(0, m_msgBundle.getMessage("5005", false), null);
	}
}
