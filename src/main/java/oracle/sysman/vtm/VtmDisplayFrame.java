/*
 * Builds a display's window: a tool bar, one VtmChartPanel per chart runtime stacked in a
 * single-column grid, and a status label. Every tool bar button reports to actionPerformed()
 * through its action command, and most commands act on m_activePanel. The constructor sets that
 * field to the first panel, and setActivePanel() changes it. As the panels' state listener it
 * keeps the chart type box and the status line current, and chart-state and timestamp updates are
 * queued onto the AWT event thread. close() stops recordings, destroys the panels, tells
 * VtmWinMan, disposes the window and then tells the display's frame listener.
 */
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.Date;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartTypeCombobox;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dialog.VtmLimitSelectionDlg;
import oracle.sysman.vtm.dialog.VtmRateChangeDialog;
import oracle.sysman.vtm.dialog.VtmRecordDialog;
import oracle.sysman.vtm.dialog.VtmSaveChartAsDialog;
import oracle.sysman.vtm.dialog.VtmTimerDialog;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The window of a display: a tool bar (chart type, pause/resume, refresh rate, record, save as,
 * collection options, instances, report, close), the display's chart panels (one per chart) and
 * a status line with the time of the last sample. The active panel is the one clicked last.
 */
public class VtmDisplayFrame extends BufferedFrame implements VtmChartStateListener, VtmRecListener, KeyListener, ActionListener
{
	private VtdAppContext m_appContext;
	private VtmDisplayRuntimeData m_displayRT;
	private Vector m_chartPanels = new Vector();
	/**
	 * Dereferenced by most tool bar commands, so it must hold a panel once construction ends.
	 */
	private VtmChartPanel m_activePanel = null;
	private VtmChartTypeCombobox m_chartType = new VtmChartTypeCombobox();
	private PushButton m_pause = new PushButton(VtmMessage.getMessage("7310"));
	private LWLabel m_status = new LWLabel("");
	/**
	 * Mirrors the pause button: set by pauseResumeAllPanels() and by handleError(), and inverted
	 * by each "Pause" click.
	 */
	private boolean m_paused = false;

	public VtmDisplayFrame(VtdAppContext appContext, VtmDisplayRuntimeData displayRT) throws Exception
	{
		// The window title starts as the display's label; VtmWinMan.switchDisplayData() may
		// replace it later.
		super(displayRT.getDisplayData().getLabel());
		m_appContext = appContext;
		m_displayRT = displayRT;
		setLayout(new BorderLayout());

		LWContainer toolBar = new LWContainer(new FlowLayout(FlowLayout.LEFT));
		toolBar.add(m_chartType);
		m_chartType.addItemListener(new ItemListener()
		{
			public void itemStateChanged(ItemEvent e)
			{
				// A negative choice is ignored, and only the active panel changes type.
				int type = m_chartType.getChartChoice();
				if (m_activePanel != null && type >= 0)
					m_activePanel.setChartType(type);
			}
		});
		toolBar.add(button(m_pause, "Pause"));
		toolBar.add(button(new PushButton(VtmMessage.getMessage("7322")), "Refresh"));
		toolBar.add(button(new PushButton(VtmMessage.getMessage("7312")), "Record"));
		toolBar.add(button(new PushButton(VtmMessage.getMessage("6320")), "SaveAs"));
		toolBar.add(button(new PushButton(VtmMessage.getMessage("6812")), "Options"));
		toolBar.add(button(new PushButton(VtmMessage.getMessage("6301")), "Instances"));
		toolBar.add(button(new PushButton(VtmMessage.getMessage("7313")), "Report"));
		toolBar.add(button(new PushButton(VtmMessage.getMessage("7314")), "Close"));
		add(BorderLayout.NORTH, toolBar);

		VtmChartRuntimeData[] runtimes = displayRT.getAllChartRuntimes();
		// One row per chart and a single column, with a 4-pixel gap between rows.
		LWContainer charts = new LWContainer(new GridLayout(runtimes.length, 1, 0, 4));
		for (int i = 0; i < runtimes.length; i++)
		{
			// Every runtime here is chart runtime data, so the factory builds a VtmChartPanel with
			// this frame as its display frame and no parent panel.
			VtmChartPanel panel = (VtmChartPanel)VtmChartPanelFactory.createChartPanel(this, null, runtimes[i], false, null);
			m_chartPanels.addElement(panel);
			charts.add(panel);
		}
		add(BorderLayout.CENTER, charts);
		add(BorderLayout.SOUTH, m_status);
		addKeyListener(this);
		addWindowListener(new WindowAdapter()
		{
			public void windowOpened(WindowEvent e)
			{
				// The frame listener is optional; when it is null, opening is not reported.
				if (m_displayRT.getDisplayFrameListener() != null)
					m_displayRT.getDisplayFrameListener().displayFrameOpening(VtmDisplayFrame.this, e);
			}

			public void windowClosing(WindowEvent e)
			{
				// The window's own close request takes the same path as the "Close" button.
				close(e);
			}
		});
		// Needs at least one chart runtime; with none, elementAt(0) throws and the window is never
		// built.
		setActivePanel((VtmChartPanel)m_chartPanels.elementAt(0));
		setSize(980, 560);
	}

