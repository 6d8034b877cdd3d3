/*
 * Converts VbolSnapshotCapability values to and from CORBA streams and Any values, and describes
 * their shape as a struct type code. read and write handle the seven fields in one fixed sequence.
 * insert and extract go through those same two methods, so the type code and the stream layout
 * must stay aligned or values are misread.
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
 * Marshalling helper for VbolSnapshotCapability: the fields in the order wstring capabilityName, boolean enabled, wstring relatedName, long relatedNum, long msgNo, wstring msgTxt, long seq, the same in read, write
 * and type().
 */
public abstract class VbolSnapshotCapabilityHelper
{

    /**
     * Struct type code, built on the first call to type() and reused by each later call, including
     * every extract and insert.
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        // ORB.init() without arguments yields the process-wide singleton ORB, used here only to
        // create type codes.
        return ORB.init();
    }

    public static VbolSnapshotCapability extract(Any a)
    {
        // The Any's type code must be structurally equal to this struct's, otherwise BAD_TYPECODE
        // is thrown before anything is read.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/VbolOneSnapshotItem/VbolSnapshotCapability:1.0";
    }

    public static void insert(Any a, VbolSnapshotCapability that)
    {
        OutputStream ostream = a.create_output_stream();
        write(ostream, that);
        // Loads the bytes just written back into the Any together with the type code, so the Any
        // carries both value and type.
        a.read_value(ostream.create_input_stream(), type());
    }

    public static VbolSnapshotCapability read(InputStream istream)
    {
        VbolSnapshotCapability value = new VbolSnapshotCapability();
        // Each read consumes the stream in place, so reordering a line here without the same
        // change in write shifts every later field; msgNo would then receive relatedNum.
        value.capabilityName = istream.read_wstring();
        value.enabled = istream.read_boolean();
        value.relatedName = istream.read_wstring();
        value.relatedNum = istream.read_long();
        value.msgNo = istream.read_long();
        value.msgTxt = istream.read_wstring();
        value.seq = istream.read_long();
        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            StructMember _members[] = new StructMember[7];
            _members[0] = new StructMember("capabilityName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new StructMember("enabled", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _members[2] = new StructMember("relatedName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[3] = new StructMember("relatedNum", _orb().get_primitive_tc(TCKind.tk_long), null);
            _members[4] = new StructMember("msgNo", _orb().get_primitive_tc(TCKind.tk_long), null);
            _members[5] = new StructMember("msgTxt", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[6] = new StructMember("seq", _orb().get_primitive_tc(TCKind.tk_long), null);
            _type = _orb().create_struct_tc(id(), "VbolSnapshotCapability", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, VbolSnapshotCapability value)
    {
        ostream.write_wstring(value.capabilityName);
        ostream.write_boolean(value.enabled);
        ostream.write_wstring(value.relatedName);
        ostream.write_long(value.relatedNum);
        ostream.write_long(value.msgNo);
        ostream.write_wstring(value.msgTxt);
        ostream.write_long(value.seq);
    }

}
