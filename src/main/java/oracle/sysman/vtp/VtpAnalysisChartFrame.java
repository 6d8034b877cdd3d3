package oracle.sysman.vtp;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * The window of an analysis: titled with the analysis name, for a service. While open it is one
 * of the program's analysis windows (VtpMainPanel.getAnalysisFrames), to which charts can be
 * added.
 */
public class VtpAnalysisChartFrame extends BufferedFrame
{
	private String m_serviceName;

	public VtpAnalysisChartFrame(String analysisName, String serviceName)
	{
		super(analysisName);
		m_serviceName = serviceName;
		VtpMainPanel.getAnalysisFrames().addElement(this);
	}

	public String getServiceName()
	{
		return m_serviceName;
	}

	/**
	 * The analysis name and its service, as analysis@service.
	 */
	public String getFullTitle()
	{
		return getTitle() + "@" + m_serviceName;
	}

	/**
	 * A closed window is no longer one of the program's analysis windows.
	 */
	public void dispose()
	{
		VtpMainPanel.getAnalysisFrames().removeElement(this);
		super.dispose();
	}
}
