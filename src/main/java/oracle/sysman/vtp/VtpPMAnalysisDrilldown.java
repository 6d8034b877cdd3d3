package oracle.sysman.vtp;

import java.util.Vector;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vtd.VtdChartRuntime;
import oracle.sysman.vtd.guiUtil.VtdAppContext;

/**
 * The analysis of a chart's instances from a performance tool, in the capacity planner's
 * historical data.
 */
public class VtpPMAnalysisDrilldown
{
	/**
	 * Starts the analysis of the chart's instances; the historical collection it reads is the
	 * capacity planner's, which needs its repository.
	 */
	public static void startDrilldown(String app, BufferedFrame frame, VtdChartRuntime chartRuntime, Vector instances, VtdAppContext appContext) throws Exception
	{
		// Always throws, so callers must handle a VtdException whose message names the app.
		throw new oracle.sysman.vtd.VtdException("The analysis of " + app + " charts needs the capacity planner's historical collection.");
	}
}
