package oracle.sysman.vtcConsole.vtcr;

import oracle.sysman.vto.VtoWizardPage;

/**
 * A page of the report wizard: a titled wizard page of the report object it fills.
 */
public class VtcrwBasePage extends VtoWizardPage
{
	/**
	 * A page of the title given, of the report wizard object given.
	 */
	public VtcrwBasePage(String title, VtcGenerateReportObject object)
	{
		super(title, object);
	}

	/**
	 * True when the page counts as a step of the walk (its title shows the step number).
	 */
	protected boolean isStep()
	{
		// Pages are not steps unless a subclass says so, and then no step number shows.
		return false;
	}
}
