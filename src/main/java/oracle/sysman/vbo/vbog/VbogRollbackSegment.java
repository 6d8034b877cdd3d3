package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObject;

/**
 * Rollback segment database object.
 */
public interface VbogRollbackSegment
	extends VboDBObject, VbogRollbackSegmentOperations
{
}
