package oracle.sysman.vtcConsole.vtcd;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Discovery of nodes: the user names the nodes, their agents report the services on them to the
 * management server, then the discovery wizard sets the administrators' access to them. Refresh
 * asks the agents of known nodes again.
 */
public class Discovery extends BufferedDialog implements ActionListener
{
	private static MessageBundle s_msg = MessageBundle.getMessageBundle("Vtc");

	private LWTextField m_nodes = new LWTextField(30);
	private LWButton m_ok = new LWButton(s_msg.getMessage("3100", false));
	private LWButton m_cancel = new LWButton(s_msg.getMessage("3101", false));
	/**
	 * This stays null on Cancel or when the dialog is closed; only OK sets it.
	 */
	private String[] m_entered = null;

	private Discovery(Frame frame)
	{
		// The dialog is modal, so setVisible(true) in launchDiscovery returns only after the
		// dialog is closed.
		super(frame, s_msg.getMessage("10401", false), true);
		setLayout(new BorderLayout());
		EwtContainer fields = new EwtContainer(new FlowLayout(FlowLayout.LEFT));
		fields.add(new LWLabel(s_msg.getMessage("10402", false)));
		fields.add(m_nodes);
		add(fields, BorderLayout.CENTER);
		EwtContainer buttons = new EwtContainer(new FlowLayout(FlowLayout.RIGHT));
		buttons.add(m_ok);
		buttons.add(m_cancel);
		add(buttons, BorderLayout.SOUTH);
		m_ok.addActionListener(this);
		m_cancel.addActionListener(this);
		pack();
	}

	public void actionPerformed(ActionEvent e)
	{
		if (e.getSource() == m_ok)
		{
			Vector v = new Vector();
			// Commas and spaces both separate names, and runs of them give no empty names: "a,
			// b,,c" gives a, b, c.
			for (StringTokenizer st = new StringTokenizer(m_nodes.getText(), ", "); st.hasMoreTokens();)
				v.addElement(st.nextToken());
			// OK with an empty field leaves an empty array, which launchDiscovery treats like
			// Cancel.
			m_entered = new String[v.size()];
			v.copyInto(m_entered);
		}
		// Both buttons close the dialog; only OK has filled m_entered before.
		setVisible(false);
		dispose();
	}

	/**
	 * Asks the nodes to discover, discovers them and runs the discovery wizard on the nodes
	 * reached; failures are shown over the frame.
	 */
	public static void launchDiscovery(WebApplication app, Frame frame, EMClient client)
	{
		Discovery dlg = new Discovery(frame);
		dlg.setVisible(true);
		if (dlg.m_entered == null || dlg.m_entered.length == 0)
			return;
		String[] reached = discover(frame, client, dlg.m_entered);
		if (reached == null || reached.length == 0)
			return;
		// The wizard gets the nodes that discover returned, not every node entered.
		VtcDiscoveryObject object = new VtcDiscoveryObject(reached);
		// No wizard opens when its only page hides itself.
		if (object.getNumPages() == 0)
			return;
		VtoWizard wizard = new VtoWizard();
		// createWizard needs a BufferedFrame; any other frame gets a new BufferedFrame in its
		// place.
		wizard.createWizard(object, (frame instanceof BufferedFrame) ? (BufferedFrame) frame : new BufferedFrame());
	}

	/**
	 * Asks the agents of the nodes to refresh and of the discovered (manually added) nodes again.
	 */
	public static void launchRefresh(WebApplication app, Frame frame, EMClient client, String[] refreshNodes, String[] discoveredNodes)
	{
		// The refresh nodes come first, and a discovered node already among them is asked only
		// once.
		Vector v = new Vector();
		for (int i = 0; refreshNodes != null && i < refreshNodes.length; i++)
			v.addElement(refreshNodes[i]);
		for (int i = 0; discoveredNodes != null && i < discoveredNodes.length; i++)
			if (!v.contains(discoveredNodes[i]))
				v.addElement(discoveredNodes[i]);
		if (v.size() == 0)
			return;
		String[] nodes = new String[v.size()];
		v.copyInto(nodes);
		discover(frame, client, nodes);
	}

	private static String[] discover(Frame frame, EMClient client, String[] nodes)
	{
		try
		{
			// Any failure is traced and shown to the user, and the result is null, which callers
			// treat as nothing reached.
			return EMClient.getBackendTargetDiscovery().discoverNodes(client.getSessionKey(), nodes);
		}
		catch (Exception e)
		{
			VxxtTRACE.out(e);
			new ExceptionAlert(frame, e).runAlert();
			return null;
		}
	}
}
