/*
 * Provides an event test task whose settings are three string parameters: a credential-override
 * flag, a username and a password. It turns them into database credentials. getOverridenCredential
 * uses the CREDENTIALS system parameter when the flag is exactly "false" and falls back to the
 * typed username and password otherwise. writeExternal and readExternal exchange the flag, a
 * credential blob and the target info object, in that order, so both must change together.
 * writeExternal also requests or drops the CREDENTIALS system parameter to match the flag. It
 * fills the target info from whatever setClientData last stored.
 */
package oracle.sysman.vt.standby.events;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetEventParamValidation;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class Status extends Task
     implements EventTestParameterDescriptor ,  V1TestTranslator 
{
  /**
   * Index 0 holds the override flag, 1 the username and 2 the password; every getter and setter
   * uses these fixed indexes, so an array passed to setParameterList must keep this order and
   * length of at least three.
   */
  private EventTestParameterValidate[] params;
  private int num_params = 3;
  private static MessageBundle m_consoleMsgBundle = new MessageBundle("VtceTests");
  private static MessageBundle m_msgBundle = new MessageBundle("StandbyTests");
  /**
   * Null until setClientData is called; writeExternal hands it to the target info before writing
   * it.
   */
  private ClientData m_clientData = null;
  private StandbyTargetInfo m_targetInfo = null;
  
  public Status ()
  {
    super ();
    try 
    {
      // If the name is rejected, the error is only traced and printed, and construction goes on
      // with no task name set.
      super.setTaskName(new TaskName ("oracle", "rdbms", "faultex", "dgstatus"));
    }
    catch (InvalidTaskNameException e)
    {
      VxxtTRACE.out("Status::constructor InvalidTaskNameException");
      e.printStackTrace();
    }
    
    params = new EventTestParameterValidate[num_params];
    
    // The default "false" means the stored system credentials are used unless the user opts to
    // override them.
    params[0] = new EventTestParameterValidate("CredentialOverride",
                                               m_consoleMsgBundle.getMessage("3012", false),
                                               "false",
                                               "",
                                               m_consoleMsgBundle.getMessage("3015", false));

    params[1] = new EventTestParameterValidate("Username",
                                               m_consoleMsgBundle.getMessage("3013", false),
                                               "",
                                               "",
                                               m_consoleMsgBundle.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Password",
                                               m_consoleMsgBundle.getMessage("3014", false),
                                               "",
                                               "",
                                               m_consoleMsgBundle.getMessage("3008", false));
	// Requested up front so getV1TestParameters can later read the target name from the system
	// parameters.
	super.requestSystemParameter("TARGETNAME");
    m_targetInfo  = new StandbyTargetInfo ();
  }

  public final String getCredentialOverride ()
  {
    return params[0].getValue();
  }

  public final DatabaseCredentials getOverridenCredential ()
  {
    DatabaseCredentials dc = null;

    // The match is exact and case-sensitive, so any other value, such as "true" or "FALSE", counts
    // as an override.
    if (getCredentialOverride().equals("false"))
    {
      byte[] b = super.getSystemParameter ("CREDENTIALS");
      // No stored credential bytes leaves dc null, and the code drops through to the typed
      // username and password below.
      if (b != null)
      {
        dc = new DatabaseCredentials();
        dc.setCredential(b);
      }
    }

    // This covers both the override case and a missing stored credential; the third credential
    // field is always empty here.
    if (dc == null)
      dc = new DatabaseCredentials(getUsername(), getPassword(), "");

    return dc;
  }

  public EventTestParameterValidate[] getParameterList()
  {
    return params;
  }

  public final String getPassword ()
  {
    return params[2].getValue();
  }

  public final String getUsername ()
  {
    return params[1].getValue();
  }

  //
  // V1 compatibility
  //
  public String[] getV1TestParameters ()
  {
    // Builds the two-element form: "user/password" joined by a slash, then the first entry of the
    // target info for the current target name. For example, username "u" and password "p" give
    // "u/p".
    DatabaseCredentials cred = getOverridenCredential ();
    String[] v1Params = new String[2];
    v1Params[0] = cred.getUsername() + "/" + cred.getPassword();
    byte[] ba = super.getSystemParameter("TARGETNAME");
  
    // Only the first element of the returned array is used.
    String ti[]=m_targetInfo.getTargetInfo(new String(ba));
    v1Params[1] = ti[0];
   
    return v1Params;
  }

  public void readExternal (ObjectInput in) throws IOException, ClassNotFoundException
  {
    // Reads in the exact order writeExternal writes: flag, credential bytes, then target info.
    // Only the username and password are kept from the decoded credential.
    setCredentialOverride((String) (in.readObject()));
    DatabaseCredentials dc = new DatabaseCredentials();
    dc.setCredential( (byte[]) (in.readObject()));
    setUsername(dc.getUsername());
    setPassword(dc.getPassword());
    m_targetInfo = (StandbyTargetInfo) in.readObject();
  }

  public void setClientData(ClientData cd)
  {
    m_clientData = cd;
  }

  public final void setCredentialOverride (String param)
  {
    params[0].setValue(param);
  }

  public void setParameterList(EventTestParameterValidate[] param)
  {
    params = param;
  }

  public final void setPassword (String param)
  {
    params[2].setValue(param);
  }

  public final void setUsername (String param)
  {
    params[1].setValue(param);
  }

  public Object validate ()
  {
    return VtcetEventParamValidation.validateAll(params);
  }

  public void writeExternal (ObjectOutput oo) throws IOException
  {
    // Tells the framework whether to supply stored credentials for this task, to match the
    // override flag.
    if (getCredentialOverride().equals("false"))
    {
      super.requestSystemParameter ("CREDENTIALS");
    }
    else
    {
      super.removeSystemParameter ("CREDENTIALS");
    }

    oo.writeObject(getCredentialOverride());
    // The typed username and password are packed into one credential blob, and this is written
    // whether or not the override is on.
    oo.writeObject(new DatabaseCredentials (getUsername(), getPassword(), "").getCredential());
 	// Refreshes the target info from the stored client data just before it is written, so the
 	// written object reflects that client data.
 	m_targetInfo.setTargetInfo(m_clientData);
    oo.writeObject(m_targetInfo);
    
    return;
  }

}
