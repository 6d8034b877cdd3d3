/*
 * Server-side skeleton of the translator status callback. A request arrives at `_execute` with a
 * method pointer: its interface id picks this interface and its method id picks the operation. The
 * static `_execute` then reads the arguments from the input stream in the order the caller wrote
 * them, an int id followed by a short or a wide string, and calls the matching abstract method,
 * which a subclass such as the tie implements. `_methods` gives the name-to-index table that this
 * dispatch relies on, so its indexes and the switch cases must stay in step.
 */
package oracle.sysman.vbo.vboz;

/**
 * Skeleton of the translation status callback.
 */
public abstract class _VbozTranslatorStatusCallbackImplBase extends com.inprise.vbroker.CORBA.portable.Skeleton
    implements VbozTranslatorStatusCallback
{
    protected VbozTranslatorStatusCallback _wrapper = null;

    /**
     * Repository id returned by `_ids`.
     */
    private static String ids[] = {
            "IDL:oracle/sysman/vbo/vboz/VbozTranslatorStatusCallback:1.0"
    };

    public _VbozTranslatorStatusCallbackImplBase()
    {
        super();
    }

    protected _VbozTranslatorStatusCallbackImplBase(String opts)
    {
        super(opts);
    }

    /**
     * Each of the three operations reads its arguments and returns false after the call.
     */
    public static boolean _execute(VbozTranslatorStatusCallback _object, int _opid, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
    {
        switch(_opid)
        {
        case 0: // updateCurrentStatus
            _object.updateCurrentStatus(in.read_long(), in.read_short());
            return false;
        case 1: // updateProgress
            _object.updateProgress(in.read_long(), in.read_short());
            return false;
        case 2: // updateStatusText
            _object.updateStatusText(in.read_long(), in.read_wstring());
            return false;
        }
        // Any operation id outside 0 to 2 is rejected as a malformed request.
        throw new org.omg.CORBA.MARSHAL();
    }

    public boolean _execute(org.omg.CORBA.portable.MethodPointer _pointer, org.omg.CORBA.portable.InputStream in, org.omg.CORBA.portable.OutputStream out)
    {
        switch(_pointer.interface_id)
        {
        case 0:	// oracle.sysman.vbo.vboz.VbozTranslatorStatusCallback
            // `_this()` is the skeleton itself, so the call reaches the subclass's overrides of
            // the abstract methods.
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
        // The second argument is the interface id matched in the dispatch above, and the third is
        // the method id that the static `_execute` switches on; reordering these entries without
        // changing the switch would route calls to the wrong method.
        return new org.omg.CORBA.portable.MethodPointer[] {
                new org.omg.CORBA.portable.MethodPointer("updateCurrentStatus" , 0, 0),
                new org.omg.CORBA.portable.MethodPointer("updateProgress" , 0, 1),
                new org.omg.CORBA.portable.MethodPointer("updateStatusText" , 0, 2),
                };
    }

    public VbozTranslatorStatusCallback _this()
    {
        return (VbozTranslatorStatusCallback)this;
    }

    public abstract void updateCurrentStatus(int id, short status);

    public abstract void updateProgress(int id, short progress);

    public abstract void updateStatusText(int id, String msg);

}
