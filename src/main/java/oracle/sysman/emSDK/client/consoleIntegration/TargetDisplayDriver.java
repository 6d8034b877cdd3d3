package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * Gives the texts a target type is shown with; registered by class name for the type.
 */
public interface TargetDisplayDriver
{
  /**
   * The name the type is shown with, or null for the type itself.
   */
  public String getLabel(String type);
}
