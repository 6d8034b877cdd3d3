/*
 * A wizard page for choosing the point in time to recover until. A checkbox that titles a group
 * box turns a date editor and a time editor on or off. onCreatePage builds the widgets, and
 * initializePage then loads the stored until-date and checkbox flag from the recovery object into
 * two calendars, one per editor. wizardValidatePage and onPreviousPage copy the date fields from
 * the date editor and the time fields from the time editor back into that object. Page navigation
 * uses a history of page indexes kept in the client object: moving forward records this page, and
 * moving back pops the last recorded index.
 */
package oracle.sysman.vto.vtor;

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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.text.DateFormat;
import java.util.Locale;

import oracle.ewt.EwtContainer;
import oracle.ewt.dateEditor.DateEditor;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborRecoverObject;
import oracle.sysman.vbo.vbor.VborRecoverObjectHelper;
import oracle.sysman.vtaGallery.VtaScheduleWidget.VtaCalendar;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * RecoverWizardUntilPage class is just a tile of the RecoverWizard.
 */

public class VtorRecoverWizardUntilPage extends VtoDBDynamicWizardPage 
     implements FocusListener, ItemListener, KeyListener, ActionListener
{
    /**
     * Heads the group box; each toggle is written to the recovery object's until flag by
     * onUntilChkbox.
     */
    private LWCheckbox         _untilChkbox        = null;
    /**
     * Only the year, month and day of this editor's calendar are read back into the recovery
     * object.
     */
    private DateEditor         m_untilDate         = null;
    /**
     * Only the hours, minutes and seconds of this editor's calendar are read back into the
     * recovery object.
     */
    private DateEditor         m_untilTime         = null;

    private MultiLineLabel     introLabel          = null;
    private LWLabel            nlsUntilDateLabel   = null;
    private LWLabel            nlsUntilTimeLabel   = null;

    /**
     * Calendar given to the date editor in initializePage and re-read from it when the page stores
     * its values.
     */
    private VtaCalendar        calendarDate        = null;
    private VtaCalendar        calendarTime        = null;

    /**
     * One layout instance is set on every panel built in onCreatePage; _addComponent reads it back
     * from each container to register constraints.
     */
    private GridBagLayout gbl = new GridBagLayout();

    /**
     * The VborRecoverObject this wizard operates on.
     */
    private VborRecoverObject _obj;
    /**
     * Shared wizard state consulted for launch mode, the read-only flag and the history of visited
     * page indexes.
     */
    private VtorRecoverWizardObject clientObj;
    
    /**
     * Static because the constructor needs it for the title before super() returns, when instance
     * fields are not yet usable.
     */
    private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
    /**
     * Filled lazily by getImgBundle on first request.
     */
    private ImageBundle m_imgBundle;
    
    /**
     * Creates a new RecoverWizardUntilPage object.
     *
     * @param object. The recovery object
     */
    public VtorRecoverWizardUntilPage(VborRecoverObject object)
    {
        // The page title is the bundle message for key "4038".
        super(m_msgBundle.getMessage("4038", false), object);

        _obj              = object;
    }

    /**
     * Chains to the one-argument constructor so _obj is set, then keeps the client object needed
     * by navigation, initializePage and enableControlsForConsole.
     */
    public VtorRecoverWizardUntilPage(VborRecoverObject object, VtorRecoverWizardObject clientObj){
	this(object);
	this.clientObj = clientObj;
    }

    /**
     * Builds a fresh constraints object from the arguments, registers it for the component, then
     * adds the component. The container's layout must already be a GridBagLayout, or the cast
     * throws ClassCastException. Callers pass -1, which equals GridBagConstraints.RELATIVE, so
     * position follows call order, and a REMAINDER width ends the row.
     */
    private void _addComponent(
        Container     container,
        Component     component, 
        int           anchor, 
        int           fill, 
        int           gridheight,
        int           gridwidth,
        int           gridx,
        int           gridy,
        Insets        insets,
        int           ipadx, 
        int           ipady,
        double        weightx,
        double        weighty
        )
    {
        GridBagLayout        gbl = (GridBagLayout)container.getLayout();
        GridBagConstraints   gbc = new GridBagConstraints();

        gbc.anchor = anchor;
        gbc.fill = fill;
        gbc.gridheight = gridheight;
        gbc.gridwidth = gridwidth;
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.insets = insets;
        gbc.ipadx = ipadx;
        gbc.ipady = ipady;
        gbc.weightx = weightx;
        gbc.weighty = weighty;

        gbl.setConstraints(component,gbc);
        container.add(component);
    }

    private void _debug(String s)
    {
    }

    /**
     * actionPerformed.
     * <p>
     * ActionListener interface.
     *
     * @param  event ActionEvent.
     */
    public void actionPerformed(ActionEvent event)
    {
    }

    /**
     * Enables or disables the page controls when launched from the console.
     *
     * @param enable. Whether the controls are enabled.
     */
    private void enableControlsForConsole(boolean enable)
    {
	// A no-op unless launched from the console, so in other cases the enabled state set by
	// setUntilControls is left as it is.
	if( clientObj.isLaunchedFromConsole() ) {
           _untilChkbox.setEnabled(enable);
           m_untilDate.setEnabled(enable);
	   m_untilTime.setEnabled(enable);
        }

    }

    /**
     * focusGained.
     * <p>
     * FocusListener interface.
     *
     * @param  event FocusEvent.
     */
    public void focusGained(FocusEvent event)
    {
    }

    /**
     * focusLost.
     * <p>
     * FocusListener interface.
     *
     * @param  event FocusEvent.
     */
    public void focusLost(FocusEvent event)
    {
    }

    /**
     * Returns the image bundle (create a new one if neccessary)
     *
     * @return   an image bundle
     */
    private ImageBundle getImgBundle()
    {
        // Created on the first call and cached, so later calls return the same bundle.
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
        }
        return m_imgBundle;
    }

    /**
     * Records this page's index in the client history before choosing, so a later Back returns
     * here. A restore object goes to page 5 and any other object to page 6. If the object is not
     * initialised enough to answer, the error is traced and -1 is returned.
     */
    public int getNextPageIndex()
    {
        int index = -1;
        int iPageIndex = getIndex();

        // Record the index as a previous page
        clientObj.saveCurrentPageIndex(iPageIndex);

	try {
            if( !_obj.isRestoreObject() )
                index = 6;
            else
                index = 5;
        } catch( VboInsufficientInitException e ) {		
		VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.getNextPageIndex: "+e.getMessage());
		VxxtTRACE.stackTrace(e);
	}
        return index;
    }

    /**
     * Get the VboObject this wizard operates on.
     *
     * @return VboObject. The VboObject this wizard operates on.
     */
    protected VboObject getObject()
    {
        return _obj;
    }

    /**
     * Reads the last recorded index and then removes it, so each Back step walks one entry further
     * back through the history; reversing the two calls would return the wrong page.
     */
    public int getPreviousPageIndex()
    {
        int prevPageIndex = clientObj.getPreviousPageIndex();
        clientObj.removePreviousPageIndex();

        return prevPageIndex;
    }

    /**
     * initializePage.
     * <p>
     * Invoked before each time page is shown.
     */
    protected void initializePage()
    {
        try {
	    _obj.isCreating();
	    _obj.init(1);

	    // Both editors get their own calendar built from the same six stored fields; each editor
	    // later reads back only its own half.
	    calendarDate = new VtaCalendar(
	             _obj.getRecoverUntilYear(), 
		     _obj.getRecoverUntilMonth(),
		     _obj.getRecoverUntilDate(),
		     _obj.getRecoverUntilHours(),
		     _obj.getRecoverUntilMinutes(),
		     _obj.getRecoverUntilSeconds() );

	    m_untilDate.setCalendar(calendarDate);

	    calendarTime = new VtaCalendar(
	             _obj.getRecoverUntilYear(), 
		     _obj.getRecoverUntilMonth(),
		     _obj.getRecoverUntilDate(),
		     _obj.getRecoverUntilHours(),
		     _obj.getRecoverUntilMinutes(),
		     _obj.getRecoverUntilSeconds() );

	    m_untilTime.setCalendar(calendarTime);

	    // The checkbox and the editors follow the stored checkbox flag.
	    _untilChkbox.setState( _obj.getRecoverUntilChecked() );
	    // Editors are enabled only when the stored flag is checked, matching the checkbox state
	    // set just above.
	    setUntilControls( _obj.getRecoverUntilChecked() );

	    // In read-only mode the checkbox and both editors are disabled, but only for console
	    // launches. Otherwise they keep the state derived from the flag.
	    if( clientObj.isWizardReadOnly() )
		enableControlsForConsole(!clientObj.isWizardReadOnly());
        } 
	catch (VboInitFailureException ex3) {
        	// log error
        	VxxtTRACE.out("VboInitFailureException: VtorRecoverWizardUntilPage.initializePage: "+ex3.getMessage());
        	// Initialisation errors are only traced, so the page is still shown, possibly with
        	// controls not loaded.
        	VxxtTRACE.stackTrace(ex3);
	}
	catch( VboInsufficientInitException ex4 )
	{
		VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.initializePage: " + ex4.getMessage());
		VxxtTRACE.stackTrace(ex4);
	}

        // Runs after either catch as well as on success.
        setInitialFocus();
    }

    public void itemStateChanged (ItemEvent evt) 
    {
        // Only the until checkbox is handled; item events from any other source are ignored.
        if (evt.getSource() == _untilChkbox) onUntilChkbox();
    }
 
    /**
     * keyPressed.
     * <p>
     * KeyListener interface.
     *
     * "Ctrl-Tab" and "Shift-Tab" both transfer focus
     * to the next control.
     *
     * @param  event KeyEvent.
     */
    public void keyPressed(KeyEvent event)
    {
        // Ctrl+Tab and Shift+Tab are consumed and both move focus forward; Ctrl is tested first,
        // so pressing both takes the first branch. A plain Tab is left to default handling.
        if (event.getKeyCode() == KeyEvent.VK_TAB)
        {
            if ((event.getModifiers() & KeyEvent.CTRL_MASK) > 0)
            {
                event.consume();
                event.getComponent().transferFocus();
            }
            else if ((event.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
            {
                event.consume();
                event.getComponent().transferFocus();
            }
        }
    }

    /**
     * keyReleased.
     * <p>
     * KeyListener interface.
     *
     * @param  event KeyEvent.
     */
    public void keyReleased(KeyEvent event)
    {
    }

    /**
     * keyTyped.
     * <p>
     * KeyListener interface.
     *
     * @param  event KeyEvent.
     */
    public void keyTyped(KeyEvent event)
    {
    }

    /**
     * onCreatePage.
     * <p>
     * Create the page from its descriptor, arranges for alternate
     * help location.
     */
    protected void onCreatePage()
    {
        // Display date and time in the locale's long style:
        DateFormat fmtDate = DateFormat.getDateInstance( DateFormat.LONG, Locale.getDefault());
        // Long styles in the default locale; the date editor gets the date format and the time
        // editor the time format, so each shows only its half of the moment.
        DateFormat fmtTime = DateFormat.getTimeInstance( DateFormat.LONG, Locale.getDefault());

        GroupBoxContainer     untilGroupBox;

        Container             groupPanel;
        Container             introPanel;
        Container             untilDatePanel;
        Container             untilTimePanel;

	Container	      contentPanel;
        Container             titledPanel  = createTitledPanel();
	// A separate bundle from the cached one returned by getImgBundle; it supplies the wizard image
	// for the page panel.
	ImageBundle           imgBundle    = new ImageBundle(getImageLoader(), "Vtor");
        Image                 wizardImage  = imgBundle.getImage("1000");

        // Create the page panel
        createPagePanel(wizardImage, titledPanel);

	// Holds two rows: the intro text above the until group box.
	contentPanel  = new EwtContainer();
        contentPanel.setLayout(gbl);

        // Create the panel shown inside the group box
        groupPanel  = new EwtContainer();
        groupPanel.setLayout(gbl);

        introPanel    = new EwtContainer();
        introPanel.setLayout(gbl);

	// The intro label wraps this message by words.
	String      text     = m_msgBundle.getMessage("4039", false);

	introLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), text );

	introLabel.setFullJustification(false);
	introLabel.setAlignment( 1 );

        // REMAINDER gives the intro label a whole row, and weightx 1 lets it widen with the panel.
        _addComponent(introPanel,             // container
                    introLabel,		          // component
                    GridBagConstraints.NORTHWEST,  // anchor
                    GridBagConstraints.HORIZONTAL,  // fill
                    1,                        // gridheight
                    GridBagConstraints.REMAINDER,  // gridwidth
                    -1,                       // gridx
                    -1,                       // gridy
                    new Insets(0,0,0,0),      // insets
                    0,                        // ipadx
                    0,                        // ipady
                    1,                        // weightx
                    0                         // weighty
                    );

        _untilChkbox  = new LWCheckbox(m_msgBundle.getMessage("3087",
                                       false));

        // Without this listener, toggling the checkbox would not update the stored flag or the
        // editors.
        _untilChkbox.addItemListener(this);

        // Create a group box by passing in a checkbox.
        untilGroupBox = new GroupBoxContainer(_untilChkbox, groupPanel);

        untilDatePanel   = new EwtContainer();
        untilDatePanel.setLayout(gbl);

        nlsUntilDateLabel = new LWLabel(m_msgBundle.getMessage("3084",
                                            false));

        _addComponent(untilDatePanel,           // container
                    nlsUntilDateLabel,			// component
                    GridBagConstraints.NORTHWEST,  // anchor
                    GridBagConstraints.HORIZONTAL,  // fill
                    -1,                       // gridheight
                    -1,                       // gridwidth
                    -1,                       // gridx
                    -1,                       // gridy
                    new Insets(10,5,10,10),   // insets
                    0,                        // ipadx
                    0,                        // ipady
                    0,                        // weightx
                    0                         // weighty
                    );

        m_untilDate   = new DateEditor();
        m_untilDate.setDateFormat( fmtDate);

        // ipadx 12 and ipady 5 enlarge the editor beyond its preferred size, 12 pixels wider and 5
        // taller.
        _addComponent(untilDatePanel,             // container
                    m_untilDate,                    // component
                    GridBagConstraints.NORTHWEST,  // anchor
                    GridBagConstraints.HORIZONTAL,  // fill
                    -1,                       // gridheight
                    -1,                       // gridwidth
                    -1,                       // gridx
                    -1,                       // gridy
                    new Insets(10,0,10,0),      // insets
                    12,                       // ipadx
                    5,                        // ipady
                    0,                        // weightx
                    0                         // weighty
                    );

        // Setting up 508 compliant label for the DateEdit box
        nlsUntilDateLabel.setLabelFor(m_untilDate);

        untilTimePanel   = new EwtContainer();
        untilTimePanel.setLayout(gbl);

        nlsUntilTimeLabel = new LWLabel(
                            m_msgBundle.getMessage("3085",
                                                false));
        _addComponent(untilTimePanel,           // container
                    nlsUntilTimeLabel,			  // component
                    GridBagConstraints.NORTHWEST,  // anchor
                    GridBagConstraints.HORIZONTAL,  // fill
                    -1,                       // gridheight
                    -1,                       // gridwidth
                    -1,                       // gridx
                    -1,                       // gridy
                    new Insets(10,5,10,10),   // insets
                    0,                        // ipadx
                    0,                        // ipady
                    0,                        // weightx
                    0                         // weighty
                    );

        m_untilTime   = new DateEditor();
        m_untilTime.setDateFormat(fmtTime);

        // REMAINDER closes the time panel's row after the editor.
        _addComponent(untilTimePanel,             // container
                    m_untilTime,                    // component
                    GridBagConstraints.NORTHWEST,  // anchor
                    GridBagConstraints.HORIZONTAL,  // fill
                    -1,                       // gridheight
                    GridBagConstraints.REMAINDER,  // gridwidth
                    -1,                       // gridx
                    -1,                       // gridy
                    new Insets(10,0,10,0),      // insets
                    12,                       // ipadx
                    5,                        // ipady
                    0,                        // weightx
                    0                         // weighty
                    );

        // Setting up 508 compliant label for the DateEdit box
        nlsUntilTimeLabel.setLabelFor(m_untilTime);

        // The date panel takes RELATIVE width and the time panel that follows takes REMAINDER, so
        // both sit side by side in one row of the group box.
        _addComponent(groupPanel,               // container
                    untilDatePanel,             // component
                    GridBagConstraints.NORTHWEST,  // anchor
                    GridBagConstraints.HORIZONTAL,  // fill
                    1,                        // gridheight
                    GridBagConstraints.RELATIVE,  // gridwidth
                    -1,                       // gridx
                    -1,                       // gridy
                    new Insets(0,0,0,0),      // insets
                    0,                        // ipadx
                    0,                        // ipady
                    1,                        // weightx
                    0                         // weighty
                    );

        _addComponent(groupPanel,               // container
                    untilTimePanel,                // component
                    GridBagConstraints.NORTHWEST,  // anchor
                    GridBagConstraints.HORIZONTAL,  // fill
                    1,                        // gridheight
                    GridBagConstraints.REMAINDER,  // gridwidth
                    -1,                       // gridx
                    -1,                       // gridy
                    new Insets(0,0,0,0),      // insets
                    0,                        // ipadx
                    0,                        // ipady
                    1,                        // weightx
                    0                         // weighty
                    );

        // weighty 1 here against 4 on the group box splits extra height 1:4; for example, 50 spare
        // pixels give 10 to the intro row and 40 to the group box row.
        _addComponent(contentPanel,          // container
                    introPanel,            // component
                    GridBagConstraints.NORTHWEST,  // anchor
                    GridBagConstraints.HORIZONTAL,  // fill
                    1,                        // gridheight
                    GridBagConstraints.REMAINDER,  // gridwidth
                    -1,                       // gridx
                    -1,                       // gridy
                    new Insets(0,0,0,0),      // insets
                    0,                        // ipadx
                    0,                        // ipady
                    1,                        // weightx
                    1                         // weighty
                    );

        _addComponent(contentPanel,          // container
                    untilGroupBox,            // component
                    GridBagConstraints.NORTHWEST,  // anchor
                    GridBagConstraints.HORIZONTAL,  // fill
                    1,                        // gridheight
                    GridBagConstraints.REMAINDER,  // gridwidth
                    -1,                       // gridx
                    -1,                       // gridy
                    new Insets(0,0,0,0),      // insets
                    0,                        // ipadx
                    0,                        // ipady
                    1,                        // weightx
                    4                         // weighty
                    );

        // The finished content goes in the titled panel's "Center" slot.
        titledPanel.add(contentPanel, "Center");

    }  // onCreatePage

    /**
     * onPreviousPage.
     * <p>
     * Stores the chosen date and time in the recovery object.
     */
    public void onPreviousPage()
    {
	// Same copying as wizardValidatePage, so edits are kept when the user goes Back. The casts
	// rely on the editors still holding VtaCalendar instances, which initializePage sets.
	if( _obj == null )
	    return;

        try {
            calendarDate = (VtaCalendar)m_untilDate.getCalendar();
	    // For example, a date editor showing 5 March and a time editor showing 14:30:00 give the
	    // object the day from the first and hours 14, minutes 30 and seconds 0 from the second.
	    _obj.setRecoverUntilYear ( calendarDate.getYear() );
	    _obj.setRecoverUntilMonth( calendarDate.getMonth() );
	    _obj.setRecoverUntilDate ( calendarDate.getDate() );

	    calendarTime = (VtaCalendar)m_untilTime.getCalendar();
	    _obj.setRecoverUntilHours  ( calendarTime.getHours() );
	    _obj.setRecoverUntilMinutes( calendarTime.getMinutes() );
	    _obj.setRecoverUntilSeconds( calendarTime.getSeconds() );
        } 
	catch( VboInsufficientInitException ex )
	{
		VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.wizardValidatePage: " + ex.getMessage());
                VxxtTRACE.stackTrace(ex);
	}
    }

    public void onSetActive()
    {
        super.onSetActive();
    }

    private void onUntilChkbox()
    {
	try {
	    // The flag is stored before the editors are toggled, so the object and the controls agree
	    // even when only the second step is observed.
	    _obj.setRecoverUntilChecked(_untilChkbox.getState());
	    setUntilControls(_untilChkbox.getState());
        } catch( VboInsufficientInitException e ) {		
			VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.onUntilChkbox: "+e.getMessage());
			VxxtTRACE.stackTrace(e);
        }

    }

    protected void setHelp()
     {
         // Use the "master" help book
         setHelpBook("master");
         // Help is looked up under this page's topic in the shared "master" book.
         setHelpTopic("VtorRecoverWizardUntilPage");
     }


    public void setInitialFocus()
    {
        _obj.isCreating();
    }

    /**
     * Save client defined VboObject to be operated on by this wizard.
     *
     * @param obj. The client defined VboObject to be operated on by this wizard.
     */
    public void setObject(VboObject obj)
    {
        // Replaces the object that every later load and store on this page uses.
        _obj = VborRecoverObjectHelper.narrow(obj);
    }

    /**
     * Toggles only the two editors; the checkbox itself stays enabled.
     */
    private void setUntilControls(boolean enabled)
    {
        m_untilDate.setEnabled(enabled);
        m_untilTime.setEnabled(enabled);
    }

    /**
     * validatePage.
     * <p>
     * Stores the chosen date and time in the recovery object.
     *
     * @param  e WizardEvent.
     */
    public void wizardValidatePage (WizardEvent e)
    {
	// Nothing here rejects the page; an error while storing is only traced, and the wizard
	// continues.
	if( _obj == null )
	    return;

        try {
            calendarDate = (VtaCalendar)m_untilDate.getCalendar();
	    _obj.setRecoverUntilYear ( calendarDate.getYear() );
	    _obj.setRecoverUntilMonth( calendarDate.getMonth() );
	    _obj.setRecoverUntilDate ( calendarDate.getDate() );

	    calendarTime = (VtaCalendar)m_untilTime.getCalendar();
	    _obj.setRecoverUntilHours  ( calendarTime.getHours() );
	    _obj.setRecoverUntilMinutes( calendarTime.getMinutes() );
	    _obj.setRecoverUntilSeconds( calendarTime.getSeconds() );
        } 
	catch( VboInsufficientInitException ex )
	{
		VxxtTRACE.out("VboInsufficientInitException: VtorRecoverWizardUntilPage.wizardValidatePage: " + ex.getMessage());
                VxxtTRACE.stackTrace(ex);
	}
    }
}
