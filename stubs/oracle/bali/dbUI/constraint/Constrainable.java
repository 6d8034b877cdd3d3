/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.constraint.Constrainable (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.constraint;

/**
 * Something whose data can be limited by a condition (a data source showing query results).
 */
public interface Constrainable
{
	/** Returns the condition, or null. */
	public DataConstraint getDataConstraint();

	/** Limits the data by the condition (null: no limit). */
	public void setDataConstraint(DataConstraint constraint);
}
