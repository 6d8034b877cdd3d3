package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

/**
 * One row of a tree data source: what a node below the source's parent shows.
 */
public class TreeItemData
{
  /** the type of the object, e.g. "oracle_sysman_database" */
  public String type  = null;
  /** the id of the object; the label is used when it is null */
  public String id    = null;
  /** the text shown */
  public String label = null;
  /** the icon shown */
  public Image  icon  = null;
  /** any object the source keeps with the row */
  public Object context = null;

  public TreeItemData()
  {
  }

  /**
   * @param label text shown, also taken as the id
   * @param icon  icon shown
   */
  public TreeItemData(String label, Image icon)
  {
    // The type stays null, so the registry lookup in TreeDataSource skips this row.
    this.label = label;
    this.icon = icon;
  }

  /**
   * @param type  type of the object
   * @param id    id of the object
   * @param label text shown
   * @param icon  icon shown
   */
  public TreeItemData(String type, String id, String label, Image icon)
  {
    this.type = type;
    this.id = id;
    this.label = label;
    this.icon = icon;
  }

  public Image getIcon()
  {
    return icon;
  }

  /**
   * Returns the id, or the label when no id was given.
   */
  public String getID()
  {
    // The id falls back on the label and the label on the id, so giving either one yields both;
    // with neither, both return null.
    return (id != null) ? id : label;
  }

  /**
   * Returns the label, or the id when no label was given.
   */
  public String getLabel()
  {
    return (label != null) ? label : id;
  }

  public String getType()
  {
    return type;
  }

  public String toString()
  {
    // A row with neither label nor id prints as "null", never a null string.
    return String.valueOf(getLabel());
  }
}
