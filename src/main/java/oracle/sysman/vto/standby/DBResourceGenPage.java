/*
 * Shows and edits the general properties of a database resource: host and instance labels, a
 * yes/no read-only choice, and the offline, paused and online check labels inherited from the base
 * page. initializePage loads the resource and its parent site, stores the site in m_site, and
 * fills every field from them. Later calls read m_site, so initializePage must run first.
 * convertState and getState translate between state strings and the codes 1, 2 and 3. The
 * read-only choice only matters for physical standby sites, where it decides which string code 3
 * becomes.
 */
package oracle.sysman.vto.standby;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vtt.standby.DBResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class DBResourceGenPage extends ResourceGenPage implements ItemListener {

    private VboResource obj;
    private StandbyContext ctx;

    private LWLabel m_hostName = new LWLabel();
    private LWLabel m_databaseName = new LWLabel();
    private LWLabel m_instanceName = new LWLabel();
    private LWChoice m_readonlyChoice = new LWChoice();
    /**
     * This label is enabled or hidden together with the choice in initializePage, so the two
     * always appear as one row.
     */
    private LWLabel m_readonlyLabel = new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3252", false));
    /**
     * The choice items are these exact strings, and selections are compared to them with equals,
     * so the same bundle values must fill and test the choice.
     */
    private static String yes = VxxUtil.stbyVtoMsgBundle.getMessage("3727", false);
    private static String no = VxxUtil.stbyVtoMsgBundle.getMessage("3728", false);
    /**
     * Parent site of the resource; null until initializePage has run, which the state-text getters
     * check but getState, isParentOnline and isPrimaryObj do not.
     */
    SiteInfo m_site;

    public DBResourceGenPage(VboResource obj, String name, StandbyContext ctx) {
        super(obj, name, ctx);
        this.obj = obj;
        this.ctx = ctx;
        // Registering as listener lets itemStateChanged turn a choice change straight into a
        // resource state write.
        m_objectTypeCanvas.setImage(resolver.getLargeDBResourceIcon());
        m_readonlyChoice.addItemListener(this);
    }

    @Override
    protected void addMoreInfo(EwtContainer objPage) {
        // Each row is a caption label followed by its value label, all with no top inset and
        // 10-pixel left, bottom and right insets.
        VxxUtil.addComponent(objPage, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3242", false)), GridBagConstraints.WEST,
                             0,
                             1, 1, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);
        VxxUtil.addComponent(objPage, m_hostName, GridBagConstraints.WEST, 2, 1, 0, -1, -1,
                             new Insets(0, 10, 10, 10), 0, 0, 0.0,
                             0.0);
        VxxUtil.addComponent(objPage, new LWLabel(VxxUtil.stbyVtoMsgBundle.getMessage("3245", false)), GridBagConstraints.WEST,
                             0,
                             1, 1, -1, -1, new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

        VxxUtil.addComponent(objPage, m_instanceName, GridBagConstraints.WEST, 2, 1, 0, -1, -1,
                             new Insets(0, 10, 10, 10), 0, 0, 0.0,
                             0.0);
// Read-only option for physical standby

        VxxUtil.addComponent(objPage, m_readonlyLabel, GridBagConstraints.WEST, 0, 1, 1, -1, -1,
                			 new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);

        // The read-only row is always added here; initializePage hides it for sites that are not
        // physical standbys instead of leaving it out.
        VxxUtil.addComponent(objPage, m_readonlyChoice, GridBagConstraints.WEST, 0, 1, 0, -1, -1,
                             new Insets(0, 10, 10, 10), 0, 0, 0.0, 0.0);
    }


    @Override
    protected void addSummary() {

    }

    @Override
    protected int convertState(String state) {
        // Any string not listed below stays 0; matching ignores case, so "physical-apply-ready"
        // gives 3, and "Unknown" from getState comes back as 0. A null state throws.
        int retVal = 0;
        if (state.equalsIgnoreCase("READ-WRITE-XPTON") || state.equalsIgnoreCase("LOGICAL-APPLY-ON") ||
            state.equalsIgnoreCase("PHYSICAL-APPLY-ON")) { //$NON-NLS-1$
            retVal = 1;
        } else if (state.equalsIgnoreCase("OFFLINE")) { //$NON-NLS-1$
            retVal = 2;
        } else if (state.equalsIgnoreCase("READ-ONLY") || state.equalsIgnoreCase("LOGICAL-APPLY-READY") ||
                   state.equalsIgnoreCase("PHYSICAL-APPLY-READY") || state.equalsIgnoreCase("READ-WRITE")) { //$NON-NLS-1$
            retVal = 3;
        }
        return retVal;
    }

    @Override
    protected String getOfflineStateText() {
        // A null site, meaning the page is not yet initialized, falls back to generic text;
        // otherwise primary and standby sites get separate wording.
        if (m_site == null)
            return VxxUtil.stbyVtoMsgBundle.getMessage("3718", false);
        else if (m_site.getType().equals("PRIMARY")) //$NON-NLS-1$
            return VxxUtil.stbyVtoMsgBundle.getMessage("3847", false); //$NON-NLS-1$
        else
            return VxxUtil.stbyVtoMsgBundle.getMessage("3850", false); //$NON-NLS-1$
    }

    @Override
    protected String getOnlineStateText() {
        // Standby sites are split again into physical and other standbys, giving three
        // site-specific labels besides the generic one.
        if (m_site == null)
            return VxxUtil.stbyVtoMsgBundle.getMessage("3717", false); //$NON-NLS-1$
        else if (m_site.getType().equals("PRIMARY")) //$NON-NLS-1$
            return VxxUtil.stbyVtoMsgBundle.getMessage("3846", false); //$NON-NLS-1$
        else if (m_site.isPhysicalStandby())
            return VxxUtil.stbyVtoMsgBundle.getMessage("3855", false); //$NON-NLS-1$
        else
            return VxxUtil.stbyVtoMsgBundle.getMessage("3853", false); //$NON-NLS-1$
    }

    @Override
    protected String getPausedStateText() {
        if (m_site == null)
            return VxxUtil.stbyVtoMsgBundle.getMessage("3726", false); //$NON-NLS-1$
        else if (m_site.getType().equals("PRIMARY")) //$NON-NLS-1$
            return VxxUtil.stbyVtoMsgBundle.getMessage("3848", false); //$NON-NLS-1$
        else if (m_site.isPhysicalStandby())
            return VxxUtil.stbyVtoMsgBundle.getMessage("3854", false); //$NON-NLS-1$
        else
            return VxxUtil.stbyVtoMsgBundle.getMessage("3852", false); //$NON-NLS-1$
    }

    @Override
    protected String getState(int i_state) {
        // This is the inverse of convertState, chosen by site type, so m_site must already be set.
        // Type and standby type are compared case-sensitively.
        if (i_state == 1) {
            if (m_site.getType().equals("PRIMARY")) //$NON-NLS-1$
                return "READ-WRITE-XPTON"; //$NON-NLS-1$
            else if (m_site.getStandbyType().equals("logical")) //$NON-NLS-1$
                return "LOGICAL-APPLY-ON"; //$NON-NLS-1$
            else
                return "PHYSICAL-APPLY-ON"; //$NON-NLS-1$
        }
        if (i_state == 2)
            return "OFFLINE"; //$NON-NLS-1$
        if (i_state == 3) {
            if (m_site.getType().equals("PRIMARY")) //$NON-NLS-1$
                return "READ-WRITE"; //$NON-NLS-1$
            else if (m_site.getStandbyType().equals("logical")) //$NON-NLS-1$
                return "LOGICAL-APPLY-READY"; //$NON-NLS-1$
            else if (m_readonlyChoice.getSelectedItem().equals(yes))
                return "READ-ONLY"; //$NON-NLS-1$
            else
                return "PHYSICAL-APPLY-READY"; //$NON-NLS-1$
        }
        // Codes other than 1, 2 and 3 give this string, which convertState maps to 0.
        return "Unknown";
    }

    @Override
    protected void initializePage() {
        try {
            // Initialize the VB object with the context and info
            obj.setObjectContext(ctx.getContext());
            // The context must be set before init, and the resource and parent info are read only
            // after init succeeds.
            obj.init(1);
            VboResourceInfo resourceInfo = obj.getResourceInfo();

            DBResourceInfo info = new DBResourceInfo(resourceInfo);
            VboSiteInfo siteInfo = obj.getParentInfo();
            // m_site is assigned before the read-only setup and before the check labels are set,
            // because both read it.
            m_site = new SiteInfo(siteInfo);

// Read-only option for physical standby
 
            if (m_site.isPhysicalStandby())
            {
            	// Clearing first keeps repeated initialization from adding yes and no twice.
            	m_readonlyChoice.removeAll();
            	m_readonlyChoice.add(yes);
            	m_readonlyChoice.add(no);                
                m_readonlyChoice.select(no);    //Default
                //If the database is paused, then Read-only option be enabled
                //otherwise it should be disabled condition
                if(DBResourceInfo.isPausedState(resourceInfo.intended_state))
                {
                	m_readonlyChoice.setEnabled(true);
                	m_readonlyLabel.setEnabled(true);
                    if(DBResourceInfo.isPhysStandbyReadonly(resourceInfo.intended_state))
                    {
                    	m_readonlyChoice.select(yes);                    	
                    }                    
                }
                else
                {
                	// Only the choice is disabled here; its label keeps whatever enabled state it
                	// had.
                	m_readonlyChoice.setEnabled(false);
                }                   	
            }
            else
            {
            	// Hiding rather than disabling is what setState later tests with isVisible to tell
            	// physical standbys apart.
            	m_readonlyChoice.setVisible(false);
            	m_readonlyLabel.setVisible(false);
            }

            // Intent State
            int state = convertState(resourceInfo.intended_state);

            // The base page receives the numeric code from convertState, not the raw intended
            // state string.
            showCommonInfo(info.getName(), info.getStatus(), resourceInfo.error_text, state, resourceInfo.enabled);

            m_typeValueLabel.setText(m_site.getDBTypeDisplayString());

            // Host Name
            m_hostName.setText(m_site.getHostName());

            // Instance Name
            m_instanceName.setText(m_site.getInstanceName());

            m_offlineCheck.setLabel(getOfflineStateText());
            m_pausedCheck.setLabel(getPausedStateText());
            m_onlineCheck.setLabel(getOnlineStateText());

        } catch (VboInitFailureException e) {
            // On either failure the remaining fields keep their earlier values and the error is
            // shown in a dialog; the help settings below run anyway.
            VxxtTRACE.out("VboInitFailureException from DBResource::initializePage" + e.reason); //$NON-NLS-1$
            VxxUtil.displayExceptionBox(e);
        } catch (VboInsufficientInitException e) {
            VxxtTRACE.out("VboInsufficientInitException from DBResource::initializePage");  //$NON-NLS-1$
            VxxUtil.displayExceptionBox(e);
        }
        setHelpBook("master"); //$NON-NLS-1$
        setHelpTopic("standby_DBResource_general_tab"); //$NON-NLS-1$
    }

    @Override
    protected boolean isParentOnline() {
        // Online here means the parent site's state is not offline, not the resource's own state.
        return !StandbyInfo.isOffline(m_site.getState());
    }

    protected boolean isPrimaryObj() {
        return (m_site.getType().equals("PRIMARY")); //$NON-NLS-1$
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
    	// The base class handles its own check boxes first; only events from the read-only choice
    	// write a state here.
    	super.itemStateChanged(e);
    	String readonlyState;
		try {
			if (e.getSource() == m_readonlyChoice) {
				readonlyState = m_readonlyChoice.getSelectedItem();
				
                String physReadonly = "PHYSICAL-APPLY-READY";
                if (readonlyState.equals(yes))
                	physReadonly = "READ-ONLY";
                
                // The modified flag takes whatever setState returns; an exception from it is
                // dropped and leaves the flag unchanged.
                setModified(obj.setState(physReadonly));
			}
		} catch (Exception exception) {
		}
    }

    public void setObjName(String objName) throws VboInsufficientInitException {
        setModified(obj.setObjectName(objName));
    }

    @Override
    public void setObject(VboObject vboObj) {
        // Only the object is replaced; the context and m_site stay as they were until
        // initializePage runs again.
        obj = VboResourceHelper.narrow(vboObj);
    }

    protected void setState(int i_state) throws VboInsufficientInitException {
        // The state is written before the choice is adjusted, so code 3 uses the current
        // selection, for example yes giving READ-ONLY.
        setModified(obj.setState(getState(i_state)));
        if(m_readonlyChoice.isVisible()) //For Physical Standbys
        {
        	if(i_state == 3) //Paused State
            {
            	m_readonlyChoice.setEnabled(true);
            } 
            else   //Disable Read Only for others
            {
            	//Reset it to No and reset selection. So previous selected option
            	//won't affect during operations like Resume etc
            	m_readonlyChoice.select(no); 
            	m_readonlyChoice.setEnabled(false);
            }
        }
    }

}
