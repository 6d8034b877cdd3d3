package oracle.sysman.vto.vton;

import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbon.VbonExport;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The export wizard's object: the database and the object (type and name) to export, on an export
 * job object of the object server. Its page names the dump files; finishing makes the export's
 * parameter file and script and submits the job to the management server.
 */
public class VtonExportWizardObject extends VtoDBWizardObject implements VtonDataFiles
{
	private VtoWizard m_wizard;
	private VdbIDLSession m_session;
	private VtoApp m_vtoApp;
	private EMClient m_client;
	private String m_objType;
	private String m_objName;
	private String m_targetType;
	private boolean m_override;
	private String m_username;
	private String m_password;
	private String m_role;
	private VtoWizardPage m_filePage;

	/**
	 * The wizard object of the wizard given, on the database of the session given. A USER export
	 * with no name exports the session user's objects.
	 */
	public VtonExportWizardObject(VtoWizard wizard, VdbIDLSession session, VboDBServer dbServer, VtoApp vtoApp,
			EMClient client, String objType, String objName) throws VtoCreationFailureException
	{
		// Checked before the base constructor sees it, so a null session fails as
		// VtoCreationFailureException.
		super("oracle.sysman.vbo.vbon.VbonExport", checked(session), dbServer);
		m_wizard = wizard;
		m_session = session;
		m_vtoApp = vtoApp;
		m_client = client;
		m_objType = objType;
		m_objName = objName;
		// The session's logon is the default, and setOverrideCred replaces it.
		m_username = session.getUsername();
		m_password = session.getPassword();
		m_role = session.getRole();
		try
		{
			// Any exception here, including one from a null type or, for USER, a null name,
			// becomes a VtoCreationFailureException carrying only the exception's text.
			VbonExport job = getJob();
			job.setExportType(objType);
			// Compared case-sensitively. A type other than these three sets only the export type.
			if (objType.equals("USER"))
				job.setOwner((objName.length() > 0) ? objName : m_username);
			else if (objType.equals("TABLE"))
				job.setTables(objName);
			else if (objType.equals("TEMPLATE"))
				job.setTemplate(objName);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtonExportWizardObject: " + e);
			throw new VtoCreationFailureException(e.toString());
		}
	}

	private static VdbIDLSession checked(VdbIDLSession session) throws VtoCreationFailureException
	{
		if (session == null)
			throw new VtoCreationFailureException("no session");
		return session;
	}

	/** The export job object on the object server. */
	VbonExport getJob()
	{
		return (VbonExport) getBackendObj();
	}

	/**
	 * The target type of the job the wizard submits.
	 */
	public void setTargetType(String targetType)
	{
		super.setTargetType(targetType);
		// Kept for submit, which passes it to the job creator.
		m_targetType = targetType;
	}

	/**
	 * The credentials the job runs with when they override the preferred ones.
	 */
	public void setOverrideCred(boolean override, String username, String password, String role)
	{
		// Replaces the session's logon. Finishing uses whatever was set last.
		m_override = override;
		m_username = username;
		m_password = password;
		m_role = role;
	}

	/** The wizard's title. */
	public String getDisplayName()
	{
		return MessageBundle.getMessageBundle("Vto").getMessage("3601", false);
	}

	/** The file page. */
	public int getNumPages()
	{
		return 1;
	}

	/** The file page of the dump files. */
	public VtoWizardPage getPageAt(int index)
	{
		// Only index 0 exists; any other index gives null.
		if (index != 0)
			return null;
		// Made once and reused, so the page keeps its entries while the wizard moves between
		// pages.
		if (m_filePage == null)
			m_filePage = new VtonDataFilePage((VboDBObject) getJob(), this, VtonDataFilePage.EXPORT);
		return m_filePage;
	}

	/** The job's dump files. */
	public String[] getFiles()
	{
		try
		{
			// The job holds one comma-separated string. Tokens are trimmed, and empty ones are
			// skipped: "a.dmp, ,b.dmp" gives {"a.dmp", "b.dmp"}.
			StringTokenizer files = new StringTokenizer(getJob().getExportFile(), ",");
			String[] result = new String[files.countTokens()];
			for (int i = 0; i < result.length; i++)
				result[i] = files.nextToken().trim();
			return result;
		}
		catch (VboInsufficientInitException e)
		{
			// A job not yet initialized starts the page with no files.
			return new String[0];
		}
	}

	/** Writes the dump files and the largest size of one. */
	public void setFiles(String[] files, String maxSize) throws VtoException
	{
		StringBuffer list = new StringBuffer();
		for (int i = 0; i < files.length; i++)
			list.append((i > 0) ? "," : "").append(files[i]);
		try
		{
			getJob().setExportFile(list.toString());
			getJob().setExportFileSize(maxSize);
		}
		catch (VboInsufficientInitException e)
		{
			// Only the message is passed on.
			throw new VtoException(e.getMessage());
		}
	}

	/**
	 * Finishing: the job object makes the export's parameter file (with the logon of the
	 * credentials), its script and summary, and the job is submitted to the management server.
	 */
	public void updateDataSource() throws VboValidateException, VboInsufficientInitException,
			VboDataSourceUpdateException
	{
		VbonExport job = getJob();
		// Set before the parameter file is generated, because that file carries this logon.
		job.setUserName(m_username);
		job.setUserID(VtonJob.userID(m_username, m_password, m_role));
		job.generateParameterCmdFile();
		job.generateTCLScript();
		job.generateSummary();
		VtonJob.submit(job, m_session, m_client, m_targetType, "3266");
		// Fired only when the submit threw nothing.
		fireVtoAdminObjectEvent(constructCreatedEvent());
	}
}
