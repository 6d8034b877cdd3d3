package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.Cancelable;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.ComplexAppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbo.vbos.VbosJavaResolverList;
import oracle.sysman.vbo.vbos.VbosJavaSource;
import oracle.sysman.vbo.vbos.VbosJavaSourceHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtx.VtxChoiceInputHandler;
import oracle.sysman.vtx.VtxComposite1DDataSource;
import oracle.sysman.vtx.VtxDSChoiceInputHandler;
import oracle.sysman.vtx.VtxGridAndColHeadDataSource;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Property page that edits a Java source's resolver list in a two-column table: column 0 holds the
 * match name and column 1 the schema name. The page listens to its own table's editors and data
 * source, so one instance serves as the listener for all of them.
 */
class VtosJavaResolverPage extends VtoDBPropertyPage implements FocusListener, KeyListener, TextListener, ItemListener, ComponentListener, TableEditListener, TwoDDataSourceListener, ActionListener {
	private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
    private VtxSpreadTable      resolverTable;
    private LWTextField         matchNameField;
    private LWChoice            schemaNameChoice;
    private VbosJavaSource      	obj;
    private VbosJavaResolverList resolvers;

    private VtosSchemaSQLList   sqlList;

    /**
     * Construct a new VtosJavaResolverPage.
     *
     * @param javaSource  the Java source object
     * @param source      the Java source view
     */
    public VtosJavaResolverPage(VbosJavaSource javaSource, VtosJavaSource source) {
        super(m_msgBundle.getMessage("5000", false), source);

        obj = javaSource;
        // Starts empty and is filled by the data source's populate call in initializePage. The
        // same list instance is handed to the popup menu handler, so both objects see the same
        // rows.
        resolvers = new VbosJavaResolverList(); // create an empty list of resolvers
        sqlList = new VtosSchemaSQLList();
    }

    public void actionPerformed(ActionEvent event) {
    }

    /**
     * The cellEdited method of the TableEditListener interface.
     *
     * @param event  the TableEvent containing information about the event
     */
    public void cellEdited(TableEvent event) {
    } //  end cellEdited()

    /**
     * The cellEditing method of the TableEditListener interface.
     *
     * @param event  the TableEvent containing information about the event
     */
    public void cellEditing(TableEvent event) {
        // the schema name can only be edited once a match name has been entered
        if(event.getSource() == resolverTable) {

            int columnNumber = event.getColumn();
            int rowNumber = event.getRow();

            // The row index is used directly as the resolver index, so table rows and list entries
            // must stay in the same order.
            VbosJavaResolver conref = resolvers.resolverAtIndex(rowNumber);

    // if it was the schema name
    if(columnNumber == 1) {
        // A non-empty match name lets the schema edit go ahead. An empty one cancels it, so a
        // schema cannot be set on a row that has no match name.
        if(!conref.matchname.equals("")){
            return;
        }
        // Cancelling is only possible when the event supports it; otherwise the edit is allowed
        // through.
        if(event instanceof Cancelable) {
            ((Cancelable)event).cancel();
        }
            }
        }
    }
    
    /**
     * The columnsAdded method of the TwoDDataSourceListener interface.
     *
     * @param event  the TwoDDataSourceEvent containing information about the event
     */
    public void columnsAdded(TwoDDataSourceEvent event) {
        // currently no-op
    }

    /**
     * The columnsRemoved method of the TwoDDataSourceListener interface.
     *
     * @param event  the TwoDDataSourceEvent containing information about the event
     */
    public void columnsRemoved(TwoDDataSourceEvent event) {
        // currently no-op
    }

    /**
     * The componentHidden method of the ComponentListener interface.
     *
     * @param event  the ComponentEvent containing information about the event
     */
    public void componentHidden(ComponentEvent event) {
    }

    /**
     * The componentMoved method of the ComponentListener interface.
     *
     * @param event  the ComponentEvent containing information about the event
     */
    public void componentMoved(ComponentEvent event) {
    }

    /**
     * The componentResized method of the ComponentListener interface.
     *
     * @param event  the ComponentEvent containing information about the event
     */
    public void componentResized(ComponentEvent event) {
        // Column 0 is resized to fit the table, with 100 as the width value passed.
        resizeColumnToFitTable(resolverTable, 0, 100);
    }

