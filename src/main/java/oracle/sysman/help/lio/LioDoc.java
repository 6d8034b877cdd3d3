package oracle.sysman.help.lio;

/**
 * The help book of the login assistant ("lio"): its pages are in /oracle/sysman/help/lio.
 */
public class LioDoc
{
}
