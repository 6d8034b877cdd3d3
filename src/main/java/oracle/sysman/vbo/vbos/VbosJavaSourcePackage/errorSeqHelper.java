/*
 * Moves an unbounded sequence of wide strings, held as a String array, to and from CORBA streams
 * and Any values. read and write share a count-then-elements layout, type builds the alias
 * TypeCode once and caches it in _type, and insert and extract route through those, so an Any
 * holds the same layout.
 */
package oracle.sysman.vbo.vbos.VbosJavaSourcePackage;

public abstract class errorSeqHelper
{
  private static org.omg.CORBA.TypeCode _type = null;
  
  public static String[] read( org.omg.CORBA.portable.InputStream in)
  {
    String[] result;
    // A zero count gives an empty array, and a negative one makes the allocation throw
    // NegativeArraySizeException.
    int _len1 = in.read_long();
    result = new String[_len1];
    for (int _o3 = 0; _o3 < result.length; _o3++)
      result[_o3] = in.read_wstring();
    return result;
  }
  
  public static String id() {
    return "IDL:oracle/sysman/vbo/vbos/VbosJavaSource/errorSeq:1.0";
  }

  public static void write(org.omg.CORBA.portable.OutputStream out, String[] s )
  {
    out.write_long(s.length);
    for (int i = 0; i < s.length; i++)
      out.write_wstring( s[i] );
  }
  
  private static org.omg.CORBA.ORB _orb()
  {
    return org.omg.CORBA.ORB.init();
  }
  
  public static org.omg.CORBA.TypeCode type()
  {
    if (_type == null)
    {
      org.omg.CORBA.TypeCode _tc5 = _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring));
      _type = _orb().create_alias_tc( id(), "errorSeq", _tc5);
    }
    return _type;
  }
  
  public static void insert(org.omg.CORBA.Any a, String[] s )
  {
    org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
    write( out, s );
    a.read_value( out.create_input_stream(), type());
  }
  
  public static String[] extract(org.omg.CORBA.Any a)
  {
    if ( !a.type().equal(type()) )
      throw new org.omg.CORBA.BAD_TYPECODE();
    return read( a.create_input_stream() );
  }
  
}
