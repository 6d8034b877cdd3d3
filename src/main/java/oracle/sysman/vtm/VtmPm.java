package oracle.sysman.vtm;

import java.awt.Container;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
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
	 * Holds the single running instance; other launches find it here and bring it to the front
	 * instead of starting again.
	 */
	private static VtmPm vtmPm = null;

	protected VtmMainPanel m_mainPanel = null;
	
    public VtmPm()
    {
        super();
        VxxtTRACE.out("VtmPm.<init>");
        // A second instance is only traced, not refused; the singleton check happens in init.
        if (vtmPm != null)
        {
            VxxtTRACE.out("VtmPm.<init> !!! WARNING !!! already one instance of VtmPm !!!");
            VxxtTRACE.out("VtmPm.<init> !!! WARNING !!! already one instance of VtmPm !!!");
        }
    }
	
	public void adjustSplitter()
	{
		if (m_mainPanel!=null)
			m_mainPanel.adjustSplitter();
	}

    /**
     * Disconnects the running instance's services before releasing it, so a later launch starts
     * from nothing.
     */
    public static void clearApp()
    {
        Vtd.TRACE ( "VtmPm.clearApp" );
        if ( vtmPm != null )
        {
            ((VtdApp) vtmPm).disconnectServices();
        }

		vtmPm = null;
    }

	public static VtdApp getApp()
	{
		return vtmPm;
	}

	public Displayable getMainPanel(VtdSession session)
	{
		m_mainPanel = new VtmMainPanel(((VtdApp) this).getAppContext(),session);
		return (Displayable)m_mainPanel;
	}

	public void init()
	{
		init(false);
	}

	public void init(boolean embedded)
	{
		Vtd.TRACE("VtmPm.init");

		// An app context set earlier by the caller is kept; the default one is created only if
		// none exists.
		if ( ((VtdApp) this).getAppContext() == null ) ((VtdApp) this).setAppContext( new VtmPmAppContext(this) );

		((VtdApp) this).getAppContext().setEmbedded( embedded );

		// see if we are currently running by another launch and if so bring it to the front
		if ( isApplicationRunning(this))
			return;

		vtmPm = this;

		try
		{
			super.init();

			VtmChartFactory.initialize();
		}
		catch(Throwable t)
		{
			VtdUtil.displayErrorBox(new BufferedFrame(), t, null, true, true);
			VtdConsole.exit(1);
		}

	}

	/**
	 * Synchronized so two launches cannot both see no instance; returns true whenever an instance
	 * exists, even if no frame could be shown.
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
			if ( ((VtdApp) vtmPm).getAppContext().isEmbedded() )
			{
				Vtd.TRACE ( "VtmPm.isApplicationRunning: require mainframe but currently running as embedded.  Switching..." );
				((VtdApp) vtmPm).getAppContext().setEmbedded( false );
			}
				
			if ( ((WebApplication) vtmPm).getFrame() != null )
			{
				Vtd.TRACE ( "  * bringing frame to front" );

				// A hidden frame is packed and sized, using the saved size if there is one or else
				// the preferred size, before it is made visible.
				if ( ! ((WebApplication) vtmPm).getFrame().isVisible() )
				{
					((WebApplication) vtmPm).getFrame().pack();
					if ( ((WebApplication) vtmPm).getFrameSize() != null ) ((WebApplication) vtmPm).getFrame().setSize( ((WebApplication) vtmPm).getFrameSize() );
					else ((WebApplication) vtmPm).getFrame().setSize( ((Container) vtmPm).getPreferredSize() );
					((WebApplication) vtmPm).getFrame().setVisible ( true );

				}
				((WebApplication) vtmPm).getFrame().toFront();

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
		// Does nothing if an instance already exists; unlike init it neither shows a frame nor
		// runs super.init.
		if ( vtmPm != null ) return;

		if ( ((VtdApp) this).getAppContext() == null ) ((VtdApp) this).setAppContext( new VtmPmAppContext(this) );
		
		vtmPm = this;

		VtmChartFactory.initialize();
	}
		
	public void start() 
	{	
		Vtd.TRACE ( "VtmPm.start" );
		super.start();	
	}

}
