/*
 * Lists each registered event once for each of its targets: event name, target name, target type
 * and the event's status on that target. getRows reads the events through
 * VTCENormRegisteredEventPanel.getRegisteredEvents, so the list is empty without a session. The
 * remaining overrides only pass on to VtcxView.
 */
package oracle.sysman.vtce;

import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasAgentObjectState;
import oracle.sysman.vt.console.omsCommon.EventPane;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vtcConsole.vtcx.VtcxView;

/**
 * The registered events of the management server with their targets, one row per event and
 * target: name, target, target type, state on the target.
 */
public class VTCERegisteredEventPanel extends VtcxView
{
	public VTCERegisteredEventPanel(EventPane pane)
	{
		super(pane);
	}

	protected String getRowType()
	{
		// Selections take the first column, the event name, so every row of one event gives the
		// same selection.
		return "event";
	}

	protected String[] getColumnHeaders()
	{
		return new String[] { VtcxClient.messageBundle.getMessage("5700", false), VtcxClient.messageBundle.getMessage("5703", false),
			VtcxClient.messageBundle.getMessage("5701", false), VtcxClient.messageBundle.getMessage("5704", false) };
	}

	protected String[][] getRows()
	{
		VdiMasAgentObject[] events = VTCENormRegisteredEventPanel.getRegisteredEvents();
		java.util.Vector rows = new java.util.Vector();
		for (int i = 0; i < events.length; i++)
		{
			VdiMasAgentObjectState state = events[i].getState();
			// targets and status are read as parallel arrays, with status[t] as the state on
			// targets[t]. An event with no targets adds no row; e.g. events with 3 and 1 targets
			// give 4 rows.
			for (int t = 0; t < state.targets.length; t++)
				rows.addElement(new String[] { events[i].getName(), state.targets[t].name, state.targets[t].type, state.status[t] });
		}
		// The row count is known only after the loop, so the rows are gathered in a Vector and
		// then copied into an array of that size.
		String[][] result = new String[rows.size()][];
		rows.copyInto(result);
		return result;
	}

	protected VdbCachedResultSet getCachedResultSet()
	{
		return super.getCachedResultSet();
	}

	protected java.util.Vector getColumnVector()
	{
		return super.getColumnVector();
	}

	protected void releaseCachedResultSet(VdbCachedResultSet cachedResultSet)
	{
		super.releaseCachedResultSet(cachedResultSet);
	}

	protected void setColumnCellInputHandlers()
	{
		super.setColumnCellInputHandlers();
	}
}
