package oracle.sysman.vbo;

/**
 * A server object that lives in a database and works on a database session.
 */
public interface VboDBObject extends VboObject, VboDBObjectOperations
{
}
