/*
 * Tests StatisticsAlert.runAlert against a database written by StandInDatabase. In it, both SALES
 * columns have statistics rows, while the COSTS column UNIT_COST has a row of nulls. setUp writes
 * that database and builds one shared query engine and database object, which columns() uses to
 * fetch the first two columns of a table. Each alert runs on its own thread through run(), which
 * puts the returned value or thrown exception into a one-slot array that the test reads after
 * join. Meanwhile the test polls the alert's labels from its own thread and presses Cancel on the
 * event thread.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.*;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.util.Hashtable;
import java.util.concurrent.CountDownLatch;

import javax.swing.SwingUtilities;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vto.vtobui.VtoBUIDatabase;
import oracle.sysman.vto.vtobui.VtoBUISchema;
import oracle.sysman.vto.vtobui.VtoBUITable;
import oracle.sysman.vto.vtobui.VtoBUIVboQueryEngine;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The statistics alert over the columns of SCOTT.SALES on the H2 stand-in (STATSALERT): with all
 * columns analyzed it closes itself with their statistics; a column never analyzed is analyzed
 * (ANALYZE ... COMPUTE STATISTICS, which H2 does not run): the alert waits on that column while
 * the analysis runs until it is cancelled, and closes with the failure when the analysis fails.
 */
public class StatisticsAlertTest
{
	/**
	 * Shared by every test and set once in setUp, so each test depends on setUp having run first.
	 */
	private static VtoBUIVboQueryEngine s_engine;
	private static VtoBUIDatabase s_database;

	@BeforeAll
	public static void setUp() throws Exception
	{
		// The alert is a window, so on a headless display the whole class is skipped instead of
		// failing.
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("STATSALERT", "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
			+ "CREATE SCHEMA scott AUTHORIZATION scott;\n"
			+ "INSERT INTO v$instance VALUES ('statsalert', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'SALES', 'PROD_ID', 'NUMBER', 1);\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'SALES', 'AMOUNT', 'NUMBER', 2);\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'COSTS', 'PROD_ID', 'NUMBER', 1);\n"
			+ "INSERT INTO dba_tab_columns VALUES ('SCOTT', 'COSTS', 'UNIT_COST', 'NUMBER', 2);\n"
			+ "INSERT INTO sys.dba_tab_col_statistics VALUES ('SCOTT', 'SALES', 'PROD_ID', 10, 0, DATE '2002-01-01');\n"
			+ "INSERT INTO sys.dba_tab_col_statistics VALUES ('SCOTT', 'SALES', 'AMOUNT', 500, 3, DATE '2002-01-01');\n"
			+ "INSERT INTO sys.dba_tab_col_statistics VALUES ('SCOTT', 'COSTS', 'PROD_ID', 10, 0, DATE '2002-01-01');\n"
			+ "INSERT INTO sys.dba_tab_col_statistics VALUES ('SCOTT', 'COSTS', 'UNIT_COST', NULL, NULL, NULL);\n");
		// Connects with the scott credentials through the object server; the object created for
		// the advisor class name is what the query engine wraps.
		VboDBServerFat server = new VboDBServerFat();
		VxxTargetCredentials scott = new VxxTargetCredentials("scott", "tiger", "localhost:1521:STATSALERT", null, null);
		VboDBObject advisor = server.getObjectForCreate("oracle.sysman.vbo.vbos.VbosSummaryAdvisor", scott);
		s_engine = new VtoBUIVboQueryEngine(advisor);
		s_database = new VtoBUIDatabase("STATSALERT", s_engine);
	}

	/**
	 * Builds the table through the shared engine and takes its columns 0 and 1. For both SALES and
	 * COSTS these are the two columns listed for them in dba_tab_columns.
	 */
	private static SMUIColumn[] columns(String table)
	{
		VtoBUITable t = new VtoBUITable(new VtoBUISchema(s_database, "SCOTT", s_engine), table, s_engine);
		return new SMUIColumn[] { t.getColumn(0), t.getColumn(1) };
	}

	/** Runs the alert off the event thread; its result or exception goes into the holder. */
	private static Thread run(StatisticsAlert alert, SMUIColumn[] columns, Object[] outcome)
	{
		return run(alert, new VtosSMUIStatisticsProvider(s_engine), columns, outcome);
	}

	/** Runs the alert on the statistics given off the event thread; its result or exception goes into the holder. */
	private static Thread run(StatisticsAlert alert, StatisticsProvider statistics, SMUIColumn[] columns, Object[] outcome)
	{
		// Exceptions are caught and stored rather than thrown, so a failure on this thread reaches
		// the test as a value instead of ending the thread unseen.
		Thread t = new Thread(() -> {
			try
			{
				outcome[0] = alert.runAlert(new VtosSMUIMessageProvider(), statistics, columns);
			}
			catch (Exception e)
			{
				// A result and an exception share the same slot, which is why the tests check its
				// type with instanceof.
				outcome[0] = e;
			}
		});
		t.start();
		return t;
	}

