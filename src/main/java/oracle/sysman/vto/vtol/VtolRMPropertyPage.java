package oracle.sysman.vto.vtol;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * A page of the replication objects' sheets: grid-bag layout, the database's version, questions
 * to the user, and queries whose failure is shown to the user.
 */
public class VtolRMPropertyPage extends VtoDBPropertyPage
{
	/**
	 * A page with the title given, over the server object given.
	 */
	public VtolRMPropertyPage(String title, VboObject obj)
	{
		super(title);
		// Called during construction, so an override of setObject runs before the subclass's own
		// fields are set.
		setObject(obj);
	}

	/**
	 * Adds the component to the container (of a GridBagLayout) with the constraints given.
	 */
	protected void _addComponent(Container parent, Component comp, int anchor, int fill, int gridheight,
			int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
	{
		VtolUtility.addComponent(parent, comp, anchor, fill, gridheight, gridwidth, gridx, gridy, insets, ipadx, ipady,
				weightx, weighty);
	}

	/**
	 * Whether the database is of the version given (e.g. "8.1") or later.
	 */
	protected boolean isOracleVersion(String version)
	{
		try
		{
			// Zero or more means the same version or later. Any failure to compare counts as the
			// older version.
			return compareDBVersionTo(version) >= 0;
		}
		catch (Exception e)
		{
			VxxtTRACE.out("VtolRMPropertyPage.isOracleVersion: " + e);
			return false;
		}
	}

	/**
	 * Asks the question given with the buttons given; the number of the button pressed.
	 */
	protected int showUserQuestion(String message, String title, int buttons)
	{
		AppAlert alert = new AppAlert(VtxWindowsUtil.getFrame(this), message, 2, buttons);
		// An empty title keeps the alert's own title; a null title is not allowed here.
		if (title.length() > 0)
			alert.setTitle(title);
		return alert.runAlert();
	}

	/**
	 * Names the help book of the page's sheet.
	 */
	public void setHelpBook(String book)
	{
		// Before the page has a property sheet, the book is not set.
		if (getPS() != null)
			getPS().setHelpBook(book);
	}

	/**
	 * The rows of the query, or null after its failure was shown.
	 */
	public VdbStringResultSet doSQLQuery(String statement)
	{
		try
		{
			// Runs with no bind values.
			return doSQLQuery(statement, new VdbParamList());
		}
		catch (Exception e)
		{
			// The failure is shown with the statement, and null is returned to the caller.
			VtolUtility.displayError(VtxWindowsUtil.getFrame(this), e.getMessage(), statement);
			return null;
		}
	}
}
