package oracle.sysman.vdn;

/**
 * Targets with the administrators' access to them (VdnAdminWithACL.acl follows the targets' order).
 */
public final class VdnTargetInfoWithACL implements java.io.Serializable
{
  /**
   * adminsWithACL[k].acl[i] is administrator k's access to targets[i].
   */
  public VdnTarget[] targets = null;
  public VdnAdminWithACL[] adminsWithACL = null;

  public VdnTargetInfoWithACL()
  {
  }

  public VdnTargetInfoWithACL(VdnTarget[] targets, VdnAdminWithACL[] adminsWithACL)
  {
    this.targets = targets;
    this.adminsWithACL = adminsWithACL;
  }
}
