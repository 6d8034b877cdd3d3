/*
 * Represents one standby configuration as an editable object whose data comes from XML requests
 * run through executeXML; each reply is then read back through getXMLDoc. Loading is split by a
 * flag bitmask: 1 loads the configuration and each site's status, 2 loads the site objects and
 * finds the primary, and 4 loads the health-check interval and its limits. Setters edit the
 * current attributes, and isModified compares them with the original snapshot, recording which
 * groups changed. doModify reads those flags and sends an edit, a set-state and set-interval
 * requests in that order.
 */
package oracle.sysman.vbo.standby;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLList;
import oracle.sysman.vt.standby.StandbyUtil;
import oracle.sysman.vt.standby.xml.RequestXMLDoc;
import oracle.sysman.vt.standby.xml.VboConfigXMLDoc;
import oracle.sysman.vt.standby.xml.VboSiteXMLDoc;
import oracle.sysman.vt.standby.xml.VboStandbyXMLDoc;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.xml.parser.v2.XMLDocument;

public class VboConfigImpl extends VboStandbyImpl
  implements VboConfigOperations
{
  /**
   * Handed to the framework through getSQLList.
   */
  private VboConfigSQLList sqlList;
  /**
   * Snapshot that current is compared with; saveSelectiveState replaces it with a clone of current
   * when flag 1 is saved.
   */
  private VboConfigAttributes original;
  /**
   * Attributes the setters write to; initFromDataSource and initInterval overwrite the loaded
   * parts.
   */
  private VboConfigAttributes current;
  /**
   * Filled by initSites with one entry per element of current.config.sites, at the same index;
   * getSiteStatus relies on that index match in demo mode.
   */
  private oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] sites;
  /**
   * Stays null until initSites runs; when several sites report PRIMARY, the last one in site order
   * is kept.
   */
  private oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo primarySite = null;
  /**
   * These four flags are recomputed on each isModified call, and doModify acts on them right after
   * calling isModified.
   */
  private boolean m_bStateModified;
  private boolean m_bAttrModified;
  private boolean m_bHealthCheckEnabledModified;
  private boolean m_bIntervalModified;
  private static boolean demoMode = StandbyUtil.getDemoMode();

  /**
   * Shared by all instances; zero means not loaded yet, so initInterval reads each limit only
   * while it is still zero.
   */
  private static int m_minHealthCheckInterval = 0;
  private static int m_maxHealthCheckInterval = 0;

  public VboConfigImpl()
  {
    this.sqlList = new VboConfigSQLList();
    this.original = new VboConfigAttributes();
    this.current = new VboConfigAttributes();
  }

  /**
   * Sends an add request built from info and clears the creating state only when the request
   * succeeds. Standby errors keep their id and data; any other Throwable is wrapped with message
   * 0117 and its stack trace.
   */
  public void addConfig(oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo info)
    throws VboInitFailureException
  {
    try {
      String unused;
      String result;
      XMLDocument document = new XMLDocument();
      VboConfigXMLDoc configDoc = new VboConfigXMLDoc(info);
      configDoc.buildAddDRCRequest(document);

      unused = "";
      try
      {
        result = executeXML(document, "Config");
      }
      catch (VxxStandbyException e) {
        throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
      }
      VxxtTRACE.out("VboConfigImpl:createConfig " + result);
      setCreating(false);
    }
    catch (VboInitFailureException e) {
      throw e;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[] { VxxUtil.getStackTrace(e) });
    }
  }

  /**
   * Only traces the call and returns whatever the superclass decides.
   */
  public boolean applyDiff(VbzuDiffEntry entry) throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    VxxtTRACE.out("VboConfigImpl::applyDiff ");

    if (super.applyDiff(entry))
    {
      return true;
    }
    return false;
  }

  /**
   * Needs level-1 init, since every branch reads current.config. Results of the requests are
   * concatenated in order, so the returned text holds the replies of every request that ran.
   */
  protected String doModify()
    throws VxxStandbyException, VdbSQLException, VdbLostConnectionException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    checkInit(1);
    XMLDocument document;
    VboConfigXMLDoc configDoc;
    String result = "";
    if (isModified())
    {
      if (this.m_bAttrModified)
      {
        document = new XMLDocument();
        // The edit request is built from the current config and also gets the original config.
        configDoc = new VboConfigXMLDoc(this.current.config);
        configDoc.buildEditDRCRequest(document, this.original.config);

        result = executeXML(document, "Config");
      }

      if (this.m_bStateModified)
      {
        document = RequestXMLDoc.buildSetStateRequest(getObjectID(), this.current.config.intended_state);

        // Sites are loaded first so that the 16570 handler below can read the primary's sid and
        // dbName.
        if (this.primarySite == null)
          try {
            initSites();
          }
          catch (VboInitFailureException e)
          {
            throw new VxxStandbyException(e.errorCode, e.reason, e.data);
          }
        try
        {
          // Session event 10165 is switched on only around the set-state request and verifyObject.
          getSession().executeDDL("alter session set events '10165 trace name context forever'");

          result = result + executeXML(document, "Config");

          verifyObject();

          getSession().executeDDL("alter session set events '10165 trace name context off'");
        }
        catch (VxxStandbyException e) {
          // error 16570: the state change needs the primary database restarted
          if (e.exceptionId == 16570)
          {
            // On 16570 the primary is bounced and the exception is not rethrown, so result gains
            // nothing from this request.
            bounceDB(this.primarySite.sid, this.primarySite.dbName);
          }
          else
          {
            throw e;
          }
        }
        catch (VboInitFailureException e)
        {
          throw new VxxStandbyException(e.errorCode, e.reason, e.data);
        }
      }

      if (this.m_bHealthCheckEnabledModified)
      {
        // With health check disabled the interval is sent as 0 seconds; enabled, the current units
        // and interval are sent, e.g. "minutes" and "5".
        document = RequestXMLDoc.buildSetIntervalRequest(getObjectID(), this.current.config.timeout_enabled ? this.current.config.timeout_units : "seconds", this.current.config.timeout_enabled ? this.current.config.timeout_interval : String.valueOf(0));

        result = result + executeXML(document, "Config");
      }

      // Can run together with the branch above, so enabling the check and changing the interval
      // sends two set-interval requests, both with the current values.
      if (this.m_bIntervalModified)
      {
        document = RequestXMLDoc.buildSetIntervalRequest(getObjectID(), this.current.config.timeout_units, this.current.config.timeout_interval);

        result = result + executeXML(document, "Config");
      }
    }

    return result;
  }

  /**
   * Returns the current.config object itself, so changes made through it bypass the setters until
   * isModified is next called.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo getConfigInfo()
    throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      checkInit(1);
      return this.current.config;
    }
    catch (VboInsufficientInitException e) {
      throw e;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[] { VxxUtil.getStackTrace(e) });
    }
  }

  protected VboAttributesObject getCurrent()
  {
    return this.current;
  }

  protected VboObjectImpl getImplObject(VboObject object)
  {
    return (VboObjectImpl)((_tie_VboConfig)object)._delegate();
  }

  /**
   * Only level-1 init is checked, so this stays 0 until some instance has loaded flag 4.
   */
  public int getMaxInterval()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return m_maxHealthCheckInterval;
  }

  /**
   * Same as getMaxInterval: 0 until an initInterval call has filled it.
   */
  public int getMinInterval()
    throws VboInsufficientInitException
  {
    checkInit(1);

    return m_minHealthCheckInterval;
  }

  protected VboAttributesObject getOriginal()
  {
    return this.original;
  }

  /**
   * Returns null when loading the sites fails; the failure is only traced.
   */
  protected String getPrimaryDBName()
  {
    if (this.primarySite == null) {
      try
      {
        initSites();
      }
      catch (VboInitFailureException e) {
        VxxtTRACE.out("VboConfigImpl:getPrimaryDBSid: VboInitFailureException");
        VxxtTRACE.stackTrace();
        return null;
      }
    }
    return this.primarySite.dbName;
  }

  /**
   * Loads sites on demand like getPrimaryDBName and returns null on the same failure.
   */
  protected String getPrimaryDBSid()
  {
    if (this.primarySite == null) {
      try
      {
        initSites();
      }
      catch (VboInitFailureException e) {
        VxxtTRACE.out("VboConfigImpl:getPrimaryDBSid: VboInitFailureException");
        VxxtTRACE.stackTrace();
        return null;
      }
    }
    return this.primarySite.sid;
  }

  protected VdbSQLList getSQLList()
  {
    return this.sqlList;
  }

  /**
   * Fills status fields on each site entry of config in place. In demo mode they are copied from
   * this.sites at the same index, which is why initFromDataSource calls initSites first; otherwise
   * each field is read as a property keyed by the site id.
   */
  private void getSiteStatus(oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo config)
    throws VboInitFailureException
  {
    VxxtTRACE.out("VboConfigImpl::getSiteStatus for config " + getName());

    int length = config.sites.length;

    for (int i = 0; i < length; i++) {
      oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo siteEnum = config.sites[i];
      VxxtTRACE.out("VboConfigImpl:getSiteStatus: getting status for " + siteEnum.name);

      if (demoMode) {
        oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo site = this.sites[i];
        siteEnum.enabled = site.enabled;
        siteEnum.status = site.status;
        siteEnum.state = site.intended_state;
        siteEnum.type = site.default_state;
        siteEnum.error_text = site.error_text;
      }
      else {
        siteEnum.enabled = getProperty("ENABLED", siteEnum.id);
        siteEnum.state = getProperty("INTENDED_STATE", siteEnum.id);
        siteEnum.type = getProperty("default_state".toUpperCase(), siteEnum.id);
        siteEnum.status = getStatus(siteEnum.id);
        siteEnum.error_text = getErrorText();
      }
    }
  }

  /**
   * Requires level-2 init, which is the only path that fills sites.
   */
  public oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[] getSites()
    throws VboInsufficientInitException, VboInitFailureException
  {
    try
    {
      checkInit(2);
      return this.sites;
    }
    catch (VboInsufficientInitException e) {
      throw e;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[] { VxxUtil.getStackTrace(e) });
    }
  }

  public VboObject getTieObject()
  {
    return new _tie_VboConfig(this);
  }

  /**
   * Requests the configuration by name and reads the reply document. A reply that is not a config
   * document, or that yields no object, triggers checkValidConfig and then error 0202; otherwise
   * status and error text are read for this object's id.
   */
  private oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo initDRC()
    throws VboInitFailureException
  {
    VxxtTRACE.out("VboConfigImpl::initDRC() " + getName());

    XMLDocument document = RequestXMLDoc.buildDRCRequest(getName());
    try
    {
      executeXML(document, "Config");
    }
    catch (VxxStandbyException e)
    {
      throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
    }
    VboStandbyXMLDoc xmlDoc = getXMLDoc();
    oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo info = null;
    if ((xmlDoc != null) && ((xmlDoc instanceof VboConfigXMLDoc))) {
      info = ((VboConfigXMLDoc)xmlDoc).getVboObject();
    }
    if (info == null) {
      VxxtTRACE.out("VboConfigImpl:initializeGeneral(): null config");
      VxxtTRACE.stackTrace();
      checkValidConfig();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0202", true), new String[0]);
    }

    info.status = getStatus(getObjectID());
    info.error_text = getErrorText();

    return info;
  }

  /**
   * needInit forces levels 1 and 2 but not 4, so the interval loads only when asked, e.g. flags
   * 0x5 with needInit false loads the config and the interval but not the sites. Levels run in
   * this order because sites and interval both use current.config.
   */
  protected void initFromDataSource(int flags)
    throws VboInitFailureException
  {
    try
    {
      if ((this.needInit) || ((flags & 0x1) > 0)) {
        oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo info = initDRC();
        // Assigned before initSites, which reads current.config.sites.
        this.current.config = info;

        // in demo mode the site status comes from the site objects
        if (demoMode) {
          initSites();
        }
        getSiteStatus(info);

        this.current.config = info;
        setInit(1);
      }
      if ((this.needInit) || ((flags & 0x2) > 0)) {
        initSites();
        setInit(2);
      }

      if ((flags & 0x4) > 0) {
        initInterval();
        setInit(4);
      }
    }
    catch (VboInitFailureException e) {
      // needInit is cleared even on failure, so later calls reload only the levels their flags
      // name.
      this.needInit = false;
      throw e;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[] { VxxUtil.getStackTrace(e) });
    }
  }

  private void initInterval() throws VboInitFailureException
  {
    VxxtTRACE.out("VboConfigImpl::initInterval for config " + getName());

    // Only the exact string "1" enables the check; any other value disables it.
    if (getProperty("HEALTH_CHECK_ENABLED").equals("1"))
      this.current.config.timeout_enabled = true;
    else {
      this.current.config.timeout_enabled = false;
    }
    // The value is parsed as a float and truncated to whole units of the stored scale.
    long interval = Float.valueOf(getProperty("HEALTH_CHECK_INTERVAL").toLowerCase()).longValue();

    // the property value is scaled by 100
    if (interval > 0) interval /= 100;

    // pick the largest unit that divides the interval evenly
    if (interval % 3600L == 0) {
      this.current.config.timeout_interval = String.valueOf(interval / 3600);
      this.current.config.timeout_units = "hours";
    } else if (interval % 60L == 0) {
      this.current.config.timeout_interval = String.valueOf(interval / 60);
      this.current.config.timeout_units = "minutes";
    } else {
      this.current.config.timeout_interval = String.valueOf(interval);
      this.current.config.timeout_units = "seconds";
    }

    // Copying into original keeps a fresh load from being reported as a change by isModified.
    this.original.config.timeout_enabled = this.current.config.timeout_enabled;
    this.original.config.timeout_interval = this.current.config.timeout_interval;
    this.original.config.timeout_units = this.current.config.timeout_units;

    if (m_minHealthCheckInterval == 0)
    {
      // Parsed with Integer.parseInt, so a non-integer value throws, and initFromDataSource wraps
      // that as error 0117.
      int value = Integer.parseInt(getProperty("HEALTH_CHECK_INTERVAL_MIN"));

      if (value > 0) value /= 100;

      m_minHealthCheckInterval = value;
    }

    if (m_maxHealthCheckInterval == 0)
    {
      int value = Integer.parseInt(getProperty("HEALTH_CHECK_INTERVAL_MAX"));

      if (value > 0) value /= 100;

      m_maxHealthCheckInterval = value;
    }
  }
  /**
   * A new array replaces sites before the loop, so a failure on site i leaves the entries from i
   * onward null. Each site costs one get-site request whose reply must be a site document.
   */
  private void initSites() throws VboInitFailureException {
    int length = this.current.config.sites.length;
    this.sites = new oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo[length];

    for (int i = 0; i < length; i++) {
      oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo siteEnum = this.current.config.sites[i];
      VxxtTRACE.out("VboConfigImp:initSites: getting " + siteEnum.name);

      XMLDocument document = RequestXMLDoc.buildGetSiteRequest(this.current.config.sites[i].id);
      try
      {
        executeXML(document, siteEnum.name);
      }
      catch (VxxStandbyException e) {
        throw new VboInitFailureException(e.exceptionId, e.getMessage(), e.data);
      }
      VboStandbyXMLDoc xmlDoc = getXMLDoc();
      oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo site = null;
      if ((xmlDoc != null) && ((xmlDoc instanceof VboSiteXMLDoc))) {
        site = ((VboSiteXMLDoc)xmlDoc).getVboObject();
      }
      if (site == null) {
        VxxtTRACE.out("VboConfigImpl:initializeGeneral(): null site");
        VxxtTRACE.stackTrace();
        throw new VboInitFailureException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117", true), new String[0]);
      }

      if (site.default_state.equalsIgnoreCase("PRIMARY"))
        this.primarySite = site;
      site.status = getStatus(site.id);
      site.error_text = getErrorText();

      this.sites[i] = site;
    }
  }

  /**
   * Only returns early on null input; it adds nothing to diffs.
   */
  protected void internalCompare(VboAttributesObject currentAttributes, VboAttributesObject originalAttributes, VbzuDiffCollection diffs)
  {
    if ((currentAttributes == null) || (originalAttributes == null)) {
      return;
    }
  }

  /**
   * Flags are reset first, so before level-1 init all four stay false and only the superclass
   * result counts.
   */
  public boolean isModified()
  {
    boolean modified = super.isModified();

    this.m_bAttrModified = (this.m_bStateModified = this.m_bHealthCheckEnabledModified = this.m_bIntervalModified = false);

    if (isInitialized(1)) {
      // The name comparison is case-sensitive while the units comparison below ignores case, so
      // "Hours" against "hours" does not count as a change.
      this.m_bAttrModified = !this.current.config.name.equals(this.original.config.name);
      this.m_bStateModified = !this.current.config.intended_state.equals(this.original.config.intended_state);

      this.m_bHealthCheckEnabledModified = this.current.config.timeout_enabled != this.original.config.timeout_enabled;

      this.m_bIntervalModified = (!this.current.config.timeout_interval.equals(this.original.config.timeout_interval)) || (!this.current.config.timeout_units.equalsIgnoreCase(this.original.config.timeout_units));
    }

    // Uses non-short-circuit OR; each flag is already computed, so this only combines them.
    return modified | this.m_bStateModified | this.m_bAttrModified | this.m_bHealthCheckEnabledModified | this.m_bIntervalModified;
  }

  /**
   * Sends a remove request for this configuration's name; the reply text is not used.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException {
    try {
      String result = null;

      String name = getName();
      XMLDocument document = RequestXMLDoc.buildDRCRemoveRequest(name);
      try
      {
        result = executeXML(document, getName());
      }
      catch (VxxStandbyException e) {
        throw new VboDataSourceUpdateException(e.exceptionId, e.getMessage(), e.data);
      }
    }
    catch (VboDataSourceUpdateException e) {
      throw e;
    }
    catch (Throwable e)
    {
      e.printStackTrace();
      throw new VboDataSourceUpdateException(0, VxxUtil.stbyVboMsgBundle.getMessage("0117") + e.toString(), new String[] { VxxUtil.getStackTrace(e) });
    }
  }

  /**
   * After flag 1 is saved, current and original hold equal values, so isModified reports no
   * attribute changes until a setter runs.
   */
  protected void saveSelectiveState(int flags)
  {
    super.saveSelectiveState(flags);

    if ((flags & 0x1) > 0)
      this.original = ((VboConfigAttributes)this.current.clone());
  }

  /**
   * Does the same as setObjectName: stores the name on current.config. The return value is
   * isModified, which covers all pending changes, not only the name.
   */
  public boolean setConfigName(String name)
    throws VboInsufficientInitException
  {
    checkInit(1);

    this.current.config.name = name;
    return isModified();
  }

  protected void setCurrent(VboAttributesObject attributes)
  {
    this.current = ((VboConfigAttributes)attributes);
  }

  public boolean setObjectName(String name) throws VboInsufficientInitException {
    checkInit(1);

    this.current.config.name = name;
    return isModified();
  }

  protected void setOriginal(VboAttributesObject attributes)
  {
    this.original = ((VboConfigAttributes)attributes);
  }

  /**
   * Stored as given with no check of the value; doModify sends it only when it differs from the
   * original.
   */
  public boolean setState(String intendedState)
    throws VboInsufficientInitException
  {
    checkInit(1);

    this.current.config.intended_state = intendedState;
    return isModified();
  }

  /**
   * Switching this back to the original value clears the change, since isModified compares with
   * original.
   */
  public boolean setTimeoutEnabled(boolean enabled)
    throws VboInsufficientInitException
  {
    checkInit(1);

    this.current.config.timeout_enabled = enabled;
    return isModified();
  }

  /**
   * Stored as text; the interval counts as changed if either the text or the units differ from the
   * original.
   */
  public boolean setTimeoutInterval(String interval)
    throws VboInsufficientInitException
  {
    checkInit(1);

    this.current.config.timeout_interval = interval;
    return isModified();
  }

  public boolean setTimeoutUnits(String units)
    throws VboInsufficientInitException
  {
    checkInit(1);

    this.current.config.timeout_units = units;
    return isModified();
  }

  /**
   * Checks the name only while the object is being created and level 1 is loaded; otherwise any
   * name passes.
   */
  protected void validate()
    throws VboValidateException
  {
    if ((isInitialized(1)) && 
      (isCreating()) && 
      (!VxxnStringUtil.isValidOracleID(getName()))) {
      String message = vboMsgBundle.getMessage("1506", true);
      throw new VboValidateException(0, message, new String[0]);
    }
  }
}
