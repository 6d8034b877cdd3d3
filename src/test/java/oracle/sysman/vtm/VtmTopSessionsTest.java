/*
 * Starts Top Sessions as the standalone program does, through VtmTSLauncher.launchChart on the
 * event thread with a database context and the credentials system/manager. It then checks the
 * window that opens. The launcher returns the connected service, which the test disconnects at the
 * end. A VtmDisplayFrameListener passed in records each window that closes, and the sessions table
 * is read once its collection has filled it.
 */
package oracle.sysman.vtm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.util.Vector;

import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtm.chart.VtmChartTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Top sessions as the standalone program starts it (user/password@service): the service is
 * connected with the given credentials and the sessions chart opens in its window, a table of
 * the database's sessions, whose session column offers its drill-down; closing the window tells
 * the program.
 */
public class VtmTopSessionsTest
{
	@BeforeAll
	static void setUp() throws Exception
	{
		// Two sessions to list: sid 7 of SCOTT running sqlplus, and sid 9 of HR running java.
		StandInDatabase.write("VTMTS", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "INSERT INTO v$session (sid, serial#, status, username, program) VALUES (7, 11, 'ACTIVE', 'SCOTT', 'sqlplus');\n"
			+ "INSERT INTO v$session (sid, serial#, status, username, program) VALUES (9, 2, 'INACTIVE', 'HR', 'java');\n");
		VtdMessageBox.SHOW_DIALOG = false;
	}

	@Test
	void topSessionsOpensATableOfTheSessions() throws Exception
	{
		VtmPm pm = new VtmPm();
		VtmPmAppContext appContext = new VtmPmAppContext(pm);
		appContext.setContextType("oracle_sysman_database");
		appContext.setContextService("localhost:1521:VTMTS");
		final Vector closed = new Vector();
		VtmDisplayFrameListener listener = new VtmDisplayFrameListener()
		{
			public void displayFrameOpening(VtmDisplayFrame df, WindowEvent e)
			{
			}

			public void displayFrameClosing(VtmDisplayFrame df, WindowEvent e)
			{
				closed.addElement(df);
			}
		};
		final VtdService[] service = new VtdService[1];
		EventQueue.invokeAndWait(() ->
		{
			try
			{
				service[0] = VtmTSLauncher.launchChart(appContext, listener, true, new String[] { "system", "manager" }, null);
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		});
		assertNotNull(service[0]);
		VtmDisplayFrame frame = null;
		// The window is found by its title among the visible VtmDisplayFrames, since launchChart
		// returns the service, not the frame.
		for (Frame f : Frame.getFrames())
			if (f instanceof VtmDisplayFrame && f.isVisible() && "Top Sessions".equals(f.getTitle()))
				frame = (VtmDisplayFrame)f;
		assertNotNull(frame);
		final VtmChartPanel panel = (VtmChartPanel)frame.getChartPanels().elementAt(0);
		// Three grid rows: a header row, then SCOTT and HR in the order they were inserted;
		// getData takes the column first, then the row.
		VtmChartWindowTest.waitFor(() -> panel.getChart() instanceof VtmChartTable
			&& ((VtmChartTable)panel.getChart()).getGrid().getDataSource().getRowCount() == 3);
		VtmChartTable table = (VtmChartTable)panel.getChart();
		assertEquals("Session", table.getGrid().getDataSource().getData(0, 0));
		assertEquals("User", table.getGrid().getDataSource().getData(1, 0));
		assertEquals("SCOTT", table.getGrid().getDataSource().getData(1, 1));
		assertEquals("HR", table.getGrid().getDataSource().getData(1, 2));
		// a click on a row's session offers the session's drill-down
		EventQueue.invokeAndWait(() -> table.mouseClicked(new MouseEvent(table.getGrid(), MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false),
			table.getGrid(), 0, 1));
		assertEquals("Session Statistics", panel.getChartMenuAdapter().getDoubleClickName());

		final VtmDisplayFrame f = frame;
		EventQueue.invokeAndWait(() -> f.close(new WindowEvent(f, WindowEvent.WINDOW_CLOSING)));
		// Closing through the frame's close method reaches the listener exactly once and hides the
		// window.
		assertEquals(1, closed.size());
		assertTrue(!f.isVisible());
		service[0].disconnect();
	}
}
