package oracle.sysman.vbo.vboi;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VboiInitParamStoConfig: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VboiInitParamStoConfig extends _st_VboiInitParameters implements VboiInitParamStoConfig
{
	/**
	 * Repository ids, most derived first, then each inherited interface. The tail repeats the
	 * parent stub's list, with this interface's own id put in front.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vboi/VboiInitParamStoConfig:1.0",
		"IDL:oracle/sysman/vbo/vboi/VboiInitParameters:1.0",
		"IDL:oracle/sysman/vbo/VboDBObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
	};

	public String[] _ids()
	{
		return (__ids);
	}
}
