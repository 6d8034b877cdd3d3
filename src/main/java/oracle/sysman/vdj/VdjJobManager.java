package oracle.sysman.vdj;

import oracle.sysman.vde.VdeFixitJob;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;

/**
 * The job manager of the management server.
 */
public interface VdjJobManager
{
  /**
   * Returns the fixit jobs (library jobs that an event may start) of the target type given that
   * can run on all the targets given.
   */
  public VdeFixitJob[] getFixitJobs(VxxOEMKey key, String targetType, VdnTarget[] targets)
    throws VxxInvalidOEMKeyException, VdjJobManagerException;
}
