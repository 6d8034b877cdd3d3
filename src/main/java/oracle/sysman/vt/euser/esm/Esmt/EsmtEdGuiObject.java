package oracle.sysman.vt.euser.esm.Esmt;

import java.util.Vector;

import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClient;
import oracle.sysman.vt.euser.esm.Esmc.EsmcEdClientException;
import oracle.sysman.vt.euser.esm.Esmo.EsmoAppComponent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoDataSourceEvent;
import oracle.sysman.vt.euser.esm.Esmo.EsmoGuiObject;

/**
 *  The GUI object for the enterprise domain object on the left navigation
 *  tree.
 */

public class EsmtEdGuiObject extends EsmoGuiObject
{

  private String m_strDisplayName = "";

  protected String m_contextDN = null;

  private TreeProxy m_proxy = null;
  private String m_applyWarning = null;
  private String m_sPackage = "oracle.sysman.vt.euser.resources";
  private Vector m_mcwPages = null;   //multi column widget pages

  private MessageBundle m_msgBundle = new MessageBundle("Esmt");


  /**
   * Constructor that takes in the parameters for the types of objects
   * used to display property pages.
   * @param client     a ClientObject instance
   * @param app        an EsmoAppComponent instance
   * @param proxy      a TreeItem instance
   */
  public EsmtEdGuiObject(ClientObject client,
                         EsmoAppComponent app,
                         TreeItem proxy)
  {
    super(client, app, proxy);
    // The proxy is read back from the superclass after it has stored the tree item, so this field
    // mirrors what getTreeProxy returns rather than the raw constructor argument.
    m_proxy = getTreeProxy();
    m_msgBundle.setPackage(m_sPackage);

    // Every page built by createPageAt without a general page is added here, so the vector grows
    // by one each time a page is created, and the same page may appear more than once.
    m_mcwPages = new Vector();
  }

  /**
   *  Convenience version of the constructor that takes in an additional
   *  parameter for the current administration context for display of
   *  the page in the property sheet.
   *  @param  contextDN the DN that represents the current admin context.
   */
  public EsmtEdGuiObject(ClientObject client,
                         EsmoAppComponent app,
                         TreeItem proxy,
                         String contextDN)
  {
    this(client, app, proxy);
    m_contextDN = contextDN;
  }


  /**
   *  Create a property page based on the page index.
   *
   *  @param pageIndex the page number for that is mapped to a page
   *
   *  @return a PropertyPage instance, or null for an unknown index
   */
  public PropertyPage createPageAt(int pageIndex)
  {
    String s;
    PropertyPage pp = null;

    // With a general page the indices shift: index 0 becomes the general page and the database
    // page moves to index 1. Pages built on that path are not added to m_mcwPages.
    if (generalPage())
    {
      pp = createPageAtWithGeneral(pageIndex);
    }
    else
    {

      // Without a general page, valid indices are 0 to 2, matching getMaxPageCount of 3. Any other
      // index leaves pp null.
      switch (pageIndex)
      {
        case 0:
          s = m_msgBundle.getMessage("2112", false);

          pp = new EsmtDomainDatabasesPropertyPage(this,
                                                   s,
                                                   m_contextDN);
          // Only the pages registered here are returned by getMultiColumnWidgetPages.
          m_mcwPages.addElement(pp);
          break;
        case 2:

          s = m_msgBundle.getMessage("2118", false);

          pp = new EsmtDbSchemaUserMapPage(this,
                                           s,
                                           m_contextDN);
          m_mcwPages.addElement(pp);
          break;
        case 1:
          s = m_msgBundle.getMessage("2012", false);
          pp = new EsmtDomainAdministratorsPage(this,
                                                s);
          m_mcwPages.addElement(pp);
          break;
      }
    }
    return pp;
  }


