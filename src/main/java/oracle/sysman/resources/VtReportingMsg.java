/*
 * Supplies the labels, options and prompts of the dialog that publishes a report to the reporting
 * web site, looked up by message number through ListResourceBundle.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Messages of publishing reports to the reporting web site (facility "VtReporting"), looked up by
 * message number.
 */
public class VtReportingMsg extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Texts are returned exactly as written, with no trimming, so 4085 yields a single space and
	 * 4086 its three characters. 11004 is the only pattern here, and its {0} takes whatever text
	 * the caller passes.
	 */
	static final Object[][] contents =
	{
		// *** Message Number *** Message Text ***

		{"3006", "OK"},
		{"3007", "Cancel"},
		{"4027", "Publish the report on the reporting web site"},
		{"4028", "Which users may see the report:"},
		{"4029", "Users who know the password"},
		{"4030", "All users"},
		{"4031", "Generate the report:"},
		{"4032", "On demand"},
		{"4033", "On a schedule"},
		{"4034", "Schedule..."},
		{"4035", "Category:"},
		{"4036", "Subcategory:"},
		{"4037", "Password..."},
		{"4038", "Advanced"},
		{"4039", "Stop generating reports that take longer than"},
		{"4041", "Keep earlier reports"},
		{"4042", "Advanced..."},
		{"4052", "Report Password"},
		{"4053", "Password:"},
		{"4054", "New password:"},
		{"4055", "Confirm password:"},
		{"4058", "Enter a name for the report."},
		{"4069", "Seconds:"},
		{"4085", " "},
		{"4086", "_ -"},
		{"4113", "Report name:"},
		{"11004", "These characters may not be used: {0}"},
	};
}
