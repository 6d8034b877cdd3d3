/*
 * Builds a one-node data-driven tree whose client runtime holds a session manager under the
 * DB_SESSION_MGR_RSC resource. The database node is then expanded, and the test checks that it
 * picked up the manager's session and filled its children from its SQL data source. The query
 * selects employees whose job is PRESIDENT, which the test expects to give one row, KING.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import static org.junit.jupiter.api.Assertions.*;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtt.NavTestDatabase;
import oracle.sysman.vtt.VttSQLDataSource;

import org.junit.jupiter.api.Test;

/**
 * Opening a database node that has no session takes the session of its target from the session
 * manager of the tree's runtime; the node's SQL data source then queries on it.
 */
public class VtaEmTreeDatabaseNodeTest
{
  @Test
  public void openingTakesTheTargetsSessionFromTheManager() throws Exception
  {
    NavTestDatabase.setUp();
    VboDBServerFat server = new VboDBServerFat();
    VtaDbSessionManager manager = new VtaDbSessionManager(server, null, null, null, null);
    // The session goes only into the manager, so the node can get it from nowhere else.
    VdbIDLSession session = new VdbIDLSession(server.getSession(NavTestDatabase.scott("tiger")));
    manager.addVdbSession(session);
    // The session's service string serves as the target name that the node is given below.
    String target = session.getService();

    ClientRuntime rt = new ClientRuntime();
    rt.setResource("DB_SESSION_MGR_RSC", manager);
    DataDrivenTree tree = new DataDrivenTree();
    tree.setClientRuntime(rt);
    VttSQLDataSource users = new VttSQLDataSource(tree, null);
    users.setSQLQuery("SELECT ename FROM emp WHERE job = 'PRESIDENT'");
    VtaEmTreeDatabaseNode db = new VtaEmTreeDatabaseNode(users, null, "oracle_sysman_database", null);
    db.setTargetName(target);
    db.setItemData(new TreeItemData("oracle_sysman_database", target, target, null));
    tree.setRoot(db);

    // Expanding the node is the step under test: it must fetch the session and fill its items from
    // the data source.
    db.setExpanded(true);
    assertSame(session, db.getSession());
    assertEquals(1, db.getItemCount());
    assertEquals("KING", db.getItem(0).getLabel());
    manager.doCleanup();
  }
}
