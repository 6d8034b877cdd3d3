package oracle.sysman.vdn;

/**
 * Why a target could not be removed: the target in the way, the reason, and the state of the
 * agent of the node.
 */
public final class VdnTargetRemovalExceptionReason implements java.io.Serializable
{
  public VdnTarget target = null;
  public String reason = null;
  /**
   * This lets a caller tell that a node was refused because its agent is still up.
   */
  public VdnAgentStatus agentStatus = null;

  public VdnTargetRemovalExceptionReason()
  {
  }

  public VdnTargetRemovalExceptionReason(VdnTarget target, String reason, VdnAgentStatus agentStatus)
  {
    this.target = target;
    this.reason = reason;
    this.agentStatus = agentStatus;
  }
}
