package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * An event test whose parameters the event dialog shows and lets the user change.
 */
public interface EventTestParameterDescriptor
{
  /**
   * The parameters of the test.
   */
  public EventTestParameterValidate[] getParameterList();

  /**
   * Sets the parameters as the user changed them.
   */
  public void setParameterList(EventTestParameterValidate[] parameters);
}
