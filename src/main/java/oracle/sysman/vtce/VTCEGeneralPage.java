package oracle.sysman.vtce;

import java.util.Vector;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vtcConsole.vtcx.VtcxJEGeneralPage;
import oracle.sysman.vtcConsole.vtcx.VtcxPageConfiguration;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vto.VtoException;

/**
 * The general page of an event: name, target type, targets and description, with a line telling
 * whether the event is being made or edited.
 */
public class VTCEGeneralPage extends VtcxJEGeneralPage
{
	private LWLabel m_activeInfo = new LWLabel(" ");

	public VTCEGeneralPage(String title, VTCEEvent event)
	{
		super(title, event, event.getSessionKey());
		setDestinationTypeLabel(VtcxClient.messageBundle.getMessage("5208", false));
	}

	protected void onCreatePage()
	{
		super.onCreatePage();
		// Row 4 of the common panel, spanning both columns.
		getCommonPanel().add(m_activeInfo, 0, 4, 2, 1, 2, 17, 1.0D, 0.0D, 10, 10, 10, 10);
		// 5209 for an event being made, 5210 for one being edited; editActiveInfoPanel switches to
		// 5210 later.
		m_activeInfo.setText(VtcxClient.messageBundle.getMessage(m_client.isCreating() ? "5209" : "5210", false));
	}

	/** Fills the types, then selects the event's type and shows its targets. */
	protected void initializePage() throws VtoException
	{
		super.initializePage();
		String type = m_client.m_serverObj.getTargetType();
		// An empty type means none has been set yet. If no types are offered either, nothing is
		// selected.
		if (type.length() == 0 && getDestinationTypeField().getItemCount() > 0)
		{
			// a new event takes the first type; its targets are offered
			getDestinationTypeField().select(0);
			// Puts the selected type on the server object, as a choice in the list would.
			setDestinationType(getDestinationType());
			setChoiceIndx(0);
		}
		else if (type.length() > 0)
		{
			selectDestinationType(getTypeDisplayStr(type));
			initDestinationType(type);
			// Only a new event in the NORMAL context gets its target lists filled here; an edited
			// or made-like event does not.
			if (myConfiguration.operation == VtcxPageConfiguration.CREATE && myConfiguration.context == VtcxPageConfiguration.NORMAL)
				showTargets();
		}
	}

	/** Shows the targets of a new event whose type is set (the page built again): chosen and the others. */
	private void showTargets() throws VtoException
	{
		try
		{
			getJESource().init(m_client.m_serverObj.getAllTargets());
			getJEDestination().init(m_client.m_serverObj.getTargetList());
			// Targets are matched by name, so the available list loses every already-chosen
			// target.
			getJESource().removePreselectedTargets(getJEDestination().getTargets());
		}
		catch (VdnException e)
		{
			throw new VtoException(e.reason);
		}
		catch (VxxSecurityException e)
		{
			throw new VtoException(e.getMessage());
		}
	}

	/** Tells that the event is being edited. */
	public void editActiveInfoPanel()
	{
		m_activeInfo.setText(VtcxClient.messageBundle.getMessage("5210", false));
	}

	/**
	 * Writes the page into the event; refused when the event's fixit job is not offered for one
	 * of the chosen targets.
	 */
	protected void updateObject() throws VtoException
	{
		// Checked before the base write, so a refused page writes none of its fields.
		Vector invalid = verifyFixitJobIsValid(getJEDestination().getTargets());
		if (invalid.size() > 0)
			throw new VtoException(VtcxClient.messageBundle.getMessage("5211", false, new Object[] { getSelectedFixitJobName(), invalid.toString() }));
		super.updateObject();
	}
}
