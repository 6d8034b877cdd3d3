package oracle.sysman.vbo.vboz;

/**
 * A propagule as its clients see it (see VbozPropaguleOperations).
 */
public interface VbozPropagule extends VbozObject, VbozPropaguleOperations
{
}
