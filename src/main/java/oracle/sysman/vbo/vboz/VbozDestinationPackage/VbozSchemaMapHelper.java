package oracle.sysman.vbo.vboz.VbozDestinationPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbozSchemaMap (a struct without members).
 */
public abstract class VbozSchemaMapHelper
{
	public static VbozSchemaMap read(InputStream in)
	{
		return new VbozSchemaMap();
	}

	/**
	 * Writes nothing because the struct has no members; read consumes nothing either.
	 */
	public static void write(OutputStream out, VbozSchemaMap that)
	{
	}
}
