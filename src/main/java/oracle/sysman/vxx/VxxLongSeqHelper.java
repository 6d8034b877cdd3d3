/*
 * Marshals VxxLongSeq, which is an int array in Java, for CORBA. write sends the length and then
 * the elements, and read allocates an array of that length and fills it. insert and extract store
 * the same encoding in an Any typed as an alias of an unbounded long sequence.
 */
package oracle.sysman.vxx;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for the IDL VxxLongSeq type, an unbounded sequence of long (int[] in Java).
 */
public abstract class VxxLongSeqHelper{

  private static TypeCode _type;

  static private org.omg.CORBA.ORB _orb (){return ORB.init();}
  public static int[] extract (Any a){
    // A mismatching type code throws BAD_TYPECODE before the stream is opened.
    if (!a.type().equal(type())) throw new BAD_TYPECODE();

    InputStream in = a.create_input_stream ();
    return read (in);
  }

  public static String id (){return "IDL:oracle/sysman/vxx/VxxLongSeq:1.0";}

  public static void insert (Any a,int[] that){
    OutputStream out = a.create_output_stream ();
    write (out,that);
    a.read_value (out.create_input_stream (),type ());
  }

  public static int[] read (InputStream in){
    // Wire layout is a long element count followed by the elements.
    int _len0 = in.read_long ();
    // For example, the array {7, 9} travels as 2, 7, 9; read allocates two ints and fills both
    // with a single array read.
    int[] value = new int[_len0];
    in.read_long_array (value, 0, _len0);
    return value;
  }

  public static TypeCode type (){
    if (_type == null){
      // A bound of 0 makes the sequence unbounded; the alias gives it the VxxLongSeq repository
      // id.
      TypeCode _seq0 = _orb ().create_sequence_tc (0,_orb ().get_primitive_tc (TCKind.tk_long));
      _type = _orb ().create_alias_tc (id (), "VxxLongSeq", _seq0);
    }

    return _type;
  }

  public static void write (OutputStream out,int[] s){
    out.write_long (s.length);
    out.write_long_array (s, 0, s.length);
  }
}
