/*
 * Client-side proxy for a remote object's tablespace, index, creation-mode and initial-value
 * settings. Each method names one operation, writes its arguments into a request stream, sends it
 * and reads the typed reply if there is one. No operation here declares a user exception, so every
 * invoke passes null for the exception-id holder. A TRANSIENT system exception sends a freshly
 * built request again; any other exception leaves the method.
 */
package oracle.sysman.vbo.vbos;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosLobDSIX: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbosLobDSIX extends _st_VbosStorage implements VbosLobDSIX
{
	/**
	 * Repository ids this stub reports: the interface's own id comes first, followed by each
	 * interface it inherits from. _ids returns this same shared array, not a copy.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosLobDSIX:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosStorage:1.0",
		"IDL:oracle/sysman/vbo/vbos/VbosSchemaObject:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	@Override
	public String[] _ids()
	{
		return (__ids);
	}

	@Override
	public String getTableSpace()
	{
		while (true)
		{
			// Passing true to _request marks the call as expecting a reply, which is read before
			// the method returns.
			OutputStream os = this._request("getTableSpace", true);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void setTableSpace(String tablespace)
	{
		while (true)
		{
			OutputStream os = this._request("setTableSpace", true);
			os.write_wstring(tablespace);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public boolean isIndex()
	{
		while (true)
		{
			OutputStream os = this._request("isIndex", true);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				boolean ret = is.read_boolean();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void setIndex(boolean isIndex)
	{
		while (true)
		{
			OutputStream os = this._request("setIndex", true);
			os.write_boolean(isIndex);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void setCreatingMode(boolean isCreating)
	{
		while (true)
		{
			OutputStream os = this._request("setCreatingMode", true);
			os.write_boolean(isCreating);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public void setDSIXInit(int initValue)
	{
		while (true)
		{
			OutputStream os = this._request("setDSIXInit", true);
			// write_long sends the int as an IDL long, a 32-bit value, so any Java int passes
			// unchanged.
			os.write_long(initValue);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	@Override
	public String tablespaceClause(boolean isCreating)
	{
		while (true)
		{
			// The boolean argument is written first, and the reply carries a single wide string.
			OutputStream os = this._request("tablespaceClause", true);
			os.write_boolean(isCreating);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				String ret = is.read_wstring();
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}
}
