/*
 * Display for the task that loads a repository. It uses a VicTaskLoadCPTARepPanel in place of the
 * base class's hidden label. Values flow in both directions: init copies task fields into the
 * panel, and synchState copies panel fields back into the task. doValidation, getState and
 * setState each call synchState so the task matches the panel. Validation combines three sources,
 * checked in order: an agent-version check on each target, the panel's own checks, and the base
 * class's credentials check.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.text.MessageFormat;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.target.Target;

public class VicTaskLoadCPTARepDisplay extends VicTaskCMBaseDisplay
{
  public VicTaskLoadCPTARepDisplay()
  {
    // The two-argument constructor leaves the display to this class, so the base class's "no
    // parameters" label is never created and m_noParams stays null.
    super(new VicTaskLoadCPTARep(),false);
    super.display = new VicTaskLoadCPTARepPanel(this);
  }

  public ValidationObject doValidation()
  {
    ValidationObject vo = new ValidationObject();
    
    Target[] targets      = m_clientData.submitableDestinations;
    String[] args         = new String[1];

    for (int i=0; i < targets.length; i++)
    {
      try {
        String tAgentVersion       = m_clientData.client.getTargetManager().getTargetInfo(targets[i]).getNodeProperty("agentVersion");
        boolean isPre82           = m_clientData.client.getTargetManager().getTargetInfo(targets[i]).isPre82();
        // A target is flagged when its agent version is missing or its target info reports
        // isPre82; an InitException only skips that target.
        if (tAgentVersion == null || isPre82)
        {
          args[0]                = targets[i].name;
          ValidationProblem vp = new ValidationProblem(this, 
                                    MessageFormat.format(s_msgFile.getMessage("3399", false), args), m_noParams);
                                     vo.addOneValidationProblem(vp);
        }
      } catch (InitException e) { ; }
    }

    // copy the panel's values into the task before validating
    synchState();

    // The panel's problems come before the base class's credentials problems in the result.
    vo.addValidationProblems(((VicTaskLoadCPTARepPanel)super.display).doValidation());
    vo.addValidationProblems(super.doValidation());

    return(vo);
  }

  public Object getState()
  {
    // The task is updated from the panel before the panel produces the state, so both hold the
    // same values.
    synchState();
    return(((VicTaskLoadCPTARepPanel)super.display).getState());
  }

  public void handleValidationProblem(Component source)
  {
    ((VicTaskLoadCPTARepPanel)super.display).handleValidationProblem(source);
  }

  /**
   * Copies the six task fields into the panel; this is the reverse of synchState.
   */
  public void init()
  {
    VicTaskLoadCPTARep task     = null;
    VicTaskLoadCPTARepPanel vis = null;

    task = (VicTaskLoadCPTARep)super.task;
    vis  = (VicTaskLoadCPTARepPanel)super.display;

    vis.setUsername(task.getUsername());
    vis.setPassword(task.getPassword());
    vis.setHost(task.getHost());
    vis.setPort(task.getPort());
    vis.setSid(task.getSid());
    vis.setPurgePolicy(task.getPurgePolicy());
  }

  public boolean setState(Object param)
  {
    boolean status = false;

    // The panel reads the state; its result is returned unchanged after the task is synced.
    status = ((VicTaskLoadCPTARepPanel)super.display).setState(param);

    // copy what has been read into the task
    synchState();

    return(status);
  }

  /**
   * Pushes the six panel values into the task, overwriting whatever the task held.
   */
  private void synchState()
  {
    VicTaskLoadCPTARep task     = null;
    VicTaskLoadCPTARepPanel vis = null;

    task = (VicTaskLoadCPTARep)super.getTask();
    vis  = (VicTaskLoadCPTARepPanel)super.display;

    task.setUsername(vis.getUsername());
    task.setPassword(vis.getPassword());
    task.setHost(vis.getHost());
    task.setPort(vis.getPort());
    task.setSid(vis.getSid());
    task.setPurgePolicy(vis.getPurgePolicy());
  }
}
