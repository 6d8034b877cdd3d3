/*
 * Stand-in for the old broker vendor's com.inprise.vbroker.CORBA.portable.Skeleton, the base of
 * the project's generated _*ImplBase servants. Built on the served ORB: the servant is an
 * old-style servant of that ORB (connected with ORB.connect), the ORB hands each request to
 * _invoke, which finds the operation in the servant's _methods() table and lets the servant's
 * _execute read the arguments and write the result (or a user exception) into a stream of the
 * ORB. That stream travels back in the reply as an encapsulation; a user exception travels as a
 * standard user-exception reply, led by its repository id.
 */
package com.inprise.vbroker.CORBA.portable;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

import com.sun.corba.ee.impl.encoding.CDROutputObject;

/**
 * Server side base of a generated skeleton.
 */
public abstract class Skeleton extends org.omg.CORBA.portable.ObjectImpl
	implements com.inprise.vbroker.CORBA.Object, InvokeHandler
{
	private String m_name = null;
	private Hashtable m_methodTable = null;

	/**
	 * Creates an unnamed servant.
	 */
	protected Skeleton()
	{
	}

	/**
	 * Creates a servant that clients can find by name through bind().
	 * @param name the object name
	 */
	protected Skeleton(String name)
	{
		m_name = name;
	}

	/**
	 * Returns the name given at construction, or null.
	 */
	public String _object_name()
	{
		return m_name;
	}

	/**
	 * The operations of this servant, in the order its _execute numbers them.
	 */
	public abstract MethodPointer[] _methods();

	/**
	 * Runs one operation: reads the arguments from in and writes the result, or a user exception,
	 * to out.
	 * @return true when a user exception was written instead of a result
	 */
	public abstract boolean _execute(MethodPointer method, InputStream in, OutputStream out);

	/**
	 * Called by the served ORB for each request on this servant.
	 */
	public OutputStream _invoke(String operation, InputStream in, ResponseHandler handler)
	{
		MethodPointer method = findMethod(operation);
		if (method == null)
		{
			throw new BAD_OPERATION(operation);
		}
		OutputStream body = _orb().create_output_stream();
		boolean userException = _execute(method, in, body);
		byte[] bytes = ((CDROutputObject) body).toByteArray();

		OutputStream reply;
		if (userException)
		{
			reply = handler.createExceptionReply();
			// The ORB of the caller reads the repository id that leads an exception reply; the
			// exception's helper wrote it first into the body.
			reply.write_string(body.create_input_stream().read_string());
		}
		else
		{
			reply = handler.createReply();
		}
		reply.write_long(bytes.length);
		reply.write_octet_array(bytes, 0, bytes.length);
		return reply;
	}

	private synchronized MethodPointer findMethod(String operation)
	{
		if (m_methodTable == null)
		{
			m_methodTable = new Hashtable();
			MethodPointer[] methods = _methods();
			for (int i = 0; i < methods.length; i++)
			{
				m_methodTable.put(methods[i].operation_name, methods[i]);
			}
		}
		return (MethodPointer) m_methodTable.get(operation);
	}

	/**
	 * Reads the encapsulated body of a reply written by _invoke and returns a stream of the ORB
	 * positioned at its start, as the skeleton's _execute wrote it.
	 */
	static InputStream readBody(org.omg.CORBA.ORB orb, InputStream reply)
	{
		int length = reply.read_long();
		byte[] bytes = new byte[length];
		reply.read_octet_array(bytes, 0, length);
		OutputStream copy = orb.create_output_stream();
		copy.write_octet_array(bytes, 0, length);
		return copy.create_input_stream();
	}
}
