package oracle.sysman.vbo.vbos.VbosTablePackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct StorageAttribute.
 */
public final class StorageAttribute
	implements Serializable
{

	/**
	 * No fields, so a marshalled value carries its type only and never any data bytes.
	 */
	public StorageAttribute()
	{
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		Any _a = ORB.init().create_any();
		StorageAttributeHelper.insert(_a, this);
		return _a.toString();
	}
}
