package oracle.sysman.vt.euser.lio.liot;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.sysman.vt.euser.util.AdminTRACE;

/**
 * Asks for a single password; the caller reads it back with getPassword.
 */
public class LiotPasswordDialog extends LiotBaseDialog
{




	/* Graphical objects. */
    private LWLabel m_passLabel;
	private LWPasswordField m_passField;

	


    public LiotPasswordDialog( BufferedFrame parent, String title  ) {
        super( parent, title );
        
     }


	
	
	protected EwtContainer createControlPanel() 
	{

		this.setSize( 300, 140);
		this.setResizable( true );

		/* Set up the control panel. */
		EwtContainer main = new EwtContainer();
	      
		GridBagLayout gb = new GridBagLayout();
		main.setLayout( gb );

		/* A GridBagConstraints object to apply to objects as they get added to
		* the create dialog panel. */
		GridBagConstraints gbc = new GridBagConstraints();

		/* Add the panel containing the password label and field. */
		EwtContainer passwordDialogPanel =  createPasswordPanel( gb );
		gbc.anchor      = GridBagConstraints.NORTHWEST;
		gbc.fill        = GridBagConstraints.BOTH;
		gbc.gridwidth   = GridBagConstraints.REMAINDER;
		gbc.weightx     = 1.0;
          gbc.weighty     = 1.0;
		gbc.insets      = new Insets( 3, 3, 3, 3 );
		gb.setConstraints( passwordDialogPanel, gbc );
		main.add( passwordDialogPanel );

         
		return main;
    	}


      /* A panel with a password message label and a password field. */
    
	  protected EwtContainer createPasswordPanel( GridBagLayout gb ) 
	{

        /* Main panel for the message section. */
        EwtContainer main =  new EwtContainer();

        main.setLayout( gb );

        /* Add a label with a message for the user */

        String passwordMessageText = lioMsgBundle.getMessage("1007", false );
        m_passLabel = new LWLabel(  passwordMessageText );
        GridBagConstraints gbcMsg = new GridBagConstraints();
        gbcMsg.anchor = GridBagConstraints.NORTHWEST;
        gbcMsg.weightx = 1.0;
        gbcMsg.fill = GridBagConstraints.NONE;
        gbcMsg.insets = new Insets( 3, 3, 3, 3);
        ((GridBagLayout)main.getLayout()).setConstraints( m_passLabel, gbcMsg );
      
		main.add( m_passLabel );

		m_passField = new LWPasswordField();

		GridBagConstraints gbcTxt = new GridBagConstraints();
		gbcTxt.gridwidth  = GridBagConstraints.REMAINDER;
		gbcTxt.weightx    = 1.0;
		gbcTxt.fill       = GridBagConstraints.HORIZONTAL;
		gbcTxt.insets     = new Insets( 3, 3, 3, 3);
		((GridBagLayout)main.getLayout()).setConstraints( m_passField, gbcTxt );
      
		main.add( m_passField );

		return main;
	}    



    private void debug(String s)
    {
		AdminTRACE.out( "LiotPasswordDialog: "+s);
    }
	
	/* Various GET/SET methods. */

   	public String getPassword() 
	{
		// Trims the text, so a password made only of spaces comes back empty and surrounding
		// spaces are dropped.
		return m_passField.getText().trim();
    }
  
}
