/*
 * Holds two logon groups, one for the recovery catalog (m_rc fields) and one for the auxiliary
 * database (m_aux fields), and each group has a use flag and four text fields. Callers read and
 * write them through the accessors, and nothing here checks a value or ties one field to another.
 */
package oracle.sysman.vtcConsole.vtcJob.vtcjTasks;

import oracle.ewt.lwAWT.LWContainer;

/**
 * The display of the Run RMAN job task: besides the script, it keeps the recovery catalog's and
 * the auxiliary database's logons (use flag "true"/"false", user, password, service and its
 * connect descriptor) that VtcjtRunRmanCredentialsDialog shows and sets.
 */
public class VtcjtRunRmanPanel extends LWContainer
{
  /**
   * The use flags start as the text "false" and every other field starts as an empty string, so a
   * panel that was never set reports neither logon as used.
   */
  private String m_useRC = "false";
  private String m_rcUsername = "";
  private String m_rcPassword = "";
  private String m_rcService = "";
  private String m_rcDescriptor = "";
  private String m_useAux = "false";
  private String m_auxUsername = "";
  private String m_auxPassword = "";
  private String m_auxService = "";
  private String m_auxDescriptor = "";

  public String getUseRC()
  {
    return m_useRC;
  }

  /**
   * Stores the text exactly as given, so it does not check for "true" or "false", and a null
   * replaces the default.
   */
  public void setUseRC(String value)
  {
    m_useRC = value;
  }

  public String getRCUsername()
  {
    return m_rcUsername;
  }

  public void setRCUsername(String value)
  {
    m_rcUsername = value;
  }

  public String getRCPassword()
  {
    return m_rcPassword;
  }

  public void setRCPassword(String value)
  {
    m_rcPassword = value;
  }

  public String getRCService()
  {
    return m_rcService;
  }

  public void setRCService(String value)
  {
    m_rcService = value;
  }

  public void setRCDescriptor(String value)
  {
    m_rcDescriptor = value;
  }

  public String getUseAux()
  {
    return m_useAux;
  }

  public void setUseAux(String value)
  {
    m_useAux = value;
  }

  public String getAuxUsername()
  {
    return m_auxUsername;
  }

  public void setAuxUsername(String value)
  {
    m_auxUsername = value;
  }

  public String getAuxPassword()
  {
    return m_auxPassword;
  }

  public void setAuxPassword(String value)
  {
    m_auxPassword = value;
  }

  public String getAuxService()
  {
    return m_auxService;
  }

  public void setAuxService(String value)
  {
    m_auxService = value;
  }

  public void setAuxDescriptor(String value)
  {
    m_auxDescriptor = value;
  }
}
