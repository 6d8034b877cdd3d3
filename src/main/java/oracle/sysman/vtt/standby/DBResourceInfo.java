/*
 * Groups the resource state strings into online and paused sets through static helpers, and adds
 * constructors that pass through to ResourceInfo. The helpers use equals on the argument, so a
 * null state throws NullPointerException. "READ-ONLY" counts as paused, not online, and it is the
 * only state for which isPhysStandbyReadonly returns true.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;

public class DBResourceInfo extends ResourceInfo
implements Serializable
{
   // constants
   public static final String DEFAULT_PHYSICAL_ONLINE_STATE = "PHYSICAL-APPLY-ON";
   public static final String DEFAULT_PHYSICAL_PAUSED_READONLY_STATE = "READ-ONLY";
   public static final String DEFAULT_PHYSICAL_PAUSED_STATE = "PHYSICAL-APPLY-READY";
   public static final String DEFAULT_LOGICAL_ONLINE_STATE = "LOGICAL-APPLY-ON";
   public static final String DEFAULT_LOGICAL_PAUSED_STATE = "LOGICAL-APPLY-READY";
   public static final String DEFAULT_PRIMARY_ONLINE_STATE = "READ-WRITE-XPTON";
   public static final String DEFAULT_PRIMARY_PAUSED_STATE = "READ-WRITE";

   // empty constructor
   public DBResourceInfo()
   {
      super();
   }

   public DBResourceInfo(VboResourceInfo resInfo)
   {
      super(resInfo);
   }

   public DBResourceInfo(SiteInfo site, String resName)
   {
      super(site, resName);
   }

   /**
    * True only for the three "-ON"/"-XPTON" states; any other string, including a paused one,
    * gives false.
    */
   public static boolean isOnlineState(String vboState)
   {
      if(vboState.equals(DEFAULT_PHYSICAL_ONLINE_STATE))
      {
         return true;
      }
      else if(vboState.equals(DEFAULT_LOGICAL_ONLINE_STATE))
      {
         return true;
      }
      else if(vboState.equals(DEFAULT_PRIMARY_ONLINE_STATE))
      {
         return true;
      }
      else {return false;}
   }

   /**
    * True for the four paused states, including the read-only physical state.
    */
   public static boolean isPausedState(String vboState)
   {
      if(vboState.equals(DEFAULT_PHYSICAL_PAUSED_STATE))
      {
         return true;
      }
      else if(vboState.equals(DEFAULT_PHYSICAL_PAUSED_READONLY_STATE))
      {
         return true;
      }
      else if(vboState.equals(DEFAULT_PRIMARY_PAUSED_STATE))
      {
         return true;
      }
      else if(vboState.equals(DEFAULT_LOGICAL_PAUSED_STATE))
      {
         return true;
      }
      else {return false;}
   }

   public static boolean isPhysStandbyReadonly(String vboState)
   {
      if(vboState.equals(DEFAULT_PHYSICAL_PAUSED_READONLY_STATE))
      {
         return true;
      }
      else {return false;}
   }
}
