/*
 * Marshals a two-dimensional string array as a CORBA sequence of string sequences, aliased under
 * the StringResultSet repository id. write sends the row count, then each row through
 * stringsHelper; read allocates that many rows and fills them in the same order. insert and
 * extract reuse these with a cached alias typecode.
 */
package oracle.sysman.vd.jserver;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class StringResultSetHelper
{
  private static TypeCode _type;

  private static ORB _orb()
  {
    return ORB.init();
  }

  public static String[][] extract(Any any)
  {
    if (!any.type().equal(type())) {
      throw new BAD_TYPECODE();
    }
    return read(any.create_input_stream());
  }

  public static String id()
  {
    return "IDL:oracle/sysman/vd/jserver/StringResultSet:1.0";
  }

  public static void insert(Any any, String[][] rows)
  {
    OutputStream stream = any.create_output_stream();
    write(stream, rows);
    any.read_value(stream.create_input_stream(), type());
  }

  public static String[][] read(InputStream stream)
  {
    // The count read from the stream sizes the outer array, so an empty result set is just a count
    // of 0; a negative count makes the array creation throw.
    String[][] rows = new String[stream.read_long()][];
    for (int i = 0; i < rows.length; i++)
      rows[i] = stringsHelper.read(stream);
    return rows;
  }

  public static TypeCode type()
  {
    if (_type == null) {
      TypeCode sequenceType = _orb().create_sequence_tc(0, _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_wstring)));

      _type = _orb().create_alias_tc(id(), "StringResultSet", sequenceType);
    }
    return _type;
  }

  public static void write(OutputStream stream, String[][] rows)
  {
    // The count must come first, because read sizes its array from it before reading any row.
    stream.write_long(rows.length);
    for (int i = 0; i < rows.length; i++)
      stringsHelper.write(stream, rows[i]);
  }
}
