package oracle.sysman.vtt;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;

/**
 * Handles the commands of one part of the database tree; it registers itself on the console's
 * command adapter.
 */
public interface VttCommandHandler
{
  /**
   * Registers the handler for its commands on adapter.
   */
  public void setAdapter(SystemCommandAdapter adapter);
}
