/*
 * Builds a property page where the user picks what a standby resource depends on and, for each
 * state of that parent, which state the resource should take. initializePage fills the parent
 * choice with the parent site first and then the site's other resources, and then calls
 * newParentSelected. newParentSelected rebuilds the two-column table by calling setupTableColumns,
 * then appending one row per parent state through populateRow. Parent states are fixed for the
 * site entry and are fetched through ConfigManager for a resource entry, so the table is rebuilt
 * on every choice change.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboEnumInfo;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboStandbyContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.standby.ConfigManager;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.standby.VxxStandbyException;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class ResourceDepPage
   extends VtoDBPropertyPage
   implements TableEditListener, ItemListener
{
    /**
     * Shared by all instances; message keys are looked up in the same bundle as the other standby
     * pages.
     */
    private static MessageBundle msgBundle = new MessageBundle("StandbyVto");
    protected VboResource m_vboResource;
    private StandbyContext m_ctx;

    private static final int PAD = 5;

    String m_thisResourceName;
    /**
     * Filled by initializePage from the parent's resource list and read by getResourceStates, so a
     * resource lookup needs initializePage to have run first.
     */
    VboEnumInfo[] m_resourcesOnSite;

    /**
     * Replaced on every parent change by setupTableColumns; populateRow writes into whichever
     * instance is current, so it must not run before setupTableColumns.
     */
    private ArrayTwoDDataSource m_dataSource;
    /**
     * Stays null until setupTableColumns reads this resource's states; if that read fails, rows
     * get the previous value, or null on the first build.
     */
    private String m_defaultChildState = null;

    private LWChoice m_parentChoice = new LWChoice();

    private MultiLineLabel m_selectParentInstruction = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
    private MultiLineLabel m_childStateInstruction = new MultiLineLabel(WordWrapper.getTextWrapper(), "");

    private SpreadTable m_table = new SpreadTable();

    /**
     * Index used both in the header labels and in the two-dimensional data source, so the two must
     * stay in step.
     */
    private final int PARENT_COLUMN = 0;
    private final int CHILD_COLUMN = 1;
    private final int NUM_COLUMNS = 2;

    public ResourceDepPage(VboResource vboResource,
                           String title,
                           StandbyContext ctx)
    {
        super(msgBundle.getMessage("3008", false));

        m_vboResource = vboResource;
        m_thisResourceName = m_vboResource.getName();

        m_ctx = ctx;

        m_selectParentInstruction.setPreferredAspectRatio((float) 10.0);
        m_childStateInstruction.setPreferredAspectRatio((float) 10.0);

        // The page listens to its own choice and table so that parent changes rebuild the rows.
        m_parentChoice.addItemListener(this);
        m_table.addEditListener(this);

        // Asks for the page to be initialized again after apply, which is why initializePage
        // clears the choice before refilling it.
        setReinitOnApply(true);
    }

    /**
     * Copies the states and appends "Offline" as the last entry, so two states give an array of
     * three. The input array is left unchanged.
     */
    private String[] addOfflineState(String[] states)
    {
        String[] allStates = new String[states.length + 1];

        for (int i = 0; i < states.length; i++)
        {
            allStates[i] = states[i];
        }

        allStates[states.length] = "Offline";

        return allStates;
    }

    public void cellEdited(TableEvent event)
    {
        // Edits are only traced here; the edited values stay in the data source.
        VxxtTRACE.out("cellEdited " + event.getRow() + " "
           + event.getColumn());
    }

    public void cellEditing(TableEvent event)
    {
    }

    protected VboObject getObject()
    {
        return m_vboResource;
    }

    private String[] getResourceStates(String chosenResource)
    {
        // The ID sent to ConfigManager is the matching entry's name. If no entry matches, it stays
        // null and only a trace line is written, but the lookup still goes ahead.
        String resourceID = null;

        for (int i = 0; i < m_resourcesOnSite.length; i++)
        {
            if (chosenResource.equals(m_resourcesOnSite[i].name))
            {
                resourceID = m_resourcesOnSite[i].name;
                break;
            }
        }

        if (resourceID == null)
        {
            VxxtTRACE.out("Internal Error: ResourceDepPage.getResourceStates");
        }

        //get parent information from our ctx
        VboStandbyContext vboCtx = m_ctx.getContext();

        //create a new standby context
        StandbyContext ctx = new StandbyContext();
        // A fresh context keeps the page's own context pointing at this resource while the chosen
        // sibling is queried.
        VboStandbyContext vboContext = ctx.getContext();

        //point it at the chosen resource under our parent
        vboContext.objectName = chosenResource;
        vboContext.objectID = resourceID;
        vboContext.parentName = vboCtx.parentName;
        vboContext.parentID = vboCtx.parentID;

        // The property sheet's object supplies the session and database server for the
        // ConfigManager query.
        Resource resource = (Resource) this.getPS().
           getObject();

        VdbIDLSession session = resource.getSession();
        VboDBServer dbserver = resource.getDBServer();

        ConfigManager configMgr = new ConfigManager(session, dbserver);

        try
        {
            return configMgr.getResource(ctx).states;
        }
        catch (VxxStandbyException vxxSBEx)
        {
            VxxtTRACE.out("VxxStandbyException from ResourceDepPage.getResourceStates" +
                          vxxSBEx);
            // After the error box is shown, the method falls through and returns null;
            // newParentSelected then stops with an empty table.
            VxxUtil.displayExceptionBox(vxxSBEx);
        }

        return null;
    }

    protected void initializePage()
    {
        m_selectParentInstruction.setText("Select the parent site or " +
                                          "resource that must be " +
                                          "online before resource " +
                                          m_thisResourceName +
                                          "  can be brought online.");

        try
        {
            // Clearing first stops repeated initialization from adding the same entries twice.
            m_parentChoice.removeAll();
            // Index 0 is always the parent site; newParentSelected relies on this to pick the
            // fixed Primary/Standby states.
            m_parentChoice.addItem(m_vboResource.getParentInfo().name);

            m_resourcesOnSite = m_vboResource.getParentInfo().resources;

            for (int i = 0; i < m_resourcesOnSite.length; i++)
            {
                String resourceName = m_resourcesOnSite[i].name;

                // The resource's own name is skipped, so it cannot be chosen as its own parent.
                if (!m_thisResourceName.equals(resourceName))
                {
                    m_parentChoice.addItem(resourceName);
                }
            }
        }
        catch (VboInitFailureException vboIFEx)
        {
            VxxtTRACE.out("VboInitFailureException from " +
                          "ResourceDepPage.initializePage" +
                          vboIFEx.reason);
            VxxUtil.displayExceptionBox(vboIFEx);
        }
        catch (VboInsufficientInitException vboIIEx)
        {
            VxxtTRACE.out("VboInsufficientInitException from " +
                          "ResourceDepPage.initializePage");
            VxxUtil.displayExceptionBox(vboIIEx);
        }

        // This runs even after an exception. If the choice is still empty, the selected-index
        // check in newParentSelected returns at once.
        newParentSelected();

        repaint();
    }

    public void itemStateChanged(ItemEvent event)
    {
        if (event.getSource() == m_parentChoice)
        {
            newParentSelected();
        }

        // Any item event marks the page as modified, but only events from the parent choice
        // rebuild the table.
        setModified(true, true);
    }

    private void newParentSelected()
    {
        // A negative index means nothing is selected, for example when the choice is empty, so the
        // table is left as it is.
        if (m_parentChoice.getSelectedIndex() < 0)
        {
            return;
        }

        String selectedParent = m_parentChoice.getSelectedItem();

        m_childStateInstruction.setText("For each of " +
                                        selectedParent +
                                        "'s states, specify the desired " +
                                        "state for " +
                                        m_thisResourceName +
                                        ".");

        // Resets the headers and starts an empty data source before any rows are added; rows from
        // the previous parent are dropped this way.
        setupTableColumns();

        String[] states;

        if (m_parentChoice.getSelectedIndex() == 0)
        {
            states = new String[2];
            states[0] = "Primary";
            states[1] = "Standby";
        }
        else
        {
            // For a sibling resource, the states come from the server. A null result leaves the
            // new table with headers but no rows.
            states = getResourceStates(selectedParent);
        }

        if (states == null)
        {
            return;
        }

        for (int i = 0; i < states.length; i++)
        {
            VxxtTRACE.out("state is : " + states[i]);
            // Rows are appended in the order of the states array, each starting with the default
            // child state.
            populateRow(states[i]);
        }
    }

    protected void onCreatePage()
    {
        setLayout(new BorderLayout(10, 10));

        EwtContainer topPanel = new EwtContainer();
        topPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
        // Every control sits in one group-box panel filling the centre, laid out with
        // GridBagLayout through VxxUtil.addComponent.
        add(BorderLayout.CENTER, topPanel);

        topPanel.setLayout(new GridBagLayout());

        VxxUtil.addComponent(topPanel,
                             m_selectParentInstruction,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             1, 2, 0, 0,
                             new Insets(3 * PAD, 3 * PAD, 0, 3 * PAD),
                             0, 0,
                             1.0, 1.0);

        //choice for parent
        VxxUtil.addComponent(topPanel,
                             m_parentChoice,
                             GridBagConstraints.WEST,
                             GridBagConstraints.NONE,
                             1, 1, 1, 1,
                             new Insets(0, 10 * PAD, 0, 0),
                             0, 0,
                             4.0, 1.0);

        VxxUtil.addComponent(topPanel,
                             m_childStateInstruction,
                             GridBagConstraints.WEST,
                             GridBagConstraints.HORIZONTAL,
                             1, 2, 0, 3,
                             new Insets(4 * PAD, 3 * PAD, 0, 3 * PAD),
                             0, 0,
                             1.0, 1.0);

        ScrollBox tableBox = new ScrollBox(m_table, 0, 0);
        VxxUtil.addComponent(topPanel,
                             tableBox,
                             GridBagConstraints.WEST,
                             GridBagConstraints.BOTH,
                             1, 2, 0, 4,
                             new Insets(0, 10 * PAD, PAD, 10 * PAD),
                             0, 0,
                             1.0, 3.0);

        // A blank label is added as the last component in the panel below the table.
        LWLabel extraLabel = new LWLabel("");
        VxxUtil.addComponent(topPanel,
                             extraLabel,
                             GridBagConstraints.WEST,
                             GridBagConstraints.BOTH,
                             1, 2, 0, 5,
                             new Insets(PAD, PAD, PAD, PAD),
                             0, 0,
                             1.0, 25.0);
    }

    protected void populateRow(String parentState)
    {
        // The grid's current row count is the index of the next free row. With two rows already,
        // the new row goes at index 2.
        int nRows = m_table.getGrid().getRowCount();

        m_dataSource.addRows(nRows, 1);

        m_dataSource.setData(PARENT_COLUMN, nRows, parentState);
        m_dataSource.setData(CHILD_COLUMN, nRows, m_defaultChildState);
    }

    /**
     * Narrows the generic object to a resource. It does not refresh m_thisResourceName, which was
     * set once in the constructor.
     */
    public void setObject(VboObject vboObject)
    {
        m_vboResource = VboResourceHelper.narrow(vboObject);
    }

    public void setupTableColumns()
    {
        String[] columnLabels = new String[NUM_COLUMNS];

        // The parent header is built from the current choice selection, so the choice must be
        // filled before this runs.
        columnLabels[PARENT_COLUMN] = "When " +
           m_parentChoice.getSelectedItem() + " is:";
        columnLabels[CHILD_COLUMN] = m_thisResourceName +
           " should be:";

        ArrayOneDDataSource columnDS = new ArrayOneDDataSource(columnLabels);

        m_dataSource = new ArrayTwoDDataSource(NUM_COLUMNS, 0);

        m_table.setDataSources(m_dataSource, columnDS, null); //row

        m_table.setColumnWidth(PARENT_COLUMN, 180);
        m_table.setColumnWidth(CHILD_COLUMN, 180);

        try
        {
            ChoiceInputHandler choiceHandler = new ChoiceInputHandler();

            // The child-column editor offers this resource's own states plus "Offline". If reading
            // the states throws, the column gets no editor and the default child state keeps its
            // old value.
            String[] states = m_vboResource.getStates();

            choiceHandler.setItems(addOfflineState(states));

            m_table.getGrid().setColumnCellInputHandler(CHILD_COLUMN,
               choiceHandler);

            //first child state is the default
            m_defaultChildState = states[0];
        }
        catch (VboInitFailureException vboIFEx)
        {
            VxxtTRACE.out("VboInitFailureException from " +
                          "ResourceDepPage.initializePage" +
                          vboIFEx.reason);
            VxxUtil.displayExceptionBox(vboIFEx);
        }
        catch (VboInsufficientInitException vboIIEx)
        {
            VxxtTRACE.out("VboInsufficientInitException from " +
                          "ResourceDepPage.initializePage");
            VxxUtil.displayExceptionBox(vboIIEx);
        }
    }
}
