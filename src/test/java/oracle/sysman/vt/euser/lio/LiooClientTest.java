/*
 * Drives LiooNNFLClient through whole directory sessions against DirectoryStandIn, with wallet
 * storage sent to a temporary directory that is set once for the class. The first test logs in,
 * downloads and opens the wallet, and stores it with its single-sign-on copy. It then changes the
 * wallet password, reads the stored file back with a second client, uploads it and checks that the
 * directory copy opens with the new password. Last, it deletes the single-sign-on copy and logs
 * off. The second test checks that a bad password throws and leaves the client disconnected.
 */
package oracle.sysman.vt.euser.lio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import oracle.security.wallet.NZWallet;
import oracle.sysman.vd.euser.directory.ClientException;
import oracle.sysman.vt.euser.DirectoryStandIn;
import oracle.sysman.vt.euser.lio.lioo.LiooClient;
import oracle.sysman.vt.euser.lio.lioo.LiooNNFLClient;

/**
 * The login tool's client as its component drives it: the directory from ldap.ora, the wallet
 * downloaded, opened, stored with its single-sign-on copy, changed, uploaded and logged out.
 */
class LiooClientTest
{
	private static File s_wallets;

	@BeforeAll
	static void setUp() throws Exception
	{
		DirectoryStandIn.start();
		s_wallets = Files.createTempDirectory("wallets").toFile();
		// Set before any client is made; the stored-wallet checks and the second client's
		// loadWallet both read this same directory.
		System.setProperty("wallet.standin.dir", s_wallets.getPath());
	}

	@Test
	void aDirectoryLoginDownloadsTheWalletAndStoresItLocallyThenLogoutDeletesTheSingleSignOnCopy() throws Exception
	{
		DirectoryStandIn.setWallet(DirectoryStandIn.wallet("walletpw"));
		DirectoryStandIn.setAttribute("passwordReminder", "first pet");
		LiooClient client = new LiooNNFLClient();
		client.setRioType(21);
		assertEquals("[localhost:" + DirectoryStandIn.port() + "]", client.getURL());
		client.setUserName("jdoe");
		client.setUserPassword("secret1");
		client.initLogin();
		assertTrue(client.getConnected());
		client.downLoadWallet();
		// the directory password does not open this wallet; its own password does
		assertThrows(ClientException.class, () -> client.openDownloadedWallet("secret1"));
		client.downLoadWallet();
		assertTrue(client.openDownloadedWallet("walletpw"));
		assertTrue(client.storeWallet());
		assertTrue(client.storeSSOWallet());
		assertTrue(client.isWalletExists());
		assertTrue(client.isSsoWalletExists());
		assertEquals("first pet", client.getEnterpriseUserReminder("secret1"));

		// the local wallet's password changes, and the changed wallet goes back to the directory
		assertFalse(client.isValidPassword("nope"));
		assertTrue(client.changePassword("walletpw", "walletpw2"));
		LiooClient reader = new LiooNNFLClient();
		reader.setRioType(21);
		// A separate client loading from the same directory with the new password shows that the
		// stored file itself now opens with it.
		assertTrue(reader.loadWallet(s_wallets.getPath(), "walletpw2"));
		client.upLoadWallet();
		// Loading the directory's userPKCS12 attribute with the new password checks that
		// upLoadWallet sent the changed wallet.
		NZWallet.loadPKCS12Wallet(DirectoryStandIn.binaryAttribute("userPKCS12"), "walletpw2");

		assertTrue(client.delSsoWlt());
		assertFalse(client.isSsoWalletExists());
		client.logOff();
		assertFalse(client.getConnected());
	}

	@Test
	void aWrongDirectoryPasswordIsRefused() throws Exception
	{
		// Needs the directory that setUp started; no directory setup of its own is done here.
		LiooClient client = new LiooNNFLClient();
		client.setUserName("jdoe");
		client.setUserPassword("wrong");
		ClientException e = assertThrows(ClientException.class, () -> client.initLogin());
		assertEquals("Invalid user name or password.", e.getErrorMessage());
		assertFalse(client.getConnected());
	}
}
