package oracle.sysman.vtm;

/**
 * Summary report details of a chart's resources, shown from its popup menu.
 */
public interface VtmReportInfoInterface
{
	/**
	 * Text shown for the resource in the chart's popup report.
	 */
	public String getReportInfo(oracle.sysman.vtd.VtdResource resource);
}
