package oracle.sysman.vtp;

import java.awt.GridLayout;
import java.io.ByteArrayOutputStream;
import java.util.Locale;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vt.reporting.ReportGenerator;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * Report renderer class
 */
public class VtpPerfReportRenderer
{

  /** Element information object */
	private VtpElementInfo m_elementInfo;

	/** Report generator object */
  private ReportGenerator m_rGen;

  /** Element index */
  private int m_elementIndex;

  /** Gif stream object for generated image */
  private ByteArrayOutputStream m_gifStream;

  /** Control pack session - accessible from public methods */
	private VtdCPSession m_cpSession;

    private BufferedFrame      m_frame;

  /** AWT chart frame */
  private VtpAnalysisChartFrame chartFrame;

  /** Session - accessible from public methods */
  private VtdSession m_session = null;

	/**
	 * The frame is set up here, but connect must run before reportChart, since the chart is built
	 * from m_cpSession.
	 */
	public VtpPerfReportRenderer(VtpElementInfo pElementInfo, ReportGenerator pReportGenerator, int pElementIndex)
  {
    this.m_elementInfo = pElementInfo;
    this.m_rGen = pReportGenerator;
    this.m_elementIndex = pElementIndex;
    m_frame = new BufferedFrame();
    m_frame.setTitle(VtpStr.getMessage("7117"));
    m_frame.setLayout(new GridLayout(2, 2));

  }

  /**
   * Initialization method
   */
  public void init()
  {}

  public void connect() throws VtdException, VxxInvalidOEMKeyException
  {
		// Each call builds a new control pack, app context and session, replacing m_session; the
		// empty string fills the fourth credential argument.
		m_cpSession = getCPSession(false, new VxxTargetCredentials(
				m_elementInfo.getUserName(),
				m_elementInfo.getPassword(),
				m_elementInfo.getService(),
				"",
				Locale.getDefault().toString()));
		// throw exception here
		if (m_cpSession == null)
		{
			// The message takes one parameter, filled here with an empty string.
			String sNull[] =
			{ "" };
			throw new VtdException(VtpStr.formatMessage("0061", sNull));
		}

  }

	private VtdCPSession getCPSession(boolean isMonitorOnly, VxxTargetCredentials credentials)
	{
			VtpCp controlPack = new VtpCp();

			VtpCpAppContext appContext = new VtpCpAppContext(controlPack);
			m_session = new VtdSession(appContext);
			// isMonitorOnly is not used; the result is never null here, so the null check in
			// connect does not fire for this path.
			return new VtdCPSession(m_session, credentials);
	}


  /**
   * returns stream holding gif image of Analysis UI.
   * @return the gif stream
   */
  public ByteArrayOutputStream getGifStream()
  {
    return m_gifStream;
  }

  /**
   * Method reportChart
   *
   * @throws Exception
   * @return the generated report
   */
  public String reportChart() throws Exception
  {
		return VtpPerfReportClient.reportChart(m_elementIndex, m_cpSession, m_elementInfo);
  }
}
