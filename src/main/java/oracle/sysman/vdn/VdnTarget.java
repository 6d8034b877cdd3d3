package oracle.sysman.vdn;

/**
 * A target of the target service: its name and its type (e.g. "oracle_sysman_node").
 */
public final class VdnTarget implements java.io.Serializable
{
  /**
   * Both fields stay null with the no-argument constructor.
   */
  public String name = null;
  public String type = null;

  public VdnTarget()
  {
  }

  public VdnTarget(String name, String type)
  {
    this.name = name;
    this.type = type;
  }
}