    /**
     * The componentShown method of the ComponentListener interface.
     *
     * @param event  the ComponentEvent containing information about the event
     */
    public void componentShown(ComponentEvent event) {
        // Focus is reset each time the page is shown, as well as at the end of initializePage.
        setInitialFocus();
    }

    /**
     * Create the table that will be displayed on the page.
     *
     * @return  the created table
     */
    private VtxSpreadTable createTable() {
        // create the row data source
        NullOneDDataSource modelX = new NullOneDDataSource(0);

        // now create my model
        VtxGridAndColHeadDataSource model = new VtosJavaResolverDataSource(modelX);
        // The page receives this data source's change events, although all of those handlers
        // currently do nothing.
        model.addDataSourceListener(this);

        // now create a new table
        VtxSpreadTable resolverTable = new VtxSpreadTable(model, model, modelX);

        VtoPropertyPage.setGenericSpreadTableProperties(resolverTable);

        resolverTable.addComponentListener(this);
        resolverTable.addEditListener(this);

        // Match name is column 0 and schema name is column 1. cellEditing, the input handlers and
        // the menu's startCellEdit(0, ...) all rely on this column order.
        resolverTable.setColumnWidth(0, 100);
        resolverTable.setColumnWidth(1, 150);

        VtxSingleRowSelection gridSelection = new VtxSingleRowSelection();

        //set the popup menu handler for the row header

        VtosJavaResolverPopupMenuHandler menuHandler = new VtosJavaResolverPopupMenuHandler(resolvers, gridSelection, this);
        Header rowHeader = resolverTable.getRowHeader();

        rowHeader.setItemInputHandler(menuHandler);
        
        Grid grid = resolverTable.getGrid();
        grid.setGridSelection(gridSelection);
        
        // set the TextFieldInputHandler on the match name column
        VtxTextFieldInputHandler handler = new VtxTextFieldInputHandler();
        // The edit control for row 0 is taken as the single editor for the whole column, so these
        // listeners catch typing in every row.
        matchNameField = (LWTextField)handler.getEditControl(grid, 0, 0);
        matchNameField.addFocusListener(this);
        matchNameField.addKeyListener(this);
        matchNameField.addTextListener(this);
        grid.setColumnCellInputHandler(0, handler);

        /*
        **   Create a default data source containing the string "PUBLIC" which
        **   is offered ahead of all schema names.
        */
        VtosSchemaObject VdbsContainer = (VtosSchemaObject)getVtoObject();
        // "PUBLIC" is placed ahead of the schema names, which makes it the first choice in the
        // schema column.
        ArrayOneDDataSource VdbsDefaultSource = new ArrayOneDDataSource(1);
        VdbsDefaultSource.setData(0, "PUBLIC");

        // set the cellInputHandler on the schema name column
        OneDDataSource[]sources = new OneDDataSource[2];

        sources[0] = VdbsDefaultSource;
        // getVtoObject() must be a VtosSchemaObject, or the cast above fails.
        sources[1] = VdbsContainer.getAllSchemaSource();

        VtxComposite1DDataSource subtypeNameModel    = new VtxComposite1DDataSource(sources);

        VtxChoiceInputHandler    choiceInputHandler = new VtxDSChoiceInputHandler(subtypeNameModel); 

        grid.setColumnCellInputHandler(1, choiceInputHandler);
        // As with the match field, one choice control is shared by every row of the schema column.
        schemaNameChoice = (LWChoice)choiceInputHandler.getEditControl(grid, 1, 0);
        schemaNameChoice.addItemListener(this);

        // use a ComplexAppearanceManager for the grid
            grid.setAppearanceManager(new ComplexAppearanceManager());
        
            return resolverTable;
        } //  end createTable()

        /**
         * The focusGained method of the FocusListener interface.
         *
         * @param event  the FocusEvent containing information about the event
         */
        public void focusGained(FocusEvent event) {
        }

        /**
         * The focusLost method of the FocusListener interface.
         *
         * @param event  the FocusEvent containing information about the event
         */
        public void focusLost(FocusEvent event) {
            // check which component lost focus
            if(event.getComponent() == matchNameField) {
                // and do the appropriate thing
                lostFocusMatchNameField();
            } else if(event.getComponent() == schemaNameChoice) {
                // Losing focus writes the editor's current value into the focused cell, which is
                // how edits reach the model.
                lostFocusSchemaNameChoice();
            }
        }

