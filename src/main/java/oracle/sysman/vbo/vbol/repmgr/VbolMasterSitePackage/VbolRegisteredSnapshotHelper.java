/*
 * Converts VbolRegisteredSnapshot values to and from CORBA streams and Any values. read and write
 * handle the six wide strings in one fixed order. type() builds the matching six-member struct
 * TypeCode once and caches it. insert and extract carry the same encoding inside an Any tagged
 * with that TypeCode and reject an Any of another type. VbolRegisteredSnapshotSeqHelper builds its
 * sequence TypeCode from this one.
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
 * Marshalling helper for VbolRegisteredSnapshot: the fields in the order wstring owner, wstring name, wstring snapshotSite, wstring currentSnapshots, wstring updatable, wstring refreshMethod, the same in read, write
 * and type().
 */
public abstract class VbolRegisteredSnapshotHelper
{

    /**
     * Cached struct TypeCode, null until type() first runs.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        // ORB.init() with no arguments gives the singleton ORB, used only to build TypeCodes.
        return ORB.init();
    }

    public static VbolRegisteredSnapshot extract(Any a)
    {
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        // Reached only after the type check passes, so the stream is read as six wstrings in write
        // order.
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolMasterSite/VbolRegisteredSnapshot:1.0";
    }

    public static void insert(Any a, VbolRegisteredSnapshot that)
    {
        OutputStream ostream = a.create_output_stream();
        write(ostream, that);
        // The Any takes the written bytes together with type(), and that TypeCode is what extract
        // later checks.
        a.read_value(ostream.create_input_stream(), type());
    }

    public static VbolRegisteredSnapshot read(InputStream istream)
    {
        // Fields are filled one by one in write order, and the struct is returned only after all
        // six reads succeed.
        VbolRegisteredSnapshot value = new VbolRegisteredSnapshot();
        value.owner = istream.read_wstring();
        value.name = istream.read_wstring();
        value.snapshotSite = istream.read_wstring();
        value.currentSnapshots = istream.read_wstring();
        value.updatable = istream.read_wstring();
        value.refreshMethod = istream.read_wstring();
        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // The member names and their order define the TypeCode that extract compares against,
            // so they must follow read and write.
            StructMember _members[] = new StructMember[6];
            _members[0] = new StructMember("owner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new StructMember("snapshotSite", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[3] = new StructMember("currentSnapshots", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[4] = new StructMember("updatable", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[5] = new StructMember("refreshMethod", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VbolRegisteredSnapshot", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbolRegisteredSnapshot value)
    {
        // A null value throws NullPointerException on the first field, before anything is written.
        ostream.write_wstring(value.owner);
        ostream.write_wstring(value.name);
        ostream.write_wstring(value.snapshotSite);
        ostream.write_wstring(value.currentSnapshots);
        ostream.write_wstring(value.updatable);
        ostream.write_wstring(value.refreshMethod);
    }

}
