/*
 * Converts VdjIncompleteRemovalException to and from its CORBA stream form and CORBA Any values.
 * write emits the repository id, then the reason as a wide string, then both id arrays as long
 * sequences, and read expects exactly that order. insert and extract wrap this in an Any, using
 * the TypeCode that type() builds on first call and caches.
 */
package oracle.sysman.vdj;

import oracle.sysman.vxx.VxxLongSeqHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public abstract class VdjIncompleteRemovalExceptionHelper
{
    /**
     * Cached exception TypeCode, null until type() first builds it.
     */
    private static TypeCode _type = null;
    private static ORB _orb()
    {
        return ORB.init();
    }
    public static VdjIncompleteRemovalException extract(Any any_)
    {
        // Rejects an Any of any other type with BAD_TYPECODE before any data is read.
        if (!any_.type().equal(type()))
        {
            throw new BAD_TYPECODE();
        }
        return read(any_.create_input_stream());
    }
    public static String id()
    {
        return "IDL:oracle/sysman/vdj/VdjIncompleteRemovalException:1.0";
    }
    public static void insert(Any any_, VdjIncompleteRemovalException that_)
    {
        OutputStream out_ = any_.create_output_stream();
        write(out_, that_);
        // The value is marshalled into a scratch stream, then loaded back into the Any together
        // with its TypeCode, giving the Any both content and type.
        any_.read_value(out_.create_input_stream(), type());
    }
    public static VdjIncompleteRemovalException read(InputStream in_)
    {
        VdjIncompleteRemovalException that_ = null;
        // The stream must start with the repository id written by write; any other id raises
        // MARSHAL.
        String id_ = in_.read_string();
        if (!id_.equals(id()))
        {
            throw new MARSHAL("Mismached repository id");
        }
        else
        {
            that_ = new VdjIncompleteRemovalException();
            that_.reason = in_.read_wstring();
            that_.noPermJobIdArray = VxxLongSeqHelper.read(in_);
            that_.activeFixitJobIdArray = VxxLongSeqHelper.read(in_);
        }
        return that_;
    }
    public static TypeCode type()
    {
        if (_type == null)
        {
            // Member names, kinds and order here must match what read and write put on the stream.
            StructMember[] members_ = new StructMember[3];
            members_[0] = (new StructMember("reason", _orb().get_primitive_tc(TCKind.tk_wstring), null));
            members_[1] = (new StructMember("noPermJobIdArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null));
            members_[2] = (new StructMember("activeFixitJobIdArray", _orb().create_sequence_tc(0, _orb().get_primitive_tc(TCKind.tk_long)), null));
            _type = _orb().create_exception_tc(id(), "VdjIncompleteRemovalException", members_);
        }
        return _type;
    }
    public static void write(OutputStream out_, VdjIncompleteRemovalException that_)
    {
        out_.write_string(id());
        out_.write_wstring(that_.reason);
        VxxLongSeqHelper.write(out_, that_.noPermJobIdArray);
        VxxLongSeqHelper.write(out_, that_.activeFixitJobIdArray);
    }
}
