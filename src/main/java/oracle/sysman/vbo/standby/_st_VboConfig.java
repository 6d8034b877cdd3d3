/*
 * Implements the client-side CORBA stub for VboConfig; it inherits the VboStandby operations from
 * _st_VboStandby. Each method opens a request that expects a reply, writes its arguments, and
 * invokes it with a StringHolder. A null holder value means a normal reply, whose result is then
 * decoded. A non-null value is the repository ID of a user exception: each ID the operation
 * declares is decoded and thrown as its typed exception, and any other ID becomes a MARSHAL. A
 * TRANSIENT failure restarts the loop, which rebuilds and resends the whole request with no limit
 * on the number of attempts.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfoHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfoSeqHelper;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class _st_VboConfig extends _st_VboStandby implements VboConfig {

  /**
   * Lists VboConfig first, followed by the four interfaces it inherits from, most derived to most
   * basic.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/standby/VboConfig:1.0", "IDL:oracle/sysman/vbo/standby/VboStandby:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  public String[] _ids() {
    return __ids;
  }

  /**
   * The operation returns nothing, so a normal reply needs no decoding.
   */
  public void addConfig(VboConfigInfo info) throws VboInitFailureException {
    while (true) {
      // A fresh request is built on every pass, so a retry after TRANSIENT resends the same
      // arguments from the start.
      OutputStream _os = ((ObjectImpl) this)._request("addConfig", true);
      VboConfigInfoHelper.write(_os, info);

      StringHolder strHolder = new StringHolder();
      try {
        // The broker puts a user exception's repository ID into strHolder and leaves it null for a
        // normal reply.
        InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, strHolder);
        if (strHolder.value != null) {
          if (strHolder.value.equals(VboInitFailureExceptionHelper.id())) {
            VboInitFailureException e = VboInitFailureExceptionHelper.read(_is);
            throw e;
          } else {
            // An ID that this operation does not declare cannot be decoded into a typed exception,
            // so it is reported as MARSHAL with the ID in the message.
            throw new MARSHAL( "Unexpected User Exception: " + strHolder.value );
          }
        } else {

          return;
        }
      } catch (TRANSIENT e) {
        continue;
      }
    }
  }

  /**
   * The two declared exception IDs are compared in turn. A reply carrying
   * VboInitFailureException's ID fails the first test and is decoded by the second branch.
   */
  public VboConfigInfo getConfigInfo() throws VboInsufficientInitException, VboInitFailureException {
    while (true) {
      OutputStream _os = ((ObjectImpl) this)._request("getConfigInfo", true);
      StringHolder strHolder = new StringHolder();
      try {
        InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, strHolder);
        if (strHolder.value != null) {
          if (strHolder.value.equals(VboInsufficientInitExceptionHelper.id())) {
            VboInsufficientInitException e = VboInsufficientInitExceptionHelper.read(_is);
            throw e;
          } else if (strHolder.value.equals(VboInitFailureExceptionHelper.id())) {
            VboInitFailureException e = VboInitFailureExceptionHelper.read(_is);
            throw e;
          } else {
            throw new MARSHAL( "Unexpected User Exception: " + strHolder.value );
          }
        } else {
          // The struct is decoded only on a normal reply, after the exception ID has been ruled
          // out.
          VboConfigInfo _ret = VboConfigInfoHelper.read(_is);
          return _ret;
        }
      } catch (TRANSIENT e) {
        continue;
      }
    }
  }

  /**
   * A CORBA long is 32 bits and maps to a Java int, so the value is returned as sent.
   */
  public int getMaxInterval() throws VboInsufficientInitException {
    while (true) {
      OutputStream _os = ((ObjectImpl) this)._request("getMaxInterval", true);
      StringHolder strHolder = new StringHolder();
      try {
        InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, strHolder);
        if (strHolder.value != null) {
          if (strHolder.value.equals(VboInsufficientInitExceptionHelper.id())) {
            VboInsufficientInitException e = VboInsufficientInitExceptionHelper.read(_is);
            throw e;
          } else {
            throw new MARSHAL( "Unexpected User Exception: " + strHolder.value );
          }
        } else {
          int _ret = _is.read_long();
          return _ret;
        }
      } catch (TRANSIENT e) {
        continue;
      }
    }
  }

  /**
   * Uses the same reply handling as getMaxInterval. Only VboInsufficientInitException is declared,
   * so any other user exception ID becomes MARSHAL.
   */
  public int getMinInterval() throws VboInsufficientInitException {
    while (true) {
      OutputStream _os = ((ObjectImpl) this)._request("getMinInterval", true);
      StringHolder strHolder = new StringHolder();
      try {
        InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, strHolder);
        if (strHolder.value != null) {
          if (strHolder.value.equals(VboInsufficientInitExceptionHelper.id())) {
            VboInsufficientInitException e = VboInsufficientInitExceptionHelper.read(_is);
            throw e;
          } else {
            throw new MARSHAL( "Unexpected User Exception: " + strHolder.value );
          }
        } else {
          int _ret = _is.read_long();
          return _ret;
        }
      } catch (TRANSIENT e) {
        continue;
      }
    }
  }

  /**
   * The sites come back as a CORBA sequence with a length prefix, which VboSiteInfoSeqHelper
   * decodes into an array.
   */
  public VboSiteInfo[] getSites() throws VboInsufficientInitException, VboInitFailureException {
    while (true) {
      OutputStream _os = ((ObjectImpl) this)._request("getSites", true);
      StringHolder strHolder = new StringHolder();
      try {
        InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, strHolder);
        if (strHolder.value != null) {
          if (strHolder.value.equals(VboInsufficientInitExceptionHelper.id())) {
            VboInsufficientInitException e = VboInsufficientInitExceptionHelper.read(_is);
            throw e;
          } else if (strHolder.value.equals(VboInitFailureExceptionHelper.id())) {
            VboInitFailureException e = VboInitFailureExceptionHelper.read(_is);
            throw e;
          } else {
            throw new MARSHAL( "Unexpected User Exception: " + strHolder.value );
          }
        } else {
          VboSiteInfo[] _ret = VboSiteInfoSeqHelper.read(_is);
          return _ret;
        }
      } catch (TRANSIENT e) {
        continue;
      }
    }
  }

  /**
   * The name goes out as a wide string, and the boolean reply is returned exactly as the server
   * sent it.
   */
  public boolean setConfigName(String name) throws VboInsufficientInitException {
    while (true) {
      OutputStream _os = ((ObjectImpl) this)._request("setConfigName", true);
      _os.write_wstring(name);

      StringHolder strHolder = new StringHolder();
      try {
        InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, strHolder);
        if (strHolder.value != null) {
          if (strHolder.value.equals(VboInsufficientInitExceptionHelper.id())) {
            VboInsufficientInitException e = VboInsufficientInitExceptionHelper.read(_is);
            throw e;
          } else {
            throw new MARSHAL( "Unexpected User Exception: " + strHolder.value );
          }
        } else {
          boolean _ret = _is.read_boolean();
          return _ret;
        }
      } catch (TRANSIENT e) {
        continue;
      }
    }
  }

  /**
   * The state is sent as a free-form wide string, and nothing here checks it before it is sent.
   */
  public boolean setState(String state) throws VboInsufficientInitException {
    while (true) {
      OutputStream _os = ((ObjectImpl) this)._request("setState", true);
      _os.write_wstring(state);

      StringHolder strHolder = new StringHolder();
      try {
        InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, strHolder);
        if (strHolder.value != null) {
          if (strHolder.value.equals(VboInsufficientInitExceptionHelper.id())) {
            VboInsufficientInitException e = VboInsufficientInitExceptionHelper.read(_is);
            throw e;
          } else {
            throw new MARSHAL( "Unexpected User Exception: " + strHolder.value );
          }
        } else {
          boolean _ret = _is.read_boolean();
          return _ret;
        }
      } catch (TRANSIENT e) {
        continue;
      }
    }
  }

  /**
   * Sends the flag as a CORBA boolean and returns the server's boolean reply.
   */
  public boolean setTimeoutEnabled(boolean enabled) throws VboInsufficientInitException {
    while (true) {
      OutputStream _os = ((ObjectImpl) this)._request("setTimeoutEnabled", true);
      _os.write_boolean(enabled);

      StringHolder strHolder = new StringHolder();
      try {
        InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, strHolder);
        if (strHolder.value != null) {
          if (strHolder.value.equals(VboInsufficientInitExceptionHelper.id())) {
            VboInsufficientInitException e = VboInsufficientInitExceptionHelper.read(_is);
            throw e;
          } else {
            throw new MARSHAL( "Unexpected User Exception: " + strHolder.value );
          }
        } else {
          boolean _ret = _is.read_boolean();
          return _ret;
        }
      } catch (TRANSIENT e) {
        continue;
      }
    }
  }

  /**
   * The interval is sent as a wide string rather than a number, so this stub does not check its
   * format.
   */
  public boolean setTimeoutInterval(String interval) throws VboInsufficientInitException {
    while (true) {
      OutputStream _os = ((ObjectImpl) this)._request("setTimeoutInterval", true);
      _os.write_wstring(interval);

      StringHolder strHolder = new StringHolder();
      try {
        InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, strHolder);
        if (strHolder.value != null) {
          if (strHolder.value.equals(VboInsufficientInitExceptionHelper.id())) {
            VboInsufficientInitException e = VboInsufficientInitExceptionHelper.read(_is);
            throw e;
          } else {
            throw new MARSHAL( "Unexpected User Exception: " + strHolder.value );
          }
        } else {
          boolean _ret = _is.read_boolean();
          return _ret;
        }
      } catch (TRANSIENT e) {
        continue;
      }
    }
  }

  /**
   * The units are sent as a wide string. This is the last setter, and it handles replies and
   * retries the same way as the ones above.
   */
  public boolean setTimeoutUnits(String units) throws VboInsufficientInitException {
    while (true) {
      OutputStream _os = ((ObjectImpl) this)._request("setTimeoutUnits", true);
      _os.write_wstring(units);

      StringHolder strHolder = new StringHolder();
      try {
        InputStream _is = ((com.inprise.vbroker.CORBA.portable.ObjectImpl) this)._invoke(_os, strHolder);
        if (strHolder.value != null) {
          if (strHolder.value.equals(VboInsufficientInitExceptionHelper.id())) {
            VboInsufficientInitException e = VboInsufficientInitExceptionHelper.read(_is);
            throw e;
          } else {
            throw new MARSHAL( "Unexpected User Exception: " + strHolder.value );
          }
        } else {
          boolean _ret = _is.read_boolean();
          return _ret;
        }
      } catch (TRANSIENT e) {
        continue;
      }
    }
  }

}
