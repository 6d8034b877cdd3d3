package oracle.sysman.vde;

import oracle.sysman.vdiBaseComps.VdiMasAgentObject;

/**
 * An event of the management server: tests run on the agents of its targets every frequency
 * seconds, and the fixit job started when a test fires.
 */
public interface VdeEvent extends VdiMasAgentObject
{
  /** The fixit job (id 0: none). */
  public VdeFixitJob getFixitJob();

  /**
   * A job with id 0 means no fixit job.
   */
  public void setFixitJob(VdeFixitJob job);

  /** How often the tests run, in seconds. */
  public int getFrequency();

  /**
   * The interval is in seconds.
   */
  public void setFrequency(int seconds);
}