  /**
   * Create a property page based on the page index, for the variant
   * that includes a 'general' page in front of the others.
   *
   * @param  pageIndex the page number mapped to a valid page
   *
   * @return a PropertyPage instance
   */
  private PropertyPage createPageAtWithGeneral(int pageIndex)
  {
    String s;

    PropertyPage pp = null;

    if (pageIndex == 0)
    {
      s = m_msgBundle.getMessage("2105", false);
      pp = new EsmtGeneralPropertyPage(this,
                                                      s);
      return pp;
    }
    else if (pageIndex == 1)
    {
      pp = new EsmtEdDbPropertyPage(this,
                                                   false);
      return pp;
    }
    else if (pageIndex == 2)
    {
      s = m_msgBundle.getMessage("2118", false);
      // Unlike the path without a general page, this page is built without the admin context DN.
      pp = new EsmtDbSchemaUserMapPage(this,
                                       s);
      return pp;
    }
    else if (pageIndex == 3)
    {
      s = m_msgBundle.getMessage("2012", false);
      pp = new EsmtDomainAdministratorsPage(this,
                                                           s);
      return pp;
    }
    return null;
  }


  // flag to indicate that the 'Enterprise Domain" tree node encompasses
  // both enterprise management and database management, and is a holder
  // for all of the child database objects, and have a 'General' property page.

  protected boolean generalPage()
  {
    // Subclasses return true to add the general page. That raises getMaxPageCount from 3 to 4 and
    // sends createPageAt through createPageAtWithGeneral.
    return false;
  }


  /**
   *  Get the display name for this GUI object for display in the
   *  property sheet.
   *
   *  @return the object's display name
   */
  public String getDisplayName()
  {
    // The display name is always the empty string because nothing in this class assigns it.
    return m_strDisplayName;
  }


  /**
   *  Get the maximum page number, if a property sheet is created.
   */
  public int getMaxPageCount()
  {
    int maxCount = 3;
    // For example, 3 pages without a general page, or 3 + 1 = 4 with one. This must stay in step
    // with the indices handled in createPageAt.
    maxCount += (generalPage()) ? 1 : 0;
    return maxCount;
  }


  /**
   * Get the message bundle used by this object.
   * @return a MessageBundle instance
   */
  public MessageBundle getMessageBundle()
  {
    return m_msgBundle;
  }


  /**
   * Get the pages that will contain multi-column widgets.
   *
   * @return a Vector of PropertyPages
   */
  protected Vector getMultiColumnWidgetPages()
  {
    if (m_mcwPages == null)
      debug("getMultiColumnWidgetPage: not assigned!");

    return m_mcwPages;
  }


  /**
   *  Get the client object instance associated with this GUI object.
   *
   *  @return a ClientObject instance
   */
  public ClientObject getObj()
  {
    return m_client;
  }


  /**
   *  Get the tree proxy associated with this GUI object.
   */
  public TreeProxy getProxy()
  {
    return m_proxy;
  }


  /**
   *  Ask the user to confirm the removal options.
   *  @param  bFrame  the BufferedFrame over which the alert is drawn
   *  @return boolean, true if options are accepted
   */
  public boolean getRemoveOptions(BufferedFrame bFrame)
  {
    String s;
    boolean bRet = false;

    s = m_msgBundle.getMessage("2507", false);

    // A missing or empty confirmation text, or a missing frame, counts as a refusal, so no alert
    // is shown and removal is not confirmed.
    if (s == null || s.equals(""))
    {
      return bRet;
    }
    else if (bFrame == null)
    {
      return bRet;       //for safety
    }
    else
    {

      Alert alert = new Alert(bFrame,
                              0,
                              3);

      alert.setMessage(s);
      alert.setDefaultButton(4);


      // Only result 1 confirms the removal. Result 4, the default button, and any other result
      // leave bRet false.
      switch (alert.runAlert())
      {
        case 1:
          bRet = true;
          break;
        case 4:
          break;
        default:
      }
    }
    return bRet;
  }


  /**
   *  Compose an unknown warning message.
   *
   *  @param  e Exception, the unrecognized exception as needed to
   *          report
   */
  private String getUnknownWarning(Exception e)
  {
    String operationFailed= m_msgBundle.getMessage("2500", false);
    String separator = m_msgBundle.getMessage("2501", false);
    // String.valueOf turns a null first message into the text "null" instead of throwing. The
    // exception text is appended after both messages.
    return (new StringBuffer(String.valueOf(operationFailed)).append(separator).append(e.toString())).toString();

  }


