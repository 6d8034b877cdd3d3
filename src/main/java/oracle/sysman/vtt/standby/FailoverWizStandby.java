package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

import oracle.ewt.EwtContainer;
import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.grid.StandardNavigator;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is the standby designation page for FailoverWizard.
 *  
 */

public class FailoverWizStandby extends
  StandbyWizardPage
{

  /**
   * Pressing Enter in the grid is passed on to the wizard instead of moving between cells, and
   * returning null means no new cell is chosen.
   */
  static private class MyGridKeyNavigator extends StandardNavigator
  {
    private final FailoverWizStandby owner;

    MyGridKeyNavigator(FailoverWizStandby wiz)
    {
      owner = wiz;
    }

    @Override
    public Cell enter(Grid gridx, Cell cellx, KeyEvent event,
      boolean flag)
    {
      VxxtTRACE.out("MyGridKeyNavigator.enter()");
      ((BaseWizard) owner.m_Wiz).postProcessKey(event);
      return null;
    }
  }

  private static MessageBundle m_msgBundle = new MessageBundle("Standby");
  private static MessageBundle m_VtoMsgBundle = new MessageBundle("StandbyVto");
  /**
   * Table of non-primary sites with a name column and a standby type column; a row's index in m_ds
   * matches its grid row.
   */
  protected SpreadTable m_table = new SpreadTable();
  private Grid m_grid;
  private SingleRowSelection m_srSelection;
  private ArrayTwoDDataSource m_ds;

  private static final int NAME_COLUMN = 0;
  private static final int TYPE_COLUMN = 1;
  private static final int NUM_COLUMNS = 2;
  /**
   * Five rows and the two column widths only set the preferred size of the table.
   */
  private static final int PREFERRED_NUM_ROWS = 5;

  private static final int NAME_WIDTH = 200;
  private static final int TYPE_WIDTH = 140;

  public FailoverWizStandby(FailoverWizard wiz)
  {
    super(new EwtContainer(), wiz);

    VxxtTRACE.out("FailoverWizStandby::constructor");

    setPageTitle(m_msgBundle.getMessage("3630", false));

    super.Create("", "2066");
    addContent();

    EwtContainer cont = (EwtContainer) this.getContent();
    cont.setHelpBook("master");
    cont.setHelpTopic("standby_FailoverWiz_StandbyPage");

    // initTable runs after addContent, so the table is already placed on the page before it gets
    // its data sources.
    initTable();
  }

  /**
   * Add the components to make up the gui.
   */
  private void addContent()
  {
    EwtContainer cont = new EwtContainer(new BorderLayout());
    EwtContainer panel = new EwtContainer(new GridBagLayout());

    cont.add(panel, "North");

    VtxConstrainedMLLabel l1 = new VtxConstrainedMLLabel(
      WordWrapper.getTextWrapper(),
      m_msgBundle.getMessage("3631", false));

    // make the label wrap properly by constraining it
    VxxUtil.addComponent(
      panel,
      l1,
      GridBagConstraints.WEST,
      GridBagConstraints.BOTH,
      1,
      0,
      -1,
      -1,
      new Insets(10, 10, 10, 10),
      0,
      0, 1, 0);

    VtxConstrainedMLLabel l2 = new VtxConstrainedMLLabel(
        WordWrapper.getTextWrapper(),
        m_msgBundle.getMessage("3632", false));
    VxxUtil.addComponent(
      panel,
      l2,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      1,
      0,
      -1,
      -1,
      new Insets(10, 10, 10, 10),
      0,
      0, 1, 0);

    VxxUtil.addComponent(
      panel,
      m_table,
      GridBagConstraints.WEST,
      GridBagConstraints.HORIZONTAL,
      1,
      0,
      -1,
      -1,
      new Insets(0, 10, 10, 10),
      0,
      0, 1, 0);

    // spreadtable label for accessibility
    AccessibleUtils.setLabeledBy(m_table, l2);

    this.addToPage(cont);
  }

  /**
   * Set up the standby site table.
   */
  private void initTable()
  {
    String[] columifyArray = new String[NUM_COLUMNS];
    columifyArray[NAME_COLUMN] = m_VtoMsgBundle.getMessage("3702", false);
    columifyArray[TYPE_COLUMN] = m_VtoMsgBundle.getMessage("3705", false);

    ArrayOneDDataSource columify = new ArrayOneDDataSource(columifyArray);
    m_ds = new ArrayTwoDDataSource(NUM_COLUMNS, 0);

    m_table.setDataSources(m_ds, columify, null);

    m_table.setColumnWidth(NAME_COLUMN, NAME_WIDTH);
    m_table.setColumnWidth(TYPE_COLUMN, TYPE_WIDTH);

    m_grid = m_table.getGrid();
    m_srSelection = new SingleRowSelection();

    m_grid.setGridSelection(m_srSelection);
    m_grid.setGridKeyNavigator(new MyGridKeyNavigator(this));

    m_grid.setPreferredColumnsOnScreen(NUM_COLUMNS);
    m_grid.setPreferredRowsOnScreen(PREFERRED_NUM_ROWS);
  }

  /**
   * Override Wizard page.
   */
  @Override
  protected void initializePage()
  {
    populateSiteTable();
    // initialize the single row selection to the first row
    if (m_grid.getRowCount() > 0) m_srSelection.setRowSelected(0, true);
  }

  /**
   * Override Wizard page.onsetActive.
   */
  @Override
  protected void onSetActive()
  {
    super.onSetActive();

    // Give focus to the table so that the accelerator shows up.
    setInitialFocus(m_table);
  }

  /**
   * Populate the table w/the list of standby sites.
   */
  private void populateSiteTable()
  {
    SiteInfo siteInfo = null;

    try
    {
      // Primary sites are skipped, so the table lists only standby candidates.
      FailoverWizard m_Wiz = (FailoverWizard) this.m_Wiz;

      Enumeration sites = m_Wiz.getConfig().getSiteList();
      while (sites.hasMoreElements())
      {
        siteInfo = (SiteInfo) sites.nextElement();

        if (!siteInfo.isPrimary())
        {
          // add another row to the datasource:
          int rowNum = m_grid.getRowCount();
          m_ds.addRows(rowNum, 1);

          String siteName = siteInfo.getName();
          m_ds.setData(NAME_COLUMN, rowNum, siteName);

          String stbyType = siteInfo.getStandbyType();
          m_ds.setData(TYPE_COLUMN, rowNum, stbyType);
        }
      }
    }
    catch (Throwable ex)
    {
      VxxtTRACE.out(new StringBuffer().append("Throwable").append(ex.getMessage()).toString());
      VxxUtil.displayExceptionBox(ex);
    }
  }

  @Override
  public void wizardValidatePage(WizardEvent evt)
  {

    VxxtTRACE.out("FailoverWizStandby::wizardValidatePage()");
    FailoverWizard m_Wiz = (FailoverWizard) this.m_Wiz;

    int rows[] = m_srSelection.getSelectedRows();

    // With no selection an alert is shown and validation goes no further.
    if (rows == null)
    {
      runAlert(evt, m_msgBundle.getMessage("3633", false));
    }
    else
    {
      // Get the data from the 0-column of this row
      int row = rows[0];
      // The site is looked up by the name shown in the table, so site names must be unique in the
      // configuration.
      String stbyName = (String) m_ds.getData(NAME_COLUMN, row);

      // based on that name, read from the config the proper siteinfo object
      SiteInfo siteInfo = m_Wiz.getConfig().getSite(stbyName);

      // set that data w/the wizard for retrieval later.
      m_Wiz.setStandbySite(siteInfo);

      // Session type 2 is set before any standby session is fetched or checked.
      m_Wiz.m_sessionType = 2;

      // if standby is physical, try to get a session for the standby target.
      if (siteInfo.getStandbyType().equals("physical"))
      {
        VdbIDLSession stbySess = m_Wiz.getStandbySession();
        // If there's no standby session yet, try to get one for the standby
        // target; failing that, the connect page for the standby is needed.
        if (stbySess == null)
        {
          String stbyTarget = m_Wiz.getStandbyTarget(siteInfo);
          stbySess = m_Wiz.getTargetSession(stbyTarget);

          if (stbySess != null)
          {
            m_Wiz.setStandbySession(stbySess);
          }
          else
          {
            // When no session can be obtained, the standby connect page is requested and the page
            // change is not cancelled.
            m_Wiz.setConnectStandbyPage();
          }
        }

        // Only an existing session that fails checkSession blocks the page change, and only when
        // the event is not null.
        if ( (stbySess != null) && !m_Wiz.checkSession(m_Wiz.getStandbySession()) &&
          evt != null)
        {
          // flag the test connection as a problem.
          evt.cancel();
        }

      }
    }
  }
}
