package oracle.sysman.vbo.vboz.VbozExemplarPackage;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Marshalling helper for VbozGrantInfo (a struct without members).
 */
public abstract class VbozGrantInfoHelper
{
	public static VbozGrantInfo read(InputStream in)
	{
		return new VbozGrantInfo();
	}

	/**
	 * Writes nothing because the struct has no members; read consumes nothing.
	 */
	public static void write(OutputStream out, VbozGrantInfo that)
	{
	}
}
