/*
 * Builds a summary wizard page: a read-only scrolling text area describing the configuration, the
 * primary site and the standby site, with a label beneath it. Each time wizardSelectionChanged
 * fires, it rebuilds the whole text from the wizard's getConfig, getPrimary and getStandby
 * results, then passes the event to the superclass. The wizard's command type is read in both
 * addContent and wizardSelectionChanged. It picks the label text and decides whether the primary
 * block appears.
 */
package oracle.sysman.vtt.standby;

import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizSummary extends StandbyWizardPage
{
    private StandbyResolver resolver;
    private LWTextArea m_summaryArea;

    public AddDRWizSummary(String s, AddDRWiz addDRWiz)
    {
	super(new EwtContainer(), s, addDRWiz, 0);
	// Each construction replaces the resolver held by StandbyUtil with a new StandbyResolver, and
	// the field keeps the one read back.
	StandbyUtil.setResolver(new StandbyResolver());
	resolver = StandbyUtil.getResolver();
	VxxtTRACE.out("AddDRWizSummary::constructor");
	setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3140", false));
	Create("", "2061");
	// addContent casts m_Wiz to AddDRWiz, so m_Wiz must already refer to an AddDRWiz by this
	// point.
	addContent();
	LWComponent lwcomponent = (EwtContainer)super.getContent();
	lwcomponent.setHelpBook("master");
	lwcomponent.setHelpTopic("standby_DRWiz_Summary");
    }

    private void addContent()
    {
	EwtContainer ewtcontainer = new EwtContainer(new GridBagLayout());
	m_summaryArea = new LWTextArea();
	m_summaryArea.setEditable(false);
	String s = VxxUtil.stbyMsgBundle.getMessage("3140", false);
	m_summaryArea.getAccessibleContext().setAccessibleName(s);
	VxxUtil.addComponent(ewtcontainer, new ScrollBox(m_summaryArea, 0, 0), 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0D, 1.0D);
	// Command type 14501 is the same test that adds the primary-site block to the summary, so the
	// label and the summary text change together.
	if(((AddDRWiz)m_Wiz).getCommandType() == 14501)
	{
	    s = VxxUtil.stbyMsgBundle.getMessage("3143", false);
	} else
	{
	    s = VxxUtil.stbyMsgBundle.getMessage("3153", false);
	}
	VxxUtil.addComponent(ewtcontainer, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), s), 17, 1, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 0.0D, 0.0D);
	addToPage(ewtcontainer);
    }

    public void wizardSelectionChanged(WizardEvent wizardevent)
    {
	VxxtTRACE.out("AddDRWizSummary::wizardSelectionChanged()");
	AddDRWiz adddrwiz = (AddDRWiz)m_Wiz;
	StandbyInfo standbyinfo = adddrwiz.getConfig();
	SiteInfo siteinfo = adddrwiz.getPrimary();
	SiteInfo siteinfo1 = adddrwiz.getStandby();
	String s = "\n";
	// setText replaces any earlier summary, so revisiting the page does not stack copies. The
	// header gives the configuration name and the fixed state ONLINE, then a blank line.
	m_summaryArea.setText((new StringBuffer(String.valueOf(VxxUtil.stbyMsgBundle.getMessage("3144", false)))).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3145", false)).append(standbyinfo.getName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3152", false)).append("ONLINE").append("\n").append("\n").toString());
	if(adddrwiz.getCommandType() == 14501)
	{
	    m_summaryArea.append((new StringBuffer(String.valueOf(VxxUtil.stbyMsgBundle.getMessage("3146", false)))).append(siteinfo.getName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3147", false)).append(siteinfo.getHostName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3148", false)).append(siteinfo.getInstanceName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3149", false)).append(siteinfo.getDBRes().getName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3152", false)).append(siteinfo.getState()).append("\n").append("\n").toString());
	}
	// The standby block has the same name, host, instance, database resource and state lines as
	// the primary block, plus a final getStandbyType() line, and has no trailing blank line.
	m_summaryArea.append((new StringBuffer(String.valueOf(VxxUtil.stbyMsgBundle.getMessage("3150", false)))).append(siteinfo1.getName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3147", false)).append(siteinfo1.getHostName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3148", false)).append(siteinfo1.getInstanceName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3149", false)).append(siteinfo1.getDBRes().getName()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3152", false)).append(siteinfo1.getState()).append("\n").append(VxxUtil.stbyMsgBundle.getMessage("3151", false)).append(siteinfo1.getStandbyType()).append("\n").toString());
	// Moves the caret to the start so the scroll box shows the top of the summary rather than its
	// end.
	m_summaryArea.setCaretPosition(0);
	super.wizardSelectionChanged(wizardevent);
    }


}
