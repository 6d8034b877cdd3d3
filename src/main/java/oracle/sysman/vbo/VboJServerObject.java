package oracle.sysman.vbo;

/**
 * A server object that lives in the in-database Java namespace.
 */
public interface VboJServerObject extends VboObject, VboJServerObjectOperations
{
}
