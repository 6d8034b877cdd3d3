package oracle.sysman.vtcConsole.vtcr;

import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.Schedule;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vto.VtoAdminObjectListener;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 * The report the report wizard generates: finishing the wizard takes the schedule its schedule
 * page shows (the stored schedule of the database report, or daily at midnight from tomorrow).
 */
public class VtcGenerateReportObject implements VtoWizardObject
{
	private Schedule m_databaseReportSchedule;
	private boolean m_repositoryOnly;
	private boolean m_repositoryReportSubmitted;
	private VtcrwSchedulePage m_schedulePage;
	private Schedule m_schedule;
	private Vector m_listeners = new Vector();

	/**
	 * A report of the repository only, or of the database too (then with the database report's
	 * stored schedule, used once the repository report was submitted).
	 */
	public VtcGenerateReportObject(Schedule databaseReportSchedule, boolean repositoryOnly, boolean repositoryReportSubmitted)
	{
		m_databaseReportSchedule = databaseReportSchedule;
		m_repositoryOnly = repositoryOnly;
		m_repositoryReportSubmitted = repositoryReportSubmitted;
	}

	public int getNumPages()
	{
		return 1;
	}

	public VtoWizardPage getPageAt(int index)
	{
		if (index != 0)
			return null;
		// The page is made on the first request and reused, so the schedule is read from the page
		// the user filled.
		if (m_schedulePage == null)
			m_schedulePage = new VtcrwSchedulePage(this, m_databaseReportSchedule, m_repositoryOnly, m_repositoryReportSubmitted);
		return m_schedulePage;
	}

	public String getDisplayName()
	{
		return MessageBundle.getMessageBundle("Vtc").getMessage("9221", false);
	}

	/**
	 * Takes the schedule of the schedule page; a schedule the panel refuses is refused.
	 */
	public void updateDataSource() throws VboValidateException
	{
		// Before the page or its panel exists nothing is taken, and getSchedule keeps its earlier
		// value (null at first).
		if (m_schedulePage == null || m_schedulePage.m_schedulePanel == null)
			return;
		try
		{
			// A refused schedule leaves the schedule taken before unchanged.
			m_schedule = m_schedulePage.m_schedulePanel.getScheduleObj();
		}
		catch (BadParameterException e)
		{
			// The panel's refusal becomes a validation error carrying its message, so
			// updateDataSource fails with that message.
			throw new VboValidateException(0, e.getMessage(), null);
		}
	}

	/**
	 * The schedule the report runs on (taken when the wizard finished), or null.
	 */
	public Schedule getSchedule()
	{
		return m_schedule;
	}

	public void addVtoAdminObjectListener(VtoAdminObjectListener l)
	{
		m_listeners.addElement(l);
	}
}
