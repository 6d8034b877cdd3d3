package oracle.sysman.vbo.vboz;

/**
 * A directive as its clients see it (see VbozDirectiveOperations).
 */
public interface VbozDirective extends VbozPropagule, VbozDirectiveOperations
{
}
