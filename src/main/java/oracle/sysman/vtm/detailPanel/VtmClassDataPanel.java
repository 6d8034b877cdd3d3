/*
 * Shows one chart class as a bordered pane: the class label on top, a single-select list of its
 * chart displays in the centre, and a line of resource labels beside a show button at the bottom.
 * setClassData fills all three from a VtmClassData and can be called again to switch class. The
 * list and m_displays match by position. The button, or a direct call to showChart, wraps the
 * picked display in a new VtmDisplayRuntimeData and hands it to the window manager, turning any
 * failure into an error box.
 */
package oracle.sysman.vtm.detailPanel;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmDisplayFrame;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmClassData;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;

/**
 * The pane of a chart class: the class's charts, one to pick, and the resources it measures.
 */
public class VtmClassDataPanel extends oracle.ewt.lwAWT.LWContainer
{
	private VtdAppContext m_appContext;
	private ApplicationAdapter m_commandAdapter;
	private VtmClassData m_classData;
	private LWLabel m_title = new LWLabel("");
	/**
	 * Ten visible rows with single selection; entry i is the label of element i of m_displays.
	 */
	private LWList m_charts = new LWList(10, false);
	private LWLabel m_resources = new LWLabel("");
	/**
	 * setClassData keeps this in step with m_charts, so a list index can be used directly on it.
	 */
	private Vector m_displays = new Vector();
	private PushButton m_show = new PushButton(VtmMessage.getMessage("7121"));

	public VtmClassDataPanel(VtdAppContext appContext, VtmClassData classData, ApplicationAdapter commandAdapter) throws VtdException
	{
		super(new BorderLayout());
		m_appContext = appContext;
		m_commandAdapter = commandAdapter;
		add(m_title, BorderLayout.NORTH);
		add(m_charts, BorderLayout.CENTER);
		LWContainer south = new LWContainer(new BorderLayout());
		south.add(m_resources, BorderLayout.CENTER);
		south.add(m_show, BorderLayout.EAST);
		add(south, BorderLayout.SOUTH);
		m_show.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				showChart();
			}
		});
		// Filled last, once the components are placed; a VtdException here makes the constructor
		// fail.
		setClassData(classData);
	}

	/**
	 * Shows another class: its label, charts and resources.
	 */
	public void setClassData(VtmClassData classData) throws VtdException
	{
		m_classData = classData;
		m_title.setText(classData.getLabel());
		m_charts.removeAll();
		// Passing false reuses the class's cached displays instead of asking for the charts again.
		m_displays = classData.getDisplays(false);
		for (int i = 0; i < m_displays.size(); i++)
			m_charts.add(((VtmDisplayData)m_displays.elementAt(i)).getLabel());
		// The first chart starts selected so Show works without a pick; an empty class leaves
		// nothing selected and showChart returns null.
		if (m_displays.size() > 0)
			m_charts.select(0);
		Vector res = classData.getVtdClass().getResources();
		StringBuffer sb = new StringBuffer(VtmMessage.getMessage("5614"));
		for (int i = 0; i < res.size(); i++)
			sb.append(i == 0 ? " " : ", ").append(((VtdResource)res.elementAt(i)).getLabel());
		m_resources.setText(sb.toString());
		// Lays the pane out again because the new texts can change the components' sizes.
		validate();
	}

	public VtmClassData getClassData()
	{
		return m_classData;
	}

	/**
	 * The display of the chart picked in the list; null when none.
	 */
	public VtmDisplayData getDisplayData()
	{
		int i = m_charts.getSelectedIndex();
		// The range check turns -1 (no selection) into null.
		return i >= 0 && i < m_displays.size() ? (VtmDisplayData)m_displays.elementAt(i) : null;
	}

	/**
	 * Opens the window of the picked chart.
	 */
	public VtmDisplayFrame showChart()
	{
		VtmDisplayRuntimeData rt = getDisplayRuntime();
		if (rt == null)
			return null;
		try
		{
			return VtmWinMan.launch(m_appContext, rt, rt.getDisplayData().getNavNode());
		}
		catch (Throwable t)
		{
			// Any Throwable from launch, runtime errors included, is shown in a dialog and null is
			// returned, so nothing reaches the button's listener.
			VtdUtil.displayErrorBox(this, t, VtmMessage.formatMessage("0090"));
			return null;
		}
	}

	/**
	 * The picked display as it would run in this application.
	 */
	public VtmDisplayRuntimeData getDisplayRuntime()
	{
		VtmDisplayData d = getDisplayData();
		// Builds a new runtime on each call; the null chart runtime makes it create one runtime
		// per chart of the display.
		return d == null ? null : new VtmDisplayRuntimeData(m_appContext, d, null);
	}
}
