package oracle.sysman.help.vtm;

/**
 * The help book of the performance programs: its pages are in /oracle/sysman/help/master, the
 * start page of the performance manager in the folder spl beside this class.
 */
public class VtmDoc
{
}
