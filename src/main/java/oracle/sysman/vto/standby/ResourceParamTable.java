/*
 * Presents a resource's properties as a four-column grid: a status image, the property name, its
 * display value, and a hidden column holding the status text. validateTableData checks the XML
 * table that describes the properties, and enhanceXmlTable may extend it with hard-coded rows.
 * Each row then goes through populateRow, which subclasses filter with showThisRow.
 * translateRowNumber maps grid rows back to XML rows by property name. Edits flow from
 * lostFocusTakeAction through setProperty into the VboResource, with setPropertySpecial as a
 * subclass hook after a successful set.
 */
package oracle.sysman.vto.standby;

import java.awt.Image;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.table.SpreadTable;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboColumnInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboPropertyInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class ResourceParamTable extends StandbyParamTable
{

    private ImageBundle imgBundle;
    /**
     * Grid column indexes; column 3 carries the status text and is hidden by setColumnWidths.
     */
    public static final int STATUS_COLUMN = 0;
    public static final int DISPLAY_NAME_COLUMN = 1;
    public static final int DISPLAY_VALUE_COLUMN = 2;
    public static final int HIDDEN_STATUS_COLUMN = 3;
    private static final int NUM_COLUMNS = 4;
    private static final int STATUS_WIDTH = 20;
    private static final int NAME_WIDTH = 150;
    private static final int VALUE_WIDTH = 300;
    /**
     * Column names and indexes of the XML property table; each row holds name, value, value type
     * and description at indexes 0 to 3.
     */
    protected static final String DATA_NAME_STRING = "name";
    protected static final String DATA_VALUE_STRING = "value";
    protected static final String DATA_VALUETYPE_STRING = "valuetype";
    protected static final String DATA_DESCRIPTION_STRING = "description";
    private static final String DATA_STRING_XML = "xml";
    protected static final int DATA_NAME_COLUMN = 0;
    protected static final int DATA_VALUE_COLUMN = 1;
    protected static final int DATA_VALUETYPE_COLUMN = 2;
    protected static final int DATA_DESCRIPTION_COLUMN = 3;
    protected static final int DATA_NUM_COLUMNS = 4;
    /**
     * Indexes into statusImages, in the order createImageArray fills them.
     */
    private static final int VALID_IMAGE = 0;
    private static final int REQUIRED_IMAGE = 1;
    private static final int OPTIONAL_IMAGE = 2;
    private static final int READONLY_IMAGE = 3;
    protected VboResource m_obj;
    protected StandbyParamPage m_page;
    private Image statusImages[];
    private String m_states[] = null;


    public ResourceParamTable(String parmName, StandbyParamPage parmPage, boolean isReadOnly, VboResource obj, 
                               StandbyContext ctx)
    {
        super(parmName, parmPage, isReadOnly, obj, ctx);
        imgBundle = new ImageBundle("StandbyVto");
        m_obj = obj;
        m_page = parmPage;
        // Images must be loaded here because populateRow reads statusImages for every row it adds.
        createImageArray();
    }

    protected void createImageArray()
    {
        statusImages = new Image[4];
        statusImages[0] = imgBundle.getImage("1031");
        statusImages[1] = imgBundle.getImage("1030");
        statusImages[2] = imgBundle.getImage("1032");
        statusImages[3] = imgBundle.getImage("1033");
    }

    protected void enhanceXmlTable()
    {
        // Read-only tables show only the rows that came from the XML table.
        if(super.m_readOnly)
        {
            return;
        }
        String hardCodedRows[][] = getHardcodedRows();
        // Appends the hard-coded rows after the XML rows; for example 5 XML rows and 2 hard-coded
        // rows give 7 rows, with the hard-coded ones at indexes 5 and 6.
        if(hardCodedRows != null && hardCodedRows.length != 0)
        {
            String newRows[][] = new String[super.m_xmlTable.rows.length + hardCodedRows.length][super.m_numColumns];
            System.arraycopy(super.m_xmlTable.rows, 0, newRows, 0, super.m_xmlTable.rows.length);
            System.arraycopy(hardCodedRows, 0, newRows, super.m_xmlTable.rows.length, hardCodedRows.length);
            super.m_xmlTable = new VboTableInfo(super.m_xmlTable.name, super.m_xmlTable.columns, newRows);
        }
    }

    /**
     * Returns no extra rows, so enhanceXmlTable leaves the table unchanged unless a subclass
     * overrides this.
     */
    protected String[][] getHardcodedRows()
    {
        return null;
    }

    public String getPropertyName(int control)
    {
        // The grid row index arrives as control, and the name is read from grid column 1 of that
        // row.
        return (String)super.m_grid.getDataSource().getData(1, control);
    }

    public String getValueType(int control, int rowType)
    {
        // Finds the XML row whose name matches this grid row and returns its valuetype column.
        return super.m_xmlTable.rows[translateRowNumber(control)][2];
    }

    public abstract boolean isReadOnly(int i);

    public boolean isRowXMLType(int control)
    {
        // Matches the xml type ignoring case, the same test populateRow uses.
        return super.m_xmlTable.rows[translateRowNumber(control)][2].equalsIgnoreCase("xml");
    }

    public void lostFocusTakeAction()
    {
        // Takes the name and value from the focused grid row and writes them to the page's
        // resource through setProperty.
        Cell currentCell = super.m_grid.getFocusCell();
        String propertyName = getValue(currentCell.row, 1);
        String value = getValue(currentCell.row, 2);
        VboResource dbParams = (VboResource)m_page.getObject();
        setProperty(propertyName, value, dbParams);
    }

    protected abstract String[] makeStateMenu();

    protected void populateRow(String strings[])
    {
        // Rows rejected by the subclass filter are never added, so grid rows and XML rows can
        // differ in number and order; translateRowNumber bridges them by name.
        if(!showThisRow(strings))
        {
            return;
        }
        // The new row goes at the end, at an index equal to the row count before the add.
        int prevRows = super.m_grid.getRowCount();
        super.m_dataSource.addRows(prevRows, 1);
        super.m_dataSource.setData(1, prevRows, strings[0]);
        String value;
        // XML-typed properties show a message instead of their raw value; when the resource is not
        // enabled, the two skip tables get a different message from every other XML property.
        if(!strings[2].equalsIgnoreCase("xml"))
            value = strings[1];
        else
        if(m_page.isResourceEnabled())
            value = msgBundle.getMessage("3409", false);
        else
        if(strings[0].equalsIgnoreCase("LsbySkipTable") || strings[0].equalsIgnoreCase("LsbySkipTxnTable"))
            value = msgBundle.getMessage("3410", false);
        else
            value = msgBundle.getMessage("3409", false);
        // Defaults to the valid image and its status text; the checks below replace both for
        // marker values.
        super.m_dataSource.setData(0, prevRows, statusImages[0]);
        super.m_dataSource.setData(3, prevRows, VxxUtil.stbyVtoMsgBundle.getMessage("3908", false));
        if(value != null)
            if(value.equalsIgnoreCase("MUST_BE_UPDATED"))
            {
                super.m_dataSource.setData(3, prevRows, VxxUtil.stbyVtoMsgBundle.getMessage("3906", false));
                super.m_dataSource.setData(0, prevRows, statusImages[1]);
            } else
            if(value.equalsIgnoreCase("SHOULD_BE_UPDATED"))
            {
                super.m_dataSource.setData(3, prevRows, VxxUtil.stbyVtoMsgBundle.getMessage("3907", false));
                super.m_dataSource.setData(0, prevRows, statusImages[2]);
                value = "";
            } else
            if(value.equalsIgnoreCase("-2147483647"))
            {
                super.m_dataSource.setData(3, prevRows, VxxUtil.stbyVtoMsgBundle.getMessage("3907", false));
                super.m_dataSource.setData(0, prevRows, statusImages[2]);
                value = "";
            } else
            if(strings[0].equalsIgnoreCase("LOGXPTSTATUS"))
            {
                super.m_dataSource.setData(3, prevRows, VxxUtil.stbyVtoMsgBundle.getMessage("3909", false));
                super.m_dataSource.setData(0, prevRows, statusImages[3]);
            }
        // Written last so that a blanked marker value is what reaches the grid.
        super.m_dataSource.setData(2, prevRows, value);
    }

    /**
     * Formats each entry with VxxUtil.FormatString and puts the ask label in the last slot. If no
     * entry matched the label, the array grows by one so the label can be appended; for example,
     * three entries become four with the label fourth.
     */
    protected String[] prettyStateMenu(String oldStateMenu[])
    {
        boolean foundClear = false;
        String askLabel = msgBundle.getMessage("3718", false);
        for(int iIndex = 0; iIndex < oldStateMenu.length; iIndex++)
        {
            if(oldStateMenu[iIndex].equalsIgnoreCase(askLabel))
            {
                foundClear = true;
                break;
            }
        }

        int iLength = oldStateMenu.length;
        if(!foundClear)
        {
            iLength++;
        }
        String stateMenu[] = new String[iLength];
        for(int iIndex = 0; iIndex < oldStateMenu.length; iIndex++)
        {
            stateMenu[iIndex] = VxxUtil.FormatString(oldStateMenu[iIndex]);
        }

        stateMenu[stateMenu.length - 1] = askLabel;
        return stateMenu;
    }

    void setColumnWidths()
    {
        // Widths match the STATUS, NAME and VALUE width constants; column 3 is hidden in both the
        // grid and its header.
        setColumnWidth(0, 20);
        setColumnWidth(1, 150);
        setColumnWidth(2, 300);
        super.m_grid.setColumnVisible(3, false);
        getColumnHeader().setItemVisible(3, false);
    }

    protected void setProperty(String propertyName, String value, VboResource dbParams)
    {
        VboPropertyInfo dbProp = new VboPropertyInfo(propertyName, value);
        try
        {
            dbParams.setProperty(dbProp);
            VxxtTRACE.out(new StringBuffer("Property set: ")
                .append(propertyName).append(" = ").append(value).toString());
            // Runs only when the set succeeded, since either exception skips it.
            setPropertySpecial(propertyName, value, dbParams);
        }

        catch(VboDataSourceUpdateException upe)
        {
            VxxtTRACE.out("VboDataSourceUpdateException from DBResourceParamTable.setProperty");
            VxxUtil.displayExceptionBox(upe);
        }

        catch(VboInsufficientInitException iie)
        {
            VxxtTRACE.out("VboInsufficientInitException from DBResourceParamTable.setProperty");
            VxxUtil.displayExceptionBox(iie);
        }
    }

    protected void setPropertySpecial(String propertyName, String value, VboResource dbParams)
    {
    }

    protected void setToolTipClient()
    {
        LWComponent comp = (LWComponent)super.m_grid;
        comp.setToolTipValue(new DBParamGridToolTipClient());
    }

    public ArrayTwoDDataSource setupDataSource()
    {
        // Four columns; the status label is blank and column 3 gets no label. The grid starts with
        // zero rows, and populateRow adds them one at a time.
        super.m_numColumns = 4;
        String labels[] = new String[super.m_numColumns];
        labels[0] = "";
        labels[1] = msgBundle.getMessage("3400", false);
        labels[2] = msgBundle.getMessage("3401", false);
        ArrayOneDDataSource controlLabelsArray = new ArrayOneDDataSource(labels);
        ArrayTwoDDataSource newGridDataSources = new ArrayTwoDDataSource(super.m_numColumns, 0);
        setDataSources(newGridDataSources, controlLabelsArray, null);
        return newGridDataSources;
    }

    protected void setupInputHandler(String tableData[][])
    {
        // Handlers are built on the first call only; later calls pass the new table data to the
        // existing input handler.
        if(super.m_inputHandler == null)
        {
            // The name column never accepts input; the proxy only adds double-click handling tied
            // to the page.
            DoubleClickProxy dblClickProxy = new DoubleClickProxy(NullInputHandler.getCellInputHandler(), m_page);
            super.m_grid.setColumnCellInputHandler(1, dblClickProxy);
            // A read-only table gives the value column the same non-editing handler; otherwise
            // edits go through StandbyParamInputHandler.
            if(super.m_readOnly)
            {
                super.m_grid.setColumnCellInputHandler(2, dblClickProxy);
            } else
            {
                super.m_inputHandler = new StandbyParamInputHandler(this, m_page, tableData, m_states);
                dblClickProxy = new DoubleClickProxy(super.m_inputHandler, m_page);
                super.m_grid.setColumnCellInputHandler(2, dblClickProxy);
            }
        } else
        {
            super.m_inputHandler.resetTableData(tableData);
        }
    }

    protected abstract boolean showThisRow(String as[]);

    // Maps a grid row to its row in the XML table by property name
    protected int translateRowNumber(int control)
    {
        // Falls back to row 0 when no XML row has the name; names are compared case-sensitively
        // here, unlike the type checks.
        int searchRow = 0;
        String propertyName = getPropertyName(control);
        int rows = super.m_xmlTable.rows.length;
        for(int rowCount = 0; rowCount < rows; rowCount++)
            if(super.m_xmlTable.rows[rowCount][0].equals(propertyName))
            {
                searchRow = rowCount;
                break;
            }

        return searchRow;
    }

    protected void validateTableData(VboColumnInfo columns[])
      throws VxxInternalException
    {
        // Requires exactly four columns, with the first three named name, value and valuetype in
        // that order, ignoring case; the fourth column's name is not checked.
        if(columns.length != 4)
        {
            throw new VxxInternalException(msgBundle.getMessage("3600", false));
        }
        if(!columns[0].name.equalsIgnoreCase("name") || !columns[1].name.equalsIgnoreCase("value") || !columns[2].name.equalsIgnoreCase("valuetype"))
        {
            throw new VxxInternalException(msgBundle.getMessage("3601", false));
        } else
        {
            return;
        }
    }

}
