package oracle.sysman.help.vtc;

/**
 * The console's help book ("master"): its pages are in /oracle/sysman/help/master, its start
 * pages of the performance nodes in the folder spl beside this class.
 */
public class VtcDoc
{
}
