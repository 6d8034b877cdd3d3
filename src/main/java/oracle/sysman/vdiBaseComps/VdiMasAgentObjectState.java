package oracle.sysman.vdiBaseComps;

import oracle.sysman.vdn.VdnTarget;

/**
 * Where an object of the management server stands on the agents of its targets: one status per
 * target (e.g. "Registered").
 */
public final class VdiMasAgentObjectState implements java.io.Serializable
{
  public VdnTarget[] targets = new VdnTarget[0];
  /**
   * Parallel to targets: status[i] belongs to targets[i], so both arrays keep the same length.
   */
  public String[] status = new String[0];

  public VdiMasAgentObjectState()
  {
  }

  public VdiMasAgentObjectState(VdnTarget[] targets, String[] status)
  {
    // The arrays are stored as given, not copied.
    this.targets = targets;
    this.status = status;
  }
}
