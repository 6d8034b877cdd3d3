/*
 * Converts VbolRegisteredSnapshotGroup values to and from CORBA streams and Any values. read and
 * write move the three wide strings in sequence. type() builds and caches the matching struct
 * TypeCode under the id from id(). insert and extract go through an Any tagged with that TypeCode.
 * All members are static, and the cached TypeCode is the only state.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolMasterSitePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbolRegisteredSnapshotGroup: the fields in the order wstring owner, wstring name, wstring snapshotSite, the same in read, write
 * and type().
 */
public abstract class VbolRegisteredSnapshotGroupHelper
{

    /**
     * Null until the first type() call, then reused by every later call, including
     * VbolRegisteredSnapshotGroupSeqHelper's type().
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbolRegisteredSnapshotGroup extract(Any a)
    {
        // An Any of any other type raises BAD_TYPECODE instead of being read as three strings.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite/VbolRegisteredSnapshotGroup:1.0";
    }

    public static void insert(Any a, VbolRegisteredSnapshotGroup that)
    {
        OutputStream ostream = a.create_output_stream();
        write(ostream, that);
        // Loads the written bytes into the Any together with type(), so extract on that Any passes
        // its check.
        a.read_value(ostream.create_input_stream(), type());
    }

    public static VbolRegisteredSnapshotGroup read(InputStream istream)
    {
        // Reads must follow the write order owner, name, snapshotSite. Swapping two lines would
        // silently swap the values.
        VbolRegisteredSnapshotGroup value = new VbolRegisteredSnapshotGroup();
        value.owner = istream.read_wstring();
        value.name = istream.read_wstring();
        value.snapshotSite = istream.read_wstring();
        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            StructMember _members[] = new StructMember[3];
            _members[0] = new StructMember("owner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new StructMember("snapshotSite", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VbolRegisteredSnapshotGroup", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbolRegisteredSnapshotGroup value)
    {
        // The first line dereferences value, so a null struct throws NullPointerException before
        // anything is written.
        ostream.write_wstring(value.owner);
        ostream.write_wstring(value.name);
        ostream.write_wstring(value.snapshotSite);
    }

}
