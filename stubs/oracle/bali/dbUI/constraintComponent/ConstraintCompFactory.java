package oracle.bali.dbUI.constraintComponent;

/**
 * Stands in for the outside toolkit's ConstraintCompFactory.
 */
public class ConstraintCompFactory 
{
}
