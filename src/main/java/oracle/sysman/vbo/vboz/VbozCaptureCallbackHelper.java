package oracle.sysman.vbo.vboz;

/**
 * Helper of the callback VbozCaptureCallback: narrow, read and write of its references.
 */
public abstract class VbozCaptureCallbackHelper {
    private static org.omg.CORBA.TypeCode _type = null;
    
    private static org.omg.CORBA.ORB _orb() {
        return org.omg.CORBA.ORB.init();
    }
    
    public static oracle.sysman.vbo.vboz.VbozCaptureCallback bind(org.omg.CORBA.ORB $orb) {
        return bind($orb, null, null, null);
    }
    
    public static oracle.sysman.vbo.vboz.VbozCaptureCallback bind(org.omg.CORBA.ORB $orb, String objName) {
        return bind($orb, objName, null, null);
    }
    
    public static oracle.sysman.vbo.vboz.VbozCaptureCallback bind(org.omg.CORBA.ORB $orb, String objName, String host, org.omg.CORBA.BindOptions options) {
        // Binding needs the VisiBroker ORB; any other ORB implementation is rejected with
        // BAD_PARAM.
        if( $orb instanceof com.visigenic.vbroker.orb.ORB )
            return narrow(((com.visigenic.vbroker.orb.ORB) $orb).bind(id(), objName, host, options), true);
        
        throw new org.omg.CORBA.BAD_PARAM();
    }
    
    public static void insert(org.omg.CORBA.Any any, oracle.sysman.vbo.vboz.VbozCaptureCallback value) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, value);
        // The value is written then read back so the Any holds both the encoded reference and this
        // interface's type code.
        any.read_value(out.create_input_stream(), type());
    }
    
    public static oracle.sysman.vbo.vboz.VbozCaptureCallback extract(org.omg.CORBA.Any any) {
        // Extraction refuses an Any whose type code differs from this interface, so a mismatch
        // fails fast instead of misreading the stream.
        if( !any.type().equal(type()) )
            throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }
    
    public static oracle.sysman.vbo.vboz.VbozCaptureCallback narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }
    
    private static oracle.sysman.vbo.vboz.VbozCaptureCallback narrow(org.omg.CORBA.Object obj, boolean checked) {
        if( obj == null )
            return null;
        
        if( obj instanceof oracle.sysman.vbo.vboz.VbozCaptureCallback )
            return (oracle.sysman.vbo.vboz.VbozCaptureCallback) obj;
        
        // Unchecked narrow asks the remote object whether it supports this interface and returns
        // null on a mismatch; checked callers skip that round trip.
        if( !checked && !obj._is_a(id()) )
            return null;
        
        // A stub is built only when obj is not already local; both the stub and its _this() view
        // must share obj's delegate so calls travel over the same remote reference.
        _st_VbozCaptureCallback st = new _st_VbozCaptureCallback();
        ((org.omg.CORBA.portable.ObjectImpl) st)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        ((org.omg.CORBA.portable.ObjectImpl) st._this())._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return st._this();
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboz.VbozCaptureCallback value) {
        out.write_Object(value);
    }
    
    public static oracle.sysman.vbo.vboz.VbozCaptureCallback read(org.omg.CORBA.portable.InputStream in) {
        // Read passes checked=true because the stream already declares the object, avoiding an
        // _is_a call.
        return narrow(in.read_Object(), true);
    }
    
    /**
     * The type code is built lazily once and cached; two threads racing here may each build one,
     * which is harmless since they are equal.
     */
    public static org.omg.CORBA.TypeCode type() {
        if( _type == null )
            _type = _orb().create_interface_tc(id(), "VbozCaptureCallback");
        return _type;
    }
    
    public static String id() {
        return "IDL:oracle/sysman/vbo/vboz/VbozCaptureCallback:1.0";
    }
}
