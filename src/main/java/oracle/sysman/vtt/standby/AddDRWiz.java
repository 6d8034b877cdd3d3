/*
 * Runs a multi-page wizard that either imports an existing standby database or creates a new one
 * from a primary, and then records the resulting configuration and sites in the standby
 * repository. The constructors call init(), which gets the target and user managers, a backend
 * server, a repository session and a target service, and then addPages() builds the page list. The
 * pages call back into connectDB, validatePrmy, validateStby, setNodeFilter and the setters, which
 * fill shared fields such as the sessions, file lists and the init and listener buffers. When the
 * wizard finishes, wizardFinished() starts a ProgressDialog thread that creates progDlg, through
 * which createStandby() and addConfig() report their steps. BackgroundJob, CopyFiles and
 * ProgressDialog each signal completion with wait/notify on their own monitor, while they write
 * results directly into this object's fields.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.PrintJob;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.ewt.wizard.WizardEvent;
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
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vt.standby.StandbyTree;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxLocale;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Holds one ConfigInfo with a primary and a standby SiteInfo. Pages read and write the shared
 * state through the package-private accessors, so the order in which pages run decides which
 * fields are already set when a later step reads them.
 */
public class AddDRWiz extends StandbyWizard {
	/**
	 * Read once per instance. When set, it adds the shared pool and parallel server minimums in
	 * checkCompat, the extra parameter query in getPrmyInfo and the extra logical apply settings
	 * in setupLogicalDict.
	 */
	private final boolean OOWDEMO = StandbyUtil.getOOWDemoMode();
	private static MessageBundle vtoMsgBundle = new MessageBundle("Vto");

	/**
	 * Values for stbyType; UNKNOWN equals the field's default of zero, so the type is UNKNOWN
	 * until getStbyInfo, setNodeFilter or validateStby assigns it.
	 */
	public static final int PHYSICAL = 1;
	public static final int LOGICAL = 2;
	public static final int UNKNOWN = 0;

	/**
	 * When set, setDrsStart makes no change, a missing drs_start row is tolerated, validateStby
	 * returns after fixing only the site type, and getTargetNodeSource never filters by OS.
	 */
	private final boolean DEMO = StandbyUtil.getDemoMode();

	private static final String s_titleDRConfig = VxxUtil.stbyMsgBundle
			.getMessage("3013", false);
	private static final String s_titleSite = VxxUtil.stbyMsgBundle
			.getMessage("3014", false);

	private static final int s_importNumPagesDRConfig = 6;
	private static final int s_newNumPagesDRConfig = 10;
	private static final int s_importNumPagesSite = 4;
	private static final int s_newNumPagesSite = 8;

	/**
	 * Null until a connectDB call succeeds; connectDB clears the matching field when the user
	 * picks a different target, and the sessions are closed in wizardCanceled and at the end of
	 * ProgressDialog.run.
	 */
	private VdbIDLSession prmySess;
	private VdbIDLSession stbySess;
	/**
	 * Obtained in init() from the session key and released in finalize(); the StandbyRepository
	 * wraps the same session.
	 */
	private VdbCORBASession repSess;
	/**
	 * Target names that connectDB compares with its argument to decide whether the existing
	 * session can be reused.
	 */
	private String prmyTarget; 
	private String stbyTarget; 

	String m_configName; 
	private TargetManager targetManager;
	private UserManager userMngr; 

	private VxxOEMKey m_key;
	private StandbyTargetService stbyTS;

	static final int PRIMARY = 0;
	static final int STANDBY = 1;
	static final int NEW = 0;
	static final int EXISTING = 1;
	/**
	 * Defaults to EXISTING, so getStandbyExist() is true and wizardFinished chooses the
	 * add-configuration path unless setStandbyExist(NEW) is called.
	 */
	int stbyExist = EXISTING;
	ConfigInfo config; 
	SiteInfo primarySite = null;
	SiteInfo standbySite = null; 

	private AddDRWizStandbyType standbyTypePage; 
	private AddDRWizCreateStandby createStandbyPage; 
	private AddDRWizImportStandby importStandbyPage; 
	private AddDRWizConnectPrimary connectPrimaryPage; 
	private AddDRWizConnectStandby connectStandbyPage; 
	private AddDRWizLogicalSupport logicalSupportPage; 
																																			
	private int numSites; 
	private Client m_client; 
	private StandbyTree m_tree; 
	private int m_commandType; 

	private StandbyProgressDialog progDlg; 

	/**
	 * initBuf is the primary's init parameter text from getPrmyInit, later extended by addToInit
	 * or replaced by setInitContent; oldInitBuf keeps the unextended copy so setControlFiles can
	 * undo the appended lines.
	 */
	private String initBuf, oldInitBuf; 
	/**
	 * listenerBuf is the listener file read by the GET_LISTENER job; modifiedListenerBuf adds the
	 * standby entry and is cleared by setOracleHome so createStandby rebuilds it.
	 */
	private String listenerBuf, modifiedListenerBuf; 
	private String oraHome; 
	private String stbyNodeName; 
	private String stbyInstanceName, listenerName; 
	/**
	 * Written by BackgroundJob on its own thread; waitForJobs checks listenerJobDone before it
	 * blocks.
	 */
	private boolean gotListener = false; 
	private boolean gotOraHome = false; 
	private boolean m_init = false; 
	private boolean listenerJobDone = false; 
	/**
	 * editedInit marks user-edited init text, which setControlFiles then keeps; addedToInit makes
	 * addToInit run at most once until it is reset.
	 */
	private boolean editedInit = false; 
	private boolean addedToInit = false; 
	/**
	 * Set from db_file_name_convert and log_file_name_convert lines in the user's init text and
	 * passed to runHSCreate.
	 */
	private boolean disableRename = false; 
	private boolean disableLogRename = false; 
	/**
	 * bThread1 reads the listener file on the standby node; bThread2 reports OS copy progress.
	 * Both are stopped in wizardCanceled.
	 */
	private BackgroundJob bThread1 = null; 
	private BackgroundJob bThread2 = null; 
	/**
	 * Job codes matching the three branches of BackgroundJob.run, which tests the literal values
	 * 0, 1 and 2.
	 */
	private final short GET_LISTENER = 0; 
	private final short GET_ORAHOME = 1; 
	private final short OSCOPY_PROGRESS = 2; 

	/**
	 * Progress dialog kinds for ProgressDialog: a new standby goes through creation, and an
	 * existing one only through addConfig.
	 */
	private static final int CREATE_STANDBY = 0; 
	private static final int ADD_CONFIG = 1; 

	private VboDBServer objServer;
	private StandbyRepository stbyRepos; 

	/**
	 * True while the matching credential page must be shown; each adds one to the page indexes and
	 * page counts the wizard reports.
	 */
	private boolean connectPrimary, connectStandby; 

	AddDRWizLocationPage locationPage; 
	AddDRWizCopyType copyPage; 
	AddDRWizObject wizVtoObj; 
	AddDRWizOptions optionsPage; 
	/**
	 * Datafile, redo log and control file names of the primary that are copied or recreated for
	 * the standby; logFiles is filled by getLogfiles just before the create job runs.
	 */
	String dataFiles[]; 
	String logFiles[]; 
	String controlFiles[]; 
	/**
	 * Standby archive destination sent as the StandbyArchiveDest property; addConfig turns null
	 * into an empty string.
	 */
	String stbyArchDest; 

	/**
	 * Filled by getPrmyInfo and getStbyInfo; prmyArch comes from validatePrmy and is what
	 * getTargets compares node OS names against.
	 */
	private String prmyVersion, prmydbID, stbydbID, prmyCtrlFileType, prmyMode,
			stbyMode, prmyState, prmyArch;
	private String stbyCtrlFileType, stbyOHome, rmanUser, rmanPW,
			sharedPool, parallelMaxServers;
	/**
	 * Whether drs_start already reads TRUE; addConfig skips setting it on the standby when
	 * stbyDrsStart is true.
	 */
	private boolean prmyDrsStart, stbyDrsStart;
	/**
	 * When true, createStandby shuts the primary down and mounts it before the copy and opens it
	 * afterwards, and setupOSCopy and finishOSCopy skip backup mode.
	 */
	private boolean shutdownPrmy = false; 
	/**
	 * Set by validatePrmy when the primary's log mode is NOARCHIVELOG; createStandby then switches
	 * the primary to archive log mode.
	 */
	private boolean needArchiveLogMode = false; 
	/**
	 * Set when the primary has tempfiles; CheckListDialog then adds an extra item.
	 */
	private boolean tempFiles = false; 
	/**
	 * Once setNodeFilter runs, standby node lists are limited to nodes whose OS matches the
	 * primary's.
	 */
	boolean filterNodes = false; 
	private int stbyType; 
	/**
	 * Path of the standby control file made by setupOSCopy, passed to runOSCopy.
	 */
	private String stbyCFforOS; 
	/**
	 * Choices from setCopyMode: OS copy instead of the default copy through listenForJob, with
	 * compression and local-copy flags passed to runOSCopy.
	 */
	private boolean doOSCopy = false; 
	private boolean doCompress = false; 
	private boolean localCopy = false; 
	private String stbyPW; 
	/**
	 * Number of the log_archive_dest_N parameter that addConfig clears through removeDest after
	 * the repository writes, when it is not null.
	 */
	private String removeDestID; 
	/**
	 * Maps each SiteInfo to the host name before stripNodeName; CopyFiles uses the primary's raw
	 * name to run the OS copy there.
	 */
	private Hashtable rawHostName = new Hashtable(); 

	/**
	 * Builds a fresh OFFLINE configuration with a physical primary and a standby site, each owning
	 * one DBResourceInfo. If init fails, config stays null and runWizard exits at once.
	 */
	public AddDRWiz(BufferedFrame frame, int commandType, Client client,
			StandbyTree m_tree) {
		super(frame, false);

		this.m_tree = m_tree;
		init(commandType, client);
		// m_init is true only when init() reached addPages, so no site objects exist for a wizard
		// that cannot run.
		if (m_init) {
			config = new ConfigInfo();
			config.setState("OFFLINE");

			primarySite = new SiteInfo();
			primarySite.setParent(config);
			primarySite.setState("PRIMARY");
			primarySite.setDefaultState("PRIMARY");
			primarySite.setStandbyType("physical");
			DBResourceInfo dbRes = new DBResourceInfo(primarySite, null);
			primarySite.addDBRes(dbRes);

			standbySite = new SiteInfo();

			standbySite.setParent(config);
			standbySite.setState("STANDBY");
			standbySite.setDefaultState("STANDBY");
			DBResourceInfo dbRes2 = new DBResourceInfo(standbySite, null);
			standbySite.addDBRes(dbRes2);

			config.addSite(primarySite);
			config.addSite(standbySite);
		}
	}

