/*
 * Reads and writes a counted sequence of VboResourceInfo, passing each element to
 * VboResourceInfoHelper.read or write after the leading CORBA long count.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for the VboResourceInfoSeq sequence of the standby objects' interface.
 */
public abstract class VboResourceInfoSeqHelper
{
	public static VboResourceInfo[] read(InputStream in)
	{
		VboResourceInfo[] that = new VboResourceInfo[in.read_long()];
		for (int i = 0; i < that.length; i++)
			that[i] = VboResourceInfoHelper.read(in);
		return that;
	}

	public static void write(OutputStream out, VboResourceInfo[] that)
	{
		// The array must be non-null, since its length is written directly.
		out.write_long(that.length);
		for (int i = 0; i < that.length; i++)
			VboResourceInfoHelper.write(out, that[i]);
	}
}
