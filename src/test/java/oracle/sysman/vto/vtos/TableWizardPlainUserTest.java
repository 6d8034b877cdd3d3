/*
 * Runs the create-table wizard while logged on as scott, who owns schema SCOTT but is not the
 * database's administrator, and checks that the finished table appears beside EMP in SCOTT's Table
 * folder. The fixture is built inside the test and exited in finally. The test reuses shown and
 * addColumn from TableWizardCommandTest and goes straight from the columns page to Finish, with no
 * key or constraints set.
 */
package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assumptions.assumeFalse;
import static oracle.sysman.vto.vtos.DatabaseToolFixture.*;

import java.awt.GraphicsEnvironment;

import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.vth.VthDbmgrComponent;
import oracle.sysman.vto.VtoWizard;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/**
 * The database tool logged on as SCOTT, a plain user of the stand-in database (PLAINWIZ, no
 * administrator of it): the table the create-table wizard makes shows in SCOTT's folder.
 */
public class TableWizardPlainUserTest
{
	@Test
	@Timeout(120)
	public void aPlainUsersNewTableShowsInTheTree() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		// Here SCOTT is created as its own user owning the schema, and the last two arguments log
		// the tool on as scott rather than system.
		DatabaseToolFixture run = new DatabaseToolFixture("PLAINWIZ", "CREATE USER system PASSWORD 'manager' ADMIN;\n"
			+ "CREATE USER scott PASSWORD 'tiger';\n"
			+ "CREATE SCHEMA scott AUTHORIZATION scott;\n"
			+ "INSERT INTO session_privs VALUES ('SELECT ANY TABLE');\n"
			+ "INSERT INTO v$instance VALUES ('plainwiz', 'localhost', '9.2.0.1.0', 'OPEN');\n"
			+ "INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n"
			+ "CREATE TABLE scott.emp (empno NUMBER(4));\n"
			+ "INSERT INTO sys.dba_objects (owner, object_name, object_type) VALUES ('SCOTT', 'EMP', 'TABLE');\n"
			+ "INSERT INTO sys.dba_tables (owner, table_name, tablespace_name) VALUES ('SCOTT', 'EMP', 'USERS');\n", "scott", "tiger");
		try
		{
			VthDbmgrComponent tool = run.tool;
			// Kept so that its children can be read again after the wizard has finished.
			DTreeItem scott = child(child(child(tool.getTree().getRoot().getItem(0), "Schema"), "Table"), "SCOTT");
			run.select(child(scott, "EMP"));
			// Issued from a later event so that this thread can wait for the dialog.
			SwingUtilities.invokeLater(() -> tool.getCommandAdapter().commandIssued(new CommandEvent(tool, 10523)));
			BufferedDialog dialog = waitFor(BufferedDialog.class, "Create Table");
			assertNotNull(dialog, "no table wizard");
			VtoWizard wizard = find(dialog, VtoWizard.class);
			SwingUtilities.invokeAndWait(() -> find(TableWizardCommandTest.shown(wizard), LWTextField.class).setText("proj"));
			press(wizard, "Next >");
			TableWizardCommandTest.addColumn(TableWizardCommandTest.shown(wizard), "id", "NUMBER", "4");
			// Finish is queued so that the alert it raises can be answered here.
			SwingUtilities.invokeLater(() -> button(wizard, "Finish").doClick());
			assertEquals("The new Table was created. Its folder in the navigator has been refreshed.", answerAlert());
			StringBuffer tables = new StringBuffer();
			// The folder's items are read on the event thread and joined with a leading bar each,
			// which gives "|EMP|PROJ" after the refresh.
			SwingUtilities.invokeAndWait(() -> {
				for (int i = 0; i < scott.getItemCount(); i++)
					tables.append('|').append(scott.getItem(i).getLabel());
			});
			// PROJ appears in upper case even though "proj" was typed.
			assertEquals("|EMP|PROJ", tables.toString());
		}
		finally
		{
			// Exits the tool even when a step fails.
			run.exit();
		}
	}
}
