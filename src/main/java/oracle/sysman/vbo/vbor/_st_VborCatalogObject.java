/*
 * Client-side proxy for the catalog interface: it inherits every job-creation call from its parent
 * stub and adds a getter and a setter for the catalog operation type, which travels as a wide
 * string. Both calls loop until a reply arrives. A TRANSIENT makes them resend the whole request.
 * VboInsufficientInitException is the only exception they decode from a reported exception id.
 */
package oracle.sysman.vbo.vbor;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VborCatalogObject: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VborCatalogObject extends _st_VborCreateJobObject implements VborCatalogObject
{
	/**
	 * Seven repository ids: this interface first, then the six its parent stub reports, in the
	 * same order.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbor/VborCatalogObject:1.0",
		"IDL:oracle/sysman/vbo/vbor/VborCreateJobObject:1.0",
		"IDL:oracle/sysman/vbo/vbor/VborBackupConfig:1.0",
		"IDL:oracle/sysman/vbo/VboDBJobObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	/**
	 * Hands back the static array itself, which all instances share.
	 */
	public String[] _ids()
	{
		return (__ids);
	}

	public String getCatalogOperationType()
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("getCatalogOperationType", true);
			StringHolder _id = new StringHolder();
			InputStream is;
			try
			{
				is = this._invoke(os, _id);
				if (_id.value != null)
				{
					// Any other id becomes MARSHAL. For example, "IDL:X:1.0" gives
					// MARSHAL("Unexpected User Exception: IDL:X:1.0"), which is not caught, so it
					// leaves the loop.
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

	public void setCatalogOperationType(String newOperationType)
		throws oracle.sysman.vbo.VboInsufficientInitException
	{
		while (true)
		{
			OutputStream os = this._request("setCatalogOperationType", true);
			os.write_wstring(newOperationType);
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
