package oracle.sysman.vto.vtos;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Container;
import java.awt.Window;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.vbo.VboDBServerFat;
import oracle.sysman.vbo.vbos.VbosIndex;
import oracle.sysman.vdb.StandInDatabase;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxTargetCredentials;

import org.junit.jupiter.api.Test;

/**
 * The spatial page of an index sheet (VTSPP: SCOTT's layer PARKS.SHAPE of 100 x 50 and its hybrid
 * index PARKS_SIDX at level 6 with 4 tiles): Estimate runs the tiling level wizard, and the level
 * and number of tiles it recommends are written back to the page.
 */
class VtosSdoIndexSpatialPageTest
{
	/**
	 * Gathers every component of the given class inside the container into a fresh Vector, through
	 * the shared sheet test helper.
	 */
	private static Vector find(Container c, Class type)
	{
		return VtosSchemaObjectSheetsTest.find(c, type, new Vector());
	}

	/**
	 * Checks each top-level window in turn and returns the first showing one that holds a
	 * VtosSdoTilingLevelWizard. It returns null when there is none yet, which is what the polling
	 * loops below test for.
	 */
	private static Window wizardWindow()
	{
		for (Window w : Window.getWindows())
			if (w.isShowing() && !find(w, VtosSdoTilingLevelWizard.class).isEmpty())
				return w;
		return null;
	}

