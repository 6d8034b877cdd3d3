package oracle.sysman.vtt.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * First page of the add configuration / add site wizard: explanatory text.
 */
public class AddDRWizIntro extends StandbyWizardPage
{
	public AddDRWizIntro(String pageName, AddDRWiz wizard)
	{
		super(new EwtContainer(), pageName, wizard, 0);
		VxxtTRACE.out("AddDRWizIntro::constructor");
		setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3027", false));
		Create("", "2050");

		EwtContainer container = new EwtContainer(new GridBagLayout());
		// Key 3029 is the text for adding a site, and 3028 the text for a new configuration.
		String text = VxxUtil.stbyMsgBundle.getMessage(wizard.isAddSite() ? "3029" : "3028", false);
		VxxUtil.addComponent(container, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), text),
			GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,
			0, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 1.0);
		addToPage(container);

		EwtContainer aContainer = (EwtContainer) getContent();
		aContainer.setHelpBook("master");
		aContainer.setHelpTopic("standby_DRWiz_Intro");
	}

	/**
	 * Adding a site, the configuration's primary is connected (its logon page shown when no
	 * preferred credentials give a session) and checked, as the primary page does for a new
	 * configuration; otherwise nothing to check.
	 */
	public void wizardValidatePage(WizardEvent evt)
	{
		AddDRWiz wizard = (AddDRWiz) m_Wiz;
		if (!wizard.isAddSite())
			return;
		// The alert's prefix tells the stage that failed: 3093 while connecting, 3750 once
		// connected.
		String msg = VxxUtil.stbyMsgBundle.getMessage("3093", false);
		try
		{
			// Any result but 1 returns without an alert and without cancelling the event.
			if (wizard.connectDB(wizard.getPrmyTarget(), true) != 1)
				return;
			msg = VxxUtil.stbyMsgBundle.getMessage("3750", false);
			// A false result cancels the page here without the alert below.
			if (!wizard.validatePrmy(true))
			{
				cancelEvent(evt);
				return;
			}
			// A message from findDests is thrown so it gets the same alert as the other failures.
			String errmsg = wizard.findDests();
			if (errmsg != null)
				throw new VxxStandbyException(errmsg);
		}
		catch (VxxStandbyException vxe)
		{
			runAlert(evt, msg + "\n" + vxe.getMessage());
		}
	}
}
