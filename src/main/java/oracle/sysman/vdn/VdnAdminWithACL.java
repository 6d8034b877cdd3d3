package oracle.sysman.vdn;

/**
 * An administrator with the access he has to each target of a list (acl[i] to the i-th target).
 */
public final class VdnAdminWithACL implements java.io.Serializable
{
  /**
   * Each acl entry holds one of these levels, which rise from none to full. An acl array must be
   * as long as the target list it goes with.
   */
  public static final short ACCESS_NONE = 0;
  public static final short ACCESS_VIEW = 1;
  public static final short ACCESS_MODIFY = 2;
  public static final short ACCESS_FULL = 3;

  public String adminName = null;
  public short[] acl = null;

  public VdnAdminWithACL()
  {
  }

  public VdnAdminWithACL(String adminName, short[] acl)
  {
    this.adminName = adminName;
    this.acl = acl;
  }
}
