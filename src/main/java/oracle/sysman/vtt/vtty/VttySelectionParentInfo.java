package oracle.sysman.vtt.vtty;

/**
 * The grantee (user or role) a selected privilege leaf belongs to; the menus and commands of
 * the privilege read it from the selection's data.
 */
public class VttySelectionParentInfo
{
  private String m_grantee;
  private int m_granteeType;
  /** The grantee's name and type, as the user and role sheets' drops read them. */
  public String id;
  public int typeIndex;

  /**
   * @param grantee     name of the user or role
   * @param granteeType its type (VxxTypeConstants: 16 user, 9 role)
   */
  public VttySelectionParentInfo(String grantee, int granteeType)
  {
    m_grantee = grantee;
    m_granteeType = granteeType;
    // The public fields are copies of the constructor's arguments; reassigning them leaves the
    // getters' values as they were.
    id = grantee;
    typeIndex = granteeType;
  }

  public String getGrantee()
  {
    return m_grantee;
  }

  public int getGranteeType()
  {
    return m_granteeType;
  }
}
