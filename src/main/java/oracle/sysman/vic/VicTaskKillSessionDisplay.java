/*
 * Display for the kill-session task. It has no parameters of its own, so its panel only holds a
 * hidden "no parameters" label. Its work is in doValidation, which checks each submittable target
 * in one pass. A target is flagged when its agent reports a version outside the listed old
 * prefixes, and a cmanager target is flagged when its preferred credentials are empty. The
 * problems found by the superclass's validation are added at the end. The client data must be set
 * through setClientData before validation runs, and it is kept only here, not passed to the task.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.io.ByteArrayOutputStream;
import java.text.MessageFormat;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VicTaskKillSessionDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{

  /**
   * Message file
   */
  public static MessageBundle s_msgFile   = new MessageBundle("Via");

  /**
   * Client Data
   */
  private ClientData m_clientData       = null;

  /**
   * Initializes the GUI for the kill session task.
   *
   */
  public VicTaskKillSessionDisplay()
  {
    // The task object is created here, so each display owns its own VicTaskKillSession.
    super(new VicTaskKillSession());

		display = new VtxGBPanel();

		LWLabel noParams = new LWLabel(s_msgFile.getMessage("3025",false));

		((VtxGBPanel)display).add(noParams,0,0,1,1,2,10,0.0,0.0,10,10,0,0);

		display.setVisible(false);
  }


  /**
   * @see oracle.sysman.emSDK.client.guiComponent.validation.Validatable#doValidation()
   */
  public ValidationObject doValidation()
  {
    ValidationObject vo = new ValidationObject();

    // Reading this throws NullPointerException if setClientData has not yet been called.
    Target[] targets      = m_clientData.submitableDestinations;
    User _user            = null;
    PreferredCredential _preCredential = null;
    CmCredentials creds   = null;
    String missingCredentialsTargets = null;
    // One array is reused for each version message; the message is formatted right away, so
    // overwriting args[0] for the next target does not change earlier messages.
    String[] args         = new String[1];

    try
    {
      _user = m_clientData.client.getUserManager().getCurrentUser();

      for (int i=0; i < targets.length; i++)
      {
        String tAgentVersion = null;
        try {
          // This version check runs for every target, whatever its type, before the cmanager type
          // filter below.
          tAgentVersion = m_clientData.client.getTargetManager().getTargetInfo(targets[i]).getNodeProperty("agentVersion");
          if ( tAgentVersion != null && !tAgentVersion.startsWith("8.1.6") 
                                     && !tAgentVersion.startsWith("8.0") 
                                     && !tAgentVersion.startsWith("8.1.5") 
                                     && !tAgentVersion.startsWith("7.") )
          {
          args[0]                = targets[i].name;
          ValidationProblem vp = new ValidationProblem(this, 
                                    MessageFormat.format(s_msgFile.getMessage("3190", false), args), super.display);
                                     vo.addOneValidationProblem(vp);
          }
        } catch (InitException e) { ; }
          
        // Only connection-manager targets continue to the preferred-credentials check.
        if (!VxxTypes.isEquivalentType("oracle_sysman_cmanager",targets[i].type))
        {
          continue;
        }

        _preCredential = _user.getPreferredCredential(targets[i]);

        // The instance is created once and then refilled through setCredential for each later
        // target.
        if (creds == null)
          creds = (CmCredentials)Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials").newInstance();

        creds.setCredential(_preCredential.getRawCredentials());

        if (creds.isCredentialsEmpty())
        {
          if (missingCredentialsTargets == null)
          {
            missingCredentialsTargets = targets[i].name;
          }
          else
          {
            // Target names are joined with ", ", for example "A, B".
            missingCredentialsTargets = missingCredentialsTargets + ", " + targets[i].name;
          }
        }
      }
    }
    catch(InitException e)
    {
      // Any of these exceptions stops the loop. Version problems and missing names gathered so far
      // are kept, and later targets go unchecked.
      VxxtTRACE.out(e);
    }
    catch(BadParameterException e)
    {
      VxxtTRACE.out(e);
    }
    catch(SecureCommException e)
    {
      VxxtTRACE.out(e);
    }
    catch(ClassNotFoundException e)
    {
      VxxtTRACE.out(e);
    }
    catch(InstantiationException e)
    {
      VxxtTRACE.out(e);
    }
    catch(IllegalAccessException e)
    {
      VxxtTRACE.out(e);
    }

    if (missingCredentialsTargets != null)
    {
      String errMsg = (new MessageBundle("VtceTests")).getMessage("3265", false, new Object[]
        {missingCredentialsTargets });
      // A single problem lists every target with empty credentials.
      ValidationProblem vp = new ValidationProblem(null, errMsg, this.display);
      vo.addOneValidationProblem(vp);
    }

    // The superclass's own problems are appended after the problems found here.
    vo.addValidationProblems(super.doValidation());

    return(vo);
  }

  /**
   * @see oracle.sysman.emSDK.client.guiComponent.validation.Validatable#handleValidationProblem(Component)
   */
  public void handleValidationProblem(Component source)
  {
  }

  /**
   * @see oracle.sysman.emSDK.client.guiComponent.BaseDisplay#init()
   */
  public void init()
  {
  }

  /**
   * @see oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface#isExitAllowed()
   */
  public boolean isExitAllowed()
  {
    return(true);
  }

  /**
   * @see oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface#setClientData(ClientData)
   */
  public void setClientData(ClientData cd)
  {
    // Stored only in this display; the task does not receive it.
    m_clientData = cd;
  }

  /**
   * @see java.awt.Component#setEnabled(boolean)
   */
  public void setEnabled(boolean b)
  {
  }


  /**
   * Returns an empty state.
   */
  public Object getState()
  {
    return(new ByteArrayOutputStream().toByteArray());
  }

  /**
   * Accepts any state without reading it.
   */
  public boolean setState(Object param)
  {
    return(true);
  }

}
