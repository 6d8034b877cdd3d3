/*
 * Each of the three methods builds a request named after its operation, writes its boolean
 * argument if it has one, and invokes the request. A reply that carries a user exception id is
 * checked against the single declared exception; any other id becomes MARSHAL. A TRANSIENT failure
 * is swallowed and control goes round the loop to build and send a fresh request, so the call
 * repeats until a reply or some other exception arrives. The operation names must match the ones
 * the server's skeleton dispatches on.
 */
package oracle.sysman.vbo.jserver;

import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;

/**
 * Client-side CORBA stub for JServerCtx; each operation marshals a request by name, invokes it
 * through the ObjectImpl, and unmarshals either a user exception or the result.
 */
public class _st_JServerCtx extends _st_JServerBaseObject
   implements JServerCtx{

  /**
   * Repository ids, most derived first, covering the context and each interface it inherits.
   */
  private static String[] __ids = new String [] {
    "IDL:oracle/sysman/vbo/jserver/JServerCtx:1.0",
    "IDL:oracle/sysman/vbo/jserver/JServerBaseObject:1.0",
    "IDL:oracle/sysman/vbo/VboJServerObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  public _st_JServerCtx (){}

  public String[] _ids (){return __ids;}

  public boolean getCreatePath ()
      throws VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream in = null;
    while (true){
      org.omg.CORBA.portable.OutputStream out = null;
      StringHolder userExceptionId = null;
      try{
        // Passing true asks for a reply; because the request is rebuilt on every pass, a retry
        // after TRANSIENT starts from an empty stream.
        out = this._request ("getCreatePath",true);
        userExceptionId = new StringHolder();
        in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,userExceptionId);

        // read result
        if (userExceptionId.value != null){
          // Only VboInsufficientInitException is declared, and its body is read from the reply
          // stream before it is thrown.
          if (userExceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())){
            throw VboInsufficientInitExceptionHelper.read (in);
          }
          else{
            throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + userExceptionId.value);
          }
        }
        // On a normal reply the stream holds only the boolean.
        return in.read_boolean ();
      }
      catch (TRANSIENT ex){}
    }
  }

  public void setCreatePath (boolean arg0)
      throws VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream in = null;
    while (true){
      org.omg.CORBA.portable.OutputStream out = null;
      StringHolder userExceptionId = null;
      try{
        out = this._request ("setCreatePath",true);
        // The argument must be written after _request creates the stream and before _invoke sends
        // it.
        out.write_boolean (arg0);
        userExceptionId = new StringHolder();
        in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,userExceptionId);

        // read result
        if (userExceptionId.value != null){
          if (userExceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())){
            throw VboInsufficientInitExceptionHelper.read (in);
          }
          else{
            throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + userExceptionId.value);
          }
        }
        // A void operation, so the reply has no body to read.
        return;
      }
      catch (TRANSIENT ex){}
    }
  }

  public void setRecursiveGrants (boolean arg0)
      throws VboInsufficientInitException {
    org.omg.CORBA.portable.InputStream in = null;
    while (true){
      org.omg.CORBA.portable.OutputStream out = null;
      StringHolder userExceptionId = null;
      try{
        // Same request-and-retry pattern as setCreatePath, with only the operation name differing.
        out = this._request ("setRecursiveGrants",true);
        out.write_boolean (arg0);
        userExceptionId = new StringHolder();
        in = ((com.inprise.vbroker.CORBA.portable.ObjectImpl)this)._invoke(out,userExceptionId);

        // read result
        if (userExceptionId.value != null){
          if (userExceptionId.value.equals (VboInsufficientInitExceptionHelper.id ())){
            throw VboInsufficientInitExceptionHelper.read (in);
          }
          else{
            // Any exception id other than the declared one ends the call here, without a retry.
            throw new org.omg.CORBA.MARSHAL ("Unexpected User Exception: " + userExceptionId.value);
          }
        }
        return;
      }
      catch (TRANSIENT ex){}
    }
  }
}
