package oracle.sysman.vbo.jserver;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vd.jserver.JServerAttributeModificationException;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;

/**
* Implementation for the JServer context interface.
*/
public class JServerCtxImpl extends JServerBaseObjectImpl
                                    implements JServerCtxOperations
{

 private JServerCtxAttributes _original = null;
 private JServerCtxAttributes _current  = null;


 public JServerCtxImpl()
 {
   _original =  new JServerCtxAttributes();
   _current  =  new JServerCtxAttributes();
 }


 protected void validate() throws VboValidateException
 {
 }


 protected void executeUpdates()
   throws JServerAttributeModificationException
        , JServerCommunicationException
        , JServerNamingException
        , VboInsufficientInitException
 {
   // Either init level is enough to apply updates; with neither set, this throws instead of doing
   // nothing.
   if (isInitialized(1) || isInitialized(2))
   {
     JServerCtxAttributes curr = (JServerCtxAttributes)getCurrent();

     // A context being created is made with mkDir. An existing context is updated through the base
     // class.
     if (isCreating())
     {
       // A root based context is made from "/" using its full name. Otherwise the name must start
       // with the current context name, and only the remaining suffix is created. For example,
       // "/a/b" under "/a" creates "/b". A name outside the current context creates nothing and
       // raises no error.
       if (curr.rootBased)
         mkDir(curr.name, "/", curr.createPath, curr.recursiveGrants, curr.read, curr.write, curr.execute);
       else
       if (curr.name.startsWith(curr.currentCtxName))
         mkDir(curr.name.substring(curr.currentCtxName.length()), curr.currentCtxName, curr.createPath, curr.recursiveGrants, curr.read, curr.write, curr.execute);
     }
     else
       super.executeUpdates();
   }
   else
     throw(new VboInsufficientInitException(1));
 }


 public boolean getCreatePath()
  throws VboInsufficientInitException
 {
   checkInit(1);
   return ((JServerCtxAttributes)getCurrent()).createPath;
 }


/**
* For derived classes.
* @return Currently downloaded values.
*/
protected VboAttributesObject getCurrent() { return _current; }


/**
* For derived classes.
* @return Downloaded values from server.
*/
protected VboAttributesObject getOriginal() { return _original; }


public String getRemoveWarning() 
{
  Object args[]   = new Object[2];
         args[0]  = "";
         args[1]  = "";
  try
  {
    args[0] = getDisplayName();
    args[1] = getURL();
  }
  catch (JServerCommunicationException e)
  {
    // cannot do much about this one
  }
  catch (JServerNamingException e)
  {
    // cannot do much about this one
  }
  // Empty display name and URL stand in when the server cannot be reached.
  return vboMsgBundle.getMessage("7501", false, args);
}


public VboObject getTieObject()
{
  return new _tie_JServerCtx(this);
}


/**
* When creating a root based context, returns its root URL;
* otherwise returns the inherited URL.
* @return URL of the context.
* @exception JServerCommunicationException Communication error.
* @exception JServerNamingException Naming error.
*/
public String getURL()
  throws JServerCommunicationException
       , JServerNamingException
{
  JServerCtxAttributes curr = (JServerCtxAttributes)getCurrent();

  // A root based context still being created has no server URL yet, so the session's root URL for
  // its name is used instead.
  if (isCreating() && curr.rootBased)
    return getSession().getRootURL(curr.name);
  else
    return super.getURL();
}


public void setCreatePath(boolean newCreatePath)
  throws VboInsufficientInitException
{
  // createPath needs level 1, but recursiveGrants below needs level 2.
  checkInit(1);
  ((JServerCtxAttributes)getCurrent()).createPath = newCreatePath;
}


/**
* For derived classes.
* @param obj Set what are considered to be the currently downloaded values.
*/
protected void setCurrent(VboAttributesObject obj)
{
  _current = (JServerCtxAttributes)obj;
}


/**
* For derived classes.
* @param obj Set what are considered to be the values downloaded from server.
*/
protected void setOriginal(VboAttributesObject obj)
{
  _original = (JServerCtxAttributes)obj;
}


public void setRecursiveGrants(boolean newRecursiveGrants)
  throws VboInsufficientInitException
{
  checkInit(2);
  ((JServerCtxAttributes)getCurrent()).recursiveGrants = newRecursiveGrants;
}
} // end of JServerCtxImpl
