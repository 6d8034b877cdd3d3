/*
 * Lets an event's fixit job be chosen from the jobs the job manager gives for the event's target
 * type and target list, with a "none" entry first. initializePage fetches the jobs into m_offered
 * and fills the choice. updateObject maps the selected index back, where index i stands for
 * m_offered[i - 1].
 */
package oracle.sysman.vtce;

import java.awt.FlowLayout;

import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdj.VdjJobManagerException;
import oracle.sysman.vtcConsole.vtcx.VtcxBasePropertyPage;
import oracle.sysman.vtcConsole.vtcx.VtcxClient;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;

/**
 * The fixit job page of an event: none, or one of the library jobs the job manager offers for
 * the event's target type and targets.
 */
public class VtceFixitJobsPage extends VtcxBasePropertyPage
{
	private LWChoice m_jobs = new LWChoice();
	/**
	 * Holds the jobs in the order of the choice after its first entry, so it must change together
	 * with m_jobs.
	 */
	private VdeFixitJob[] m_offered = new VdeFixitJob[0];

	public VtceFixitJobsPage(String title, VTCEEvent event)
	{
		super(title, event);
	}

	protected void onCreatePage()
	{
		LWContainer row = new LWContainer(new FlowLayout(FlowLayout.LEFT));
		row.add(new LWLabel(VtcxClient.messageBundle.getMessage("5212", false)));
		row.add(m_jobs);
		add("North", row);
	}

	/** Lists the jobs offered; the event's job is selected. */
	protected void initializePage() throws VtoException
	{
		VTCEEvent event = (VTCEEvent) m_client;
		try
		{
			// Any failure of this call becomes a VtoException with its reason, leaving the choice
			// and m_offered as they were.
			m_offered = EMClient.getBackendJobManager().getFixitJobs(event.getSessionKey(), event.m_serverObj.getTargetType(), event.m_serverObj.getTargetList());
		}
		catch (VxxInvalidOEMKeyException e)
		{
			throw new VtoException(e.reason);
		}
		catch (VdjJobManagerException e)
		{
			throw new VtoException(e.reason);
		}
		catch (Exception e)
		{
			throw new VtoException(e.getMessage());
		}
		m_jobs.removeAll();
		m_jobs.addItem(VtcxClient.messageBundle.getMessage("5213", false));
		VdeFixitJob current = event.getSelectedFixitJob();
		int selected = 0;
		for (int i = 0; i < m_offered.length; i++)
		{
			m_jobs.addItem(m_offered[i].name);
			// Jobs are matched by id; if none matches, the "none" entry at 0 stays selected. E.g.
			// a match at m_offered[2] selects entry 3.
			if (m_offered[i].id == current.id)
				selected = i + 1;
		}
		m_jobs.select(selected);
	}

	/** The choice of the jobs (none first). */
	public LWChoice getJobsField()
	{
		return m_jobs;
	}

	protected void updateObject() throws VtoException
	{
		int i = m_jobs.getSelectedIndex();
		((VTCEEvent) m_client).getEventsVboObject().setFixitJob(i <= 0 ? new VdeFixitJob() : m_offered[i - 1]);
	}

	public void setEditable(boolean editable)
	{
		m_jobs.setEnabled(editable);
	}
}
