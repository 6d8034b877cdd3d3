/*
 * Supplies the Schema category of a data-driven tree. createDTreeItem builds a VtsSchemaSource for
 * the session, ties it to the tree's application component when that component is a
 * VtsShowBySource, and sets help and quick-tour resources on a proxy. It then wraps the source and
 * proxy in a VtaEmTreeSQLParentNode. The remaining methods return the command handler, the types
 * that can be created, the icon, the label and the type string, taking the icon and label from
 * shared resource bundles.
 */
package oracle.sysman.vts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;
import oracle.sysman.vth.VthCmdHandlerParam;
import oracle.sysman.vth.VthHtmlProxy;
import oracle.sysman.vto.VtoTypeCategory;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vtt.vtts.VttsCommandHandler;

/**
 * Customizes the tree for the Schema category.
 */
public class VtsSchemaCategory extends VthAbstractCategory
{
    /**
     * Both bundles load once per class and are shared by all instances; messages come from Vtts
     * and images from Vts.
     */
    static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vtts");
    static ImageBundle imgBundle = ImageBundle.getImageBundle("Vts");

    /**
     * creates parent tree node
     */
    public DTreeItem createDTreeItem(DataDrivenTree sourceTree, VdbIDLSession session) 
    {
        VtsSchemaSource source = new VtsSchemaSource(sourceTree, session);

        // Only a show-by component links to the source: the source takes its current setting and
        // registers as a listener, so later changes reach it.
        if(sourceTree.getAppComponent() instanceof VtsShowBySource)
        { 
            VtsShowBySource showBySource = (VtsShowBySource)sourceTree.getAppComponent();
            source.setShowBySchema(showBySource.getShowBySchema());
            showBySource.addShowByListener(source);
        }
                
        VthHtmlProxy helpProxy = new VthHtmlProxy(sourceTree);
        helpProxy.setHtmlResource( "oracle.sysman.help.VtcHelpID",
                                   "detailpanels{0}/dv_schm.htm" );

        helpProxy.setQTourResource("/oracle/sysman/qtour/dbapack{0}/dbm3_01.htm");

        // The type string from getType is passed to the node together with the source, proxy and
        // session.
        return new VtaEmTreeSQLParentNode(source, helpProxy, getType(), session);
    }
    
    public VttCommandHandler getCommandHandler(VthCmdHandlerParam param)
    {
        // Each handler argument is taken directly from the matching field of param.
        return new VttsCommandHandler(param.frame, param.imgContainer, param.selManager,
            param.sessionManager, param.vtoApp, param.vboDbServer, param.webApplication);
    }

  /**
   * Get the types of objects that can be created using this object type.
   */
    public int[] getCreateableTypes(VdbIDLSession session)
    {
        return VtoTypeCategory.getSchemaTypes(session);
    }

    public Image getIcon()
    {
        return imgBundle.getImage("1002"); //$NON-NLS-1$
    }

    public String getLabel()
    {
        return msgBundle.getMessage("3037", false);
    }

    public String getType() 
    { 
        // The fully qualified class name serves as the category's type string.
        return "oracle.sysman.vts.VtsSchemaCategory"; //$NON-NLS-1$ 
    }
}
