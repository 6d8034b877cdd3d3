package oracle.sysman.vto.vtos;

/**
 * The column datatypes of the data browser, one class each: the data source writes a value by
 * its column's class (quoted text, a date, a LONG bound as a variable, or as given).
 */
public class VtosSQLDataTypes
{
	/**
	 * These classes have no members; only the class itself tells the datatype.
	 */
	public static class VtosVarchar2 { }
	public static class VtosVarchar { }
	public static class VtosChar { }
	public static class VtosNChar { }
	public static class VtosNVarchar2 { }
	public static class VtosRowID { }
	public static class VtosMlsLabel { }
	public static class VtosDate { }
	public static class VtosLong { }
	public static class VtosLongRaw { }
	public static class VtosRaw { }
	public static class VtosNumber { }
}
