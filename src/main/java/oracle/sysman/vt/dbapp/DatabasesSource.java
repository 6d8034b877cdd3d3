/*
 * Data source for the databases container in the target tree. It builds tree items for database
 * and "oracle_sysman_ops" entries and supplies database names when the client is not connected to
 * a management server. createItem builds a VtaEmTreeDatabaseNode for those two types. It pairs a
 * category source keyed on the item's id with a proxy, and sends every other type to the
 * superclass. createInstance creates proxy classes from registered class names through reflection
 * and wires each one to this tree.
 */
package oracle.sysman.vt.dbapp;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtcConsole.vtcn.VtcnOneDatabaseProxy;
import oracle.sysman.vth.VthCategorySource;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import java.util.Enumeration;
import java.util.Vector;

public class DatabasesSource extends TargetsDataSource
{

    public DatabasesSource()
    {
    }

    /**
     * Loads the class by name and calls its no-argument constructor. It then wires the object
     * according to the first matching type: the tree for a TreeDataSource or TreeProxy, or the
     * runtime for a DisplayDriver. Reflection failures are traced and give null.
     */
    protected Object createInstance(String s)
    {
        Object instance = null;
        try
        {
            Class instanceClass = Class.forName(s);
            instance = instanceClass.newInstance();
            if(instance instanceof TreeDataSource)
                ((TreeDataSource)instance).setTree(getTree());
            else
            if(instance instanceof TreeProxy)
                ((TreeProxy)instance).setTree(getTree());
            else
            if(instance instanceof DisplayDriver)
                ((DisplayDriver)instance).setClientRuntime(getTree().getClientRuntime());
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            VxxtTRACE.out(classnotfoundexception);
        }
        catch(IllegalAccessException illegalaccessexception)
        {
            VxxtTRACE.out(illegalaccessexception);
        }
        catch(InstantiationException instantiationexception)
        {
            VxxtTRACE.out(instantiationexception);
        }
        return instance;
    }

    /**
     * Without a management server the databases are the services of the local credential registry.
     */
    protected String[] getTargetNames(String type)
    {
        // With no tree there is no runtime, which sends the call to the superclass.
        ClientRuntime rt = (getTree() != null) ? getTree().getClientRuntime() : null;
        // Only a database-type request made while disconnected from the management server takes
        // the local path. Everything else uses the inherited lookup.
        if(rt == null || rt.isConnectedToOMS() || !"oracle_sysman_database".equals(type))
            return super.getTargetNames(type);
        Vector names = new Vector();
        EMClient client = (EMClient)rt.getResource("EMSDK_CLIENT_RSC");
        // A missing client resource gives an empty array rather than null.
        if(client != null)
            for(Enumeration services = client.getStandaloneStore().getServices(); services.hasMoreElements();)
                names.addElement(services.nextElement());
        // The elements are copied into a String array, so the store's services enumeration must
        // yield strings.
        String[] result = new String[names.size()];
        names.copyInto(result);
        return result;
    }

    public DTreeItem createItem(DTreeDeferringParent dtreedeferringparent, int i)
    {
        // Row i of the source's data must be a TreeItemData.
        TreeItemData treeitemdata = (TreeItemData)getData(i);
        // Database types match exactly, while the ops check below ignores case.
        if("oracle_sysman_database".equals(treeitemdata.type))
        {
            // Each database node gets its own category source keyed on the item id and its own
            // proxy. Unlike the shared panel, this proxy also has a feature page set.
            VthCategorySource vthcategorysource = new VthCategorySource(getTree(), treeitemdata.id);
            VtcnOneDatabaseProxy vtcnonedatabaseproxy = new VtcnOneDatabaseProxy(getTree());
            vtcnonedatabaseproxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_dbase.htm");
            vtcnonedatabaseproxy.setQTourResource("/oracle/sysman/qtour/dbapack{0}/dba.htm");
            vtcnonedatabaseproxy.setFeatureResource("/oracle/sysman/qtour/dbapack{0}/get5_01.htm");
            VtaEmTreeSQLParentNode vtaemtreesqlparentnode = new VtaEmTreeDatabaseNode(vthcategorysource, vtcnonedatabaseproxy, treeitemdata.type, null);
            // The item id doubles as the node's target name.
            vtaemtreesqlparentnode.setTargetName(treeitemdata.id);
            return vtaemtreesqlparentnode;
        }
		if("oracle_sysman_ops".equalsIgnoreCase(treeitemdata.type))
		{
			// With no registered NodeInfo for the type, control falls through to the superclass
			// item.
			NodeInfo nodeInfo = Registration.getInstance(getTree().getClientRuntime()).getNodeInfo(treeitemdata.type);
			if(nodeInfo != null)
			{
				TreeProxy proxy = null;
				VthCategorySource source = new VthCategorySource(getTree(), treeitemdata.id);
				// The proxy stays null when no class name is registered or createInstance fails. A
				// created class that is not a TreeProxy throws ClassCastException at the cast.
				if(nodeInfo.proxyClassName != null)
				{
					proxy = (TreeProxy)createInstance(nodeInfo.proxyClassName);
				}
				VtaEmTreeSQLParentNode opsnode = new VtaEmTreeDatabaseNode(source, proxy, treeitemdata.type, null);
				opsnode.setTargetName(treeitemdata.id);
				return opsnode;
			}
		}
        // Every type not handled above, including ops types without registration info, is built by
        // the inherited implementation.
        return super.createItem(dtreedeferringparent, i);
    }
}
