/*
 * Typed enumeration of an agent's state: two shared instances, each carrying its int code, and
 * from_int, which turns a code back into one of those instances.
 */
package oracle.sysman.vdn;

/**
 * The state of a node's agent as the management server last saw it.
 */
public final class VdnAgentStatus implements java.io.Serializable
{
  public static final int _VDN_AGENT_STATUS_UP = 0;
  public static final int _VDN_AGENT_STATUS_DOWN = 1;

  public static final VdnAgentStatus VDN_AGENT_STATUS_UP = new VdnAgentStatus(_VDN_AGENT_STATUS_UP);
  public static final VdnAgentStatus VDN_AGENT_STATUS_DOWN = new VdnAgentStatus(_VDN_AGENT_STATUS_DOWN);

  private int m_value;

  private VdnAgentStatus(int value)
  {
    m_value = value;
  }

  public int value()
  {
    return m_value;
  }

  public static VdnAgentStatus from_int(int value)
  {
    // Only the code 1 gives DOWN; any other code, for example 0 or 7, gives UP, so unknown codes
    // are read as up.
    return (value == _VDN_AGENT_STATUS_DOWN) ? VDN_AGENT_STATUS_DOWN : VDN_AGENT_STATUS_UP;
  }
}
