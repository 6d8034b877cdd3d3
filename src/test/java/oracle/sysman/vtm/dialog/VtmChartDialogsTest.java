package oracle.sysman.vtm.dialog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Vector;

import oracle.sysman.vtd.VtdInstance;
import oracle.sysman.vtm.VtmChartPanel;
import oracle.sysman.vtm.VtmChartWindowTest;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.chart.VtmBarChart;
import oracle.sysman.vtm.detailPanel.VtmAllParamsPanel;
import oracle.sysman.vtm.detailPanel.VtmClassDataPanel;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmSavedDisplayState;
import oracle.sysman.vtm.dgData.VtmServiceData;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The dialogs of a chart window opened from the navigator: recording to a file, saving as a
 * custom chart, the collection options (row limit) and the instance selection.
 */
public class VtmChartDialogsTest
{
	VtmDisplayFrame m_frame;
	VtmChartPanel m_panel;

	@BeforeAll
	static void setUpDatabase() throws Exception
	{
		VtmChartWindowTest.setUp();
	}

	@AfterAll
	static void restore()
	{
		VtmChartWindowTest.tearDown();
	}

	@BeforeEach
	void openChart() throws Exception
	{
		final VtmClassDataPanel classPanel = (VtmClassDataPanel)VtmChartWindowTest.sysstatNode().getDetailPanel();
		EventQueue.invokeAndWait(() -> m_frame = classPanel.showChart());
		m_panel = (VtmChartPanel)m_frame.getChartPanels().elementAt(0);
		VtmChartWindowTest.waitFor(() -> m_panel.getChart() instanceof VtmBarChart);
	}

	@AfterEach
	void closeChart() throws Exception
	{
		EventQueue.invokeAndWait(() -> m_frame.close(new WindowEvent(m_frame, WindowEvent.WINDOW_CLOSING)));
	}

	@Test
	void aRecordingWritesEachSampleToItsFileUntilStopped() throws Exception
	{
		File dir = Files.createTempDirectory("vtmrec").toFile();
		VtmRecordDialog dlg = new VtmRecordDialog(m_frame, m_frame, m_frame.getDisplayRuntime(), null, m_frame);
		assertEquals("System Statistics", dlg.getRecordingName());
		dlg.m_pathName.setText(dir.getPath());
		dlg.done(true);
		assertTrue(m_panel.isRecording());
		File file = new File(dlg.m_filename);
		VtmChartWindowTest.waitFor(() -> file.length() > 40);
		VtmWinMan.stopAllRecordings();
		assertTrue(!m_panel.isRecording());
		List<String> lines = Files.readAllLines(file.toPath());
		assertEquals("System Statistics", lines.get(0));
		assertTrue(lines.get(1).endsWith("\tuser calls\t360.0"));

		// a folder that does not exist keeps the dialog open
		VtmRecordDialog bad = new VtmRecordDialog(m_frame, m_frame, m_frame.getDisplayRuntime(), null, m_frame);
		bad.m_pathName.setText(new File(dir, "missing").getPath());
		bad.done(true);
		assertTrue(!bad.isDialogComplete());
		assertTrue(!m_panel.isRecording());
		bad.dispose();
	}

	@Test
	void saveAsMakesACustomChartOfTheServiceTypeOnce() throws Exception
	{
		VtmDisplayData original = m_frame.getDisplayRuntime().getDisplayData();
		VtmSaveChartAsDialog dlg = new VtmSaveChartAsDialog(m_frame, m_frame.getDisplayRuntime());
		dlg.done(true);
		assertEquals("Copy of System Statistics", m_frame.getTitle());
		VtmServiceData service = new VtmServiceData(m_frame.getDisplayRuntime().getDisplayData().getVtdService(), null);
		assertEquals(1, VtmSavedDisplayState.getCustomCharts(service, "Copy of System Statistics").size());

		// the same name again (the first chart's copy) is refused
		VtmSaveChartAsDialog again = new VtmSaveChartAsDialog(m_frame, new VtmDisplayRuntimeData(null, original, null));
		again.done(true);
		assertEquals(1, VtmSavedDisplayState.getCustomCharts(service, null).size());
		again.dispose();
	}

	@Test
	void aRowLimitFromTheOptionsPanelCutsTheSamples() throws Exception
	{
		VtmAllParamsPanel options = new VtmAllParamsPanel(m_panel.getChartRuntimeData().getChartData(), m_panel.getChartRuntimeData());
		options.setLimit(1);
		m_panel.setCollectionParams(options);
		VtmChartWindowTest.waitFor(() -> m_panel.getChartAttrs().m_dataset.size() == 1);
		assertEquals(1, m_panel.getChartAttrs().m_dataset.size());
		assertEquals("First 1 rows", m_panel.getChartRuntimeData().getOptionsLabel());
	}

	@Test
	void theInstancePickedInTheDialogIsTheOnlyOneCollected() throws Exception
	{
		Thread answer = new Thread(() ->
		{
			try
			{
				VtmInstSelDlg dlg = null;
				for (int i = 0; i < 100 && dlg == null; i++)
				{
					for (Window w : Window.getWindows())
						if (w instanceof VtmInstSelDlg && w.isVisible())
							dlg = (VtmInstSelDlg)w;
					Thread.sleep(100);
				}
				final VtmInstSelDlg d = dlg;
				EventQueue.invokeAndWait(() ->
				{
					d.m_instSelPanel.select(1);
					d.done(true);
				});
			}
			catch (Exception e)
			{
				throw new RuntimeException(e);
			}
		});
		answer.start();
		Vector sel = m_panel.forceInstanceSelection(true);
		answer.join();
		assertEquals(1, sel.size());
		assertEquals("user commits", ((VtdInstance)sel.elementAt(0)).getLabel());
		m_panel.getChartRuntimeData().setCollectedInstances(sel);
		VtmChartWindowTest.waitFor(() -> m_panel.getChartAttrs().m_dataset.size() == 1);
		assertEquals("user commits", m_panel.getChart().getInstanceNames().elementAt(0));
	}
}
