package oracle.sysman.vt.euser.esm.Esmc;

import java.util.Hashtable;
import java.util.Vector;

import javax.naming.AuthenticationException;
import javax.naming.Context;
import javax.naming.ContextNotEmptyException;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameNotFoundException;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vd.euser.directory.Login;
import oracle.sysman.vt.euser.esm.Esmt.user.UserDirectoryObject;
import oracle.sysman.vt.euser.util.AdminSortedList;
import oracle.sysman.vt.euser.util.AdminTRACE;
import oracle.sysman.vt.euser.util.ExceptionInformable;

/**
 * The directory administration client of the enterprise security tool: it logs in to the
 * directory server over LDAP and reads and changes the enterprise domains, roles, users and
 * mappings of an administration context. An administration context is the entry
 * cn=OracleContext under a naming context of the server; its enterprise domains are the entries
 * below cn=Domains,cn=OracleDBSecurity,cn=Products of the context, with the databases of a domain
 * in orclDBServerMember and its administrators in owner; a domain's enterprise roles are its
 * orclDBEnterpriseRole children with the users granted in uniqueMember; its mappings are its
 * orclDBEntryLevelMapping / orclDBSubtreeLevelMapping children (orclDBDistinguishedName to
 * orclDBNativeUser). Users are the person entries under the naming context. Grants on a role and
 * new or edited users are kept as actions until apply().
 */
public class EsmcEdClient extends ClientObject
{
	/** The user sheet has a wallet page. */
	public static boolean SHOW_WALLET_PAGE = true;
	/** Modes of setUpdatedEnterpriseRoleUsers. */
	public static final int ESMC_STORE = 1;
	public static final int ESMC_REMOVE = 2;

	public static final String ATTR_DATABASES = "orclDBServerMember";
	public static final String ATTR_ADMINS = "owner";
	public static final String ATTR_MEMBERS = "uniqueMember";
	public static final String ATTR_MAP_DN = "orclDBDistinguishedName";
	public static final String ATTR_MAP_SCHEMA = "orclDBNativeUser";
	public static final String ATTR_WALLET = "userPKCS12";
	/** Person entries (a directory without schema lists only the entry's own class). */
	public static final String PERSON_FILTER =
		"(|(objectClass=person)(objectClass=organizationalPerson)(objectClass=inetOrgPerson))";
	private static final String CONTEXT_RDN = "cn=OracleContext";
	private static final String DOMAINS_RDN = "cn=Domains,cn=OracleDBSecurity,cn=Products,";

	/**
	 * The login of the client: the server and the administrator, connected or not.
	 */
	public static class Logon extends Login
	{
		private boolean m_connected = false;

		public boolean connected()
		{
			return m_connected;
		}
	}

	private DirContext m_ctx = null;
	private Logon m_logon = new Logon();
	private String m_name = null;
	private String m_context = null;
	private String m_domain = null;
	private String m_role = null;
	private String m_database = null;
	private String m_lastDomain = null;
	private Vector m_actions = new Vector();
	private AdminSortedList m_roleUsers = null;
	private int m_roleUsersMode = ESMC_STORE;
	private UserDirectoryObject m_newObject = null;
	private Vector m_newUserRoles = null;
	private ExceptionInformable m_informable = null;

	public EsmcEdClient()
	{
	}

	private static void debug(String s)
	{
		AdminTRACE.out("EsmcEdClient: " + s);
	}

	/* ---------- login ---------- */

