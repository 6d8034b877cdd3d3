/*
 * Builds a wizard page that asks whether the standby site is new or already exists. It offers two
 * checkboxes in one group, with m_existingCheck preselected. When the wizard validates the page,
 * the checked box decides whether 0 or 1 is passed to the wizard's setStandbyExist and
 * validateForExisting. A false result from the call that is checked cancels the wizard event;
 * otherwise setStandbyPage runs. Toggling either box refreshes the wizard title.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizSelectStandby extends StandbyWizardPage
	implements ItemListener
{
    private LWCheckbox m_newCheck;
    private LWCheckbox m_existingCheck;

    /**
     * Sets the title, calls Create and fills the page, and only then attaches the help book and
     * topic to the page's content container.
     */
    public AddDRWizSelectStandby(String s, AddDRWiz addDRWiz)
    {
	super(new EwtContainer(), s, addDRWiz, 0);
	VxxtTRACE.out("AddDRWizSelectStandby::constructor");
	setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3040", false));
	Create("", "2054");
	addContent();
	LWComponent lwcomponent = (EwtContainer)super.getContent();
	lwcomponent.setHelpBook("master");
	lwcomponent.setHelpTopic("standby_DRWiz_SelectStandbyDB");
    }

    private void addContent()
    {
	EwtContainer ewtcontainer = new EwtContainer(new BorderLayout());
	EwtContainer ewtcontainer1 = new EwtContainer(new GridBagLayout());
	ewtcontainer.add(ewtcontainer1, "North");
	VtxConstrainedMLLabel vtxconstrainedmllabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3041", false));
	VxxUtil.addComponent(ewtcontainer1, vtxconstrainedmllabel, 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
	vtxconstrainedmllabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3042", false));
	VxxUtil.addComponent(ewtcontainer1, vtxconstrainedmllabel, 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
	LWCheckboxGroup lwcheckboxgroup = new LWCheckboxGroup();
	m_newCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3043", false), lwcheckboxgroup, false);
	m_newCheck.addItemListener(this);
	VxxUtil.addComponent(ewtcontainer1, m_newCheck, 17, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
	// This box starts checked, so a page validated without any click takes the m_existingCheck
	// branch and passes 1 to the wizard.
	m_existingCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3044", false), lwcheckboxgroup, true);
	m_existingCheck.addItemListener(this);
	VxxUtil.addComponent(ewtcontainer1, m_existingCheck, 17, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
	addToPage(ewtcontainer);
    }

    /**
     * Both checkboxes report here, and any change makes the wizard recompute its title from
     * whichever page is currently selected.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
	itemevent.getSource();
	AddDRWiz adddrwiz = (AddDRWiz)m_Wiz;
	adddrwiz.setWizardTitle((StandbyWizardPage)adddrwiz.getSelectedPage());
    }

    protected void onSetActive()
    {
	super.onSetActive();
	// Each activation puts focus on m_existingCheck, the box checked by default.
	setInitialFocus(m_existingCheck);
    }

    public void wizardValidatePage(WizardEvent wizardevent)
    {
	VxxtTRACE.out("AddDRWizSelectStandby::wizardValidatePage()");
	AddDRWiz adddrwiz = (AddDRWiz)m_Wiz;
	adddrwiz.getStandby();
	// In the m_newCheck branch the result of setStandbyExist(0) decides cancellation, and
	// validateForExisting(0) is called but its result is not tested. In the other branch the roles
	// swap, and validateForExisting(1) decides.
	if(m_newCheck.getState())
	{
	    if(!adddrwiz.setStandbyExist(0))
	    {
		cancelEvent(wizardevent);
		return;
	    }
	    adddrwiz.validateForExisting(0);
	} else
	if(m_existingCheck.getState())
	{
	    adddrwiz.setStandbyExist(1);
	    if(!adddrwiz.validateForExisting(1))
	    {
		cancelEvent(wizardevent);
		return;
	    }
	}
	// Reached only when neither branch cancelled the event.
	adddrwiz.setStandbyPage();
    }


}
