package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosOneExchangedPartition.
 */
public final class VbosOneExchangedPartition
	implements Serializable
{

	/**
	 * The struct has no fields, so every instance marshals to zero bytes.
	 */
	public VbosOneExchangedPartition()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		VbosOneExchangedPartitionHelper.insert(_a, this);
		return _a.toString();
	}
}
