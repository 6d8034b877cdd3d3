/*
 * Client-side proxy that turns each VbwResultClient call into a remote request, writing any string
 * argument as a wide string and reading back the reply. Every method retries the whole request
 * whenever the ORB reports CORBA TRANSIENT; any other exception passes to the caller.
 */
package oracle.sysman.vbw;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

public class _st_VbwResultClient extends ObjectImpl
    implements VbwResultClient
{
    protected VbwResultClient _wrapper = null;

    private static String ids[] = {
            "IDL:oracle/sysman/vbw/VbwResultClient:1.0"
    };

    public String[] _ids()
    {
        return ids;
    }

    public VbwResultClient _this()
    {
        return (VbwResultClient)this;
    }

    public boolean isAlive()
    {
        // A fresh request is built on each attempt because the previous output stream was already
        // sent; there is no retry limit, so a client that keeps reporting TRANSIENT blocks the
        // caller indefinitely.
        while (true)
        {
        org.omg.CORBA.portable.OutputStream _out = _request("isAlive" , true);
        try
        {
            return _invoke(_out, null).read_boolean();
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

    public void notifySQLPlusExited()
    {
        while (true)
        {
        org.omg.CORBA.portable.OutputStream _out = _request("notifySQLPlusExited" , true);
        try
        {
            _invoke(_out, null);
            return;
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

    public void setError(String error)
    {
        while (true)
        {
        org.omg.CORBA.portable.OutputStream _out = _request("setError" , true);
        _out.write_wstring(error);
        try
        {
            _invoke(_out, null);
            return;
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

    public void setResult(String result)
    {
        while (true)
        {
        org.omg.CORBA.portable.OutputStream _out = _request("setResult" , true);
        // The text is marshalled before _invoke, so each retry writes it again into the new
        // stream.
        _out.write_wstring(result);
        try
        {
            _invoke(_out, null);
            return;
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

}
