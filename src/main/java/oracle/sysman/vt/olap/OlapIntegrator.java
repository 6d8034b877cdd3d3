package oracle.sysman.vt.olap;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Starts an OLAP tool of the OLAP server's client (its class named) for the database of a
 * session: the tool's main with the database's service and user. When the tool is not installed
 * with the console an alert says so.
 */
public class OlapIntegrator
{
  public static void launch(VdbIDLSession session, String className)
  {
    try
    {
      // Reflection means the tool's class need not be present when this is compiled. main gets two
      // arguments, the service and then the user name.
      Class.forName(className).getMethod("main", new Class[] { String[].class })
        .invoke(null, new Object[] { new String[] { session.getService(), session.getUsername() } });
    }
    catch (Exception e)
    {
      // Any failure (class missing, no main, or an exception thrown inside main) ends here and
      // shows the same alert, message 3020.
      VxxtTRACE.out("OlapIntegrator: " + className + " not started: " + e);
      java.awt.Frame frame = (java.awt.Frame)ClientRuntime.getDefault().getResource("EMSDK_APP_FRM_RSC");
      AppAlert alert = new AppAlert(frame, 0, 4);
      alert.setMessage(MessageBundle.getMessageBundle("VtOlap").getMessage("3020", false));
      alert.runAlert();
    }
  }
}
