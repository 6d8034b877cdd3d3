/*
 * Carries VbolSnapshot values through CORBA streams and Any values and builds the matching struct
 * type code of five members. extract checks the type code and calls read; insert calls write and
 * then reloads the Any, which VbolSnapshot.toString uses to render a snapshot.
 */
package oracle.sysman.vbo.vbol.VbolRefreshGroupPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbolSnapshot. The order of wstring schema, wstring name, boolean broken,
 * wstring nextDate, wstring job must be identical in read, write and type().
 */
public abstract class VbolSnapshotHelper
{

    /**
     * Cached struct type code, created on the first type() call.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbolSnapshot extract(Any a)
    {
        // A type code that is not structurally equal to this struct's ends in BAD_TYPECODE instead
        // of a misread.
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
        return "IDL:oracle/sysman/vbo/vbol/VbolRefreshGroup/VbolSnapshot:1.0";
    }

    public static void insert(Any a, VbolSnapshot that)
    {
        OutputStream ostream = a.create_output_stream();
        write(ostream, that);
        // Turns the written bytes into the Any's value, tagged with this struct's type code.
        a.read_value(ostream.create_input_stream(), type());
    }

    public static VbolSnapshot read(InputStream istream)
    {
        VbolSnapshot value = new VbolSnapshot();
        value.schema = istream.read_wstring();
        value.name = istream.read_wstring();
        // broken is the single boolean, placed between name and nextDate; its position must match
        // write and type().
        value.broken = istream.read_boolean();
        value.nextDate = istream.read_wstring();
        value.job = istream.read_wstring();
        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            StructMember _members[] = new StructMember[5];
            _members[0] = new StructMember("schema", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new StructMember("broken", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _members[3] = new StructMember("nextDate", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[4] = new StructMember("job", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            // The struct is registered under the repository id from id() and the name
            // VbolSnapshot.
            _type = _orb().create_struct_tc(id(), "VbolSnapshot", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbolSnapshot value)
    {
        ostream.write_wstring(value.schema);
        ostream.write_wstring(value.name);
        ostream.write_boolean(value.broken);
        ostream.write_wstring(value.nextDate);
        ostream.write_wstring(value.job);
    }

}
