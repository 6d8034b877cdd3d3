/*
 * Narrows generic CORBA references to VbozComparisonStatusCallback and marshals them to and from
 * CORBA streams.
 */
package oracle.sysman.vbo.vboz;

/**
 * Helper of the callback VbozComparisonStatusCallback: narrow, read and write of its references.
 */
public abstract class VbozComparisonStatusCallbackHelper {
    public static oracle.sysman.vbo.vboz.VbozComparisonStatusCallback narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }
    
    /**
     * Checks in this order: null gives null, a local implementation is returned as it is, and a
     * reference that fails _is_a gives null when unchecked; anything else becomes a
     * _st_VbozComparisonStatusCallback stub that takes over the reference's ORB delegate.
     */
    private static oracle.sysman.vbo.vboz.VbozComparisonStatusCallback narrow(org.omg.CORBA.Object obj, boolean checked) {
        if( obj == null )
            return null;
        
        if( obj instanceof oracle.sysman.vbo.vboz.VbozComparisonStatusCallback )
            return (oracle.sysman.vbo.vboz.VbozComparisonStatusCallback) obj;
        
        if( !checked && !obj._is_a(id()) )
            return null;
        
        // The new stub keeps the original reference's delegate, so calls on it travel the same
        // connection as the reference did.
        _st_VbozComparisonStatusCallback st = new _st_VbozComparisonStatusCallback();
        ((org.omg.CORBA.portable.ObjectImpl) st)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return st;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboz.VbozComparisonStatusCallback value) {
        out.write_Object(value);
    }
    
    public static oracle.sysman.vbo.vboz.VbozComparisonStatusCallback read(org.omg.CORBA.portable.InputStream in) {
        // Reading sets checked, which skips the _is_a query, because the stream's reference is
        // already expected to have this type.
        return narrow(in.read_Object(), true);
    }
    
    public static String id() {
        return "IDL:oracle/sysman/vbo/vboz/VbozComparisonStatusCallback:1.0";
    }
}
