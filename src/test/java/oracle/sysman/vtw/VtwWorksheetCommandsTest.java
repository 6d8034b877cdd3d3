/*
 * Each test starts from a connected worksheet. The setup writes a two-row dept database, points
 * ORACLE_HOME at a fresh home from the worksheet test's helper, launches the client with a
 * database context and waits for the connect message. Commands are raised by clicking items found
 * by id in the frame's menu bar. Any file or history dialog they open is answered by a Closer
 * thread that polls the showing windows until finish is called. Teardown cleans up the client
 * object, disposes the frame and clears ORACLE_HOME.
 */
package oracle.sysman.vtw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.FileDialog;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.file.Files;
import java.util.function.Consumer;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vtx.VtxShowHistoryDialog;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The SQL worksheet's menu commands beyond execute: recalling an earlier statement (previous
 * command, command history), running a local script file, saving the input and the output.
 */
@Timeout(120)
class VtwWorksheetCommandsTest
{
	private BufferedFrame m_frame;
	private VtwSQLPlusComponent m_worksheet;
	private VtwSQLPlusClientObject m_sheet;
	/**
	 * A new temporary directory for each test, holding the script and the saved input and output
	 * files.
	 */
	private File m_dir;

	@BeforeEach
	void connect() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StandInDatabase.write("VTWCMDS", "CREATE USER scott PASSWORD 'tiger' ADMIN;\n"
			+ "CREATE TABLE dept (deptno NUMBER, dname VARCHAR2(14));\n"
			+ "INSERT INTO dept VALUES (10, 'ACCOUNTING');\n"
			+ "INSERT INTO dept VALUES (20, 'RESEARCH');\n");
		System.setProperty("ORACLE_HOME", VtwWorksheetTest.home().getPath());
		m_dir = Files.createTempDirectory("vtwfiles").toFile();
		m_frame = new BufferedFrame();
		VtwClientComponent client = new VtwClientComponent(m_frame, null,
			new DBContext("scott", "tiger", "localhost:1521:VTWCMDS", "NORMAL"), null, null, true);
		client.launch();
		m_worksheet = new VtwSQLPlusComponent(client, m_frame);
		m_sheet = m_worksheet.getClientObject();
		assertTrue(m_worksheet.start());
		VtwWorksheetTest.waitFor(m_sheet, "Connected.");
	}

	@AfterEach
	void end()
	{
		if (m_sheet != null)
			m_sheet.cleanUp();
		if (m_frame != null)
			m_frame.dispose();
		System.clearProperty("ORACLE_HOME");
	}

	@Test
	void anEarlierStatementIsRecalledByPreviousCommandAndFromTheHistory() throws Exception
	{
		run("select dname from dept where deptno = 10;", "ACCOUNTING");
		run("select dname from dept where deptno = 20;", "RESEARCH");
		VtwInputComponent in = (VtwInputComponent) m_sheet.getInputComponent();

		// Clicking this command must put the first statement back in the input. 15000 then runs it
		// again.
		menu(15013).doClick();
		assertEquals("select dname from dept where deptno = 10;", in.getInput());
		menu(15000).doClick();
		// The count is 2 because ACCOUNTING is already in the output once, from the first run.
		waitFor("ACCOUNTING", 2);

		// the history lists the connect and the statements: the second statement is taken
		Closer history = new Closer(w -> {
			if (w instanceof VtxShowHistoryDialog)
			{
				// Selects the second statement in the dialog's list, then sends an action event to
				// every list listener, the way a double click would choose the item.
				java.awt.List list = find((Container) w, java.awt.List.class);
				for (int i = 0; i < list.getItemCount(); i++)
					if (list.getItem(i).equals("select dname from dept where deptno = 20;"))
						list.select(i);
				for (ActionListener l : list.getActionListeners())
					l.actionPerformed(new ActionEvent(list, ActionEvent.ACTION_PERFORMED, ""));
			}
		});
		// The Closer was created before this click, so it is already polling when the history
		// dialog appears. finish stops and joins it before the input is checked.
		menu(15001).doClick();
		history.finish();
		assertEquals("select dname from dept where deptno = 20;", in.getInput());
	}

	@Test
	void aLocalScriptFileRuns() throws Exception
	{
		File script = new File(m_dir, "sales.sql");
		Files.write(script.toPath(), ("insert into dept values (30, 'SALES');\n"
			+ "select dname from dept order by deptno;\n").getBytes("UTF-8"));
		// Set up before the click, because the click opens a file dialog that this Closer answers
		// with the script file.
		Closer chooser = choose(script);
		menu(15008).doClick();
		// Three rows means the two from setup plus the SALES row the script inserted. RESEARCH
		// before SALES confirms the order by deptno.
		String out = waitFor("3 rows selected.", 1);
		chooser.finish();
		assertTrue(out.indexOf("RESEARCH") < out.indexOf("SALES"), out);
		// logged on with the database context (the alternate login), the worksheet server runs the file
		assertEquals("@" + script.getPath(), ((VtwInputComponent) m_sheet.getInputComponent()).getInput());
	}

	@Test
	void theInputAndTheOutputAreSavedToFiles() throws Exception
	{
		run("select dname from dept order by deptno;", "2 rows selected.");
		File input = new File(m_dir, "input.sql");
		File output = new File(m_dir, "output.txt");
		Closer chooser = choose(input);
		// The input is saved first, then the output. Each save has its own Closer, which answers
		// one file dialog and is joined before the next one starts.
		menu(15011).doClick();
		chooser.finish();
		chooser = choose(output);
		menu(15010).doClick();
		chooser.finish();
		// The saved input must equal the statement exactly, with no line break added.
		assertEquals("select dname from dept order by deptno;", new String(Files.readAllBytes(input.toPath()), "UTF-8"));
		String saved = new String(Files.readAllBytes(output.toPath()), "UTF-8");
		assertTrue(saved.contains("Connected.") && saved.contains("RESEARCH") && saved.contains("2 rows selected."), saved);
	}

	/** Types the statement, chooses Execute and waits for the part of its answer. */
	private void run(String statement, String part) throws Exception
	{
		((VtwInputComponent) m_sheet.getInputComponent()).setInput(statement);
		menu(15000).doClick();
		waitFor(part, 1);
	}

	/**
	 * Waits up to 30 s until the output holds the part more than the given number of times, then
	 * asserts it. With limit -1, split keeps trailing empty pieces, so n occurrences give n+1
	 * pieces: two ACCOUNTING lines split into 3 pieces, which passes with times 2. The part is
	 * treated as a regular expression, so the dots in "2 rows selected." match any character.
	 */
	private String waitFor(String part, int times) throws InterruptedException
	{
		VtwOutputComponent out = (VtwOutputComponent) m_sheet.getOutputComponent();
		long end = System.currentTimeMillis() + 30000;
		String text = out.getTextArea().getText();
		while (text.split(part, -1).length <= times && System.currentTimeMillis() < end)
		{
			Thread.sleep(200);
			text = out.getTextArea().getText();
		}
		assertTrue(text.split(part, -1).length > times, text);
		// the worker releases its execution slot right after the answer
		Thread.sleep(500);
		return text;
	}

	/** The worksheet window's menu item raising the command. */
	private MenuCommandItem menu(int commandId)
	{
		// Only the direct components of each menu's submenu are searched, so an item inside a
		// nested submenu is not found. An unknown id fails the test.
		LWMenuBar bar = find(m_frame, LWMenuBar.class);
		for (int i = 0; i < bar.getMenuCount(); i++)
			for (Component c : bar.getMenu(i).getSubMenu().getComponents())
				if (c instanceof MenuCommandItem && ((MenuCommandItem) c).getCommandId() == commandId)
					return (MenuCommandItem) c;
		throw new AssertionError("no menu item for " + commandId);
	}

	/**
	 * Depth-first search that returns the first component of the type, or null.
	 */
	private static <T> T find(Container c, Class<T> type)
	{
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				return type.cast(child);
			if (child instanceof Container && find((Container) child, type) != null)
				return find((Container) child, type);
		}
		return null;
	}

	/** Answers the next file dialog with the file. */
	private static Closer choose(File file)
	{
		// The directory and file name are set before the dialog is hidden, so when its modal show
		// returns, the code that opened it reads this file as the choice.
		return new Closer(w -> {
			if (w instanceof FileDialog)
			{
				((FileDialog) w).setDirectory(file.getParent());
				((FileDialog) w).setFile(file.getName());
				w.setVisible(false);
			}
		});
	}

	/** Hands each dialog that shows to the consumer until finished. */
	private static final class Closer extends Thread
	{
		private final Consumer<Window> m_dialogs;
		/**
		 * volatile, so the loop in run sees the write made by finish on the test thread.
		 */
		private volatile boolean m_done = false;

		/**
		 * The thread is a daemon and starts itself on construction, so a test that fails before
		 * finish does not keep the JVM alive.
		 */
		Closer(Consumer<Window> dialogs)
		{
			m_dialogs = dialogs;
			setDaemon(true);
			start();
		}

		public void run()
		{
			while (!m_done)
			{
				// Every showing window is passed on every pass, not only new ones. The consumer
				// must therefore ignore windows it does not handle, and it may see the same dialog
				// more than once.
				for (Window w : Window.getWindows())
					if (w.isShowing())
						m_dialogs.accept(w);
				try
				{
					Thread.sleep(200);
				}
				catch (InterruptedException e)
				{
					return;
				}
			}
		}

		/**
		 * After this returns, no more windows are handed to the consumer. The join can take up to
		 * one 200 ms sleep.
		 */
		void finish() throws InterruptedException
		{
			m_done = true;
			join();
		}
	}
}
