/*
 * Wraps a JNDI directory context tied to one JServer session and turns naming failures into
 * JServerNamingException or JServerCommunicationException, which carry bundle text and the root
 * cause's class name. The session is fetched from the factory by id each time it is needed. Names
 * that start with "/" resolve against the session root context, and others resolve against this
 * instance's own context. ln, mv and mkDir first compose relative paths with the session's init
 * name. Attribute reads and writes take a separate path for servers older than 8.2, and program
 * execution and logout go through the published objects /etc/execute and /etc/logout.
 */
package oracle.sysman.vd.jserver;

import java.util.Enumeration;
import java.util.Vector;

import javax.naming.CommunicationException;
import javax.naming.Context;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NameAlreadyBoundException;
import javax.naming.NameClassPair;
import javax.naming.NameParser;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;

import oracle.aurora.AuroraServices.ActivationException;
import oracle.aurora.AuroraServices.ExecutionError;
import oracle.aurora.AuroraServices.Executioner;
import oracle.aurora.AuroraServices.ExecutionerHelper;
import oracle.aurora.AuroraServices.LogoutServer;
import oracle.aurora.AuroraServices.LogoutServerHelper;
import oracle.aurora.AuroraServices.PublishedObject;
import oracle.aurora.AuroraServices.PublishedObjectHelper;
import oracle.aurora.AuroraServices.ctxAttribs;
import oracle.aurora.AuroraServices.objAttribs;
import oracle.aurora.AuroraServices.objAttribsHolder;
import oracle.aurora.jndi.sess_iiop.SessionCtx;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxJNDINameHelper;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.StringHolder;

public class JNDIDirContextImpl implements JNDIDirContextOperations 
{  
  /**
   * Loaded once for the class; each thrown exception takes its text from here by a numeric key,
   * such as "1500" for name parsing failures in parse.
   */
  private static MessageBundle _msgBundle;
  
  static {
    _msgBundle = new MessageBundle("VdJServer");
  }

  /**
   * Source of the session object. Most methods call getExistingJServerSession(_sessId) on each use
   * rather than keeping the result, so they see whatever the factory holds for this id at call
   * time.
   */
  protected JServerSessionContextFactoryImpl _factory = null;
  protected int    _sessId = 0;
  /**
   * Base for relative names in lookup, unbind, list, getAttributes and modifyAttributes; names
   * starting with "/" bypass it in lookup and unbind.
   */
  protected DirContext _dirCtx = null;
  /**
   * Path of this context, combined with the session URL in getURL.
   */
  protected String _name = "";
  /**
   * Used only by execute; closeSession locks on the instance itself, so the two do not exclude
   * each other.
   */
  private Object _executionLock = new Object();

  /**
   * With _dirCtx left null, any call that parses a name against it fails in parse with message
   * 1500.
   */
  JNDIDirContextImpl(JServerSessionContextFactoryImpl factory)
  {
    _factory = factory;
  }

  JNDIDirContextImpl(JServerSessionContextFactoryImpl factory, 
                     int sessId, DirContext dirCtx, String name)
  {
    _factory = factory;
    _sessId = sessId;
    _dirCtx = dirCtx;
    _name = name;
  }

