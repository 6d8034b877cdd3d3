package oracle.sysman.vbo.vbos.VbosQueueTablePackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct NonRepudiationType.
 */
public final class NonRepudiationType
	implements Serializable
{

	/**
	 * The IDL struct has no members, so every instance marshals to the same empty value.
	 */
	public NonRepudiationType()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		NonRepudiationTypeHelper.insert(_a, this);
		return _a.toString();
	}
}
