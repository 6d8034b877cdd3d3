package oracle.sysman.vbo.report;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vdn.VdnTarget;

/**
 * Attributes of a report definition. The name is the definition's address, folder!report name.
 */
public class VboReportDefnAttributes extends VboAttributesObject
{
	static final long serialVersionUID = 1L;

	/**
	 * Strings default to "" and arrays to empty ones, so a definition stored without setting them
	 * binds "" and serializes empty arrays.
	 */
	String reportName = "";
	String reportType = "";
	String description = "";
	String owner = "";
	String folder = "";
	String category = "";
	String subCategory = "";
	boolean published;
	String title = "";
	boolean isGeneric;
	ReportElement[] elements = new ReportElement[0];
	VdnTarget[] targets = new VdnTarget[0];
}
