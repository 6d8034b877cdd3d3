/*
 * Reads and writes a sequence of VboSiteInfo as a CORBA long count followed by each element
 * through VboSiteInfoHelper.
 */
package oracle.sysman.vbo.standby.VboStandbyPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for the VboSiteInfoSeq sequence of the standby objects' interface.
 */
public abstract class VboSiteInfoSeqHelper
{
	public static VboSiteInfo[] read(InputStream in)
	{
		VboSiteInfo[] that = new VboSiteInfo[in.read_long()];
		for (int i = 0; i < that.length; i++)
			that[i] = VboSiteInfoHelper.read(in);
		return that;
	}

	public static void write(OutputStream out, VboSiteInfo[] that)
	{
		// The array itself must be non-null, because its length is written without a check.
		out.write_long(that.length);
		for (int i = 0; i < that.length; i++)
			VboSiteInfoHelper.write(out, that[i]);
	}
}
