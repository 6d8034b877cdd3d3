package oracle.security.wallet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;

/**
 * Stand-in for the outside wallet library's wallet (called members only). A wallet is a PKCS12
 * key store read and written with the JDK's key store support: "ewallet.p12" under the password,
 * "cwallet.sso" (the single-sign-on copy) under an empty password. A location (WRL) is
 * "file:&lt;folder&gt;"; "reg:&lt;key&gt;" (a desktop registry) holds no wallets here. The default
 * folder is the system property <code>wallet.standin.dir</code>, else "wallet" in the user's home.
 */
public class NZWallet
{
	public static final String EWALLET = "ewallet.p12";
	public static final String SSO_WALLET = "cwallet.sso";

	private KeyStore m_store;
	private String m_password;
	private String m_wrl;

	private NZWallet(KeyStore store, String password, String wrl)
	{
		m_store = store;
		m_password = password;
		m_wrl = wrl;
	}

	/** The default wallet location, "file:&lt;folder&gt;". */
	public static String getDefaultWRL() throws NZException
	{
		String dir = System.getProperty("wallet.standin.dir");
		if (dir == null)
			dir = new File(System.getProperty("user.home"), "wallet").getPath();
		return "file:" + dir;
	}

	/** Opens the password wallet at a location; fails on a missing wallet or a wrong password. */
	public static NZWallet loadWallet(String wrl, String password) throws NZException
	{
		File file = new File(folder(wrl), EWALLET);
		try (InputStream in = new FileInputStream(file))
		{
			return new NZWallet(read(in, password), password, wrl);
		}
		catch (IOException e)
		{
			throw new NZException("cannot open wallet " + file + ": " + e.getMessage());
		}
	}

	/** Opens a wallet from its PKCS12 bytes; fails on a wrong password. */
	public static NZWallet loadPKCS12Wallet(byte[] bytes, String password) throws NZException
	{
		try
		{
			return new NZWallet(read(new ByteArrayInputStream(bytes), password), password, null);
		}
		catch (IOException e)
		{
			throw new NZException("cannot open wallet: " + e.getMessage());
		}
	}

	private static KeyStore read(InputStream in, String password) throws IOException
	{
		try
		{
			KeyStore store = KeyStore.getInstance("PKCS12");
			store.load(in, password.toCharArray());
			return store;
		}
		catch (IOException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new IOException(e.toString());
		}
	}

	private static File folder(String wrl) throws NZException
	{
		if (wrl == null || !wrl.startsWith("file:"))
			throw new NZException("no wallet store at " + wrl);
		return new File(wrl.substring(5));
	}

	public String getWRL()
	{
		return m_wrl;
	}

	public void setWRL(String wrl)
	{
		m_wrl = wrl;
	}

	public String getPassword()
	{
		return m_password;
	}

	public void setPassword(String password)
	{
		m_password = password;
	}

	/** Writes the wallet under its password to its location; false when the location holds none. */
	public boolean storeWallet() throws NZException
	{
		return store(EWALLET, m_password);
	}

	/** Writes the single-sign-on copy to the wallet's location; false when the location holds none. */
	public boolean storeSSOWallet() throws NZException
	{
		return store(SSO_WALLET, "");
	}

	private boolean store(String name, String password) throws NZException
	{
		if (m_wrl == null || !m_wrl.startsWith("file:"))
			return false;
		File dir = folder(m_wrl);
		dir.mkdirs();
		try (OutputStream out = new FileOutputStream(new File(dir, name)))
		{
			write(out, password);
			return true;
		}
		catch (IOException e)
		{
			throw new NZException(e.getMessage());
		}
	}

	private void write(OutputStream out, String password) throws IOException
	{
		try
		{
			m_store.store(out, password.toCharArray());
		}
		catch (IOException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new IOException(e.toString());
		}
	}

	/** The wallet's PKCS12 bytes under its password. */
	public byte[] exportWalletToPKCS12() throws NZException
	{
		try
		{
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			write(out, m_password);
			return out.toByteArray();
		}
		catch (IOException e)
		{
			throw new NZException(e.getMessage());
		}
	}

	/** Lets go of the wallet's contents. */
	public void freeWalletCMem()
	{
		m_store = null;
	}
}
