/*
 * Declares the configuration-level calls of a standby object: registering a config record, reading
 * back its info, sites and interval bounds, and setting name, state and timeout values. Most calls
 * can throw VboInsufficientInitException, and the setters report their outcome as a boolean.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;

public interface VboConfig extends VboStandby
{
  /**
   * The three init constants are distinct powers of two, so they can be ORed into one mask; for
   * example GENERAL_INIT | PROPERTY_INIT gives 5.
   */
  public static final int GENERAL_INIT = 1;
  public static final int SITE_INIT = 2;
  public static final int PROPERTY_INIT = 4;

  public void addConfig(oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo info) throws VboInitFailureException;

  public oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo getConfigInfo() throws VboInsufficientInitException, VboInitFailureException;

  public int getMaxInterval() throws VboInsufficientInitException;

  public int getMinInterval() throws VboInsufficientInitException;

  public oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] getSites() throws VboInsufficientInitException, VboInitFailureException;

  public boolean setConfigName(String name) throws VboInsufficientInitException;

  public boolean setState(String state) throws VboInsufficientInitException;

  public boolean setTimeoutEnabled(boolean enabled) throws VboInsufficientInitException;

  public boolean setTimeoutInterval(String interval) throws VboInsufficientInitException;

  public boolean setTimeoutUnits(String units) throws VboInsufficientInitException;
}
