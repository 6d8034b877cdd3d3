/*
 * Lays out a group of chart panels, which can be plain charts or nested groups of the same kind,
 * either as tabbed pages or as a near-square grid. It also forwards menu, painting, background and
 * highlight requests down that tree. The constructor builds one child per chart runtime through
 * the factory, passing itself as parent. initialize() must run afterwards to apply border,
 * background, layout and grid alignment. In tabbed mode a tab change records the page, turns chart
 * painting on only for that page and moves the frame's active panel to it, while a GridAligner
 * shared by the children keeps their table column widths equal.
 */
package oracle.sysman.vtm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.grid.Grid;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelEvent;
import oracle.ewt.tabPanel.TabPanelListener;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdResource;
import oracle.sysman.vtd.guiUtil.VtdPrintablePanel;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.chart.VtmChartPanelBorder;
import oracle.sysman.vtm.dgData.VtmChartRuntimeData;
import oracle.sysman.vtm.dgData.VtmDgData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.table.VtmGrid;

public class VtmCompositeChartPanel extends VtdPrintablePanel implements TabPanelListener, VtmChartPanelInterface
{
    /**
     * Children in the same order as m_chartsRT; index i of both arrays describes the same chart,
     * which the tab titles rely on.
     */
    protected VtmChartPanelInterface[] m_chartElements = null;
    protected int                      m_numChart      = 0;
    protected int                      m_chartType;

    protected VtmChartPanelBorder      m_chartBorder   = null;

    protected VtmDisplayFrame          m_frame         = null;

    private VtmChartPanel              m_activePanel   = null;

    protected VtmChartPanel            m_firstChart    = null;

    /**
     * Runtime data for each child, read from the display runtime data in the constructor; its
     * length fixes m_numChart.
     */
    protected VtmDgData[]              m_chartsRT      = null;

    protected VtmDisplayRuntimeData    m_dispRTData    = null;

    /**
     * Index of the tab shown; used to look up m_activePanels and to turn painting on and off per
     * page.
     */
    private int                        m_selectedPage;
    /**
     * For each tab page, the first selectable panel found when the tabs were laid out.
     */
    protected VtmChartPanel[]          m_activePanels  = null;
    protected VtmDisplayAttr           m_dispAttr      = null;
    private VtmCompositeChartPanel     m_parent        = null;

    /**
     * One zero-size Dimension instance returned for both minimum and preferred size, so the
     * enclosing layout decides this panel's size.
     */
    private static Dimension           s_prefSize      = new Dimension();
    /**
     * Pixels subtracted from the panel width before spare width is given to the first table
     * column.
     */
    private static final int           s_gridMargin    = 10;

    /**
     * Only builds the children; nothing is added to the container until initialize() or
     * layoutChildren() runs.
     */
    public VtmCompositeChartPanel(VtmDisplayFrame frame, VtmCompositeChartPanel parent, int chartType, VtmDisplayRuntimeData dispRtData,
        boolean forOverlay, Vector extraArgs) throws Exception
    {
        this.m_frame = frame;
        this.m_chartType = chartType;
        this.m_dispRTData = dispRtData;
        this.m_parent = parent;
        this.m_chartsRT = this.m_dispRTData.getChartRuntimes();
        this.m_dispAttr = this.m_dispRTData.getDisplayAttrs();

        this.m_numChart = this.m_chartsRT.length;

        this.m_chartElements = new VtmChartPanelInterface[m_numChart];
        for (int i = 0; i < m_chartsRT.length; i++)
        {
            VtmChartPanelInterface panel1 = VtmChartPanelFactory
                .createChartPanel(frame, this, m_chartsRT[i], forOverlay, extraArgs);
            this.m_chartElements[i] = panel1;
        }
    }

    public void addDataListener(VtmDataProcessedListener newChartListener)
    {

    }

    /**
     * Valid only after layoutTabPanels has filled m_activePanels, that is in tabbed mode.
     */
    private VtmChartPanel getActiveChartInGroup()
    {
        return this.m_activePanels[this.m_selectedPage];
    }

    public VtmChartPanel getActivePanel()
    {
        return this.m_activePanel;
    }

