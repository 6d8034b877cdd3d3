package oracle.sysman.vto;

/**
 * Data a selection carries for the object made from it.
 */
public interface VtoSelectionContext
{
}
