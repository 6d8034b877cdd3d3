/*
 * Lets the user pick the standby database instance from every data-source entry except the primary
 * chosen earlier, and give it a site name. onSetActive rebuilds the list only when the primary has
 * changed. If no instance is left, it goes back to the previous page; otherwise it proposes a
 * unique name made of the host, the 3165 suffix and a number if needed. Validation checks the name
 * as the primary page does and stores it on the wizard's standby SiteInfo. It then connects
 * without the primary flag, validates the standby and builds the resource name from the site and
 * instance names.
 */
package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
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
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddDRWizImportStandby extends StandbyWizardPage implements FocusListener, ItemListener
{
  private LWTextField m_stbyNameField = new LWTextField();
  private LWDataSourceList m_instanceList;
  private static final int NUM_DB_ROWS= 10;
  /**
   * Holds the primary the list was last built for; it starts as null, so the first activation
   * always builds the list.
   */
  private String           prmyTarget;


  public AddDRWizImportStandby( String name, AddDRWiz wiz )
  {
    super(new EwtContainer(), name, wiz, 0);
    
      VxxtTRACE.out("AddDRWizImportStandby::constructor");

     setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3060", false));

     Create("","2063");

     addContent();

    //Set the help book and topic
    LWComponent content = (EwtContainer) getContent();


    content.setHelpBook("master");
    content.setHelpTopic("standby_DRWiz_ImportStandbyDB"); 

  }

  private void addContent()
  {
    EwtContainer cont = new EwtContainer(new BorderLayout());

    EwtContainer pane  = new EwtContainer(new GridBagLayout());
    cont.add(pane,BorderLayout.NORTH);

    String labelDesc = VxxUtil.stbyMsgBundle.getMessage("3061", false);
    VxxUtil.addComponent(pane,
                         new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), labelDesc),
                         17, 2, 1,
                         0,-1, -1, new Insets(10,10,10,10),0, 0, 1.0, 0.0);

    // The list is created without entries and is filled only in onSetActive, once the primary is
    // known.
    m_instanceList = new LWDataSourceList(NUM_DB_ROWS);
    m_instanceList.addItemListener(this);
    VxxUtil.addComponent(pane, m_instanceList,
                         17, 2, 1,
                         0,-1, -1, new Insets(0,10,10,10),0, 0, 1.0, 0.0);

    labelDesc = VxxUtil.stbyMsgBundle.getMessage("3062", false);
    VxxUtil.addComponent(pane, new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), labelDesc),
                         17, 1, 1,
                         0, -1, -1, new Insets(10,10,10,10),0, 0,
                         1.0, 0.0);

    VxxUtil.addComponent(pane, new LWLabel(VxxUtil.stbyMsgBundle.getMessage("3063", false)),
                         17, 0, 1,
                         -1,-1, -1, new Insets(0,10,10,10),0,  0,
                         0.0,0.0);


    m_stbyNameField.addFocusListener(this);

    VxxUtil.addComponent(pane, m_stbyNameField,
                         17, 2, 1,
                         0,-1, -1,new Insets(0,10,10,10),0, 0,
                         1.0, 0.0);

    addToPage(cont);
  }

  public void focusGained(FocusEvent event)
  {
    Object src = event.getSource();

    if (src instanceof LWTextField) 
       ((LWTextField) src).selectAll();
  }

  public void focusLost(FocusEvent event) {}

  protected void initializePage()
  {
    if (m_instanceList.getItemCount() > 0)
    {

    }
  }

  /**
   * Any selection change regenerates the proposed name, which replaces what the user typed.
   */
  public void itemStateChanged(ItemEvent event)
  {
      setSiteName();
  }

  protected void onSetActive()
  {
    super.onSetActive();

    String prmyOld = prmyTarget;
    prmyTarget     = ((AddDRWiz) m_Wiz).getPrmyTarget();

    // The equals call is made on the new value, so a null prmyOld just counts as a change.
    if (!prmyTarget.equals(prmyOld))
    {
      // List every database except the chosen primary
      Object values1[] = ((AddDRWiz) m_Wiz).getDataSource();
      // The array is one shorter than the source because the primary is dropped; for example, with
      // {A, B, C} and primary B, the result is {A, C}.
      Object values2[] = new Object[values1.length - 1];

      int i, ndx;

      for (i = 0, ndx = 0; i < values1.length; i++)
      {
        if (!((String) values1[i]).equals(prmyTarget))
        {
          values2[ndx] = values1[i];
          ndx++;
        }
      }

      m_instanceList.setDataSource(new ArrayOneDDataSource(values2));
      // After a rebuild the first entry is selected; when the primary is unchanged, the earlier
      // selection is kept.
      if (m_instanceList.getItemCount() > 0)
        m_instanceList.select(0);
    }

    // This happens, for example, when the data source holds only the primary; the user is told
    // with message 3066 and sent back to the previous page.
    if (m_instanceList.getItemCount() == 0)
    {
       String msg = VxxUtil.stbyMsgBundle.getMessage("3066", false);
       runStop(null, msg);
       ((AddDRWiz) m_Wiz).doPrevious();
       return;
    }

    // Runs on every activation, so coming back to this page resets the name field to a fresh
    // suggestion.
    setSiteName();
    setInitialFocus(m_instanceList);
  }

  private void setSiteName()
  {
    AddDRWiz wizard = (AddDRWiz) m_Wiz;

    if (m_instanceList.getSelectedIndex() != -1)
    {
        String db = wizard.getHostFromInstance((String) m_instanceList.getSelectedItem());

        int index;
        if (db != null && (index = db.indexOf('.')) != -1)
            db = db.substring(0,index);

        if (db != null)
        {
           String siteNm = db+VxxUtil.stbyMsgBundle.getMessage("3165", false);

           // Numbering starts at 2 and always builds on prevName, so the tries run base, base2,
           // base3 and so on, not base23.
           int counter = 2;
           String prevName = siteNm;

           // Append a counter until the site name is unique
           while(!wizard.isSiteNameUnique(siteNm))
           {
              siteNm = prevName + Integer.toString(counter);
              counter++;
           }

           m_stbyNameField.setText(siteNm);
        }
     }
  }

  public void wizardValidatePage(WizardEvent event)
  {
      VxxtTRACE.out("AddDRWizImportStandby::wizardValidatePage()");
      AddDRWiz wizard = (AddDRWiz) m_Wiz;

      // verify something is selected
      if (m_instanceList.getSelectedIndex() == -1)
      {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3064", false));
        return;
      }

      // verify something is in the site name field
      if (m_stbyNameField.getTextLength()== 0)
      {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3065", false));
        m_stbyNameField.requestFocus();
        return;
      }

      SiteInfo sie = wizard.getStandby();
      // The name is cleared first, so a failed check leaves the standby without a name.
      sie.setName(null);

      String siteNm = m_stbyNameField.getText();

      if (!VxxnStringUtil.isValidOracleID(siteNm))
      {
        runAlert(event,VxxUtil.stbyMsgBundle.getMessage("3087", false));
        m_stbyNameField.requestFocus();
        return;
      }

      if (siteNm.indexOf(" ") != -1)
      {
        runAlert(event,VxxUtil.stbyMsgBundle.getMessage("3088", false));
        m_stbyNameField.requestFocus();
        return;
      }

      if (!VxxUtil.isValidNumBytes(siteNm))
      {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3035", false));
        m_stbyNameField.requestFocus();
        return;
      }

      // verify the db name is unique
      if (!wizard.isSiteNameUnique(siteNm))
      {
        runAlert(event, VxxUtil.stbyMsgBundle.getMessage("3089", false));
        m_stbyNameField.requestFocus();
        return;
      }

      sie.setName(siteNm);

      wizard.setInstanceInfo(sie, (String) m_instanceList.getSelectedItem());
 
      String msg = null;

      try
      {
        msg = VxxUtil.stbyMsgBundle.getMessage("3093", false);

        // The false flag is the one place where this call differs from the primary page, which
        // passes true.
        int rc = wizard.connectDB((String) m_instanceList.getSelectedItem(),false);

        msg = VxxUtil.stbyMsgBundle.getMessage("3750", false);

        // Standby validation runs only when connectDB returns 1; any other code goes straight on
        // to naming the resource.
        if (rc == 1)
        {
          if (!wizard.validateStby(true))
          {
            // The event is cancelled without an alert here, so any message to the user has to come
            // from validateStby.
            cancelEvent(event);
            return;
          }
        }
      }
      catch (VxxStandbyException vxe)
      {
        // The prefix shows which stage failed: message 3093 for the connection and 3750 for
        // validation.
        runAlert(event, msg + "\n"+vxe.getMessage());
        return;
      }

      // Build the database resource name from the site and instance names
      // and make sure it is a valid identifier.
      String resName = sie.getInstanceName();
      // For example, site "site1" and instance "orcl" give "site1_orcl", which validateName
      // adjusts before the identifier check below.
      resName = VxxUtil.validateName(siteNm+"_"+resName);

      if (!VxxnStringUtil.isValidOracleID(resName))
      {
          VxxtTRACE.out("AddDRWizImportStandby:: Invalid Database resource name");
          runAlert(event,VxxUtil.stbyMsgBundle.getMessage("3087", false));
          m_stbyNameField.requestFocus();
          return;
      }

      // Only reached when every check passes.
      sie.getDBRes().setName(resName);
  }
}
