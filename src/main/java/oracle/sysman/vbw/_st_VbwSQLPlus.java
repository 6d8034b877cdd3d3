/*
 * Client-side proxy for the operations specific to VbwSQLPlus; the database and server-object
 * operations come from the inherited VboDBObject proxy. Each method builds a request, marshals its
 * argument, invokes it, and retries from scratch on CORBA TRANSIENT. Methods that declare user
 * exceptions pass a holder to _invoke. When the holder comes back with a repository id, they
 * decode the matching exception from the reply and throw it, or throw MARSHAL for an id they do
 * not expect.
 */
package oracle.sysman.vbw;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInitFailureExceptionHelper;

public class _st_VbwSQLPlus extends oracle.sysman.vbo._st_VboDBObject
    implements VbwSQLPlus
{
    /**
     * Lists the most-derived interface first, followed by its bases, with the same four ids in the
     * same order as the server skeleton.
     */
    private static String ids[] = {
            "IDL:oracle/sysman/vbw/VbwSQLPlus:1.0",
            "IDL:oracle/sysman/vbo/VboDBObject:1.0",
            "IDL:oracle/sysman/vbo/VboObject:1.0",
            "IDL:oracle/sysman/emSDK/adminObj/server/ServerObject:1.0"
    };

    public String[] _ids()
    {
        return ids;
    }

    public void execCommand(String command)
        throws VbwCommandException
    {
        while (true)
        {
        org.omg.CORBA.portable.OutputStream _out = _request("execCommand" , true);
        _out.write_wstring(command);
        // A new holder is made for each attempt; a non-null value after _invoke is the repository
        // id of the user exception the server raised.
        org.omg.CORBA.StringHolder hexid = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream _input = _invoke(_out , hexid);
            if(hexid.value != null)
            {
                if(hexid.value.equals(VbwCommandExceptionHelper.id()))
                {
                    // The thrown exception is not TRANSIENT, so it leaves the retry loop and
                    // reaches the caller.
                    throw VbwCommandExceptionHelper.read(_input);
                }
                else
                {
                    // Any other user exception id means the reply cannot be decoded into a
                    // declared type.
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + hexid.value);
                }
            }
            else
                return;
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

    public String getError()
    {
        while (true)
        {
        org.omg.CORBA.portable.OutputStream _out = _request("getError" , true);
        try
        {
            return _invoke(_out, null).read_wstring();
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

    public String getResult()
    {
        while (true)
        {
        org.omg.CORBA.portable.OutputStream _out = _request("getResult" , true);
        try
        {
            return _invoke(_out, null).read_wstring();
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

    public void initProcess(int i)
        throws VbwInitSQLPlusException, VbwCommandException, VboInitFailureException
    {
        while (true)
        {
        org.omg.CORBA.portable.OutputStream _out = _request("initProcess" , true);
        // The int goes out as an IDL long, a 32-bit value, matching the read_long on the server
        // side.
        _out.write_long(i);
        org.omg.CORBA.StringHolder hexid = new org.omg.CORBA.StringHolder();
        try
        {
            org.omg.CORBA.portable.InputStream _input = _invoke(_out , hexid);
            if(hexid.value != null)
            {
                // Ids are tested in the same order as the declared throws; each helper reads the
                // exception body that follows in _input.
                if(hexid.value.equals(VbwInitSQLPlusExceptionHelper.id()))
                {
                    throw VbwInitSQLPlusExceptionHelper.read(_input);
                }
                else if(hexid.value.equals(VbwCommandExceptionHelper.id()))
                {
                    throw VbwCommandExceptionHelper.read(_input);
                }
                else if(hexid.value.equals(VboInitFailureExceptionHelper.id()))
                {
                    throw VboInitFailureExceptionHelper.read(_input);
                }
                else
                {
                    throw new org.omg.CORBA.MARSHAL("Unexpected User Exception: " + hexid.value);
                }
            }
            else
                return;
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

    public void setClientLocale(String locale)
    {
        while (true)
        {
        org.omg.CORBA.portable.OutputStream _out = _request("setClientLocale" , true);
        _out.write_wstring(locale);
        try
        {
            _invoke(_out, null);
            return;
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

    public void setResultClient(VbwResultClient client)
    {
        while (true)
        {
        org.omg.CORBA.portable.OutputStream _out = _request("setResultClient" , true);
        // The helper marshals the client as an object reference, so the server gets a remote
        // handle on which to call setResult and isAlive.
        VbwResultClientHelper.write(_out, client);
        try
        {
            _invoke(_out, null);
            return;
        }
        catch(org.omg.CORBA.TRANSIENT _t){}
        }
    }

}
