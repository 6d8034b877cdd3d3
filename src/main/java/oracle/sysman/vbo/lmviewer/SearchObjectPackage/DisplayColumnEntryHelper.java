/*
 * Converts DisplayColumnEntry structs to and from CORBA streams and Any values, and describes them
 * with a struct TypeCode. write and read move the four fields in a fixed order: name, roworder,
 * isvisible, then displayname. Both methods must stay in step with each other and with the member
 * list built in type(). insert marshals a value into the Any's own stream and reloads it under
 * type(); extract checks the Any's TypeCode and then reads through the same read method.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

abstract public class DisplayColumnEntryHelper
{
    /**
     * Struct TypeCode, built on the first call to type() and returned unchanged by every later
     * call.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

    //////////////////////////////////////////////////////////////////////////////
    // extract ///////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static DisplayColumnEntry extract (org.omg.CORBA.Any any) 
    {
        // An Any whose TypeCode differs, for example one holding a plain wstring, fails here with
        // BAD_TYPECODE before any byte is read.
        if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    //////////////////////////////////////////////////////////////////////////////
    // id ////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/DisplayColumnEntry:1.0"; 
    }

    //////////////////////////////////////////////////////////////////////////////
    // insert ////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void insert(org.omg.CORBA.Any any, DisplayColumnEntry that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // read_value loads the marshalled bytes back into the Any and tags them with this struct's
        // TypeCode, which is what lets a later extract pass its check.
        any.read_value(out.create_input_stream(), type());
    }

    //////////////////////////////////////////////////////////////////////////////
    // read //////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static DisplayColumnEntry read(org.omg.CORBA.portable.InputStream in)
    {
        // Fields are read in exactly the order write emits them; the encoding carries no field
        // names, so swapping two reads would take wstring bytes as a long.
        DisplayColumnEntry that = new DisplayColumnEntry();
        that.name = in.read_wstring();
        // roworder and isvisible travel as CORBA longs, which are 32-bit Java ints.
        that.roworder = in.read_long();
        that.isvisible = in.read_long();
        that.displayname = in.read_wstring();
        return that;
    }

    //////////////////////////////////////////////////////////////////////////////
    // type //////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Member order here must match read and write, since a TypeCode listing the fields in
            // another order describes a different wire layout.
            org.omg.CORBA.StructMember [] members = new org.omg.CORBA.StructMember[4];
            members[0] = new org.omg.CORBA.StructMember("name", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[1] = new org.omg.CORBA.StructMember("roworder", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[2] = new org.omg.CORBA.StructMember("isvisible", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[3] = new org.omg.CORBA.StructMember("displayname", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "DisplayColumnEntry", members);
        }
        return _type;
    }

    //////////////////////////////////////////////////////////////////////////////
    // write /////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void write(org.omg.CORBA.portable.OutputStream out, DisplayColumnEntry that)
    {
        out.write_wstring(that.name);
        out.write_long(that.roworder);
        out.write_long(that.isvisible);
        out.write_wstring(that.displayname);
    }

}
