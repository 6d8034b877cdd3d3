/*
 * Gives an index the general storage page unchanged, passing the index and sheet object straight
 * through.
 */
package oracle.sysman.vto.vtos;

import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vto.VtoObject;

/**
 * Storage page of an index.
 */
public class VtosIndexStorageGenPage extends VtosStorageGenPage
{
	public VtosIndexStorageGenPage(VbosIndex obj, VtoObject sheetObject)
	{
		super(obj, sheetObject);
	}
}
