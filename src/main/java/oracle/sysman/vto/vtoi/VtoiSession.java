/*
 * Wraps a backend database session object for the admin tool: it supplies the property pages and
 * their sizes, and it handles disconnects and cleanup. Page counts depend on whether the
 * diagnostics palette is installed, and getPageAt maps indexes to pages. setVisiblePages compares
 * the database version and shows or hides the long-operations tab and the kill-post-transaction
 * button accordingly. Disconnects go through the backend session and then notify listeners. A
 * timer handed in through setTimer is suspended and stopped on cleanup.
 */
package oracle.sysman.vto.vtoi;

import java.awt.Dimension;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.Palette;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxc.VxxcTimer;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtoiSession extends VtoDBObject
{
    private static MessageBundle msgBundle = new MessageBundle("Vtoi");
    /**
     * Holds the comparison of the database version with 8.1, as returned by compareDBVersionTo. It
     * keeps the initial -1 until setVisiblePages runs.
     */
    private int m_b81OrUp = -1;
    /**
     * Supplied from outside through setTimer; it may stay null, which doCleanUp allows for.
     */
    VxxcTimer timer;
    /**
     * Only the constructors that receive a VdbIDLSession set this. Credential-based and
     * backend-object constructors leave it null, so getSession and the general, statistics and
     * lock pages receive null there.
     */
    private VdbIDLSession m_session;
    private VboDBServer m_vboDBServer;

    public VtoiSession()
    {
    }

    public VtoiSession(String name, VdbIDLSession session, int type, VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiSession", name, session, type, dbServer);

        m_session = session;
        m_vboDBServer = dbServer;
    }

    public VtoiSession(String name, VxxTargetCredentials credentials, int type, VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiSession", name, credentials, type, dbServer);

        m_vboDBServer = dbServer;
    }

    /**
     * Adopts an existing backend session directly; neither m_session nor m_vboDBServer is set on
     * this path.
     */
    public VtoiSession(VboiSession backendSession)
    {
        setBackendObj(backendSession);
    }

    public VtoiSession(VdbIDLSession session, VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiSession", session, dbServer);

        m_session = session;
        m_vboDBServer = dbServer;
    }

    public VtoiSession(VtoObject object, VdbIDLSession session, VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiSession", object, session, dbServer);

        m_session = session;
        m_vboDBServer = dbServer;
    }

    public VtoiSession(VtoObject object, VxxTargetCredentials credentials, VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiSession", object, credentials, dbServer);

        m_vboDBServer = dbServer;
    }

    public VtoiSession(VxxTargetCredentials credentials, VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboi.VboiSession", credentials, dbServer);

        m_vboDBServer = dbServer;
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public void disconnectImmediate()
    {
        // objectRemoved is sent only after a successful disconnect (the session is gone, as after
        // Remove); a failure is only traced.
        VboiSession backendSession = VboiSessionHelper.narrow(getBackendObj());
        try
        {
            backendSession.disconnect();
            fireVtoAdminObjectEvent(constructRemovedEvent());
        }
        catch (VboDataSourceUpdateException e)
        {
            VxxtTRACE.out("VboDataSourceUpdateException: " + e.getMessage());
        }
    }

    public void disconnectPostTransactional()
    {
        VboiSession backendSession = VboiSessionHelper.narrow(getBackendObj());
        try
        {
            // Success is reported as a modification of this object, not as a removed event.
            backendSession.disconnectPostTransactional();
            objectModified();
        }
        catch (VboDataSourceUpdateException e)
        {
            VxxtTRACE.out("VboDataSourceUpdateException: " + e.getMessage());
        }
    }

    public void doCleanUp()
    {
        // The timer is halted before the parent's cleanup runs.
        if (timer != null)
        {
            timer.suspend();
            timer.stop();
        }
        super.doCleanUp();
    }

    void enableKillPostTxButton()
    {
        // A lost connection or SQL error during the version check is swallowed, leaving the button
        // in its current state.
        VboDBObject dbObject = VboiSessionHelper.narrow(getBackendObj());
        try
        {
            int unused = -1;

            // Enabled when the database version is 8.0 or later, that is, when the comparison is
            // zero or positive.
            int versionComparison = dbObject.compareDBVersionTo("8.0");
            ((VtoiSessionPropertySheet)getPS()).enableKillPostTxButton(versionComparison >= 0);
        }
        catch (VdbLostConnectionException e)
        {
        }
        catch (VdbSQLException e)
        {
        }
    }

    /**
     * The type of a session (21), as events and the tree know it.
     */
    public String getType()
    {
        return VxxTypeConstants.typeIndextoVxxName(21);
    }

    public String getDisplayName()
    {
        return msgBundle.getMessage("3001", false);
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(350, 350);
    }

    public int getNumAdvancedPages()
    {
        // With the diagnostics palette, the advanced view has two more pages (5 instead of 3) and
        // the basic view has two more (4 instead of 2), so indexes 3 and 4 are reached only when
        // it is installed.
        if (Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
        {
            return 5;
        }
        return 3;
    }

    public int getNumBasicPages()
    {
        if (Palette.isPaletteInstalled("oracle_sysman_diag_pack"))
        {
            return 4;
        }
        return 2;
    }

    public VtoPropertyPage getPageAt(int index)
    {
        VboiSession backendSession = VboiSessionHelper.narrow(getBackendObj());
        // Indexes are not in source order: 1 is long operations and 2 is SQL. Setvisiblepages
        // relies on tab index 1 being the long-operations page. Any index outside 0 to 4 yields
        // null.
        switch (index)
        {
        case 0:
            return new VtoiSessionGenPage(backendSession, m_session);
        case 2:
            return new VtoiSessionSQLPage(backendSession, this);
        case 1:
            return new VtoiSessionLongopsPage(backendSession, this);
        case 3:
            return new VtoiSessionStatsPage(backendSession, m_session);
        case 4:
            return new VtoiSessionLocksPage(backendSession, m_session);
        }
        return null;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(380, 450);
    }

    public String getPropertySheetClassName()
    {
        return "oracle.sysman.vto.vtoi.VtoiSessionPropertySheet";
    }

    VdbIDLSession getSession()
    {
        return m_session;
    }

    public VboDBServer getVboDBServer()
    {
        return m_vboDBServer;
    }

    public boolean mustReplacePages(VtoObject object)
    {
        return false;
    }

    public void setTimer(VxxcTimer timer)
    {
        this.timer = timer;
    }

    public void setVisiblePages()
    {
        // A frame is needed only as the owner of error alerts. It comes from the property sheet's
        // window when one exists, otherwise a new BufferedFrame is created.
        BufferedFrame frame = null;
        if (getPS() != null)
        {
            frame = VtxWindowsUtil.getFrame(getPS());
        }
        if (frame == null)
        {
            frame = new BufferedFrame();
        }
        try
        {
            VboiSession backendSession = VboiSessionHelper.narrow(getBackendObj());
            m_b81OrUp = backendSession.compareDBVersionTo("8.1");
            // From 8.1 on, the backend session is initialised with levels 1 and 2 before it is
            // asked whether it is a long-operation session. The long-operations tab is shown only
            // when it is.
            if (m_b81OrUp >= 0)
            {
                backendSession.init(1);
                backendSession.init(2);
                if (backendSession.isLongOpSession())
                {
                    TabPanelPage longopsPage = ((PropertySheet)getPS()).getTabPanel().getPage(1);
                    if (!longopsPage.isVisible())
                    {
                        longopsPage.setVisible(true);
                    }
                }
                else
                {
                    TabPanelPage longopsPage = ((PropertySheet)getPS()).getTabPanel().getPage(1);
                    if (longopsPage.isVisible())
                    {
                        longopsPage.setVisible(false);
                    }
                }
            }
            else
            {
                // Before 8.1 the long-operations tab is always hidden.
                TabPanelPage longopsPage = ((PropertySheet)getPS()).getTabPanel().getPage(1);
                if (longopsPage.isVisible())
                {
                    longopsPage.setVisible(false);
                }
            }
            // Runs only if no exception was thrown above, so a failed initialisation also skips
            // the button update.
            enableKillPostTxButton();
        }
        catch (VboInsufficientInitException e)
        {
            new ExceptionAlert(frame, e, e.getMessage(), 2, 1).runAlert();
        }
        catch (VboInitFailureException e)
        {
            AppAlert alert = new AppAlert(frame, 2, 1);
            String reason = e.reason;
            // The failure reason is shown with a localized suffix appended.
            alert.setMessage(reason + msgBundle.getMessage("3212", false));
            alert.runAlert();
        }
        catch (VdbLostConnectionException e)
        {
            new ExceptionAlert(frame, e, e.reason, 2, 1).runAlert();
        }
        catch (VdbSQLException e)
        {
            new ExceptionAlert(frame, e, e.reason, 2, 1).runAlert();
        }
    }
}
