/*
 * Starts the standby web application. After the container's own init, it sets the application name
 * and alert title from message 3012, uses image 7001 as the frame icon when that image loads,
 * checks flags, and registers and initialises a StandbyComponent.
 */
package oracle.sysman.vt.standby;

import java.awt.Image;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnImage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyApp extends WebApplication
{

    private static MessageBundle msgBundle = new MessageBundle("Standby");
    /** Initialize the application */
    public void init()
    {
        VxxtTRACE.out("Running super.init()");
        // Runs before anything else, so the container is set up before the name, alert title and
        // frame are touched.
        super.init();

        //Standby page title
        String sAppName = VxxUtil.stbyMsgBundle.getMessage("3012", false);
        VxxtTRACE.out("Setting Application name: " + sAppName);

        this.setApplicationName(sAppName);

        AppAlert.setAppAlertTitle(sAppName);

        VxxnImage vxxnimage = new VxxnImage("Standby");
        Image temp = vxxnimage.getImage("7001");
        if(temp != null)
        {
          VxxtTRACE.out("StandbyApp:: found image 7001");
          getFrame().setIconImage(temp);
        }
        else
          VxxtTRACE.out("StandbyApp:: didn't find image" );

        // double-check the flags
        StandbyUtil.checkFlags();

        StandbyComponent standbyComponent = new StandbyComponent(this);
        // The component is added to the application before its own init runs.
        addApplicationComponent(standbyComponent);
        standbyComponent.init();
    }
}
