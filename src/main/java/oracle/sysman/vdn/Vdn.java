package oracle.sysman.vdn;

import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;

/**
 * The target service of the management server: where targets are and how they are reached.
 */
public interface Vdn
{
  /**
   * Returns the targets at a location (the targets on a node); product names the product whose
   * targets are wanted, "null" or null for all; recursive also returns the targets found at
   * the targets found.
   */
  public VdnTarget[] getTargetsAtLocation(VxxOEMKey key, String product, VdnTarget location, boolean recursive)
    throws VdnException, VxxSecurityException;

  /**
   * Several target types go in one call, one entry each in types. Service failures and key
   * failures stay separate, as VdnException and VxxSecurityException.
   */
  public VdnTarget[] getTargetsForMultipleTypes(VxxOEMKey key, String[] types)
    throws VdnException, VxxSecurityException;

  /**
   * Returns the TNS address of a target.
   */
  public String getTNSAddress(VdnTarget target) throws VdnException;

  /**
   * Removes a node and every target on it, whatever jobs or events still use them.
   */
  public void forceRemoveNode(VxxOEMKey key, VdnTarget node) throws VdnException, VxxSecurityException;

  /**
   * Returns the target types, each with whether jobs and events may be submitted against it.
   */
  public void getSubmittableTargetTypes(VxxOEMKey key, VdnTypeOfTargetTypeSeqHolder types)
    throws VdnException, VxxSecurityException;
}