  /**
   *  Handle an unrecognized exception during Apply operation.
   *  Calls utility method depending on the exception.
   */
  public void handleApplyException(Exception e)
  {
    debug("handleApplyException: enter..");

    e.printStackTrace();

    // Only DataSourceUpdateException gets a specific alert. Every other exception falls through to
    // the generic unknown-exception handling.
    if (e instanceof DataSourceUpdateException)
    {
      handleDataSourceUpdateException((DataSourceUpdateException) e);
    }
    else
    {
      debug(new StringBuffer("Exception [").append(e.toString()).
            append("] unrecognized..").
            toString());

      handleUnknownException(e);
    }
  }


  /**
   *  Show a specific alert for the database property page; anything
   *  else is treated as an unknown exception.
   */
  private void handleDataSourceUpdateException(DataSourceUpdateException e)
  {
    // The specific database message is shown only while the database page is selected. From any
    // other page the same exception is reported as unknown.
    if (m_selectedPropertyPage instanceof EsmtEdDbPropertyPage)
    {
      String s = m_msgBundle.getMessage("2502", false);
      showAlert(s);
    }
    else
    {
      handleUnknownException(e);
    }
  }


  /**
   *  Revert the client object's changes.
   */
  public void onRevert()
  {
    // This assumes the client is an EsmcEdClient; any other client type causes a
    // ClassCastException here.
    if (m_client != null)
      ((EsmcEdClient) m_client).revert();
  }


  /**
   *  Remove the object's data.  Inform the GUI object's
   *  listeners (in particular, the multi-column widget page)
   *  that data removal should take place for the removed source
   *
   *  @param uniqueDN the unique string to identify the removed object
   *                  so the GUI page can tell which entry in the
   *                  multi-column widget (MCW) should be deleted.
   */
  public void removeData(String uniqueDN)
  {
    debug("removeData: enter: manually signal app for data removal..");

    // The event carries this object as its source and the DN as the key, so listening pages can
    // find and delete the matching row.
    EsmoDataSourceEvent event = new EsmoDataSourceEvent(this, uniqueDN);

    m_app.removeData(event);
  }


  /**
   *  Remove the last selected enterprise domain, then remove the
   *  given entry from the displayed data.
   *
   *  @param  oDN the DN of the entity in the data source to be removed
   *               being removed by this GUI object.
   *
   */
  public void removeFromDataSource(Object oDN)
  {
    String s;

    // The domain removed here is the client's last selected domain, not oDN.
    String edomainDN = ((EsmcEdClient) m_client).getLastSelectedEnterpriseDomain();

    if (edomainDN == null)
      debug("removeFromDataSource: null DN");
    else
    {
      try
      {
        // removeEnterpriseDomain takes an array, so the single DN is wrapped in a one-element
        // list.
        String[] dnList = new String[1];
        dnList[0] = edomainDN;
        ((EsmcEdClient) m_client).removeEnterpriseDomain(dnList);

      }
      catch (EsmcEdClientException e)
      {
        if (m_app instanceof EsmoAppComponent)
        {
          // A refused removal gets its own message. Any other failure shows the generic text with
          // the exception appended.
          if (e.hint == EsmcEdClientException.ESMC_REFUSED)
          {
            s = m_msgBundle.getMessage("2506", false);

          }
          else
          {
            s = getUnknownWarning(e);
          }
          m_app.showAlert(s, 1, 4);
        }
        else
        {
          debug("removeFromDataSource: no EsmoAppComponent app");
        }
      }
    }

    // The displayed entry for oDN is removed even when the data source removal failed or was
    // skipped, so oDN must be a String or the cast throws.
    removeData((String) oDN);
  }


  /**
   *  Set the warning text for display if apply results in a problem.
   */
  public void setApplyWarningText(String warningText)
  {
    m_applyWarning = warningText;
  }


  /**
   *  Show the warning alert, if and only if non-null
   */
  public void showApplyWarningAlert()
  {
    // No warning is set until setApplyWarningText is called, and passing null suppresses the alert
    // again.
    if (m_applyWarning != null)
    {
      showAlert(m_applyWarning);
    }
    else
    {
      debug("showApplyWarningAlert: no warning to show");
    }
  }


}
