/*
 * Opens every default chart of the console's current target. Both the context type and the service
 * name must be present, and the type must map to a known service type. The service is then
 * connected, reusing an existing m_service, and getDefaultCharts supplies the list. Each chart is
 * matched to existing display data in VtmWinMan, or registered as new, then launched with this
 * launcher as frame listener.
 */
package oracle.sysman.vtm;

import java.util.Vector;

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

public class VtmPOLauncher extends VtmConsoleChartLauncher
{

	public VtmPOLauncher()
	{
		super();
	}

	public void init()
	{
		VxxtTRACE.out("VtmPOLauncher.init");
		initAppContext(VtmMessage.getMessage("5008"));

		try
		{
			// Any context type may reach this point, but both the type and the service name are
			// required.
			if (getAppContext().getContextType()==null || getAppContext().getContextService()==null)
			{
				getAppContext().MessageBox(VtmMessage.getMessage("0092"),1032);
				destroy();
				return;
			}

            if(m_service == null)
            {
                // connect to target
                String contextType =getAppContext().getContextType();
                String contextService = getAppContext().getContextService();
                VtdServiceType serviceType =  VtdServiceType.getServiceType(contextType);

                // A null service type means the context type is unknown, so no service is built.
                if (serviceType == null) {
					getAppContext().MessageBox(VtmMessage.getMessage("0093"),1032);
					destroy();
					return;
                } else {
	                VtdSession session = new VtdSession(getAppContext());
	                m_service = new VtdService(session,contextService,serviceType);
	                m_service.setDiscoveredName(contextService);
	
	                getAppContext().setContextServiceObject(m_service);
                }
            }
		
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
	
			Vector charts = m_service.getDefaultCharts();
			// A null list and an empty list are treated alike: an error box is shown, the launcher
			// is torn down, and no frame opens.
			if (charts == null || charts.size() == 0)
			{
				VtdUtil.displayErrorBox(VtmPm.getApp(),VtmMessage.formatMessage("0079"));
				destroy();
				return;
			}
			// Charts are launched in list order, one display each. A throw part-way through leaves
			// the earlier displays open and goes to the catch.
			for (int i=0; i<charts.size(); i++)
			{
				VtdChart previewChart = (VtdChart) charts.elementAt(i);

				VtmDisplayData dispData = VtmWinMan.findDisplayData(previewChart);
				if (dispData==null) 
				{
					dispData = new VtmDisplayData( previewChart );
					VtmWinMan.addDisplay(dispData);
				}

				VtmDisplayRuntimeData rt = new VtmDisplayRuntimeData(getAppContext(),dispData,null);
				rt.setDisplayFrameListener(this);
				VtmWinMan.launch(getAppContext(),rt,null);
			}

		}
		catch(Throwable t)
		{
			// The launcher is destroyed before the failure is traced and reported.
			destroy();
			VxxtTRACE.out("  * Exception launching Performance Overview: " + t.toString());
			VtdUtil.displayErrorBox(t,VtmMessage.getMessage("0090"), true);
		}
	}

}
