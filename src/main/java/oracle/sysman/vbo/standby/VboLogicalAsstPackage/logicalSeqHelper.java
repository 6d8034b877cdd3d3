/*
 * Marshals an array of LogicalNonUniqueColInfo as a length-prefixed sequence of owner and table
 * name wide-string pairs.
 */
package oracle.sysman.vbo.standby.VboLogicalAsstPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * CORBA helper for the sequence of LogicalNonUniqueColInfo structs.
 */
public abstract class logicalSeqHelper
{
	public static LogicalNonUniqueColInfo[] read(InputStream in)
	{
		// The count comes from the stream; a negative value makes the array allocation throw
		// NegativeArraySizeException.
		LogicalNonUniqueColInfo[] that = new LogicalNonUniqueColInfo[in.read_long()];
		for (int i = 0; i < that.length; i++)
			that[i] = new LogicalNonUniqueColInfo(in.read_wstring(), in.read_wstring());
		return that;
	}

	public static void write(OutputStream out, LogicalNonUniqueColInfo[] that)
	{
		out.write_long(that.length);
		for (int i = 0; i < that.length; i++)
		{
			// Null fields are written as empty strings, so after a round trip a null owner or
			// table name reads back as "".
			out.write_wstring(that[i].owner == null ? "" : that[i].owner);
			out.write_wstring(that[i].tableName == null ? "" : that[i].tableName);
		}
	}
}
