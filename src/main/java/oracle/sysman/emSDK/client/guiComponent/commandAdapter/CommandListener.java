package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventListener;

/**
 * Handles the commands it was registered for on a command adapter.
 */
public interface CommandListener extends EventListener
{
  /**
   * Called directly by the adapter, on the thread that raised the command.
   */
  public void commandIssued(CommandEvent e);
}
