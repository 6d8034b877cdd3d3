package oracle.sysman.vt.lmviewer;

import java.awt.Frame;
import java.awt.Image;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

/**
	Extends <b>VTADbApp</b>
*/
public class App extends VTADbApp
{
    /**A public static variable which references the object of the Component Class (top level panel of the app)*/
    public static Component m_appComponent = null;

	
	public static Frame getParentFrame()
	{
		// Returns null until init() has built the Component, so callers must allow for a missing
		// frame.
		return m_appComponent != null ? m_appComponent.getParentFrame() : null;
	}  // getParentFrame
	

    /**
	Calls the init() of the superclass, sets app name, help topic etc.
    */
    public void init()
    {
        super.init();
		// The same message text names both the application and the title of its alert boxes.
		setApplicationName(MsgStr.getMessage("6297"));
		//Title for the Alert Boxes..
		AppAlert.setAppAlertTitle(MsgStr.getMessage("6297"));
		Image applicationIcon;
		applicationIcon = new ImageBundle("LMViewer").getImage("10");
		// The icon is optional; when the bundle gives no image the frame keeps its default icon.
		if(applicationIcon != null)
			getFrame().setIconImage(applicationIcon);

		setHelpBook("master");		
		setHelpTopic("LMViewerWelcome");
		
		// The Component is published through the static field before it is registered, so the
		// static accessors already see it during registration.
		Component component  = new Component(this);
		setAppComponent(component);
		addApplicationComponent(component);
		
		// Set the default size of the frame window
		setFrameSize(910,610);
        
    }  // init


	private static void setAppComponent(Component c)
	{
		m_appComponent = c;
	}  // setAppComponent
	

	public static boolean wasAlternateLogin()
	{
		// Reports false rather than failing when no Component has been created yet.
		return m_appComponent != null ? m_appComponent.wasAlternateLogin() : false;
	}  // wasAlternateLogin
    

}  // App
