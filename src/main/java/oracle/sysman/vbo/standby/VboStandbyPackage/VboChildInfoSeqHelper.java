/*
 * Marshals a VboChildInfo array as a long count followed by each struct in turn.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for the VboChildInfoSeq sequence of the standby objects' interface.
 */
public abstract class VboChildInfoSeqHelper
{
	public static VboChildInfo[] read(InputStream in)
	{
		// A count of zero yields an empty array, while a negative count makes the allocation
		// throw.
		VboChildInfo[] that = new VboChildInfo[in.read_long()];
		for (int i = 0; i < that.length; i++)
			that[i] = VboChildInfoHelper.read(in);
		return that;
	}

	public static void write(OutputStream out, VboChildInfo[] that)
	{
		// Each element goes through VboChildInfoHelper, so the field order and null-to-empty
		// handling match the single-struct form.
		out.write_long(that.length);
		for (int i = 0; i < that.length; i++)
			VboChildInfoHelper.write(out, that[i]);
	}
}