	@Test
	void theEstimatedLevelIsWrittenBackToThePage() throws Exception
	{
		StringBuffer script = new StringBuffer();
		script.append("CREATE USER scott PASSWORD 'tiger' ADMIN;\n");
		script.append("CREATE SCHEMA scott AUTHORIZATION scott;\n");
		script.append("CREATE TABLE scott.parks (id NUMBER(4) PRIMARY KEY, shape VARCHAR2(100));\n");
		script.append("INSERT INTO scott.parks VALUES (1, 'a'), (2, 'b'), (3, 'c');\n");
		script.append("INSERT INTO nls_session_parameters VALUES ('NLS_DATE_FORMAT', 'DD-MM-YYYY');\n");
		script.append("INSERT INTO v$instance VALUES ('vtspp', 'localhost', '9.2.0.1.0', 'OPEN');\n");
		script.append("INSERT INTO v$version VALUES ('Oracle9i Enterprise Edition Release 9.2.0.1.0 - Production');\n");
		script.append("INSERT INTO v$option VALUES ('Spatial', 'TRUE');\n");
		script.append("INSERT INTO dba_users (username, default_tablespace, temporary_tablespace) VALUES ('SCOTT', 'USERS', 'TEMP');\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'PARKS', 'ID', 'NUMBER', 1);\n");
		script.append("INSERT INTO dba_tab_columns VALUES ('SCOTT', 'PARKS', 'SHAPE', 'SDO_GEOMETRY', 2);\n");
		script.append("INSERT INTO sys.dba_indexes (owner, index_name, table_owner, table_name, table_type, tablespace_name, index_type, "
			+ "ityp_name, partitioned, uniqueness, logging, num_rows, distinct_keys) "
			+ "VALUES ('SCOTT', 'PARKS_SIDX', 'SCOTT', 'PARKS', 'TABLE', 'USERS', 'DOMAIN', 'SPATIAL_INDEX', 'NO', 'NONUNIQUE', 'YES', 3, 3);\n");
		script.append("INSERT INTO sys.dba_ind_columns VALUES ('SCOTT', 'PARKS_SIDX', 'SCOTT', 'PARKS', 'SHAPE', 1, 'ASC');\n");
		script.append("INSERT INTO all_sdo_geom_metadata VALUES ('SCOTT', 'PARKS', 'SHAPE', 'X,0,100,0.5;Y,0,50,0.5', NULL);\n");
		script.append("INSERT INTO all_sdo_index_metadata VALUES ('SCOTT', 'PARKS_SIDX', 'PARKS_SIDX_HL6N4$', 4, 6, 32, NULL, NULL, NULL);\n");
		StandInDatabase.write("VTSPP", script.toString());
		VboDBServerFat server = new VboDBServerFat();
		VdbIDLSession session = new VdbIDLSession(server.getSession(new VxxTargetCredentials("scott", "tiger", "localhost:1521:VTSPP", null, null)));
		// This static switch is turned on before the index object is made, and this class never
		// turns it off again.
		VtoObject.setInitAdvMode(true);

		final VtosIndex index = new VtosIndex("SCOTT.PARKS_SIDX", session, 0, server);
		assertTrue(((VbosIndex) index.getBackendObj()).isSpatialIndex(), "a domain index of the spatial type");
		final VtosSchemaObjectSheetsTest.Sheet sheet = new VtosSchemaObjectSheetsTest.Sheet();
		final VtosSdoIndexSpatialPP[] page = new VtosSdoIndexSpatialPP[1];
		// The sheet is built on the event thread, and each page that is a VtosSdoIndexSpatialPP is
		// selected through VtosTableSheetTest.page so that it gets built. If more than one page
		// matched, the last one would be kept.
		SwingUtilities.invokeAndWait(() -> {
			sheet.setObject(index);
			for (int i = 0; i < sheet.getPages().length; i++)
				if (sheet.getPages()[i] instanceof VtosSdoIndexSpatialPP)
				{
					VtosTableSheetTest.page(sheet, i);
					page[0] = (VtosSdoIndexSpatialPP) sheet.getPages()[i];
				}
		});
		assertNotNull(page[0], "no spatial page");
		// The click is posted rather than waited for because it opens the wizard, which can hold
		// the event call until it closes. The test thread instead polls for the window below. Only
		// the first button with the Estimate label is clicked.
		SwingUtilities.invokeLater(() -> {
			Vector buttons = find(page[0], LWButton.class);
			for (int i = 0; i < buttons.size(); i++)
				if ("Estimate Tiling Level...".equals(((LWButton) buttons.elementAt(i)).getLabel()))
				{
					((LWButton) buttons.elementAt(i)).doClick();
					return;
				}
		});
		Window w = null;
		// This waits at most 100 rounds of 100 ms, about ten seconds, for the wizard window to
		// appear.
		for (int i = 0; i < 100 && (w = wizardWindow()) == null; i++)
			Thread.sleep(100);
		assertNotNull(w, "no wizard");
		final Window dialog = w;
		// The wizard is driven on the event thread. Page 1 takes the points-only answer and page 3
		// takes an area of 10 by 5. The wizard then jumps to page 5, and every button labelled
		// Finish is pressed.
		SwingUtilities.invokeAndWait(() -> {
			VtosSdoTilingLevelWizard wizard = (VtosSdoTilingLevelWizard) find(dialog, VtosSdoTilingLevelWizard.class).elementAt(0);
			wizard.setSelectedPage(wizard.getPageAt(1));
			Vector boxes = find((Container) wizard.getPageAt(1).getContent(), LWCheckbox.class);
			for (int i = 0; i < boxes.size(); i++)
				if ("Yes, points only".equals(((LWCheckbox) boxes.elementAt(i)).getLabel()))
					((LWCheckbox) boxes.elementAt(i)).doClick();
			wizard.setSelectedPage(wizard.getPageAt(3));
			Vector sizes = find((Container) wizard.getPageAt(3).getContent(), LWTextComponent.class);
			((LWTextComponent) sizes.elementAt(0)).setText("10");
			((LWTextComponent) sizes.elementAt(1)).setText("5");
			wizard.setSelectedPage(wizard.getPageAt(5));
			Vector jb = find(dialog, AbstractButton.class);
			for (int i = 0; i < jb.size(); i++)
				if ("Finish".equals(((AbstractButton) jb.elementAt(i)).getText()))
					((AbstractButton) jb.elementAt(i)).doClick();
		});
		// This waits up to 50 rounds of 100 ms for the wizard to close. No assertion follows if it
		// stays open, so the page check below is what fails.
		for (int i = 0; i < 50 && wizardWindow() != null; i++)
			Thread.sleep(100);
		final String[] shown = new String[1];
		SwingUtilities.invokeAndWait(() -> shown[0] = VtosSchemaObjectSheetsTest.texts(page[0]));
		// Dimensions, then the fixed and hybrid levels and the number of tiles: 6 and 4 before.
		assertTrue(shown[0].startsWith("[2, 4, 4, 3,"), shown[0]);
	}
}
