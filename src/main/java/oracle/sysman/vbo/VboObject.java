package oracle.sysman.vbo;

/**
 * A server object of the object server: init levels, updates to and removal from its data source, and differences between two states.
 */
public interface VboObject extends oracle.sysman.emSDK.adminObj.server.ServerObject, VboObjectOperations
{
}
