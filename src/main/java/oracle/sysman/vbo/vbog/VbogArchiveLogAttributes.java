package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboAttributesObject;

/**
 * Attributes of an archived redo log: its thread and sequence, size, archival time and the
 * change numbers and times it covers. The name is the log's file name.
 */
public class VbogArchiveLogAttributes extends VboAttributesObject
{
	static final long serialVersionUID = 2957701294616480833L;

	int threadNum;
	String seqNum = "";
	int sizeInKbytes;
	/**
	 * The times and change numbers start as empty strings, so a value not yet read is never null.
	 */
	String archivalTime = "";
	String firstChangeNum = "";
	String firstChangeTime = "";
	String lastChangeNum = "";
	String lastChangeTime = "";
}
