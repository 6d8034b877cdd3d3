package oracle.sysman.vt.console.config;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.graphics.Appearance;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.header.Header;
import oracle.ewt.painter.AlignmentPainter;
import oracle.ewt.painter.ImagePainter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionException;
import oracle.sysman.emSDK.client.omsClient.ManagementRegionInfo;
import oracle.sysman.emSDK.client.omsClient.ManagementRegions;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This Class provides Regions Page with the Widget to display Regions and provide
 * Add/Remove functionality. This inherits from VtoPropertyPage.
 */

public class MgmtRgnsRegionsPage extends VtoPropertyPage
    implements  ActionListener,
                GridRowSelectListener,
                ToolBarActionListener
{
  /**
   * These bundles are static but are reassigned by every constructor call, so all instances share
   * the most recently created bundles.
   */
  private static MessageBundle m_msg = null;
  private static ImageBundle m_imgBundle = null;
  private ManagementRegionsClientObj m_mgmtRgnsClientObj = null;
  private ManagementRegions mgmtRgns;
  /**
   * -1 means no row is selected. The value is set by rowSelected and reset when a row is
   * deselected or the table is reloaded.
   */
  private int m_rowSelected = -1;
  private EMMultiColumnWidget m_table = null;
  private SortableTwoDDataSource m_tableData = null;
  private PushButton m_addButton = null;
  private PushButton m_delButton = null;

  private ToolBarComponentWrapper m_addTBCW = null;
  private ToolBarComponentWrapper m_delTBCW = null;

  private int m_totalColumns = 0;
  private int m_totalRows = 0;

  /**
   * Page constructor.
   */
  public MgmtRgnsRegionsPage(ManagementRegionsClientObj bObj, ManagementRegions mgmtRgns)
  {
    super("");

    m_mgmtRgnsClientObj = bObj;

    this.mgmtRgns = mgmtRgns;

    // The message bundle is created before setTitle, because the title is looked up from it.
    m_msg = new MessageBundle("Vtc",
			m_mgmtRgnsClientObj.getCurrentLocale());

    m_imgBundle = new ImageBundle(getImageLoader(), "Vtc");

    setTitle(m_msg.getMessage("10455", false));

    //set the help for this page
    setHelpBook("master");
    setHelpTopic("MgmtRgnsRegionsPage");
  }

  /**
   * Fulfil the needs of ActionListener interface.
   */

  public void actionPerformed(ActionEvent evt)
  {
	Object src = evt.getSource();

	if ( src == m_addButton )
      addRegion();
	else if ( src == m_delButton )
      deleteRegion();
  }

  private void addRegion()
  {
	VxxtTRACE.out("Add Region() Button clicked...");

	MgmtRgnsAddRegionDlg addRegionDlg;
    addRegionDlg = new MgmtRgnsAddRegionDlg(
                          WindowUtils.parentFrame(this),
                          m_msg.getMessage("10476", false),
                          3,
                          13);

    addRegionDlg.setTitle(m_msg.getMessage("10475", false));

    addRegionDlg.addFieldWithLabel(m_msg.getMessage("10477", false));
    WindowUtils.centerWindow(addRegionDlg, this);

    // A result of 1 is treated as confirmation; an empty or null name quietly aborts the add
    // without reloading the table.
    if (addRegionDlg.runAlert() == 1)
    {
      String regionName = addRegionDlg.getEnteredText();
      if (regionName == null || regionName.length() == 0)
        return;

      VxxtTRACE.out("Adding region - "+regionName);

	  try{
          mgmtRgns.addRegion(regionName);
      }catch(BadParameterException bEx){
          displayErrorMsg(bEx.getMessage());
      }catch(ManagementRegionException rEx){
          displayErrorMsg(rEx.getMessage());
      }
      // reload the table from the model
      initializePage();
    }
  }

  private void deleteRegion()
  {
	VxxtTRACE.out("Delete Region() button clicked..");
	// With no row selected, nothing is deleted and no dialog is shown.
	if(m_rowSelected == -1) {

		VxxtTRACE.out("MgmtRgnsRegionsPage:: No row selected. nothing to delete..");
	}
	else {

		// -- Give an alert with yes and no options.
		AppAlert appAlert = new AppAlert(WindowUtils.parentFrame(this),
						m_msg.getMessage("10480", false),
				  		1,
				      	3);

		appAlert.setDefaultButton(2);
		int result = appAlert.runAlert();

		// Button 2 is also the default button, so accepting the default cancels the delete.
		if(result == 2) {
			VxxtTRACE.out("MgmtRgnsRegionsPage:: Exiting as per user wish. }}");
			return;
		}

		// Column 1 holds the region name. The row index refers to the grid row as last selected,
		// so it must still be in range after a reload.
		String region = (String) m_tableData.getData(1, m_rowSelected);
		VxxtTRACE.out("MgmtRgnsRegionsPage:: Deleting region - "+region);

		try{
			mgmtRgns.deleteRegion(region);
		}catch(BadParameterException bEx){
          	displayErrorMsg(bEx.getMessage());
		}catch(ManagementRegionException rEx){
			VxxtTRACE.out("ManagementRegionException caught : "+rEx.toString());
          	displayErrorMsg(rEx.getMessage());
      	}
		// reload the table from the model
		initializePage();
	}
  }

	private void displayErrorMsg(String error)
	{
        AppAlert alert = new AppAlert(
              WindowUtils.parentFrame(this),
              error,
              1,
              1);

        alert.setDefaultButton(1);
        alert.runAlert();
  	}

  /**
   * Overridden method for VtoPropertyPage.
   */

  protected VboObject getObject()
  {
	return m_mgmtRgnsClientObj.getBackendObj();
  }

  /**
   * Reloads the table with the current regions.
   */
  protected void initializePage()
  {
	VxxtTRACE.out("MgmtRgnsRegionsPage.initializePage () -- Entered");


	// All rows are removed and then re-added, so the table never keeps stale regions. This
	// requires m_tableData, which is only created in onCreatePage.
	m_tableData.removeRows(0,m_tableData.getRowCount());
	m_rowSelected = -1;
	ManagementRegionInfo[] regionInfo = null;
	regionInfo = mgmtRgns.getRegionInfoList();
	VxxtTRACE.out("Number of Regions.. "+regionInfo.length);
	m_tableData.addRows(0, regionInfo.length);

	Grid theGrid =((SpreadTable)m_table.getTable()).getGrid();


	for(int i=0; i<regionInfo.length; i++) {

		  int hasNodes = regionInfo[i].getNodeCnt();
		  int hasOMSs = regionInfo[i].getActiveOMSCnt();
		  Image img = null;

		  // The status image reflects active OMSs first, then nodes. A region with neither gets no
		  // image.
		  if(hasOMSs > 0) {
			img = m_imgBundle.getImage("5102");
		  }
		  else if(hasNodes > 0) {
			img = m_imgBundle.getImage("5103");
		  }
		  m_tableData.setData(0, i, img);

	      m_tableData.setData(1, i, regionInfo[i].getRegionName());
		  m_tableData.setData(2, i, new Integer(regionInfo[i].getConfigOMSCnt()));
		  m_tableData.setData(3, i, new Integer(regionInfo[i].getActiveOMSCnt()));
		  m_tableData.setData(4, i, new Integer(regionInfo[i].getNodeCnt()));

		  // Rows with action 3 stay in the data but are hidden. Hidden rows keep their row index,
		  // so the index used for deletion still matches the data row.
		  if(regionInfo[i].getAction() == 3) {
			  // -- this row is marked for Deletion, make it invisible
			  theGrid.setRowVisible(i, false);
		  }

	}

  }

  /**
   * Pages add their components in this method.
   */

  protected void onCreatePage ()
  {
	setLayout(new BorderLayout());

    //this panel contains the table
	VtxGBPanel tablePanel = new VtxGBPanel();
    //this panel contains the button bar
	VtxGBPanel buttonPanel = new VtxGBPanel();

	// -- The Table to hold the regions info.
    // This will contain the following five columns:

    // a) status
    // b) Name
    // c) confCnt
    // d) optiCnt
    // e) nodeCnt


    //Setting up the table to hold the Region information

	ArrayOneDDataSource columnsData = new ArrayOneDDataSource(new String[] {
				  m_msg.getMessage("10460", false),
				  m_msg.getMessage("10461", false),
                  m_msg.getMessage("10462", false),
                  m_msg.getMessage("10463", false),
	  			  m_msg.getMessage("10464", false)
    });
	// Creating the required data sources;

	m_totalColumns = 5;  	// 5 columns -- a) status, b) Name, c) confCnt, d) optiCnt, e) nodeCnt

    // m_totalRows is still 0 here, so the table starts empty; rows are only added by
    // initializePage.
    m_tableData = new SortableTwoDDataSource(m_totalColumns, m_totalRows);

    m_table = new EMMultiColumnWidget(m_tableData, columnsData, null, this);



    // To change the alignment the text in the column headers

    Header headers = ((SpreadTable)m_table.getTable()).getColumnHeader();

    Appearance p = headers.getAppearance();

    p.setHorizontalJustify(3);

    headers.setAppearance(p);

    // Column 1 (the name) takes up the extra width.
    m_table.addExpandingColumn(1);

    m_table.setHDisplayPolicy(0);
    m_table.setVDisplayPolicy(0);

    Grid theGrid =((SpreadTable)m_table.getTable()).getGrid();
    theGrid.addRowSelectListener(this);
    theGrid.setHorizontalSeparatorsVisible(true);
    theGrid.setVerticalSeparatorsVisible(true);

    UIManager.getColor(LookAndFeel.CONTROL);

	ComplexAppearanceManager mng = new ComplexAppearanceManager();
    theGrid.setAppearanceManager(mng);

    // Aligning the text in each data column
    for (int i = 0; i < m_totalColumns; i++)
    {
      // Column count 5 must match both the header array and the data source width.
      Appearance a = mng.getColumnAppearance(i);
      a.setHorizontalJustify(3);
      a.setVerticalJustify(1);
      mng.setColumnAppearance(i, a);

    }

	// -- Set the image in the first column.
	ImagePainter imgPainter = new ImagePainter(0);

	AlignmentPainter l1 = new AlignmentPainter(imgPainter);
	theGrid.setColumnPainter(0, l1);
	// -- Just centering the status column
	m_table.centerColumn(0);

    //Setting the Layout for the table panel

    tablePanel.add(m_table, 0, 0, 1, 1, 1, 10, 1.0, 1.0, 5, 5, 5, 5);

    add(BorderLayout.CENTER, tablePanel);

    //set up the ButtonBar
    ButtonBar buttonBar = new ButtonBar();
    buttonBar.setLayout(new FlowLayout(FlowLayout.LEFT));

    ToolBar aToolBar = new ToolBar();
    aToolBar.setHorizontal(true);
    aToolBar.setBorderPainter(null);

    aToolBar.addToolBarActionListener(this);

    // -- Create the add button
    Image addImg = m_imgBundle.getImage("5100");
    // The strip is cut into 17-pixel-wide frames.
    ImageStrip addImgStrip = new ImageStrip(addImg, 17);

    m_addButton = new PushButton(addImgStrip);
    m_addButton.setToolTipValue(m_msg.getMessage("10470", false));
    m_addButton.addActionListener(this);
    m_addTBCW = new ToolBarComponentWrapper(m_addButton);
    aToolBar.addItem(m_addTBCW);

    // -- Create the delete button
    Image delImg = m_imgBundle.getImage("5101");
    ImageStrip delImgStrip = new ImageStrip(delImg, 17);

    m_delButton = new PushButton(delImgStrip);
    m_delButton.setToolTipValue(m_msg.getMessage("10471", false));
    m_delButton.addActionListener(this);
    m_delTBCW = new ToolBarComponentWrapper(m_delButton);
    // The delete button is added directly rather than through its wrapper, unlike the add button.
    aToolBar.add(m_delButton);

    buttonBar.add(aToolBar);

    buttonPanel.add(buttonBar, 0, 1, 1, 1, 0, 13, 0.0, 0.0, 0, 5, 0, 0);

    add(BorderLayout.SOUTH, buttonPanel);

    validate();
  }

  /**
   * Refreshes the table whenever the page becomes active.
   */

  protected void onSetActive()
  {
	// -- Call the super class implementation of onSetActive.
    super.onSetActive();

	// Call this to fill the table with Region data..
	initializePage();

  }

  // GridSelectionListener related Methods..
  public void rowDeselected(GridEvent arg0)
  {
	m_rowSelected = -1;
  }

  public void rowDeselecting(GridEvent arg0)
  {

  }

  public void rowSelected(GridEvent arg0)
  {
	// -- Remember the selected row for deletion.
	VxxtTRACE.out("Row Selected called with row = "+arg0.getRow());

	m_rowSelected = arg0.getRow();
  }

  public void rowSelecting(GridEvent arg0)
  {

  }



  /**
   * To support the VtoPropertyPage Interface.
   */

  public void setObject(VtoObject obj)
  {
	super.setObject(obj);

    m_mgmtRgnsClientObj = (ManagementRegionsClientObj)obj;
                                   
  }

  public void setObject(VboObject obj)
  {

  }


  /**
   * ToolBarActionListener Related methods
   */

  public void toolBarItemActionPerformed(ToolBarEvent evt)
  {
  }



  /**
   * To support the VtoPropertyPage Interface.
   */

 protected void updateObject() throws VtoException
 {

 }
}
