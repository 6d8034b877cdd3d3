package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObject;

/**
 * Datafile of a tablespace.
 */
public interface VbogDatafile
	extends VboDBObject, VbogDatafileOperations
{
}
