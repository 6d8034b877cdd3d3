/*
 * Abstract property page that shows a resource's parameters in a table supplied by a subclass
 * through getTable. onCreatePage builds the table and two alternative panels: one with the table,
 * an edit button and an optional description, and one with only a message. Both panels are put in
 * the same grid cell. initializePage loads the resource, picks which panel to show from the
 * resource's enabled and intended states, fills the table and sets the static header. Row
 * selection updates the dynamic description and the edit button's enabled state, and the button or
 * a double click opens a dialog for the selected parameter. onCreatePage must run before
 * initializePage, because initializePage uses the table and both panels.
 */
package oracle.sysman.vto.standby;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.standby.VboResource;
import oracle.sysman.vbo.standby.VboResourceHelper;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vtt.standby.StandbyInfo;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The page registers itself on the table for row-selection and component events, and on the edit
 * button for actions.
 */
abstract class StandbyParamPage extends VtoDBPropertyPage implements
		TableRowSelectListener, ActionListener, DoubleClickListener, ComponentListener
{
	protected static MessageBundle msgBundle = new MessageBundle("StandbyVto");
	protected VboResource m_obj = null;
	protected StandbyContext m_ctx = null;
	private String m_nodeName = null; // no longer needed ?

	/**
	 * When true, a disabled resource shows the empty panel instead of the table. Both constructors
	 * overwrite this initial value.
	 */
	private boolean m_requireEnabled = true; // override in subclass
														// constructor if you need to allow displays for disabled CRS objects 
														// in order to facilitate enabling the object
	private boolean m_requireOnline = true; // override in subclass constructor if you need to allow displays for offline CRS Objects.
														// in order to facilitate bringing the object online
	
	private boolean m_isResourceEnabled = false;
	private boolean m_isResourceOffline = false;
	
	/**
	 * Both panels start hidden. initializePage makes exactly one visible, except when loading
	 * throws.
	 */
	private EwtContainer m_contentsIfFull;
	private EwtContainer m_contentsIfEmpty;

	protected static final int PAD = 5; // default for spacing between widgets

	protected StandbyParamTable m_table = null;
	private LWButton m_editButton = new LWButton(msgBundle.getMessage("3406",
			 false));
	/**
	 * Decides which description widget makeContentsForFullDisplay builds and whether
	 * initializePage writes the static header.
	 */
	private int m_descOption; // NO_DESCRIPTION, DYNAMIC_DESCRIPTION, OR STATIC_DESCRIPTION
	
	protected static final int NO_DESCRIPTION 		= 0;
	protected static final int DYNAMIC_DESCRIPTION 	= 1;
	protected static final int STATIC_DESCRIPTION 	= 2;
	/**
	 * Only created for DYNAMIC_DESCRIPTION and stays null otherwise, which rowSelected checks.
	 */
	protected LWTextArea m_dynDescription;
	private MultiLineLabel m_staticDescription = new MultiLineLabel(WordWrapper.getTextWrapper(), "");
	/**
	 * Header variants for zero rows, one row, and more rows. They must be set through
	 * setStaticDescription before a STATIC_DESCRIPTION page is initialized.
	 */
	private String m_staticDescString0;
	private String m_staticDescString1;
	private String m_staticDescStringMany;
	
	//--------------------------------------------------------------------------------
	//
	// Constuctors
	public StandbyParamPage(VboResource obj, String nodeName,
			String categoryName, StandbyContext ctx)
	{
		// Defaults to a dynamic description and no enabled or online requirement, so the table
		// panel is shown whatever the resource's state.
		this(obj, nodeName, categoryName, ctx, DYNAMIC_DESCRIPTION, false, false);
	}

	public StandbyParamPage(VboResource obj, String nodeName,
			String categoryName, StandbyContext ctx, int descOption, boolean requireEnabled, boolean requireOnline)
	{
		super(categoryName);
		m_obj = obj;
		m_nodeName = nodeName; // no longer needed ?
		m_ctx = ctx;
		m_descOption = descOption;
		m_requireEnabled = requireEnabled;
		m_requireOnline = requireOnline;
		this.setReinitOnApply(true);
	}

	//----------------------------------------------------------------------------------
	//
	// Implements - ActionListener
	public void actionPerformed(ActionEvent event)
	{
		// The edit button is the only action source this page registers, so other events are
		// ignored.
		if (event.getSource() == m_editButton)
		{
			onEditButton();
		}
	}

	//-----------------------------------------------------
	// Creates "contentsIfFull" screen section when a dynamic description is needed as part of the UI
	private void addDynamicDescription(EwtContainer contentsIfFull)
	{
		m_dynDescription = new LWTextArea();
		m_dynDescription.setTextWrapper(WordWrapper.getTextWrapper());
		m_dynDescription.setEditable(false);
		String accName = msgBundle.getMessage("3402",false);
		m_dynDescription.getAccessibleContext().setAccessibleName(accName);
		ScrollBox s = new ScrollBox(m_dynDescription,
				2, 1);
		
		EwtContainer desc = new EwtContainer();
		desc.setBorderPainter(UIManager.createGroupBoxPainter(
								new FixedBorderPainter(PAD, PAD, PAD, PAD),
								msgBundle.getMessage("3402",
										  false)));
		desc.setLayout(new BorderLayout(0, 0));
		desc.add(BorderLayout.CENTER, s);
		VxxUtil.addComponent(contentsIfFull, desc, 17,
							 1, 1, 0,
							 -1,
							 -1,
							 new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 3.0);		
	}
	
	//-----------------------------------------------------
	// Creates "contentsIfFull" screen section when a static description is needed 
	// to help user understand the kind of values expected in the table.
	// This is a project specific overview description not a table specific long description.
	private void addStaticDescription(EwtContainer contentsIfFull)
	{
		VxxUtil.addComponent(contentsIfFull, m_staticDescription, 17,
				 1, 1, 0,
				 -1,
				 -1, 
				 new Insets(PAD*3, PAD * 2, PAD, PAD), 0, 0, 1.0, 1.0);
	}

	//--------------------------------------------------------
	// Implements - ComponentListener
	public void componentHidden(ComponentEvent event)
	{}

	public void componentMoved(ComponentEvent event)
	{}

	public void componentResized(ComponentEvent event)
	{
		// Only the table's own resizes matter. The last visible column (visible count minus one)
		// is stretched to fill the table.
		if (event.getSource() == m_table)
		{
			resizeColumnToFitTable(m_table, m_table.getGrid()
					.getVisibleColumnCount() - 1, 120);
		}
	}

	public void componentShown(ComponentEvent event)
	{}

	protected StandbyParamTableDialog getDialog(String paramName, boolean readOnlyOverride)
	{
		// Returning null makes onEditButton fall back to the generic StandbyParamTableDialog.
		return(null);	// GENERIC	child can override with paramName specific dialog
	}
	
	public VboObject getObject()
	{
		return (m_obj);
	}

	// virtual
	public abstract StandbyParamTable getTable(VboResource obj, StandbyContext ctx);
	
	protected void initializePage()
	{
		VxxtTRACE.out("StandbyParamPage::initializePage() - start");

		try
		{
			// Loads the resource so its info can be read before deciding what to display.
			m_obj.init(1);
			VboResourceInfo ri = m_obj.getResourceInfo();
			m_isResourceEnabled = StandbyInfo.isEnabled(ri.enabled);
			m_isResourceOffline = StandbyInfo.isOffline(ri.intended_state);
			// Example: with a disabled resource and m_requireEnabled true, the empty panel is
			// shown and the method returns at once. The table is not loaded, the header is not
			// set, and validate() at the end is skipped.
			if ((!m_isResourceEnabled && m_requireEnabled) || (m_isResourceOffline && m_requireOnline))
			{
				m_contentsIfFull.setVisible(false);
				m_contentsIfEmpty.setVisible(true);
				return;
			}

 			// The context must be on the object before the table initializes, because the table
 			// fetches its parameters from this object.
 			m_obj.setObjectContext(m_ctx.getContext());
			m_table.initialize(m_obj);
			
			m_contentsIfEmpty.setVisible(false);
			m_contentsIfFull.setVisible(true);
			
			if (m_descOption == STATIC_DESCRIPTION)
			{
				// Example: 0 rows gives string0 and 1 row gives string1. With 5 rows the header is
				// message 3430 followed by "5", a space and stringMany.
				String header = "";
				int numRows = m_table.getRowCount();
				if (numRows == 0)
				{
					header = m_staticDescString0;
				}
				else if (numRows == 1)
				{
					header = m_staticDescString1;
				}
				else
				{
					header = msgBundle.getMessage("3430",false) + m_table.getRowCount() + " " + m_staticDescStringMany;
				}
				m_staticDescription.setText(header);
			}
			
			// The button is shown only if at least one row is XML. Whether it is enabled is
			// decided per row in rowSelected.
			boolean xmlValues = m_table.haveXMLValues();
			m_editButton.setVisible(xmlValues);	
			this.setHelpBook("master");
		} catch (VboInitFailureException dre)
		{
			VxxtTRACE.out("VboInitFailureException from initializePage" + dre.reason);
			VxxUtil.displayExceptionBox(dre);
		} catch (VboInsufficientInitException dre)
		{
			VxxtTRACE.out("VboInsufficientInitException from initializePage");
			VxxUtil.displayExceptionBox(dre);
		}

		validate();

	}

	public boolean isModified()
	{
		return super.isModified();
	}
	
	public boolean isResourceEnabled()
	{
		return(m_isResourceEnabled);
	}
	
	/**
	 * Blank or whitespace-only input yields the word null without quotes. Otherwise the untrimmed
	 * text is wrapped in double quotes, so "ab" becomes "\"ab\"". The argument must not be null.
	 */
	public static String makeArg(String arg0)
	{
		if (arg0.trim().length() == 0)
		{
			return ("null");
		}
		return ("\"" + arg0 + "\"");
	}

	protected void makeContentsForEmptyDisplay()
	{
		m_contentsIfEmpty = new EwtContainer();
		m_contentsIfEmpty.setVisible(false);
		m_contentsIfEmpty.setLayout(new GridBagLayout());

		MultiLineLabel msgLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), msgBundle.getMessage("3410",false));
		VxxUtil.addComponent(m_contentsIfEmpty, msgLabel, 18,
				 2, 1, 1, 0, 0,
				 new Insets(PAD * 3, PAD * 3, PAD * 3, PAD * 3), 0, 0, 1.0, 20.0);
	}

	/**
	 * Layout top to bottom: the optional static description, the scrolling table, the right-hand
	 * edit button, then the optional dynamic description. m_table must already exist.
	 */
	protected void makeContentsForFullDisplay()
	{
		m_contentsIfFull = new EwtContainer();
		m_contentsIfFull.setVisible(false);
		m_contentsIfFull.setLayout(new GridBagLayout());
		
		// Build panel with static description if used
		if (m_descOption == STATIC_DESCRIPTION)
		{
			addStaticDescription(m_contentsIfFull);
		}

		// Build panel with rows and columns of fixed names / editable or non editable values
		ScrollBox s = new ScrollBox(m_table, 0,
									0);
		VxxUtil.addComponent(m_contentsIfFull, s, 17,
							 1, 1, 0,
							 -1,
							 -1,
							 new Insets(0, PAD, PAD, PAD), 0, 0, 1.0, 20.0);
		VxxUtil.addComponent(m_contentsIfFull, m_editButton,
							 13,
							 0, 1, 0,
							 -1,
							 -1,
							 new Insets(PAD, PAD, 0, PAD * 3), 0, 0, 1.0, 1.0);
		// The button stays disabled until rowSelected sees an XML row on an enabled resource.
		m_editButton.setEnabled(false);
		m_editButton.addActionListener(this);
		
		// Build panel with dynamic description if used
		if (m_descOption == DYNAMIC_DESCRIPTION)
		{
			addDynamicDescription(m_contentsIfFull);
		}
	}
	
	protected void onCreatePage()
	{
		// The table must exist before the panels are built, because the full panel wraps it in a
		// scroll box.
		m_table = getTable(m_obj, m_ctx);
		m_table.addRowSelectListener(this);
		m_table.addComponentListener(this);
		setLayout(new GridBagLayout());

		setInitNeeded(true);

		makeContentsForFullDisplay();
		makeContentsForEmptyDisplay();
		
		// Both panels share one cell. initializePage toggles their visibility so only one is seen.
		VxxUtil.addComponent(this, m_contentsIfFull, 18,
				 1, 0, 0, 0, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
		VxxUtil.addComponent(this, m_contentsIfEmpty, 18,
				 1, 0, 0, 0, 0, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
	}

	//-------------------------------------------------------------
	// Implements - DoubleClickListener
	public void onDoubleClick(int xPos, int yPos)
	{
		// A double click acts only when the edit button itself would be usable.
		if (m_editButton.isVisible() && m_editButton.isEnabled())
		{
			onEditButton();
		}
	}

	private void onEditButton()
	{
		// getSelectedRow returns 0 when nothing is selected, so the first row is used then.
		int row = m_table.getSelectedRow();
		String paramName = m_table.getPropertyName(row);
		boolean readOnly = m_table.isReadOnly(row);
		StandbyParamTableDialog dialog = getDialog(paramName, readOnly);
		if (dialog == null) // if no specialized dialog for this page, use generic dialog
		{
			dialog = new StandbyParamTableDialog(this, m_obj, m_ctx,
					paramName, readOnly);
		}
		dialog.show();
	}

	//--------------------------------------------------------------------
	// Implements - TableRowSelectListener interface
	public void rowDeselected(TableEvent event)
	{}

	public void rowDeselecting(TableEvent event)
	{}

	public void rowSelected(TableEvent event)
	{
		int row = event.getRow();
		String desc = m_table.getDescription(row);
		// the description area only exists when a dynamic description is used
		if (m_dynDescription != null)
		{
			m_dynDescription.setText(desc);
		}

		// If it's an XML value, set the editButton to enabled
		boolean isXML = m_table.isRowXMLType(row);
		// Editing is allowed only for an XML row on an enabled resource. Every other selection
		// disables the button.
		if (isXML && isResourceEnabled())
		{
			m_editButton.setEnabled(true);
		}
		else
		{
			m_editButton.setEnabled(false);
		}
	}

	public void rowSelecting(TableEvent event)
	{}

	public void setModified()
	{
		this.setModified(true);
	}

	public void setObject(VboObject obj)
	{
		// Narrows the generic object to a VboResource, replacing the one given to the constructor.
		m_obj = (VboResource) VboResourceHelper.narrow(obj);
	}

	/**
	 * Used by initializePage to pick the header by row count.
	 */
	protected void setStaticDescription(String descString0, String descString1, String descStringMany)
	{
		m_staticDescString0 = descString0;
		m_staticDescString1 = descString1;
		m_staticDescStringMany = descStringMany;
	}	
}
