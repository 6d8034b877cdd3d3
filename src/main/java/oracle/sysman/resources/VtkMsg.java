package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Vtk message table: the logon dialogs' buttons and fields (the Java namespace's connect dialog).
 */
public class VtkMsg extends ListResourceBundle {
	public Object[][] getContents() {
	return contents;
	}
	/**
	 * 1004 follows 3023 here. Keys are matched as strings, so their order and numeric gaps have no
	 * effect on lookup.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3000",	"OK"},
		{"3001",	"Cancel"},
		{"3014",	"Username:"},
		{"3100",	"Password:"},
		// the repository logon dialog (performance tools' start)
		{"3023",	"No management server is known yet. Add the management server to log on to."},
		{"1004",	"The management servers could not be read from the client registry."},
		// the console's palette (a tool that could not be launched)
		{"3027",	"{0} could not be launched."},
	};
}
