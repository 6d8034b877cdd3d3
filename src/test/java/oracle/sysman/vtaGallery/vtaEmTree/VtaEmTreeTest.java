/*
 * Sets up the same single database node on a VtaEmTree, which gets the manager both as a runtime
 * resource and through setDbSessionManager. The node is opened first, so it holds the session and
 * has its one child. The session is then removed from the manager by target, and both the node and
 * the tree must drop it.
 */
package oracle.sysman.vtaGallery.vtaEmTree;

import static org.junit.jupiter.api.Assertions.*;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtt.NavTestDatabase;
import oracle.sysman.vtt.VttSQLDataSource;

import org.junit.jupiter.api.Test;

/**
 * The tree listens to its session manager: when the session of a database is removed, the open
 * database node is collapsed and forgets the session.
 */
public class VtaEmTreeTest
{
  @Test
  public void removingTheSessionCollapsesTheDatabaseNode() throws Exception
  {
    NavTestDatabase.setUp();
    VboDBServerFat server = new VboDBServerFat();
    VtaDbSessionManager manager = new VtaDbSessionManager(server, null, null, null, null);
    VdbIDLSession session = new VdbIDLSession(server.getSession(NavTestDatabase.scott("tiger")));
    manager.addVdbSession(session);
    String target = session.getService();

    ClientRuntime rt = new ClientRuntime();
    rt.setResource("DB_SESSION_MGR_RSC", manager);
    VtaEmTree tree = new VtaEmTree();
    tree.setClientRuntime(rt);
    // The tree is also given the manager directly; the tree's isExistingSession is checked against
    // the same target at the end.
    tree.setDbSessionManager(manager);
    VttSQLDataSource emps = new VttSQLDataSource(tree, null);
    emps.setSQLQuery("SELECT ename FROM emp WHERE job = 'PRESIDENT'");
    VtaEmTreeDatabaseNode db = new VtaEmTreeDatabaseNode(emps, null, "oracle_sysman_database", null);
    db.setTargetName(target);
    db.setItemData(new TreeItemData("oracle_sysman_database", target, target, null));
    tree.setRoot(db);
    // The node must be open and hold the session before the removal, or the collapse checks below
    // would pass without anything happening.
    db.setExpanded(true);
    assertSame(session, db.getSession());
    assertEquals(1, db.getItemCount());

    // Removal goes by target name, which is the service string taken from the session.
    manager.removeVdbSession(target);
    assertFalse(db.isExpanded());
    assertNull(db.getSession());
    assertFalse(tree.isExistingSession(target));
    manager.doCleanup();
  }
}
