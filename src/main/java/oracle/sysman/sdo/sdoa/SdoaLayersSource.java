package oracle.sysman.sdo.sdoa;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.sdo.sdox.SdoxMessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttSQLDataSource;
import oracle.sysman.vtt.vtts.VttsSchemaChildNode;

//This class exists to display the data source items from a given parent
public class SdoaLayersSource extends VttSQLDataSource
{

  private String              m_schema;

  private static Image        s_layerIcon;

  /**
   * Row columns follow the select list order of "AllNlayersForAnySpatialUser": table name first,
   * column name second.
   */
  private static int          TABLE_POSITION  = 0;

  private static int          COLUMN_POSITION = 1;

  private Image               m_icons[]       = new Image[1];

  static
  {
    // Get the images
    s_layerIcon = SdoaImage.getImage("1008");
  }

  /**
   * The constructor.
   * 
   * @param tree
   *          the tree that displays objects.
   * @param session
   *          the session used to run the query.
   * @param schema
   *          the schema whose layers are listed.
   */
  public SdoaLayersSource(DataDrivenTree tree, VdbIDLSession session, String schema)
  {
    super(tree, session);
    initImages();

    // Upper-cased because the value is bound against the owner column, which holds upper-case
    // names; a null schema throws here.
    m_schema = schema.toUpperCase();

    // Do the query.
    setSQLQuery(new SdoaSchemaSQLList().getSQLItem("AllNlayersForAnySpatialUser")
                                       .getStatement());

  }

  /**
   * Create the proper tree item for the given row.
   * 
   * @param root
   *          the root of the tree.
   * @param index
   *          the index of the row element.
   * @return the tree item for the given row.
   */
  public DTreeItem createItem(DTreeDeferringParent root, int index)
  {

    // The "" label and the stored schema are the same for every row, so the index does not change
    // the node built.
    SdoaAnalyzerBaseProxy proxy = new SdoaAnalyzerBaseProxy(getTree());
    return (new VttsSchemaChildNode(proxy, "", getSession(), m_schema));

  }

  /**
   * Get the binds for this query.
   * 
   * @return the binds for this query.
   */
  protected String[] getBinds()
  {
    String[] binds = { m_schema };
    return binds;
  }

  /**
   * Get the data value from the data source for the given row.
   * 
   * @param index
   *          the index number of the row in the data source.
   * @return the object to put in the table.
   */
  public Object getData(int index)
  {
    String table = getResultAt(index, TABLE_POSITION);
    String column = getResultAt(index, COLUMN_POSITION);
    // Both values go into message "6500" as its two arguments, so the label always shows the table
    // and column together.
    String objectName = SdoxMessageBundle.getMessage("6500", new Object[] { table, column });
    return (new SdoaLayerTreeItemData(objectName, s_layerIcon, table, column));

  }

  /**
   * Return the list of images.
   * 
   * @return the list of images.
   */
  protected Image[] getImageList()
  {
    return m_icons;
  }

  /**
   * Initialize images.
   */
  private void initImages()
  {
    // Must run after the static block has loaded the icon, which class initialization guarantees.
    m_icons[0] = s_layerIcon;
  }

}
