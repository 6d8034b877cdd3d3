/*
 * Server-side CORBA skeleton for the VbonExport interface: it turns incoming requests into calls
 * on an abstract servant that a subclass completes. The ORB learns the operations from _methods(),
 * where each operation name maps to an interface id and a method id. On a request the instance
 * _execute sends interface id 0 to the static switch here, and ids 1 to 4 to the static
 * dispatchers of the four inherited interfaces. Each case reads arguments from the input stream,
 * calls the operation, and writes either the result or a declared user exception to the output
 * stream.
 */
package oracle.sysman.vbo.vbon;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vdb.VdbCORBASession;

import org.omg.CORBA.IntHolder;

/**
 * Abstract, so a concrete servant must extend it and implement every operation declared below. The
 * Skeleton superclass ties the instance to the ORB; this class adds the repository id list, the
 * method table and the dispatch logic that maps a numbered request onto a Java call.
 */
public abstract class _VbonExportImplBase extends Skeleton implements VbonExport {
  /**
   * Starts as null and is not assigned anywhere in this class, so any value it holds is set by a
   * subclass or other code. Dispatch in this class goes through _this() or the _obj parameter and
   * does not read this field.
   */
  protected VbonExport _wrapper = null;
  /**
   * Repository ids, most derived first. Index i names the interface that interface_id i selects in
   * _execute(MethodPointer) and in the _methods table, so index 2 is VboDBObject and requests with
   * interface_id 2 go to its dispatcher. The array is static, so all instances share it, and
   * _ids() hands out this same array without copying it.
   */
  private static String[] __ids = { "IDL:oracle/sysman/vbo/vbon/VbonExport:1.0",
                                    "IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
                                    "IDL:oracle/sysman/vbo/VboDBObject:1.0",
                                    "IDL:oracle/sysman/vbo/VboObject:1.0",
                                    "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

  /**
   * Returns the servant itself rather than a reference obtained through the ORB. Both dispatch
   * paths below therefore invoke this object's own implementations directly, with no further
   * marshalling.
   */
  public VbonExport _this() {
     return this;
  }

  // Dispatches a VbonExport operation by method id; returns true when a user exception was written.
  static public boolean _execute(VbonExport _obj, int _md, org.omg.CORBA.portable.InputStream _is,
                                 org.omg.CORBA.portable.OutputStream _os)
  {
    // Method ids here are the third argument of the _methods entries whose interface id is 0, and
    // they run from 0 to 64 with no gaps. An entry and its case must carry the same number, or a
    // request reaches the wrong operation and reads or writes the wrong types. The returned
    // boolean tells the caller whether _os holds a normal reply (false) or a user exception
    // (true).
    switch (_md) {
      // saveSelectiveState declares no exception, so there is no try block. Its argument is read
      // as a 32-bit CORBA long into a Java int, and because the operation returns void nothing is
      // written to _os before returning false.
      case 0:
        _obj.saveSelectiveState(_is.read_long());
        return false;
      // Getter pattern used by cases 1 to 62: the result is written only after the call returns,
      // so if VboInsufficientInitException is thrown no partial result is in _os, and the helper
      // marshals the exception instead. Returning true lets the caller mark the reply as an
      // exception. The Java long travels as a 64-bit CORBA long long.
      case 1:
        try {
          _os.write_longlong(_obj.getBufferSize());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // Setter pattern: the argument is read from _is first and then passed on; a void operation
      // writes nothing on success. The 64-bit long long here pairs with the getter in case 1, and
      // cases 33 and 34 use the same width for the record length.
      case 2:
        try {
          _obj.setBufferSize(_is.read_longlong());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // Boolean flags come in getter and setter pairs that use write_boolean and read_boolean:
      // cases 3/4, 5/6, 7/8, 9/10, 15/16, 17/18, 21/22, 31/32, 35/36, 54/55 and 58/59. A change to
      // one side of a pair must be mirrored on the other, or the two sides read and write
      // different types.
      case 3:
        try {
          _os.write_boolean(_obj.getIsCompress());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 4:
        try {
          _obj.setCompress(_is.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 5:
        try {
          _os.write_boolean(_obj.getIsConsistent());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 6:
        try {
          _obj.setConsistent(_is.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 7:
        try {
          _os.write_boolean(_obj.getIsConstraints());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 8:
        try {
          _obj.setConstraints(_is.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 9:
        try {
          _os.write_boolean(_obj.getIsDirect());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 10:
        try {
          _obj.setDirect(_is.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // String values travel as CORBA wide strings in both directions, written with write_wstring
      // in getters and read with read_wstring in setters such as case 12. The client side must use
      // the wide-string form as well, since wstring and string are separate encodings.
      case 11:
        try {
          _os.write_wstring(_obj.getExportFile());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 12:
        try {
          _obj.setExportFile(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // The export file size is carried as a wide string, not a number, so no numeric range check
      // happens at this layer; any parsing of the value is left to the servant's getExportFileSize
      // and setExportFileSize.
      case 13:
        try {
          _os.write_wstring(_obj.getExportFileSize());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 14:
        try {
          _obj.setExportFileSize(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 15:
        try {
          _os.write_boolean(_obj.getIsFullDatabaseExport());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 16:
        try {
          _obj.setFullDatabaseExport(_is.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 17:
        try {
          _os.write_boolean(_obj.getIsGrants());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 18:
        try {
          _obj.setGrants(_is.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // Only the setter in case 20 declares VboValidateException; this getter, like every other
      // getter in the switch, can fail only with VboInsufficientInitException.
      case 19:
        try {
          _os.write_wstring(_obj.getIncrementalType());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // One of five operations (cases 20, 26, 38, 47 and 51) that declare VboValidateException as
      // well. The two catch blocks are independent, each writes its own exception type with its
      // own helper, and either path returns true so the reply is flagged as an exception.
      case 20:
        try {
          _obj.setIncrementalType(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, _ex);
          return true;
        }
      case 21:
        try {
          _os.write_boolean(_obj.getIsIndexes());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 22:
        try {
          _obj.setIndexes(_is.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 23:
        try {
          _os.write_wstring(_obj.getLogFile());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 24:
        try {
          _obj.setLogFile(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 25:
        try {
          _os.write_wstring(_obj.getOwner());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 26:
        try {
          _obj.setOwner(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, _ex);
          return true;
        }
      case 27:
        try {
          _os.write_wstring(_obj.getParameterFile());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 28:
        try {
          _obj.setParameterFile(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 29:
        try {
          _os.write_wstring(_obj.getQuery());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 30:
        try {
          _obj.setQuery(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 31:
        try {
          _os.write_boolean(_obj.getIsRecord());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 32:
        try {
          _obj.setRecord(_is.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // The record length is a 64-bit long long like the buffer size in cases 1 and 2, so values
      // above the int range pass through unchanged between client and servant.
      case 33:
        try {
          _os.write_longlong(_obj.getRecordLength());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 34:
        try {
          _obj.setRecordLength(_is.read_longlong());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 35:
        try {
          _os.write_boolean(_obj.getIsRows());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 36:
        try {
          _obj.setRows(_is.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 37:
        try {
          _os.write_wstring(_obj.getStatisticsType());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 38:
        try {
          _obj.setStatisticsType(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, _ex);
          return true;
        }
      case 39:
        try {
          _os.write_wstring(_obj.getTables());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 40:
        try {
          _obj.setTables(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 41:
        try {
          _os.write_wstring(_obj.getUserID());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 42:
        try {
          _obj.setUserID(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 43:
        try {
          _os.write_wstring(_obj.getUserName());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 44:
        try {
          _obj.setUserName(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // Read-only: no case sets this privileged flag. Cases 60, 63 and 64 are likewise query-only
      // operations with no matching setter.
      case 45:
        try {
          _os.write_boolean(_obj.isPrivilegedUser());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 46:
        try {
          _os.write_wstring(_obj.getExportType());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 47:
        try {
          _obj.setExportType(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, _ex);
          return true;
        }
      case 48:
        try {
          _os.write_wstring(_obj.getTCLScript());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // Void operation with no argument, so success writes nothing and returns false. The
      // dispatcher keeps no state between requests, so whether getTCLScript in case 48 depends on
      // this having run first is decided by the servant, not here.
      case 49:
        try {
          _obj.generateTCLScript();
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 50:
        try {
          _os.write_wstring(_obj.getParameterCmdFile());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // generateParameterCmdFile can also fail validation, unlike generateTCLScript in case 49 and
      // generateSummary in case 52, which declare only VboInsufficientInitException. Its result is
      // fetched separately through getParameterCmdFile in case 50.
      case 51:
        try {
          _obj.generateParameterCmdFile();
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        } catch (oracle.sysman.vbo.VboValidateException _ex) {
          oracle.sysman.vbo.VboValidateExceptionHelper.write(_os, _ex);
          return true;
        }
      // As with the script and parameter file, generation and retrieval are separate requests:
      // this case writes nothing, and getSummary in case 53 returns the text.
      case 52:
        try {
          _obj.generateSummary();
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 53:
        try {
          _os.write_wstring(_obj.getSummary());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 54:
        try {
          _os.write_boolean(_obj.getIsAdvancedMode());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 55:
        try {
          _obj.setAdvancedMode(_is.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 56:
        try {
          _os.write_wstring(_obj.getVersion());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 57:
        try {
          _obj.setVersion(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 58:
        try {
          _os.write_boolean(_obj.getSMPIgnore());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 59:
        try {
          _obj.setSMPIgnore(_is.read_boolean());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // Read-only boolean with no setter case; like the other getters it writes
      // VboInsufficientInitException through the helper when the servant throws it.
      case 60:
        try {
          _os.write_boolean(_obj.getIs813orHigher());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 61:
        try {
          _os.write_wstring(_obj.getTemplate());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      case 62:
        try {
          _obj.setTemplate(_is.read_wstring());
          return false;
        } catch (oracle.sysman.vbo.VboInsufficientInitException _ex) {
          oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
          return true;
        }
      // getTemplateList declares no exception, so there is no try block. The String[] result is
      // marshalled by ArrayOfStringHelper, and a runtime exception from the call or the helper
      // leaves this method instead of being written as a user exception.
      case 63:
        oracle.sysman.vbo.vbon.ArrayOfStringHelper.write(_os, _obj.getTemplateList());
        return false;
      // Last flat operation, id 64, also with no try block because hasiASTemplates declares no
      // exception. The next id, 65, has no case and falls to default.
      case 64:
        _os.write_boolean(_obj.hasiASTemplates());
        return false;
      // A method id outside 0 to 64 throws a CORBA MARSHAL system exception instead of writing
      // anything to _os, so the failure is reported through the ORB's system exception path rather
      // than as a user exception.
      default:
        throw new org.omg.CORBA.MARSHAL();
    }
  }

  /**
   * Entry point called with the MethodPointer matched from the _methods table. It returns whatever
   * the chosen dispatcher returns, so true still means a user exception has been written to _os.
   */
  public boolean _execute(org.omg.CORBA.portable.MethodPointer _md, org.omg.CORBA.portable.InputStream _is,
                          org.omg.CORBA.portable.OutputStream _os)
  {
    if (_md.interface_id == 0) {//flat operation
      // _this() is passed as the target, so the static switch above calls this servant's
      // implementations of the VbonExport operations.
      return _execute(_this(), _md.method_id, _is, _os);
    } else { // inheritance operation
      // Interface ids 1 to 4 follow the order of __ids after index 0. For example getJobName,
      // listed as (1, 0), reaches _VboDBJobObjectImplBase._execute with method id 0. Each of those
      // dispatchers receives this servant and returns the same user-exception flag.
      switch(_md.interface_id) {
        case 1:
          return oracle.sysman.vbo._VboDBJobObjectImplBase._execute(_this(), _md.method_id, _is, _os);

        case 2:
          return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(), _md.method_id, _is, _os);

        case 3:
          return oracle.sysman.vbo._VboObjectImplBase._execute(_this(), _md.method_id, _is, _os);

        case 4:
          // ServerObject is the least derived interface, id 4, matching the last entry of __ids
          // and the last group of the _methods table.
          return  oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(), _md.method_id, _is, _os);

        // An interface id other than 0 to 4 has no dispatcher and is rejected with MARSHAL, the
        // same way an unknown method id is rejected in the static switch.
        default:
          throw new org.omg.CORBA.MARSHAL();
      }
    }
  }
  /**
   * Returns the shared static array itself, so a caller that modifies it changes the ids reported
   * by every instance of this class.
   */
  public String[] _ids () { return __ids; }

  /**
   * Public no-argument constructor; all base setup is left to the Skeleton superclass.
   */
  public _VbonExportImplBase() {
    super();
  }

  /**
   * Protected, so only subclasses can pass a name. selfName goes unchanged to the Skeleton
   * constructor, and this class does not keep its own copy.
   */
  protected _VbonExportImplBase(String selfName) {
    super(selfName);
  }

  /**
   * Builds a new array on each call with 132 entries: 65 for interface 0, then 31, 16, 8 and 12
   * for interfaces 1 to 4. Each entry is (operation name, interface id, method id), so
   * "setExportType", 0, 47 routes to case 47 of the static switch. The numbers must match the
   * dispatchers, because the instance _execute routes only on the pair it receives.
   */
  public org.omg.CORBA.portable.MethodPointer[] _methods() {
    return new org.omg.CORBA.portable.MethodPointer[]
    {
      new org.omg.CORBA.portable.MethodPointer("saveSelectiveState", 0, 0),
      new org.omg.CORBA.portable.MethodPointer("getBufferSize", 0, 1),
      new org.omg.CORBA.portable.MethodPointer("setBufferSize", 0, 2),
      new org.omg.CORBA.portable.MethodPointer("getIsCompress", 0, 3),
      new org.omg.CORBA.portable.MethodPointer("setCompress", 0, 4),
      new org.omg.CORBA.portable.MethodPointer("getIsConsistent", 0, 5),
      new org.omg.CORBA.portable.MethodPointer("setConsistent", 0, 6),
      new org.omg.CORBA.portable.MethodPointer("getIsConstraints", 0, 7),
      new org.omg.CORBA.portable.MethodPointer("setConstraints", 0, 8),
      new org.omg.CORBA.portable.MethodPointer("getIsDirect", 0, 9),
      new org.omg.CORBA.portable.MethodPointer("setDirect", 0, 10),
      new org.omg.CORBA.portable.MethodPointer("getExportFile", 0, 11),
      new org.omg.CORBA.portable.MethodPointer("setExportFile", 0, 12),
      new org.omg.CORBA.portable.MethodPointer("getExportFileSize", 0, 13),
      new org.omg.CORBA.portable.MethodPointer("setExportFileSize", 0, 14),
      new org.omg.CORBA.portable.MethodPointer("getIsFullDatabaseExport", 0, 15),
      new org.omg.CORBA.portable.MethodPointer("setFullDatabaseExport", 0, 16),
      new org.omg.CORBA.portable.MethodPointer("getIsGrants", 0, 17),
      new org.omg.CORBA.portable.MethodPointer("setGrants", 0, 18),
      new org.omg.CORBA.portable.MethodPointer("getIncrementalType", 0, 19),
      new org.omg.CORBA.portable.MethodPointer("setIncrementalType", 0, 20),
      new org.omg.CORBA.portable.MethodPointer("getIsIndexes", 0, 21),
      new org.omg.CORBA.portable.MethodPointer("setIndexes", 0, 22),
      new org.omg.CORBA.portable.MethodPointer("getLogFile", 0, 23),
      new org.omg.CORBA.portable.MethodPointer("setLogFile", 0, 24),
      new org.omg.CORBA.portable.MethodPointer("getOwner", 0, 25),
      new org.omg.CORBA.portable.MethodPointer("setOwner", 0, 26),
      new org.omg.CORBA.portable.MethodPointer("getParameterFile", 0, 27),
      new org.omg.CORBA.portable.MethodPointer("setParameterFile", 0, 28),
      new org.omg.CORBA.portable.MethodPointer("getQuery", 0, 29),
      new org.omg.CORBA.portable.MethodPointer("setQuery", 0, 30),
      new org.omg.CORBA.portable.MethodPointer("getIsRecord", 0, 31),
      new org.omg.CORBA.portable.MethodPointer("setRecord", 0, 32),
      new org.omg.CORBA.portable.MethodPointer("getRecordLength", 0, 33),
      new org.omg.CORBA.portable.MethodPointer("setRecordLength", 0, 34),
      new org.omg.CORBA.portable.MethodPointer("getIsRows", 0, 35),
      new org.omg.CORBA.portable.MethodPointer("setRows", 0, 36),
      new org.omg.CORBA.portable.MethodPointer("getStatisticsType", 0, 37),
      new org.omg.CORBA.portable.MethodPointer("setStatisticsType", 0, 38),
      new org.omg.CORBA.portable.MethodPointer("getTables", 0, 39),
      new org.omg.CORBA.portable.MethodPointer("setTables", 0, 40),
      new org.omg.CORBA.portable.MethodPointer("getUserID", 0, 41),
      new org.omg.CORBA.portable.MethodPointer("setUserID", 0, 42),
      new org.omg.CORBA.portable.MethodPointer("getUserName", 0, 43),
      new org.omg.CORBA.portable.MethodPointer("setUserName", 0, 44),
      new org.omg.CORBA.portable.MethodPointer("isPrivilegedUser", 0, 45),
      new org.omg.CORBA.portable.MethodPointer("getExportType", 0, 46),
      new org.omg.CORBA.portable.MethodPointer("setExportType", 0, 47),
      new org.omg.CORBA.portable.MethodPointer("getTCLScript", 0, 48),
      new org.omg.CORBA.portable.MethodPointer("generateTCLScript", 0, 49),
      new org.omg.CORBA.portable.MethodPointer("getParameterCmdFile", 0, 50),
      new org.omg.CORBA.portable.MethodPointer("generateParameterCmdFile", 0, 51),
      new org.omg.CORBA.portable.MethodPointer("generateSummary", 0, 52),
      new org.omg.CORBA.portable.MethodPointer("getSummary", 0, 53),
      new org.omg.CORBA.portable.MethodPointer("getIsAdvancedMode", 0, 54),
      new org.omg.CORBA.portable.MethodPointer("setAdvancedMode", 0, 55),
      new org.omg.CORBA.portable.MethodPointer("getVersion", 0, 56),
      new org.omg.CORBA.portable.MethodPointer("setVersion", 0, 57),
      new org.omg.CORBA.portable.MethodPointer("getSMPIgnore", 0, 58),
      new org.omg.CORBA.portable.MethodPointer("setSMPIgnore", 0, 59),
      new org.omg.CORBA.portable.MethodPointer("getIs813orHigher", 0, 60),
      new org.omg.CORBA.portable.MethodPointer("getTemplate", 0, 61),
      new org.omg.CORBA.portable.MethodPointer("setTemplate", 0, 62),
      new org.omg.CORBA.portable.MethodPointer("getTemplateList", 0, 63),
      new org.omg.CORBA.portable.MethodPointer("hasiASTemplates", 0, 64),
      new org.omg.CORBA.portable.MethodPointer("getJobName", 1, 0),
      new org.omg.CORBA.portable.MethodPointer("setJobName", 1, 1),
      new org.omg.CORBA.portable.MethodPointer("getJobDescription", 1, 2),
      new org.omg.CORBA.portable.MethodPointer("setJobDescription", 1, 3),
      new org.omg.CORBA.portable.MethodPointer("getTargets", 1, 4),
      new org.omg.CORBA.portable.MethodPointer("setTargets", 1, 5),
      new org.omg.CORBA.portable.MethodPointer("getCommitMode", 1, 6),
      new org.omg.CORBA.portable.MethodPointer("setCommitMode", 1, 7),
      new org.omg.CORBA.portable.MethodPointer("getScript", 1, 8),
      new org.omg.CORBA.portable.MethodPointer("setScript", 1, 9),
      new org.omg.CORBA.portable.MethodPointer("getInputFileData", 1, 10),
      new org.omg.CORBA.portable.MethodPointer("setInputFileData", 1, 11),
      new org.omg.CORBA.portable.MethodPointer("getParameters", 1, 12),
      new org.omg.CORBA.portable.MethodPointer("setParameters", 1, 13),
      new org.omg.CORBA.portable.MethodPointer("getScheduleToken", 1, 14),
      new org.omg.CORBA.portable.MethodPointer("setScheduleToken", 1, 15),
      new org.omg.CORBA.portable.MethodPointer("initObjectForJob", 1, 16),
      new org.omg.CORBA.portable.MethodPointer("serializeObjectForJob", 1, 17),
      new org.omg.CORBA.portable.MethodPointer("isShowIntroPage", 1, 18),
      new org.omg.CORBA.portable.MethodPointer("setShowIntroPage", 1, 19),
      new org.omg.CORBA.portable.MethodPointer("getTclForDebugPuts", 1, 20),
      new org.omg.CORBA.portable.MethodPointer("isTclModeDebug", 1, 21),
      new org.omg.CORBA.portable.MethodPointer("setTclModeDebug", 1, 22),
      new org.omg.CORBA.portable.MethodPointer("isDescriptionFieldChanged", 1, 23),
      new org.omg.CORBA.portable.MethodPointer("setDescriptionFieldChanged", 1, 24),
      new org.omg.CORBA.portable.MethodPointer("getTargetTypes", 1, 25),
      new org.omg.CORBA.portable.MethodPointer("setTargetTypes", 1, 26),
      new org.omg.CORBA.portable.MethodPointer("getAllTargetsOfTypeDatabase", 1, 27),
      new org.omg.CORBA.portable.MethodPointer("setAllTargetsOfTypeDatabase", 1, 28),
      new org.omg.CORBA.portable.MethodPointer("setDirectExecuteMode", 1, 29),
      new org.omg.CORBA.portable.MethodPointer("getDirectExecuteMode", 1, 30),
      new org.omg.CORBA.portable.MethodPointer("getSQLText", 2, 0),
      new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 2, 1),
      new org.omg.CORBA.portable.MethodPointer("getDBName", 2, 2),
      new org.omg.CORBA.portable.MethodPointer("getDBUsername", 2, 3),
      new org.omg.CORBA.portable.MethodPointer("getDBVersion", 2, 4),
      new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 2, 5),
      new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 2, 6),
      new org.omg.CORBA.portable.MethodPointer("executeQuery", 2, 7),
      new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 2, 8),
      new org.omg.CORBA.portable.MethodPointer("doValidate", 2, 9),
      new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 2, 10),
      new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 2, 11),
      new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 2, 12),
      new org.omg.CORBA.portable.MethodPointer("generateReport", 2, 13),
      new org.omg.CORBA.portable.MethodPointer("setSession", 2, 14),
      new org.omg.CORBA.portable.MethodPointer("getCORBASession", 2, 15),
      new org.omg.CORBA.portable.MethodPointer("init", 3, 0),
      new org.omg.CORBA.portable.MethodPointer("reinit", 3, 1),
      new org.omg.CORBA.portable.MethodPointer("updateDataSource", 3, 2),
      new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 3, 3),
      new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 3, 4),
      new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 3, 5),
      new org.omg.CORBA.portable.MethodPointer("getObjectMods", 3, 6),
      new org.omg.CORBA.portable.MethodPointer("applyDiffs", 3, 7),
      new org.omg.CORBA.portable.MethodPointer("initialize", 4, 0),
      new org.omg.CORBA.portable.MethodPointer("reinitialize", 4, 1),
      new org.omg.CORBA.portable.MethodPointer("revert", 4, 2),
      new org.omg.CORBA.portable.MethodPointer("commit", 4, 3),
      new org.omg.CORBA.portable.MethodPointer("remove", 4, 4),
      new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 4, 5),
      new org.omg.CORBA.portable.MethodPointer("isCreating", 4, 6),
      new org.omg.CORBA.portable.MethodPointer("isModified", 4, 7),
      new org.omg.CORBA.portable.MethodPointer("setName", 4, 8),
      new org.omg.CORBA.portable.MethodPointer("getName", 4, 9),
      new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 4, 10),
      new org.omg.CORBA.portable.MethodPointer("cleanUp", 4, 11)
    };
  }

  /**
   * Abstract forms of the VbonExport operations dispatched by ids 0 to 64, in the same order as
   * the switch. Because the switch calls them through the VbonExport interface, an implementation
   * may not declare checked exceptions beyond those the interface declares, which keeps the catch
   * blocks above complete.
   */
  public abstract void saveSelectiveState(int arg1);
  public abstract long getBufferSize() throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setBufferSize(long arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsCompress()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setCompress(boolean arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsConsistent()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setConsistent(boolean arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsConstraints()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setConstraints(boolean arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsDirect()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setDirect(boolean arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getExportFile()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setExportFile(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getExportFileSize()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setExportFileSize(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsFullDatabaseExport()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setFullDatabaseExport(boolean arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsGrants()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setGrants(boolean arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getIncrementalType()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * setIncrementalType, setOwner, setStatisticsType, setExportType and generateParameterCmdFile
   * are the only flat operations declaring VboValidateException, matching the double catch blocks
   * in cases 20, 26, 38, 47 and 51.
   */
  public abstract void setIncrementalType(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  public abstract boolean getIsIndexes()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setIndexes(boolean arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getLogFile()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setLogFile(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getOwner()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setOwner(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  public abstract String getParameterFile()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setParameterFile(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getQuery()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setQuery(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsRecord()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setRecord(boolean arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract long getRecordLength()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setRecordLength(long arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsRows()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setRows(boolean arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getStatisticsType()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setStatisticsType(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  public abstract String getTables()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setTables(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getUserID()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setUserID(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getUserName()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setUserName(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean isPrivilegedUser()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getExportType()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setExportType(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  public abstract String getTCLScript()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void generateTCLScript()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getParameterCmdFile()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void generateParameterCmdFile()
  throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboValidateException;
  public abstract void generateSummary()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getSummary()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIsAdvancedMode()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setAdvancedMode(boolean arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getVersion()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setVersion(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getSMPIgnore()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setSMPIgnore(boolean arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract boolean getIs813orHigher()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getTemplate()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setTemplate(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * These two declare no exception at all, which is why cases 63 and 64 call them outside any try
   * block.
   */
  public abstract String[] getTemplateList();
  public abstract boolean hasiASTemplates();
  /**
   * From here on come the operations of the inherited interfaces, which this class never
   * dispatches itself. This group matches the _methods entries with interface id 1 and is
   * dispatched by _VboDBJobObjectImplBase.
   */
  public abstract String getJobName()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setJobName(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getJobDescription()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setJobDescription(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String[] getTargets()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setTargets(String[] arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract int getCommitMode()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setCommitMode(int arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getScript()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setScript(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String[] getInputFileData()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setInputFileData(String[] arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getParameters()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setParameters(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getScheduleToken()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setScheduleToken(String arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Several interface-1 operations declare no exception (initObjectForJob, serializeObjectForJob,
   * getTclForDebugPuts, isTclModeDebug, setTclModeDebug, isDescriptionFieldChanged,
   * setDescriptionFieldChanged, setDirectExecuteMode), while their partners in other pairs, such
   * as getDirectExecuteMode, do. A maintainer cannot assume that a getter and its setter share
   * exception lists.
   */
  public abstract void initObjectForJob(byte[] arg1);
  public abstract byte[] serializeObjectForJob();
  public abstract boolean isShowIntroPage(String arg1, String arg2)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setShowIntroPage(String arg1, String arg2, boolean arg3)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getTclForDebugPuts();
  public abstract boolean isTclModeDebug();
  public abstract void setTclModeDebug(boolean arg1);
  public abstract boolean isDescriptionFieldChanged();
  public abstract void setDescriptionFieldChanged(boolean arg1);
  public abstract String[] getTargetTypes()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setTargetTypes(String[] arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String[] getAllTargetsOfTypeDatabase()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setAllTargetsOfTypeDatabase(String[] arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void setDirectExecuteMode(boolean arg1);
  public abstract boolean getDirectExecuteMode()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Operations matching the interface id 2 entries, dispatched by _VboDBObjectImplBase. The
   * database queries here declare VdbSQLException and VdbLostConnectionException, which are
   * handled by that dispatcher and not by the switch in this class.
   */
  public abstract String getSQLText()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getDefinitionText()
  throws oracle.sysman.vbo.VboInsufficientInitException;
  public abstract String getDBName();
  public abstract String getDBUsername();
  public abstract String getDBVersion()
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int compareDBVersionTo(String arg1)
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract boolean getDBProductOption(String arg1)
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String[][] executeQuery(String arg1)
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract String[][] executeQueryWithBinds(String arg1, String[] arg2)
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract void doValidate()
  throws oracle.sysman.vbo.VboValidateException;
  public abstract boolean isOptionSupported(short arg1)
  throws oracle.sysman.vdb.VdbSQLException, oracle.sysman.vdb.VdbLostConnectionException;
  public abstract int userHasSYSDBAPrivilege();
  public abstract boolean hasAdditionalDbappsPrivs();
  /**
   * IntHolder is the standard CORBA holder for an out or inout long, so besides the returned
   * string the implementation passes back a second int through the holder's value field.
   */
  public abstract String generateReport(int arg1, int arg2, String arg3, IntHolder arg4)
  throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void setSession(VboServer arg1, VdbCORBASession arg2);
  public abstract VdbCORBASession getCORBASession()
  throws oracle.sysman.vbo.SessionNotFoundException;
  /**
   * Interface id 3 operations, dispatched by _VboObjectImplBase. updateDataSource is the only one
   * in this group that declares three checked exceptions.
   */
  public abstract void init(int arg1)
  throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void reinit()
  throws oracle.sysman.vbo.VboInitFailureException;
  public abstract void updateDataSource(boolean arg1)
  throws oracle.sysman.vbo.VboValidateException, oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboInsufficientInitException;
  public abstract void removeFromDataSource()
  throws oracle.sysman.vbo.VboDataSourceUpdateException;
  public abstract boolean sameBaseObject(VboObject arg1);
  public abstract void useSimpleDiff(boolean arg1);
  public abstract byte[] getObjectMods();
  public abstract byte[] applyDiffs(byte[] arg1)
  throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Interface id 4 operations from ServerObject, dispatched by _ServerObjectImplBase. Their
   * exceptions come from the emSDK server package, so they are separate types from the similarly
   * named Vbo exceptions above.
   */
  public abstract void initialize(int arg1)
  throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void reinitialize()
  throws oracle.sysman.emSDK.adminObj.server.InitFailureException;
  public abstract void revert();
  public abstract void commit(boolean arg1)
  throws oracle.sysman.emSDK.adminObj.server.ValidateException, oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException, oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
  public abstract void remove()
  throws oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
  public abstract String getRemoveWarning();
  public abstract boolean isCreating();
  public abstract boolean isModified();
  public abstract void setName(String arg1);
  public abstract String getName();
  public abstract boolean sameDataSourceObject(ServerObject arg1);
  public abstract void cleanUp();

  /**
   * If the Skeleton superclass's toString raises a CORBA SystemException, a fixed message naming
   * the interface is returned instead, so printing or logging a servant does not fail with that
   * exception.
   */
  public String toString() {
    try {
      return super.toString();
    } catch (org.omg.CORBA.SystemException ex) {
      return "Unbound instance of oracle.sysman.vbo.vbon.VbonExport";
    }
  }

}
