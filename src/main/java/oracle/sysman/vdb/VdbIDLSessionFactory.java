package oracle.sysman.vdb;

/**
 * A broker object that opens database sessions (see VdbIDLSessionFactoryOperations).
 */
public interface VdbIDLSessionFactory extends VdbIDLSessionFactoryOperations, com.inprise.vbroker.CORBA.Object
{
}
