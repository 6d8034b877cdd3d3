/*
 * Converts a VboyRoleItem to and from its CORBA struct form, with read, write and type() all in
 * the order role, defaultRole, adminOption. insert writes to a scratch stream and reads it back
 * into the Any under type(); extract checks the TypeCode and then reads.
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
 * Marshalling helper for VboyRoleItem: the fields in the order wstring role, boolean defaultRole, boolean adminOption, the same in read, write
 * and type().
 */
public abstract class VboyRoleItemHelper
{

    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VboyRoleItem extract(Any a)
    {
        // Any TypeCode not equal to this struct's gives BAD_TYPECODE.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vboy/VboyGrantee/VboyRoleItem:1.0";
    }

    public static void insert(Any a, VboyRoleItem that)
    {
        OutputStream ostream = a.create_output_stream();
        write(ostream, that);
        a.read_value(ostream.create_input_stream(), type());
    }

    public static VboyRoleItem read(InputStream istream)
    {
        VboyRoleItem value = new VboyRoleItem();
        // The two booleans are read as defaultRole, then adminOption. Both share one wire type, so
        // swapping them here or in write would silently exchange the flags.
        value.role = istream.read_wstring();
        value.defaultRole = istream.read_boolean();
        value.adminOption = istream.read_boolean();
        return value;
    }

    public static TypeCode type()
    {
        // Built on first use: a struct TypeCode with the member names and the repository id from
        // id().
        if(_type == null)
        {
            StructMember _members[] = new StructMember[3];
            _members[0] = new StructMember("role", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new StructMember("defaultRole", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _members[2] = new StructMember("adminOption", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _type = _orb().create_struct_tc(id(), "VboyRoleItem", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VboyRoleItem value)
    {
        ostream.write_wstring(value.role);
        ostream.write_boolean(value.defaultRole);
        ostream.write_boolean(value.adminOption);
    }

}
