/*
 * Server-side CORBA skeleton for JServerSessionContextFactory, whose single operation takes
 * credentials and returns a new JServerSessionContext. The instance _execute accepts only
 * interface id 0 and passes it to the static _execute. That method decodes the credentials, calls
 * the abstract getNewJServerSession on the servant and writes the session, or one of three
 * declared exceptions, to the output stream.
 */
package oracle.sysman.vd.jserver;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _JServerSessionContextFactoryImplBase
		extends Skeleton implements JServerSessionContextFactory {
	protected JServerSessionContextFactory _wrapper = null;
	/**
	 * The single repository id this skeleton reports through _ids.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vd/jserver/JServerSessionContextFactory:1.0"
	};

	public _JServerSessionContextFactoryImplBase() {
		super ();
	}

	protected _JServerSessionContextFactoryImplBase(String pInstanceId) {
		super(pInstanceId);
	}

	/**
	 * Returns false after writing the session through JServerSessionContextHelper and true after
	 * writing a declared exception. JServerNamingSecurityException has its own catch and helper,
	 * placed ahead of the other two.
	 */
	public static boolean _execute(
			oracle.sysman.vd.jserver.JServerSessionContextFactory _self, int pMethodId,
			InputStream input, OutputStream output) {
		switch (pMethodId) {
		case 0:
			try {
				oracle.sysman.vd.jserver.JServerSessionContext tmpretval = _self.
									getNewJServerSession(JServerCredentialsHelper
									.read(input));
				JServerSessionContextHelper.write(output, tmpretval);
				return false;
			} catch (oracle.sysman.vd.jserver.JServerNamingSecurityException e) {
				JServerNamingSecurityExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		default:
			// Only method id 0 exists, matching the one entry in _methods.
			throw new org.omg.CORBA.MARSHAL();

		}
	}

	public boolean _execute(org.omg.CORBA.portable.MethodPointer intf, InputStream input,
			OutputStream output) {
		switch (intf.interface_id) {
		case 0:
			// Interface id 0 is the only one served; any other id throws MARSHAL.
			return _execute(_this(), intf.method_id, input, output);

		default:
			throw new org.omg.CORBA.MARSHAL();

		}
	}

	public String[] _ids() {
		return __ids;
	}

	public MethodPointer[] _methods() {
		return new MethodPointer[] {
				new MethodPointer("getNewJServerSession", 0, 0)
		};
	}

	public abstract JServerSessionContext getNewJServerSession(JServerCredentials objSrvCredentials) throws JServerNamingSecurityException
				, JServerCommunicationException
				, JServerNamingException
			;

	public JServerSessionContextFactory _this() {
		return this;
	}

	/**
	 * Returns a fixed text when the superclass toString throws a CORBA SystemException.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException e) {
			return"Unbound instance of oracle.sysman.vd.jserver.JServerSessionContextFactory";
		}
	}
}
