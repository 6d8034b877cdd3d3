package oracle.sysman.vbo.vboz;

/**
 * A task as its clients see it (see VbozTaskOperations).
 */
public interface VbozTask extends VbozObject, VbozTaskOperations
{
}
