/*
 * Builds a nested tree of Java packages and classes over one shared tabular data source. Each
 * row's text is either a package path or a class entry of the form "name:index", where the index
 * is a row in the shared source; a colon marks the row as a leaf. Package rows become parent nodes
 * backed by a new instance of this class that is given the row's text as its context, while class
 * rows become leaf nodes whose icon reflects the status column. The name and status column indices
 * are shared by the leaf lookups and can be changed through the setters.
 */
package oracle.sysman.vtt.vtts;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtt.VttNestedDataSource;
import oracle.sysman.vtt.VttRefreshableTwoDDataSource;

public class VttsClassesDataSource extends VttNestedDataSource 
{
  /**
   * Column indices into the shared source, default 0 for the class name and 1 for its status.
   */
  private int _nameCol = 0;
  private int _statusCol = 1;

  public VttsClassesDataSource(
    DataDrivenTree tree,
    VttNestedDataSource parent,
    String contextString,
    VttRefreshableTwoDDataSource jds)
  {
    super(tree, parent, contextString, jds); 
  }

  private boolean _isLeaf(int row)
  {
    // Any colon, wherever it falls, makes the row a class leaf rather than a package.
    String data = getDataAt(row);
    int i = data.indexOf(":");
    if (i >= 0)
    {
      return true;
    }
    else
    {
      return false;
    }
   
  }

  protected Image[] getImageList()
  {
    ImageBundle vtaBundle = new ImageBundle(getTree().getImageLoader(),"Vta");
    // Icon order matters: internal_getData uses index 0 for packages, 1 for valid classes and 2
    // for invalid ones.
    Image[] list = {
	vtaBundle.getImage("2000"),  // OBJECT
	vtaBundle.getImage("2130"),  // Valid Class
	vtaBundle.getImage("2131")  // Invalid Class
    };
    return list;
  }

  protected int getKeyColumn()
  {
    return _nameCol;
  }

  /**
   * Splits at the first slash and tags the class part with ":row" unless it already has a colon;
   * for example "java/lang" at row 3 gives {"java", "lang:3"} and "Foo" at row 5 gives {"Foo:5",
   * ""}.
   */
  protected String[] getKeyValuePair(String qualifiedName, int row)
  {
    String pair[] = new String[2];
    int i = qualifiedName.indexOf("/");
    if (i < 0)
    {
      if (qualifiedName.indexOf(":") < 0)
      {
        pair[0] = qualifiedName + ":" + row;
        pair[1] = new String("");

      }
      else
      { 
        pair[0] = qualifiedName;
        pair[1] = new String("");
      }
      return pair;
    }
    if (qualifiedName.indexOf(":") < 0)
    {
      pair[0] = qualifiedName.substring(0,i);
      pair[1] = qualifiedName.substring(i+1) + ":" + row;      
    }
    else
    {
      pair[0] = qualifiedName.substring(0,i);
      pair[1] = qualifiedName.substring(i+1);      
    }
    return pair;
  }



  protected DTreeItem internal_createItem(
    DTreeDeferringParent parentNode,
    int row)
  {
    if (_isLeaf(row))
    {
      TreeChildNode child = new TreeChildNode(null, "oracle_sysman_javaclass");
      String data = getDataAt(row);
      int i = data.indexOf(":");
      if (i >= 0)
      {
        // The text after the colon is a row in the shared source, so "Foo:5" takes the name from
        // row 5 of the name column.
        int j = Integer.valueOf(data.substring(i+1)).intValue(); 
        String name = (String)((TwoDDataSource)getJesusDS()).getData(_nameCol, j);
        child.setID(name);
      } 
      return child;
    }

    // The child source shares this source's backing data and uses the row text as its context.
    TreeParentNode node = new TreeParentNode(
      new VttsClassesDataSource(
        getTree(),
        this, 
        getDataAt(row),
	getJesusDS()
      ),
      null,
      "oracle_sysman_javapackage");
    return node;
  }

  protected Object internal_getData(int row)
  {
    String data = getDataAt(row);
    int i = data.indexOf(":");
    if (i < 0)
    {
      // Rows without a colon are packages, shown with their full text and the first icon.
      return new TreeItemData(data,getIconAt(0));
    }
    Image img = getIconAt(1);
    try
    {
      int j = Integer.valueOf(data.substring(i+1)).intValue(); 
      String status = (String)((TwoDDataSource)getJesusDS()).getData(_statusCol, j);   
      // A status of "invalid" in any letter case switches to the invalid icon; any other value
      // keeps the valid one.
      if(status.equalsIgnoreCase("invalid"))
         img = getIconAt(2);
    }
    catch(NumberFormatException nfe){}
    // The label drops the ":index" suffix, so "Foo:5" shows as "Foo".
    return new TreeItemData(data.substring(0,i),img);
  }

  public void setNameCol(int col)
  {
    _nameCol = col;
  }

  public void setStatusCol(int col)
  {
    _statusCol = col;
  }

}
