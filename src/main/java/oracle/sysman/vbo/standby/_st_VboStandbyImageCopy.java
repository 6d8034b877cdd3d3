/*
 * Acts as a client-side proxy that sends image-copy operations by name through the inherited
 * _request and _invoke calls and waits for each reply, rebuilding and resending the request
 * whenever TRANSIENT is raised. Most methods here take no argument or a single wide-string options
 * argument, return nothing, and turn a reported VboDataSourceUpdateException id into a thrown
 * exception. setStandbyType differs: it sends an int and passes no exception holder. No state is
 * kept between calls apart from the static repository-id list, so this class imposes no order on
 * the calls.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.vbor._st_VborBackupObject;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Generated from IDL definition of interface "VboStandbyImageCopy"
 */

public class _st_VboStandbyImageCopy
       extends _st_VborBackupObject
       implements VboStandbyImageCopy
{
  /**
   * Repository ids from this interface through each inherited interface to the root; the chain
   * runs through the backup, job and database object interfaces.
   */
  private static String[] __ids = {
    "IDL:oracle/sysman/vbo/standby/VboStandbyImageCopy:1.0",
    "IDL:oracle/sysman/vbo/vbor/VborBackupObject:1.0",
    "IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
    "IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
    "IDL:oracle/sysman/vbo/VboObject:1.0",
    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

  /**
   * Returns the shared static id list used for interface type checks on this reference.
   */
  public String[] _ids()
  {
    return __ids;
  }

  /**
   * Takes no arguments and expects an empty reply; success means the reply came back without a
   * user exception id.
   */
  public void mountDB ()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) {
      // With no arguments, the operation name string alone selects what the remote side runs, so
      // it must match that side exactly.
      OutputStream _output = this._request("mountDB", true);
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
   * Forwards the options string as a wide string; startupDB, startupMountDB and startupOpenDB have
   * the same single-argument shape and differ only in the operation name sent.
   */
  public void openDB (String options)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) {
      OutputStream _output = this._request("openDB", true);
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
   * Takes no arguments like mountDB; any exception id other than VboDataSourceUpdateException's
   * becomes MARSHAL.
   */
  public void setArchiveLogMode ()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) {
      OutputStream _output = this._request("setArchiveLogMode", true);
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
   * The only method here with no declared exception: the int is written as a 32-bit IDL long, and
   * a null holder is passed, so no user exception id is checked.
   */
  public void setStandbyType (int standbyType)
  {
    while (true) {
      OutputStream _output = this._request("setStandbyType", true);
      _output.write_long(standbyType);
      try {
        // The returned stream is discarded because the operation has no result to decode.
        this._invoke(_output, null);
        return ;
      } catch (org.omg.CORBA.TRANSIENT transientException) {
        // transient failure: retry the request
      }
    }
  }

  /**
   * Like every method here, the request is built and sent again from scratch whenever TRANSIENT is
   * raised, so the remote side may receive it more than once.
   */
  public void shutdownDB ()
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) {
      OutputStream _output = this._request("shutdownDB", true);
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
   * Sends its options string under the startupDB name and waits for an empty reply.
   */
  public void startupDB (String options)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) {
      OutputStream _output = this._request("startupDB", true);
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
   * Identical in shape to startupDB except for the operation name.
   */
  public void startupMountDB (String options)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) {
      OutputStream _output = this._request("startupMountDB", true);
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
   * Same single-argument pattern under the startupOpenDB name; only VboDataSourceUpdateException
   * is decoded from the reply.
   */
  public void startupOpenDB (String options)
    throws oracle.sysman.vbo.VboDataSourceUpdateException
  {
    while (true) {
      OutputStream _output = this._request("startupOpenDB", true);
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

}
