package oracle.sysman.vt.euser.lio.liot;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vt.euser.lio.lioo.LiooClient;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Login dialog for a directory server. Each edit in one of its four fields is copied straight into
 * the client object, when the dialog has one, so the client always holds the latest typed values.
 */
public class LiotDirLoginDialog extends LiotBaseDialog implements TextListener
{




    /* Variables. */
    private MultiLineLabel    infoLabel;
    private EwtContainer      logonPanel = null;

    private LWLabel           directoryHostName,
                              directoryPortNumber,
                              directoryUserName,
                              directoryUserPassword;

    private LWTextField       directoryHostNameField,
                              directoryPortNumberField,
                              directoryUserNameField;

    private LWPasswordField   directoryUserPasswordField;

    private LiooClient        m_clientObj;
    /* Graphical objects. */
    private AdminImage m_imgBundle;
    private Image m_image;







    /**
     * Builds the dialog without a client object; the values typed then stay in its fields only.
     */
    public LiotDirLoginDialog( BufferedFrame parent, String title )
    {
        super( parent, title );
    }


    public LiotDirLoginDialog( LiooClient clientobj,BufferedFrame parent,
							   String title, String message )
    {
        // The base constructor runs first; setLabelText below writes to infoLabel, so it relies on
        // createControlPanel having built infoLabel during super.
        super( parent, title );
        m_clientObj = clientobj;
        // Must follow super: infoLabel only exists once the base dialog has built its control
        // panel.
        setLabelText( message );
    }


    /* The controlling panel for the dialog. */
    protected EwtContainer createControlPanel() {

        // The size and the image bundle are set here because createImagePanel, called through
        // createInfoPanel below, reads m_imgBundle.
        this.setSize( 400, 300);
        this.setResizable( true );

	// Must be assigned before createInfoPanel runs, or the getImage call in createImagePanel
	// dereferences null.
	m_imgBundle = new AdminImage("Lio");

        /* Set up the main panel and give the panel a layout manager. */
        EwtContainer main = new EwtContainer();

        GridBagLayout gb = new GridBagLayout();
        main.setLayout( gb );

        /* A GridBagConstraints object to apply to objects as they get added to
           the main panel. NOTE: we re-use it throughout the code. If you are
           going to save the constraints of a particular item, you should
           instantiate a new object and then set its constraints accordingly. */
        GridBagConstraints gbc = new GridBagConstraints();

        /* Add the information label (containing the information panel) to the
           dialog. */
        EwtContainer infoPanel = createInfoPanel();
        gbc.anchor      = GridBagConstraints.NORTHWEST;
        gbc.fill        = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth   = GridBagConstraints.REMAINDER;
        gbc.insets      = new Insets( 5, 5, 1, 5 );
        gb.setConstraints( infoPanel, gbc );
        main.add( infoPanel );

        /* Add the logon panel (with the user name, password, hostname and host
           port number fields) to the dialog. */
        logonPanel = getFieldPanel( gb );
        gbc.anchor      = GridBagConstraints.NORTHWEST;
        // Carries weightx 1.0 onward from this point because gbc is reused; BOTH lets the field
        // panel grow with the resizable dialog.
        gbc.fill        = GridBagConstraints.BOTH;
        gbc.gridwidth   = GridBagConstraints.REMAINDER;
        gbc.weightx     = 1.0;
        gbc.insets      = new Insets( 1, 5, 5, 5 );
        gb.setConstraints( logonPanel, gbc );
        main.add( logonPanel );

        /* Return the main panel. */
        return main;
    }


    protected EwtContainer createImagePanel()
    {
        /* Draw the image. */
        EwtContainer main = new EwtContainer();
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout gbl = new GridBagLayout();
        main.setLayout( gbl );

        /* Get the image. */
	m_image = m_imgBundle.getImage("1005");
        // A missing image is only traced; the panel is returned empty and the dialog still opens.
        if ( m_image != null ) {
            ImageCanvas imgCan = new ImageCanvas( m_image );
            gbc.insets = new Insets( 0, 0, 0, 0 );
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gbl.setConstraints( imgCan, gbc );
            main.add( imgCan );
        }
        else {
            debug( "We got an empty Image..." );
        }

        return main;
    }


