package oracle.sysman.emSDK.adminObj.server;

/**
 * Creates and releases server objects by class name.
 */
public interface Factory extends org.omg.CORBA.Object, FactoryOperations
{
}
