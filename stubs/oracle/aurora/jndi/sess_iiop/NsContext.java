// Stand-in part of the in-database Java namespace's JNDI provider (outside code, served by no
// registry): the operations that a context of the stand-in does not offer.
package oracle.aurora.jndi.sess_iiop;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.OperationNotSupportedException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

/**
 * Base of the stand-in's contexts: the string forms hand on to the Name forms, and what a
 * context does not offer fails as not supported.
 */
public abstract class NsContext implements DirContext
{
	protected Hashtable m_env = new Hashtable();

	static NamingException unsupported()
	{
		return new OperationNotSupportedException("not offered by the namespace stand-in");
	}

	public NameParser getNameParser(Name name) throws NamingException { return Namespace.PARSER; }
	public NameParser getNameParser(String name) throws NamingException { return Namespace.PARSER; }
	public Object lookup(String name) throws NamingException { return lookup(Namespace.PARSER.parse(name)); }
	/**
	 * A lookup by Name fails here with OperationNotSupportedException, whereas the namespace's
	 * JNDI provider returns the object bound at the name; the String form parses its name and ends
	 * up here too.
	 */
	public Object lookup(Name name) throws NamingException { throw unsupported(); }
	public void bind(String name, Object obj) throws NamingException { bind(Namespace.PARSER.parse(name), obj); }
	/**
	 * Binding by Name fails as not supported in this stub, while a real JNDI context binds the
	 * object. The String form and both forms that take attributes also reach this failure, and
	 * those attributes are ignored.
	 */
	public void bind(Name name, Object obj) throws NamingException { throw unsupported(); }
	public void rebind(String name, Object obj) throws NamingException { rebind(Namespace.PARSER.parse(name), obj); }
	public void rebind(Name name, Object obj) throws NamingException { throw unsupported(); }
	public void unbind(String name) throws NamingException { unbind(Namespace.PARSER.parse(name)); }
	public void unbind(Name name) throws NamingException { throw unsupported(); }
	public void rename(String oldName, String newName) throws NamingException { throw unsupported(); }
	public void rename(Name oldName, Name newName) throws NamingException { throw unsupported(); }
	public NamingEnumeration list(String name) throws NamingException { return list(Namespace.PARSER.parse(name)); }
	/**
	 * Listing by Name fails as not supported in this stub, whereas the namespace's provider
	 * enumerates the names bound in the context; the String form parses its name and comes here.
	 */
	public NamingEnumeration list(Name name) throws NamingException { throw unsupported(); }
	public NamingEnumeration listBindings(String name) throws NamingException { throw unsupported(); }
	public NamingEnumeration listBindings(Name name) throws NamingException { throw unsupported(); }
	public void destroySubcontext(String name) throws NamingException { unbind(name); }
	public void destroySubcontext(Name name) throws NamingException { unbind(name); }
	public Context createSubcontext(String name) throws NamingException { return createSubcontext(Namespace.PARSER.parse(name)); }
	public Context createSubcontext(Name name) throws NamingException { throw unsupported(); }
	public Object lookupLink(String name) throws NamingException { return lookup(name); }
	public Object lookupLink(Name name) throws NamingException { return lookup(name); }
	public Name composeName(Name name, Name prefix) throws NamingException { return ((Name)prefix.clone()).addAll(name); }
	public String composeName(String name, String prefix) throws NamingException { return prefix.length() == 0 ? name : prefix + "/" + name; }
	public Object addToEnvironment(String propName, Object propVal) throws NamingException { return m_env.put(propName, propVal); }
	public Object removeFromEnvironment(String propName) throws NamingException { return m_env.remove(propName); }
	public Hashtable getEnvironment() throws NamingException { return (Hashtable)m_env.clone(); }
	public void close() throws NamingException { }
	public String getNameInNamespace() throws NamingException { throw unsupported(); }
	public Attributes getAttributes(String name) throws NamingException { return getAttributes(Namespace.PARSER.parse(name), null); }
	public Attributes getAttributes(Name name) throws NamingException { return getAttributes(name, null); }
	public Attributes getAttributes(String name, String[] attrIds) throws NamingException { return getAttributes(Namespace.PARSER.parse(name), attrIds); }
	public Attributes getAttributes(Name name, String[] attrIds) throws NamingException { throw unsupported(); }
	public void modifyAttributes(String name, int modOp, Attributes attrs) throws NamingException { throw unsupported(); }
	public void modifyAttributes(Name name, int modOp, Attributes attrs) throws NamingException { throw unsupported(); }
	public void modifyAttributes(String name, ModificationItem[] mods) throws NamingException { throw unsupported(); }
	public void modifyAttributes(Name name, ModificationItem[] mods) throws NamingException { throw unsupported(); }
	public void bind(String name, Object obj, Attributes attrs) throws NamingException { bind(name, obj); }
	public void bind(Name name, Object obj, Attributes attrs) throws NamingException { bind(name, obj); }
	public void rebind(String name, Object obj, Attributes attrs) throws NamingException { rebind(name, obj); }
	public void rebind(Name name, Object obj, Attributes attrs) throws NamingException { rebind(name, obj); }
	public DirContext createSubcontext(String name, Attributes attrs) throws NamingException { return (DirContext)createSubcontext(name); }
	public DirContext createSubcontext(Name name, Attributes attrs) throws NamingException { return (DirContext)createSubcontext(name); }
	public DirContext getSchema(String name) throws NamingException { throw unsupported(); }
	public DirContext getSchema(Name name) throws NamingException { throw unsupported(); }
	public DirContext getSchemaClassDefinition(String name) throws NamingException { throw unsupported(); }
	public DirContext getSchemaClassDefinition(Name name) throws NamingException { throw unsupported(); }
	public NamingEnumeration search(String name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException { throw unsupported(); }
	public NamingEnumeration search(Name name, Attributes matchingAttributes, String[] attributesToReturn) throws NamingException { throw unsupported(); }
	public NamingEnumeration search(String name, Attributes matchingAttributes) throws NamingException { throw unsupported(); }
	public NamingEnumeration search(Name name, Attributes matchingAttributes) throws NamingException { throw unsupported(); }
	public NamingEnumeration search(String name, String filter, SearchControls cons) throws NamingException { throw unsupported(); }
	public NamingEnumeration search(Name name, String filter, SearchControls cons) throws NamingException { throw unsupported(); }
	public NamingEnumeration search(String name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException { throw unsupported(); }
	public NamingEnumeration search(Name name, String filterExpr, Object[] filterArgs, SearchControls cons) throws NamingException { throw unsupported(); }
}
