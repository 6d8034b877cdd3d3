package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

/**
 * A data source of a fixed list of items, each a label and a type, added in populateItemList.
 * A subclass makes the node of each item in internal_createStaticItem.
 */
public class StaticItemSource extends TreeDataSource
{
  public StaticItemSource()
  {
    // Rows keep the order populateItemList adds them in, not label order.
    setSorted(false);
  }

  public StaticItemSource(DataDrivenTree tree)
  {
    super(tree);
    setSorted(false);
  }

  /**
   * Adds an item shown as itemLabel with the first image of the list.
   */
  protected void addItem(String itemLabel, String itemType)
  {
    Image[] images = getImageList();
    // The label also serves as the id. Every item gets the first image, or none when the list is
    // unset or empty.
    addData(new TreeItemData(itemType, itemLabel, itemLabel,
                             (images != null && images.length > 0) ? images[0] : null));
  }

  /**
   * Makes the node of item index through internal_createStaticItem.
   */
  protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    TreeItemData data = (TreeItemData)getData(index);
    DTreeItem item = internal_createStaticItem(data.getLabel(), data.type);
    // A null from internal_createStaticItem falls back to the registry lookup, or else a plain
    // leaf.
    return (item != null) ? item : super.internal_createItem(parent, index);
  }

  /**
   * Makes the node of an item; the base leaves it to the registry or makes a leaf.
   */
  protected DTreeItem internal_createStaticItem(String itemLabel, String itemType)
  {
    return null;
  }

  protected void populateData()
  {
    populateItemList();
  }

  /**
   * Adds the items through addItem.
   */
  protected void populateItemList()
  {
  }
}
