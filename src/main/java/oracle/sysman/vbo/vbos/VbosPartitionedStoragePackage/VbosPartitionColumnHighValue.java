package oracle.sysman.vbo.vbos.VbosPartitionedStoragePackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosPartitionColumnHighValue.
 */
public final class VbosPartitionColumnHighValue
	implements Serializable
{

	public VbosPartitionColumnHighValue()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// The text is what the Any prints for this value under the helper's type code, so it
		// follows type().
		Any _a = ORB.init().create_any();
		VbosPartitionColumnHighValueHelper.insert(_a, this);
		return _a.toString();
	}
}
