/*
 * Launches the Top SQL chart inside a console applet. init first checks that the context type
 * names a database or cluster instance, then reuses m_service or builds one from the context and
 * stores it in the application context. It connects, picks the chart's cartridge, class and id by
 * the service's SDK version, then finds or registers the display data before VtmWinMan.launch
 * opens the frame. Every failure path ends in destroy().
 */
package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is a VtmAppLauncher class, for launching Top SQL View.
 *
 */
public class VtmTopSQLLauncher extends VtmConsoleChartLauncher
{

	/**
	 * Applet init.
	 */
	public void init()
	{
		VxxtTRACE.out("VtmTopSQLLauncher.init");
        initAppContext(VtmMessage.getMessage("5012"));
        try
        {
            // compareTo needs an exact, case-sensitive match. A null type or any other type gets
            // the message and destroy(), and the return means no service is created.
            if (getAppContext().getContextType() == null || (
                    getAppContext().getContextType().compareTo("oracle_sysman_database") != 0 &&
                    getAppContext().getContextType().compareTo("oracle_sysman_opsinst") != 0))
            {
                getAppContext().MessageBox(VtmMessage.getMessage("0121"), 1032);
                destroy();
                return;
            }
            String contextType    = getAppContext().getContextType();
            String contextService = getAppContext().getContextService();

            // Choose constants based on compatibility
            String sExtCart = "DBA";
            int nExtClass = 53;
            int nExtId = 215;
            // An m_service that is already set is reused as is and not registered again; only a
            // newly built one is stored in the application context.
            if (m_service == null)
            {
                VtdServiceType type = VtdServiceType.getServiceType(contextType);    
                VtdSession session = new VtdSession(getAppContext());
                // Create the VtdService object
                m_service = new VtdService(session, contextService, type);
                m_service.setDiscoveredName(contextService);

                getAppContext().setContextServiceObject(m_service);
            }
            // Both calls must return true. If connectToService or Connected fails, the else branch
            // cancels the progress display and tears the applet down.
            if ( m_service.connectToService() && m_service.Connected())
            {
                VxxtTRACE.out("  * connectToService returned TRUE");
                // Here compatibility issues arise
                if (m_service.getSDKVersion() < 8150)
                {
                    // Can not create chart
                    getAppContext().MessageBox(VtmMessage.getMessage("0122",
                        new Object[] {new Integer(m_service.getSDKVersion()), "8150"}), 1032);
                    // The connection opened above is released before destroy(), because no chart
                    // is created below version 8150.
                    m_service.disconnect();

                    destroy();
                    return;
                }
                // The thresholds are tested from highest to lowest, so the first match wins. For
                // example, 8200 gives DBA/53/214, 8170 gives DBA/5/0, and 8160 falls through to
                // ODB/45/45.
                if ( m_service.getSDKVersion() >= 8200)
                {
                    sExtCart = "DBA";
                    nExtClass = 53;
                    nExtId = 214;
                }
                else if ( m_service.getSDKVersion() >= 8170)
                {
                    sExtCart = "DBA";
                    nExtClass = 5;
                    nExtId = 0;
                }
                else                                     // 8150 & 8160
                {
                    sExtCart = "ODB";
                    nExtClass = 45;
                    nExtId = 45;
                }
                // Create the VtdChart object
                VtdChart chart = new VtdChart();
                chart.setExtCartridge(sExtCart);
                chart.setExtClass(nExtClass);
                chart.setId(nExtId);
		chart.getExtChartHeader(m_service);
                chart.loadAncestors(m_service);
                // Construct a VtmDisplayRuntimeData object
                VtmDisplayData displayData = VtmWinMan.findDisplayData(chart);
                // addDisplay runs only when findDisplayData returns null for this chart.
                if ( displayData == null )
                {
                    displayData = new VtmDisplayData(chart);
                    VtmWinMan.addDisplay(displayData);
                }
                VtmDisplayRuntimeData dispData =
                        new VtmDisplayRuntimeData(getAppContext(), displayData, null);
                // This launcher receives the display frame's open and close events.
                dispData.setDisplayFrameListener(this);
                // Launch the display by invoking the VtmWinMan.launch method
                VtmWinMan.launch(getAppContext(), dispData, null);
            }
            else
            {
                VtdApp.cancelProgress();
                VxxtTRACE.out("  * unable to connect to target, returning from init()");
                destroy();
                return;
            }
        }
        catch (Throwable e)
        {
        	// Any Throwable, including one thrown while connecting or launching, destroys the
        	// applet before the error box is shown.
        	destroy();
			VtdUtil.displayErrorBox(e, VtmMessage.getMessage("0123"), true);   
        }
	}
}
