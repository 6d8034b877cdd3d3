package oracle.sysman.vtcConsole.vtcx;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The general page of a job or event: name, description and, in the common panel, the targets
 * (available ones of the type on the left, chosen ones on the right, Add and Remove between).
 * Subclasses add their fields to the common panel.
 */
public abstract class VtcxBaseGeneralPage extends VtcxBasePropertyPage
{
	/**
	 * cleanup sets this to null, so getDisplayTypeName must not be called after cleanup.
	 */
	protected EMClientRegistry m_registry;
	private VtxGBPanel m_commonPanel = new VtxGBPanel(new GridBagLayout());
	private LWTextField m_name = new LWTextField(30);
	private LWTextArea m_description = new LWTextArea();
	/**
	 * Both lists are null until they are set, and they must be set before onCreatePage adds them
	 * to the panel.
	 */
	private VtcxGeneralPageList m_source;
	private VtcxGeneralPageList m_destination;
	private PushButton m_add = new PushButton(VtcxClient.messageBundle.getMessage("1354", false));
	private PushButton m_remove = new PushButton(VtcxClient.messageBundle.getMessage("1355", false));

	public VtcxBaseGeneralPage(String title, EMClientRegistry registry, VtcxClient client)
	{
		super(title, client);
		m_registry = registry;
	}

	public VtxGBPanel getCommonPanel()
	{
		return m_commonPanel;
	}

	/** The list of available targets. */
	public VtcxGeneralPageList getSource()
	{
		return m_source;
	}

	public void setSource(VtcxGeneralPageList source)
	{
		m_source = source;
	}

	/** The list of chosen targets. */
	public VtcxGeneralPageList getDestination()
	{
		return m_destination;
	}

	public void setDestination(VtcxGeneralPageList destination)
	{
		m_destination = destination;
	}

	/** The name field. */
	public LWTextField getNameField()
	{
		return m_name;
	}

	/**
	 * The display name of a target type (its display driver's label), or null when the type is
	 * not a service type of the console.
	 */
	protected String getDisplayTypeName(String type)
	{
		// A null type, or one the registry does not know as a service, gives null.
		if (type == null || !m_registry.isaService(type))
			return null;
		try
		{
			// The registry names the driver class, and a new driver is made with its no-argument
			// constructor on each call.
			Object driver = Class.forName(m_registry.getDisplayDriver(type)).getDeclaredConstructor().newInstance();
			if (driver instanceof TargetNLSDriver)
				return ((TargetNLSDriver) driver).getLabel(type);
		}
		catch (Exception e)
		{
		}
		// When the driver can't be made or is not a TargetNLSDriver, the raw type name is
		// returned.
		return type;
	}

	protected void onCreatePage()
	{
		// The numbers are GridBagConstraints values: fill 0 NONE, 1 BOTH, 2 HORIZONTAL; anchor 10
		// CENTER, 17 WEST, 18 NORTHWEST.
		m_commonPanel.add(new LWLabel(VtcxClient.messageBundle.getMessage("1356", false)), 0, 0, 1, 1, 0, 17, 0.0D, 0.0D, 10, 10, 0, 0);
		m_commonPanel.add(m_name, 1, 0, 1, 1, 2, 17, 1.0D, 0.0D, 10, 10, 0, 0);
		VtxGBPanel targets = new VtxGBPanel(new GridBagLayout());
		VtxGBPanel buttons = new VtxGBPanel(new GridBagLayout());
		buttons.add(m_add, 0, 0, 1, 1, 2, 10, 0.0D, 0.0D, 0, 5, 5, 5);
		buttons.add(m_remove, 0, 1, 1, 1, 2, 10, 0.0D, 0.0D, 0, 5, 0, 5);
		targets.add(m_source, 0, 0, 1, 1, 1, 10, 1.0D, 1.0D, 0, 0, 0, 0);
		targets.add(buttons, 1, 0, 1, 1, 0, 10, 0.0D, 0.0D, 0, 0, 0, 0);
		targets.add(m_destination, 2, 0, 1, 1, 1, 10, 1.0D, 1.0D, 0, 0, 0, 0);
		// The target lists span both columns and share the spare height with the description.
		m_commonPanel.add(targets, 0, 2, 2, 1, 1, 10, 1.0D, 1.0D, 10, 10, 0, 10);
		m_commonPanel.add(new LWLabel(VtcxClient.messageBundle.getMessage("1357", false)), 0, 3, 1, 1, 0, 18, 0.0D, 0.0D, 10, 10, 0, 0);
		// The description gets weight 0.3 of the extra height, against 1.0 for the targets.
		m_commonPanel.add(m_description, 1, 3, 1, 1, 1, 17, 1.0D, 0.3D, 10, 10, 10, 10);
		add("Center", m_commonPanel);
		m_add.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// Only a move that changed something marks the page modified. Add passes true and
				// Remove passes false.
				if (m_source.moveSelectedTo(m_destination, true))
					setModified(true);
			}
		});
		m_remove.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				if (m_destination.moveSelectedTo(m_source, false))
					setModified(true);
			}
		});
	}

	/** Shows the name and description of the server object. */
	protected void initializePage() throws VtoException
	{
		m_name.setText(m_client.m_serverObj.getName());
		m_description.setText(m_client.m_serverObj.getDescription());
	}

	/** Writes name, description and chosen targets into the server object. */
	protected void updateObject() throws VtoException
	{
		m_client.m_serverObj.setName(m_name.getText());
		m_client.m_serverObj.setDescription(m_description.getText());
		// The chosen targets are those in the destination list at the moment of writing.
		m_client.m_serverObj.setTargetList(m_destination.getTargets());
	}

	/**
	 * Only the name, the description and the two buttons follow this; the lists keep their state.
	 */
	public void setEditable(boolean editable)
	{
		m_name.setEditable(editable);
		m_description.setEditable(editable);
		m_add.setEnabled(editable);
		m_remove.setEnabled(editable);
	}

	protected void cleanup()
	{
		// The registry is dropped before the base cleanup runs.
		m_registry = null;
		super.cleanup();
	}
}
