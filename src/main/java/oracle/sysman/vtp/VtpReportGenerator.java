package oracle.sysman.vtp;

import java.awt.Color;
import java.util.Locale;

import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vt.reporting.web.ReportingEMClient;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdCPSession;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdException;
import oracle.sysman.vtd.VtdRegistry;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * The VtpReportGenerator generates the HTML report of a performance
 * analysis through a VtpReportElement and returns the report's URL.
 */

public class VtpReportGenerator
{
	/**
	 * One shared generator per process, created lazily; getGenerator is not synchronized.
	 */
	private static VtpReportGenerator s_generator;

    private String m_docRoot;
	private VxxTargetCredentials m_creds;
	private EMClient m_client;
    private VtdCPSession m_cpSession;
	private VtpCp m_app;
	private VtpCpAppContext m_appContext;

    /**
     * Repository credentials are taken from the EM client's repository session; without a backend
     * server or a repository session from it the generator cannot be built.
     */
    private VtpReportGenerator() throws Exception
	{
        m_client = ReportingEMClient.getReportingEMClient().getEMClient();
		// grab the VBO
		VboDBServer tmpVbo = EMClient.getBackendVboDBServer();
		// okay, now grab the centralized db session
		VdbCORBASession vdbSession = (tmpVbo == null) ? null : tmpVbo.getRepositorySession(m_client.getSessionKey());
		if (vdbSession != null)
		{
			// now grab the information we need to set up the new ep sessions
			m_creds = new VxxTargetCredentials(vdbSession.getUsername(),
				vdbSession.getPassword(),
				vdbSession.getConnectDescriptor(),
				vdbSession.getRole(),
				Locale.getDefault().toString());
		}
		else
		{
			String param[] = { "" };
			throw new VtdException(VtpStr.formatMessage("0061", param));
		}
        // These chart colors are set globally before any chart is created, so every report uses
        // them.
        VtdUtil.setBackgroundColor(new java.awt.Color(247,247,231));
        VtdUtil.setGridColor(java.awt.Color.black);
        VtdConsole.setConsoleClient(m_client);
		VtdRegistry.initOptions();
		
		// fill in the application context information

		m_app = new VtpCp();
		m_appContext = new VtpCpAppContext(m_app);
		// The application has to be registered with the console before sessions are created from
		// its context.
		VtdConsole.registerApplication(m_app, m_appContext, false);

		// Need to get the cpSession here.
		m_cpSession = getCPSession(m_creds);

		if (m_cpSession == null)
		{
			String param[] = { "" };
			throw new VtdException(VtpStr.formatMessage("0061",param));
		}
    }

    public String generateReport(String target, String ttype, String analysis, String svr)
        throws Exception
    {
        // -1 leaves the port out of the returned URL.
        return generateReport(target, ttype, analysis, svr, -1);
    }

    public String generateReport(String target, String ttype, String analysis, String svr, int port)
        throws Exception
    {
        Vtd.TRACE("VtpReportGenerator.generateReport");

        // construct the report element here.
        String url = new VtpReportElement(this, target, ttype, analysis, svr, port, m_docRoot).getURL().toString();
        return url;
    }

    protected VtpCpAppContext getAppContext()
	{
		return m_appContext;
	}

    protected VtdCPSession getCPSession()
    {
        return m_cpSession;
    }

    private VtdCPSession getCPSession(VxxTargetCredentials credentials)
    {
        Vtd.TRACE("VtpReportGenerator.getCPSession");

		VtpCp app = m_app;
		VtpCpAppContext appContext = m_appContext;
		VtdSession session = new VtdSession( appContext );
		VtdCPSession cpSession = new VtdCPSession(session, credentials);

		return cpSession;
	}

    public static VtpReportGenerator getGenerator() throws Exception
	{
		if (s_generator == null) 
			s_generator = new VtpReportGenerator();

		return s_generator;
	}

    public static VtpReportGenerator getGenerator(String docRoot) throws Exception
    {
        VtpReportGenerator generator = getGenerator();
        // The doc root is applied to the shared generator, so it replaces the root for every later
        // caller.
        generator.setDocRoot(docRoot);
        return generator;
    }

    public void setDocRoot(String docRoot)
    {
        this.m_docRoot = docRoot;
    }
}
