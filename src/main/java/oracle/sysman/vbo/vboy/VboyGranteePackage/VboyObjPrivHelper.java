/*
 * Converts a VboyObjPriv to and from its CORBA struct form. read, write and type() all follow the
 * order privilege, owner, objectName, grantable, so changing one without the others breaks the
 * stream. insert writes the struct to a scratch stream and reads it back into the Any under
 * type(), while extract checks the Any's TypeCode before reading.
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
 * Marshalling helper for VboyObjPriv: the fields in the order wstring privilege, wstring owner, wstring objectName, boolean grantable, the same in read, write
 * and type().
 */
public abstract class VboyObjPrivHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VboyObjPriv extract(Any a)
    {
        // Throws BAD_TYPECODE when the Any's TypeCode is not equal to this struct's, repository id
        // included.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vboy/VboyGrantee/VboyObjPriv:1.0";
    }

    public static void insert(Any a, VboyObjPriv that)
    {
        OutputStream ostream = a.create_output_stream();
        write(ostream, that);
        a.read_value(ostream.create_input_stream(), type());
    }

    public static VboyObjPriv read(InputStream istream)
    {
        // The fields are read in write order, straight from the stream and with no checks.
        VboyObjPriv value = new VboyObjPriv();
        value.privilege = istream.read_wstring();
        value.owner = istream.read_wstring();
        value.objectName = istream.read_wstring();
        value.grantable = istream.read_boolean();
        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            StructMember _members[] = new StructMember[4];
            _members[0] = new StructMember("privilege", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new StructMember("owner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new StructMember("objectName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[3] = new StructMember("grantable", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            // The TypeCode is built on first use and kept in _type for later calls.
            _type = _orb().create_struct_tc(id(), "VboyObjPriv", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VboyObjPriv value)
    {
        ostream.write_wstring(value.privilege);
        ostream.write_wstring(value.owner);
        ostream.write_wstring(value.objectName);
        ostream.write_boolean(value.grantable);
    }

}
