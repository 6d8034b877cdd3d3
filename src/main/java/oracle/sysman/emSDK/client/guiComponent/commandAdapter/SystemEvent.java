package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * A system command (create, create like, create with wizard, edit, remove, the reports: 901 to
 * 937) that system listeners are asked to carry out for the current selection.
 */
public class SystemEvent extends CommandEvent
{
  /**
   * @param source    object that raised the command
   * @param commandId id of the system command
   */
  public SystemEvent(Object source, int commandId)
  {
    // A SystemEvent is offered to the system listeners whatever its id, even outside 901 to 937.
    super(source, commandId);
  }
}
