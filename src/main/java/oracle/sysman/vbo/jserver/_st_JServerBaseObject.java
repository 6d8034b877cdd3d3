/*
 * Client-side proxy for the thirteen JServerBaseObject operations. Each method builds a request
 * under the operation name, writes its arguments, sends it with _invoke, and decodes either the
 * result or a VboInsufficientInitException from the reply. Strings travel as wide strings and
 * string arrays go through stringSeqHelper. Every method runs in an unbounded loop that rebuilds
 * and resends the whole request whenever CORBA TRANSIENT is raised, so a caller waits until some
 * other outcome arrives.
 */
package oracle.sysman.vbo.jserver;

import oracle.sysman.vbo._st_VboJServerObject;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class _st_JServerBaseObject
    extends _st_VboJServerObject
    implements JServerBaseObject
{
    public _st_JServerBaseObject() {
        super();
    }

	/**
	 * Repository ids this proxy reports, most derived first; unlike the server-side JServerCtx
	 * list, this one starts at JServerBaseObject and has no JServerCtx entry.
	 */
	private static String[] __ids = {
		"IDL:oracle/sysman/vbo/jserver/JServerBaseObject:1.0",
		"IDL:oracle/sysman/vbo/VboJServerObject:1.0",
		"IDL:oracle/sysman/vbo/VboObject:1.0",
		"IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"};

	public String[] _ids() {
		return __ids;
	}

	/**
	 * Void operation: after a normal reply it returns without reading anything from _is.
	 */
	public void setCurrentCtxName(java.lang.String param_0) throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			// The operation name must equal the name listed for it in the skeleton's _methods
			// table. true is the standard responseExpected flag, and the request is rebuilt on
			// each pass of the loop, so a retry re-encodes the argument from scratch.
			OutputStream _os = _request("setCurrentCtxName",true);
			_os.write_wstring(param_0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				// _exception_id stays null for a normal reply; otherwise it holds a user
				// exception's repository id, which is compared with the one id this operation
				// declares.
				if(_exception_id.value == null) {
					return;
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					// A user exception id this stub cannot decode becomes a MARSHAL whose message
					// carries that id.
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				// The retry has no count or delay, so a server that keeps raising TRANSIENT keeps
				// the caller in this loop.
				continue;
			}
		}
	}

	/**
	 * No arguments are sent; the reply body is a string sequence that stringSeqHelper turns into a
	 * Java String array.
	 */
	public java.lang.String[] getExecutePermissions() throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("getExecutePermissions",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return stringSeqHelper.read(_is);
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

	public boolean setExecutePermissions(java.lang.String[] param_0) throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("setExecutePermissions",true);
			// The whole array is encoded before sending, and the boolean result is read only after
			// a normal reply.
			stringSeqHelper.write(_os, param_0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return _is.read_boolean();
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Same wire shape as setOwner: one wide string goes out and one boolean comes back.
	 */
	public boolean setDisplayName(java.lang.String param_0) throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("setDisplayName",true);
			_os.write_wstring(param_0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return _is.read_boolean();
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Sends one boolean and, like setCurrentCtxName, reads nothing back on success.
	 */
	public void setRootBased(boolean param_0) throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("setRootBased",true);
			_os.write_boolean(param_0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return;
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * The result is one wide string read straight from the reply.
	 */
	public java.lang.String getBindingClassName() throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("getBindingClassName",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return _is.read_wstring();
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

	public boolean setWritePermissions(java.lang.String[] param_0) throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("setWritePermissions",true);
			// Encoded the same way as setExecutePermissions and setReadPermissions; only the
			// operation name differs.
			stringSeqHelper.write(_os, param_0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return _is.read_boolean();
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

	public boolean setReadPermissions(java.lang.String[] param_0) throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("setReadPermissions",true);
			// Only the operation name tells the server which permission list the array is meant
			// for.
			stringSeqHelper.write(_os, param_0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return _is.read_boolean();
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Returns whatever wide string the server wrote, with no parsing here.
	 */
	public java.lang.String getCreationTS() throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("getCreationTS",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return _is.read_wstring();
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Decoded the same way as getExecutePermissions and getWritePermissions.
	 */
	public java.lang.String[] getReadPermissions() throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("getReadPermissions",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return stringSeqHelper.read(_is);
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * Same wire shape as getReadPermissions; only the operation name differs.
	 */
	public java.lang.String[] getWritePermissions() throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("getWritePermissions",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return stringSeqHelper.read(_is);
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * The result is one wide string; a VboInsufficientInitException from the server is rethrown
	 * here as a local exception.
	 */
	public java.lang.String getOwner() throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("getOwner",true);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return _is.read_wstring();
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

	/**
	 * The new owner goes out as a wide string and the server's boolean answer is returned
	 * unchanged.
	 */
	public boolean setOwner(java.lang.String param_0) throws oracle.sysman.vbo.VboInsufficientInitException {
		while(true) {
			OutputStream _os = _request("setOwner",true);
			_os.write_wstring(param_0);
			org.omg.CORBA.StringHolder _exception_id = new org.omg.CORBA.StringHolder();
			try {
				InputStream _is = _invoke(_os, _exception_id);
				if(_exception_id.value == null) {
					return _is.read_boolean();
				}
				else if(_exception_id.value.equals(oracle.sysman.vbo.VboInsufficientInitExceptionHelper.id())) {
					throw oracle.sysman.vbo.VboInsufficientInitExceptionHelper.read(_is);
				}
				else {
					throw new MARSHAL("Unexpected User Exception: " + _exception_id.value);
				}

			}
			catch(TRANSIENT _exception) {
				continue;
			}
		}
	}

}
