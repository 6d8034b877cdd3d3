/*
 * Holds one web server target's settings, which the constructor fills once from a TargetManager.
 * The constructor looks up all targets of the fixed type and takes the first one whose name equals
 * the given server ID. From that target it reads the user data, the node host name, the TNS
 * address (kept as the status URL) and the node's OS name. It then builds the main URL and splits
 * the user data, in that order. The name and port getters derive their results from the main URL
 * on each call, while the status manager and embedded flag are set separately.
 */
package oracle.sysman.vto.webServer;

import java.util.StringTokenizer;

import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.JobManager;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vt.webServer.WebServerStatusManager;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class WebServerClientObject extends ClientObject
{
   private static MessageBundle resources = new MessageBundle("WebServer");
   /**
    * Target type string passed to getTargets when searching, and also returned by getType.
    */
   private static String TYPE = "oracle_sysman_webserver";

   /**
    * Changed only through setEmbedded; the constructor never sets it.
    */
   private boolean m_bEmbedded = false;
   /**
    * Starts as the serverName argument, so it can be null; the other string fields start empty, so
    * their getters return "" when the lookup finds nothing.
    */
   private String webServerID = "";
   private String webServerVersion = "";
   private String webServerRoot = "";
   private String webServerConfigFile = "";
   private String webServerStatusURL = "";
   private String webServerMainURL = "";
   private String webServerHostName = "";
   private String webServerName = "";
   private String webServerPort = "";

   private String userData = null;
   /**
    * Stays "NT" unless target info for the node is found, in which case the node's osName property
    * replaces it.
    */
   private String webServerPlatform = "NT";

   private JobManager jobManager = null;
   private WebServerStatusManager m_statusMgr = null;

   /**
    * Returns early, leaving every field but the ID and job manager at its default, when the name
    * is blank, the manager is null or the target lookup fails.
    */
   public WebServerClientObject(TargetManager mgr, JobManager j, String serverName)
   {
      super();
      webServerID = serverName;
      jobManager = j;

      // Do not worry if the server name is blank
      if (webServerID == null || webServerID.length() == 0)
         return;

      if (mgr == null)
         return;

      // Find this target in the target manager
      Target targets[] = null;
      try
      {
         targets = mgr.getTargets(TYPE);
      }
      catch (InternalException ie)
      {
         // A lookup failure is handled the same as having no targets.
         targets = null;
      }

      if (targets == null)
         return;

      int iLen = targets.length;
      Target t = null;
      String targetname = null;
      String type = null;

      for (int i = 0; i < iLen; i++)
      {
         t = targets[i];
         targetname = t.name;
         type = t.type;

         if (!webServerID.equals(targetname))
            continue;

         String value;

         try
         {
            userData = mgr.getUserData(t);
         }
         catch (InternalException ie)
         {
            // A failed read leaves userData null, so parseUserData later leaves version, config
            // file and root empty.
            userData = null;
         }

         // get the Node
         Target node = null;
         try
         {
            // If getNode throws or returns null, node stays null, and the node trace line below and
            // getTargetInfo(node) are skipped.
            node = mgr.getNode(t);
            if (node != null)
               webServerHostName = new String(node.name);
         }
         catch (InternalException ie)
         {
            ie.printStackTrace();
         }

         VxxtTRACE.out(">>>>>>>>>>>>>>> TARGETS =  " + targetname + "--" + type);
         VxxtTRACE.out(">>>>>>>>>>>>>>> USER DATA =  " + userData);
         if (node != null)
            VxxtTRACE.out(">>>>>>>>>>>>>>> NODE INFO =  " + node.name + " " + node.type);

         TargetInfo ti = null;

         try
         {
            // The target's TNS address is stored as the status URL; if the call throws, the status
            // URL stays "".
            value = mgr.getTNSAddress(t);
            webServerStatusURL = new String(value);
         }
         catch (InternalException ie)
         {
            ie.printStackTrace();
         }

         // Get the target info
         if (node != null)
            ti = mgr.getTargetInfo(node);
         if (ti != null)
         {
            webServerPlatform = ti.getNodeProperty("osName");
         }

         break;
      }

      // Both steps run whether or not a target matched, but only after the loop, so the status URL
      // and user data read inside it are already in place.
      setServerMainURL();
      parseUserData();
   }

   public WebServerClientObject(TargetManager mgr, JobManager j, String serverName,
                                WebServerStatusManager statusMgr)
   {
      this(mgr, j, serverName);
      m_statusMgr = statusMgr;
   }

   public JobManager getJobManager()
   {
      return jobManager;
   }

   public WebServerStatusManager getStatusManager()
   {
      return m_statusMgr;
   }

   public String getType()
   {
      return TYPE;
   }

   public String getWebServerConfigFile()
   {
      return webServerConfigFile;
   }

   public String getWebServerHostname()
   {
      return webServerHostName;
   }

   public String getWebServerID()
   {
      return webServerID;
   }

   public String getWebServerMainURL()
   {
      return webServerMainURL;
   }

   public String getWebServerName()
   {
      if (webServerMainURL != null && webServerMainURL.length() > 0)
      {
         int colon_pos = webServerMainURL.lastIndexOf(":");
         int slash_pos = webServerMainURL.lastIndexOf("/");

         webServerName = webServerMainURL.substring(slash_pos + 1, colon_pos);

         return webServerName;
      }

      return "";
   }

   public String getWebServerPlatform()
   {
      return webServerPlatform;
   }

   public String getWebServerPort()
   {
      if (webServerMainURL != null && webServerMainURL.length() > 0)
      {
         int colon_pos = webServerMainURL.lastIndexOf(":");
         webServerPort = webServerMainURL.substring(colon_pos + 1);

         return webServerPort;
      }

      return "";
   }

   public String getWebServerRoot()
   {
      return webServerRoot;
   }

   public String getWebServerStatusURL()
   {
      return webServerStatusURL;
   }

   public String getWebServerVersion()
   {
      return webServerVersion;
   }

   public boolean isEmbedded()
   {
      return m_bEmbedded;
   }

   /**
    * parseUserData - reads version, config file and root from the
    * comma separated user data
    */
   private void parseUserData()
   {
      if (userData == null)
         return;

      try
      {
         // Tokens fill version, config file and root in that order; missing trailing tokens leave
         // those fields "", and extra tokens are ignored. StringTokenizer skips empty tokens, so
         // "8.0,,/root" yields only two tokens and "/root" becomes the config file.
         StringTokenizer st = new StringTokenizer(userData, ",");

         if (st.hasMoreTokens())
            webServerVersion = st.nextToken();

         if (st.hasMoreTokens())
            webServerConfigFile = st.nextToken();

         if (st.hasMoreTokens())
            webServerRoot = st.nextToken();
      }
      catch (Exception e)
      {
         e.printStackTrace();
      }
   }

   public void setEmbedded(boolean bEmbedded)
   {
      m_bEmbedded = bEmbedded;
   }

   /**
    * setServerMainURL - builds the main URL from the server ID; a status URL
    * whose last slash follows the scheme is cleared
    */
   private void setServerMainURL()
   {
      if (webServerStatusURL != null)
      {
         int lastslash = webServerStatusURL.lastIndexOf("/");

         if (lastslash == 6)
         {
            webServerStatusURL = "";
         }

         // The main URL comes from the server ID, not from the status URL.
         webServerMainURL = new StringBuffer("http://").append(webServerID).toString();
      }
   }
}
