package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;
import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.NodeInfo;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.ServiceNodeInfo;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The children of a console tree node as the parts of the console registered them: for each
 * node type registered under the node's type, a folder row for a static node type and a row per
 * known target (of the target manager of the client runtime) for a service node type. Each row's node gets the data source and proxy classes
 * its NodeInfo names, made by reflection, and its label and icon from the display driver class
 * it names.
 */
public class TargetsDataSource extends TreeDataSource
{
  public TargetsDataSource()
  {
  }

  public TargetsDataSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * The type of the node whose children this source gives.
   */
  protected String getParentType()
  {
    // This is null when the node is not a TreeItem, and populateData then adds nothing.
    return (getNode() instanceof TreeItem) ? ((TreeItem)getNode()).getType() : null;
  }

  /**
   * The names of the targets of type known to the target manager of the tree's runtime; none
   * without one or when the runtime is not logged on to a management server.
   */
  protected String[] getTargetNames(String type)
  {
    Object manager = null;
    try
    {
      // A target manager is looked up only when the runtime is connected to a management server.
      if (getTree() != null && getTree().getClientRuntime() != null && getTree().getClientRuntime().isConnectedToOMS())
        manager = getTree().getClientRuntime().getResource("EMSDK_TGT_MGR_RSC");
    }
    catch (RuntimeException e)
    {
      // standalone: the console is not connected to a management server
    }
    // Anything other than a TargetManager under the resource key gives an empty array.
    Vector names = (manager instanceof TargetManager) ? ((TargetManager)manager).getTargetNames(type) : new Vector();
    String[] result = new String[names.size()];
    names.copyInto(result);
    return result;
  }

  /**
   * Adds a row for each registered child type of the node's type.
   */
  protected void populateData()
  {
    Registration registry = (getTree() != null) ? getTree().getDSRegistry() : null;
    String parentType = getParentType();
    if (registry == null || parentType == null)
    {
      return;
    }
    Vector childTypes = registry.getChildNodeTypes(parentType);
    VxxtTRACE.out("TargetsDataSource: " + childTypes.size() + " child types of " + parentType);
    for (int i = 0; i < childTypes.size(); i++)
    {
      String type = (String)childTypes.elementAt(i);
      NodeInfo info = registry.getNodeInfo(type);
      DisplayDriver driver = _getDisplayDriver(info);
      // A service node type gets one row per target, with the target name as both id and label.
      // With no targets it gets no row at all.
      if (info instanceof ServiceNodeInfo)
      {
        String[] names = getTargetNames(type);
        for (int j = 0; j < names.length; j++)
        {
          Image icon = (driver != null) ? driver.getIcon(type, null, 0) : null;
          addData(new TreeItemData(type, names[j], names[j], icon));
        }
      }
      else
      {
        // A static node type shows under its registered id, and any other info, or none, uses the
        // type as id. The driver's label wins over the id.
        String id = (info instanceof StaticNodeInfo) ? ((StaticNodeInfo)info).id : type;
        String label = (driver != null) ? driver.getLabel(type, null) : null;
        Image icon = (driver != null) ? driver.getIcon(type, null, 0) : null;
        addData(new TreeItemData(type, id, (label != null) ? label : id, icon));
      }
    }
  }

  private DisplayDriver _getDisplayDriver(NodeInfo info)
  {
    // With no info or no driver class, rows fall back to the id or name and get no icon.
    if (info == null || info.displayDriverClassName == null)
    {
      return null;
    }
    Object driver = createInstance(info.displayDriverClassName);
    if (driver instanceof DisplayDriver)
    {
      ((DisplayDriver)driver).setClientRuntime((getTree() != null) ? getTree().getClientRuntime() : null);
      return (DisplayDriver)driver;
    }
    return null;
  }
}
