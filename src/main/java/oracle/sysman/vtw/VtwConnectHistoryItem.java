package oracle.sysman.vtw;

import oracle.sysman.vxx.VxxTargetCredentials;

/**
 * A connect in the worksheet's command history: running it again connects with the same
 * credentials; it shows as the connect line without the password.
 */
class VtwConnectHistoryItem
{
  private VxxTargetCredentials m_cred;

  VtwConnectHistoryItem(VxxTargetCredentials cred)
  {
    m_cred = cred;
  }

  VxxTargetCredentials getCredentail()
  {
    return m_cred;
  }

  public String toString()
  {
    // The history shows a connect through the same display text the client object uses for
    // credentials.
    return VtwSQLPlusClientObject.getDisplayText(m_cred);
  }
}