    /**
     * Appends every plain chart in this subtree to the vector in depth-first order; any child that
     * is not a VtmChartPanel is treated as a nested composite and searched recursively.
     */
    public void getChartPanels(Vector panelVector)
    {
        for (int i = 0; i < this.m_chartElements.length; i++)
        {
            if (this.m_chartElements[i] instanceof VtmChartPanel)
            {
                panelVector.addElement(this.m_chartElements[i]);
            }
            else
            {
                ((VtmCompositeChartPanel)this.m_chartElements[i]).getChartPanels(panelVector);
            }
        }
    }

    public VtmDisplayAttr getDisplayAttrs()
    {
        return m_dispAttr;
    }

    public VtmDisplayFrame getDisplayFrame()
    {
        return this.m_frame;
    }

    /**
     * Collects drill down descriptions for drill downs that are applicable to
     * the selected resource.
     */
    public Vector getDrilldowns(VtdResource resource, String type)
    {
        Vector panelDrilldowns = null;
        Vector drilldowns = new Vector();

        //go recursively through all drilldown menu items
        for (int i = 0; i < this.m_chartElements.length; i++)
        {
            panelDrilldowns = this.m_chartElements[i].getDrilldowns(resource, type);
            // Each child's results are appended in child order; entries are not deduplicated.
            for (int j = 0; j < panelDrilldowns.size(); j++)
            {
                drilldowns.addElement(panelDrilldowns.elementAt(j));
            }
        }

        return drilldowns;
    }

    private VtmChartPanel getFirstChartInGroup()
    {
        return m_firstChart;
    }

    /**
     * Returns the cached active panel if set; otherwise takes the first non-null result from the
     * children in order and caches it. If none is found the cache stays null and the search runs
     * again on the next call.
     */
    public VtmChartPanel getFirstSelectablePanel()
    {
        if (this.m_activePanel == null)
        {
            VtmChartPanel panel1 = null;

            for (int i = 0; i < this.m_chartElements.length; i++)
            {
                panel1 = this.m_chartElements[i].getFirstSelectablePanel();

                if (panel1 != null)
                {
                    this.m_activePanel = panel1;
                    break;
                }
            }
        }

        return m_activePanel;
    }

    /**
     * Returning null makes a parent's GridAligner stop at a nested group and align nothing.
     */
    public VtmGrid getGridForAlignment()
    {
        return null;
    }

    public VtmChartPanelBorder getGrpBorder()
    {
        return this.m_chartBorder;
    }

    /**
     * Asks the ancestors first, so the highest group below the root whose chart params report
     * getSupported(13) wins; a group with no parent always returns null, so the root never returns
     * itself.
     */
    public VtmChartPanelInterface getHighlightPanel(VtmChartPanel panel1)
    {
        VtmChartPanelInterface highlightPanel = null;

        if (this.m_parent != null)
        {
            highlightPanel = this.m_parent.getHighlightPanel(panel1);

            if (highlightPanel == null)
            {
                if (this.m_dispAttr.getChartParams().getSupported(13))
                {
                    highlightPanel = this;
                }
            }
        }
        return highlightPanel;
    }

    /**
     * When a group border has been set it wraps this panel, so parents must add this component
     * rather than the panel itself.
     */
    public Component getLayoutComponent()
    {
        if (this.m_chartBorder != null)
        { return this.m_chartBorder; }
        else
        { return this; }
    }

    public Dimension getMinimumSize()
    {
        return s_prefSize;
    }

    public Dimension getPreferredSize()
    {
        return s_prefSize;
    }

    protected VtmChartPanelInterface getSubPanel(int i)
    {
        return m_chartElements[i];
    }

    protected VtmChartPanelInterface[] getSubPanels()
    {
        return m_chartElements;
    }

    public Vector getTools(VtdResource tool, String type)
    {
        Vector tools = new Vector();

        Vector panelTools = null;

        //go recursively through all tools menu items
        for (int i = 0; i < this.m_chartElements.length; i++)
        {
            panelTools = this.m_chartElements[i].getTools(tool, type);

            for (int j = 0; j < panelTools.size(); j++)
            {
                tools.addElement(panelTools.elementAt(j));
            }
        }

        return tools;
    }

