/*
 * Server-side dispatch for VbolOneSnapshotItem objects. The instance _execute takes a method
 * pointer; its interface_id selects either the static _execute here or the one of a parent
 * skeleton, and its method_id selects the operation. Each case reads the arguments in declared
 * order, calls the servant, and writes either the result or a declared user exception, returning
 * true only for an exception. __ids, _methods and the two switches must agree: an interface's
 * position in __ids is its interface_id, and each name in _methods is tied to one case number. The
 * operations themselves come from a concrete subclass, since _this() returns the skeleton as
 * servant.
 */
package oracle.sysman.vbo.vbol;

/** Server skeleton for the VbolOneSnapshotItem interface */
public abstract class _VbolOneSnapshotItemImplBase
	extends com.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman.vbo.vbol.VbolOneSnapshotItem
{
	protected oracle.sysman.vbo.vbol.VbolOneSnapshotItem _wrapper = null;

	/** Repository ids of this interface and every interface it inherits, most derived first. */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Gives no name to the Skeleton superclass; operations still resolve through _this() and the
	 * tables below.
	 */
	public _VbolOneSnapshotItemImplBase() {
	}

	protected _VbolOneSnapshotItemImplBase(String name) {
		// Hands the name to the Skeleton superclass constructor; this class keeps no copy of it.
		super(name);
	}

	/**
	 * Unmarshals the arguments for one VbolOneSnapshotItem operation, calls it on the servant and
	 * marshals the result; true when a user exception was written in place of the reply.
	 */
	public static boolean _execute(oracle.sysman.vbo.vbol.VbolOneSnapshotItem __servant, int __method, org.omg.CORBA.portable.InputStream __in, org.omg.CORBA.portable.OutputStream __out)
	{
		// __method is the method_id of an interface-0 method pointer. The cases 0 to 99 must match
		// the numbers paired with each name in _methods, or a request would run a different
		// operation than the one it names. Every case returns, so none falls through. A number
		// with no case leaves the switch and ends in MARSHAL.
		switch (__method) {
			// The pattern used here runs through most cases: read the arguments, call the servant,
			// return false on completion. Only a declared user exception becomes reply data; any
			// other throwable passes out of _execute unhandled.
			case 0 : // setAnalyze
			{
				try
				{
					// A boolean is one octet on the stream. The stream carries no field names, so
					// reads must follow the exact order and types the client wrote.
					boolean p0 = __in.read_boolean();
					__servant.setAnalyze(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					// Nothing was written before the call, so __out now holds only this exception.
					// Returning true tells the caller that __out holds the exception and not a
					// normal result.
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// setAttributes declares no user exception, so it has no try block; anything the
			// servant throws passes straight out of _execute.
			case 1 : // setAttributes
			{
				{
					// The whole VbolSnapshotDefaults structure is read by its helper in one step,
					// so the client must have written it in that helper's layout. Any problem
					// reading it arises before the servant is called.
					oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaults p0 = oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotDefaultsHelper.read(__in);
					__servant.setAttributes(p0);
					return false;
				}
			}
			// Like case 0, this case takes one boolean and declares only
			// VboInsufficientInitException. Cases 3, 29, 34, 36, 37 and 39 have the same shape.
			case 2 : // setBuildImmediate
			{
				try
				{
					boolean p0 = __in.read_boolean();
					__servant.setBuildImmediate(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 3 : // setCanUseLog
			{
				try
				{
					boolean p0 = __in.read_boolean();
					__servant.setCanUseLog(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// Unlike the boolean setters, setEnableQueryRewrite takes its value as text. The
			// string goes to the servant unchecked, so which values are accepted is decided there.
			case 4 : // setEnableQueryRewrite
			{
				try
				{
					// read_wstring reads a wide string, so the client must send this argument as
					// an IDL wstring. The same holds for every string argument and result in this
					// skeleton.
					java.lang.String p0 = __in.read_wstring();
					__servant.setEnableQueryRewrite(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// Cases 5 through 17 each take one integer index setting and declare only
			// VboInsufficientInitException. No range check is made here, so zero or negative
			// values reach the servant exactly as sent.
			case 5 : // setIndexFreeListGroups
			{
				try
				{
					// read_long reads an IDL long, which is 32 bits and maps to a Java int.
					int p0 = __in.read_long();
					__servant.setIndexFreeListGroups(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 6 : // setIndexFreeLists
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexFreeLists(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 7 : // setIndexIniExtent
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexIniExtent(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// The unit of the initial extent travels as a bare integer. What each number means is
			// left to the servant, not to this dispatch code.
			case 8 : // setIndexIniExtentUnit
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexIniExtentUnit(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// Initial and maximum transaction counts (cases 9 and 11) arrive as independent
			// integers; any relation between them is left to the servant.
			case 9 : // setIndexIniTrans
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexIniTrans(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// setIndexMaxExtent carries a number, while case 39 carries an unlimited flag for the
			// same setting. They are separate requests, and this code does not reconcile them.
			case 10 : // setIndexMaxExtent
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexMaxExtent(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 11 : // setIndexMaxTrans
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexMaxTrans(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 12 : // setIndexMinExtent
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexMinExtent(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 13 : // setIndexNextExtent
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexNextExtent(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// setIndexNextExtentUnit pairs with case 13 as case 8 pairs with case 7. A client
			// therefore sets a size and its unit in two separate calls.
			case 14 : // setIndexNextExtentUnit
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexNextExtentUnit(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// The percentage setters of cases 15 to 17 take plain integers; no bound such as 0 to
			// 100 is applied here.
			case 15 : // setIndexPctFree
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexPctFree(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 16 : // setIndexPctIncrease
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexPctIncrease(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 17 : // setIndexPctUsed
			{
				try
				{
					int p0 = __in.read_long();
					__servant.setIndexPctUsed(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// Cases 18 to 28, 30 to 33 and 35 each take one wstring argument and declare only
			// VboInsufficientInitException.
			case 18 : // setIndexTableSpace
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setIndexTableSpace(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// The last refresh date, and the next and start dates of cases 25 and 30, are sent as
			// strings. Any parsing or format check is left to the servant.
			case 19 : // setLastRefreshDate
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setLastRefreshDate(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 20 : // setLinkName
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setLinkName(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// setLocalRollback is paired with clearLocalRollback (case 96), which takes no
			// argument. On success the reply to either carries no result.
			case 21 : // setLocalRollback
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setLocalRollback(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// setMasterOwner and setMasterTable (case 24) are separate requests, so naming a
			// master table by owner and table takes two calls.
			case 22 : // setMasterOwner
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setMasterOwner(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 23 : // setMasterRollback
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setMasterRollback(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 24 : // setMasterTable
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setMasterTable(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 25 : // setNextDate
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setNextDate(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// The refresh group name arrives as a single wstring; an empty string is passed
			// through like any other.
			case 26 : // setRefreshGroup
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setRefreshGroup(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// Refresh mode and type (cases 27 and 28) travel as strings rather than enumerations,
			// so an unknown word is not rejected during unmarshalling here.
			case 27 : // setRefreshMode
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setRefreshMode(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 28 : // setRefreshType
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setRefreshType(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 29 : // setRowID
			{
				try
				{
					boolean p0 = __in.read_boolean();
					__servant.setRowID(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 30 : // setStartDate
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setStartDate(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// The subquery text reaches the servant as sent. An empty string is a valid wstring
			// and is not told apart from a missing value here.
			case 31 : // setSubQuery
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setSubQuery(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// setTableName here and getTablename in case 84 differ in letter case; each must be
			// spelled exactly as listed in _methods.
			case 32 : // setTableName
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setTableName(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 33 : // setTablespace
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setTablespace(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 34 : // setUpdateable
			{
				try
				{
					boolean p0 = __in.read_boolean();
					__servant.setUpdateable(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 35 : // setUpdateLog
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					__servant.setUpdateLog(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 36 : // setUsePrebuiltTable
			{
				try
				{
					boolean p0 = __in.read_boolean();
					__servant.setUsePrebuiltTable(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 37 : // setUseIndex
			{
				try
				{
					boolean p0 = __in.read_boolean();
					__servant.setUseIndex(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// setUseMVStorageSettingForIndex declares no user exception. Unlike the other boolean
			// setters it has no try block, so an exception from the servant leaves _execute
			// directly.
			case 38 : // setUseMVStorageSettingForIndex
			{
				{
					boolean p0 = __in.read_boolean();
					__servant.setUseMVStorageSettingForIndex(p0);
					return false;
				}
			}
			case 39 : // setIndexMaxExtentUnlimited
			{
				try
				{
					boolean p0 = __in.read_boolean();
					__servant.setIndexMaxExtentUnlimited(p0);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// refresh takes four arguments: two wstrings, then two booleans. It declares
			// VdbSQLException and VdbLostConnectionException, each marshalled by its own helper,
			// but not VboInsufficientInitException.
			case 40 : // refresh
			{
				try
				{
					java.lang.String p0 = __in.read_wstring();
					java.lang.String p1 = __in.read_wstring();
					boolean p2 = __in.read_boolean();
					boolean p3 = __in.read_boolean();
					// p0 to p3 are passed by position, so swapping two reads of the same type
					// would silently exchange the values the servant receives.
					__servant.refresh(p0, p1, p2, p3);
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					// Each exception type is written with its own helper, so the reply lets the
					// client tell an SQL error from a lost connection.
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getRefreshSQL reads the same four arguments as refresh, in the same order. It
			// returns a string and declares no user exception, so it has no try block.
			case 41 : // getRefreshSQL
			{
				{
					java.lang.String p0 = __in.read_wstring();
					java.lang.String p1 = __in.read_wstring();
					boolean p2 = __in.read_boolean();
					boolean p3 = __in.read_boolean();
					java.lang.String __result = __servant.getRefreshSQL(p0, p1, p2, p3);
					// The result is written only after the servant returns; if the call throws,
					// __out gets no result.
					__out.write_wstring(__result);
					return false;
				}
			}
			// compile takes no arguments and returns nothing, so on success __out stays empty and
			// false is returned. Only the two Vdb exceptions become reply data.
			case 42 : // compile
			{
				try
				{
					__servant.compile();
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out, e);
					return true;
				}
			}
			// From here most cases are getters. Each reads no arguments, calls the servant, and
			// writes the result with the writer for its type: write_wstring, write_boolean or
			// write_long.
			case 43 : // getAnalyzeSQL
			{
				try
				{
					java.lang.String __result = __servant.getAnalyzeSQL();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getBuildImmediate and getCanUseLog (case 45) are the getters for the setters of
			// cases 2 and 3, and return their values with write_boolean.
			case 44 : // getBuildImmediate
			{
				try
				{
					boolean __result = __servant.getBuildImmediate();
					__out.write_boolean(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 45 : // getCanUseLog
			{
				try
				{
					boolean __result = __servant.getCanUseLog();
					__out.write_boolean(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getCapabilities returns an array, which is written inline as a sequence: first its
			// length as an IDL long, then each VbolSnapshotCapability through its helper.
			case 46 : // getCapabilities
			{
				try
				{
					oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapability[] __result = __servant.getCapabilities();
					// For example, three capabilities give the long 3 followed by three encoded
					// structures, and an empty array gives just 0.
					__out.write_long(__result.length);
					for (int i = 0; i < __result.length; i++)
						oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage.VbolSnapshotCapabilityHelper.write(__out, __result[i]);
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getCreateJobScript and getGenShowSQLText (case 49) each return their script or SQL
			// text as one wstring. The skeleton does not inspect its content or length.
			case 47 : // getCreateJobScript
			{
				try
				{
					java.lang.String __result = __servant.getCreateJobScript();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 48 : // getEnableQueryRewrite
			{
				try
				{
					java.lang.String __result = __servant.getEnableQueryRewrite();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 49 : // getGenShowSQLText
			{
				try
				{
					java.lang.String __result = __servant.getGenShowSQLText();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getGlobalQueryRewrite declares all three user exceptions, as do cases 65, 81 and 99.
			// The catches are separate, so each exception is written by its own helper.
			case 50 : // getGlobalQueryRewrite
			{
				try
				{
					boolean __result = __servant.getGlobalQueryRewrite();
					__out.write_boolean(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out, e);
					return true;
				}
			}
			// Cases 51 to 63 return the integer index settings of cases 5 to 17, in the same
			// order, each written as a 32-bit IDL long.
			case 51 : // getIndexFreeListGroups
			{
				try
				{
					int __result = __servant.getIndexFreeListGroups();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 52 : // getIndexFreeLists
			{
				try
				{
					int __result = __servant.getIndexFreeLists();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 53 : // getIndexIniExtent
			{
				try
				{
					int __result = __servant.getIndexIniExtent();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 54 : // getIndexIniExtentUnit
			{
				try
				{
					int __result = __servant.getIndexIniExtentUnit();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 55 : // getIndexIniTrans
			{
				try
				{
					int __result = __servant.getIndexIniTrans();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 56 : // getIndexMaxExtent
			{
				try
				{
					int __result = __servant.getIndexMaxExtent();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 57 : // getIndexMaxTrans
			{
				try
				{
					int __result = __servant.getIndexMaxTrans();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 58 : // getIndexMinExtent
			{
				try
				{
					int __result = __servant.getIndexMinExtent();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 59 : // getIndexNextExtent
			{
				try
				{
					int __result = __servant.getIndexNextExtent();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 60 : // getIndexNextExtentUnit
			{
				try
				{
					int __result = __servant.getIndexNextExtentUnit();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 61 : // getIndexPctFree
			{
				try
				{
					int __result = __servant.getIndexPctFree();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 62 : // getIndexPctIncrease
			{
				try
				{
					int __result = __servant.getIndexPctIncrease();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 63 : // getIndexPctUsed
			{
				try
				{
					int __result = __servant.getIndexPctUsed();
					__out.write_long(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getIndexTableSpace matches setIndexTableSpace in case 18; clearIndexTableSpace is
			// case 95.
			case 64 : // getIndexTableSpace
			{
				try
				{
					java.lang.String __result = __servant.getIndexTableSpace();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getLastAnalyzeDate declares VdbSQLException and VdbLostConnectionException as well
			// as VboInsufficientInitException. getLastRefreshDate in case 66 declares only the
			// last of these.
			case 65 : // getLastAnalyzeDate
			{
				try
				{
					java.lang.String __result = __servant.getLastAnalyzeDate();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 66 : // getLastRefreshDate
			{
				try
				{
					java.lang.String __result = __servant.getLastRefreshDate();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 67 : // getLinkName
			{
				try
				{
					java.lang.String __result = __servant.getLinkName();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// Getter and setter names differ here (setLocalRollback, getLocalRollbackSegment), as
			// they do for the master rollback pair of cases 23 and 70. Lookups by name must use
			// these exact strings.
			case 68 : // getLocalRollbackSegment
			{
				try
				{
					java.lang.String __result = __servant.getLocalRollbackSegment();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 69 : // getMasterOwner
			{
				try
				{
					java.lang.String __result = __servant.getMasterOwner();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 70 : // getMasterRollbackSegment
			{
				try
				{
					java.lang.String __result = __servant.getMasterRollbackSegment();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 71 : // getMasterTable
			{
				try
				{
					java.lang.String __result = __servant.getMasterTable();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 72 : // getNextDate
			{
				try
				{
					java.lang.String __result = __servant.getNextDate();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getNLSTimestampFormat is read-only at this interface: no interface-0 case sets it.
			case 73 : // getNLSTimestampFormat
			{
				try
				{
					java.lang.String __result = __servant.getNLSTimestampFormat();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getPassword writes the servant's string into the reply as a plain wstring, like
			// every other string result here.
			case 74 : // getPassword
			{
				try
				{
					java.lang.String __result = __servant.getPassword();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 75 : // getRefreshGroup
			{
				try
				{
					java.lang.String __result = __servant.getRefreshGroup();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 76 : // getRefreshMode
			{
				try
				{
					java.lang.String __result = __servant.getRefreshMode();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 77 : // getRefreshType
			{
				try
				{
					java.lang.String __result = __servant.getRefreshType();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getRole, getServiceName (case 80) and getUsername (case 90) have no setters among
			// the interface-0 operations; they only return strings.
			case 78 : // getRole
			{
				try
				{
					java.lang.String __result = __servant.getRole();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 79 : // getRowID
			{
				try
				{
					boolean __result = __servant.getRowID();
					__out.write_boolean(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 80 : // getServiceName
			{
				try
				{
					java.lang.String __result = __servant.getServiceName();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getStaleness is another of the four operations that declare all three user
			// exceptions.
			case 81 : // getStaleness
			{
				try
				{
					java.lang.String __result = __servant.getStaleness();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 82 : // getStartDate
			{
				try
				{
					java.lang.String __result = __servant.getStartDate();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 83 : // getSubQuery
			{
				try
				{
					java.lang.String __result = __servant.getSubQuery();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 84 : // getTablename
			{
				try
				{
					java.lang.String __result = __servant.getTablename();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 85 : // getTablespace
			{
				try
				{
					java.lang.String __result = __servant.getTablespace();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// isTemplate declares no user exception, so it has no try block; the boolean is
			// written as soon as the servant returns.
			case 86 : // isTemplate
			{
				{
					boolean __result = __servant.isTemplate();
					__out.write_boolean(__result);
					return false;
				}
			}
			case 87 : // getUpdateable
			{
				try
				{
					boolean __result = __servant.getUpdateable();
					__out.write_boolean(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getUpdatedLastRefreshDate declares only the two Vdb exceptions, while
			// getLastRefreshDate (case 66) declares only VboInsufficientInitException. A client
			// must expect different failures from the two.
			case 88 : // getUpdatedLastRefreshDate
			{
				try
				{
					java.lang.String __result = __servant.getUpdatedLastRefreshDate();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 89 : // getUpdateLog
			{
				try
				{
					java.lang.String __result = __servant.getUpdateLog();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 90 : // getUsername
			{
				try
				{
					java.lang.String __result = __servant.getUsername();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 91 : // getUsePrebuiltTable
			{
				try
				{
					boolean __result = __servant.getUsePrebuiltTable();
					__out.write_boolean(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// isIndexMaxExtentUnlimited is the getter for setIndexMaxExtentUnlimited in case 39;
			// both travel as booleans.
			case 92 : // isIndexMaxExtentUnlimited
			{
				try
				{
					boolean __result = __servant.isIndexMaxExtentUnlimited();
					__out.write_boolean(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// Like setUseMVStorageSettingForIndex in case 38, this operation declares no user
			// exception and so has no try block.
			case 93 : // useMVStorageSettingForIndex
			{
				{
					boolean __result = __servant.useMVStorageSettingForIndex();
					__out.write_boolean(__result);
					return false;
				}
			}
			// Cases 94 to 96 take no arguments and return nothing. Each declares only
			// VboInsufficientInitException, so a successful call leaves __out empty.
			case 94 : // setDefaultTableSpace
			{
				try
				{
					__servant.setDefaultTableSpace();
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 95 : // clearIndexTableSpace
			{
				try
				{
					__servant.clearIndexTableSpace();
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 96 : // clearLocalRollback
			{
				try
				{
					__servant.clearLocalRollback();
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
			}
			// analyze and considerFresh (case 98) take no arguments and declare only the two Vdb
			// exceptions.
			case 97 : // analyze
			{
				try
				{
					__servant.analyze();
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out, e);
					return true;
				}
			}
			case 98 : // considerFresh
			{
				try
				{
					__servant.considerFresh();
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out, e);
					return true;
				}
			}
			// getCompileState is the last interface-0 operation; 99 is the highest method_id
			// paired with interface 0 in _methods.
			case 99 : // getCompileState
			{
				try
				{
					java.lang.String __result = __servant.getCompileState();
					__out.write_wstring(__result);
					return false;
				}
				catch (oracle.sysman.vbo.VboInsufficientInitException e)
				{
					oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbSQLException e)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(__out, e);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException e)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(__out, e);
					return true;
				}
			}
		}
		// Reached only when __method has no case, such as 100 or a negative number. MARSHAL is
		// thrown and no reply data is written.
		throw new org.omg.CORBA.MARSHAL();
	}

	/** Routes a request to the _execute of the interface that declares the operation. */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer _method_pointer, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.OutputStream _output)
	{
		// interface_id follows the order of __ids: 0 is VbolOneSnapshotItem itself, and 1 to 5 are
		// its parents from VbosStorage down to ServerObject. The method_id is then interpreted by
		// that interface's own static _execute.
		switch (_method_pointer.interface_id) {
			case 0 : {
				// Interface 0 runs the static _execute above with this object as servant.
				return _execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 1 : {
				// For example, a pointer with interface_id 1 and method_id 3 is listed in _methods
				// as setIniExtent, and goes to the VbosStorage skeleton's static _execute as
				// method 3. Passing _this() compiles because VbolOneSnapshotItem is a subtype of
				// each parent interface.
				return oracle.sysman.vbo.vbos._VbosStorageImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 2 : {
				return oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 3 : {
				return oracle.sysman.vbo._VboDBObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 4 : {
				return oracle.sysman.vbo._VboObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
			case 5 : {
				// ServerObject is the last entry in __ids. Its operations, such as commit and
				// revert, are numbered 0 to 11 under interface 5.
				return oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase._execute(_this(),_method_pointer.method_id,_input,_output);
			}
		}
		// An interface_id outside 0 to 5 ends here with MARSHAL, just as an unknown method number
		// does in the static _execute.
		throw new org.omg.CORBA.MARSHAL();
	}

	/**
	 * Returns the static __ids array itself, not a copy, so every caller shares it; its order
	 * defines the interface_id numbers.
	 */
	public String[] _ids() {
		return __ids;
	}

	public org.omg.CORBA.portable.MethodPointer[] _methods() {
		// Each MethodPointer pairs an operation name with the interface_id and method_id read by
		// the two _execute switches, and a new array is built on each call. Entries run interface
		// by interface: 100 for interface 0, 62 for 1, 4 for 2, 16 for 3, 8 for 4 and 12 for 5.
		// Adding an operation needs an entry here and a matching case in the right switch.
		return new org.omg.CORBA.portable.MethodPointer[]{
			new org.omg.CORBA.portable.MethodPointer("setAnalyze", 0, 0),
			new org.omg.CORBA.portable.MethodPointer("setAttributes", 0, 1),
			new org.omg.CORBA.portable.MethodPointer("setBuildImmediate", 0, 2),
			new org.omg.CORBA.portable.MethodPointer("setCanUseLog", 0, 3),
			new org.omg.CORBA.portable.MethodPointer("setEnableQueryRewrite", 0, 4),
			new org.omg.CORBA.portable.MethodPointer("setIndexFreeListGroups", 0, 5),
			new org.omg.CORBA.portable.MethodPointer("setIndexFreeLists", 0, 6),
			new org.omg.CORBA.portable.MethodPointer("setIndexIniExtent", 0, 7),
			new org.omg.CORBA.portable.MethodPointer("setIndexIniExtentUnit", 0, 8),
			new org.omg.CORBA.portable.MethodPointer("setIndexIniTrans", 0, 9),
			new org.omg.CORBA.portable.MethodPointer("setIndexMaxExtent", 0, 10),
			new org.omg.CORBA.portable.MethodPointer("setIndexMaxTrans", 0, 11),
			new org.omg.CORBA.portable.MethodPointer("setIndexMinExtent", 0, 12),
			new org.omg.CORBA.portable.MethodPointer("setIndexNextExtent", 0, 13),
			new org.omg.CORBA.portable.MethodPointer("setIndexNextExtentUnit", 0, 14),
			new org.omg.CORBA.portable.MethodPointer("setIndexPctFree", 0, 15),
			new org.omg.CORBA.portable.MethodPointer("setIndexPctIncrease", 0, 16),
			new org.omg.CORBA.portable.MethodPointer("setIndexPctUsed", 0, 17),
			new org.omg.CORBA.portable.MethodPointer("setIndexTableSpace", 0, 18),
			new org.omg.CORBA.portable.MethodPointer("setLastRefreshDate", 0, 19),
			new org.omg.CORBA.portable.MethodPointer("setLinkName", 0, 20),
			new org.omg.CORBA.portable.MethodPointer("setLocalRollback", 0, 21),
			new org.omg.CORBA.portable.MethodPointer("setMasterOwner", 0, 22),
			new org.omg.CORBA.portable.MethodPointer("setMasterRollback", 0, 23),
			new org.omg.CORBA.portable.MethodPointer("setMasterTable", 0, 24),
			new org.omg.CORBA.portable.MethodPointer("setNextDate", 0, 25),
			new org.omg.CORBA.portable.MethodPointer("setRefreshGroup", 0, 26),
			new org.omg.CORBA.portable.MethodPointer("setRefreshMode", 0, 27),
			new org.omg.CORBA.portable.MethodPointer("setRefreshType", 0, 28),
			new org.omg.CORBA.portable.MethodPointer("setRowID", 0, 29),
			new org.omg.CORBA.portable.MethodPointer("setStartDate", 0, 30),
			new org.omg.CORBA.portable.MethodPointer("setSubQuery", 0, 31),
			new org.omg.CORBA.portable.MethodPointer("setTableName", 0, 32),
			new org.omg.CORBA.portable.MethodPointer("setTablespace", 0, 33),
			new org.omg.CORBA.portable.MethodPointer("setUpdateable", 0, 34),
			new org.omg.CORBA.portable.MethodPointer("setUpdateLog", 0, 35),
			new org.omg.CORBA.portable.MethodPointer("setUsePrebuiltTable", 0, 36),
			new org.omg.CORBA.portable.MethodPointer("setUseIndex", 0, 37),
			new org.omg.CORBA.portable.MethodPointer("setUseMVStorageSettingForIndex", 0, 38),
			new org.omg.CORBA.portable.MethodPointer("setIndexMaxExtentUnlimited", 0, 39),
			new org.omg.CORBA.portable.MethodPointer("refresh", 0, 40),
			new org.omg.CORBA.portable.MethodPointer("getRefreshSQL", 0, 41),
			new org.omg.CORBA.portable.MethodPointer("compile", 0, 42),
			new org.omg.CORBA.portable.MethodPointer("getAnalyzeSQL", 0, 43),
			new org.omg.CORBA.portable.MethodPointer("getBuildImmediate", 0, 44),
			new org.omg.CORBA.portable.MethodPointer("getCanUseLog", 0, 45),
			new org.omg.CORBA.portable.MethodPointer("getCapabilities", 0, 46),
			new org.omg.CORBA.portable.MethodPointer("getCreateJobScript", 0, 47),
			new org.omg.CORBA.portable.MethodPointer("getEnableQueryRewrite", 0, 48),
			new org.omg.CORBA.portable.MethodPointer("getGenShowSQLText", 0, 49),
			new org.omg.CORBA.portable.MethodPointer("getGlobalQueryRewrite", 0, 50),
			new org.omg.CORBA.portable.MethodPointer("getIndexFreeListGroups", 0, 51),
			new org.omg.CORBA.portable.MethodPointer("getIndexFreeLists", 0, 52),
			new org.omg.CORBA.portable.MethodPointer("getIndexIniExtent", 0, 53),
			new org.omg.CORBA.portable.MethodPointer("getIndexIniExtentUnit", 0, 54),
			new org.omg.CORBA.portable.MethodPointer("getIndexIniTrans", 0, 55),
			new org.omg.CORBA.portable.MethodPointer("getIndexMaxExtent", 0, 56),
			new org.omg.CORBA.portable.MethodPointer("getIndexMaxTrans", 0, 57),
			new org.omg.CORBA.portable.MethodPointer("getIndexMinExtent", 0, 58),
			new org.omg.CORBA.portable.MethodPointer("getIndexNextExtent", 0, 59),
			new org.omg.CORBA.portable.MethodPointer("getIndexNextExtentUnit", 0, 60),
			new org.omg.CORBA.portable.MethodPointer("getIndexPctFree", 0, 61),
			new org.omg.CORBA.portable.MethodPointer("getIndexPctIncrease", 0, 62),
			new org.omg.CORBA.portable.MethodPointer("getIndexPctUsed", 0, 63),
			new org.omg.CORBA.portable.MethodPointer("getIndexTableSpace", 0, 64),
			new org.omg.CORBA.portable.MethodPointer("getLastAnalyzeDate", 0, 65),
			new org.omg.CORBA.portable.MethodPointer("getLastRefreshDate", 0, 66),
			new org.omg.CORBA.portable.MethodPointer("getLinkName", 0, 67),
			new org.omg.CORBA.portable.MethodPointer("getLocalRollbackSegment", 0, 68),
			new org.omg.CORBA.portable.MethodPointer("getMasterOwner", 0, 69),
			new org.omg.CORBA.portable.MethodPointer("getMasterRollbackSegment", 0, 70),
			new org.omg.CORBA.portable.MethodPointer("getMasterTable", 0, 71),
			new org.omg.CORBA.portable.MethodPointer("getNextDate", 0, 72),
			new org.omg.CORBA.portable.MethodPointer("getNLSTimestampFormat", 0, 73),
			new org.omg.CORBA.portable.MethodPointer("getPassword", 0, 74),
			new org.omg.CORBA.portable.MethodPointer("getRefreshGroup", 0, 75),
			new org.omg.CORBA.portable.MethodPointer("getRefreshMode", 0, 76),
			new org.omg.CORBA.portable.MethodPointer("getRefreshType", 0, 77),
			new org.omg.CORBA.portable.MethodPointer("getRole", 0, 78),
			new org.omg.CORBA.portable.MethodPointer("getRowID", 0, 79),
			new org.omg.CORBA.portable.MethodPointer("getServiceName", 0, 80),
			new org.omg.CORBA.portable.MethodPointer("getStaleness", 0, 81),
			new org.omg.CORBA.portable.MethodPointer("getStartDate", 0, 82),
			new org.omg.CORBA.portable.MethodPointer("getSubQuery", 0, 83),
			new org.omg.CORBA.portable.MethodPointer("getTablename", 0, 84),
			new org.omg.CORBA.portable.MethodPointer("getTablespace", 0, 85),
			new org.omg.CORBA.portable.MethodPointer("isTemplate", 0, 86),
			new org.omg.CORBA.portable.MethodPointer("getUpdateable", 0, 87),
			new org.omg.CORBA.portable.MethodPointer("getUpdatedLastRefreshDate", 0, 88),
			new org.omg.CORBA.portable.MethodPointer("getUpdateLog", 0, 89),
			new org.omg.CORBA.portable.MethodPointer("getUsername", 0, 90),
			new org.omg.CORBA.portable.MethodPointer("getUsePrebuiltTable", 0, 91),
			new org.omg.CORBA.portable.MethodPointer("isIndexMaxExtentUnlimited", 0, 92),
			new org.omg.CORBA.portable.MethodPointer("useMVStorageSettingForIndex", 0, 93),
			new org.omg.CORBA.portable.MethodPointer("setDefaultTableSpace", 0, 94),
			new org.omg.CORBA.portable.MethodPointer("clearIndexTableSpace", 0, 95),
			new org.omg.CORBA.portable.MethodPointer("clearLocalRollback", 0, 96),
			new org.omg.CORBA.portable.MethodPointer("analyze", 0, 97),
			new org.omg.CORBA.portable.MethodPointer("considerFresh", 0, 98),
			new org.omg.CORBA.portable.MethodPointer("getCompileState", 0, 99),
			new org.omg.CORBA.portable.MethodPointer("availStorageParams", 1, 0),
			new org.omg.CORBA.portable.MethodPointer("isPartitioned", 1, 1),
			new org.omg.CORBA.portable.MethodPointer("getIniExtent", 1, 2),
			new org.omg.CORBA.portable.MethodPointer("setIniExtent", 1, 3),
			new org.omg.CORBA.portable.MethodPointer("getIniExtentUnit", 1, 4),
			new org.omg.CORBA.portable.MethodPointer("setIniExtentUnit", 1, 5),
			new org.omg.CORBA.portable.MethodPointer("getNextExtent", 1, 6),
			new org.omg.CORBA.portable.MethodPointer("setNextExtent", 1, 7),
			new org.omg.CORBA.portable.MethodPointer("getNextExtentUnit", 1, 8),
			new org.omg.CORBA.portable.MethodPointer("setNextExtentUnit", 1, 9),
			new org.omg.CORBA.portable.MethodPointer("getPctIncrease", 1, 10),
			new org.omg.CORBA.portable.MethodPointer("setPctIncrease", 1, 11),
			new org.omg.CORBA.portable.MethodPointer("getMinExtent", 1, 12),
			new org.omg.CORBA.portable.MethodPointer("setMinExtent", 1, 13),
			new org.omg.CORBA.portable.MethodPointer("isMaxExtentUnlimited", 1, 14),
			new org.omg.CORBA.portable.MethodPointer("setMaxExtentUnlimited", 1, 15),
			new org.omg.CORBA.portable.MethodPointer("getMaxExtent", 1, 16),
			new org.omg.CORBA.portable.MethodPointer("setMaxExtent", 1, 17),
			new org.omg.CORBA.portable.MethodPointer("getPctFree", 1, 18),
			new org.omg.CORBA.portable.MethodPointer("setPctFree", 1, 19),
			new org.omg.CORBA.portable.MethodPointer("getPctUsed", 1, 20),
			new org.omg.CORBA.portable.MethodPointer("setPctUsed", 1, 21),
			new org.omg.CORBA.portable.MethodPointer("getIniTrans", 1, 22),
			new org.omg.CORBA.portable.MethodPointer("setIniTrans", 1, 23),
			new org.omg.CORBA.portable.MethodPointer("getMaxTrans", 1, 24),
			new org.omg.CORBA.portable.MethodPointer("setMaxTrans", 1, 25),
			new org.omg.CORBA.portable.MethodPointer("getFreeLists", 1, 26),
			new org.omg.CORBA.portable.MethodPointer("setFreeLists", 1, 27),
			new org.omg.CORBA.portable.MethodPointer("getFreeListGroups", 1, 28),
			new org.omg.CORBA.portable.MethodPointer("setFreeListGroups", 1, 29),
			new org.omg.CORBA.portable.MethodPointer("getBufferPool", 1, 30),
			new org.omg.CORBA.portable.MethodPointer("setBufferPool", 1, 31),
			new org.omg.CORBA.portable.MethodPointer("getPrefixLen", 1, 32),
			new org.omg.CORBA.portable.MethodPointer("setPrefixLen", 1, 33),
			new org.omg.CORBA.portable.MethodPointer("isCompressionEnabled", 1, 34),
			new org.omg.CORBA.portable.MethodPointer("setCompressionEnabled", 1, 35),
			new org.omg.CORBA.portable.MethodPointer("isCompressionChanged", 1, 36),
			new org.omg.CORBA.portable.MethodPointer("setCompressionChanged", 1, 37),
			new org.omg.CORBA.portable.MethodPointer("isPrefixLenDefault", 1, 38),
			new org.omg.CORBA.portable.MethodPointer("setPrefixLenDefault", 1, 39),
			new org.omg.CORBA.portable.MethodPointer("isParallel", 1, 40),
			new org.omg.CORBA.portable.MethodPointer("setParallel", 1, 41),
			new org.omg.CORBA.portable.MethodPointer("isDegreeDefault", 1, 42),
			new org.omg.CORBA.portable.MethodPointer("setDegreeDefault", 1, 43),
			new org.omg.CORBA.portable.MethodPointer("getDegree", 1, 44),
			new org.omg.CORBA.portable.MethodPointer("setDegree", 1, 45),
			new org.omg.CORBA.portable.MethodPointer("isInstancesDefault", 1, 46),
			new org.omg.CORBA.portable.MethodPointer("setInstancesDefault", 1, 47),
			new org.omg.CORBA.portable.MethodPointer("getInstances", 1, 48),
			new org.omg.CORBA.portable.MethodPointer("setInstances", 1, 49),
			new org.omg.CORBA.portable.MethodPointer("getForceRebuild", 1, 50),
			new org.omg.CORBA.portable.MethodPointer("setForceRebuild", 1, 51),
			new org.omg.CORBA.portable.MethodPointer("getListOfMatchingAttributesIDL", 1, 52),
			new org.omg.CORBA.portable.MethodPointer("getOverrideDefaultLogging", 1, 53),
			new org.omg.CORBA.portable.MethodPointer("setOverrideDefaultLogging", 1, 54),
			new org.omg.CORBA.portable.MethodPointer("isLogging", 1, 55),
			new org.omg.CORBA.portable.MethodPointer("setLogging", 1, 56),
			new org.omg.CORBA.portable.MethodPointer("isCache", 1, 57),
			new org.omg.CORBA.portable.MethodPointer("setCache", 1, 58),
			new org.omg.CORBA.portable.MethodPointer("getDefaultMaxExtentValue", 1, 59),
			new org.omg.CORBA.portable.MethodPointer("isMonitoring", 1, 60),
			new org.omg.CORBA.portable.MethodPointer("setMonitoring", 1, 61),
			new org.omg.CORBA.portable.MethodPointer("getSchemaName", 2, 0),
			new org.omg.CORBA.portable.MethodPointer("setSchemaName", 2, 1),
			new org.omg.CORBA.portable.MethodPointer("getObjectName", 2, 2),
			new org.omg.CORBA.portable.MethodPointer("setObjectName", 2, 3),
			new org.omg.CORBA.portable.MethodPointer("getSQLText", 3, 0),
			new org.omg.CORBA.portable.MethodPointer("getDefinitionText", 3, 1),
			new org.omg.CORBA.portable.MethodPointer("getDBName", 3, 2),
			new org.omg.CORBA.portable.MethodPointer("getDBUsername", 3, 3),
			new org.omg.CORBA.portable.MethodPointer("getDBVersion", 3, 4),
			new org.omg.CORBA.portable.MethodPointer("compareDBVersionTo", 3, 5),
			new org.omg.CORBA.portable.MethodPointer("getDBProductOption", 3, 6),
			new org.omg.CORBA.portable.MethodPointer("executeQuery", 3, 7),
			new org.omg.CORBA.portable.MethodPointer("executeQueryWithBinds", 3, 8),
			new org.omg.CORBA.portable.MethodPointer("doValidate", 3, 9),
			new org.omg.CORBA.portable.MethodPointer("isOptionSupported", 3, 10),
			new org.omg.CORBA.portable.MethodPointer("userHasSYSDBAPrivilege", 3, 11),
			new org.omg.CORBA.portable.MethodPointer("hasAdditionalDbappsPrivs", 3, 12),
			new org.omg.CORBA.portable.MethodPointer("generateReport", 3, 13),
			new org.omg.CORBA.portable.MethodPointer("setSession", 3, 14),
			new org.omg.CORBA.portable.MethodPointer("getCORBASession", 3, 15),
			new org.omg.CORBA.portable.MethodPointer("init", 4, 0),
			new org.omg.CORBA.portable.MethodPointer("reinit", 4, 1),
			new org.omg.CORBA.portable.MethodPointer("updateDataSource", 4, 2),
			new org.omg.CORBA.portable.MethodPointer("removeFromDataSource", 4, 3),
			new org.omg.CORBA.portable.MethodPointer("sameBaseObject", 4, 4),
			new org.omg.CORBA.portable.MethodPointer("useSimpleDiff", 4, 5),
			new org.omg.CORBA.portable.MethodPointer("getObjectMods", 4, 6),
			new org.omg.CORBA.portable.MethodPointer("applyDiffs", 4, 7),
			new org.omg.CORBA.portable.MethodPointer("initialize", 5, 0),
			new org.omg.CORBA.portable.MethodPointer("reinitialize", 5, 1),
			new org.omg.CORBA.portable.MethodPointer("revert", 5, 2),
			new org.omg.CORBA.portable.MethodPointer("commit", 5, 3),
			new org.omg.CORBA.portable.MethodPointer("remove", 5, 4),
			new org.omg.CORBA.portable.MethodPointer("getRemoveWarning", 5, 5),
			new org.omg.CORBA.portable.MethodPointer("isCreating", 5, 6),
			new org.omg.CORBA.portable.MethodPointer("isModified", 5, 7),
			new org.omg.CORBA.portable.MethodPointer("setName", 5, 8),
			new org.omg.CORBA.portable.MethodPointer("getName", 5, 9),
			new org.omg.CORBA.portable.MethodPointer("sameDataSourceObject", 5, 10),
			new org.omg.CORBA.portable.MethodPointer("cleanUp", 5, 11),
		};
	}

	/**
	 * Returns the skeleton itself as the servant, so both _execute methods call operations on this
	 * object; their bodies come from a concrete subclass.
	 */
	public oracle.sysman.vbo.vbol.VbolOneSnapshotItem _this() {
		return this;
	}
}
