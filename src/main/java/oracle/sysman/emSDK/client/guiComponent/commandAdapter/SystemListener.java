package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventListener;

/**
 * Offered each system command; answers true when it carried it out.
 */
public interface SystemListener extends EventListener
{
  /**
   * Answering true stops the command: later system listeners and the listeners of its id do not
   * get it.
   */
  public boolean commandIssued(SystemEvent e);
}
