package oracle.sysman.vd.euser.directory;

/**
 * A directory client's failure, with the text to show the user.
 */
public class ClientException extends Exception
{
  public ClientException(String msg)
  {
    super(msg);
  }

  /**
   * Returns the text to show the user.
   */
  public String getErrorMessage()
  {
    // Same text as getMessage.
    return getMessage();
  }
}
