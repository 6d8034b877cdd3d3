/*
 * Server-side CORBA skeleton for JServerSessionContext, an interface that also exposes every
 * JNDIDirContext operation. Requests are split by interface id. Id 0 covers the five session
 * getters, handled by this class's static _execute. Id 1 is forwarded with this servant to
 * _JNDIDirContextImplBase._execute, so the directory operations share that class's decoding. The
 * _methods table assigns each name to one of these two interfaces, and __ids lists both repository
 * ids.
 */
package oracle.sysman.vd.jserver;

import com.inprise.vbroker.CORBA.portable.Skeleton;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;

public abstract class _JServerSessionContextImplBase
		extends Skeleton implements JServerSessionContext {
	protected JServerSessionContext _wrapper = null;
	/**
	 * Holds the repository id of each interface this skeleton serves, with the session interface
	 * first.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vd/jserver/JServerSessionContext:1.0",
		"IDL:oracle/sysman/vd/jserver/JNDIDirContext:1.0"
	};

	public _JServerSessionContextImplBase() {
		super ();
	}

	protected _JServerSessionContextImplBase(String pInstanceId) {
		super(pInstanceId);
	}

	/**
	 * Handles only the session getters, method ids 0 to 4. None of them declares a checked
	 * exception, and none reads from input, so each case writes its value and returns false.
	 */
	public static boolean _execute(
			oracle.sysman.vd.jserver.JServerSessionContext _self, int pMethodId,
			InputStream input, OutputStream output) {
		switch (pMethodId) {
		case 0: {
			int tmpretval = _self.getSessionId();
			// write_long sends the int as a 32-bit CORBA long.
			output.write_long(tmpretval);
			return false;
		}

		case 1: {
			String tmpretval = _self.getUsername();
			output.write_wstring(tmpretval);
			return false;
		}

		case 2: {
			String tmpretval = _self.getPassword();
			output.write_wstring(tmpretval);
			return false;
		}

		case 3: {
			String tmpretval = _self.getRole();
			output.write_wstring(tmpretval);
			return false;
		}

		case 4: {
			// The flag is written as a CORBA boolean.
			boolean tmpretval = _self.getUseServiceName();
			output.write_boolean(tmpretval);
			return false;
		}

		default:
			// Ids above 4 under interface 0 are rejected; directory operations arrive under
			// interface id 1 instead.
			throw new org.omg.CORBA.MARSHAL();

		}
	}

	/**
	 * Interface id 1 reuses the JNDIDirContext dispatcher. The call compiles because
	 * JServerSessionContext is a JNDIDirContext, and its method ids 0 to 13 follow that class's
	 * numbering.
	 */
	public boolean _execute(org.omg.CORBA.portable.MethodPointer intf, InputStream input,
			OutputStream output) {
		switch (intf.interface_id) {
		case 0:
			return _execute(_this(), intf.method_id, input, output);

		case 1:
			return oracle.sysman.vd.jserver._JNDIDirContextImplBase._execute(_this(), intf.method_id, input, output);

		default:
			throw new org.omg.CORBA.MARSHAL();

		}
	}

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Method ids restart at 0 for each interface, so "getSessionId" and "list" both have method id
	 * 0 and differ only in interface id, 0 versus 1.
	 */
	public MethodPointer[] _methods() {
		return new MethodPointer[] {
				new MethodPointer("getSessionId", 0, 0),
				new MethodPointer("getUsername", 0, 1),
				new MethodPointer("getPassword", 0, 2),
				new MethodPointer("getRole", 0, 3),
				new MethodPointer("getUseServiceName", 0, 4),
				new MethodPointer("list", 1, 0),
				new MethodPointer("listBindings", 1, 1),
				new MethodPointer("close", 1, 2),
				new MethodPointer("modifyAttributes", 1, 3),
				new MethodPointer("modifyAttributesInBatch", 1, 4),
				new MethodPointer("search", 1, 5),
				new MethodPointer("searchWithReturnAttributes", 1, 6),
				new MethodPointer("searchWithFilter", 1, 7),
				new MethodPointer("searchWithArgedFilter", 1, 8),
				new MethodPointer("getURL", 1, 9),
				new MethodPointer("isExistingObject", 1, 10),
				new MethodPointer("execute", 1, 11),
				new MethodPointer("ln", 1, 12),
				new MethodPointer("mv", 1, 13)
		};
	}

	/**
	 * Directory operations and session getters, all left to the concrete servant; close,
	 * isExistingObject and the getters declare no checked exceptions.
	 */
	public abstract void close();
	public abstract String execute(java.lang.String strapi, java.lang.String strClass,
			java.lang.String strObjectInfo,
			java.lang.String[] strParams) throws JServerCommunicationException
				, JServerNamingException
			;
	public abstract String getPassword();
	public abstract String getRole();
	public abstract int getSessionId();
	public abstract String getURL() throws JServerCommunicationException
				, JServerNamingException
			;
	public abstract boolean getUseServiceName();
	public abstract String getUsername();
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
	 * Returns this servant for both dispatchers, as JServerSessionContext and as JNDIDirContext.
	 */
	public JServerSessionContext _this() {
		return this;
	}

	/**
	 * Falls back to a fixed text when the superclass toString throws a CORBA SystemException.
	 */
	public String toString() {
		try {
			return super.toString();
		} catch (org.omg.CORBA.SystemException e) {
			return"Unbound instance of oracle.sysman.vd.jserver.JServerSessionContext";
		}
	}
}
