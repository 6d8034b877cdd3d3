/*
 * Calls the six datafile operations of a remote object. The getters send only the operation name
 * and read one value back, while the two setters write their single argument into the request and
 * read nothing back. Each method loops, building a fresh request on each pass and repeating after
 * a TRANSIENT exception. A reply carrying VboInsufficientInitException is rethrown as that
 * exception, while any other user-exception ID becomes MARSHAL. Operations of the base interfaces
 * come from the inherited database-object stub.
 */
package oracle.sysman.vbo.vbog;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbogDatafile: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbogDatafile extends oracle.sysman.vbo._st_VboDBObject implements VbogDatafile
{
	/**
	 * Repository IDs in the same most-derived-first order that the datafile skeleton uses as
	 * interface indexes.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbog/VbogDatafile:1.0",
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

	public String getTablespaceName()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getTablespaceName", true);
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
				// Paired with the skeleton's write_wstring for method 0; the read and write types
				// must stay matched, or the reply will not unmarshal.
				return is.read_wstring();
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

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
				// Paired with the skeleton's write_long; an IDL long is 32 bits, the size of the
				// Java int.
				return is.read_long();
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	public void setSizeInKbytes(int size)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setSizeInKbytes", true);
			// Written after the request is made and before _invoke, and written again on each
			// retry because the request is rebuilt; the skeleton reads it with read_long.
			os.write_long(size);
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
				// A void operation has no result to read, so success is a reply with no
				// user-exception ID.
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	public int getUsedInKbytes()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getUsedInKbytes", true);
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
				return is.read_long();
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	public boolean isOnline()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("isOnline", true);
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
				// Paired with the skeleton's write_boolean for isOnline.
				return is.read_boolean();
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	public void setOnline(boolean online)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setOnline", true);
			// The flag is the only argument, which matches the skeleton's single read_boolean for
			// setOnline.
			os.write_boolean(online);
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
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}
}
