package oracle.bali.dbUI.constraint;

/**
 * Stands in for the outside toolkit's Constrainable.
 */
public interface Constrainable 
{
}
