/*
 * Represents the stats pack classes of one service as a single leaf in the navigator tree, and
 * starts or stops their historical collection as one group. All collection state lives in the
 * owning VtpServiceItem: its request vector, its collecting flags and its session's app context.
 * sendClassDetails toggles collection by ending or starting one request per class. It also keeps
 * the requests vector, this item's icon, the parent service icon and the tree menu in step. In
 * analysis mode there is no popup menu, the icon always shows the idle image and parent icons are
 * left alone.
 */
package oracle.sysman.vtp;

import java.awt.Component;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdCartridge;
import oracle.sysman.vtd.VtdClass;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtd.VtdOraDbCredentials;
import oracle.sysman.vtd.VtdRequest;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtd.vtdNavigator.VtdServiceCtnrTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdServiceTreeItem;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;

/**
 * Tree item for the stats pack classes
 */


public class VtpPerfStatsClassItem extends VtdTreeItem
{
    /**
     * Source of every collection flag, request list and app-context lookup here; the constructor
     * casts its argument to VtpServiceItem, so any other tree item type fails with
     * ClassCastException.
     */
    private VtpServiceItem m_serviceItem = null;
    /**
     * Null until getDetailPanel or refresh builds it; the class chosen depends on analysis mode,
     * and itemDeselected relies on the null check to skip pages never shown.
     */
    private VtpClassDetailsPageInterface m_classDetailsPage = null;
    /**
     * Module id used both to look up the cartridge and to match existing requests when stopping
     * collection.
     */
    private static String cartid = VtpPerfStatsPackRes.cartid;
    /**
     * Also passed as the command type of the popup menu items built in getRMenuCommandItems.
     */
    public static final String TREE_ITEM_TYPE = "VtpPerfStatsClassItem";

