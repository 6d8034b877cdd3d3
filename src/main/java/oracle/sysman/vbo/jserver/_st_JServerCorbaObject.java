/*
 * Client-side stub that sends five read-only queries to a remote object and decodes the replies.
 * Each public method builds a request naming the operation and invokes it through the VisiBroker
 * ObjectImpl. It then either rethrows a declared user exception read from the reply or reads the
 * single return value. A TRANSIENT failure is swallowed and the whole request is rebuilt and sent
 * again, so a call ends only with a reply or with some other exception. The shared __ids array
 * lists the repository ids this reference answers to.
 */
package oracle.sysman.vbo.jserver;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;

public class _st_JServerCorbaObject extends _st_JServerBaseObject
   implements JServerCorbaObject{

  /**
   * Repository ids returned by _ids, with the most-derived interface first and its bases after it;
   * the same static array instance is handed out on every call.
   */
  private static String[] __ids = new String [] {
    "IDL:oracle/sysman/vbo/jserver/JServerCorbaObject:1.0",
    "IDL:oracle/sysman/vbo/jserver/JServerBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboJServerObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public _st_JServerCorbaObject (){}

  public String[] _ids (){return __ids;}

  public String getClassName ()
      throws VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream in = null;
    // This loop exists only to retry: when the TRANSIENT catch at the bottom falls through,
    // control comes back here, and a fresh request and holder are built for the next attempt.
    while (true){
      org.omg.CORBA.portable.OutputStream out = null;
      StringHolder userExceptionId = null;
      try{
        // The true flag asks for a reply, and the read of the result further down depends on that
        // reply.
        out = this._request ("getClassName",true);
        // _invoke puts the repository id of a user exception into this holder when the reply
        // carries one; a null value means a normal reply whose body holds the result.
        userExceptionId = new StringHolder();
        in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,userExceptionId);

        // read result
        if (userExceptionId.value != null){
          // get the exception
          if (userExceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())){
            // VboInsufficientInitException is the only declared user exception, so its id is the
            // one case where the exception body is decoded from the reply stream and thrown to the
            // caller.
            throw VboInsufficientInitExceptionHelper.read (in);
          }
          else{
            // Any other user exception id is unexpected for this operation and is reported as a
            // MARSHAL system exception that names the id.
            throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + userExceptionId.value);
          }
        }
        String __result = null;
        // The reply body is read as one wide string, so the other side must have encoded it as a
        // wstring.
        __result = in.read_wstring ();
        return __result;
      }
      catch (TRANSIENT ex){}
    }
  }

  /**
   * Same request, retry and exception handling as getClassName; only the operation name sent
   * differs.
   */
  public String getClassSchema ()
      throws VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream in = null;
    while (true){
      org.omg.CORBA.portable.OutputStream out = null;
      StringHolder userExceptionId = null;
      try{
        out = this._request ("getClassSchema",true);
        userExceptionId = new StringHolder();
        in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,userExceptionId);

        // read result
        if (userExceptionId.value != null){
          // get the exception
          if (userExceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())){
            throw VboInsufficientInitExceptionHelper.read (in);
          }
          else{
            throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + userExceptionId.value);
          }
        }
        String __result = null;
        __result = in.read_wstring ();
        return __result;
      }
      catch (TRANSIENT ex){}
    }
  }

  /**
   * Same request, retry and exception handling as getClassName, under its own operation name.
   */
  public String getHelperClassName ()
      throws VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream in = null;
    while (true){
      org.omg.CORBA.portable.OutputStream out = null;
      StringHolder userExceptionId = null;
      try{
        out = this._request ("getHelperClassName",true);
        userExceptionId = new StringHolder();
        in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,userExceptionId);

        // read result
        if (userExceptionId.value != null){
          // get the exception
          if (userExceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())){
            throw VboInsufficientInitExceptionHelper.read (in);
          }
          else{
            throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + userExceptionId.value);
          }
        }
        String __result = null;
        __result = in.read_wstring ();
        return __result;
      }
      catch (TRANSIENT ex){}
    }
  }

  /**
   * Same request, retry and exception handling as getClassName, under its own operation name.
   */
  public String getLastModifiedTS ()
      throws VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream in = null;
    while (true){
      org.omg.CORBA.portable.OutputStream out = null;
      StringHolder userExceptionId = null;
      try{
        out = this._request ("getLastModifiedTS",true);
        userExceptionId = new StringHolder();
        in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,userExceptionId);

        // read result
        if (userExceptionId.value != null){
          // get the exception
          if (userExceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())){
            throw VboInsufficientInitExceptionHelper.read (in);
          }
          else{
            throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + userExceptionId.value);
          }
        }
        String __result = null;
        __result = in.read_wstring ();
        return __result;
      }
      catch (TRANSIENT ex){}
    }
  }

  public boolean isEjb ()
      throws VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream in = null;
    while (true){
      org.omg.CORBA.portable.OutputStream out = null;
      StringHolder userExceptionId = null;
      try{
        out = this._request ("isEjb",true);
        userExceptionId = new StringHolder();
        in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,userExceptionId);

        // read result
        if (userExceptionId.value != null){
          // get the exception
          if (userExceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())){
            throw VboInsufficientInitExceptionHelper.read (in);
          }
          else{
            throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + userExceptionId.value);
          }
        }
        boolean __result = false;
        // Unlike the other four calls, the reply body here is a single CORBA boolean and not a
        // wide string.
        __result = in.read_boolean ();
        return __result;
      }
      catch (TRANSIENT ex){}
    }
  }

} // class _st_JServerCorbaObject
