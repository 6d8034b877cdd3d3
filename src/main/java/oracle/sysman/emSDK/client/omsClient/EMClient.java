package oracle.sysman.emSDK.client.omsClient;

import java.io.File;

import org.omg.CORBA.ORB;

import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdv.VdvLocale;
import oracle.sysman.vdv.VdvNoSuchUserException;
import oracle.sysman.vdv.VdvPreferredCredential;
import oracle.sysman.vdv.VdvUser;
import oracle.sysman.vdv.VdvUserManager;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnTargetDiscovery;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

/**
 * The client of the console family: a {@link Client} that also gives the broker of the program,
 * the session credential and, without management server, the local store of database
 * credentials.
 */
public class EMClient extends Client
{
	/**
	 * Made on first call and shared by all clients; the synchronized getters make sure only one of
	 * each is made.
	 */
	private static VxxoEMORB s_orb = null;
	private static VboDBServer s_objectServer = null;
	private static Vdn s_targetService = null;

	private String m_applicationName;
	private CredentialRegistry m_standaloneStore = null;

	/**
	 * Creates the client of the named application.
	 */
	public EMClient(String applicationName)
	{
		m_applicationName = applicationName;
	}

	/**
	 * Returns the broker of the program, starting it on first call.
	 */
	public static synchronized VxxoEMORB ORB()
	{
		if (s_orb == null)
			s_orb = new VxxoEMORB(false, null);
		return s_orb;
	}

	/**
	 * Logs on in standalone mode: no management server, databases are reached straight.
	 */
	public void loginStandalone()
	{
		try
		{
			// A subclass whose check throws on null values ends here as an IllegalStateException.
			doAlternateLogin(null, null, null);
		}
		catch (OmsClientException e)
		{
			// the base alternate login checks nothing
			throw new IllegalStateException(e.toString());
		}
	}

	/**
	 * Returns the local store of database credentials of standalone mode: the file
	 * ORACLE_HOME/sysman/config/pref/(application)(user).crd, or memory only without ORACLE_HOME.
	 */
	public CredentialRegistry getStandaloneStore()
	{
		// Made once per client; a later change of ORACLE_HOME is not seen.
		if (m_standaloneStore == null)
		{
			// A system property, not the environment.
			String home = System.getProperty("ORACLE_HOME");
			String file = null;
			// No separator between name and user: home "/oh", application "DBA", user "u1" gives
			// "/oh/sysman/config/pref/dbau1.crd".
			if (home != null)
				file = home + File.separator + "sysman" + File.separator + "config" + File.separator + "pref"
					+ File.separator + m_applicationName.toLowerCase() + System.getProperty("user.name") + ".crd";
			m_standaloneStore = new CredentialRegistry(file);
		}
		return m_standaloneStore;
	}

	/**
	 * Returns the object server the program's database objects are made on: here always the one
	 * in this process (the management server's object server is not reached remotely), which also
	 * gives a session logged on to a management server its repository.
	 */
	public static synchronized VboDBServer getBackendVboDBServer()
	{
		if (s_objectServer == null)
			s_objectServer = new ManagementObjectServerStandIn();
		return s_objectServer;
	}

	/**
	 * Returns the management server's account manager for the database tools. The management
	 * server stand-in keeps no account objects for them, so every lookup finds no such user; the
	 * preferred credentials are those the session's account keeps on its server.
	 */
	public static VdvUserManager getBackendUserManager()
	{
		// A new manager on each call; it keeps no state.
		return new VdvUserManager()
		{
			public VdvUser getUser(VxxOEMKey key, String name) throws VdvNoSuchUserException
			{
				throw new VdvNoSuchUserException(name);
			}

			public VdvLocale getUserLocale(VxxOEMKey key) throws VdvNoSuchUserException
			{
				throw new VdvNoSuchUserException(key == null ? null : key.user);
			}

			public VdvPreferredCredential getPreferredCredential(VxxOEMKey key, String target, String type)
				throws VdvNoSuchUserException, VxxInvalidOEMKeyException
			{
				// A key whose session the server does not know counts as invalid.
				ManagementServerStandIn server = ManagementServerStandIn.getServerOfKey(key);
				if (server == null)
					throw new VxxInvalidOEMKeyException();
				try
				{
					PreferredCredential cred = server.getUser(key.user).getPreferredCredential(new Target(target, type));
					// A missing preferred credential is reported as no such user.
					if (cred == null)
						throw new VdvNoSuchUserException(key.user);
					// The raw credentials leave encrypted with the secret of the key's session.
					byte[] bytes = getClientCryptoContext(key).encrypt(cred.getRawCredentials());
					return new VdvPreferredCredential(target, type, bytes, false);
				}
				catch (BadParameterException e)
				{
					throw new VdvNoSuchUserException(e.getMessage());
				}
				catch (SecureCommException e)
				{
					throw new VdvNoSuchUserException(e.getMessage());
				}
				catch (VxxdCryptoSessionException e)
				{
					throw new VxxInvalidOEMKeyException();
				}
			}
		};
	}

