package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.util.Vector;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdDetailPanel;

/**
 * The main panel of the historical-analysis program: the master panel with the collection and
 * analysis trees on the left, the selected node's pane on the right, and a status line naming the
 * current service (collection) or history database (analysis).
 */
public class VtpMainPanel extends BaseAppComponent
{
	/** Share of the width the trees start with. */
	static final double NAVIGATOR_RATIO = 0.3;

	/** The analysis windows open in the program. */
	private static Vector s_analysisFrames = new Vector();

	/**
	 * The status line is static, so every main panel shows the same label, and the static setters
	 * work without a panel.
	 */
	private static LWLabel s_status = new LWLabel("");

	private VtdAppContext m_appContext;
	private ApplicationAdapter m_commandAdapter;
	private VtpMasterPanel m_masterPanel;
	private VtdDetailPanel m_detail;
	private Splitter m_splitter;
	private boolean m_analysisMode;

	public VtpMainPanel(VtdAppContext appContext, VtdSession session)
	{
		super(appContext.getApp());
		m_appContext = appContext;
		m_commandAdapter = new ApplicationAdapter(appContext.getApp());
		setLayout(new BorderLayout());
		// The detail panel must exist before the master panel, which is given it to fill.
		m_detail = new VtdDetailPanel();
		m_masterPanel = new VtpMasterPanel(session, this);
		m_masterPanel.addDetailPanel(m_detail);
		m_splitter = new Splitter(m_masterPanel, m_detail, false);
		add(m_splitter, BorderLayout.CENTER);
		add(s_status, BorderLayout.SOUTH);
		m_analysisMode = appContext.isAnalysisMode();
	}

	public VtpMasterPanel getMasterPanel()
	{
		return m_masterPanel;
	}

	public VtdDetailPanel getDetailPanel()
	{
		return m_detail;
	}

	public ApplicationAdapter getCommandAdapter()
	{
		return m_commandAdapter;
	}

	/**
	 * The analysis windows open in the program (VtpAnalysisChartFrame).
	 */
	public static Vector getAnalysisFrames()
	{
		return s_analysisFrames;
	}

	/**
	 * Shows the current service in the status line.
	 */
	public static void setStatusSelectedItem(VtpServiceItem item)
	{
		setStatusSelectedItem(item == null ? "" : item.getLabel());
	}

	/**
	 * Shows the current history database or service in the status line.
	 */
	public static void setStatusSelectedItem(String name)
	{
		// Null shows as an empty status line.
		s_status.setText(name == null ? "" : name);
	}

	/**
	 * Switches between the analysis (true) and the collection panels.
	 */
	public void setMode(boolean analysisMode)
	{
		m_analysisMode = analysisMode;
		// The previous mode's pane is removed, so nothing stale shows until a node is selected.
		m_detail.removeAll();
		m_detail.validate();
	}

	public boolean isAnalysisMode()
	{
		return m_analysisMode;
	}

	public void adjustSplitter()
	{
		// The trees get 30% of the width, and the rest goes to the pane.
		m_splitter.setSizeRatio(NAVIGATOR_RATIO);
		m_splitter.validate();
	}
}
