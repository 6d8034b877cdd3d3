package oracle.sysman.vbo.vbos.VbosViewPackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosOIDAttr: one attribute of an object view's object identifier, in order.
 */
public final class VbosOIDAttr
	implements Serializable
{
	public String attrName;
	/**
	 * Position in the object identifier, counting from 0. VbosViewImpl keeps it equal to the list
	 * index on add and remove.
	 */
	public short order;

	public VbosOIDAttr()
	{
	}

	public VbosOIDAttr(String _attrName, short _order)
	{
		// The order is stored as given, with no check against any list.
		attrName = _attrName;
		order = _order;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// Each call makes a new Any from the default ORB. The text is whatever that Any's toString
		// gives.
		Any _a = ORB.init().create_any();
		VbosOIDAttrHelper.insert(_a, this);
		return _a.toString();
	}
}
