/*
 * Init-parameter operations reach a remote object through _request and _invoke, which come from
 * the _st_VboDBObject superclass chain because this class does not define them. Every method has
 * the same shape. A while(true) loop builds the request and writes the arguments in declaration
 * order. It then invokes and checks the StringHolder the invocation fills in: null means a normal
 * reply whose result is read from the stream, a recognised helper id means a declared exception
 * read from that same stream, and any other id becomes MARSHAL. A TRANSIENT failure restarts the
 * loop with a brand-new request, and nothing is shared between attempts or between methods except
 * the static id array.
 */
package oracle.sysman.vbo.vboi;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VboiInitParameters: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VboiInitParameters extends oracle.sysman.vbo._st_VboDBObject implements VboiInitParameters
{
	/**
	 * Repository ids for this interface first, then each IDL base it derives from, most specific
	 * to least. _ids hands out this one static array without copying it, so every stub instance
	 * and every caller sees the same array object.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Overrides the inherited id list so that this interface appears ahead of its bases.
	 */
	public String[] _ids()
	{
		return (__ids);
	}

	/**
	 * Fetches the full parameter list in one round trip. The reply body is decoded as a single
	 * sequence by parameterSeqHelper, and the result is returned as an array.
	 */
	public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getAllParameters()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		// Each pass starts from scratch. The loop exits only by returning or by throwing something
		// other than TRANSIENT, and it keeps no retry count.
		while (true)
		{
			// Created outside the try, so a TRANSIENT raised while building the request is not
			// caught here and reaches the caller unretried. The true argument is the
			// response-expected flag of the CORBA portable stub API.
			OutputStream os = this._request("getAllParameters", true);
			// A fresh holder on every attempt, so an exception id left over from an earlier
			// attempt can never be mistaken for the current reply.
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// A non-null id means the reply stream holds an exception body instead of a
				// result, so the result read below must be skipped.
				if (_id.value != null)
				{
					// Only VboInsufficientInitException is declared for this call. Any other id
					// ends in a MARSHAL whose message is the fixed prefix followed by that id.
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				// Reached only when the id is null, so the stream is known to contain the sequence
				// result.
				oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] ret = oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * On the stub side this is identical to getAllParameters except for the operation name sent.
	 * It has the same declared exception and the same sequence decoding.
	 */
	public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] getAllSPParameters()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getAllSPParameters", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter[] ret = oracle.sysman.vbo.vboi.VboiInitParametersPackage.parameterSeqHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Declares no user exceptions, so any non-null id at all is turned into MARSHAL. A normal
	 * reply is a single CORBA boolean.
	 */
	public boolean isRACSupported()
	{
		while (true)
		{
			OutputStream os = this._request("isRACSupported", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				boolean ret = is.read_boolean();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Same exchange as isRACSupported, with no arguments and a boolean reply.
	 */
	public boolean isRepositorySession()
	{
		while (true)
		{
			OutputStream os = this._request("isRepositorySession", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					// With nothing declared, there is no id comparison to make before failing.
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				boolean ret = is.read_boolean();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends no arguments and reads back one wide string. The stub passes the returned name through
	 * unchecked.
	 */
	public String createTempFile()
	{
		while (true)
		{
			OutputStream os = this._request("createTempFile", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				// read_wstring must pair with the server writing a wide string. A narrow read here
				// would misinterpret the reply bytes.
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Void operation: success is simply the absence of an exception id, since there is no body to
	 * read.
	 */
	public void deleteTempFile(String name)
	{
		while (true)
		{
			OutputStream os = this._request("deleteTempFile", true);
			// Written after _request and before the try, so every retry marshals the name again
			// into its new request.
			os.write_wstring(name);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Arguments go out in the order filename, buffer, lenToWrite. VboDataSourceUpdateException is
	 * the only user exception recognised.
	 */
	public void writeToFile(String filename, byte[] buffer, int lenToWrite)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("writeToFile", true);
			os.write_wstring(filename);
			// The stub does not trim the array to lenToWrite. For a 4096-byte buffer with
			// lenToWrite 100, the whole array goes to the helper and 100 follows as a separate
			// value.
			oracle.sysman.vbo.vboi.VboiInitParametersPackage.ByteArrayHelper.write(os, buffer);
			// lenToWrite is written as a 32-bit CORBA long, which matches the Java int parameter
			// exactly.
			os.write_long(lenToWrite);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					// A VboInsufficientInitException id would not match here and would surface as
					// MARSHAL.
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends the file name as a wide string and returns the server's boolean answer. No user
	 * exceptions are declared, so any id becomes MARSHAL.
	 */
	public boolean fileExists(String filename)
	{
		while (true)
		{
			OutputStream os = this._request("fileExists", true);
			os.write_wstring(filename);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				boolean ret = is.read_boolean();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Takes no arguments and returns a boolean. The stub itself adds no caching, so every call is
	 * a new round trip.
	 */
	public boolean useSPFile()
	{
		while (true)
		{
			OutputStream os = this._request("useSPFile", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				boolean ret = is.read_boolean();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Name is written before value, and the server reads them in that order. Swapping the two
	 * writes would send the name where the value belongs.
	 */
	public void setParameter(String name, String value)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("setParameter", true);
			os.write_wstring(name);
			os.write_wstring(value);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					// Two exception types are declared. For example, an id equal to
					// VboDataSourceUpdateExceptionHelper.id() fails the first comparison, matches
					// the second, and is read and thrown from the reply stream. An unknown id
					// falls through to MARSHAL.
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Looks up one parameter by name and returns its value as a wide string. Only
	 * VboInsufficientInitException is recognised.
	 */
	public String getParameter(String name)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getParameter", true);
			os.write_wstring(name);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * The whole VboiParameter struct is marshalled by its helper. Both
	 * VboInsufficientInitException and VboDataSourceUpdateException are recognised.
	 */
	public void updateParameter(oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter ref1)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("updateParameter", true);
			// Re-run on every retry, so the struct is serialised again from ref1's fields as they
			// are at that moment.
			oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameterHelper.write(os, ref1);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Writes the struct first and then the extra wide string n. It returns a new struct decoded
	 * from the reply, not the ref1 instance that was passed in.
	 */
	public oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter updateParameterExt(oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter ref1, String n)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("updateParameterExt", true);
			oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameterHelper.write(os, ref1);
			os.write_wstring(n);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				// Decoded only when no exception id came back, so a failed update never yields a
				// partial struct.
				oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter ret = oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameterHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Same wire shape and exception set as updateParameter, with only the operation name changed.
	 */
	public void updateSPParameter(oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameter ref1)
		throws oracle.sysman.vbo.VboInsufficientInitException, oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("updateSPParameter", true);
			oracle.sysman.vbo.vboi.VboiInitParametersPackage.VboiParameterHelper.write(os, ref1);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends the configuration name, then its description. Two exception types are recognised:
	 * VboDataSourceUpdateException and VboValidateException.
	 */
	public void onSave(String configName, String configDesc)
		throws oracle.sysman.vbo.VboDataSourceUpdateException, oracle.sysman.vbo.VboValidateException
	{
		while (true)
		{
			OutputStream os = this._request("onSave", true);
			os.write_wstring(configName);
			os.write_wstring(configDesc);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else if (_id.value.equals(oracle.sysman.vbo.VboValidateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboValidateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * A boolean query that can still fail with VboDataSourceUpdateException. That exception is
	 * read and rethrown before any boolean is read.
	 */
	public boolean configExists(String configName)
		throws oracle.sysman.vbo.VboDataSourceUpdateException
	{
		while (true)
		{
			OutputStream os = this._request("configExists", true);
			os.write_wstring(configName);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboDataSourceUpdateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				boolean ret = is.read_boolean();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Sends no arguments and returns nothing. Only a VboValidateException id is mapped to a typed
	 * exception.
	 */
	public void callValidate()
		throws oracle.sysman.vbo.VboValidateException
	{
		while (true)
		{
			OutputStream os = this._request("callValidate", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					if (_id.value.equals(oracle.sysman.vbo.VboValidateExceptionHelper.id()))
						throw oracle.sysman.vbo.VboValidateExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}
}
