package oracle.sysman.vbw;

/**
 * Generated skeleton, do not edit unless you know what you are doing.
 */
public abstract class _VbwResultClientImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements VbwResultClient
{
    protected VbwResultClient _wrapper = null;

    private static String ids[] = {
            "IDL:oracle/sysman/vbw/VbwResultClient:1.0"
    };

    public _VbwResultClientImplBase()
    {
        super();
    }

    protected _VbwResultClientImplBase(String opts)
    {
        super(opts);
    }

    public static boolean _execute(VbwResultClient _object, int _opid, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
    {
        switch(_opid)
        {
        case 0: // setResult
            _object.setResult(in.read_wstring());
            return false;
        case 1: // setError
            _object.setError(in.read_wstring());
            return false;
        case 2: // isAlive
            out.write_boolean(_object.isAlive());
            return false;
        case 3: // notifySQLPlusExited
            _object.notifySQLPlusExited();
            return false;
        }
        throw new org.omg.CORBA.MARSHAL();
    }


    public boolean _execute(org.omg.CORBA.portable.MethodPointer _pointer, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
    {
        switch(_pointer.interface_id)
        {
        case 0:	// oracle.sysman.vbw.VbwResultClient
            return _execute(_this(), _pointer.method_id, in, out);
        }
        throw new org.omg.CORBA.MARSHAL();
    }

    public String[] _ids()
    {
        return ids;
    }

    public org.omg.CORBA.portable.MethodPointer[] _methods()
    {
        return new org.omg.CORBA.portable.MethodPointer[] {
                new org.omg.CORBA.portable.MethodPointer("setResult" , 0, 0),	// wstring
                new org.omg.CORBA.portable.MethodPointer("setError" , 0, 1),	// wstring
                new org.omg.CORBA.portable.MethodPointer("isAlive" , 0, 2),	// boolean
                new org.omg.CORBA.portable.MethodPointer("notifySQLPlusExited" , 0, 3),	// void
                };
    }

    public VbwResultClient _this()
    {
        return (VbwResultClient)this;
    }

    public String toString()
    {
        try
        {
            return super.toString();
        }
        catch(org.omg.CORBA.SystemException e)
        {
            return "Unbound instance of oracle.sysman.vbw.VbwResultClient";
        }
    }

    public abstract boolean isAlive();

    public abstract void notifySQLPlusExited();

    public abstract void setError(String error);

    public abstract void setResult(String result);

}
