package oracle.sysman.vbo.vbos;

/**
 * Attributes of a Java source: the source text as bytes, null until it is read or set.
 */
public class VbosJavaSourceAttributes extends VbosJavaObjectAttributes
{
	static final long serialVersionUID = 1749932786124604561L;

	byte[]	source	= null;
}
