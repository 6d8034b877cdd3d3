/*
 * Represents a JServer session context as a property-sheet object. It reports one basic page, two
 * advanced pages and fixed page sizes, and getPageAt builds the general page for index 0 and the
 * permissions page for index 1; any other index returns null.
 */
package oracle.sysman.vto.jserver;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.jserver.JServerCtx;
import oracle.sysman.vbo.jserver.JServerCtxHelper;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoJServerObject;
import oracle.sysman.vto.VtoPropertyPage;

public class JServerCtxGUI extends VtoJServerObject
{
    private static MessageBundle m_msgBundle = new MessageBundle("VtoJServer");

    public JServerCtxGUI()
    {
    }

    /**
     * These constructors pass the backend class name "oracle.sysman.vbo.jserver.JServerCtx" to the
     * superclass along with the session details.
     */
    public JServerCtxGUI(String dispName, JServerSessionContext ctxt, VdbIDLSession vSession, int osVersion, VboDBServer backendServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.jserver.JServerCtx", dispName, ctxt, vSession, osVersion, backendServer);
    }

    public JServerCtxGUI(VboDBServer dbs, VdbIDLSession oss) throws VtoCreationFailureException
    {
        super(dbs, oss);
    }

    public JServerCtxGUI(JServerSessionContext sessionCtxt, VdbIDLSession session, VboDBServer backendServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.jserver.JServerCtx", sessionCtxt, session, backendServer);
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public String getDisplayName()
    {
        return m_msgBundle.getMessage("3008", false);
    }

    public Dimension getMinimumPageSize()
    {
        // Minimum size 420 by 390; the preferred size is 475 by 450, and the pages may be resized.
        return new Dimension(420, 390);
    }

    public int getNumAdvancedPages()
    {
        return 2;
    }

    public int getNumBasicPages()
    {
        return 1;
    }

    /**
     * Narrows the backend object on every call and builds a new page instance each time, so pages
     * are not cached.
     */
    public VtoPropertyPage getPageAt(int index)
    {
        JServerCtx ctx = JServerCtxHelper.narrow(getBackendObj());

        switch (index)
        {
            case 0:
                return new JServerCtxGenPage(ctx);

            case 1:
                return new JServerPermissionsPage(ctx);

            default:
                return null;
        }
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(475, 450);
    }

    public String getType()
    {
        return "oracle_sysman_jserver_ctx";
    }
}
