/*
 * Describes a Java server CORBA object to its VtoJServerObject base, supplying a display name, a
 * type tag, page sizes and page counts. Two constructors pass the backend class name to the base,
 * one passes only the server and session, and one passes nothing. getPageAt narrows the base's
 * backend object to JServerCorbaObject and builds a page for the requested index.
 */
package oracle.sysman.vto.jserver;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.jserver.JServerCorbaObject;
import oracle.sysman.vbo.jserver.JServerCorbaObjectHelper;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoJServerObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * Java Server corba object GUI representation
 */

public class JServerCorbaObjectGUI extends VtoJServerObject {
    private static MessageBundle m_msgBundle = new MessageBundle("VtoJServer");

    public JServerCorbaObjectGUI() {
    }

    public JServerCorbaObjectGUI(String mofName, JServerSessionContext jserverContext,
                                 VdbIDLSession dbSession, int notifType, VboDBServer vbodb) throws VtoCreationFailureException {
        super("oracle.sysman.vbo.jserver.JServerCorbaObject",
                mofName,
                jserverContext,
                dbSession,
                notifType, vbodb);

    }

    public JServerCorbaObjectGUI(VboDBServer vbodb, VdbIDLSession dbSession) throws VtoCreationFailureException {
        super(vbodb, dbSession);
    }

    public JServerCorbaObjectGUI(JServerSessionContext jserverContext, VdbIDLSession dbSession, VboDBServer vbodb)
            throws VtoCreationFailureException {
        super("oracle.sysman.vbo.jserver.JServerCorbaObject", jserverContext, dbSession, vbodb);
    }

    public boolean arePagesResizable() {
        return true;
    }

    public String getDisplayName() {
        return m_msgBundle.getMessage("3019", false);
    }

    /**
     * 420x390 is the minimum and 475x450 the preferred size; arePagesResizable returning true
     * allows sizes between these.
     */
    public Dimension getMinimumPageSize() {
        return new Dimension(420, 390);
    }

    public int getNumAdvancedPages() {
        return 2;
    }

    public int getNumBasicPages() {
        return 1;
    }

    /**
     * Index 0 gives the general page and 1 the permissions page; any other index returns null. The
     * backend object is narrowed on each call, and a new page object is built each time.
     */
    public VtoPropertyPage getPageAt(int i) {
        JServerCorbaObject jcorbaObj = JServerCorbaObjectHelper.narrow(getBackendObj());
        switch (i) {
            case 0:
                return new JServerCorbaObjectGenPage(jcorbaObj);
            case 1:
                return new JServerPermissionsPage(jcorbaObj);
        }
        return null;
    }

    public Dimension getPreferredPageSize() {
        return new Dimension(475, 450);

    }

    /**
     * Type tag for this object, separate from the backend class name passed to the base
     * constructors.
     */
    public String getType() {
        return "oracle_sysman_jserver_obj";
    }
}
