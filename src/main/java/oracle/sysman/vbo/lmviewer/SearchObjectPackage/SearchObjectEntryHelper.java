/*
 * Marshals SearchObjectEntry as a struct of five nested values, each handled by its own helper.
 * The criteria structs go through their struct helpers; the column list and the result table go
 * through the sequence helpers. read, write and type() walk the members in the same order, so the
 * encoding is just the five nested encodings placed end to end. insert and extract wrap that pair
 * around an Any.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

abstract public class SearchObjectEntryHelper
{
    /**
     * Cached struct TypeCode, assembled on the first call to type() from the nested helpers'
     * TypeCodes.
     */
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

    //////////////////////////////////////////////////////////////////////////////
    // extract ///////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static SearchObjectEntry extract (org.omg.CORBA.Any any) 
    {
        // Fails with BAD_TYPECODE unless the Any carries exactly this struct's TypeCode.
        if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    //////////////////////////////////////////////////////////////////////////////
    // id ////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/SearchObjectEntry:1.0"; 
    }

    //////////////////////////////////////////////////////////////////////////////
    // insert ////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void insert(org.omg.CORBA.Any any, SearchObjectEntry that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // Reloads the written bytes into the Any under this struct's TypeCode.
        any.read_value(out.create_input_stream(), type());
    }

    //////////////////////////////////////////////////////////////////////////////
    // read //////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static SearchObjectEntry read(org.omg.CORBA.portable.InputStream in)
    {
        SearchObjectEntry that = new SearchObjectEntry();
        // Each nested read consumes only its own member's bytes and leaves the stream at the next
        // member, so these five calls must stay in this order.
        that.searchData = SearchCriteriaEntryHelper.read(in);
        that.redologData = RedoLogCriteriaEntryHelper.read(in);
        that.columnData = displayColumnEntrySeqHelper.read(in);
        that.resultData = ResultsCriteriaEntryHelper.read(in);
        // The result table arrives as a row count, then each row as a count and its wstrings. For
        // example, two rows of three cells encode as 2, 3, a, b, c, 3, d, e, f.
        that.resultsTableData = stringSeqSeqHelper.read(in);
        return that;
    }

    //////////////////////////////////////////////////////////////////////////////
    // type //////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.StructMember [] members = new org.omg.CORBA.StructMember[5];
            // Calling the nested helpers' type() here also builds and caches their TypeCodes if
            // they do not exist yet.
            members[0] = new org.omg.CORBA.StructMember("searchData", SearchCriteriaEntryHelper.type(), null);
            members[1] = new org.omg.CORBA.StructMember("redologData", RedoLogCriteriaEntryHelper.type(), null);
            members[2] = new org.omg.CORBA.StructMember("columnData", displayColumnEntrySeqHelper.type(), null);
            members[3] = new org.omg.CORBA.StructMember("resultData", ResultsCriteriaEntryHelper.type(), null);
            members[4] = new org.omg.CORBA.StructMember("resultsTableData", stringSeqSeqHelper.type(), null);
            _type = _orb().create_struct_tc(id(), "SearchObjectEntry", members);
        }
        return _type;
    }

    //////////////////////////////////////////////////////////////////////////////
    // write /////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void write(org.omg.CORBA.portable.OutputStream out, SearchObjectEntry that)
    {
        // Writes members in the same order read takes them; the sequence writers read each array's
        // length, so null arrays throw NullPointerException here.
        SearchCriteriaEntryHelper.write(out, that.searchData);
        RedoLogCriteriaEntryHelper.write(out, that.redologData);
        displayColumnEntrySeqHelper.write(out, that.columnData);
        ResultsCriteriaEntryHelper.write(out, that.resultData);
        stringSeqSeqHelper.write(out, that.resultsTableData);
    }

}
