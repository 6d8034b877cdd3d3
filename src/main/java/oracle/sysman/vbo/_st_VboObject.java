package oracle.sysman.vbo;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VboObject: each call is marshalled into a request to the servant, and its reply or
 * user exception is read back.
 */
public class _st_VboObject extends oracle.sysman.emSDK.adminObj.server._st_ServerObject implements VboObject
{
	/**
	 * Repository ids for VboObject and its base interface, most-derived first. The subclass stubs
	 * repeat both ids in their own lists, so a change here must be made there too. Callers must
	 * not modify the returned array.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public String[] _ids()
	{
		return __ids;
	}

	public VboObject _this()
	{
		return this;
	}

	/**
	 * Sends init to the servant and reads back its reply.
	 */
	public void init(int initType) throws VboInitFailureException
	{
		// Each pass builds a fresh request, so a TRANSIENT failure sends init again with the same
		// initType. There is no retry limit.
		while (true)
		{
			OutputStream output = this._request("init", true);
			// initType is sent as a 32-bit IDL long.
			output.write_long(initType);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
						throw VboInitFailureExceptionHelper.read(input);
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
	 * Sends reinit to the servant and reads back its reply.
	 */
	public void reinit() throws VboInitFailureException
	{
		while (true)
		{
			OutputStream output = this._request("reinit", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(VboInitFailureExceptionHelper.id()))
						throw VboInitFailureExceptionHelper.read(input);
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
	 * Sends updateDataSource to the servant and reads back its reply.
	 */
	public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("updateDataSource", true);
			output.write_boolean(validate);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					// The three declared exceptions are checked by repository id. An id matching
					// none of them is raised as MARSHAL.
					if (exceptionId.value.equals(VboValidateExceptionHelper.id()))
						throw VboValidateExceptionHelper.read(input);
					if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
						throw VboDataSourceUpdateExceptionHelper.read(input);
					if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(input);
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
	 * Sends removeFromDataSource to the servant and reads back its reply.
	 */
	public void removeFromDataSource() throws VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream output = this._request("removeFromDataSource", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(VboDataSourceUpdateExceptionHelper.id()))
						throw VboDataSourceUpdateExceptionHelper.read(input);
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
	 * Sends sameBaseObject to the servant and reads back its reply.
	 */
	public boolean sameBaseObject(VboObject object)
	{
		while (true)
		{
			OutputStream output = this._request("sameBaseObject", true);
			// The argument is marshalled through VboObjectHelper as an object reference, not as a
			// copy of its state.
			VboObjectHelper.write(output, object);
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
	 * Sends useSimpleDiff to the servant and reads back its reply.
	 */
	public void useSimpleDiff(boolean useSimple)
	{
		while (true)
		{
			OutputStream output = this._request("useSimpleDiff", true);
			output.write_boolean(useSimple);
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
	 * Sends getObjectMods to the servant and reads back its reply.
	 */
	public byte[] getObjectMods()
	{
		while (true)
		{
			OutputStream output = this._request("getObjectMods", true);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				// The result is a counted octet sequence. readOctets never returns null.
				byte[] result = readOctets(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Sends applyDiffs to the servant and reads back its reply.
	 */
	public byte[] applyDiffs(byte[] diffs) throws VboInsufficientInitException
	{
		while (true)
		{
			OutputStream output = this._request("applyDiffs", true);
			// A null diffs throws NullPointerException here, before anything is sent. The 32-bit
			// length is written before the bytes, which is the layout readOctets expects. For
			// example, 3 bytes go out as the long 3 followed by 3 octets.
			output.write_long(diffs.length); output.write_octet_array(diffs, 0, diffs.length);
			StringHolder exceptionId = new StringHolder();
			try
			{
				InputStream input = this._invoke(output, exceptionId);
				if (exceptionId.value != null)
				{
					if (exceptionId.value.equals(VboInsufficientInitExceptionHelper.id()))
						throw VboInsufficientInitExceptionHelper.read(input);
					throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + exceptionId.value);
				}
				byte[] result = readOctets(input);
				return result;
			}
			catch (org.omg.CORBA.TRANSIENT transientException)
			{
				// transient failure: send the request again
			}
		}
	}

	/**
	 * Reads a counted octet sequence: a 32-bit length, then that many bytes. A length of 0 gives
	 * an empty array.
	 */
	private static byte[] readOctets(InputStream input)
	{
		// The array is sized from the length on the wire before any byte is read. A negative
		// length throws NegativeArraySizeException.
		byte[] value = new byte[input.read_long()];
		input.read_octet_array(value, 0, value.length);
		return value;
	}
}