        /**
         * Get the Java source object associated with this page
         *
         * @return    the Java source object associated with this page
         */
        protected VboObject getObject() {
            return obj;
        }
    
        /**
         * This method initializes the page
         */
        protected void initializePage() {
      int objectKey = 1;
      try {
              // The object is initialised to level 2 before its resolvers are read.
              obj.init(2);
                  
                  getVtoObject().isCreating();
        
        // set the row data source on the table
                ((VtosJavaResolverDataSource)resolverTable.getGrid().getDataSource()).populate(obj, resolvers);

        // set the object of the popup menu handler
        VtosJavaResolverPopupMenuHandler menuHandler = (VtosJavaResolverPopupMenuHandler)resolverTable.getRowHeader().getItemInputHandler();

            // The popup handler gets the object only here. Menu actions taken before this point
            // would call into a null object.
            menuHandler.setObject(obj);

    } catch(VboInitFailureException e) {
        // On init failure the error is only traced, so the page still finishes setting help and
        // focus.
        VxxtTRACE.out("Exception: VtosJavaResolverPage.initializePage: " + e.getMessage());
        e.printStackTrace();
    }
        // set the helpbook and help topic
        if(!isASMMode()) {
            setHelpBook("master");
            setHelpTopic("VtosJavaResolverPage");
        }

        setInitialFocus();
    }

    /**
     * The invalidateCells method of the TwoDDataSourceListener interface.
     *
     * @param event  the TwoDDataSourceEvent containing information about the event
     */
    public void invalidateCells(TwoDDataSourceEvent event) {
        // currently a no-op
    }

    /**
     * The invalidateColumns method of the TwoDDataSourceListener interface.
     *
     * @param event  the TwoDDataSourceEvent containing information about the event
     */
    public void invalidateColumns(TwoDDataSourceEvent event) {
        // currently a no-op
    }

    /**
     * The invalidateRows method of the TwoDDataSourceListener interface.
     *
     * @param event  the TwoDDataSourceEvent containing information about the event
     */
    public void invalidateRows(TwoDDataSourceEvent event) {
        // currently a no-op
    }

    /**
     * The itemStateChanged method of the ItemListener interface.
     *
     * @param event  the ItemEvent containing information about the event
     */
    public void itemStateChanged(ItemEvent event) {
        // check for the event being a selection event for the schema name choice box
        if(event.getStateChange() == ItemEvent.SELECTED && event.getSource() == schemaNameChoice) {
            // end the cell edit operation
            resolverTable.getGrid().commitCellEdit();

            // store the selected schema name in the data source
            selectedSchemaNameChoice();
            // The selected value is committed to the model before the page is marked modified.
            setModified(true, true);
        }
    }

    /**
     * The keyPressed method of the KeyListener interface.
     *
     * @param event  the KeyEvent containing information about the event
     */
    public void keyPressed(KeyEvent event) {
    }

