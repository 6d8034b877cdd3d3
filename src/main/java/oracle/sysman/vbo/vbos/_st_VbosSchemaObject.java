package oracle.sysman.vbo.vbos;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosSchemaObject: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbosSchemaObject extends oracle.sysman.vbo._st_VboDBObject implements VbosSchemaObject
{
	/**
	 * Repository ids, most-derived interface first and then each base in turn. _ids returns this
	 * shared array itself rather than a copy, so callers must not modify it.
	 */
	private static String[] __ids = {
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
	public String getSchemaName()
	{
		// Retries with no limit and no delay for as long as the call fails with TRANSIENT. Each
		// pass builds a fresh request.
		while (true)
		{
			OutputStream os = this._request("getSchemaName", true);
			InputStream is;
			// No holder is passed to _invoke, so no user exception is decoded for this operation.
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
	public void setSchemaName(String schemaName)
	{
		while (true)
		{
			OutputStream os = this._request("setSchemaName", true);
			os.write_wstring(schemaName);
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
	public String getObjectName()
	{
		while (true)
		{
			OutputStream os = this._request("getObjectName", true);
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
	public void setObjectName(String objectName)
	{
		while (true)
		{
			OutputStream os = this._request("setObjectName", true);
			os.write_wstring(objectName);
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
}
