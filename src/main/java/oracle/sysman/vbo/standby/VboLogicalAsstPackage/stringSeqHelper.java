/*
 * Marshals a String array as a long count followed by one wide string per element.
 */
package oracle.sysman.vbo.standby.VboLogicalAsstPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for the stringSeq sequence of the logical standby assistant.
 */
public abstract class stringSeqHelper
{
	public static String[] read(InputStream in)
	{
		String[] that = new String[in.read_long()];
		for (int i = 0; i < that.length; i++)
			that[i] = in.read_wstring();
		return that;
	}

	public static void write(OutputStream out, String[] that)
	{
		// Elements are written as they are, without the null-to-empty substitution that
		// logicalSeqHelper applies.
		out.write_long(that.length);
		for (int i = 0; i < that.length; i++)
			out.write_wstring(that[i]);
	}
}
