package oracle.sysman.vtt.vtts;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

/**
 * The folders under one schema object: one per type of the objects that belong to it (the
 * indexes of a table, the tables of a cluster...), each listing them through VttsObjectsSource
 * with the object as parent.
 */
public class VttsOneObjectSource extends VttDbStaticItemSource
{
  private String m_schema;
  private String m_object;
  private int m_typeID;
  /**
   * Folders appear in this array's order. The array must not be null.
   */
  private int[] m_childTypes;

  /**
   * @param typeID     type of the object (VxxTypeConstants)
   * @param childTypes types of the folders under it
   */
  public VttsOneObjectSource(DataDrivenTree tree, VdbIDLSession session, String schema, String object,
                             int typeID, int[] childTypes)
  {
    super(tree, session);
    m_schema = schema;
    m_object = object;
    m_typeID = typeID;
    m_childTypes = childTypes;
  }

  protected void populateItemList()
  {
    // The item type is the child type's container type, which internal_createStaticItem matches
    // back.
    for (int i = 0; i < m_childTypes.length; i++)
    {
      addItem(VxxTypeConstants.typeIndextoDisplayPluralName(m_childTypes[i]),
              VxxTypes.getContainerType(VxxTypeConstants.typeIndextoVxxName(m_childTypes[i])));
    }
  }

  protected DTreeItem internal_createStaticItem(String itemLabel, String itemType)
  {
    // When two child types share a container type, the first in the array wins.
    for (int i = 0; i < m_childTypes.length; i++)
    {
      if (itemType.equals(VxxTypes.getContainerType(VxxTypeConstants.typeIndextoVxxName(m_childTypes[i]))))
      {
        // The child list gets this object's type and name as its parent.
        VttsObjectsSource source = new VttsObjectsSource(getTree(), getSession(), m_schema, m_childTypes[i], m_typeID, m_object);
        VttsObjectsProxy proxy = new VttsObjectsProxy(getTree(), m_schema, m_childTypes[i], m_typeID, m_object);
        return new VtaEmTreeSQLParentNode(source, proxy, itemType, getSession());
      }
    }
    // An item type matching no child type gets no node.
    return null;
  }
}
