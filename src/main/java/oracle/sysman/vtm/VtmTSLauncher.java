package oracle.sysman.vtm;

import oracle.sysman.vtd.VtdChart;
import oracle.sysman.vtd.VtdService;
import oracle.sysman.vtd.VtdServiceType;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.vtmResources.VtmMessage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is a VtmAppLauncher class, for launching Top Segments.
 *
 */
public class VtmTSLauncher
    extends VtmConsoleChartLauncher
{
    /**
     * Applet init.
     */
    public void init()
    {
        VxxtTRACE.out("VtmTSLauncher.init");

        this.initAppContext(VtmMessage.getMessage("5009"));

        try
        {
            // Only database and OPS instance contexts are supported; anything else shows a message
            // and stops.
            if (   getAppContext().getContextType() == null 
                || (getAppContext().getContextType().compareTo("oracle_sysman_database")  != 0
                   &&
                   getAppContext().getContextType().compareTo("oracle_sysman_opsinst") != 0))
            {
                getAppContext().MessageBox(VtmMessage.getMessage("0118"), 1032);

                destroy();
                return;
            }

            // create frame, if all correct
            m_service = launchChart(
                    getAppContext(),
                    this,
                    false,    // use the existing or a discovered service
                    null,     // no credentials
                    m_service);

            if (m_service == null)
                this.destroy();
        }
        catch (Throwable e)
        {
            // Handle the various VTD errors
            this.destroy();
            VtdUtil.displayErrorBox(e, VtmMessage.getMessage("0120"), true);   
        }
    }

    /**
     * launchChart
     * <p> static public method to launch Top Segments
     * @param appContext the application context
     * @param theVtmDisplayFrameListener listener for the display frame, may be null
     * @param isNewService true to create a new, undiscovered service
     * @param credentials user name and password, may be null
     * @param service use this instead of context, may be null
     * @return service handle, or null for failure
     * @exception Exception all exceptions thrown up to caller
     */
    public static VtdService launchChart(
            VtdAppContext appContext,
            VtmDisplayFrameListener theVtmDisplayFrameListener,
            boolean isNewService,
            java.lang.String[] credentials,
            VtdService service)
    throws Exception
    {
        String contextType = appContext.getContextType();
        String contextService = appContext.getContextService();

        // These defaults apply to SDK 8170 and later; older versions switch to the ODB constants
        // below.
        String sExtCart = "DBA";
        int nExtClass = 25;
        int nExtId = 105;

        VtdServiceType serviceType = VtdServiceType.getServiceType(contextType);

        VtdService localService = null;
        VtdSession session = new VtdSession(appContext);

        // A new service is marked as not discovered and gets the command-line credentials.
        // Otherwise the passed service is reused, or one is built from the discovered context
        // name.
        if (isNewService)
        {
            // Let VtdService handle null service names
            if (contextService == null)
                contextService = "";
            // (1) Create the VtdService object
            localService = new VtdService(session, contextService, serviceType);
            localService.setDiscovered(false);
            localService.setNewService(true);
            if (credentials != null)
            {
                // Both credential entries go through the same setter, user first, then password.
                localService.getConnectInfo().setCredential(credentials[0]);
                localService.getConnectInfo().setCredential(credentials[1]);
            }
        }
        else
        {
            if (service == null)
            {
                localService = new VtdService(session, contextService, serviceType);
                localService.setDiscoveredName(contextService);
            }
            else
            {
                localService = service;
            }
        }

        // localService is always non-null at this point, since every branch assigns it.
        if (localService != null)
            appContext.setContextServiceObject(localService);

        // Both the connect result and the connected state must be true; on failure the progress
        // indicator is cancelled and null is returned.
        if (localService.connectToService() && localService.Connected())
        {
            VxxtTRACE.out("  * connectToService returned TRUE");

            // Here compatibility issues arise
            if (localService.getSDKVersion() < 8150)
            {
                // Can not create chart
                appContext.MessageBox(VtmMessage.getMessage("0119", 
                            new Object[] {new Integer(localService.getSDKVersion()), "8150"}), 1032);

                localService.disconnect();
                return null;
            }

            // Choose constants based on compatibility
            if (localService.getSDKVersion() < 8170) // 8150 and 8160
            {
              sExtCart = "ODB";
              nExtClass = 42;
              nExtId = 42;
            }

            // (3) Create the VtdChart object. This is a Top Segment Chart
            VtdChart chart = new VtdChart();

            chart.setExtCartridge(sExtCart);
            chart.setExtClass(nExtClass);
            chart.setId(nExtId);
            // The header and ancestors must be loaded before the display data lookup, which
            // matches on the chart.
            chart.getExtChartHeader(localService);   
            chart.loadAncestors(localService);

            // (5) Construct a VtmDisplayRuntimeData object.
            VtmDisplayData displayData = VtmWinMan.findDisplayData(chart);

            // Display data is shared per chart; it is registered only the first time.
            if (displayData == null)
            {
                displayData = new VtmDisplayData(chart);
                VtmWinMan.addDisplay(displayData);
            }

            VtmDisplayRuntimeData dispData = new VtmDisplayRuntimeData(appContext, displayData, null);

            if (theVtmDisplayFrameListener != null)
                dispData.setDisplayFrameListener(theVtmDisplayFrameListener);

            // (6) Launch the display by invoking the VtmWinMan.launch method.
            VtmWinMan.launch(appContext, dispData, null);
        }
        else
        {
            VtdApp.cancelProgress();
            VxxtTRACE.out("  * unable to connect to target, returning from launchChart()");
            return null;
        }

        // The caller owns this service and must disconnect it; VtmTSApplication does this when its
        // frame closes.
        return localService;
    }
}
