package oracle.sysman.emSDK.client.consoleIntegration;

import java.awt.Image;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;

/**
 * A row of the create-object tree: a type of object that can be created, how (system create,
 * create with wizard) and, for a folder of types, the data source class of its children.
 */
public class ObjectCreationData extends TreeItemData
{
  /** the data source of the types under this one, or null for a leaf */
  public String  datasourceClassName    = null;
  /** whether the object is created with the system create command */
  public boolean useSYSCreate           = false;
  /** whether the object can be created with its wizard */
  public boolean useSYSCreateWithWizard = false;

  /**
   * @param type  the type of object created
   * @param label the text shown
   * @param icon  the icon shown, may be null
   */
  public ObjectCreationData(String type, String label, Image icon)
  {
    // type is passed as both of the first two arguments, so the row's type doubles as its id.
    super(type, type, label, icon);
  }
}
