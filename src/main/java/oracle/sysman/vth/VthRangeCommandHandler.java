package oracle.sysman.vth;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vtt.VttCommandHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Base of the command handlers of a database category: it listens on the adapter for the
 * commands first..last of its part and hands each, with the selected object, to handle.
 */
public abstract class VthRangeCommandHandler implements CommandListener, VttCommandHandler
{
	protected BufferedFrame m_frame;
	protected ImageLoader m_imgLoader;
	protected EMSelectionManager m_selManager;
	protected VtaDbSessionManager m_sessionManager;
	protected VtoApp m_vtoApp;
	protected VboDBServer m_vboDbServer;
	private int m_first;
	private int m_last;
	private int m_lastCommand = -1;

	/**
	 * first and last bound the command ids, both inclusive.
	 */
	protected VthRangeCommandHandler(BufferedFrame frame, ImageLoader imgLoader, EMSelectionManager selManager,
		VtaDbSessionManager sessionManager, VtoApp vtoApp, VboDBServer vboDbServer, int first, int last)
	{
		m_frame = frame;
		m_imgLoader = imgLoader;
		m_selManager = selManager;
		m_sessionManager = sessionManager;
		m_vtoApp = vtoApp;
		m_vboDbServer = vboDbServer;
		m_first = first;
		m_last = last;
	}

	public void commandIssued(CommandEvent e)
	{
		int id = e.getCommandId();
		// Ids outside first..last are ignored and leave m_lastCommand as it was.
		if (id < m_first || id > m_last)
		{
			return;
		}
		// Recorded before handle runs, so it holds the id even if handle throws.
		m_lastCommand = id;
		EMSelection[] selections = (m_selManager != null) ? m_selManager.getAllSelections() : null;
		// Only the first selection is passed on; no selection manager or an empty selection gives
		// null.
		EMSelection selection = (selections != null && selections.length > 0) ? selections[0] : null;
		VxxtTRACE.out(getClass().getName() + ": command " + id + " on " + (selection != null ? selection.getID() : null));
		handle(id, selection);
	}

	/**
	 * The last command of the range that reached the handler, -1 before the first.
	 */
	public int getLastCommand()
	{
		return m_lastCommand;
	}

	/**
	 * Carries out command id on selection (null when nothing is selected); the base does no more
	 * than the trace.
	 */
	protected void handle(int id, EMSelection selection)
	{
	}

	/**
	 * Listens on adapter for each command of the range.
	 */
	public void setAdapter(SystemCommandAdapter adapter)
	{
		// One registration per id, first through last inclusive; first greater than last registers
		// none. The adapter must be an ApplicationAdapter, else the cast throws
		// ClassCastException.
		for (int id = m_first; id <= m_last; id++)
		{
			((ApplicationAdapter)adapter).addCommandListener(this, id);
		}
	}
}
