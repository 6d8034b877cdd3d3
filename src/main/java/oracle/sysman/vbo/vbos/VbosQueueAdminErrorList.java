package oracle.sysman.vbo.vbos;

import java.util.Vector;

/**
 * Holds the propagation errors reported for a queue topology.
 */
public class VbosQueueAdminErrorList
	extends Vector
	implements Cloneable
{
	//
	// clone() - Override clone method, copies the list of errors
	//
	public Object clone()
	{
		VbosQueueAdminErrorList retvec = new VbosQueueAdminErrorList();
		// The copy is a new list, but it holds the same error objects as this one.
		for (int i = 0; i < size(); i++)
			retvec.addElement(elementAt(i));
		return retvec;
	}

	static final long serialVersionUID = 8843071522960457131L;
}