	/** The statistics of the database, whose analysis of a column runs until it is cancelled. */
	private static StatisticsProvider analyzingUntilCancelled()
	{
		// Reading statistics still goes to the real provider, so only the analysis step is
		// replaced.
		VtosSMUIStatisticsProvider database = new VtosSMUIStatisticsProvider(s_engine);
		return new StatisticsProvider()
		{
			public CancelableOperation getColumnStatistics(SMUIColumn[] columns)
			{
				return database.getColumnStatistics(columns);
			}

			public CancelableOperation computeColumnStatistics(SMUIColumn[] columns)
			{
				// One latch per analysis: execute blocks on it until cancel counts it down.
				CountDownLatch canceled = new CountDownLatch(1);
				return new CancelableOperation()
				{
					public Object execute() throws OperationCanceledException
					{
						try
						{
							canceled.await();
						}
						catch (InterruptedException e)
						{
						}
						// Whether released by cancel or interrupted, the operation ends as
						// cancelled and never returns a result.
						throw new OperationCanceledException();
					}

					public void cancel()
					{
						canceled.countDown();
					}
				};
			}
		};
	}

	/**
	 * Collects the text of every LWLabel inside the container, depth first, one per line; a label
	 * that is also a container adds its own text before its children's.
	 */
	private static String labels(Container c)
	{
		StringBuffer b = new StringBuffer();
		for (Component x : c.getComponents())
		{
			if (x instanceof LWLabel)
				b.append(((LWLabel) x).getText()).append('\n');
			if (x instanceof Container)
				b.append(labels((Container) x));
		}
		return b.toString();
	}

	@Test
	@Timeout(60)
	public void analyzedColumnsComeBackWithTheirStatistics() throws Exception
	{
		SMUIColumn[] sales = columns("SALES");
		Object[] outcome = new Object[1];
		// Every SALES column has statistics, so runAlert returns without an analysis and join
		// waits only for that.
		run(new StatisticsAlert(null), sales, outcome).join();
		assertTrue(outcome[0] instanceof Hashtable, String.valueOf(outcome[0]));
		Hashtable statistics = (Hashtable) outcome[0];
		assertEquals(2, statistics.size());
		// sales[0] is PROD_ID, whose row in setUp has 10 distinct values; sales[1] is AMOUNT, with
		// 3 nulls. The Hashtable is keyed by the column objects themselves.
		assertEquals(10, ((ColumnStatistics) statistics.get(sales[0])).distinctValues);
		assertEquals(3, ((ColumnStatistics) statistics.get(sales[1])).nullValues);
	}

	@Test
	@Timeout(60)
	public void aColumnWithoutStatisticsIsAnalyzedAndTheAlertCanBeCancelled() throws Exception
	{
		Object[] outcome = new Object[1];
		StatisticsAlert alert = new StatisticsAlert(null);
		// UNIT_COST in COSTS has an all-null statistics row, so the alert goes on to
		// computeColumnStatistics and blocks in its latch.
		Thread running = run(alert, analyzingUntilCancelled(), columns("COSTS"), outcome);
		String shown = "";
		// Polls up to 100 times at 100 ms, about ten seconds, until the alert shows a label naming
		// the column; while it is not showing the text stays empty.
		for (int i = 0; i < 100 && !shown.contains("Analyzing column UNIT_COST..."); i++)
		{
			Thread.sleep(100);
			shown = alert.isShowing() ? labels(alert) : "";
		}
		assertTrue(shown.contains("Analyzing column UNIT_COST..."), shown);
		// the analysis still runs: the alert stays until it is cancelled
		Thread.sleep(500);
		assertTrue(alert.isShowing());
		// The click runs on the event thread and must reach the operation's cancel, releasing the
		// latch so runAlert ends with OperationCanceledException.
		SwingUtilities.invokeAndWait(() -> alert.getButton(BaseAlert.BUTTON_CANCEL).doClick());
		running.join();
		assertTrue(outcome[0] instanceof OperationCanceledException, String.valueOf(outcome[0]));
	}

	@Test
	@Timeout(60)
	public void aFailedAnalysisClosesTheAlertAndComesBackAsTheFailure() throws Exception
	{
		Object[] outcome = new Object[1];
		StatisticsAlert alert = new StatisticsAlert(null);
		// the stand-in refuses the ANALYZE of UNIT_COST
		Thread running = run(alert, columns("COSTS"), outcome);
		// Waits at most ten seconds, so a still-open alert does not hold the test until its
		// 60-second timeout; the finally block then closes it and joins without limit.
		running.join(10000);
		try
		{
			assertTrue(outcome[0] instanceof OperationFailedException, String.valueOf(outcome[0]));
			assertFalse(alert.isShowing());
		}
		finally
		{
			// Pressing Cancel when the alert is still up lets the runner thread end even when the
			// assertions above fail.
			if (alert.isShowing())
				SwingUtilities.invokeAndWait(() -> alert.getButton(BaseAlert.BUTTON_CANCEL).doClick());
			running.join();
		}
	}

	@Test
	public void noColumnsOpenNoAlert() throws Exception
	{
		// An empty column array must give null at once, here with a null statistics provider, so
		// the empty case may not touch the provider.
		assertNull(new StatisticsAlert(null).runAlert(new VtosSMUIMessageProvider(), null, new SMUIColumn[0]));
		// Checks every window of the JVM, so an alert left showing by another test of this class
		// would fail this one too.
		for (Window w : Window.getWindows())
			assertFalse(w instanceof StatisticsAlert && w.isShowing());
	}
}
