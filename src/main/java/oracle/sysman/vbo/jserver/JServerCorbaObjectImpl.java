/*
 * Holds the class-level attributes of a CORBA object published in JServer. initGeneral loads them
 * from the server, and the getters read them; each getter requires init level 1. Values live in
 * two holders: the getters read _current, and saveSelectiveState copies its fields into _original.
 * Subclasses may swap either holder through the protected setters. Updates go straight to the base
 * class, and validate adds no checks.
 */
package oracle.sysman.vbo.jserver;

import java.util.Vector;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vd.jserver.JServerAttributeModificationException;
import oracle.sysman.vd.jserver.JServerCommunicationException;
import oracle.sysman.vd.jserver.JServerNamingException;

/**
* Implementation for the generic base JServer CORBA object interface.
*/
public class JServerCorbaObjectImpl extends JServerBaseObjectImpl
                                    implements JServerCorbaObjectOperations
{

 private JServerCorbaObjAttributes _original = null;
 private JServerCorbaObjAttributes _current  = null;


 public JServerCorbaObjectImpl()
 {
   _original =  new JServerCorbaObjAttributes();
   _current  =  new JServerCorbaObjAttributes();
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
   super.executeUpdates();
 }


 public String getClassName()
  throws VboInsufficientInitException
 {
   checkInit(1);
   // checkInit(1) throws VboInsufficientInitException until initGeneral has finished and called
   // setInit(1). The cast requires getCurrent() to return a JServerCorbaObjAttributes.
   return ((JServerCorbaObjAttributes)getCurrent()).class_name;
 }


/**
* For derived classes.
* @return Currently downloaded values.
*/
protected VboAttributesObject getCurrent() { return _current; }


 public String getClassSchema()
  throws VboInsufficientInitException
 {
   checkInit(1);
   return ((JServerCorbaObjAttributes)getCurrent()).schema;
 }


 public String getHelperClassName()
  throws VboInsufficientInitException
 {
   checkInit(1);
   return ((JServerCorbaObjAttributes)getCurrent()).helper;
 }


 public String getLastModifiedTS()
  throws VboInsufficientInitException
 {
   checkInit(1);
   return ((JServerCorbaObjAttributes)getCurrent()).last_modified;
 }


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
    // If getDisplayName fails, getURL is not tried and both arguments stay empty strings, so the
    // message is still built.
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
  return vboMsgBundle.getMessage("7502", false, args);
}


public VboObject getTieObject()
{
  return new _tie_JServerCorbaObject(this);
}


protected void initGeneral() throws VboInitFailureException
{
  JServerCorbaObjAttributes curr = (JServerCorbaObjAttributes)getCurrent();

  try
  {
    // The names are fetched in one call and the result array follows their order, so index 0 is
    // creation_ts and index 5 is helper. Only the first element of each Vector is used.
    Vector result[] = getAttributes(new String[] { "creation_ts", "owner", "last_modified"
                                                 , "class_name", "schema", "helper"
                                                 });
    if (result.length < 6)
      throw new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true), new String[] { });
    curr.creation_ts   = (String)result[0].elementAt(0);
    curr.owner         = (String)result[1].elementAt(0);
    curr.last_modified = (String)result[2].elementAt(0);
    curr.class_name    = (String)result[3].elementAt(0);
    curr.schema        = (String)result[4].elementAt(0);
    curr.helper        = (String)result[5].elementAt(0);
  }
  catch (JServerCommunicationException e)
  {
    // Both server exceptions become an init failure. The server reason is appended to its message,
    // and the root exception class name is passed as its argument.
    throw (new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] { e.rootExceptionClassName }));
  }
  catch (JServerNamingException e)
  {
    throw (new VboInitFailureException(0, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] { e.rootExceptionClassName }));
  }

  // This is reached only after all six fields are set, so any failure above leaves level 1 unset.
  setInit(1);
}


public boolean isEjb()
  throws VboInsufficientInitException
{
  checkInit(1);
  // For example, a class_name of AccountHome gives true and Account gives false.
  if (((JServerCorbaObjAttributes)getCurrent()).class_name.endsWith("Home"))
    return true;
  else
    return false;
}


/**
* @param selective Finds which items selective was initialized with.
*/
protected void saveSelectiveState(int selective)
{
  super.saveSelectiveState(selective);

  JServerCorbaObjAttributes last  = (JServerCorbaObjAttributes)getOriginal();
  JServerCorbaObjAttributes curr  = (JServerCorbaObjAttributes)getCurrent();

  // Bit 1 guards these fields. A selective of 3 gives 3 & 1 = 1 and copies them, while 2 gives 0
  // and leaves the originals unchanged. creation_ts and owner are not copied here.
  if ((selective & 1 ) > 0)
  {
    last.last_modified   = curr.last_modified;
    last.class_name      = curr.class_name;
    last.schema          = curr.schema;
    last.helper          = curr.helper;
  }
}


/**
* For derived classes.
* @param obj Set what are considered to be the currently downloaded values.
*/
protected void setCurrent(VboAttributesObject obj)
{
  // The cast throws ClassCastException for an attribute holder of any other type.
  _current = (JServerCorbaObjAttributes)obj;
}


/**
* For derived classes.
* @param obj Set what are considered to be the values downloaded from server.
*/
protected void setOriginal(VboAttributesObject obj)
{
  _original = (JServerCorbaObjAttributes)obj;
}


} // end of JServerCorbaObjectImpl
