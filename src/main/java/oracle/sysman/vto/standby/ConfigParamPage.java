/*
 * Edits the failover timeout settings of a VboConfig. initializePage initializes the object, reads
 * its config info, and pushes the enabled flag, units, interval and limits into the inherited page
 * controls. Both Vbo init exceptions are traced and shown in a box, and the help topic is set
 * either way. The setTimeout setters pass each change to the backend object and mark the page
 * modified with the boolean it returns.
 */
package oracle.sysman.vto.standby;

import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class ConfigParamPage
  extends StandbyParamFailoverPage
{
  private String nodeName;
  private VboConfig obj;
  private StandbyContext ctx;

  public ConfigParamPage(VboConfig obj, String nodeName, StandbyContext ctx)
  {
    this.obj = obj;
    this.nodeName = nodeName;
    this.ctx = ctx;
  }

  protected void cleanup()
  {
    VxxtTRACE.out("ConfigParamPage::cleanup()");
  }

  protected VboObject getObject()
  {
    return (VboObject)this.obj;
  }

  protected void initializePage()
  {
    VxxtTRACE.out("ConfigParamPage::initializePage()");

    try
    {
      // obj must be non-null here, and init must run before getConfigInfo and the interval limits
      // are read.
      obj.init(4);
      VboConfigInfo td = obj.getConfigInfo();
      setFailureDetection(td.timeout_enabled);
      // unit options: 0 = hours, 1 = minutes, 2 = seconds
      int units = 1;
      // Matching ignores case, so "SECONDS" gives 2. Any other text keeps the default of 1
      // (minutes).
      if (td.timeout_units.equalsIgnoreCase("hours"))
        units = 0;
      else if (td.timeout_units.equalsIgnoreCase("minutes"))
        units = 1;
      else if (td.timeout_units.equalsIgnoreCase("seconds"))
        units = 2;
      setIntervalUnits(units);
      // A non-numeric interval throws NumberFormatException. Neither catch handles it, so it
      // propagates and the help topic below is not set.
      setIntervalValue(Integer.parseInt(td.timeout_interval));
      setIntervalLimits(obj.getMinInterval(), obj.getMaxInterval());
    }
    catch(VboInitFailureException e)
    {
      VxxtTRACE.out("VboInitFailureException from ConfigParamPage.initializePage" + e.reason);
      VxxUtil.displayExceptionBox(e);
    }
    catch(VboInsufficientInitException e)
    {
      VxxtTRACE.out("VboInsufficientInitException from ConfigParamPage.initializePage");
      VxxUtil.displayExceptionBox(e);
    }

    // Reached after success or after either caught init failure.
    setHelpBook ("master");
    setHelpTopic ("standby_properties_tab_data_guard_configuration");
  }

  public void setObject(VboObject obj)
  {
    // Replaces the object given to the constructor with the narrowed VboConfig.
    this.obj = VboConfigHelper.narrow(obj);
  }

  public void setTimeoutEnabled(boolean enabled)
    throws VboInsufficientInitException
  {
    setModified(obj.setTimeoutEnabled(enabled));
  }

  public void setTimeoutInterval(String interval)
    throws VboInsufficientInitException
  {
    setModified(obj.setTimeoutInterval(interval));
  }

  public void setTimeoutUnits(String units)
    throws VboInsufficientInitException
  {
    setModified(obj.setTimeoutUnits(units));
  }
}
