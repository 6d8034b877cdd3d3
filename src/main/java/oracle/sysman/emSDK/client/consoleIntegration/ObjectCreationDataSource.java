package oracle.sysman.emSDK.client.consoleIntegration;

import java.util.Enumeration;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.ObjectCreationInfo;
import oracle.sysman.emSDK.client.integration.Registration;

/**
 * The types of objects the console can create, as the parts of the console registered them: at
 * the top the types registered without folder, under a type with a data source class the types
 * registered with it as their folder. The selection the create dialog was opened on is the
 * context the new object is created in.
 */
public class ObjectCreationDataSource extends TreeDataSource
{
  private Selection[] m_launchContext = null;
  private String      m_folderType    = null;

  public ObjectCreationDataSource()
  {
    // This source is always built with setCheckRegistry(false).
    setCheckRegistry(false);
  }

  /**
   * The selection the object of row index is created in: the launch selection of its type or of
   * its folder type, else a new selection of its type.
   */
  public Selection getCreationContext(int index)
  {
    ObjectCreationData data = (ObjectCreationData)getData(index);
    // The first launch selection that matches wins, so the order of the array decides between a
    // type match and a folder-type match.
    for (int i = 0; m_launchContext != null && i < m_launchContext.length; i++)
    {
      Selection sel = m_launchContext[i];
      // Null selections and selections without a type are skipped.
      if (sel != null && sel.getType() != null &&
          (sel.getType().equals(data.type) || sel.getType().equals(Registration.getContainerType(data.type))))
      {
        return sel;
      }
    }
    // With no match, or no launch context, this returns a fresh selection of the row's type with a
    // null second argument.
    return new Selection(data.type, null);
  }

  /**
   * A folder (with its own creation data source) for a row with a data source class, else a leaf.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    ObjectCreationData data = (ObjectCreationData)getData(index);
    if (data.datasourceClassName != null)
    {
      Object ds = createInstance(data.datasourceClassName);
      // A nested creation source inherits the launch selections and takes the row's type as its
      // folder type, so it lists the types registered in that folder.
      if (ds instanceof ObjectCreationDataSource)
      {
        ((ObjectCreationDataSource)ds).setLaunchContext(m_launchContext);
        ((ObjectCreationDataSource)ds).m_folderType = data.type;
      }
      // A class that is not a TreeDataSource, or one createInstance gives no instance of, falls
      // through to a leaf row.
      if (ds instanceof TreeDataSource)
      {
        return new TreeParentNode((TreeDataSource)ds, null, data);
      }
    }
    TreeChildNode child = new TreeChildNode(null, data.type);
    child.setItemData(data);
    return child;
  }

  /**
   * Adds a row for each creation info registered with this source's folder type (none at the
   * top).
   */
  protected void populateData()
  {
    // A folder type set by the parent source wins. Otherwise it is taken from the node's type, and
    // an empty type counts as top level.
    if (m_folderType == null && getNode() instanceof TreeItem)
    {
      m_folderType = ((TreeItem)getNode()).getType();
      if (m_folderType != null && m_folderType.length() == 0)
      {
        m_folderType = null;
      }
    }
    Registration registry = (getTree() != null) ? getTree().getDSRegistry() : null;
    if (registry == null)
    {
      return;
    }
    for (Enumeration e = registry.getObjectCreationInfos(); e.hasMoreElements();)
    {
      ObjectCreationInfo info = (ObjectCreationInfo)e.nextElement();
      // At the top only infos without a folder type are listed. In a folder, only those whose
      // folder type equals it exactly.
      boolean inFolder = (m_folderType == null) ? (info.folderType == null) : m_folderType.equals(info.folderType);
      if (inFolder)
      {
        String label = null;
        java.awt.Image icon = null;
        // Without a usable display driver the row shows the type name and no icon.
        Object driver = (info.displayDriverClassName != null) ? createInstance(info.displayDriverClassName) : null;
        if (driver instanceof DisplayDriver)
        {
          ((DisplayDriver)driver).setClientRuntime(getTree().getClientRuntime());
          label = ((DisplayDriver)driver).getLabel(info.type, null);
          icon = ((DisplayDriver)driver).getIcon(info.type, null, 0);
        }
        ObjectCreationData data = new ObjectCreationData(info.type, (label != null) ? label : info.type, icon);
        data.datasourceClassName = info.datasourceClassName;
        data.useSYSCreate = info.useSYSCreate;
        data.useSYSCreateWithWizard = info.useSYSCreateWithWizard;
        addData(data);
      }
    }
  }

  /**
   * The selections the create dialog was opened on.
   */
  public void setLaunchContext(Selection[] context)
  {
    m_launchContext = context;
  }
}
