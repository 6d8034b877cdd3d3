package oracle.sysman.vbo.vbon;

import oracle.sysman.vbo.VboDBJobObject;

/**
 * Export job of a database: the export utility's settings (file, log, owner or tables, what is
 * exported, buffers), the parameter file and job script it generates, and its summary.
 */
public interface VbonExport
	extends VboDBJobObject, VbonExportOperations
{
}
