/*
 * Wizard page where the user picks one of three catalog operations, register, resync or reset,
 * through a grouped set of checkboxes. onCreatePage builds the controls, and initializePage checks
 * the box matching the operation type already stored in the catalog object. Each checkbox change
 * writes the new type back to that object and refreshes its default job description. On Next, the
 * stored type decides which of the wizard pages at positions 3 and 4 are visible, and the page's
 * own index is saved in the shared wizard object so later pages can navigate back.
 */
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
import oracle.ewt.wizard.Wizard;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborCatalogObject;
import oracle.sysman.vbo.vbor.VborCatalogObjectHelper;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorCatalogWizardOperationChoice extends VtoDBDynamicWizardPage implements FocusListener, ItemListener, KeyListener, ActionListener
{	
	private boolean         m_keydown = false;
	private LWCheckbox 	_registerChkbox = null;
	private LWCheckbox 	_resyncChkbox = null;
	private LWCheckbox 	_resetChkbox = null;
    private MultiLineLabel nlsLabel = null;
    private GridBagLayout gbl = new GridBagLayout();
    private ImageCanvas _image;
    /**
     * Catalog object that holds the selected operation type and job description; setObject
     * replaces it.
     */
    private VborCatalogObject _obj = null;
    /**
     * Shared wizard state holding the page-index history and the console and read-only flags; only
     * the two-argument constructor sets it, and the navigation and initialization methods use it
     * without a null check.
     */
    private VtorCatalogWizardObject clientObj;
    /**
     * Static, so one bundle serves every instance and can be used in the super constructor call.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    private ImageBundle m_imgBundle;

    public VtorCatalogWizardOperationChoice(VborCatalogObject obj)
    {
        super(m_msgBundle.getMessage("4017", false), obj);
        _obj = obj;
    }

    public VtorCatalogWizardOperationChoice(VborCatalogObject obj, VtorCatalogWizardObject clientObject)
    {
        this(obj);
        clientObj = clientObject;
    }

    /**
     * Adds component to container with GridBag constraints built from the arguments; the
     * container's layout must already be a GridBagLayout, or the cast throws ClassCastException.
     */
    private void _addComponent(Container container, Component component, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty) {

        GridBagLayout gb = (GridBagLayout)container.getLayout();
        GridBagConstraints gc = new GridBagConstraints();

        gc.anchor = anchor;
        gc.fill = fill;
        gc.gridheight = gridheight;
        gc.gridwidth = gridwidth;
        gc.gridx = gridx;
        gc.gridy = gridy;
        gc.insets = insets;
        gc.ipadx = ipadx;
        gc.ipady = ipady;
        gc.weightx = weightx;
        gc.weighty = weighty;

        gb.setConstraints(component, gc);
        container.add(component);

      }

	private void _debug() {

	}

    public void actionPerformed(ActionEvent evt) {
		
	}

	private void enableControlsForConsole(boolean flag)
	{
		_registerChkbox.setEnabled(flag);
		_resyncChkbox.setEnabled(flag);
		_resetChkbox.setEnabled(flag);
	}

	public void focusGained(FocusEvent e) {

	}

	public void focusLost(FocusEvent e) {
	}

	/**
	 * Creates the image bundle on first use and reuses it afterwards.
	 */
	private ImageBundle getImgBundle()
	{
		if (m_imgBundle == null)
		{
			m_imgBundle = new ImageBundle(this.getImageLoader(), "Vtor");
		}
		return m_imgBundle;
	}

    /**
     * Saves this page's index in clientObj, then shows or hides the pages at positions 3 and 4 by
     * operation type: reset hides both, register hides 3 and shows 4 only when multiple databases
     * are supported, and resync shows 3 and treats 4 the same way. For example, resync without
     * multiple-database support leaves 3 visible and 4 hidden. The return value is 2 in every
     * case.
     */
    public int getNextPageIndex() {
	int retPage = -1;
	int myPage = getIndex();
	clientObj.saveCurrentPageIndex(myPage);
        String operationType = "";
	try
	{
	operationType = _obj.getCatalogOperationType();
	}
	catch(VboInsufficientInitException e)
	{
		VxxtTRACE.out("VboInsufficientInitException: " + "VtorCatalogWizardOperationChoice.getNextPageIndex: " + e.getMessage());
		VxxtTRACE.stackTrace(e);
	}
		// If the type lookup threw, operationType keeps its initial value, none of the three names
		// matches, and no page visibility changes.
		if(operationType.equals("reset"))
		{
			((BaseWizard)clientObj.getWizard()).getPageAt(3).setVisible(false);
			((BaseWizard)clientObj.getWizard()).getPageAt(4).setVisible(false);
		}
		else if(operationType.equals("register"))
		{
			((BaseWizard)clientObj.getWizard()).getPageAt(3).setVisible(false);
			if(clientObj.isMultipleDBSupported())
				((BaseWizard)clientObj.getWizard()).getPageAt(4).setVisible(true);
			else 
				((BaseWizard)clientObj.getWizard()).getPageAt(4).setVisible(false);
		}
		else if(operationType.equals("resync"))
		{
			((BaseWizard)clientObj.getWizard()).getPageAt(3).setVisible(true);
			if(clientObj.isMultipleDBSupported())
				((BaseWizard)clientObj.getWizard()).getPageAt(4).setVisible(true);
			else 
				((BaseWizard)clientObj.getWizard()).getPageAt(4).setVisible(false);
		}

	return 2;
    }

	protected VboObject getObject()
	{
		return _obj;
	}

    /**
     * Returns the index last saved by a page's getNextPageIndex and removes it from clientObj, so
     * Back walks the pages in the reverse of the order they were visited.
     */
    public int getPreviousPageIndex() {
	int retPage = -1;
	retPage = clientObj.getPreviousPageIndex();
	clientObj.removePreviousPageIndex();
	return retPage;
    }

	protected void initializePage()
	{
		try
		{
	   		_obj.isCreating();
           	String catalogOpType = _obj.getCatalogOperationType();

			// Only the box matching the stored type is set; a type that matches none leaves the
			// boxes untouched.
			if (catalogOpType.equals("register")) _registerChkbox.setState(true);
			else if (catalogOpType.equals("resync")) _resyncChkbox.setState(true);
			else if (catalogOpType.equals("reset")) _resetChkbox.setState(true);
         	_obj.init(1);
		}
		catch (VboInitFailureException e)
		{
			VxxtTRACE.out("VboInitFailureException: " + "VtorCatalogWizardOperationChoice.initializePage: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + "VtorCatalogWizardOperationChoice.initializePage: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		setInitialFocus();
        // Controls are disabled only when the wizard is read-only; otherwise their enabled state
        // is left as it is.
        if(clientObj.isWizardReadOnly()) 
			enableControlsForConsole(!clientObj.isWizardReadOnly());
		// Runs even after a caught exception, so a default job description is still attempted.
		setDescription();
	}

	/**
	 * Dispatches by event source; each handler stores its operation type in _obj and then
	 * refreshes the description.
	 */
	public void itemStateChanged(ItemEvent e)
	{
		if (e.getSource() == _registerChkbox)
		{
			onRegisterChkbox();
		}
		else if (e.getSource() == _resyncChkbox)
		{
			onResyncChkbox();
		}
		else if (e.getSource() == _resetChkbox)
		{
			onResetChkbox();
		}

	}

	/**
	 * Acts only on Tab: with Ctrl or Shift held, the event is consumed and focus moves on through
	 * transferFocus; a plain Tab or any other key is left to default handling.
	 */
	public void keyPressed(KeyEvent ke) {

       	if (ke.getKeyCode() != KeyEvent.VK_TAB) {
	           return;
	   		}

        if ((ke.getModifiers() & InputEvent.CTRL_MASK) > 0) {
            ke.consume();
            ke.getComponent().transferFocus();
	    }
        else if ((ke.getModifiers() & InputEvent.SHIFT_MASK) > 0) {
            ke.consume();
            ke.getComponent().transferFocus();
	    }
    }

    public void keyReleased(KeyEvent e) {
    }

    public void keyTyped(KeyEvent keyEvent) {
    }

    /**
     * Builds a titled panel with the page image, holding _mainPanel, which holds retPanel with the
     * intro label and the three checkboxes. Each child uses gridwidth 0 (REMAINDER) and
     * gridx/gridy -1 (RELATIVE), so each lands on its own row below the previous one.
     */
    protected void onCreatePage()
	{   
		Container panel = createTitledPanel();
		createPagePanel(new ImageBundle(getImageLoader(), "Vtor").getImage("1008"), panel);

    	Container _mainPanel = new EwtContainer();
    	_mainPanel.setLayout(gbl); 
		panel.add(_mainPanel, BorderLayout.CENTER);

		// First Row of the right panel i.e the panel which contains all the controls
        String NLS_Str = m_msgBundle.getMessage("4018", false);
		Container retPanel = new EwtContainer();
        retPanel.setLayout(gbl);
        nlsLabel = new MultiLineLabel(WordWrapper.getTextWrapper(), NLS_Str);
        nlsLabel.setFullJustification(false);
        nlsLabel.setAlignment(java.awt.Label.CENTER);
		_addComponent(retPanel, nlsLabel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 10, 10, 10), 0, 0, 1.0, 0.0);

		// All three boxes join chkGrp and report to itemStateChanged.
		LWCheckboxGroup chkGrp = new LWCheckboxGroup();

        String registerChkbox_Str = m_msgBundle.getMessage("4019", false);
		_registerChkbox = new LWCheckbox(registerChkbox_Str,chkGrp,true);
		_registerChkbox.addItemListener(this);
		_addComponent(retPanel, _registerChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 20, 0, 20), 0, 0, 1.0, 0.0);

        String resyncChkbox_Str = m_msgBundle.getMessage("4020", false);
		_resyncChkbox = new LWCheckbox(resyncChkbox_Str,chkGrp,true); 
		_resyncChkbox.addItemListener(this);
		_addComponent(retPanel, _resyncChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 20, 0, 20), 0, 0, 1.0, 0.0);

        String resetChkbox_Str = m_msgBundle.getMessage("4021", false);
		_resetChkbox = new LWCheckbox(resetChkbox_Str,chkGrp,true); 
		_resetChkbox.addItemListener(this);
		_addComponent(retPanel, _resetChkbox, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(10, 20, 0, 20), 0, 0, 1.0, 0.0);

		// weighty 1.0 gives retPanel the spare height, while NORTHWEST and horizontal-only fill
		// keep its rows at the top.
		_addComponent(_mainPanel, retPanel, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);

   }

   private void onRegisterChkbox()
   {
		try
		{
			// A failed set is only traced; setDescription still runs afterwards.
			_obj.setCatalogOperationType("register");
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + "VtorCatalogWizardOperationChoice.onRegisterChkbox: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		setDescription();
   }

   private void onResetChkbox()
   {
		try
		{
			_obj.setCatalogOperationType("reset");
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + "VtorCatalogWizardOperationChoice.onResetChkbox: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		setDescription();

   }

   private void onResyncChkbox()
   {
		try
		{
			_obj.setCatalogOperationType("resync");
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + "VtorCatalogWizardOperationChoice.onResyncChkbox: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
		setDescription();

   }

    /**
     * Clears the wizard's must-finish flag before the base class activates the page.
     */
    public void onSetActive() {
	
	((Wizard) clientObj.getWizard()).setMustFinish(false);
	
	super.onSetActive();	

	return;
    }

    private void pressedNextButton() {
	return;
    }

    private void pressedPrevButton() {
    }

	/**
	 * Writes the default job description for the current operation type, but only while the user
	 * hasn't edited the description field and the wizard wasn't launched from the console; the
	 * three checks are independent, so a type that matches none sets nothing.
	 */
	private void setDescription()
	{
		try
		{
			if ((!_obj.isDescriptionFieldChanged()) && (!clientObj.isLaunchedFromConsole())) 
			{
				if (_obj.getCatalogOperationType().equals("register"))
     				_obj.setJobDescription(m_msgBundle.getMessage("5050", false));
				if (_obj.getCatalogOperationType().equals("resync"))
     				_obj.setJobDescription(m_msgBundle.getMessage("5051", false));
            	if(_obj.getCatalogOperationType().equals("reset"))
                	_obj.setJobDescription(m_msgBundle.getMessage("5052", false));
			}
		}
		catch (VboInsufficientInitException e)
		{
			VxxtTRACE.out("VboInsufficientInitException: " + "VtorCatalogWizardOperationChoice.setDescription: " + e.getMessage());
			VxxtTRACE.stackTrace(e);
		}
	}

	protected void setHelp()
	{
		setHelpBook("master");
		setHelpTopic("VtorCatalogWizardOperationChoice");
	}

    public void setInitialFocus() {
	    _obj.isCreating();
	}

	/**
	 * Narrows a generic object to the catalog type that the other methods here use.
	 */
	public void setObject(VboObject object)
	{
		_obj = VborCatalogObjectHelper.narrow(object);
	}
}
