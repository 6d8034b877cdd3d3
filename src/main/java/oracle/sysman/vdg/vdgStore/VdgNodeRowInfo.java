/*
 * Holds one row of the node list table: node name, ping status, the gateway currently pinging it,
 * agent state, agent time zone, agent name and agent version. The constants give the status and
 * state strings the predicates test for, and every string predicate compares case-insensitively.
 */
package oracle.sysman.vdg.vdgStore;

public class VdgNodeRowInfo extends VdgRowInfo
{
  public String nodeName;
  public String status;
  public String processing;
  public String state;
  public int timezone;
  public String agentName;
  public String agentVersion;

  public static final String PING_STATUS_UP   = "UP";
  public static final String PING_STATUS_DOWN = "DOWN";

  public static final String AGENT_STATE_UNKNOWN = "UNK";
  public static final String AGENT_STATE_GOOD    = "GOOD";
  public static final String AGENT_STATE_BAD     = "BAD";
 
  public VdgNodeRowInfo(String nodeName, String status, String processing, String state, int timezone, String agentName, String agentVersion)
  {
    this.nodeName = nodeName;
    this.status = status;

    // Trimming here turns a processing value made only of spaces into an empty string, so
    // isBeingPinged reports false for it: "  " becomes "" and fails the length check.
    if (processing != null)
      processing = processing.trim();

    this.processing = processing;
    this.state = state;
    this.timezone = timezone;
    this.agentName = agentName;
    this.agentVersion = agentVersion;
  }
  /**
   * Requires a non-null state; a null state throws NullPointerException here and in
   * isAgentStateGood.
   */
  public boolean isAgentStateBad()
  {
    return (state.equalsIgnoreCase(VdgNodeRowInfo.AGENT_STATE_BAD));
  }
  public boolean isAgentStateGood()
  {
    return (state.equalsIgnoreCase(VdgNodeRowInfo.AGENT_STATE_GOOD));
  }
  public boolean isBeingPinged()
  {
    return (processing != null && processing.length() > 0);
  }
  /**
   * Likewise requires a non-null status, or a NullPointerException is thrown.
   */
  public boolean isPingStatusUp()
  {
    return (status.equalsIgnoreCase(VdgNodeRowInfo.PING_STATUS_UP));
  }

  public String toString()
  {
    StringBuffer buffStr = new StringBuffer("(node=");
    buffStr.append(nodeName);
    buffStr.append(" ping status=");
    buffStr.append(status);
    buffStr.append(" processed by=");
    buffStr.append(processing);
    buffStr.append(" state=");
    buffStr.append(state);
    buffStr.append(" tz=");
    buffStr.append(timezone);
    buffStr.append(" agentname=");
    buffStr.append(agentName);
    buffStr.append(" agentversion=");
    buffStr.append(agentVersion);
    buffStr.append(" )");

    return buffStr.toString();
  }
}
