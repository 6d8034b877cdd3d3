/*
 * Converts TargetManagerErr to and from CORBA streams and Any values. write sends the code as an
 * IDL long, read turns it back through from_int, and insert and extract wrap those two together
 * with the enum's TypeCode.
 */
package oracle.sysman.vdn;

public abstract class TargetManagerErrHelper
{
  private static org.omg.CORBA.TypeCode _type;
  private static org.omg.CORBA.ORB _orb() { return org.omg.CORBA.ORB.init(); }
  public static String id ()
  {
    return _IDL_REP;
  }

  public static void insert (org.omg.CORBA.Any any, TargetManagerErr val)
  {
    org.omg.CORBA.portable.OutputStream out = any.create_output_stream ();
    write (out, val);
    // Reading the written bytes back into the Any with the enum TypeCode leaves the Any holding
    // both the value and its type.
    any.read_value (out.create_input_stream (), type ());
  }

  public static TargetManagerErr extract (org.omg.CORBA.Any any)
  {
    // Only an Any whose TypeCode equals this enum's is read; any other raises BAD_TYPECODE.
    if (!any.type ().equal (type ()))
      throw new org.omg.CORBA.BAD_TYPECODE ();
    return read (any.create_input_stream ());
  }

  public static org.omg.CORBA.TypeCode type ()
  {
    if (_type == null)
      {
	// The member names must keep the order of codes 0 to 9, because an enum TypeCode identifies a
	// member by its position.
	String[] members = new String[10];
	members[0] = "GenericErr";
	members[1] = "LostUpdateErr";
	members[2] = "SessionUnAvlErr";
	members[3] = "TargetNotExistsErr";
	members[4] = "NodeNotResolvedErr";
	members[5] = "NodeNotDiscoveredErr";
	members[6] = "NodeNotRefreshedErr";
	members[7] = "SqlErr";
	members[8] = "LostConnectionErr";
	members[9] = "TransactionErr";
	_type = _orb().create_enum_tc(id(), "TargetManagerErr", members);
      }
    return _type;
  }

  public static TargetManagerErr read (org.omg.CORBA.portable.InputStream istream)
  {
    return TargetManagerErr.from_int (istream.read_long ());
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, TargetManagerErr value)
  {
    ostream.write_long (value.value ());
  }

  private static final String _IDL_REP = "IDL:oracle/sysman/vdn/TargetManagerErr:1.0";
}
