package oracle.sysman.vtd;

/**
 * An error of the performance tools (data gatherer, repository, charts). A chart shows an error
 * once: isFirst answers true only the first time it is asked.
 */
public class VtdException extends Exception
{
  private boolean m_reported = false;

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
   * True the first time it is called on this exception, false afterwards.
   */
  public synchronized boolean isFirst()
  {
    boolean first = !m_reported;
    m_reported = true;
    return first;
  }

  /**
   * Shows the message with this exception's text in a message box over the frame.
   */
  public void messageBox(java.awt.Frame frame, String message)
  {
    Vtd.MessageBox(frame, message + "\n" + getMessage(), 1025);
  }
}
