package oracle.sysman.vd.euser;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.sysman.vd.euser.net.winnt.NTActiveDirectory;
import oracle.sysman.vd.euser.service.WalletWrapper;
import oracle.sysman.vt.euser.DirectoryStandIn;

/**
 * The server-side wallet fetch and its status codes, on the directory stand-in and an authority
 * wallet; the desktop-directory helper off its desktop system.
 */
class WalletWrapperTest
{
	private static String s_ldap;

	@BeforeAll
	static void setUp() throws Exception
	{
		DirectoryStandIn.start();
		s_ldap = "ldap://localhost:" + DirectoryStandIn.port();
		File ca = Files.createTempDirectory("ca").toFile();
		Files.write(new File(ca, "ewallet.p12").toPath(), DirectoryStandIn.wallet("capwd"));
		System.setProperty("ewm.standin.dir", ca.getPath());
	}

	@Test
	void theUsersWalletIsFetchedWithTheAuthoritysPassword() throws Exception
	{
		byte[] stored = DirectoryStandIn.binaryAttribute("userPKCS12");
		WalletWrapper wrapper = new WalletWrapper();
		// A new wrapper already reports success before any fetch.
		assertEquals(WalletWrapper.WALLET_CREATION_SUCCESSFULL, wrapper.getStatus());
		assertArrayEquals(stored, wrapper.getWallet(DirectoryStandIn.JDOE, s_ldap, "capwd"));
		assertEquals(WalletWrapper.WALLET_CREATION_SUCCESSFULL, wrapper.getStatus());
	}

	@Test
	void eachFailureHasItsStatus() throws Exception
	{
		WalletWrapper wrapper = new WalletWrapper();
		// Every call sets the status anew: a wrong authority password, a DN that is not a DN, an
		// unreachable port 1 and a null password each give their own code.
		assertNull(wrapper.getWallet(DirectoryStandIn.JDOE, s_ldap, "wrong"));
		assertEquals(WalletWrapper.WALLET_INCORRECT_CA_PWD, wrapper.getStatus());
		assertNull(wrapper.getWallet("not a dn", s_ldap, "capwd"));
		assertEquals(WalletWrapper.WALLET_MALFORMED_URL, wrapper.getStatus());
		assertNull(wrapper.getWallet(DirectoryStandIn.JDOE, "ldap://localhost:1", "capwd"));
		assertEquals(WalletWrapper.WALLET_UNKNOWN_ERROR, wrapper.getStatus());
		assertNull(wrapper.getWallet(DirectoryStandIn.JDOE, s_ldap, null));
		assertEquals(WalletWrapper.WALLET_ADMIN_NOT_FOUND, wrapper.getStatus());
	}

	@Test
	void theDesktopDirectoryHelperNormalizesNamesAndNeedsItsNativeLibrary()
	{
		NTActiveDirectory ad = new NTActiveDirectory();
		// Spaces are trimmed around each component and around each comma.
		assertEquals("O=Acme,OU=ST,C=US", ad.NormalizeString("  O=Acme, OU=ST   ,  C=US   "));
		// On Windows this passes without calling the native method. Elsewhere getDirectoryServers
		// must throw UnsatisfiedLinkError, and assertThrows then returns a non-null throwable.
		assertTrue(System.getProperty("os.name").startsWith("Windows")
			|| assertThrows(UnsatisfiedLinkError.class, () -> ad.getDirectoryServers()) != null);
	}
}
