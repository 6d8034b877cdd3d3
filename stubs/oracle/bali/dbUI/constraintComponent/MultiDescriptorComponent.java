package oracle.bali.dbUI.constraintComponent;

/**
 * Stands in for the outside toolkit's MultiDescriptorComponent.
 */
public class MultiDescriptorComponent extends oracle.ewt.lwAWT.LWComponent implements oracle.bali.dbUI.constraintComponent.ConstraintComponent
{
}
