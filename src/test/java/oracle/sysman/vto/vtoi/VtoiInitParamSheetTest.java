/*
 * Opens the initialization parameters' sheet over a session to VTOIINIT. The database is seeded
 * with a login, instance, version, NLS date format and seven v$parameter rows. The test then
 * checks that the first page is the SGA page and that its text holds the memory total. The Save to
 * File click runs inside invokeAndWait, so a helper thread started just before it finds the save
 * dialog, types the path and presses its button. The file it writes must then hold a parameter
 * line.
 */
package oracle.sysman.vto.vtoi;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.AbstractButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoPSManager;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * The initialization parameters' sheet as the console opens it (VtoiInitParamCurConfig by the
 * selection's id on the database's session, database VTOIINIT on the H2 stand-in): its memory page
 * shows the SGA's parts, and the save dialog writes the configuration to a parameter file.
 */
class VtoiInitParamSheetTest
{
	/**
	 * Builds one v$parameter insert with the parameter's name doubling as its description.
	 * isdefault and issys_modifiable are both 'FALSE'.
	 */
	private static String row(String name, int type, String value)
	{
		return "INSERT INTO v$parameter (name, type, value, isdefault, issys_modifiable, description) VALUES ('"
			+ name + "', " + type + ", '" + value + "', 'FALSE', 'FALSE', '" + name + "');\n";
	}

	/**
	 * Depth-first search for a button by its exact label. A match in a child container is returned
	 * before later siblings are looked at, and null means no match anywhere.
	 */
	static AbstractButton button(Container c, String label)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof AbstractButton && label.equals(((AbstractButton) child).getLabel()))
				return (AbstractButton) child;
			if (child instanceof Container && button((Container) child, label) != null)
				return button((Container) child, label);
		}
		return null;
	}

	@Test
	void memoryPageShowsTheSGAAndTheSaveDialogWritesTheParameterFile() throws Exception
	{
		assumeFalse(GraphicsEnvironment.isHeadless());
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER system PASSWORD 'manager' ADMIN;\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vtoiinit', 'localhost', '8.1.7.0.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle8i Enterprise Edition Release 8.1.7.0.0 - Production');\n");
		script.append(row("db_block_size", 3, "8192"));
		script.append(row("shared_pool_size", 6, "16777216"));
		script.append(row("db_block_buffers", 3, "1024"));
		script.append(row("log_buffer", 3, "524288"));
		script.append(row("java_pool_size", 6, "8388608"));
		script.append(row("processes", 3, "150"));
		script.append(row("sort_area_size", 3, "65536"));
		StandInDatabase.write("VTOIINIT", script.toString());
		VboDBServerFat server = new VboDBServerFat();
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("system", "manager", "localhost:1521:VTOIINIT", null, null)));

		VtoiInitParamCurConfig config = new VtoiInitParamCurConfig("", session, 0, server);
		VtoPSManager sheets = new VtoPSManager(new BufferedFrame(), null);
		SwingUtilities.invokeAndWait(() -> sheets.show(config));
		VtoPropertySheet sheet = sheets.find(config);
		// The file is deleted again before the click, so it exists afterwards only if the dialog
		// wrote it; otherwise readAllBytes fails.
		File file = File.createTempFile("vtoiinit", ".ora");
		try
		{
			VtoPropertyPage[] pages = sheet.getPages();
			assertEquals(VtoiInitParamCurConfigSGAPage.class, pages[0].getClass());
			// 16 MB shared pool + 8 MB of buffers (1024 blocks of 8 KB) + 0.5 MB log buffer + 8 MB Java pool
			assertTrue(text(pages[0]).contains("32.5"), text(pages[0]));

			// Save to File...: the dialog asks for the file, OK writes the parameters there
			MessageBundle msg = MessageBundle.getMessageBundle("Vtoi");
			Thread answer = new Thread(() -> {
				// The helper polls up to 200 times, 50 ms apart, for the save dialog to show.
				for (int i = 0; i < 200; i++)
				{
					for (Window w : Window.getWindows())
						if (w instanceof VtoiSaveConfigDialog && w.isShowing())
						{
							VtoiSaveConfigDialog dlg = (VtoiSaveConfigDialog) w;
							try
							{
								// The path is typed and the button pressed on the event thread. A
								// failure is dropped here and surfaces as a missing file when it
								// is read.
								SwingUtilities.invokeAndWait(() -> {
									dlg.m_fileNameField.setText(file.getPath());
									button(dlg, msg.getMessage("3095", false)).doClick();
								});
							}
							catch (Exception e)
							{
							}
							// Stops after the first dialog found, so the button is pressed only
							// once.
							return;
						}
					try
					{
						Thread.sleep(50);
					}
					catch (InterruptedException e)
					{
						return;
					}
				}
			});
			file.delete();
			answer.start();
			SwingUtilities.invokeAndWait(() -> button(sheet, msg.getMessage("3149", false)).doClick());
			// join waits until the helper has pressed the button or given up after its 200 tries.
			answer.join();
			String saved = new String(Files.readAllBytes(file.toPath()), "UTF-8");
			assertTrue(saved.contains("shared_pool_size = 16777216"), saved);
		}
		finally
		{
			file.delete();
			// The sheet is cancelled even when a check fails, so it does not stay open.
			SwingUtilities.invokeAndWait(() -> sheet.onCancel());
		}
	}

	/** The texts of the page's labels and fields. */
	private static String text(Container c)
	{
		// Only LWTextComponent texts are gathered, depth-first, each followed by '|', so a value
		// split over two components is never run together.
		StringBuffer all = new StringBuffer();
		for (Component child : c.getComponents())
		{
			if (child instanceof oracle.ewt.lwAWT.lwText.LWTextComponent)
				all.append(((oracle.ewt.lwAWT.lwText.LWTextComponent) child).getText()).append('|');
			if (child instanceof Container)
				all.append(text((Container) child));
		}
		return all.toString();
	}
}
