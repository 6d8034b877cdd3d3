/*
 * Client-side proxy for the remote factory that opens sessions. Its one operation sends the
 * caller's credentials and receives a reference to a new session context. The reply first goes
 * through the same user-exception check by repository id as the directory stub, with a TRANSIENT
 * retry loop around the request.
 */
package oracle.sysman.vd.jserver;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.TRANSIENT;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Reaches the server through the object reference inherited from ObjectImpl; this class keeps no
 * other state that its method reads.
 */
public class _st_JServerSessionContextFactory extends ObjectImpl implements JServerSessionContextFactory  {
    protected JServerSessionContextFactory _wrapper = null;

    /**
     * Single repository id returned by _ids for type checks on this reference.
     */
    private static String[] __ids = new String[] {
            "IDL:oracle/sysman/vd/jserver/JServerSessionContextFactory:1.0"
    };

    public String[] _ids ()
    {
        return __ids;
    }

    public JServerSessionContextFactory _this() {
        return this;
    }

    // methods
    public JServerSessionContext getNewJServerSession(JServerCredentials credsForNaming) throws JServerNamingSecurityException, JServerCommunicationException, JServerNamingException {
        org.omg.CORBA.portable.ObjectImpl _impl_oref = this;
        do{
            OutputStream _i_os = _impl_oref._request("getNewJServerSession",true);
            // The whole credentials value is marshalled through its helper; it is the only
            // argument in the request.
            JServerCredentialsHelper.write(_i_os,credsForNaming);
            StringHolder _ex = new StringHolder();
            String _i_exName;
            try {
                InputStream _i_is = _invoke(_i_os,_ex);
                _i_exName=_ex.value;
                if (_i_exName!=null){
                    // The security exception is tested before the communication and naming
                    // exceptions; each id matches one helper, and an unknown id ends in MARSHAL.
                    if (_i_exName.equals(JServerNamingSecurityExceptionHelper.id())){
                        throw JServerNamingSecurityExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerCommunicationExceptionHelper.id())){
                        throw JServerCommunicationExceptionHelper.read(_i_is);
                    }
                    if (_i_exName.equals(JServerNamingExceptionHelper.id())){
                        throw JServerNamingExceptionHelper.read(_i_is);
                    }
                    throw new MARSHAL("Unexpected User Exception: "+_i_exName);
                }
                // The reply carries an object reference, which JServerSessionContextHelper turns
                // into a usable JServerSessionContext proxy for further calls.
                JServerSessionContext _i_result=JServerSessionContextHelper.read(_i_is);
                return _i_result;
            }
            catch (TRANSIENT _i_ex ){
            }
        }while(true);
    }

}
