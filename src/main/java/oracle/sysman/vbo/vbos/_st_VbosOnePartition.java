package oracle.sysman.vbo.vbos;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Client stub for VbosOnePartition: each method marshals its arguments, invokes the remote operation
 * and unmarshals the reply or a declared user exception.
 */
public class _st_VbosOnePartition extends _st_VbosStorage implements VbosOnePartition
{
	/**
	 * Same ancestor chain as the other storage stubs. This stub defines no operations beyond those
	 * it inherits, so only the first id differs.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/vbos/VbosOnePartition:1.0",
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
}
