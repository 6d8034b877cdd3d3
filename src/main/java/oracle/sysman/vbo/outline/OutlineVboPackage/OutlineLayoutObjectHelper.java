/*
 * Converts OutlineLayoutObject values to and from CORBA streams and Any values, and builds the
 * struct TypeCode that describes them to the ORB. insert writes the value and then reloads the Any
 * from those bytes tagged with type(); extract compares the Any's TypeCode with type() before
 * reading. The TypeCode is built once and kept in a static field. A field that is added or moved
 * in only one of read, write or type() shifts every later field onto the wrong bytes.
 */
package oracle.sysman.vbo.outline.OutlineVboPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for OutlineLayoutObject: the fields in the order wstring objectOwner, wstring objectName, short joinPos, short joinType, boolean swapJoinInputs, short accessType, wstring indexName, short distributionType, the same in read, write
 * and type().
 */
public abstract class OutlineLayoutObjectHelper
{

    private static TypeCode _type;

    /**
     * ORB.init() with no arguments returns the singleton ORB of the standard API, which here only
     * makes TypeCodes.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    public static OutlineLayoutObject extract(Any a)
    {
        // TypeCodes are compared whole, repository id included, so an Any of any other type is
        // rejected before a byte is read.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/outline/OutlineVbo/OutlineLayoutObject:1.0";
    }

    public static void insert(Any a, OutlineLayoutObject that)
    {
        OutputStream ostream = a.create_output_stream();
        write(ostream, that);
        // read_value loads the just-written bytes back into the Any with this TypeCode, so the Any
        // carries both the value and its type.
        a.read_value(ostream.create_input_stream(), type());
    }

    public static OutlineLayoutObject read(InputStream istream)
    {
        OutlineLayoutObject value = new OutlineLayoutObject();
        value.objectOwner = istream.read_wstring();
        value.objectName = istream.read_wstring();
        value.joinPos = istream.read_short();
        value.joinType = istream.read_short();
        // The boolean sits between joinType and accessType; write must keep it at the same spot.
        value.swapJoinInputs = istream.read_boolean();
        value.accessType = istream.read_short();
        value.indexName = istream.read_wstring();
        value.distributionType = istream.read_short();
        return value;
    }

    public static TypeCode type()
    {
        // Built on first use only; later calls get the same object.
        if(_type == null)
        {
            StructMember _members[] = new StructMember[8];
            _members[0] = new StructMember("objectOwner", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new StructMember("objectName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new StructMember("joinPos", _orb().get_primitive_tc(TCKind.tk_short), null);
            _members[3] = new StructMember("joinType", _orb().get_primitive_tc(TCKind.tk_short), null);
            _members[4] = new StructMember("swapJoinInputs", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _members[5] = new StructMember("accessType", _orb().get_primitive_tc(TCKind.tk_short), null);
            _members[6] = new StructMember("indexName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[7] = new StructMember("distributionType", _orb().get_primitive_tc(TCKind.tk_short), null);
            _type = _orb().create_struct_tc(id(), "OutlineLayoutObject", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, OutlineLayoutObject value)
    {
        ostream.write_wstring(value.objectOwner);
        ostream.write_wstring(value.objectName);
        ostream.write_short(value.joinPos);
        ostream.write_short(value.joinType);
        ostream.write_boolean(value.swapJoinInputs);
        ostream.write_short(value.accessType);
        ostream.write_wstring(value.indexName);
        ostream.write_short(value.distributionType);
    }

}