	/**
	 * Binds to the directory server as the user (a DN) with the password.
	 */
	public void login(String host, String port, String userDN, String password) throws EsmcEdClientException
	{
		// Logging out first means a failed login leaves no connection, selection or pending
		// actions behind.
		logout();
		if (host == null || host.trim().length() == 0 || port == null || port.trim().length() == 0)
			throw new EsmcEdClientException("No directory server given", EsmcEdClientException.ESMC_NOLOGIN);
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + host.trim() + ":" + port.trim());
		// The wallet is listed as binary so the provider returns it as byte[]; otherwise it comes
		// back as a String and the cast in getUserWallet fails.
		env.put("java.naming.ldap.attributes.binary", ATTR_WALLET);
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, userDN == null ? "" : userDN.trim());
		env.put(Context.SECURITY_CREDENTIALS, password == null ? "" : password);
		try
		{
			m_ctx = new InitialDirContext(env);
		}
		catch (AuthenticationException | OperationNotSupportedException e)
		{
			// a bind without a password is refused as unwilling (LDAP 53)
			throw new EsmcEdClientException("Invalid user or password: " + e.getMessage(), EsmcEdClientException.ESMC_REFUSED);
		}
		catch (NamingException e)
		{
			throw new EsmcEdClientException("Cannot reach the directory server " + host + ":" + port + ": " + e.getMessage());
		}
		// The logon is recorded only after a successful bind, so connected() is true only with a
		// live context.
		m_logon.setHost(host.trim());
		m_logon.setPort(port.trim());
		m_logon.setUserDN(userDN);
		m_logon.setPassword(password);
		m_logon.m_connected = true;
	}

	/**
	 * Closes the connection; the client forgets its selection and actions.
	 */
	public void logout()
	{
		try
		{
			if (m_ctx != null)
				m_ctx.close();
		}
		catch (NamingException e)
		{
			debug("logout: " + e);
		}
		m_ctx = null;
		m_logon.m_connected = false;
		m_context = m_domain = m_role = m_database = m_lastDomain = null;
		clearActions();
	}

	public Logon getLogon()
	{
		return m_logon;
	}

	/**
	 * Every directory call goes through here, so a call before login fails with ESMC_NOLOGIN.
	 */
	private DirContext ctx() throws EsmcEdClientException
	{
		if (m_ctx == null)
			throw new EsmcEdClientException("Not logged in to a directory", EsmcEdClientException.ESMC_NOLOGIN);
		return m_ctx;
	}

	/**
	 * Not-empty, no-permission and already-bound errors give ESMC_REFUSED, a missing entry
	 * ESMC_NODATA, anything else ESMC_FAILED.
	 */
	private static EsmcEdClientException failure(String what, NamingException e)
	{
		int hint = EsmcEdClientException.ESMC_FAILED;
		if (e instanceof ContextNotEmptyException || e instanceof NoPermissionException
				|| e instanceof NameAlreadyBoundException)
			hint = EsmcEdClientException.ESMC_REFUSED;
		else if (e instanceof NameNotFoundException)
			hint = EsmcEdClientException.ESMC_NODATA;
		return new EsmcEdClientException(what + ": " + e.getMessage(), hint);
	}

	/* ---------- selection ---------- */

	public void setName(String name)
	{
		m_name = name;
	}

	public String getName()
	{
		return m_name;
	}

	public void setSelectedAdministrationContext(String contextDN)
	{
		// A value with no '=' after its first character, e.g. "" or "OracleContext", is ignored
		// and the previous context stays.
		if (contextDN != null && contextDN.indexOf('=') > 0)
			m_context = contextDN;
	}

	public String getSelectedAdministrationContext()
	{
		return m_context;
	}

	public void setThisEnterpriseDomainDN(String dn)
	{
		m_domain = dn;
		// The last domain outlives later selections; apart from this, only logout,
		// createEnterpriseDomain and removing that domain change it.
		m_lastDomain = dn;
	}

	public String getThisEnterpriseDomainDN()
	{
		return m_domain;
	}

	public void setThisEnterpriseRoleDN(String dn)
	{
		m_role = dn;
	}

	public void setThisEnterpriseDatabaseDN(String dn)
	{
		m_database = dn;
	}

	public String getLastSelectedEnterpriseDomain()
	{
		return m_lastDomain;
	}

	/* ---------- actions ---------- */

	public void clearActions()
	{
		m_actions.removeAllElements();
		m_roleUsers = null;
		m_newObject = null;
		m_newUserRoles = null;
	}

	/**
	 * At most one action per code: a second with the same code is dropped, and apply uses whatever
	 * data was set last for it.
	 */
	public void setAction(EsmcEdAction action)
	{
		for (int i = 0; i < m_actions.size(); i++)
			if (((EsmcEdAction)m_actions.elementAt(i)).getCode() == action.getCode())
				return;
		m_actions.addElement(action);
	}

	public boolean hasActions()
	{
		return m_actions.size() > 0;
	}

	/** Drops the changes not applied yet. */
	public void revert()
	{
		clearActions();
	}

	public void setCurrentInformable(ExceptionInformable informable)
	{
		m_informable = informable;
	}

	public void setUpdatedEnterpriseRoleUsers(AdminSortedList users, int mode)
	{
		m_roleUsers = users;
		m_roleUsersMode = mode;
	}

	public void setNewDirectoryObject(UserDirectoryObject object)
	{
		m_newObject = object;
	}

	/** The role DNs the user being stored is to hold (null: leave the grants). */
	public void setNewUserRoles(Vector roleDNs)
	{
		m_newUserRoles = roleDNs;
	}

	/**
	 * Carries out the actions set since the last apply; the informable hears of a failure.
	 */
	public void apply() throws EsmcEdClientException
	{
		try
		{
			// Actions run in the order they were set. A failure stops the loop and keeps every
			// pending action and its data, because clearActions runs only after all succeed;
			// changes already made stay in the directory.
			for (int i = 0; i < m_actions.size(); i++)
			{
				int code = ((EsmcEdAction)m_actions.elementAt(i)).getCode();
				// An action whose data is null is skipped, yet it is still cleared with the rest.
				if (code == EsmcEdAction.UPDATE_ROLE_USERS && m_roleUsers != null)
				{
					for (int j = 0; j < m_roleUsers.size(); j++)
						changeValue(m_role, ATTR_MEMBERS, (String)m_roleUsers.elementAt(j), m_roleUsersMode == ESMC_STORE);
				}
				else if (code == EsmcEdAction.STORE_USER && m_newObject != null)
					storeUser(m_newObject);
			}
			clearActions();
			// Listeners hear of the change only after every action succeeded.
			fireObjectChanged();
		}
		catch (EsmcEdClientException e)
		{
			if (m_informable != null)
				m_informable.exceptionThrowed();
			throw e;
		}
	}

	private void storeUser(UserDirectoryObject user) throws EsmcEdClientException
	{
		String dn = user.getDN();
		if (dn == null || dn.length() == 0)
			throw new EsmcEdClientException("The user has no name");
		try
		{
			// Not an edit: a new inetOrgPerson entry is created. The edit branch changes only the
			// password and the wallet.
			if (!user.isUserEdit())
			{
				Attributes attrs = new BasicAttributes(true);
				BasicAttribute oc = new BasicAttribute("objectClass");
				oc.add("top");
				oc.add("person");
				oc.add("organizationalPerson");
				oc.add("inetOrgPerson");
				attrs.put(oc);
				attrs.put("cn", user.getCommonName());
				attrs.put("sn", user.getSurname());
				if (user.getGivenName() != null && user.getGivenName().length() > 0)
					attrs.put("givenName", user.getGivenName());
				if (user.getIDName() != null && user.getIDName().length() > 0)
					attrs.put("uid", user.getIDName());
				if (user.getObjectEmail() != null && user.getObjectEmail().length() > 0)
					attrs.put("mail", user.getObjectEmail());
				// userPassword is always written, empty when the user has none.
				attrs.put("userPassword", user.getObjectPassword() == null ? "" : user.getObjectPassword());
				if (user.isWalletChanged() && user.getObjectWallet() != null && user.getObjectWallet().getState())
					attrs.put(ATTR_WALLET, user.getObjectWallet().getBytes());
				ctx().createSubcontext(new LdapName(dn), attrs).close();
			}
			else
			{
				Vector mods = new Vector();
				if (user.isPwdChanged())
					mods.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
						new BasicAttribute("userPassword", user.getObjectPassword() == null ? "" : user.getObjectPassword())));
				// A changed wallet that is absent or whose state is false removes the attribute.
				if (user.isWalletChanged())
				{
					if (user.getObjectWallet() != null && user.getObjectWallet().getState())
						mods.addElement(new ModificationItem(DirContext.REPLACE_ATTRIBUTE,
							new BasicAttribute(ATTR_WALLET, user.getObjectWallet().getBytes())));
					else
						mods.addElement(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(ATTR_WALLET)));
				}
				if (mods.size() > 0)
				{
					ModificationItem[] items = new ModificationItem[mods.size()];
					mods.copyInto(items);
					ctx().modifyAttributes(new LdapName(dn), items);
				}
			}
		}
		catch (NamingException e)
		{
			throw failure("Cannot store the user " + dn, e);
		}
		// Grants are synced only after the entry is stored, so a failure here leaves the user
		// stored. Null leaves the grants alone; an empty vector revokes every role found. Role DNs
		// compare ignoring case.
		if (m_newUserRoles != null)
		{
			String[] granted = getUserRoles(dn);
			for (int i = 0; i < granted.length; i++)
				if (!containsIgnoreCase(m_newUserRoles, granted[i]))
					changeValue(granted[i], ATTR_MEMBERS, dn, false);
			for (int i = 0; i < m_newUserRoles.size(); i++)
				if (!containsIgnoreCase(granted, (String)m_newUserRoles.elementAt(i)))
					changeValue((String)m_newUserRoles.elementAt(i), ATTR_MEMBERS, dn, true);
		}
	}

	private static boolean containsIgnoreCase(Vector v, String s)
	{
		for (int i = 0; i < v.size(); i++)
			if (((String)v.elementAt(i)).equalsIgnoreCase(s))
				return true;
		return false;
	}

	private static boolean containsIgnoreCase(String[] v, String s)
	{
		for (int i = 0; i < v.length; i++)
			if (v[i].equalsIgnoreCase(s))
				return true;
		return false;
	}

	/* ---------- reading ---------- */

	/**
	 * The administration contexts of the server: cn=OracleContext under each naming context.
	 */
	public String[] getAdministrationContexts() throws EsmcEdClientException
	{
		Vector found = new Vector();
		try
		{
			// The root DSE (empty name) lists the naming contexts; each is checked for a
			// cn=OracleContext entry beneath it.
			Attribute ncs = ctx().getAttributes("", new String[] {"namingContexts"}).get("namingContexts");
			for (int i = 0; ncs != null && i < ncs.size(); i++)
			{
				String dn = CONTEXT_RDN + "," + ncs.get(i);
				if (exists(dn))
					found.addElement(dn);
			}
		}
		catch (NamingException e)
		{
			throw failure("Cannot read the naming contexts", e);
		}
		return toArray(found);
	}

	/**
	 * Any naming error, including no permission or a bad DN, counts as absent.
	 */
	private boolean exists(String dn) throws EsmcEdClientException
	{
		try
		{
			ctx().getAttributes(new LdapName(dn), new String[] {"objectClass"});
			return true;
		}
		catch (NamingException e)
		{
			return false;
		}
	}

	/** The entry that holds the enterprise domains of a context. */
	public static String getDomainsContainer(String contextDN)
	{
		// DOMAINS_RDN ends in a comma, so cn=OracleContext,dc=example,dc=com gives
		// cn=Domains,cn=OracleDBSecurity,cn=Products,cn=OracleContext,dc=example,dc=com.
		return DOMAINS_RDN + contextDN;
	}

	/** The enterprise domains of an administration context. */
	public String[] getEnterpriseDomains(String contextDN) throws EsmcEdClientException
	{
		return children(getDomainsContainer(contextDN), "(objectClass=orclDBEnterpriseDomain)");
	}

	/** The enterprise roles of a domain. */
	public String[] getEnterpriseRoles(String domainDN) throws EsmcEdClientException
	{
		return children(domainDN, "(objectClass=orclDBEnterpriseRole)");
	}

	/**
	 * The roles of a domain, one column each: the role's name as column label, its
	 * distinguished name in row 0.
	 */
	public DataSource getEnterpriseDomainRoles(String domainDN) throws EsmcEdClientException
	{
		String[] roles = getEnterpriseRoles(domainDN);
		String[] names = new String[roles.length];
		// One row of DNs; a domain without roles gives no columns.
		String[][] rows = new String[1][roles.length];
		for (int i = 0; i < roles.length; i++)
		{
			names[i] = getRDNValue(roles[i]);
			rows[0][i] = roles[i];
		}
		return new DataSource(names, rows);
	}

	/**
	 * The mappings of a domain: rows of mapped DN, schema, mapping entry DN and whether it maps a
	 * subtree.
	 */
	public String[][] getMappings(String domainDN) throws EsmcEdClientException
	{
		String[] dns = children(domainDN, "(|(objectClass=orclDBEntryLevelMapping)(objectClass=orclDBSubtreeLevelMapping))");
		String[][] rows = new String[dns.length][];
		for (int i = 0; i < dns.length; i++)
		{
			String[] mapped = getValues(dns[i], ATTR_MAP_DN);
			String[] schema = getValues(dns[i], ATTR_MAP_SCHEMA);
			String[] oc = getValues(dns[i], "objectClass");
			// Columns are the first mapped DN and the first schema ("" when absent), then the
			// mapping entry DN at index 2, which removeEnterpriseDomain deletes by, then "true"
			// for a subtree mapping.
			rows[i] = new String[] {mapped.length > 0 ? mapped[0] : "", schema.length > 0 ? schema[0] : "", dns[i],
				String.valueOf(containsIgnoreCase(oc, "orclDBSubtreeLevelMapping"))};
		}
		return rows;
	}

	private String[] children(String dn, String filter) throws EsmcEdClientException
	{
		Vector found = new Vector();
		try
		{
			SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.ONELEVEL_SCOPE);
			sc.setReturningAttributes(new String[0]);
			NamingEnumeration e = ctx().search(new LdapName(dn), filter, sc);
			while (e.hasMore())
				found.addElement(((SearchResult)e.next()).getNameInNamespace());
		}
		catch (NameNotFoundException e)
		{
			return new String[0];
		}
		catch (NamingException e)
		{
			throw failure("Cannot read " + dn, e);
		}
		String[] list = toArray(found);
		// Sorted ignoring case so lists don't depend on the server's order; users() and
		// getUserRoles keep the server's order.
		java.util.Arrays.sort(list, String.CASE_INSENSITIVE_ORDER);
		return list;
	}

	private static String[] toArray(Vector v)
	{
		String[] a = new String[v.size()];
		v.copyInto(a);
		return a;
	}

	/** The values of an attribute of an entry (none when it has none). */
	public String[] getValues(String dn, String attr) throws EsmcEdClientException
	{
		try
		{
			Attribute a = ctx().getAttributes(new LdapName(dn), new String[] {attr}).get(attr);
			String[] values = new String[a == null ? 0 : a.size()];
			for (int i = 0; i < values.length; i++)
				values[i] = String.valueOf(a.get(i));
			return values;
		}
		catch (NamingException e)
		{
			throw failure("Cannot read " + dn, e);
		}
	}

	/** The user's encrypted wallet, or null. */
	public byte[] getUserWallet(String userDN) throws EsmcEdClientException
	{
		try
		{
			Attribute a = ctx().getAttributes(new LdapName(userDN), new String[] {ATTR_WALLET}).get(ATTR_WALLET);
			return (a == null) ? null : (byte[])a.get();
		}
		catch (NamingException e)
		{
			throw failure("Cannot read " + userDN, e);
		}
	}

	/** The value of the first component of a DN, e.g. "jdoe" of cn=jdoe,ou=people. */
	public static String getRDNValue(String dn)
	{
		try
		{
			LdapName name = new LdapName(dn);
			// LdapName numbers RDNs from the right, so index size-1 is the leftmost:
			// cn=jdoe,ou=people has size 2 and getRdn(1) is cn=jdoe. An empty or unparsable DN is
			// returned unchanged.
			return String.valueOf(name.getRdn(name.size() - 1).getValue());
		}
		catch (Exception e)
		{
			return dn;
		}
	}

	/** The base under which users are kept: the naming context of the selected context. */
	public String getUserSearchBase() throws EsmcEdClientException
	{
		if (m_context == null)
			throw new EsmcEdClientException("No administration context selected", EsmcEdClientException.ESMC_NODATA);
		// Strips a leading "cn=OracleContext," in any case (17 characters):
		// cn=OracleContext,dc=example,dc=com gives dc=example,dc=com. Any other context is used as
		// is.
		return m_context.toLowerCase().startsWith(CONTEXT_RDN.toLowerCase() + ",")
			? m_context.substring(CONTEXT_RDN.length() + 1) : m_context;
	}

	/** The users (person entries) under a base. */
	public EsmcEuDataSource getUsers(String base) throws EsmcEdClientException
	{
		return users(base, PERSON_FILTER);
	}

	/**
	 * The users granted a role; filter (a user name) narrows them. No users: ESMC_NODATA.
	 */
	public EsmcEuDataSource getEnterpriseRoleUsers(String roleDN, String filter) throws EsmcEdClientException
	{
		String[] members = getValues(roleDN, ATTR_MEMBERS);
		Vector dns = new Vector();
		Vector rows = new Vector();
		for (int i = 0; i < members.length; i++)
		{
			String name = getRDNValue(members[i]);
			// The filter matches anywhere in the first RDN value, ignoring case; null keeps every
			// member.
			if (filter != null && name.toLowerCase().indexOf(filter.toLowerCase()) < 0)
				continue;
			dns.addElement(members[i]);
			rows.addElement(new String[] {name, members[i]});
		}
		// An empty result is an exception rather than an empty source, also when the filter
		// excludes every member.
		if (dns.size() == 0)
			throw new EsmcEdClientException("The role has no users", EsmcEdClientException.ESMC_NODATA);
		String[][] data = new String[rows.size()][];
		rows.copyInto(data);
		return new EsmcEuDataSource(new String[] {"Name", "Distinguished Name"}, data, dns);
	}

	private EsmcEuDataSource users(String base, String filter) throws EsmcEdClientException
	{
		Vector dns = new Vector();
		Vector rows = new Vector();
		try
		{
			SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
			sc.setReturningAttributes(new String[] {"cn"});
			NamingEnumeration e = ctx().search(new LdapName(base), filter, sc);
			while (e.hasMore())
			{
				SearchResult r = (SearchResult)e.next();
				dns.addElement(r.getNameInNamespace());
				rows.addElement(new String[] {getRDNValue(r.getNameInNamespace()), r.getNameInNamespace()});
			}
		}
		catch (NamingException e)
		{
			throw failure("Cannot search " + base, e);
		}
		String[][] data = new String[rows.size()][];
		rows.copyInto(data);
		return new EsmcEuDataSource(new String[] {"Name", "Distinguished Name"}, data, dns);
	}

	/** The enterprise roles (of all domains of the selected context) granted to a user. */
	public String[] getUserRoles(String userDN) throws EsmcEdClientException
	{
		Vector found = new Vector();
		// With no context selected the user has no roles here, which is not an error.
		if (m_context == null)
			return new String[0];
		try
		{
			SearchControls sc = new SearchControls();
			sc.setSearchScope(SearchControls.SUBTREE_SCOPE);
			sc.setReturningAttributes(new String[0]);
			// A subtree search under the domains container finds the roles of every domain of the
			// context.
			NamingEnumeration e = ctx().search(new LdapName(getDomainsContainer(m_context)),
				"(&(objectClass=orclDBEnterpriseRole)(" + ATTR_MEMBERS + "={0}))", new Object[] {userDN}, sc);
			while (e.hasMore())
				found.addElement(((SearchResult)e.next()).getNameInNamespace());
		}
		catch (NameNotFoundException e)
		{
			return new String[0];
		}
		catch (NamingException e)
		{
			throw failure("Cannot read the roles of " + userDN, e);
		}
		return toArray(found);
	}

	/** All enterprise roles of the selected context. */
	public String[] getAllEnterpriseRoles() throws EsmcEdClientException
	{
		Vector all = new Vector();
		if (m_context == null)
			return new String[0];
		String[] domains = getEnterpriseDomains(m_context);
		for (int i = 0; i < domains.length; i++)
		{
			String[] roles = getEnterpriseRoles(domains[i]);
			for (int j = 0; j < roles.length; j++)
				all.addElement(roles[j]);
		}
		return toArray(all);
	}

	/* ---------- changing ---------- */

	/**
	 * Adds (add true) or removes a value of an attribute of an entry; adding a value already
	 * there or removing one not there is refused.
	 */
	public void changeValue(String dn, String attr, String value, boolean add) throws EsmcEdClientException
	{
		try
		{
			ctx().modifyAttributes(new LdapName(dn), new ModificationItem[] {new ModificationItem(
				add ? DirContext.ADD_ATTRIBUTE : DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(attr, value))});
		}
		catch (javax.naming.directory.AttributeInUseException e)
		{
			throw new EsmcEdClientException(value + " is already there", EsmcEdClientException.ESMC_REFUSED);
		}
		catch (javax.naming.directory.NoSuchAttributeException e)
		{
			throw new EsmcEdClientException(value + " is not there", EsmcEdClientException.ESMC_NODATA);
		}
		catch (NamingException e)
		{
			throw failure("Cannot change " + dn, e);
		}
	}

	private String create(String parentDN, String name, String[] classes, String[][] attrs) throws EsmcEdClientException
	{
		if (name == null || name.trim().length() == 0)
			throw new EsmcEdClientException("A name is needed", EsmcEdClientException.ESMC_REFUSED);
		try
		{
			LdapName dn = new LdapName(parentDN);
			// The added Rdn becomes the leftmost component and its value is escaped, so "a,b"
			// under dc=example gives cn=a\,b,dc=example.
			dn.add(new Rdn("cn", name.trim()));
			Attributes a = new BasicAttributes(true);
			BasicAttribute oc = new BasicAttribute("objectClass");
			for (int i = 0; i < classes.length; i++)
				oc.add(classes[i]);
			a.put(oc);
			a.put("cn", name.trim());
			for (int i = 0; attrs != null && i < attrs.length; i++)
				a.put(attrs[i][0], attrs[i][1]);
			ctx().createSubcontext(dn, a).close();
			return dn.toString();
		}
		catch (NamingException e)
		{
			throw failure("Cannot create " + name, e);
		}
	}

	/**
	 * Creates missing ancestors parent before child, each as an orclContainer named by its first
	 * RDN value; the recursion stops at the first entry that exists.
	 */
	private void ensure(String dn) throws EsmcEdClientException
	{
		if (exists(dn))
			return;
		try
		{
			LdapName name = new LdapName(dn);
			ensure(name.getPrefix(name.size() - 1).toString());
			Attributes a = new BasicAttributes(true);
			a.put("objectClass", "orclContainer");
			a.put("cn", getRDNValue(dn));
			ctx().createSubcontext(name, a).close();
		}
		catch (NamingException e)
		{
			throw failure("Cannot create " + dn, e);
		}
	}

	/** Creates an enterprise domain in an administration context; returns its DN. */
	public String createEnterpriseDomain(String contextDN, String name) throws EsmcEdClientException
	{
		ensure(getDomainsContainer(contextDN));
		String dn = create(getDomainsContainer(contextDN), name, new String[] {"top", "orclDBEnterpriseDomain"}, null);
		m_lastDomain = dn;
		return dn;
	}

	/** Creates an enterprise role in a domain; returns its DN. */
	public String createEnterpriseRole(String domainDN, String name) throws EsmcEdClientException
	{
		return create(domainDN, name, new String[] {"top", "orclDBEnterpriseRole"}, null);
	}

	/** Maps a user (or, subtree true, every user under a DN) to a database schema. */
	public String createMapping(String domainDN, String mappedDN, String schema, boolean subtree) throws EsmcEdClientException
	{
		if (mappedDN == null || mappedDN.trim().length() == 0 || schema == null || schema.trim().length() == 0)
			throw new EsmcEdClientException("A mapping needs a DN and a schema", EsmcEdClientException.ESMC_REFUSED);
		try
		{
			// Only the DN syntax is checked; the mapped entry need not exist.
			new LdapName(mappedDN.trim());
		}
		catch (NamingException e)
		{
			throw new EsmcEdClientException("Not a distinguished name: " + mappedDN, EsmcEdClientException.ESMC_REFUSED);
		}
		// The name is the clock's last eight digits, e.g. 1700000012345 ms gives MAPPING12345. Two
		// mappings made in the same millisecond get the same name, and the second is refused as
		// already bound.
		String name = "MAPPING" + System.currentTimeMillis() % 100000000;
		return create(domainDN, name, new String[] {"top", subtree ? "orclDBSubtreeLevelMapping" : "orclDBEntryLevelMapping"},
			new String[][] {{ATTR_MAP_DN, mappedDN.trim()}, {ATTR_MAP_SCHEMA, schema.trim().toUpperCase()}});
	}

	/** Removes an entry; one that still has entries below is refused. */
	public void removeEntry(String dn) throws EsmcEdClientException
	{
		try
		{
			// Deleting an entry that has children raises ContextNotEmptyException, which failure
			// turns into ESMC_REFUSED.
			ctx().destroySubcontext(new LdapName(dn));
		}
		catch (NamingException e)
		{
			throw failure("Cannot remove " + dn, e);
		}
	}

	/**
	 * Removes enterprise domains: each with its roles and mappings.
	 */
	public void removeEnterpriseDomain(String[] dnList) throws EsmcEdClientException
	{
		// Roles and mappings go before the domain because LDAP refuses to delete an entry with
		// children. Any other child makes the domain's removal refused. A failure stops the loop
		// with the earlier removals done.
		for (int i = 0; i < dnList.length; i++)
		{
			String[] roles = getEnterpriseRoles(dnList[i]);
			for (int j = 0; j < roles.length; j++)
				removeEntry(roles[j]);
			String[][] maps = getMappings(dnList[i]);
			for (int j = 0; j < maps.length; j++)
				removeEntry(maps[j][2]);
			removeEntry(dnList[i]);
			if (dnList[i].equalsIgnoreCase(m_lastDomain))
				m_lastDomain = null;
		}
	}
}
