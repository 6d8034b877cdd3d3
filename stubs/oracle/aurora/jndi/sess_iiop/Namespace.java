// Stand-in for the in-database Java namespace (a host that can't be had here): one tree of
// contexts and published objects per database, kept in this process.
package oracle.aurora.jndi.sess_iiop;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.LinkedHashMap;

import javax.naming.CompositeName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameNotFoundException;
import javax.naming.NameParser;
import javax.naming.NamingException;
import javax.naming.NoPermissionException;
import javax.naming.NotContextException;

import oracle.aurora.AuroraServices.ExecutionError;
import oracle.aurora.AuroraServices.Executioner;
import oracle.aurora.AuroraServices.LogoutServer;
import oracle.aurora.AuroraServices.ctxAttribs;
import oracle.aurora.AuroraServices.objAttribs;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * The namespace of one database: contexts "/", "/bin", "/etc" (with the published class runner
 * "execute" and the session's "logout") and "/test", owned by SYS. A session logs in with a
 * database user and password, checked by a JDBC connection to the database
 * (jdbc:oracle:thin:@host:port:sid). Reading a context's list needs its read permission, binding
 * and removing in it its write permission (the owner, SYS and a list naming the user or PUBLIC
 * have them); only the owner and SYS change permissions.
 */
public class Namespace
{
	static final String CONTEXT_CLASS = "oracle.aurora.jndi.sess_iiop.SessionCtx";
	static final String OBJECT_CLASS = "oracle.aurora.AuroraPublishing.PublishedObject";

	static final NameParser PARSER = new NameParser()
	{
		public Name parse(String name) throws NamingException
		{
			return new CompositeName(name);
		}
	};

	private static Hashtable s_namespaces = new Hashtable();

	final String m_dbKey;
	final Node m_root;

	/** A context or a published object. */
	static class Node
	{
		Node parent;
		final boolean context;
		final LinkedHashMap children = new LinkedHashMap();
		ctxAttribs cattrs;
		objAttribs oattrs;
		org.omg.CORBA.Object servant;

		Node(boolean context, String owner, String[] read, String[] write, String[] execute)
		{
			this.context = context;
			String now = String.valueOf(new java.sql.Timestamp(System.currentTimeMillis()));
			if (context)
				cattrs = new ctxAttribs(now, owner, read, write, execute);
			else
			{
				oattrs = new objAttribs();
				oattrs.creation_ts = now;
				oattrs.last_modified = now;
				oattrs.owner = owner;
				oattrs.read = read;
				oattrs.write = write;
				oattrs.execute = execute;
			}
		}

		String owner() { return context ? cattrs.owner : oattrs.owner; }
		String[] read() { return context ? cattrs.read : oattrs.read; }
		String[] write() { return context ? cattrs.write : oattrs.write; }
	}

	private static String[] list(String... names)
	{
		return names;
	}

	private Namespace(String dbKey)
	{
		m_dbKey = dbKey;
		m_root = new Node(true, "SYS", list("PUBLIC"), list(), list("PUBLIC"));
		add(m_root, "bin", new Node(true, "SYS", list("PUBLIC"), list(), list("PUBLIC")));
		Node etc = add(m_root, "etc", new Node(true, "SYS", list("PUBLIC"), list(), list("PUBLIC")));
		add(m_root, "test", new Node(true, "SYS", list("PUBLIC"), list("PUBLIC"), list("PUBLIC")));
		Node exec = add(etc, "execute", new Node(false, "SYS", list("PUBLIC"), list(), list("PUBLIC")));
		exec.oattrs.schema = "SYS";
		exec.oattrs.class_name = "oracle.aurora.server.tools.shell.Executioner";
		exec.servant = new Runner();
		Node logout = add(etc, "logout", new Node(false, "SYS", list("PUBLIC"), list(), list("PUBLIC")));
		logout.oattrs.schema = "SYS";
		logout.oattrs.class_name = "oracle.aurora.server.tools.shell.LogoutServer";
		logout.servant = new Logout();
	}

	private static Node add(Node parent, String name, Node child)
	{
		child.parent = parent;
		parent.children.put(name, child);
		return child;
	}

	/**
	 * The namespace of the database that a service URL (sess_iiop://host:port:sid) names.
	 */
	static synchronized Namespace get(String serviceURL)
	{
		String key = serviceURL;
		if (key.startsWith("sess_iiop://"))
			key = key.substring("sess_iiop://".length());
		key = key.toLowerCase();
		Namespace ns = (Namespace)s_namespaces.get(key);
		if (ns == null)
		{
			ns = new Namespace(key);
			s_namespaces.put(key, ns);
		}
		return ns;
	}

	/**
	 * Publishes an object: binds, in the namespace of the database that the service URL names, at
	 * the absolute path given (its contexts must exist), an object of the class and schema given,
	 * owned by the schema, readable and executable by PUBLIC.
	 */
	public static synchronized void publish(String serviceURL, String path, String schema, String className)
		throws NamingException
	{
		Namespace ns = get(serviceURL);
		Name name = PARSER.parse(path);
		Node parent = ns.resolve(ns.m_root, name.getPrefix(name.size() - 1));
		Node obj = new Node(false, schema.toUpperCase(), list("PUBLIC"), list(), list("PUBLIC"));
		obj.oattrs.schema = schema.toUpperCase();
		obj.oattrs.class_name = className;
		obj.oattrs.helper = className + "Helper";
		add(parent, name.get(name.size() - 1), obj);
	}

	/**
	 * Checks a user's password by a connection to the database.
	 */
	boolean login(String user, String password, boolean useServiceName)
	{
		String url = "jdbc:oracle:thin:@" + m_dbKey;
		if (useServiceName)
		{
			int i = m_dbKey.lastIndexOf(':');
			url = "jdbc:oracle:thin:@//" + m_dbKey.substring(0, i) + "/" + m_dbKey.substring(i + 1);
		}
		try
		{
			Class.forName("oracle.jdbc.driver.OracleDriver");
		}
		catch (ClassNotFoundException e)
		{
			return false;
		}
		try (Connection c = DriverManager.getConnection(url, user, password))
		{
			return true;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	/**
	 * Resolves a name from a node: "" and "." stay, ".." goes up.
	 */
	synchronized Node resolve(Node from, Name name) throws NamingException
	{
		Node node = from;
		for (int i = 0; i < name.size(); i++)
		{
			String part = name.get(i);
			if (part.equals("") || part.equals("."))
				continue;
			if (!node.context)
				throw new NotContextException(name.getPrefix(i).toString());
			if (part.equals(".."))
				node = (node.parent == null) ? node : node.parent;
			else
			{
				node = (Node)node.children.get(part);
				if (node == null)
				{
					NameNotFoundException e = new NameNotFoundException(name.toString());
					e.setRemainingName(name.getSuffix(i));
					throw e;
				}
			}
		}
		return node;
	}

	/**
	 * The parent context of a name's last component, and that component.
	 */
	Object[] parentOf(Node from, Name name) throws NamingException
	{
		int last = name.size() - 1;
		while (last >= 0 && name.get(last).equals(""))
			last--;
		if (last < 0)
			throw new InvalidNameException("empty name");
		Node parent = resolve(from, name.getPrefix(last));
		if (!parent.context)
			throw new NotContextException(name.getPrefix(last).toString());
		return new Object[] {parent, name.get(last)};
	}

	static boolean allowed(Node node, String[] list, String user)
	{
		if (user == null)
			return false;
		if (user.equalsIgnoreCase("SYS") || user.equalsIgnoreCase(node.owner()))
			return true;
		for (int i = 0; list != null && i < list.length; i++)
			if (list[i].equalsIgnoreCase(user) || list[i].equalsIgnoreCase("PUBLIC"))
				return true;
		return false;
	}

	static void checkRead(Node node, String user) throws NamingException
	{
		if (!allowed(node, node.read(), user))
			throw new NoPermissionException("no read permission for " + user);
	}

	static void checkWrite(Node node, String user) throws NamingException
	{
		if (!allowed(node, node.write(), user))
			throw new NoPermissionException("no write permission for " + user);
	}

	/**
	 * Runs a static method of a class in this process: the method of the name given that takes
	 * a String[], else the one taking as many Strings as there are arguments. What it prints, and
	 * what it returns, is the output.
	 */
	static class Runner extends ObjectImpl implements Executioner
	{
		public String[] _ids()
		{
			return new String[] {"IDL:oracle/aurora/AuroraServices/Executioner:1.0"};
		}

		public void exec(StringHolder output, String className, String methodName, String[] args)
			throws ExecutionError
		{
			exec_in(output, className, "", methodName, args);
		}

		public void exec_in(StringHolder output, String className, String schema, String methodName, String[] args)
			throws ExecutionError
		{
			if (args == null)
				args = new String[0];
			Method method = null;
			try
			{
				// The schema argument is not used here: the class is loaded by this thread's
				// context class loader in this process, not from a database schema.
				Class cls = Class.forName(className, true, Thread.currentThread().getContextClassLoader());
				Method[] methods = cls.getMethods();
				for (int i = 0; i < methods.length && method == null; i++)
				{
					Method m = methods[i];
					Class[] p = m.getParameterTypes();
					if (!m.getName().equals(methodName) || !Modifier.isStatic(m.getModifiers()))
						continue;
					if ((p.length == 1 && p[0] == String[].class)
						|| (p.length == args.length && Arrays.stream(p).allMatch(t -> t == String.class)))
						method = m;
				}
				if (method == null)
					throw new NoSuchMethodException(className + "." + methodName);
			}
			catch (Exception e)
			{
				throw error(e);
			}
			ByteArrayOutputStream text = new ByteArrayOutputStream();
			synchronized (Runner.class)
			{
				PrintStream out = System.out;
				System.setOut(new PrintStream(text, true));
				try
				{
					Object ret = (method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == String[].class)
						? method.invoke(null, new Object[] {args}) : method.invoke(null, (Object[])args);
					if (ret != null)
						System.out.println(ret);
				}
				catch (InvocationTargetException e)
				{
					throw error(e.getTargetException());
				}
				catch (Exception e)
				{
					throw error(e);
				}
				finally
				{
					System.setOut(out);
				}
			}
			output.value = text.toString();
		}

		private static ExecutionError error(Throwable t)
		{
			StringWriter trace = new StringWriter();
			t.printStackTrace(new PrintWriter(trace));
			return new ExecutionError(t.getClass().getName(), t.getMessage() == null ? "" : t.getMessage(), trace.toString());
		}
	}

	/** Ends a session. */
	static class Logout extends ObjectImpl implements LogoutServer
	{
		public String[] _ids()
		{
			return new String[] {"IDL:oracle/aurora/AuroraServices/LogoutServer:1.0"};
		}

		public boolean logout()
		{
			// Nothing is ended here: the session and the namespace stay as they were, and true is
			// always returned.
			return true;
		}
	}
}
