package oracle.sysman.vbo.vboz.VbozDestinationPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbozLogLine. The member order (int lineNumber, String line) must be identical
 * in read and write.
 */
public abstract class VbozLogLineHelper
{
	public static VbozLogLine read(InputStream in)
	{
		VbozLogLine value = new VbozLogLine();
		// lineNumber is an IDL long (32 bits, as a Java int); line is a wide string.
		value.lineNumber = in.read_long();
		value.line = in.read_wstring();
		return value;
	}

	public static void write(OutputStream out, VbozLogLine that)
	{
		out.write_long(that.lineNumber);
		out.write_wstring(that.line);
	}
}
