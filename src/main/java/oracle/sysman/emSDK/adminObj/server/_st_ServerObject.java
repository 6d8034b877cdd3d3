package oracle.sysman.emSDK.adminObj.server;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for ServerObject: each call is marshalled into a request to the servant, and its reply or
 * user exception is read back.
 */
public class _st_ServerObject extends com.inprise.vbroker.CORBA.portable.ObjectImpl implements ServerObject
{
	private static String[] __ids = {
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public String[] _ids()
	{
		return __ids;
	}

	public ServerObject _this()
	{
		return this;
	}

	/**
	 * Sends initialize to the servant and reads back its reply.
	 */
	public void initialize(int initType) throws InitFailureException
	{
		// The whole request is marshalled and sent again whenever the broker raises TRANSIENT.
		// This repeats until some other outcome: a result, a user exception, or a different system
		// exception.
		while (true)
		{
			// A reply is requested even for void operations, so the caller waits for the servant
			// to finish and can receive its user exceptions.
			OutputStream output = this._request("initialize", true);
			output.write_long(initType);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				// Only InitFailureException is declared for initialize. Any other user exception
				// id becomes MARSHAL.
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(InitFailureExceptionHelper.id()))
						throw InitFailureExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends reinitialize to the servant and reads back its reply.
	 */
	public void reinitialize() throws InitFailureException
	{
		while (true)
		{
			OutputStream output = this._request("reinitialize", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(InitFailureExceptionHelper.id()))
						throw InitFailureExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends revert to the servant and reads back its reply.
	 */
	public void revert()
	{
		while (true)
		{
			OutputStream output = this._request("revert", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// revert declares no user exceptions, so any exception id in the reply is
					// unexpected.
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends commit to the servant and reads back its reply.
	 */
	public void commit(boolean validate) throws ValidateException, DataSourceUpdateException, InsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("commit", true);
			// The flag is written as an IDL boolean. The skeleton reads it back with read_boolean
			// before calling commit.
			output.write_boolean(validate);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// Each helper's read checks the repository id again and throws MARSHAL if it
					// does not match. This can only happen if the id here and the one in the
					// stream disagree.
					if (exceptionId.value.equals(ValidateExceptionHelper.id()))
						throw ValidateExceptionHelper.read(input);
					if (exceptionId.value.equals(DataSourceUpdateExceptionHelper.id()))
						throw DataSourceUpdateExceptionHelper.read(input);
					if (exceptionId.value.equals(InsufficientInitExceptionHelper.id()))
						throw InsufficientInitExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends remove to the servant and reads back its reply.
	 */
	public void remove() throws DataSourceUpdateException
	{
		while (true)
		{
			OutputStream output = this._request("remove", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(DataSourceUpdateExceptionHelper.id()))
						throw DataSourceUpdateExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getRemoveWarning to the servant and reads back its reply.
	 */
	public String getRemoveWarning()
	{
		while (true)
		{
			OutputStream output = this._request("getRemoveWarning", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// A reply without a user exception holds only the result, so it is read directly.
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
	 * Sends isCreating to the servant and reads back its reply.
	 */
	public boolean isCreating()
	{
		while (true)
		{
			OutputStream output = this._request("isCreating", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				boolean result = input.read_boolean();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends isModified to the servant and reads back its reply.
	 */
	public boolean isModified()
	{
		while (true)
		{
			OutputStream output = this._request("isModified", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				boolean result = input.read_boolean();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends setName to the servant and reads back its reply.
	 */
	public void setName(String name)
	{
		while (true)
		{
			OutputStream output = this._request("setName", true);
			// The name is sent as a wide string, which the skeleton reads with read_wstring.
			output.write_wstring(name);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends getName to the servant and reads back its reply.
	 */
	public String getName()
	{
		while (true)
		{
			OutputStream output = this._request("getName", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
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
	 * Sends sameDataSourceObject to the servant and reads back its reply.
	 */
	public boolean sameDataSourceObject(ServerObject object)
	{
		while (true)
		{
			OutputStream output = this._request("sameDataSourceObject", true);
			// The argument is written as an object reference. The skeleton narrows it as trusted,
			// without checking its type.
			ServerObjectHelper.write(output, object);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				boolean result = input.read_boolean();
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends cleanUp to the servant and reads back its reply.
	 */
	public void cleanUp()
	{
		while (true)
		{
			// cleanUp returns nothing, but it still waits for the reply, so it has finished on the
			// servant when this returns.
			OutputStream output = this._request("cleanUp", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				return;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}
}
