/*
 * Opens and caches database sessions for named targets, trying credentials stored in the
 * CredentialRegistry first and otherwise showing a logon dialog whose OK and Cancel callbacks
 * finish the connect. _getSessionFromFactory is the single path to the SQL engine for both routes:
 * it encrypts the password when an OEM key exists, enforces system privileges when required, and
 * turns connect errors into alerts or a DatabaseDownException. setConnectingToDB(true) is called
 * before the dialog opens; while m_connectingToDB is set, getTargetSession neither tries stored
 * credentials nor prompts again.
 */
package oracle.sysman.vth;

import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.Locale;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.ewt.thread.TaskScheduler;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectCommandHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialog;
import oracle.sysman.vtaGallery.dbConnect.VtaDbConnectDialogCallback;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxOEMKeySource;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VthSessionManager extends VtaDbSessionManager implements VtaDbConnectDialogCallback
	{
	private CredentialRegistry _credReg;

public VthSessionManager(VdbIDLSessionFactory factory, VdvUser user, VxxOEMKeySource keySource,
			BufferedFrame frame, ImageLoader imgLoader, CredentialRegistry credReg)
	{
	super(factory, user, keySource, frame, imgLoader);
	// SQL logging is switched on for every manager built by this constructor.
	setSQLLoggingOn(true);
	_credReg = credReg;
	}

// ############################################################
// Private methods
// ############################################################
private VdbIDLSession	_getSessionFromFactory(VxxTargetCredentials target)
	throws 	DatabaseDownException
	{
	// Returns a new session or null; null covers a failed privilege check and a connect error that
	// the shared handler could not recover.
	VdbIDLSession session = null;
	VxxOEMKey key = null;

	try
		{
	  	// With a key, the password is UTF-8 encoded, encrypted, turned into an ASCII string and
	  	// sent in a new credentials object, so the caller's target keeps its original password;
	  	// without a key the target goes to the engine as given.
	  	key = getOEMKey();
		if (key != null)
			{
			// Encrypt data
			byte[] encryptedPw 				= EMClient.getClientCryptoContext(key).encrypt(target.password.getBytes("UTF8"));
			String encryptedPwStr 			= VxxxString.byteArrayToAsciiString(encryptedPw);
			VxxTargetCredentials tmpTarget 	= new VxxTargetCredentials(target.username, encryptedPwStr, target.service, target.role, target.strLocale);

			// Create VdbSession object from the factory
			session = new VdbIDLSession(m_sqlEngine.getManagedSession(key, tmpTarget));
			}
		else
			{
			session = new VdbIDLSession(m_sqlEngine.getManagedSession(key, target));
			}

		// When system privileges are required and missing, the session is closed and null is
		// returned after a modal alert, so callers see the same null as a failed logon.
		if(session != null)
			{
			if(getCheckSysPrivs())
				{
				if(!session.checkSysPrivs())
					{
					session.close();
					session = null;
							AppAlert	errAlert =
								new AppAlert(m_frame, 0, 9);
							errAlert.setMessage(MessageBundle.getMessageBundle("VtaDB").getMessage("1000", true));
							errAlert.setHelpBook("master");
							errAlert.setHelpTopic("VtoInsufficientPrivilege");
							errAlert.runAlert();
							errAlert.dispose();
					}
				}
			}
		}
	catch (VdbSQLException e)
		{
			// Whatever the handler returns, a session or null, becomes this method's result.
			session = VtaDbConnectCommandHandler.handleNoSessionException(
				key,
				target,
				e,
				m_frame,
				m_sqlEngine,
				m_imgLoader,
				e.oracleError);
		}
	catch (VdbLostConnectionException e)
		{
			// Only when this handling yields no session and the code is one of the four listed is
			// DatabaseDownException thrown, letting callers tell a down database from an ordinary
			// failed logon.
			session	= VtaDbConnectCommandHandler.handleNoSessionException(key, target, e, m_frame, m_sqlEngine, m_imgLoader, e.oracleError, false);

			// Errors that mean the database is down or shutting down.
			if ((session == null) &&
			    ( (e.oracleError == 1089) ||
			   	  (e.oracleError == 1034) ||
			   	  (e.oracleError == 1033) ||
			   	  (e.oracleError == 1090)
			   	)
			   )
				{
				MessageBundle messageBundle = MessageBundle.getMessageBundle("Vth");
				String dbDownMsg = messageBundle.getMessage("2000", false);
				AppAlert alert = new AppAlert(m_frame, 0, 1);
				alert.setMessage(dbDownMsg);
				alert.runAlert();
				alert.dispose();
				throw new DatabaseDownException(this);
				}
		}
	catch(VxxdCryptoSessionException csse)
		{
		// Crypto and encoding failures are traced and rethrown unchecked, so they pass through
		// getTargetSession and onConnectDialogOk without being caught.
		csse.printStackTrace();
		String m = "VthSessionManager.java::_getSessionFromFactory() " + csse.getMessage();
		VxxtTRACE.out(m,16);
		throw new RuntimeException(m);
		}
	catch(UnsupportedEncodingException uee)
		{
		uee.printStackTrace();
		String m = "VthSessionManager.java::_getSessionFromFactory() " + uee.getMessage();
		VxxtTRACE.out(m,16);
		throw new RuntimeException(m);
		}
	return session;
	}

// ############################################################
// Public methods
// ############################################################
public synchronized VdbIDLSession getTargetSession( String targetName, boolean bCached)
	{
	// With bCached false the cache is checked first and stored credentials are tried; with bCached
	// true both steps are skipped and only the prompt can run. A session made through the dialog
	// is cached by onConnectDialogOk and is not returned here, so the result is then null.
	VdbIDLSession newSess = null;
	boolean dbDown = false;
	
	// Check cache (if allowed)
	if (!bCached)
		{
		newSess = findSessionByTarget(targetName);
		if (newSess!=null)
	  		return newSess;
		}
	
	// Check SQL Engine
	if (m_sqlEngine==null)
		return null;

	// A target without a registered credential still gets a credentials object with null username,
	// password and role, which prefills the dialog.
	DatabaseCredentials dbCred = _credReg.getDBCredential(targetName);		
	VxxTargetCredentials target = new VxxTargetCredentials(dbCred != null ? dbCred.getUsername() : null,
										dbCred != null ? dbCred.getPassword() : null,
										targetName, dbCred != null ? dbCred.getRole() : null, Locale.getDefault().toString());

	// Try the stored credentials first
	if ((!m_connectingToDB) && (!bCached))
		{
		// Stored credentials are used only when the username is non-empty; an empty password is
		// still tried.
		boolean bProceed = 
			(dbCred!=null && dbCred.getUsername()!=null && !dbCred.getUsername().equals(""));

		if (bProceed)
			{
			// Create VdbIDLSession instance and cache it
			try
				{
				newSess = _getSessionFromFactory(target);
				}
			catch(DatabaseDownException dbe)
				{
				// A down database suppresses the prompt, and after a delay of 500 the scheduler
				// runs cancelConnectingToDB for this target.
				dbDown = true;
				Task cancelConnectDB = new CancelConnectDB(targetName);
				TaskScheduler.getDefaultTaskScheduler().schedule(cancelConnectDB, 500);
				}
			if (newSess!=null)
				{
				addVdbSession(newSess);
				return newSess;
				}
			}
		}
	// Prompt for username/password
	if ((!dbDown)&&(!m_connectingToDB))
		{
		// The flag is cleared by onConnectDialogCancel or by a successful onConnectDialogOk, not
		// here.
		setConnectingToDB(true);
		VtaDbConnectDialog logonDlg = new VtaDbConnectDialog(m_frame, m_imgLoader, this, null, target);
		logonDlg.setOEMKey(getOEMKey());
		logonDlg.showPCCheckbox();
		// The save-password checkbox is shown but starts unchecked, so credentials are stored only
		// when the user ticks it.
		logonDlg.setSavePC(false);
		MessageBundle mb = MessageBundle.getMessageBundle("Vth");
		String mess = mb.getMessage("3151", false);
		logonDlg.setPCLabel(mess);
		logonDlg.doLogon();
		}

	return newSess;
	}
// ##############################################################
// VtaDbConnectDialogCallback implementation
// ##############################################################
private class CancelConnectDB implements Task
	{
	/**
	 * Target name held until the scheduled task runs.
	 */
	private String _targetName;

	public CancelConnectDB(String targetName)
		{
		_targetName = targetName;
		}

	public void runTask(TaskEvent evt)
		{
		cancelConnectingToDB(_targetName);
		}
	}

/**
 * Cancelling clears the connecting flag and cancels the pending connect for the dialog's service.
 */
public void onConnectDialogCancel(VtaDbConnectDialog dialog)
	{
	setConnectingToDB(false);
	cancelConnectingToDB(dialog.getService());
	}

public boolean onConnectDialogOk(VtaDbConnectDialog dialog) 
	{
	// Are there any passwords registered?
	if(dialog.getSavePC())
		{
		// The scan stops at the first registered service with a non-empty username or password; if
		// none exists the user must confirm saving, and an answer of 4 returns false before any
		// connect attempt and without clearing the connecting flag.
		boolean existsPCDbase = false;
		Enumeration enumer = _credReg.getServices();
		while(!existsPCDbase && enumer.hasMoreElements())
			{
			String targetName	= (String)enumer.nextElement();
			DatabaseCredentials dbCred = _credReg.getDBCredential(targetName);
			String username		= dbCred.getUsername();
			String password		= dbCred.getPassword();
			if ((username!=null && !username.equals("")) || (password!=null && !password.equals("")))
				existsPCDbase = true;
			}
		if(!existsPCDbase)
			{
			AppAlert alert	= new AppAlert(this.m_frame, 1, 5);
			
			MessageBundle messageBundle = MessageBundle.getMessageBundle("Vth");
			String strMessage = messageBundle.getMessage("3152", false);  
			alert.setMessage(strMessage);
			
			int answer	= alert.runAlert();
			if(answer == 4)
				return false;
			}
		}

	Locale locale = Locale.getDefault();
	VxxTargetCredentials target = new VxxTargetCredentials(dialog.getUsername(), dialog.getPassword(), 
									dialog.getService(), dialog.getRole(), locale.toString());

	// Get VdbIDLSession instance from the factory
	VdbIDLSession newSess = null;
	try
		{
		// A down database is treated here like any failed logon; its alert was already shown
		// inside _getSessionFromFactory.
		newSess = _getSessionFromFactory(target);
		}
	catch (DatabaseDownException dbe)
		{
		newSess = null;
		}
	// On failure false is returned and the connecting flag stays set.
	if (newSess==null)
	  {
	  return false;
	  }

	// Cache it
	addVdbSession(newSess);

	// Save password?
	if(dialog.getSavePC())
		{
		// Put fat client credentials onto persistent storage
		String pwds = dialog.getPassword();

		// Credentials are saved only after a session opened, using the password as the dialog
		// returns it rather than the encrypted copy, and the registry is written at once.
		DatabaseCredentials creds = new DatabaseCredentials(dialog.getUsername(), pwds, dialog.getRole());
		_credReg.addDBCredential(dialog.getService(), creds);
		_credReg.save();
		}

	setConnectingToDB(false);
	return true;
	}

/* ##############################################################
 * DatabaseDownException class. 
 * Dbase has gone down in the middle of the login process. Need
 * generate an exception in order to clean up properly
 * ############################################################## */
private static class DatabaseDownException extends Exception
	{
	private final VthSessionManager _parentClass;

	DatabaseDownException(VthSessionManager abSessionManager)
		{
		_parentClass = abSessionManager;
		}
	}
}
