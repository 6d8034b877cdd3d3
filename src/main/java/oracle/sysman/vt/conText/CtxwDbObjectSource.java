/*
 * Supplies the top-level database nodes of a tree: one deferring parent node per target name. Each
 * node is backed by a CtxwObjectsByObjectSource for its children and by a graphic proxy with a
 * fixed icon. Target names come from the base class, or, after an alternate login, from the
 * credential registry's services, which are read once and kept in m_targets. If the
 * alternate-login path finds no services, it shows an alert and ends the process.
 */
package oracle.sysman.vt.conText;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.CredentialRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaDbApp.VTADbGraphicProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttTargetsSource;
import oracle.sysman.vxx.vxxn.VxxnImage;

/**
 * defines the top level database object source
 */
public class CtxwDbObjectSource extends VttTargetsSource
{
    /**
     * Queried on each target refresh for whether the alternate login was used; the answer decides
     * where target names come from.
     */
    private VTADbClientComponent m_client;
    /**
     * Supplies service names only on the alternate-login path.
     */
    private CredentialRegistry m_credentialRegistry;

    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}


    /**
     * Constructor
     *
     * @param tree
     * @param client
     * @param registry
     */
    CtxwDbObjectSource(DataDrivenTree tree, VTADbClientComponent client, CredentialRegistry registry)
    {
        super(tree);
        m_client = client;
        m_credentialRegistry = registry;
    }

    //configure the source root node type
    @Override
    protected Image createDefaultIcon()
    {
        // The root icon comes from the Vtc image set, while the item icons in createItem use the
        // Ctxw set with the resources package.
        VxxnImage imageHandler = new VxxnImage("Vtc");
        return imageHandler.getImage("4040");
    }

    @Override
    public DTreeItem createItem(DTreeDeferringParent parent, int index)
    {
        // The same target name is given to the child source and to the node, which ties each
        // node's children to that database.
        String targetName = getTargetNameAt(index);
        CtxwObjectsByObjectSource ts =
            new CtxwObjectsByObjectSource(getTree(), targetName);

        VxxnImage imgHandler = new VxxnImage(getTree().getImageLoader(), "Ctxw");
        imgHandler.setPackage("oracle.sysman.resources");
        VTADbGraphicProxy objectProxy =
            new VTADbGraphicProxy(getTree());

        objectProxy.setImage(imgHandler.getImage("1001"));

        // The node type string matches getTargetType and the type the command handler's
        // enableRoles refreshes, so those refreshes reach these nodes.
        VtaEmTreeSQLParentNode parentItem = new VtaEmTreeSQLParentNode(ts, 
                                                                       objectProxy,
                                                                       "oracle_sysman_database",
                                                                       null);
        parentItem.setTargetName(targetName);

        return parentItem;
    }

    @Override
    protected String getTargetType()
    {
        return "oracle_sysman_database";
    }

    protected void getTargets()
    {
        if (m_client.wasAlternateLogin())
        {
            //create the list of databases available in the registry
            if (m_targets == null)
            {
                Vector targets = new Vector();
                Enumeration e = m_credentialRegistry.getServices();
                while (e.hasMoreElements())
                {
                    targets.addElement(e.nextElement());
                }

                if (targets.size() > 0)
                {
                    // Each service element is cast to String when copied, so a non-String element
                    // would throw ClassCastException.
                    m_targets = new String[targets.size()];
                    for (int i = 0; i < targets.size(); i++)
                    {
                        m_targets[i] = (String)targets.elementAt(i);
                    }
                }
                else
                {
                    // With no services there is nothing to list: an alert runs on a new frame and
                    // the JVM then exits with status -1, so getTargets does not return in this
                    // case.
                    AppAlert alert = new AppAlert(new BufferedFrame(), msgBundle.getMessage("3008",false), 0, 1);
                    alert.runAlert();
                    Runtime.getRuntime().exit(-1);
                }
            }
        } // end alternate login refresh
        else // non-alternate login refresh
        {
            // Normal logins rely entirely on the base class's target lookup.
            super.getTargets();
        }
    } // end getTargets
} // end CtxwDbObjectSource
