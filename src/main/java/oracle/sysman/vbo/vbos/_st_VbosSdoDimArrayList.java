package oracle.sysman.vbo.vbos;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosSdoDimArrayList: each method marshals its arguments, invokes the remote
 * operation and unmarshals the reply.
 */
public class _st_VbosSdoDimArrayList extends ObjectImpl implements VbosSdoDimArrayList
{
	/**
	 * The only repository ID; _ids reports it when this reference's type is checked.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosSdoDimArrayList:1.0"
	};

	public String[] _ids()
	{
		return (__ids);
	}

	public VbosSdoDimArrayList _this()
	{
		return this;
	}

	public void setCurrentDimObjByName(String dimMetadataName)
	{
		while (true)
		{
			// The request is built inside the loop so each retry sends a fresh one. The name is
			// sent as a wide string, matching the wstring parameter.
			OutputStream os = this._request("setCurrentDimObjByName", true);
			os.write_wstring(dimMetadataName);
			try
			{
				this._invoke(os, null);
				return;
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}

	public VbosSdoDimArray getCurrentDimObj()
	{
		while (true)
		{
			OutputStream os = this._request("getCurrentDimObj", true);
			InputStream is;
			try
			{
				is = this._invoke(os, null);
				// Read only after _invoke returns normally.
				VbosSdoDimArray ret = VbosSdoDimArrayHelper.read(is);
				return (ret);
			}
			catch (TRANSIENT _e)
			{
				// transient failure: retry the request
			}
		}
	}
}
