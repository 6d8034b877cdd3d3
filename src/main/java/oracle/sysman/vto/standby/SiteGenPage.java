package oracle.sysman.vto.standby;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboConfigInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboSiteInfo;
import oracle.sysman.vtt.standby.ConfigInfo;
import oracle.sysman.vtt.standby.ResourceInfo;
import oracle.sysman.vtt.standby.SiteInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page showing one standby site: its state, type, icon and a summary row per resource. m_site and
 * m_config are null until initializePage loads them without an exception, and methods that read
 * them fail before that.
 */
public class SiteGenPage extends StandbyGenPage
        implements ActionListener
{
    private  static MessageBundle msgBundle =
                                    new MessageBundle("StandbyVto");

    // internal variables
    private VboSite obj;
    private SiteInfo m_site;
    private ConfigInfo m_config;
    private String nodeName;

    private StandbyContext ctx;
    protected LWLabel m_refreshedDate = new LWLabel ();

    public SiteGenPage (VboSite    obj,
                        String     nodeName,
                        StandbyContext   ctx)
    {
        this.obj = obj;
        this.nodeName = nodeName;
        this.ctx = ctx;

        //  Event Listeners ...
        m_changeButton.addActionListener(this);
    }

    public void actionPerformed(ActionEvent event)
    {
        try
        {
            event.getSource();
        }
        catch (Throwable t)
        {
            VxxtTRACE.out("Throwable from SiteGenPage.initializePage" + t);
            VxxUtil.displayExceptionBox (t);
        }
    }

   /**
     * Release the listeners and resources held by this page.
     */
    protected void cleanup()
    {
        VxxtTRACE.out("SiteGenPage::cleanup()");
    }

   /**
     * Return an integer code for the state given the string form of the
     * state. These codes are used to set the state label.
     *
     * @param intendedState The intended state string.
     *
     * @return An integer code representing the state: 1 for primary or
     *        standby, 2 for offline, 0 otherwise.
     */
    protected int convertState(String intendedState)
    {
        int stateID = 0;

        // Case-insensitive: PRIMARY and STANDBY give 1, OFFLINE gives 2, anything else 0. A null
        // string throws here.
        if ((intendedState.equalsIgnoreCase("PRIMARY")) ||
            (intendedState.equalsIgnoreCase("STANDBY")))
            stateID = 1;
        else if (intendedState.equalsIgnoreCase("OFFLINE"))
            stateID = 2;

        return stateID;
    }

   /**
     * Remove all used resources.
     */
    protected void destroy()
    {
        VxxtTRACE.out("SiteGenPage::destroy()");
    }

    /**
     * Return the VBO object being used by this page.
     *
     * @return The VBO object being used by this page.
     */
    protected VboObject getObject()
    {
        return obj;
    }

    /**
     * Returns the localized message for the Offline state.
     *
     * @return The localized message for the Offline state.
     */
     protected String getOfflineStateText()
     {
       String text = msgBundle.getMessage("3843",false);
       return text;
     }

    /**
     * Returns the localized message for the Online state.
     *
     * @return The localized message for the Online state.
     */
     protected String getOnlineStateText()
     {
       String text = msgBundle.getMessage("3842",false);
       return text;
     }


    /**
     * Returns the localized message for the Paused state.
     *
     * @return The localized message for the Paused state.
     */
     protected String getPausedStateText()
     {
        return "";
     }

   /**
     * Return a message string representing the state of this object.
     *
     * @param state The integer code for the state, as returned by
     *   convertState.
     *
     * @return a message string representing the state of this object.
     */
    protected String getState(int state)
    {
        String stateStr = "Unknown";

        // Code 1 returns the site's own type, not a fixed word, so a site read as "standby" is
        // sent back as whatever m_site.getType() holds. Any code other than 1 or 2 gives
        // "Unknown".
        if (state == 1)
        {
            stateStr = m_site.getType();
        }
        else if (state == 2)
        {
            stateStr = "OFFLINE";
        }

        return stateStr;
    }

   /**
     * Load the site from the VBO and fill in the page.
     */
    protected void initializePage()
    {
        VxxtTRACE.out("SiteGenPage::initializePage()");
        try
        {
            this.obj.setObjectContext(this.ctx.getContext());

            // Must run before getSiteInfo and getParentInfo. If it throws, the fields below keep
            // their previous values.
            obj.init(1);
            VboSiteInfo _siteInfo = obj.getSiteInfo();
            VxxtTRACE.out("SiteGenPage::initializePage() " +
                    "returning VBO site " + _siteInfo.name);
            VboConfigInfo _obj = obj.getParentInfo();
            m_config = new ConfigInfo (_obj);
            m_site = new SiteInfo (_siteInfo);
            // The site's intended state picks the common state display, not its current status.
            int stateID = convertState(_siteInfo.intended_state);
            showCommonInfo(this.obj.getName(),
                    _siteInfo.status,
                    _siteInfo.error_text, stateID, _siteInfo.enabled);

            m_typeValueLabel.setText(
                SiteInfo.getTypeDisplayString(m_site.getType()));

            populateResourceSummaryGrid();

            // set icon for site object
            m_objectTypeCanvas.setImage(
                (m_site.isPrimary())?
                resolver.getLargePrimarySiteIcon () :
                    resolver.getLargeStandbySiteIcon());
        }
        catch (VboInitFailureException ife)
        {
            VxxtTRACE.out("VboInitFailureException from SiteGenPage::initializePage" +
                    ife.reason);
            VxxUtil.displayExceptionBox (ife);
        }
        catch (VboInsufficientInitException iie)
        {
            VxxtTRACE.out("VboInsufficientInitException from SiteGenPage::initializePage");
            VxxUtil.displayExceptionBox (iie);
        }

        // Outside the try, so the help topic is set even when loading fails.
        this.setHelpBook("master");
        this.setHelpTopic("standby_site_general_tab");
    }

    /**
     * Indicate whether the parent configuration is online or not.
     *
     * @return true if the parent is online, false otherwise.
     */
    protected boolean isParentOnline()
    {
        // Reads the parent state captured by the last initializePage, not a fresh value.
        return !StandbyInfo.isOffline(m_config.getState());
    }

    /**
     * @return boolean True if this is the primary object, false
     *         if it is not.
     */
    protected boolean isPrimaryObj()
    {
        return m_site.isPrimary ();
    }

    /**
     * Called when the site has changed.
     */
    public void onChangedSite()
    {
        VxxtTRACE.out("SiteGenPage::onChangedSite()");
    }

    /**
     * Invoked whenever this page becomes the page shown on the wizard dialog
     * (as opposed to being a hidden page).
     */
    protected void onSetActive()
    {
        super.onSetActive();
        VxxtTRACE.out("SiteGenPage::onSetActive()");
    }

    /**
    * populates all the resource summary rows on the general page
    */
    private void populateResourceSummaryGrid()
    {
      // set the wait cursor
      VtxWindowsUtil.setCursor(3, this);

      // freeze repaints to give us better performance
      this.freezeRepaints();

      // clear the table
      m_summaryTable.clearTable();

      VxxtTRACE.out("SiteGenPage::initializePage() getting resource enum info");

      // Now get the obj resource enumeration object to populate the summary table
      VboEnumInfo [] enumArray = m_site.getVboResourceList();

      // now populate the grid using this array of resource structures
      for(VboEnumInfo bInfo:enumArray)
      {
         populateResourceSummaryRow(bInfo);
      }

      // scroll back to the first row and column
      if ( m_summaryTable.getRowCount() > 0 )
        m_summaryTable.setFirstRowOnScreen(0);
      m_summaryTable.setFirstColumnOnScreen(0);

      // must unfreeze the display
      this.unfreezeRepaints();

      // reset cursor
      VtxWindowsUtil.setCursor(0, this);
    }

    private void populateResourceSummaryRow(VboEnumInfo bInfo)
    {
      // Null entries in the resource list are skipped and add no row.
      if (bInfo == null)
      {
          return;
      }

      String rowStr = null;
      String name = null;
      String errorStr = null;
      String stateStr = null;
      String bDisplayType = null;

      name = bInfo.name;
  
      // A resource with no name is listed under the node name given to the constructor.
      if ((name == null) || (name.length () == 0))
      {
          name = this.nodeName;
      }

      // must determine displayable string or 'unknown' if object isn't 
      // available
      rowStr = (StandbyInfo.isEnabled(bInfo.enabled)) ?
                    bInfo.status : VxxUtil.FormatString("Unknown");

      errorStr = (StandbyInfo.isEnabled(bInfo.enabled)) ?
                    bInfo.error_text : VxxUtil.FormatString("Unknown");

      stateStr = (StandbyInfo.isEnabled(bInfo.enabled)) ?
                 StandbyInfo.getStateString(bInfo.state) :
                 VxxUtil.FormatString
                     ("Unknown");

      // Database resources use the site's database type text. Every other type shares one fixed
      // message.
      if ( ResourceInfo.isStrDBResource(bInfo.type) )
      {
        bDisplayType = m_site.getDBTypeDisplayString();
      } else
      {
        bDisplayType = VxxUtil.stbyVtoMsgBundle.getMessage("3250", false);
      }

      m_summaryTable.populateSummaryRow
          (
              name,
              resolver.getStatusIcon(rowStr),
              errorStr,
              stateStr,
              bDisplayType
          );
    }

    /**
     * Set the name of the object being used by this page.
     *
     * @param name The new name of the object being used by this page.
     */
    public void setObjName(String name)
            throws VboInsufficientInitException
    {
        // obj must also be a VboStandby for this cast. The page is marked modified according to
        // the rename result.
        setModified(obj.setObjectName(name));
    }

    /**
     * Set the obj being used by this page.
     *
     * @param _obj The new object being used by this page.
     */
    public void setObject(VboObject _obj)
    {
        // Replaces obj with the narrowed site. m_site and m_config still describe the site loaded
        // by the last initializePage.
        obj = VboSiteHelper.narrow(_obj);
    }

    /**
     * Set the state of an object.
     *
     * @param state Object state to set object state to.
     */
    protected void setState(int state)
            throws VboInsufficientInitException
    {
        // The string comes from getState, so code 1 needs m_site loaded first. The page is marked
        // modified according to the result of obj.setState.
        setModified(obj.setState(getState(state)));
    }
}
