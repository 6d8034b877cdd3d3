package oracle.sysman.vtd;

import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The performance tools' link to the console: the applications running in this VM, the
 * management server logon (user, password, domain, client), and the targets it knows. Without a
 * repository (standalone) the services of a type are those named, separated by commas, in the
 * system option SERVICES_typeid (e.g. -DSERVICES_oracle_sysman_database=host:1521:ORCL).
 */
public class VtdConsole
{
	/**
	 * Static: one set of applications and one logon per VM, shared by all the tools.
	 */
	private static Vector s_apps = new Vector();
	private static String s_omsUsername = null;
	private static String s_omsPassword = null;
	private static String s_omsDomain = null;
	private static boolean s_standalone = false;
	private static EMClient s_client = null;
	private static BufferedFrame s_frame = null;

	private VtdConsole()
	{
	}

	public static void registerApplication(WebApplication app, VtdAppContext context, boolean standalone)
	{
		// Registering an application twice keeps one entry. The standalone flag is the one given
		// by the last registration.
		if (!s_apps.contains(app))
			s_apps.addElement(app);
		s_standalone = standalone;
		if (app instanceof VtdApp)
			Vtd.setAvailableApplication((VtdApp)app);
	}

	public static void deregisterApplication(WebApplication app, VtdAppContext context)
	{
		s_apps.removeElement(app);
		// Clears the available application only when it is the one leaving.
		if (Vtd.getAvailableApplication() == app)
			Vtd.setAvailableApplication(null);
	}

	/**
	 * Takes the main frame once the application is built.
	 */
	public static void init(BufferedFrame frame)
	{
		s_frame = frame;
	}

	/**
	 * Forgets the management server logon before a new one.
	 */
	public static void reinit()
	{
		s_omsUsername = null;
		s_omsPassword = null;
		s_omsDomain = null;
	}

	/**
	 * Ends the VM once no other application of the console runs in it.
	 */
	public static void exit(int code)
	{
		// At most one, since the caller may still be registered. With other applications running,
		// the call returns and the VM keeps running.
		if (s_apps.size() <= 1)
			System.exit(code);
	}

	public static void setOMSUsername(String name)
	{
		s_omsUsername = name;
	}

	public static void setOMSPassword(String password)
	{
		s_omsPassword = password;
	}

	public static void setOMSDomain(String domain)
	{
		s_omsDomain = domain;
	}

	public static String getOMSUsername()
	{
		return s_omsUsername;
	}

	public static String getOMSDomain()
	{
		return s_omsDomain;
	}

	public static void setStandaloneMode(boolean standalone)
	{
		s_standalone = standalone;
	}

	public static boolean isStandalone()
	{
		return s_standalone;
	}

	public static void setConsoleClient(EMClient client)
	{
		s_client = client;
	}

	/**
	 * The console's client; a tool started on its own (standalone mode) without one gets a client
	 * logged on standalone.
	 */
	public static EMClient getEMClient()
	{
		// The standalone client is made once and kept. Outside standalone mode, null is returned
		// until setConsoleClient is called.
		if (s_client == null && s_standalone)
			s_client = oracle.sysman.emSDK.client.guiComponent.logon.LogonUtility.directLaunchStandAlone("VtdConsole", null);
		return s_client;
	}

	/**
	 * The logged-on management server user.
	 */
	public static User getCurrentUser() throws Exception
	{
		if (s_client == null)
			throw new VtdException(oracle.sysman.vtd.guiUtil.VtdMsgStr.formatMessage("0093"));
		return s_client.getUserManager().getCurrentUser();
	}

