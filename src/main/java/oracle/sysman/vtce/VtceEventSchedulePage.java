package oracle.sysman.vtce;

import java.awt.FlowLayout;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vto.VtoException;

/**
 * The schedule page of an event: how often, in minutes, its tests run on the agents.
 */
public class VtceEventSchedulePage extends VtcxBasePropertyPage
{
	private LWTextField m_minutes = new LWTextField(6);
	/**
	 * The text last shown. checkChanges compares the field against it.
	 */
	private String m_shown = "";

	public VtceEventSchedulePage(String title, VTCEEvent event)
	{
		super(title, event);
	}

	protected void onCreatePage()
	{
		LWContainer row = new LWContainer(new FlowLayout(FlowLayout.LEFT));
		row.add(new LWLabel(VtcxClient.messageBundle.getMessage("8214", false)));
		row.add(m_minutes);
		row.add(new LWLabel(VtcxClient.messageBundle.getMessage("8215", false)));
		add("North", row);
	}

	protected void initializePage() throws VtoException
	{
		// The frequency is held in seconds and shown in whole minutes. 3600 shows 60, and 90 shows
		// 1 because the remainder is dropped.
		m_shown = String.valueOf(((VTCEEvent) m_client).getEventsVboObject().getFrequency() / 60);
		m_minutes.setText(m_shown);
	}

	/** The field of the minutes. */
	public LWTextField getMinutesField()
	{
		return m_minutes;
	}

	/** True when the minutes were changed. */
	public boolean checkChanges()
	{
		// Before the page is created nothing counts as changed. Spaces around the number are
		// ignored.
		return isCreated() && !m_minutes.getText().trim().equals(m_shown);
	}

	/** Refused unless the minutes are a whole number of at least one. */
	protected void updateObject() throws VtoException
	{
		int minutes;
		try
		{
			minutes = Integer.parseInt(m_minutes.getText().trim());
		}
		catch (NumberFormatException e)
		{
			// Text that is not a number is refused below, the same as zero.
			minutes = 0;
		}
		// Accepted minutes are stored as seconds: 5 becomes 300.
		if (minutes < 1)
			throw new VtoException(VtcxClient.messageBundle.getMessage("8216", false, new Object[] { m_minutes.getText() }));
		((VTCEEvent) m_client).getEventsVboObject().setFrequency(minutes * 60);
	}

	public void setEditable(boolean editable)
	{
		m_minutes.setEditable(editable);
	}
}
