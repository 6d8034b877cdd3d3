package oracle.sysman.vt.olap;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthNamedObjectsSource;
import oracle.sysman.vth.VthOneObjectProxy;
import oracle.sysman.vtt.VttDbStaticItemSource;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.VxxTypes;

/**
 * The folders under the OLAP node of a database: its dimensions (type 78) and cubes (type 105)
 * from the OLAP catalog, as OWNER.NAME, and its measure folders (type 104) by name. The cubes and
 * measure folders, and their folders, carry the console's type names (oracle_sysman_cube,
 * oracle_sysman_folder and their container types), which OlapNMenuFactory owns.
 */
public class TreeItemSource extends VttDbStaticItemSource
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("VtOlap");
  private static final String DIMENSIONS = "oracle_sysman_olap_dimension_folder";
  private static final String CUBES = VxxTypes.getContainerType("oracle_sysman_cube");
  private static final String MEASURE_FOLDERS = VxxTypes.getContainerType("oracle_sysman_folder");

  private String m_service;

  /**
   * @param service the database's service; the folders run on the session of the node above
   */
  public TreeItemSource(DataDrivenTree tree, String service)
  {
    super(tree, null);
    m_service = service;
  }

  protected void populateItemList()
  {
    addItem(s_msgBundle.getMessage("3010", false), DIMENSIONS);
    addItem(s_msgBundle.getMessage("3011", false), CUBES);
    addItem(s_msgBundle.getMessage("3012", false), MEASURE_FOLDERS);
  }

  protected DTreeItem internal_createStaticItem(String label, String type)
  {
    // Only the dimensions and cubes folders are tested for; any other type, including the measure
    // folders, maps to 104.
    int typeIndex = DIMENSIONS.equals(type) ? 78 : CUBES.equals(type) ? 105 : 104;
    // Dimensions and cubes are listed as OWNER.NAME, e.g. "SCOTT.SALES"; measure folders are
    // listed by name alone.
    String query = (typeIndex == 78) ? "SELECT owner || '.' || dimension_name FROM sys.all_olap_dimensions ORDER BY 1"
                 : (typeIndex == 105) ? "SELECT owner || '.' || cube_name FROM sys.all_olap_cubes ORDER BY 1"
                                      : "SELECT measure_folder_name FROM sys.all_olap_measure_folders ORDER BY 1";
    // Dimensions keep the node type the source gives them. Cubes and measure folders override
    // getNodeType with the console's name for their type index, so their nodes carry the console's
    // types.
    VthNamedObjectsSource source = (typeIndex == 78) ? new VthNamedObjectsSource(getTree(), getSession(), typeIndex, query, null)
      : new VthNamedObjectsSource(getTree(), getSession(), typeIndex, query, null)
        {
          protected String getNodeType()
          {
            // The anonymous class captures typeIndex, so typeIndex must not be assigned again
            // after its declaration.
            return VxxTypeConstants.typeIndextoVxxName(typeIndex);
          }
        };
    VtaEmTreeSQLParentNode node = new VtaEmTreeSQLParentNode(source, new VthOneObjectProxy(getTree(), typeIndex), type, getSession());
    // Nodes below the folder name the database by its service.
    node.setTargetName(m_service);
    return node;
  }
}