	private PushButton button(PushButton b, String command)
	{
		b.setActionCommand(command);
		b.addActionListener(this);
		return b;
	}

	public VtmDisplayRuntimeData getDisplayRuntime()
	{
		return m_displayRT;
	}

	public VtdAppContext getAppContext()
	{
		return m_appContext;
	}

	/**
	 * True only with more than one panel; this decides whether the active panel is highlighted.
	 */
	public boolean isGroupChart()
	{
		return m_chartPanels.size() > 1;
	}

	public Vector getChartPanels()
	{
		// Returns the frame's own Vector, which VtmWinMan's recordings also walk.
		return m_chartPanels;
	}

	public VtmChartPanel getActivePanel()
	{
		return m_activePanel;
	}

	/**
	 * Makes a panel the active one: it is highlighted and the chart type box shows its types.
	 */
	public void setActivePanel(VtmChartPanel panel) throws VtdException
	{
		// The previous panel loses its highlight only when a different panel becomes active.
		if (m_activePanel != null && m_activePanel != panel)
			m_activePanel.setHighlight(false);
		m_activePanel = panel;
		if (panel != null)
		{
			if (isGroupChart())
				panel.setHighlight(true);
			// The chart type box is refilled from the new panel's attributes, so it offers that
			// panel's supported types.
			m_chartType.setChartChoices(panel.getChartAttrs());
		}
	}

	/**
	 * A click on a table: the chart type box follows the panel.
	 */
	public void setMenuState(VtmChartPanel panel, VtdResource res, String instance, VtdDataRow row)
	{
		// Clicks in a panel other than the active one leave the type box alone.
		if (panel == m_activePanel)
			m_chartType.setChartChoices(panel.getChartAttrs());
	}

	/**
	 * Starts (false) or stops (true) the collection of every panel.
	 */
	public void pauseResumeAllPanels(boolean pause)
	{
		// The flag is stored before the loop, so the next "Pause" click does the opposite even if
		// a panel fails.
		m_paused = pause;
		for (int i = 0; i < m_chartPanels.size(); i++)
		{
			VtmChartPanel p = (VtmChartPanel)m_chartPanels.elementAt(i);
			if (pause)
				p.stopCollection();
			else
				p.startCollection();
		}
		// The button label switches between two messages to match the new state.
		m_pause.setLabel(VtmMessage.getMessage(pause ? "7311" : "7310"));
	}

	/**
	 * Sets the refresh interval (seconds) of the display's charts.
	 */
	public void setTimers(int seconds) throws VtdException
	{
		// Sets the interval on the chart runtimes, not on the panels; an exception from one
		// runtime leaves the later ones unchanged.
		VtmChartRuntimeData[] runtimes = m_displayRT.getAllChartRuntimes();
		for (int i = 0; i < runtimes.length; i++)
			runtimes[i].setTimer(seconds);
	}

	/**
	 * Stops (false) or resumes the drawing of the panels' charts, while something lies over them.
	 */
	public void setNetchartsPainting(boolean paint, boolean all)
	{
		// With all true every panel is affected; otherwise only the active one is.
		for (int i = 0; i < m_chartPanels.size(); i++)
			if (all || m_chartPanels.elementAt(i) == m_activePanel)
				((VtmChartPanel)m_chartPanels.elementAt(i)).setNetchartsPainting(paint);
	}

	public void actionPerformed(ActionEvent e)
	{
		String cmd = e.getActionCommand();
		try
		{
			// These strings match the commands given to the buttons by button().
			if (cmd.equals("Pause"))
				pauseResumeAllPanels(!m_paused);
			else if (cmd.equals("Refresh"))
				changeRefreshRate();
			else if (cmd.equals("Record"))
			{
				// The recording dialog opens only if the active panel allows a recording to start.
				if (m_activePanel.isAllowedStartRecord())
					new VtmRecordDialog(this, this, m_displayRT, null, this).setVisible(true);
			}
			else if (cmd.equals("SaveAs"))
				new VtmSaveChartAsDialog(this, m_displayRT).setVisible(true);
			else if (cmd.equals("Options"))
			{
				if (m_activePanel.isAllowedSetOptions())
				{
					VtmLimitSelectionDlg dlg = new VtmLimitSelectionDlg(this, m_activePanel.getChartRuntimeData());
					if (dlg.isOK())
						m_activePanel.setCollectionParams(dlg.getParamsPanel());
				}
			}
			else if (cmd.equals("Instances"))
			{
				// A null selection leaves the collected instances unchanged.
				Vector sel = m_activePanel.forceInstanceSelection(false);
				if (sel != null)
					m_activePanel.getChartRuntimeData().setCollectedInstances(sel);
			}
			else if (cmd.equals("Report"))
				report();
			else if (cmd.equals("Close"))
				close(new WindowEvent(this, WindowEvent.WINDOW_CLOSING));
		}
		catch (Throwable t)
		{
			// Any failure in a command, including an Error, ends here and is shown in an error
			// box.
			VtdUtil.displayErrorBox(this, t);
		}
	}

