package oracle.sysman.emSDK.adminObj.server;

/**
 * A server-side administration object: initialised from its data source, changed, committed or removed.
 */
public interface ServerObject extends org.omg.CORBA.Object, ServerObjectOperations
{
}
