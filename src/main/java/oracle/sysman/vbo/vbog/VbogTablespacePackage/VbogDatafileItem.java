package oracle.sysman.vbo.vbog.VbogTablespacePackage;

import java.io.Serializable;

/**
 * Java mapping of the IDL struct VbogDatafileItem of the tablespace server object: one datafile
 * (or tempfile) of a tablespace as read, with its size and used space in megabytes, or a new one
 * to add, with its size in the unit given (2 kilobytes, 4 megabytes).
 */
public final class VbogDatafileItem implements Serializable
{
	/**
	 * Both strings start empty rather than null, so a default-built item still has a value for
	 * each wstring field.
	 */
	public String fileName = "";
	public String status = "";
	/** size and used space in megabytes, as the dictionary gives them */
	public double sizeMB;
	public double usedMB;
	public int fileID;
	public boolean autoExtend;
	/** autoextend increment and maximum size in blocks (maximum -1: unlimited) */
	public int incrementBlocks;
	public int maxBlocks;
	/** a new file's size and its unit */
	public int size;
	public short sizeUnit = 2;
	public boolean reuse;
	public boolean isNew;

	public VbogDatafileItem()
	{
	}

	public String toString()
	{
		// This builds an Any through ORB.init() on every call, so formatting needs a working ORB
		// and costs a full marshal.
		org.omg.CORBA.Any _a = org.omg.CORBA.ORB.init().create_any();
		VbogDatafileItemHelper.insert(_a, this);
		return _a.toString();
	}
}
