/*
 * Turns generic CORBA object references into VbozScriptExecutionStatusCallback references and
 * marshals them. narrow hands back the object itself when it already implements the interface;
 * otherwise it wraps the reference's delegate in a stub, first asking the remote object whether it
 * supports the repository id unless the caller has already vouched for the type.
 */
package oracle.sysman.vbo.vboz;

/**
 * Helper of the callback VbozScriptExecutionStatusCallback: narrow, read and write of its references.
 */
public abstract class VbozScriptExecutionStatusCallbackHelper {
    public static oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback narrow(org.omg.CORBA.Object obj) {
        return narrow(obj, false);
    }
    
    private static oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback narrow(org.omg.CORBA.Object obj, boolean checked) {
        if( obj == null )
            return null;
        
        if( obj instanceof oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback )
            return (oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback) obj;
        
        // read passes checked as true because the stream's declared type already fixes the
        // interface, which spares a remote _is_a call; a failed check yields null rather than an
        // exception.
        if( !checked && !obj._is_a(id()) )
            return null;
        
        // The stub takes over obj's delegate, so its calls travel the same way as calls on obj.
        _st_VbozScriptExecutionStatusCallback st = new _st_VbozScriptExecutionStatusCallback();
        ((org.omg.CORBA.portable.ObjectImpl) st)._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
        return st;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback value) {
        // The reference is written as a plain object reference; read turns it back into a typed
        // one.
        out.write_Object(value);
    }
    
    public static oracle.sysman.vbo.vboz.VbozScriptExecutionStatusCallback read(org.omg.CORBA.portable.InputStream in) {
        return narrow(in.read_Object(), true);
    }
    
    public static String id() {
        return "IDL:oracle/sysman/vbo/vboz/VbozScriptExecutionStatusCallback:1.0";
    }
}
