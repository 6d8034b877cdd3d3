/*
 * Base display for tasks run against connection-manager targets. It holds the client data that the
 * console supplies and passes it to the task. During validation it reports every cmanager target
 * whose preferred credentials are empty. State is not kept: getState returns an empty byte array
 * and setState accepts anything. Subclasses either use the hidden "no parameters" panel built here
 * or install their own panel through the two-argument constructor.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.io.ByteArrayOutputStream;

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

public abstract class VicTaskCMBaseDisplay extends VtkBaseTaskDisplay
  implements TrustedTaskInterface
{

  public static MessageBundle s_msgFile   = new MessageBundle("Via");

  /**
   * Stays null until setClientData runs. doValidation reads it straight away, so setClientData
   * must be called first.
   */
  protected ClientData m_clientData       = null;

  /**
   * Only the one-argument constructor sets this; through the two-argument one it stays null.
   */
  protected LWLabel    m_noParams         = null;

  /**
   * Leaves the display to the subclass; used by LoadCPTARep,
   * which installs its own panel.
   */
  public VicTaskCMBaseDisplay(VicTaskCMBase task,
                              boolean unused)
  {
    // No display is built here; the subclass must assign the display itself.
    super(task);
  }

  /**
   * Creates a hidden display that only holds a "no parameters" label.
   */
  public VicTaskCMBaseDisplay(VicTaskCMBase task)
  {
    super(task);

    display = new VtxGBPanel();
    m_noParams = new LWLabel(s_msgFile.getMessage("3025",false));

    ((VtxGBPanel)display).add(m_noParams,0,0,1,1,2,10,0.0,0.0,10,10,0,0);

    // The panel exists only so display is not null; it is kept hidden.
    display.setVisible(false);
  }

  /**
   * @see oracle.sysman.emSDK.client.guiComponent.validation.Validatable#doValidation()
   */
  public ValidationObject doValidation()
  {
    ValidationObject vo = new ValidationObject();

    Target[] targets      = m_clientData.submitableDestinations;
    User _user            = null;
    PreferredCredential _preCredential = null;
    CmCredentials creds   = null;
    String missingCredentialsTargets = null;

    try
    {
      _user = m_clientData.client.getUserManager().getCurrentUser();
      for (int i=0; i < targets.length; i++)
      {
        // Targets of any other type are skipped and never get a credentials check.
        if (!VxxTypes.isEquivalentType("oracle_sysman_cmanager", targets[i].type))
          continue;

        _preCredential = _user.getPreferredCredential(targets[i]);

        // One CmCredentials instance is created the first time it is needed and reused for every
        // later target; setCredential overwrites it each time.
        if (creds == null)
          creds = (CmCredentials)Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials").newInstance();

        creds.setCredential(_preCredential.getRawCredentials());

        // Names are joined with ", ". For example, empty credentials on targets A and C give "A,
        // C".
        if (creds.isCredentialsEmpty())
        {
          if (missingCredentialsTargets == null)
          {
            missingCredentialsTargets = targets[i].name;
          }
          else
          {
            missingCredentialsTargets = missingCredentialsTargets + ", " + targets[i].name;
          }
        }
      }
    }
    catch(InitException e)
    {
      // Any of these exceptions ends the loop early. Names collected before the failure are still
      // reported below, and the failure itself adds no validation problem.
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

    // At most one problem is added, naming every target found to be missing credentials, with the
    // text from the "VtceTests" bundle.
    if (missingCredentialsTargets != null)
    {
      String errMsg = (new MessageBundle("VtceTests")).getMessage("3265", false, new Object[]
        {missingCredentialsTargets });
      ValidationProblem vp = new ValidationProblem(null, errMsg, super.display);
      vo.addOneValidationProblem(vp);
    }

    return vo;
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
    // Exit is never blocked.
    return true;
  }

  /**
   * @see oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface#setClientData(ClientData)
   */
  public void setClientData(ClientData cd)
  {
    ((VicTaskCMBase)super.getTask()).setClientData(cd);
    // The same ClientData is kept here for doValidation and is also given to the task.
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
    // Always returns a zero-length byte array.
    return new ByteArrayOutputStream().toByteArray();
  }

  /**
   * Accepts any state without reading it.
   */
  public boolean setState(Object param)
  {
    return true;
  }

}
