/*
 * Drives the widget with a real query through the test database session. It checks the grid rows,
 * the header texts, reordering on header presses, and the selection records built from them. The
 * second test checks that a query that fails leaves the grid empty and a non-empty error text on
 * its data source.
 */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWContainer;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.NavTestDatabase;

import org.junit.jupiter.api.Test;

/**
 * The list of a folder shows the rows of its query under the property's headers, sorts by a
 * pressed column (pressed again: the other way) and names its selections by the id columns.
 */
public class EMMultiColumnWidgetTest
{
  @Test
  public void listShowsSortsAndSelects() throws Exception
  {
    VdbIDLSession session = NavTestDatabase.session();
    EMMCWProperty prop = new EMMCWProperty("SELECT empno, ename, job FROM emp ORDER BY empno", session);
    prop.setColumnHeaders(new String[] { "Number", "Name", "Job" });
    // Column 1, the name, is the only id column, so a selected row's id is its name value.
    prop.idColumns = new int[] { 1 };
    prop.type = "test_emp";
    EMMultiColumnWidget mcw = new EMMultiColumnWidget(prop, new LWContainer());

    assertEquals(3, mcw.getGrid().getRowCount());
    // Data is read as (column, row): column 1 holds names, and the test table yields three rows.
    assertEquals("SMITH", mcw.getGrid().getDataSource().getData(1, 0));
    assertEquals("Name", mcw.getTable().getColumnHeader().getDataSource().getData(1));

    Header header = mcw.getTable().getColumnHeader();
    MouseEvent press = new MouseEvent(header, MouseEvent.MOUSE_PRESSED, 0L, 0, 1, 1, 1, false);
    // The third argument is the pressed column. The first press sorts ascending by it, and the
    // second press sorts descending.
    mcw.mousePressed(press, header, 1);
    assertEquals("ALLEN", mcw.getGrid().getDataSource().getData(1, 0), "sorted by name");
    assertEquals("SMITH", mcw.getGrid().getDataSource().getData(1, 2));
    mcw.mousePressed(press, header, 1);
    assertEquals("SMITH", mcw.getGrid().getDataSource().getData(1, 0), "pressed again: descending");
    // The selection below is read after a third press, so its expected id depends on the order
    // that press leaves.
    mcw.mousePressed(press, header, 1);

    mcw.getGrid().getGridSelection().setRowSelected(1, true);
    EMSelection[] sel = mcw.getSelectedItems();
    assertEquals(1, sel.length);
    assertEquals("KING", sel[0].getID());
    assertEquals("test_emp", sel[0].getType());
    // Each selection carries the property's type and the very session the query ran on.
    assertSame(session, sel[0].getTargetSession());
  }

  @Test
  public void failingQueryLeavesTheListEmptyWithItsError() throws Exception
  {
    EMMCWProperty prop = new EMMCWProperty("SELECT nothing FROM no_such_table", NavTestDatabase.session());
    EMMultiColumnWidget mcw = new EMMultiColumnWidget(prop, new LWContainer());
    assertEquals(0, mcw.getGrid().getRowCount());
    assertFalse(((oracle.sysman.emSDK.client.dataComponent.dataSource.EMDataSource)mcw.getGrid().getDataSource())
                .getErrorString().equals(""));
  }
}
