package oracle.sysman.vtcConsole.vtcn;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWList;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.OmsClientException;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtcConsole.VTCConsoleBaseComponent;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The network navigator: the management server's nodes, each followed by the services on it. The
 * entry chosen is the console's selection, which the network commands (VtcnCommandHandler) act on.
 */
public class VtcnNavigator extends LWContainer implements EMSelectionComponent, ItemListener
{
	private VTCConsoleBaseComponent m_console;
	private VtcnCommandHandler m_handler;
	private LWList m_list = new LWList();
	// the targets of the list's rows
	private Vector m_rows = new Vector();

	/**
	 * The navigator of the console part given; its commands are handled from the console's command
	 * adapter on.
	 */
	public VtcnNavigator(VTCConsoleBaseComponent console)
	{
		super(new BorderLayout());
		m_console = console;
		add(m_list, BorderLayout.CENTER);
		m_list.addItemListener(this);
		m_handler = new VtcnCommandHandler(console);
		m_handler.setNavigator(this);
		m_handler.setAdapter(SystemCommandAdapter.getInstance(ClientRuntime.getDefault()));
		// The list is filled in the constructor, so each new navigator asks the server at once.
		refreshNodesOfType("oracle_sysman_network");
	}

	/**
	 * The console part the navigator is in.
	 */
	VTCConsoleBaseComponent getConsole()
	{
		return m_console;
	}

	/**
	 * The handler of the network commands.
	 */
	public VtcnCommandHandler getCommandHandler()
	{
		return m_handler;
	}

	/**
	 * Sets the cursor shown over the navigator.
	 */
	public void setTreeCursor(int cursor)
	{
		m_list.setCursor(Cursor.getPredefinedCursor(cursor));
	}

	/**
	 * The services on a node (the target service's answer).
	 */
	public VdnTarget[] getServicesOnNode(VdnTarget node)
	{
		try
		{
			// A failure is traced and gives an empty array, so a node whose services can't be read
			// shows alone.
			return EMClient.getBackendTargetService().getTargetsAtLocation(m_console.getSessionKey(), "null", node, false);
		}
		catch (VdnException e)
		{
			VxxtTRACE.out(e);
		}
		catch (VxxSecurityException e)
		{
			VxxtTRACE.out(e);
		}
		return new VdnTarget[0];
	}

	/**
	 * Shows the services given as the management server now has them.
	 */
	public void refreshServicesInTree(VdnTarget[] services)
	{
		refreshNodesOfType("oracle_sysman_network");
	}

	/**
	 * Reads the nodes and their services again (the type given, the whole network, is where the
	 * reading starts).
	 */
	public void refreshNodesOfType(String type)
	{
		Vector rows = new Vector();
		try
		{
			// When this fails, the list is emptied rather than left as it was.
			Target[] nodes = m_console.getTargetManager().getTargets("oracle_sysman_node", null, true);
			for (int i = 0; i < nodes.length; i++)
			{
				rows.addElement(nodes[i]);
				VdnTarget[] services = getServicesOnNode(new VdnTarget(nodes[i].name, nodes[i].type));
				for (int j = 0; j < services.length; j++)
					rows.addElement(new Target(services[j].name, services[j].type));
			}
		}
		catch (OmsClientException e)
		{
			VxxtTRACE.out(e);
		}
		// m_rows is replaced before the list is refilled, so the two match row for row afterwards.
		m_rows = rows;
		m_list.removeAll();
		for (int i = 0; i < rows.size(); i++)
		{
			Target t = (Target) rows.elementAt(i);
			// Services are indented four spaces under their node; nodes are not indented.
			m_list.add(t.type.equals("oracle_sysman_node") ? t.name : "    " + t.name);
		}
	}

	/**
	 * The targets listed, nodes each followed by their services.
	 */
	public Target[] getTargets()
	{
		Target[] targets = new Target[m_rows.size()];
		m_rows.copyInto(targets);
		return targets;
	}

	/**
	 * Chooses the row of a target; it becomes the console's selection.
	 */
	public void select(Target target)
	{
		// indexOf compares with Target.equals. A target not listed leaves the list's choice as it
		// was, but the navigator still becomes the selection component.
		int row = m_rows.indexOf(target);
		if (row >= 0)
			m_list.select(row);
		ClientRuntime rt = ClientRuntime.getDefault();
		EMSelectionManager.getInstance(rt).setCurrentSelectionComponent(this);
	}

	public void itemStateChanged(ItemEvent e)
	{
		// Any change of choice makes the navigator the console's selection component; what is
		// chosen is read later through getSelectedItems.
		EMSelectionManager.getInstance(ClientRuntime.getDefault()).setCurrentSelectionComponent(this);
	}

	public EMSelection[] getSelectedItems()
	{
		int row = m_list.getSelectedIndex();
		// No choice (-1), or a row beyond m_rows, gives an empty selection.
		if (row < 0 || row >= m_rows.size())
			return new EMSelection[0];
		Target t = (Target) m_rows.elementAt(row);
		return new EMSelection[] { new EMSelection(t.type, t.name) };
	}
}
