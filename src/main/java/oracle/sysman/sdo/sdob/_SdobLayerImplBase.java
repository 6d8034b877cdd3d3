/*
 * Serves remote calls on a spatial layer object by turning request streams into calls on the
 * servant, and the servant's results into reply streams. _methods() maps each operation name to an
 * interface number and a method number. The instance _execute uses the interface number to choose
 * between the static _execute of this skeleton and those of the four base skeletons. Each case of
 * the static _execute reads its arguments in parameter order and calls the servant. It then writes
 * either the result or the user exception it caught into the reply. The class is abstract and
 * defines none of the SdobLayer operations itself, so a subclass must supply them.
 */
package oracle.sysman.sdo.sdob;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfo;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobColumnInfoHelper;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobGeometryInfoHelper;
import oracle.sysman.sdo.sdob.SdobLayerPackage.SdobInitializeInfoHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosSdoDimInfo;
import oracle.sysman.vbo.vbos.VbosSdoDimInfoHelper;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedException;
import oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper;
import oracle.sysman.vbo.vbos.VbosSdoPoint;
import oracle.sysman.vbo.vbos.VbosSdoPointHelper;
import oracle.sysman.vbo.vbos.VbosSdoRectangleHelper;
import oracle.sysman.vbo.vbos._VbosSchemaObjectImplBase;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Skeleton of the spatial layer server object: _methods() names each operation with its
 * interface and method number, and _execute reads the arguments of a call, runs it on the
 * servant and writes its result, or the user exception it raised, into the reply.
 */
