/*
 * Wraps the resource template object, named by its class string, as a database object for the
 * console and its property sheet. It supplies the display name, node name, page sizes and the
 * ConfigPropertySheet class name. It reports zero basic and zero advanced pages, so no property
 * pages come from this class.
 */
package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ResourceTemplate extends VtoDBObject
{

    static 
    {
        msgBundle = new MessageBundle("Types");
    }

    private static MessageBundle msgBundle;
    private VdbIDLSession m_session;
    /**
     * Set only by the five-argument constructor; the session-only constructor leaves name and ctx
     * null, so getNodeName then returns null.
     */
    private String name;
    private StandbyContext ctx;

    public ResourceTemplate()
    {
    }

    public ResourceTemplate(String name, StandbyContext ctx, VdbIDLSession session, int mode, VboDBServer vboDBServer_gp)
      throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.standby.VboResourceTemplate", name, session, mode, vboDBServer_gp);
        m_session = session;
        this.name = name;
        this.ctx = ctx;
    }

    public ResourceTemplate(VdbIDLSession session, VboDBServer vboDBServer_gp)
      throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.standby.VboResourceTemplate", session, vboDBServer_gp);
        m_session = session;
    }

    public boolean arePagesResizable()
    {
        return true;
    }

    public String getDisplayName()
    {
        return msgBundle.getMessage("3087", false);
    }

    public String[] getHelpBookNTopic()
    {
        return null;
    }

    public Dimension getMinimumPageSize()
    {
        // Minimum 350 by 350 and preferred 380 by 450; pages can be resized, as arePagesResizable
        // reports.
        return new Dimension(350, 350);
    }

    public String getNodeName()
    {
        VxxtTRACE.out(new StringBuffer("ResourceTemplate::getNodeName(): Returning ")
            .append(name).toString());
        return name;
    }

    public int getNumAdvancedPages()
    {
        return 0;
    }

    public int getNumBasicPages()
    {
        return 0;
    }

    public VtoPropertyPage getPageAt(int i)
    {
        VxxtTRACE.out(new StringBuffer("ResourceTemplate::getPageAt(")
            .append(Integer.toString(i)).append(")").toString());
        // Returns null for every index, consistent with both page counts being zero.
        return null;
    }

    public Dimension getPreferredPageSize()
    {
        return new Dimension(380, 450);
    }

    public String getPropertySheetClassName()
    {
        VxxtTRACE.out("Site::getPropertySheetClassName()");
        return "oracle.sysman.vto.standby.ConfigPropertySheet";
    }

    VdbIDLSession getSession()
    {
        return m_session;
    }

    public boolean mustReplacePages(VtoObject a_oldObject)
    {
        // Returns true for any previous object, so pages are replaced rather than kept.
        return true;
    }

}
