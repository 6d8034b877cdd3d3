/*
 * Converts VbosTabColumn values to and from CORBA streams and Any containers. write emits the
 * sixteen fields in a fixed order as shorts, wide strings and booleans; read consumes the same
 * order into a new VbosTabColumn; type() describes that same sequence as a struct TypeCode under
 * the id() repository id. insert and extract wrap these, moving a value into an Any through a
 * temporary stream and back out after checking the Any's TypeCode. The member order in write, read
 * and type() must stay identical, so adding a field means changing all three together with
 * VbosTabColumn.
 */
package oracle.sysman.vbo.vbos.VbosTablePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VbosTabColumnHelper
{
    /**
     * The no-argument ORB.init() returns the singleton ORB, used here only as a factory for
     * TypeCodes.
     */
    private static ORB _orb()
    {
        return ORB.init();
    }

    /**
     * Struct TypeCode cached by type(); null until its first call.
     */
    private static TypeCode _type = null;

    public static VbosTabColumn extract(Any any)
    {
        // TypeCode.equal compares the whole struct description, so an Any holding any other type
        // fails here with BAD_TYPECODE before anything is read.
        if (!any.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    public static String id()
    {
        // Repository id stored in the struct TypeCode that type() builds.
        return "IDL:oracle/sysman/vbo/vbos/VbosTable/VbosTabColumn:1.0";
    }

    public static void insert(Any any, VbosTabColumn value)
    {
        // The value is first marshalled into a stream obtained from the Any, then read back with
        // type(), so the Any ends up holding both the data and the struct TypeCode that extract
        // compares against.
        OutputStream os = any.create_output_stream();
        write(os, value);
        any.read_value(os.create_input_stream(), type());
    }

    public static VbosTabColumn read(InputStream is)
    {
        // Fields are read in exactly the order write emits them; reading one out of place would
        // decode the following bytes as the wrong types.
        VbosTabColumn value = new VbosTabColumn();
        value.ordinal = is.read_short();
        value.name = is.read_wstring();
        value.datatype = is.read_wstring();
        value.length = is.read_short();
        value.precision = is.read_short();
        value.allowNull = is.read_boolean();
        value.unique = is.read_boolean();
        value.defaultValue = is.read_wstring();
        value.checkCondition = is.read_wstring();
        value.isNew = is.read_boolean();
        value.comment = is.read_wstring();
        value.datatypeSchema = is.read_wstring();
        value.datatypeRef = is.read_wstring();
        value.scopeSchema = is.read_wstring();
        value.scopeTable = is.read_wstring();
        value.lengthUnit = is.read_wstring();
        return value;
    }

    public static TypeCode type()
    {
        // Built on the first call only; later calls return the cached _type.
        if (_type == null)
        {
            // Sixteen members, each name and kind matching the field written at the same position
            // in write, e.g. member 3 is the short length that follows the two wstrings name and
            // datatype.
            StructMember [] _members = new StructMember[16];
            _members[0] = new StructMember("ordinal", _orb().get_primitive_tc(TCKind.tk_short), null);
            _members[1] = new StructMember("name", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new StructMember("datatype", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[3] = new StructMember("length", _orb().get_primitive_tc(TCKind.tk_short), null);
            _members[4] = new StructMember("precision", _orb().get_primitive_tc(TCKind.tk_short), null);
            _members[5] = new StructMember("allowNull", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _members[6] = new StructMember("unique", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _members[7] = new StructMember("defaultValue", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[8] = new StructMember("checkCondition", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[9] = new StructMember("isNew", _orb().get_primitive_tc(TCKind.tk_boolean), null);
            _members[10] = new StructMember("comment", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[11] = new StructMember("datatypeSchema", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[12] = new StructMember("datatypeRef", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[13] = new StructMember("scopeSchema", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[14] = new StructMember("scopeTable", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[15] = new StructMember("lengthUnit", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "VbosTabColumn", _members);
        } // if is null
        return _type;
    }

    public static void write(OutputStream os, VbosTabColumn value)
    {
        // Order and kinds here must match read and the members in type(); every String goes on the
        // wire through write_wstring as a wide string.
        os.write_short(value.ordinal);
        os.write_wstring(value.name);
        os.write_wstring(value.datatype);
        os.write_short(value.length);
        os.write_short(value.precision);
        os.write_boolean(value.allowNull);
        os.write_boolean(value.unique);
        os.write_wstring(value.defaultValue);
        os.write_wstring(value.checkCondition);
        os.write_boolean(value.isNew);
        os.write_wstring(value.comment);
        os.write_wstring(value.datatypeSchema);
        os.write_wstring(value.datatypeRef);
        os.write_wstring(value.scopeSchema);
        os.write_wstring(value.scopeTable);
        os.write_wstring(value.lengthUnit);
    }
}
