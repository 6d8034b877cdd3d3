package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObject;

/**
 * Archived redo log (read only).
 */
public interface VbogArchiveLog
	extends VboDBObject, VbogArchiveLogOperations
{
}
