package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for the ByteArray sequence of the standby objects' interface.
 */
public abstract class ByteArrayHelper
{
	/**
	 * Expects the count that write puts first, then exactly that many octets; the count sets the
	 * array length.
	 */
	public static byte[] read(InputStream in)
	{
		byte[] that = new byte[in.read_long()];
		in.read_octet_array(that, 0, that.length);
		return that;
	}

	public static void write(OutputStream out, byte[] that)
	{
		// that must not be null; this writer has no null-to-empty handling like the struct
		// writers.
		out.write_long(that.length);
		out.write_octet_array(that, 0, that.length);
	}
}