    /* An information panel for the dialog (with image and label). */
    protected EwtContainer createInfoPanel()
    {
        /* Container for information panel. */
        EwtContainer main  = new EwtContainer();

        /* Layout for information panel. */
        GridBagLayout      gb  = new GridBagLayout();
        /* Attach the layout to the panel. */
        main.setLayout( gb );

        /* An information panel to draw an image - use the Image panel defined
           above and add it to the information panel. */
        EwtContainer imagePanel = createImagePanel();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.anchor  = GridBagConstraints.NORTHWEST;
        gbc.fill    = GridBagConstraints.VERTICAL;
        gbc.insets  = new Insets( 10, 15, 3, 5 );
        gb.setConstraints( imagePanel, gbc );
        main.add( imagePanel );

        /* Add a label with information on entering logon details. */
        String labelText = lioMsgBundle.getMessage( "1018", false );
        infoLabel = new MultiLineLabel( WordWrapper.getTextWrapper(),
                                        labelText );

        /* Add infoLabel to the bottom of the panel. */
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.weightx   = 1.0;
        gbc2.anchor    = GridBagConstraints.NORTHWEST;
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.fill      = GridBagConstraints.HORIZONTAL;
        gbc2.insets    = new Insets( 5, 5, 0, 5 );
        gb.setConstraints( infoLabel, gbc2 );
        main.add( infoLabel );

        /* Return Information panel, including the Image and Label panels. */
        return main;
    }


    /* Create a "logon" panel, that is, create a panel that contains a
       username, password, hostname and host port number fields (of type
       LWTextField) and a label describing each field. */
    protected EwtContainer createLogonPanel( GridBagLayout gb )
    {

        /* Main panel for the Logon screen. */
        EwtContainer main = new EwtContainer();

        /* Attach the GridBagLayout to the main panel. */
        main.setLayout( gb );

        /* Add the panel with the LWTextFields (the fields) and labels to the
           logon panel. */
        EwtContainer fieldPanel = getFieldPanel( gb );
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx   = 1.0;
        gbc.anchor    = GridBagConstraints.NORTHEAST;
        gbc.fill      = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth = GridBagConstraints.REMAINDER;
        gbc.insets    = new Insets( 5, 5, 0, 5 );
        gb.setConstraints( fieldPanel, gbc );
        main.add( fieldPanel );

        return main;
    }

    private void debug(String s)
    {
	AdminTRACE.out( "LiotDirLoginDialog: "+s);
    }

    private void setClientPort()
    {
        try {
            m_clientObj.setPort(new Integer(directoryPortNumberField.getText().trim()));
        }
        catch ( NumberFormatException e ) {
            debug( "Port field does not hold a number." );
        }
    }

    /* Create a panel with labels and LWTextFields for the Logon screen. */
    private EwtContainer getFieldPanel( GridBagLayout gb )
    {
        /* Panel for the fields. */
        EwtContainer fieldPanel = new EwtContainer();

        /* Attach the GridBagLayout to the Field panel. */
        fieldPanel.setLayout( gb );

        /* Create and add a directory user name label and field which are shown
           on the Logon panel (part of the field panel). */
        String nslStr =  lioMsgBundle.getMessage( "1063", false );
        // The second argument is the label alignment passed to LWLabel.
        directoryUserName = new LWLabel( nslStr, 1 );
        GridBagConstraints gbc1 = new GridBagConstraints();
        gbc1.anchor = GridBagConstraints.NORTHEAST;
        gbc1.fill   = GridBagConstraints.HORIZONTAL;
        gbc1.insets = new Insets( 5, 5, 0, 10 );
        gb.setConstraints( directoryUserName, gbc1 );
        fieldPanel.add( directoryUserName );

        /* User name field. */
        directoryUserNameField = new LWTextField();
        directoryUserNameField.addTextListener( this );
        GridBagConstraints gbc2 = new GridBagConstraints();
        gbc2.weightx   = 1.0;
        gbc2.anchor    = GridBagConstraints.NORTHEAST;
        gbc2.fill      = GridBagConstraints.HORIZONTAL;
        // REMAINDER ends the row, so each label and its field share one row and the next label
        // starts a new one.
        gbc2.gridwidth = GridBagConstraints.REMAINDER;
        gbc2.insets    = new Insets( 5, 5, 0, 10 );
        gb.setConstraints( directoryUserNameField, gbc2 );
        fieldPanel.add( directoryUserNameField );

        /* Create and add a user password label and field which are shown on
           the Logon panel (part of the field panel). */
        nslStr =  lioMsgBundle.getMessage( "1064", false );
        directoryUserPassword = new LWLabel( nslStr, 1 );
        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.anchor = GridBagConstraints.NORTHEAST;
        gbc3.fill   = GridBagConstraints.HORIZONTAL;
        gbc3.insets = new Insets( 5, 5, 0, 10 );
        gb.setConstraints( directoryUserPassword, gbc3 );
        fieldPanel.add( directoryUserPassword );

        /* Password field. */
        directoryUserPasswordField = new LWPasswordField();
        directoryUserPasswordField.addTextListener( this );
        GridBagConstraints gbc4 = new GridBagConstraints();
        gbc4.weightx   = 1.0;
        gbc4.anchor    = GridBagConstraints.NORTHEAST;
        gbc4.fill      = GridBagConstraints.HORIZONTAL;
        gbc4.gridwidth = GridBagConstraints.REMAINDER;
        gbc4.insets    = new Insets( 5, 5, 0, 10 );
        gb.setConstraints( directoryUserPasswordField, gbc4 );
        fieldPanel.add( directoryUserPasswordField );

        /* Create and add a host name label and field which are shown
           on the Logon panel (part of the field panel). */
        nslStr =  lioMsgBundle.getMessage( "1059", false );
        directoryHostName = new LWLabel( nslStr, 1 );
        GridBagConstraints gbc5 = new GridBagConstraints();
        gbc5.anchor = GridBagConstraints.NORTHEAST;
        gbc5.fill   = GridBagConstraints.HORIZONTAL;
        gbc5.insets = new Insets( 5, 5, 0, 10 );
        gb.setConstraints( directoryHostName, gbc5 );
        fieldPanel.add( directoryHostName );

        /* Host name field. */
        directoryHostNameField = new LWTextField();
        directoryHostNameField.addTextListener( this );
        GridBagConstraints gbc6 = new GridBagConstraints();
        gbc6.weightx   = 1.0;
        gbc6.anchor    = GridBagConstraints.NORTHEAST;
        gbc6.fill      = GridBagConstraints.HORIZONTAL;
        gbc6.gridwidth = GridBagConstraints.REMAINDER;
        gbc6.insets    = new Insets( 5, 5, 0, 10 );
        gb.setConstraints( directoryHostNameField, gbc6 );
        fieldPanel.add( directoryHostNameField );

        /* Create and add a host port number label and field which are shown
           on the Logon panel (part of the field panel). */
        nslStr =  lioMsgBundle.getMessage( "1060", false );
        directoryPortNumber = new LWLabel( nslStr, 1 );
        GridBagConstraints gbc7 = new GridBagConstraints();
        gbc7.anchor = GridBagConstraints.NORTHEAST;
        gbc7.fill   = GridBagConstraints.HORIZONTAL;
        gbc7.insets = new Insets( 5, 5, 0, 10 );
        gb.setConstraints( directoryPortNumber, gbc7 );
        fieldPanel.add( directoryPortNumber );

        /* Host port number field. */
        directoryPortNumberField = new LWTextField();
        directoryPortNumberField.addTextListener( this );
        GridBagConstraints gbc8 = new GridBagConstraints();
        gbc8.weightx   = 1.0;
        gbc8.anchor    = GridBagConstraints.NORTHEAST;
        gbc8.fill      = GridBagConstraints.HORIZONTAL;
        gbc8.gridwidth = GridBagConstraints.REMAINDER;
        gbc8.insets    = new Insets( 5, 5, 0, 10 );
        gb.setConstraints( directoryPortNumberField, gbc8 );
        fieldPanel.add( directoryPortNumberField );

        return fieldPanel;
    }


