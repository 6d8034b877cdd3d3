package oracle.sysman.help.vtslr;

/**
 * The help book of the report wizard: its pages are in /oracle/sysman/help/master.
 */
public class VtSlrDoc
{
}
