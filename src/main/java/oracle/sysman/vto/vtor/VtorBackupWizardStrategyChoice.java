package oracle.sysman.vto.vtor;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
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

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.BaseWizard;
import oracle.ewt.wizard.WizardPage;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vbo.vbor.VborCreateJobObject;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
    This class is a Choice for Pre Defined and Custom
*/
public class VtorBackupWizardStrategyChoice extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, KeyListener, ActionListener
{
	private boolean m_keydown = false;
	
	private LWCheckbox _predefinedChkbox = null;
	private LWCheckbox _customChkbox = null;

	private MultiLineLabel nlsLabel = null;
	private GridBagLayout gbl = new GridBagLayout();
	
	private boolean m_predefStrategyInit = false;
	
	private ImageCanvas _image;
	private VborBackupObject _obj;
	private VtorBackupWizardObject clientObj;
	
	// for messages
	private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
	/**
	 * This is created lazily by getImgBundle on first use.
	 */
	private ImageBundle m_imgBundle;
	
	/*
	    Constructor
	    @param obj The VBO object that this dialog uses
	 */
	public VtorBackupWizardStrategyChoice(VborBackupObject obj)
	{
		//	set the title
		super(m_msgBundle.getMessage("3047", false), obj);
		_obj = obj;
	}

	public VtorBackupWizardStrategyChoice(VborBackupObject obj, VtorBackupWizardObject clientObj)
	{
		//	call the default constructor
		this(obj);
		//	now set the jobObj of this wizard
		this.clientObj = clientObj;

	}
	
	/*
	   Helper function to make it easier to add components to a GridBagLayout. assumes the component is contained
	   in a container with a GridBagLayout
	   @param anchor the anchor to use. One of the types defined in GridBagLayout
	   @param fill the fill to use. One of the types defined in GridBagLayout
	   @param gridheight the gridheight to use
	   @param gridwidth the gridwidth to use
	   @param gridx the gridx to use
	   @param gridy the gridy to use
	   @param insets the insets to use
	   @param ipadx the ipadx to use
	   @param ipady the ipady to use
	   @param weightx the weightx to use
	   @param weighty the weighty to use
	   @param comp The component to add to the panel. This component must be contained in a panel with a GridBagLayout
	   @param pan the panel to add the component to
   */
	private void _addComponent(Container pan, Component comp,int anchor,int fill,int gridheight, int gridwidth,int gridx,int gridy,Insets insets,int ipadx, int ipady,double weightx,double weighty)
	{

		// The cast fails with a ClassCastException unless pan already uses a GridBagLayout.
		GridBagLayout gbLayout = (GridBagLayout) pan.getLayout();
		GridBagConstraints gbConstraints = new GridBagConstraints();

		gbConstraints.anchor = anchor;
		gbConstraints.fill = fill;
		gbConstraints.gridheight = gridheight;
		gbConstraints.gridwidth = gridwidth;
		gbConstraints.gridx = gridx;
		gbConstraints.gridy = gridy;
		gbConstraints.insets = insets;
		gbConstraints.ipadx = ipadx;
		gbConstraints.ipady = ipady;
		gbConstraints.weightx = weightx;
		gbConstraints.weighty = weighty;

		gbLayout.setConstraints(comp, gbConstraints);
		pan.add(comp);

	}
	
	private void _debug()
	{
		
		
	}
	
	public void actionPerformed(ActionEvent e)
	{
		
	}
	
	
	/**
	 * Despite the name, this toggles both strategy checkboxes whatever the launch source.
	 */
	private void enableControlsForConsole(boolean flag)
	{
		_predefinedChkbox.setEnabled(flag);
		_customChkbox.setEnabled(flag);
	}
	/*
	   The FocusListener interface
	 */
	public void focusGained(FocusEvent e)
	{


	}

	public void focusLost(FocusEvent e)
	{
		
	}

	/*
	   Helper function that returns the ImageBundle to use for this panel
	   @return m_imgBundle an instance of the ImageBundle to use
    */
	private ImageBundle getImgBundle() {
		// if we havent created the image bundle, lets create it now
		if(m_imgBundle == null)
			m_imgBundle = new ImageBundle(getImageLoader(),"Vtor");
		
		return m_imgBundle;
	}