    /**
     * A null argument leaves that field unchanged rather than clearing it. Because each setText
     * fires textValueChanged, which reads the port field, the port is set first.
     */
    public void setFieldValues( String user,
                                String password,
                                String host,
                                String port )
    {

        if( port != null )
          directoryPortNumberField.setText( port );
        if( user != null )
          directoryUserNameField.setText( user );
        if( password != null )
          directoryUserPasswordField.setText( password );
        if( host != null )
          directoryHostNameField.setText( host );
    }

    /**
     * Called from the constructor; the caller's message goes first, then a blank line, then the
     * standard logon help text. A null text becomes the word "null".
     */
    public void setLabelText( String text ) {

        /* Get the message. */
        String labelText  =  lioMsgBundle.getMessage( "1018", false );

        // For example, "Connect failed" becomes "Connect failed\n\n" followed by the help text.
        text =  text + "\n\n" + labelText;
        /* Set the text. */
        infoLabel.setText( text );
    }


    /**
     * Every branch also pushes host and port, so the client's host and port stay in step with
     * whichever field changed.
     */
    public void textValueChanged( TextEvent event )
    {
        if( m_clientObj == null )
            return;
        if(event.getSource()==directoryUserNameField)
        {
             m_clientObj.setUserName(directoryUserNameField.getText().trim());
             m_clientObj.setHost(directoryHostNameField.getText().trim());
		     // setClientPort leaves the port unset when the port text, trimmed, is empty or
		     // not a decimal int, such as "" or "389a"; this is reached whenever any field
		     // changes, not just the port field.
		     setClientPort();
        }
        else if((event.getSource()==directoryUserPasswordField))
        {
             // The password is trimmed, so leading and trailing spaces typed in it are never
             // passed to the client.
             m_clientObj.setUserPassword (directoryUserPasswordField.getText().trim() );
		     m_clientObj.setHost(directoryHostNameField.getText().trim());
		     setClientPort();
        }
        else if((event.getSource()==directoryHostNameField))
        {
		     m_clientObj.setHost(directoryHostNameField.getText().trim());
		     setClientPort();
        }
        else if((event.getSource()==directoryPortNumberField))
        {
		    m_clientObj.setHost(directoryHostNameField.getText().trim());
		    setClientPort();
        }
    }






}
