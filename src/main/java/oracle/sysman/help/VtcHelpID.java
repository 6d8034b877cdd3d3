package oracle.sysman.help;

/**
 * The console's detail pages of folders and targets are in the folder detailpanels beside this
 * class.
 */
public class VtcHelpID
{
}
