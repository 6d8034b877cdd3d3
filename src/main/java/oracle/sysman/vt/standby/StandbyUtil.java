/*
 * Static holder for the standby application's shared objects (client, resolver, component, tree),
 * set through setters and read through getters by the rest of the program. It also holds debug and
 * test flags that stay false until checkFlags reads them from the local StandbyManager preference
 * registry. A listener list lets dispatchEvent hand each event notification to every registered
 * listener.
 */
package oracle.sysman.vt.standby;

import java.awt.GridBagConstraints;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.client.omsClient.EventNotificationListener;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.vt.standby.events.HSEventListener;
import oracle.sysman.vtaDbApp.VtaLocalPrefRegistry;
import oracle.sysman.vtaDbApp.VtaPrefRegistry;
import oracle.sysman.vtt.standby.StandbyResolver;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** StandbyUtil :   Globals
 */

public class StandbyUtil {
 
  private static Client conClient=null;
  private static Client client=null;
  private static StandbyResolver resolver =null;
  private static StandbyComponent app=null;
  private static StandbyTree tree = null;
  private static VtaPrefRegistry m_prefReg = null;

  /**
   * All false until checkFlags sets them from preferences.
   */
  private static boolean V2TestMode = false;
  private static boolean V2SwitchoverMode = false;
  private static boolean DemoMode = false;
  private static boolean VobMode = false;
  private static boolean V2LogMode = false;

  private static String V2TestModeStr = "";
  private static String V2SwitchoverModeStr = "";
 

  private static Vector HSeventListeners = new Vector();

  private static ClientRuntime rt;

  public static void addEventListener(EventNotificationListener listener)
  {
  }

  /**
   * Duplicates are not checked, so a listener added twice is notified twice, and
   * removeHSEventListener removes only one copy.
   */
  public static void addHSEventListener(HSEventListener listener)
  {
     HSeventListeners.addElement(listener);
  }

  /**
   * The registry is built once and reused; if its constructor throws OracleHomeMissingException it
   * stays null and the next call tries again. A flag is true only for the exact value "true", and
   * a missing preference reads as "false". On that exception every flag keeps its previous value,
   * and the trace lines still report them.
   */
  public static void checkFlags()
  {
    try{
      if( m_prefReg == null )
      {
        m_prefReg = new VtaLocalPrefRegistry( new String("StandbyManager") );
      }
      VobMode = m_prefReg.getPreference("VobMode","false").equals("true");
      DemoMode = m_prefReg.getPreference("DemoMode","false").equals("true");
      V2TestMode = m_prefReg.getPreference("V2TestMode","false").equals("true");
      V2SwitchoverMode = m_prefReg.getPreference("V2SwitchoverMode","false").equals("true");
      V2LogMode = m_prefReg.getPreference("V2LogMode","false").equals("true");
    } catch( OracleHomeMissingException e ) {
      // do nothing
    }
 
    if( DemoMode ) VxxtTRACE.out("****** Running in Demo Mode");
    if( VobMode )   VxxtTRACE.out("****** VOB Mode " + VobMode);
    if( V2SwitchoverMode ) VxxtTRACE.out("****** V2 Switchover Mode ******");
    if( V2TestMode ) VxxtTRACE.out("****** V2 Test Mode: *******");
    if( V2LogMode ) VxxtTRACE.out("****** V2 Log Mode: *******");
  }

  public static void dispatchEvent(EventNotification event)
  {
     // Listeners are called in the order they were added, each with the same event.
     Enumeration e = HSeventListeners.elements();

     while (e.hasMoreElements()) {
       ((HSEventListener) e.nextElement()).notify(event);
     }
  }

  /**
   * Returns the container application.
   * @return app
   */
  public static StandbyComponent getApp() {
    return app;
  }

  /**
   * Retrieves the client component associated with this application.
   * @return client
   */
  public static Client getClientComponent() {
    return client;
  }


   /**
   * Determines if the portlet is running in Demo Mode.
   *
   * @return DemoMode
   */
  public static boolean getDemoMode()
  {
      return DemoMode;
  }

 public static ImageLoader getImageLoader() {

        // Fetched from the default client runtime on every call, not cached.
        return (ImageLoader)ClientRuntime.getDefault().getResource("EMSDK_IMG_LDR_RSC");
    }

 public static boolean getOOWDemoMode() {
        return true;
  }

  public static StandbyResolver getResolver() {
    return resolver;
  }

  public static StandbyTree getStandbyTree(){
    return tree;
  }

  public static boolean getV2LogMode() {
      return V2LogMode;
  }

 public static boolean getV2SwitchoverMode() {
      return V2SwitchoverMode;
  }

  public static boolean getV2TestMode() {
      return V2TestMode;
  }

  /**
  * Determines if the portlet is running in VOB Mode.
  *
  * @return VobMode
  */
 public static boolean getVobMode() 
 {
     return VobMode;
 }


  public static void removeEventListener(EventNotificationListener listener)
  {
  }

  public static void removeHSEventListener(HSEventListener listener)
  {
     HSeventListeners.removeElement(listener);
  }

  /**
   * Package-private, so only code in this package can set the application.
   */
  static void setApp(StandbyComponent app) {
    StandbyUtil.app= app;
  }

  public static void setClientComponent(Client client) {
    StandbyUtil.client = client;
  }

    public static void setConsoleClient(Client client1) {
        conClient = client1;
    }


  public static void setResolver(StandbyResolver resolver1) {
    resolver=resolver1;
  }

  public static void setStandbyTree(StandbyTree standbyTree)
  {
    tree= standbyTree;
  }

  private static GridBagConstraints s_constraint  = new GridBagConstraints();

}