    /**
     * Order matters: background and border are set before children are added, and grid alignment
     * listeners are attached last, once the layout exists.
     */
    public void initialize()
    {
        VtmChartParams chartParams = this.m_dispAttr.getChartParams();

        if (chartParams.getSupported(31))
        {
            setBorderPainter(chartParams.getMargin());
        }

        setBackgroundColor(chartParams.getBackgroundColor());

        layoutChildren();
        setAlignGrids();
    }

    /**
     * Chart type 2 shows each child as a tab page and selects the page given by the display's
     * default overlay index; any other type uses the grid layout and then makes the first
     * selectable panel active if none is set.
     */
    public void layoutChildren()
    {
        if (this.m_chartType == 2)
        {
            TabPanelPage[] pages = layoutTabPanels(this.m_numChart, this.m_chartElements);
            this.m_selectedPage = this.m_dispAttr.getDefaultOverlayIndex();
            for (int i = 0; i < this.m_numChart; i++)
            {
                // Exactly one page is marked selected, unless the default index lies outside 0 to
                // m_numChart-1, in which case none is.
                pages[i].setSelected(i == this.m_selectedPage);
            }
        }
        else
        {
            layoutChildren(this.m_numChart, this.m_chartElements, false);
            if (getActivePanel() == null)
            {
                setActivePanel(getFirstSelectablePanel());
            }
        }
    }

    /**
     * Arranges children in a grid close to square and returns the component holding them; a single
     * child fills this panel and the chart itself is returned.
     */
    protected Component layoutChildren(int numItems, VtmChartPanelInterface[] elementList, boolean forceGrid)
    {
        if (numItems == 1)
        {
            this.setLayout(new BorderLayout(0, 0));
            VtmChartPanelInterface chart = elementList[0];
            this.add(BorderLayout.CENTER, chart.getLayoutComponent());
            return (Component)chart;
        }

        Component layoutComponent = null;
        int cols;
        // Integer square root; the tolerance check below treats an exact square as square despite
        // floating-point error.
        int rows = (int)Math.sqrt(numItems);
        if (Math.abs(Math.sqrt(numItems) - rows) < 0.0001)
        {
            cols = rows;
        }
        else
        {
            cols = rows + 1;
        }

        // Drops a row when the full grid would have empty cells; the leftover charts then go to an
        // extra row. Example: 5 charts give rows 2 and cols 3, then rows 1, so 3 charts sit in the
        // grid and 2 below it.
        if ((rows * cols) > numItems)
        {
            rows--;
        }

        // Tall grids that are not full trade a row for a column
        if (rows > 3 && (rows * cols != numItems))
        {
            // Example: 23 charts give rows 4 and cols 5 (20 cells); this becomes 3 by 6, 18 cells,
            // with 5 charts in the extra row. With 17 charts rows is already 3, so nothing
            // changes.
            rows--;
            cols++;
        }
        Component gridContainer = null;
        // A separate panel is needed when the grid is combined with an extra row or the caller
        // forces one; an exact rectangle is laid out directly on this panel.
        if ((forceGrid) || !(rows * cols == numItems))
        {
            gridContainer = new VtdPrintablePanel(); // for grids which are not
            // rectangular
        }
        else
        {
            gridContainer = this; // for rectangular grids which do not need an
            // extra containing panel
        }
        ((Container)gridContainer).setLayout(new GridLayout(rows, cols));

        // Only the first rows*cols children go into the grid; the rest are placed in the extra row
        // below.
        for (int i = 0; ((i < numItems) && (i < (rows * cols))); i++)
        {
            ((Container)gridContainer).add(elementList[i].getLayoutComponent());
        }

        layoutComponent = gridContainer;

        int partRowCount = rows * cols;
        if (partRowCount < numItems)
        {
            // remaining charts go into an extra row below the grid
            Container container1 = new VtdPrintablePanel();
            layoutComponent = container1;
            GridBagLayout layout1 = new GridBagLayout();
            GridBagConstraints constraints1 = new GridBagConstraints();
            constraints1.weightx = 1;
            constraints1.weighty = 1;
            constraints1.gridx = 0;
            constraints1.gridy = 0;
            constraints1.fill = GridBagConstraints.BOTH;
            constraints1.gridwidth = 1;
            constraints1.gridheight = rows;
            constraints1.anchor = GridBagConstraints.NORTHWEST;

            container1.setLayout(layout1);
            layout1.setConstraints(gridContainer, constraints1);
            container1.add(gridContainer);

            Container container2 = new VtdPrintablePanel();
            container2.setLayout(new GridLayout(1, 0));
            for (int j = partRowCount; j < numItems; j++)
            {
                VtmChartPanelInterface chart1 = elementList[j];
                if (chart1 != null)
                {
                    container2.add(chart1.getLayoutComponent());
                }
            }
            // The extra row gets weighty 1/rows against the grid's 1, so it takes about the height
            // of one grid row. Example: with a 3-row grid it gets weight 1/3, a quarter of the
            // height.
            constraints1.weighty = (1 / (double)rows);
            constraints1.gridheight = 1;
            constraints1.gridy = rows;
            layout1.setConstraints(container2, constraints1);
            container1.add(container2);
            rows++;
        }

        // When the grid was laid out directly on this panel it already is the layout component;
        // otherwise the wrapper is placed in the centre of this panel.
        if (layoutComponent != this)
        {
            this.setLayout(new BorderLayout(0, 0));
            this.add(BorderLayout.CENTER, layoutComponent);
        }

        return layoutComponent;
    }

