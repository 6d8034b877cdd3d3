/*
 * Stand-in for the database vendor's JDBC type codes (oracle.jdbc.driver.OracleTypes): the
 * vendor-specific java.sql.Types extensions that the project names. Values as the vendor's
 * driver numbers them; the standard ones are those of java.sql.Types.
 */
package oracle.jdbc.driver;

/**
 * JDBC type codes, with the vendor's extensions.
 */
public class OracleTypes
{
	/** A collection (standard java.sql.Types.ARRAY). */
	public static final int ARRAY = java.sql.Types.ARRAY;

	/** An object type (standard java.sql.Types.STRUCT). */
	public static final int STRUCT = java.sql.Types.STRUCT;

	/** A cursor (REF CURSOR) returned by a procedure. */
	public static final int CURSOR = -10;
}
