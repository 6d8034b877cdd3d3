package oracle.sysman.vtm;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdDataRow;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdTreeItem;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.navigator.VtmNavigatorTree;

/**
 * The performance manager's window manager: the one navigator and the displays opened from it.
 */
public class VtmWinMan
{
	private static VtmNavigatorTree s_navigator = null;
	/**
	 * Displays known to be open; addDisplay keeps any display from appearing twice.
	 */
	private static Vector s_displays = new Vector();
	/* the open display windows and the recordings running */
	private static Vector s_frames = new Vector();
	private static Vector s_recordings = new Vector();

	private VtmWinMan()
	{
	}

	public static void setNavigator(VtmNavigatorTree navigator)
	{
		s_navigator = navigator;
	}

	public static VtmNavigatorTree getNavigator()
	{
		return s_navigator;
	}

	public static synchronized void addDisplay(VtmDisplayData display)
	{
		if (!s_displays.contains(display))
			s_displays.addElement(display);
	}

	/**
	 * The open display whose master chart is the chart (same cartridge, class and id); null when
	 * none.
	 */
	public static synchronized VtmDisplayData findDisplayData(VtdChart chart)
	{
		for (int i = 0; i < s_displays.size(); i++)
		{
			VtmDisplayData d = (VtmDisplayData)s_displays.elementAt(i);
			VtdChart c = d.getMasterChart();
			// A match is the same chart, or the same id and class (compared with ==) and an equal
			// cartridge; a chart with a null cartridge matches only itself.
			if (c == chart || (c.getId() == chart.getId() && c.getExtClass() == chart.getExtClass()
				&& c.getExtCartridge() != null && c.getExtCartridge().equals(chart.getExtCartridge())))
				return d;
		}
		return null;
	}

	public static synchronized void cleanupDisplay(VtmDisplayData display)
	{
		s_displays.removeElement(display);
	}

	/**
	 * Forgets the displays of a service (it was disconnected or failed).
	 */
	public static synchronized void cleanupDisplays(VtdService service, boolean prompt)
	{
		// Walks backwards so a removal doesn't shift elements still to be visited.
		for (int i = s_displays.size() - 1; i >= 0; i--)
			if (((VtmDisplayData)s_displays.elementAt(i)).getVtdService() == service)
				s_displays.removeElementAt(i);
	}

	/**
	 * Opens a display's window and starts collecting its charts; returns the window.
	 */
	public static VtmDisplayFrame launch(VtdAppContext appContext, VtmDisplayRuntimeData displayRT, VtdTreeItem navNode) throws Exception
	{
		addDisplay(displayRT.getDisplayData());
		VtmDisplayFrame frame = new VtmDisplayFrame(appContext, displayRT);
		// Only the list update holds the class lock; the window is built and shown outside it.
		synchronized (VtmWinMan.class)
		{
			s_frames.addElement(frame);
		}
		frame.setVisible(true);
		// Collection starts only after the window is visible.
		frame.pauseResumeAllPanels(false);
		return frame;
	}

	static synchronized void frameClosed(VtmDisplayFrame frame)
	{
		s_frames.removeElement(frame);
		// Backwards because stop() removes the recording from s_recordings.
		for (int i = s_recordings.size() - 1; i >= 0; i--)
			if (((Recording)s_recordings.elementAt(i)).m_frame == frame)
				((Recording)s_recordings.elementAt(i)).stop();
	}

	/**
	 * Shows a running display as another (saved) display: its window takes the new name.
	 */
	public static synchronized void switchDisplayData(VtmDisplayRuntimeData displayRT, VtmDisplayData displayData)
	{
		// The previous display data stays in s_displays; only the new one is added.
		displayRT.setDisplayData(displayData);
		addDisplay(displayData);
		for (int i = 0; i < s_frames.size(); i++)
		{
			VtmDisplayFrame f = (VtmDisplayFrame)s_frames.elementAt(i);
			if (f.getDisplayRuntime() == displayRT)
				f.setTitle(displayData.getLabel());
		}
	}

	/**
	 * Records a display's samples to a file (a line per row: time, instance, values, tab
	 * separated) until its window closes or the recordings stop.
	 */
	public static synchronized void addRecording(VtmDisplayRuntimeData displayRT, String name, String fileName, int interval, VtmRecListener listener) throws Exception
	{
		// The recording goes with the first window showing the display; with none open, nothing is
		// recorded and no error is raised.
		for (int i = 0; i < s_frames.size(); i++)
		{
			VtmDisplayFrame f = (VtmDisplayFrame)s_frames.elementAt(i);
			if (f.getDisplayRuntime() == displayRT)
			{
				// If the file can't be opened the constructor throws and nothing is added.
				s_recordings.addElement(new Recording(f, name, fileName, listener));
				return;
			}
		}
	}

	public static synchronized void stopAllRecordings()
	{
		for (int i = s_recordings.size() - 1; i >= 0; i--)
			((Recording)s_recordings.elementAt(i)).stop();
	}

	/**
	 * A recording of a display window's panels.
	 */
	static class Recording implements VtmDataProcessedListener
	{
		VtmDisplayFrame m_frame;
		String m_name;
		String m_fileName;
		VtmRecListener m_listener;
		PrintWriter m_out;

		Recording(VtmDisplayFrame frame, String name, String fileName, VtmRecListener listener) throws IOException
		{
			m_frame = frame;
			m_name = name;
			m_fileName = fileName;
			m_listener = listener;
			// FileWriter replaces any existing file; its first line is the recording's name.
			m_out = new PrintWriter(new FileWriter(fileName));
			m_out.println(name);
			Vector panels = frame.getChartPanels();
			for (int i = 0; i < panels.size(); i++)
			{
				VtmChartPanel p = (VtmChartPanel)panels.elementAt(i);
				p.addDataListener(this);
				p.startRecording();
			}
			if (listener != null)
				listener.recordingStarted(name, fileName);
		}

		public synchronized void newDataProcessed(VtmChartPanel panel)
		{
			// After stop() m_out is null, so samples arriving late are dropped.
			if (m_out == null)
				return;
			Vector rows = panel.getChartAttrs().m_dataset;
			for (int i = 0; i < rows.size(); i++)
			{
				VtdDataRow row = (VtdDataRow)rows.elementAt(i);
				// For a row with two resources a line reads like "1000\tinst1\t5\t7".
				StringBuffer sb = new StringBuffer().append(row.getTimestamp()).append('\t').append(row.getInstance());
				for (int j = 0; j < row.getResources().size(); j++)
					sb.append('\t').append(row.getResources().elementAt(j));
				m_out.println(sb);
			}
			// Flushed per sample so the file holds every sample written so far.
			m_out.flush();
		}

		synchronized void stop()
		{
			// Removed first; the backward loops in frameClosed and stopAllRecordings rely on this.
			s_recordings.removeElement(this);
			Vector panels = m_frame.getChartPanels();
			for (int i = 0; i < panels.size(); i++)
				((VtmChartPanel)panels.elementAt(i)).stopRecording();
			if (m_out != null)
				m_out.close();
			m_out = null;
			if (m_listener != null)
				m_listener.recordingStopped(m_name, m_fileName);
		}
	}
}
