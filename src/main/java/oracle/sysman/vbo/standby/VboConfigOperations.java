/*
 * Declares the same ten configuration methods as VboConfig, with identical parameters, return
 * types and exceptions, but built on VboStandbyOperations instead of VboStandby.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

public abstract interface VboConfigOperations extends VboStandbyOperations
{
  public abstract void addConfig(oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo info)
    throws VboInitFailureException;

  public abstract oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo getConfigInfo()
    throws VboInsufficientInitException, VboInitFailureException;

  /**
   * The interval bounds come back as int, while setTimeoutInterval takes a String, so a caller
   * checking a value against these bounds must convert between the two.
   */
  public abstract int getMaxInterval()
    throws VboInsufficientInitException;

  public abstract int getMinInterval()
    throws VboInsufficientInitException;

  public abstract oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] getSites()
    throws VboInsufficientInitException, VboInitFailureException;

  /**
   * Each setter returns a boolean outcome and declares only VboInsufficientInitException, unlike
   * addConfig, which declares VboInitFailureException.
   */
  public abstract boolean setConfigName(String name)
    throws VboInsufficientInitException;

  public abstract boolean setState(String state)
    throws VboInsufficientInitException;

  public abstract boolean setTimeoutEnabled(boolean enabled)
    throws VboInsufficientInitException;

  public abstract boolean setTimeoutInterval(String interval)
    throws VboInsufficientInitException;

  public abstract boolean setTimeoutUnits(String units)
    throws VboInsufficientInitException;
}
