/*
 * Moves VbosIndColumn values to and from CORBA streams and Any values. write and read handle the
 * three fields in the same fixed order (name, datatype, order), so both sides must keep that
 * order. insert writes the struct and then sets it into the Any with the struct type code, and
 * extract checks that type code before reading the struct back.
 */
package oracle.sysman.vbo.vbos.VbosIndexPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbosIndColumnHelper
{

    /**
     * Built on the first call to type() and returned unchanged after that.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbosIndColumn extract(Any a)
    {
        // An Any holding any other type code is refused with BAD_TYPECODE rather than being read
        // as this struct.
        if(!a.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        } else
        {
            InputStream istream = a.create_input_stream();
            return read(istream);
        }
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbos/VbosIndex/VbosIndColumn:1.0";
    }

    public static void insert(Any a, VbosIndColumn that)
    {
        OutputStream ostream = a.create_output_stream();
        write(ostream, that);
        // Reads the bytes just written back into the Any and tags them with the struct type code,
        // so that a later extract on this Any passes its type check.
        a.read_value(ostream.create_input_stream(), type());
    }

    public static VbosIndColumn read(InputStream istream)
    {
        VbosIndColumn value = new VbosIndColumn();
        value.name = istream.read_wstring();
        value.datatype = istream.read_wstring();
        value.order = istream.read_short();
        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            StructMember _members[] = new StructMember[3];
            _members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new StructMember("datatype", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new StructMember("order", _orb().get_primitive_tc(TCKind.tk_short), null);
            _type = _orb().create_struct_tc(id(), "VbosIndColumn", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbosIndColumn value)
    {
        ostream.write_wstring(value.name);
        ostream.write_wstring(value.datatype);
        ostream.write_short(value.order);
    }

}
