package oracle.bali.dbUI.constraint;

/**
 * Stands in for the outside toolkit's DataConstraint.
 */
public interface DataConstraint 
{
}
