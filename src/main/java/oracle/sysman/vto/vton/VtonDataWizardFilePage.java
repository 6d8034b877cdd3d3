/*
 * An abstract wizard page that collects either one file name in a single text field or, in
 * multiple-file mode, an ordered list of file names in a spread table with up/down move buttons
 * and optional maximum-size controls. setMutilpleFileMode must be called before onCreatePage,
 * because its flags decide which widgets are built. initializePage must run after onCreatePage,
 * because it only wires the table's data sources and cell editor when the table already exists.
 * The page listens to its own widgets: typing in the cell editor appends rows and enables the size
 * controls, while focus and row-selection events track selectedRow and the move-button states.
 * Data-source row events keep the row-header counter in step with the rows, and subclasses supply
 * the image, intro text, table contents and object binding.
 */
package oracle.sysman.vto.vton;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.EwtButton;
import oracle.ewt.button.PushButton;
import oracle.ewt.dataSource.ArrayOneDDataSource;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.dataSource.SortableTwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.grid.Cell;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.header.NullItemSelection;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableEditListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxSingleRowSelection;
import oracle.sysman.vtx.VtxTextFieldInputHandler;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//======================================================================================================================

public abstract class VtonDataWizardFilePage extends VtoDBDynamicWizardPage
	implements  FocusListener,
				ItemListener,
				KeyListener,
				ActionListener,
				TextListener,
				TableEditListener,
				SpinBoxListener,
				TwoDDataSourceListener,
				TableRowSelectListener
	{
	/**
	 * Shared by every instance; the unit labels, the table's column title and the size-group texts
	 * are all looked up from it by key.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

	/**
	 * Fetched once when the class loads; the three strings become the size unit choice's items, in
	 * the order KB, MB, GB.
	 */
	protected static final String KBYTE_STRING	= m_msgBundle.getMessage("3017", false); 
	protected static final String MBYTE_STRING	= m_msgBundle.getMessage("3018", false); 
	protected static final String GBYTE_STRING	= m_msgBundle.getMessage("3019", false);
  
	/**
	 * Column index zero, the only column that the table edits and that the move buttons swap.
	 */
	public static final int FILE_NAME = 0;

	/**
	 * The database object this page edits; initializePage initializes it and reads its creating
	 * flag, and setInitialFocus reads that flag again.
	 */
	private VboDBObject		_obj;
	/**
	 * Assigned only by the constructor that takes a wizard object; it stays null when the page is
	 * built with the title constructor.
	 */
	private VtoDBWizardObject vtoObj;

	/**
	 * One layout instance serves the page container, the move-button panel and both size panels;
	 * GridBagLayout keys its constraints by component, so sharing it across containers keeps each
	 * component's settings separate.
	 */
	private GridBagLayout	gridbag = new GridBagLayout();

	// For buttons that change page
    private EwtButton		prevButton;
    private EwtButton		nextButton;
	
	// Image helper
	private ImageBundle m_imgBundle = null;

	// Flags
	private boolean m_keydown = false;
	/**
	 * Snapshot of the object's creating state, taken in initializePage and used to decide whether
	 * to place the caret.
	 */
	private boolean m_creating = false;
	/**
	 * Picks the text field (false) or the table (true) in onCreatePage, so it must be set before
	 * the page is created.
	 */
	private boolean m_mutilpleFileMode = false;
	/**
	 * When true, and in multiple-file mode, onCreatePage builds the size group, and keyReleased
	 * looks for the format characters.
	 */
	private boolean m_sizeRequired = false;

	// Set once the user-specified file name format contains the magic
	// characters (%s or %S); only checked for target DBs 8.1.5 or higher.
	// When found, the size controls are enabled.
	private boolean m_fileFormatFound 	= false;
	/**
	 * Computed only in initializePage's table branch, so it stays false in single-file mode and
	 * keyReleased then returns at once.
	 */
	protected boolean m_DB815orHigher	= false;

	/**
	 * Created only in single-file mode and null otherwise; the null checks in onSetActive,
	 * setEditable and setInitialFocus rely on that.
	 */
	protected LWTextField					m_fileField 		= null;

	// For multiple-file mode
	private SpreadTable						m_fileTable 		= null;
	/**
	 * Holds the file names, one per row in column 0; initializePage creates it before calling
	 * initTable so the subclass can fill it.
	 */
	protected SortableTwoDDataSource		m_fileDataSource 	= null;
	/**
	 * The editor control that the column's input handler uses; its text is written back into the
	 * focused cell when an edit ends.
	 */
	private LWTextField						m_fileEditTextField	= null;

	// For size-definition
	private VtxConstrainedMLLabel			m_sizeIntroLabel 	= null;
	/**
	 * The spinbox and unit choice start disabled and are enabled once a file-name format is found
	 * or a row below the first is typed into.
	 */
	private LWLabel    						m_maxSizeLabel 		= null;
	protected NumericSpinBox       			m_sizeSpinbox  		= null;
	protected LWChoice						m_sizeUnitChoice  	= null;

	/**
	 * Its item count is kept equal to the table's row count by rowsAdded and rowsRemoved, so each
	 * row shows a header entry.
	 */
	private NullOneDDataSource rDS = null; // null-rowheader-DS only holds counter objects

	private PushButton moveColumnUpButton 	= null;
	private PushButton moveColumnDownButton = null;
	private ImageSet m_UpIset;
	private ImageSet m_DownIset;
	/**
	 * Row the move buttons act on; -1 means none, set by rowSelected and focusGained, and cleared
	 * by rowDeselected.
	 */
	private int selectedRow = -1;



	//==================================================================================================================

	public VtonDataWizardFilePage(String title, VboDBObject object)
	{
		super(title, object);
		_obj = object;
	}

	//==================================================================================================================

	public VtonDataWizardFilePage(VboDBObject object, VtoDBWizardObject vtoObj)
	{
		// The page title comes from the message bundle, unlike the other constructor, which takes
		// it as a parameter.
		super(m_msgBundle.getMessage("3257", false),object);
		this.vtoObj    = vtoObj;
		_obj           = object;
	}

	//==================================================================================================================
	// Methods
	//==================================================================================================================

	//------------------------------------------------------------------------------------------------------------------
	// Implementation of java.awt.event.ActionListener
	//------------------------------------------------------------------------------------------------------------------

	public void actionPerformed(ActionEvent e)
		{
		// Dispatches on source identity; actions from any other component are ignored.
		if (e.getSource() == moveColumnUpButton)
			pressedMoveColumnUpButton();
		else
		if (e.getSource() == moveColumnDownButton)
			pressedMoveColumnDownButton();
		}			

	//------------------------------------------------------------------------------------------------------------------
	// Helper method for GridBagLayout
	//------------------------------------------------------------------------------------------------------------------

	private void addComponent( Container cont, Component comp,
	                           int anchor, int fill,
	                           int gridheight, int gridwidth,
	                           int gridx, int gridy,
	                           Insets insets,
	                           int ipadx, int ipady,
	                           double weightx, double weighty)
	{
	// The cast requires that the container already uses a GridBagLayout; every caller passes a
	// panel whose layout was set to gridbag.
	GridBagLayout		grid = (GridBagLayout) cont.getLayout();
    GridBagConstraints	con  = new GridBagConstraints();

		con.anchor     = anchor;
		con.fill       = fill;
		con.gridheight = gridheight;
		con.gridwidth  = gridwidth;
		con.gridx      = gridx;
		con.gridy      = gridy;
		con.insets     = insets;
		con.ipadx      = ipadx;
		con.ipady      = ipady;
		con.weightx    = weightx;
		con.weighty    = weighty;
		// Constraints are registered before add so the layout has them when the component joins
		// the container.
		grid.setConstraints(comp, con);
		cont.add(comp);
	}

	//------------------------------------------------------------------------------------------------------------------
	// Implementation of oracle.ewt.table.TableEditListener
	//------------------------------------------------------------------------------------------------------------------

	public void cellEdited(TableEvent e)
	{
		// Commits the editor's text into the focused cell when the table reports that an edit
		// finished.
		lostFocusFileNameField();
	}

	//------------------------------------------------------------------------------------------------------------------

	public void cellEditing(TableEvent e)
	{
	}

	//------------------------------------------------------------------------------------------------------------------
	// Implementation of oracle.ewt.dataSource.TwoDDataSourceListener
	//------------------------------------------------------------------------------------------------------------------

	public void columnsAdded(TwoDDataSourceEvent e)
	{
	}

	//------------------------------------------------------------------------------------------------------------------

	public void columnsRemoved(TwoDDataSourceEvent e)
	{
	}

	//------------------------------------------------------------------------------------------------------------------

	private SpreadTable createTable()
	{
	SpreadTable	t = null;
	VtxSingleRowSelection rs = null;

		// Shared look first, then this page registers for edit and row-selection events so
		// cellEdited and rowSelected fire.
		t = new SpreadTable();
		setGenericSpreadTableProperties(t);
		t.addEditListener(this);
		t.addRowSelectListener(this);

		// Single-row selection is what the move handlers cast to when they shift the highlighted
		// row.
		rs = new VtxSingleRowSelection();
		Grid g = t.getGrid();
		g.setGridSelection(rs);
		java.awt.Component comp = (java.awt.Component)g;
		// Focus on the grid lets focusGained recompute the move buttons from the focused cell.
		comp.addFocusListener(this);

		return t;
	}

	//------------------------------------------------------------------------------------------------------------------
	// Implementation of java.awt.event.FocusListener
	// Track the row of the focused cell and update the move buttons accordingly.
	//------------------------------------------------------------------------------------------------------------------

	public void focusGained(FocusEvent e)
	{
		// Null in single-file mode, where focus events come only from the text field.
		if(m_fileTable != null)
			{
		    Grid g = m_fileTable.getGrid();
		    Cell focusCell = g.getFocusCell();
			if(focusCell != null)
				{
				// The focused row becomes the move target; up is disabled on row 0 and down on the
				// last row, e.g. with 3 rows and focus on row 2, only up stays enabled.
				selectedRow = focusCell.row;
				moveColumnUpButton.setEnabled(selectedRow != 0);
				moveColumnDownButton.setEnabled( selectedRow != ((SortableTwoDDataSource)m_fileTable.getGrid().getDataSource()).getRowCount()-1);
				}
			}
	}

	//------------------------------------------------------------------------------------------------------------------

	public void focusLost(FocusEvent e)
	{
		// Only the single-file text field triggers the subclass hook; focus loss in the table
		// editor is handled through cellEdited instead.
		if(m_fileField != null && e.getComponent() == m_fileField)
			lostFocusFileField();
	}

	//------------------------------------------------------------------------------------------------------------------

	public abstract Image getImage();

	//------------------------------------------------------------------------------------------------------------------
	// Lazily creates the image bundle for the page
	//------------------------------------------------------------------------------------------------------------------

	protected ImageBundle getImgBundle()
	{
		// Created on first use and reused afterwards.
		if (m_imgBundle == null)
			m_imgBundle = new ImageBundle(getImageLoader(), "Vton");

		return m_imgBundle;
	}

	//------------------------------------------------------------------------------------------------------------------
	// Get intro text. It is a Vector of lines that will be wrapped automatically
	//------------------------------------------------------------------------------------------------------------------

	protected abstract Vector getIntroText();

	//------------------------------------------------------------------------------------------------------------------

	protected VboObject getObject()
	{
		return _obj;
	}

	//------------------------------------------------------------------------------------------------------------------
	// Initialize the table
	//------------------------------------------------------------------------------------------------------------------

	protected abstract void initTable();

	//------------------------------------------------------------------------------------------------------------------

	protected void initializePage()
	{
	
		try
		{
			// Read before init so the caret logic below knows whether a new object is being made.
			m_creating = _obj.isCreating();
			// If init throws, the table setup below is skipped, but focus is still set after the
			// catch.
			_obj.init(1);

			// Requires onCreatePage to have run in multiple-file mode; otherwise m_fileTable is
			// null and nothing is wired.
			if (m_mutilpleFileMode && m_fileTable != null)
			{
				// The header source starts empty, and the listener is added before initTable, so
				// every row the subclass adds also grows the header through rowsAdded.
				rDS = new NullOneDDataSource(0);
				m_fileDataSource = new oracle.ewt.dataSource.SortableTwoDDataSource(1, 0);
				m_fileDataSource.addDataSourceListener(this);

				initTable();
				String[] strarray1 = new String[1];
				strarray1[0] = m_msgBundle.getMessage("3020", false); 
				ArrayOneDDataSource	columnHeaderDS = new ArrayOneDDataSource(strarray1);									
				// Order of arguments: cell data, column titles, row-header counters.
				m_fileTable.setDataSources(m_fileDataSource, columnHeaderDS, rDS);

				m_fileTable.setRowHeaderVisible(true);

				// Widens the single file-name column to 330 pixels, overriding the 80-pixel
				// default set in setGenericSpreadTableProperties.
				m_fileTable.setColumnWidth(0, 330);

			    Header h = m_fileTable.getRowHeader();

				if (h != null)
					{
					// Row header items can be dragged but not resized, and only one can be
					// selected at a time.
					h.setCanMoveItems(true);
					h.setCanResizeItems(false);
					h.setHeaderSelection(new oracle.ewt.header.SingleItemSelection());
					}

				// Column 0 gets a text input handler; the edit control it returns for cell (0,0)
				// is hooked for focus, text and key events so keyTyped and keyReleased see the
				// user's typing.
				VtxTextFieldInputHandler h1 = new VtxTextFieldInputHandler();

			    Grid g = m_fileTable.getGrid();
				g.setColumnCellInputHandler(0, h1);
				m_fileEditTextField = (LWTextField)h1.getEditControl(g, 0, 0);
				java.awt.Component comp = (java.awt.Component)m_fileEditTextField;
				comp.addFocusListener(this);
				m_fileEditTextField.addTextListener(this);
				comp.addKeyListener(this);

				// Move the caret to the end of the first row's text if we are
				// creating an object and that row has text in it.

				if (m_creating && m_fileDataSource.getRowCount() > 0)
				{
					TwoDDataSource d = g.getDataSource();
					String str = (String)d.getData(0, 0);
					if (str != null)
						m_fileEditTextField.setCaretPosition(str.length());
				}
			// Both move buttons stay off until a row is selected or the grid gains focus.
			moveColumnUpButton.setEnabled(false);
			moveColumnDownButton.setEnabled(false);
				// The version is checked once here and cached for keyReleased.
				m_DB815orHigher = isDB815OrHigher();
			}
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("Exception: VtonDataWizardFilePage.initializePage: " + e.getMessage());
			e.printStackTrace();
		}
		// Runs even when init failed, so the page still gets focus.
		setInitialFocus();
	}

	//------------------------------------------------------------------------------------------------------------------

	public void invalidateCells(TwoDDataSourceEvent e)
	{
	}

	//------------------------------------------------------------------------------------------------------------------

	public void invalidateColumns(TwoDDataSourceEvent e)
	{
	}

	//------------------------------------------------------------------------------------------------------------------

	public void invalidateRows(TwoDDataSourceEvent e)
	{
	}

	//------------------------------------------------------------------------------------------------------------------

	private boolean isDB815OrHigher()
	{
	boolean	result = false;

		try {
			// A comparison result of zero or more means 8.1.5 or newer; on either caught exception
			// the result stays false.
			result = (compareDBVersionTo("8.1.5") >= 0);
		} catch (VdbSQLException ex) {
			VxxtTRACE.out("Exception: VtonDataWizardFilePage.isDB815OrHigher(): " + ex.getMessage());
			ex.printStackTrace();
		} catch (VdbLostConnectionException ex) {
			VxxtTRACE.out("Exception: VtonDataWizardFilePage.isDB815OrHigher(): " + ex.getMessage());
			ex.printStackTrace();
		}

		return result;
	}

	//------------------------------------------------------------------------------------------------------------------
	public void itemStateChanged(ItemEvent e)
	{
	}

	//------------------------------------------------------------------------------------------------------------------
	// Implementation of java.awt.event.KeyListener
	//------------------------------------------------------------------------------------------------------------------

	public void keyPressed(KeyEvent e)
	{
		// Key code 9 is Tab. Ctrl+Tab and Shift+Tab are both consumed and move focus forward to
		// the next component; a plain Tab is left to the component.
		if (e.getKeyCode() == 9) // TAB
			{
			if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0)
				{
				e.consume();
				e.getComponent().transferFocus();
				}
			else if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0)
				{
				e.consume();
				e.getComponent().transferFocus();
				}
			}
	}

	//------------------------------------------------------------------------------------------------------------------

	private void keyPressedFileNameField(KeyEvent e)
	{
	// Reached only from keyTyped on the cell editor; it assumes a focus cell exists, and this
	// local selectedRow is separate from the field.
	Grid g = m_fileTable.getGrid();
	int selectedRow = g.getFocusCell().row;
	int rowCount = ((SortableTwoDDataSource)g.getDataSource()).getRowCount();

		// Typing any non-space character in the bottom row appends a row, e.g. with 2 rows, typing
		// in row 1 calls addRows(2,1), giving 3 rows and one more header item through rowsAdded.
		if (selectedRow == rowCount-1 && e.getKeyChar() != ' ') // typing in the last row appends a new row
			((SortableTwoDDataSource)g.getDataSource()).addRows(rowCount, 1);

		// Typing in any row below the first enables the size controls if they are off.
		if (selectedRow > 0)
			{
			if (m_sizeSpinbox != null && !m_sizeSpinbox.isEnabled())
				m_sizeSpinbox.setEnabled(true);

			if (m_sizeUnitChoice != null && !m_sizeUnitChoice.isEnabled())
				m_sizeUnitChoice.setEnabled(true);
			}

	}

	//------------------------------------------------------------------------------------------------------------------

	public void keyReleased(KeyEvent e)
	{
		// Does nothing unless a size is needed, the database is 8.1.5 or newer, and no format has
		// been found yet; once found, the flag is never reset, so the search stops.
		if (!m_sizeRequired || !m_DB815orHigher || m_fileFormatFound)
			return;

        // Get the text for the filename-format

		String labelstr = "";

		// Reads the table editor, not m_fileField; without the editor the text stays empty and
		// cannot match.
		if (m_fileEditTextField != null)
			labelstr = m_fileEditTextField.getText();

        if (labelstr == null)
			return;

		// Search the string for the magic characters

		if (labelstr.indexOf("%s") != -1 || labelstr.indexOf("%S") != -1)
			m_fileFormatFound = true;

		// E.g. typing "data%s" sets the flag and enables the spinbox and unit choice.
		if (m_fileFormatFound)
			{
			if (m_sizeSpinbox != null && !m_sizeSpinbox.isEnabled())
				m_sizeSpinbox.setEnabled(true);

			if (m_sizeUnitChoice != null && !m_sizeUnitChoice.isEnabled())
				m_sizeUnitChoice.setEnabled(true);
			}
	}

	//------------------------------------------------------------------------------------------------------------------

	public void keyTyped(KeyEvent e)
	{
		// Only keys typed into the table's cell editor are handled; keys typed into the
		// single-file field are ignored here.
		if (e.getComponent() == m_fileEditTextField)
			keyPressedFileNameField(e);
	}

	//------------------------------------------------------------------------------------------------------------------

	protected void lostFocusFileField()
	{
	}

	//------------------------------------------------------------------------------------------------------------------

	private void lostFocusFileNameField()
	{
		// Assumes a focus cell exists; the editor's current text overwrites that cell's value.
		Grid g = m_fileTable.getGrid();
		Cell focusCell = g.getFocusCell();
		TwoDDataSource d = g.getDataSource();
		d.setData(focusCell.column, focusCell.row, m_fileEditTextField.getText());
	}

	//------------------------------------------------------------------------------------------------------------------
	// Create the page
	//------------------------------------------------------------------------------------------------------------------

	protected void onCreatePage()
	{
		VtxConstrainedMLLabel	introTextLabel  = null;

		// Create the Titled Panel
		Container  newlayoutPanel = createTitledPanel();

		// Create the page panel with the image
		createPagePanel(getImage(), newlayoutPanel);

		// The EwtContainer will hold all the components of the page.

		EwtContainer ewtContainer = new EwtContainer();
		// All page widgets sit in this container, which fills the centre of the titled panel.
		ewtContainer.setLayout(gridbag);
		newlayoutPanel.add(ewtContainer, "Center");

		// Constrain for labels
		GridBagConstraints	constraints = new GridBagConstraints();
		// These constraints are reused for every row: anchored top-left, stretched horizontally,
		// with REMAINDER width so each component takes a full row.
		constraints.anchor		= GridBagConstraints.NORTHWEST;
		constraints.fill		= GridBagConstraints.HORIZONTAL;
		constraints.ipadx		= 0;
		constraints.ipady		= 0;
		constraints.gridheight	= 1;
		constraints.gridwidth	= GridBagConstraints.REMAINDER;
		constraints.gridx		= GridBagConstraints.RELATIVE;
		constraints.gridy		= GridBagConstraints.RELATIVE;
        constraints.insets		= new Insets(0,0,0,0);
		constraints.weightx		= 1.0;
		constraints.weighty		= 0.0;
		// Each element of the vector becomes its own word-wrapped label, stacked in vector order.
		Vector v1 = getIntroText();

		for(int i = 0, sz = v1.size(); i < sz; i++)
    	{
			String text = (String)v1.elementAt(i);
			introTextLabel = new VtxConstrainedMLLabel(oracle.ewt.textWrapper.WordWrapper.getTextWrapper(),
								text);
			introTextLabel.setFullJustification(false);
			introTextLabel.setMinimumPreferred(true);
			introTextLabel.setAlignment(1);	
			gridbag.setConstraints(introTextLabel, constraints);
			ewtContainer.add(introTextLabel);
       	}

		// Filename with single file mode

		if (!m_mutilpleFileMode)
		{  		
			// Single-file mode: one text field that takes the spare vertical space through weighty
			// 1.0.
			m_fileField = new LWTextField();

			// Constraints
			constraints.weighty = 1.0;
			gridbag.setConstraints(m_fileField, constraints);
			java.awt.Component comp = (java.awt.Component)m_fileField;
			// The focus listener routes focus loss to lostFocusFileField; the key listener gives
			// the field the Tab handling in keyPressed.
			comp.addFocusListener(this);
			comp.addKeyListener(this);
			ewtContainer.add(m_fileField);
		}
		else
		{
		    // Table with multiple file mode
			EwtContainer tablePanel = new EwtContainer();
			tablePanel.setLayout(new BorderLayout());

			// The table panel stretches both ways, is indented 10 pixels from the left, and
			// absorbs the spare height.
			constraints.fill = GridBagConstraints.BOTH;
			constraints.insets = new Insets(0, 10,0,0);

			constraints.weighty = 1.0;
			gridbag.setConstraints(tablePanel, constraints);
			ewtContainer.add(tablePanel);

			// The table scrolls in the centre of the panel, and the move buttons go to its east
			// side.
			m_fileTable = createTable();
			ScrollBox sb = new ScrollBox(m_fileTable, 0, 0);    			
			tablePanel.add(sb, "Center");

			// Buttons to move the selected row up and down in the table

			ImageBundle	vtxImgBundle = new ImageBundle("Vtx");

			// Both arrow images are loaded by key from the Vtx bundle and wrapped as image strips
			// for the push buttons.
			Image imgUp = vtxImgBundle.getImage("1002");
			m_UpIset = new ImageStrip(imgUp,16);

			Image imgDown = vtxImgBundle.getImage("1003");
			m_DownIset = new ImageStrip(imgDown,16);

			EwtContainer moveButtons = new EwtContainer();
			// The button panel also uses the shared gridbag, which the cast in addComponent
			// requires.
			moveButtons.setLayout(gridbag);

			// the upper button
			moveColumnUpButton = new PushButton(m_UpIset);
			moveColumnUpButton.addActionListener(this);
			// A gridwidth of 0 equals REMAINDER, so each button ends its row and the two stack
			// vertically; the 25-pixel top and bottom insets space them from the panel edges.
			addComponent(moveButtons,
						moveColumnUpButton,
						GridBagConstraints.WEST,
						GridBagConstraints.BOTH, 
						1, 0,
						GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
						new Insets(25,4,0,0), 0, 0, 0, 0);

			// the lower button
	       	moveColumnDownButton = new PushButton(m_DownIset);
			moveColumnDownButton.addActionListener(this);
			addComponent(moveButtons,
						moveColumnDownButton,
						GridBagConstraints.WEST,
						GridBagConstraints.BOTH, 
						1,0,
						GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE, 
						new Insets(0,4,25,0), 0, 0, 0, 0);

			// Layout for the button panel
			constraints.anchor		= GridBagConstraints.CENTER;
			constraints.gridwidth	= GridBagConstraints.REMAINDER;
			constraints.insets      = new Insets(25,4,25,0);

			gridbag.setConstraints(moveButtons, constraints);
			// Anchor and gridwidth are reset here, so the size panel added later gets NORTHWEST
			// and width 1 instead of CENTER and REMAINDER.
			constraints.anchor		= GridBagConstraints.NORTHWEST;
			constraints.gridwidth	= 1;
			tablePanel.add(moveButtons, "East");

			// Size-group
			// Display group with size-specification if a size is required

			if (m_sizeRequired)
			{
				// Built only in multiple-file mode when a size is required; otherwise the spinbox
				// and unit choice stay null.
				EwtContainer sizePanel = new EwtContainer();
				sizePanel.setLayout(gridbag);

				// Layout for size-panel
				constraints.fill = GridBagConstraints.BOTH;
				// Sits 10 pixels below the table and takes no extra vertical space.
				constraints.insets = new Insets(10,0,0,0);
				constraints.weighty = 0.0;
				gridbag.setConstraints(sizePanel, constraints);
				ewtContainer.add(sizePanel);

				m_sizeIntroLabel = new VtxConstrainedMLLabel(oracle.ewt.textWrapper.WordWrapper.getTextWrapper(),
								m_msgBundle.getMessage("3321", false)); 
				m_sizeIntroLabel.setFullJustification(false);
				m_sizeIntroLabel.setAlignment(1);	
				m_sizeIntroLabel.setMinimumPreferred(true);
				// Width 0 (REMAINDER) puts the intro text on its own row above the controls row.
				addComponent(sizePanel,
								m_sizeIntroLabel, 
								GridBagConstraints.WEST, 
								GridBagConstraints.BOTH, 
									1, 0,
										GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
										new Insets(0, 0, 0, 0), 
										0, 0, 1, 1);

				EwtContainer sizeInsidePanel = new EwtContainer();
				sizeInsidePanel.setLayout(gridbag);
				gridbag.setConstraints(sizeInsidePanel, constraints);

				addComponent(sizePanel,
								sizeInsidePanel, 
								GridBagConstraints.WEST,
								GridBagConstraints.BOTH,
									1, 0,
										GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
										new Insets(5, 0, 5, 0), 
										0, 0, 1, 0);

				m_maxSizeLabel = new LWLabel(m_msgBundle.getMessage("3322", false), 1);
				addComponent(sizeInsidePanel,
								m_maxSizeLabel, 
								GridBagConstraints.WEST, 
								GridBagConstraints.BOTH, 
									1, 1,
										GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
										new Insets(5, 10, 5, 0), 
										0, 0, 1.0, 0.0);

				// The spinbox starts disabled and is enabled by a matching file-name format, by
				// typing below the first row, or by moving a row into last place.
				m_sizeSpinbox = new NumericSpinBox(0, 2147483646); // 2^31 - 2
				java.awt.Component comp = (java.awt.Component)m_sizeSpinbox;
				comp.addFocusListener(this);
				m_sizeSpinbox.addSpinBoxListener(this);
				m_sizeSpinbox.setEnabled(false);
				m_maxSizeLabel.setLabelFor(m_sizeSpinbox);

				addComponent(sizeInsidePanel,
								m_sizeSpinbox,
								GridBagConstraints.WEST, 
								GridBagConstraints.BOTH, 
									1, 1,
										GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
										new Insets(5, 20, 5, 0), 
										0, 0, 1, 0);

				// The unit order KB, MB, GB fixes the choice's indices.
				m_sizeUnitChoice = new LWChoice();
				m_sizeUnitChoice.addItemListener(this);
				m_sizeUnitChoice.addItem(KBYTE_STRING);
				m_sizeUnitChoice.addItem(MBYTE_STRING);
				m_sizeUnitChoice.addItem(GBYTE_STRING);
				m_sizeUnitChoice.setEnabled(false);

				// Width 0 ends the row after the choice, and fill NONE keeps it at its preferred
				// width.
				addComponent(sizeInsidePanel,
								m_sizeUnitChoice, 
								GridBagConstraints.WEST, 
								GridBagConstraints.NONE,
								1, 0, 
								GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,
								new Insets(5, 10, 5, 0), 
								0, 0, 1, 0);
			}
		}
	} 

	//------------------------------------------------------------------------------------------------------------------

	public void onSetActive()
	{
	// Only the single-file field is focused here; the table is focused only in setInitialFocus.
	super.onSetActive();
	
		if (m_fileField != null)
		 	m_fileField.requestFocus();
	}

	//------------------------------------------------------------------------------------------------------------------

	private void pressedMoveColumnDownButton()
		{
		// No-op when no row is selected or the selected row is already last; otherwise the row's
		// column-0 value is swapped with the row below and the selection moves down one.
		if (selectedRow == -1)
			return;
		int oldRow = selectedRow;
		Grid g = m_fileTable.getGrid();
		if (g == null)
			return;
		SortableTwoDDataSource d = (SortableTwoDDataSource)g.getDataSource();
		if (d == null)
			return;
		if (selectedRow == d.getRowCount()-1)
			return;
		String tmp = (String)d.getData(0,oldRow);
		d.setData(0,oldRow,(String)d.getData(0,oldRow+1));
		d.setData(0,oldRow+1,tmp);
		((VtxSingleRowSelection)g.getGridSelection()).setRowSelected(oldRow,false);
		((VtxSingleRowSelection)g.getGridSelection()).setRowSelected(oldRow+1,true);

		// When the moved row lands in last place, e.g. 4 rows with row 2 selected, the header
		// count is topped up if it is short, and the size controls are enabled.
		if(oldRow == d.getRowCount()-2 && rDS != null)
			{
			if (rDS.getItemCount() < d.getRowCount())
				rDS.addItems(rDS.getItemCount(),1);

			if (m_sizeSpinbox != null && !m_sizeSpinbox.isEnabled())
				m_sizeSpinbox.setEnabled(true);

			if (m_sizeUnitChoice != null && !m_sizeUnitChoice.isEnabled())
				m_sizeUnitChoice.setEnabled(true);
			}
		}			

	//------------------------------------------------------------------------------------------------------------------

	private void pressedMoveColumnUpButton()
		{
		// Swaps column-0 values with the row above and moves the selection up one; the field
		// selectedRow itself is not changed here.
		if (selectedRow <= 0)	// do nothing when an UP-button pressed on first row
			return; 
		int oldRow = selectedRow;
		Grid g = m_fileTable.getGrid();
		if (g == null)
			return;
		SortableTwoDDataSource d = (SortableTwoDDataSource)g.getDataSource();
		if (d == null)
			return;
		String tmp = (String)d.getData(0,oldRow);
		d.setData(0,oldRow,(String)d.getData(0,oldRow-1));
		d.setData(0,oldRow-1,tmp);
		((VtxSingleRowSelection)g.getGridSelection()).setRowSelected(oldRow,false);
		((VtxSingleRowSelection)g.getGridSelection()).setRowSelected(oldRow-1,true);
		}			

	//------------------------------------------------------------------------------------------------------------------

	public void rowDeselected(TableEvent e)
		{
		// Makes both move handlers return at once until another row is selected.
		selectedRow = -1;
		}

	//------------------------------------------------------------------------------------------------------------------

	public void rowDeselecting(TableEvent e)
		{
		}

	//------------------------------------------------------------------------------------------------------------------

	public void rowSelected(TableEvent e)
		{
		// Same enabling rule as focusGained: up is off on row 0, and down is off on the last row.
		selectedRow = e.getRow();
		Grid g = m_fileTable.getGrid();
		moveColumnUpButton.setEnabled(selectedRow != 0);
		moveColumnDownButton.setEnabled( selectedRow != ((SortableTwoDDataSource)g.getDataSource()).getRowCount()-1);
		}

	//------------------------------------------------------------------------------------------------------------------

	public void rowSelecting(TableEvent e)
		{
		}

	//------------------------------------------------------------------------------------------------------------------

	public void rowsAdded(TwoDDataSourceEvent e)
	{
		// Adds one header item per event; keyPressedFileNameField adds rows one at a time.
		if(rDS != null)
			rDS.addItems(rDS.getItemCount(), 1);
	}

	//------------------------------------------------------------------------------------------------------------------

	public void rowsRemoved(TwoDDataSourceEvent e)
	{
		// Drops the last header item, keeping the count matched to a single removed row.
		if(rDS != null)
			rDS.removeItems(rDS.getItemCount()-1, 1);
	}

	//------------------------------------------------------------------------------------------------------------------
	// Enable or disable all components; a read-only page makes the wizard finish
	//------------------------------------------------------------------------------------------------------------------

	public void setEditable(boolean isEditable)
	{
		// A read-only page forces the wizard to finish; then every existing control follows the
		// flag, and passing true enables both move buttons whatever row is selected.
		if (!isEditable)
		{
			((Wizard)getWizard()).setMustFinish(true);
		}
		if (m_fileField != null)
			m_fileField.setEditable(isEditable);

		if (m_fileTable != null)
			m_fileTable.setEnabled(isEditable);

		if (m_sizeSpinbox != null)
			m_sizeSpinbox.setEnabled(isEditable);

		if (m_sizeUnitChoice != null)
			m_sizeUnitChoice.setEnabled(isEditable);

		if (moveColumnUpButton != null)
			moveColumnUpButton.setEnabled(isEditable);
		if (moveColumnDownButton != null)
			moveColumnDownButton.setEnabled(isEditable);
	}

	//------------------------------------------------------------------------------------------------------------------
	// Shared Properties
	//------------------------------------------------------------------------------------------------------------------
	public void setGenericSpreadTableProperties(SpreadTable t)
		{
		// Gives 17-pixel row headers, 80-pixel default columns, visible grid lines, fixed
		// unselectable column headers, no focus highlight and room for 3 rows.
		int	rowHeaderWidth = 17;
		t.setDefaultColumnWidth(80);
		t.setRowHeaderWidth(rowHeaderWidth);
		t.setVerticalSeparatorsVisible(true);
		t.setHorizontalSeparatorsVisible(true);

		Header h = t.getColumnHeader();

		if (h != null)
			{ 
			h.setCanMoveItems(false);
			h.setHeaderSelection(NullItemSelection.getHeaderSelection());
			}

		Grid g = t.getGrid();
		g.setDrawFocusCellHighlite(false);
		g.setPreferredRowsOnScreen(3);
		} 

	//------------------------------------------------------------------------------------------------------------------

	public void setInitialFocus()
	{
		// Only when creating; onCreatePage builds either the field or the table, so whichever
		// exists gets focus.
		if (_obj.isCreating())
	    {
			if (m_fileField != null)
		 		m_fileField.requestFocus();

			if (m_fileTable != null)
				m_fileTable.requestFocus();
	   	}
	}

	//------------------------------------------------------------------------------------------------------------------

	public void setMutilpleFileMode(boolean modeFlag, boolean sizeFlag)
	{
		// Both flags must be set before onCreatePage and initializePage, which read them to decide
		// what to build and wire.
		m_mutilpleFileMode = modeFlag;
		m_sizeRequired = sizeFlag;
	}

	//------------------------------------------------------------------------------------------------------------------

	public abstract void setObject(VboObject object);

	//------------------------------------------------------------------------------------------------------------------
	// Implementation of oracle.ewt.spinBox.SpinBoxListener
	//------------------------------------------------------------------------------------------------------------------
	public void spinBoxValueChanged(SpinBoxEvent e)
	{
	}

	//------------------------------------------------------------------------------------------------------------------
	// Implementation of java.awt.event.TextListener
	//------------------------------------------------------------------------------------------------------------------

	public void textValueChanged(TextEvent e)
	{
	}
} // class VtonDataWizardFilePage

//======================================================================================================================
