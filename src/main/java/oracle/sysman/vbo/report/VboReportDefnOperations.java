/*
 * Declares the twelve attribute setters of a report definition, each taking one value and
 * declaring VboInsufficientInitException; they appear in the same order as method ids 0 to 11 of
 * the skeleton's table.
 */
package oracle.sysman.vbo.report;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vdn.VdnTarget;

/**
 * Operations of VboReportDefn, implemented by the server object that a _tie_VboReportDefn wraps.
 */
public interface VboReportDefnOperations
	extends VboDBObjectOperations
{
	public void setReportName(String name) throws VboInsufficientInitException;

	public void setReportType(String type) throws VboInsufficientInitException;

	public void setDescription(String description) throws VboInsufficientInitException;

	public void setOwner(String owner) throws VboInsufficientInitException;

	public void setFolder(String folder) throws VboInsufficientInitException;

	public void setCategory(String category) throws VboInsufficientInitException;

	public void setSubCategory(String subCategory) throws VboInsufficientInitException;

	public void setPublished(boolean published) throws VboInsufficientInitException;

	public void setTitle(String title) throws VboInsufficientInitException;

	public void setIsGeneric(boolean generic) throws VboInsufficientInitException;

	/**
	 * Each ReportElement carries its descriptor class and serialized parameters; the array
	 * replaces the whole list.
	 */
	public void setElements(ReportElement[] elements) throws VboInsufficientInitException;

	/**
	 * The targets are the definition's info sources, replacing any set before.
	 */
	public void setInfoSources(VdnTarget[] targets) throws VboInsufficientInitException;
}
