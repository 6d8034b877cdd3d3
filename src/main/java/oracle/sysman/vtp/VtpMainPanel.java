package oracle.sysman.vtp;

/**
 * The main panel of the historical-analysis program.
 */
public class VtpMainPanel
{
}