	/**
	 * Logs on to the management server with the stored user, password and domain (through the
	 * console's client, or a client of its own when none is set) and returns the repository
	 * credentials it hands out; null when it hands none (the dialog's fields are used).
	 */
	public static VxxTargetCredentials connectReturningCredentials() throws VtdException
	{
		// With no client and no domain there is nothing to log on with, so the dialog's fields are
		// used.
		if (s_client == null && s_omsDomain == null)
			return null;
		try
		{
			// a tool logging on by itself (not from the console) gets a client of its own
			if (s_client == null)
				s_client = new EMClient("VtdConsole");
			if (!s_client.isLoggedOn())
				s_client.login(s_omsUsername, s_omsPassword, s_omsDomain);
			// the repository of the management server, as its object server hands it to the session
			oracle.sysman.vdb.VdbCORBASession repository = EMClient.getBackendVboDBServer().getRepositorySession(s_client.getSessionKey());
			if (repository == null)
				return null;
			VxxTargetCredentials creds = new VxxTargetCredentials(repository.getUsername(), repository.getPassword(),
				repository.getConnectDescriptor(), repository.getRole(), java.util.Locale.getDefault().toString());
			// The credentials are read out before the session is closed.
			repository.close();
			return creds;
		}
		catch (Exception e)
		{
			// Any failure, including a failed login, becomes a VtdException that carries only the
			// message.
			throw new VtdException(e.getMessage());
		}
	}

	/**
	 * Splits a user name given as user/password@service into its parts; other parts are kept.
	 */
	public static VxxTargetCredentials tokenizeCredentials(VxxTargetCredentials creds)
	{
		String user = creds.username;
		if (user == null || (user.indexOf('/') < 0 && user.indexOf('@') < 0))
			return creds;
		String password = creds.password;
		String service = creds.service;
		// '@' is split off first, so a password may hold '/' but not '@'. For example,
		// "scott/tiger@orcl" gives user scott, password tiger and service orcl.
		int at = user.indexOf('@');
		if (at >= 0)
		{
			service = user.substring(at + 1);
			user = user.substring(0, at);
		}
		int slash = user.indexOf('/');
		if (slash >= 0)
		{
			password = user.substring(slash + 1);
			user = user.substring(0, slash);
		}
		return new VxxTargetCredentials(user, password, service, creds.role, creds.strLocale);
	}

	/**
	 * Names of the known targets of a type: from the repository's target list when it is
	 * available, else from the SERVICES_typeid option.
	 */
	public static Vector getServices(String typeId) throws VtdException
	{
		Vector names = new Vector();
		VdbAutoCommitSession session = VtdRepositorySession.getStaticAutoSession();
		// A repository session takes precedence. The system option is read only when there is
		// none, even if the query returns no rows.
		if (session != null)
		{
			try
			{
				VdbStatement statement = session.createStatement("select NAME from SMP_VDN_TARGET_LIST where TYPEID = (select ID from SMP_VDN_TARGET_TYPE_DEFN where NAME = ?) order by NAME");
				// The type id is bound as a parameter, not put into the SQL text.
				statement.bindParameter(typeId);
				VdbResultSet rs = session.executeQuery(statement);
				while (rs.next())
					names.addElement(rs.getString(1));
				rs.close();
			}
			catch (Exception e)
			{
				throw new VtdException(e.getMessage());
			}
			return names;
		}
		String list = VtdRegistry.getSystemOption("SERVICES_" + typeId);
		if (list != null)
		{
			StringTokenizer st = new StringTokenizer(list, ",");
			// Each name is trimmed, e.g. "a, b" gives "a" and "b". The tokenizer skips empty
			// entries between commas.
			while (st.hasMoreTokens())
				names.addElement(st.nextToken().trim());
		}
		return names;
	}

	/**
	 * The node a target runs on: here, the gatherer runs in this process.
	 */
	public static String getServiceNode(String name, String typeId) throws VtdException
	{
		return Vtd.getLocalhost();
	}

	/**
	 * The connect address of a target: its name is its connect string.
	 */
	public static String getTNSAddress(String name, String typeId) throws VtdException
	{
		return name;
	}

	/**
	 * Extra data the console keeps for a target; none here.
	 */
	public static String getUserData(String name, String typeId) throws VtdException
	{
		return null;
	}

	public static String getUserData(VtdService service, boolean discovered) throws VtdException
	{
		return getUserData(service.getLabel(), service.getType());
	}

	/**
	 * The preferred credentials (user, password, role) of a target from the system option
	 * CREDENTIALS_name (user/password[/role]); null when none.
	 */
	public static String[] getPrefCredentials(String name, String typeId)
	{
		String v = VtdRegistry.getSystemOption("CREDENTIALS_" + name);
		if (v == null)
			return null;
		// For example, "scott/tiger" gives two elements and no role, so callers must check the
		// length.
		return v.split("/");
	}
}
