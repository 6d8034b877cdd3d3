package oracle.bali.dbUI.header;

/**
 * Stands in for the outside toolkit's ConstraintSortHandler.
 */
public class ConstraintSortHandler 
{
}
