package oracle.sysman.vtd;

/**
 * The header of a saved correlation analysis.
 */
public class VtdCorrelationAnalysis extends VtdAnalysisHeader
{
}
