package oracle.sysman.vt.euser.esm;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import oracle.sysman.vt.euser.DirectoryStandIn;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;

/**
 * The directory administration client's rules against the directory server.
 */
class EsmcEdClientTest
{
	/**
	 * Resets the shared directory, logs jdoe in and selects the only context.
	 */
	private static EsmcEdClient login() throws Exception
	{
		EsmaAppTest.directory();
		EsmcEdClient client = new EsmcEdClient();
		client.login("localhost", String.valueOf(DirectoryStandIn.port()), DirectoryStandIn.JDOE, "secret1");
		client.setSelectedAdministrationContext(EsmaAppTest.CONTEXT);
		return client;
	}

	@Test
	void aWrongPasswordIsRefusedAndNothingWorksWithoutALogin() throws Exception
	{
		EsmaAppTest.directory();
		EsmcEdClient client = new EsmcEdClient();
		EsmcEdClientException e = assertThrows(EsmcEdClientException.class,
			() -> client.login("localhost", String.valueOf(DirectoryStandIn.port()), DirectoryStandIn.JDOE, "wrong"));
		// A password the server rejects is reported as refused.
		assertEquals(EsmcEdClientException.ESMC_REFUSED, e.hint);
		// an empty password is refused by the server (LDAP 53), not unreachable
		e = assertThrows(EsmcEdClientException.class,
			() -> client.login("localhost", String.valueOf(DirectoryStandIn.port()), DirectoryStandIn.JDOE, ""));
		assertEquals(EsmcEdClientException.ESMC_REFUSED, e.hint);
		// Both failed logins left no session, so any call that needs one reports no login.
		e = assertThrows(EsmcEdClientException.class, () -> client.getAdministrationContexts());
		assertEquals(EsmcEdClientException.ESMC_NOLOGIN, e.hint);
	}

	@Test
	void aDomainNameIsTakenOnceAndARoleWithoutUsersHasNoData() throws Exception
	{
		EsmcEdClient client = login();
		assertArrayEquals(new String[] {EsmaAppTest.CONTEXT}, client.getAdministrationContexts());
		String domain = client.createEnterpriseDomain(EsmaAppTest.CONTEXT, "finance");
		try
		{
			EsmcEdClientException e = assertThrows(EsmcEdClientException.class,
				() -> client.createEnterpriseDomain(EsmaAppTest.CONTEXT, "finance"));
			assertEquals(EsmcEdClientException.ESMC_REFUSED, e.hint);
			String role = client.createEnterpriseRole(domain, "auditor");
			// A role with no users is reported as no data, not as an empty array.
			e = assertThrows(EsmcEdClientException.class, () -> client.getEnterpriseRoleUsers(role, null));
			assertEquals(EsmcEdClientException.ESMC_NODATA, e.hint);
			// A value that is not a DN is refused.
			e = assertThrows(EsmcEdClientException.class, () -> client.createMapping(domain, "not a dn", "SCOTT", false));
			assertEquals(EsmcEdClientException.ESMC_REFUSED, e.hint);
		}
		finally
		{
			// Removes the domain so the name "finance" is free again on the shared server.
			client.removeEnterpriseDomain(new String[] {domain});
		}
	}

	@Test
	void removingADomainRemovesItsRolesAndMappings() throws Exception
	{
		InMemoryDirectoryServer s = EsmaAppTest.directory();
		EsmcEdClient client = login();
		String domain = client.createEnterpriseDomain(EsmaAppTest.CONTEXT, "ops");
		String role = client.createEnterpriseRole(domain, "operator");
		String mapping = client.createMapping(domain, "ou=people," + DirectoryStandIn.BASE, "ops_user", true);
		// The native user is stored upper-cased: "ops_user" becomes "OPS_USER".
		assertEquals("OPS_USER", s.getEntry(mapping).getAttributeValue("orclDBNativeUser"));
		assertEquals(1, client.getMappings(domain).length);
		client.removeEnterpriseDomain(new String[] {domain});
		assertNull(s.getEntry(role));
		assertNull(s.getEntry(mapping));
		assertNull(s.getEntry(domain));
		// Expects that no other test has left a domain behind in the context.
		assertEquals(0, client.getEnterpriseDomains(EsmaAppTest.CONTEXT).length);
	}
}
