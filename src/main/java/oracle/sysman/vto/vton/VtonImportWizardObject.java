package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;

/**
 * The import wizard's object: the database to import into. Its page names the dump files to
 * read; finishing submits the job that runs the import utility on them.
 */
public class VtonImportWizardObject extends VtoDBWizardObject implements VtonDataFiles
{
	private VtoWizard m_wizard;
	private VdbIDLSession m_session;
	private VtoApp m_vtoApp;
	private EMClient m_client;
	private String m_targetType;
	private boolean m_override;
	private String m_username;
	private String m_password;
	private String m_role;
	private VtoWizardPage m_filePage;
	private String[] m_files = new String[0];

	/**
	 * The wizard object of the wizard given, on the database of the session given.
	 */
	public VtonImportWizardObject(VtoWizard wizard, VdbIDLSession session, VboDBServer dbServer, VtoApp vtoApp,
			EMClient client) throws VtoCreationFailureException
	{
		// A generic utility job: the script and parameter file it runs are supplied at finishing.
		super("oracle.sysman.vbo.vbon.VbonUtilityJob", checked(session), dbServer);
		m_wizard = wizard;
		m_session = session;
		m_vtoApp = vtoApp;
		m_client = client;
		// The session's logon is the default, and setOverrideCred replaces it.
		m_username = session.getUsername();
		m_password = session.getPassword();
		m_role = session.getRole();
	}

	private static VdbIDLSession checked(VdbIDLSession session) throws VtoCreationFailureException
	{
		if (session == null)
			throw new VtoCreationFailureException("no session");
		return session;
	}

	/** The job object on the object server. */
	VboDBJobObject getJob()
	{
		return (VboDBJobObject) getBackendObj();
	}

	/**
	 * The target type of the job the wizard submits.
	 */
	public void setTargetType(String targetType)
	{
		super.setTargetType(targetType);
		m_targetType = targetType;
	}

	/**
	 * The credentials the job runs with when they override the preferred ones.
	 */
	public void setOverrideCred(boolean override, String username, String password, String role)
	{
		m_override = override;
		m_username = username;
		m_password = password;
		m_role = role;
	}

	/** The wizard's title. */
	public String getDisplayName()
	{
		return MessageBundle.getMessageBundle("Vto").getMessage("3602", false);
	}

	/** The file page. */
	public int getNumPages()
	{
		return 1;
	}

	/** The file page. */
	public VtoWizardPage getPageAt(int index)
	{
		if (index != 0)
			return null;
		if (m_filePage == null)
			m_filePage = new VtonDataFilePage((VboDBObject) getJob(), this, VtonDataFilePage.IMPORT);
		return m_filePage;
	}

	/** The dump files named so far. */
	public String[] getFiles()
	{
		// Starts empty until the page is left.
		return m_files;
	}

	/** Keeps the files named on the page. */
	public void setFiles(String[] files, String maxSize) throws VtoException
	{
		// Keeps the array itself, not a copy.
		m_files = files;
	}

	/**
	 * The import utility's parameter file: the logon, the dump files and a full import.
	 */
	String parameterFile()
	{
		StringBuffer par = new StringBuffer();
		// With SYSDBA or SYSOPER the logon is quoted (see VtonJob.userID).
		par.append("USERID=").append(VtonJob.userID(m_username, m_password, m_role)).append("\n");
		StringBuffer files = new StringBuffer();
		for (int i = 0; i < m_files.length; i++)
			files.append((i > 0) ? "," : "").append(m_files[i]);
		// One file is written as is, several go inside parentheses: {"a.dmp"} gives "FILE=a.dmp",
		// and {"a.dmp", "b.dmp"} gives "FILE=(a.dmp,b.dmp)". The order is the order named on the
		// page.
		par.append("FILE=").append((m_files.length > 1) ? "(" + files + ")" : files.toString()).append("\n");
		// Imports everything the dump files hold.
		par.append("FULL=Y\n");
		return par.toString();
	}

	/**
	 * Finishing: the job gets the utility's script and parameter file, and is submitted to the
	 * management server.
	 */
	public void updateDataSource() throws VboValidateException, VboInsufficientInitException,
			VboDataSourceUpdateException
	{
		VboDBJobObject job = getJob();
		// The job's debug TCL goes first because the utility script calls debugPuts.
		job.setScript(job.getTclForDebugPuts() + VtonJob.utilityScript("imp", "IMP"));
		// The only input file, which the script reads as element 0 of $oramsg(orainput).
		job.setInputFileData(new String[] { parameterFile() });
		VtonJob.submit(job, m_session, m_client, m_targetType, "3267");
		fireVtoAdminObjectEvent(constructCreatedEvent());
	}
}
