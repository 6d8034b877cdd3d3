package oracle.sysman.vtp;

import oracle.sysman.vtd.VtdAnalysisHeader;

/**
 * An analysis that a cartridge defines for its service type. A copy of it becomes a user analysis
 * that keeps only the instances newly chosen for collection.
 */
public class VtpCartridgeAnalysis extends VtpAnalysis
{
	public VtpCartridgeAnalysis(VtdAnalysisHeader header)
	{
		super(header);
	}

	/**
	 * Whether the analysis may be copied now: only once its header is known.
	 */
	public boolean preClone()
	{
		return getHeader() != null;
	}
}
