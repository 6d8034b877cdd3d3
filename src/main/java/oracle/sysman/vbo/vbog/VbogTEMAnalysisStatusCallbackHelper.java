/*
 * Provides the CORBA helper operations for the VbogTEMAnalysisStatusCallback interface. These
 * cover binding to a remote instance through a VisiBroker ORB, narrowing generic object
 * references, reading and writing references on CORBA streams, and moving them in and out of Any
 * values. Narrowing is the shared core: bind and read both funnel into it with primary_only set,
 * while the public narrow first checks the repository id. The interface TypeCode is built lazily
 * from the repository id and cached for insert and extract.
 */
package oracle.sysman.vbo.vbog;

public abstract class VbogTEMAnalysisStatusCallbackHelper {
      private static org.omg.CORBA.TypeCode _type;
      /**
       * ORB.init() with no arguments returns the process-wide singleton ORB, used here only to
       * build the TypeCode.
       */
      private static org.omg.CORBA.ORB _orb() {
            return org.omg.CORBA.ORB.init();
      }
      public static oracle.sysman.vbo.vbog.VbogTEMAnalysisStatusCallback bind(org.omg.CORBA.ORB orb) {
            return bind(orb, null, null, null);
      }
      public static oracle.sysman.vbo.vbog.VbogTEMAnalysisStatusCallback bind(org.omg.CORBA.ORB orb, String name) {
            return bind(orb, name, null, null);
      }
      public static oracle.sysman.vbo.vbog.VbogTEMAnalysisStatusCallback bind(org.omg.CORBA.ORB orb_, String name, String host, org.omg.CORBA.BindOptions options) {
            // Only a VisiBroker ORB offers bind by name and host; any other ORB raises BAD_PARAM.
            if (orb_ instanceof com.visigenic.vbroker.orb.ORB) {
                  com.visigenic.vbroker.orb.ORB orb = (com.visigenic.vbroker.orb.ORB) orb_;       
                  org.omg.CORBA.Object obj = orb.bind(id(), name, host, options); 
                  return narrow(   obj, true      );           
            } else   
                  throw new org.omg.CORBA.BAD_PARAM();
      }
      public static oracle.sysman.vbo.vbog.VbogTEMAnalysisStatusCallback extract(org.omg.CORBA.Any a) {
            // An Any holding a different TypeCode is rejected with BAD_TYPECODE before its stream
            // is read.
            if (!a.type().equal(type()))
                  throw new org.omg.CORBA.BAD_TYPECODE();
            return read(a.create_input_stream());
      }
      public static String id() {
            return _id;
      }
      private static String _id = "IDL:oracle/sysman/vbo/vbog/VbogTEMAnalysisStatusCallback:1.0";
      public static void insert(org.omg.CORBA.Any a, oracle.sysman.vbo.vbog.VbogTEMAnalysisStatusCallback t) {
            org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
            write(out, t);
            // The reference is marshalled into a scratch stream and then loaded back into the Any
            // with this interface's TypeCode, so extract's type check will match.
            a.read_value(out.create_input_stream(), type());            
      }
      public static oracle.sysman.vbo.vbog.VbogTEMAnalysisStatusCallback narrow(org.omg.CORBA.Object o) {
            return narrow(o, false);      
      }
      /**
       * Returns null for a null reference and the object itself if it already implements the
       * interface. Otherwise it returns a stub sharing the reference's delegate, but when
       * primary_only is false, a reference failing _is_a yields null.
       */
      private static oracle.sysman.vbo.vbog.VbogTEMAnalysisStatusCallback narrow(org.omg.CORBA.Object o, boolean primary_only_) {
            if (o == null)
                  return null;
            if (o instanceof VbogTEMAnalysisStatusCallback)
                  return (VbogTEMAnalysisStatusCallback) o;
            if (primary_only_ || o._is_a(id())) {
                  _st_VbogTEMAnalysisStatusCallback s; 
                  s = new _st_VbogTEMAnalysisStatusCallback();
                  ((org.omg.CORBA.portable.ObjectImpl)s)._set_delegate(
                        ((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
                  ((org.omg.CORBA.portable.ObjectImpl)(s._this()))._set_delegate(
                        ((org.omg.CORBA.portable.ObjectImpl)o)._get_delegate());
                  return s._this();                   
            } 
            return null;
      }
      public static oracle.sysman.vbo.vbog.VbogTEMAnalysisStatusCallback read(org.omg.CORBA.portable.InputStream in) {
            return narrow(in.read_Object(), true);
      }
      public static org.omg.CORBA.TypeCode type() {
            // Built on first use and cached in _type for later calls.
            if (_type == null)
                  _type = _orb().create_interface_tc(id(), "VbogTEMAnalysisStatusCallback");
            return _type;
      }           
      public static void write(org.omg.CORBA.portable.OutputStream out, oracle.sysman.vbo.vbog.VbogTEMAnalysisStatusCallback t) {
            out.write_Object(t);
      }
}
