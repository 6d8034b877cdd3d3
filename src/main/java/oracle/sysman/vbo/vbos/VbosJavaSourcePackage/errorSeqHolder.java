/*
 * Wraps a string array so it can travel as a CORBA out or inout argument, handing reading, writing
 * and its TypeCode to errorSeqHelper.
 */
package oracle.sysman.vbo.vbos.VbosJavaSourcePackage;

public final class errorSeqHolder
  implements org.omg.CORBA.portable.Streamable
{
  public String[] value;
  
  public errorSeqHolder()
  {
  }
  
  public errorSeqHolder(String[] init)
  {
    this.value = init;
  }
  
  public void _read(org.omg.CORBA.portable.InputStream optionInputStream)
  {
    // Replaces value with a new array read from the stream.
    this.value = errorSeqHelper.read(optionInputStream);
  }
  
  public org.omg.CORBA.TypeCode _type()
  {
    return errorSeqHelper.type();
  }
  
  public void _write(org.omg.CORBA.portable.OutputStream optionOutputStream)
  {
    errorSeqHelper.write(optionOutputStream, this.value);
  }
}
