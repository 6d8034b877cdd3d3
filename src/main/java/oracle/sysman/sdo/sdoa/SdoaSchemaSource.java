package oracle.sysman.sdo.sdoa;

import java.awt.Frame;
import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.VttSQLDataSource;

public class SdoaSchemaSource extends VttSQLDataSource
{

  private VdbIDLSession m_vdbIDLSession;

  private String        m_target;

  private Image         m_icons[]       = new Image[1];

  private boolean       m_everFoundData = false;

  private Frame         m_frame         = null;

  static Image          s_schemaIcon;

  /**
   * The constructor.
   * 
   * @param tree
   *          the tree that displays objects.
   * @param vdbIDLSession
   *          the session used to run the query.
   * @param target
   *          the target used to look up a session when none is set.
   * @param frame
   *          the parent frame for alerts.
   */
  public SdoaSchemaSource(DataDrivenTree tree, VdbIDLSession vdbIDLSession, String target, Frame frame)
  {

    super(tree, vdbIDLSession);

    initImages();

    m_vdbIDLSession = vdbIDLSession;
    m_target = target;
    m_frame = frame;

    // Do the query.
    setSQLQuery(new SdoaSchemaSQLList().getSQLItem("AllSpatialUsersWithNlayer")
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
    // Source listing the layers of this row's schema.
    SdoaLayersSource dataSource = new SdoaLayersSource(getTree(), getSession(), getResultAt(index));

    SdoaAnalyzerBaseProxy proxy = new SdoaAnalyzerBaseProxy(getTree());

    // The row's owner name becomes both the child source's schema and the node label, so each
    // schema expands to its own layers.
    return (new VtaEmTreeSQLParentNode(dataSource, proxy, getResultAt(index), getSession()));
  }

  /**
   * Get the binds for this query.
   * 
   * @return the binds for this query.
   */
  protected String[] getBinds()
  {
    // The schema query has no "?", so no binds are supplied.
    return null;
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

  public int getItemCount()
  {
    return super.getItemCount();
  }

  /**
   * Initialize images.
   */
  private void initImages()
  {
    m_icons[0] = s_schemaIcon;
  }

  /**
   * The session is resolved first, because the tree may have been built before any session
   * existed.
   */
  protected void populateData()
  {
    // Get the session value again.
    refreshData();

    if (m_vdbIDLSession != null)
    {
      super.populateData();
      // An alert is shown only when the query ran and returned no rows; a null session skips both
      // the query and the alert.
      if (internal_getItemCount() == 0)
      {
        AppAlert droplet = new AppAlert(m_frame, SdoaMessage.getMessage("2014"),
          0, 4);
        droplet.setDefaultButton(4);
        droplet.setTitle(SdoaMessage.getMessage("0023"));

        droplet.runAlert();
      }
    }
    // Otherwise just get out of here

  }

  /**
   * Lookup order: this source's session, then the node's, then the tree's session for the target.
   * Only the last applies when the tree is a VtaEmTree.
   */
  public void refreshData()
  {
    VdbIDLSession session = null;
    VdbIDLSession currentSession = getSession();

    session = currentSession;

    if (session == null)
    {
      DataDrivenTree tree = getTree();
      // This cast assumes the owning node is a VtaEmTreeSQLNode.
      VtaEmTreeSQLNode node = (VtaEmTreeSQLNode) getNode();
      session = node.getSession();
      if (session == null)
      {
        if (tree instanceof VtaEmTree)
        {
          VtaEmTree treecast = (VtaEmTree) tree;
          session = treecast.getTargetSession(m_target);
        }
      }
      // The result is stored back on both the node and this source, even when it is still null, so
      // later calls reuse it.
      node.setSession(session);
      setSession(session);
    }

    // This field is updated on every call; populateData tests it to decide whether to query.
    m_vdbIDLSession = session;

  }

  static
  {
    // Get the image
    s_schemaIcon = SdoaImage.getImage("1003");

  }

}
