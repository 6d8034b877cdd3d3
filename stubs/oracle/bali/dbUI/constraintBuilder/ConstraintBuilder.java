package oracle.bali.dbUI.constraintBuilder;

/**
 * Stands in for the outside toolkit's ConstraintBuilder.
 */
public class ConstraintBuilder extends oracle.ewt.lwAWT.LWComponent
{
}
