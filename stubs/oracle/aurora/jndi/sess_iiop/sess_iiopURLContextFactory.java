// Stand-in for the in-database Java namespace's JNDI provider (outside code, served by no
// registry): the factory that JNDI finds for sess_iiop: URLs through the URL package prefix
// "oracle.aurora.jndi".
package oracle.aurora.jndi.sess_iiop;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.spi.ObjectFactory;

/**
 * Makes the context of sess_iiop://host:port:sid URLs: looking one up gives the database's
 * service context, in which creating a subcontext opens a new session (its root context).
 * "USE_SERVICE_NAME" = "true" in the environment names the database by service instead of SID.
 */
public class sess_iiopURLContextFactory implements ObjectFactory
{
	public Object getObjectInstance(Object obj, Name name, Context nameCtx, Hashtable environment)
		throws Exception
	{
		URLContext ctx = new URLContext(environment);
		if (obj instanceof String)
			return ctx.lookup((String)obj);
		return ctx;
	}

	/** Resolves service URLs. */
	static class URLContext extends NsContext
	{
		URLContext(Hashtable env)
		{
			if (env != null)
				m_env = (Hashtable)env.clone();
		}

		public Object lookup(String url) throws NamingException
		{
			if (!url.startsWith("sess_iiop://") || url.substring(12).split(":").length != 3)
				throw new javax.naming.InvalidNameException("not a service URL: " + url);
			return new ServiceContext(Namespace.get(url), "true".equals(m_env.get("USE_SERVICE_NAME")));
		}

		public Object lookup(Name name) throws NamingException
		{
			return lookup(name.toString());
		}
	}

	/** The service of one database: each subcontext made in it is a new session. */
	static class ServiceContext extends NsContext
	{
		private final Namespace m_ns;
		private final boolean m_useServiceName;

		ServiceContext(Namespace ns, boolean useServiceName)
		{
			m_ns = ns;
			m_useServiceName = useServiceName;
		}

		public Context createSubcontext(Name name) throws NamingException
		{
			SessionCtx.Session session = new SessionCtx.Session();
			session.useServiceName = m_useServiceName;
			return new SessionCtx(m_ns, m_ns.m_root, session);
		}
	}
}
