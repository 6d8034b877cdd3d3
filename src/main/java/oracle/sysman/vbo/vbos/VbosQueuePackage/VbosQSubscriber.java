package oracle.sysman.vbo.vbos.VbosQueuePackage;

import java.io.Serializable;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

/**
 * Java mapping of the IDL struct VbosQSubscriber: one subscriber of a queue.
 */
public final class VbosQSubscriber
	implements Serializable
{
	public short ordinal;
	public String name;
	public String address;
	public String dbLink;
	public boolean isNew;
	public boolean bToClone;
	public String rule;

	public VbosQSubscriber()
	{
	}

	public VbosQSubscriber(short _ordinal, String _name, String _address, String _dbLink, boolean _isNew, boolean _bToClone, String _rule)
	{
		ordinal = _ordinal;
		name = _name;
		address = _address;
		dbLink = _dbLink;
		isNew = _isNew;
		bToClone = _bToClone;
		rule = _rule;
	}

	/**
	 * Builds the text by inserting this value into a CORBA Any.
	 */
	public String toString()
	{
		// The argument-less ORB.init() gives the singleton ORB, which is enough to create an Any.
		// Each call builds a new Any from the fields as they are at that moment.
		Any _a = ORB.init().create_any();
		VbosQSubscriberHelper.insert(_a, this);
		return _a.toString();
	}
}
