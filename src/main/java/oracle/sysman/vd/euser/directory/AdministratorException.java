package oracle.sysman.vd.euser.directory;

/**
 * A directory administration failure with its error number.
 */
public class AdministratorException extends Exception
{
  private int m_error;

  public AdministratorException(int error, String msg)
  {
    super(msg);
    // The number is kept apart from the message so callers can branch on it.
    m_error = error;
  }

  /**
   * Returns the error number, one of the Client.ERR_* numbers.
   */
  public int getError()
  {
    return m_error;
  }
}
