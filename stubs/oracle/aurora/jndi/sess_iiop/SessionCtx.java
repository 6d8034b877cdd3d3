// Stand-in for the session context of the in-database Java namespace (outside code, served by no
// registry): a context of the namespace as one session sees it.
package oracle.aurora.jndi.sess_iiop;

import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;

import oracle.aurora.AuroraServices.ActivationException;
import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.AuroraServices.ctxAttribs;
import oracle.aurora.AuroraServices.objAttribs;
import oracle.aurora.AuroraServices.objAttribsHolder;

import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * A context of a namespace session: names resolve from it, "" and "." to itself, ".." to its
 * parent. The session logs in first (login); until then it may do nothing.
 */
public class SessionCtx extends NsContext
{
	/** The user of a session, once logged in. */
	static class Session
	{
		String user;
		boolean useServiceName;
	}

	final Namespace m_ns;
	final Namespace.Node m_node;
	final Session m_session;

	SessionCtx(Namespace ns, Namespace.Node node, Session session)
	{
		m_ns = ns;
		m_node = node;
		m_session = session;
	}

	/**
	 * Logs the session in; true if the database accepted the user and password.
	 */
	public boolean login(String username, String password, String role)
	{
		if (username == null || password == null || !m_ns.login(username, password, m_session.useServiceName))
			return false;
		m_session.user = username.toUpperCase();
		return true;
	}

	private String user() throws NamingException
	{
		if (m_session.user == null)
			throw new NoPermissionException("not logged in");
		return m_session.user;
	}

	private Object view(Namespace.Node node)
	{
		return node.context ? (Object)new SessionCtx(m_ns, node, m_session) : new Published(node, m_session);
	}

	private static Namespace.Node nodeOf(Object obj) throws NamingException
	{
		if (obj instanceof SessionCtx)
			return ((SessionCtx)obj).m_node;
		if (obj instanceof Published)
			return ((Published)obj).m_node;
		throw new javax.naming.OperationNotSupportedException("only namespace objects can be bound");
	}

	public Object lookup(Name name) throws NamingException
	{
		user();
		return view(m_ns.resolve(m_node, name));
	}

	public NamingEnumeration list(Name name) throws NamingException
	{
		Namespace.Node node = m_ns.resolve(m_node, name);
		if (!node.context)
			throw new javax.naming.NotContextException(name.toString());
		Namespace.checkRead(node, user());
		Vector pairs = new Vector();
		synchronized (m_ns)
		{
			for (Iterator i = node.children.entrySet().iterator(); i.hasNext(); )
			{
				Map.Entry e = (Map.Entry)i.next();
				Namespace.Node child = (Namespace.Node)e.getValue();
				pairs.addElement(new NameClassPair((String)e.getKey(),
					child.context ? Namespace.CONTEXT_CLASS : Namespace.OBJECT_CLASS));
			}
		}
		return new Enumerator(pairs);
	}

	private void put(Name name, Object obj, boolean replace) throws NamingException
	{
		Object[] parent = m_ns.parentOf(m_node, name);
		Namespace.Node dir = (Namespace.Node)parent[0];
		Namespace.checkWrite(dir, user());
		Namespace.Node node = nodeOf(obj);
		synchronized (m_ns)
		{
			if (!replace && dir.children.containsKey(parent[1]))
				throw new NameAlreadyBoundException(name.toString());
			dir.children.put(parent[1], node);
			if (node.parent == null && node != m_ns.m_root)
				node.parent = dir;
		}
	}

	public void bind(Name name, Object obj) throws NamingException
	{
		put(name, obj, false);
	}

	public void rebind(Name name, Object obj) throws NamingException
	{
		put(name, obj, true);
	}

	public void unbind(Name name) throws NamingException
	{
		Object[] parent = m_ns.parentOf(m_node, name);
		Namespace.Node dir = (Namespace.Node)parent[0];
		Namespace.checkWrite(dir, user());
		synchronized (m_ns)
		{
			Namespace.Node node = (Namespace.Node)dir.children.remove(parent[1]);
			if (node != null && node.parent == dir)
				node.parent = null;
		}
	}

	public Context createSubcontext(Name name) throws NamingException
	{
		String user = user();
		Namespace.Node ctx = new Namespace.Node(true, user, new String[0], new String[0], new String[0]);
		Object[] parent = m_ns.parentOf(m_node, name);
		Namespace.Node dir = (Namespace.Node)parent[0];
		Namespace.checkWrite(dir, user);
		synchronized (m_ns)
		{
			if (dir.children.containsKey(parent[1]))
				throw new NameAlreadyBoundException(name.toString());
			ctx.parent = dir;
			ctx.cattrs.read = dir.cattrs.read;
			ctx.cattrs.write = dir.cattrs.write;
			ctx.cattrs.execute = dir.cattrs.execute;
			dir.children.put(parent[1], ctx);
		}
		return new SessionCtx(m_ns, ctx, m_session);
	}

