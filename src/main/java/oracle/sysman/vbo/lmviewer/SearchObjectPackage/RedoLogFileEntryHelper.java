/*
 * Converts RedoLogFileEntry values to and from CORBA streams and Any containers, treating the
 * entry as an IDL struct of five wide strings. write and read handle the fields in one fixed
 * order: name, starttime, endtime, startscn, endscn. type() describes the same five members in
 * that same order, so the three must be changed together. insert and extract build on write and
 * read, wrapping or unwrapping the stream inside an Any tagged with the cached TypeCode.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

abstract public class RedoLogFileEntryHelper
{
    /**
     * Struct TypeCode that stays null until the first type() call builds it, and is then reused by
     * every later call.
     */
    private static org.omg.CORBA.TypeCode _type;
    /**
     * ORB.init() with no arguments returns the process-wide singleton ORB, used here only as a
     * TypeCode factory.
     */
    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

    //////////////////////////////////////////////////////////////////////////////
    // extract ///////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static RedoLogFileEntry extract (org.omg.CORBA.Any any) 
    {
        // Rejects an Any whose TypeCode is not equal to this struct's, for example one holding a
        // bare wstring, so fields are never decoded from a foreign layout.
        if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    //////////////////////////////////////////////////////////////////////////////
    // id ////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/RedoLogFileEntry:1.0"; 
    }

    //////////////////////////////////////////////////////////////////////////////
    // insert ////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void insert(org.omg.CORBA.Any any, RedoLogFileEntry that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // Copies the just-written bytes back into the Any and tags it with this struct's TypeCode,
        // which is what lets extract accept it later.
        any.read_value(out.create_input_stream(), type());
    }

    //////////////////////////////////////////////////////////////////////////////
    // read //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static RedoLogFileEntry read(org.omg.CORBA.portable.InputStream in)
    {
        RedoLogFileEntry that = new RedoLogFileEntry();
        // Fields must be read in the exact order write emits them; swapping two lines would
        // silently put, say, starttime into name.
        that.name = in.read_wstring();
        that.starttime = in.read_wstring();
        that.endtime = in.read_wstring();
        that.startscn = in.read_wstring();
        that.endscn = in.read_wstring();
        return that;
    }

    //////////////////////////////////////////////////////////////////////////////
    // type //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Five members, one per field, each a primitive wstring TypeCode; their names and
            // order mirror read and write.
            org.omg.CORBA.StructMember [] members = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("starttime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[2] = new org.omg.CORBA.StructMember("endtime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[3] = new org.omg.CORBA.StructMember("startscn", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[4] = new org.omg.CORBA.StructMember("endscn", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "RedoLogFileEntry", members);
        }
        return _type;
    }

    //////////////////////////////////////////////////////////////////////////////
    // write /////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void write(org.omg.CORBA.portable.OutputStream out, RedoLogFileEntry that)
    {
        out.write_wstring(that.name);
        out.write_wstring(that.starttime);
        out.write_wstring(that.endtime);
        out.write_wstring(that.startscn);
        out.write_wstring(that.endscn);
    }

}
