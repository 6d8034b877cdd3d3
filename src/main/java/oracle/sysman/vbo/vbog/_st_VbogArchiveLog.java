/*
 * Calls the archive-log operations of a remote object and returns their results as local values.
 * Every method follows one pattern inside an unbounded loop: it builds a request naming the
 * operation, invokes it, checks the user-exception ID returned in a StringHolder, then reads the
 * result from the reply stream. A TRANSIENT system exception sends control back to the top of the
 * loop, which builds a new request. The call therefore repeats until a reply, a user exception or
 * another exception ends it. Operations of the base interfaces are not declared here and come from
 * the inherited database-object stub.
 */
package oracle.sysman.vbo.vbog;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbogArchiveLog: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbogArchiveLog extends oracle.sysman.vbo._st_VboDBObject implements VbogArchiveLog
{
	/**
	 * Repository IDs reported for the remote object, most derived interface first.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbog/VbogArchiveLog:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Returns the shared static array itself.
	 */
	public String[] _ids()
	{
		return (__ids);
	}

	/**
	 * Example: when the remote object returns a value, one pass sends "getArchivalTime", finds
	 * _id.value null and returns the wide string read from the reply.
	 */
	public String getArchivalTime()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			// The second argument asks for a reply; a new request stream is made on every pass of
			// the loop, so a retry never resends a stream already used.
			OutputStream os = this._request("getArchivalTime", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				// A non-null ID means the reply carries a user exception instead of a result.
				if (_id.value != null)
				{
					// Only VboInsufficientInitException is declared for this operation, so it is
					// read from the reply and rethrown; any other ID is turned into a MARSHAL
					// system exception.
					if (_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id()))
						throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(is);
					else throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				// Read only after the exception check, since an exception reply holds no result.
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	public String getFirstChangeNum()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getFirstChangeNum", true);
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

	public String getFirstChangeTime()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getFirstChangeTime", true);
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

	public String getLastChangeNum()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getLastChangeNum", true);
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

	public String getLastChangeTime()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getLastChangeTime", true);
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

	public String getSeqNum()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getSeqNum", true);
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
	 * The IDL long in the reply is read as a 32-bit Java int.
	 */
	public int getSizeInKbytes()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getSizeInKbytes", true);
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
				int ret = is.read_long();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * Same pattern as the wide-string getters, but the result is read as a long and returned as an
	 * int.
	 */
	public int getThreadNum()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getThreadNum", true);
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
				int ret = is.read_long();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	/**
	 * No user exception is declared here, so any user-exception ID in the reply ends in a MARSHAL
	 * exception.
	 */
	public boolean isParallelSvrSupported()
	{
		while (true)
		{
			OutputStream os = this._request("isParallelSvrSupported", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					throw new MARSHAL("Unexpected User Exception: " + _id.value);
				}
				// The boolean is read only after the ID check has passed.
				boolean ret = is.read_boolean();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}
}
