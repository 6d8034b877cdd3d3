/*
 * Holds the English texts of the performance tools' framework as number-text rows, which a
 * ListResourceBundle lookup reads. Most numbers have four digits, but 10000 and 10016 have five.
 * Keys are compared as strings, so a number must be asked for exactly as written here: "34" would
 * not find "0034".
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Vtd message table: the performance tools' framework (applications, repository logon, services
 * and their data gatherer, message boxes). Texts holding {0} are patterns filled by the caller.
 */
public class VtdMsg extends ListResourceBundle implements VtdMsgID {
	/**
	 * ListResourceBundle reads this the first time any key is looked up. It returns the static
	 * table itself and builds nothing.
	 */
	public Object[][] getContents() {
	return contents;
	}
	/**
	 * Rows are not in number order: the gatherer help rows (5030 to 5032) and the time units (5961
	 * to 5967) come after 6200. Order does not matter, because lookup goes through a map keyed by
	 * the number string. Patterns with two slots fill them by position. For example, 5018 with A
	 * and B gives "A - B", and 10016 with SIZE and abc gives "The parameter SIZE is not a number:
	 * abc". 5502 is a single space, not an empty text. Every key and text must be non-null for the
	 * map to build.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"0034",	"Enter a report name."},
		{"0035",	"The report name is too long."},
		{"0036",	"The report name may not contain quotation marks."},
		{"0044",	"The service could not be set up: {0}"},
		{"0053",	"The help book {0} could not be loaded."},
		{"0057",	"The repository was created for {0}; it cannot be used by this version. Continue without the repository?"},
		{"0058",	"The connection to the repository was lost. Log on again."},
		{"0059",	"No repository is available. Continue without a repository?"},
		{"0082",	"The navigator could not be filled: {0}"},
		{"0089",	"The service {0} could not be shown."},
		{"0090",	"The class {0} could not be loaded."},
		{"0091",	"The display driver {0} could not be created."},
		{"0092",	"The chart could not be saved."},
		{"0093",	"The repository logon failed. Check the user name, the password and the service."},
		{"0100",	"The tool class {0} was not found."},
		{"0101",	"The tool class {0} may not be accessed."},
		{"0102",	"The tool class {0} could not be created."},
		{"0103",	"The class {0} is not a tool."},
		{"0104",	"Unknown token in the tool parameters: {0}"},
		{"0123",	"The data gatherer could not connect to the service {0}."},
		{"0127",	"The order of the targets could not be read."},
		{"10000",	"The parameter {0} is missing from the message."},
		{"10016",	"The parameter {0} is not a number: {1}"},
		{"5002",	"Oracle database service"},
		{"5003",	"OK"},
		{"5004",	"Yes"},
		{"5005",	"No"},
		{"5006",	"Continue"},
		{"5007",	"Dismiss"},
		{"5008",	"Abort"},
		{"5009",	"Retry"},
		{"5010",	"Cancel"},
		{"5012",	"Ignore"},
		{"5018",	"{0} - {1}"},
		{"5020",	"Do not show this message again"},
		{"5021",	"The data gatherer location of {0} was changed while data was being collected. The collection is stopped."},
		{"5023",	"The data gatherer location was changed to {0} while {1} is connected. The change takes effect at the next connection."},
		{"5024",	"The data gatherer on {0} has no credentials for {1}. Enter them again."},
		{"5254",	"{0} instance"},
		{"5404",	"Database"},
		{"5406",	"User name:"},
		{"5407",	"Password:"},
		{"5408",	"Service:"},
		{"5409",	"Enter the missing user name, password or service."},
		{"5430",	"Parallel server instance"},
		{"5431",	"Save as preferred credentials"},
		{"5500",	"Performance tools"},
		{"5501",	"All rights reserved."},
		{"5502",	" "},
		{"5550",	"{0} Logon"},
		{"5552",	"Log on to the management server"},
		{"5553",	"Management server:"},
		{"5556",	"Connect directly to the database"},
		{"5557",	"Starting {0}..."},
		{"5558",	"Administrator:"},
		{"5559",	"Logging on to the management server..."},
		{"5560",	"Checking the repository..."},
		{"5561",	"Connecting to the repository..."},
		{"5562",	"Creating the main window..."},
		{"5580",	"Data Gatherer Location..."},
		{"6009",	"Quick Tour"},
		{"6010",	"Connect"},
		{"6011",	"Disconnect"},
		{"6012",	"Change Data Gatherer Location..."},
		{"6200",	"All instances"},
		// gatherer help and connect details
		{"5030",	"No help is available for {0}."},
		{"5031",	"Help on live objects is not available while analysing historical data."},
		{"5032",	"The data gatherer connects directly to the target"},
		// time units of the historical collection (VtdAggregates)
		{"5961",	"Minutes"},
		{"5962",	"Samples"},
		{"5963",	"Hours"},
		{"5964",	"Days"},
		{"5965",	"Weeks"},
		{"5966",	"Months"},
		{"5967",	"No repository was logged on to, so the history can't be kept there."},
	};
}
