package oracle.sysman.vbo.vboz;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Helper for the VbozComparisonException IDL exception: its encoding starts with the repository id, followed by
 * the fields in declaration order.
 */
public abstract class VbozComparisonExceptionHelper
{
	public static String id()
	{
		return "IDL:oracle/sysman/vbo/vboz/VbozComparisonException:1.0";
	}

	public static VbozComparisonException read(InputStream in)
	{
		// The repository id is read before any field. A stream carrying any other id is rejected
		// with MARSHAL.
		if (!in.read_string().equals(id()))
			throw new MARSHAL("Mismatched repository id");
		VbozComparisonException that = new VbozComparisonException();
		that.reason = in.read_wstring();
		return that;
	}

	public static void write(OutputStream out, VbozComparisonException that)
	{
		out.write_string(id());
		// reason is written as a wide string. read must use read_wstring likewise, or the stream
		// falls out of step.
		out.write_wstring(that.reason);
	}
}
