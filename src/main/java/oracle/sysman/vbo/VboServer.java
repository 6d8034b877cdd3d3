package oracle.sysman.vbo;

/**
 * The object server: creates server objects and releases them.
 */
public interface VboServer extends oracle.sysman.emSDK.adminObj.server.Factory, VboServerOperations
{
}
