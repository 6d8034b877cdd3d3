package oracle.sysman.vto.vtos;

/**
 * A column of a table of the summary-management model.
 */
public abstract class SMUIColumn
{
	/**
	 * The column's name.
	 */
	public abstract String getName();

	/**
	 * The table the column belongs to.
	 */
	public abstract SMUITable getTable();

	/**
	 * The Java class of the column's values, or null when it is not known.
	 */
	public abstract Class getDataType();
}
