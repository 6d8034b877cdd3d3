package oracle.sysman.vbo.vbol.repmgr.VbolRepGrpObjPackage;

/**
 * Marshals ObjectType as its value (an IDL enum is sent as an unsigned long).
 */
public abstract class ObjectTypeHelper
{
	public static ObjectType read(org.omg.CORBA.portable.InputStream in)
	{
		// Reads exactly one 32-bit value, the same one write puts on the stream, so read and write
		// stay in step.
		return ObjectType.from_int(in.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream out, ObjectType value)
	{
		// A null value throws NullPointerException here, before anything is written.
		out.write_long(value.value());
	}
}
