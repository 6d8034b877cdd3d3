package oracle.sysman.vbo.vbog;

import oracle.sysman.vbo.VboDBObjectOperations;

/**
 * Operations of VbogDatafile: those of every database object.
 */
public interface VbogDatafileOperations
	extends VboDBObjectOperations
{
}
