package oracle.sysman.vtt.standby;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.standby.LogicalAsstObject;
import oracle.sysman.vto.standby.LogicalAsstPropertySheet;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;

/**
 * Wizard page that lists the owner, table, column and data type entries the wizard reports as
 * unsupported for a logical standby. Its button opens the logical standby assistant.
 */
public class AddDRWizLogicalSupport extends StandbyWizardPage
       implements ComponentListener, ActionListener
{

  // Constants for column indices
  public static final int OWNER      = 0;
  public static final int TABLE      = 1;
  public static final int COLUMN     = 2;
  public static final int DATA_TYPE  = 3;

  private LWButton  ltaButton   = new LWButton(
      VxxUtil.stbyMsgBundle.getMessage("3726", false));

  private SpreadTable spreadTable;
  private ArrayTwoDDataSource twoDS;
  private ArrayOneDDataSource oneDS;
  private boolean   m_bColumnWidthResized = false;
  public AddDRWizLogicalSupport(String pageName,
                                AddDRWiz wizard)
  {
    super(new EwtContainer(),pageName,wizard, 0);

    setPageTitle(VxxUtil.stbyMsgBundle.getMessage("3720", false));
    Create("", "2062");

    addContent();
    EwtContainer aContainer = (EwtContainer)getContent();
    aContainer.setHelpBook("master");
    aContainer.setHelpTopic("standby_DRWiz_Logical_Support");

  }


  /**
   * Invoked when the button is pressed; opens the logical standby
   * assistant property sheet.
   *
   * @param event ActionEvent
   */
  public void actionPerformed(ActionEvent event)
  {
    // The wait cursor is reset only on the normal path. Both error paths exit the application
    // instead.
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_Wiz);
    try
    {
      VtoPropertySheet vp = new LogicalAsstPropertySheet((AddDRWiz)m_Wiz);
      vp.createModal( new LogicalAsstObject((AddDRWiz)m_Wiz, ((AddDRWiz)m_Wiz).getPrmySession(),
                          ((AddDRWiz)m_Wiz).getObjServer()), ((AddDRWiz)m_Wiz).getFrame());
    }
    catch(VtoCreationFailureException VCFException)
    {
      VxxUtil.displayExceptionBox(m_Wiz, VCFException);
      // Failure to build the assistant ends the whole wizard, not just this action.
      m_Wiz.exitApplication();
      return;
    }
    catch (VxxStandbyException standbyf)
    {
      VxxUtil.reportError(m_Wiz, VxxUtil.getThrowableMsgString(standbyf),
                                 0, false);
       m_Wiz.exitApplication();
       return;
    }
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_Wiz);
  }


  /**
   * Add the content to this page
   */
  private void addContent()
  {
    // Create a container to store the content
    EwtContainer aContainer = new EwtContainer(new BorderLayout());
    EwtContainer ntContainer = new EwtContainer(new GridBagLayout());
    aContainer.add(ntContainer, BorderLayout.NORTH);

    // Introductory message of this page
    VxxUtil.addComponent(ntContainer, new VtxConstrainedMLLabel(
        WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3721", false)),
        17, 1, 1, 0, -1, -1,
        new Insets(10, 10, 10, 10), 0, 0, 1.0, 0);

    spreadTable = createTable();
    spreadTable.addComponentListener(this);

    // Scroll box containing spreadtable
    VxxUtil.addComponent(ntContainer, new ScrollBox(spreadTable, 0, 0), 17,
        1, 1, 0, -1, -1, new Insets(10, 10, 10, 10),
        0, 0, 1.0, 0.8);

    //Page description
    VxxUtil.addComponent(ntContainer, new VtxConstrainedMLLabel(
        WordWrapper.getTextWrapper(), VxxUtil.stbyMsgBundle.getMessage("3727", false)),
        17, 1, 1, 0, -1, -1,
        new Insets(10, 10, 10, 10), 0, 0, 1.0, 0);

    // This page handles the button's clicks itself through actionPerformed.
    ltaButton.addActionListener(this);
    // Modify object values button
    VxxUtil.addComponent(ntContainer, ltaButton, 17,
        0, 1, 0, -1, -1, new Insets(10, 10, 10, 10),
        0, 0, 0.0, 0);

    addToPage(aContainer);
  }


  /**
   * This method is invoked when the component is hidden.
   *
   * @param e a ComponentEvent
   */
  public void componentHidden(ComponentEvent e)
  {
  }

  /**
   * This method is invoked when the component's position changes.
   *
   * @param e a ComponentEvent
   */
  public void componentMoved(ComponentEvent e)
  {
  }


  /**
   * This method is invoked when the component's size changes.
   *
   * @param e a ComponentEvent
   */
  public void componentResized(ComponentEvent e)
  {
    // This listener may receive events from other components, so only the table's own resizes
    // trigger a column width update.
    if (e.getSource() == spreadTable)
    {
      setColumnsWidth();
    }
  }


  /**
   * This method is invoked when the component becomes visible.
   *
   * @param e a ComponentEvent
   */
  public void componentShown(ComponentEvent e)
  {
    super.componentShown(e);
  }

  /**
   * Method thats create and initializes the table
   */
  private SpreadTable createTable()
  {
    int            nColumns   = 4;
    int            nRows      = 5;
    String[]       header     = new String[nColumns];

    header[OWNER]      = VxxUtil.stbyMsgBundle.getMessage("3722", false);
    header[TABLE]      = VxxUtil.stbyMsgBundle.getMessage("3723", false);
    header[COLUMN]     = VxxUtil.stbyMsgBundle.getMessage("3724", false);
    header[DATA_TYPE]  = VxxUtil.stbyMsgBundle.getMessage("3725", false);

    oneDS = new ArrayOneDDataSource(header);
    // The data source starts at five rows. onSetActive adds rows when more entries are returned.
    twoDS = new ArrayTwoDDataSource(nColumns, nRows);
    spreadTable  = new SpreadTable(twoDS, oneDS, null);
    spreadTable.setDefaultColumnWidth(100);
    // All columns start at zero width. They only get real widths once setColumnsWidth sees a
    // positive grid size.
    spreadTable.setColumnWidth(TABLE, 0);
    spreadTable.setColumnWidth(OWNER, 0);
    spreadTable.setColumnWidth(COLUMN, 0);
    spreadTable.setColumnWidth(DATA_TYPE, 0);
    spreadTable.setVerticalSeparatorsVisible(true);
    spreadTable.setHorizontalSeparatorsVisible(true);
    spreadTable.getGrid().setDrawFocusCellHighlite(false);
    return spreadTable;
  }

  /**
   * Method to be called whenever the page is set active
   */

  public void onSetActive()
  {
    String  lps[][] = null;
    try
    {
      lps = ((AddDRWiz)m_Wiz).getLogicalUnsupported();
    }
    catch (VxxStandbyException standbyf)
    {
      // If the unsupported list cannot be fetched, the wizard goes back a page instead of showing
      // an empty table.
      VxxUtil.reportError(m_Wiz, VxxUtil.getThrowableMsgString(standbyf),
                                 1, false);
      ((AddDRWiz)m_Wiz).doPrevious();
      return;
    }

    // A null result leaves the table as it was. Rows from an earlier activation are not cleared
    // when fewer or no entries come back.
    if ((lps != null))
    {
      if (lps.length > twoDS.getRowCount())
      {
        twoDS.addRows(twoDS.getRowCount(), lps.length - twoDS.getRowCount());
      }
      for ( int i = 0; i < lps.length; i++ )
      {
        // Columns are read from each returned row by the same index constants as the table. Each
        // row must therefore hold at least four values in owner, table, column, data type order.
        twoDS.setData(OWNER, i, lps[i][OWNER]);
        twoDS.setData(TABLE, i, lps[i][TABLE]);
        twoDS.setData(COLUMN, i, lps[i][COLUMN]);
        twoDS.setData(DATA_TYPE, i, lps[i][DATA_TYPE]);
      }
    }
    // Clearing the flag lets setColumnsWidth apply quarter widths once more each time the page is
    // shown.
    m_bColumnWidthResized = false;
    // Set each column width to a quarter of the table window
    setColumnsWidth();
  }

  /**
   * Method to set the width of each of the columns in the table
   */
  private void setColumnsWidth()
  {
    // Each of the four columns gets a quarter of the grid's inner width, less one pixel. An inner
    // width of 400 gives 99 per column. Before the grid is laid out the width is 0, so the result
    // is -1 and nothing changes until a later resize.
    int aWidth = (((LWComponent)spreadTable.getGrid()).getInnerSize().width/4) - 1;
    // The flag lets only the first usable width be applied after activation. Later resizes leave
    // any widths the user has dragged alone until onSetActive clears the flag again.
    if ( aWidth > 0  && !m_bColumnWidthResized )
    {
      // Resize is starting
      m_bColumnWidthResized = true;
      spreadTable.setColumnWidth(OWNER, aWidth);
      spreadTable.setColumnWidth(TABLE, aWidth);
      spreadTable.setColumnWidth(COLUMN, aWidth);
      spreadTable.setColumnWidth(DATA_TYPE, aWidth);
    }
  }


  /**
   * Called when the user attempts to navigate to another page. This page
   * requires no validation.
   *
   * @param event a WizardEvent
   */
  public void wizardValidatePage(WizardEvent event)
  {
  }

}
