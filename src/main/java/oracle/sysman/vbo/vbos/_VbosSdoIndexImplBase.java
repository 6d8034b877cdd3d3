/*
 * Server-side skeleton for the VbosSdoIndex CORBA interface: the ORB hands each incoming request
 * to the instance `_execute` with a MethodPointer taken from `_methods()`. Its interface_id picks
 * which interface's static dispatcher runs, and its method_id picks the case inside that
 * dispatcher. Each case reads the arguments from the request stream in declared order and calls
 * the matching abstract operation on `_this()`. On success it writes the result to the reply; a
 * declared user exception is instead marshalled through its Helper. Concrete subclasses supply
 * every abstract operation. The positions in `__ids`, the pairs in `_methods()` and the switch
 * cases must stay in step, or requests reach the wrong operation.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.portable.MethodPointer;

/**
 * Abstract skeleton that subclasses extend to become a VbosSdoIndex servant; it holds no request
 * state of its own, so each dispatch works only on the streams it is given.
 */
abstract public class _VbosSdoIndexImplBase extends com
		.inprise.vbroker.CORBA.portable.Skeleton implements oracle.sysman
		.vbo.vbos.VbosSdoIndex {

	protected oracle.sysman.vbo.vbos.VbosSdoIndex _wrapper = null;

	/**
	 * Leaves the servant unnamed; `toString` falls back to a fixed text if the base cannot
	 * describe the object.
	 */
	public _VbosSdoIndexImplBase() {
	}

	/**
	 * Named variant for servants that need an object name; the name goes to the Skeleton base
	 * unchanged and is not kept here.
	 */
	protected _VbosSdoIndexImplBase(String p_name) {
		super(p_name);
	}

	// Dispatches a VbosSdoIndex operation by method id; returns true when a
	// user exception was written to the reply instead of a result.
	public static boolean _execute(oracle.sysman.vbo.vbos
			.VbosSdoIndex this_object ,int $method, 
		org.omg.CORBA.portable.InputStream in, 
			org.omg.CORBA.portable.OutputStream out)  {
	
		// `$method` is the third number of a `_methods()` entry whose interface index is 0. For
		// example, "getTilingLevel" is registered as (0, 4) and lands in case 4. Renumbering a
		// case without changing the table routes requests to the wrong operation.
		switch ($method) {
		
		// Setters follow one shape: read the argument, call the setter, and write nothing. A void
		// operation's successful reply therefore has an empty body.
		case 0 : // setHas9iGeodetic
		{
			try {
				// The argument must be consumed from `in` before the call, because the stream is
				// positional and the client stub wrote the value first.
				boolean arg0 = in.read_boolean();
				
				
				this_object.setHas9iGeodetic(arg0);

				// A normal return leaves only what was written to `out` (here nothing) as the
				// reply.
				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				// Each catch covers only an exception the operation declares. Any other exception,
				// including runtime ones, is not caught here and propagates out of `_execute` to
				// the ORB.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// Getters take no arguments, so nothing is read from `in`; the result is the only thing
		// written on success.
		case 1 : // getHas9iGeodetic
		{
			try 
			{
				boolean _result = this_object.getHas9iGeodetic();
				
				
				out.write_boolean(_result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		case 2 : // getIndexType
		{
			try 
			{
				// The Java short maps to the IDL short, so `write_short` sends exactly the 16-bit
				// value the implementation returned.
				short _result = this_object.getIndexType();
				
				
				out.write_short(_result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// Only this setter also declares VbosSdoInvalidIndexTypeException, so it alone has a third
		// catch; the helper used must match the caught type for the client to rebuild the right
		// exception.
		case 3 : // setIndexType
		{
			try {
				short arg0 = in.read_short();
				
				
				this_object.setIndexType(arg0);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeException $ex) 
			{
				// Marshals the invalid-index-type exception so the client sees that specific
				// failure rather than a generic one.
				oracle.sysman.vbo.vbos.VbosSdoInvalidIndexTypeExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		case 4 : // getTilingLevel
		{
			try 
			{
				int _result = this_object.getTilingLevel();
				
				
				// A Java int travels as an IDL long, which is 32 bits. A tiling level of 7 is
				// therefore written as one 4-byte value, and `read_long` on the setter side reads
				// it back the same way.
				out.write_long(_result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		case 5 : // setTilingLevel
		{
			try {
				// `read_long` returns a Java int; the width matches `write_long` in the getter
				// case, so get and set round-trip the same range.
				int arg0 = in.read_long();
				
				
				this_object.setTilingLevel(arg0);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// Same getter pattern as case 4; only the called operation differs.
		case 6 : // getNumberOfTiles
		{
			try 
			{
				int _result = this_object.getNumberOfTiles();
				
				
				out.write_long(_result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		case 7 : // setNumberOfTiles
		{
			try {
				int arg0 = in.read_long();
				
				
				this_object.setNumberOfTiles(arg0);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		case 8 : // getMaxTilingLevel
		{
			try 
			{
				int _result = this_object.getMaxTilingLevel();
				
				
				out.write_long(_result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		case 9 : // setMaxTilingLevel
		{
			try {
				int arg0 = in.read_long();
				
				
				this_object.setMaxTilingLevel(arg0);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// The commit interval is exchanged as an IDL long, like the other int-valued properties.
		case 10 : // getCommitInterval
		{
			try 
			{
				int _result = this_object.getCommitInterval();
				
				
				out.write_long(_result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		case 11 : // setCommitInterval
		{
			try {
				int arg0 = in.read_long();
				
				
				this_object.setCommitInterval(arg0);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// Boolean properties use `read_boolean`/`write_boolean`, the same pattern as cases 0 and
		// 1.
		case 12 : // getIsPurePointData
		{
			try 
			{
				boolean _result = this_object.getIsPurePointData();
				
				
				out.write_boolean(_result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		case 13 : // setIsPurePointData
		{
			try {
				boolean arg0 = in.read_boolean();
				
				
				this_object.setIsPurePointData(arg0);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// The dimension count is sent as a 32-bit IDL long.
		case 14 : // getNumDimensions
		{
			try 
			{
				int _result = this_object.getNumDimensions();
				
				
				out.write_long(_result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		case 15 : // setNumDimensions
		{
			try {
				int arg0 = in.read_long();
				
				
				this_object.setNumDimensions(arg0);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// The only getter that takes an argument: an object name is read with `read_string` before
		// the call, and the int result is sent back as an IDL long.
		case 16 : // getMaxNumDimensions
		{
			try {
				String arg0 = in.read_string();
				
				int _result = this_object.getMaxNumDimensions(arg0);
				
				out.write_long(_result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// Opens tiling over a window. The five arguments arrive as one short followed by four
		// doubles.
		case 17 : // initializeTileList
		{
			try {
				// The read order is tileType, xMin, yMin, xMax, yMax, matching the parameter order
				// of `initializeTileList`. Swapping two double reads would not fail to unmarshal;
				// it would silently pass transposed coordinates.
				short arg0 = in.read_short();
				
				double arg1 = in.read_double();
				
				double arg2 = in.read_double();
				
				double arg3 = in.read_double();
				
				double arg4 = in.read_double();
				
				// Success is signalled only by the normal return; the tile window's state lives in
				// the implementation, not in this skeleton.
				this_object.initializeTileList(arg0,arg1,arg2,arg3,arg4);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				// This operation declares four user exceptions, including an init failure and an
				// invalid tile type. Each is caught separately so the client receives the exact
				// type.
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.VboInitFailureException $ex) 
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException $ex) 
			{
				// Raised for a tile type the implementation rejects; it is marshalled with its own
				// helper so the client can distinguish it from a general method failure.
				oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeExceptionHelper.write(out, $ex);
				
				return true;
				
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// Reads the tile type again for each call; the result is a structured value rather than a
		// primitive.
		case 18 : // getNextTileList
		{
			try {
				short arg0 = in.read_short();
				
				// The returned struct is marshalled in one step by its Helper, which defines its
				// field layout on the wire.
				oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfo _result = this_object.getNextTileList(arg0);
				
				oracle.sysman.vbo.vbos.VbosSdoIndexPackage.VbosSdoRectanglesInfoHelper.write(out, _result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.VboInitFailureException $ex) 
			{
				// Same exception set as case 17, so a client can handle both tile-list calls with
				// the same logic.
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoInvalidTileTypeExceptionHelper.write(out, $ex);
				
				return true;
				
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// Takes one double and returns a VbosSdoDimension struct written by its Helper; unlike the
		// tile-list cases, no invalid-tile-type exception is declared.
		case 19 : // getAreaSize
		{
			try {
				double arg0 = in.read_double();
				
				oracle.sysman.vbo.vbos.VbosSdoDimension _result = this_object.getAreaSize(arg0);
				
				oracle.sysman.vbo.vbos.VbosSdoDimensionHelper.write(out, _result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.VboInitFailureException $ex) 
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// The argument is a struct, so it is unmarshalled with VbosSdoPointHelper rather than a
		// primitive read.
		case 20 : // getTileInfo
		{
			try {
				oracle.sysman.vbo.vbos.VbosSdoPoint arg0 = oracle.sysman.vbo.vbos.VbosSdoPointHelper.read(in);
				
				// The struct result is written by VbosSdoTileInfoHelper; the same helper pair must
				// be used on the client side for the layout to agree.
				oracle.sysman.vbo.vbos.VbosSdoTileInfo _result = this_object.getTileInfo(arg0);
				
				oracle.sysman.vbo.vbos.VbosSdoTileInfoHelper.write(out, _result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.VboInitFailureException $ex) 
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		case 21 : // getEqualTilePercentage
		{
			try 
			{
				// The result is a double and is sent unchanged as an IDL double.
				double _result = this_object.getEqualTilePercentage();
				
				
				out.write_double(_result);

				return false;
			}
			catch (oracle.sysman.vbo.VboInsufficientInitException $ex) 
			{
				oracle.sysman.vbo.VboInsufficientInitExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.VboInitFailureException $ex) 
			{
				oracle.sysman.vbo.VboInitFailureExceptionHelper.write(out, $ex);
				
				return true;
			}
			catch (oracle.sysman.vbo.vbos.VbosSdoMethodFailedException $ex) 
			{
				oracle.sysman.vbo.vbos.VbosSdoMethodFailedExceptionHelper.write(out, $ex);
				
				return true;
				
			}
		}
		
		// Any method index without a case raises MARSHAL. With cases 0 through 21, index 22 under
		// interface 0 is rejected here instead of reaching an operation.
		default:  	  
		throw new org.omg.CORBA.MARSHAL();	  	  
	
		} // end of switch
	}

	/**
	 * Entry point used by the ORB: `interface_id` is the position in `__ids` and `_methods()`, and
	 * `method_id` is forwarded to the chosen dispatcher. The boolean from that dispatcher is
	 * returned unchanged.
	 */
	public boolean _execute(org.omg.CORBA
		.portable.MethodPointer _m_pointer,
					org.omg.CORBA.portable.InputStream in, 
				org.omg.CORBA.portable.OutputStream out)  {
	
		switch (_m_pointer.interface_id) {
		
		case 0 : // ::oracle::sysman::vbo::vbos::VbosSdoIndex 
	
		// Interface 0 is VbosSdoIndex itself and is handled by the static dispatcher in this
		// class.
		return _execute(_this(), _m_pointer.method_id, in, out);
	
		case 1 : // ::oracle::sysman::vbo::vbos::VbosSchemaObject 
	
		// Passing `_this()` to another interface's dispatcher compiles only because VbosSdoIndex
		// is assignable to that interface's type. The inherited operations therefore run on this
		// same servant.
		return _VbosSchemaObjectImplBase._execute(_this(), _m_pointer.method_id, in, out);
	
		case 2 : // ::oracle::sysman::vbo::VboDBObject 
	
		// VboDBObject operations, such as executeQuery or setSession, are decoded by that type's
		// own skeleton and invoked on this object.
		return _VboDBObjectImplBase._execute(_this(), _m_pointer.method_id, in, out);
	
		case 3 : // ::oracle::sysman::vbo::VboObject 
	
		// VboObject operations, such as init or applyDiffs, are dispatched the same way with their
		// own method numbering.
		return _VboObjectImplBase._execute(_this(), _m_pointer.method_id, in, out);
	
		case 4 : // ::oracle::sysman::emSDK::adminObj::server::ServerObject 
	
		// ServerObject is the last interface in `__ids`, so index 4 is the highest valid interface
		// id.
		return _ServerObjectImplBase._execute(_this(), _m_pointer.method_id, in, out);
	
		default:  	  
		// An interface id of 5 or more has no entry in `__ids` and is rejected with MARSHAL.
		throw new org.omg.CORBA.MARSHAL();	  	  
	
		} // end of switch
	}

	/**
	 * Repository ids are ordered most-derived first. Their positions 0 to 4 are the interface ids
	 * used in `_methods()` and in the instance `_execute` switch, so inserting or reordering an id
	 * means renumbering both.
	 */
	private static String[] __ids = { 
		"IDL:oracle/sysman/vbo/vbos/VbosSdoIndex:1.0", 
	"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0", 
	"IDL:oracle/sysman/vbo/VboDBObject:1.0", 
	"IDL:oracle/sysman/vbo/VboObject:1.0", 
	"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0" };

	/**
	 * Returns the class-wide array itself, so every instance reports the same ids in the same
	 * order.
	 */
	public String[] _ids() {
		return __ids;
	}

	// Operation name, interface index (position in __ids) and method index for dispatch.
	public MethodPointer[] _methods() {
		// A new array is built on each call. It lists 62 entries: 22 for interface 0, 4 for
		// interface 1, 16 for interface 2, 8 for interface 3 and 12 for interface 4. For example,
		// "getSchemaName" is (1, 0), so a request for it reaches
		// `_VbosSchemaObjectImplBase._execute` with method 0.
		return new MethodPointer[] {
			new MethodPointer("setHas9iGeodetic", 0, 0),
			new MethodPointer("getHas9iGeodetic", 0, 1),
			new MethodPointer("getIndexType", 0, 2),
			new MethodPointer("setIndexType", 0, 3),
			new MethodPointer("getTilingLevel", 0, 4),
			new MethodPointer("setTilingLevel", 0, 5),
			new MethodPointer("getNumberOfTiles", 0, 6),
			new MethodPointer("setNumberOfTiles", 0, 7),
			new MethodPointer("getMaxTilingLevel", 0, 8),
			new MethodPointer("setMaxTilingLevel", 0, 9),
			new MethodPointer("getCommitInterval", 0, 10),
			new MethodPointer("setCommitInterval", 0, 11),
			new MethodPointer("getIsPurePointData", 0, 12),
			new MethodPointer("setIsPurePointData", 0, 13),
			new MethodPointer("getNumDimensions", 0, 14),
			new MethodPointer("setNumDimensions", 0, 15),
			new MethodPointer("getMaxNumDimensions", 0, 16),
			new MethodPointer("initializeTileList", 0, 17),
			new MethodPointer("getNextTileList", 0, 18),
			new MethodPointer("getAreaSize", 0, 19),
			new MethodPointer("getTileInfo", 0, 20),
			new MethodPointer("getEqualTilePercentage", 0, 21),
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
			new MethodPointer("cleanUp", 4, 11) };
	}

	/**
	 * Every dispatch targets the object returned here, so all operations act on this servant
	 * rather than on a separate delegate.
	 */
	public oracle.sysman.vbo.vbos.VbosSdoIndex _this() {
		return this;
	}

	/**
	 * Operations inherited from VboObject; they are reached through interface 3 and must be
	 * implemented by the concrete servant.
	 */
	public abstract void updateDataSource(boolean p_autoCommit) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract boolean sameBaseObject(VboObject p_object);

	public abstract void useSimpleDiff(boolean p_simple);

	public abstract byte[] getObjectMods();

	/**
	 * Takes and returns serialized modifications as raw bytes. It is listed under interface 3 as
	 * "applyDiffs", method 7.
	 */
	public abstract byte[] applyDiffs(byte[] mods) throws VboInsufficientInitException;
	
	/**
	 * Operations inherited from ServerObject, reached through interface 4, methods 0 to 11.
	 */
	public abstract void initialize(int _initFlags) throws InitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void revert();

	public abstract void commit(boolean p_autoCommit) throws ValidateException, DataSourceUpdateException, InsufficientInitException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract String getRemoveWarning();

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract void setName(String p_name);

	public abstract String getName();

	public abstract boolean sameDataSourceObject(ServerObject p_object);

	public abstract void cleanUp();

	/**
	 * These VboObject lifecycle operations are (3, 0) and (3, 1) in the table, although
	 * ServerObject declares similarly named initialize and reinitialize.
	 */
	public abstract void init(int initFlags) throws VboInitFailureException;

	public abstract void reinit() throws VboInitFailureException;

	/**
	 * VboDBObject operations follow; they are reached through interface 2, with doValidate
	 * registered as method 9.
	 */
	public abstract void doValidate() throws VboValidateException;
	
	/**
	 * Registered as "setSession" (2, 14); the pairing of server and session is passed as given to
	 * the implementation.
	 */
	public abstract void setSession(VboServer p_server,VdbCORBASession p_session);

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	/**
	 * The IntHolder parameter is an out value in the CORBA mapping, so the implementation sets
	 * `p_length` for the caller alongside the returned text.
	 */
	public abstract String generateReport(int p_reportType,int p_reportFormat,String p_filename,IntHolder p_length) throws VboInitFailureException;

	public abstract int userHasSYSDBAPrivilege();
	

	public abstract boolean hasAdditionalDbappsPrivs();
	

	/**
	 * The database-facing operations declare VdbSQLException and VdbLostConnectionException, which
	 * are handled by the VboDBObject skeleton, not by the switch in this class.
	 */
	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String sql,String[] binds) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQuery(String p_sql) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

	public abstract int compareDBVersionTo(String compareToVersion) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBUsername();

	public abstract String getDBName();

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	public abstract String getSQLText() throws VboInsufficientInitException;

	/**
	 * VbosSchemaObject operations, reached through interface 1, methods 0 to 3.
	 */
	public abstract void setObjectName(String p_objectName);

	public abstract String getObjectName();

	public abstract void setSchemaName(String p_schemaName);

	public abstract String getSchemaName();

	/**
	 * The VbosSdoIndex operations follow. Each throws clause matches the catch blocks of its case
	 * in the static `_execute`, so declaring a new exception here also needs a new catch that
	 * writes it with its Helper.
	 */
	public abstract void setHas9iGeodetic(boolean p_has9iGeodetic) throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract boolean getHas9iGeodetic() throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract short getIndexType() throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * This is the only setter that can reject its value with a dedicated exception, matching the
	 * extra catch in case 3.
	 */
	public abstract void setIndexType(short p_indexType) throws VboInsufficientInitException, VbosSdoMethodFailedException, VbosSdoInvalidIndexTypeException;

	public abstract int getTilingLevel() throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setTilingLevel(int p_tilingLevel) throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract int getNumberOfTiles() throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setNumberOfTiles(int p_numberOfTiles) throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract int getMaxTilingLevel() throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setMaxTilingLevel(int p_maxTilingLevel) throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract int getCommitInterval() throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setCommitInterval(int p_commitInterval) throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract boolean getIsPurePointData() throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setIsPurePointData(boolean p_isPurePointData) throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract int getNumDimensions() throws VboInsufficientInitException, VbosSdoMethodFailedException;

	public abstract void setNumDimensions(int p_numDimensions) throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * Takes an object name, which case 16 reads from the request as a string.
	 */
	public abstract int getMaxNumDimensions(String p_objectName) throws VboInsufficientInitException, VbosSdoMethodFailedException;

	/**
	 * The parameter order is the order in which case 17 reads the values. A client must send
	 * tileType first, then xMin, yMin, xMax and yMax.
	 */
	public abstract void initializeTileList(short tileType, double xMin, double yMin, double xMax, double yMax)
			throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException,
			VbosSdoMethodFailedException;
	

	/**
	 * The tile type is passed on every call; the rectangles come back as a single
	 * VbosSdoRectanglesInfo struct.
	 */
	public abstract VbosSdoRectanglesInfo getNextTileList(short tileType)
			throws VboInsufficientInitException, VboInitFailureException, VbosSdoInvalidTileTypeException,
			VbosSdoMethodFailedException;
	

	public abstract VbosSdoDimension getAreaSize(double intersection)
			throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;
	

	/**
	 * The point and the tile info both travel as structs through their Helper classes.
	 */
	public abstract VbosSdoTileInfo getTileInfo(VbosSdoPoint point)
			throws VboInsufficientInitException, VboInitFailureException, VbosSdoMethodFailedException;
	

	public abstract double getEqualTilePercentage() throws VboInsufficientInitException, VboInitFailureException,
			VbosSdoMethodFailedException;
	

	/**
	 * If the base description raises a CORBA system exception, a fixed text naming the interface
	 * is returned instead. Because of this, `toString` never lets that exception escape.
	 */
	public String toString() {
		try {
			return super.toString();
		}
		catch(org.omg.CORBA.SystemException $ex) {
			return "Unbound instance of " + "oracle.sysman.vbo.vbos.VbosSdoIndex";
		}
	} // toString

} // class
