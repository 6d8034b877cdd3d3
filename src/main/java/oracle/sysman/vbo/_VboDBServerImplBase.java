/*
 * Dispatches incoming requests for the VboDBServer CORBA interface and the four interfaces it
 * inherits. Each request arrives as a MethodPointer that pairs an interface index with an
 * operation index. The instance _execute switches on the interface index and forwards to a static
 * executor: this class's own executors handle indexes 0 and 3, and the matching base skeleton's
 * executor handles 1, 2 and 4. Each static executor reads the arguments from the request stream in
 * wire order, calls the servant returned by _this(), and writes either the result or a caught
 * declared exception to the reply stream. An index pair that matches no switch case ends in a
 * CORBA MARSHAL exception.
 */
package oracle.sysman.vbo;

import oracle.sysman.vdb.VdbCORBASession;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

import com.inprise.vbroker.CORBA.portable.Skeleton;

/**
 * Skeleton for VboDBServer: the broker finds an operation in _methods() and hands it to _execute, which
 * reads the arguments, calls the servant and writes the result. _execute returns true when a user
 * exception was written to the reply instead of a result.
 */
public abstract class _VboDBServerImplBase extends Skeleton implements VboDBServer
{
	protected VboDBServer _wrapper = null;

	/**
	 * Repository IDs returned by _ids(). They are in the same order as the interface indexes used
	 * in _methods() and _execute, so position 0 is VboDBServer itself, 1 is VboServer, 2 is
	 * Factory, 3 is the session factory and 4 is the JServer context factory.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/VboDBServer:1.0",
		"IDL:oracle/sysman/vbo/VboServer:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0",
		"IDL:oracle/sysman/vdb/VdbIDLSessionFactory:1.0",
		"IDL:oracle/sysman/vd/jserver/JServerSessionContextFactory:1.0"
	};

	public _VboDBServerImplBase()
	{
		// The no-argument form sets up the base skeleton without a service name.
		super();
	}

	protected _VboDBServerImplBase(String serviceName)
	{
		// Passes serviceName unchanged to the broker's Skeleton constructor. What the name does is
		// decided by that base class.
		super(serviceName);
	}

	/**
	 * Runs operation method_id of VboDBServer on the servant.
	 */
	public static boolean _execute(VboDBServer wrapper, int method_id, InputStream input, OutputStream output)
	{
		// Each case reads exactly the arguments of one operation, calls wrapper, and returns from
		// inside its own block, so no case falls through. A method_id with no case drops to the
		// MARSHAL throw at the end.
		switch (method_id)
		{
			case 0:
			{
				// There are no arguments to read and no result to write. A runtime failure in the
				// servant is not caught here, so it propagates out of _execute instead of being
				// written to the reply.
				wrapper.disableVdbSQLLogger();
				return false;
			}
			case 1:
			{
				try
				{
					// Both ints are CORBA longs and must be read in the order the client wrote
					// them. For a request carrying 500 then 2, nMaxRows is 500 and sqlType is 2.
					// Swapping these two reads would silently swap the values.
					int nMaxRows = input.read_long();
					int sqlType = input.read_long();
					wrapper.enableVdbSQLLogger(nMaxRows, sqlType);
					return false;
				}
				catch (oracle.sysman.vxx.VxxSQLLogException exception)
				{
					// The declared exception is written with its own helper in place of a result.
					// Nothing else has been written to output at this point, so the reply holds
					// only the exception.
					oracle.sysman.vxx.VxxSQLLogExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 2:
			{
				try
				{
					// Four arguments arrive in signature order: a wide-string class name, a
					// session context struct, a wide-string object name, then a long id.
					String className = input.read_wstring();
					oracle.sysman.vd.jserver.JServerSessionContext jssc = oracle.sysman.vd.jserver.JServerSessionContextHelper.read(input);
					String objName = input.read_wstring();
					int objId = input.read_long();
					VboJServerObject result = wrapper.getExistingJServerSessObject(className, jssc, objName, objId);
					// The result is written only after the servant returns normally. Because of
					// this, a caught exception never leaves a half-written result in the reply.
					VboJServerObjectHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException exception)
				{
					// Each of the four declared exceptions has its own catch, so each is written
					// with the helper for its exact type. Any exception not listed here escapes
					// _execute without being written to the reply.
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInstantiationException exception)
				{
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException exception)
				{
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(output, exception);
					return true;
				}
				catch (VboInitFailureException exception)
				{
					VboInitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 3:
			{
				try
				{
					// Same shape as case 2, except that the second argument is a credentials
					// struct instead of a session context. This servant call can also raise the
					// two database exceptions caught below.
					String className = input.read_wstring();
					oracle.sysman.vxx.VxxTargetCredentials targetCreds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(input);
					String objName = input.read_wstring();
					int objId = input.read_long();
					VboDBObject result = wrapper.getExistingObject(className, targetCreds, objName, objId);
					VboDBObjectHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException exception)
				{
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInstantiationException exception)
				{
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException exception)
				{
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbSQLException exception)
				{
					// Among the object operations, only the credential-based lookups and creates
					// (cases 3, 6 and 7) catch SQL and lost-connection failures. The session-based
					// cases (4, 12 and 13) and the JServer cases (2 and 5) do not catch them.
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
					return true;
				}
				catch (VboInitFailureException exception)
				{
					VboInitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 4:
			{
				try
				{
					String className = input.read_wstring();
					// The session arrives as a marshalled VdbCORBASession read through its helper
					// and is passed straight to the servant.
					VdbCORBASession session = oracle.sysman.vdb.VdbCORBASessionHelper.read(input);
					String objName = input.read_wstring();
					int objId = input.read_long();
					VboDBObject result = wrapper.getExistingSessObject(className, session, objName, objId);
					VboDBObjectHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException exception)
				{
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInstantiationException exception)
				{
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException exception)
				{
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(output, exception);
					return true;
				}
				catch (VboInitFailureException exception)
				{
					VboInitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 5:
			{
				try
				{
					String className = input.read_wstring();
					oracle.sysman.vd.jserver.JServerSessionContext jssc = oracle.sysman.vd.jserver.JServerSessionContextHelper.read(input);
					// This create form reads only the class name and the context. Unlike case 2,
					// there is no object name or id on the wire.
					VboJServerObject result = wrapper.getJServerSessObjectForCreate(className, jssc);
					VboJServerObjectHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException exception)
				{
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInstantiationException exception)
				{
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException exception)
				{
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(output, exception);
					return true;
				}
				catch (VboInitFailureException exception)
				{
					VboInitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 6:
			{
				try
				{
					String className = input.read_wstring();
					oracle.sysman.vxx.VxxTargetCredentials targetCreds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(input);
					// Reads two arguments, the class name then the credentials, and catches the
					// same six exceptions as case 3.
					VboDBObject result = wrapper.getObjectForCreate(className, targetCreds);
					VboDBObjectHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException exception)
				{
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInstantiationException exception)
				{
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException exception)
				{
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbSQLException exception)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
					return true;
				}
				catch (VboInitFailureException exception)
				{
					VboInitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 7:
			{
				try
				{
					String className = input.read_wstring();
					// likeName sits between className and the credentials on the wire, matching
					// the servant's parameter order. It must be read second so that the
					// credentials struct is read from the right position.
					String likeName = input.read_wstring();
					oracle.sysman.vxx.VxxTargetCredentials targetCreds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(input);
					VboDBObject result = wrapper.getObjectForCreateLike(className, likeName, targetCreds);
					VboDBObjectHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException exception)
				{
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInstantiationException exception)
				{
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException exception)
				{
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbSQLException exception)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
					return true;
				}
				catch (VboInitFailureException exception)
				{
					VboInitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 8:
			{
				try
				{
					// The OEM key is the only argument. Only an invalid key is declared, so this
					// case has a single catch.
					oracle.sysman.vxx.VxxOEMKey oemKey = oracle.sysman.vxx.VxxOEMKeyHelper.read(input);
					VdbCORBASession result = wrapper.getPrivateRepositorySession(oemKey);
					oracle.sysman.vdb.VdbCORBASessionHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
				{
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 9:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey oemKey = oracle.sysman.vxx.VxxOEMKeyHelper.read(input);
					// Reads the key first, then the target type string. Unlike case 8, this
					// variant also catches the two database exceptions.
					String targetType = input.read_wstring();
					VdbCORBASession result = wrapper.getPrivateSessionPrefCreds(oemKey, targetType);
					oracle.sysman.vdb.VdbCORBASessionHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException exception)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
				{
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 10:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey oemKey = oracle.sysman.vxx.VxxOEMKeyHelper.read(input);
					// Same wire format as case 8, with one OEM key in and one session out. Only
					// the servant method differs.
					VdbCORBASession result = wrapper.getRepositorySession(oemKey);
					oracle.sysman.vdb.VdbCORBASessionHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
				{
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 11:
			{
				// Takes no arguments. The boolean result is a primitive, so it is written directly
				// with write_boolean and no helper is needed.
				boolean result = wrapper.getSQLLogStatus();
				output.write_boolean(result);
				return false;
			}
			case 12:
			{
				try
				{
					String className = input.read_wstring();
					VdbCORBASession vboSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(input);
					// Session-based counterpart of case 6: the credentials are replaced by a
					// session read from the stream.
					VboDBObject result = wrapper.getSessObjectForCreate(className, vboSession);
					VboDBObjectHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException exception)
				{
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInstantiationException exception)
				{
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException exception)
				{
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(output, exception);
					return true;
				}
				catch (VboInitFailureException exception)
				{
					VboInitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 13:
			{
				try
				{
					String className = input.read_wstring();
					String likeName = input.read_wstring();
					VdbCORBASession vboSession = oracle.sysman.vdb.VdbCORBASessionHelper.read(input);
					// Session-based counterpart of case 7, with likeName again read second.
					VboDBObject result = wrapper.getSessObjectForCreateLike(className, likeName, vboSession);
					VboDBObjectHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vxx.VxxClassNotFoundException exception)
				{
					oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInstantiationException exception)
				{
					oracle.sysman.vxx.VxxInstantiationExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxIllegalAccessException exception)
				{
					oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.write(output, exception);
					return true;
				}
				catch (VboInitFailureException exception)
				{
					VboInitFailureExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 14:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey oemKey = oracle.sysman.vxx.VxxOEMKeyHelper.read(input);
					String targetType = input.read_wstring();
					// Same arguments and exceptions as case 9. Only the servant method differs.
					VdbCORBASession result = wrapper.getSessionPrefCreds(oemKey, targetType);
					oracle.sysman.vdb.VdbCORBASessionHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException exception)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vxx.VxxInvalidOEMKeyException exception)
				{
					oracle.sysman.vxx.VxxInvalidOEMKeyExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 15:
			{
				// A plain query with no declared exceptions: one wide string in, one boolean out.
				String targetType = input.read_wstring();
				boolean result = wrapper.isApplianceDatabase(targetType);
				output.write_boolean(result);
				return false;
			}
			case 16:
			{
				try
				{
					VdbCORBASession sess = oracle.sysman.vdb.VdbCORBASessionHelper.read(input);
					// Release operations return nothing, so on success no result is written and
					// false is returned.
					wrapper.releasePrivateRepositorySession(sess);
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException exception)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 17:
			{
				try
				{
					VdbCORBASession sess = oracle.sysman.vdb.VdbCORBASessionHelper.read(input);
					// Same as case 16, but calls releaseRepositorySession instead of the private
					// variant.
					wrapper.releaseRepositorySession(sess);
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException exception)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
					return true;
				}
			}
		}
		// Reached only when method_id matches none of the cases 0 to 17.
		throw new MARSHAL();
	}

	public boolean _execute(MethodPointer methodPointer, InputStream input, OutputStream output)
	{
		// interface_id chooses which interface's executor runs the request. _this() is passed as
		// the servant, so each executor calls this object's implementations.
		switch (methodPointer.interface_id)
		{
			case 0:
				return _execute(_this(), methodPointer.method_id, input, output);
			case 1:
				// Inherited interfaces reuse their own skeletons' static executors. Those
				// executors accept this servant because VboDBServer is assignable to each of their
				// interface types.
				return _VboServerImplBase._execute(_this(), methodPointer.method_id, input, output);
			case 2:
				return oracle.sysman.emSDK.adminObj.server._FactoryImplBase._execute(_this(), methodPointer.method_id, input, output);
			case 3:
				// Session-factory operations go to the private executor in this class rather than
				// to another skeleton.
				return _executeSessionFactory(_this(), methodPointer.method_id, input, output);
			case 4:
				return oracle.sysman.vd.jserver._JServerSessionContextFactoryImplBase._execute(_this(), methodPointer.method_id, input, output);
		}
		// Any interface_id outside 0 to 4 is rejected with MARSHAL.
		throw new MARSHAL();
	}

	public String[] _ids()
	{
		return __ids;
	}

	public MethodPointer[] _methods()
	{
		// Each entry is (operation name, interface index, operation index). Both indexes must
		// equal the switch labels in _execute and in the executor it routes to. For example,
		// getManagedSession is (3, 2), which goes to _executeSessionFactory case 2; that case
		// reads an OEM key and then the credentials. A new array is built on every call.
		return new MethodPointer[] {
			new MethodPointer("disableVdbSQLLogger", 0, 0),
			new MethodPointer("enableVdbSQLLogger", 0, 1),
			new MethodPointer("getExistingJServerSessObject", 0, 2),
			new MethodPointer("getExistingObject", 0, 3),
			new MethodPointer("getExistingSessObject", 0, 4),
			new MethodPointer("getJServerSessObjectForCreate", 0, 5),
			new MethodPointer("getObjectForCreate", 0, 6),
			new MethodPointer("getObjectForCreateLike", 0, 7),
			new MethodPointer("getPrivateRepositorySession", 0, 8),
			new MethodPointer("getPrivateSessionPrefCreds", 0, 9),
			new MethodPointer("getRepositorySession", 0, 10),
			new MethodPointer("getSQLLogStatus", 0, 11),
			new MethodPointer("getSessObjectForCreate", 0, 12),
			new MethodPointer("getSessObjectForCreateLike", 0, 13),
			new MethodPointer("getSessionPrefCreds", 0, 14),
			new MethodPointer("isApplianceDatabase", 0, 15),
			new MethodPointer("releasePrivateRepositorySession", 0, 16),
			new MethodPointer("releaseRepositorySession", 0, 17),
			new MethodPointer("release", 1, 0),
			new MethodPointer("getServerObjectForCreate", 2, 0),
			new MethodPointer("getServerObjectForCreateLike", 2, 1),
			new MethodPointer("getExistingServerObject", 2, 2),
			new MethodPointer("releaseObject", 2, 3),
			new MethodPointer("getSession", 3, 0),
			new MethodPointer("getSessionDisconnected", 3, 1),
			new MethodPointer("getManagedSession", 3, 2),
			new MethodPointer("getNewJServerSession", 4, 0)
		};
	}

	public VboDBServer _this()
	{
		// Returns this instance, so every executor reached from _execute calls this object's own
		// methods.
		return this;
	}

	/**
	 * Runs operation method_id of the session factory (VdbIDLSessionFactory) on the servant.
	 */
	private static boolean _executeSessionFactory(VboDBServer wrapper, int method_id, InputStream input, OutputStream output)
	{
		// Follows the same contract as the public static _execute: read the arguments, call the
		// servant, then write either the result or a declared exception. It returns true only in
		// the exception case, and an unknown id ends in MARSHAL.
		switch (method_id)
		{
			case 0:
			{
				try
				{
					// getSession reads the credentials only. Cases 1 and 2 read an OEM key before
					// the credentials.
					oracle.sysman.vxx.VxxTargetCredentials targetCreds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(input);
					VdbCORBASession result = wrapper.getSession(targetCreds);
					oracle.sysman.vdb.VdbCORBASessionHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException exception)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 1:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey oemKey = oracle.sysman.vxx.VxxOEMKeyHelper.read(input);
					oracle.sysman.vxx.VxxTargetCredentials targetCreds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(input);
					// The OEM key is read before the credentials, and this order must match the
					// client's marshalling.
					VdbCORBASession result = wrapper.getSessionDisconnected(oemKey, targetCreds);
					oracle.sysman.vdb.VdbCORBASessionHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException exception)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
					return true;
				}
			}
			case 2:
			{
				try
				{
					oracle.sysman.vxx.VxxOEMKey oemKey = oracle.sysman.vxx.VxxOEMKeyHelper.read(input);
					oracle.sysman.vxx.VxxTargetCredentials targetCreds = oracle.sysman.vxx.VxxTargetCredentialsHelper.read(input);
					// Same wire format and exceptions as case 1. Only the servant method differs.
					VdbCORBASession result = wrapper.getManagedSession(oemKey, targetCreds);
					oracle.sysman.vdb.VdbCORBASessionHelper.write(output, result);
					return false;
				}
				catch (oracle.sysman.vdb.VdbSQLException exception)
				{
					oracle.sysman.vdb.VdbSQLExceptionHelper.write(output, exception);
					return true;
				}
				catch (oracle.sysman.vdb.VdbLostConnectionException exception)
				{
					oracle.sysman.vdb.VdbLostConnectionExceptionHelper.write(output, exception);
					return true;
				}
			}
		}
		// Reached for any method_id other than 0, 1 or 2.
		throw new MARSHAL();
	}
}
