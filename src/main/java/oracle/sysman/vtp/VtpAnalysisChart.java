package oracle.sysman.vtp;

/**
 * The chart of an analysis window.
 */
public class VtpAnalysisChart
{
}
