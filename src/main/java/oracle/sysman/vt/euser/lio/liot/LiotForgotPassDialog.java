/*
 * Shows a user name and its password reminder in two read-only fields under an image, with one
 * confirm button and a help button below. createButtonPanel supplies the buttons and
 * createControlPanel the body. The body is built in a fixed order: image bundle first, then the
 * image panel, then the reminder panel, all laid out with the one GridBagLayout made in
 * createControlPanel. Callers fill the two fields through setUsername and setUserReminder, which
 * only work once the reminder panel has been built.
 */
package oracle.sysman.vt.euser.lio.liot;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.util.AdminImage;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class LiotForgotPassDialog extends LiotBaseDialog
{




    /* Variables. */

    /* Widgets on the Forgotten Password screen. */
    private LWLabel     usernameLabel,
                        reminderLabel;
    /**
     * Both fields are disabled when they are created, so they only show what the two setters put
     * into them and the user cannot edit them.
     */
    private LWTextField usernameData,
                        reminderData;



    /* Graphical objects. */
    private AdminImage m_imgBundle;
    private Image      m_image;

	/* Messaging. */
    protected static MessageBundle lioMsgBundle = new MessageBundle( "Lio" );




    public LiotForgotPassDialog( BufferedFrame parent, String title )
    {
        super( parent, title );
    }



    /**
     * The static message bundle is pointed at the resources package before the button label is
     * read from it. The single confirm button is marked leftmost, rightmost and default, and this
     * dialog is its action listener.
     */
    protected EwtContainer createButtonPanel()
    {
        /* Set the bundle name. */
        lioMsgBundle.setPackage( "oracle.sysman.vt.euser.resources" );

        /* Create the button. */
        String nslStr = lioMsgBundle.getMessage( "1001", false );
        // confirmButton and buttonPanel are not declared in this class, so they are inherited from
        // the base dialog.
        confirmButton = new PushButton( nslStr );
        confirmButton.setLeftmost( true );
        confirmButton.setRightmost( true );
        confirmButton.setDefault( true );
        confirmButton.addActionListener( this );
        buttonPanel.add( confirmButton );

        HelpButton help = new HelpButton();
        buttonPanel.add( help );

        return buttonPanel;
    }



    /**
     * Fixes the dialog at 390 by 200 pixels and stacks the image panel above the reminder panel.
     */
    protected EwtContainer createControlPanel()
    {

        this.setSize( 390, 200);
        this.setResizable( true );

        EwtContainer main = new EwtContainer();

        GridBagLayout gb = new GridBagLayout();
        main.setLayout( gb );

        GridBagConstraints gbc = new GridBagConstraints();

        /* Get the appropriate image bundle. */
		m_imgBundle = new AdminImage( "Lio" );

        /* Set the name of the Message bundle. */
        lioMsgBundle.setPackage( "oracle.sysman.vt.euser.resources" );
        // m_imgBundle has to be created before this call, because createImagePanel reads it to
        // fetch the image.
        EwtContainer imagePanel = createImagePanel( gb );


        // This gbc is used only for the image panel. The reminder panel gets its own gbc3, whose
        // 10-pixel top inset spaces it below the image.
        gbc.anchor  = GridBagConstraints.NORTHWEST;
        gbc.fill    = GridBagConstraints.HORIZONTAL;
        gbc.gridwidth  = GridBagConstraints.REMAINDER;
        gbc.weightx = 1.0;
        gbc.insets  = new Insets( 2, 10, 2, 2 );
        gb.setConstraints( imagePanel, gbc );
        main.add( imagePanel );


        /* Add the reminder panel. This will show the user the username and
           password reminder. */
        EwtContainer reminderPanel = createReminderPanel( gb );
        GridBagConstraints gbc3 = new GridBagConstraints();
        gbc3.anchor     = GridBagConstraints.NORTHWEST;
        gbc3.gridwidth  = GridBagConstraints.REMAINDER;
        gbc3.fill       = GridBagConstraints.HORIZONTAL;
        gbc3.weightx    = 1.0;
        gbc3.insets     = new Insets( 10, 0, 2, 2 );
        gb.setConstraints( reminderPanel, gbc3 );
        main.add( reminderPanel );

        return main;
    }




    /* Creates a panel holding the dialog's image. */
    protected EwtContainer createImagePanel( GridBagLayout gridbag )
    {
        EwtContainer toReturn = new EwtContainer();
        toReturn.setLayout( gridbag );

        /* Attempt to retrieve the Image. */
        m_image = m_imgBundle.getImage( "1003" );
        // A missing image is only traced, and the empty panel is still returned, so the layout
        // carries on without a picture.
        if ( m_image != null )
        {
            /* We got an Image - try creating a ImageCanvas to display it. */
            ImageCanvas imgCan = new ImageCanvas( m_image );
            GridBagConstraints gbc = new GridBagConstraints();
            gbc.insets = new Insets( 0, 0, 0, 0 );
            gbc.anchor = GridBagConstraints.NORTHWEST;
            gridbag.setConstraints( imgCan, gbc );
            toReturn.add( imgCan );
        }
        else
        {
            /* We got an empty Image. */
            debug( "Got an empty image ...");
        }
        return toReturn;
    }




    /**
     * Lays out two rows, each a label followed by its read-only field: the user name first, then
     * the reminder.
     */
    protected EwtContainer createReminderPanel( GridBagLayout gb )
    {
        EwtContainer main = new EwtContainer();

        main.setLayout( gb );

        /* Create the username label. */
        String nslString = lioMsgBundle.getMessage( "1063", false );
        usernameLabel = new LWLabel( nslString, 1 );

        /* Create a LWTextField to contain the username value. */
        usernameData = new LWTextField();
        usernameData.setEnabled( false );

        /* Add the items to the container. */
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor = GridBagConstraints.NORTHWEST;
        gbc.fill   = GridBagConstraints.HORIZONTAL;
        gbc.insets = new Insets( 5, 5, 0, 10 );
        gb.setConstraints( usernameLabel, gbc );
        // GridBagLayout.setConstraints keeps a copy of the constraints, so changing gridwidth now
        // affects only the data field, which then ends the row with REMAINDER.
        gbc.gridwidth   = GridBagConstraints.REMAINDER;
        gb.setConstraints( usernameData, gbc );
        main.add( usernameLabel );
        main.add( usernameData );

        /* Create the reminder label. */
        nslString = lioMsgBundle.getMessage( "1044", false );
        reminderLabel = new LWLabel( nslString, 1 );

        /* Create a LWTextField to contain the reminder. */
        reminderData = new LWTextField();
        reminderData.setEnabled( false );

        /* Add the items to the container. */
        gbc.gridwidth   = GridBagConstraints.RELATIVE;
        // With gridwidth set to RELATIVE, the reminder label is next-to-last in its row, leaving
        // the REMAINDER field after it to close the row.
        gb.setConstraints( reminderLabel, gbc );
        main.add( reminderLabel );
        gbc.insets      = new Insets( 5, 5, 0, 10 );
        gbc.gridwidth   = GridBagConstraints.REMAINDER;
        gb.setConstraints( reminderData, gbc );
        main.add( reminderData );

        return main;
    }

    private void debug(String s)
    {
	    AdminTRACE.out( "LiotForgotPassDialog: "+s);
    }





    /* Various GET/SET methods. */
    public void setUserReminder( String reminder )
    {
        // reminderData is null until createReminderPanel has run, so this must not be called
        // before the control panel exists.
        reminderData.setText( reminder );
    }

    public void setUsername( String username )
    {
       usernameData.setText( username );
    }





}