    /**
     * Adds the last row's resolver to the object and appends a new empty
     * resolver row when a key is typed in the last row's match name field.
     */
    private void keyPressedMatchNameField() {
        // Typing in the last row's match field promotes that row to a real resolver on the object
        // and appends a fresh empty row, so the table always ends with one blank entry.
        Grid grid = resolverTable.getGrid();
        int curRow = grid.getFocusCell().row;

        // see if this is the last row
        if(curRow == resolvers.size() - 1) {
            try {
                // The blank row's resolver is the one added to the object. Its ordinal was
                // reserved when that row was created.
                VbosJavaResolver newConref = resolvers.resolverAtIndex(curRow);

                obj.addResolver(newConref);
                              
                // create the new empty resolver entry
                newConref = VbosJavaResolverList.createAResolver(obj.getNextResolverOrdinal());
                // The list is extended before rows are added, so that resolvers.size() already
                // counts the new entry. With 3 resolvers, this makes 4 and the row is added at
                // index 3.
                resolvers.addResolver(newConref);
                
                // add a row to the data source
        ((VtosJavaResolverDataSource)grid.getDataSource()).addRows(resolvers.size() - 1, 1);
                
                // mark the page as modified
        setModified( true, true);
            } catch(VboInsufficientInitException e) {
                VxxtTRACE.out("Exception: VtosJavaResolverPage.keyPressedMatchNameField(): " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * The keyReleased method of the KeyListener interface.
     *
     * @param event  the KeyEvent containing information about the event
     */
    public void keyReleased(KeyEvent event) {
    }

    /**
     * The keyTyped method of the KeyListener interface.
     *
     * @param event  the KeyEvent containing information about the event
     */
    public void keyTyped(KeyEvent event) {
        // check which component the key was typed in
        if(event.getComponent() == matchNameField) {
            // This is fired on every key typed. The last-row check in keyPressedMatchNameField
            // means only the first key typed in the blank row appends another row.
            keyPressedMatchNameField();
        }
    }

    /**
     * Store the match name field's text in the focused cell.
     */
    private void lostFocusMatchNameField() {
        Grid grid = resolverTable.getGrid();
        Cell curCell = grid.getFocusCell();

        // set the data in the model from the text field
        grid.getDataSource().setData(curCell.column, curCell.row, matchNameField.getText());
    }

    /**
     * Store the selected schema name in the focused cell.
     */
    private void lostFocusSchemaNameChoice() {
        Grid grid = resolverTable.getGrid();
        Cell curCell = grid.getFocusCell();

        // set the data in the model from the choice box
        grid.getDataSource().setData(curCell.column, curCell.row, schemaNameChoice.getSelectedItem());
    }

    /**
     * Called when the page is created. Use this chance to add your components to the page.
     */
    protected void onCreatePage() {
        // The return value of isCreating() is not used here.
        getVtoObject().isCreating();

        addComponentListener(this);

        setLayout(new BorderLayout());
        new GridBagLayout();

        GridBagConstraints gridBagConstraints = new GridBagConstraints();

        gridBagConstraints.insets = new Insets(1, 1, 1, 1); // put a little space around each control
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST; // align each of the components to the top left

        // create the table
        resolverTable = createTable();

        // make the table take up the entire page
        add((new TableScrollBox(resolverTable, 0, 0)), BorderLayout.CENTER);
        }

        /**
         * Called by the popup menu handler after each insert, move or delete.
         */
        protected void popupMenuItemPerformed(){
            setModified( true, true);
        }
        
        /**
         * The rowsAdded method of the TwoDDataSourceListener interface.
         *
         * @param event  the TwoDDataSourceEvent containing information about the event
         */
        public void rowsAdded(TwoDDataSourceEvent event) {
            // currently a no-op
        }

        /**
         * The rowsRemoved method of the TwoDDataSourceListener interface.
         *
         * @param event  the TwoDDataSourceEvent containing information about the event
         */
        public void rowsRemoved(TwoDDataSourceEvent event) {
            // currently a no-op
        }

        /**
         * Handle a new selection in the schema name choice box.
         */
        private void selectedSchemaNameChoice() {
            Object selectedItem = schemaNameChoice.getSelectedItem();

            // update the data source
            lostFocusSchemaNameChoice();
        }

        /**
         * Set the initial focus on the page.
         */
        public void setInitialFocus() {
        }

        /**
         * Set the Java source object associated with this page
         *
         * @param object  the new Java source object
         */
        public void setObject(VboObject object) {
            // Narrowing converts the general object to a Java source. The popup handler keeps the
            // object it was given earlier, so it is not updated by this call.
            obj = VbosJavaSourceHelper.narrow(object);
        }

        /**
         * The textValueChanged method of the TextListener interface.
         *
         * @param event  the TextEvent containing information about the event
         */
        public void textValueChanged(TextEvent event) {
            if(event.getSource() == matchNameField) {
                // In show-SQL mode each change is pushed straight to the model, so the displayed
                // SQL follows the typing. Otherwise the value is stored when focus is lost.
                if(getIsShowSQLMode()) {
                    lostFocusMatchNameField();
                }
            } else if(event.getSource() == schemaNameChoice) {
                if(getIsShowSQLMode()) {
                    lostFocusSchemaNameChoice();
                }
            }

            // mark the page as modified
            setModified( true, true);
        }

} //  end VtosJavaResolverPage