	/**
	 * Returns the target service of the management server (where targets are and how they are
	 * reached).
	 */
	public static synchronized Vdn getBackendTargetService()
	{
		if (s_targetService == null)
			s_targetService = new TargetServiceStandIn();
		return s_targetService;
	}

	/**
	 * Returns the job manager of the management server (its fixit jobs).
	 */
	public static oracle.sysman.vdj.VdjJobManager getBackendJobManager()
	{
		// A new manager on each call, unlike the cached object server and target service.
		return new JobManagerStandIn();
	}

	/**
	 * Returns the management server's maker of job and event objects.
	 */
	public static oracle.sysman.vdiBaseComps.VdiMasServer getBackendMasServer()
	{
		return new MasServerStandIn();
	}

	/**
	 * Returns the target discovery of the management server (the target service stand-in).
	 */
	public static VdnTargetDiscovery getBackendTargetDiscovery()
	{
		// The cast holds only while getBackendTargetService returns an object that implements
		// VdnTargetDiscovery.
		return (VdnTargetDiscovery) getBackendTargetService();
	}

	/**
	 * Returns the crypto context of the management server session of the key, which encrypts
	 * what the client sends the server (e.g. passwords); without a known session it has no
	 * secret, and encrypting fails with a VxxdCryptoSessionException.
	 */
	public static VxxdClientCryptoContext getClientCryptoContext(VxxOEMKey key)
	{
		byte[] secret = null;
		// A null key or one without token, as in an alternate logon, gives a null secret.
		if (key != null && key.perSessionToken != null)
			secret = ManagementServerStandIn.getSessionSecret(key.perSessionToken.sessionId);
		return new VxxdClientCryptoContext(secret);
	}

	/**
	 * Returns the name of the application.
	 */
	public String getApplicationName()
	{
		return m_applicationName;
	}

	/**
	 * Returns the credential of the session.
	 */
	public Credential getCredential()
	{
		return new Credential(getSessionUsername(), getSessionPassword(), getManagementServerHost());
	}

	/**
	 * Returns the management domain (the management server host), or null without one.
	 */
	public String getDomainName()
	{
		return getManagementServerHost();
	}

	/**
	 * Returns what the client knows of the registered target types and applications.
	 */
	public EMClientRegistry getEMClientRegistry()
	{
		// A new registry over the default runtime on each call.
		return new EMClientRegistry(ClientRuntime.getDefault());
	}

	/**
	 * Returns the management regions of the management server.
	 */
	public ManagementRegions getManagementRegions() throws InitException
	{
		return getServer().getManagementRegions();
	}

	/**
	 * True when the session user is the super user of the management server (never without one).
	 */
	public boolean isSuperUser()
	{
		try
		{
			return getServer().isSuperUser(getSessionUsername());
		}
		catch (InitException e)
		{
			// Not logged on or no server counts as not super user.
			return false;
		}
	}

	/**
	 * True when the session user may use the job system, that is, it is connected to a
	 * management server.
	 */
	public boolean hasAccessToJobs()
	{
		// Reads the flags only; a server that became unreachable still counts.
		return isLoggedOn() && !wasAlternateLogin();
	}

	/**
	 * Returns a system property of the management server (e.g. the SQL logging settings).
	 */
	public String getOmsSystemProperty(String name) throws NotFoundException
	{
		String value = null;
		try
		{
			// An InitException is dropped, so no server gives the same NotFoundException as a
			// missing property.
			value = getServer().getSystemProperty(name);
		}
		catch (InitException e)
		{
		}
		if (value == null)
			throw new NotFoundException(name);
		return value;
	}

	/**
	 * Sets a system property of the management server; only its super user may.
	 */
	public void setOmsSystemProperty(String name, String value) throws AuthorizationException
	{
		// Checked first, so an alternate logon is always refused here.
		if (!isSuperUser())
			throw new AuthorizationException(getSessionUsername());
		try
		{
			getServer().setSystemProperty(name, value);
		}
		catch (InitException e)
		{
			throw new AuthorizationException(e.getMessage());
		}
	}
}
