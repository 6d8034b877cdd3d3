/*
 * Marshals ResultsCriteriaEntry values for CORBA. write and read move five fields in a fixed
 * order: two longs, a long long, and two wstrings holding the select and describe statements.
 * type() builds the struct TypeCode whose member list follows that same order. insert and extract
 * wrap the read and write pair around an Any; extract first checks that the Any's TypeCode equals
 * type().
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

abstract public class ResultsCriteriaEntryHelper
{
    /**
     * Cached struct TypeCode, null until type() first builds it.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

    //////////////////////////////////////////////////////////////////////////////
    // extract ///////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static ResultsCriteriaEntry extract (org.omg.CORBA.Any any) 
    {
        // Rejects any Any whose TypeCode differs from this struct's with BAD_TYPECODE, before
        // reading.
        if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    //////////////////////////////////////////////////////////////////////////////
    // id ////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/ResultsCriteriaEntry:1.0"; 
    }

    //////////////////////////////////////////////////////////////////////////////
    // insert ////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void insert(org.omg.CORBA.Any any, ResultsCriteriaEntry that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // read_value stores the written bytes in the Any under this struct's TypeCode, which
        // matches the check in extract.
        any.read_value(out.create_input_stream(), type());
    }

    //////////////////////////////////////////////////////////////////////////////
    // read //////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static ResultsCriteriaEntry read(org.omg.CORBA.portable.InputStream in)
    {
        ResultsCriteriaEntry that = new ResultsCriteriaEntry();
        that.type = in.read_long();
        that.searchID = in.read_long();
        // searchTime is a CORBA long long, a 64-bit Java long, unlike the two 32-bit fields before
        // it; reading it with read_long would misalign every later field.
        that.searchTime = in.read_longlong();
        that.SQLselect = in.read_wstring();
        that.SQLdescribe = in.read_wstring();
        return that;
    }

    //////////////////////////////////////////////////////////////////////////////
    // type //////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Five members, listed in the order read and write use, with tk_longlong for
            // searchTime to match write_longlong.
            org.omg.CORBA.StructMember [] members = new org.omg.CORBA.StructMember[5];
            members[0] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[1] = new org.omg.CORBA.StructMember("searchID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[2] = new org.omg.CORBA.StructMember("searchTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
            members[3] = new org.omg.CORBA.StructMember("SQLselect", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[4] = new org.omg.CORBA.StructMember("SQLdescribe", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            _type = _orb().create_struct_tc(id(), "ResultsCriteriaEntry", members);
        }
        return _type;
    }

    //////////////////////////////////////////////////////////////////////////////
    // write /////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void write(org.omg.CORBA.portable.OutputStream out, ResultsCriteriaEntry that)
    {
        // Emits the fields in the same order read consumes them; changing one side alone breaks
        // decoding of everything after the change.
        out.write_long(that.type);
        out.write_long(that.searchID);
        out.write_longlong(that.searchTime);
        out.write_wstring(that.SQLselect);
        out.write_wstring(that.SQLdescribe);
    }

}
