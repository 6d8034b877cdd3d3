package oracle.sysman.vtd;

/**
 * The header of a saved extrapolation analysis.
 */
public class VtdExtrapolationAnalysis extends VtdAnalysisHeader
{
}
