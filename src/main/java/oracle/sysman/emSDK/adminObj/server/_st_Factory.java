/*
 * Client proxy for Factory on vbroker. Each method opens a request by operation name, writes its
 * arguments in the order the _FactoryImplBase static _execute reads them, invokes it and then
 * either reads the ServerObject reference or rethrows the user exception named by the returned
 * repository id. A TRANSIENT system exception restarts the loop with a new request, so a call
 * repeats until it gets a reply or a different exception; every other system exception reaches the
 * caller.
 */
package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for Factory: each call is marshalled into a request to the servant, and its reply or
 * user exception is read back.
 */
public class _st_Factory extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements Factory
{
	/**
	 * The same single Factory id the skeleton lists.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
	};

	public String[] _ids()
	{
		return __ids;
	}

	public Factory _this()
	{
		return this;
	}

	/**
	 * Sends getServerObjectForCreate to the servant and reads back its reply.
	 */
	public ServerObject getServerObjectForCreate(String className) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException
	{
		while (true)
		{
			// The true flag asks for a reply; the stream is made afresh on every pass, so a retry
			// rewrites the arguments from the start.
			OutputStream output = this._request("getServerObjectForCreate", true);
			output.write_wstring(className);
			// _invoke sets this to the repository id when the reply carries a user exception and
			// leaves it null for a normal result.
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// Each declared exception is matched by its helper's id and read by the same
					// helper, which checks the id again on the stream before reading the fields.
					if (exceptionId.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(input);
					if (exceptionId.value.equals(InitFailureExceptionHelper.id()))
						throw InitFailureExceptionHelper.read(input);
					// An id that matches none of the declared exceptions cannot be rebuilt as a
					// typed exception, so it becomes MARSHAL.
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// Reads through the trusted narrow, with no _is_a round trip; a nil reference
				// comes back as null.
				ServerObject result = ServerObjectHelper.read(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getServerObjectForCreateLike to the servant and reads back its reply.
	 */
	public ServerObject getServerObjectForCreateLike(String className, String likeName) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException
	{
		while (true)
		{
			OutputStream output = this._request("getServerObjectForCreateLike", true);
			output.write_wstring(className);
			// likeName follows className, the order case 1 of the skeleton reads them.
			output.write_wstring(likeName);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(input);
					if (exceptionId.value.equals(InitFailureExceptionHelper.id()))
						throw InitFailureExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				ServerObject result = ServerObjectHelper.read(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getExistingServerObject to the servant and reads back its reply.
	 */
	public ServerObject getExistingServerObject(String className, String name, int id) throws oracle.sysman.vxx.VxxClassNotFoundException, oracle.sysman.vxx.VxxInstantiationException, oracle.sysman.vxx.VxxIllegalAccessException, InitFailureException
	{
		while (true)
		{
			OutputStream output = this._request("getExistingServerObject", true);
			output.write_wstring(className);
			output.write_wstring(name);
			// id is written as an IDL long after both names, matching case 2 of the skeleton.
			output.write_long(id);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxClassNotFoundExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vxx.VxxInstantiationExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxInstantiationExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.id()))
						throw oracle.sysman.vxx.VxxIllegalAccessExceptionHelper.read(input);
					if (exceptionId.value.equals(InitFailureExceptionHelper.id()))
						throw InitFailureExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				ServerObject result = ServerObjectHelper.read(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends releaseObject to the servant and reads back its reply.
	 */
	public void releaseObject(ServerObject obj)
	{
		while (true)
		{
			OutputStream output = this._request("releaseObject", true);
			// The reference is written with write_Object, the form case 3 of the skeleton reads
			// back through ServerObjectHelper.read.
			ServerObjectHelper.write(output, obj);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// releaseObject declares no user exceptions, so any id here is unexpected.
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// No result to read; reaching here means the servant finished the call.
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}
}