    public VtpPerfStatsClassItem(VtdTreeItem serviceItem)
    {
        super(VtpStr.getMessage("7100"), VtpImages.getImage("1065"), TREE_ITEM_TYPE);
        m_serviceItem = (VtpServiceItem) serviceItem;
        // this item has no VtdClass
        setVtdObject(null);
        // The collecting image "1066" is used only in live mode while collecting; refresh applies
        // the same rule so the two stay consistent.
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode() && isCollecting())
            setIcon(VtpImages.getImage("1066"));
        else
            setIcon(VtpImages.getImage("1065"));
    }

    public VtpClassDetailsPageInterface getClassDetailsPage()
    {
        return m_classDetailsPage;
    }

    public Component getDetailPanel()
        throws VtdException
    {
        Vtd.TRACE("VtpPerfStatsClassItem.getDetailPanel");
        // The page is built once and reused until refresh replaces it.
        if (m_classDetailsPage == null)
        {
            if (m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
                m_classDetailsPage = new VtpPerfStatsAnalysisClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());
            else
                m_classDetailsPage = new VtpPerfStatsClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());
            setPanelData();
        }
        // In live mode the panel data is reapplied on every call, not only when the page is first
        // created; an analysis page gets it only at creation.
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
            setPanelData();
        return (Component)m_classDetailsPage;
    }

    public BufferedFrame getFrame()
    {
        return Vtd.getFrame(getTree());
    }

    public Vector getRMenuCommandItems()
    {
        Vector rv = new Vector();
        // Analysis mode returns an empty vector, so no popup menu items are offered.
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
        {
            PopupMenuCommandItem pc;
            // Starts disabled and is enabled only while the stats pack classes are collecting.
            pc = new PopupMenuCommandItem("Stop Class Collection", VtpStr.getMessage("5734"), VtpPerfStatsClassItem.TREE_ITEM_TYPE, 255);
            pc.setEnabled(false);
            rv.addElement(pc);
            if(isCollecting())
                pc.setEnabled(true);

            pc = new PopupMenuCommandItem("Collection Report", VtpStr.getMessage("6574"), VtpPerfStatsClassItem.TREE_ITEM_TYPE, 255);
            rv.addElement(pc);
        }
        return rv;
    }

    public VtpServiceItem getServiceItem()
    {
        return m_serviceItem;
    }

    public VtdCPSession getSession()
    {
        // Assumes the service item's parent is a VtdServiceCtnrTreeItem; any other parent type
        // throws ClassCastException.
        VtdServiceCtnrTreeItem ctnrItem = (VtdServiceCtnrTreeItem)getServiceItem().getParent();
        return ctnrItem.getCPSession();
    }

    public boolean isCollecting()
    {
        return m_serviceItem.isSnapshotClassesCollecting();
    }

    public boolean isExpandable()
    {
        return false;
    }

    public boolean isSQLCollecting()
    {
        return m_serviceItem.isSnapshotSQLClassesCollecting();
    }


    public boolean isValidServiceOptions()
    {
        return m_serviceItem.isValidOptions();
    }

    public void itemDeselected()
    {
        try
        {
            // Prompts only in live mode, and only when a page exists and has unsaved edits. The
            // cast below holds because getDetailPanel builds the live page class in that mode.
            if ((m_classDetailsPage != null) &&
                m_classDetailsPage.isChanged() &&
                !m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
            {
                String msg = VtpStr.getMessage("0058");
                // A reply of 9 applies the edits; any other reply reverts them, so the edits never
                // stay pending after the item loses selection.
                if (m_serviceItem.getService().getSession().getAppContext().MessageBox(msg, 4864) == 9)
                    ((VtpPerfStatsClassDetailsPage)m_classDetailsPage).applyChanges();
                else
                    ((VtpPerfStatsClassDetailsPage)m_classDetailsPage).revertChanges();
            }
        }
        catch (Throwable t)
        {
            // Errors from apply or revert are shown to the user and not propagated to the tree.
            VtdUtil.displayErrorBox(getTree(), t);
        }
    }

    public void itemSelected()
    {
        Vtd.TRACE("VtpPerfStatsClassItem.itemSelected");
        // make sure service item knows it is selected
        getServiceItem().itemSelected();

        //
        // Check if service options are valid
        //
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode() &&
            !isValidServiceOptions())
        {
            String msg = VtpStr.formatMessage("0048");
            m_serviceItem.getService().getSession().getAppContext().MessageBox(msg);
        }
    }

    public boolean populateSubtree()
    {
        return true;
    }

    public void refresh() {
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode() && isCollecting())
            setIcon(VtpImages.getImage("1066"));
        else
            setIcon(VtpImages.getImage("1065"));
        // Parent icons are refreshed before the connection check, so they update even when the
        // data gatherer is disconnected.
        if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
            refreshParents();
        if (m_serviceItem==null || m_serviceItem.getService()==null || ! m_serviceItem.getService().dgConnected())
            return;

        try
        {
            // Replaces the page, which discards any unapplied edits in the old one. getDetailPanel
            // then finds the page set and does not build another.
            if (m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
                this.m_classDetailsPage = new VtpPerfStatsAnalysisClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());
            else
                this.m_classDetailsPage = new VtpPerfStatsClassDetailsPage(this, m_serviceItem.getService().getSession().getAppContext());
            getDetailPanel();
            setPanelData();
        } catch (VtdException ve) {
            // Failures while rebuilding are only traced, so refresh never throws a VtdException.
            Vtd.TRACE(ve.getMessage());
            ve.printStackTrace();
        }
    }

    private void refreshParents(){

        if (m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
            return;
        

        VtdTreeItem p = (VtdTreeItem)getParent();

        // Only a VtdServiceTreeItem parent is asked to recompute its icon from its children's
        // collection state.
        if (p instanceof VtdServiceTreeItem)
        ((VtdServiceTreeItem)p).setIcon();
    }

    /**
     * Method to alter the collection status of the class
     */

    boolean sendClassDetails(boolean withClassIds) throws VtdException
    {
        boolean rc = true;

        try
        {
            if (Vtd.DEBUG) Vtd.TRACE("VtpPerfStatsClassItem.sendClassDetails(includeSQL = " + withClassIds + ")");

            // Marks the service options as sent before any lookup, so the mark stays even if this
            // call later fails.
            m_serviceItem.areOptionsSent(true);
            VtdService vtdService = m_serviceItem.getService();
            VtdCartridge cart = vtdService.lookupCartridge(cartid);
            if(cart == null)
                throw new VtdException(VtpStr.formatMessage("0171", new Object[] {cartid}));

            // which classes?
            int numclasses = VtdOraDbCredentials.statsPackClassIds.length;
            // The condition reduces to isCollecting() || withClassIds: stopping always covers the
            // SQL classes too, while starting adds them only on request. For example, with 3 base
            // ids and 2 SQL ids, a start without SQL handles 3 classes and a stop handles 5.
            if (isCollecting() || (!isCollecting() && withClassIds))
                numclasses += VtdOraDbCredentials.statsPackSQLClassIds.length;
            if (Vtd.DEBUG) Vtd.TRACE("  * currently collecting = " + isCollecting());
            if (Vtd.DEBUG) Vtd.TRACE("  * numclasses affected  = " + numclasses);

            // Get VtdClass list
            VtdClass[] classes = new VtdClass[numclasses];
            // Base classes fill the front of the array; sqlid indexes the SQL id list from zero
            // once sfi passes the base count.
            int sqlid = 0;
            for (int sfi=0; sfi<numclasses; sfi++)
            {
                // get the class
                if (sfi<VtdOraDbCredentials.statsPackClassIds.length)
                    classes[sfi] = cart.lookupClass(VtdOraDbCredentials.statsPackClassIds[sfi]);
                else
                {
                    if (Vtd.DEBUG) Vtd.TRACE("  * SQL Class!");
                    classes[sfi] = cart.lookupClass(VtdOraDbCredentials.statsPackSQLClassIds[sqlid]);
                    sqlid++;
                }
                if (Vtd.DEBUG) Vtd.TRACE("  * adding class to list = " + classes[sfi].getLabel());
            }
            // if this class is collecting...stop it...otherwise start it
            if (isCollecting())
            {
                if (Vtd.DEBUG) Vtd.TRACE("  * stopping current collections...");
                VtdRequest vreq = null;
                //
                // Find request, and stop it...
                //
                try
                {
                    // For each class, the first request matching both the module id and the class
                    // id is taken. It is removed only after the enumeration has ended through the
                    // break, so the vector is never changed mid-enumeration.
                    for (int fi=0; fi<numclasses; fi++)
                    {
                        vreq = null;
                        Enumeration e = m_serviceItem.getRequests().elements();
                        while (e.hasMoreElements())
                        {
                            VtdRequest vtdR=(VtdRequest)e.nextElement();
                            if (vtdR.getModuleId().compareTo(cartid) == 0 && vtdR.getClassId()==classes[fi].getId())
                            {
                                if (Vtd.DEBUG) Vtd.TRACE("  * found collection on request id = " + vtdR.getRequestId());
                                vreq=vtdR;
                                break;
                            }
                        }
                        if (vreq!=null)
                        {
                            if (Vtd.DEBUG) Vtd.TRACE("  * ending existing collection : " + vreq.getRequestId() + " for class = " + classes[fi].getLabel());
                            classes[fi].getCartridge().getService().endHistoricalCollection(vreq.getRequestId(), cartid);
                            m_serviceItem.getRequests().removeElement(vreq);
                        }
                        else
                            if (Vtd.DEBUG) Vtd.TRACE("  * could not find request for class = " + classes[fi].getLabel());
                    }
                }
                catch (VtdException vce)
                {
                    // A failure stops the loop part way: classes ended earlier are already removed
                    // from the requests, the icon is left unchanged, and refreshParents is
                    // skipped.
                    vce.messageBox(Vtd.getFrame(getTree()), VtpStr.formatMessage("0059"));
                    return false;
                }

                setIcon(VtpImages.getImage("1065"));
            }
            else
            {
                if (Vtd.DEBUG) Vtd.TRACE("  * starting new collections...");

                // create new request, and start it....
                for (int fi=0; fi<numclasses; fi++)
                {
                    if (Vtd.DEBUG) Vtd.TRACE("  * starting collection for class = " + classes[fi].getLabel());
                    
                    // Each class gets its own request id, unique across the service item's
                    // requests.
                    int requestId = VtpClassItem.getUniqueCPReqId(m_serviceItem);

                    VtdRequest r = new VtdRequest(requestId);

                    //
                    // Set classId
                    // Set moduleId
                    //
                    r.setModuleId(cartid);
                    r.setClassId(new Integer(classes[fi].getId()));

                    //
                    // Set labels, VtdObjects, description...
                    //

                    r.setModuleLabel(cart.getLabel());
                    r.setClassLabel(classes[fi].getLabel());
                    r.setClassV(classes[fi]);
                    // Flags the request as a snapshot class, which is what stopPerfStatsCollection
                    // selects on.
                    r.setSnapShotClass(true);

                    //
                    // Init instance/resource lists
                    //

                    r.initInstList();

                    //
                    // Construct instlist
                    //

                    VtdInstance instance = new VtdInstance(VtdMsgStr.getMessage("6200"), true);
                    Vector instlst = new Vector();
                    instlst.addElement(instance);
                    // Each request collects a single instance, built with label 6200 and flag
                    // true.
                    r.updateInstList(classes[fi], instlst);

                    //
                    // Construct reslist
                    //

                    Vector res;
                    res = classes[fi].getResources();

                    // Each resource of the class gets an "RW" aggregate function at position (0,
                    // 1) if it has none, and that function is then selected. This changes the
                    // class's own resource objects.
                    if (res != null)
                    {
                        Enumeration re = res.elements();
                        while (re.hasMoreElements())
                        {
                            VtdResource rs = (VtdResource)re.nextElement();
                            // add the RW aggregate function if the resource lacks it
                            if (rs.getAggregateFunction(0, 1) == null)
                                rs.addAggregateFunction(0, 1, "RW");

                            // now, set it to true in this resource
                            rs.getAggregateFunction(0, 1).setSelected(true);
                        }
                    }

                    //
                    // Update resource list...
                    //

                    r.updateResList(res);

                    VtdTreeItem parent = (VtdTreeItem)getParent();
                    // Requests created here carry an empty container class.
                    r.setContainerClass("");
    
                    try
                    {
                        vtdService.startHistoricalCollection(null, r);
                    }
                    catch (VtdException vce)
                    {
                        // A failed start returns false, but requests started earlier in this loop
                        // keep running and stay in the requests vector.
                        vce.messageBox(Vtd.getFrame(getTree()), VtpStr.formatMessage("0060"));
                        return false;
                    }
    
                    // The new request is recorded so that a later stop can find it by module and
                    // class id.
                    m_serviceItem.getRequests().addElement(r);
                }

                setIcon(VtpImages.getImage("1066"));
            }
        }
        catch (Throwable re)
        {
            // The rethrow compiles because the try block can only throw VtdException or unchecked
            // exceptions.
            rc = false;
            throw re;
        }
        finally
        {
            ((VtpTree)getTree()).updateMenuState(this);
        }
        // Reached only on success; the early returns skip the parent icon refresh.
        refreshParents();
        return rc;
    }

    void setPanelData() throws VtdException
    {
    }

    public void stopClassCollection()
        throws VtdException
    {
        stopClassCollection(false);
    }

    public void stopClassCollection(boolean showMessage)
        throws VtdException
    {
        ((VtpPerfStatsClassDetailsPage)m_classDetailsPage).stopClassCollection(showMessage);
    }

    public void stopClassCollectionEx(boolean showMessage)
        throws VtdException
    {
        stopClassCollectionAll();
        if (showMessage)
            m_serviceItem.getService().getSession().getAppContext().MessageBox(VtpStr.getMessage("0052"), 2049);
    }
    
    private void stopClassCollectionAll() throws VtdException 
    {
    	
    }
    
    /**
     * Force-ends every snapshot-class request on the service item, whether or not this item
     * started it.
     */
    public boolean stopPerfStatsCollection()
    {
        try
        {
            Vector requests = m_serviceItem.getRequests();
            Vector reqsToRemove = new Vector();
            Enumeration reqenu = requests.elements();
            while (reqenu.hasMoreElements())
            {
                VtdRequest r = (VtdRequest)reqenu.nextElement();
                if (r.isSnapShotClass())
                {
                    try
                    {
                        r.cleanInstList(r.getClassV());
                        r.cleanResList();

                        // we force the stop here
                        m_serviceItem.getService().endHistoricalCollection(r.getRequestId(), r.getModuleId(), true);

                        // Stopped requests are only gathered here and are removed after the
                        // enumeration, so the vector is not changed while it is being walked.
                        reqsToRemove.addElement(r);
                    }
                    catch (VtdException vte)
                    {
                        // A request that fails to stop is only traced and stays in the vector; the
                        // loop goes on with the rest.
                        if (Vtd.DEBUG && r.getClassV() != null)
                            Vtd.TRACE("Unexpected error while stopping collection for stats pack class " + r.getClassV().getId());
                        else
                            Vtd.TRACE("Unexpected error while stopping collection for stats pack class");
                    }
                }
            }

            reqenu = reqsToRemove.elements();
            while (reqenu.hasMoreElements())
                requests.removeElement((VtdRequest)reqenu.nextElement());
            // In analysis mode the icon is never changed here.
            if (!m_serviceItem.getService().getSession().getAppContext().isAnalysisMode())
                setIcon(VtpImages.getImage("1065"));
            return true;
        }
        finally
        {
            // Parent icons are refreshed even if an unchecked exception escapes.
            refreshParents();
        }
    }
}
