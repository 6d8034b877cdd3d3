package oracle.sysman.vbo;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VboJServerObject: each call is marshalled into a request to the servant, and its reply or
 * user exception is read back.
 */
public class _st_VboJServerObject extends _st_VboObject implements VboJServerObject
{
	/**
	 * Repository ids, most-derived interface first, then each interface it inherits. This list
	 * must follow the IDL inheritance chain. _ids() returns this array itself, so callers must not
	 * modify it.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/VboJServerObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public String[] _ids()
	{
		return __ids;
	}

	public VboJServerObject _this()
	{
		return this;
	}

	/**
	 * Sends getDisplayName to the servant and reads back its reply.
	 */
	public String getDisplayName() throws oracle.sysman.vd.jserver.JServerCommunicationException, oracle.sysman.vd.jserver.JServerNamingException
	{
		// Each pass builds a fresh request, so a TRANSIENT failure sends the call again. There is
		// no retry limit. Only a reply or a non-TRANSIENT exception ends the loop.
		while (true)
		{
			OutputStream output = this._request("getDisplayName", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// Both declared exceptions are matched by repository id. Any other id is
					// raised as MARSHAL.
					if (exceptionId.value.equals(oracle.sysman.vd.jserver.JServerCommunicationExceptionHelper.id()))
						throw oracle.sysman.vd.jserver.JServerCommunicationExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vd.jserver.JServerNamingExceptionHelper.id()))
						throw oracle.sysman.vd.jserver.JServerNamingExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				String result = input.read_wstring();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getURL to the servant and reads back its reply.
	 */
	public String getURL() throws oracle.sysman.vd.jserver.JServerCommunicationException, oracle.sysman.vd.jserver.JServerNamingException
	{
		while (true)
		{
			OutputStream output = this._request("getURL", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(oracle.sysman.vd.jserver.JServerCommunicationExceptionHelper.id()))
						throw oracle.sysman.vd.jserver.JServerCommunicationExceptionHelper.read(input);
					if (exceptionId.value.equals(oracle.sysman.vd.jserver.JServerNamingExceptionHelper.id()))
						throw oracle.sysman.vd.jserver.JServerNamingExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				String result = input.read_wstring();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getUsername to the servant and reads back its reply.
	 */
	public String getUsername()
	{
		while (true)
		{
			OutputStream output = this._request("getUsername", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// getUsername declares no user exceptions, so any exception id in the reply
					// becomes MARSHAL.
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				String result = input.read_wstring();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends userHasSYSDBAPrivilege to the servant and reads back its reply.
	 */
	public int userHasSYSDBAPrivilege()
	{
		while (true)
		{
			OutputStream output = this._request("userHasSYSDBAPrivilege", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// read_long reads a 32-bit IDL long into an int. The value is returned exactly as
				// received.
				int result = input.read_long();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}
}
