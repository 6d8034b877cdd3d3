/*
 * Acts as a client-side proxy for a remote standby object: each public method sends its operation
 * name and arguments through the inherited _request and _invoke calls, then reads either a result
 * or a declared user exception from the reply. Every remote method follows the same sequence:
 * build the request, invoke it, check the exception id that _invoke fills in, then decode the
 * return value. The whole sequence repeats when TRANSIENT is raised. Apart from the static
 * repository-id list, no state is shared between calls, so each call stands alone. A user
 * exception id not declared for an operation is turned into an unchecked MARSHAL instead of a
 * checked exception.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo._st_VboDBObject;
import oracle.sysman.vbo.standby.VboStandbyPackage.ByteArrayHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboChildInfoSeqHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboDependencyInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContextHelper;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL definition of interface "VboStandby"
 */

public class _st_VboStandby
       extends _st_VboDBObject
       implements VboStandby
{
  /**
   * Repository ids this proxy answers to, ordered from its own interface through each inherited
   * interface down to the root ServerObject.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/standby/VboStandby:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Supplies the id list for interface type checks on this reference; the same static array is
   * handed back on every call.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Takes no arguments, so the request carries only the operation name; the result is the wide
   * string the reply holds.
   */
  public String createTempFile ()
    throws oracle.sysman.vbo.VboInitFailureException
  {
    // The loop has no attempt counter, so it ends only by returning or by an exception other than
    // TRANSIENT leaving the try block.
    while (true) {
      // The true flag marks the call as expecting a reply; the request is rebuilt on each pass, so
      // nothing from a failed attempt is reused.
      OutputStream _output = this._request("createTempFile", true);
      // _invoke puts the repository id of a remotely raised user exception here and leaves it null
      // on a normal reply; the branch below uses this to choose between decoding an exception and
      // decoding a result.
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            // The id is matched against the helper's id to pick the exception type, whose body is
            // then read from the same reply stream; any other id becomes MARSHAL, which the
            // TRANSIENT catch does not intercept, so it is not retried.
            if (exceptionId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInitFailureException _exception = oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        // Reached only on a normal reply; the result is decoded as a CORBA wide string.
        return (String)_input.read_wstring();
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Sends one wide-string argument and expects an empty reply; the reply is still awaited so that
   * a VboInitFailureException raised remotely reaches the caller.
   */
  public void deleteTempFile (String file)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while (true) {
      OutputStream _output = this._request("deleteTempFile", true);
      // Arguments are tied to parameters by their position in the stream, not by name, so they
      // must be written in the order the remote operation declares them.
      _output.write_wstring(file);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInitFailureException _exception = oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        // This operation has no result, so nothing is read once the exception check passes.
        return ;
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Looks up dependency data for a type string; VboDependencyInfoHelper decodes the reply, the
   * same helper setDependencyInfo uses to encode it, so both directions share one wire layout.
   */
  public VboDependencyInfo getDependencyInfo (String type)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while (true) {
      OutputStream _output = this._request("getDependencyInfo", true);
      _output.write_wstring(type);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInitFailureException _exception = oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        return (VboDependencyInfo)VboDependencyInfoHelper.read(_input);
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Declares two user exceptions, so the reply id is tested against each helper id in turn before
   * falling back to MARSHAL.
   */
  public VboChildInfo[] getParentsInRole (String role)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
  {
    while (true) {
      OutputStream _output = this._request("getParentsInRole", true);
      _output.write_wstring(role);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInsufficientInitException _exception = oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              throw _exception;
            }
            else if (exceptionId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInitFailureException _exception = oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        // The sequence helper reads the element count and then each VboChildInfo; an empty
        // sequence yields a zero-length array.
        return (VboChildInfo[])VboChildInfoSeqHelper.read(_input);
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Uses the same two-exception check as getParentsInRole but returns a single wide string for the
   * requested key.
   */
  public String getProperty (String property)
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
  {
    while (true) {
      OutputStream _output = this._request("getProperty", true);
      _output.write_wstring(property);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInsufficientInitException _exception = oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              throw _exception;
            }
            else if (exceptionId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInitFailureException _exception = oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        return (String)_input.read_wstring();
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Sends a type string followed by a dependency struct, the reverse of getDependencyInfo; only
   * VboDataSourceUpdateException is declared for it.
   */
  public void setDependencyInfo (String type, VboDependencyInfo dependencyInfo)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) {
      OutputStream _output = this._request("setDependencyInfo", true);
      _output.write_wstring(type);
      // Written after the type, so the remote side reads the parameters in declaration order;
      // swapping these two writes would misalign the request.
      VboDependencyInfoHelper.write(_output, dependencyInfo);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboDataSourceUpdateException _exception = oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        return ;
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Carries no arguments and returns no result; apart from success, the only outcomes are the two
   * declared exceptions or MARSHAL for any other id.
   */
  public void setManaged ()
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
  {
    while (true) {
      OutputStream _output = this._request("setManaged", true);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInsufficientInitException _exception = oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              throw _exception;
            }
            else if (exceptionId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInitFailureException _exception = oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        return ;
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Encodes a whole VboStandbyContext through its helper and waits for an empty reply.
   */
  public void setObjectContext (VboStandbyContext context)
    throws oracle.sysman.vbo.VboInitFailureException
  {
    while (true) {
      OutputStream _output = this._request("setObjectContext", true);
      // The helper writes the struct's fields in their declared order.
      VboStandbyContextHelper.write(_output, context);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInitFailureException _exception = oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        return ;
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Sends the name string and returns the boolean the remote side replies with; only
   * VboInsufficientInitException is declared.
   */
  public boolean setObjectName (String name)
    throws oracle.sysman.vbo.VboInsufficientInitException
  {
    while (true) {
      OutputStream _output = this._request("setObjectName", true);
      _output.write_wstring(name);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInsufficientInitException _exception = oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        // An IDL boolean travels as one octet and is mapped to a Java boolean.
        return (boolean)_input.read_boolean();
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Takes no arguments; a remote failure arrives as VboDataSourceUpdateException, while TRANSIENT
   * causes the shutdown request to be sent again in full.
   */
  public void shutdown ()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) {
      OutputStream _output = this._request("shutdown", true);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboDataSourceUpdateException _exception = oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        return ;
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Passes the options string as a wide string and expects an empty reply.
   */
  public void startup (String options)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) {
      OutputStream _output = this._request("startup", true);
      _output.write_wstring(options);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboDataSourceUpdateException _exception = oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        return ;
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Returns normally only when the reply carries no exception id; any problem reported remotely
   * reaches the caller only as one of the two declared exceptions or as MARSHAL.
   */
  public void verifyObject ()
    throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboInitFailureException
  {
    while (true) {
      OutputStream _output = this._request("verifyObject", true);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInsufficientInitException _exception = oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_input);
              throw _exception;
            }
            else if (exceptionId.value.equals(oracle.sysman.vbo.VboInitFailureExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboInitFailureException _exception = oracle.sysman.vbo.VboInitFailureExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        return ;
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Sends three parameters in order: the file string, the byte array and the append int, followed
   * by an empty reply.
   */
  public void writeToFile (String fileName, byte[] bytes, int append)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) {
      OutputStream _output = this._request("writeToFile", true);
      _output.write_wstring(fileName);
      // ByteArrayHelper encodes the array between the two other parameters; moving this write
      // would shift every later parameter.
      ByteArrayHelper.write(_output, bytes);
      // The Java int maps to a 32-bit IDL long, so a value such as 1 is sent as four bytes in the
      // stream's byte order.
      _output.write_long(append);
      StringHolder exceptionId = new StringHolder();
      try {
        InputStream _input = this._invoke(_output, exceptionId);
        if (exceptionId.value != null)
          {
            if (exceptionId.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
            {
              oracle.sysman.vbo.VboDataSourceUpdateException _exception = oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(_input);
              throw _exception;
            }
            else
              throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);

          }
        return ;
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

}
