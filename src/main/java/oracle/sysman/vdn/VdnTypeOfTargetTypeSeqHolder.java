package oracle.sysman.vdn;

/**
 * Holder of an out-parameter list of target types.
 */
public final class VdnTypeOfTargetTypeSeqHolder
{
  /**
   * The callee fills value, which stays null until then.
   */
  public VdnTypeOfTargetType[] value = null;

  public VdnTypeOfTargetTypeSeqHolder()
  {
  }

  public VdnTypeOfTargetTypeSeqHolder(VdnTypeOfTargetType[] value)
  {
    this.value = value;
  }
}
