package oracle.sysman.vtt.standby;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * First page of the add configuration / add site wizard: explanatory text only, nothing to
 * validate.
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
	 * Nothing to check: the wizard can always move past this page.
	 */
	public void wizardValidatePage(WizardEvent evt)
	{
	}
}
