/*
 * Marshals VdeInternalException as a CORBA user exception: write puts the repository id and then
 * the reason, read checks that id before building the exception, and insert and extract move it
 * into and out of an Any under the exception type code that type() builds once and caches.
 */
package oracle.sysman.vde;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdeInternalExceptionHelper
{
    private static TypeCode _type = null;
    private static ORB _orb()
    {
        return ORB.init();
    }
    public static VdeInternalException extract(Any any_)
    {
        if (!any_.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(any_.create_input_stream());
    }
    public static String id()
    {
        return "IDL:oracle/sysman/vde/VdeInternalException:1.0";
    }
    public static void insert(Any any_, VdeInternalException that_)
    {
        OutputStream out_ = any_.create_output_stream();
        write(out_, that_);
        // Loads the written bytes back into the Any, tagged with the exception type code.
        any_.read_value(out_.create_input_stream(), type());
    }
    public static VdeInternalException read(InputStream in_)
    {
        VdeInternalException that_ = null;
        // The stream must start at the repository id, as write puts it first; any other id throws
        // MARSHAL and nothing is built.
        String id_ = in_.read_string();
        if (!id_.equals(id()))
        {
            throw new MARSHAL("Mismached repository id");
        }
        else
        {
            that_ = new VdeInternalException();
            that_.reason = in_.read_wstring();
        }
        return that_;
    }
    public static TypeCode type()
    {
        if (_type == null)
        {
            StructMember[] members_ = new StructMember[1];
            // One member, reason, as a wide string, matching the single field read and write
            // carry.
            members_[0] = (new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null));
            _type = _orb().create_exception_tc(id(), "VdeInternalException", members_);
        }
        return _type;
    }
    /**
     * The field order must match read and type(): id, then the reason as a wide string.
     */
    public static void write(OutputStream out_, VdeInternalException that_)
    {
        out_.write_string(id());
        out_.write_wstring(that_.reason);
    }
}
