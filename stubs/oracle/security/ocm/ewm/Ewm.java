package oracle.security.ocm.ewm;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.security.KeyStore;
import java.util.Hashtable;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.ldap.LdapName;

/**
 * Stand-in for the outside enterprise wallet manager (called members only). It is opened with the
 * certificate authority's password, which must open the authority's PKCS12 wallet "ewallet.p12"
 * in the folder named by the system property <code>ewm.standin.dir</code>; it then fetches a
 * user's wallet (the entry's "userPKCS12" value) from the directory at an LDAP URL.
 */
public class Ewm
{
	/**
	 * Opens the authority's wallet with its password.
	 */
	public Ewm(String caPassword) throws EwmInitException, EwmWalletNotFoundException,
		EwmInvalidPasswordException, EwmWalletFormatException
	{
		String dir = System.getProperty("ewm.standin.dir");
		if (dir == null)
			throw new EwmInitException("no authority wallet folder set");
		File file = new File(dir, "ewallet.p12");
		if (!file.canRead())
			throw new EwmWalletNotFoundException(file.getPath());
		try (InputStream in = new FileInputStream(file))
		{
			KeyStore.getInstance("PKCS12").load(in, caPassword.toCharArray());
		}
		catch (IOException e)
		{
			if (e.getCause() instanceof java.security.UnrecoverableKeyException)
				throw new EwmInvalidPasswordException(e.getMessage());
			throw new EwmWalletFormatException(e.getMessage());
		}
		catch (Exception e)
		{
			throw new EwmWalletFormatException(e.toString());
		}
	}

	/**
	 * Returns the wallet of a user from the directory at an URL of the form ldap://host:port.
	 */
	public byte[] getWallet(String userDN, String ldap) throws EwmInvalidDNException,
		EwmURLNotFoundException, EwmConnectionException, EwmUnknownException
	{
		try
		{
			new LdapName(userDN);
		}
		catch (InvalidNameException | NullPointerException e)
		{
			throw new EwmInvalidDNException(String.valueOf(userDN));
		}
		URI uri;
		try
		{
			uri = new URI(ldap);
		}
		catch (Exception e)
		{
			throw new EwmURLNotFoundException(String.valueOf(ldap));
		}
		if (!"ldap".equals(uri.getScheme()) || uri.getHost() == null || uri.getPort() < 0)
			throw new EwmURLNotFoundException(ldap);
		Hashtable env = new Hashtable();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, "ldap://" + uri.getHost() + ":" + uri.getPort());
		env.put("java.naming.ldap.attributes.binary", "userPKCS12");
		try
		{
			DirContext ctx = new InitialDirContext(env);
			try
			{
				Attributes attrs = ctx.getAttributes(new LdapName(userDN), new String[] {"userPKCS12"});
				Attribute wallet = attrs.get("userPKCS12");
				if (wallet == null)
					throw new EwmUnknownException("no wallet for " + userDN);
				return (byte[])wallet.get();
			}
			finally
			{
				ctx.close();
			}
		}
		catch (CommunicationException e)
		{
			throw new EwmConnectionException(e.toString());
		}
		catch (NamingException e)
		{
			throw new EwmUnknownException(e.toString());
		}
	}
}
