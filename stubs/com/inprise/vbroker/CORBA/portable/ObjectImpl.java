/*
 * Stand-in for the old broker vendor's com.inprise.vbroker.CORBA.portable.ObjectImpl, the base of
 * the project's generated _st_* client stubs. Built on the served ORB's standard ObjectImpl: the
 * stub writes its arguments into the stream of _request, _invoke sends it through the ORB and
 * returns the reply that the servant's skeleton (Skeleton) wrote; a user exception comes back as
 * the stream positioned at the exception, with its repository id put into the holder.
 */
package com.inprise.vbroker.CORBA.portable;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Client side base of a generated stub.
 */
public abstract class ObjectImpl extends org.omg.CORBA.portable.ObjectImpl
	implements com.inprise.vbroker.CORBA.Object
{
	/**
	 * Sends a request built with _request and returns the stream to read the reply from.
	 * @param request the request with its arguments written
	 * @param userException receives the repository id when the servant raised a user exception
	 *        (the returned stream then holds that exception); may be null when the operation
	 *        declares none
	 * @return the reply stream
	 * @exception TRANSIENT when the ORB asks for the request to be built again
	 */
	public InputStream _invoke(OutputStream request, StringHolder userException)
	{
		InputStream reply = null;
		try
		{
			reply = _invoke(request);
			return Skeleton.readBody(_orb(), reply);
		}
		catch (ApplicationException e)
		{
			reply = e.getInputStream();
			String id = reply.read_string();
			if (userException == null)
			{
				throw new UNKNOWN("Unexpected user exception: " + id);
			}
			userException.value = id;
			return Skeleton.readBody(_orb(), reply);
		}
		catch (RemarshalException e)
		{
			// The generated stubs build the request again on TRANSIENT.
			throw new TRANSIENT(e.toString());
		}
		finally
		{
			if (reply != null)
			{
				_releaseReply(reply);
			}
		}
	}
}
