/*
 * Server-side CORBA skeleton that turns incoming requests into calls on a VbosJavaSource servant.
 * A request arrives as a MethodPointer: its interface_id picks one of six interfaces in the chain
 * listed in __ids, and its method_id picks the operation within that interface. The instance
 * _execute sends group 0 to this class's static _execute and groups 1 to 5 to the matching
 * ancestor skeleton, always with _this() as the target. The static _execute reads arguments from
 * the input stream, calls the target, and writes either the result or a declared exception to the
 * output stream. The order of __ids, the MethodPointer table in _methods and the switch cases must
 * stay aligned.
 */
package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.adminObj.server._ServerObjectImplBase;
import oracle.sysman.vbo.SessionNotFoundException;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboInsufficientInitExceptionHelper;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboServer;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo._VboDBObjectImplBase;
import oracle.sysman.vbo._VboObjectImplBase;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaSourcePackage.errorSeqHelper;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

/**
 * Abstract base: a concrete servant subclasses it and supplies every operation declared abstract
 * below.
 */
public abstract class _VbosJavaSourceImplBase
	extends Skeleton
	implements VbosJavaSource
	{

	// Data objects

	protected VbosJavaSource _wrapper = null;
	/**
	 * Repository IDs, most-derived first; position i names the interface that interface_id i
	 * selects in _execute, so reordering this array breaks dispatch.
	 */
	private static String[] __ids =
	{
		"IDL:oracle/sysman/vbo/vbos/VbosJavaSource:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosJavaObject:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0",
	};

	// Constructors

	protected _VbosJavaSourceImplBase(String name)
		{
		// Protected, so only subclasses can create a named instance.
		super(name);
		} // _VbosJavaSourceImplBase(String)

	/**
	 * Unnamed form, for subclasses that pass no name to the Skeleton base.
	 */
	public _VbosJavaSourceImplBase()
		{
		super();
		} // _VbosJavaSourceImplBase()


	// Methods

	public static boolean _execute(VbosJavaSource _target, int method, InputStream input, OutputStream output)
		{
		// Starts true, and each case clears it only after the call and any result write have
		// completed, so a true return means an exception was written in place of a result.
		boolean hasException = true;
		switch(method)
			{
			// On success the wide-string result is the whole reply; if getSource throws, nothing
			// is written before the exception.
			case 0: // getSource
				try
					{
					output.write_wstring(_target.getSource());
					hasException = false;
					}
				catch (VboInsufficientInitException ex)
					{
					VboInsufficientInitExceptionHelper.write(output, ex);
					hasException = true;
					}
				break;
			case 1: // setSource
				try
					{
					// The argument is read from the stream before the call; setSource returns
					// nothing, so a successful call writes nothing to output.
					_target.setSource(input.read_wstring());
					hasException = false;
					}
				catch (VboInsufficientInitException ex)
					{
					VboInsufficientInitExceptionHelper.write(output, ex);
					hasException = true;
					}
				break;
			case 2: // compile
				try
					{
					// Each of the three declared exceptions is marshalled with its own helper; an
					// exception of any other type is not caught here and leaves _execute.
					_target.compile();
					hasException = false;
					}
				catch (VboInsufficientInitException ex)
					{
					VboInsufficientInitExceptionHelper.write(output, ex);
					hasException = true;
					}
				catch (VboDataSourceUpdateException ex)
					{
					VboDataSourceUpdateExceptionHelper.write(output, ex);
					hasException = true;
					}
				catch (VboInitFailureException ex)
					{
					VboInitFailureExceptionHelper.write(output, ex);
					hasException = true;
					}
				break;
			case 3: // getErrors
				try
					{
					// The string array from getErrors goes out through errorSeqHelper rather than
					// as individual strings.
					errorSeqHelper.write(output, _target.getErrors());
					hasException = false;
					}
				catch (VboInsufficientInitException ex)
					{
					VboInsufficientInitExceptionHelper.write(output, ex);
					hasException = true;
					}
				break;
			default:
				// A method_id outside 0 to 3 is a protocol error, so a CORBA MARSHAL system
				// exception is thrown rather than a boolean returned.
				throw new MARSHAL();
			}
		return hasException;
		} // _execute(VbosJavaSource, int, InputStream, OutputStream)

	public boolean _execute(MethodPointer methodPointer, InputStream input, OutputStream output)
		{
		boolean hasException = true;
		// interface_id indexes __ids; for example a "getStatus" request carries the pair (1, 3),
		// so case 1 forwards method_id 3 to the VbosJavaObject skeleton.
		switch (methodPointer.interface_id)
			{
			case 0: // oracle.sysman.vbo.vbos.VbosJavaSource
				// The same object is the target for every interface, since VbosJavaSource must be
				// assignable to each ancestor type for these static calls to compile.
				hasException = _execute(_this(), methodPointer.method_id, input, output);
				break;
			case 1: // oracle.sysman.vbo.vbos.VbosJavaObject
				hasException = _VbosJavaObjectImplBase._execute(_this(), methodPointer.method_id, input, output);
				break;
			case 2: // oracle.sysman.vbo.vbos.VbosSchemaObject
				hasException = _VbosSchemaObjectImplBase._execute(_this(), methodPointer.method_id, input, output);
				break;
			case 3: // oracle.sysman.vbo.VboDBObject
				hasException = _VboDBObjectImplBase._execute(_this(), methodPointer.method_id, input, output);
				break;
			case 4: // oracle.sysman.vbo.VboObject
				hasException = _VboObjectImplBase._execute(_this(), methodPointer.method_id, input, output);
				break;
			case 5: // oracle.sysman.emSDK.adminObj.server.ServerObject
				hasException = _ServerObjectImplBase._execute(_this(), methodPointer.method_id, input, output);
				break;
			default:
				// Any interface_id outside 0 to 5 has no dispatcher and is rejected with MARSHAL.
				throw new MARSHAL();
			}
		return hasException;
		} // _execute(MethodPointer, InputStream, OutputStream)

	public String[] _ids()
		{
		// The shared static array is returned directly, so a caller that changes it changes it for
		// every instance.
		return __ids;
		} // _ids()

	public MethodPointer[] _methods()
		{
		// Each entry pairs an operation name with (interface_id, method_id); the 57 entries cover
		// all six groups, and group 0's ids must equal the case labels in the static _execute. A
		// new array is built on every call.
		return new MethodPointer[]
		{
			new MethodPointer("getSource", 0, 0),
			new MethodPointer("setSource", 0, 1),
			new MethodPointer("compile", 0, 2),
			new MethodPointer("getErrors", 0, 3),
			new MethodPointer("getJavaObjectType", 1, 0),
			new MethodPointer("isReplaced", 1, 1),
			new MethodPointer("setReplace", 1, 2),
			new MethodPointer("getStatus", 1, 3),
			new MethodPointer("getNextResolverOrdinal", 1, 4),
			new MethodPointer("getResolvers", 1, 5),
			new MethodPointer("setResolverMatchName", 1, 6),
			new MethodPointer("setResolverSchemaName", 1, 7),
			new MethodPointer("addResolver", 1, 8),
			new MethodPointer("insertResolverAt", 1, 9),
			new MethodPointer("removeResolver", 1, 10),
			new MethodPointer("moveResolverUp", 1, 11),
			new MethodPointer("moveResolverDown", 1, 12),
			new MethodPointer("getSchemaName", 2, 0),
			new MethodPointer("setSchemaName", 2, 1),
			new MethodPointer("getObjectName", 2, 2),
			new MethodPointer("setObjectName", 2, 3),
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
			new MethodPointer("cleanUp", 5, 11),
		};
		} // _methods()

	public VbosJavaSource _this()
		{
		// Returns this servant itself; the instance _execute passes this result to all six
		// dispatchers.
		return this;
		} // _this()
        
    public java.lang.String toString() { 
        try { 
            // If the base toString throws a CORBA SystemException, a fixed description is returned
            // instead of propagating it.
            return super.toString();
        } catch (org.omg.CORBA.SystemException e) { 
            return "Unbound instance of oracle.sysman.vbo.vbos.VbosJavaSource";
        } 
    } 

	// Abstract method definitions

	public abstract void addResolver(VbosJavaResolver resolver) throws VboInsufficientInitException;

	/**
	 * The abstract operations of all six interfaces follow in alphabetical order, not grouped by
	 * interface; dispatch relies only on the (interface_id, method_id) pairs in _methods.
	 */
	public abstract byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException;

	public abstract void cleanUp();

	public abstract void commit(boolean flag) throws ValidateException, DataSourceUpdateException,
		InsufficientInitException;

	public abstract int compareDBVersionTo(String version) throws VdbSQLException, VdbLostConnectionException;

	/**
	 * The three checked exceptions here are exactly the ones case 2 of the static _execute catches
	 * and marshals.
	 */
	public abstract void compile() throws VboInsufficientInitException, VboDataSourceUpdateException,
		VboInitFailureException;

	public abstract void doValidate() throws VboValidateException;

	public abstract String[][] executeQuery(String query) throws VdbSQLException, VdbLostConnectionException;

	public abstract String[][] executeQueryWithBinds(String query, String[] binds) throws VdbSQLException,
		VdbLostConnectionException;

	/**
	 * The IntHolder is an out parameter: besides the returned string, the implementation hands
	 * back an int through result.value.
	 */
	public abstract String generateReport(int type, int options, String argument, IntHolder result)
		throws VboInitFailureException;

	public abstract VdbCORBASession getCORBASession() throws SessionNotFoundException;

	public abstract String getDBName();

	public abstract boolean getDBProductOption(String option) throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDBUsername();

	public abstract String getDBVersion() throws VdbSQLException, VdbLostConnectionException;

	public abstract String getDefinitionText() throws VboInsufficientInitException;

	/**
	 * Whatever array this returns is written by errorSeqHelper in case 3, and
	 * VboInsufficientInitException is the only exception marshalled for it.
	 */
	public abstract String[] getErrors() throws VboInsufficientInitException;

	public abstract int getJavaObjectType();

	public abstract String getName();

	public abstract short getNextResolverOrdinal() throws VboInsufficientInitException;

	public abstract byte[] getObjectMods();

	public abstract String getObjectName();

	public abstract String getRemoveWarning();

	public abstract VbosJavaResolver[] getResolvers() throws VboInsufficientInitException;

	public abstract String getSQLText() throws VboInsufficientInitException;

	public abstract String getSchemaName();

	/**
	 * Case 0 handles only VboInsufficientInitException; any other throwable escapes the
	 * dispatcher.
	 */
	public abstract String getSource() throws VboInsufficientInitException;

	public abstract String getStatus() throws VboInsufficientInitException;

	public abstract boolean hasAdditionalDbappsPrivs();

	public abstract void init(int mode) throws VboInitFailureException;

	public abstract void initialize(int mode) throws InitFailureException;

	/**
	 * The resolver operations from here on address a position with a short index, the same type
	 * getNextResolverOrdinal returns.
	 */
	public abstract void insertResolverAt(VbosJavaResolver resolver, short index) throws VboInsufficientInitException;

	public abstract boolean isCreating();

	public abstract boolean isModified();

	public abstract boolean isOptionSupported(short option) throws VdbSQLException, VdbLostConnectionException;

	public abstract boolean isReplaced() throws VboInsufficientInitException;

	public abstract void moveResolverDown(short index) throws VboInsufficientInitException;

	public abstract void moveResolverUp(short index) throws VboInsufficientInitException;

	public abstract void reinit() throws VboInitFailureException;

	public abstract void reinitialize() throws InitFailureException;

	public abstract void remove() throws DataSourceUpdateException;

	public abstract void removeFromDataSource() throws VboDataSourceUpdateException;

	public abstract void removeResolver(short index) throws VboInsufficientInitException;

	public abstract void revert();

	public abstract boolean sameBaseObject(VboObject other);

	public abstract boolean sameDataSourceObject(ServerObject other);

	public abstract void setName(String name);

	public abstract void setObjectName(String objectName);

	public abstract void setReplace(boolean replace) throws VboInsufficientInitException;

	public abstract void setResolverMatchName(short index, String matchName) throws VboInsufficientInitException;

	public abstract void setResolverSchemaName(short index, String schemaName) throws VboInsufficientInitException;

	public abstract void setSchemaName(String schemaName);

	public abstract void setSession(VboServer server, VdbCORBASession session);

	/**
	 * Receives the wide string read in case 1; VboInsufficientInitException is its only declared
	 * failure, and it is marshalled back to the caller.
	 */
	public abstract void setSource(String source) throws VboInsufficientInitException;

	/**
	 * Declares the same exception types as compile, in a different order.
	 */
	public abstract void updateDataSource(boolean flag) throws VboValidateException, VboDataSourceUpdateException,
		VboInsufficientInitException;

	public abstract void useSimpleDiff(boolean simple);

	/**
	 * Returns an int rather than a boolean, unlike the other privilege check
	 * hasAdditionalDbappsPrivs.
	 */
	public abstract int userHasSYSDBAPrivilege();

	} // _VbosJavaSourceImplBase
