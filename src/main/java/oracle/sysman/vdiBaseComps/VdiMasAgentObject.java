package oracle.sysman.vdiBaseComps;

import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdn.VdnAdminWithACL;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vdn.VdnTargetItem;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * An object of the management server that runs on the agents of its targets (a job or an event):
 * its target type and targets, its tasks (an event's tests) with their parameters, who may see or
 * change it, and its state on the agents. Written to the server with updateDataSource.
 */
public interface VdiMasAgentObject extends VboObject
{
  /** True for an object of the library (kept, not submitted). */
  public boolean getIsLib();

  /** True when the object may be changed (false once it runs on agents that can't change it). */
  public boolean getObjEditableState();

  /** The object's state on the agents of its targets. */
  public VdiMasAgentObjectState getState();

  /** The owner (the administrator who made it). */
  public String getOwner();

  public String getDescription();

  public void setDescription(String description);

  /** The type of the object's targets. */
  public String getTargetType();

  public void setTargetType(String type);

  /** The targets of the target type that the session's administrator may use. */
  public VdnTarget[] getAllTargets() throws VdnException, VxxSecurityException;

  /** As getAllTargets, with the version of each target's agent. */
  public VdnTargetItem[] getAllTargetsWithAgentVersion() throws VdnException, VxxSecurityException;

  /** The object's targets. */
  public VdnTarget[] getTargetList() throws VdnException, VxxSecurityException;

  public void setTargetList(VdnTarget[] targets);

  /**
   * The chosen tasks; for an event, its tests.
   */
  public String[] getTasks();

  public void setTasks(String[] tasks);

  /** The parameter value of a chosen task ("" when none). */
  public String getTaskParameter(String task);

  /**
   * Read back by getTaskParameter under the same task name.
   */
  public void setTaskParameter(String task, String value);

  /** The administrators (not the owner) with their access (acl[0]) to the object. */
  public VdnAdminWithACL[] getPermissions();

  /**
   * Same form as getPermissions: administrators other than the owner, each with its access in
   * acl[0].
   */
  public void setPermissions(VdnAdminWithACL[] permissions);
}
