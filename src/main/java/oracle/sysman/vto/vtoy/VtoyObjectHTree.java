package oracle.sysman.vto.vtoy;

import java.awt.Image;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBPropertyPage;

/**
 * A <code>VtoyObjectHTree</code> is a specialized HTree consisting of a
 * hierarchy of database objects.
 */
public class VtoyObjectHTree
  extends HTree
{
  /**
   * These fields are public so tree items can pick their icons. The snapshot icon reuses the
   * folder image.
   */
  public Image folderImage;
  public Image schemaImage;
  public Image typesImage;
  public Image plsqlImage;
  public Image sequenceImage;
  public Image snapshotImage;
  public Image synonymImage;
  public Image tableImage;
  public Image viewImage;
  public Image queueImage;
  public Image functionImage;
  public Image packageImage;
  public Image packageBodyImage;
  public Image procedureImage;
  public Image columnImage;
  public Image workspaceImage;
  protected VdbIDLSession m_sess = null;
  public VtoDBPropertyPage vtoPage = null;
  private static MessageBundle msgBundle = new MessageBundle("Vtoy");



  /**
   * Constructor taking an image loader and a database session.
   */
  VtoyObjectHTree(ImageLoader imgLoader, VdbIDLSession sess) {
           // This constructor leaves vtoPage null, and the page constructor leaves m_sess null, so
           // one of the two is always null.
           this.m_sess = sess;
        ImageBundle iBundle = new ImageBundle(imgLoader, "Vta");
        this.folderImage = iBundle.getImage("2000");
        this.schemaImage = iBundle.getImage("2100");
	this.typesImage = iBundle.getImage("2120");
        this.plsqlImage = iBundle.getImage("2107");
        this.sequenceImage = iBundle.getImage("2104");
        this.snapshotImage = folderImage;
        this.synonymImage = iBundle.getImage("2103");
        this.tableImage = iBundle.getImage("2101");
        this.viewImage = iBundle.getImage("2102");
        this.queueImage = iBundle.getImage("2117");
        this.functionImage = iBundle.getImage("2108");
        this.packageImage = iBundle.getImage("2109");
        this.packageBodyImage = iBundle.getImage("2110");
        this.procedureImage = iBundle.getImage("2111");
        this.columnImage = iBundle.getImage("2128");
        this.workspaceImage = iBundle.getImage("5100");
        // Both constructors apply the same line and button style 3.
        this.setLineStyle(3);
        this.setButtonStyle(3);
  }

  /**
   * Constructs an <code>VtoyObjectHTree</code> object with the specified property sheet page.
   * @param page the property sheet page
   */
  VtoyObjectHTree(VtoDBPropertyPage page) {
    this.vtoPage = page;
    ImageBundle iBundle = new ImageBundle(page.getImageLoader(), "Vta");
    this.folderImage = iBundle.getImage("2000");
    this.schemaImage = iBundle.getImage("2100");
    this.typesImage = iBundle.getImage("2120");
    this.plsqlImage = iBundle.getImage("2107");
    this.sequenceImage = iBundle.getImage("2104");
    this.snapshotImage = folderImage;
    this.synonymImage = iBundle.getImage("2103");
    this.tableImage = iBundle.getImage("2101");
    this.viewImage = iBundle.getImage("2102");
    this.queueImage = iBundle.getImage("2117");
    this.functionImage = iBundle.getImage("2108");
    this.packageImage = iBundle.getImage("2109");
    this.packageBodyImage = iBundle.getImage("2110");
    this.procedureImage = iBundle.getImage("2111");
    this.columnImage = iBundle.getImage("2128");
    this.workspaceImage = iBundle.getImage("5100");
    this.setLineStyle(3);
    this.setButtonStyle(3);
  }


  /**
   * Builds all of the sub-branch of a tree item
   * @param objectItem the tree item.
   */
  public void buildFullSubTree(VtoyObjectHTreeItem objectItem) {
    // Loads the whole subtree recursively. A type 1 item still has its children initialized, but
    // the recursion stops there and goes no deeper.
    objectItem.initializeChildren();
    HTreeItem[] children = objectItem.getChildren();
    // table items are leaf nodes.  no more search needed
    if (objectItem.getItemType() == 1)
      return;
    for (int i=0; i < children.length; i++) {
      buildFullSubTree((VtoyObjectHTreeItem)children[i]);
    }
  }

  /**
   * Workspace variant: a type 17 item is initialized but returns before its children are fetched.
   */
  private void buildWkspcSubTree(VtoyObjectHTreeItem objectItem) {
    objectItem.initializeVerWkspcChildren();
    // workspace privilege items are leaf nodes
    if (objectItem.getItemType() == 17)
      return;
    HTreeItem[] children = objectItem.getChildren();
    for (int i=0; i < children.length; i++) {
      buildWkspcSubTree((VtoyObjectHTreeItem)children[i]);
    }
  }

  /**
   * Builds the tree by inserting the expanded root item
   * with the object privileges name and a folder icon.
   * @param hasAdditionalDbappsPrivs whether the root item has privileges
   */
  public void populateTree(boolean hasAdditionalDbappsPrivs) {

    // insert root item
    VtoyObjectHTreeItem root = new VtoyObjectHTreeItem(0,
						       msgBundle.getMessage("4200", false),
						       this.folderImage);
    // The root (type 0) is added to the tree before it is given its privilege flag and expanded.
    addItem(null, root);
    root.setHasPriv(hasAdditionalDbappsPrivs);
    root.setExpanded(true);
  }

  /**
   * Adds the expanded root item of the version-enabled workspaces.
   */
  public void populateVerWkspcTree() {
    // The type 16 root is added as a separate top-level item beside the object root and is also
    // shown expanded.
    HTreeItem root = new VtoyObjectHTreeItem(16,
					     msgBundle.getMessage ("4214", false),this.folderImage);
    addItem(null, root);
    root.setExpanded(true);
  }

}
