package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes of a datafile: its tablespace, its size and the space used in it (kilobytes) and
 * whether it is online. The name is the file's name.
 */
public class VbogDatafileAttributes extends VboAttributesObject
{
	static final long serialVersionUID = 4187236603370924181L;

	String tablespaceName = "";
	int sizeInKbytes;
	int usedInKbytes;
	/**
	 * A file counts as online until its status has been read.
	 */
	boolean online = true;

	/**
	 * A copy of the attributes (all of them values).
	 */
	public Object clone()
	{
		try
		{
			// Object.clone copies each field; sharing the String is enough because a String cannot
			// change.
			return super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new InternalError(e.toString());
		}
	}
}
