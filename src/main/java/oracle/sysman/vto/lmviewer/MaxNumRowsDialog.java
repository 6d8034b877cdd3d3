/*
 * Shows a dialog that asks the user either to limit a search to a number of rows or to keep
 * searching, and records which choice was made. The two options are checkboxes in one group, with
 * a whole-number field beside the restrict option that starts at 100. Checkbox and text events
 * call setControlButtonState, which enables OK only when the current choice is complete. OK,
 * Cancel, Escape and closing the window all end in dispose(). Callers then read the result through
 * isCancelSelected, isRestrictSelected, isContinueSelected and getNumRows.
 */
package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * The dialog is its own listener for button actions, checkbox selection, text edits, keys and
 * window events, so each handler checks the event source before acting.
 */
public class MaxNumRowsDialog extends BufferedDialog implements
		ActionListener,
		ItemListener,
		KeyListener,
		TextListener,
		WindowListener	{


	private BufferedFrame m_frame;
	private PushButton m_okButton;
	private PushButton m_cancelButton;
	private oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton m_helpButton;

	private NumberTextField m_fieldNumRows;
   private LWCheckbox m_checkboxRestrict,//option that lets users restrict the number of rows
		 m_checkboxContinue;

	/**
	 * Only onCancel sets this, so after OK it stays false.
	 */
	private boolean m_cancelSelected = false;

//+-----------------------------------------------------------+
//   PUBLIC FUNCTIONS
//+-----------------------------------------------------------+
//-----------------------------------------------------------+
//  CONSTRUCTORS
//-----------------------------------------------------------+
	public MaxNumRowsDialog(BufferedFrame frame) {
		super(frame, MsgStr.getMessage("6274"),	true);

		m_frame = frame;

 	setHelpBook("master");
 	setHelpTopic("LMViewerRestrictSearchDialogBox");

	layoutDialog();

	addWindowListener(this);
	addKeyListener(this);
	pack();
	m_checkboxRestrict.requestFocus();
	// Called after pack(), this fixed size replaces the packed size, and the dialog is then
	// centred over the owning frame.
	this.setSize(400, 275);
	WindowUtils.centerWindow(this,frame);
 }


  // Process Button press
	public void actionPerformed( ActionEvent e )
  {
		// No listener is added to the help button here, so only OK and Cancel reach this method.
		if( e.getSource() == m_okButton)
			onOk();
		else if( e.getSource() == m_cancelButton)
			onCancel();
  }


//+-----------------------------------------------------------+
//   METHODS
//+-----------------------------------------------------------+
  private void buildButtonPanel( EwtComponent buttonsPanel )
  {
    VtxButtonPanel buttonPanel = new VtxButtonPanel();
		buttonPanel.setShowSeparator(false);

		m_okButton     = buttonPanel.add( MsgStr.getMessage("6049") );
		m_cancelButton = buttonPanel.add( MsgStr.getMessage("6062") );
		m_helpButton   = (oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton)
					buttonPanel.add( new HelpButton() );

		m_okButton.setLeftmost( true );
		m_cancelButton.setRightmost( true );
		m_okButton.addActionListener( this );
    m_cancelButton.addActionListener( this );

		// OK starts as the default button; setControlButtonState later moves the default to Cancel
		// whenever OK is disabled.
		m_okButton.setDefault( true );

		buttonsPanel.setLayout( new BorderLayout() );
    buttonsPanel.add( "South", buttonPanel );
  }

  // Retrieve the specified number of rows
	public int getNumRows()
	{
		// The other methods here call this only after checking that the field text is not blank.
		return m_fieldNumRows.getNumber().intValue();
	}

  // Indicate the user pressed the Cancel button
  public boolean isCancelSelected()
  {
      return m_cancelSelected;
  }

  // Indicate the user pressed the continue search option
  public boolean isContinueSelected()
  {
    return m_checkboxContinue.getState();
  }

  // Indicate the user selected the restrict data option
  public boolean isRestrictSelected()
  {
    return m_checkboxRestrict.getState();
  }

  public void itemStateChanged( ItemEvent ie )
	{
		// Deselection events are ignored, so switching options is handled once, by the checkbox
		// that became selected.
		if( ie.getStateChange() != ItemEvent.SELECTED )
			return;

		if( ie.getSource() == m_checkboxRestrict )
      m_fieldNumRows.setEnabled( true ); // restrict data option
		else if( ie.getSource() == m_checkboxContinue )
      m_fieldNumRows.setEnabled( false ); // continue searching option

    // Re-checks OK because switching to restrict with a blank or zero field must disable it again.
    setControlButtonState();
  }

	public void keyPressed( KeyEvent ke )
	{
  		// Escape is handled like Cancel.
  		if( ke.getKeyCode() == KeyEvent.VK_ESCAPE )
    		onCancel();
  }

	public void keyReleased( KeyEvent ke ) {}
	public void keyTyped( KeyEvent ke ) {}

  private void layoutDialog()
	{
    Image image = (new ImageBundle("Vtx")).getImage("1023");
    ImageCanvas ic = new ImageCanvas(image);

    // The message text is built with 100, the same value the row field starts with.
    String text = MsgStr.getMessage("6275", new Object[] { new Integer(100)});

    WordWrapper textWrapper =(WordWrapper) WordWrapper.getTextWrapper();
    MultiLineLabel mll = new MultiLineLabel(textWrapper, text);

    Container messageContainer = new EwtComponent();

    messageContainer.setLayout( new BorderLayout(10, 0) );
    messageContainer.add( "West", ic );
    messageContainer.add( "Center", mll );

    LWCheckboxGroup optionsCbg = new LWCheckboxGroup();

		// Restrict starts selected and continue starts unselected; because they share optionsCbg,
		// only one of them can be on at a time.
		m_checkboxRestrict = new LWCheckbox( MsgStr.getMessage("6276"), optionsCbg, true );
		m_checkboxRestrict.addItemListener( this );

		// Starts at 100 with a width of 5 columns. Decimal and signed input are turned off, so the
		// field takes only whole numbers with no sign.
		m_fieldNumRows = new NumberTextField( new Integer(100), 5 );
		m_fieldNumRows.addTextListener( this );
		m_fieldNumRows.setDecimal( false );
		m_fieldNumRows.setSigned( false );
    m_fieldNumRows.getAccessibleContext().setAccessibleName( MsgStr.getMessage("6197") );

    Container restrictContainer = new EwtComponent();
    restrictContainer.setLayout( new BorderLayout() );
    restrictContainer.add( "West", m_checkboxRestrict );
    restrictContainer.add( "Center", m_fieldNumRows );

		m_checkboxContinue = new LWCheckbox( MsgStr.getMessage("6277"), optionsCbg, false );
		m_checkboxContinue.addItemListener( this );

    Container optionsContainer =  new EwtComponent();
    optionsContainer.setLayout( new BorderLayout() );
    optionsContainer.add( "North", restrictContainer );
    optionsContainer.add( "Center", m_checkboxContinue );

		//
		// Build the button panel
 		//
    EwtComponent buttonContainer = new EwtComponent();
   	buildButtonPanel( buttonContainer );

    //---------------------------
    // Processing
    // Using a VtxGBPanel to accomplish pretty layout
    //---------------------------
 		VtxGBPanel gbPanel = new VtxGBPanel( new GridBagLayout() );

    // Message and icons
		gbPanel.add( messageContainer,
								 -1, -1, 0, 1, 1,
								 GridBagConstraints.NORTH,
								 1.0, 0.5,
								 10, 10, 0, 10);

    // Checkboxes and text box to restrict data
		gbPanel.add( optionsContainer,
								 -1, -1, 0, 1, 1,
								 GridBagConstraints.CENTER,
								 1.0, 0.5,
								 10, 10, 0, 10 );

    // Button panel
		gbPanel.add( buttonContainer,
								 -1, -1, 0, 1, 1,
								 GridBagConstraints.SOUTH,
								 1.0, 0.5,
								 5, 5, 5, 5 );

		// Add everything to the dialog
		this.add( gbPanel );
 	}

	// Cancel button
  private void onCancel()
  {
		// So we know if the user Cancelled or not
		m_checkboxRestrict.setState(false);
		// Clearing both checkboxes makes isRestrictSelected and isContinueSelected both return
		// false after a cancel, alongside the m_cancelSelected flag.
		m_checkboxContinue.setState(false);

		m_cancelSelected = true;
    dispose();
  }

  // Ok button
  private void onOk()
  {
    // If the user selected to restrict data, but didn't specify a value
    if( isRestrictSelected() &&
			  (m_fieldNumRows.getText().trim().length() == 0) )
		{
      // The user chose restrict but left the field blank, so an alert is shown and the dialog
      // stays open.
      AppAlert alert = new AppAlert ( m_frame,
                                      MsgStr.getMessage("6278"),
                                      1,
                                      1);
      alert.runAlert();
    }
    else {
        dispose();
    }
  }

  // Called when value changes. Update button states based on input value
  private void setControlButtonState()
  {
    // For example, with continue selected OK is enabled. With restrict selected and "250" entered
    // it is enabled. With restrict selected and "0" or a blank field it stays disabled.
    boolean enableButton = false;

    if( m_checkboxContinue.getState() )
			enableButton = true;
		else
		{
      if( m_checkboxRestrict.getState() )
			{
        // The blank-text check comes first, so getNumRows is never called on an empty field.
        enableButton =    (m_fieldNumRows.getText().trim().length() != 0) ;
         if(enableButton)
         {
          // Get number of rows
          int numRows = getNumRows();
          // If 0, leave way to select other options
          if(numRows==0)
            enableButton=false;
         }
      }
    }

    m_okButton.setEnabled( enableButton );
    m_okButton.setDefault( enableButton );
    // Whenever OK is disabled, Cancel becomes the default button, so the user still has a default
    // action.
    m_cancelButton.setDefault( !enableButton);
  }

  // Called when text changes
	// Make sure something was entered for max rows
	public void textValueChanged( TextEvent te )
  {
		// Only edits to the row field change the button state.
		if( te.getSource() == m_fieldNumRows )
      setControlButtonState();
  }

//  Support functions for Dialog
	public void windowActivated(WindowEvent e) {}
	public void windowClosed(WindowEvent e) {  }
  /**
   * Closing the window takes the same path as Cancel, so the caller sees a cancel result.
   */
  public void windowClosing(WindowEvent e) { onCancel(); }
  public void windowDeactivated(WindowEvent e) {}
  public void windowDeiconified(WindowEvent e) {}
  public void windowIconified(WindowEvent e) {}
  public void windowOpened(WindowEvent e) {}
} // end MaxNumRowsDialog