    /**
     * Builds one tab page per chart, titled from the nested display's label or from the chart's
     * title, and records each page's first selectable panel before the pages are added.
     */
    private TabPanelPage[] layoutTabPanels(int numCharts, VtmChartPanelInterface[] charts)
    {
        if (numCharts == 1)
        {
            this.add(BorderLayout.CENTER, charts[0].getLayoutComponent());
        }

        TabPanel tabPanel = null;

        // A TabPanel is created whenever there is at least one chart. The addPage loop below
        // dereferences tabPanel for every chart.
        if (this.m_numChart > 0)
        {
            tabPanel = new TabPanel();
            tabPanel.addTabPanelListener(this);
        }
        TabPanelPage[] tabPages = new TabPanelPage[numCharts];

        this.m_activePanels = new VtmChartPanel[numCharts];

        for (int i = 0; i < numCharts; i++)
        {
            // Captured once here; tabPanelSelectionChanged falls back to the group's first chart
            // when a page has no entry.
            this.m_activePanels[i] = charts[i].getFirstSelectablePanel();
        }

        String shortTitle = null;
        VtmDgData dgRTData1 = null;
        for (int i = 0; i < numCharts; i++)
        {
            dgRTData1 = this.m_chartsRT[i];
            if (dgRTData1 instanceof VtmDisplayRuntimeData)
            {
                shortTitle = ((VtmDisplayRuntimeData)dgRTData1).getDisplayData().getLabel();
            }
            else
            {
                shortTitle = ((VtmChartRuntimeData)dgRTData1).getTitle();
            }
            // Assumes charts[i] matches m_chartsRT[i], as the constructor builds them.
            tabPages[i] = tabPanel.addPage(shortTitle, charts[i].getLayoutComponent());
        }
        this.setLayout(new BorderLayout(0, 0));
        this.add(BorderLayout.CENTER, tabPanel);

        return tabPages;
    }

    public boolean needsGridAlignment()
    {
        return false;
    }

    public void setActivePanel(VtmChartPanel p)
    {
        this.m_activePanel = p;
    }

    /**
     * Alignment is set up only when the child count is not one and every child reports
     * needsGridAlignment. A single aligner is shared, so new data in any child realigns all of
     * them. Nested groups return false there, which turns alignment off for their parent.
     */
    protected void setAlignGrids()
    {
        boolean alignGrids = true;

        if (this.m_chartElements.length != 1)
        {
            for (int i = 0; i < this.m_chartElements.length; i++)
            {
                if (!this.m_chartElements[i].needsGridAlignment())
                {
                    alignGrids = false;
                    break;
                }
            }
        }
        else
        {
            alignGrids = false;
        }

        if (alignGrids)
        {
            GridAligner gridAligner = new GridAligner();

            for (int i = 0; i < this.m_chartElements.length; i++)
            {
                this.m_chartElements[i].addDataListener(gridAligner);
            }
        }
    }

