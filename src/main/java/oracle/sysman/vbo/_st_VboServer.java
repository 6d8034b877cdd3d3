package oracle.sysman.vbo;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VboServer: each call is marshalled into a request to the servant, and its reply or
 * user exception is read back.
 */
public class _st_VboServer extends oracle.sysman.emSDK.adminObj.server._st_Factory implements VboServer
{
	/**
	 * Repository ids for VboServer and its Factory base, most-derived first. _ids() returns this
	 * array itself, so callers must not modify it.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/VboServer:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/Factory:1.0"
	};

	public String[] _ids()
	{
		return __ids;
	}

	public VboServer _this()
	{
		return this;
	}

	/**
	 * Sends release to the servant and reads back its reply.
	 */
	public void release(VboObject vboObj)
	{
		// Like every stub call, release is sent again on each TRANSIENT failure, with no retry
		// limit.
		while (true)
		{
			OutputStream output = this._request("release", true);
			// vboObj is written as an object reference through VboObjectHelper.
			VboObjectHelper.write(output, vboObj);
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
