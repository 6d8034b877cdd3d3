/*
 * Application object for the performance manager, with the active instance kept in the static
 * vtmPm. init(embedded) ensures an app context exists. It then either hands off to an already
 * registered instance through isApplicationRunning, or registers itself, runs VtdApp.init and
 * initializes VtmChartFactory. standaloneInit does the registration and chart-factory setup
 * without VtdApp.init. clearApp disconnects the registered instance and clears it, so a later init
 * can register again.
 */
package oracle.sysman.vtm;


import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdConsole;
import oracle.sysman.vtd.VtdSession;
import oracle.sysman.vtd.guiUtil.VtdApp;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartFactory;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtmPm extends VtdApp 
{

	/**
	 * Set by init and standaloneInit, cleared by clearApp, and read by getApp and
	 * isApplicationRunning.
	 */
	private static VtmPm vtmPm = null;

	protected VtmMainPanel m_mainPanel = null;
	
    public VtmPm()
    {
        super();
        VxxtTRACE.out("VtmPm.<init>");
        // A second instance can still be constructed; the constructor only traces it.
        if (vtmPm != null)
        {
            VxxtTRACE.out("VtmPm.<init> !!! WARNING !!! already one instance of VtmPm !!!");
            VxxtTRACE.out("VtmPm.<init> !!! WARNING !!! already one instance of VtmPm !!!");
        }
    }
	
	/**
	 * Does nothing until getMainPanel has created the panel.
	 */
	public void adjustSplitter()
	{
		if (m_mainPanel!=null)
			m_mainPanel.adjustSplitter();
	}

    public static void clearApp()
    {
        Vtd.TRACE ( "VtmPm.clearApp" );
        if ( vtmPm != null )
        {
            vtmPm.disconnectServices();
        }

		vtmPm = null;
    }

	public static VtdApp getApp()
	{
		return vtmPm;
	}

	public Displayable getMainPanel(VtdSession session)
	{
		// Builds a new panel on every call and replaces the one adjustSplitter works on.
		m_mainPanel = new VtmMainPanel(this.getAppContext(),session);
		return (Displayable)m_mainPanel;
	}

	public void init()
	{
		init(false);
	}

	public void init(boolean embedded)
	{
		Vtd.TRACE("VtmPm.init");

		// An existing context is kept; only a missing one is replaced with a VtmPmAppContext.
		if ( this.getAppContext() == null ) this.setAppContext( new VtmPmAppContext(this) );

		this.getAppContext().setEmbedded( embedded );

		// see if we are currently running by another launch and if so bring it to the front
		if ( isApplicationRunning(this))
			return;

		// Registration happens only after the running check, so a second instance returns before
		// it could replace the first.
		vtmPm = this;

		try
		{
			super.init();

			VtmChartFactory.initialize();
		}
		catch(Throwable t)
		{
			// Any setup failure is shown in an error box on a new frame, followed by
			// VtdConsole.exit(1).
			VtdUtil.displayErrorBox(new BufferedFrame(), t, null, true, true);
			VtdConsole.exit(1);
		}

	}

	/**
	 * Returns true whenever an instance is registered, whether or not a frame was actually brought
	 * forward.
	 */
	public static synchronized boolean isApplicationRunning( VtdApp thisApp )
	{
		if ( vtmPm == null ) 
		{
			Vtd.TRACE ( "VtmPm.isApplicationRunning = FALSE" );
			return false;
		}
		
		Vtd.TRACE ( "VtmPm.isApplicationRunning = TRUE" );

		// bring existing app to front
		if ( thisApp.getAppContext().supportsMainFrame() )
		{
			// The launching context needs a main frame, so a registered instance running embedded
			// is switched out of embedded mode first.
			if ( vtmPm.getAppContext().isEmbedded() )
			{
				Vtd.TRACE ( "VtmPm.isApplicationRunning: require mainframe but currently running as embedded.  Switching..." );
				vtmPm.getAppContext().setEmbedded( false );
			}
				
			if ( vtmPm.getFrame() != null )
			{
				Vtd.TRACE ( "  * bringing frame to front" );

				// A hidden frame is packed, then sized from the saved frame size, or from the
				// preferred size when none is saved, and shown. A visible frame is only raised.
				if ( ! vtmPm.getFrame().isVisible() )
				{
					vtmPm.getFrame().pack();
					if ( vtmPm.getFrameSize() != null ) vtmPm.getFrame().setSize( vtmPm.getFrameSize() );
					else vtmPm.getFrame().setSize( vtmPm.getPreferredSize() );
					vtmPm.getFrame().setVisible ( true );

				}
				vtmPm.getFrame().toFront();

			}
			else
				Vtd.TRACE ( "  * no frame!" );
		}
		else
			Vtd.TRACE ( "  * app does not support a main frame" );
			
		return true;
		
	}
	
	public void standaloneInit()
	{
		// Does nothing if any instance is already registered, including one registered by init.
		if ( vtmPm != null ) return;

		if ( this.getAppContext() == null ) this.setAppContext( new VtmPmAppContext(this) );
		
		vtmPm = this;

		VtmChartFactory.initialize();
	}
		
	public void start() 
	{	
		Vtd.TRACE ( "VtmPm.start" );
		super.start();	
	}

}
