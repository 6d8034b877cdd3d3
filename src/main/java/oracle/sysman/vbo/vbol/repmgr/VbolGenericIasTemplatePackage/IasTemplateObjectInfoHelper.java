/*
 * Converts IasTemplateObjectInfo values to and from CORBA streams and Any values, and builds the
 * struct TypeCode that describes them. read and write move the five wide strings one after
 * another. insert and extract wrap that same encoding in an Any; insert attaches the cached type()
 * and extract checks it, so an Any of another type is refused. Every method is static, and the
 * cached TypeCode is the only shared state.
 */
package oracle.sysman.vbo.vbol.repmgr.VbolGenericIasTemplatePackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for IasTemplateObjectInfo: the fields in the order wstring objectName, wstring objectType, wstring flavorId, wstring derivedFromSname, wstring derivedFromOname, the same in read, write
 * and type().
 */
public abstract class IasTemplateObjectInfoHelper
{

    /**
     * Struct TypeCode, null until the first type() call and reused by every call after it,
     * including the sequence helper's type().
     */
    private static TypeCode _type;

    private static ORB _orb()
    {
        // The no-argument ORB.init() returns the singleton ORB, which is used here only as a
        // factory for TypeCodes.
        return ORB.init();
    }

    public static IasTemplateObjectInfo extract(Any a)
    {
        // An Any holding any other type raises BAD_TYPECODE before a single field is read.
        if(!a.type().equal(type()))
            throw new BAD_TYPECODE();
        return read(a.create_input_stream());
    }

    public static String id()
    {
        return "IDL:oracle/sysman/vbo/vbol/repmgr/VbolGenericIasTemplate/IasTemplateObjectInfo:1.0";
    }

    public static void insert(Any a, IasTemplateObjectInfo that)
    {
        OutputStream ostream = a.create_output_stream();
        write(ostream, that);
        // The bytes written above are loaded into the Any together with type(), which is the
        // TypeCode that extract later compares against.
        a.read_value(ostream.create_input_stream(), type());
    }

    public static IasTemplateObjectInfo read(InputStream istream)
    {
        // Each call makes a fresh instance. The reads must stay in write order, or every value
        // after the first swapped pair lands in the wrong field.
        IasTemplateObjectInfo value = new IasTemplateObjectInfo();
        value.objectName = istream.read_wstring();
        value.objectType = istream.read_wstring();
        value.flavorId = istream.read_wstring();
        value.derivedFromSname = istream.read_wstring();
        value.derivedFromOname = istream.read_wstring();
        return value;
    }

    public static TypeCode type()
    {
        if(_type == null)
        {
            StructMember _members[] = new StructMember[5];
            _members[0] = new StructMember("objectName", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[1] = new StructMember("objectType", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[2] = new StructMember("flavorId", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[3] = new StructMember("derivedFromSname", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _members[4] = new StructMember("derivedFromOname", _orb().get_primitive_tc(TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "IasTemplateObjectInfo", _members);
        }
        return _type;
    }

    public static void write(OutputStream ostream, IasTemplateObjectInfo value)
    {
        // The field order here, in read and in type() must agree. Each line dereferences value, so
        // a null struct throws NullPointerException on the first field, before anything is
        // written.
        ostream.write_wstring(value.objectName);
        ostream.write_wstring(value.objectType);
        ostream.write_wstring(value.flavorId);
        ostream.write_wstring(value.derivedFromSname);
        ostream.write_wstring(value.derivedFromOname);
    }

}
