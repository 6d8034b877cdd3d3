/*
 * Holds one standby configuration as a list of SiteInfo objects plus a wrapped VboConfigInfo. The
 * VboConfigInfo carries the name, intended state, default state and enabled flag for the backend.
 * Each site added here points back to this object as its parent. getVboInfo copies the current
 * name into the wrapped object before handing it out, but the site list is never copied into it.
 */
package oracle.sysman.vtt.standby;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vt.standby.xml.VboConfigXMLDoc;

public class ConfigInfo extends StandbyInfo
  implements Serializable
{
  public static final String ONLINE = "ONLINE";
  public static final String OFFLINE = "OFFLINE";
  public static final String DEFAULT_STATE = "ONLINE";
  public static final String DEFAULT_CONFIG_ID = "0";
  /**
   * Sites in insertion order; every lookup scans it linearly.
   */
  private Vector siteList = new Vector();
  private String derivedFrom;
  private String connectPoint;
  private int iNum;
  private VboConfigInfo configInfo;

  public ConfigInfo()
  {
    setObjectID("0");
    this.configInfo = new VboConfigInfo();
    // Starts from an XML-initialised VboConfigInfo whose sites array is then replaced with an
    // empty one.
    VboConfigXMLDoc.initConfig(this.configInfo);
    this.configInfo.sites = new VboEnumInfo[0];
  }
  
  /**
   * Wraps the given VboConfigInfo and takes its name; the site list starts empty whatever the
   * wrapped object holds.
   */
  public ConfigInfo(VboConfigInfo configInfo) {
    super();
    setName(configInfo.name);
    setObjectID("0");
    this.configInfo = configInfo;
  }

  public void addSite(VboSiteInfo paramVboSiteInfo)
  {
    addSite(new SiteInfo(paramVboSiteInfo));
  }

  public void addSite(SiteInfo paramSiteInfo)
  {
    this.siteList.addElement(paramSiteInfo);
    // The back-reference lets the site reach this configuration.
    paramSiteInfo.setParent(this);
  }

  public void setConnectPoint(String paramString)
  {
    this.connectPoint = paramString;
  }

  public void setDefaultState(String state)
  {
    this.configInfo.default_state = state;
  }

  public void setState(String paramString)
  {
    // Writes the intended state, which getState reads back.
    this.configInfo.intended_state = paramString;
  }

  public void setDerived(String paramString)
  {
    this.derivedFrom = paramString;
  }

  public String getConnectPoint()
  {
    return this.connectPoint;
  }

  public String getState()
  {
    return this.configInfo.intended_state;
  }


  public String getDerived()
  {
    return this.derivedFrom;
  }

  /**
   * Returns the first site in insertion order that reports itself primary, or null if none does.
   */
  public SiteInfo getPrimary()
  {
    for (int i = 0; i < this.siteList.size(); i++)
    {
      SiteInfo localSiteInfo = (SiteInfo)this.siteList.elementAt(i);
      if (localSiteInfo.isPrimary())
      {
        return localSiteInfo;
      }
    }

    return null;
  }

  public SiteInfo getSite(String paramString)
  {
    Enumeration localEnumeration = this.siteList.elements();
    while (localEnumeration.hasMoreElements())
    {
      SiteInfo localSiteInfo = (SiteInfo)localEnumeration.nextElement();
      if (localSiteInfo.getName().equals(paramString))
      {
        return localSiteInfo;
      }
    }

    return null;
  }

  public Enumeration getSiteList()
  {
    return this.siteList.elements();
  }

  public int getSiteSize()
  {
    return this.siteList.size();
  }

  public boolean isEnabled()
  {
    return StandbyInfo.isEnabled(this.configInfo.enabled);
  }

  /**
   * Names are matched with compareTo on the argument, so a null argument throws.
   */
  public void removeSite(String paramString)
  {
    for (int i = 0; i < this.siteList.size(); i++)
    {
      if (paramString.compareTo(((SiteInfo)this.siteList.elementAt(i)).getName()) != 0)
        continue;
      this.siteList.removeElementAt(i);
    }
  }

  public void setINum(int paramInt)
  {
    this.iNum = paramInt;
  }

  public int getINum()
  {
    return this.iNum;
  }

  /**
   * Copies the name set through setName into the wrapped object before returning it.
   */
  public VboConfigInfo getVboInfo() {
    this.configInfo.name = getName();
    return this.configInfo;
  }
}
