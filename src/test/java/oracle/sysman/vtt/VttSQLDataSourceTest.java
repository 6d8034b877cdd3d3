/*
 * Builds a data-driven tree whose database node holds a SCOTT session on NAVDB, and checks that a
 * registered folder under it gets its data source and proxy from class names, runs its query on
 * that session only when first expanded, and on selection reports the row to the selection manager
 * and its detail to the view. EmpSource and EmpProxy are the registered classes and Detail records
 * what the view is given. A second test shows a failing query yielding no rows.
 */
package oracle.sysman.vtt;

import static org.junit.jupiter.api.Assertions.*;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DetailView;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.client.integration.StaticNodeInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;

import org.junit.jupiter.api.Test;

/**
 * A tree over a database: the folder under the database node is made from the registry (data
 * source and proxy named by class), expands lazily into the rows of its query, run on the session
 * of the database node above it, and selecting a row puts its selection in the selection manager
 * and its proxy's detail in the detail view.
 */
public class VttSQLDataSourceTest
{
  /** the employees of the database of the node above */
  public static class EmpSource extends VttSQLDataSource
  {
    /**
     * The registry creates this source from its class name, as the test asserts; the query orders
     * by empno, so rows come SMITH, ALLEN, KING.
     */
    public EmpSource()
    {
      setSQLQuery("SELECT ename FROM emp ORDER BY empno");
    }

    /**
     * Each row becomes a TreeChildNode of type test_emp with its own EmpProxy; the selection check
     * expects that type.
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
    {
      return new TreeChildNode(new EmpProxy(getTree()), "test_emp");
    }
  }

  /** an employee's detail is its name */
  public static class EmpProxy extends TreeProxy
  {
    /**
     * Public with no arguments, like EmpSource, for the folder proxy made from its registered
     * class name.
     */
    public EmpProxy()
    {
    }

    public EmpProxy(DataDrivenTree tree)
    {
      super(tree);
    }

    /**
     * The detail is "employee " plus the item's label, which the test compares for KING.
     */
    protected Object getDetailObject(TreeItem item)
    {
      return "employee " + item.getLabel();
    }
  }

  /**
   * A detail view that keeps only the last detail object it was handed, for the test to read
   * through shown.
   */
  static class Detail implements DetailView
  {
    Object shown;

    public void detailChanged(Object detail)
    {
      shown = detail;
    }

    public boolean detailChanging()
    {
      return true;
    }

    public Object getDetailObject()
    {
      return shown;
    }

    public void refreshDetail()
    {
    }
  }

  @Test
  public void folderUnderDatabaseListsQueryRowsLazilyAndSelects() throws Exception
  {
    // Final so the anonymous item source below can capture it; the folder's data source must
    // return this same object.
    final VdbIDLSession session = NavTestDatabase.session();
    ClientRuntime rt = new ClientRuntime();
    StaticNodeInfo folder = new StaticNodeInfo();
    folder.type = "test_emp_folder";
    folder.datasourceClassName = EmpSource.class.getName();
    // The binary name with $ equals what EmpProxy.class.getName() returns for this nested class.
    folder.proxyClassName = "oracle.sysman.vtt.VttSQLDataSourceTest$EmpProxy";
    Registration.getInstance(rt).addNodeInfo(folder);

    final DataDrivenTree tree = new DataDrivenTree();
    tree.setClientRuntime(rt);
    Detail detail = new Detail();
    tree.setDetailView(detail);

    // Item source of the database node: one Employees folder whose type matches the registered
    // node info.
    final StaticItemSource folders = new StaticItemSource(tree)
    {
      protected void populateItemList()
      {
        addItem("Employees", "test_emp_folder");
      }
    };
    StaticItemSource databases = new StaticItemSource(tree)
    {
      protected void populateItemList()
      {
        addItem("NAVDB", "oracle_sysman_database");
      }

      protected DTreeItem internal_createStaticItem(String label, String type)
      {
        // Each database item is a VtaEmTreeSQLParentNode holding the session, and the folder's
        // data source later reports this session as its own.
        return new VtaEmTreeSQLParentNode(folders, new TreeProxy(tree), type, session);
      }
    };
    TreeRootNode root = new TreeRootNode("Databases", null, databases, null, "oracle_sysman_database_container");
    tree.setRoot(root);

    root.setExpanded(true);
    assertEquals(1, root.getItemCount());
    VtaEmTreeSQLParentNode db = (VtaEmTreeSQLParentNode) root.getItem(0);
    assertEquals("NAVDB", db.getLabel());

    db.setExpanded(true);
    TreeParentNode emps = (TreeParentNode) db.getItem(0);
    assertEquals("Employees", emps.getLabel());
    assertTrue(emps.getProxy() instanceof EmpProxy, "proxy made from its class name");
    assertTrue(((DTreeDeferringParent) emps).getDataSource() instanceof EmpSource, "data source made from its class name");
    assertFalse(emps.isLoaded(), "children are made on first expansion only");

    emps.setExpanded(true);
    assertSame(session, ((EmpSource) ((TreeDataSource) emps.getDataSource())).getSession(), "runs on the session of the database node above");
    assertEquals(3, emps.getItemCount());
    assertEquals("SMITH", emps.getItem(0).getLabel());
    assertEquals("KING", emps.getItem(2).getLabel());

    // Index 2 is KING because the query sorts by empno: 7369 SMITH, 7499 ALLEN, 7839 KING.
    DTreeItem king = emps.getItem(2);
    tree.getSelection().selectItem(king);
    EMSelection[] sel = EMSelectionManager.getInstance(rt).getAllSelections();
    assertEquals(1, sel.length);
    assertEquals("KING", sel[0].getID());
    assertEquals("test_emp", sel[0].getType());
    assertTrue(sel[0].isNodeTypeInstance());
    assertEquals("employee KING", detail.shown);
  }

  @Test
  public void failingQueryGivesNoRows() throws Exception
  {
    DataDrivenTree tree = new DataDrivenTree();
    VttSQLDataSource source = new VttSQLDataSource(tree, NavTestDatabase.session());
    source.setSQLQuery("SELECT nothing FROM no_such_table");
    // The query names a missing table; getItemCount gives 0 instead of throwing.
    assertEquals(0, source.getItemCount());
  }
}
