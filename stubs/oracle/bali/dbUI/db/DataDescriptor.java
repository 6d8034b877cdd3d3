/*
 * Stand-in for the outside UI library's oracle.bali.dbUI.db.DataDescriptor (database UI pieces; no registry
 * serves it): only the members this project calls, written from its callers.
 */
package oracle.bali.dbUI.db;

import java.util.Locale;

/**
 * Describes one kind of value (a column, a field): its name, display name and Java type.
 */
public interface DataDescriptor
{
	/** Returns the name (as the database knows it). */
	public String getName();

	/** Returns the name shown to the user. */
	public String getDisplayName(Locale locale);

	/** Returns the Java type of the values. */
	public Class getDataType();
}
