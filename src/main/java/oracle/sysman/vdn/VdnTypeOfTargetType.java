package oracle.sysman.vdn;

/**
 * A target type and whether jobs and events may be submitted against its targets.
 */
public final class VdnTypeOfTargetType implements java.io.Serializable
{
  public String strTargetType = null;
  /**
   * This is false by default, so a type made without arguments counts as not submittable.
   */
  public boolean bSubmittable = false;

  public VdnTypeOfTargetType()
  {
  }

  public VdnTypeOfTargetType(String strTargetType, boolean bSubmittable)
  {
    this.strTargetType = strTargetType;
    this.bSubmittable = bSubmittable;
  }
}
