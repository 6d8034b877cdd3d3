package oracle.sysman.vtm;

import java.awt.BorderLayout;

import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.vtdNavigator.VtdDetailPanel;
import oracle.sysman.vtm.navigator.VtmNavigatorPanel;

/**
 * The performance manager's main panel: the navigator of services, classes and charts on the
 * left, the selected node's pane on the right.
 */
public class VtmMainPanel extends BaseAppComponent
{
	/** Share of the width the navigator starts with. */
	static final double NAVIGATOR_RATIO = 0.3;

	private VtdAppContext m_appContext;
	private VtmNavigatorPanel m_navigator;
	private VtdDetailPanel m_detail;
	private Splitter m_splitter;

	public VtmMainPanel(VtdAppContext appContext, VtdSession session)
	{
		super(appContext.getApp());
		m_appContext = appContext;
		setLayout(new BorderLayout());
		m_navigator = new VtmNavigatorPanel(new ApplicationAdapter(appContext.getApp()), session);
		m_detail = new VtdDetailPanel();
		// The navigator gets its detail pane before both go into the splitter.
		m_navigator.addDetailPanel(m_detail);
		m_splitter = new Splitter(m_navigator, m_detail, false);
		add(m_splitter, BorderLayout.CENTER);
		// Services are added last, once the navigator has its detail pane and sits in the
		// splitter.
		m_navigator.addServices();
	}

	public VtmNavigatorPanel getNavigatorPanel()
	{
		return m_navigator;
	}

	public VtdDetailPanel getDetailPanel()
	{
		return m_detail;
	}

	/**
	 * Puts the split between navigator and pane back at its starting share.
	 */
	public void adjustSplitter()
	{
		// A ratio of 0.3 gives the navigator 300 pixels of a 1000-pixel split; validate lays the
		// two sides out again at once.
		m_splitter.setSizeRatio(NAVIGATOR_RATIO);
		m_splitter.validate();
	}
}