	/**
	 * Asks for a new refresh rate; a faster one than before is warned of first.
	 */
	private void changeRefreshRate() throws VtdException
	{
		VtmChartRuntimeData rt = m_activePanel.getChartRuntimeData();
		VtmTimerDialog dlg = new VtmTimerDialog(this, rt.getTimerCurrent(), rt.getTimerMin(), rt.getTimerMax(), null);
		dlg.setVisible(true);
		int interval = dlg.getInterval();
		// A non-positive interval means nothing was chosen, so the timers stay as they are.
		if (interval <= 0)
			return;
		// The warning shows only for a faster rate and only while the dialog still asks to be
		// shown: with a current rate of 10, choosing 5 warns and choosing 20 does not.
		if (interval < rt.getTimerCurrent() && VtmRateChangeDialog.showAgain())
			new VtmRateChangeDialog(this, null, interval + " " + VtmMessage.getMessage("6204")).setVisible(true);
		// The new interval goes to every chart of the display, not just the active one.
		setTimers(interval);
	}

	/**
	 * Writes the active chart's HTML report (with its GIF) to the user's home folder and says
	 * where.
	 */
	private void report() throws Exception
	{
		String dir = System.getProperty("user.home") + File.separator;
		// The file name is built from the chart id: id 42 gives "ChartReport_42.html" in the
		// user's home folder.
		String name = "ChartReport_" + m_activePanel.getChartRuntimeData().getVtdChart().getId() + ".html";
		m_activePanel.reportChart("" + m_activePanel.getChartRuntimeData().getVtdChart().getId(), 0, dir, name);
		m_status.setText(VtmMessage.getMessage("7315", new Object[] { dir + name }));
	}

	/**
	 * Closes the window: collection and recordings end, the listener is told.
	 */
	public void close(WindowEvent e)
	{
		// Each panel's recording stops before the panel is destroyed.
		for (int i = 0; i < m_chartPanels.size(); i++)
		{
			VtmChartPanel p = (VtmChartPanel)m_chartPanels.elementAt(i);
			if (p.isRecording())
				p.stopRecording();
			p.destroy();
		}
		// VtmWinMan.frameClosed() drops this frame and stops every Recording tied to it, which
		// calls stopRecording() on the panels again.
		VtmWinMan.frameClosed(this);
		dispose();
		// The listener hears of the close only after the window has been disposed.
		if (m_displayRT.getDisplayFrameListener() != null)
			m_displayRT.getDisplayFrameListener().displayFrameClosing(this, e);
	}

	// VtmChartStateListener

	public void chartStateChanged(final VtmChartPanel panel)
	{
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				// Only the active panel, and only one that has attributes, refreshes the type box.
				if (panel == m_activePanel && panel.getChartAttrs() != null)
					m_chartType.setChartChoices(panel.getChartAttrs());
			}
		});
	}

	public void chartStateChanged(VtmChartPanel panel, VtdResource res, String instance, VtdDataRow row)
	{
		// The resource, instance and row are ignored; this is handled the same as a plain state
		// change.
		chartStateChanged(panel);
	}

	/**
	 * The gatherer can't keep up: the charts are refreshed at the slower rate.
	 */
	public void updateRefreshRate(int seconds)
	{
		try
		{
			// The slower rate goes to every chart through setTimers(), and a failure is shown
			// rather than thrown.
			setTimers(seconds);
		}
		catch (VtdException e)
		{
			VtdUtil.displayErrorBox(this, e);
		}
	}

	public void updateTimestamp(final long timestamp)
	{
		EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				// The timestamp is taken as milliseconds since the epoch by java.util.Date.
				m_status.setText(VtmMessage.getMessage("7316", new Object[] { new Date(timestamp) }));
			}
		});
	}

	public void handleError(VtmChartPanel panel)
	{
		// Marks the display paused without stopping any panel, so the next "Pause" click calls
		// pauseResumeAllPanels(false) and starts every panel.
		m_paused = true;
		m_pause.setLabel(VtmMessage.getMessage("7311"));
	}

	// VtmRecListener

	public void recordingStarted(String name, String fileName)
	{
		// Shows the recording's name and file in the status line.
		m_status.setText(VtmMessage.getMessage("7317", new Object[] { name, fileName }));
	}

	public void recordingStopped(String name, String fileName)
	{
		m_status.setText(VtmMessage.getMessage("7318", new Object[] { name, fileName }));
	}

	// KeyListener (the charts' keys come here)

	public void keyPressed(KeyEvent e)
	{
	}

	/**
	 * The frame registers itself as a key listener in the constructor, but none of the three
	 * handlers acts on a key.
	 */
	public void keyReleased(KeyEvent e)
	{
	}

	public void keyTyped(KeyEvent e)
	{
	}
}
