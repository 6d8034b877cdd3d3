/*
 * Marshals SearchCriteriaEntry to and from CORBA streams and Any containers as an IDL struct of
 * eleven members. write emits the fields in a fixed order, read consumes them in that same order
 * into a new entry, and type() describes the same order, so all three must stay aligned when a
 * field changes. insert goes through write and then loads the bytes into an Any with the cached
 * TypeCode; extract checks that TypeCode and then calls read. The byte array field is handed to
 * byteArrayHelper in both directions.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

abstract public class SearchCriteriaEntryHelper
{
    /**
     * Cached struct TypeCode: null until the first type() call builds it, then returned as is.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

    //////////////////////////////////////////////////////////////////////////////
    // extract ///////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static SearchCriteriaEntry extract(org.omg.CORBA.Any any)
    {
        // Throws BAD_TYPECODE unless the Any carries a TypeCode equal to this struct's, so an Any
        // filled by another helper is never read as search criteria.
        if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    //////////////////////////////////////////////////////////////////////////////
    // id ////////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/SearchCriteriaEntry:1.0";
    }

    //////////////////////////////////////////////////////////////////////////////
    // insert ////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void insert(org.omg.CORBA.Any any, SearchCriteriaEntry that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // Re-reads the written bytes into the Any under type(), leaving the Any ready for extract.
        any.read_value(out.create_input_stream(), type());
    }

    //////////////////////////////////////////////////////////////////////////////
    // read //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static SearchCriteriaEntry read(org.omg.CORBA.portable.InputStream in)
    {
        SearchCriteriaEntry that = new SearchCriteriaEntry();
        // Read order mirrors write: two ints, two long longs, a boolean, two long longs, a
        // boolean, an int, a wide string, then the byte sequence; reading one step out of order
        // shifts every later field.
        that.type = in.read_long();
        that.searchID = in.read_long();
        that.redoLogBeginTime = in.read_longlong();
        that.redoLogEndTime = in.read_longlong();
        that.useSameStartStopTimes = in.read_boolean();
        that.startTime = in.read_longlong();
        that.stopTime = in.read_longlong();
        that.useCommittedTransactions = in.read_boolean();
        that.filterType = in.read_long();
        that.textConstraint = in.read_wstring();
        that.graphicConstraint = byteArrayHelper.read(in);
        return that;
    }

    //////////////////////////////////////////////////////////////////////////////
    // type //////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            // Eleven members indexed 0 to 10, in the same order as read and write; a Java int maps
            // to tk_long and a Java long to tk_longlong.
            org.omg.CORBA.StructMember [] members = new org.omg.CORBA.StructMember[11];
            members[0] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[1] = new org.omg.CORBA.StructMember("searchID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[2] = new org.omg.CORBA.StructMember("redoLogBeginTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
            members[3] = new org.omg.CORBA.StructMember("redoLogEndTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
            members[4] = new org.omg.CORBA.StructMember("useSameStartStopTimes", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            members[5] = new org.omg.CORBA.StructMember("startTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
            members[6] = new org.omg.CORBA.StructMember("stopTime", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong), null);
            members[7] = new org.omg.CORBA.StructMember("useCommittedTransactions", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            members[8] = new org.omg.CORBA.StructMember("filterType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[9] = new org.omg.CORBA.StructMember("textConstraint", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            // A bound of 0 declares the octet sequence unbounded, so an array of any length fits
            // the TypeCode.
            members[10] = new org.omg.CORBA.StructMember("graphicConstraint", _orb().create_sequence_tc(0, _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)), null);
            _type = _orb().create_struct_tc(id(), "SearchCriteriaEntry", members);
        }
        return _type;
    }

    //////////////////////////////////////////////////////////////////////////////
    // write /////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void write(org.omg.CORBA.portable.OutputStream out, SearchCriteriaEntry that)
    {
        // Writes the sequence read expects; with a CORBA long at 4 bytes and a long long at 8, the
        // fixed part before the string is 4+4+8+8+1+8+8+1+4 = 46 bytes, not counting CDR alignment
        // padding.
        out.write_long(that.type);
        out.write_long(that.searchID);
        out.write_longlong(that.redoLogBeginTime);
        out.write_longlong(that.redoLogEndTime);
        out.write_boolean(that.useSameStartStopTimes);
        out.write_longlong(that.startTime);
        out.write_longlong(that.stopTime);
        out.write_boolean(that.useCommittedTransactions);
        out.write_long(that.filterType);
        out.write_wstring(that.textConstraint);
        byteArrayHelper.write(out, that.graphicConstraint);
    }

}
