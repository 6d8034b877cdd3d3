/*
 * Marshals string arrays as a CORBA sequence of wide strings and wraps them in Any values, or
 * unwraps them, under a cached alias type code.
 */
package oracle.sysman.vbo.jserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class stringSeqHelper{

  private static TypeCode _type;

  static private org.omg.CORBA.ORB _orb (){return ORB.init();}
  public static String[] extract (Any a){
    // An Any whose type code does not equal this alias is rejected before any data is read.
    if (!a.type().equal(type())) throw new BAD_TYPECODE();

    InputStream in = a.create_input_stream ();
    return read (in);
  }

  public static String id (){return "IDL:oracle/sysman/vbo/jserver/stringSeq:1.0";}

  public static void insert (Any a,String[] that){
    OutputStream out = a.create_output_stream ();
    write (out,that);
    // Writing to a scratch stream and reading the value back tags the Any with the alias type, so
    // extract's type check passes.
    a.read_value (out.create_input_stream (),type ());
  }

  public static String[] read (InputStream in){
    // The length prefix sizes the array: a prefix of 2 reads exactly two wide strings, and a
    // negative prefix makes the array allocation throw.
    int _len0 = in.read_long ();
    String[] value = new String[_len0];
    for (int _o1 = 0;_o1 < value.length; ++_o1)
      value[_o1] = in.read_wstring ();
    return value;
  }

  public static TypeCode type (){
    if (_type == null){
      // Built on the first call and then reused; a bound of 0 marks the sequence as unbounded.
      TypeCode _seq0 = _orb ().create_sequence_tc (0,_orb ().get_primitive_tc (TCKind.tk_wstring));
      _type = _orb ().create_alias_tc (id (), "stringSeq", _seq0);
    }

    return _type;
  }

  public static void write (OutputStream out,String[] s){

    // The length goes first, then each element, which is the order read expects.
    out.write_long (s.length);
    for (int _i0 = 0;_i0 < s.length; ++_i0)
      out.write_wstring (s[_i0]);

  }
}
