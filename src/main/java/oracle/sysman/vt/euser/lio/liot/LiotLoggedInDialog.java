/*
 * Shows which user is logged in and offers change-password, upload-wallet, logout and help
 * buttons. Each press of the first three is passed to the LioaComponent given to the constructor.
 * createMainPanel creates the user name label with the base class's m_nslString. The constructor
 * then reads that label right after super returns, so it relies on the panel already having been
 * built by then. Logout hides the dialog only when the component reports it is no longer logged
 * in, and closing the window exits the component's container.
 */
package oracle.sysman.vt.euser.lio.liot;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.ButtonBar;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.appComponent.BaseAppComponent;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vt.euser.lio.lioa.LioaComponent;
import oracle.sysman.vt.euser.util.AdminTRACE;

public class LiotLoggedInDialog extends LiotBaseDialog implements ActionListener

{

   
  

  /* Variables. */
  private LWLabel       usernameLabel;
  private LWLabel       usernameData;
  private PushButton    changeButton,
                        uploadButton,
                        logoutButton;
						
  
  /**
   * Set once in the constructor and called for every button action. It must also be a
   * BaseAppComponent, because windowClosing casts it to one.
   */
  private LioaComponent m_comp;
  private BufferedFrame m_frame;

  

   /* Messaging. */
   protected static MessageBundle lioMsgBundle = new MessageBundle( "Lio" );
 


  public LiotLoggedInDialog( BufferedFrame parent, String title, LioaComponent comp)
  {
     super( parent, title );
	 m_comp = comp;

     /* Get the NSL string for the logged in username message. */
     String loggedStr = m_comp.getLoggedMessage();
     // Replaces the text the label was created with by the component's logged-in message.
     usernameLabel.setText( loggedStr );
	}
	



  /**
   * Finds the button by comparing the event source with each of the three buttons by identity.
   * Events from any other source fall through and are ignored.
   */
  public void actionPerformed( ActionEvent event )
  { 
    if ( event.getSource() == changeButton )
      m_comp.changePassword();
	  
	 
    else if ( event.getSource() == uploadButton )
      m_comp.upLoadWallet();
    
	
    else if ( event.getSource() == logoutButton )
    {
      m_comp.LioLogout();
      // If logout fails and the component still reports a login, the dialog stays visible.
      if ( m_comp.isLoggedIn() == false )
      {  
	      this.setVisible( false );
      }
    }
  }

  
  /**
   * Builds the three action buttons and the help button into one ButtonBar, in that order, and
   * adds the bar to the inherited buttonPanel. The bundle package is set first so the labels come
   * from the resources package.
   */
  protected EwtContainer createButtonPanel() {
     
    /* Set the bundle name. */
    lioMsgBundle.setPackage( "oracle.sysman.vt.euser.resources" );

    /* Create the buttons. */
    ButtonBar buttonBar =  new ButtonBar();
    String nslStr =  lioMsgBundle.getMessage( "1028", false );
    changeButton =  new PushButton( nslStr );
    changeButton.addActionListener( this );
    changeButton.setLeftmost( true );
    buttonBar.add( changeButton );

    nslStr =  lioMsgBundle.getMessage( "1011", false );
    uploadButton =  new PushButton( nslStr );
    uploadButton.addActionListener( this );
    buttonBar.add( uploadButton );

    nslStr =  lioMsgBundle.getMessage( "1013", false );
    logoutButton =  new PushButton( nslStr );
    logoutButton.addActionListener( this );
    buttonBar.add( logoutButton );
    
    HelpButton help = new HelpButton();
    buttonBar.add( help );

    buttonPanel.add( buttonBar );

    return buttonPanel;
  }

  
  protected EwtContainer createControlPanel() {
       
    this.setSize( 610, 99);
    this.setResizable( true );

    
    /* Set up the main panel and give it a layout manager of GridBag. */
    EwtContainer main = new EwtContainer();
    
    GridBagLayout gb = new GridBagLayout();

    main.setLayout( gb );
  
    /* A GridBagConstraints object to apply to objects as they get added to
         * the Control panel. */
    GridBagConstraints gbc = new GridBagConstraints();

    /* Add the panel containing the logged in message. */
    EwtContainer mainPanel = createMainPanel( gb );
    gbc.anchor      = GridBagConstraints.NORTHWEST;
    // NONE keeps the panel at its preferred size, while the weights of 1.0 give its cell all the
    // extra space and NORTHWEST pins the panel to the top-left corner.
    gbc.fill        = GridBagConstraints.NONE;
    gbc.weightx     = 1.0;
    gbc.weighty     = 1.0;
    gbc.insets      = new Insets( 5, 5, 5, 5 );
    gb.setConstraints( mainPanel, gbc );
    main.add( mainPanel );
   

    return main;
  }  
  
  
  protected EwtContainer createMainPanel(GridBagLayout gb)
  {
    EwtContainer main = new EwtContainer();

    main.setLayout( gb );

    /* Create the username label. */
    usernameLabel = new LWLabel( super.m_nslString, 1 );
    
    /* Add the label to the container. */
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.insets = new Insets( 5, 10, 0, 5 );
    gb.setConstraints( usernameLabel, gbc );
    main.add( usernameLabel );

    return main;
  }

  
  
  
  /*
   * Output a trace message.
   */
  private void debug(String s) 
  {
    AdminTRACE.out( "LiotLoggedInDialog: "+s);
  }


  /**
   * Closing the window exits the component's whole container rather than just hiding the dialog.
   * The cast throws a ClassCastException if m_comp is not a BaseAppComponent.
   */
  public void windowClosing(WindowEvent event) 
  { 
    /* Exit the component's container. */
    ((BaseAppComponent)m_comp).getContainer().exit();
  }





}
