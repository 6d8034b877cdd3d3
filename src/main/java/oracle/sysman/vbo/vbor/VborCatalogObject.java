package oracle.sysman.vbo.vbor;

/**
 * Recovery catalog job object.
 */
public interface VborCatalogObject
	extends VborCreateJobObject, VborCatalogObjectOperations
{
}
