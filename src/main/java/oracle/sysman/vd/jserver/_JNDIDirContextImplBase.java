/*
 * Server-side CORBA skeleton for the JNDIDirContext interface: a concrete subclass supplies the
 * abstract directory operations, and the _execute methods decode each request from an InputStream,
 * call the matching operation and encode the result or a declared exception into an OutputStream.
 * The _methods table gives each operation name an interface id and a method id. The instance
 * _execute routes interface id 0 to the static _execute, whose switch picks the operation by
 * method id. The static _execute is public so that a skeleton of a derived interface can reuse it
 * with its own servant, as _JServerSessionContextImplBase does.
 */
package oracle.sysman.vd.jserver;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _JNDIDirContextImplBase
		extends Skeleton implements JNDIDirContext {
	protected JNDIDirContext _wrapper = null;
	/**
	 * Repository ids returned by _ids; there is a single entry because this skeleton serves one
	 * interface.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vd/jserver/JNDIDirContext:1.0"
	};

	public _JNDIDirContextImplBase() {
		super ();
	}

	/**
	 * Passes the instance id unchanged to the Skeleton constructor.
	 */
	protected _JNDIDirContextImplBase(String pInstanceId) {
		super(pInstanceId);
	}

	/**
	 * Decodes one call for pMethodId, runs it on _self and writes the reply into output. Returns
	 * false when output holds a normal result (or nothing, for void operations) and true when it
	 * holds a marshalled declared exception; an unknown id throws MARSHAL. Java evaluates
	 * arguments left to right, so the read calls in each case consume the request in parameter
	 * order, and reordering them would misread the stream.
	 */
	public static boolean _execute(
			oracle.sysman.vd.jserver.JNDIDirContext _self, int pMethodId,
			InputStream input, OutputStream output) {
		switch (pMethodId) {
		case 0:
			try {
				// Reads the distinguished name, then the int array through longsHelper, and writes
				// the two-dimensional string result with StringResultSetHelper.
				String[][] tmpretval = _self.
					list(input.read_wstring(),
							longsHelper.read(input));
				StringResultSetHelper.write(output, tmpretval);
				return false;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				// Each declared exception is written with its own helper so the reply carries the
				// specific type; the catches cover the checked exceptions the abstract method
				// declares.
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		case 1:
			try {
				oracle.sysman.vd.jserver.JServerBinding[] tmpretval = _self.
					listBindings(input.read_wstring());
				bindingsHelper.write(output, tmpretval);
				return false;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		case 2:
			// close declares no checked exceptions, so there is no try block and nothing is
			// written; the reply is always a normal one.
			_self.close();
			return false;

		case 3:
			try {
				// read_long reads a 32-bit CORBA long, matching the int iModOp parameter; the
				// operation is void, so output is written only when an exception is caught.
				_self.modifyAttributes(input.read_wstring(), input.read_long(),
						strAttribsHelper.read(input));
				return false;
			} catch (oracle.sysman.vd.jserver.JServerAttributeModificationException e) {
				JServerAttributeModificationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		case 4:
			try {
				// Reads the name, then the modification item array; like case 3, this case can
				// also report JServerAttributeModificationException.
				_self.modifyAttributesInBatch(input.read_wstring(),
						modificationItemsHelper.read(input));
				return false;
			} catch (oracle.sysman.vd.jserver.JServerAttributeModificationException e) {
				JServerAttributeModificationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		case 5:
			try {
				oracle.sysman.vd.jserver.JServerSearchResult[] tmpretval = _self.
					search(input.read_wstring(),
							strAttribsHelper.read(input));
				searchResultsHelper.write(output, tmpretval);
				return false;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		case 6:
			try {
				// Reads the name, the attribute array, then the array of attribute names to
				// return, in that order.
				oracle.sysman.vd.jserver.JServerSearchResult[] tmpretval = _self.
							searchWithReturnAttributes(input.read_wstring(),
									strAttribsHelper
									.read(input),
									stringsHelper.read(input));
				searchResultsHelper.write(output, tmpretval);
				return false;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		case 7:
			try {
				// Reads the name and the filter expression as two wide strings, then the search
				// controls.
				oracle.sysman.vd.jserver.JServerSearchResult[] tmpretval = _self.
							searchWithFilter(input.read_wstring(),
											input.read_wstring(),
											JServerSearchControlsHelper
									.read(input));
				searchResultsHelper.write(output, tmpretval);
				return false;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		case 8:
			try {
				// Same as case 7 except that a string array of filter arguments is read between
				// the filter expression and the controls.
				oracle.sysman.vd.jserver.JServerSearchResult[] tmpretval = _self.
							searchWithArgedFilter(input.read_wstring(),
													input.read_wstring(),
													stringsHelper.read(input),
													JServerSearchControlsHelper
									.read(input));
				searchResultsHelper.write(output, tmpretval);
				return false;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		case 9:
			try {
				String tmpretval = _self.getURL();
				// The URL goes back as a wide string.
				output.write_wstring(tmpretval);
				return false;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		case 10: {
			// isExistingObject declares no checked exceptions, so this case has no catch and
			// writes the boolean directly.
			boolean tmpretval = _self.isExistingObject(input.read_wstring());
			output.write_boolean(tmpretval);
			return false;
		}

		case 11:
			try {
				// Reads three wide strings (api, class, object info) and then the string parameter
				// array.
				String tmpretval = _self.execute(input.read_wstring(),
								input.read_wstring(),
								input.read_wstring(),
								stringsHelper.read(input));
				output.write_wstring(tmpretval);
				return false;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		case 12:
			try {
				// Both strings are read in parameter order; the result is void, so output is
				// written only on an exception.
				_self.ln(input.read_wstring(), input.read_wstring());
				return false;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		case 13:
			try {
				// Same shape as case 12: two wide strings, void result.
				_self.mv(input.read_wstring(), input.read_wstring());
				return false;
			} catch (oracle.sysman.vd.jserver.JServerCommunicationException e) {
				JServerCommunicationExceptionHelper.write(output, e);
				return true;
			} catch (oracle.sysman.vd.jserver.JServerNamingException e) {
				JServerNamingExceptionHelper.write(output, e);
				return true;
			}

		default:
			// A method id outside 0 to 13 has no entry in this interface's table and is rejected
			// with a CORBA MARSHAL exception.
			throw new org.omg.CORBA.MARSHAL();

		}
	}

	/**
	 * Instance entry point: interface id 0 is the only one this skeleton serves and is passed to
	 * the static _execute with this servant as _self; any other id throws MARSHAL.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer intf, InputStream input,
			OutputStream output) {
		switch (intf.interface_id) {
		case 0:
			return _execute(_this(), intf.method_id, input, output);

		default:
			throw new org.omg.CORBA.MARSHAL();

		}
	}

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Builds a new table on each call; each entry is an operation name, an interface id and a
	 * method id. The method ids must stay in step with the case labels of the static _execute: for
	 * example, "search" maps to 5, and case 5 reads a name and a StringAttribute array.
	 */
	public MethodPointer[] _methods() {
		return new MethodPointer[] {
				new MethodPointer("list", 0, 0),
				new MethodPointer("listBindings", 0, 1),
				new MethodPointer("close", 0, 2),
				new MethodPointer("modifyAttributes", 0, 3),
				new MethodPointer("modifyAttributesInBatch", 0, 4),
				new MethodPointer("search", 0, 5),
				new MethodPointer("searchWithReturnAttributes", 0, 6),
				new MethodPointer("searchWithFilter", 0, 7),
				new MethodPointer("searchWithArgedFilter", 0, 8),
				new MethodPointer("getURL", 0, 9),
				new MethodPointer("isExistingObject", 0, 10),
				new MethodPointer("execute", 0, 11),
				new MethodPointer("ln", 0, 12),
				new MethodPointer("mv", 0, 13)
		};
	}

	/**
	 * Operations the concrete servant implements; their checked exceptions are the ones the static
	 * _execute catches and marshals.
	 */
	public abstract void close();
	public abstract String execute(java.lang.String strapi, java.lang.String strClass,
			java.lang.String strObjectInfo,
			java.lang.String[] strParams) throws JServerCommunicationException
				, JServerNamingException
			;
	public abstract String getURL() throws JServerCommunicationException
				, JServerNamingException
			;
	public abstract boolean isExistingObject(java.lang.String strFilterExpr)
		;
	public abstract String[][] list(java.lang.String strDistName, int[] iAttrIds) throws JServerCommunicationException
				, JServerNamingException
			;
	public abstract JServerBinding[] listBindings(java.lang.String strDistName) throws JServerCommunicationException
				, JServerNamingException
			;
	public abstract void ln(java.lang.String strFileName,
			java.lang.String strObjectInfo) throws JServerCommunicationException
				, JServerNamingException
			;
	public abstract void modifyAttributes(java.lang.String strDistName,
			int iModOp,
			StringAttribute[] objStrAttribs) throws JServerAttributeModificationException
				, JServerCommunicationException
				, JServerNamingException
			;
	public abstract void modifyAttributesInBatch(java.lang.String strDistName,
			JServerModificationItem[] objModItems) throws JServerAttributeModificationException
				, JServerCommunicationException
				, JServerNamingException
			;
	public abstract void mv(java.lang.String strOldObjectInfo,
			java.lang.String strNewObjectInfo) throws JServerCommunicationException
				, JServerNamingException
			;
	public abstract JServerSearchResult[] search(java.lang.String strDistName,
			StringAttribute[] objStrAttribs) throws JServerCommunicationException
				, JServerNamingException
			;
	public abstract JServerSearchResult[] searchWithArgedFilter(java.lang.String strDistName,
			java.lang.String strFilterExpr,
			java.lang.String[] strFilterArgs,
			JServerSearchControls objJSrvSearchCtrls) throws JServerCommunicationException
				, JServerNamingException
			;
	public abstract JServerSearchResult[] searchWithFilter(java.lang.String strDistName,
			java.lang.String strFilterExpr,
			JServerSearchControls objJSrvSearchCtrls) throws JServerCommunicationException
				, JServerNamingException
			;
	public abstract JServerSearchResult[] searchWithReturnAttributes(java.lang.String strDistname,
			StringAttribute[] objStrAttribs,
			java.lang.String[] strRetAttribs) throws JServerCommunicationException
				, JServerNamingException
			;

	/**
	 * Returns this servant as the interface type that the static _execute expects.
	 */
	public JNDIDirContext _this() {
		return this;
	}

	/**
	 * If the superclass call throws a CORBA SystemException, a fixed text naming the interface is
	 * returned instead of the exception propagating.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException e) {
			return"Unbound instance of oracle.sysman.vd.jserver.JNDIDirContext";
		}
	}
}
