/*
 * Drives a change of primary role in a standby configuration as a wizard. The constructor reads
 * the configuration through the session opened on the selected target. It then checks the client,
 * the user and target managers, the database targets and the session key, and adds pages only if
 * every check passes. Pages record the chosen standby site and open the primary and standby
 * sessions through connectToTarget or preferred credentials; m_sessionType decides which
 * created-flag each new session sets. When the wizard finishes, a separate thread builds the
 * progress dialog into progDlg. doMove, bounceDB and the parameter-file helpers all write to
 * progDlg, so they can only run after that point.
 */
package oracle.sysman.vtt.standby;

import java.awt.Component;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class FailoverWizard extends StandbyWizard
{
	/**
	 * Shared message sources. m_msgBundle supplies wizard text and the two titles below, and
	 * m_VtoMsgBundle supplies the setup errors reported by init.
	 */
	private static MessageBundle m_msgBundle = new MessageBundle("Standby");
	private static MessageBundle m_VtoMsgBundle = new MessageBundle("Vto");

	/**
	 * Session statements run in doMove on each physical site's session: ON before the move, OFF
	 * after it or on the early exit when the primary parameter file cannot be written.
	 */
	private static final String SET_EVENTS_ON 	= "alter session set events '10165 trace name context forever'";
	private static final String SET_EVENTS_OFF 	= "alter session set events '10165 trace name context off'";

	/**
	 * Loaded once for the class; getWizardTitle picks one of them by command type.
	 */
	private static final String s_titleFailover = m_msgBundle.getMessage ("3600", false);
	private static final String s_titleSwitchover = m_msgBundle.getMessage ("3601", false);

	/**
	 * Loaded in init through m_configSession; setConfigName then sets its name to the one the
	 * wizard was opened with.
	 */
	private ConfigInfo config;
	private String m_configName;
	/**
	 * primarySite is taken from config in init. standbySite stays null until a page calls
	 * setStandbySite, and doMove needs it set.
	 */
	private SiteInfo primarySite = null;
	private SiteInfo standbySite = null;

	/**
	 * Backend server taken from the EM client; it is cast to a session factory for every session
	 * connectToTarget opens, and it is passed to each Site that getBackendSiteObject builds.
	 */
	private VboDBServer m_objServer;
	private UserManager userMngr;
	/**
	 * Session key from the client. Its locale is used by connectToTarget, and it is handed to each
	 * StandbyTargetService.
	 */
	private VxxOEMKey m_key;

	private Client m_client;

	private StandbyTree m_tree;
	private TargetManager targetManager;

	/**
	 * Temporary parameter files written on each site in doMove and passed to bounceDB, which
	 * deletes them.
	 */
	private String m_pStandbyIniFile;
	private String m_pPrimaryIniFile;

	/**
	 * Connect point of the configuration in the repository. getTargetSession reuses
	 * m_configSession when the selected target equals it, ignoring case.
	 */
	private String m_currentTargetName;

	/**
	 * m_configSession comes from the tree and closeCreatedSessions never closes it; the primary
	 * and standby sessions are closed there only when their created-flag is set.
	 */
	private VdbIDLSession m_configSession = null;
	private VdbIDLSession m_primarySession = null;
	private VdbIDLSession m_standbySession = null;

	/**
	 * Set when connectToTarget succeeds while m_sessionType names that role. closeCreatedSessions
	 * reads these flags.
	 */
	public boolean m_primarySessionCreated = false;
	public boolean m_standbySessionCreated = false;

	/**
	 * Callers set this to PRIMARY or STANDBY before connectToTarget so the new session counts
	 * against the right role; any other value sets neither flag.
	 */
	public  int m_sessionType;
	public  final int PRIMARY = 1;
	public  final int STANDBY = 2;

	/**
	 * Optional connect pages, added hidden by addPages and shown by setConnectPrimaryPage or
	 * setConnectStandbyPage. Page numbering and page count depend on whether they are visible.
	 * connectPrimaryPage is created only for command type 14513.
	 */
	private FailoverWizConnectPrimary connectPrimaryPage = null;
	private FailoverWizConnectStandby connectStandbyPage = null;

	/**
	 * Either 14512 or 14513. It chooses the page sequence, the numbering, the title and the
	 * progress dialog class.
	 */
	private int m_commandType;
	/**
	 * Set only by the finish thread. Every progress or error call in doMove, bounceDB and the file
	 * helpers needs it to be non-null.
	 */
	private StandbyProgressDialog progDlg;
	/**
	 * True only when init ran to its end; runWizard does nothing otherwise.
	 */
	private boolean m_init = false;

	private BufferedFrame m_parent;

	public FailoverWizard (
					BufferedFrame parent,
					int commandType,
					StandbyTree tree,
					Client client,
					String configName,
					String selectedTarget)
	{
		super(parent, false);
		m_parent = parent;
		// All setup, including page creation, happens in init. An early return there leaves m_init
		// false, so the wizard never shows.
		init (commandType, tree, client, configName, selectedTarget);
	}

	/**
	 * Presents the wizard's pages to the user.
	 */
	private void addPages()
	{
		VxxtTRACE.out ("FailoverWizard::addPages()");

		// Both sequences start with the intro page and end with the summary. Connect pages are
		// added hidden so that showing them later keeps their place in the order. Command type
		// 14513 also puts a primary connect page right after the intro.
		if (getCommandType() == 14512)
		{
			FailoverWizIntro p0 = new FailoverWizIntro (this);
			addPage ((StandbyWizardPage)p0);

			FailoverWizStandby p1 = new FailoverWizStandby (this);
			addPage ((StandbyWizardPage)p1);

			connectStandbyPage = new FailoverWizConnectStandby (this);
			addPage ((StandbyWizardPage)connectStandbyPage);
			connectStandbyPage.setVisible (false);

			FailoverWizSummary p3 = new FailoverWizSummary (this);
			addPage ((StandbyWizardPage)p3);
		}
		else if (getCommandType() == 14513)
		{
			FailoverWizIntro p0 = new FailoverWizIntro (this);
			addPage ((StandbyWizardPage)p0);

			connectPrimaryPage = new FailoverWizConnectPrimary (this);
			addPage ((StandbyWizardPage)connectPrimaryPage);
			connectPrimaryPage.setVisible (false);

			FailoverWizStandby p1 = new FailoverWizStandby (this);
			addPage ((StandbyWizardPage)p1);

			connectStandbyPage = new FailoverWizConnectStandby (this);
			addPage ((StandbyWizardPage)connectStandbyPage);
			connectStandbyPage.setVisible (false);

			FailoverWizSummary p3 = new FailoverWizSummary (this);
			addPage ((StandbyWizardPage)p3);
		}
	}

	/**
	 * Restarts a site's database from pFile: a shutdown, then a startup with that file. Each path
	 * out deletes the file exactly once. A failed shutdown deletes it in its catch and returns
	 * before the startup block, and the finally block deletes it after the startup step. Returns
	 * false after reporting through progDlg if either step fails.
	 */
	boolean bounceDB (VboSite objVbo, String pFile)
	{
		try
		{
			progDlg.writeProgress (VxxUtil.stbyMsgBundle.getMessage ("3693", false));
			((VboStandby)objVbo).shutdown ();
		}
		catch (VboDataSourceUpdateException ex)
		{
			progDlg.generateError (ex, "3694");

			deleteInitializationFile (objVbo, pFile);

			VxxtTRACE.out ("VboDataSourceUpdateException " + ex.getMessage ());
			VxxtTRACE.stackTrace (ex);
			return false;
		}
		try
		{
			// A startup failure still removes the file through the finally block below.
			progDlg.writeProgress (VxxUtil.stbyMsgBundle.getMessage ("3695", false));
			((VboStandby)objVbo).startup (pFile);
		}
		catch (VboDataSourceUpdateException ex)
		{
			progDlg.generateError (ex, "3696");

			VxxtTRACE.out ("VboDataSourceUpdateException " + ex.getMessage ());
			VxxtTRACE.stackTrace (ex);
			return false;
		}
		finally
		{
			deleteInitializationFile (objVbo, pFile);
		}
		return true;
	}

	/**
	 * Looks up the current user's preferred credential for the given target name and type. It
	 * opens a SYSDBA session to databaseName only when the credential's target data equals SYSDBA
	 * and it has a non-empty username and password. Returns null when there is no current user,
	 * when the lookup fails (after an alert or exception box), or when the credential does not
	 * qualify. For example, target data NORMAL gives null without connecting.
	 */
	private VdbIDLSession
	checkExistingCreds (String databaseName,
					String sessionTargetName,
					String pTargetType)
	{
		VdbIDLSession pSession = null;

		User user = userMngr.getCurrentUser();
		if (user == null)
		{
			VxxUtil.reportError (this, VxxUtil.stbyVtoMsgBundle.getMessage ("2015", true), 0);
			return null;
		}

		Target target = new Target (sessionTargetName, pTargetType);

		PreferredCredential preferredCredential;
		try
		{
			preferredCredential = user.getPreferredCredential (target);
		}
		catch (SecureCommException ex)
		{
			String str = MessageBundle.getMessageBundle ("EmSDK").getMessage ("1100", true);
			AppAlert alert = new AppAlert (getFrame(), str, 0, 1);
			alert.runAlert();
			return null;
		}
		catch (BadParameterException ex)
		{
			VxxUtil.displayExceptionBox (this, ex);
			VxxtTRACE.stackTrace (ex);
			return null;
		}
		finally
		{
			// Releases the user on every path once the lookup has been attempted; the early return
			// for a missing user happens before this.
			user.release ();
		}

		if (preferredCredential != null && preferredCredential.getTargetData () != null &&
			(preferredCredential.getTargetData() == null ||
			preferredCredential.getTargetData().equals( "SYSDBA")))
		{
			if (preferredCredential != null &&
				preferredCredential.getUsername() != null &&
				!preferredCredential.getUsername().equals("") &&
				preferredCredential.getPassword() != null &&
				!preferredCredential.getPassword().equals(""))
			{
				pSession = connectToTarget (databaseName, preferredCredential.getUsername(), preferredCredential.getPassword());
			}
		}
		return pSession;
	}

	/**
	 * Returns true at once if the dialog already reports connected sessions for pSession.
	 * Otherwise it shows the dialog and asks again after setVisible returns.
	 */
	public boolean checkSession (VdbIDLSession pSession)
	{
		CheckSessionDialog dlg = new CheckSessionDialog (m_parent, pSession);
		if (dlg.connectedSessions())
			return true;

		dlg.setVisible (true);
		return dlg.connectedSessions();
	}

	/**
	 * Closes only the sessions flagged as created by connectToTarget. A close failure is only
	 * traced.
	 */
	public void closeCreatedSessions()
	{
		try
		{
			if (m_primarySessionCreated)
			{
				m_primarySession.close();
			}
			if (m_standbySessionCreated)
			{
				m_standbySession.close();
			}
		}
		catch (VdbLostConnectionException ex1)
		{
			VxxtTRACE.out ("FailoverWizard::close VdbLostConnectionException " + ex1.getMessage ());
		}
		catch (VdbSQLException ex1)
		{
			VxxtTRACE.out ("FailoverWizard::close VdbLostConnectionException " + ex1.getMessage ());
		}
	}

	/**
	 * Opens a SYSDBA session to targetName through the backend server, using the session key's
	 * locale. Returns null when the connection fails. An error is shown only when the exception
	 * carries a positive Oracle error number; otherwise it is only traced. On success it sets the
	 * created-flag for the role m_sessionType names.
	 */
	VdbIDLSession
	connectToTarget (String targetName, String userName,String passWord)
	{
		VxxtTRACE.out ("FailoverWizard::connectToTarget(targetName, username, password)");

		VdbIDLSession pSession = null;

		Locale locale = VxxLocale.getLocale(m_key.locale);

		try
		{
			VxxTargetCredentials tc = new VxxTargetCredentials (userName, passWord, targetName, "SYSDBA", locale.toString());
			pSession = new VdbIDLSession (((VdbIDLSessionFactory)m_objServer).getSession(tc));

			if (m_sessionType == PRIMARY)
			{
				VxxtTRACE.out ("Primary session created");
				m_primarySessionCreated = true;
			}

			if (m_sessionType == STANDBY)
			{
				VxxtTRACE.out ("Standby session created");
				m_standbySessionCreated = true;
			}
		}
		catch (VdbLostConnectionException ex)
		{
			if (ex.oracleError > 0)
				VxxUtil.reportError (this, m_msgBundle.getMessage ("3094", false)+ ex.reason, 0);

			VxxtTRACE.out ("VdbLostConnectionException: VtorBackupSession.createSessionForConfiguration: " + ex.reason);
			VxxtTRACE.stackTrace (ex);
		}
		catch (VdbSQLException ex)
		{
			if (ex.oracleError > 0)
				VxxUtil.reportError (this, m_msgBundle.getMessage ("3094", false) + ex.reason, 0);

			VxxtTRACE.out ("VdbSQLException: VtorBackupSession.createSessionFromPreferredCred: " + ex.reason);
			VxxtTRACE.stackTrace (ex);
		}

		return pSession;
	}

	/**
	 * Writes the site's init.ora into a temporary file on the site.
	 * @return name of the temporary file, or null on failure
	 */
	String createInitializationFile (VboSite objVbo,
			VdbIDLSession pSession,
			VboSiteInfo si)
	{
		String pFile = null;
		String pDBName;

		String initFileData = null;

		try
		{
			// The parameter text is generated from the site's live session, its SID and its
			// database name. A failure here has created nothing on the site yet, so it returns
			// null with nothing to remove.
			initFileData = VxxUtil.createInitORA (pSession, si.sid, ((VboDBObject) objVbo).getDBName ());
		}
		catch (VdbLostConnectionException e)
		{
			VxxtTRACE.out ("FailoverWizard::createInitializationFile: exception retrieving init.ora");
			VxxtTRACE.out ("VdbLostConnectionException " + e.reason);
			return pFile;
		}
		catch (VdbSQLException e)
		{
			VxxtTRACE.out ("FailoverWizard::createInitializationFile: exception retrieving init.ora");
			VxxtTRACE.out ("VdbSQLException " + e.reason);
			return pFile;
		}

		if (initFileData == null)
		{
			VxxtTRACE.out ("FailoverWizard::createInitializationFile: initFileData is null");
			return pFile;
		}

		// getBytes uses the platform default charset.
		byte[] b = initFileData.getBytes ();

		try
		{
			// The temporary file is created on the site through the backend object. From here on,
			// a failed write deletes it before null is returned.
			pFile = ((VboStandby)objVbo).createTempFile ();
			if (pFile == null)
			{
				VxxtTRACE.out ("FailoverWizard::createInitializationFile: tmpFileName is null");
				return pFile;
			}
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out ("FailoverWizard::createInitializationFile: exception creating temp file");
			VxxtTRACE.out ("VboInitFailureException " + e.reason);
			return pFile;
		}

		try
		{
			progDlg.writeProgress (VxxUtil.stbyMsgBundle.getMessage ("3690", false));

			((VboStandby)objVbo).writeToFile (pFile, b, b.length);

			pDBName = ((VboDBObject)objVbo).getDBName ();
			VxxtTRACE.out ("DB Name: " + pDBName + " " + "Temp file name " + pFile);
		}
		catch (VboDataSourceUpdateException ex)
		{
			progDlg.generateError (ex, "3691");
			VxxtTRACE.out ("VboDataSourceUpdateException " + ex.getMessage ());
			VxxtTRACE.stackTrace (ex);
			deleteInitializationFile (objVbo, pFile);
			return null;
		}

		return pFile;
	}

	/**
	 * Delete pfile.
	 */
	void deleteInitializationFile (VboSite objVbo, String pFile)
	{
		// Reports progress before deleting. A delete failure is only traced, so callers cannot
		// tell whether the file is gone.
		progDlg.writeProgress (VxxUtil.stbyMsgBundle.getMessage ("3692", false));

		try
		{
			((VboStandby)objVbo).deleteTempFile (pFile);
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out ("FailoverWizard::deleteInitializationFile: exception deleting temp file");
			VxxtTRACE.out ("VboInitFailureException " + e.reason);
		}
	}

	/**
	 * Moves the primary role to the selected standby site; on a failover (isFailover, as the site's
	 * server object reads it) the primary site is not prepared or restarted.
	 */
	boolean doMove (boolean isFailover)
	{
		VxxtTRACE.out ("FailoverWizard::doMove(): " + Thread.currentThread().getName());

		// msgId follows the stage reached, so a lost connection reports where it happened: 3680
		// while preparing the standby, 3681 once the primary is being prepared, then 3683 or 3685
		// once the move starts.
		String msgId = "3680";

		try
		{
			VboSiteInfo bsi;
			VboSiteInfo hsi = null;

			VboSite objVbo = null;
			VboSite objStandby;

			VdbIDLSession s;
			// For a non-physical configuration the site objects are built on the configuration
			// session. For a physical one each site uses its own session, which must already be
			// set by the pages.
			if (!isPhysical())
				s = m_configSession;
			else
				s = getStandbySession();

			objStandby = getBackendSiteObject (s, getStandbySite());

			bsi = objStandby.getSiteInfo ();

			// The standby's own type in bsi decides whether parameter files are written, the event
			// is set and databases are restarted, for the primary as well.
			if (bsi.standby_type.equals ("physical"))
			{
				progDlg.writeProgress (VxxUtil.stbyMsgBundle.getMessage ("3688", false));

				// createInitializationFile returns null on any failure, with the temporary file
				// already removed if it was created. The move is then abandoned before anything on
				// either site has changed.
				m_pStandbyIniFile = createInitializationFile (objStandby, getStandbySession(), bsi);
				if (m_pStandbyIniFile == null)
				{
					progDlg.writeProgress (VxxUtil.stbyMsgBundle.getMessage ("3689", false));

					VxxtTRACE.out ("FailoverWizard::bounceDB pFile is null");
					closeCreatedSessions();
					return false;
				}

				// The event is turned on only after the standby file exists, so the early return
				// above never leaves it set.
				getStandbySession().executeDDL (SET_EVENTS_ON);
			}

			// Switchover path: builds the primary's site object and, for a physical standby, the
			// primary's parameter file.
			if (!isFailover)
			{
				if (!isPhysical())
					s = m_configSession;
				else
					s = getPrimarySession();

				msgId = "3681";
				objVbo = getBackendSiteObject (s, getPrimarySite());
				hsi = objVbo.getSiteInfo ();

				if (bsi.standby_type.equals ("physical"))
				{
					progDlg.writeProgress (VxxUtil.stbyMsgBundle.getMessage ("3688", false));

					m_pPrimaryIniFile = createInitializationFile (objVbo, getPrimarySession(), hsi);
					if (m_pPrimaryIniFile == null)
					{
						progDlg.writeProgress (VxxUtil.stbyMsgBundle.getMessage ("3689", false));

						VxxtTRACE.out ("FailoverWizard::bounceDB pFile is null");
						// The standby event is already on at this point, so it is turned off
						// before giving up.
						getStandbySession().executeDDL (SET_EVENTS_OFF);
						closeCreatedSessions();
						return false;
					}

					getPrimarySession().executeDDL (SET_EVENTS_ON);
				}

			}

			//////////////////////////////////////////////////////////
			// Perform Move.  Shut down DB if physical.
			//////////////////////////////////////////////////////////
			String msg = VxxUtil.stbyMsgBundle.getMessage (isFailover ? "3682" : "3684", false);
			progDlg.writeProgress (msg);

			msgId = isFailover ? "3683" : "3685";
			// The role move itself. Any exception from here on reaches the catch blocks, which
			// report, trace and close created sessions.
			objStandby.doMove (bsi, isFailover);

			// hsi stays null on a failover, so only a switchover restarts the old primary, and it is
			// restarted before the new primary.
			if (hsi != null && hsi.standby_type.equals ("physical"))
			{
				// nextStep advances the progress dialog one stage for each restarted site and once
				// more after the final wait.
				progDlg.nextStep ();

				// The progress argument is host and SID joined by an underscore; host dbhost with
				// SID orcl gives dbhost_orcl.
				Object args[] = { hsi.host + "_" + hsi.sid };
				msg = VxxUtil.stbyMsgBundle.getMessage ("3687", false, args);

				progDlg.writeProgress (msg);

				if (!bounceDB (objVbo, m_pPrimaryIniFile))
				{
					closeCreatedSessions();
					return false;
				}
			}

			if (bsi.standby_type.equals ("physical"))
			{
				progDlg.nextStep ();
				
				Object args[] = { bsi.host + "_" + bsi.sid };
				msg = VxxUtil.stbyMsgBundle.getMessage ("3686", false, args);

				progDlg.writeProgress (msg);

				// bounceDB has already reported and deleted the standby file by the time it
				// returns false.
				if (!bounceDB (objStandby, m_pStandbyIniFile))
				{
					closeCreatedSessions();
					return false;
				}
			}

			// On a physical failover only the standby session had the event turned on, so only that
			// one is turned off, and the wait for DR is skipped.
			if (isFailover && bsi.standby_type.equals ("physical"))
			{
				getStandbySession().executeDDL (SET_EVENTS_OFF);
				closeCreatedSessions();
				return true;
			}

			// This is reached only on switchover, where both sessions had event 10165 turned on, so
			// both are turned off.
			if (bsi.standby_type.equals ("physical"))
			{
				getStandbySession().executeDDL (SET_EVENTS_OFF);
				getPrimarySession().executeDDL (SET_EVENTS_OFF);
			}

			msg = VxxUtil.stbyMsgBundle.getMessage ("3697", false);
			progDlg.writeProgress (msg);

			// Blocks on the standby session through VxxUtil.waitForDR before the created sessions
			// are closed.
			VxxUtil.waitForDR (getStandbySession());

			closeCreatedSessions();

			progDlg.nextStep ();

			return true;
		}
		catch (VdbLostConnectionException ex)
		{
			// Reports with msgId, so the message matches the stage reached. The other catch blocks
			// always report with 3680.
			progDlg.generateError (ex, msgId);
			VxxtTRACE.out ("FailoverWizard::doMove VdbLostConnectionException " + ex.getMessage ());
			VxxtTRACE.stackTrace (ex);
			closeCreatedSessions();
			return false;
		}
		catch (VdbSQLException ex)
		{
			progDlg.generateError (ex, "3680");
			VxxtTRACE.out ("FailoverWizard::doMove VdbLostConnectionException " + ex.getMessage ());
			VxxtTRACE.stackTrace (ex);
			closeCreatedSessions();
			return false;
		}
		catch (VboInitFailureException ex)
		{
			progDlg.generateError (ex, "3680");
			VxxtTRACE.out ("FailoverWizard::doMove VboInitFailureException " + ex.getMessage ());
			VxxtTRACE.stackTrace (ex);
			closeCreatedSessions();
			return false;
		}
		catch (VboInsufficientInitException ex)
		{
			progDlg.generateError (ex, "3680");
			VxxtTRACE.out ("FailoverWizard::doMove VboInsufficientInitException " + ex.getMessage ());
			VxxtTRACE.stackTrace (ex);
			closeCreatedSessions();
			return false;
		}
		catch (VtoCreationFailureException ex)
		{
			progDlg.generateError (ex, "3680");
			VxxtTRACE.out ("FailoverWizard::doMove VtoCreationFailureException " + ex.getMessage ());
			VxxtTRACE.stackTrace (ex);
			closeCreatedSessions();
			return false;
		}
	}

	/**
	 * Wraps the site in a Site built on session s and the backend server, then narrows its backend
	 * object to a site. It sets that object's context from the same StandbyContext and initialises
	 * it with 1. Creation or initialisation failures are thrown, and doMove turns them into a
	 * reported failure.
	 */
	VboSite getBackendSiteObject (VdbIDLSession s, SiteInfo si)
		throws VtoCreationFailureException,VboInitFailureException
	{
		StandbyContext c = new StandbyContext (si);
		
		VboSite objVbo = VboSiteHelper.narrow (
			new Site (si.getName(), c, s, 0, m_objServer).getBackendObj ());
		
		((VboStandby)objVbo).setObjectContext (c.getContext ());
		((VboObject)objVbo).init (1);
		return objVbo;
	}

	protected int getCommandType()
	{
		return m_commandType;
	}

	public ConfigInfo getConfig()
	{
		return config;
	}

	String getConfigName()
	{
		return m_configName;
	}

	/**
	 * Returns the configuration's connect point from the tree's repository, or null when the
	 * repository has no such configuration; init stops on null.
	 */
	String getCurrentTargetName (String configName)
	{
		ConfigInfo ci = null;

		ci = m_tree.getRepository().getConfig (configName);
		if (ci == null)
			return null;

		return ci.getConnectPoint();
	}
	
	/**
	 * Asks a StandbyTargetService built on the session key for the discovered database name of the
	 * site. A null result makes the target getters fall back to a built name.
	 */
	String getDiscoveredDB (SiteInfo si)
	{
		// Check for a discovered target
		StandbyTargetService sts = new StandbyTargetService (m_key);
		if (sts != null)
			return sts.getDiscoveredDBforSite (si);
		else
			return null;
	}	

	protected VdbIDLSession getPrimarySession ()
	{
		return m_primarySession;
	}

	SiteInfo getPrimarySite ()
	{
		return primarySite;
	}

	/**
	 * Prefers the discovered database name for the configuration's primary. Otherwise it joins the
	 * instance name, an underscore and the host name after stripNodeName. For example, instance
	 * orcl on a host that strips to dbhost gives orcl_dbhost.
	 */
	public String getPrimaryTarget ()
	{
		SiteInfo si = getConfig().getPrimary();
		String targetName = getDiscoveredDB (si);

		if (targetName != null)
			return targetName;

		StandbyTargetService sts = new StandbyTargetService (m_key);
		if (sts != null)
			targetName = si.getInstanceName() + "_" +
							StandbyTargetService.stripNodeName (si.getHostName());

		return targetName;
	}

	protected VdbIDLSession getStandbySession ()
	{
		return m_standbySession;
	}

	SiteInfo getStandbySite()
	{
		return standbySite;
	}

	/**
	 * The discovered name is looked up with the configuration's own SiteInfo of the same name, but
	 * the fallback name is built from si itself.
	 */
	public String getStandbyTarget (SiteInfo si)
	{
		SiteInfo si2 = getConfig().getSite (si.getName());

		String targetName = getDiscoveredDB(si2);
		if (targetName != null)
			return targetName;

		StandbyTargetService sts = new StandbyTargetService (m_key);
		if (sts != null)
			targetName = si.getInstanceName() + "_" +
							StandbyTargetService.stripNodeName (si.getHostName());

		return targetName;
	}

	/**
	 * Reuses the configuration session when the selected target is the configuration's connect
	 * point. Otherwise it tries the credential stored for the configuration target, then the one
	 * stored for the database target; each opens a session to selectedTargetName. Returns null if
	 * neither qualifies.
	 */
	VdbIDLSession getTargetSession (String selectedTargetName)
	{
		VdbIDLSession nSession = null;

		if (m_currentTargetName.equalsIgnoreCase (selectedTargetName))
			return m_configSession;

		nSession = checkExistingCreds (selectedTargetName, getConfigName(), "oracle_sysman_hotstandby_config");
		if (nSession != null)
			return nSession;

		nSession = checkExistingCreds (selectedTargetName, selectedTargetName, "oracle_sysman_database");
		if (nSession != null)
			return nSession;
		
		return nSession;
	}
	
	/**
	 * Returns the names of every target of the given type as Strings, or null when the lookup
	 * fails or finds none. init treats null as having no database targets and stops.
	 */
	private Object[] getTargets (String targetType)
	{   
		Target[] targets = null;

		try
		{
			targets = targetManager.getTargets (targetType);
		}
		catch (InternalException e)
		{
			VxxtTRACE.stackTrace (e);
			return null;
		}			
		
		if (targets == null)
		{
			VxxtTRACE.out ("FailoverWizard: No discovered targets found...");
			return null;
		}			
		
		int count = targets.length;
		if (count == 0)
		{
			VxxtTRACE.out ("FailoverWizard: No discovered targets found...");
			return null;
		}		
		else
		{
			VxxtTRACE.out ("FailoverWizard: Discovered targets: " + count);

			Object availableTargets[] = new Object [targets.length];
			for (int i=0; i < targets.length; ++i)
				availableTargets[i] = new String(targets[i].name);

			return availableTargets;
		}			
	}								

	/**
	 * Return 0 based index of the current page compared to actual number of page visible.
	 *
	 */
	protected int getWizardCurrentPageIndex(StandbyWizardPage currentPage)
	{
		int currentPageIndex = 0;

		if (currentPage == null)
		{
			return currentPageIndex;
		}

		// Worked case for 14512: intro 0, standby 1, standby connect 2, and summary 2, or 3 when
		// the connect page is shown. connectStandbyPage is non-null here because addPages created
		// it for both command types.
		if (getCommandType() == 14512)
		{
			if (currentPage instanceof FailoverWizIntro)
			{
				currentPageIndex = 0;
			}
			else if (currentPage instanceof FailoverWizStandby)
			{
				currentPageIndex = 1;
			}
			else if (currentPage instanceof FailoverWizConnectStandby)
			{
				currentPageIndex = 2;
			}
			else if (currentPage instanceof FailoverWizSummary)
			{
				currentPageIndex = 2;

				if (((WizardPage)connectStandbyPage).isVisible())
				{
					currentPageIndex++;
				}
			}
		}
		else if (getCommandType() == 14513)
		{
			// Worked case for 14513 with both connect pages shown: intro 0, primary connect 1,
			// standby 2, standby connect 3, summary 4. With both hidden the summary is 2.
			if (currentPage instanceof FailoverWizIntro)
			{
				currentPageIndex = 0;
			}
			else if (currentPage instanceof FailoverWizConnectPrimary)
			{
				currentPageIndex = 1;
			}
			else if (currentPage instanceof FailoverWizStandby)
			{
				currentPageIndex = 1;

				if (((WizardPage)connectPrimaryPage).isVisible())
				{
					currentPageIndex++;
				}
			}
			else if (currentPage instanceof FailoverWizConnectStandby)
			{
				currentPageIndex = 2;

				if (((WizardPage)connectPrimaryPage).isVisible())
				{
					currentPageIndex++;
				}
			}
			else if (currentPage instanceof FailoverWizSummary)
			{
				currentPageIndex = 2;

				if (((WizardPage)connectPrimaryPage).isVisible())
				{
					currentPageIndex++;
				}

				if (((WizardPage)connectStandbyPage).isVisible())
				{
					currentPageIndex++;
				}
			}
		}

		return currentPageIndex;
	}

	/**
	 * Number of pages currently visible in the wizard.
	 *
	 */
	protected int getWizardPageCount()
	{
		// Three pages are always counted: intro, standby and summary. Each visible connect page
		// adds one, so 14513 with both shown gives 5, one more than the highest index above.
		int pageCount = 0;

		if (getCommandType() == 14512)
		{
			// Base number of pages in wizard...
			pageCount = 3;

			if (connectStandbyPage != null && connectStandbyPage.isVisible())
			{
				pageCount++;
			}
		}
		else if (getCommandType() == 14513)
		{
			// Base number of pages in wizard...
			pageCount = 3;

			if (connectPrimaryPage != null && connectPrimaryPage.isVisible())
			{
				pageCount++;
			}

			if (connectStandbyPage != null && connectStandbyPage.isVisible())
			{
				pageCount++;
			}
		}

		return pageCount;
	}

	protected String getWizardTitle()
	{
		// Stays null for any command type other than the two handled here.
		String titleStr = null;

		if (getCommandType() == 14512)
		{
			titleStr = s_titleFailover;
		}
		else if (getCommandType() == 14513)
		{
			titleStr = s_titleSwitchover;
		}

		return titleStr;
	}

	/**
	 * Setup order matters. The configuration read needs the tree and m_objServer, the target check
	 * needs the managers, and connectToTarget later needs m_key. Each early return leaves m_init
	 * false with no pages added.
	 */
	private void init (int commandType,
			StandbyTree tree,
			Client client,
			String configName,
			String sessionTargetName)
	{
		VxxtTRACE.out ("AddDRConfigWizard::constructor "+ commandType);

		m_client = client;
		if (m_client == null || m_client.wasAlternateLogin ())
		{
			VxxUtil.reportError (this, m_VtoMsgBundle.getMessage ("2007", false), 0);
		}

		EMClient pClient = (EMClient)m_client;
		m_objServer = pClient.getBackendVboDBServer ();

		if (m_objServer == null)
		{
			VxxUtil.reportError (this, m_VtoMsgBundle.getMessage ("2014", true), 0);
		}
		m_tree = tree;
		if (m_tree == null)
		{
			VxxUtil.reportError (this, m_VtoMsgBundle.getMessage ("2015", true), 0);
		}

		// The session for the selected target; the configuration is read through it and it is
		// reused for non-physical moves.
		m_configSession = m_tree.getStandbyTargetSession (sessionTargetName);
		if (m_configSession == null)
		{
			VxxUtil.reportError (this, m_VtoMsgBundle.getMessage ("2015", true), 0);
		}

		try
		{			
			ConfigManager mgr = new ConfigManager (m_configSession, m_objServer);
			config = mgr.getConfigInfo (configName);
			setConfigName (configName);
		}
		catch (VxxStandbyException e)
		{
			VxxUtil.reportError (e);
			return;
		}

		m_currentTargetName = getCurrentTargetName (configName);
		if (m_currentTargetName == null)
		{
			VxxUtil.reportError (VxxUtil.stbyMsgBundle.getMessage ("4039", false), 0);
			return;
		}

		// isPhysical and doMove read primarySite, so it must be set here.
		primarySite = config.getPrimary ();
		setCommandType (commandType);

		try
		{
			targetManager = m_client.getTargetManager();
			userMngr = m_client.getUserManager();
		}
		catch (InitException ex)
		{
			VxxUtil.displayExceptionBox (this, ex);
			return;
		}
		if (userMngr == null || targetManager == null)
		{
			VxxUtil.reportError (this, m_VtoMsgBundle.getMessage ("2015", true), 0);
			return;
		}

		// At least one database target must exist; otherwise an error is reported and the wizard
		// is not built.
		if (getTargets ("oracle_sysman_database") == null)
		{
			VxxtTRACE.out ("AddDRWizard:init No discovered targets found...");
			VxxUtil.reportError (this, m_msgBundle.getMessage ("1003", false), 2);
			return;
		}

		m_key = ((EMClient)m_client).getSessionKey ();
		if (m_key == null)
		{
			VxxUtil.reportError (this, m_VtoMsgBundle.getMessage ("2015", true), 0);
			VxxtTRACE.out ("validatePreferredCredential: invalid VxxOEMKey");
			return;
		}

		// Pages are added only after every check has passed, and m_init is set after them, so
		// runWizard shows a complete wizard.
		addPages();		
		m_init = true;
	}

	/**
	 * Decides from the primary site's standby type as loaded from the configuration.
	 */
	boolean isPhysical()
	{
		return primarySite.getStandbyType().equals ("physical");
	}

	boolean isSiteDiscovered (SiteInfo si)
	{
		// Delegates to a StandbyTargetService built on the session key.
		StandbyTargetService sts = new StandbyTargetService (m_key);

		if (sts != null)
			return sts.isSiteDiscovered(si);
		else
			return false;
	}

	public void runWizard()
	{
		if (!m_init)
			return;

		super.runWizard();
	}

	protected void setCommandType (int p)
	{
		m_commandType = p;
	}

	private void setConfigName (String configName)
	{
		// Renames the loaded ConfigInfo as well as recording the name in the wizard.
		config.setName (configName);
		m_configName = configName;
	}

	void setConnectPrimaryPage()
	{
		// Only command type 14513 creates this page in addPages.
		connectPrimaryPage.setVisible(true);
	}

	void setConnectStandbyPage()
	{
		connectStandbyPage.setVisible(true);
	}

	protected void setPrimarySession (VdbIDLSession pPrimary)
	{
		m_primarySession = pPrimary;
	}

	protected void setStandbySession (VdbIDLSession pStandby)
	{
		m_standbySession = pStandby;
	}

	void setStandbySite(SiteInfo si)
	{
		standbySite = si;
	}

	/**
	 * Overriden from StandbyWizard.
	 *
	 * @see oracle.ewt.wizard.WizardListener
	 */
	public void wizardCanceled (WizardEvent e)
	{
		// Closes the sessions this wizard opened before destroying it; the configuration session
		// is left open.
		VxxtTRACE.out ("FailoverWizard::wizardCanceled()");

		super.wizardCanceled (e);
		closeCreatedSessions ();
		destroyWizard();
	}

	/**
	 * Overriden from StandbyWizard.
	 *
	 * @see oracle.ewt.wizard.WizardListener
	 */
	public void wizardFinished (WizardEvent evt)
	{
		// Lets the finishing page record its final input, then starts a new thread to build and
		// show the progress dialog. This listener returns without waiting for the operation.
		VxxtTRACE.out ("FailoverWizard::wizardFinished()");

		StandbyWizardPage page = (StandbyWizardPage) evt.getPage();
		page.wizardFinished (evt);

		ProgressDialog thd;

		if (getCommandType() == 14512)
			thd = new ProgressDialog (14512);
		else
			thd = new ProgressDialog (14513);

		Thread t = new Thread (thd);
		t.start ();

		VxxtTRACE.out ("FailoverWizard::wizardFinished(): complete");
	}

	/**
	 * Runnable started by wizardFinished. It sets progDlg, shows the progress dialog that matches
	 * the command type, then shows an alert for 14512 when processing completed and refreshes the
	 * selected tree node.
	 */
	private class ProgressDialog implements Runnable
	{
		private int type;

		ProgressDialog (int type)
		{
			this.type = type;
		}
		
		/**
		 * Wakes one thread waiting in bwait on this object's monitor; being synchronized, it holds
		 * that monitor while calling notify.
		 */
		private synchronized void breakThread ()
		{
			try
			{
				notify ();
			}
			catch (java.lang.IllegalMonitorStateException ie)
			{
				VxxtTRACE.out (ie.getMessage ());
		    }
		}
		 
		/**
		 * Blocks on this object's monitor until breakThread notifies. An interrupt ends the wait
		 * after tracing.
		 */
		private synchronized void bwait ()
		{
			try
			{
			    wait ();
			}
			catch (java.lang.InterruptedException ke)
			{
				VxxtTRACE.out (ke.getMessage ());
			}
			catch (java.lang.IllegalMonitorStateException ie)
			{
				VxxtTRACE.out (ie.getMessage ());
		    }
		}	
		
		public void run()
		{
			VxxtTRACE.out ("ProgressDialog::run(): " + Thread.currentThread().getName());

			if (type == 14512)
				progDlg = new FailoverProgressDialog (FailoverWizard.this);
			else if (type == 14513)
				progDlg = new SwitchoverProgressDialog (FailoverWizard.this);

			// The code after this line runs once setVisible returns, and the completion check
			// below reads the dialog's state at that moment.
			progDlg.m_progressDialog.setVisible (true);

			if (type == 14512)
			{
				// Only command type 14512 shows a completion alert.
				boolean complete = progDlg.m_progressDialog.isProcessingComplete();
				if (complete)
				{
					AppAlert alert;
		
					String msg = m_msgBundle.getMessage ("3666", false);
	
					alert = new AppAlert (getFrame(), msg, 1, 1);
					alert.runAlert ();
				}				
			}

			// refresh the tree
			if (m_tree != null)
				m_tree.refreshSelected();
				
			// Wakes any thread blocked in bwait on this Runnable.
			breakThread();
		}
	}
}
