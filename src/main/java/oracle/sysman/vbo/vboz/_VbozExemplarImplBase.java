/*
 * Turns VbozExemplar requests into calls on a servant and turns the calls' outcomes into replies.
 * _execute(MethodPointer, ...) uses the interface number to pick this class's static _execute or a
 * base-interface skeleton's static _execute, passing _this() in every case. The static _execute
 * decodes arguments in parameter order: ints, booleans, wide strings, octet sequences and
 * grant-info structs. It invokes the abstract operation and encodes the result, or writes a caught
 * declared exception and returns true. __ids and _methods define the (interface, method) numbers
 * that both switches test.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbozExemplar"
 */
public abstract class _VbozExemplarImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vboz.VbozExemplar
{
	public _VbozExemplarImplBase()
	{
		super();
	}

	protected _VbozExemplarImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vboz.VbozExemplar _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbozExemplar operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vboz.VbozExemplar _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Method numbers 0 to 17 follow the interface-0 entries in _methods, so updateGrants,
		// listed as (0, 17), is the last case. Any other number ends in MARSHAL.
		switch(_method_id)
		{
		case 0:
		{
			// The two 32-bit ints are read in the order the operation takes them, first _arg0 and
			// then _arg1. includeGrant and refreshGrant read the same pair the same way.
			int _arg0 = _is.read_long();
			int _arg1 = _is.read_long();
			oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo _result = _self.excludeGrant(_arg0, _arg1);
			// The struct result is written field by field by VbozGrantInfoHelper, so its layout is
			// whatever that helper defines.
			oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper.write(_os, _result);
			return false;
		}
		case 1:
		{
			// Operations like this one read nothing from _is and reply with a single CORBA
			// boolean.
			boolean _result = _self.getCloneData();
			_os.write_boolean(_result);
			return false;
		}
		case 2:
		{
			byte[] _result = _self.getDiffCollection();
			// Written as a 32-bit length followed by that many octets, the layout that readOctets
			// consumes for setDiffCollection in case 14.
			_os.write_long(_result.length);
				_os.write_octet_array(_result, 0, _result.length);
			return false;
		}
		case 3:
		{
			boolean _result = _self.getExemplarUpdated();
			_os.write_boolean(_result);
			return false;
		}
		case 4:
		{
			try
			{
				int _arg0 = _is.read_long();
				int _arg1 = _is.read_long();
				int _arg2 = _is.read_long();
				oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo[] _result = _self.getGrantInfoSeq(_arg0, _arg1, _arg2);
				// A struct sequence is written as an element count followed by each element
				// through the helper. An empty result writes only the count 0.
				_os.write_long(_result.length);
				for (int _i = 0; _i < _result.length; _i++)
					oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper.write(_os, _result[_i]);
				return false;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 5:
		{
			try
			{
				// getPlanLevelCopyDataState declares three user exceptions. Each has its own catch
				// and helper, and any exception not listed propagates out of _execute.
				boolean _result = _self.getPlanLevelCopyDataState();
				_os.write_boolean(_result);
				return false;
			}
			catch (oracle.sysman.vdb.VdbSQLException _ex)
			{
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
			{
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 6:
		{
			try
			{
				oracle.sysman.vbo.VboDBObject _result = _self.getVboDBObject();
				// The returned object is written as a CORBA object reference by VboDBObjectHelper,
				// not copied by value.
				oracle.sysman.vbo.VboDBObjectHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 7:
		{
			try
			{
				oracle.sysman.vbo.VboObject _result = _self.getVboObject();
				oracle.sysman.vbo.VboObjectHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 8:
		{
			int _arg0 = _is.read_long();
			int _arg1 = _is.read_long();
			oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo _result = _self.includeGrant(_arg0, _arg1);
			oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper.write(_os, _result);
			return false;
		}
		case 9:
		{
			try
			{
				// The six arguments arrive as wide string, wide string, long, wide string, wide
				// string, long. The reads must keep that exact order, because the stream carries
				// no field names.
				String _arg0 = _is.read_wstring();
				String _arg1 = _is.read_wstring();
				int _arg2 = _is.read_long();
				String _arg3 = _is.read_wstring();
				String _arg4 = _is.read_wstring();
				int _arg5 = _is.read_long();
				_self.initFromBaseline(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 10:
		{
			try
			{
				// With no arguments, nothing is read, and on success nothing is written beyond the
				// normal reply.
				_self.initVboObject();
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException _ex)
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 11:
		{
			boolean _result = _self.isInBaseline();
			_os.write_boolean(_result);
			return false;
		}
		case 12:
		{
			int _arg0 = _is.read_long();
			int _arg1 = _is.read_long();
			oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo _result = _self.refreshGrant(_arg0, _arg1);
			oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper.write(_os, _result);
			return false;
		}
		case 13:
		{
			// Setters of this kind read one CORBA boolean and write no result.
			boolean _arg0 = _is.read_boolean();
			_self.setCloneData(_arg0);
			return false;
		}
		case 14:
		{
			// The shared readOctets helper reads the length prefix and then the octets.
			byte[] _arg0 = readOctets(_is);
			_self.setDiffCollection(_arg0);
			return false;
		}
		case 15:
		{
			boolean _arg0 = _is.read_boolean();
			_self.setExemplarUpdated(_arg0);
			return false;
		}
		case 16:
		{
			// Reads nothing and writes nothing. With no declared exception, a completed call
			// always returns false.
			_self.stopAddToDataSource();
			return false;
		}
		case 17:
		{
			try
			{
				int _arg0 = _is.read_long();
				// A struct argument is read after the int, using the same helper whose write
				// method encodes the reply.
				oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo _arg1 = oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper.read(_is);
				oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfo _result = _self.updateGrants(_arg0, _arg1);
				oracle.sysman.vbo.vboz.VbozExemplarPackage.VbozGrantInfoHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		// Reached for any _method_id outside 0 to 17.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// The interface numbers match positions in __ids, with 0 for VbozExemplar and 1 to 5 for
		// its bases, so includeGrant (0, 8) stays in this class while getDbObjName (1, 1) goes to
		// the VbozPropagule skeleton.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vboz.VbozExemplar
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vboz.VbozPropagule
			return oracle.sysman.vbo.vboz._VbozPropaguleImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.vboz.VbozObject
			return oracle.sysman.vbo.vboz._VbozObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 4://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 5://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		// The returned array is the static field itself, shared across all instances.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboz/VbozExemplar:1.0",
		"IDL:oracle/sysman/vbo/vboz/VbozPropagule:1.0",
		"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public MethodPointer[] _methods()
	{
		// Each call allocates a new array. The second and third arguments of every entry must name
		// an existing case in the matching switch, or the call ends in MARSHAL.
		return new MethodPointer[] {
		new MethodPointer("excludeGrant", 0, 0),
		new MethodPointer("getCloneData", 0, 1),
		new MethodPointer("getDiffCollection", 0, 2),
		new MethodPointer("getExemplarUpdated", 0, 3),
		new MethodPointer("getGrantInfoSeq", 0, 4),
		new MethodPointer("getPlanLevelCopyDataState", 0, 5),
		new MethodPointer("getVboDBObject", 0, 6),
		new MethodPointer("getVboObject", 0, 7),
		new MethodPointer("includeGrant", 0, 8),
		new MethodPointer("initFromBaseline", 0, 9),
		new MethodPointer("initVboObject", 0, 10),
		new MethodPointer("isInBaseline", 0, 11),
		new MethodPointer("refreshGrant", 0, 12),
		new MethodPointer("setCloneData", 0, 13),
		new MethodPointer("setDiffCollection", 0, 14),
		new MethodPointer("setExemplarUpdated", 0, 15),
		new MethodPointer("stopAddToDataSource", 0, 16),
		new MethodPointer("updateGrants", 0, 17),
		new MethodPointer("getDbObjId", 1, 0),
		new MethodPointer("getDbObjName", 1, 1),
		new MethodPointer("getDbObjSchema", 1, 2),
		new MethodPointer("getDbObjTypeId", 1, 3),
		new MethodPointer("getDbObjTypeName", 1, 4),
		new MethodPointer("getPlanId", 1, 5),
		new MethodPointer("setDbObjName", 1, 6),
		new MethodPointer("setDbObjSchema", 1, 7),
		new MethodPointer("setDbObjTypeId", 1, 8),
		new MethodPointer("setPlanId", 1, 9),
		new MethodPointer("setSourceSession", 1, 10),
		new MethodPointer("addToDataSource", 2, 0),
		new MethodPointer("getSQLText", 3, 0),
		new MethodPointer("getDefinitionText", 3, 1),
		new MethodPointer("getDBName", 3, 2),
		new MethodPointer("getDBUsername", 3, 3),
		new MethodPointer("getDBVersion", 3, 4),
		new MethodPointer("compareDBVersionTo", 3, 5),
		new MethodPointer("getDBProductOption", 3, 6),
		new MethodPointer("executeQuery", 3, 7),
		new MethodPointer("executeQueryWithBinds", 3, 8),
		new MethodPointer("doValidate", 3, 9),
		new MethodPointer("isOptionSupported", 3, 10),
		new MethodPointer("userHasSYSDBAPrivilege", 3, 11),
		new MethodPointer("hasAdditionalDbappsPrivs", 3, 12),
		new MethodPointer("generateReport", 3, 13),
		new MethodPointer("setSession", 3, 14),
		new MethodPointer("getCORBASession", 3, 15),
		new MethodPointer("init", 4, 0),
		new MethodPointer("reinit", 4, 1),
		new MethodPointer("updateDataSource", 4, 2),
		new MethodPointer("removeFromDataSource", 4, 3),
		new MethodPointer("sameBaseObject", 4, 4),
		new MethodPointer("useSimpleDiff", 4, 5),
		new MethodPointer("getObjectMods", 4, 6),
		new MethodPointer("applyDiffs", 4, 7),
		new MethodPointer("initialize", 5, 0),
		new MethodPointer("reinitialize", 5, 1),
		new MethodPointer("revert", 5, 2),
		new MethodPointer("commit", 5, 3),
		new MethodPointer("remove", 5, 4),
		new MethodPointer("getRemoveWarning", 5, 5),
		new MethodPointer("isCreating", 5, 6),
		new MethodPointer("isModified", 5, 7),
		new MethodPointer("setName", 5, 8),
		new MethodPointer("getName", 5, 9),
		new MethodPointer("sameDataSourceObject", 5, 10),
		new MethodPointer("cleanUp", 5, 11)
	};
	}

	public oracle.sysman.vbo.vboz.VbozExemplar _this()
	{
		// Every inherited operation is dispatched to this same object through this method.
		return this;
	}

	private static byte[] readOctets(InputStream _is)
	{
		// The array length comes from the leading 32-bit count, and exactly that many octets are
		// then consumed.
		byte[] value = new byte[_is.read_long()];
		_is.read_octet_array(value, 0, value.length);
		return value;
	}
}
