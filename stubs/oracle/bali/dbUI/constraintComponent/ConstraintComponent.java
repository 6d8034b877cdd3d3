package oracle.bali.dbUI.constraintComponent;

/**
 * Stands in for the outside toolkit's ConstraintComponent.
 */
public interface ConstraintComponent 
{
}
