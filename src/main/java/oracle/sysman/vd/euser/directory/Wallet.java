package oracle.sysman.vd.euser.directory;

/**
 * An enterprise user's encrypted wallet as kept in the directory (PKCS12 bytes).
 */
public class Wallet
{
  private byte[] m_pkcs12;

  public Wallet()
  {
  }

  public Wallet(byte[] pkcs12)
  {
    // The bytes are kept as given, not copied.
    m_pkcs12 = pkcs12;
  }

  public byte[] getPKCS12Wallet()
  {
    return m_pkcs12;
  }
}