	/*
	   Returns the index of the page to show next
	 */
	public int getNextPageIndex()
	{
		// Every branch below overwrites this value, so -1 is never returned.
		int retValue = -1;
		int currentPageIndex = getIndex();
		
		//	save this page's index
		clientObj.saveCurrentPageIndex(currentPageIndex);
		
		// get the wizard so we can hide the unnecessary pages
		BaseWizard wiz = clientObj.getWizard();
		
		// Both branches return 2 for a custom strategy and 7 for predefined. From the Console the
		// pages at 10 to 13 are always hidden, whatever the choice.
		if (clientObj.isLaunchedFromConsole())
		{	
			//	make all the start pages	invisible
			wiz.getPageAt(10).setVisible(false);
			wiz.getPageAt(11).setVisible(false);
			wiz.getPageAt(12).setVisible(false);
			wiz.getPageAt(13).setVisible(false);
			
			//	test if custom is enabled
			if ( (_customChkbox).getState() == true )
			{
				// Custom leaves page visibility as it was, so pages hidden by an earlier
				// predefined pass stay hidden unless something else shows them again.
				retValue = 2;
			}
			else
			{
				//	if user chooses predefined, skip to the RMAN Connect page
				retValue = 7;
			}
		}
		else
		{
			//	test if custom is enabled
			if ( (_customChkbox).getState() == true )
			{
				//	this is a custom strategy
				//	do nothing. The pages are shown okay
				retValue = 2;
			}
			else
			{	
				//	hide the pages that are not needed for this strategy
				wiz.getPageAt(10).setVisible(false);
				// Predefined outside the Console hides pages 10, 11 and 13. Page 12 is shown or
				// hidden explicitly each time, so a choice made on an earlier pass never leaves it
				// in the wrong state.
				wiz.getPageAt(11).setVisible(false);
				if (!clientObj.isMultipleDBSupported())
					wiz.getPageAt(12).setVisible(false);
				else wiz.getPageAt(12).setVisible(true);
				wiz.getPageAt(13).setVisible(false);
				
				//	the user chose the pre defined strategy
				retValue = 7;
				
			}
			
		}
			
		return retValue;
		
	}

	/*
	   @returns The VBO object used
	 */
	protected VboObject getObject()
	{
		return(_obj);
	}

	/*
	   Returns the index of the page to show before this one
	 */
	public int getPreviousPageIndex() {
		// get the previous page index set by the page we came from
		// return that value and remove it
		int prevIndex = clientObj.getPreviousPageIndex();
		
		//	the previous page stuff has been used by this page now
		clientObj.removePreviousPageIndex();
		
		// This is a one-shot read. The stored index is removed, so a second call without a new
		// save from the page we came from returns whatever the client object yields once nothing
		// is stored.
		return prevIndex;
	}

	/**
	 * initializePage
	 */
	protected void initializePage()
	{
		
		// Enable the Finish button
		this.clientObj.setMustFinish(true);
		
		//	load the saved strategy type so the user can see it
		try	{
			_obj.isCreating();

			//	get the strategy type
			if ( (_obj.getBackupStrategyType()).compareTo("predefined") == 0 )
			{
				//	set predefined as the active checkbox
				(_predefinedChkbox).setState(true);
			}
			else
			{
				//	set custom as the active checkbox
				(_customChkbox).setState(true);
			}
			
			//	Init a strategy object
            _obj.init(1);
		}
		catch (VboInitFailureException vtiex)
		{
			// Init failures are only traced. The page still shows whichever checkbox state was set
			// before the exception.
			VxxtTRACE.out("VboInitFailureException: VtorBackupWizardStrategyChoice.initializePage: " + vtiex.getMessage());
			VxxtTRACE.stackTrace(vtiex);
		}
		catch (VboInsufficientInitException vsiex)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardStrategyChoice.initializePage: " + vsiex.getMessage());
			VxxtTRACE.stackTrace(vsiex);
		}  	    
		
		// This runs after the saved strategy type has been loaded into the checkboxes, and also
		// when that load failed and only the trace was written.
		setInitialFocus();
		
		// disable the controls if the wizard is read only
        if ( ( clientObj.isWizardReadOnly() ) )
        {
				// This only runs when the wizard is read only, so the argument is always false and
				// it only ever disables the controls.
				enableControlsForConsole(!clientObj.isWizardReadOnly());
        }
		
