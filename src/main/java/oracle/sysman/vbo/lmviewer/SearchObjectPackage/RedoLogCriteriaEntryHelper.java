/*
 * Marshals RedoLogCriteriaEntry values for CORBA. write and read move its six fields in one fixed
 * order: three longs, a wstring, a boolean, and a stringSeq of redo log names. type() builds the
 * matching struct TypeCode and nests stringSeqHelper's alias for the last member. insert and
 * extract wrap the same pair around an Any, and extract refuses an Any whose TypeCode differs. The
 * read, write and TypeCode member orders must agree, because the encoding carries no field names.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

abstract public class RedoLogCriteriaEntryHelper
{
    /**
     * Cached struct TypeCode; null until the first call to type().
     */
    private static org.omg.CORBA.TypeCode _type;
    private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }

    //////////////////////////////////////////////////////////////////////////////
    // extract ///////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static RedoLogCriteriaEntry extract (org.omg.CORBA.Any any) 
    {
        // Only an Any whose TypeCode equals type() gets through; any other raises BAD_TYPECODE.
        if (!any.type().equal(type())) throw new org.omg.CORBA.BAD_TYPECODE();
        return read(any.create_input_stream());
    }

    //////////////////////////////////////////////////////////////////////////////
    // id ////////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static String id()
    {
        return "IDL:oracle/sysman/vbo/lmviewer/SearchObject/RedoLogCriteriaEntry:1.0"; 
    }

    //////////////////////////////////////////////////////////////////////////////
    // insert ////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void insert(org.omg.CORBA.Any any, RedoLogCriteriaEntry that)
    {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, that);
        // Reloads the freshly written bytes into the Any under this struct's TypeCode, so the Any
        // holds a marshalled form rather than the Java object.
        any.read_value(out.create_input_stream(), type());
    }

    //////////////////////////////////////////////////////////////////////////////
    // read //////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static RedoLogCriteriaEntry read(org.omg.CORBA.portable.InputStream in)
    {
        RedoLogCriteriaEntry that = new RedoLogCriteriaEntry();
        that.type = in.read_long();
        that.searchID = in.read_long();
        that.dictType = in.read_long();
        that.dictName = in.read_wstring();
        that.useSameRedoLogFiles = in.read_boolean();
        // The redo log names come last: a long count, then that many wstrings, read by
        // stringSeqHelper. For example, two files encode as 2, name1, name2.
        that.redoLogs = stringSeqHelper.read(in);
        return that;
    }

    //////////////////////////////////////////////////////////////////////////////
    // type //////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static org.omg.CORBA.TypeCode type()
    {
        if (_type == null)
        {
            org.omg.CORBA.StructMember [] members = new org.omg.CORBA.StructMember[6];
            members[0] = new org.omg.CORBA.StructMember("type", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[1] = new org.omg.CORBA.StructMember("searchID", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[2] = new org.omg.CORBA.StructMember("dictType", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_long), null);
            members[3] = new org.omg.CORBA.StructMember("dictName", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_wstring), null);
            members[4] = new org.omg.CORBA.StructMember("useSameRedoLogFiles", _orb().get_primitive_tc(org.omg.CORBA.TCKind.tk_boolean), null);
            // redoLogs takes stringSeqHelper's alias TypeCode rather than a bare sequence, so the
            // alias id becomes part of this struct's TypeCode.
            members[5] = new org.omg.CORBA.StructMember("redoLogs", stringSeqHelper.type(), null);
            _type = _orb().create_struct_tc(id(), "RedoLogCriteriaEntry", members);
        }
        return _type;
    }

    //////////////////////////////////////////////////////////////////////////////
    // write /////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public static void write(org.omg.CORBA.portable.OutputStream out, RedoLogCriteriaEntry that)
    {
        out.write_long(that.type);
        out.write_long(that.searchID);
        out.write_long(that.dictType);
        out.write_wstring(that.dictName);
        out.write_boolean(that.useSameRedoLogFiles);
        // A null redoLogs fails here, because stringSeqHelper.write reads its length first.
        stringSeqHelper.write(out, that.redoLogs);
    }

}