	public Attributes getAttributes(Name name, String[] attrIds) throws NamingException
	{
		user();
		Namespace.Node node = m_ns.resolve(m_node, name);
		BasicAttributes attrs = new BasicAttributes();
		if (node.context)
		{
			attrs.put("creation_ts", node.cattrs.creation_ts);
			attrs.put("owner", node.cattrs.owner);
		}
		else
		{
			attrs.put("creation_ts", node.oattrs.creation_ts);
			attrs.put("owner", node.oattrs.owner);
			attrs.put("last_modified", node.oattrs.last_modified);
			attrs.put("schema", node.oattrs.schema);
			attrs.put("class_name", node.oattrs.class_name);
			attrs.put("helper", node.oattrs.helper);
		}
		attrs.put(multi("read", node.read()));
		attrs.put(multi("write", node.write()));
		attrs.put(multi("execute", node.context ? node.cattrs.execute : node.oattrs.execute));
		if (attrIds == null)
			return attrs;
		BasicAttributes some = new BasicAttributes();
		for (int i = 0; i < attrIds.length; i++)
			if (attrs.get(attrIds[i]) != null)
				some.put(attrs.get(attrIds[i]));
		return some;
	}

	private static BasicAttribute multi(String id, String[] values)
	{
		BasicAttribute attr = new BasicAttribute(id);
		for (int i = 0; values != null && i < values.length; i++)
			attr.add(values[i]);
		return attr;
	}

	public String getNameInNamespace() throws NamingException
	{
		StringBuffer path = new StringBuffer();
		for (Namespace.Node n = m_node; n.parent != null; n = n.parent)
			for (Iterator i = n.parent.children.entrySet().iterator(); i.hasNext(); )
			{
				Map.Entry e = (Map.Entry)i.next();
				if (e.getValue() == n)
				{
					path.insert(0, "/" + e.getKey());
					break;
				}
			}
		return path.length() == 0 ? "/" : path.toString();
	}

	/**
	 * Returns the attributes of this context.
	 */
	public ctxAttribs getAttributes()
	{
		return m_node.cattrs;
	}

	/**
	 * Sets the owner; only the owner and SYS may.
	 */
	public void set_owner(String owner)
	{
		set_attributes(owner, m_node.cattrs.read, m_node.cattrs.write, m_node.cattrs.execute);
	}

	/**
	 * Sets the owner (unless null) and each of the read, write and execute lists that is not
	 * empty; only the owner and SYS may.
	 */
	public void set_attributes(String owner, String[] read, String[] write, String[] execute)
	{
		checkOwner(m_node, m_session);
		if (owner != null)
			m_node.cattrs.owner = owner.toUpperCase();
		if (read != null && read.length > 0)
			m_node.cattrs.read = read;
		if (write != null && write.length > 0)
			m_node.cattrs.write = write;
		if (execute != null && execute.length > 0)
			m_node.cattrs.execute = execute;
	}

	static void checkOwner(Namespace.Node node, Session session)
	{
		if (session.user == null || !(session.user.equals("SYS") || session.user.equalsIgnoreCase(node.owner())))
			throw new NO_PERMISSION("only the owner may change " + node.owner() + "'s permissions");
	}

	/** A published object as a session sees it. */
	static class Published extends ObjectImpl implements PublishedObject
	{
		final Namespace.Node m_node;
		final Session m_session;

		Published(Namespace.Node node, Session session)
		{
			m_node = node;
			m_session = session;
		}

		public String[] _ids()
		{
			return new String[] {"IDL:oracle/aurora/AuroraServices/PublishedObject:1.0"};
		}

		public org.omg.CORBA.Object activate_no_helper() throws ActivationException
		{
			if (m_node.servant == null)
				throw new ActivationException();
			return m_node.servant;
		}

		public void get_attributes(objAttribsHolder attributes)
		{
			attributes.value = m_node.oattrs;
		}

		/**
		 * Sets the owner (unless null) and each list that is not empty; only the owner and SYS
		 * may.
		 */
		public void set_attributes(String owner, String[] read, String[] write, String[] execute)
		{
			checkOwner(m_node, m_session);
			objAttribs a = m_node.oattrs;
			if (owner != null)
				a.owner = owner.toUpperCase();
			if (read != null && read.length > 0)
				a.read = read;
			if (write != null && write.length > 0)
				a.write = write;
			if (execute != null && execute.length > 0)
				a.execute = execute;
		}
	}

	/** The entries of a list. */
	static class Enumerator implements NamingEnumeration
	{
		private final Vector m_items;
		private int m_next = 0;

		Enumerator(Vector items)
		{
			m_items = items;
		}

		public boolean hasMore() { return m_next < m_items.size(); }
		/**
		 * Past the last entry this stub throws Vector's ArrayIndexOutOfBoundsException, whereas
		 * the NamingEnumeration and Enumeration contracts throw NoSuchElementException.
		 */
		public Object next() { return m_items.elementAt(m_next++); }
		public boolean hasMoreElements() { return hasMore(); }
		public Object nextElement() { return next(); }
		public void close() { }
	}
}
