/*
 * Client-side proxy for the remote session context: it inherits every directory operation from the
 * JNDIDirContext stub and adds five getters. Each getter sends an argument-free request that
 * expects a reply and reads one primitive or wide string back. It declares no user exceptions, and
 * a TRANSIENT failure makes it rebuild and resend the request.
 */
package oracle.sysman.vd.jserver;

import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Subclassing the directory stub means the listing, search and modification calls travel over the
 * same reference as the session getters.
 */
public class _st_JServerSessionContext extends _st_JNDIDirContext implements JServerSessionContext  {

        /**
         * Lists the session id first and then the parent interface id, so this reference satisfies
         * type checks for both interfaces.
         */
        private static String[] __ids = new String[] {
                "IDL:oracle/sysman/vd/jserver/JServerSessionContext:1.0",
                "IDL:oracle/sysman/vd/jserver/JNDIDirContext:1.0"
        };

    /**
     * Overrides the parent's _ids so the broker sees this array instead of the single-id one.
     */
    public String[] _ids ()
    {
        return __ids;
    }

    // methods
    public String getPassword() {
        // Returns only from inside the try; any system exception other than TRANSIENT leaves the
        // method uncaught.
        do{
            OutputStream _i_os = this._request("getPassword",true);
            InputStream _i_is=null;
            try {
                _i_is = _invoke(_i_os,null);
                String _i_result=_i_is.read_wstring();
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    public String getRole() {
        do{
            OutputStream _i_os = this._request("getRole",true);
            InputStream _i_is=null;
            try {
                _i_is = _invoke(_i_os,null);
                String _i_result=_i_is.read_wstring();
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    public int getSessionId() {
        do{
            OutputStream _i_os = this._request("getSessionId",true);
            InputStream _i_is=null;
            try {
                _i_is = _invoke(_i_os,null);
                // The session id arrives as an IDL long, a 32-bit value that maps exactly onto the
                // Java int return type.
                int _i_result=_i_is.read_long();
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    public boolean getUseServiceName() {
        do{
            OutputStream _i_os = this._request("getUseServiceName",true);
            InputStream _i_is=null;
            try {
                _i_is = _invoke(_i_os,null);
                boolean _i_result=_i_is.read_boolean();
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

    public String getUsername() {
        do{
            OutputStream _i_os = this._request("getUsername",true);
            InputStream _i_is=null;
            try {
                _i_is = _invoke(_i_os,null);
                String _i_result=_i_is.read_wstring();
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

}
