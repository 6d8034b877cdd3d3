/*
 * Carries an array of VxaServiceStatus through a CORBA out parameter. _read replaces value with
 * what the stream holds, _write sends the current value, and each element goes through
 * VxaServiceStatusHelper.
 */
package oracle.sysman.vxa;

/**
 * Holder for passing a sequence of VxaServiceStatus as an out parameter: a long count, then the
 * structs.
 */
public final class VxaServiceStatusSeqHolder
  implements org.omg.CORBA.portable.Streamable
{
  public VxaServiceStatus[] value;

  public VxaServiceStatusSeqHolder()
  {
  }

  public VxaServiceStatusSeqHolder(VxaServiceStatus[] init)
  {
    this.value = init;
  }

  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    int n = in.read_long();
    // A count of zero gives an empty array, not null.
    this.value = new VxaServiceStatus[n];
    for (int i = 0; i < n; i++)
      this.value[i] = VxaServiceStatusHelper.read(in);
  }

  public org.omg.CORBA.TypeCode _type()
  {
    org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
    return orb.create_alias_tc("IDL:oracle/sysman/vxa/VxaServiceStatusSeq:1.0", "VxaServiceStatusSeq",
      orb.create_sequence_tc(0, VxaServiceStatusHelper.type()));
  }

  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // value must be set before writing. The length written here is the count _read uses to size
    // its array; for example, three structs go out as a count of 3 followed by six wide strings.
    out.write_long(this.value.length);
    for (int i = 0; i < this.value.length; i++)
      VxaServiceStatusHelper.write(out, this.value[i]);
  }
}
