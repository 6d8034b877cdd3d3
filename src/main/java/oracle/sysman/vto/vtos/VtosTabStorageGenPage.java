/*
 * Adds nothing to the general storage page beyond taking a table and its sheet.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosTable;

/**
 * Storage page of a table.
 */
public class VtosTabStorageGenPage extends VtosStorageGenPage
{
	public VtosTabStorageGenPage(VbosTable obj, VtosTable sheetObject)
	{
		super(obj, sheetObject);
	}
}
