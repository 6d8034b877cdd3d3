/*
 * Starts the text manager once the base initialization has not failed. It names the application
 * and its alert titles with message 1001, sets the help book, and adds a CtxwMgrComponent in an
 * 800 by 600 frame; the component is initialized only after it has been added.
 */
package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtaDbApp.VTADbApp;

/**
 * The text manager application: its main panel is CtxwMgrComponent.
 */
public class CtxwMgrApp extends VTADbApp
{
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    public void init()
    {
        super.init();
        // Stops before any name, help book or panel is set up.
        if (hasInitFailed())
            return;
        setApplicationName(msgBundle.getMessage("1001", false));
        AppAlert.setAppAlertTitle(msgBundle.getMessage("1001", false));
        setHelpBook("master");
        CtxwMgrComponent component = new CtxwMgrComponent(this);
        addApplicationComponent(component);
        component.init();
        setFrameSize(800, 600);
    }
}
