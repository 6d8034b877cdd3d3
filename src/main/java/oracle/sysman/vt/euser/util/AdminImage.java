package oracle.sysman.vt.euser.util;

import oracle.sysman.emSDK.common.nls.ImageBundle;

/**
 * Images of an enterprise user tool's facility, from its image bundle in the tools' resources
 * package.
 */
public class AdminImage extends ImageBundle
{
  /**
   * The images of a facility, e.g. "Lio".
   */
  public AdminImage(String facility)
  {
    super(facility);
    // Set right after super, so the facility's images are looked up in the tools' resources
    // package.
    setPackage("oracle.sysman.vt.euser.resources");
  }
}
