/*
 * Starts one in-memory LDAP directory for the enterprise user tests and gives helpers to read and
 * change its single user entry. start runs its setup only once; later calls return the same
 * server. The first call turns schema checking off and listens on a port the system picks. It then
 * adds the domain, people and user entries and gives the user a wallet. Last, it writes an
 * ldap.ora naming that port into a temporary folder and points the TNS_ADMIN system property at
 * it. port, setWallet, setAttribute, attribute and binaryAttribute all go through s_server, so
 * start must run before any of them.
 */
package oracle.sysman.vt.euser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;

import javax.crypto.spec.SecretKeySpec;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;
import com.unboundid.ldap.listener.InMemoryDirectoryServerConfig;
import com.unboundid.ldap.listener.InMemoryListenerConfig;

/**
 * The directory server host for the enterprise user tests: an in-memory LDAP server on a free
 * local port with domain dc=example,dc=com and the enterprise user jdoe (password "secret1",
 * reminder "first pet", wallet under "walletpw"); ldap.ora in a network folder (TNS_ADMIN) names it.
 */
public final class DirectoryStandIn
{
	public static final String BASE = "dc=example,dc=com";
	public static final String JDOE = "cn=jdoe,ou=people," + BASE;

	/**
	 * Null until the first start; because start is synchronized, callers on different threads
	 * share one server.
	 */
	private static InMemoryDirectoryServer s_server = null;

	public static synchronized InMemoryDirectoryServer start() throws Exception
	{
		if (s_server != null)
			return s_server;
		InMemoryDirectoryServerConfig config = new InMemoryDirectoryServerConfig(BASE);
		// A null schema turns off schema checking, so the server accepts attributes it doesn't
		// define, such as passwordReminder and userPKCS12 on an inetOrgPerson entry.
		config.setSchema(null);
		// Port 0 lets the system pick a free port; getListenPort reports the real one once the
		// server is listening.
		config.setListenerConfigs(InMemoryListenerConfig.createLDAPConfig("ldap", 0));
		s_server = new InMemoryDirectoryServer(config);
		s_server.startListening();
		s_server.add("dn: " + BASE, "objectClass: domain", "dc: example");
		s_server.add("dn: ou=people," + BASE, "objectClass: organizationalUnit", "ou: people");
		s_server.add("dn: " + JDOE, "objectClass: inetOrgPerson", "cn: jdoe", "sn: Doe", "uid: jdoe",
			"userPassword: secret1", "passwordReminder: first pet");
		// setWallet modifies the user entry through s_server, so it must come after the server is
		// assigned and the user is added.
		setWallet(wallet("walletpw"));
		File network = Files.createTempDirectory("network").toFile();
		Files.write(new File(network, "ldap.ora").toPath(),
			("DIRECTORY_SERVERS=(localhost:" + s_server.getListenPort() + ")\n").getBytes("UTF-8"));
		// Set as a JVM system property, so it stays in force for every later test in the same JVM.
		System.setProperty("TNS_ADMIN", network.getPath());
		return s_server;
	}

	public static int port()
	{
		return s_server.getListenPort();
	}

	/** A PKCS12 wallet with one secret key, under a password. */
	public static byte[] wallet(String password) throws Exception
	{
		// load(null, null) creates an empty store, which setEntry and store require. The same
		// password protects both the key entry and the whole store.
		KeyStore store = KeyStore.getInstance("PKCS12");
		store.load(null, null);
		store.setEntry("key", new KeyStore.SecretKeyEntry(new SecretKeySpec(new byte[16], "AES")),
			new KeyStore.PasswordProtection(password.toCharArray()));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		store.store(out, password.toCharArray());
		return out.toByteArray();
	}

	public static void setWallet(byte[] wallet) throws Exception
	{
		// REPLACE sets userPKCS12 to exactly these bytes and drops any wallet stored before.
		s_server.modify(new com.unboundid.ldap.sdk.ModifyRequest(JDOE, new com.unboundid.ldap.sdk.Modification(
			com.unboundid.ldap.sdk.ModificationType.REPLACE, "userPKCS12", wallet)));
	}

	public static void setAttribute(String name, String value) throws Exception
	{
		// Builds an LDIF modify record that replaces every value of the attribute with the single
		// text value given.
		s_server.modify("dn: " + JDOE, "changetype: modify", "replace: " + name, name + ": " + value);
	}

	public static String attribute(String name) throws Exception
	{
		// Returns the attribute's value as text, or null when the user entry lacks that attribute.
		return s_server.getEntry(JDOE).getAttributeValue(name);
	}

	public static byte[] binaryAttribute(String name) throws Exception
	{
		return s_server.getEntry(JDOE).getAttributeValueBytes(name);
	}
}