    /**
     * Skipped when the colour is the very instance VtdUtil.CHART_BACKGROUND_COLOR (a reference
     * comparison). Otherwise the colour is stored in the chart params, applied here and pushed
     * down to each non-null child.
     */
    public void setBackgroundColor(Color bgcolor)
    {
        if (bgcolor != VtdUtil.CHART_BACKGROUND_COLOR)
        {
            VtmChartParams chartAttrs = this.m_dispAttr.getChartParams();
            chartAttrs.setBackgroundColor(bgcolor);
            this.setBackground(bgcolor);
            VtmChartPanelInterface subPanel = null;

            for (int i = 0; i < this.m_chartElements.length; i++)
            {
                subPanel = this.m_chartElements[i];
                if (subPanel != null)
                {
                    subPanel.setBackgroundColor(bgcolor);
                }
            }

        }
    }

    protected void setDisplayFrame(VtmDisplayFrame frame)
    {
        this.m_frame = frame;
    }

    /**
     * For a nested group this copies that group's m_firstChart, which is only assigned once that
     * group has itself handled a tab change, so it may be null.
     */
    private void setFirstChartInGroup(int i)
    {
        VtmChartPanelInterface cp = getSubPanel(i);

        if (cp instanceof VtmChartPanel)
        {
            m_firstChart = (VtmChartPanel)cp;
        }
        else if (cp instanceof VtmCompositeChartPanel)
        {
            m_firstChart = ((VtmCompositeChartPanel)cp).getFirstChartInGroup();
        }
    }

    public void setGrpBorder(VtmChartPanelBorder chartBorder)
    {
        this.m_chartBorder = chartBorder;
    }

    /**
     * If the parent's chart params report getSupported(13), the highlight is passed up to the
     * parent; otherwise this group's own border is marked and repainted.
     */
    public void setHighlight(boolean highlight)
    {
        boolean isSupported = false;

        if (this.m_parent != null)
        {
            VtmDisplayAttr dispAttr = this.m_parent.getDisplayAttrs();
            VtmChartParams chartParams = dispAttr.getChartParams();

            if (chartParams.getSupported(13))
            {
                isSupported = true;
            }
        }

        if (isSupported)
        {
            this.m_parent.setHighlight(highlight);
        }

        else
        {
            VtmChartPanelBorder panelBorder = this.getGrpBorder();
            panelBorder.setSelected(highlight);
            panelBorder.invalidateCanvas();
        }
    }

    /**
     * Indexes at or past the child count are ignored.
     */
    public void setNetchartsPainting(int i, boolean onOff)
    {
        if (i >= this.m_chartElements.length)
        { return; }

        this.m_chartElements[i].setNetchartsPainting(onOff);
    }

    public void setNetchartsPainting(boolean onOff)
    {
        for (int i = 0; i < this.m_chartElements.length; i++)
        {
            setNetchartsPainting(i, onOff);
        }
    }

    /**
     * Answers for the whole group from the first child alone.
     */
    public boolean supportsCP()
    {
        boolean retVal = m_chartElements[0].supportsCP();
        return retVal;
    }

    /**
     * Runs under a busy cursor that is restored in finally, and any error is shown in an error box
     * rather than propagated. It records the page index in the display attributes and turns
     * painting on for that page. It then picks the page's remembered panel, or else the group's
     * first chart, and makes its first selectable panel active here and in the frame when that
     * differs. Finally it turns painting off for the other pages and copies the panel's background
     * to the parent when its params report getSupported(34).
     */
    public void tabPanelSelectionChanged(TabPanelEvent event)
    {
        Cursor prevCursor = null;
        try
        {
            if (event.getPage() == null)
            { return; }

            prevCursor = Vtd.setBusy(this);

            this.m_selectedPage = event.getPage().getIndex();
            this.m_dispAttr.setCurrentOverlayIndex(this.m_selectedPage);
            // Painting is turned on for the new page before it is turned off for the others below.
            this.setNetchartsPainting(this.m_selectedPage, true);
            VtmChartPanel cp = getActiveChartInGroup();

            // Must run before the fallback below so that m_firstChart refers to the newly selected
            // page.
            setFirstChartInGroup(this.m_selectedPage);
            if (cp == null)
            {
                cp = getFirstChartInGroup();
            }

            VtmChartPanel panel1 = null;
            if (cp != null)
            {
                panel1 = cp.getFirstSelectablePanel();
            }

            if ((panel1 != null) && (panel1 != this.m_frame.getActivePanel()))
            {
                this.setActivePanel(panel1);
                this.m_frame.setActivePanel(panel1);
            }

            // turn off painting for all but selected overlay chart
            for (int i = 0; i < this.m_numChart; i++)
            {
                if (i != this.m_selectedPage)
                {
                    this.setNetchartsPainting(i, false);
                }
            }

            if (panel1 != null)
            {
                VtmChartParams chartAttrs1 = panel1.getChartAttrs().m_chartParams;

                if (chartAttrs1.getSupported(34))
                {
                    this.m_parent.setBackgroundColor(chartAttrs1.getBackgroundColor());
                }
            }

        }
        catch (Throwable t)
        {
            VtdUtil.displayErrorBox(this, t);
        }
        finally
        {
            Vtd.resetBusy(this, prevCursor);
        }
    }

