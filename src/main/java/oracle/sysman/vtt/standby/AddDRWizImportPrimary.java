/*
 * Lets the user pick the primary database instance from the wizard's data-source list and give it
 * a site name. Choosing an entry, including the first entry selected in initializePage, fills the
 * name field from the instance's host plus the message 3165 suffix. When the page is validated,
 * the name is checked in a fixed order and stored on the wizard's primary SiteInfo. Then node
 * credentials are checked, the database is connected and validated, and a resource name is built
 * from the site and instance names. Each failed step reports through runAlert and returns early.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWDataSourceList;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizImportPrimary extends StandbyWizardPage implements FocusListener, ItemListener
{
  private LWTextField m_prmyNameField         = new LWTextField();
  private LWLabel     m_prmyNameLbl           = new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3084", false));
  private LWDataSourceList m_instanceList;
  /**
   * Passed as the row count when the instance list is built.
   */
  private static final int NUM_DB_ROWS        = 8;

  public AddDRWizImportPrimary( String name, AddDRWiz wiz )
  {
    super(new EwtContainer(), name, wiz, 0);
    
    VxxtTRACE.out("AddDRWizImportPrimary::constructor");

    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3080", false));

    Create("","2052");
    addContent();

    LWComponent content = (EwtContainer) getContent();

    content.setHelpBook("master");
    content.setHelpTopic("standby_DRWiz_Importprimary"); 
  }

  private void addContent()
  {
    EwtContainer cont = new EwtContainer(new BorderLayout());

    EwtContainer pane  = new EwtContainer(new GridBagLayout());
    cont.add(pane,BorderLayout.NORTH);

    String labelDesc = VxxUtil.stbyMsgBundle.getMessage("3081", false);
    VxxUtil.addComponent(pane,new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), labelDesc),
                         17, 1, 1,
                         0,-1, -1, new Insets(10,10,10,10),0, 0, 1.0, 0.0);

    labelDesc = VxxUtil.stbyMsgBundle.getMessage("3082", false);
    VxxUtil.addComponent(pane,new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), labelDesc),
                         17, 2, 1,
                         0,-1, -1, new Insets(10,10,10,10),0, 0, 1.0, 0.0);

    // The list is backed directly by the wizard's data-source array, so its entries are the
    // instance strings that later go to getHostFromInstance, setInstanceInfo, checkNodeCreds and
    // connectDB.
    m_instanceList = new LWDataSourceList(new ArrayOneDDataSource(((AddDRWiz) m_Wiz).getDataSource()), NUM_DB_ROWS, false);
    m_instanceList.addItemListener(this);
    String actName=VxxUtil.stbyMsgBundle.getMessage("3082", false);
    // The list has no label of its own, so its accessible name reuses the text of message 3082,
    // which is shown just above it.
    m_instanceList.getAccessibleContext().setAccessibleName(actName);
    VxxUtil.addComponent(pane, m_instanceList,
                         17, 2, 1,
                         0,-1, -1, new Insets(0,10,10,10),0, 0,
                         1.0, 0.0);


    labelDesc = VxxUtil.stbyMsgBundle.getMessage("3083", false);
    VxxUtil.addComponent(pane, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), labelDesc),
                         17, 1, 1,
                         0,-1, -1, new Insets(10,10,10,10),0, 0,
                         1.0, 0.0);


    VxxUtil.addComponent(pane, m_prmyNameLbl,
                         17, 0, 1,
                         -1,-1, -1, new Insets(0,10,10,10),0, 0,
                         0.0,0.0);


    m_prmyNameField.addFocusListener(this);

    VxxUtil.addComponent(pane, m_prmyNameField,
                         17, 2, 1,
                         0,-1, -1, new Insets(0,10,10,10),0, 0,
                         1.0, 0.0);

    // Links the label to the text field, so accessibility tools read the label as the field's
    // name.
    m_prmyNameLbl.setLabelFor(m_prmyNameField);

    addToPage(cont);
  }

  /**
   * Selecting the whole text on focus means typing replaces the suggested site name instead of
   * appending to it.
   */
  public void focusGained(FocusEvent event)
  {
    Object src = event.getSource();

    if (src instanceof LWTextField) 
       ((LWTextField) src).selectAll();
  }

  public void focusLost(FocusEvent event) {}

  /**
   * With an empty list nothing is selected, the name stays blank and validation later stops at
   * message 3085.
   */
  protected void initializePage()
  {
    VxxtTRACE.out("AddDRWizImportPrimary:initializePage()");
    if (m_instanceList.getItemCount() > 0)
    {
      m_instanceList.select(0);
      setSiteName();
    }
  }

  /**
   * Every selection change rebuilds the name, which overwrites anything the user typed in the
   * field.
   */
  public void itemStateChanged(ItemEvent event)
  {
      setSiteName();
  }

  protected void onSetActive()
  {
    VxxtTRACE.out("AddDRWizImportPrimary:onSetActive()");
    super.onSetActive();
    setInitialFocus(m_instanceList);
  }

  /**
   * A null host from getHostFromInstance leaves the field unchanged, and a host with no dot is
   * used whole.
   */
  private void setSiteName()
  {
    AddDRWiz wizard = (AddDRWiz) m_Wiz;

    if (m_instanceList.getSelectedIndex() != -1)
    {
        // Only the part of the host before the first dot is kept, so "node1.example.com" yields
        // "node1" before the message 3165 suffix is appended.
        String db = wizard.getHostFromInstance((String) m_instanceList.getSelectedItem());
        int index;
        if (db != null && (index = db.indexOf('.')) != -1)
            db = db.substring(0,index);

        if (db != null)
        {
            String siteNm = db+VxxUtil.stbyMsgBundle.getMessage("3165", false);
            m_prmyNameField.setText(siteNm);
        }
    }  
  }

  public void wizardValidatePage(WizardEvent event)
  {
    VxxtTRACE.out("AddDRWizImportPrimary::wizardValidatePage()");

    AddDRWiz wizard = (AddDRWiz) m_Wiz;

    // The wait cursor is set before the try block so that the finally block restores the default
    // cursor on every early return and on exceptions.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, wizard);

    try
    {
       if (m_instanceList.getSelectedIndex() == -1)
       {
         runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3085", false));
         m_instanceList.requestFocus();
         return;
       }

       if (m_prmyNameField.getTextLength() == 0)
       {
         runAlert(event,VxxUtil.stbyMsgBundle.getMessage("3086", false));
         m_prmyNameField.requestFocus();
         return;
       }

       SiteInfo sie = wizard.getPrimary();
       // The stored name is cleared before the checks, so if any check below fails, the primary is
       // left with no name rather than a stale one.
       sie.setName(null);

       String siteNm = m_prmyNameField.getText();

       if (!VxxnStringUtil.isValidOracleID(siteNm))
       {
         runAlert(event,VxxUtil.stbyMsgBundle.getMessage("3087", false));
         m_prmyNameField.requestFocus();
         return;
       }

       if (siteNm.indexOf(" ") != -1)
       {
         runAlert(event,VxxUtil.stbyMsgBundle.getMessage("3088", false));
         m_prmyNameField.requestFocus();
         return;
       }

       if (!VxxUtil.isValidNumBytes(siteNm))
       {
         runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3035", false));
         m_prmyNameField.requestFocus();
         return;
       }

       if (!wizard.isSiteNameUnique(siteNm))
       {
         runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3089", false));
         m_prmyNameField.requestFocus();
         return;
       }

       sie.setName(siteNm);

       // The instance details are copied into the SiteInfo before credentials are checked, so they
       // are already set even when the credential check fails.
       wizard.setInstanceInfo(sie,(String) m_instanceList.getSelectedItem());

       if (!wizard.checkNodeCreds((String) m_instanceList.getSelectedItem(), false))
       {
         runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3092", false));
         return;
       }
       else
       {
         // msg is reassigned as the work moves on, so an exception is reported with message 3093
         // if it comes from connectDB, and with 3750 if it comes from validation or findDests.
         String msg = null;

         try
         {
           msg = VxxUtil.stbyMsgBundle.getMessage("3093", false);

           int rc = wizard.connectDB((String) m_instanceList.getSelectedItem(),true);
           msg = VxxUtil.stbyMsgBundle.getMessage("3750", false);
 
           // Only a return code of 1 leads to primary validation and destination lookup; any other
           // code skips both and moves on to naming the resource.
           if (rc == 1)
           {
             if (!wizard.validatePrmy(true))
             {
               // No alert is raised here, so any message shown to the user has to come from
               // validatePrmy.
               cancelEvent(event);
               return;
             }

             String errmsg = wizard.findDests();
 
             // A non-null error string from findDests is turned into an exception so that it is
             // shown with the 3750 prefix by the catch below.
             if (errmsg != null)
               throw new VxxStandbyException(errmsg);
           }

         }
         catch (VxxStandbyException vxe)
         {
           runAlert(event, msg + "\n"+vxe.getMessage());
           return;
         }
       }


       // Build the database resource name from the site and instance names
       // and make sure it is a valid identifier.
       String resName = sie.getInstanceName();
       // For example, site "site1" and instance "orcl" give "site1_orcl", which is passed through
       // validateName and then checked again as an identifier.
       resName = VxxUtil.validateName(siteNm+"_"+resName);

       if (!VxxnStringUtil.isValidOracleID(resName))
       {
           VxxtTRACE.out("AddDRWizImportPrimary:: Invalid Database resource name");
           runAlert(event,VxxUtil.stbyMsgBundle.getMessage("3087", false));
           m_prmyNameField.requestFocus();
           return;
       }

       // Only reached when every check passes; this is the last step that fills in the primary's
       // SiteInfo.
       sie.getDBRes().setName(resName);
    } 
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, wizard);
    }
  }
}