	/**
	 * Loads the existing configuration named db through the primary target's session, finds the
	 * discovered database target for its primary site, and appends a new standby site. A
	 * VxxStandbyException is reported and ends the constructor, leaving the standby site unset.
	 */
	public AddDRWiz(BufferedFrame frame, int commandType, Client client,
			StandbyTree m_tree, String db, String prmyTarget) {
		super(frame, false);

		this.m_tree = m_tree;
		init(commandType, client);
		if (m_init) {
			try {
				config = (new ConfigManager(this.m_tree
						.getStandbyTargetSession(prmyTarget), objServer))
						.getConfigInfo(db);

				setConfigName(db);

				primarySite = config.getPrimary();

				String name = stbyTS.getDiscoveredDBforSite(primarySite);
				this.prmyTarget = name;
				// A primary with no discovered target is reported, but construction still goes on
				// and adds the standby site.
				if (this.prmyTarget == null) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3746", false), 0);
				}

				standbySite = new SiteInfo();
				standbySite.setParent(config);
				standbySite.setState("STANDBY");
				standbySite.setDefaultState("STANDBY");
				DBResourceInfo dbRes2 = new DBResourceInfo(standbySite,
						null);
				standbySite.addDBRes(dbRes2);

				config.addSite(standbySite);
			} catch (VxxStandbyException vse) {
				VxxUtil.reportError(vse);
				return;
			}
		}
	}

	/**
	 * Sets drs_start on both databases, then either creates the whole configuration (command type
	 * 14501) or adds the standby to an existing one, and writes the result to the repository.
	 * Failures in the first two stages return false; repository failures are reported and written
	 * to progDlg, but the method still returns true.
	 */
	boolean addConfig() {
		progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3851", false));
		String wrErrMsg = null;

		// wrErrMsg is set before each step so that the catch block can report which step was
		// running when the exception came.
		Object args[] = { null };
		try {
			args[0] = primarySite.getInstanceName();
			wrErrMsg = VxxUtil.stbyMsgBundle.getMessage("3842", false, args);
			if (!setDrsStart(prmySess)) {
				if (progDlg != null)
					progDlg.writeProgress(wrErrMsg);
				return false;
			}

			args[0] = standbySite.getInstanceName();
			wrErrMsg = VxxUtil.stbyMsgBundle.getMessage("3842", false, args);
			// The standby is skipped when it has no session or when getStbyInfo found drs_start
			// already TRUE; the primary is always set.
			if (stbySess != null && !stbyDrsStart) {
				if (!setDrsStart(stbySess)) {
					if (progDlg != null)
						progDlg.writeProgress(wrErrMsg);
					return false;
				}
			}
		} catch (VxxStandbyException vse) {
			VxxUtil.reportError(this, VxxUtil.getThrowableMsgString(vse),
					0, false);
			if (progDlg != null) {
				progDlg.writeProgress(wrErrMsg);
				progDlg.writeProgress(VxxUtil.getThrowableMsgString(vse));
			}
			return false;
		}

		if (config != null) {
			CreateStandbyConfig confObj = new CreateStandbyConfig(prmySess,
					objServer, progDlg);

			if (getCommandType() == 14501) {
				// Copies the standby's type to the primary so that both sites of a new
				// configuration agree.
				primarySite.setStandbyType(standbySite.getStandbyType());

				progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3853",
						false));

				// Stops with message 3854 when VxxUtil.waitForDR returns false for the primary
				// session.
				if (!VxxUtil.waitForDR(prmySess)) {
					progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
							"3854", false));
					return false;
				}

				// FAL settings point each site at the other. The primary gets FalServer set to the
				// standby's TNS address and FalClient set to its own, and the standby below gets
				// the reverse; the empty strings clear the other three properties.
				Hashtable props = new Hashtable(5);
				props.put("LogArchiveDestOptions", "");
				props.put("ArchiveDestDependency", "");
				props.put("StandbyArchiveDest", "");
				props.put("FalServer", standbySite.getTNSAddr());
				props.put("FalClient", primarySite.getTNSAddr());
				confObj.setPrmyProperties(props);

				props = new Hashtable(5);
				props.put("LogArchiveDestOptions", "");
				props.put("ArchiveDestDependency", "");
				props.put("FalServer", primarySite.getTNSAddr());
				props.put("FalClient", standbySite.getTNSAddr());
				// Hashtable rejects null values, so a missing archive destination is stored as an
				// empty string.
				if (stbyArchDest == null)
					stbyArchDest = "";
				props.put("StandbyArchiveDest", stbyArchDest);
				confObj.setStbyProperties(props);

				if (!confObj.addDRConfiguration(config, primarySite,
						standbySite)) {
					return false;
				}
			} else {
				if (!confObj.addSite(config, standbySite)) {
					return false;
				}
			}

		}

		if (progDlg != null) {
			progDlg.nextStep();
			progDlg.moveBar(95);
		}

		// The derived marker and index are set after the database steps and before the repository
		// write, so only configurations that got this far are saved with them.
		config.setDerived("C");
		config.setINum(0);

		// The DB resource names are copied into the sites so the repository rows carry them; only
		// a new configuration writes the primary.
		if (getCommandType() == 14501) {
			primarySite.setDBResName(primarySite.getDBRes().getName());
		}

		standbySite.setDBResName(standbySite.getDBRes().getName());

		try {
			wrErrMsg = VxxUtil.stbyMsgBundle.getMessage("3858", false);
			// The configuration row must exist before addSite adds sites under m_configName.
			stbyRepos.addConfig(config);

			if (getCommandType() == 14501) {
				stbyRepos.addSite(m_configName, primarySite);
			}

			stbyRepos.addSite(m_configName, standbySite);
			wrErrMsg = VxxUtil.stbyMsgBundle.getMessage("3859", false);
			// The archive destination is cleared only after all repository writes succeed; its
			// failure goes to the same handler, with message 3859.
			if (removeDestID != null)
				removeDest();
		} catch (VxxStandbyException vse) {
			VxxUtil.reportError(this, VxxUtil.getThrowableMsgString(vse),
					1, false);
			if (progDlg != null) {
				progDlg.writeProgress(wrErrMsg);
				progDlg.writeProgress(VxxUtil.getThrowableMsgString(vse));
			}
		}

		return true;
	}

	/**
	 * Both command types add the same pages, except that 14501 also adds a name page and a primary
	 * import page after the intro. Any other command type adds no pages. The connect and logical
	 * support pages start hidden; connectDB and setNodeFilter show them. The kept references are
	 * what setStandbyPage, setNodeFilter and connectDB toggle.
	 */
	private void addPages() {
		VxxtTRACE.out("AddDRWiz::addPages()");

		if (getCommandType() == 14501) {
			addPage(new AddDRWizIntro(null, this));

			addPage(new AddDRWizName(null, this));

			addPage(new AddDRWizImportPrimary(null, this));

			addPage(connectPrimaryPage = new AddDRWizConnectPrimary(null, this));
			connectPrimaryPage.setVisible(false);

			addPage(new AddDRWizSelectStandby(null, this));

			addPage(importStandbyPage = new AddDRWizImportStandby(null, this));

			addPage(connectStandbyPage = new AddDRWizConnectStandby(null, this));
			connectStandbyPage.setVisible(false);

			addPage(standbyTypePage = new AddDRWizStandbyType(null, this));

			addPage(logicalSupportPage = new AddDRWizLogicalSupport(null, this));
			logicalSupportPage.setVisible(false);

			addPage(createStandbyPage = new AddDRWizCreateStandby(null, this));

			addPage(copyPage = new AddDRWizCopyType(null, this));

			addPage(locationPage = new AddDRWizLocationPage(null, this));

			addPage(optionsPage = new AddDRWizOptions(null, this));

			addPage(new AddDRWizSummary(null, this));
		} else if (getCommandType() == 14502) {
			addPage(new AddDRWizIntro(null, this));

			addPage(connectPrimaryPage = new AddDRWizConnectPrimary(null, this));
			connectPrimaryPage.setVisible(false);

			addPage(new AddDRWizSelectStandby(null, this));

			addPage(importStandbyPage = new AddDRWizImportStandby(null, this));

			addPage(connectStandbyPage = new AddDRWizConnectStandby(null, this));
			connectStandbyPage.setVisible(false);

			addPage(standbyTypePage = new AddDRWizStandbyType(null, this));

			addPage(logicalSupportPage = new AddDRWizLogicalSupport(null, this));
			logicalSupportPage.setVisible(false);

			addPage(createStandbyPage = new AddDRWizCreateStandby(null, this));

			addPage(copyPage = new AddDRWizCopyType(null, this));

			addPage(locationPage = new AddDRWizLocationPage(null, this));

			addPage(optionsPage = new AddDRWizOptions(null, this));

			addPage(new AddDRWizSummary(null, this));
		}
	}

	/**
	 * Appends control_files, drs_start, instance_name and lock_name_space lines to initBuf and,
	 * for a logical standby, default parallel_max_servers and shared_pool_size lines when the text
	 * lacks them. It needs controlFiles to be non-empty and stbyInstanceName to be set.
	 */
	private void addToInit() {
		String tempBuf = null;
		// Keeps the lines from being appended twice; getPrmyInit and setControlFiles reset the
		// flag.
		if (addedToInit)
			return;

		addedToInit = true;
		VxxtTRACE.out("AddDRWiz.addToInit()");

		// Example: control files {"/u01/a.ctl", "/u02/b.ctl"} give "control_files=/u01/a.ctl,
		// /u02/b.ctl" followed by a newline.
		StringBuffer str = new StringBuffer("control_files=" + controlFiles[0]);
		if (controlFiles.length > 1) {
			for (int i = 1; i < controlFiles.length; i++)
				str.append(", " + controlFiles[i]);
		}
		str.append("\n");

		tempBuf = initBuf + str.toString();
		initBuf = tempBuf;

		str = new StringBuffer("drs_start=true\n");
		tempBuf = initBuf + str.toString();
		initBuf = tempBuf;

		// Example: instance "orcl_2" adds "instance_name=orcl_2", and "standby_site_1" gives
		// lock_name_space "standby_".
		str = new StringBuffer("instance_name=" + stbyInstanceName + "\n");
		tempBuf = initBuf + str.toString();
		initBuf = tempBuf;

		// lock_name_space is limited to eight characters
		String lock_name_space = stbyInstanceName;
		if (lock_name_space.length() > 8)
			lock_name_space = lock_name_space.substring(0, 8);

		str = new StringBuffer("lock_name_space=" + lock_name_space + "\n");
		tempBuf = initBuf + str.toString();
		initBuf = tempBuf;

		if (stbyType == AddDRWiz.LOGICAL) {
			// indexOf matches the name anywhere in the text, commented lines included, and then no
			// default is added.
			if (initBuf.indexOf("parallel_max_servers") == -1) {
				str = new StringBuffer("parallel_max_servers=10\n");
				tempBuf = initBuf + str.toString();
				initBuf = tempBuf;
			}

			if (initBuf.indexOf("shared_pool_size") == -1) {
				str = new StringBuffer("shared_pool_size=160000000\n");
				tempBuf = initBuf + str.toString();
				initBuf = tempBuf;
			}
		}
	}

	/**
	 * Requires compatible version 9.0 or higher on the primary and, when connected, on the
	 * standby. With OOWDEMO it also needs shared pool of at least 160000000 and
	 * parallel_max_servers of at least 5, using values getPrmyInfo captured. Each failure is
	 * reported and returns false; connection errors become VxxStandbyException.
	 */
	private boolean checkCompat() throws VxxStandbyException {
		try {
			String prmyCompat = prmySess.getDatabaseCompatibleVersion();
			if (VdbIDLSession.compareVersion(prmyCompat, "9.0") < 0) {
				VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
						"3760", false), 0);
				return false;
			}

			if (stbySess != null) {
				String stbyCompat = stbySess.getDatabaseCompatibleVersion();
				if (VdbIDLSession.compareVersion(stbyCompat, "9.0") < 0) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
							"3758", false), 0);
					return false;
				}
			}
		} catch (VdbLostConnectionException vl) {
			throw new VxxStandbyException(vl.reason);
		} catch (VdbSQLException vs) {
			throw new VxxStandbyException(vs.reason);
		}

		// Integer.parseInt throws NumberFormatException if the captured value is not a plain
		// decimal number.
		if (OOWDEMO && sharedPool != null
				&& Integer.parseInt(sharedPool) < 160000000) {
			VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3764",
					false), 1);
			return false;
		}

		if (OOWDEMO && parallelMaxServers != null
				&& Integer.parseInt(parallelMaxServers) < 5) {
			VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage("3765",
					false), 1);
			return false;
		}

		return true;
	}

	/**
	 * True only when the current user has a preferred credential for the database target whose
	 * target data is "SYSDBA" and whose username and password are both non-empty. Lookup errors
	 * are reported; missing or non-SYSDBA credentials return false without a message, so connectDB
	 * shows the connect page.
	 */
	private boolean checkCreds(String dbTarget) {
		User m_user = userMngr.getCurrentUser();
		if (m_user == null) {
			VxxUtil.reportError(this, AddDRWiz.vtoMsgBundle.getMessage("2015",
					true), 0);
			return false;
		}

		Target t = new Target(dbTarget, "oracle_sysman_database");

		PreferredCredential preferredCreds = null;

		try {
			preferredCreds = m_user.getPreferredCredential(t);
		} catch (SecureCommException sce) {
			VxxUtil.reportError(this, MessageBundle.getMessageBundle("EmSDK")
					.getMessage("1100", true), 0);
			return false;
		} catch (BadParameterException bpe) {

			VxxUtil.displayExceptionBox(this, bpe);
			VxxtTRACE.stackTrace(bpe);
			return false;
		}

		// only SYSDBA preferred credentials can be used
		if (preferredCreds == null || preferredCreds.getTargetData() == null
				|| !(preferredCreds.getTargetData() != null && preferredCreds
						.getTargetData().equals("SYSDBA")))
			return false;

		// The second null test on preferredCreds can no longer be true at this point, because the
		// check above already returned.
		if (preferredCreds == null || preferredCreds.getUsername() == null
				|| preferredCreds.getUsername().equals("")
				|| preferredCreds.getPassword() == null
				|| preferredCreds.getPassword().equals(""))
			return false;

		m_user.release();

		return true;
	}

	/**
	 * True when v$tempfile on the primary returns any row; setNodeFilter then warns and sets
	 * tempFiles.
	 */
	private boolean checkForTempfiles() throws VxxStandbyException {
		VxxtTRACE.out("AddDRWiz.checkForTempfiles()");

		try {
			String query = "SELECT * from v$tempfile";
			String results[][] = executeQuery(prmySess, query);
			if (results.length == 0) {
				return false;
			} else
				return true;
		} catch (VxxStandbyException vse) {
			throw vse;
		}
	}

	/**
	 * Same non-empty username and password test as checkCreds, but for a node target and with no
	 * SYSDBA requirement. When isNode is false, the node is looked up from the database target
	 * through the target manager.
	 */
	boolean checkNodeCreds(String target, boolean isNode) {
		User m_user = userMngr.getCurrentUser();
		if (m_user == null) {
			VxxUtil.reportError(this, AddDRWiz.vtoMsgBundle.getMessage("2015",
					true), 0);
			return false;
		}

		PreferredCredential preferredCreds = null;

		try {
			String nodeName = "";
			Target nodeTarget = null;
			if (isNode) {
				nodeName = target;
			} else {
				Target dbTarget = new Target(target, "oracle_sysman_database");
				nodeName = targetManager.getNode(dbTarget).name;
			}
			nodeTarget = new Target(nodeName, "oracle_sysman_node");
			preferredCreds = m_user.getPreferredCredential(nodeTarget);
		} catch (SecureCommException sce) {
			VxxUtil.reportError(this, MessageBundle.getMessageBundle("EmSDK")
					.getMessage("1100", true), 0);
			return false;
		} catch (BadParameterException bpe) {
			VxxUtil.displayExceptionBox(this, bpe);
			VxxtTRACE.stackTrace(bpe);
			return false;
		} catch (InternalException ie) {
			VxxUtil.displayExceptionBox(this, ie);
			return false;
		}

		if (preferredCreds == null || preferredCreds.getUsername() == null
				|| preferredCreds.getUsername().equals("")
				|| preferredCreds.getPassword() == null
				|| preferredCreds.getPassword().equals(""))
			return false;

		m_user.release();

		return true;
	}

	/**
	 * True when no row of v$backup is ACTIVE; setNodeFilter exits the wizard when any datafile of
	 * the open primary is in backup mode.
	 */
	private boolean checkTablespaces() throws VxxStandbyException {
		VxxtTRACE.out("AddDRWiz.checkTablespaces()");

		try {
			String query = "SELECT * from v$backup where STATUS = 'ACTIVE'";
			String results[][] = executeQuery(prmySess, query);
			if (results.length == 0)
				return true;
			else
				return false;
		} catch (VxxStandbyException vse) {
			throw vse;
		}
	}

	/**
	 * Opens a SYSDBA session with credentials typed by the user, using the locale from the session
	 * key, and stores it as the primary or standby session. Connection and SQL errors become
	 * VxxStandbyException.
	 */
	boolean connectDB(String user, String password, boolean isPrimary)
			throws VxxStandbyException {
		VxxtTRACE.out("AddDRWiz::connectDB(username, password)");
		Locale clientLocale = VxxLocale.getLocale(m_key.locale);

		try {
			VdbCORBASession corbaSession = null;
			VxxTargetCredentials sessionCreds = null;

			String targetName;
			if (isPrimary) {
				targetName = prmyTarget;
			} else {
				targetName = stbyTarget;
			}

			sessionCreds = new VxxTargetCredentials(user, password,
					targetName, "SYSDBA", clientLocale.toString());
			// Only the factory view of objServer offers getSession with explicit credentials,
			// hence the cast.
			corbaSession = ((VdbIDLSessionFactory) objServer)
					.getSession(sessionCreds);

			VdbIDLSession s = new VdbIDLSession(corbaSession);

			if (isPrimary) {
				prmySess = s;
			} else {
				stbySess = s;
			}

		} catch (VdbLostConnectionException vl) {
			throw new VxxStandbyException(vl.reason);
		} catch (VdbSQLException vs) {
			throw new VxxStandbyException(vs.reason);
		}

		boolean retval = true;
		// && binds tighter than ||, so this tests only the session that was just assigned.
		if (isPrimary && prmySess == null || !isPrimary && stbySess == null)
			retval = false;
		return retval;
	}

	/**
	 * Returns 1 when a session for dbTarget is ready and 0 when the user must enter credentials on
	 * the connect page. A repeated call for the same target with a live session returns 1 early.
	 * Otherwise the old session is dropped, preferred SYSDBA credentials are tried, and any
	 * failure shows the connect page and sets the flag that shifts page numbering.
	 */
	int connectDB(String dbTarget, boolean isPrimary)
			throws VxxStandbyException {
		VxxtTRACE.out("AddDRWiz::connectDB() 1: target = " + dbTarget);

		if (isPrimary && prmyTarget != null && prmyTarget.equals(dbTarget)
				&& prmySess != null) {
			connectPrimaryPage.setVisible(false);
			VxxtTRACE.out("\tsame target, already have connection");
			return 1;
		}

		if (!isPrimary && stbyTarget != null && stbyTarget.equals(dbTarget)
				&& stbySess != null) {
			connectStandbyPage.setVisible(false);
			VxxtTRACE.out("\tsame target, already have connection");
			return 1;
		}

		// The old session is dropped before the credential check, so a failed switch leaves no
		// session for either target.
		if (isPrimary) {
			prmySess = null;
			prmyTarget = dbTarget;
		} else {
			stbySess = null;
			stbyTarget = dbTarget;
		}

		// Missing SYSDBA preferred credentials go to the connect page without an error message.
		if (!checkCreds(dbTarget)) {
			if (isPrimary) {
				connectPrimaryPage.setVisible(true);
				connectPrimary = true;
			} else {
				connectStandbyPage.setVisible(true);
				connectStandby = true;
			}
			return 0;
		}

		try {
			// A null session here means the server could not log in with the stored preferred
			// credentials, which is reported as message 3093.
			VdbCORBASession corbaSession = objServer.getSessionPrefCreds(
					m_key, dbTarget);

			if (corbaSession == null) {
				VxxtTRACE
						.out("\n\nAddDRWiz::connectDB: Could not obtain session from OMS using preferred credentials...\nCheck the oms log file for errors.\n");
				VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
						"3093", false), 1);
				if (isPrimary) {
					connectPrimaryPage.setVisible(true);
					connectPrimary = true;
				} else {
					connectStandbyPage.setVisible(true);
					connectStandby = true;
				}
				return 0;
			} else {
				VdbIDLSession s = new VdbIDLSession(corbaSession);

				if (isPrimary) {
					prmySess = s;
				} else {
					stbySess = s;
				}
			}
		} catch (VdbLostConnectionException vl) {
			throw new VxxStandbyException(vl.reason);
		} catch (VdbSQLException vs) {
			throw new VxxStandbyException(vs.reason);
		} catch (VxxInvalidOEMKeyException vioke) {
			throw new VxxStandbyException(vioke.reason);
		}

		if (isPrimary && prmySess == null || !isPrimary && stbySess == null) {
			VxxtTRACE.out("\tno Session");
			if (isPrimary) {
				connectPrimaryPage.setVisible(true);
				connectPrimary = true;
			} else {
				connectStandbyPage.setVisible(true);
				connectStandby = true;
			}
			return 0;
		}

		// Clears any override user so setStandbyExist does not register credentials typed for an
		// earlier connection.
		rmanUser = null;

		if (isPrimary) {
			connectPrimaryPage.setVisible(false);
		} else {
			connectStandbyPage.setVisible(false);
		}
		// Both flags are cleared, so a successful connection on either side also drops the other
		// page's offset.
		connectPrimary = false;
		connectStandby = false;

		return 1;
	}

	/**
	 * Runs the whole creation of a new standby on the progress thread: it waits for the listener
	 * job, builds the standby listener entry, prepares the primary, copies the files in a
	 * CopyFiles thread, reopens the primary, finishes the init text, reads the redo logs, runs the
	 * remote create job and then calls addConfig. Each step returns false on failure or when the
	 * progress dialog is cancelled. The bar moves through 5, 10, 15, 20, 80 and 85, and addConfig
	 * takes it to 95.
	 */
	boolean createStandby() {
		VxxtTRACE.out("AddDRWiz::createStandby(): "
				+ Thread.currentThread().getName());
		int progAmount = 0;

		// progDlg is the dialog that ProgressDialog.run created for this run.
		if (progDlg != null) {
			if (progDlg.m_progressDialog.isCancelled())
				return false;

			progDlg.nextStep();
			progDlg.moveBar(5);
		}

		Object msgArgs[] = { getStbyHost() };

		if (progDlg != null)
			progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3807",
					false, msgArgs));

		// Blocks until the GET_LISTENER job from getListenerFile ends; bThread1 must have been
		// started by then.
		waitForJobs();

		// A failed job leaves the job output in listenerBuf, and that output is appended to
		// message 3351.
		if (!gotListener || listenerBuf == null) {
			VxxtTRACE.out("\tERROR: getListener Job failed: "
					+ Thread.currentThread().getName());
			Object args[] = { stbyNodeName };

			if (progDlg != null)
				progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
						"3351", false, args)
						+ listenerBuf);

			return false;
		}

		VxxtTRACE.out("\tInitial Jobs finished: "
				+ Thread.currentThread().getName());

		if (progDlg != null) {
			if (progDlg.m_progressDialog.isCancelled())
				return false;

			progDlg.nextStep();
			progAmount = 10;
			progDlg.moveBar(progAmount);
		}

		// A listener text the user edited, or one already built, is reused; setOracleHome clears
		// it to force a rebuild.
		if (modifiedListenerBuf == null) {
			String result[] = getModifiedListenerContent();

			if (result == null) {
				progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
						"3106", false));
				return false;
			} else {
				listenerName = result[0];
				modifiedListenerBuf = result[1];
				VxxtTRACE.out("AddDRWiz: standby TNS connect string: "
						+ result[2]);
				standbySite.setTNSAddr(result[2]);

				if (modifiedListenerBuf == null) {
					VxxtTRACE
							.out("\tCan't get modified listener content "
									+ Thread.currentThread().getName());
					Object args[] = { stbyNodeName };

					if (progDlg != null)
						progDlg.writeProgress(VxxUtil.stbyMsgBundle
								.getMessage("3351", false, args));
					return false;
				}

				// In addEntry's result, index 0 is the listener name, 1 the new listener text, 2
				// the standby TNS connect string and 3 a flag compared as a string; "false" shows
				// CreateStandbyDialog with the new text.
				if (result[3].equals("false")) {
					CreateStandbyDialog dialog = new CreateStandbyDialog(
							this, result[1]);
					dialog.show();
				}
			}
		}

		String initText = null;
		// The primary's init text is read before shutdownDB, because startupMountDB needs it to
		// restart the instance.
		if (shutdownPrmy) {
			if (progDlg != null) {
				progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
						"3441", false));
				progDlg.m_progressDialog.setAction(VxxUtil.stbyMsgBundle
						.getMessage("3754", false));
			}

			try {
				initText = VxxUtil.retrieveInit(prmySess, true);

				if (initText == null) {
					if (progDlg != null)
						progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
								"3355", false));
					return false;
				}
			} catch (VxxStandbyException vse) {
				VxxUtil.reportError(this, VxxUtil
						.getThrowableMsgString(vse), 0, false);
				if (progDlg != null) {
					progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
							"3355", false));
					progDlg.writeProgress(VxxUtil.getThrowableMsgString(vse));
				}
				return false;
			}

			try {
				// Progress goes to 15 after the shutdown and to 20 after the mount; either step
				// may end the method when the user has cancelled.
				wizVtoObj.shutdownDB();

				if (progDlg != null) {
					progDlg.m_progressDialog.setAction("");

					if (progDlg.m_progressDialog.isCancelled())
						return false;

					progDlg.nextStep();
					progAmount = 15;
					progDlg.moveBar(progAmount);
					progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
							"3442", false));
				}

				wizVtoObj.startupMountDB(initText);

				// Archive log mode is switched while the database is mounted after the restart.
				if (needArchiveLogMode)
					wizVtoObj.setArchiveLogMode();

				if (progDlg != null) {
					if (progDlg.m_progressDialog.isCancelled())
						return false;

					progDlg.nextStep();
					progAmount = 20;
					progDlg.moveBar(progAmount);
				}
			} catch (VboDataSourceUpdateException vd) {
				if (progDlg != null)
					progDlg.generateError(vd, "3694");
				return false;
			}
		} else {
			// Without a shutdown, archive log mode is requested through the primary session.
			if (needArchiveLogMode) {
				try {
					if (!setArchiveLogMode(prmySess)) {
						progDlg.writeProgress(VxxUtil.stbyMsgBundle
								.getMessage("3752", false));
						return false;
					}
				} catch (VxxStandbyException vse) {
					VxxUtil.reportError(this, VxxUtil
							.getThrowableMsgString(vse), 0,
							false);
					if (progDlg != null) {
						progDlg.writeProgress(VxxUtil.stbyMsgBundle
								.getMessage("3752", false));
						progDlg.writeProgress(VxxUtil
								.getThrowableMsgString(vse));
					}
					return false;
				}
			}
		}

		if (progDlg != null) {
			if (progDlg.m_progressDialog.isCancelled())
				return false;

			progAmount = 20;
			progDlg.moveBar(progAmount);
			progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3820",
					false, msgArgs));
			progDlg.m_progressDialog.setAction(VxxUtil.stbyMsgBundle
					.getMessage("3755", false));
		}

		// For an OS copy, setupOSCopy puts tablespaces in backup mode and writes the standby
		// control file; CopyFiles calls finishOSCopy to end backup mode.
		try {
			if (doOSCopy) {
				if (!setupOSCopy())
					return false;
			}
		} catch (VxxStandbyException vse) {
			VxxUtil.reportError(this, VxxUtil.getThrowableMsgString(vse),
					0, false);
			if (progDlg != null) {
				progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
						"3779", false));
				progDlg.writeProgress(VxxUtil.getThrowableMsgString(vse));
			}
			return false;
		}

		// The copy thread continues the bar from 20.
		CopyFiles cFiles = new CopyFiles(this, progAmount);
		cFiles.start();

		// poll until the copy thread has started its job, then wait for it
		while (true) {
			VxxtTRACE.out("AddDRWiz:createStandby():"
					+ Thread.currentThread().getName()
					+ " waiting for CopyFiles.isReady()");
			// The copy thread sets ready just before its long job. This thread then waits 3
			// seconds, sets masterReady so breakThread may notify, and blocks in bwait until done
			// is set. The cancel button is enabled from a helper thread after one more second.
			if (cFiles.isReady()) {
				VxxtTRACE.out("AddDRWiz:createStandby():"
						+ Thread.currentThread().getName()
						+ " detected CopyFiles.isReady()");

				try {
					Thread.sleep(3000);
				} catch (InterruptedException ie) {
				}

				try {
					VxxtTRACE.out("AddDRWiz:createStandby():"
							+ Thread.currentThread().getName()
							+ " waiting on CopyFiles thread");
					// masterReady must be set before bwait, because breakThread sleeps in a loop
					// while holding the monitor until it sees the flag.
					cFiles.masterReady(true);

					if (progDlg != null) {
						class EnableCancel implements Runnable {
							EnableCancel() {
							}

							public void run() {
								VxxtTRACE.out("AddDRWiz:createStandby():"
												+ Thread.currentThread().getName()
														+ " Enabling cancel button");

								try {
									Thread.sleep(1000);
								} catch (InterruptedException ie) {
								}

								progDlg.m_progressDialog.enableCancelButton(true);
							}
						}

						Thread t = new Thread(new EnableCancel());
						t.start();
					}

					// Interrupting this thread while it waits cancels the copy and ends the
					// method.
					cFiles.bwait();
					VxxtTRACE.out("AddDRWiz:createStandby():"
							+ Thread.currentThread().getName()
							+ " CopyFiles thread done");
				} catch (InterruptedException ie) {
					VxxtTRACE.out("AddDRWiz:createStandby():"
							+ Thread.currentThread().getName()
							+ " InterruptedException");
					// The cancelled flag makes the copy thread skip its failure messages after
					// being interrupted.
					cFiles.setCancelled(true);
					cFiles.interrupt();
					return false;
				}

				// status is false when the copy job failed or when finishOSCopy threw.
				if (!cFiles.getStatus()) {
					VxxtTRACE.out("AddDRWiz:createStandby():"
									+ Thread.currentThread().getName()
									+ " CopyFiles status is false; returning");
					return false;
				}

				if (progDlg != null) {
					progDlg.m_progressDialog.setAction("");
					progDlg.nextStep();
					progDlg.moveBar(80);
				}

				// A primary that was shut down before the copy is opened again here.
				if (shutdownPrmy) {
					if (progDlg != null)
						progDlg.writeProgress(VxxUtil.stbyMsgBundle
								.getMessage("3439", false));
					try {
						wizVtoObj.openDB();
					} catch (VboDataSourceUpdateException vd) {
						if (progDlg != null)
							progDlg.generateError(vd, "3696");
						return false;
					}

					if (progDlg != null) {
						progDlg.nextStep();
						progDlg.moveBar(85);
					}
				}
				break;
			}

			try {
				Thread.sleep(3000);
			} catch (InterruptedException ie) {
			}
		}

		// The create job runs on the standby node.
		RunJob runJob = new RunJob(m_client, stbyNodeName,
				getFrame(), progDlg, stbyRepos);

		// The standby lines are appended to initBuf now unless getInitContent already did it.
		addToInit();

		try {
			getLogfiles();
		} catch (VxxStandbyException vse) {
			VxxUtil.reportError(this, VxxUtil.getThrowableMsgString(vse),
					0, false);
			if (progDlg != null) {
				progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
						"3357", false));
				progDlg.writeProgress(VxxUtil.getThrowableMsgString(vse));
			}
			return false;
		}

		// The rename-disable flags come from convert parameters in a user-edited init text; the
		// primary TNS address is passed to the script.
		String scriptOutput = runJob.runHSCreate(initBuf,
				modifiedListenerBuf, stbyInstanceName, listenerName,
				dataFiles, logFiles, stbyType, stbyOHome,
				primarySite.getTNSAddr(), stbyPW, disableRename,
				disableLogRename);

		// A failed create job is reported with the script output appended to message 3350.
		boolean success = runJob.jobSuccess();

		if (!success) {

			Object args[] = { stbyNodeName };

			if (progDlg != null)
				progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
						"3350", false, args)
						+ scriptOutput);
			return false;
		}

		// The repository is updated only after the standby exists on the remote node.
		return addConfig();
	}

	/**
	 * Runs a query and turns connection and SQL errors into VxxStandbyException, giving a
	 * rows-by-columns string table.
	 */
	private String[][] executeQuery(VdbIDLSession s, String query)
			throws VxxStandbyException {
		try {
			return s.executeQuery(query);
		} catch (VdbLostConnectionException vl) {
			throw new VxxStandbyException(vl.reason);
		} catch (VdbSQLException vs) {
			throw new VxxStandbyException(vs.reason);
		}
	}

	/**
	 * Gives the repository session back when the wizard is collected; release errors are ignored.
	 */
	protected void finalize() {
		try {
			objServer.releaseRepositorySession(repSess);
		} catch (VdbLostConnectionException vl) {
		} catch (VdbSQLException vs) {
		}
	}

	/**
	 * Returns null when the primary has no active standby archive destination. Otherwise it shows
	 * LogDestDialog for the primary session and returns that dialog's getError() result.
	 */
	String findDests() throws VxxStandbyException {

		try {
			String query = "select dest_id, destination from v$archive_dest where status != 'INACTIVE' and target = 'STANDBY'";
			String dest[][] = executeQuery(prmySess, query);

			if (dest.length == 0) {
				return null;
			}

			else {
				LogDestDialog ldDialog = new LogDestDialog(getFrame(),
						prmySess, this);
				ldDialog.setVisible(true);
				return ldDialog.getError();
			}
		} catch (VxxStandbyException vse) {
			throw vse;
		}
	}

	/**
	 * Counterpart of setupOSCopy: issues END BACKUP for the same tablespaces, meaning those that
	 * are neither offline, read-only nor temporary, when the primary stayed open. Example: USERS
	 * gives "ALTER TABLESPACE USERS END BACKUP". It returns true unless an exception is thrown.
	 */
	private boolean finishOSCopy() throws VxxStandbyException {
		if (prmySess != null) {
			try {
				// When the primary was shut down for the copy, no tablespace was put in backup
				// mode, so nothing is ended.
				if (!shutdownPrmy && prmyState.equalsIgnoreCase("OPEN")) {
					String queryStr = "SELECT TABLESPACE_NAME from sys.dba_tablespaces WHERE NOT (STATUS = 'OFFLINE' OR STATUS = 'READ ONLY' OR CONTENTS = 'TEMPORARY')";

					String tblState[][] = prmySess.executeQuery(queryStr);
					String queryStr2 = null;

					if (tblState.length != 0) {
						for (int i = 0; i < tblState.length; i++) {
							VxxtTRACE
									.out("AddDRWiz.finishOSCopy: tablespace "
											+ tblState[i][0]);
							queryStr2 = "ALTER TABLESPACE " + tblState[i][0]
									+ " END BACKUP";
							prmySess.executeDDL(queryStr2);
						}
						return true;
					}
				}
			} catch (VdbLostConnectionException vl) {
				throw new VxxStandbyException(vl.reason);
			} catch (VdbSQLException vs) {
				throw new VxxStandbyException(vs.reason);
			}
		}

		return true;
	}

	protected int getCommandType() {
		return m_commandType;
	}

	public ConfigInfo getConfig() {
		return config;
	}

	protected String getConfigName() {
		return m_configName;
	}

	String[] getControlFiles() {
		return controlFiles;
	}

	boolean getCopyMode() {
		return doOSCopy;
	}

	public Object[] getDataSource() {
		return getTargets("oracle_sysman_database", false);
	}

	public Object[] getDataSource(boolean filter) {
		return getTargets("oracle_sysman_database", filter);
	}

	/**
	 * Returns the part after the last '/', '\\' or ']'. Example: "/u01/oradata/ctl1.ctl" gives
	 * "ctl1.ctl", and "DISK:[ORA]CTL1.CTL" gives "CTL1.CTL". A path with no separator gives null.
	 */
	private String getFileName(String fullPath) {
		String sep1 = "/";
		String sep2 = "\\";
		String sep3 = "]";
		int index1 = fullPath.lastIndexOf(sep1.charAt(0));
		int index2 = fullPath.lastIndexOf(sep2.charAt(0));
		int index3 = fullPath.lastIndexOf(sep3.charAt(0));
		int index = Math.max(index1, index2);
		index = Math.max(index, index3);

		if (index == -1) {
			return null;
		} else {
			return fullPath.substring(index + 1, fullPath.length());
		}
	}

	/**
	 * Returns the node name of a database target, or null after showing the InternalException.
	 */
	protected String getHostFromInstance(String myTarget) {
		String retval = null;

		Target t = new Target(myTarget, "oracle_sysman_database");

		try {
			retval = targetManager.getNode(t).name;
		} catch (InternalException ie) {
			VxxUtil.displayExceptionBox(this, ie);
		}

		return retval;
	}

	/**
	 * Runs addToInit first, so the page sees the final text with the standby lines; wrapped in a
	 * one-element array.
	 */
	String[] getInitContent() {
		addToInit();
		String confBuff[] = new String[1];
		confBuff[0] = initBuf;
		return confBuff;
	}

	/**
	 * Records the standby node and starts a GET_LISTENER job there. A job already running is
	 * stopped and its flags cleared, so waitForJobs only sees the newest job.
	 */
	void getListenerFile(String name) {
		VxxtTRACE.out("AddDRWiz:getListenerFile()");

		// The reference comparison either keeps or replaces the value; in both cases stbyNodeName
		// ends equal to name.
		if (stbyNodeName != name) {
			stbyNodeName = name;
		}

		RunJob runJob = new RunJob(m_client, stbyNodeName,
				getFrame(), stbyRepos);

		if (bThread1 != null) {
			VxxtTRACE.out("\tstopping previous getListener thread");
			try {
				bThread1.stop();
				bThread1 = null;
				gotListener = false;
				listenerJobDone = false;
			} catch (SecurityException se) {
				VxxUtil.displayExceptionBox(this, se);
			}
		}

		bThread1 = new BackgroundJob(this, GET_LISTENER, runJob);
		bThread1.start();
	}

	/**
	 * Fills logFiles with the primary's redo log members. An empty result is reported, and
	 * logFiles keeps its earlier value.
	 */
	private void getLogfiles() throws VxxStandbyException {
		if (prmySess != null) {
			try {
				String queryStr = "SELECT MEMBER from v$logfile";

				String files[][] = executeQuery(prmySess, queryStr);
				if (files.length != 0) {
					logFiles = new String[files.length];
					for (int i = 0; i < files.length; i++)
						logFiles[i] = files[i][0];
				} else {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3750", false), 0);
				}
			} catch (VxxStandbyException vse) {
				throw vse;
			}
		}
	}

	/**
	 * Rows from DBA_LOGSTDBY_UNSUPPORTED ordered by owner and table, or null when there is no
	 * primary session or no rows.
	 */
	String[][] getLogicalUnsupported() throws VxxStandbyException {
		if (prmySess != null) {
			try {
				String query = "SELECT * from SYS.DBA_LOGSTDBY_UNSUPPORTED order by OWNER, TABLE_NAME";

				String unsuppTables[][] = executeQuery(prmySess, query);
				if (unsuppTables.length == 0)
					return null;
				else
					return unsuppTables;
			} catch (VxxStandbyException vse) {
				throw vse;
			}
		}

		return null;
	}

	/**
	 * Makes sure a standby instance name exists, waits for the listener job, and returns null if
	 * that job failed. An existing modified buffer is returned as {null, buffer, null, "true"};
	 * otherwise AddListenerData adds the standby entry to the raw listener file.
	 */
	String[] getModifiedListenerContent() {
		VxxtTRACE.out("AddDRWiz::getModifiedListenerContent(): "
				+ "standby instance name = " + this.stbyInstanceName);
		setStbyInstanceName();
		VxxtTRACE.out("\tstandby instance name = " + stbyInstanceName);
		waitForJobs();

		if (!listenerJobDone || !gotListener || (listenerBuf == null)) {
			VxxtTRACE.out("\tERROR: getListener Job failed: "
					+ Thread.currentThread().getName());
			return null;
		}

		// In this early result, only index 1 (the text) and index 3 (the flag) carry values.
		if (modifiedListenerBuf != null) {
			VxxtTRACE.out("Returning early");
			String[] retval = { null, modifiedListenerBuf, null, "true" };
			return retval;
		}

		AddListenerData addLData = new AddListenerData(listenerBuf,
				stbyInstanceName, stbyNodeName, stbyOHome);
		String results[] = addLData.addEntry();

		return results;
	}

	VboDBServer getObjServer() {
		return objServer;
	}

	public SiteInfo getPrimary() {
		return primarySite;
	}

	public VdbIDLSession getPrimarySession() {
		if (prmySess != null) {
			return prmySess;
		} else
			return null;
	}

	/**
	 * Connects to the primary if needed, then checks and records its state. The instance must not
	 * be in STARTED status or parallel mode, the version must be at least 9.0 and the edition must
	 * be Enterprise. It records version, DBID, control file type, log mode and drs_start. Each
	 * failed check is reported and returns false; a missing session returns false quietly.
	 */
	private boolean getPrmyInfo() throws VxxStandbyException {
		if (getPrmySession() != null) {
			try {
				String queryStr = "select status, parallel from v$instance";

				String instInfo[][] = prmySess.executeQuery(queryStr);

				if (instInfo.length == 0) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3750", false), 0);
					return false;
				}

				prmyState = instInfo[0][0];
				VxxtTRACE.out("Primary state = " + prmyState);
				String isParallel = instInfo[0][1];
				// Only the mounted and open states are accepted.
				if (prmyState.equalsIgnoreCase("STARTED")) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3738", false), 0);
					return false;
				}

				if (isParallel.equalsIgnoreCase("YES")) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3749", false), 0);
					return false;
				}

				if (prmySess.compareDatabaseProductVersionTo("9.0") < 0) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3759", false), 0);
					return false;
				}

				if (!prmySess.isEnterpriseEdition()) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3777", false), 0);
					return false;
				}

				prmyVersion = prmySess.getDatabaseProductVersion();

				queryStr = "SELECT DBID, CONTROLFILE_TYPE, LOG_MODE from v$database";

				String dbInfo[][] = prmySess.executeQuery(queryStr);

				if (dbInfo.length == 0) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3750", false), 0);
					return false;
				}

				prmydbID = dbInfo[0][0];
				VxxtTRACE.out("Primary dbID = " + prmydbID);

				prmyCtrlFileType = dbInfo[0][1];
				VxxtTRACE.out("Primary controlfile_type = " + prmyCtrlFileType);

				prmyMode = dbInfo[0][2];
				VxxtTRACE.out("Primary log_mode = " + prmyMode);

				queryStr = "SELECT value from v$parameter where name = 'drs_start'";

				String drsInfo[][] = prmySess.executeQuery(queryStr);

				// Without a drs_start row, the primary check fails unless DEMO is set, and
				// prmyDrsStart keeps its earlier value.
				if (drsInfo.length != 0) {
					if (drsInfo[0][0].equalsIgnoreCase("TRUE")) {
						prmyDrsStart = true;
					} else {
						prmyDrsStart = false;
					}
				} else if (!DEMO) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3750", false), 0);
					return false;
				}

				// The values are taken only when exactly two rows come back, the first as shared
				// pool and the second as parallel_max_servers.
				if (OOWDEMO) {
					queryStr = "SELECT value from v$parameter where name = 'shared_pool_size' OR name = 'parallel_max_servers'";

					String poolInfo[][] = prmySess.executeQuery(queryStr);
					if (poolInfo.length == 2) {
						sharedPool = poolInfo[0][0];
						parallelMaxServers = poolInfo[1][0];
					}
				}
			} catch (VdbLostConnectionException vl) {
				throw new VxxStandbyException(vl.reason);
			} catch (VdbSQLException vs) {
				throw new VxxStandbyException(vs.reason);
			}

			// Catches rows that came back with null columns.
			if (prmyState == null || prmyMode == null || prmyVersion == null
					|| prmydbID == null || prmyCtrlFileType == null) {
				VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
						.getMessage("3750", false), 0);
				VxxtTRACE.out("prmyState = "
						+ prmyState + "prmyMode = "
						+ prmyMode + "prmydbID = "
						+ prmydbID + "prmyVersion = "
						+ prmyVersion + "prmyCtrlFileType = "
						+ prmyCtrlFileType);
				return false;
			}
		} else {
			VxxtTRACE.out("AddDRWiz.getPrmyInfo(): sess = null");
			return false;
		}

		return true;
	}

	/**
	 * Loads the primary's init text, clears the edit and append flags, and keeps an unextended
	 * copy for setControlFiles.
	 */
	boolean getPrmyInit() throws VxxStandbyException {

		initBuf = VxxUtil.retrieveInit(getPrmySession(), false);
		if (initBuf != null) {
			editedInit = false;
			addedToInit = false;
			oldInitBuf = initBuf;
			return true;
		}

		return false;
	}

	/**
	 * Connects on first use to the discovered database of the primary site. connectDB may return 0
	 * with no session, and then null is returned.
	 */
	VdbIDLSession getPrmySession() throws VxxStandbyException {
		if (prmySess == null && primarySite != null) {
			String dbTarget = stbyTS.getDiscoveredDBforSite(primarySite);

			try {
				connectDB(dbTarget, true);
			} catch (VxxStandbyException vse) {
				throw vse;
			}
		}

		return prmySess;
	}

	String getPrmyState() {

		VxxtTRACE.out("AddDRWiz.getPrmyState(): " + prmyState);
		return prmyState;
	}

	String getPrmyTarget() {
		if (prmyTarget == null) {
			VxxtTRACE.out("AddDRWiz:getPrmyTarget(): null");
		}

		return prmyTarget;
	}

	String getRemoveDest() {

		VxxtTRACE.out("AddDRWiz.getRemoveDest(): Remove id " + removeDestID);
		return removeDestID;
	}

	public SiteInfo getStandby() {
		return standbySite;
	}

	/**
	 * True when stbyExist is EXISTING.
	 */
	public boolean getStandbyExist() {
		if (stbyExist == 1) {
			return true;
		} else
			return false;
	}

	String getStbyHost() {
		return stbyNodeName;
	}

	/**
	 * Reads the standby's status, DBID, log mode, control file type, drs_start and the logical
	 * flags from x$kccdi. It sets stbyType to LOGICAL or UNKNOWN; validateStby later decides
	 * PHYSICAL from the control file type. It returns false after reporting any missing data, and
	 * false quietly when there is no standby session.
	 */
	private boolean getStbyInfo() throws VxxStandbyException {
		if (stbySess != null) {
			String queryStr = null;
			try {
				queryStr = "select status from v$instance";

				String instInfo[][] = stbySess.executeQuery(queryStr);

				if (instInfo.length == 0) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3750", false), 0);
					return false;
				}

				String stbyState = instInfo[0][0];
				VxxtTRACE.out("Standby state = " + stbyState);
				if (stbyState.equalsIgnoreCase("STARTED")) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3744", false), 0);
					return false;
				}

				queryStr = "SELECT DBID, LOG_MODE from v$database";

				String dbInfo[][] = stbySess.executeQuery(queryStr);

				if (dbInfo.length == 0) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3750", false), 0);
					return false;
				}

				stbydbID = dbInfo[0][0];
				VxxtTRACE.out("Standby dbID = " + stbydbID);

				stbyMode = dbInfo[0][1];
				VxxtTRACE.out("Primary log_mode = " + stbyMode);

				queryStr = "SELECT CONTROLFILE_TYPE from v$database";

				String cfInfo[][] = stbySess.executeQuery(queryStr);

				if (cfInfo.length == 0) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3750", false), 0);
					return false;
				}

				stbyCtrlFileType = cfInfo[0][0];
				VxxtTRACE.out("Primary controlfile_type = "
						+ stbyCtrlFileType);

				queryStr = "SELECT value from v$parameter where name = 'drs_start'";

				String drsInfo[][] = stbySess.executeQuery(queryStr);

				if (drsInfo.length != 0) {
					if (drsInfo[0][0].equalsIgnoreCase("TRUE")) {
						stbyDrsStart = true;
					} else {
						stbyDrsStart = false;
					}
				} else if (!DEMO) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3750", false), 0);
					return false;
				}

				// The two columns hold a flag name when the matching diflg bit is set and are null
				// otherwise.
				queryStr = "select decode(bitand(diflg,524288),524288, 'KCCDIGDA', null) KCCDIGDA, decode(bitand(diflg,1048576),1048576, 'KCCDIGDS', null) KCCDIGDS from x$kccdi";
				drsInfo = stbySess.executeQuery(queryStr);

				// Both columns read as empty means neither flag is set; any non-empty column makes
				// the standby LOGICAL.
				if (drsInfo.length != 0) {
					if (drsInfo[0][0].equals("") && drsInfo[0][1].equals("")) {
						stbyType = UNKNOWN;
					} else {
						stbyType = LOGICAL;
					}
				} else {
					stbyType = UNKNOWN;
				}
			} catch (VdbLostConnectionException vl) {
				throw new VxxStandbyException(vl.reason);
			} catch (VdbSQLException vs) {
				throw new VxxStandbyException(vs.reason);
			}

			if (stbydbID == null || stbyCtrlFileType == null
					|| stbyMode == null) {
				VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
						.getMessage("3750", false), 0);
				VxxtTRACE.out("stbydbID = "
						+ stbydbID + "stbyCtrlFileType = "
						+ stbyCtrlFileType);
				return false;
			}
		} else {
			return false;
		}

		return true;
	}

	String getStbyInstanceName() {
		return stbyInstanceName;
	}

	VdbIDLSession getStbySession() {
		return stbySess;
	}

	String getStbyTarget() {
		return stbyTarget;
	}

	int getStbyType() {
		VxxtTRACE.out("AddDRWiz.getStbyType(): " + stbyType);
		return stbyType;
	}

	/**
	 * Returns one {node, home} pair for each entry in a node's "oracleHomes" property, split on
	 * spaces and commas. Example: node hostA with "/u01/a, /u02/b" gives {hostA, /u01/a} and
	 * {hostA, /u02/b}. It returns null when there are no nodes or no homes, and pairs follow
	 * Hashtable key order rather than target order.
	 */
	public String[][] getTargetNodeSource() {
		Hashtable tHash = new Hashtable();
		Object names[] = null;
		int count = 0;

		// Filtering by the primary's OS starts once setNodeFilter has run, and never happens in
		// DEMO mode.
		if (filterNodes && !DEMO)
			names = getTargets("oracle_sysman_node", true);
		else
			names = getTargets("oracle_sysman_node", false);

		if (names == null) {
			return null;
		}

		for (int i = 0; i < names.length; i++) {
			Target tarNode = new Target((String) names[i],
					"oracle_sysman_node");
			TargetInfo info = targetManager.getTargetInfo(tarNode);

			String homes = info.getNodeProperty("oracleHomes");

			if (homes != null) {
				StringTokenizer st = new StringTokenizer(homes, " ,");
				// count adds up the homes of every node, so the array built below holds exactly
				// one row per home.
				count += st.countTokens();
				int j = 0;
				String homeArray[] = new String[st.countTokens()];
				while (st.hasMoreTokens())
					homeArray[j++] = st.nextToken();

				if (homeArray.length != 0) {
					tHash.put(names[i], homeArray);
				}
			}
		}

		if (tHash.size() == 0) {
			return null;
		}

		// one {node, oracle home} pair per home
		int k = 0;
		String nodes[][] = new String[count][];

		Enumeration e = tHash.keys();

		while (e.hasMoreElements()) {
			String node = (String) e.nextElement();
			String homeArray[] = (String[]) tHash.get(node);

			for (int i = 0; i < homeArray.length; i++) {
				String targetArray[] = new String[2];
				targetArray[0] = node;
				targetArray[1] = homeArray[i];

				nodes[k++] = targetArray;
			}
		}

		return nodes;
	}

	Object[] getTargets(String ttype) {
		return getTargets(ttype, false);
	}

	/**
	 * Returns the names of all targets of the given type. With filter set, only those whose node's
	 * osName equals prmyArch from validatePrmy are kept. It returns null, after a message, when no
	 * targets exist or none pass the filter.
	 */
	private Object[] getTargets(String ttype, boolean filter) {
		Object[] resMsg = null;

		TargetInfo tinfo = null;
		String archCompare = null;
		Target confinedTarget[] = null;

		try {
			Target[] targets = targetManager.getTargets(ttype);
			if ((targets == null) || (targets.length == 0)) {
				VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
						"3741", false), 0);
				return null;
			}

			// keep only targets whose OS matches the primary's
			if (filter) {
				confinedTarget = new Target[targets.length];
				VxxtTRACE.out("AddDRWiz:getTargets(): filtering nodes");
				archCompare = null;
				int count = 0;
				for (int i = 0; i < targets.length; i++) {
					tinfo = null;
					// For node targets each node's own properties are read; for other types the
					// properties of the primary database's node are read.
					if (ttype.equals("oracle_sysman_node")) {
						tinfo = targetManager.getTargetInfo(targets[i]);
					} else {
						String nodeName = targetManager
								.getNode(new Target(prmyTarget,
										"oracle_sysman_database")).name;
						Target confinedCheck = new Target(nodeName,
								"oracle_sysman_node");
						tinfo = targetManager.getTargetInfo(confinedCheck);
					}
					archCompare = tinfo
							.getNodeProperty("osName");
					if (archCompare != null) {
						if (archCompare.equals(prmyArch)) {
							confinedTarget[count++] = targets[i];
						}
					}
				}
				VxxtTRACE.out("\tfiltering complete: " + count);
				if (count == 0) {
					VxxtTRACE.out("\treturning null");
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3742", false), 0);
					return null;
				}

				resMsg = new Object[count];
				for (int i = 0; i < count; i++)
					resMsg[i] = new String((confinedTarget[i]).name);
			} else {
				resMsg = new Object[targets.length];
				for (int i = 0; i < targets.length; i++)
					resMsg[i] = new String((targets[i]).name);
			}
		} catch (InternalException ie) {

			// Exceptions whose message starts with VD-4503 are dropped without a dialog; null is
			// returned either way.
			if (!ie.getMessage().startsWith("VD-4503")) {
				VxxUtil.displayExceptionBox(this, ie);
				VxxtTRACE.stackTrace(ie);
			}
			return null;
		}

		return resMsg;
	}

	/**
	 * Maps a page to its position among the visible pages. connectPrimary adds one from the
	 * select-standby page onward, a LOGICAL type adds the logical support page, and offsetV2
	 * removes the hidden standby type page. Example: command 14501, no connect page, physical, not
	 * V2 mode: the create-standby page gets 5 + (-1) = 4, after intro, name, primary import and
	 * select standby.
	 */
	protected int getWizardCurrentPageIndex(StandbyWizardPage page) {
		int pageNum = 0;
		// the standby type page is hidden outside V2 test mode
		int offsetV2 = 0;
		if (!StandbyUtil.getV2TestMode())
			offsetV2 = -1;

		if (page == null) {
			return pageNum;
		}

		if (getCommandType() == 14501) {
			if (page instanceof AddDRWizIntro) {
				pageNum = 0;
			} else if (page instanceof AddDRWizName) {
				pageNum = 1;
			} else if (page instanceof AddDRWizImportPrimary) {
				pageNum = 2;
			} else if (page instanceof AddDRWizConnectPrimary) {
				pageNum = 3;
			} else if (page instanceof AddDRWizSelectStandby) {
				if (connectPrimary)
					pageNum = 4;
				else
					pageNum = 3;
			} else if (page instanceof AddDRWizImportStandby) {
				if (connectPrimary)
					pageNum = 5;
				else
					pageNum = 4;
			} else if (page instanceof AddDRWizConnectStandby) {
				if (connectPrimary)
					pageNum = 6;
				else
					pageNum = 5;
			} else if (page instanceof AddDRWizStandbyType) {
				if (connectPrimary)
					pageNum = 5;
				else
					pageNum = 4;
			} else if (page instanceof AddDRWizLogicalSupport) {
				if (connectPrimary)
					pageNum = 6;
				else
					pageNum = 5;
			} else if (page instanceof AddDRWizCreateStandby) {
				// Three cases: both extra pages (connect and logical) give the highest index,
				// neither gives the lowest, and exactly one gives the middle index.
				if (connectPrimary && stbyType == LOGICAL)
					pageNum = 7 + offsetV2;
				else if (!connectPrimary && stbyType != LOGICAL)
					pageNum = 5 + offsetV2;
				else
					pageNum = 6 + offsetV2;
			} else if (page instanceof AddDRWizCopyType) {
				if (connectPrimary && stbyType == LOGICAL)
					pageNum = 8 + offsetV2;
				else if (!connectPrimary && stbyType != LOGICAL)
					pageNum = 6 + offsetV2;
				else
					pageNum = 7 + offsetV2;
			} else if (page instanceof AddDRWizLocationPage) {
				if (connectPrimary && stbyType == LOGICAL)
					pageNum = 9 + offsetV2;
				else if (!connectPrimary && stbyType != LOGICAL)
					pageNum = 7 + offsetV2;
				else
					pageNum = 8 + offsetV2;
			} else if (page instanceof AddDRWizOptions) {
				if (connectPrimary && stbyType == LOGICAL)
					pageNum = 10 + offsetV2;
				else if (!connectPrimary && stbyType != LOGICAL)
					pageNum = 8 + offsetV2;
				else
					pageNum = 9 + offsetV2;
			} else if (page instanceof AddDRWizSummary) {
				// An existing standby skips all creation pages, so the summary follows the import
				// page plus any connect pages.
				if (stbyExist == EXISTING) {
					if (connectPrimary)
						pageNum = 6 + offsetV2;
					else
						pageNum = 5 + offsetV2;

					if (connectStandby)
						pageNum++;
				} else {
					if (connectPrimary && stbyType == LOGICAL)
						pageNum = 11 + offsetV2;
					else if (!connectPrimary && stbyType != LOGICAL)
						pageNum = 9 + offsetV2;
					else
						pageNum = 10 + offsetV2;
				}
			}
		} else if (getCommandType() == 14502) {
			if (page instanceof AddDRWizIntro) {
				pageNum = 0;
			} else if (page instanceof AddDRWizConnectPrimary) {
				pageNum = 1;
			} else if (page instanceof AddDRWizSelectStandby) {
				if (connectPrimary)
					pageNum = 2;
				else
					pageNum = 1;
			} else if (page instanceof AddDRWizImportStandby) {
				if (connectPrimary)
					pageNum = 3;
				else
					pageNum = 2;
			} else if (page instanceof AddDRWizConnectStandby) {
				if (connectPrimary)
					pageNum = 4;
				else
					pageNum = 3;
			} else if (page instanceof AddDRWizStandbyType) {
				if (connectPrimary)
					pageNum = 3;
				else
					pageNum = 2;
			} else if (page instanceof AddDRWizLogicalSupport) {
				if (connectPrimary)
					pageNum = 4;
				else
					pageNum = 3;
			} else if (page instanceof AddDRWizCreateStandby) {
				if (connectPrimary && stbyType == LOGICAL)
					pageNum = 5 + offsetV2;
				else if (!connectPrimary && stbyType != LOGICAL)
					pageNum = 3 + offsetV2;
				else
					pageNum = 4 + offsetV2;
			} else if (page instanceof AddDRWizCopyType) {
				if (connectPrimary && stbyType == LOGICAL)
					pageNum = 6 + offsetV2;
				else if (!connectPrimary && stbyType != LOGICAL)
					pageNum = 4 + offsetV2;
				else
					pageNum = 5 + offsetV2;
			} else if (page instanceof AddDRWizLocationPage) {
				if (connectPrimary && stbyType == LOGICAL)
					pageNum = 7 + offsetV2;
				else if (!connectPrimary && stbyType != LOGICAL)
					pageNum = 5 + offsetV2;
				else
					pageNum = 6 + offsetV2;
			} else if (page instanceof AddDRWizOptions) {
				if (connectPrimary && stbyType == LOGICAL)
					pageNum = 8 + offsetV2;
				else if (!connectPrimary && stbyType != LOGICAL)
					pageNum = 6 + offsetV2;
				else
					pageNum = 7 + offsetV2;
			} else if (page instanceof AddDRWizSummary) {
				if (stbyExist == EXISTING) {
					if (connectPrimary)
						pageNum = 4 + offsetV2;
					else
						pageNum = 3 + offsetV2;

					if (connectStandby)
						pageNum += 1 + offsetV2;
				} else {
					if (connectPrimary && stbyType == LOGICAL)
						pageNum = 9 + offsetV2;
					else if (!connectPrimary && stbyType != LOGICAL)
						pageNum = 7 + offsetV2;
					else
						pageNum = 8 + offsetV2;
				}
			}
		}

		return pageNum;
	}

	/**
	 * Counts the pages a user will see on the current path. Example: command 14501, new standby,
	 * no connect page, not V2 mode gives 10 - 1 = 9 pages: intro, name, primary import, select,
	 * create, copy type, location, options and summary. An existing standby with no connect pages
	 * gives 6.
	 */
	protected int getWizardPageCount() {
		int numPages = 0;

		if (getCommandType() == 14501) {
			if (stbyExist == EXISTING) {
				if (connectPrimary)
					numPages = 7;
				else
					numPages = 6;

				if (connectStandby)
					numPages++;
			} else {
				if (connectPrimary)
					numPages = 11;
				else
					numPages = 10;
				// Outside V2 mode the standby type page is hidden; in V2 mode a LOGICAL type adds
				// the logical support page.
				if (!StandbyUtil.getV2TestMode())
					numPages--;
				else if (stbyType == LOGICAL)
					numPages++;
			}
		} else if (getCommandType() == 14502) {
			if (stbyExist == EXISTING) {
				if (connectPrimary)
					numPages = 5;
				else
					numPages = 4;

				if (connectStandby)
					numPages++;
			} else {
				if (connectPrimary)
					numPages = 9;
				else
					numPages = 8;
				if (!StandbyUtil.getV2TestMode())
					numPages--;
				else if (stbyType == LOGICAL)
					numPages++;
			}
		}

		return numPages;
	}

	protected String getWizardTitle() {
		String title = null;

		if (getCommandType() == 14501) {
			title = s_titleDRConfig;
		} else if (getCommandType() == 14502) {
			title = s_titleSite;
		}

		return title;
	}

	/**
	 * Sets up the managers, backend server, session key, repository and target service, then
	 * builds the pages. Each failed step reports and returns with m_init false, so runWizard
	 * exits. setCommandType has to come before addPages, which branches on it.
	 */
	private void init(int commandType, Client client) {
		VxxtTRACE.out("AddDRConfigWizard::constructor " + commandType);

		this.m_client = client;
		// Without a client, or after an alternate login, nothing is set up.
		if (m_client == null || m_client.wasAlternateLogin()) {
			VxxUtil.reportError(this, AddDRWiz.vtoMsgBundle.getMessage(
					"2007", false), 0);
		}

		else {
			EMClient _emclient = (EMClient) m_client;
			objServer = EMClient.getBackendVboDBServer(); 
			if (objServer == null) {
				VxxUtil.reportError(this, AddDRWiz.vtoMsgBundle.getMessage(
						"2014", true), 0);
				return;
			}

			setCommandType(commandType);
			try {
				targetManager = m_client.getTargetManager();
				userMngr = m_client.getUserManager();
			} catch (InitException ie) {
				VxxUtil.displayExceptionBox(this, ie);
				return;
			}

			if (userMngr == null || targetManager == null) {
				VxxUtil
						.reportError(this, AddDRWiz.vtoMsgBundle.getMessage(
								"2015", true), 0);
				return;
			}

			// At least one discovered database target is required before the wizard can start.
			Object[] prmyTargets = getTargets("oracle_sysman_database");

			if (prmyTargets == null) {
				VxxtTRACE
						.out("AddDRWizard:init No discovered targets found...");
				VxxUtil
						.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
								"1003", false), 0);
				return;
			}

			m_key = ((EMClient) m_client).getSessionKey();

			if (m_key == null) {
				VxxUtil.reportError(this, AddDRWiz.vtoMsgBundle.getMessage(
						"2015", true), 0);
				VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
				return;
			}

			try {
				// The repository session must be made before StandbyRepository, which addConfig
				// and the uniqueness checks use.
				repSess = objServer.getRepositorySession(m_key);
				stbyRepos = new StandbyRepository(new VdbIDLSession(repSess),
						getFrame());
			} catch (VxxInvalidOEMKeyException vioke) {
				VxxUtil.displayExceptionBox(this, vioke);
				VxxtTRACE.stackTrace(vioke);
				return;
			}

			stbyTS = new StandbyTargetService(m_key);

			addPages();
			m_init = true;
		}
	}

	boolean isAddSite() {
		if (getCommandType() == 14502) {
			return true;
		} else
			return false;
	}

	/**
	 * Case-insensitive compare against every configuration in the repository; a null list counts
	 * as unique.
	 */
	protected boolean isConfigNameUnique(String configName) {
		boolean uCName = true;
		ConfigInfo configInfo[] = stbyRepos.getConfigs();
		if (configInfo == null)
			return true;

		for (int i = 0; i < configInfo.length; i++) {
			if (configInfo[i].getName().equalsIgnoreCase(configName)) {
				uCName = false;
				break;
			}
		}

		return uCName;
	}

	boolean isSameNode() {
		return VxxUtil.isSameNode(primarySite, standbySite);
	}

	/**
	 * Case-sensitive compare against the sites of the current configuration, skipping unnamed
	 * sites; config must be set.
	 */
	boolean isSiteNameUnique(String siteName) {
		Enumeration e = getConfig().getSiteList();

		while (e.hasMoreElements()) {
			String name = ((SiteInfo) e.nextElement()).getName();
			if (name != null && name.equals(siteName))
				return false;
		}

		return true;
	}

	/**
	 * Clears one archive destination. Example: id "2" issues ALTER SYSTEM SET log_archive_dest_2 =
	 * ''.
	 */
	private void removeDest() throws VxxStandbyException {
		String query = null;

		try {
			query = "ALTER SYSTEM SET log_archive_dest_" + removeDestID
					+ " = ''";
			VxxtTRACE.out("AddDRWiz.removeDest(): sql = " + query);
			prmySess.executeDDL(query);
		} catch (VdbLostConnectionException vl) {
			throw new VxxStandbyException(vl.reason);
		} catch (VdbSQLException vs) {
			throw new VxxStandbyException(vs.reason);
		}
	}

	/**
	 * A wizard whose init failed exits at once instead of showing pages.
	 */
	public void runWizard() {
		if (!m_init) {
			exitApplication();
			return;
		}

		super.runWizard();
	}

	/**
	 * Returns false when given a null session; otherwise it issues ALTER DATABASE ARCHIVELOG and
	 * returns true.
	 */
	private boolean setArchiveLogMode(VdbIDLSession s)
			throws VxxStandbyException {
		String query = null;
		if (s != null) {
			try {
				query = "ALTER DATABASE ARCHIVELOG";
				prmySess.executeDDL(query);
			} catch (VdbLostConnectionException vl) {
				throw new VxxStandbyException(vl.reason);
			} catch (VdbSQLException vs) {
				throw new VxxStandbyException(vs.reason);
			}
		} else {
			return false;
		}

		return true;
	}

	protected void setCommandType(int type) {
		m_commandType = type;
	}

	/**
	 * config must exist, because the name is stored both on it and in m_configName, which the
	 * repository site writes use.
	 */
	protected void setConfigName(String config) {
		this.config.setName(config);
		m_configName = config;
	}

	/**
	 * Stores new control file names. If the first name changed and the user edited the init text,
	 * only a warning is shown and the edited text stays. If it changed and the text was not
	 * edited, initBuf goes back to the snapshot and addToInit may append again with the new names.
	 */
	void setControlFiles(String controlFiles[]) {
		boolean nameChanged = false;
		if (this.controlFiles != null
				&& !(this.controlFiles)[0].equals(controlFiles[0]))
			nameChanged = true;

		this.controlFiles = controlFiles;

		// Example: changing "/u01/a.ctl" to "/u02/a.ctl" after addToInit ran reverts initBuf, so
		// the next getInitContent writes control_files=/u02/a.ctl.
		if (nameChanged && editedInit) {
			VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
					"3745", false), 1);
		} else if (nameChanged) {
			addedToInit = false;
			if (oldInitBuf != null) {
				initBuf = oldInitBuf;
			}
		}
	}

	/**
	 * Stores the copy choices. An OS copy is refused, with false returned, while any session on
	 * the primary has a program name starting with rman; any other choice returns true.
	 */
	boolean setCopyMode(boolean copyType, boolean compressFiles,
			boolean doLocalCopy) throws VxxStandbyException {
		doOSCopy = copyType;
		doCompress = compressFiles;
		localCopy = doLocalCopy;

		// an OS copy cannot run while an RMAN session is active
		if (doOSCopy) {
			try {
				String query = "SELECT * from v$session where program like 'rman%'";

				String sessInfo[][] = executeQuery(prmySess, query);
				if (sessInfo.length == 0)
					return true;
				else
					return false;
			} catch (VxxStandbyException vse) {
				throw vse;
			}
		}

		return true;
	}

	void setDbFileList(String dbFiles[]) {
		this.dataFiles = dbFiles;
	}

	/**
	 * In DEMO mode this returns true without touching the database; a null session returns false.
	 */
	boolean setDrsStart(VdbIDLSession s) throws VxxStandbyException {

		if (DEMO)
			return true;

		if (s != null) {
			try {
				s.executeDML("ALTER SYSTEM SET DRS_START = TRUE");
			} catch (VdbLostConnectionException vl) {
				throw new VxxStandbyException(vl.reason);
			} catch (VdbSQLException vs) {
				throw new VxxStandbyException(vs.reason);
			}
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Stores user-edited init text, marks it as edited, and scans its lines for
	 * db_file_name_convert and log_file_name_convert. The match ignores case but requires the name
	 * at the start of the line, so indented lines do not count.
	 */
	void setInitContent(String initText) {
		editedInit = true;
		initBuf = initText;
		boolean disableDFRename = false;
		boolean disableLFRename = false;
		StringTokenizer st = new StringTokenizer(initBuf, "\r\n");

		while (st.hasMoreTokens()) {
			String line = st.nextToken();
			// After a datafile match, continue skips the log test, because one line cannot start
			// with both names.
			if (line.toLowerCase().startsWith("db_file_name_convert")) {
				VxxtTRACE.out("AddDRWiz.setInitContent: disabling datafile rename");
				disableDFRename = true;
				continue;
			}
			if (line.toLowerCase().startsWith("log_file_name_convert")) {
				VxxtTRACE.out("AddDRWiz.setInitContent: disabling logfile rename");
				disableLFRename = true;
			}
		}
		// Both flags are recomputed on every edit, so removing a convert line turns renaming back
		// on.
		disableRename = disableDFRename;
		disableLogRename = disableLFRename;
	}

	/**
	 * Fills the site's TNS address, instance name (taken from that address) and host name from the
	 * target manager. The unstripped host name is kept in rawHostName for the OS copy. An
	 * InternalException leaves the remaining fields unset.
	 */
	void setInstanceInfo(SiteInfo site, String dbTarget) {

		if (targetManager != null) {
			try {
				String destStr = targetManager.getTNSAddress(new Target(
						dbTarget, "oracle_sysman_database"));
				VxxtTRACE.out("\tTNSADDR for " + dbTarget + " = " + destStr);
				site.setTNSAddr(destStr);

				String instanceInfo[] = StandbyTargetService
						.getInstanceInfo(destStr);

				site.setInstanceName(instanceInfo[0]);
				String rawName = getHostFromInstance(dbTarget);
				String mungedName = StandbyTargetService
						.stripNodeName(rawName);
				site.setHostName(mungedName);
				// Keyed by the SiteInfo object itself, so CopyFiles must look it up with the same
				// primarySite instance.
				rawHostName.put(site, rawName);
			} catch (InternalException ie) {
				VxxUtil.displayExceptionBox(this, ie);
				VxxtTRACE.stackTrace(ie);
			}
		}
	}

	void setListenerName(String listName) {
		listenerName = listName;
	}

	/**
	 * Stores the user's listener text as is. addEntry is run only to get the listener name and
	 * standby TNS address; its rewritten text (results[1]) is not kept.
	 */
	void setModifiedListenerContent(String listenerText) {
		VxxtTRACE.out("AddDRWiz::setModifiedListenerContent()");

		modifiedListenerBuf = listenerText;

		AddListenerData addLData = new AddListenerData(modifiedListenerBuf,
				stbyInstanceName, stbyNodeName, stbyOHome);
		String results[] = addLData.addEntry();
		listenerName = results[0];
		standbySite.setTNSAddr(results[2]);

	}

	/**
	 * Chooses the standby type and checks that the primary can support it. true picks a physical
	 * standby; false picks a logical one. Both turn on OS filtering of nodes. Problems that stop
	 * the physical path, and any exception, close the wizard. A logical standby that fails a check
	 * only returns false.
	 */
	boolean setNodeFilter(boolean restorePoint) {
		VxxtTRACE.out("AddDRWiz.setNodeFilter");
		filterNodes = true;
		// The options page is switched to physical only for an open primary that already archives
		// and needs no shutdown.
		optionsPage.setPhysical(false);
		try {
			// Physical path: an open primary in NOARCHIVELOG mode must be shut down to switch
			// modes; an open, archiving primary needs no datafile in backup mode.
			if (restorePoint) {
				stbyType = PHYSICAL;
				shutdownPrmy = false;
				logicalSupportPage.setVisible(false); 

				if (checkForTempfiles()) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3780", false),
							1);
					tempFiles = true;
				}

				if (prmyState.equalsIgnoreCase("OPEN")) {
					if (needArchiveLogMode) {
						shutdownPrmy = true;
					} else {
						optionsPage.setPhysical(true);
						if (!checkTablespaces()) {
							VxxUtil.reportError(this, VxxUtil
									.stbyMsgBundle.getMessage(
											"3778", false), 0);
							exitApplication();
							return false;
						}
					}
				}
			} else {
				// Logical path: the compatibility checks pass, the primary is open, the primary
				// will be shut down, and the logical support page is shown.
				if (!checkCompat()) {
					return false;
				}

				if (!prmyState.equalsIgnoreCase("OPEN")) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3748", false), 0);
					return false;
				}

				stbyType = LOGICAL;

				shutdownPrmy = true;
				VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
						"3740", false), 1);

				logicalSupportPage.setVisible(true);
			}
		} catch (VxxStandbyException vse) {
			VxxUtil.reportError(this, VxxUtil.getThrowableMsgString(vse),
					0, false);
			exitApplication();
			return false;
		}

		return true;
	}

	/**
	 * A new Oracle home changes the listener entry, so the cached modified listener text is
	 * dropped.
	 */
	void setOracleHome(String oraHome) {
		stbyOHome = oraHome;
		modifiedListenerBuf = null;
	}

	/**
	 * Stored only; setStandbyExist registers them as preferred credentials when a new standby is
	 * chosen.
	 */
	void setOverrideCreds(String user, String pw) {
		rmanUser = user;
		rmanPW = pw;
	}

	void setRemoveDest(String id) {
		VxxtTRACE.out("AddDRWiz.setRemoveDest(): Remove id " + id);
		removeDestID = id;
	}

	void setShutdownPrmy(boolean shutdownPrimary) {
		VxxtTRACE.out("AddDRWiz.setShutdownPrmy(): " + shutdownPrimary);
		shutdownPrmy = shutdownPrimary;
	}

	/**
	 * Records whether the standby exists. For a new standby with override credentials, the user is
	 * asked, and a decline closes the wizard; on agreement they are registered as the primary's
	 * preferred credentials through m_tree.addPC. It returns false when the user declines or the
	 * registration fails.
	 */
	boolean setStandbyExist(int value) {
		VxxtTRACE.out("AddDRWiz.setStandbyExist()");
		stbyExist = value;
		if (stbyExist == NEW) {
			if (rmanUser != null) {
				if (!VxxUtil
						.displayQuestionDialog(this, VxxUtil.stbyMsgBundle
								.getMessage("3763", false))) {
					exitApplication();
					return false;
				}

				if (!m_tree.addPC(prmyTarget, rmanUser, rmanPW)) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3766", false), 0);
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Switches page visibility between the import path and the creation path. Outside V2 mode the
	 * type page stays hidden, so the standby is set to physical and setNodeFilter(true) runs its
	 * checks at once.
	 */
	public void setStandbyPage() {
		if (stbyExist == EXISTING) {
			standbyTypePage.setVisible(false);
			createStandbyPage.setVisible(false);
			importStandbyPage.setVisible(true);
			locationPage.setVisible(false);
			copyPage.setVisible(false);
			optionsPage.setVisible(false);
			logicalSupportPage.setVisible(false);
		} else {
			if (StandbyUtil.getV2TestMode()) {
				standbyTypePage.setVisible(true);
			} else {
				standbyTypePage.setVisible(false);

				standbySite.setStandbyType("physical");
				setNodeFilter(true);
			}

			createStandbyPage.setVisible(true);
			importStandbyPage.setVisible(false);
			locationPage.setVisible(true);
			copyPage.setVisible(true);
			optionsPage.setVisible(true);
			connectStandbyPage.setVisible(false);
		}
	}

	void setStbyArchDest(String archiveDest) {
		stbyArchDest = archiveDest;
	}

	/**
	 * Example: site "boston" with instance "orcl_2" passes "boston_orcl_2" through
	 * VxxUtil.validateName, and the result is stored on the standby DB resource and returned.
	 */
	String setStbyDBResName() {
		String name = VxxUtil.validateName(standbySite.getName() + "_"
				+ stbyInstanceName);
		standbySite.getDBRes().setName(name);
		return name;
	}

	/**
	 * Defaults the standby instance name to the primary's when none is set yet.
	 */
	void setStbyInstanceName() {
		VxxtTRACE.out("AddDRWiz::setStbyInstanceName()");

		if (stbyInstanceName == null) {
			stbyInstanceName = primarySite.getInstanceName();
			standbySite.setInstanceName(stbyInstanceName);
		}
	}

	/**
	 * Renames the standby instance; a case-insensitive match with the current name does nothing.
	 * name must not be null. The DB resource name is rebuilt, and an existing listener entry is
	 * rebuilt with the new name and TNS address.
	 */
	void setStbyInstanceName(String name) {
		VxxtTRACE.out("AddDRWiz::setStbyInstanceName()");

		if (name.equalsIgnoreCase(stbyInstanceName))
			return;

		stbyInstanceName = name;
		standbySite.setInstanceName(stbyInstanceName);
		setStbyDBResName();

		if (modifiedListenerBuf != null) {
			AddListenerData addLData = new AddListenerData(
					modifiedListenerBuf, stbyInstanceName, stbyNodeName,
					stbyOHome);
			String results[] = addLData.addEntry();
			listenerName = results[0];
			modifiedListenerBuf = results[1];
			VxxtTRACE.out("AddDRWiz: standby TNS connect string: "
					+ results[2]);
			standbySite.setTNSAddr(results[2]);
		}

	}

	/**
	 * Example: primary instance "orcl" in a configuration with 2 sites gives "orcl_2".
	 */
	void setStbyInstanceNameFirstTime() {
		setStbyInstanceName(primarySite.getInstanceName() + "_"
				+ Integer.toString(getConfig().getSiteSize()));
	}

	void setStbyPassword(String pw) {
		stbyPW = pw;
	}

	/**
	 * Creates the copy helper for the current primary session, or makes a new one when the session
	 * changed and tells the location page it must initialise again. It returns false after showing
	 * a creation failure.
	 */
	boolean setupImageCopy() {
		VxxtTRACE.out("AddDRWiz:setupImageCopy()");

		if (wizVtoObj == null || wizVtoObj.getSession() != prmySess) {
			if (wizVtoObj != null)
				locationPage.setInitNeeded();

			VxxtTRACE.out("\tallocating new AddDRWizObject");
			try {
				wizVtoObj = new AddDRWizObject(this, prmySess, objServer,
						(EMClient) m_client);
				locationPage.setObject(wizVtoObj);
			} catch (VtoCreationFailureException ge) {
				VxxUtil.displayExceptionBox(this, ge);
				return false;
			}
		}

		return true;
	}

	/**
	 * Builds the log miner dictionary on the primary. With OOWDEMO it also sets fixed apply
	 * parameters and skip rules. It returns true, or throws a VxxStandbyException on any failure.
	 */
	private boolean setupLogicalDict() throws VxxStandbyException {
		VxxtTRACE.out("\trunning DBMS_LOGMNR_D.BUILD for logical");
		try {
			prmySess.executeDML("Begin DBMS_LOGMNR_D.BUILD; End;");

			if (OOWDEMO) {
				prmySess.executeDML("Begin dbms_logstdby.apply_set('MAX_SGA', 40); End;");
				prmySess.executeDML("Begin dbms_logstdby.apply_set('_READ_SLAVES', 3); End;");
				prmySess.executeDML("Begin dbms_logstdby.apply_set('_APPLY_SLAVES', 1); End;");
				prmySess.executeDML("Begin dbms_logstdby.apply_set('_EAGER_SIZE', 100); End;");
				prmySess.executeDML("Begin dbms_logstdby.apply_set('_TRANSACTION_CACHE', 20); End;");
				prmySess.executeDML("Begin dbms_logstdby.skip('SCHEMA_DDL', '%', '%', NULL); End;");
				prmySess.executeDML("Begin dbms_logstdby.skip('NON_SCHEMA_DDL', NULL, NULL, NULL); End;");
			}

			return true;
		} catch (VdbLostConnectionException vl) {
			throw new VxxStandbyException(vl.reason);
		} catch (VdbSQLException vs) {
			throw new VxxStandbyException(vs.reason);
		}
	}

	/**
	 * Prepares the OS copy. When the primary stays open, every tablespace that is not offline,
	 * read-only or temporary is put in backup mode. A standby control file is then written under
	 * /tmp, named after the primary's first control file plus a random number. Example:
	 * "/u01/ctl1.ctl" and 12345 give "/tmp/ctl1.ctl12345".
	 */
	private boolean setupOSCopy() throws VxxStandbyException {
		String queryStr = null;

		if (prmySess != null) {
			try {
				// A primary that was shut down or is only mounted needs no backup mode.
				if (!shutdownPrmy && prmyState.equalsIgnoreCase("OPEN")) {
					queryStr = "SELECT TABLESPACE_NAME from sys.dba_tablespaces WHERE NOT (STATUS = 'OFFLINE' OR STATUS = 'READ ONLY' OR CONTENTS = 'TEMPORARY')";

					String tblState[][] = prmySess.executeQuery(queryStr);
					String queryStr2 = null;

					if (tblState.length != 0) {
						for (int i = 0; i < tblState.length; i++) {
							VxxtTRACE
									.out("AddDRWiz.setupOSCopy: tablespace "
											+ tblState[i][0]);
							queryStr2 = "ALTER TABLESPACE " + tblState[i][0]
									+ " BEGIN BACKUP";
							prmySess.executeDDL(queryStr2);
						}
					}
				}

				// Math.abs leaves Integer.MIN_VALUE negative, so the suffix can start with a minus
				// sign.
				Random myRandom = new Random();
				int randomNum = Math.abs(myRandom.nextInt());
				stbyCFforOS = "/tmp/" + getFileName(controlFiles[0])
						+ Integer.toString(randomNum);
				String queryStr3 = "ALTER DATABASE CREATE STANDBY CONTROLFILE AS '"
						+ stbyCFforOS + "'";

				// If the control file cannot be created, backup mode is ended first so no
				// tablespace stays in it, and the original SQL error is then rethrown.
				try {
					prmySess.executeDDL(queryStr3);
				} catch (VdbSQLException vs) {
					// Tablespaces put into backup mode above are taken out of it again.
					try {
						finishOSCopy();
					} catch (VxxStandbyException vse) {
						VxxtTRACE.out("AddDRWiz.setupOSCopy: "
								+ VxxUtil.getThrowableMsgString(vse));
					}
					throw vs;
				}
			} catch (VdbLostConnectionException vl) {
				throw new VxxStandbyException(vl.reason);
			} catch (VdbSQLException vs) {
				throw new VxxStandbyException(vs.reason);
			}
		}

		return true;
	}

	/**
	 * Adds primary key and unique index supplemental logging on the primary; false when there is
	 * no session.
	 */
	private boolean suppLog() throws VxxStandbyException {
		VxxtTRACE.out("** AddDRWiz.suppLog() **");

		if (prmySess != null) {
			try {
				prmySess.executeDML("ALTER DATABASE ADD SUPPLEMENTAL LOG DATA (PRIMARY KEY, UNIQUE INDEX) COLUMNS");
			} catch (VdbLostConnectionException vl) {
				throw new VxxStandbyException(vl.reason);
			} catch (VdbSQLException vs) {
				throw new VxxStandbyException(vs.reason);
			}
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Starts automatic archiving and archives the current log on the primary; false when there is
	 * no session.
	 */
	private boolean switchLog() throws VxxStandbyException {
		VxxtTRACE.out("** AddDRWiz.switchLog() **");

		if (prmySess != null) {
			try {
				prmySess.executeDDL("ALTER SYSTEM ARCHIVE LOG START");
				prmySess.executeDDL("ALTER SYSTEM ARCHIVE LOG CURRENT");
			} catch (VdbLostConnectionException vl) {
				throw new VxxStandbyException(vl.reason);
			} catch (VdbSQLException vs) {
				throw new VxxStandbyException(vs.reason);
			}
		} else {
			return false;
		}

		return true;
	}

	/**
	 * Always passes for command 14502. For 14501, a NOARCHIVELOG primary gets a warning and true
	 * when option is 0, and an error and false for any other option.
	 */
	boolean validateForExisting(int option) {
		if (getCommandType() == 14502) {
			return true;
		}

		if (prmyMode.equalsIgnoreCase("NOARCHIVELOG")) {
			if (option == 0) {
				VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
						"3751", false), 1);
				return true;
			} else {
				VxxUtil.reportError(this, VxxUtil.stbyMsgBundle.getMessage(
						"3737", false), 0);
				return false;
			}
		}

		return true;
	}

	/**
	 * Runs getPrmyInfo and then the import-specific checks: the drs_start question, a CURRENT
	 * control file (both skipped when adding a site), the need for archive log mode, and the OS
	 * name of the primary's node used for filtering. If getPrmyInfo fails, it returns true only
	 * when there is no session and newPrmy is true.
	 */
	boolean validatePrmy(boolean newPrmy) throws VxxStandbyException {
		VxxtTRACE.out("AddDRWiz:validatePrmy()");
		try {
			if (getPrmyInfo()) {
				if (prmyDrsStart && !isAddSite()) {
					VxxtTRACE.out("\tdrs_start = true");

					if (!VxxUtil.displayQuestionDialog(this,
							VxxUtil.stbyMsgBundle.getMessage("3730", false)))
						return false;
				}

				// Outside the add-site path the primary must have a CURRENT control file.
				if (!prmyCtrlFileType.equalsIgnoreCase("CURRENT")
						&& !isAddSite()) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3732", false), 0);
					return false;
				}

				if (prmyMode.equalsIgnoreCase("NOARCHIVELOG")) {
					needArchiveLogMode = true;
				} else {

					needArchiveLogMode = false;
				}

				try {
					Target dbTarget = new Target(prmyTarget,
							"oracle_sysman_database");
					String nodeName = targetManager.getNode(dbTarget).name;

					Target nodeTarget = new Target(nodeName,
							"oracle_sysman_node");
					TargetInfo info = targetManager
							.getTargetInfo(nodeTarget);

					// A node with no osName cannot be compared in getTargets, so it stops here.
					prmyArch = info.getNodeProperty("osName");

					if (prmyArch == null) {
						VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
								.getMessage("3776", false), 0);

						return false;
					} else {
						VxxtTRACE.out("osName = " + prmyArch);
					}
				} catch (InternalException ie) {
					VxxUtil.displayExceptionBox(this, ie);

					return false;
				}
			} else if (prmySess != null || !newPrmy) {

				return false;
			}
		} catch (VxxStandbyException vse) {
			throw vse;
		}

		return true;
	}

	/**
	 * Runs getStbyInfo and then the checks of an existing standby: version not below the
	 * primary's, Enterprise Edition, the drs_start question, a known type, compatibility when
	 * logical, and the same DBID when physical. It then records the type on the site. If
	 * getStbyInfo fails, it returns true only when there is no session and newStby is true.
	 */
	boolean validateStby(boolean newStby) throws VxxStandbyException {
		VxxtTRACE.out("AddDRWiz:validateStby()");
		try {
			if (getStbyInfo()) {

				// Demo mode skips the version, edition and type checks; the site still takes the type
				// that the control file (or the logical standby flags) give.
				if (DEMO) {
					if (stbyCtrlFileType.equalsIgnoreCase("STANDBY"))
						standbySite.setStandbyType("physical");
					else if (stbyType == LOGICAL)
						standbySite.setStandbyType("logical");
					return true;
				}

				try {
					if (stbySess.compareDatabaseProductVersionTo(prmyVersion) < 0) {
						VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
								.getMessage("3735", false), 0);
						return false;
					}

					if (!stbySess.isEnterpriseEdition()) {
						VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
								.getMessage("3777", false), 0);
						return false;
					}
				} catch (VdbLostConnectionException vl) {
					throw new VxxStandbyException(vl.reason);
				} catch (VdbSQLException vs) {
					throw new VxxStandbyException(vs.reason);
				}

				if (stbyMode.equalsIgnoreCase("NOARCHIVELOG")) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3753", false),
							1);
				}

				if (stbyDrsStart) {
					VxxtTRACE.out("\tdrs_start = true");

					if (!VxxUtil.displayQuestionDialog(this,
							VxxUtil.stbyMsgBundle.getMessage("3730", false)))
						return false;
				}

				// A STANDBY control file makes the type PHYSICAL whatever the flags said;
				// otherwise the flags must have shown LOGICAL.
				if (stbyCtrlFileType.equalsIgnoreCase("STANDBY")) {
					stbyType = PHYSICAL;
				} else if (stbyType == AddDRWiz.UNKNOWN) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3733", false), 0);
					return false;
				}

				// checkCompat also checks the primary, so a logical standby needs both sides at
				// 9.0 or higher.
				if (stbyType == LOGICAL && !checkCompat())
					return false;

				if (stbyType == PHYSICAL && !stbydbID.equalsIgnoreCase(prmydbID)) {
					VxxUtil.reportError(this, VxxUtil.stbyMsgBundle
							.getMessage("3734", false), 0);
					return false;
				}

				if (stbyType == PHYSICAL)
					standbySite.setStandbyType("physical");
				else
					standbySite.setStandbyType("logical");
			} else if (stbySess != null || !newStby) {

				return false;
			}
		} catch (VxxStandbyException vse) {
			throw vse;
		}

		return true;
	}

	/**
	 * False after an alternate login; this looks only at the client's login and does not contact
	 * the server.
	 */
	boolean verifyOMSConnection() {
		if (m_client.wasAlternateLogin()) {
			VxxtTRACE.out("AddDRWizard: No OMS connection");
			return false;
		} else {
			VxxtTRACE.out("AddDRWizard: OMS connection verified");
			return true;
		}
	}

	/**
	 * Blocks until the listener job ends. It synchronises on the job thread, the same monitor its
	 * breakThread notifies. listenerJobDone is set before breakThread takes that monitor, so a job
	 * that ends after the check below still wakes this wait.
	 */
	private void waitForJobs() {

		// bThread1 must not be null here; getListenerFile must have started it.
		synchronized (bThread1) {
		if (!listenerJobDone) {
			VxxtTRACE.out("\twaiting for getListener Job to finish"
					+ Thread.currentThread().getName());

			if (progDlg != null) {
				Object msgArgs[] = { stbyNodeName };
				progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage(
						"3831", false, msgArgs));
			}

			bThread1.bwait();
		}
		}
	}

	/**
	 * Stops both background threads, closes both sessions and ignores any close errors, then
	 * destroys the wizard.
	 */
	public void wizardCanceled(WizardEvent wizardevent) {
		VxxtTRACE.out("AddDRWiz::wizardCanceled()");

		super.wizardCanceled(wizardevent);

		if (bThread1 != null) {
			VxxtTRACE.out("\tstopping previous getListener thread");
			try {
				bThread1.stop();
				bThread1 = null;
			} catch (SecurityException se) {
				VxxUtil.displayExceptionBox(this, se);
			}
		}

		if (bThread2 != null) {
			VxxtTRACE.out("\tstopping progress thread");
			try {
				bThread2.stop();
				bThread2 = null;
			} catch (SecurityException se) {
				VxxUtil.displayExceptionBox(this, se);
			}
		}

		// Closing errors are dropped because the wizard is being destroyed anyway.
		try {
			if (prmySess != null) {
				prmySess.close();
			}
			if (stbySess != null) {
				stbySess.close();
			}
		} catch (Exception e) {
		}

		destroyWizard();
	}

	/**
	 * Lets the last page finish, then starts a thread that runs the progress dialog for a new or
	 * an existing standby, so the event handler returns at once.
	 */
	public void wizardFinished(WizardEvent event) {
		VxxtTRACE.out("AddDRWiz::wizardFinished()");

		StandbyWizardPage page = (StandbyWizardPage) event.getPage();

		page.wizardFinished(event);

		Thread t;

		// Only the instance wrapped in the Thread runs; the one built just before it is discarded.
		if (!getStandbyExist()) {
			new ProgressDialog(CREATE_STANDBY);
			t = new Thread(new ProgressDialog(CREATE_STANDBY));
		} else {
			new ProgressDialog(ADD_CONFIG);
			t = new Thread(new ProgressDialog(ADD_CONFIG));
		}

		t.start();
		VxxtTRACE.out("AddDRWiz::wizardFinished(): complete");
	}

	/**
	 * Thread that makes one RunJob call, chosen by type. It writes the result straight into the
	 * wizard's fields and then notifies any thread waiting on this thread object. finalize cleans
	 * up the RunJob.
	 */
	private static class BackgroundJob extends Thread {
		private final AddDRWiz wiz;
		private short type;
		private RunJob runJob;

		BackgroundJob(AddDRWiz wiz, short type, RunJob runJob) {
			this.wiz = wiz;
			this.type = type;
			this.runJob = runJob;
		}

		/**
		 * Must be synchronized because notify requires holding the monitor that bwait waits on.
		 */
		private synchronized void breakThread() {
			try {
				notify();
			} catch (IllegalMonitorStateException ise) {
				VxxUtil.displayExceptionBox(wiz, ise);
			}
		}

		/**
		 * Interruptions are ignored, so an interrupted waiter returns as though the job had
		 * finished.
		 */
		private synchronized void bwait() {
			try {
				wait();
			} catch (InterruptedException ie) {

			} catch (IllegalMonitorStateException ise) {
				VxxUtil.displayExceptionBox(wiz, ise);
			}
		}

		protected void finalize() {
			if (runJob != null) {
				runJob.cleanup();
				runJob = null;
			}
		}

		/**
		 * listenerJobDone is set before gotListener, so a woken waiter also checks gotListener and
		 * listenerBuf before using the text.
		 */
		public void run() {
			// 0: get listener, 1: get Oracle home, 2: OS copy progress
			if (type == 0) {
				wiz.listenerBuf = runJob.getListener(wiz.stbyOHome);
				wiz.listenerJobDone = true;

				if (!runJob.jobSuccess()) {
					wiz.gotListener = false;
				} else {
					wiz.gotListener = true;
				}
			} else if (type == 1) {
				wiz.oraHome = runJob.getOraHome();
				wiz.gotOraHome = true;
			} else if (type == 2) {
				runJob.startOSCopyProgress(wiz.dataFiles);
			}

			breakThread();
		}
	}

	/**
	 * Runs on its own thread after the wizard finishes. It creates and shows the progress dialog
	 * for the chosen path. After that, for a successful creation outside the add-site path, it
	 * shows the checklist. It then refreshes the tree and closes both sessions.
	 */
	private class ProgressDialog implements Runnable {
		private int type;

		ProgressDialog(int type) {
			this.type = type;
		}

		private synchronized void breakThread() {
			try {
				notify();
			} catch (IllegalMonitorStateException ise) {
				VxxUtil.displayExceptionBox(AddDRWiz.this, ise);
			}
		}

		private synchronized void bwait() {
			try {
				wait();
			} catch (InterruptedException ie) {
				VxxUtil.displayExceptionBox(AddDRWiz.this, ie);
			} catch (IllegalMonitorStateException ise) {
				VxxUtil.displayExceptionBox(AddDRWiz.this, ise);
			}
		}

		/**
		 * progDlg is assigned before the dialog becomes visible, because createStandby and
		 * addConfig write progress through this field.
		 */
		public void run() {
			VxxtTRACE.out("ProgressDialog::run(): "
					+ Thread.currentThread().getName());

			if (type == CREATE_STANDBY) {
				progDlg = new CreateStandbyProgressDialog(AddDRWiz.this,
						shutdownPrmy);
			} else if (type == ADD_CONFIG) {
				progDlg = new AddConfigProgressDialog(AddDRWiz.this);
			}

			progDlg.m_progressDialog.setVisible(true);

			// The checklist is shown only when the new standby came from command 14501 and the
			// progress dialog reports success.
			if (!isAddSite() && type == CREATE_STANDBY && progDlg.m_success) {
				CheckListDialog listDlg = new CheckListDialog(AddDRWiz.this,
						progDlg.getCreatedPWFile());
				listDlg.setVisible(true);
			}

			// Adding a site refreshes the selected tree node; a new configuration refreshes the
			// whole tree.
			if (m_tree != null) {
				if (isAddSite())
					m_tree.refreshSelected();
				else
					m_tree.refreshRoot();
			}

			try {
				if (prmySess != null)
					prmySess.close();

				if (stbySess != null)
					stbySess.close();
			} catch (Exception e) {
			}

			breakThread();
		}
	}

	/**
	 * Dialog with the follow-up steps after a new standby is created, with OK and Print buttons.
	 * helpButton is never created, so only OK and Print do anything.
	 */
	private static class CheckListDialog extends BufferedDialog implements
			ActionListener {
		private final AddDRWiz wiz;

		private boolean showPWFileMsg;
		private LWButton helpButton, okButton, printButton;

		private int height;

		CheckListDialog(AddDRWiz wiz, boolean createdPWFile) {
			super(wiz.getFrame(), VxxUtil.stbyMsgBundle.getMessage(
					"3370", false), true);
			this.wiz = wiz;

			// Base height 280, plus 130 for each optional item. Example: with the password file
			// item and the tempfile item shown, the dialog is 400 by 540.
			height = 280;
			showPWFileMsg = !createdPWFile;
			EwtContainer msgPanel = new EwtContainer(new GridBagLayout());

			VxxUtil.addComponent(msgPanel, new MultiLineLabel(WordWrapper
					.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage(
					"3360", false)), GridBagConstraints.NORTHWEST, 1, 1,
					GridBagConstraints.NONE, -1, -1, new Insets(10, 10, 0, 10),
					0, 0, 1.0, .5);

			Image vtyes = new ImageBundle(wiz, "Vtx").getImage("1012");

			ImageCanvas canvas1 = new ImageCanvas(vtyes);
			ImageCanvas canvas2 = new ImageCanvas(vtyes);

			VxxUtil.addComponent(msgPanel, canvas1, GridBagConstraints.NORTHWEST,
					0, 1, 1, -1, -1, new Insets(5, 10, 0, 5), 0, 0, 0.0, 0.0);

			VxxUtil.addComponent(msgPanel, new MultiLineLabel(WordWrapper
					.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage(
					"3731", false)), GridBagConstraints.NORTHWEST, 1, 1,
					GridBagConstraints.NONE, -1, -1, new Insets(5, 0, 0, 10),
					0, 0, 1.0, .5);

			VxxUtil.addComponent(msgPanel, canvas2, GridBagConstraints.NORTHWEST,
					0, 1, 1, -1, -1, new Insets(5, 10, 10, 5), 0, 0, 0.0, 0.0);

			VxxUtil.addComponent(msgPanel, new MultiLineLabel(WordWrapper
					.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage(
					"3756", false)), GridBagConstraints.NORTHWEST, 1, 1,
					GridBagConstraints.NONE, -1, -1, new Insets(5, 0, 10, 10),
					0, 0, 1.0, .5);

			// The password file item appears only when the progress dialog reports that no
			// password file was created.
			if (showPWFileMsg) {
				height += 130;
				VxxUtil.addComponent(msgPanel, new ImageCanvas(vtyes),
						GridBagConstraints.NORTHWEST, 0, 1, 1, -1, -1, new Insets(
								5, 10, 10, 5), 0, 0, 0.0, 0.0);
				VxxUtil.addComponent(msgPanel, new MultiLineLabel(WordWrapper
						.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage(
						"3757", false)), GridBagConstraints.NORTHWEST, 1, 1,
						GridBagConstraints.NONE, -1, -1,
						new Insets(5, 0, 10, 10), 0, 0, 1.0, 1.0);
			}

			// tempFiles was set by setNodeFilter when the primary has tempfiles.
			if (wiz.tempFiles) {
				height += 130;
				VxxUtil.addComponent(msgPanel, new ImageCanvas(vtyes),
						GridBagConstraints.NORTHWEST, 0, 1, 1, -1, -1, new Insets(
								5, 10, 10, 5), 0, 0, 0.0, 0.0);
				VxxUtil.addComponent(msgPanel, new MultiLineLabel(WordWrapper
						.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage(
						"3780", false)), GridBagConstraints.NORTHWEST, 1, 1,
						GridBagConstraints.NONE, -1, -1,
						new Insets(5, 0, 10, 10), 0, 0, 1.0, 1.0);
			}

			VtxButtonPanel buttonPanel = new VtxButtonPanel();

			okButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage(
					"3113", false));
			buttonPanel.add(okButton);
			okButton.addActionListener(this);
			okButton.setDefault(true);

			printButton = new LWButton(VxxUtil.stbyMsgBundle.getMessage(
					"3117", false));
			buttonPanel.add(printButton);
			printButton.addActionListener(this);

			setLayout(new BorderLayout());
			add("Center", msgPanel);
			add("South", buttonPanel);
			setSize(400, height);
			WindowUtils.centerWindow(this);
		}

		public void actionPerformed(ActionEvent ae) {
			Object source = ae.getSource();

			if (source == okButton) {
				dispose();
			} else if (source == helpButton) {

			} else if (source == printButton) {
				print();
			}
		}

		/**
		 * Prints the dialog's own painting on one page; a cancelled print dialog gives a null job
		 * and nothing is printed.
		 */
		private void print() {
			PrintJob pjob = getToolkit().getPrintJob(wiz.getFrame(),
					VxxUtil.stbyMsgBundle.getMessage("3370", false),
					new Properties());
			if (pjob == null) {
				return;
			}

			Graphics pg = pjob.getGraphics();

			// Example: a 612 by 792 page and a 400 by 540 dialog give an offset of (106, 126).
			Dimension dim = getSize();
			Dimension pd = pjob.getPageDimension();

			// center the dialog on the page
			pg.translate((pd.width - dim.width) / 2,
					(pd.height - dim.height) / 2);
			print(pg);

			pg.dispose();

			pjob.end();
		}
	}

	/**
	 * Thread that copies the primary's files to the standby, either through listenForJob on the
	 * primary host or through an OS copy with a separate progress job. status reports success;
	 * ready, masterReady and done carry the handshake with createStandby.
	 */
	private static class CopyFiles extends Thread {
		private final AddDRWiz wiz;
		private int progAmount;
		private boolean status;
		private boolean ready;
		private boolean masterReady;
		private boolean cancelled;
		private boolean done;

		CopyFiles(AddDRWiz wiz, int progAmount) {
			this.wiz = wiz;
			this.status = true;
			this.ready = false;
			this.masterReady = false;
			this.cancelled = false;
			this.progAmount = progAmount;
		}

		/**
		 * Spins until the creating thread has called masterReady(true) before notifying. The done
		 * flag lets bwait() return even when the notify() below comes before it starts waiting.
		 */
		private synchronized void breakThread() {
			// do not notify before the creating thread is waiting
			while (!masterReady) {
				try {
					Thread.sleep(3000);
				} catch (InterruptedException ie) {
				}
			}

			VxxtTRACE.out("AddDRWiz::CopyFiles.breakThread():"
							+ Thread.currentThread().getName() + " status = "
							+ status);
			try {
				done = true;
				notify();
			} catch (IllegalMonitorStateException ise) {
				VxxUtil.displayExceptionBox(wiz, ise);
			}
		}

		private synchronized void bwait() throws InterruptedException {
			try {
				while (!done)
					wait();
			} catch (InterruptedException ie) {
				throw ie;
			} catch (IllegalMonitorStateException ise) {
				VxxUtil.displayExceptionBox(wiz, ise);
			}

		}

		/**
		 * Read after bwait returns; breakThread is called after every assignment to status.
		 */
		public boolean getStatus() {
			return status;
		}

		public boolean isReady() {
			return ready;
		}

		public void masterReady(boolean masterReady) {
			this.masterReady = masterReady;
		}

		/**
		 * Copies the files by the chosen method. It sets ready just before the long call, disables
		 * the cancel button once the call returns unless cancelled, and ends every path with
		 * breakThread so createStandby is woken.
		 */
		public void run() {
			RunJob rJob = null;
			RunJob ospJob = null;
			VxxtTRACE.out("AddDRWiz::CopyFiles.run():"
					+ Thread.currentThread().getName());

			String bufer = null;

			// Default path: the copy job runs on the primary's host using the primary session and
			// continues the caller's progress amount.
			if (!wiz.doOSCopy) {
				rJob = new RunJob(wiz.m_client, wiz.primarySite.getHostName(),
						wiz.stbyRepos);
				rJob.setSession(wiz.prmySess);
				rJob.setCurrentProgressAmount(progAmount);
				rJob.setProgDlg(wiz.progDlg);
				VxxtTRACE.out("AddDRWiz::CopyFiles.run():"
								+ Thread.currentThread().getName()
								+ " beginning RMAN copy");
				ready = true;
				ospJob = null;

				bufer = rJob.listenForJob(wiz.wizVtoObj, wiz.dataFiles,
						wiz.stbyNodeName);
				if (wiz.progDlg != null && !cancelled) {
					wiz.progDlg.m_progressDialog.enableCancelButton(false);
				}
			} else {
				ospJob = new RunJob(wiz.m_client, wiz.stbyNodeName,
						wiz.getFrame(), wiz.stbyRepos);
				ospJob.setSession(wiz.prmySess);
				ospJob.setCurrentProgressAmount(progAmount);
				ospJob.setProgDlg(wiz.progDlg);
				// OS copy path: a progress job on the standby node runs in bThread2 while rJob
				// copies the files from the primary's raw host name.
				wiz.bThread2 = new BackgroundJob(wiz, (short) 2, ospJob);
				wiz.bThread2.start();

				rJob = new RunJob(wiz.m_client, (String) wiz.rawHostName
						.get(wiz.primarySite), wiz.getFrame(), wiz.stbyRepos);
				rJob.setProgDlg(wiz.progDlg);
				VxxtTRACE.out("AddDRWiz::CopyFiles.run():"
						+ Thread.currentThread().getName()
						+ " beginning OS copy");
				ready = true;
				bufer = rJob.runOSCopy(wiz.dataFiles, wiz.stbyCFforOS,
						wiz.controlFiles[0], wiz.stbyNodeName, wiz.doCompress,
						wiz.localCopy);

				if (wiz.progDlg != null && !cancelled) {
					wiz.progDlg.m_progressDialog.enableCancelButton(false);
				}

				// The progress job is finished or cancelled to match the copy result, so its
				// thread can end.
				if (rJob.jobSuccess()) {
					ospJob.finishOSCopyProgress();
				} else {
					ospJob.cancelOSCopyProgress();
				}

				// Backup mode is ended whether the copy succeeded or not; a failure here makes
				// status false.
				try {
					if (!wiz.finishOSCopy()) {
						status = false;
						breakThread();
						return;
					}
				} catch (VxxStandbyException vse) {
					VxxUtil.reportError(wiz, VxxUtil
							.getThrowableMsgString(vse),
							0, false);
					if (wiz.progDlg != null) {
						wiz.progDlg.writeProgress(VxxUtil.stbyMsgBundle
								.getMessage("3779", false));
						wiz.progDlg.writeProgress(VxxUtil
								.getThrowableMsgString(vse));
					}
					status = false;
					breakThread();
					return;
				}
			}

			// Failure details are printed only when the copy was not cancelled, but status is
			// false in both cases.
			if (!rJob.jobSuccess()) {
				if (!cancelled) {
					Object args[] = { wiz.primarySite.getHostName() };
					if (wiz.progDlg != null) {
						wiz.progDlg.writeProgress(VxxUtil.stbyMsgBundle
								.getMessage("3350", false, args));
						if (bufer != null)
							wiz.progDlg.writeProgress(bufer);
						
						wiz.progDlg.writeProgress(VxxUtil.stbyMsgBundle
								.getMessage("3819", false));
						
						wiz.progDlg.writeProgress(VxxUtil.stbyMsgBundle
								.getMessage("3821", false));

					}
				}

				status = false;
				breakThread();
				return;
			}

			breakThread();
		}

		/**
		 * Set by createStandby when its wait is interrupted, so that run() prints no failure
		 * details.
		 */
		public void setCancelled(boolean b) {
			cancelled = b;
		}
	}
}
