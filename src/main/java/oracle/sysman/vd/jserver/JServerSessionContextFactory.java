package oracle.sysman.vd.jserver;

/**
 * Opens sessions on the Java namespace of a database.
 */
public interface JServerSessionContextFactory extends com.inprise.vbroker.CORBA.Object, JServerSessionContextFactoryOperations
{
}
