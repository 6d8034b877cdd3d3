package oracle.sysman.vde;

/**
 * A job that fixes what an event found: its id (0: none), name and owner.
 */
public final class VdeFixitJob implements java.io.Serializable
{
  /**
   * The defaults describe no job: id 0 with empty name and owner.
   */
  public int id = 0;
  public String name = "";
  public String owner = "";

  public VdeFixitJob()
  {
  }

  public VdeFixitJob(int id, String name, String owner)
  {
    this.id = id;
    this.name = name;
    this.owner = owner;
  }
}
