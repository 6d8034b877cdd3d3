/*
 * Holds five credential fields that travel between client and server, and JServerCredentialsHelper
 * defines their wire layout.
 */
package oracle.sysman.vd.jserver;

public final class JServerCredentials implements java.io.Serializable
   {
   public String username;
   public String password;
   public String role;
   public String serviceURL;
   public boolean useServiceName;

   public JServerCredentials()
      {
      }

   public JServerCredentials(String username, String password, String role, String serviceURL, boolean useServiceName)
      {
      this.username = username;
      this.password = password;
      this.role = role;
      this.serviceURL = serviceURL;
      this.useServiceName = useServiceName;
      }

   public String toString()
      {
      // Each call starts an ORB, puts this object into a fresh Any through the helper and returns
      // the Any's own text, so the format depends on the ORB in use.
      org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
      org.omg.CORBA.Any any = orb.create_any();
      JServerCredentialsHelper.insert(any, this);
      String result = any.toString();
      return result;
      }
   }
