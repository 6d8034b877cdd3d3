/*
 * A server skeleton that dispatches incoming requests to a VbozBaseline implementation. An
 * operation name is looked up in _methods(), which gives an interface index and a method index;
 * _execute(MethodPointer, ...) then routes on the interface index to this class's static _execute
 * or to a base skeleton's one, passing _this(). Each static _execute reads the arguments from the
 * request stream in their declared order, calls the operation, and writes either the result or a
 * declared user exception to the reply stream.
 */
package oracle.sysman.vbo.vboz;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 *	Server skeleton for the IDL interface "VbozBaseline"
 */
public abstract class _VbozBaselineImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton
	implements oracle.sysman.vbo.vboz.VbozBaseline
{
	public _VbozBaselineImplBase()
	{
		super();
	}

	protected _VbozBaselineImplBase(String name)
	{
		super(name);
	}

	protected oracle.sysman.vbo.vboz.VbozBaseline _wrapper = null;

	/**
	 * Unmarshals the arguments for one VbozBaseline operation, calls it on _self, and marshals the
	 * result. Returns true when _os holds a user exception instead of a reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vboz.VbozBaseline _self, int _method_id, InputStream _is, OutputStream _os)
	{
		// _method_id is the second number of a MethodPointer whose interface index is 0 in
		// _methods(), so these cases must keep the same numbering as that table.
		switch(_method_id)
		{
		case 0:
		{
			String _result = _self.getBaselineSpecInHTML();
			_os.write_wstring(_result);
			return false;
		}
		case 1:
		{
			// Only the exception that the operation declares is caught here; any other exception
			// leaves _execute unhandled.
			try
			{
				String _arg0 = _is.read_wstring();
				String[] _result = _self.getCapturedBaselineSchemas(_arg0);
				// The string array is written in the VdbParamList sequence form that the client
				// reads back.
				oracle.sysman.vdb.VdbParamListHelper.write(_os, _result);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 2:
		{
			try
			{
				byte[] _result = _self.getScopeSpec();
				// An octet sequence is written as its length as a 32-bit long followed by the
				// bytes; for example, a 3-byte spec writes 3 and then the three bytes, the same
				// layout that readOctets expects.
				_os.write_long(_result.length);
				_os.write_octet_array(_result, 0, _result.length);
				return false;
			}
			catch (oracle.sysman.vbo.VboDataSourceUpdateException _ex)
			{
				oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.write(_os, _ex);
				return true;
			}
		}
		case 3:
		{
			String _result = _self.getScopeSpecText();
			_os.write_wstring(_result);
			return false;
		}
		case 4:
		{
			try
			{
				// The byte argument arrives in the length-then-bytes layout and is read by
				// readOctets.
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
		case 5:
		{
			boolean _arg0 = _is.read_boolean();
			_self.setSpeed(_arg0);
			return false;
		}
		case 6:
		{
			// The arguments are read in their IDL order of callback reference, wstring and
			// credentials; reading them in any other order would misparse the stream.
			oracle.sysman.vbo.vboz.VbozCaptureCallback _arg0 = oracle.sysman.vbo.vboz.VbozCaptureCallbackHelper.read(_is);
			String _arg1 = _is.read_wstring();
			oracle.sysman.vxx.VxxTargetCredentials _arg2 = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(_is);
			_self.startCapture(_arg0, _arg1, _arg2);
			return false;
		}
		case 7:
		{
			_self.stopCapture();
			return false;
		}
		}
		// A method index with no case here means the request and this skeleton disagree, and the
		// ORB is told so with MARSHAL.
		throw new org.omg.CORBA.MARSHAL();
	}

	public boolean _execute(MethodPointer _p, InputStream _is, OutputStream _os)
	{
		// interface_id is the position of an interface in __ids: 0 is VbozBaseline itself, and 1
		// to 5 are its base interfaces, each handled by that interface's own skeleton.
		switch(_p.interface_id)
		{
		case 0://oracle.sysman.vbo.vboz.VbozBaseline
			// _this() gives each dispatcher this object typed as VbozBaseline, which also
			// satisfies every base interface that the other skeletons expect.
			return _execute(this._this(), _p.method_id, _is, _os);
		case 1://oracle.sysman.vbo.vboz.VbozPlan
			return oracle.sysman.vbo.vboz._VbozPlanImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 2://oracle.sysman.vbo.vboz.VbozObject
			return oracle.sysman.vbo.vboz._VbozObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 3://oracle.sysman.vbo.VboDBObject
			return oracle.sysman.vbo._VboDBObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 4://oracle.sysman.vbo.VboObject
			return oracle.sysman.vbo._VboObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		case 5://oracle.sysman.emSDK.adminObj.server.ServerObject
			return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(this._this(), _p.method_id, _is, _os);
		}
		// An interface index outside 0 to 5 matches nothing that _ids() lists.
		throw new org.omg.CORBA.MARSHAL();
	}

	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Repository ids of this interface followed by its base interfaces, most derived first;
	 * index i is the interface_id that _execute(MethodPointer, ...) routes on.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboz/VbozBaseline:1.0",
		"IDL:oracle/sysman/vbo/vboz/VbozPlan:1.0",
		"IDL:oracle/sysman/vbo/vboz/VbozObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
		};

	public MethodPointer[] _methods()
	{
		// Each entry maps an operation name to an interface and a method index. For example,
		// getPlanId gives (1, 15), so _execute(MethodPointer, ...) takes case 1 and
		// _VbozPlanImplBase._execute runs its case 15. The names and indices here must match those
		// static dispatchers.
		return new MethodPointer[] {
		new MethodPointer("getBaselineSpecInHTML", 0, 0),
		new MethodPointer("getCapturedBaselineSchemas", 0, 1),
		new MethodPointer("getScopeSpec", 0, 2),
		new MethodPointer("getScopeSpecText", 0, 3),
		new MethodPointer("setScopeSpec", 0, 4),
		new MethodPointer("setSpeed", 0, 5),
		new MethodPointer("startCapture", 0, 6),
		new MethodPointer("stopCapture", 0, 7),
		new MethodPointer("getCopyDataState", 1, 0),
		new MethodPointer("getCreateDate", 1, 1),
		new MethodPointer("getCurrentActiveCMUserName", 1, 2),
		new MethodPointer("getCurrentVersionNo", 1, 3),
		new MethodPointer("getDescription", 1, 4),
		new MethodPointer("getDoLogicalSQLCompareState", 1, 5),
		new MethodPointer("getIgnorePhysical", 1, 6),
		new MethodPointer("getIgnoreTablespace", 1, 7),
		new MethodPointer("getManuelCreating", 1, 8),
		new MethodPointer("getMatchConstsByDef", 1, 9),
		new MethodPointer("getMatchConstsIgnoreNames", 1, 10),
		new MethodPointer("getMinDetails", 1, 11),
		new MethodPointer("getModifiedDate", 1, 12),
		new MethodPointer("getObjectName", 1, 13),
		new MethodPointer("getOnlineReorgEnabled", 1, 14),
		new MethodPointer("getPlanId", 1, 15),
		new MethodPointer("getPlanIdGivenOwnerandName", 1, 16),
		new MethodPointer("getPreserveColPrecision", 1, 17),
		new MethodPointer("getPreserveColumns", 1, 18),
		new MethodPointer("getPreserveConstraints", 1, 19),
		new MethodPointer("getPreserveGrants", 1, 20),
		new MethodPointer("getSourceDb", 1, 21),
		new MethodPointer("getUpdSnapRefDates", 1, 22),
		new MethodPointer("getVersionNo", 1, 23),
		new MethodPointer("getVersions", 1, 24),
		new MethodPointer("removeVersion", 1, 25),
		new MethodPointer("setCopyDataState", 1, 26),
		new MethodPointer("setCurrentActiveCMUserName", 1, 27),
		new MethodPointer("setDescription", 1, 28),
		new MethodPointer("setDoLogicalSQLCompareState", 1, 29),
		new MethodPointer("setIgnorePhysical", 1, 30),
		new MethodPointer("setIgnoreTablespace", 1, 31),
		new MethodPointer("setManuelCreating", 1, 32),
		new MethodPointer("setMatchConstsByDef", 1, 33),
		new MethodPointer("setObjectName", 1, 34),
		new MethodPointer("setOnlineReorgEnabled", 1, 35),
		new MethodPointer("setPreserveColPrecision", 1, 36),
		new MethodPointer("setPreserveColumns", 1, 37),
		new MethodPointer("setPreserveConstraints", 1, 38),
		new MethodPointer("setPreserveGrants", 1, 39),
		new MethodPointer("setSourceDb", 1, 40),
		new MethodPointer("setUpdSnapRefDates", 1, 41),
		new MethodPointer("showLatestVersion", 1, 42),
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

	public oracle.sysman.vbo.vboz.VbozBaseline _this()
	{
		// The instance serves as its own VbozBaseline, and this is what every static dispatcher
		// receives.
		return this;
	}

	private static byte[] readOctets(InputStream _is)
	{
		// A long count is followed by that many bytes, mirroring case 2; a negative count fails
		// when the array is made, before anything more is read.
		byte[] value = new byte[_is.read_long()];
		_is.read_octet_array(value, 0, value.length);
		return value;
	}
}