  /*
   * Ensure the parent of a context exist, if not, recursively
   * create it, and set up the permission
   *
   */
  private void _ensureParent(Name cnName, 
                             boolean setPerms,
                             String[] read,
                             String[] write,
                             String[] execute)
    throws JServerCommunicationException, JServerNamingException
  {
    // The recursion walks up until an existing ancestor is found, then creates contexts on the way
    // back down. Example for a/b/c where only a exists: the lookup of a/b fails, so the call
    // recurses on a/b, whose prefix a is found; b is created under a, then control returns and c
    // is created under a/b.
    Name cnPrefix;

    Context rootCtx = getRootContext();
    
    // When the name has a single component, the prefix is the empty name, which resolves to the
    // root. For example, for a/b/c the prefix is a/b, and for a the prefix is empty.
    cnPrefix = cnName.getPrefix(cnName.size() - 1);
    // An empty prefix stands for the root, which needs no existence check.
    if (!cnPrefix.isEmpty())
      {	
	try { 			  	
	  // Only an existence test; the result is discarded, and any NamingException, not only a
	  // missing name, leads to the recursive creation.
	  Object cn = rootCtx.lookup(cnPrefix);
	} 
	catch (NamingException nameEx) {
	  _ensureParent(cnPrefix, setPerms, read, write, execute);
	}
      }	  

    try {
        // Looking up the empty prefix returns a context for the root itself, so one-component
        // names are created directly under the root.
        Context parentCtx = (Context)rootCtx.lookup(cnPrefix);               
        Context cn = parentCtx.createSubcontext(cnName.getSuffix(cnName.size()-1));	
	// Permissions go only on contexts this method creates, and _setDirPermissions itself acts only
	// for servers older than 8.2.
	if (setPerms) 
	  this._setDirPermissions(cnName, read, write, execute);
    }
    catch (NO_PERMISSION ex) {
      // NO_PERMISSION is an unchecked CORBA exception, so it needs its own handler ahead of the
      // JNDI ones; it is reported without the underlying message.
      throw new JServerNamingException(_msgBundle.getMessage("1506", true), "org.omg.CORBA.NO_PERMISSION");
    }
    catch (CommunicationException ex) {
      // The reported class name is the root cause's when one is set, otherwise the caught JNDI
      // exception's own class; the same mapping recurs in the handlers below and throughout the
      // class.
      String root_exception_class_name = "javax.naming.CommunicationException";
      if (ex.getRootCause() != null)
	root_exception_class_name = ex.getRootCause().getClass().getName();
      throw new JServerCommunicationException( _msgBundle.getMessage("1508", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
    }
    catch (NamingException ex) {
      String root_exception_class_name = "javax.naming.NamingException";	  
      if (ex.getRootCause() != null)
	root_exception_class_name = ex.getRootCause().getClass().getName();
      throw new JServerNamingException( _msgBundle.getMessage("1508", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
    }
  }

  /*
   * Set the permission of the context pointed by contextName
   *
   */
  private void _setDirPermissions(Name contextName,
                                  String[] read,
                                  String[] write,
                                  String[] execute)
    throws NO_PERMISSION, CommunicationException, NamingException
  {
    // The session is needed here only for its version check.
    JServerSessionContextImpl sess = _factory.getExistingJServerSession(_sessId);
    Context rootCtx = getRootContext();

    // Servers at 8.2 or later get no permission call from this method.
    if (sess.compareDbVersionTo("8.2")<0) 
      {
        SessionCtx sessionCtx = (SessionCtx) rootCtx.lookup(contextName);
        // Null lists become empty arrays, so set_attributes receives an array for each of read,
        // write and execute; the owner argument is passed as null.
        if (read==null)    read=new String[0];
        if (write==null)   write=new String[0];
        if (execute==null) execute=new String[0];
        sessionCtx.set_attributes(null, read, write, execute);
      }
  }


  public void close()
  {
  }

  /**
   * A failure in the lookup, activation or logout call is printed and swallowed, so the factory
   * release at the end still runs and the session id is given back even when logout fails.
   */
  public synchronized void closeSession()
  {
    try {
      // Absolute path, so lookup resolves it from the session root rather than from _dirCtx.
      Object obj = lookup("/etc/logout");
      PublishedObject pobj = PublishedObjectHelper.narrow((org.omg.CORBA.Object)obj);
      org.omg.CORBA.Object o = pobj.activate_no_helper();
      LogoutServer logout = LogoutServerHelper.narrow(o);
      // A null narrow result and a false logout reply are both only traced as failure.
      if (logout != null && logout.logout())
	VxxtTRACE.out("Successfully exit JServer session!");
      else
	VxxtTRACE.out("Failed to exit JServer session!");
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
    
    _factory.release(_sessId);
  }

  public String composeName(String name, String prefix)
  { 
    // Delegates to the helper with the name first and the prefix second, the order that getURL,
    // ln, mv and mkDir also use.
    return   VxxxJNDINameHelper.composeName(name, prefix);
  }

  /**
   * When both parts are non-empty, addAll appends name to prefix in place and returns prefix, so
   * the caller's prefix object changes; prefix a/b with name c becomes a/b/c. If either part is
   * empty, the other argument is returned unchanged.
   */
  protected Name composeName(Name name, Name prefix)
    throws InvalidNameException {
    if (prefix.isEmpty()) 
      return name;
    else if (name.isEmpty()) 
      return prefix;
    else return prefix.addAll(name);
  }

  public String execute(String input, 
                        String jarName,
                        String fullClassName,
                        String[] args)
    throws JServerCommunicationException, JServerNamingException
    {
	// Runs calls on the same instance one at a time.
	synchronized(_executionLock) {
      String EXECUTIONER = "/etc/execute"; 
      // This lookup sits outside the try, so its failures surface as lookup's own message 1501
      // exceptions.
      Object obj = lookup(EXECUTIONER);

      StringHolder output = new StringHolder();
      try {
	  PublishedObject pobj = PublishedObjectHelper.narrow((org.omg.CORBA.Object)obj);
	  org.omg.CORBA.Object o = pobj.activate_no_helper();
	  Executioner exec = ExecutionerHelper.narrow(o);
	  // A null or empty input selects exec, which sends no input; any other input goes through
	  // exec_in along with the jar and class names.
	  if (input != null && !input.equals(""))
	  {
	      exec.exec_in(output, jarName, input, fullClassName, args);      
	  }
	  else
	  {
	      exec.exec(output, jarName, fullClassName, args);	
	  }
      }
      catch (BAD_PARAM ex)
      {
	  throw new JServerNamingException( _msgBundle.getMessage("1501", true) + (ex.getMessage()==null?"":ex.getMessage()), "org.omg.CORBA_BAD_PARAM");
      }
      catch (ActivationException ex)
      {
	  throw new JServerNamingException( _msgBundle.getMessage("1501", true) + (ex.getMessage()==null?"":ex.getMessage()), "oracle.aurora.AuroraServices.ActivationException");
      }
      catch (ExecutionError ex)
      {
	  // A failed run is not thrown. Its class name, message and stack trace are joined with
	  // newlines, each part skipped when null or empty, and the result is returned in place of
	  // output. With only a message present, the text is a newline followed by the message,
	  // because the newline goes before each later part.
	  String execOutput = "";   
	  if (ex.exceptionClassName != null && !ex.exceptionClassName.equals(""))
	      execOutput = execOutput + ex.exceptionClassName;
	  if (ex.msg != null && !ex.msg.equals(""))
	      execOutput = execOutput + "\n" + ex.msg;
	  if (ex.stackTrace != null && !ex.stackTrace.equals(""))
	      execOutput = execOutput + "\n" + ex.stackTrace;
	  return execOutput;
      }
      // Normal result: whatever the executioner placed in the holder.
      return output.value;	
	}
    }

  public StringAttribute[] getAllAttributes(String name)
    throws JServerCommunicationException, JServerNamingException {
    return null;
  }

  /**
   * Returns one Vector per requested id, in the same order as attrIds. A missing session is
   * reported as a communication failure with message 1503.
   */
  public Vector[] getAttributes(String name, String[] attrIds)
    throws JServerCommunicationException, JServerNamingException
    {
      JServerSessionContextImpl sess = _factory.getExistingJServerSession(_sessId);
      if (sess == null)
	throw new JServerCommunicationException( _msgBundle.getMessage("1503", true), "");

      // Slots are filled in order; an exception part way through discards the ones already built.
      Vector[] attrs = new Vector[attrIds.length];
      // servers before 8.2 keep attributes on the Aurora objects themselves
      if (sess.compareDbVersionTo("8.2")<0) 
	{
	  try {      	
	    // On this path the name is resolved against _dirCtx even when it begins with "/".
	    Name parsedName=parse(_dirCtx, name);
	    Object obj = _dirCtx.lookup(parsedName);
	    // A context supports creation_ts, owner, read, write and execute. creation_ts and owner
	    // each add one element, and the three permission ids add one element per entry.
	    if (obj instanceof SessionCtx)
	      {
		ctxAttribs ret = ((SessionCtx)obj).getAttributes();
		for (int i=0; i<attrIds.length; i++)
		  {
		    attrs[i] = new Vector();
		    if (attrIds[i].equals("creation_ts"))	
		      attrs[i].addElement(ret.creation_ts);
		    else if (attrIds[i].equals("owner"))	
		      attrs[i].addElement(ret.owner);
		    else if (attrIds[i].equals("read"))
		      for (int j=0; j< ret.read.length; j++)
			attrs[i].addElement(ret.read[j]);
		    else if (attrIds[i].equals("write"))
		      for (int j=0; j< ret.write.length; j++)
			attrs[i].addElement(ret.write[j]);
		    else if (attrIds[i].equals("execute"))
		      for (int j=0; j< ret.execute.length; j++)
			attrs[i].addElement(ret.execute[j]);
		    else
		    {
			// An unknown id aborts the whole call with message 1504 and passes the id as the
			// message argument.
			String[] tmpArr = { attrIds[i] };
			throw new JServerNamingException(_msgBundle.getMessage("1504", true, tmpArr), "");
		    }      	  
		  }
		return attrs;
	      }
	    else if (obj instanceof PublishedObject) 
	      {
		// A published object also supports last_modified, schema, class_name and helper, each
		// added as one element.
		PublishedObject pub = (PublishedObject) obj;
		objAttribsHolder holder = new objAttribsHolder();
		pub.get_attributes(holder);
		objAttribs ret = holder.value;
		for (int i=0; i<attrIds.length; i++)
		  {
		    attrs[i] = new Vector();
		    if (attrIds[i].equals("creation_ts"))	
		      attrs[i].addElement(ret.creation_ts);
		    else if (attrIds[i].equals("owner"))	
		      attrs[i].addElement(ret.owner);
		    else if (attrIds[i].equals("last_modified"))	
		      attrs[i].addElement(ret.last_modified);
		    else if (attrIds[i].equals("schema"))	
		      attrs[i].addElement(ret.schema);
		    else if (attrIds[i].equals("class_name"))	
		      attrs[i].addElement(ret.class_name);
		    else if (attrIds[i].equals("helper"))	
		      attrs[i].addElement(ret.helper);
		    else if (attrIds[i].equals("read"))
		      for (int j=0; j< ret.read.length; j++)
			attrs[i].addElement(ret.read[j]);
		    else if (attrIds[i].equals("write"))
		      for (int j=0; j< ret.write.length; j++)
			attrs[i].addElement(ret.write[j]);
		    else if (attrIds[i].equals("execute"))
		      for (int j=0; j< ret.execute.length; j++)
			attrs[i].addElement(ret.execute[j]);
		    else
		      {
			  String[] tmpArr = { attrIds[i] };
			  throw new JServerNamingException(_msgBundle.getMessage("1504", true, tmpArr), "");
		      }  
		  }
		return attrs;
	      }
	    else 
	      throw new JServerNamingException(_msgBundle.getMessage("1505", true), "");
	  }	  
	  catch (NO_PERMISSION ex) {
	    throw new JServerNamingException(_msgBundle.getMessage("1506", true), "org.omg.CORBA.NO_PERMISSION");
	  }
	  catch (CommunicationException ex) {
	    String root_exception_class_name = "javax.naming.CommunicationException";
	    if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	    throw new JServerCommunicationException( _msgBundle.getMessage("1505", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
	  }
	  catch (NamingException ex) {
	    String root_exception_class_name = "javax.naming.NamingException";
	    if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	    throw new JServerNamingException( _msgBundle.getMessage("1505", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
	  }
	}
      else		 
      {
	try {
	  Name parsedName=parse(_dirCtx, name);
	  // All requested ids are fetched from the directory in a single call and then split into
	  // slots by id.
	  Attributes attrSet = _dirCtx.getAttributes(parsedName, attrIds); 	
	  for (int i=0; i<attrIds.length; i++)
	    { 
              // On 8.2 and later an id absent from the returned set gets an empty slot. Each value
              // is cast to String.
              Attribute attr = attrSet.get(attrIds[i]);
	      attrs[i] = new Vector();
	      if (attr == null)
		continue;
              Enumeration vals = attr.getAll();
	      while (vals.hasMoreElements())
		attrs[i].addElement((String)vals.nextElement());
	    }
	  return attrs;
	}
      	catch (CommunicationException ex) {
	    String root_exception_class_name = "javax.naming.CommunicationException";	  
            if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
            throw new JServerCommunicationException( _msgBundle.getMessage("1505", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
	  }
        catch (NamingException ex) {
            String root_exception_class_name = "javax.naming.NamingException";	  
            if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
            throw new JServerNamingException( _msgBundle.getMessage("1505", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
        }
      }
    }

  public DirContext getContext()
  {
    return _dirCtx;
  }

  public DirContext getRootContext()
  {
    // The session is looked up again on every call rather than kept, so the root returned is that
    // of whatever session the factory holds under _sessId now.
    JServerSessionContextImpl sess = _factory.getExistingJServerSession(_sessId);
    return sess.getRootCtx();
  }

  public DirContext getSessContext()
  {
    JServerSessionContextImpl sess = _factory.getExistingJServerSession(_sessId);
    return sess.getContext();
  }

  public String getURL()
    throws JServerCommunicationException, JServerNamingException
  {
    // Without a session only the bare path is returned; otherwise the path is composed with the
    // session URL as the prefix argument.
    JServerSessionContextImpl sess = _factory.getExistingJServerSession(_sessId);
    if (sess != null)
      return composeName(_name, sess.getURL());
    return _name;
  }

  public boolean isExistingObject(String name)
    {
      // True only when lookup succeeds. Both JServer exceptions, including the one lookup throws
      // for a null result, map to false, while unchecked exceptions still propagate.
      Object obj = null;
      try {
        obj = lookup(name);     
      }
      catch (JServerCommunicationException ex) {
	return false;
      }
      catch (JServerNamingException ex) {
	return false;
      } 
      if (obj == null) 
	return false;
      else
	return true;
    }

  public String last(String prefix)
    throws JServerCommunicationException, JServerNamingException
  {
    // Parses against _dirCtx and returns the last component as a string.
    return last(prefix, _dirCtx);
  }

  protected String last(String prefix, Context ctx) 
    throws JServerCommunicationException, JServerNamingException {
    return last(parse(ctx, prefix)).toString();
  }

  /**
   * Returns the final component, for example c for a/b/c. For an empty name, getSuffix(-1) throws
   * ArrayIndexOutOfBoundsException, and the empty name itself is returned.
   */
  protected Name last(Name prefix) {
    Name result;
    try {
      result = prefix.getSuffix(prefix.size() - 1);
    } catch (ArrayIndexOutOfBoundsException e) {
      result = prefix;
    }
    return result;
  }

  protected String lead(String prefix) 
    throws JServerCommunicationException, JServerNamingException {
    return lead(prefix, _dirCtx);
  }

  protected String lead(String prefix, Context ctx)
    throws JServerCommunicationException, JServerNamingException {
    return lead(parse(ctx, prefix)).toString();
  }	

  /**
   * Returns all but the final component, for example a/b for a/b/c and the empty name for a. An
   * empty input makes getPrefix(-1) throw and is returned as it is.
   */
  protected Name lead(Name prefix) {
    Name result;
    try {
      result = prefix.getPrefix(prefix.size() - 1);
    } catch (ArrayIndexOutOfBoundsException e) {
      result = prefix;
    }
    return result;
  }

  /**
   * Each row is one child of the named context, which is resolved against _dirCtx. attrIds must
   * hold at least three entries. Each non-negative entry is the column its value is written to,
   * and a negative entry leaves that value out.
   */
  public String[][] list(String name, int[] attrIds)
    throws JServerCommunicationException, JServerNamingException
    {
      NamingEnumeration enm = null;
      Vector vec = new Vector();
      try {       
        Name parsedName=parse(_dirCtx, name);
	enm = _dirCtx.list(parsedName);	
	// The enumeration is drained first because the row count is needed to size the result; "." and
	// ".." entries are dropped.
	while (enm.hasMore()) {
	    NameClassPair pair = (NameClassPair)enm.next();
	    String fileName = pair.getName();
	    if (!fileName.equals(".") && !fileName.equals("..")) 
	      vec.addElement(pair);
	}
      }
      catch (CommunicationException ex) {	
	String root_exception_class_name = "javax.naming.CommunicationException";	  
	if (ex.getRootCause() != null)
	  root_exception_class_name = ex.getRootCause().getClass().getName();
	throw new JServerCommunicationException( _msgBundle.getMessage("1502", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
      catch (NamingException ex) {
	String root_exception_class_name = "javax.naming.NamingException";	  
	if (ex.getRootCause() != null)
	  root_exception_class_name = ex.getRootCause().getClass().getName();
	throw new JServerNamingException( _msgBundle.getMessage("1502", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }


      // The column count is the number of selected values, so the chosen columns must run from 0
      // up to that count minus one. Example: attrIds {0, -1, 1} gives two columns, with the name
      // in column 0 and the class name from the third selector in column 1.
      int numAttrIds = 0;
      for (int i=0; i<3; i++) 
	if (attrIds[i] >= 0) 
	  numAttrIds++;
      String[][] results = new String[vec.size()][numAttrIds];
      for (int i=0; i<vec.size(); i++) { 
	if (attrIds[0] >= 0) 
	  results[i][attrIds[0]] = ((NameClassPair)vec.elementAt(i)).getName();
	if (attrIds[1] >= 0)
	  results[i][attrIds[1]] = ((NameClassPair)vec.elementAt(i)).getClassName();
	if (attrIds[2] >= 0)
	  results[i][attrIds[2]] = ((NameClassPair)vec.elementAt(i)).getClassName();
      }
      return results;
    }

  public JServerBinding[] listBindings(String ctxName)
    throws JServerCommunicationException, JServerNamingException 
    {
	return null;
    }

  public void ln(String source, String target)
    throws JServerCommunicationException, JServerNamingException
    {
      // An empty target returns at once and changes nothing.
      if (target.equals("")) 
	return;

      Context rootCtx = getRootContext();
      JServerSessionContextImpl sess = _factory.getExistingJServerSession(_sessId);

      Name cnSrc, cnDest;
      Object obj;
      
      // The source is always taken relative to the session's init name and parsed against the root
      // context.
      cnSrc = parse(rootCtx, composeName(source, sess.getInitName())); 
      try {      
          // An absolute target is built from an empty base, and a relative one from the source's
          // parent. For source a/b/f, the target ../g becomes a/g.
          if (target.startsWith("/"))
	  cnDest = transformName(parse(rootCtx, ""), parse(rootCtx, target), rootCtx.getNameParser(parse(rootCtx, "")));
          else 
	  cnDest = transformName(lead(cnSrc), parse(rootCtx, target), rootCtx.getNameParser(lead(cnSrc)));
          // The object is looked up through the source's parent and bound under the target's
          // parent with the target's last component; ln never unbinds the source.
          Context ctx = lookupParent(rootCtx, cnSrc);
          if (ctx == null)
	    throw new JServerNamingException( _msgBundle.getMessage("1509", true), "");
	  obj = ctx.lookup(last(cnSrc));
	  Context destCtx = lookupParent(rootCtx, cnDest);
          if (destCtx == null)
	    throw new JServerNamingException( _msgBundle.getMessage("1509", true), "");
	  // An existing binding at the target fails with NameAlreadyBoundException and is reported
	  // with message 1510.
	  destCtx.bind(last(cnDest), obj);
      }
      catch (CommunicationException ex) {
	  String root_exception_class_name = "javax.naming.CommunicationException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerCommunicationException( _msgBundle.getMessage("1512", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
      catch (NameAlreadyBoundException ex) {
	  // Java rejects catching a subclass after its superclass, so this handler and the
	  // InvalidNameException one must stay ahead of NamingException; that order lets each keep its
	  // own message.
	  String root_exception_class_name = "javax.naming.NameAlreadyBoundException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerNamingException( _msgBundle.getMessage("1510", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
      catch (InvalidNameException ex) {
	  String root_exception_class_name = "javax.naming.InvalidNameException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerNamingException( _msgBundle.getMessage("1500", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);

      }
      catch (NamingException ex) {
	  String root_exception_class_name = "javax.naming.NamingException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerNamingException( _msgBundle.getMessage("1512", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
    }

  /**
   * Names without a leading "/" resolve against _dirCtx, and all others against the session root.
   * Every failure, and a null bound value, is reported with message 1501.
   */
  protected Object lookup(String name)
    throws JServerCommunicationException, JServerNamingException
    {
      Object obj = null; 
      try {
	if (!name.startsWith("/")) {
	  Name parsedName=parse(_dirCtx, name);
	  obj = _dirCtx.lookup(parsedName);
	}
	else {
	  Context rootCtx = getRootContext();	      
          Name cn = parse(rootCtx, name);
	  obj = rootCtx.lookup(cn);
	}
      }
      catch (CommunicationException ex) {
	  String root_exception_class_name = "javax.naming.CommunicationException";
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerCommunicationException( _msgBundle.getMessage("1501", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
      catch (NamingException ex) {
	  String root_exception_class_name = "javax.naming.NamingException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerNamingException( _msgBundle.getMessage("1501", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }       
  
      // A null binding counts as not found, so callers never receive null from this method.
      if (obj == null) { 
	throw new JServerNamingException( _msgBundle.getMessage("1501", true), "");
      }
      else return obj;
    }

  /**
   * An empty name has no parent and yields null.
   */
  protected Context lookupParent(Context ctx, Name name) {
    if (name.size() < 1) return null;
    // For a one-component name, the parent is ctx itself.
    Name prefix = name.getPrefix(name.size() - 1);
    Context result = null;
    if (!prefix.isEmpty()) {
      try {
	// A failed lookup also yields null, which callers turn into message 1509.
	result = (Context)ctx.lookup(prefix);
      } catch (NamingException nameEx) {
      }
    }
    else
      result = ctx;
    return result;
  }

  public void mkDir(String name, 
                    String prefix, 
                    boolean createAllContextsInPath, 
                    boolean setPerms,
                    String[] read,
		    String[] write,
                    String[] execute)
    throws JServerCommunicationException, JServerNamingException
    {
      // Builds the full path, makes sure its parent exists, then creates the last component under
      // it. With prefix "/", the name is taken from the root; otherwise it is taken from the
      // prefix composed with the session's init name.
      Name cnName, cnPrefix;
      Context rootCtx = getRootContext();
      
      try {
         if (prefix.equals("/"))        
            cnName = transformName(parse(rootCtx, ""), parse(rootCtx, name), rootCtx.getNameParser(parse(rootCtx, "")));
         else           
            cnName = transformName(parse(rootCtx, composeName(prefix, _factory.getExistingJServerSession(_sessId).getInitName())), parse(rootCtx, name), rootCtx.getNameParser(parse(rootCtx, composeName(prefix, _factory.getExistingJServerSession(_sessId).getInitName()))));
      }
      catch (InvalidNameException ex) {
	  String root_exception_class_name = "javax.naming.InvalidNameException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerNamingException( _msgBundle.getMessage("1500", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
      catch (NamingException ex) {
	  String root_exception_class_name = "javax.naming.NamingException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerNamingException( _msgBundle.getMessage("1500", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
    
      // Same parent existence test as in _ensureParent. On a miss, createAllContextsInPath decides
      // between creating the missing chain and failing with message 1509.
      cnPrefix = cnName.getPrefix(cnName.size() - 1);      
      if (!cnPrefix.isEmpty())
      {
   	  try { 		
	      Object cn = rootCtx.lookup(cnPrefix);
	  }
	  catch (NamingException nameEx) {
	      // Exceptions from _ensureParent are already JServer exceptions and leave this method
	      // directly.
	      if (createAllContextsInPath == true) 
		  _ensureParent(cnPrefix, setPerms, read, write, execute);
	      else
	      {
		  String root_exception_class_name = "javax.naming.NamingException";	 
		  if (nameEx.getRootCause() != null)
		      root_exception_class_name = nameEx.getRootCause().getClass().getName();
		  throw new JServerNamingException( _msgBundle.getMessage("1509", true) + (nameEx.getMessage()==null?"":nameEx.getMessage()), root_exception_class_name);
	      }
	  }
      }

      try {
         // Creation of the last component is tried even when it already exists; that case comes
         // back as NameAlreadyBoundException, reported with message 1510.
         Context parentCtx = (Context)rootCtx.lookup(cnPrefix);               
	 Context cn = parentCtx.createSubcontext(cnName.getSuffix(cnName.size()-1));	                 
	 // Unlike in _ensureParent, permissions are applied to the final context whatever setPerms
	 // says, though still only on servers older than 8.2.
	 _setDirPermissions(cnName, read, write, execute);
      }
      catch (NO_PERMISSION ex) {
	  throw new JServerNamingException( _msgBundle.getMessage("1506", true), "org.omg.CORBA.NO_PERMISSION");
      }
      catch (NameAlreadyBoundException ex) {
	  String root_exception_class_name = "javax.naming.NameAlreadyBoundException";	 
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerNamingException( _msgBundle.getMessage("1510", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
      catch (CommunicationException ex) {
	  String root_exception_class_name = "javax.naming.CommunicationException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerCommunicationException( _msgBundle.getMessage("1508", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
      catch (NamingException ex) {
	  String root_exception_class_name = "javax.naming.NamingException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerNamingException( _msgBundle.getMessage("1508", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
    }

  public void modifyAttributes(String name,
                               int modOp,
                               StringAttribute[] attrs)
    throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException
    {
      JServerSessionContextImpl sess = _factory.getExistingJServerSession(_sessId);
      if (sess == null)
	throw new JServerCommunicationException( _msgBundle.getMessage("1503", true), "");

      // Changes are made only for servers older than 8.2 and only for REPLACE_ATTRIBUTE; any other
      // case returns without doing anything.
      if (sess.compareDbVersionTo("8.2")<0) 
	{
	  try {      	
	    Name parsedName=parse(_dirCtx, name);
	    Object obj = _dirCtx.lookup(parsedName);  
	    if (modOp==ModificationOp.REPLACE_ATTRIBUTE.value())
	      {
		if (obj instanceof SessionCtx) 
		  {
		    SessionCtx ctx = (SessionCtx)obj;
		    // Ids are checked with separate ifs, so an id that matches none is skipped silently;
		    // owner takes only the first value.
		    for (int i=0; i<attrs.length; i++)
		      {
			if (attrs[i].id.equals("owner"))	
			  ctx.set_owner(attrs[i].value[0]);
			// Each permission id is its own set_attributes call, with the other two lists empty
			// and owner null.
			if (attrs[i].id.equals("read"))
			  {
			    String[] write = new String[0];
			    String[] execute = new String[0];
			    ctx.set_attributes(null, attrs[i].value, write, execute);
			  }	  
			if (attrs[i].id.equals("write"))
			  {
			    String[] read = new String[0];
			    String[] execute = new String[0];
			    ctx.set_attributes(null, read, attrs[i].value, execute);
			  }
			if (attrs[i].id.equals("execute"))
			  {
			    String[] read = new String[0];
			    String[] write = new String[0];
                            ctx.set_attributes(null, read, write, attrs[i].value);
			  }
		      }
		    return;
		  }
		else if (obj instanceof PublishedObject) 
		  {
		    PublishedObject pub = (PublishedObject)obj;
		    for (int i=0; i<attrs.length; i++)
		      {
			if (attrs[i].id.equals("owner"))	
			  {
			    // On a published object, the owner also goes through set_attributes, with empty
			    // arrays for all three lists.
			    String[] blank_array = new String[0];
			    pub.set_attributes(attrs[i].value[0], blank_array, blank_array, blank_array);	  	  	  
			  }
			if (attrs[i].id.equals("read"))
			  {
			    String[] blank_array = new String[0];
			    pub.set_attributes(null, attrs[i].value, blank_array, blank_array);
			  }	  
			if (attrs[i].id.equals("write"))
			  {
			    String[] blank_array = new String[0];
			    pub.set_attributes(null, blank_array, attrs[i].value, blank_array);
			  }
			if (attrs[i].id.equals("execute"))
			  {
			    String[] blank_array = new String[0];
			    pub.set_attributes(null, blank_array, blank_array, attrs[i].value);
			  }
		      }
		    return;
		  }
		else
		  throw new JServerNamingException( _msgBundle.getMessage("1507", true), "");
	      }
	  }	  
	  catch (NO_PERMISSION ex) {
	    throw new JServerNamingException( _msgBundle.getMessage("1506", true), "org.omg.CORBA.NO_PERMISSION");
	  }
	  catch (CommunicationException ex) {
	     String root_exception_class_name = "javax.naming.CommunicationException";	  	  
	     if (ex.getRootCause() != null)
	       root_exception_class_name = ex.getRootCause().getClass().getName();
	     throw new JServerCommunicationException( _msgBundle.getMessage("1507", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
    	  }
	  catch (NamingException ex) {
	    String root_exception_class_name = "javax.naming.NamingException";	  	  
	    if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	    throw new JServerNamingException( _msgBundle.getMessage("1507", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
	  }
	}
    }
  
  public void modifyAttributesInBatch(String name,
                                      JServerModificationItem[] mods)
    throws JServerAttributeModificationException, JServerCommunicationException, JServerNamingException
    {
    }

  public void mv(String src, String target)
    throws JServerCommunicationException, JServerNamingException {
    Context rootCtx = getRootContext();
    JServerSessionContextImpl sess = _factory.getExistingJServerSession(_sessId);
    
    // Both names are made relative to the session's init name. The object keeps its last name
    // component and is placed inside the target, which must already be a context; for example, src
    // a/f with target b moves f to b/f.
    String srcName = composeName(src, sess.getInitName());
    String destName = composeName(target, sess.getInitName());
    Name cnSrcName = parse(rootCtx, srcName);
    Name cnDestName = parse(rootCtx, destName);
    Context srcCtx = lookupParent(rootCtx, cnSrcName);
    if (srcCtx == null)
      throw new JServerNamingException(_msgBundle.getMessage("1509", true), "");
    try {
      Object srcObj = srcCtx.lookup(last(cnSrcName));
      Object destCtxObj = rootCtx.lookup(cnDestName);
      if (destCtxObj == null)
	throw new JServerNamingException(_msgBundle.getMessage("1511", true), "");
      if (!(destCtxObj instanceof Context))
	throw new JServerNamingException(_msgBundle.getMessage("1511", true), "");
      ((Context)destCtxObj).bind(last(cnSrcName), srcObj);
      // Unbinding happens only after the bind succeeds, so a failed bind leaves the source in
      // place.
      srcCtx.unbind(last(cnSrcName));
    } 
    catch (NamingException ex) {
      // CommunicationException is a NamingException, so here it is reported as a naming failure
      // with message 1511 rather than as a communication failure.
      String root_exception_class_name = "javax.naming.NamingException";	  
      if (ex.getRootCause() != null)
	  root_exception_class_name = ex.getRootCause().getClass().getName();
      throw new JServerNamingException( _msgBundle.getMessage("1511", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
    }  
  }

  public void mv(String name, String from, String to)
    throws JServerCommunicationException, JServerNamingException
    {
      // Moves the object found at the path composed from "to" so that it is bound at the path
      // formed by applying name to "from"; a "from" of "/" starts at the root. rebind replaces
      // whatever is already bound there, and the old binding is removed only after the rebind
      // succeeds.
      Context rootCtx = getRootContext();
      JServerSessionContextImpl sess = _factory.getExistingJServerSession(_sessId);

      Name destDirName, fromDirName;

      if (from.equals("/"))
	fromDirName = parse(rootCtx, "");
      else 
	fromDirName = parse(rootCtx, composeName(from, sess.getInitName()));
   
      destDirName = parse(rootCtx, composeName(to, sess.getInitName()));
      // name is parsed as it is, without the init name, and then applied step by step to
      // fromDirName by transformName.
      Name nm = parse(rootCtx, name);

      Context destCtx = lookupParent(rootCtx, destDirName);
      if (destCtx == null) 
          throw new JServerNamingException(_msgBundle.getMessage("1509", true), "");

      try {
	  Object obj = destCtx.lookup(last(destDirName));
          Name cnDestName = transformName(fromDirName, nm, rootCtx.getNameParser(fromDirName));
          Context destCtx1 = lookupParent(rootCtx, cnDestName);
          if (destCtx1 == null) 
	      throw new JServerNamingException(_msgBundle.getMessage("1509", true), "");
	  destCtx1.rebind(last(cnDestName), obj);

	  destCtx.unbind(last(destDirName));
      }
      catch (InvalidNameException ex) {
	  String root_exception_class_name = "javax.naming.InvalidNameException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerNamingException( _msgBundle.getMessage("1500", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
      catch (NamingException ex) {
	  String root_exception_class_name = "javax.naming.NamingException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerNamingException( _msgBundle.getMessage("1511", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
    }

  /**
   * Uses the parser that ctx returns for the empty name. A null ctx or a null parser fails with
   * message 1500 and a null class name, and JNDI failures use 1500 with the usual root-cause
   * mapping.
   */
  protected Name parse(Context ctx, String name)
    throws JServerCommunicationException, JServerNamingException {
    Name result;
    if (ctx == null){	
	throw new JServerNamingException( _msgBundle.getMessage("1500", true), null);
    }

    NameParser parser = null;
    try {
      parser = ctx.getNameParser("");
      if (parser != null)
	result = parser.parse(name);
      else {	
	  throw new JServerNamingException( _msgBundle.getMessage("1500", true), null);
      }	  
    } 
    catch (CommunicationException ex) {
        String root_exception_class_name = "javax.naming.CommunicationException";	  
        if (ex.getRootCause() != null)
	    root_exception_class_name = ex.getRootCause().getClass().getName();
        throw new JServerCommunicationException( _msgBundle.getMessage("1500", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
    }
    catch (NamingException ex) {
	String root_exception_class_name = "javax.naming.NamingException";	  
        if (ex.getRootCause() != null)
	    root_exception_class_name = ex.getRootCause().getClass().getName();
        throw new JServerNamingException( _msgBundle.getMessage("1500", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
    } 
    return result;
  }

  public JServerSearchResult[] search(String name,
                                      StringAttribute[] attrs)
    throws JServerCommunicationException, JServerNamingException
    {
	return null;
    }

  public JServerSearchResult[] searchWithArgedFilter(String name,
                                                     String filterExpr,
                                                     String[] args,
                                                     JServerSearchControls cons)
    throws JServerCommunicationException, JServerNamingException {
    return null;
  }

  public JServerSearchResult[] searchWithFilter(String name,
                                                String filter,
                                                JServerSearchControls cons)
    throws JServerCommunicationException, JServerNamingException {
    return null;
  }

  public JServerSearchResult[] searchWithReturnAttributes(String name,
                                                          StringAttribute[] attrs,
                                                          String[] retAttr)
    throws JServerCommunicationException, JServerNamingException {
    return null;
  }

  /**
   * Applies suffix to base one component at a time and returns base, which is changed in place.
   * Empty and "." parts are skipped, ".." drops the last component but keeps at least one, and
   * other parts are parsed and appended. Example: base a/b with ../c/./d gives a, then a/c, then
   * a/c/d.
   */
  protected Name transformName(Name base,
                               Name suffix,
                               NameParser namer)
    throws InvalidNameException, NamingException {

    for (int i = 0; i < suffix.size(); i++) {
      String part = suffix.get(i);
      if (part.equals("") || part.equals("."))
	continue;
      if (part.equals(".."))
	base = base.getPrefix(Math.max(1, base.size() - 1));
      else
	base.addAll(namer.parse(part));    
    }
    return base;
  }

  /**
   * Uses the same absolute and relative split as lookup; failures are reported with message 1517.
   */
  public void unbind(String name)
     throws JServerCommunicationException, JServerNamingException
    {
      try {
	if (!name.startsWith("/")) {
	  Name parsedName=parse(_dirCtx, name);
	  _dirCtx.unbind(parsedName);
	}
	else {
	  Context rootCtx = getRootContext();
	  Name cn = parse(rootCtx, name);
	  rootCtx.unbind(cn);      
	}
      }
      catch (CommunicationException ex) {
	  String root_exception_class_name = "javax.naming.CommunicationException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerCommunicationException( _msgBundle.getMessage("1517", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
      catch (NamingException ex) {
	  String root_exception_class_name = "javax.naming.NamingException";	  
	  if (ex.getRootCause() != null)
	      root_exception_class_name = ex.getRootCause().getClass().getName();
	  throw new JServerNamingException( _msgBundle.getMessage("1517", true) + (ex.getMessage()==null?"":ex.getMessage()), root_exception_class_name);
      }
    }

}