public abstract class _SdobLayerImplBase extends Skeleton implements SdobLayer
{
	/**
	 * Repository ids from this interface down to the base; the interface numbers of _methods()
	 * are positions in this list.
	 */
	private static String[] __ids = {"IDL:oracle/sysman/sdo/sdob/SdobLayer:1.0", "IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", "IDL:oracle/sysman/vbo/VboDBObject:1.0", "IDL:oracle/sysman/vbo/VboObject:1.0", "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	public _SdobLayerImplBase()
	{
	}

	protected _SdobLayerImplBase(String name)
	{
		super(name);
	}

	/**
	 * Dispatches a call of this interface's own operations; returns true when a user exception
	 * was written to the reply instead of a result.
	 */
	public static boolean _execute(SdobLayer target, int methodId, InputStream input, OutputStream output)
	{
		// methodId is the second number of a MethodPointer whose interface number is 0, so the
		// case labels 0 to 30 must stay equal to the numbers listed in _methods(). A case that
		// reads arguments must take them in the same order, and with the same CDR types, that the
		// stub writes them.
		switch (methodId)
		{
		// The servant call runs before anything is written. If it throws, no part of the result is
		// in the reply, and the reply holds only the exception body.
		case 0:
			try
			{
				output.write_wstring(target.getTableName());
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		// Setters read one argument and write nothing on success, so the reply body for a false
		// return is empty.
		case 1:
			try
			{
				String arg0 = input.read_wstring();
				target.setTableName(arg0);
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 2:
			try
			{
				output.write_wstring(target.getColumnName());
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 3:
			try
			{
				String arg0 = input.read_wstring();
				target.setColumnName(arg0);
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		// The boolean result goes out as a single CORBA boolean, which the stub reads back with
		// read_boolean.
		case 4:
			try
			{
				output.write_boolean(target.getPointOnly());
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 5:
			try
			{
				boolean arg0 = input.read_boolean();
				target.setPointOnly(arg0);
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		// The flag is read and passed to the servant unchanged; the skeleton attaches no meaning
		// to it.
		case 6:
			try
			{
				boolean arg0 = input.read_boolean();
				target.setIsPre9i(arg0);
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 7:
			try
			{
				// A CORBA long is 32 bits wide, the same as a Java int, so every srid value
				// crosses without loss.
				int arg0 = input.read_long();
				target.setTransformSrid(arg0);
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 8:
			try
			{
				output.write_long(target.getSrid());
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		// For getGeodeticSrid only VbosSdoMethodFailedException is caught and written, and the
		// stub likewise recognises only that exception id for this operation.
		case 9:
			try
			{
				output.write_long(target.getGeodeticSrid());
				return false;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 10:
			try
			{
				VbosSdoDimInfo[] result = target.getDimInfo();
				// A sequence goes out as a long element count followed by each element. For
				// example, two dimension entries give the count 2 and then two VbosSdoDimInfo
				// bodies, and the stub sizes its array from that count.
				output.write_long(result.length);
				for (int i = 0; i < result.length; i++)
					VbosSdoDimInfoHelper.write(output, result[i]);
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		// Cases 11 to 14 are the only ones here that can report all three user exceptions. Each
		// catch writes the exception body with its own helper, so the client can match it by
		// repository id.
		case 11:
			try
			{
				VbosSdoRectangleHelper.write(output, target.getExtent());
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VboInitFailureException e)
			{
				VboInitFailureExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 12:
			try
			{
				// The text arrives as a wide string and is handed to the servant unchanged.
				String arg0 = input.read_wstring();
				VbosSdoRectangleHelper.write(output, target.getBoundingRectangle(arg0));
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VboInitFailureException e)
			{
				VboInitFailureExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 13:
			try
			{
				String[] result = target.getAllUnits();
				// An empty unit list still writes its count of 0, so the client reads an empty
				// array and no elements.
				output.write_long(result.length);
				for (int i = 0; i < result.length; i++)
					output.write_wstring(result[i]);
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VboInitFailureException e)
			{
				VboInitFailureExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 14:
			try
			{
				SdobColumnInfo[] result = target.getColumns();
				output.write_long(result.length);
				for (int i = 0; i < result.length; i++)
					SdobColumnInfoHelper.write(output, result[i]);
				return false;
			}
			catch (VboInsufficientInitException e)
			{
				VboInsufficientInitExceptionHelper.write(output, e);
				return true;
			}
			catch (VboInitFailureException e)
			{
				VboInitFailureExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		// getIndexName and canOperateOnIndex report VboInitFailureException where the earlier
		// getters report VboInsufficientInitException.
		case 15:
			try
			{
				output.write_wstring(target.getIndexName());
				return false;
			}
			catch (VboInitFailureException e)
			{
				VboInitFailureExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 16:
			try
			{
				output.write_boolean(target.canOperateOnIndex());
				return false;
			}
			catch (VboInitFailureException e)
			{
				VboInitFailureExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		// Cases 17 to 25 return nothing on success, and each of them catches only
		// VbosSdoMethodFailedException. Points arrive as VbosSdoPoint structs decoded by their
		// helper.
		case 17:
			try
			{
				VbosSdoPoint arg0 = VbosSdoPointHelper.read(input);
				target.initializePoint(arg0);
				return false;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 18:
			try
			{
				// corner is read before oppositeCorner, the order in which the stub writes them,
				// so the servant gets the arguments in their declared roles.
				VbosSdoPoint arg0 = VbosSdoPointHelper.read(input);
				VbosSdoPoint arg1 = VbosSdoPointHelper.read(input);
				target.initializeRectangle(arg0, arg1);
				return false;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 19:
			try
			{
				// The three points are read in parameter order, first, second, then third.
				VbosSdoPoint arg0 = VbosSdoPointHelper.read(input);
				VbosSdoPoint arg1 = VbosSdoPointHelper.read(input);
				VbosSdoPoint arg2 = VbosSdoPointHelper.read(input);
				target.initializeCircle(arg0, arg1, arg2);
				return false;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 20:
			try
			{
				// A polygon with four vertices arrives as the count 4 followed by four point
				// bodies.
				VbosSdoPoint[] arg0 = readPoints(input);
				target.initializePolygon(arg0);
				return false;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 21:
			try
			{
				// Two wide strings in order, the key column and then the key value. Reading them
				// the other way round would still decode, but would swap their roles.
				String arg0 = input.read_wstring();
				String arg1 = input.read_wstring();
				target.initializeGeometry(arg0, arg1);
				return false;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 22:
			try
			{
				target.initializeFilterQuery();
				return false;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 23:
			try
			{
				String arg0 = input.read_wstring();
				target.initializeRelateQuery(arg0);
				return false;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 24:
			try
			{
				// The arguments are read as a double, a wide string and a boolean, in the order
				// the stub writes distance, units and filterOnly. Reading them in any other order
				// would misalign every later item in the stream.
				double arg0 = input.read_double();
				String arg1 = input.read_wstring();
				boolean arg2 = input.read_boolean();
				target.initializeDistanceQuery(arg0, arg1, arg2);
				return false;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 25:
			try
			{
				// The count arrives as a CORBA long and is passed through unchanged.
				int arg0 = input.read_long();
				target.initializeNeighborQuery(arg0);
				return false;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 26:
			try
			{
				// The reply body is an SdobInitializeInfo struct, sent as srid, then the geodetic
				// flag, then the bounds rectangle by SdobInitializeInfoHelper.
				SdobInitializeInfoHelper.write(output, target.executeWindowQuery());
				return false;
			}
			catch (VboInitFailureException e)
			{
				VboInitFailureExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 27:
			try
			{
				SdobInitializeInfoHelper.write(output, target.initializeGeometryList());
				return false;
			}
			catch (VboInitFailureException e)
			{
				VboInitFailureExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		// This case returns the same struct as cases 26 and 27, but it catches only
		// VbosSdoMethodFailedException.
		case 28:
			try
			{
				String arg0 = input.read_wstring();
				String arg1 = input.read_wstring();
				SdobInitializeInfoHelper.write(output, target.initializeSelectedGeometry(arg0, arg1));
				return false;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 29:
			try
			{
				// Two longs are read in order, the maximum row count and then the list size,
				// matching the stub's maxRows and listSize.
				int arg0 = input.read_long();
				int arg1 = input.read_long();
				target.initializeSomeGeometriesQuery(arg0, arg1);
				return false;
			}
			catch (VboInitFailureException e)
			{
				VboInitFailureExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		case 30:
			try
			{
				// Each call writes exactly one SdobGeometryInfo body, marshalled by its helper.
				SdobGeometryInfoHelper.write(output, target.getNextGeometryList());
				return false;
			}
			catch (VboInitFailureException e)
			{
				VboInitFailureExceptionHelper.write(output, e);
				return true;
			}
			catch (VbosSdoMethodFailedException e)
			{
				VbosSdoMethodFailedExceptionHelper.write(output, e);
				return true;
			}
		// A method number outside 0 to 30 raises MARSHAL, a system exception, so no boolean is
		// returned for it.
		default:
			throw new MARSHAL();
		}
	}

	/**
	 * Reads a point sequence: a long count, then that many VbosSdoPoint bodies. The array is
	 * allocated from the count before any element is read, and a count of 0 gives an empty array.
	 */
	private static VbosSdoPoint[] readPoints(InputStream input)
	{
		VbosSdoPoint[] points = new VbosSdoPoint[input.read_long()];
		for (int i = 0; i < points.length; i++)
			points[i] = VbosSdoPointHelper.read(input);
		return points;
	}

	public boolean _execute(MethodPointer pointer, InputStream input, OutputStream output)
	{
		// The interface number is a position in __ids. Number 0 runs this interface's 31
		// operations. Numbers 1 to 4 pass the call to the static _execute of the matching base
		// skeleton, with this object as the target, so inherited operations run on the same
		// servant.
		switch (pointer.interface_id)
		{
		case 0:
			return _execute(this._this(), pointer.method_id, input, output);
		case 1:
			return _VbosSchemaObjectImplBase._execute(this._this(), pointer.method_id, input, output);
		case 2:
			return _VboDBObjectImplBase._execute(this._this(), pointer.method_id, input, output);
		case 3:
			return _VboObjectImplBase._execute(this._this(), pointer.method_id, input, output);
		case 4:
			return _ServerObjectImplBase._execute(this._this(), pointer.method_id, input, output);
		default:
			// An interface number past the five entries of __ids is treated as a marshalling
			// error.
			throw new MARSHAL();
		}
	}

	public String[] _ids()
	{
		return __ids;
	}

	/**
	 * Builds a new table on each call. Each entry pairs an operation name, as the stub passes it
	 * to _request, with the interface number and method number that the _execute methods switch
	 * on. For example, getExtent maps to (0, 11), the case that writes a rectangle, and
	 * getSchemaName maps to (1, 0), which the VbosSchemaObject skeleton handles. Renumbering an
	 * entry without moving its case sends calls to the wrong code.
	 */
	public MethodPointer[] _methods()
	{
		return new MethodPointer[] {
			new MethodPointer("getTableName", 0, 0),
			new MethodPointer("setTableName", 0, 1),
			new MethodPointer("getColumnName", 0, 2),
			new MethodPointer("setColumnName", 0, 3),
			new MethodPointer("getPointOnly", 0, 4),
			new MethodPointer("setPointOnly", 0, 5),
			new MethodPointer("setIsPre9i", 0, 6),
			new MethodPointer("setTransformSrid", 0, 7),
			new MethodPointer("getSrid", 0, 8),
			new MethodPointer("getGeodeticSrid", 0, 9),
			new MethodPointer("getDimInfo", 0, 10),
			new MethodPointer("getExtent", 0, 11),
			new MethodPointer("getBoundingRectangle", 0, 12),
			new MethodPointer("getAllUnits", 0, 13),
			new MethodPointer("getColumns", 0, 14),
			new MethodPointer("getIndexName", 0, 15),
			new MethodPointer("canOperateOnIndex", 0, 16),
			new MethodPointer("initializePoint", 0, 17),
			new MethodPointer("initializeRectangle", 0, 18),
			new MethodPointer("initializeCircle", 0, 19),
			new MethodPointer("initializePolygon", 0, 20),
			new MethodPointer("initializeGeometry", 0, 21),
			new MethodPointer("initializeFilterQuery", 0, 22),
			new MethodPointer("initializeRelateQuery", 0, 23),
			new MethodPointer("initializeDistanceQuery", 0, 24),
			new MethodPointer("initializeNeighborQuery", 0, 25),
			new MethodPointer("executeWindowQuery", 0, 26),
			new MethodPointer("initializeGeometryList", 0, 27),
			new MethodPointer("initializeSelectedGeometry", 0, 28),
			new MethodPointer("initializeSomeGeometriesQuery", 0, 29),
			new MethodPointer("getNextGeometryList", 0, 30),
			new MethodPointer("getSchemaName", 1, 0),
			new MethodPointer("setSchemaName", 1, 1),
			new MethodPointer("getObjectName", 1, 2),
			new MethodPointer("setObjectName", 1, 3),
			new MethodPointer("getSQLText", 2, 0),
			new MethodPointer("getDefinitionText", 2, 1),
			new MethodPointer("getDBName", 2, 2),
			new MethodPointer("getDBUsername", 2, 3),
			new MethodPointer("getDBVersion", 2, 4),
			new MethodPointer("compareDBVersionTo", 2, 5),
			new MethodPointer("getDBProductOption", 2, 6),
			new MethodPointer("executeQuery", 2, 7),
			new MethodPointer("executeQueryWithBinds", 2, 8),
			new MethodPointer("doValidate", 2, 9),
			new MethodPointer("isOptionSupported", 2, 10),
			new MethodPointer("userHasSYSDBAPrivilege", 2, 11),
			new MethodPointer("hasAdditionalDbappsPrivs", 2, 12),
			new MethodPointer("generateReport", 2, 13),
			new MethodPointer("setSession", 2, 14),
			new MethodPointer("getCORBASession", 2, 15),
			new MethodPointer("init", 3, 0),
			new MethodPointer("reinit", 3, 1),
			new MethodPointer("updateDataSource", 3, 2),
			new MethodPointer("removeFromDataSource", 3, 3),
			new MethodPointer("sameBaseObject", 3, 4),
			new MethodPointer("useSimpleDiff", 3, 5),
			new MethodPointer("getObjectMods", 3, 6),
			new MethodPointer("applyDiffs", 3, 7),
			new MethodPointer("initialize", 4, 0),
			new MethodPointer("reinitialize", 4, 1),
			new MethodPointer("revert", 4, 2),
			new MethodPointer("commit", 4, 3),
			new MethodPointer("remove", 4, 4),
			new MethodPointer("getRemoveWarning", 4, 5),
			new MethodPointer("isCreating", 4, 6),
			new MethodPointer("isModified", 4, 7),
			new MethodPointer("setName", 4, 8),
			new MethodPointer("getName", 4, 9),
			new MethodPointer("sameDataSourceObject", 4, 10),
			new MethodPointer("cleanUp", 4, 11)
		};
	}

	/**
	 * Returns this object itself, which both dispatch levels use as the call target.
	 */
	public SdobLayer _this()
	{
		return this;
	}

	/**
	 * If the base toString raises a CORBA SystemException, a fixed text naming the interface is
	 * returned instead.
	 */
	public String toString()
	{
		try
		{
			return super.toString();
		}
		catch (SystemException e)
		{
			return "Unbound instance of " + "oracle.sysman.sdo.sdob.SdobLayer";
		}
	}
}
