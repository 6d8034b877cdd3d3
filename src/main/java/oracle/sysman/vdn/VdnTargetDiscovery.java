package oracle.sysman.vdn;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * Discovery of the targets on nodes by their agents, and their removal.
 */
public interface VdnTargetDiscovery
{
  /**
   * Asks the agent of each node for the targets on it and keeps them; returns the nodes reached.
   */
  public String[] discoverNodes(VxxOEMKey key, String[] nodes) throws VdnException, VxxSecurityException;

  /**
   * True when the agent of the node answers.
   */
  public boolean pingAgent(VxxOEMKey key, VdnTarget node) throws VdnException, VxxSecurityException;

  /**
   * Removes a target; a node goes only when its agent is down and with all its services.
   */
  public void removeTarget(VxxOEMKey key, VdnTarget target)
    throws VdnTargetRemovalException, VdnException, VxxSecurityException, VdnTypeException;
}
