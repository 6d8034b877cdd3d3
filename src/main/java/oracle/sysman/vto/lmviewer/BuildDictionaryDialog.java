package oracle.sysman.vto.lmviewer;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Point;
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
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.popup.PopupDialog;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.lmviewer.SearchObject;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vt.lmviewer.MsgStr;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
* to display Build Dictionary dialog.
* <p>
 */
public class BuildDictionaryDialog
       extends BufferedDialog
       implements ActionListener,  
                   ItemListener,  
                   KeyListener,  
                   TextListener,
                   WindowListener
{
    private BufferedFrame m_frame;
    private ChangeDictionaryDialog m_parentDlg;

    private boolean m_9iorNewer;

    private SearchObject m_searchObject;

    private String m_defaultDictionary = "";

    private boolean m_initError = true;
    private String m_utlfiledir = "";

    private boolean m_createDictionary = false;

    private PushButton m_okButton = null;

    private PushButton m_cancelButton;
    private HelpButton m_helpButton;
    private PushButton m_buildDictButton;

    private boolean m_okPressed = false;

    private LWCheckbox m_dictChkBox1;
    private LWCheckbox m_dictChkBox2;

    private LWLabel    m_filePathLabel;
    private LWTextField m_filePathField;

   /* --------------------------------------------------------------------------
      -- BuildDictionaryDialog
      --------------------------------------------------------------------------
      **
    * constructor with parameters.
    * 
    * <p>
     */
    public BuildDictionaryDialog(  BufferedFrame       frame,
                                   BufferedDialog      parentDialog,
                                   boolean             is9iOrNewer,
                                   SearchObject        searchObject,
                                   String              defaultDictionary )
    {
        super( frame, MsgStr.getMessage( "6111" ), true ); // Build Dictionary

        m_frame        = frame;
        m_parentDlg    = (ChangeDictionaryDialog) parentDialog;
        m_9iorNewer    = is9iOrNewer;
        m_searchObject = searchObject;

        m_defaultDictionary = defaultDictionary;
        // The parent must be a ChangeDictionaryDialog; the cast above throws ClassCastException
        // otherwise, and a null UTL_FILE_DIR from it would make the next check throw
        // NullPointerException.
        m_utlfiledir   = m_parentDlg.getUtlFileDir();

        // Set help system
        setHelpBook( "master" );
        setHelpTopic( "LMViewerBuildDictionaryDialogBox" );

        // A pre-9i database can only write the dictionary to a text file, which needs
        // UTL_FILE_DIR; with neither, the constructor shows the alert and returns early, leaving
        // m_initError true and the dialog with no controls laid out, so callers must check
        // initError() before showing it.
        if (  (!m_9iorNewer) && ( m_utlfiledir.equals("") ) )
        {
            // RDBMS version not 9i or newer,  UTL_FILE_DIR not 
            // set,  there is no location where we can create the
            // dictionary text file
            
            // Display the error and leave
            AppAlert alert = new AppAlert( VtxWindowsUtil.getFrame( this ), 1, 1 );
            alert.setMessage( MsgStr.getMessage( "6196" ) ); // UTL_FILE_DIR needs to be set.

            alert.runAlert();

            return;
        }

        // Cleared only after the early-return check passes, so initError() reports false just when
        // layoutDialog() has run.
        m_initError = false;

        layoutDialog();

        // Add listeners to this dialog
        this.addWindowListener( this );

        this.addKeyListener( this );

    }  // constructor()

    /*
     * --------------------------------------------------------------------------
     * -- actionPerformed
     * --------------------------------------------------------------------------
     * **
     * to handle any button action
     * 
     * <p>
     */
    public void actionPerformed( ActionEvent event )
    {
        // Only OK and Cancel are wired to this listener; the help button is handled by its own
        // class.
        if ( event.getSource() == m_okButton )
        {
            onOk();
        }
        else if ( event.getSource() == m_cancelButton )
        {
            dispose();
        }
    } // actionPerformed

    /*--------------------------------------------------------------------------
    -- bug1523934()
    --------------------------------------------------------------------------
    **
    * Returns true when a pre-9i database reports the
    * "ORA-06532: Subscript outside of limit" error together with ORA-06512
    * while building the dictionary. This error is ignored and the
    * dictionary can still be used.
    <p>
     */
    private boolean bug1523934(VdbSQLException e)
    {
        boolean valRet = false;

        // A null reason never matches, so the exception is reported to the user as a normal error.
        if(e.reason != null)
        {
            // Both error codes must appear in the message and the database must be pre-9i; a 9i or
            // newer database reporting the same pair is not ignored.
            if( (e.reason.indexOf("ORA-06532") != -1) &&
                (e.reason.indexOf("ORA-06512") != -1) && 
                !m_9iorNewer )
            {
                VxxtTRACE.out("Build Dictionary error (ORA-06532: Subscript outside of limit)"
                        + ".  Error ignored, dictionary can be used.");
                valRet = true;
            }
        }

        return valRet;
    } // bug1523934()

    /*
     * --------------------------------------------------------------------------
     * -- buildButtonPanel
     * --------------------------------------------------------------------------
     */

    /**
     * to build button panel on bottom of dialog.
     * 
     * <p>
     */
    private void buildButtonPanel( EwtComponent panel )
    {
        // Create VtxButtonPanel and add controls
        VtxButtonPanel bp = new VtxButtonPanel();

        bp.setShowSeparator( false ); //disable separator on button panel

        // Create buttons
        m_okButton = bp.add( MsgStr.getMessage( "6049" ) ); // OK

        m_cancelButton = bp.add( MsgStr.getMessage( "6062" ) ); // Cancel

        m_helpButton = (HelpButton) bp.add( new HelpButton() );

        // Make OK and Cancel the demarcation buttons
        m_okButton.setLeftmost( true );
        m_cancelButton.setRightmost( true );

        // Add listener
        m_okButton.addActionListener( this );
        m_cancelButton.addActionListener( this );

        // OK starts as the default button; setControlButtonState() later moves the default to
        // Cancel whenever OK is disabled.
        m_okButton.setDefault( true );

        // Add button panel to the panel
        panel.setLayout( new BorderLayout() );

        // Add that the bottom of the dialog
        panel.add( BorderLayout.SOUTH, bp );

    }  // buildButtonPanel

    /*--------------------------------------------------------------------------
    -- getFilePath()
    --------------------------------------------------------------------------
    **
    * to return the File path typed in by the user.
    * <p>
     */
    public String getFilePath()
    {
        // Trimmed so that a path of only spaces counts as empty; this throws NullPointerException
        // if called before layoutDialog() has created the field.
        return m_filePathField.getText().trim();
    } // getFilePath()


   /* --------------------------------------------------------------------------
    -- initError
    --------------------------------------------------------------------------
    **
    * to return true is there was an initialization error setting up dialog
    * <p>
    */
    public boolean initError()
    {
        return m_initError;
    } // initError()

   /* --------------------------------------------------------------------------
    -- isDictionaryText()
    --------------------------------------------------------------------------
    **
    * to return true if user selected to create a dictionary text file.
    * <p>
    */
    public boolean isDictionaryText()
    {
        return m_createDictionary;
    } // isDictionaryText()

   /* --------------------------------------------------------------------------
    -- isOkPressed()
    --------------------------------------------------------------------------
    **
    * to determine if user clicked on ok, or pressed <CR> to indicate a selection. 
    * <p>
    */
    public boolean isOkPressed()
    {
        return m_okPressed;
    } // isOkPressed()


   /* --------------------------------------------------------------------------
    -- itemStateChanged
    --------------------------------------------------------------------------
    **
    * handle radio button changes
    * <p>
    */
    public void itemStateChanged( ItemEvent event )
    {
        // Only react when an item has been selected
        if ( event.getStateChange() != ItemEvent.SELECTED )
        {
            return;
        }

        boolean stateChange = false;

        if( event.getSource() == m_dictChkBox1 )
        {
            // Create and use dictionary table in RDBMS
            stateChange = false;
        }
        else if( event.getSource() == m_dictChkBox2 )
        {
            // Create a dicitionary text file
            stateChange = true;
        }

        // Set the enable state of the text field and its label
        m_filePathLabel.setEnabled( stateChange );
        m_filePathField.setEnabled( stateChange );
        // Kept in step with the radio buttons so isDictionaryText() reflects the user's last
        // choice.
        m_createDictionary = stateChange;

        setControlButtonState(); 

        return;
    } // itemStateChanged


   /* --------------------------------------------------------------------------
    -- keyPressed
    --------------------------------------------------------------------------
    **
    * handle function keys for dialog
    * <p>
    */
    public void keyPressed( KeyEvent event )
    {
        if ( event.getKeyCode() == KeyEvent.VK_ESCAPE )
        {
            // Close the dialog
            dispose();
        }
    } // keyPressed


   /* --------------------------------------------------------------------------
    -- keyReleased
    --------------------------------------------------------------------------
    **
    * key listener event
    * <p>
    */
    public void keyReleased( KeyEvent event )
    {
    }  // keyReleased()

   /* --------------------------------------------------------------------------
    -- keyTyped
    --------------------------------------------------------------------------
    **
    * key listener event
    * <p>
    */
    public void keyTyped( KeyEvent event )
    {
    }  // keyTyped()


   /* --------------------------------------------------------------------------
    -- layoutDialog()
    --------------------------------------------------------------------------
    **
    * to layout the dialog and its controls.
    --------------------------------------------------------------------------
    */
    private void layoutDialog()
    {
        // Get header image from image bundle
        Image image = (new ImageBundle( "Vtx" )).getImage( "1023" );
        ImageCanvas imageCanvas = new ImageCanvas( image );

        // Setup a header
        String sHeaderMessage = "";
        if( m_9iorNewer ) 
        {
            sHeaderMessage = MsgStr.getMessage( "6195" ); // This is a 9i or newer Oracle installation.
        }
        else
        {
            sHeaderMessage = MsgStr.getMessage( "6194" ); // This is a pre 9i Oracle installation.
        }

        // Create header response and image
        WordWrapper headerTextWrapper = (WordWrapper) WordWrapper.getTextWrapper();
        MultiLineLabel mlLabel = new MultiLineLabel( headerTextWrapper, sHeaderMessage );
        EwtComponent headerPanel = new EwtComponent();
        headerPanel.setLayout( new BorderLayout( 10, 0 ) );
        headerPanel.add( BorderLayout.WEST, imageCanvas );
        headerPanel.add( BorderLayout.CENTER, mlLabel );

        headerPanel.setBorderPainter( new FixedBorderPainter( 10, 6, 5, 5 ) );

        // Define radio buttons
        LWCheckboxGroup checkboxGroup = new LWCheckboxGroup();
        m_dictChkBox1 = new LWCheckbox( MsgStr.getMessage( "6112" ) ,  // Create and use a dictionary table in the database
                checkboxGroup, false );

        m_dictChkBox2 = new LWCheckbox( MsgStr.getMessage( "6113" ) ,  // Create a dictionary text file
                                        checkboxGroup, true );

        m_filePathLabel = new LWLabel( MsgStr.getMessage( "6109" ) );  // File Path
        m_filePathField = new LWTextField();

        m_filePathLabel.setLabelFor( m_filePathField );

        m_filePathField.addTextListener( this );

        // An empty default dictionary asks the parent dialog for a generated name, so the path
        // field is never shown blank on open.
        if( m_defaultDictionary.equals("") )
        {
            m_filePathField.setText( m_parentDlg.createDictionaryName() );
        }
        else
        {
            m_filePathField.setText( m_defaultDictionary );
        }

        // Build the view panel
        EwtComponent filePathPanel = new EwtComponent();
        filePathPanel.setLayout( new BorderLayout( 5,0 ) );
        filePathPanel.add( BorderLayout.WEST, m_filePathLabel);
        filePathPanel.add( BorderLayout.CENTER, m_filePathField);

        EwtComponent chkBoxesPanel = new EwtComponent();
        // On 9i or newer the database table is the default and the text-file option is offered
        // only when UTL_FILE_DIR is set; item listeners are added only here, because the pre-9i
        // layout never shows the radio buttons.
        if( m_9iorNewer )
        {
            // Setup to use table
            m_dictChkBox1.setState( true );         // Create in RDBMS
            m_dictChkBox1.addItemListener( this );

            m_dictChkBox2.setState( false );         // Create in text file
            m_dictChkBox2.addItemListener( this );

            // Lable and input field state
            m_filePathLabel.setEnabled( false );
            m_filePathField.setEnabled( false );

            m_createDictionary = false; // Default, before any selection is made in this dialog
            // With UTL_FILE_DIR empty the text-file button cannot be chosen, so the dictionary can
            // only go into the database.
            if( m_utlfiledir.equals("") )
            {
                // UTL_FILE_DIR is not set,  disable this radio button.
                // The dictionary will be placed in the database
                m_dictChkBox2.setEnabled( false );
            }
            filePathPanel.setBorderPainter( new FixedBorderPainter( 0, 20, 0, 5 ) );

            chkBoxesPanel.setLayout( new BorderLayout(0,2) );
            chkBoxesPanel.setBorderPainter( new FixedBorderPainter( 5, 10, 5, 6 ) );
            chkBoxesPanel.add( BorderLayout.NORTH, m_dictChkBox1 );
            chkBoxesPanel.add( BorderLayout.CENTER, m_dictChkBox2 );
            chkBoxesPanel.add( BorderLayout.SOUTH, filePathPanel );
        }
        else
        {
            // Setup to use text file
            m_dictChkBox1.setState( false );         // Create in RDBMS
            m_dictChkBox2.setState( true );          // Create in text file

            // Lable and input field state
            m_filePathLabel.setEnabled( true );
            m_filePathField.setEnabled( true );

            // Pre-9i forces a text file, so the path field starts enabled and only the path panel
            // is laid out.
            m_createDictionary = true; // Default, before any selection is made in this dialog
            filePathPanel.setBorderPainter( new FixedBorderPainter( 5, 5, 5, 5 ) );

            chkBoxesPanel.setBorderPainter( new FixedBorderPainter( 5, 5, 10, 6 ) );
            chkBoxesPanel.setLayout( new BorderLayout() );
            chkBoxesPanel.add( BorderLayout.NORTH, filePathPanel );
        }

        EwtComponent buttonPanel = new EwtComponent();
        buildButtonPanel( buttonPanel );
        buttonPanel.setBorderPainter( new FixedBorderPainter( 5, 5, 5, 5 ) );

        // Create the main panel
        Container  mainPanel = new LWComponent();
        mainPanel.setLayout( new BorderLayout() );
        mainPanel.add( BorderLayout.NORTH, headerPanel );
        mainPanel.add( BorderLayout.CENTER, chkBoxesPanel );
        mainPanel.add( BorderLayout.SOUTH, buttonPanel );

        // Add main panel to dialog
        this.setLayout( new BorderLayout() );
        this.add( BorderLayout.CENTER, mainPanel );

        // pack() runs before setSize() so the components are realised; the fixed sizes then
        // override the packed size, the 9i layout being 45 pixels taller for the two radio
        // buttons.
        this.pack();

        if( m_9iorNewer )
        {
            m_dictChkBox1.requestFocus();
            this.setSize( 450, 265 );
        }
        else
        {
            m_filePathField.requestFocus();
            this.setSize( 450, 220 );
        }

        // After centring on the frame the dialog is shifted down and right, 30 by 30 for 9i and 30
        // by 10 for pre-9i, so it is offset from the parent dialog it opens over.
        WindowUtils.centerWindow( this,  m_frame );

        // move dialog to right
        Point p = this.getLocation();

        if( m_9iorNewer )
        {
            p.x = p.x + 30;  
            p.y = p.y + 30;
            
        }
        else
        {
            p.x = p.x + 30;  
            p.y = p.y + 10;
        }
        this.setLocation( p );

    }  // layoutDialog()

   /* --------------------------------------------------------------------------
    -- onOk
    --------------------------------------------------------------------------
    **
    * to process the OK action button.
    * <p>
    */
    private void onOk()
    {
        // Display warning before building the dictionary
        AppAlert alert = new AppAlert( VtxWindowsUtil.getFrame( this ), MsgStr.getMessage( "6311" ), 1, 3 );
        alert.setDefaultButton( 2 );

        // Get answer
        int promptAnswer = alert.runAlert();

        // Button 2 is also set as the default above, so pressing Enter on the warning cancels the
        // build rather than starting it.
        if( promptAnswer == 2 )
        {
            // Break out of dialog
            return;
        }

        // The wait cursor is reset in the finally block on every path, including the error alerts,
        // so the dialog never stays busy after a failure.
        VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this );

        // Build the user's dictionary
        try
        {
            // The text-file choice is read straight from the second radio button, not from
            // m_createDictionary; on a pre-9i database that button is never added to the layout
            // but was created selected, so the file path is always used there.
            m_searchObject.doBuildDictionary(m_dictChkBox2.getState(), getFilePath());
            // m_okPressed is set only after the build returns without an exception, so
            // isOkPressed() stays false after any reported error and the dialog stays open for
            // another try.
            m_okPressed = true;
            VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );
            dispose();
        }
        catch (VdbSQLException e)
        {
            // The ORA-06532 plus ORA-06512 pair on a pre-9i database is treated as success: OK is
            // recorded and the dialog closes as if the build had finished.
            if( bug1523934(e) )
            {
                m_okPressed = true;
                VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );
                dispose();
            }
            else
            {
                // error message
                AppAlert error_alert = new AppAlert( VtxWindowsUtil.getFrame( this ), 1, 1 );
                error_alert.setMessage(e.reason);
                error_alert.runAlert();
            }
        }
        catch (VdbLostConnectionException e)
        {
            // error message
            AppAlert error_alert = new AppAlert( VtxWindowsUtil.getFrame( this ), 1, 1 );
            error_alert.setMessage(e.reason);
            error_alert.runAlert();
        }
        catch (VboInsufficientInitException e)
        {
            AppAlert error_alert = new AppAlert( VtxWindowsUtil.getFrame( this ), 1, 1 );
            error_alert.setMessage( MsgStr.getMessage( "6190" ) );
            error_alert.runAlert();
        }
        finally
        {
            // Reurn cursor back to default
            VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this );
        }
    } // onOk()

   /* --------------------------------------------------------------------------
    -- setControlButtonState
    --------------------------------------------------------------------------
    **
    * To enable or disable the OK button based of the 
    * state of the dialogs fields and checkboxes.
    * <p>
    */
    private void setControlButtonState()
    {
        boolean setAsDefault=false;

        // With a table in the database no path is needed, so OK is always enabled; with a text
        // file OK needs a non-blank path, since getFilePath() trims spaces and a path of only
        // blanks counts as empty.
        if( m_dictChkBox1.getState() )
        {
            // Create in RDBMS table - OK button is default.
            setAsDefault = true;
        }
        else if(  m_dictChkBox2.getState() )
        {
            if ( getFilePath().length() == 0 )
            {
                // OK button not default as canel will be the default
                setAsDefault = false;
            }
            else
            {
                // OK button is default
                setAsDefault = true;
            }
        }

        m_okButton.setEnabled( setAsDefault );

        // Make OK the default button
        m_okButton.setDefault( setAsDefault );

        // Make Cancel the default button when OK is not
        if ( setAsDefault == false )
        {
            m_cancelButton.setDefault( true );
        }
        else
        {
            m_cancelButton.setDefault( false );
        }
    } // setControlButtonState()


   /* --------------------------------------------------------------------------
    -- textValueChanged
    --------------------------------------------------------------------------
    **
    * to handle text changes of the text field. If nothing is in
    * the field disable the OK button.
    * <p>            
    */
    public void textValueChanged(TextEvent event)
    {
        if (  event.getSource() == m_filePathField )
        {
            // Enable or disable the OK button
            setControlButtonState();

        }
    } // textValueChanged()


    public void windowActivated( WindowEvent evt )
    {
    }

    public void windowClosed(WindowEvent event)
    {
    }

    /**
     * Closing the window acts like Cancel: isOkPressed() stays false.
     */
    public void windowClosing(WindowEvent event)
    {
        // Allow the user to cancel this dialog and move on with life
        dispose();
    }

    public void windowDeactivated(WindowEvent event)
    {
    }

    public void windowDeiconified(WindowEvent event)
    {
    }

    public void windowIconified(WindowEvent event)
    {
    }

    public void windowOpened(WindowEvent event)
    {
    }

} // class BuildDictionaryDialog
