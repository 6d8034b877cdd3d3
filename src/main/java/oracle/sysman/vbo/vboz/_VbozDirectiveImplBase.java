/*
 * Dispatches incoming VbozDirective requests on the server side. _execute(MethodPointer, ...)
 * chooses a target by interface number and passes the call either to this class's static _execute
 * or to the static _execute of a base-interface skeleton, always with _this() as the target. The
 * static _execute reads the operation's arguments from the request stream, calls the operation
 * that a concrete subclass implements, and writes the result or a declared exception to the reply
 * stream. __ids and _methods fix the numbering that both switches rely on, and byte sequences
 * travel as a 32-bit length followed by the octets.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbozDirective"
 */
public abstract class _VbozDirectiveImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vboz.VbozDirective
{
	public _VbozDirectiveImplBase()
	{
		super();
	}

	protected _VbozDirectiveImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vboz.VbozDirective _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbozDirective operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vboz.VbozDirective _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// Case labels are the method numbers paired with interface 0 in _methods, so
		// MethodPointer("getVersions", 0, 3) lands in case 3. A number with no case leaves the
		// switch and reaches the MARSHAL throw.
		switch(_method_id)
		{
		case 0:
		{
			byte[] _result = _self.getDiffCollection();
			// A byte sequence is written as its length, a 32-bit CORBA long, followed by the raw
			// octets. readOctets expects this same layout, so a 3-byte result goes out as 3 and
			// then three octets.
			_os.write_long(_result.length);
				_os.write_octet_array(_result, 0, _result.length);
			return false;
		}
		case 1:
		{
			try
			{
				byte[] _result = _self.getScopeSpec();
				_os.write_long(_result.length);
				_os.write_octet_array(_result, 0, _result.length);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				// Only VboDataSourceUpdateException is caught. Any other exception from
				// getScopeSpec is never written to _os and propagates out of _execute.
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 2:
		{
			try
			{
				// Arguments must be read in parameter order, the octet sequence first and then the
				// int. Reading them in the other order would misparse the stream.
				byte[] _arg0 = readOctets(_is);
				int _arg1 = _is.read_long();
				byte[] _result = _self.getVersionDiffCollection(_arg0, _arg1);
				_os.write_long(_result.length);
				_os.write_octet_array(_result, 0, _result.length);
				return false;
			}
			catch (oracle.sysman.vbo.VboInitFailureException _ex)
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 3:
		{
			try
			{
				String[][] _result = _self.getVersions();
				oracle.sysman.vdb.VdbStringResultSetHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vdb.VdbSQLException _ex)
			{
				// Each declared exception is marshalled by its own helper in place of the string
				// table.
				oracle.sysman.vdb.VdbSQLExceptionHelper.write(_os, _ex);
				return true;
			}
			catch (oracle.sysman.vdb.VdbLostConnectionException _ex)
			{
				oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 4:
		{
			// setDiffCollection declares no user exception, so there is no try block, and nothing
			// is written to _os.
			byte[] _arg0 = readOctets(_is);
			_self.setDiffCollection(_arg0);
			return false;
		}
		case 5:
		{
			try
			{
				byte[] _arg0 = readOctets(_is);
				_self.setScopeSpec(_arg0);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		}
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// interface_id is an index into __ids. 0 is VbozDirective itself and 1 to 5 are the
		// inherited interfaces, each handled by that interface's static _execute. For example,
		// getDbObjName is (1, 1), so it goes to _VbozPropaguleImplBase._execute with method id 1.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vboz.VbozDirective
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
		// Returns the shared static array itself, so a caller that modified it would change the
		// ids for every instance.
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboz/VbozDirective:1.0",
		"IDL:oracle/sysman/vbo/vboz/VbozPropagule:1.0",
		"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public MethodPointer[] _methods()
	{
		// Builds a new array on each call. Each entry is (name, interface number, method number),
		// and both numbers must match case labels in the two _execute switches, so a new operation
		// needs an entry here and a matching case.
		return new MethodPointer[] {
		new MethodPointer("getDiffCollection", 0, 0),
		new MethodPointer("getScopeSpec", 0, 1),
		new MethodPointer("getVersionDiffCollection", 0, 2),
		new MethodPointer("getVersions", 0, 3),
		new MethodPointer("setDiffCollection", 0, 4),
		new MethodPointer("setScopeSpec", 0, 5),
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

	public oracle.sysman.vbo.vboz.VbozDirective _this()
	{
		// Returning this means every routed call, including inherited ones, runs on this same
		// servant.
		return this;
	}

	private static byte[] readOctets(InputStream _is)
	{
		// The leading 32-bit count sizes the array. A count of 0 gives an empty array and reads no
		// octets.
		byte[] value = new byte[_is.read_long()];
		_is.read_octet_array(value, 0, value.length);
		return value;
	}
}
