/*
 * Launches a single database chart for the console's current target. It checks that the context
 * type is one of two accepted types, then builds or reuses a service connection. It rejects
 * targets whose SDK version is too low, picks the chart by version, and opens it through
 * VtmWinMan. Each failure path shows a message or traces, calls destroy() and returns. Any
 * throwable ends in destroy() plus an error box.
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

public class 	VtmLMLauncher extends VtmConsoleChartLauncher
{

	public 	VtmLMLauncher()
	{
		super();
	}

	public void init()
	{
		VxxtTRACE.out("VtmLMLauncher.init");	
		initAppContext(VtmMessage.getMessage("5007"));
		try 
		{
			// Only "oracle_sysman_database" and "oracle_sysman_opsinst" pass. A null type is
			// rejected before compareTo could be called on it.
			if ((getAppContext().getContextType()==null) || 
				 (getAppContext().getContextType().compareTo("oracle_sysman_database")!=0 
						 && getAppContext().getContextType().compareTo("oracle_sysman_opsinst")!=0))
			{
				getAppContext().MessageBox(VtmMessage.getMessage("0087"),1032);
				destroy();
				return;
			}

			// Defaults used for SDK versions from 8150 through 8169. For example, 8160 keeps
			// cartridge ODB, class 34, chart 34, while 8170 or higher switches to DBA, class 29,
			// chart 89.
			String contextCart="ODB";
			int contextClassID=34;
			int contextChartID=34;

            // An existing m_service is reused. Otherwise a new service is built from the context's
            // type and service name and stored back on the app context.
            if(m_service == null)
            {
                // connect to target
                String contextType =getAppContext().getContextType();
                String contextService = getAppContext().getContextService();
                VtdServiceType serviceType =  VtdServiceType.getServiceType(contextType);

                VtdSession session = new VtdSession(getAppContext());
                m_service = new VtdService(session,contextService,serviceType);
                m_service.setDiscoveredName(contextService);

                getAppContext().setContextServiceObject(m_service);
            }
			
			// connectToService is tried first; Connected() is checked only when it returns true.
			if (!m_service.connectToService() || !m_service.Connected())
			{
				VtdApp.cancelProgress(); // just in case
				
				// without a connection this launcher is of no use, so tear it down
				VxxtTRACE.out("  * unable to connect to target, returning from init()");
				destroy();
				return;
			}
			else
				VxxtTRACE.out("  * connectToService returned TRUE");

			//
			// targets whose SDK version is below 8.1.5 are not supported
			//
			if(m_service.getSDKVersion() < 8150)
			{
				// The message receives the target's version and the required version.
				Object args[] = { new Integer(m_service.getSDKVersion()), "8150"};
				getAppContext().MessageBox(VtmMessage.getMessage("0088", args),1032);
				// The connection succeeded by this point, so the service is disconnected before
				// the launcher is destroyed.
				m_service.disconnect();
				destroy();
				return;	
			}
			else if(m_service.getSDKVersion() >= 8170)
			{
				contextCart="DBA";
				contextChartID=89;
				contextClassID=29;
			}
			VtdChart previewChart = new VtdChart();
			previewChart.setExtCartridge(contextCart);
			previewChart.setExtClass(contextClassID);
			previewChart.setId(contextChartID);
			// The header and ancestors are fetched through the connected m_service after the
			// cartridge, class and ID have been set.
			previewChart.getExtChartHeader(m_service);
			previewChart.loadAncestors(m_service);   

			// Reuses display data already registered with VtmWinMan for this chart, so a repeated
			// launch does not add a second entry.
			VtmDisplayData dispData = VtmWinMan.findDisplayData(previewChart);
			if (dispData==null) 
			{
				dispData = new VtmDisplayData( previewChart );
				VtmWinMan.addDisplay(dispData);
			}

			VtmDisplayRuntimeData rt = new VtmDisplayRuntimeData(getAppContext(),dispData,null);
			// The launcher becomes the frame listener of the display it opens.
			rt.setDisplayFrameListener(this);
			VtmWinMan.launch(getAppContext(),rt, null);

		}
		catch(Throwable t)
		{
			// destroy() runs before the error box is shown.
			destroy();
			VtdUtil.displayErrorBox(t,VtmMessage.getMessage("0089"), true);
		}
	}

}
