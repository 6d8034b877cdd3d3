package oracle.sysman.vbo.report;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdn.VdnTarget;

/**
 * A report definition kept in the management repository (addressed as "folder!name"): its name,
 * type, description, owner, folder and categories, whether published and generic, its title, its
 * elements and the targets it reports on.
 */
public interface VboReportDefn
	extends VboDBObject, VboReportDefnOperations
{
	/**
	 * In VboReportDefnImpl each setter changes only the current attributes and marks them
	 * modified. They reach the repository only when the definition is stored.
	 */
	public void setReportName(String name) throws VboInsufficientInitException;

	public void setReportType(String type) throws VboInsufficientInitException;

	public void setDescription(String description) throws VboInsufficientInitException;

	public void setOwner(String owner) throws VboInsufficientInitException;

	/**
	 * The folder and the report name together form the address folder!name.
	 */
	public void setFolder(String folder) throws VboInsufficientInitException;

	public void setCategory(String category) throws VboInsufficientInitException;

	public void setSubCategory(String subCategory) throws VboInsufficientInitException;

	/**
	 * Stored as 1 or 0.
	 */
	public void setPublished(boolean published) throws VboInsufficientInitException;

	public void setTitle(String title) throws VboInsufficientInitException;

	public void setIsGeneric(boolean generic) throws VboInsufficientInitException;

	/**
	 * The whole array is stored as one serialized ReportElement[].
	 */
	public void setElements(ReportElement[] elements) throws VboInsufficientInitException;

	/**
	 * The whole array is stored as one serialized VdnTarget[].
	 */
	public void setInfoSources(VdnTarget[] targets) throws VboInsufficientInitException;
}