    public void tabPanelSelectionChanging(TabPanelEvent event)
    {

    }

    /**
     * Makes the column widths of all children's tables equal: each column gets the widest
     * preferred width among the tables, and any spare width of this group goes to the first
     * column.
     */
    private class GridAligner implements VtmDataProcessedListener
    {
        GridAligner()
        {

        }

        public void newDataProcessed(VtmChartPanel panel)
        {
            int mynumChart = VtmCompositeChartPanel.this.m_chartElements.length;
            VtmGrid[] chartGrids = new VtmGrid[mynumChart];

            int maxColumns = 0;
            int columnCount = 0;
            boolean canAlign = true;

            // Stops at the first child with no grid, or with a column count that differs from the
            // first grid's; nothing is changed in that case.
            for (int i = 0; (i < mynumChart) && canAlign; i++)
            {
                chartGrids[i] = VtmCompositeChartPanel.this.m_chartElements[i].getGridForAlignment();

                if (chartGrids[i] == null)
                {
                    canAlign = false;
                }
                else
                {
                    columnCount = chartGrids[i].getDataSource().getColumnCount();

                    if (maxColumns == 0)
                    {
                        maxColumns = columnCount;
                    }
                    else
                    {
                        if (columnCount != maxColumns)
                        {
                            canAlign = false;
                        }
                    }
                }
            }

            if (!canAlign)
            {
                return;
            }

            int totalColumnWidth = 0;

            try
            {
                // Repaints are frozen for every table while widths change, and unfrozen in finally
                // even if a width call throws.
                for (int i = 0; i < mynumChart; i++)
                {
                    chartGrids[i].freezeRepaints();
                }

                int tableswidth = 0;
                int firstColumnWidth = 0;

                for (int i = 0; i < maxColumns; i++)
                {
                    int columnWidth = 0;
                    for (int j = 0; j < mynumChart; j++)
                    {
                        tableswidth = chartGrids[j].getPreferredColumnWidth(i);
                        if (tableswidth > columnWidth)
                        {
                            columnWidth = tableswidth;
                        }

                    }
                    for (int j = 0; j < mynumChart; j++)
                    {
                        chartGrids[j].setColumnWidth(i, columnWidth);
                    }
                    totalColumnWidth += columnWidth;

                    if (i == 0)
                    {
                        firstColumnWidth = columnWidth;
                    }
                }

                // The insets come from the panel that fired the event, while getSize is the
                // enclosing group's size.
                Insets marginInsets = panel.getChartRuntimeData().getChartParams().getMarginInsets();

                Dimension componentSize = getSize();

                // Example: width 500 with insets 5 and 5 gives 500-10-5-5 = 480; columns of 100
                // and 150 total 250, so column 0 becomes 100 + 230 = 330 in every table.
                int width1 = componentSize.width - s_gridMargin - marginInsets.left - marginInsets.right;

                // give the spare width to the first column
                if (totalColumnWidth < width1)
                {
                    int extraPadding = firstColumnWidth + (width1 - totalColumnWidth);
                    for (int j = 0; j < mynumChart; j++)
                    {
                        chartGrids[j].setColumnWidth(0, extraPadding);
                    }

                }
            }
            finally
            {
                for (int i = 0; i < mynumChart; i++)
                {
                    chartGrids[i].unfreezeRepaints();
                }
            }
        }
    }

}
