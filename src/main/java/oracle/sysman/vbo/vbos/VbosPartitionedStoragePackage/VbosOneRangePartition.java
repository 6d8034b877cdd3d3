package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosOneRangePartition.
 */
public final class VbosOneRangePartition
	implements Serializable
{

	/**
	 * The struct has no fields, so a marshalled instance carries only its TypeCode.
	 */
	public VbosOneRangePartition()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosOneRangePartitionHelper.insert(_a, this);
		return _a.toString();
	}
}
