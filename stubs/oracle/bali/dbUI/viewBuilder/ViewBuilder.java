package oracle.bali.dbUI.viewBuilder;

/**
 * Stands in for the outside toolkit's ViewBuilder.
 */
public class ViewBuilder 
{
}
