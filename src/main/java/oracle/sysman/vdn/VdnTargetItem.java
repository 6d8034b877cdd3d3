package oracle.sysman.vdn;

/**
 * A target of the target service with the version of the agent on its node.
 */
public final class VdnTargetItem implements java.io.Serializable
{
  /**
   * All three fields stay null with the no-argument constructor; agentVersion is that of the agent
   * on the target's node.
   */
  public String targetName = null;
  public String targetType = null;
  public String agentVersion = null;

  public VdnTargetItem()
  {
  }

  public VdnTargetItem(String targetName, String targetType, String agentVersion)
  {
    this.targetName = targetName;
    this.targetType = targetType;
    this.agentVersion = agentVersion;
  }
}
