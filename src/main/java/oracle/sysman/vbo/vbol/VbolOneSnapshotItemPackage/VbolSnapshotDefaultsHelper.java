/*
 * Moves VbolSnapshotDefaults values between CORBA streams, Any values and a struct type code with
 * eleven members. write emits the fields in one fixed sequence, read consumes them in that same
 * sequence, and type() lists the members in that order too. extract and insert are built on read
 * and write, so all three must change together.
 */
package oracle.sysman.vbo.vbol.VbolOneSnapshotItemPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbolSnapshotDefaults: the fields in the order wstring tablespace, wstring refreshType, wstring refreshMode, wstring startDate, wstring nextDate, boolean rowID, boolean updateable, boolean buildImmediate, wstring enableQueryRewrite, wstring localRollback, wstring masterRollback, the same in read, write
 * and type().
 */
public abstract class VbolSnapshotDefaultsHelper
{

    /**
     * Holds the struct type code once type() has built it; every later call and every insert or
     * extract reuses it.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        return ORB.init();
    }

    public static VbolSnapshotDefaults extract(Any a)
    {
        // Rejects an Any whose type code differs from this struct's, for instance one holding a
        // VbolSnapshotCapability, with BAD_TYPECODE.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem/VbolSnapshotDefaults:1.0";
    }

    public static void insert(Any a, VbolSnapshotDefaults that)
    {
        OutputStream ostream = a.create_output_stream();
        write(ostream, that);
        // The value was first written to a stream of the Any; read_value now turns that stream
        // back into the Any's content and sets its type to this struct's.
        a.read_value(ostream.create_input_stream(), type());
    }

    public static VbolSnapshotDefaults read(InputStream istream)
    {
        VbolSnapshotDefaults value = new VbolSnapshotDefaults();
        // Fields come off the stream strictly in write's order: five wstrings, three booleans,
        // then three wstrings.
        value.tablespace = istream.read_wstring();
        value.refreshType = istream.read_wstring();
        value.refreshMode = istream.read_wstring();
        value.startDate = istream.read_wstring();
        value.nextDate = istream.read_wstring();
        // The three booleans sit between the date strings and enableQueryRewrite; moving one of
        // them would make the following wstring reads start at the wrong position.
        value.rowID = istream.read_boolean();
        value.updateable = istream.read_boolean();
        value.buildImmediate = istream.read_boolean();
        value.enableQueryRewrite = istream.read_wstring();
        value.localRollback = istream.read_wstring();
        value.masterRollback = istream.read_wstring();
        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            // Eleven members, one per field, named as the Java fields and typed wstring or boolean
            // to match the stream calls in read and write.
            StructMember _members[] = new StructMember[11];
            _members[0] = new StructMember("tablespace", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new StructMember("refreshType", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new StructMember("refreshMode", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[3] = new StructMember("startDate", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[4] = new StructMember("nextDate", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[5] = new StructMember("rowID", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _members[6] = new StructMember("updateable", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _members[7] = new StructMember("buildImmediate", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _members[8] = new StructMember("enableQueryRewrite", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[9] = new StructMember("localRollback", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[10] = new StructMember("masterRollback", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VbolSnapshotDefaults", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbolSnapshotDefaults value)
    {
        // Same order as read: a write added or moved here needs the matching change in read and in
        // the member list of type().
        ostream.write_wstring(value.tablespace);
        ostream.write_wstring(value.refreshType);
        ostream.write_wstring(value.refreshMode);
        ostream.write_wstring(value.startDate);
        ostream.write_wstring(value.nextDate);
        ostream.write_boolean(value.rowID);
        ostream.write_boolean(value.updateable);
        ostream.write_boolean(value.buildImmediate);
        ostream.write_wstring(value.enableQueryRewrite);
        ostream.write_wstring(value.localRollback);
        ostream.write_wstring(value.masterRollback);
    }

}
