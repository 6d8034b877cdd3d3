package oracle.sysman.vbo.vboz;

/**
 * A comparison as its clients see it (see VbozComparisonOperations).
 */
public interface VbozComparison extends VbozObject, VbozComparisonOperations
{
}
