package oracle.sysman.vbo.vbos;

import java.util.Vector;

/**
 * Attributes of a Java source: the source text as bytes (null until it is read or set) and the
 * texts of its compilation errors.
 */
public class VbosJavaSourceAttributes extends VbosJavaObjectAttributes
{
	static final long serialVersionUID = 1749932786124604561L;

	byte[]	source	= null;
	/**
	 * Starts empty rather than null, so it can be iterated without a null check.
	 */
	Vector	errors	= new Vector();
}
