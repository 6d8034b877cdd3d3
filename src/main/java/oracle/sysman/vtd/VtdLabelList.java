/*
 * Holds a request id and a vector of labels, and serializes them as version, request id, then the
 * vector. convertList swaps VtdLabel elements for their label strings, so callers that expect
 * strings call it once the vector is filled.
 */
package oracle.sysman.vtd;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class VtdLabelList implements Serializable
{
	static final long serialVersionUID = -3067269621904314134L;
	int m_version = 90000;
	int m_requestid = -1;
	Vector m_labels = null;

	public VtdLabelList()
	{
		// The no-argument form keeps -1, the field's default, as the request id.
		this(-1);
	}
	
	public VtdLabelList(int requestid)
	{
		m_requestid = requestid;
		m_labels = new Vector();
	}

	public Vector Labels()
	{
		return m_labels;
	}

	public int RequestId()
	{
		return m_requestid;
	}
	
	public void RequestId(int requestid)
	{
		m_requestid = requestid;
	}

	/**
	 * Every element must be a VtdLabel, or the cast throws ClassCastException; the vector is
	 * replaced, not changed in place.
	 */
	protected void convertList()
	{
		Vector convertedList = new Vector();

		Enumeration list = m_labels.elements();

		while (list.hasMoreElements())
		{
			VtdLabel vl = (VtdLabel)list.nextElement();
			convertedList.addElement(new String(vl.getLabel()));
		}

		m_labels = convertedList;
	}
	
	private void readObject(java.io.ObjectInputStream in) throws ClassNotFoundException,java.io.IOException
	{
		Vtd.TRACE("VtdLabelList.readObject");
		if (((VtdObjectInputStream)in).isUseDefaultRead())
		{
			in.defaultReadObject();
		} 
		else 
		{
			// Reads the fields in the same order writeObject writes them.
			m_version = in.readInt();
			m_requestid = in.readInt();
			m_labels = (Vector)in.readObject();
		}
	}	

	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
	{
		Vtd.TRACE("VtdLabelList.writeObject");
		out.writeInt(m_version);
		out.writeInt(m_requestid);
		out.writeObject(m_labels);
	}	
}
