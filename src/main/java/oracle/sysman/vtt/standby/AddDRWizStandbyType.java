/*
 * Builds a wizard page for choosing the standby type, with a physical and a logical checkbox in
 * one group; physical starts checked and logical is disabled. On validation it shows an alert and
 * stops if neither box is checked. Otherwise it writes "physical" or "logical" into the wizard's
 * standby SiteInfo and sets the wizard's node filter to match. It then calls setStandbyPage,
 * unless setNodeFilter(false) on the logical path returns false, which cancels the event.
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

public class AddDRWizStandbyType extends StandbyWizardPage
	implements ItemListener
{
    private LWCheckbox m_physicalCheck;
    private LWCheckbox m_logicalCheck;

    /**
     * Follows the same build order as the select-standby page: title, Create, content, then the
     * help book and topic on the content container.
     */
    public AddDRWizStandbyType(String s, AddDRWiz addDRWiz)
    {
	super(new EwtContainer(), s, addDRWiz, 0);
	VxxtTRACE.out("AddDRWizStandbyType::constructor");
	setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3050", false));
	Create("", "2057");
	addContent();
	LWComponent lwcomponent = (EwtContainer)super.getContent();
	lwcomponent.setHelpBook("master");
	lwcomponent.setHelpTopic("standby_DRWiz_StandbyType");
    }

    private void addContent()
    {
	EwtContainer ewtcontainer = new EwtContainer(new BorderLayout());
	EwtContainer ewtcontainer1 = new EwtContainer(new GridBagLayout());
	ewtcontainer.add(ewtcontainer1, "North");
	VtxConstrainedMLLabel vtxconstrainedmllabel = new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3051", false));
	VxxUtil.addComponent(ewtcontainer1, vtxconstrainedmllabel, 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
	LWCheckboxGroup lwcheckboxgroup = new LWCheckboxGroup();
	m_physicalCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3052", false), lwcheckboxgroup, true);
	m_physicalCheck.addItemListener(this);
	VxxUtil.addComponent(ewtcontainer1, m_physicalCheck, 17, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
	m_logicalCheck = new LWCheckbox(VxxUtil.stbyMsgBundle.getMessage("3053", false), lwcheckboxgroup, false);
	m_logicalCheck.addItemListener(this);
	VxxUtil.addComponent(ewtcontainer1, m_logicalCheck, 17, 2, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 0.0D);
	// Logical standby is offered but not selectable
	m_logicalCheck.setEnabled(false);
	addToPage(ewtcontainer);
    }

    /**
     * Does nothing, so the item listeners added in addContent leave the page unchanged when a box
     * is toggled.
     */
    public void itemStateChanged(ItemEvent itemevent)
    {
    }

    protected void onSetActive()
    {
	super.onSetActive();
	// Focus goes to m_physicalCheck on each activation.
	setInitialFocus(m_physicalCheck);
    }

    public void wizardValidatePage(WizardEvent wizardevent)
    {
	VxxtTRACE.out("AddDRWizStandbyType::wizardValidatePage()");
	AddDRWiz adddrwiz = (AddDRWiz)m_Wiz;
	// Guards against an empty selection: with no box checked, the page shows an alert and returns
	// before touching the SiteInfo or calling setStandbyPage.
	if(!m_physicalCheck.getState() && !m_logicalCheck.getState())
	{
	    runAlert(wizardevent, "Please choose a standby type.");
	    return;
	}
	SiteInfo siteinfo = adddrwiz.getStandby();
	if(m_physicalCheck.getState())
	{
	    siteinfo.setStandbyType("physical");
	    // The result of setNodeFilter(true) is not tested, so the physical path always goes on to
	    // setStandbyPage.
	    adddrwiz.setNodeFilter(true);
	} else
	{
	    siteinfo.setStandbyType("logical");
	    if(!adddrwiz.setNodeFilter(false))
	    {
		cancelEvent(wizardevent);
		return;
	    }
	}
	adddrwiz.setStandbyPage();
    }


}
