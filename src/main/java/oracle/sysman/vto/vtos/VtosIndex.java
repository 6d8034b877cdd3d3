/*
 * Models a database index for a tabbed property sheet, building its tabs and deciding which of
 * them are shown. getNumAdvancedPages and getPageAt both probe isASMMode, isReorgWizMode and
 * isOptionSupported to decide whether a partition tab and a spatial tab exist, which gives four to
 * six advanced pages. getPageAt also records each tab's position in the m_*PageIndex fields.
 * setVisiblePages and setSpatialVisiblePagesControls then use those positions to show or hide tabs
 * on the sheet from getPS(), so they only act once a sheet exists and its pages are built. The
 * constructor taking onTable, onSchema and onObject holds those values until the first getPageAt
 * call hands them to the backend.
 */
package oracle.sysman.vto.vtos;

import java.awt.Dimension;

import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vbo.vbos.VbosIndexHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtosIndex extends VtosSchemaObject
{

    public VtosIndex(String name, VdbIDLSession vdbidlsession, int i, VboDBServer vbodbserver)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", name, vdbidlsession, i, vbodbserver);
        // Only the session-based constructors keep the server and session. getPageAt passes these
        // to the spatial page, and after the credential-based constructors they stay null.
        m_dbServer = vbodbserver;
        m_session = vdbidlsession;
        // setVisiblePages runs init(1) on the backend first, then returns early while getPS() is
        // null, so tab visibility is only applied once a sheet is present.
        setVisiblePages();
    }

    public VtosIndex(String name, VxxTargetCredentials vxxtargetcredentials, int i, VboDBServer vbodbserver)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", name, vxxtargetcredentials, i, vbodbserver);
    }

    public VtosIndex(VboDBServer vbodbserver)
            throws VtoCreationFailureException
    {
        super(vbodbserver);
    }

    public VtosIndex(VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", vdbidlsession, vbodbserver);
        m_dbServer = vbodbserver;
        m_session = vdbidlsession;
    }

    public VtosIndex(VdbIDLSession vdbidlsession, VboDBServer vbodbserver,
            boolean onTable, String onSchema, String onObject)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", vdbidlsession, vbodbserver);
        // Marks the target details as pending. getPageAt sends them to the backend once and then
        // clears this flag.
        m_fillObjDetails = true;
        m_onTable = onTable;
        m_onSchema = onSchema;
        m_onObject = onObject;
        m_dbServer = vbodbserver;
        m_session = vdbidlsession;
    }

    public VtosIndex(VtoObject vtoobject, VdbIDLSession vdbidlsession, VboDBServer vbodbserver)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", vtoobject, vdbidlsession, vbodbserver);
        m_dbServer = vbodbserver;
        m_session = vdbidlsession;
        setVisiblePages();
    }

    public VtosIndex(VtoObject vtoobject, VxxTargetCredentials vxxtargetcredentials,
            VboDBServer vbodbserver)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", vtoobject, vxxtargetcredentials, vbodbserver);
    }

    public VtosIndex(VxxTargetCredentials vxxtargetcredentials, VboDBServer vbodbserver)
            throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vbos.VbosIndex", vxxtargetcredentials, vbodbserver);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3004", false);
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(400, 400);
    }

    public int getNumAdvancedPages()
    {
        int pageCount;
        VbosIndexHelper.narrow(getBackendObj());
        boolean hasPartitionPage = false;
        boolean hasSpatialPage = false;
        try
        {
            // In ASM mode the partition tab is always counted, without asking the server;
            // otherwise the answer of isOptionSupported((short) 0) decides.
            if(isASMMode())
                hasPartitionPage = true;
            else
                hasPartitionPage = isOptionSupported((short) 0);
            // A spatial tab needs option 18 to be supported and neither ASM nor reorg-wizard mode
            // to be active.
            if(isOptionSupported((short) 18) && !isASMMode() && !isReorgWizMode())
                hasSpatialPage = true;
            else
                hasSpatialPage = false;
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            // On a failure the flags keep whatever was set before the throw, and both start false,
            // so a failed probe yields a smaller count.
            vdblostconnectionexception.printStackTrace();
        }
        catch(VdbSQLException vdbsqlexception)
        {
            vdbsqlexception.printStackTrace();
        }
        // There are four base tabs (general, storage, options, statistics), plus one for partition
        // and one for spatial. Both present gives 6, only one of them gives 5, and neither gives
        // 4.
        if(hasPartitionPage)
            pageCount = hasSpatialPage ? 6 : 5;
        else
            pageCount = hasSpatialPage ? 5 : 4;
        return pageCount;
    }

    public int getNumBasicPages()
    {
        return 1;
    }

    public VtoPropertyPage getPageAt(int index)
    {
        VbosIndex vbosindex = VbosIndexHelper.narrow(getBackendObj());
        // This block runs once per object. The flag is cleared even when the setters throw, so the
        // details are never retried.
        if(m_fillObjDetails)
        {
            try
            {
                vbosindex.setOnTable(m_onTable);
                vbosindex.setOnSchema(m_onSchema);
                vbosindex.setOnObject(m_onObject);
            }
            catch(VboInsufficientInitException vboinsufficientinitexception)
            {
                vboinsufficientinitexception.printStackTrace();
            }
            catch(VboInitFailureException vboinitfailureexception)
            {
                vboinitfailureexception.printStackTrace();
            }
            m_fillObjDetails = false;
        }
        boolean hasPartitionPage = false;
        boolean hasSpatialPage = false;
        // These are the same probes as in getNumAdvancedPages, repeated on every call. The
        // numbering here matches that count only while the server gives the same answers.
        try
        {
            if(isASMMode())
                hasPartitionPage = true;
            else
                hasPartitionPage = isOptionSupported((short) 0);
            if(isOptionSupported((short) 18) && !isASMMode() && !isReorgWizMode())
                hasSpatialPage = true;
            else
                hasSpatialPage = false;
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            VxxtTRACE.out("VdbLostConnectionException from getPageAt");
            vdblostconnectionexception.printStackTrace();
        }
        catch(VdbSQLException vdbsqlexception)
        {
            VxxtTRACE.out("VdbLostConnectionException from getPageAt");
            vdbsqlexception.printStackTrace();
        }
        // Recording the indices here lets setVisiblePages and setSpatialVisiblePagesControls find
        // each tab; these indices are kept per index object.
        if(hasPartitionPage)
        {
            // Example with both partition and spatial present: general 0, partition 1, storage 2,
            // options 3, spatial 4, statistics 5.
            m_generalPageIndex = 0;
            m_partitionPageIndex = 1;
            m_storagePageIndex = 2;
            m_optionPageIndex = 3;
            if(hasSpatialPage)
            {
                m_spatialPageIndex = 4;
                m_statisticsPageIndex = 5;
            }
            else
                m_statisticsPageIndex = 4;
            switch(index)
            {
                case 0:
                    return new VtosIndexGenPage(vbosindex, this);

                case 1:
                    return new VtosAdvancedPartitionsPage(vbosindex, this);

                case 2:
                    return new VtosIndexStorageGenPage(vbosindex, this);

                case 3:
                    return new VtosStorageOptsPage(vbosindex, this);

                // Slot 4 holds the spatial tab only when spatial is present. Otherwise statistics
                // takes this slot, and case 5 lies beyond the page count.
                case 4:
                    if(hasSpatialPage)
                        return new VtosSdoIndexSpatialPP(vbosindex, this, m_session, m_dbServer);
                    else
                        return new VtosIndexStatisticsPage(vbosindex, this);

                case 5:
                    return new VtosIndexStatisticsPage(vbosindex, this);
            }
        } else
        {
            // -1 marks the partition tab as absent, and setPageVisibleState skips it.
            m_partitionPageIndex = -1;
            m_generalPageIndex = 0;
            m_storagePageIndex = 1;
            m_optionPageIndex = 2;
            if(hasSpatialPage)
            {
                m_spatialPageIndex = 3;
                m_statisticsPageIndex = 4;
            } else
            {
                m_statisticsPageIndex = 3;
            }
            switch(index)
            {
                case 0:
                    return new VtosIndexGenPage(vbosindex, this);

                case 1:
                    return new VtosIndexStorageGenPage(vbosindex, this);

                case 2:
                    return new VtosStorageOptsPage(vbosindex, this);

                case 3:
                    // Without a partition tab every position shifts down by one, so slot 3 is
                    // spatial or statistics.
                    if(hasSpatialPage)
                        return new VtosSdoIndexSpatialPP(vbosindex, this, m_session, m_dbServer);
                    else
                        return new VtosIndexStatisticsPage(vbosindex, this);

                case 4:
                    return new VtosIndexStatisticsPage(vbosindex, this);
            }
        }
        // Indices that no case matches, including negatives and any above the count, return null.
        return null;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(500, 515);
    }

    public String getPropertySheetClassName()
    {
        // ASM mode is checked before reorg-wizard mode, so when both hold the default sheet is
        // used.
        if(isASMMode())
            return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";
        if(isReorgWizMode())
            return "oracle.sysman.vdkt.rew.VdktReorgPropertySheet";
        else
            return super.getPropertySheetClassName();
    }

    public String getType()
    {
        return "oracle_sysman_index";
    }

    private void setPageVisibleState(boolean wantedVisible, int pageIndex)
    {
        // -1 is the marker for an absent tab, such as the partition tab without partition support,
        // or any tab position getPageAt has not yet recorded.
        if(pageIndex == -1)
            return;
        TabPanelPage tabPanelPage;

        // A null from the tab panel means no tab sits at that position, so nothing changes.
        if((tabPanelPage = getPS().getTabPanel().getPage(pageIndex)) == null)
            return;
        boolean visible = tabPanelPage.isVisible();
        // setVisible is called only when the wanted state differs from the current one.
        if(wantedVisible && !visible)
            tabPanelPage.setVisible(true);
        else if(!wantedVisible && visible)
            tabPanelPage.setVisible(false);
    }

    public void setSpatialVisiblePagesControls(boolean spatial)
    {
        // Without a property sheet there are no tabs to change.
        if(getPS() == null)
            return;
        VtosIndexGenPage vtosindexgenpage = (VtosIndexGenPage) getPS().getTabPanel().getPage(m_generalPageIndex).getContent();
        if(vtosindexgenpage != null && vtosindexgenpage.isVisible())
            vtosindexgenpage.setOptionsGroupState(!spatial);
        TabPanelPage tabPanelPage = getPS().getTabPanel().getPage(m_partitionPageIndex);
        // The partition and options tabs are hidden while spatial is true.
        if(tabPanelPage != null)
            tabPanelPage.setVisible(!spatial);
        TabPanelPage optionTabPage = getPS().getTabPanel().getPage(m_optionPageIndex);
        if(optionTabPage != null)
            optionTabPage.setVisible(!spatial);
        // Turning spatial off hands over to setVisiblePages, which recomputes every tab from the
        // backend. Turning it on leaves the spatial tab as it is.
        if(!spatial)
            setVisiblePages();
    }

    public void setVisiblePages()
    {
        try
        {
            VbosIndex vbosindex = VbosIndexHelper.narrow(getBackendObj());
            // Read before init(1), this chooses between the rules for creation and those for an
            // existing index.
            boolean creating = isCreating();
            // The backend is initialised even when there is no sheet or the mode is not advanced,
            // because those early returns come after this call.
            vbosindex.init(1);
            if(getPS() == null)
                return;
            // Tab visibility is managed only in advanced mode.
            if(!isAdvMode())
                return;
            boolean partitionVisible = false;
            boolean optionVisible = true;
            boolean spatialVisible = true;
            // A spatial index in ASM or reorg-wizard mode counts as non-spatial here, matching the
            // spatial-tab probe in getPageAt.
            boolean spatialIndex = vbosindex.isSpatialIndex() && !isASMMode() && !isReorgWizMode();
            spatialVisible = spatialIndex;
            // The options tab and the spatial tab are always shown opposite each other.
            optionVisible = !spatialVisible;
            // When creating, the partition tab needs the server option and is hidden for a spatial
            // index. For an existing index it shows in ASM mode or when the index is partitioned.
            // Example: creating a spatial index on a server with the option hides partition, shows
            // spatial and hides options.
            if(creating)
                partitionVisible = isOptionSupported((short) 0) && !spatialIndex;
            else
                partitionVisible = isASMMode() || vbosindex.isPartitioned();
            setPageVisibleState(partitionVisible, m_partitionPageIndex);
            setPageVisibleState(spatialVisible, m_spatialPageIndex);
            setPageVisibleState(optionVisible, m_optionPageIndex);
            // The statistics tab is hidden while the index is being created.
            setPageVisibleState(!creating, m_statisticsPageIndex);
            if(creating)
            {
                VtosIndexGenPage vtosindexgenpage = (VtosIndexGenPage) getPS().getTabPanel().getPage(m_generalPageIndex).getContent();
                if(vtosindexgenpage != null && vtosindexgenpage.isVisible())
                    vtosindexgenpage.setOptionsGroupState(!spatialIndex);
            }
        }
        catch(IllegalArgumentException illegalargumentexception)
        {
            // Each failure is only printed, and tabs keep whatever state was set before it.
            illegalargumentexception.printStackTrace();
        }
        catch(VboInsufficientInitException vboinsufficientinitexception)
        {
            vboinsufficientinitexception.printStackTrace();
        }
        catch(VboInitFailureException vboinitfailureexception)
        {
            vboinitfailureexception.printStackTrace();
        }
        catch(VdbLostConnectionException vdblostconnectionexception)
        {
            vdblostconnectionexception.printStackTrace();
        }
        catch(VdbSQLException vdbsqlexception)
        {
            vdbsqlexception.printStackTrace();
        }
    }

    /**
     * Set only by the onTable constructor and consumed by the first getPageAt call.
     */
    boolean m_fillObjDetails = false;
    boolean m_onTable = true;
    String m_onSchema = "";
    String m_onObject = "";
    private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    /**
     * Tab positions recorded by getPageAt; -1 means the tab is absent or its position is not yet
     * recorded.
     */
    int m_generalPageIndex = 0;
    int m_partitionPageIndex = -1;
    int m_storagePageIndex = -1;
    int m_optionPageIndex = -1;
    int m_spatialPageIndex = -1;
    int m_statisticsPageIndex = -1;
    int m_bSpatialPageShown = -1;
    /**
     * Handed to the spatial page, and null unless a session-based constructor set them.
     */
    VboDBServer m_dbServer = null;
    VdbIDLSession m_session = null;

}
