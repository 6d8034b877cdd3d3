package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.vbo.VboDBJobObject;
import oracle.sysman.vbo.VboDBJobObjectHelper;
import oracle.sysman.vbo.VboObject;

/**
 * The page of a job wizard that schedules the job (at once, when allowed, or later); the schedule
 * is written to the job object as its schedule token.
 */
public class VtoDBWizardSchedulePage extends VtoDBDynamicWizardPage
{
	private boolean m_allowImmediate;

	private EMSchedulePanel m_schedPanel;

	public VtoDBWizardSchedulePage(String title, VboObject obj, boolean allowImmediate)
	{
		super(title, obj);
		m_allowImmediate = allowImmediate;
	}

	/**
	 * The text above the schedule.
	 */
	public String getIntroText()
	{
		return "";
	}

	protected void onCreatePage()
	{
		Container panel = createTitledPanel();
		createPagePanel(getImage(), panel);
		// updateObject reads this panel, so the page must be built before it is applied; on an
		// unbuilt page the null panel fails inside the try and comes back as a VtoException.
		m_schedPanel = new EMSchedulePanel(m_allowImmediate);
		panel.add(new LWLabel(getIntroText()), BorderLayout.SOUTH);
		panel.add(m_schedPanel, BorderLayout.CENTER);
	}

	protected void updateObject() throws VtoException
	{
		try
		{
			// Any exception in these two steps becomes a VtoException that carries only the
			// cause's message, which may be null.
			VboDBJobObject job = VboDBJobObjectHelper.narrow(getObject());
			job.setScheduleToken(m_schedPanel.getEMSchedule().getScheduleToken());
		}
		catch (Exception e)
		{
			throw new VtoException(e.getMessage());
		}
	}
}
