/*
 * Shows a modal OK/cancel dialog listing the instances of one analysis class in a flag table,
 * under an explanatory label. The constructor builds the dialog, sets the cancelled status, stores
 * the analysis class and app context, then lays out the controls. createTable reads both stored
 * fields, so it must not run before they are set. When the dialog ends, doEndDialog records OK or
 * cancel in m_status, which callers read with getStatus after the modal dialog returns.
 */
package oracle.sysman.vtp;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.guiUtil.VtdAppContext;
import oracle.sysman.vtd.guiUtil.VtdFlagTable;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;

public class VtpInstanceSelectDialog extends VtdOKDialog implements VtpInstanceDataListener
{
  private VtpAnalysisClass 	m_analysisClass;
  private int 			m_status;
  private VtdFlagTable 		m_table;
  private VtdAppContext      m_appContext;

  public VtpInstanceSelectDialog(BufferedFrame owner,
                              VtpAnalysisClass analysisClass,
                              VtdAppContext appContext)
    {
      // owner, modal, title, dialog sizes, sizable
      super(owner, true, null, 300, 350, 300, 350, false);
      initialize();

      // 1 = OK, 2 = cancelled
      m_status        = 2;
      m_analysisClass = analysisClass;
      m_appContext    = appContext;
      // Must come after the two assignments above, since initControls calls createTable, which
      // uses m_analysisClass and m_appContext.
      initControls();
    }

  public TableScrollBox createTable()
  {
    Vtd.TRACE("VtpInstanceSelectDialog.createTable");

    // create data source
    VtpInstanceDataSource dataSource = new VtpInstanceDataSource(this);
    // The rows are the analysis class's own instances, and the dialog is passed in as the data
    // source's listener.
    dataSource.setInstances(m_analysisClass.getInstances(), null);

    // create column data source
    VtpInstanceColDataSource colDataSource = new VtpInstanceColDataSource(m_appContext);
    colDataSource.setClass(m_analysisClass.getClassV());

    // create the table
    m_table = new VtdFlagTable(dataSource, colDataSource, 2);

    // create scrolling table box
    TableScrollBox tsb = new TableScrollBox(m_table, 0, 0);
    // Column 0 serves as both the flag header column and the flag column.
    m_table.setFlagHeaderColumn(0);
    m_table.setFlagColumn(0);
    return tsb;
  }

  protected void doEndDialog(boolean endedAsOK)
    {
      // Any ending other than OK, including closing the window, leaves status 2.
      if(endedAsOK)
	m_status = 1;
      else
	m_status = 2;
      dispose();
    }

  public int getStatus()
    {
      return m_status;
    }

  /**
   * Change notifications from the instance data source are ignored here.
   */
  public void setChanged(boolean bChanged)
    {
    }

  private void initControls()
    {
      m_centerPanel.setLayout(new BorderLayout());
      m_centerPanel.setBorderPainter(new FixedBorderPainter(10, 10, 10, 10));
      MultiLineLabel label = new MultiLineLabel(WordWrapper
                                                .getTextWrapper(),
                                                VtpStr.getMessage("6501"));

      m_centerPanel.add("North", label);
      Container axisControlPanel = new LWContainer();
      axisControlPanel.setLayout(new BorderLayout());
      // The table fills the center, below the message label placed at North.
      axisControlPanel.add("Center", createTable());
      m_centerPanel.add("Center", axisControlPanel);
      setTitle(VtpStr.getMessage("6500"));
    }
}
