/*
 * Holds the serializable, cloneable state of a PL/SQL object: type code, status, replace flag,
 * error list and source, kept both as raw bytes and as a StringBuffer.
 */
package oracle.sysman.vbo.vbos;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosPLSqlObjectAttributes extends VbosSchemaAttributes implements Cloneable
{
	static final long serialVersionUID = -1422391201926456288L;

	int		plSqlObjectType;
	String	status		= "";
	boolean replace		= false;
	private byte[]	source	= null;

	Vector errors = new Vector();

	StringBuffer sourceCode = null;

	/**
	 * super.clone copies fields by reference, so the clone shares the errors Vector and the
	 * sourceCode buffer with this object; returns null if cloning fails.
	 */
	public Object clone()
	{
		try
		{
			return super.clone();
		}
		catch(CloneNotSupportedException e)
		{
			VxxtTRACE.out(e.getMessage()); VxxtTRACE.stackTrace();
			return null;
		}
	}

	/**
	 * Traces type, status, replace flag and sourceCode only; the error list and source bytes are
	 * not printed.
	 */
	public void dump()
	{
		VxxtTRACE.out("plSqlObjectType = " + plSqlObjectType);
		VxxtTRACE.out("status = " + status);
		VxxtTRACE.out("replace = " + replace);
		VxxtTRACE.out("sourceCode = " + sourceCode);
	}

    private void readObject(ObjectInputStream inputStream)
    		throws ClassNotFoundException, IOException
    {
        // Fields must be restored before source and sourceCode can be tested; new String(source)
        // decodes with the platform default charset.
        inputStream.defaultReadObject();

        // rebuild the source text from the serialized bytes when not already present
        if (source != null && sourceCode == null)
        	sourceCode = new StringBuffer(new String(source));
    }
}
