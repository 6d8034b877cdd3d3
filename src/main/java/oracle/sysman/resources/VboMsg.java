package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of the server objects (facility "Vbo"), looked up by message number. Texts holding
 * {0} and {1} are filled with the arguments the caller passes; texts ending in ": " are followed
 * by the reason the database gave.
 */
public class VboMsg extends ListResourceBundle
{
	/**
	 * This returns the static array itself. The bundle reads it to build its lookup table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Texts ending in ": " (1508, 4542, 4543, 4561, 4569, 4570, 7500) are followed by the
	 * database's reason, so their trailing colon and space must stay. 1509 ends in ". " for the
	 * same use. 4568 and the 7501 and 7502 questions take two arguments, {0} and {1}. 1509 is out
	 * of numeric order, but lookup is by key, so position does not matter.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"1500", "The object could not be initialized."},
		{"1506", "The object name is not a valid identifier."},
		{"1507", "No database session was found for this session id."},
		{"1508", "The object could not be initialized from the database: "},
		{"3517", "The instance could not be shut down."},
		{"3518", "The instance could not be started."},
		{"3519", "The file could not be written:"},
		{"4501", "The database link {0} could not be reached."},
		{"4504", "Are you sure you want to remove the synonym {0}?"},
		{"4529", "<Default>"},
		{"4535", "INVALID"},
		{"4536", "Unknown"},
		{"4541", "A private database link can only be removed by its owner."},
		{"4542", "The database link could not be removed: "},
		{"4543", "The database link could not be read: "},
		{"4561", "The synonym could not be removed: "},
		{"4568", "Are you sure you want to remove the {0} {1}?"},
		{"4569", "The Java object could not be removed: "},
		{"4570", "The Java source could not be compiled: "},
		{"4583", "A database link with a fixed user needs a user name and a password."},
		{"7500", "The object {0} could not be removed: "},
		{"7501", "Are you sure you want to remove the context {0} ({1})?"},
		{"7502", "Are you sure you want to remove the object {0} ({1})?"},
		{"7503", "Report generation is not available for this object."},
		{"1509", "The standby request failed. "},
		// vtos (table server object)
		{"1510", "A table needs at least one column."},
		{"1511", "The column name {0} is not valid or is given twice."},
		// index and cluster server objects
		{"1540", "An index or cluster needs at least one column."},
		{"1541", "The index needs the table it is on."},
		{"1542", "{0} is not a whole number, or an increment of 0."},
		// dimension server object
		{"1560", "A dimension needs at least one level."},
		{"1561", "The level {0} needs the table and the columns of its key."},
		{"1562", "The hierarchy {0} needs two or more levels of the dimension."},
		{"1563", "The attribute {0} names a level that the dimension does not have."},
		{"1564", "The level name {0} is given twice."},
	};
}