		//	if this has been launched from the Console, then we disable the predefined wizards button
		if (clientObj.isLaunchedFromConsole())
		{
			_predefinedChkbox.setEnabled(false);
			
			//	set the data object to be of type custom
			if (clientObj.isWizardReadOnly()==false)
			{
				_customChkbox.setState(true);
				
				//	set the strategy type
				try {
					// The Console path forces custom on the data object as well as on the
					// checkbox, overriding any saved "predefined" type. The predefined checkbox
					// stays disabled, so it cannot be chosen back.
					_obj.setBackupStrategyType("custom");
				}
				catch (VboInsufficientInitException siiex) {
					VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardStrategyChoice.initializePage: " + siiex.getMessage());
					VxxtTRACE.stackTrace(siiex);
				}	
				
			}
		}
		//	set the sensible description for the job
		setDescription();
	}

	/*
       The ItemListener interface. Used for click events
	 */
	public void itemStateChanged(ItemEvent e)
	{
		
		// Both checkboxes share this listener. Events from other sources are ignored.
		if(e.getSource() == _predefinedChkbox)
			onPredefinedChkbox();
		else if(e.getSource() == _customChkbox)
			onCustomChkbox();
	
	}

	public void keyPressed(KeyEvent e)
	{
		
		// A plain Tab is left to the default handling. Shift-Tab and Ctrl-Tab are consumed and
		// move focus forward, not backward.
		if(e.getKeyCode() == KeyEvent.VK_TAB) {
			// shift-tab or control-tab moves the focus on
			if ((e.getModifiers() & InputEvent.SHIFT_MASK) > 0) {
				e.consume();
				e.getComponent().transferFocus();
			} else if ((e.getModifiers() & InputEvent.CTRL_MASK) > 0) {
				e.consume();
				e.getComponent().transferFocus();
			}
		}
		
	}

	public void keyReleased(KeyEvent e)
	{
		
	}

	public void keyTyped(KeyEvent e)
	{
		
	}

	/*
	   Builds the controls of this page
	 */
	protected void onCreatePage()
	{
		
		final String picName = "1019";
		Container titledPanel = createTitledPanel();
		createPagePanel(new ImageBundle(getImageLoader(),"Vtor").getImage(picName), titledPanel);
				
		Container contentPanel = new EwtContainer();
		contentPanel.setLayout(gbl);
		titledPanel.add(contentPanel, BorderLayout.CENTER);
				
		//	panel with the checkboxes in it
		Container checkboxPanel;
		
		//	first panel with text about the backup strategy screen and it two options
		StringBuffer textForStrategyDetails = new StringBuffer();
		textForStrategyDetails.append(m_msgBundle.getMessage("3048", false));
		
		//	create the new panel
		checkboxPanel = new EwtContainer();
        //	set its layout manager
        checkboxPanel.setLayout(gbl);
		
		nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), textForStrategyDetails.toString());
		nlsLabel.setFullJustification(false);
		nlsLabel.setAlignment( 1 );
		// A gridwidth of 0 is REMAINDER, so each component fills the rest of its row and the label
		// and checkboxes stack vertically.
		_addComponent(checkboxPanel,nlsLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,10,0,10),0, 0, 1.0, 0.00);
		
		// create the checkboxes' group
		LWCheckboxGroup checkBoxGroup = new LWCheckboxGroup();
		
		//	create the first checkbox for the pred defined strategy
		_predefinedChkbox = new LWCheckbox(m_msgBundle.getMessage("3049", false), checkBoxGroup, true);
        // The listener is attached after the checkbox is created with its initial state, so
        // building the page does not fire onPredefinedChkbox.
        _predefinedChkbox.addItemListener(this);

		_addComponent(checkboxPanel, _predefinedChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,20,0,10),0, 0, 1.0, 0.00);
 
		//	create the second chack box
		_customChkbox = new LWCheckbox(m_msgBundle.getMessage("3050", false), checkBoxGroup, true);
        _customChkbox.addItemListener(this);
        _addComponent(checkboxPanel, _customChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(10,20,0,10),0, 0, 1.0, 0.00);
		
		//	place the checkbox panel on the content panel
        _addComponent(contentPanel, checkboxPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, new Insets(0,0,0,0),0, 0, 1.0, 1.00);
	
	}

	private void onCustomChkbox() {
		try {
			_obj.setBackupStrategyType("custom");
		}
		catch (VboInsufficientInitException siiex) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardStrategyChoice.onCustomChkbox: " + siiex.getMessage());
			VxxtTRACE.stackTrace(siiex);
		}	
		
		setDescription();

	}

	private void onPredefinedChkbox() {
		try {
			// The strategy type on the data object changes on every click, before the description
			// is refreshed from it.
			_obj.setBackupStrategyType("predefined");
		}
		catch (VboInsufficientInitException siiex) {
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardStrategyChoice.onPredefinedChkbox: " + siiex.getMessage());
			VxxtTRACE.stackTrace(siiex);
		}	
		
		setDescription();
	}
	
	//	the page is now active
	public void onSetActive( ) {
		
		super.onSetActive();
	}
	private void pressedNextButton()
	{
		
	}
	
	private void pressedPrevButton()
	{
		

	}
	
	
	/**
	 * The description is rewritten only while the user has not edited it and the wizard was not
	 * launched from the Console. Each strategy change replaces the text chosen for the previous
	 * one.
	 */
	private void setDescription() {
		try {
			//	if user has not changed the default
			if ( _obj.isDescriptionFieldChanged() == false && !clientObj.isLaunchedFromConsole())
			{
				
				// read the users selection and set the
				// Job description accordingly

				if ( (_obj).getBackupStrategyType().equals("predefined") )
				{
					
					// These checks are independent. A predefined type other than daily, weekly or
					// incremental leaves the description unchanged.
					if ((_obj).getPredefinedStrategyType().equals("daily"))
						_obj.setJobDescription(m_msgBundle.getMessage("5043", false));
					if ((_obj).getPredefinedStrategyType().equals("weekly"))
						_obj.setJobDescription(m_msgBundle.getMessage("5044", false));
					if ((_obj).getPredefinedStrategyType().equals("incremental"))
						_obj.setJobDescription(m_msgBundle.getMessage("5045", false));
					
				} else {
					// try to read back what the user selected in the Wizard
					if ( ( (VborCreateJobObject)_obj).getObjectSelectionType().equals("database"))
					{
						//	if we differentiate by Archive or not
						if (!_obj.getArchiveSelType().equals("none") && clientObj.isDatabaseArchivelog())
						{
							_obj.setJobDescription(m_msgBundle.getMessage("5040", false));
						}
						else
							_obj.setJobDescription(m_msgBundle.getMessage("5036", false));
					}
					// For tablespaces and datafiles the archive message depends only on the
					// archive selection. The database case also requires the database to be in
					// archivelog mode.
					if ( ( (VborCreateJobObject)_obj).getObjectSelectionType().equals("tablespaces"))
					{
						//	if we differentiate by Archive or not
						if (!_obj.getArchiveSelType().equals("none"))
						{
							_obj.setJobDescription(m_msgBundle.getMessage("5041", false));
						}
						else
							_obj.setJobDescription(m_msgBundle.getMessage("5037", false));
					}
					if ( ( (VborCreateJobObject)_obj).getObjectSelectionType().equals("datafiles"))
					{
						//	if we differentiate by Archive or not
						if (!_obj.getArchiveSelType().equals("none"))
						{
							_obj.setJobDescription(m_msgBundle.getMessage("5042", false));
						}
						else
							_obj.setJobDescription(m_msgBundle.getMessage("5038", false));
					}
					// Archivelog backups always get the same description, whatever the archive
					// selection.
					if ( ( (VborCreateJobObject)_obj).getObjectSelectionType().equals("archivelogs"))
					{
						_obj.setJobDescription(m_msgBundle.getMessage("5039", false));
					}
					
				}
	
			}
		}
		catch (VboInsufficientInitException siiex)
		{
			VxxtTRACE.out("VboInsufficientInitException: VtorBackupWizardStrategyChoice.setDescription: " + siiex.getMessage());
			VxxtTRACE.stackTrace(siiex);
		}

	}
	
	/*
	   Sets the help book and topic of this page
	 */
	protected void setHelp()
	{
		// set the help book name and help topic 
		setHelpBook("master");
		setHelpTopic("VtorBackupWizardStrategyChoice"); 
	}

	public void setInitialFocus()
	{
		
		_obj.isCreating();

	}

	/*
	   Sets the VBO object that this UI class works with
	 */
	public void setObject(VboObject jobObj)
	{
		// The object is narrowed to the backup type, replacing the one passed to the constructor.
		this._obj = VborBackupObjectHelper.narrow(jobObj);
	}
}
