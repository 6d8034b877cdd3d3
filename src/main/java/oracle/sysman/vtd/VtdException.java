package oracle.sysman.vtd;

/**
 * An error of the performance tools (data gatherer, repository, charts). A chart shows an error
 * once: isFirst answers true only the first time it is asked.
 */
public class VtdException extends Exception
{
  private boolean m_reported = false;
  private VtdError m_error = null;

  public VtdException()
  {
    super();
  }

  /**
   * @param message the text shown to the user
   */
  public VtdException(String message)
  {
    super(message);
  }

  /**
   * An exception of an error; reported tells whether the error was shown to the user already.
   */
  public VtdException(VtdError error, boolean reported)
  {
    // error must not be null, because its message becomes this exception's text.
    super(error.getMessage());
    m_error = error;
    m_reported = reported;
  }

  public VtdError getError()
  {
    return m_error;
  }

  /**
   * True the first time it is called on this exception, false afterwards.
   */
  public synchronized boolean isFirst()
  {
    // Synchronized so that two threads asking at once cannot both get true.
    boolean first = !m_reported;
    m_reported = true;
    return first;
  }

  /**
   * Shows the message with this exception's text in a message box over the frame.
   */
  public void messageBox(java.awt.Frame frame, String message)
  {
    // This exception's own text goes on a second line, under the caller's message.
    Vtd.MessageBox(frame, message + "\n" + getMessage(), 1025);
  }
}
