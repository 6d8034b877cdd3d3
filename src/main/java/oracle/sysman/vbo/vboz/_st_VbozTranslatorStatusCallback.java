/*
 * Client-side stub of the translator status callback. Each operation opens a request, writes the
 * int id and then the payload, a short or a wide string, in the order the skeleton reads them, and
 * invokes it. A CORBA `TRANSIENT` failure sends the loop back to build and send the whole request
 * again, with no limit on the number of tries. Any other exception leaves the method.
 */
package oracle.sysman.vbo.vboz;

import com.inprise.vbroker.CORBA.portable.ObjectImpl;

/**
 * Client-side stub of the translation status callback. Every call is retried on CORBA TRANSIENT.
 */
public class _st_VbozTranslatorStatusCallback extends ObjectImpl
    implements VbozTranslatorStatusCallback
{
    protected VbozTranslatorStatusCallback _wrapper = null;

    private static String ids[] = {
            "IDL:oracle/sysman/vbo/vboz/VbozTranslatorStatusCallback:1.0"
    };

    public String[] _ids()
    {
        return ids;
    }

    public VbozTranslatorStatusCallback _this()
    {
        return (VbozTranslatorStatusCallback)this;
    }

    public void updateCurrentStatus(int id, short status)
    {
        while (true)
        {
        // The request is opened inside the loop, so each retry marshals the arguments into a fresh
        // stream; true asks for a reply.
        org.omg.CORBA.portable.OutputStream _out = _request("updateCurrentStatus" , true);
        _out.write_long(id);
        _out.write_short(status);
        try
        {
            _invoke(_out, null);
            return;
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

    public void updateProgress(int id, short progress)
    {
        while (true)
        {
        org.omg.CORBA.portable.OutputStream _out = _request("updateProgress" , true);
        _out.write_long(id);
        _out.write_short(progress);
        try
        {
            _invoke(_out, null);
            return;
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

    public void updateStatusText(int id, String msg)
    {
        while (true)
        {
        // A null `msg` is handed to `write_wstring` as is.
        org.omg.CORBA.portable.OutputStream _out = _request("updateStatusText" , true);
        _out.write_long(id);
        _out.write_wstring(msg);
        try
        {
            _invoke(_out, null);
            return;
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

}
