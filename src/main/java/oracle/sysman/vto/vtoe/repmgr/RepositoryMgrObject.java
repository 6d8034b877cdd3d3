package oracle.sysman.vto.vtoe.repmgr;

import java.awt.Frame;
import java.io.IOException;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboe.repmgr.RunSilent;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The repository manager wizard's object: the pages fill the same responses a response file
 * holds (<CODE>[GENERAL] OPERATION=CREATE</CODE>, <CODE>[DBA_LOGIN]</CODE>,
 * <CODE>[REPOSITORY]</CODE>), and finishing the wizard runs the create on them as the silent mode
 * does (<CODE>RunSilent</CODE>).
 */
public class RepositoryMgrObject implements VtoWizardObject
{
	private static MessageBundle m_msgBundle = new MessageBundle("Vte");

	/**
	 * Each row holds section, key, label message id, and "*" to mask the field. The page reads
	 * them by these positions.
	 */
	private static final String[][] DBA_FIELDS =
	{
		{"DBA_LOGIN", "USERNAME", "3113", ""},
		{"DBA_LOGIN", "PASSWORD", "3114", "*"},
		{"DBA_LOGIN", "SERVICE", "3115", ""},
	};

	private static final String[][] REPOSITORY_FIELDS =
	{
		{"REPOSITORY", "USERNAME", "3113", ""},
		{"REPOSITORY", "PASSWORD", "3114", "*"},
		{"REPOSITORY", "DEFAULT_TABLESPACE", "3116", ""},
		{"REPOSITORY", "TEMPORARY_TABLESPACE", "3117", ""},
	};

	/**
	 * No file name: this map is filled only through setProfileString, starting from the defaults
	 * set in the constructor.
	 */
	private IniFile m_responses = new IniFile(null);
	private Vector m_listeners = new Vector();
	private boolean m_successful = false;

	/**
	 * @param parent the frame the wizard is shown in, or null (not kept)
	 * @param args the parsed command line of the program (the wizard reads no response file)
	 */
	public RepositoryMgrObject(Frame parent, Arguments args)
	{
		// Preset responses: the operation is always a create, and the repository's default
		// tablespace appears prefilled on the second page.
		m_responses.setProfileString("GENERAL", "OPERATION", "CREATE");
		m_responses.setProfileString("REPOSITORY", "DEFAULT_TABLESPACE", "OEM_REPOSITORY");
	}

	/**
	 * The responses the pages fill.
	 */
	public IniFile getResponses()
	{
		return m_responses;
	}

	/**
	 * A response, or "" when it has none.
	 */
	public String getResponse(String section, String key)
	{
		try
		{
			return m_responses.getProfileString(section, key, "");
		}
		catch (IOException e)
		{
			// The constructor has already created the map, so this branch only satisfies the
			// checked exception.
			return "";
		}
	}

	/**
	 * Sets a response.
	 */
	public void setResponse(String section, String key, String value)
	{
		m_responses.setProfileString(section, key, value);
	}

	/**
	 * True once the wizard's create ran to its end.
	 */
	public boolean isSuccessful()
	{
		return m_successful;
	}

	public int getNumPages()
	{
		return 2;
	}

	public VtoWizardPage getPageAt(int index)
	{
		switch (index)
		{
			case 0:
				return new RepositoryMgrPage(m_msgBundle.getMessage("3111", false), this, DBA_FIELDS);
			case 1:
				return new RepositoryMgrPage(m_msgBundle.getMessage("3112", false), this, REPOSITORY_FIELDS);
			default:
				// Only two pages, matching getNumPages.
				return null;
		}
	}

	public String getDisplayName()
	{
		return m_msgBundle.getMessage("3110", false);
	}

	/**
	 * Runs the create on the responses; a failure keeps the wizard open with its message.
	 */
	public void updateDataSource() throws VboValidateException, VboInsufficientInitException,
			VboDataSourceUpdateException
	{
		// Reset first, so a failed run after an earlier success reports false.
		m_successful = false;
		try
		{
			new RunSilent(m_responses).run();
		}
		catch (RepositoryActionException e)
		{
			VxxtTRACE.out("RepositoryMgrObject: " + e.getUserMessage());
			// Either failure becomes an update exception that carries the message, which keeps the
			// wizard open.
			throw new VboDataSourceUpdateException(0, e.getUserMessage(), null);
		}
		catch (Exception e)
		{
			VxxtTRACE.out("RepositoryMgrObject: " + e);
			// String.valueOf turns a null message into "null" instead of passing null on.
			throw new VboDataSourceUpdateException(0, String.valueOf(e.getMessage()), null);
		}
		m_successful = true;
	}

	public void addVtoAdminObjectListener(VtoAdminObjectListener l)
	{
		m_listeners.addElement(l);
	}
}
