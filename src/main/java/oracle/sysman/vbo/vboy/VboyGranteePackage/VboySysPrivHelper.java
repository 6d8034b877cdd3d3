/*
 * Converts VboySysPriv to and from CORBA streams and Any values. read fills a new object from the
 * stream and write sends its fields, both in the order that type() declares. insert writes into
 * the Any's own stream and loads it back under type(). extract refuses an Any of another type with
 * BAD_TYPECODE before reading anything.
 */
package oracle.sysman.vbo.vboy.VboyGranteePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VboySysPriv: the fields in the order wstring name, boolean adminOption, the same in read, write
 * and type().
 */
public abstract class VboySysPrivHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VboySysPriv extract(Any a)
    {
        // Typecodes are compared with equal, so an Any must carry this struct's full typecode, not
        // just a matching shape.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vboy/VboyGrantee/VboySysPriv:1.0";
    }

    public static void insert(Any a, VboySysPriv that)
    {
        OutputStream ostream = a.create_output_stream();
        write(ostream, that);
        a.read_value(ostream.create_input_stream(), type());
    }

    public static VboySysPriv read(InputStream istream)
    {
        VboySysPriv value = new VboySysPriv();
        value.name = istream.read_wstring();
        value.adminOption = istream.read_boolean();
        return value;
    }

    public static TypeCode type()
    {
        // The struct typecode is built on the first call and kept in _type; its member order must
        // stay the same as in read and write.
        if(_type == null)
        {
            StructMember _members[] = new StructMember[2];
            _members[0] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new StructMember("adminOption", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _type = _orb().create_struct_tc(id(), "VboySysPriv", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VboySysPriv value)
    {
        ostream.write_wstring(value.name);
        ostream.write_boolean(value.adminOption);
    }

}
