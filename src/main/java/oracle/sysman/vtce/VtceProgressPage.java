/*
 * Shows a registered event's state on each of its targets in a two-column widget of target name
 * and status. The widget is rebuilt from the event's state each time initializePage runs.
 */
package oracle.sysman.vtce;

import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * The progress page of a registered event: its state on each of its targets.
 */
public class VtceProgressPage extends VtoPropertyPage
{
	private VTCEEvent m_event;
	private EMMultiColumnWidget m_widget;

	public VtceProgressPage(EventPane pane, String title, VTCEEvent event)
	{
		super(title, event);
		setLayout(new java.awt.BorderLayout());
		m_event = event;
	}

	protected void initializePage() throws VtoException
	{
		VdiMasAgentObjectState state = m_event.getState();
		// targets and status are parallel arrays, giving one row per target.
		String[][] rows = new String[state.targets.length][];
		for (int i = 0; i < rows.length; i++)
			rows[i] = new String[] { state.targets[i].name, state.status[i] };
		// The old widget is removed before the new one is added so that repeated runs don't stack
		// widgets, and validate then lays out the new one.
		if (m_widget != null)
			remove(m_widget);
		m_widget = new EMMultiColumnWidget(new String[] { VtcxClient.messageBundle.getMessage("5214", false),
			VtcxClient.messageBundle.getMessage("5215", false) }, rows, this);
		add("Center", m_widget);
		validate();
	}

	/** The widget of the targets and their state. */
	public EMMultiColumnWidget getWidget()
	{
		return m_widget;
	}
}
