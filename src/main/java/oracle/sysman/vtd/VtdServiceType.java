package oracle.sysman.vtd;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.ewt.EwtComponent;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.displayFilter.CharEchoFilter;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.integration.DisplayDriver;
import oracle.sysman.emSDK.client.integration.Registration;
import oracle.sysman.emSDK.common.registry.Entry;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.target.TargetNLSDriver;
import oracle.sysman.vtd.guiUtil.VtdButtonPanel;
import oracle.sysman.vtd.guiUtil.VtdHelpManager;
import oracle.sysman.vtd.guiUtil.VtdMsgStr;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdUtil;

/*
 * Base class for service types: handles the credentials dialog and keeps
 * the list of known service types.
 */

public class VtdServiceType implements TextListener, Serializable, ActionListener
{ 
   static final long serialVersionUID = 2697880850543984733L;  
   // Serialized version; checked in readObject for backward compatibility.
   private int m_version = 90000;

  public boolean classMapsInstances(VtdClass vc) throws VtdException
    { 
      return true;
    }

  public boolean classSupportsHistoricalCollection(VtdClass vc) throws VtdException
    {
      return true;
    }
 
  public VtdServiceType()
    { }

  public static final int UNKNOWN_ID =  -1;

  //! This is the visual label for the service type
  private String m_label;

  //! Unique ID 
  private int m_id = UNKNOWN_ID;

  //! Old-style NLS message id 
  private String m_v1StringId;

  //! New-style NLS message id 
  private String m_v2StringId;

  //! The name of the credentials class for this type 
  private String m_credentialsClass;

  private boolean m_enableForCp;

  private boolean m_enableForPm;

  private boolean m_enableForOther;

  private String m_iconImageFile;

  private String m_deadIconImageFile;

  private String m_defaultServiceName;

  //! Dialog used to capture credentials when connecting to this type
  protected VtdServiceTypeDialog m_dialog;

  private VtdConnectDetailsDialog m_connectDetailsDialog;

  private String m_displayDriverName = null;

  private DisplayDriver m_displayDriver = null;

  //! The unique ID for the type. Used for cartridges.  
  private String m_typeId;

  private boolean m_showIfEmpty = true;

  private boolean m_firstTry = true;

  //! The default collection template for services of this type
  protected transient VtdCollectionTemplate m_template = null;

  private static Hashtable m_classProperties = null; 
  //! Versions less a class type pertains to
  protected static final String VERSIONS_LESS_THAN= "versions_less_than";
  //! Does the class support historical collection
  protected static final String SUPPORTS_HISTORICAL= "supports_historical";
  //! Does the class explicitly map instances
  protected static final String EXPLICIT_INSTANCE_MAP= "explicit_instance_map";

  private static Vector             m_serviceTypes = null;
  //! Title for the dialog
  private String m_title         = null;

  protected LWTextField     m_hostText   = null; //! Text field to specify data gatherer host
  protected LWTextField     m_portText   = null; //! Text field to specify port number
  protected PushButton m_connectDetailsButton; //! Connectivity details button

  /*
    A flag that indicates whether the user may save the dialog values as the
    preferred credentials. 
   */
  protected boolean m_maySavePrefCred = false;

  //! Check box to save the entered values as preferred credentials
  protected LWCheckbox m_addPCCheckBox = null;

  //! The parent panel for a panel of credentials
  private EwtComponent m_credentialsPanel = null;

  //! The parent panel for the connectivity panel
  private EwtComponent m_connectPanel = null;

  //! Flag set to false when the user cancels the dialog
  private boolean m_haveCredentials = false;

  protected Vector m_credentialsFields = null;

  private VtdOKDialog m_owner = null;

  public VtdServiceType( String typeId, String displayDriverName, String serviceTypeTitle )
    {
      this();
      setTitle(serviceTypeTitle);
      m_typeId = typeId;
      m_displayDriverName = displayDriverName;
    }

  public void actionPerformed(ActionEvent e)
    {
      if ( e.getSource() == m_connectDetailsButton )
	{
	  m_connectDetailsDialog = 
	    new VtdConnectDetailsDialog(this, m_dialog.getService());
	  m_connectDetailsDialog.setVisible(true);
	}
    }

  public void addCredentialsField(String str,
				     int       flags)
    {
      if ( m_credentialsFields == null )
	m_credentialsFields = new Vector();
      m_credentialsFields.addElement( new VtdCredentialsField(str, flags) );
    }

  /**
   * Instantiates and adds a new service type. Returns instance of the newly
   * added type, or null if the class is not found.
   **/
  private static VtdServiceType addServiceType(String classname)
    {
      VtdServiceType svcType = null;
      try
	{
	  // Needs a public no-arg constructor; other constructor failures surface as
	  // InstantiationException.
	  svcType = (VtdServiceType)Class.forName(classname).newInstance();
	  // svcType must have non-null title for Dialog sizing to work properly, so fall back
	  // to label if subclass of VtdServiceType did not provide title
	  if (svcType.getTitle() == null)
	    svcType.setTitle(svcType.getLabel());
	  m_serviceTypes.addElement(svcType);
	}
      catch (ClassNotFoundException cnf)
	{
	  // A missing class is skipped without a message; access or instantiation errors are reported,
	  // and null is returned.
	  return null;
	}
      catch (IllegalAccessException iae)
	{
	  VtdUtil.displayErrorBox(iae,
				  VtdMsgStr.formatMessage("0090", 
							  new Object[]
							  { classname }));
	}
      catch (InstantiationException ie)
	{
	  VtdUtil.displayErrorBox(ie,       
				  VtdMsgStr.formatMessage("0090", 
							  new Object[]
							  { classname }));
	}
      return svcType;
    }

  /**
   * A custom panel has no generic text fields, so this returns false and leaves OK disabled unless
   * the subclass enables it another way.
   */
  public boolean allRequiredFieldsEntered()
    {
      if (hasCredentialsPanel())
	return false;
      Enumeration e = m_credentialsFields.elements();
      while (e.hasMoreElements())
	{
	  VtdCredentialsField cf = (VtdCredentialsField)e.nextElement();
	  LWTextField field = cf.getField();
	  // Assumes createCredentialsPanel already attached a text field to each entry; before that
	  // getField would be null.
	  if (cf.isRequired() && field.getText().length() == 0)
	    return false;
	}
      return true;
    }
  
  /**
   * Indicates whether the user may discover a new instance manually.
   * @return Default is true.
   **/
  public boolean allowsManualDiscovery()
    {
      return true;
    }
  
  private EwtComponent createConnectDetailsPanel()
    {
      VtdButtonPanel connectPanel = new VtdButtonPanel(2,false);
      if (Vtd.DEBUG_PORT || mayPromptForDGLocation())
	{
	  m_connectDetailsButton = new PushButton(VtdMsgStr.getMessage("5580"));
	  m_connectDetailsButton.setLeftmost(true);
	  m_connectDetailsButton.setRightmost(true);
	  m_connectDetailsButton.addActionListener(this);
	  connectPanel.add(m_connectDetailsButton);
	  m_hostText =  new LWTextField(40);
	  m_hostText.addTextListener(this);
	  if (Vtd.DEBUG_PORT)
	    m_portText =  new LWTextField(10);	
	}
      return connectPanel;
    }

  /**
   * Creates and sets up the credentials panel
   **/
  private EwtComponent createCredentialsPanel()
    {
      EwtComponent credPanel = new EwtComponent();
      GridBagLayout gridBag = new GridBagLayout();
      credPanel.setLayout(gridBag);
      GridBagConstraints c = new GridBagConstraints();
      c.gridwidth=1;
      c.gridheight=1;
      c.weightx=0;
      c.weighty=0;
      c.anchor=GridBagConstraints.NORTHWEST;
      c.insets = new Insets( 5,0,2,5);
      c.gridx = 1;
      c.gridy = 0;
      c.fill = GridBagConstraints.NONE;
      
      // Create labels
      Enumeration e = m_credentialsFields.elements();
      while (e.hasMoreElements())
	{
	  VtdCredentialsField crf = (VtdCredentialsField)e.nextElement();
	  LWLabel lab;
	  lab = new LWLabel(crf.getLabel());
	  // Labels start at row 1 in column 1, and the checkbox takes the row after the last label.
	  c.gridy++;
	  gridBag.setConstraints( lab, c );
	  credPanel.add( lab );	   
	}

      // Save preferred credentials check box
      if( Vtd.DEBUG )
	Vtd.TRACE( " * Adding savePC checkbox" );
      String savePrefStr = VtdMsgStr.getMessage("5431");
      m_addPCCheckBox = new LWCheckbox(savePrefStr);
      c.gridy++;
      c.gridwidth=2;
      gridBag.setConstraints( m_addPCCheckBox, c );
      credPanel.add( m_addPCCheckBox );

      // Create text boxes
      c.insets = new Insets( 0,0,2,5);
      c.fill = GridBagConstraints.HORIZONTAL;
      c.gridwidth=1;
      c.gridx = 2;
      // Text fields restart at row 1 in column 2, so each field lines up with its label from the
      // first loop.
      c.gridy = 0;
      c.weightx = 90;
      c.weighty = 0;
      c.insets = new Insets( 5,0,2,5);
      e = m_credentialsFields.elements();
      while (e.hasMoreElements())
	{
	  VtdCredentialsField crf = (VtdCredentialsField)e.nextElement();
	  LWTextField field=null;
	  if (crf.isPassword())
	    {
	      field = new LWPasswordField(15);
	    }
	  else
	    {
	      field = new LWTextField(15);
	    }
	  field.addTextListener(this);
	  crf.setField(field);
	  if (crf.isPassword())
	    field.setDisplayStringFilter(new CharEchoFilter('*'));
	  // The focus is set only while a dialog exists, as when getPanel is called from initDialog.
	  if (crf.isPrimaryFocus() && m_dialog != null)
	    m_dialog.setFocusComponent(field);
	  if (crf.getValue() != null)
	    field.setText(crf.getValue());
	  c.gridy++;
	  gridBag.setConstraints( field, c );
	  credPanel.add( field );	  
	}
      return credPanel;
    }

  public boolean credentialsAvailable(VtdService service)
    {
      if (Vtd.DEBUG)
	Vtd.TRACE("VtdServiceType.credentialsAvailable");
      // First see if used-for-connect credentials are already contained in VtdService
      if( service.getConnectInfo().getCredentials() != null )
	{
	  int cnt = 0;
	  Enumeration e = service.getConnectInfo().getCredentials().elements();
	  while (e.hasMoreElements())
	    {
	      String csd = (String)e.nextElement();
	      // Any null or empty stored credential means connecting needs a prompt; the count is not
	      // used.
	      if( csd == null || csd.length() == 0)
		return false;
	      cnt++;
	    }
	  return true;
	}

      // Not available in VtdService, maybe they are in preferred credentials?
      if (!service.isDiscovered()) 
      	return false;

      try
	{
	  String instanceName = service.getDiscoveredName();
	  if (instanceName == null)
	    instanceName = service.getName();
	  String []prefCreds = 
	    VtdConsole.getPrefCredentials(instanceName, service.getServiceType().getTypeId());
	  if ( prefCreds != null)
	    {
	      for ( int i = 0; i < prefCreds.length; i++)
		if ( prefCreds[i] == null || prefCreds[i].length() == 0)
		  return false;
	      return true;
	    }
	  // No stored credentials for this instance
	  else
	    return false;
	}
      catch ( Throwable t )
	{
	  return false;
	}
    }

  /**
   * Returns a label, abbreviated if possible
   **/
  public String getAbbrLabel()
    {
      DisplayDriver dispDriver = getDisplayDriver();
      if (dispDriver != null)
	{
	  // Only TargetNLSDriver supports abbreviations; any other driver makes this method throw.
	  if (dispDriver instanceof TargetNLSDriver)
	    return ((TargetNLSDriver)dispDriver).getAbbrLabel(getTypeId());
	  else 
	    throw new RuntimeException("getAbbrLabel is now supported only by TargetNLSDriver");
	}
      else if (m_label != null)
	return m_label;
      return new String("UNKNOWN TARGET TYPE");
    }

  public Image getConnectIcon()
    {
      return getIcon();
    }
      
  public boolean getCredentials(boolean firstTry, 
				boolean showDialog, 
				VtdService service)
    {
      if (Vtd.DEBUG)
	Vtd.TRACE("VtdServiceType.getCredentials");
      boolean showedDialog = false;
      // Starts as true; the dialog's cancel path sets it false through setHaveCredentials, and it
      // is checked after the modal dialog returns.
      m_haveCredentials = true; // set false when user hits cancel
      m_firstTry = firstTry;

      if (showDialog)
	{
       if( Vtd.DEBUG )
	 Vtd.TRACE( "  * initializing dialog" );
	initDialog(service);
	
	// initDialog has built the panel by now, but m_connectDetailsButton exists only when
	// DEBUG_PORT or mayPromptForDGLocation is true; otherwise there is no button to disable.
	if (service.Connected() && m_connectDetailsButton != null)
	  m_connectDetailsButton.setEnabled(false);

	// The non-short-circuit | always runs initializeCredentials, even on a retry, so the fields
	// get filled and m_maySavePrefCred gets set before the dialog shows. With || a retry would
	// skip the fill.
	if( !m_firstTry | initializeCredentials(service) )
	  {
	    // Show dialog
	    if( Vtd.DEBUG )
	      Vtd.TRACE( "  * showing dialog" );
	    showedDialog = true;
	    setDialogOwner( m_dialog );
	    m_addPCCheckBox.setEnabled(m_maySavePrefCred);
	    m_addPCCheckBox.setState(m_maySavePrefCred);
            m_addPCCheckBox.setVisible(service.isDiscovered());
	    ((VtdOKDialog) getDialogOwner()).getOKButton().setEnabled(allRequiredFieldsEntered());
	    m_dialog.setVisible( true );
	  }
	// no need for dialog
	else
	  {
	    // No dialog is needed, so the credential list is reset and filled straight from the fields
	    // that initializeCredentials just set.
	    service.getConnectInfo().initCredentials();
	    getCredentialsValues(service);
	  }
      
	if (!m_haveCredentials)
	  {
	    if (m_dialog != null)
	      {
		m_dialog.dispose();
		m_dialog = null;
	      }
	    return false;
	  }
      }

      // At this point, it is safe to determine if the DG host has changed
      boolean dgChanged = false;
      // Compares ignoring case because getDGHost upper-cases the typed host while the stored host
      // may not be upper case.
      if( !service.getConnectInfo().getDGHost().equalsIgnoreCase( getDGHost( service ) ) )
	{
	  dgChanged = true;
	  // warn if collection is active
	  if ( service.getConnectInfo().isCollectionActive() )
	    {
	     if( Vtd.DEBUG )
	      Vtd.TRACE( "  * DG Host altered, collection active!" );
	     String warnMsg = VtdMsgStr.formatMessage( "5021", 
					  new Object[] { service.getLabel() } );
	      // 1792 selects the message box style and 10 is the answer that aborts the change; the
	      // dialog is disposed before returning false.
	      if (Vtd.MessageBox( 
		       service.getSession().getApp().getFrame(), 
		       warnMsg,
		       1792 ) == 10)
		{
	          if (m_dialog != null)
		    {
		      m_dialog.dispose();
		      m_dialog = null;
		    }
		  return false;
		}
	    }

	  // warn if the service is connected
	  if( service.Connected() && dgChanged )
	    {
	      if( Vtd.DEBUG )
		Vtd.TRACE( "  * DG Host altered, service is connected!" );
	      String warnMsg = VtdMsgStr.getMessage( "5023",
					  new Object[] { service.getConnectInfo().getDGHost(),
							 service.getLabel(),
							 getDGHost( service ) } );
	      if (Vtd.MessageBox( 
				 service.getSession().getApp().getFrame(), 
				 warnMsg,
				 1792 ) == 10)
		{
		  if (m_dialog != null)
		    {
		      m_dialog.dispose();
		      m_dialog = null;
		    }
		  return false;
		}
	    }
	}

      /**
       * At this point, user has accepted the collection parameters;
       * now attempt to associate changes in dialog with the VtdService
       **/
      if (Vtd.DEBUG)
	Vtd.TRACE("VtdServiceType.getCredentials: about to attempt to commit changes from dialog");
      if( dgChanged )
	{
	  if (Vtd.DEBUG)
	    Vtd.TRACE("VtdServiceType.getCredentials: 1");
	  service.getConnectInfo().setDGHost( getDGHost( service ) );  // DG host might have changed
	  if (Vtd.DEBUG)
	    Vtd.TRACE("VtdServiceType.getCredentials: 2");
	  // The direct-connect flag is copied only when the details dialog was opened and confirmed
	  // with OK.
	  if ( (m_connectDetailsDialog != null)  &&  ((VtdOKDialog)m_connectDetailsDialog).isOK() )
	    service.getConnectInfo().setDirectConnect( m_connectDetailsDialog.isDirectConnect() ); // maybe also DirectConnect flag
	  if (Vtd.DEBUG)
	    Vtd.TRACE("VtdServiceType.getCredentials: 3");
	  if (showedDialog)
	    {
	      if (Vtd.DEBUG)
		Vtd.TRACE("VtdServiceType.getCredentials: 1");
	      // The DG location is saved only when the user saw and accepted the dialog, never when
	      // credentials were filled without showing it.
	      service.getConnectInfo().saveDGLocation(service.getServiceType().getTypeId()); // User okayed dialog
	    }
	  if (Vtd.DEBUG)
	    Vtd.TRACE("VtdServiceType.getCredentials: 4");
	  // Under DEBUG_PORT this parses the port field, so a blank or non-numeric port throws
	  // NumberFormatException here.
	  service.getConnectInfo().setDGPort(getDGPort( service ));
	  if( Vtd.DEBUG )
	    Vtd.TRACE( "  * getCredentials successful" );
	}
      // Every path that returns from this method disposes the dialog and clears it, so initDialog
      // builds a new one next time.
      if (m_dialog != null)
	{
	  m_dialog.dispose();
	  m_dialog = null;
	}
      return true;
    }

    protected Vector getCredentialsByVersion(VtdDataGatherer dg, VtdService service)
	{
	    if (service != null)
	        return service.getConnectInfo().getCredentials();
	    else
		return null;
	}	    

  /**
   * Gets any value in the credentials text box for specified parameter
   **/
  public String getCredentialsFieldText(int index)
    {
      VtdCredentialsField crf = (VtdCredentialsField)m_credentialsFields.elementAt(index);
      if (crf == null)
	return null;
      return crf.getField().getText();
    }

  /**
   * Get the list of credential fields for the corresponding data gatherer.
   * This routine must be implemented by the respective subclass.
   **/
  public void getCredentialsFields()
    {
      VtdUtil.displayErrorBox( "Internal Error, subclass " +
			       this.getClass().getName() +
			       "\n did not implement required interface: " +
			       "public void getCredentialsFields()" );
    }

  /**
   * Returns the custom credentials panel. Must be implemented by subclasses
   * that use a custom panel.
   *
   * @param service To supply an interface to get at the credentials.
   * @return Returns the custom panel.
   */
  public Object getCredentialsPanel(VtdService service)
    {
      VtdUtil.displayErrorBox( "Internal Error, subclass " +
			       this.getClass().getName() +
			       "\n did not implement required interface: " +
			       "public Object getCredentialsPanel(VtdService service)" );

      return null;
    }

  /**
   * Get the values for the current list of credential fields from the credentials dialog
   **/
  protected boolean getCredentialsValues(VtdService service)
    {
      if (Vtd.DEBUG)
	Vtd.TRACE("VtdServiceType.getCredentialsValues");
      Enumeration e = m_credentialsFields.elements();
      while (e.hasMoreElements())
	{
	  VtdCredentialsField crf = (VtdCredentialsField)e.nextElement();
	  String csd = crf.getField().getText();
	  if (crf.isUppercase())
	    csd = csd.toUpperCase();
	  if (crf.isService())
	    service.setLabel(csd.toUpperCase());
	  crf.setValue(csd);
	  service.getConnectInfo().setCredential(csd);
	}
      return true;
    }

  public String getDGHost(VtdService service)
    {
      // Under DG-location prompting the host comes from the text field, upper-cased.
      if( mayPromptForDGLocation() )
    	  return m_hostText.getText().toUpperCase();
      else
	return service.getConnectInfo().getDGHost();
    }
  
  /*
    Returns the port from the port text field when ports are debugged,
    otherwise the port of the connect info.
  */
  public int getDGPort(VtdService service)
    {
      if( Vtd.DEBUG_PORT )
	return Integer.parseInt(m_portText.getText());
      else
	return service.getConnectInfo().getDGPort();
    }

  /**
   * Gets the image (icon) associated with this service type that is shown when
   * services of this type are not connected.
   *
   * @return The icon for this service type that is used when disconnected.
   **/
  public Image getDeadIcon()
    {
      if (getDisplayDriver() != null)
	return getDisplayDriver().getIcon(getTypeId(), getTypeId(), 0);
      else
	return getIcon(getDeadIconFilename());
    }

  public final String getDeadIconFilename()
    {
      return m_deadIconImageFile;
    }

  /**
   * Returns a Vector of charts.
   **/
  public Vector getDefaultCharts( int connectedType, String service )
    {
      return null;
    }

  /**
   * Returns the default location for a data gatherer.
   **/
   public String getDefaultDGLocation()
    {
      VtdUtil.displayErrorBox( "Internal Error, subclass " +
			       this.getClass().getName() +
			       "\n did not implement required interface: " +
			       "public String getDefaultDGLocation()" );
      return null;
    }

  /**
   * Returns true if service types should default to direct connect.
   */
   public boolean getDefaultDirectConnect()
    {
      if( ObjectRegistry.inBrowser() )
  	return false;
      if( VtdRegistry.getSystemOption("NODEFAULTDIRECTCONNECT") != null )
	return false;
      return mayPromptForDGLocation();
    }

  /**
   * Returns a default instance name built from the label of the type.
   **/

  public String getDefaultInstanceName()
    {
      return VtdMsgStr.getMessage("5254", new String[]{getLabel()});
    }

  /**
   * Returns a template to be used for default (i.e., "0")
   * instance-level collections for a new service.
   **/
  public VtdCollectionTemplate getDefaultTemplate( VtdService svc )
    {
      return m_template;
    }

  public VtdOKDialog getDialogOwner()
    {
      return m_owner;
    }

  /**
   * Gets the VTD display driver associated with this service type using a lazy 
   * instantiation technique.
   * @return The VTD display driver for this service type.
   */
  protected DisplayDriver getDisplayDriver()
    {
      // Instantiates the driver lazily once. If the class fails to load, an error box shows and
      // null is returned, and the next call tries again.
      if (m_displayDriver != null)
	return m_displayDriver;
      else if (m_displayDriverName == null)
	return null;
      else try
	{
	  m_displayDriver = (DisplayDriver)Class.forName(m_displayDriverName).newInstance();
	  ClientRuntime cr = ClientRuntime.getDefault();

	  // Sets the shared image-loader resource only if no one has set it yet.
	  if (cr.getResource("EMSDK_IMG_LDR_RSC") == null)
	    cr.setResource("EMSDK_IMG_LDR_RSC",Vtd.getAvailableApplication());

	  m_displayDriver.setClientRuntime(cr);
	}
      catch (IllegalAccessException iae)
	{
	  VtdUtil.displayErrorBox(iae, VtdMsgStr.formatMessage("0091", new Object[]{m_displayDriverName}));
	}
      catch (ClassNotFoundException cnf)
	{
	  VtdUtil.displayErrorBox(cnf, VtdMsgStr.formatMessage("0091", new Object[]{m_displayDriverName}));
	}
      catch (InstantiationException ie)
	{
	  VtdUtil.displayErrorBox(ie, VtdMsgStr.formatMessage("0091", new Object[]{m_displayDriverName}));
	}
      return m_displayDriver;
    }

  protected boolean getHaveCredentials()
    {
      return m_haveCredentials;
    }
  
  public String getHelpTopic()
    {
      return VtdHelpManager.getCompHelpTopic(this.getClass().getName());
    }

  public Image getIcon()
    {
      if (getDisplayDriver() != null)
	return getDisplayDriver().getIcon(getTypeId(), getTypeId(), 0);
      else
	return getIcon(getIconFilename());
    }

  /*
    Loads an icon by its image file name through VtdImages.
  */
  public final Image getIcon(String imageFileName)
    {
      if (imageFileName == null)
	return null;
      return VtdImages.getImageFromStr(imageFileName);
    }

  public final String getIconFilename()
    {
      return m_iconImageFile;
    }

  /**
   * Gets the label that is used when displaying a target.
   * @return The NLS string used when displaying targets.
   **/
  public String getLabel()
    {
      if (getDisplayDriver() != null)
	return getDisplayDriver().getLabel(getTypeId(), getTypeId());
      else if (m_label != null)
	return m_label;
      return new String("UNKNOWN TARGET TYPE");
    }

  /**
   * Gets a panel with fields as specified by <code>getCredentialsFields()</code>
   * This routine assumes default scheme of host/port/credentials
   **/
  public EwtComponent getPanel()
    {
      // Clears the list so getCredentialsFields rebuilds it; a subclass that adds nothing leaves
      // it null, and createCredentialsPanel then fails.
      m_credentialsFields = null;
      getCredentialsFields(); // creates fields if necessary
      Object custom = null;
      EwtComponent result = new EwtComponent();
      if (!hasCredentialsPanel())
	{
	  m_credentialsPanel = createCredentialsPanel();
	  m_connectPanel = createConnectDetailsPanel();
	  GridBagLayout layout = new GridBagLayout();
	  result.setLayout(layout);
	  GridBagConstraints constraints =  new GridBagConstraints();
	  constraints.gridy = 0;
	  constraints.gridx = 0;
	  constraints.anchor = GridBagConstraints.WEST;
	  constraints.fill = GridBagConstraints.HORIZONTAL;
	  constraints.insets = new Insets(0,0,0,5);
	  constraints.weightx = 1;
	  constraints.weighty = 1;
	  constraints.gridheight=GridBagConstraints.RELATIVE;
	  layout.setConstraints(m_credentialsPanel, constraints);
	  result.add(m_credentialsPanel);
	  constraints.gridy=1;
	  constraints.anchor = GridBagConstraints.NORTHWEST;
	  // 17 columns wide, so the connect panel spans below the credentials panel whatever its
	  // column count.
	  constraints.gridwidth=17;
	  constraints.gridheight=0;
	  constraints.fill = GridBagConstraints.HORIZONTAL;
	  constraints.insets = new Insets(10,0,0,5);
	  layout.setConstraints(m_connectPanel, constraints);
	  result.add(m_connectPanel);
    	}
      else // service type contains custom panel
	{
	  m_credentialsPanel = (EwtComponent)getCredentialsPanel(null);
	  // A custom panel still needs a checkbox object, since getCredentials calls it without a null
	  // check.
	  if (m_addPCCheckBox == null)
	    {
	      m_addPCCheckBox = new LWCheckbox();
	      m_addPCCheckBox.setState(false);
	    }
	  result.setLayout(new BorderLayout());
	  result.add("Center", m_credentialsPanel);
	}
      return result;
    }
  
  /**
   * Gets the label that is used when displaying a target group.
   * @return The NLS string used when displaying target groups.
   **/
  public String getPluralLabel()
    {
      if (getDisplayDriver() != null)
	return getDisplayDriver().getLabel(Registration.getContainerType(getTypeId()), getTypeId());
      else if (m_label != null)
	return m_label;
      return new String("UNKNOWN TARGET TYPE");
    }

  public static VtdServiceType getServiceType(String type)
    {
      if (Vtd.DEBUG)
	Vtd.TRACE(new StringBuffer("VtdServiceType.getServiceType (").append(type).append(")").toString());
      VtdServiceType service = null;

      for (Enumeration e = getServiceTypes().elements(); e.hasMoreElements();)
	{
	  service = (VtdServiceType)e.nextElement();
	  // Throws NullPointerException if a registered type has a null type id or if type is null.
	  if ( (service.getTypeId()).compareTo( type ) == 0 )
	     return service;
	}
      return null;
    }

  /**
   * Built once and cached in a static field; later calls return the same Vector even if the first
   * build failed partway.
   */
  public static Vector getServiceTypes()
      {
	if (m_serviceTypes != null)
	  return m_serviceTypes;

	m_serviceTypes = new Vector();

	// Regression-test and no-properties modes use fixed class lists and do not read the registry.
	if (System.getProperty("CS_REGRESSION_TEST") != null)
	  {
	    addServiceType("oracle.sysman.vtd.VtdHostCredentials");
	    addServiceType("oracle.sysman.vtd.VtdOraDbCredentials");
	    addServiceType("oracle.sysman.vtd.VtdRdbCredentials");
	    addServiceType("oracle.sysman.vtd.VtdSqlServerCredentials");
	    addServiceType("oracle.sysman.vt.eCommerce.VtdApacheCred");
	    addServiceType("oracle.sysman.vtd.VtdConcurrentManagerCredentials");
	    addServiceType("oracle.sysman.vtd.VtdFormsCredentials");
	    addServiceType("oracle.sysman.vtd.VtdOPSInstCredentials");
	    addServiceType("oracle.sysman.vtd.VtdIcacheCredentials");
	    addServiceType("oracle.sysman.vtd.VtdSapCredentials");
	  }
	// not accessing any registry properties
	else if (System.getProperty("NOVTDPROPERTIES") != null)
	  {
	    addServiceType("oracle.sysman.vtd.VtdHostCredentials"); 
            addServiceType("oracle.sysman.vtd.VtdOraDbCredentials"); 
	    if (System.getProperty("RDB") != null) 
	    addServiceType("oracle.sysman.vtd.VtdRdbCredentials");
	  }
	else try
	  {
	    Entry [] targets = VtdRegistry.getTargets();

	    // maps service type id to credentials class name
	    Hashtable h = new Hashtable();
	    // Maps the second subkey of each target key, the service type id, to its credentials
	    // class; duplicate ids keep the last entry.
	    for (int i=0;i<targets.length;i++)
	      h.put(VtdClientPropertiesRegistry.extractSubkey(targets[i].key, 2), targets[i].val);

	    String targetOrder = null;
	    try
	    { targetOrder = VtdRegistry.getReadOnlyProperty("target_order"); }
	    catch ( Exception e )
	    { VtdUtil.displayErrorBox( e, VtdMsgStr.formatMessage("0127")); }

	    // target_order lists type ids separated by commas and fixes the display order first. Ids
	    // not in the registry map are ignored.
	    if (targetOrder != null)
	      {
		StringTokenizer tk = new StringTokenizer(targetOrder,",");

		while (tk.hasMoreTokens())
		  {
		    String svcTypeId = tk.nextToken();
		    String svcName = (String)h.get(svcTypeId);
		    if (Vtd.DEBUG)
		      Vtd.TRACE(new StringBuffer("  * adding ").append(svcTypeId).append(" ").append(svcName).toString());
		    if (svcName != null) // have valid entry, then
		      {
		      	// The Rdb credentials type is loaded only when the RDB system property is set.
		      	if (!(svcName.compareTo("oracle.sysman.vtd.VtdRdbCredentials") == 0 &&
			      (System.getProperty("RDB") == null)))
			  addServiceType(svcName);
		      }
		  }
	      }

	    // Types left out of target_order, or every type when target_order is absent, are appended
	    // in Hashtable order.
	    Enumeration en = h.keys();

	    // any services that haven't been added already are added in now
	    // and all should be added if the target_order is null
	    
	    while (en.hasMoreElements())
	      {
		String x = (String)en.nextElement();

		// getServiceType reads the static list directly, so it cannot recurse here; it only skips
		// types already added.
		if (getServiceType(x) == null)
		  {
		    String svcName = (String)h.get(x);
		    if (!(svcName.compareTo("oracle.sysman.vtd.VtdRdbCredentials") == 0 &&
			(System.getProperty("RDB") == null)))
		      {
			if (Vtd.DEBUG)
			  Vtd.TRACE(new StringBuffer("  * adding ").append(x).append(" ").append(svcName).toString());
			addServiceType(svcName);
		      }
		  }
	      }
	  }
	catch (Throwable t)
	  {
	    VtdUtil.displayErrorBox( new BufferedFrame(), t, "Error loading service types");
	  }

	return m_serviceTypes;
      }

    protected String getTitle()
	{
	    return m_title;
	}

  public String getTypeForCartridgeSelection()
    {
      return m_typeId;
    }

  /**
   * Gets the internal identifier for this target type.
   * @return The internal identifier for this target type
   **/
  
  public final String getTypeId()
    {
      return m_typeId;
    }
  
  /**
   * Retrieves saved user data for service.
   * @return Returns user data for service, as String.
   **/
  public String getUserData(VtdService service)
    {
      if (Vtd.DEBUG)
	Vtd.TRACE("VtdServiceType.getUserData");
      try
	{
	  String userData = VtdConsole.getUserData(service, true);
	  return userData;
	}
      catch ( Throwable t )
	{
	  VtdUtil.displayErrorBox( t, VtdMsgStr.formatMessage("0089",
					  new Object[] {service.getLabel()} ));
	}
      return null;
    }
  
  /**
   * Returns true if a custom panel is to be used for the credentials panel.
   * This routine must be implemented by derived services
   * @return Returns false by default.
   */
  public boolean hasCredentialsPanel()
    {
      VtdUtil.displayErrorBox( "Internal Error, subclass " +
			       this.getClass().getName() +
			       "\n did not implement required interface: " +
			       "public boolean hasCredentialsPanel() " );
      return false;
    }
  
  /**
   * Indicates whether the target type can report a default template for collection via
   * <i>getDefaultTemplate()</i>.
   * @return true if <i>getDefaultTemplate()</i> returns a template.
   **/
  public boolean hasDefaultTemplate()
    {
      return false;
    }

  /**
   * Initializes the credentials dialog
   **/
  private void initDialog(VtdService service)
    {
      if (Vtd.DEBUG)
	Vtd.TRACE("VtdServiceType.initDialog");
      // The dialog must exist before getPanel so primary-focus fields can register with it.
      m_dialog = new VtdServiceTypeDialog(this, service);
      // ...build dialog with required fields in list, with initial values
      m_credentialsFields = null;
      getCredentialsFields();
      ((Container)m_dialog.getCenterPanel()).setLayout(new BorderLayout());
      m_dialog.getCenterPanel().setBorderPainter(new FixedBorderPainter(15, 15, 10, 10));

      ((Container)m_dialog.getCenterPanel()).add("Center",getPanel()); 
      m_dialog.setTitle(getTitle());
      // Set default values if using generic panel
      if (!hasCredentialsPanel())
	setupCredentialsFields(service);
    }

  /*
    Fills the credentials fields from the service or from preferred credentials.
    Returns true if the dialog needs to be shown.
   */
  public boolean initializeCredentials(VtdService service)
    {
      if (Vtd.DEBUG)
	Vtd.TRACE("VtdServiceType.initializeCredentials");
      boolean result = true;
      // First, see if the VtdService object has the credentials, if so use them
      if( service.getConnectInfo().getCredentials() != null )
	{
	  // Preset fields to just-completed or current (revert to saved) settings
	  if( Vtd.DEBUG )
	    Vtd.TRACE( "  * using current credentials" );
	  result = false;
	  Enumeration e = service.getConnectInfo().getCredentials().elements();
	  int i = 0;
	  // Copies credentials by position and stops at whichever list is shorter. A null field slot
	  // does not consume a credential, so the later values shift down one slot.
	  while (e.hasMoreElements() && i < m_credentialsFields.size())
	    {
	      VtdCredentialsField crField =
		(VtdCredentialsField)m_credentialsFields.elementAt(i);
	      if (crField != null)
		{
		  String cred = (String)e.nextElement();
		  crField.getField().setText(cred);
		  // On a retry the dialog is always shown; on the first try it is shown only if a required
		  // value is blank.
		  if ( (crField.isRequired() && (cred == null || cred.length() == 0)) ||
		       !m_firstTry )
		    result = true;
		}
	      i ++;
	    }
	}
      else if( service.isDiscovered() ) // look for preferred credentials
	{
	  if (Vtd.DEBUG)
	    Vtd.TRACE("  * attempting to get preferred credentials");

	  try
	    {
	      String instanceName = service.getDiscoveredName();
	      if (instanceName == null)
		instanceName = service.getName();
	      if (Vtd.DEBUG)
		Vtd.TRACE(new StringBuffer("  * for target ").append(instanceName)
			  .append(" ").append(service.getServiceType().getTypeId()).toString());
	      String[] discoveredCredentials = 
		VtdConsole.getPrefCredentials(instanceName, service.getServiceType().getTypeId());
	      if (discoveredCredentials != null)
		{
		  // Stored preferred credentials fill the fields and hide the dialog unless a required
		  // value is blank. In that case the user may save new preferred credentials.
		  result = false; // values are filled in on dialog, showing will not be needed unless one of them is blank
		  m_maySavePrefCred = false;  // cannot override existing preferred creds
		  for (int j=0; j < discoveredCredentials.length; j++)
		    {
		      // Indexed by the stored array, so more stored values than fields throws
		      // ArrayIndexOutOfBoundsException, and the catch below reports it.
		      VtdCredentialsField crField = (VtdCredentialsField)m_credentialsFields.elementAt(j);
		      if (crField != null) {
	      
			if (crField.isRequired() &&
			    (discoveredCredentials[j] == null ||
			     discoveredCredentials[j].length() == 0))
			  {
			    if (Vtd.DEBUG)
			      Vtd.TRACE(" * Need credentials; required field null or empty");
			    result = true;  // show dialog
			    m_maySavePrefCred = true;
			    if (Vtd.DEBUG)
			      Vtd.TRACE(new StringBuffer(" * m_maySavePrefCred = ").append(m_maySavePrefCred).toString());
			  }
			// even if suppressing dialog, still put these values into the fields
			crField.getField().setText(discoveredCredentials[j]);
		      }
		    }
		}
	    }
	  catch ( Throwable t )
	      {
		  VtdUtil.displayErrorBox( t, VtdMsgStr.formatMessage("0044",
						  new Object[] {t.toString()} ));
		}
	}
      else {
	if (Vtd.DEBUG)
	  Vtd.TRACE("  * service is not discovered");
      }
      
      // Set the service name into the service field
      Enumeration e = m_credentialsFields.elements();
      VtdCredentialsField crField = null;

      // Only the first field marked as the service field gets the name; the discovered name wins
      // over the plain name.
      while (e.hasMoreElements())
	{
	  crField = (VtdCredentialsField)e.nextElement();
	  if (crField.isService())
	    {
	      String serviceName = service.getDiscoveredName();
	      if (serviceName == null)
		serviceName = service.getName();
	      if (crField.getField() != null)
		crField.getField().setText(serviceName);
	      break; // don't care about any other field for service name
	    }
	}
      return result;
    }

  //! Is this for the Control Panel
  public boolean isEnabledForCP()
    {
      return true;
    };

  //! Is this for OEM tools other that the Control Panel
  public boolean isEnabledForOther()
    {
      return true;
    };

  //! Is this for the Performance Manager
  public boolean isEnabledForPM()
    {
      return true;
    };

  public boolean isHelpOnClient(int tabCtx, String targetName)
	{
	    return false;
	}

  public boolean isShowIfEmpty()
    {
      return m_showIfEmpty;
    }

  public boolean mayPromptForDGLocation()
    {
      VtdUtil.displayErrorBox( "Internal Error, subclass " +
			       this.getClass().getName() +
			       "\n did not implement required interface: " +
			       "public boolean mayPromptForDGLocation()" );
      return false;
    }
  
  /**
   * Performs custom reading for target defaults if necessary
   */
  private void readObject(ObjectInputStream stream)
      throws ClassNotFoundException,
	     IOException
      {
	if (Vtd.DEBUG)
	  Vtd.TRACE("VtdServiceType.readObject");
	// Reads with the default mechanism only when the stream asks for it; otherwise the format
	// written by writeObject is used, which is just an int version. This cast fails with
	// ClassCastException if the stream is not a VtdObjectInputStream.
	if( ((VtdObjectInputStream)stream).isUseDefaultRead() )
	    stream.defaultReadObject();
	else
	    {
		// Only versions below 20400 carry the field list after the version; newer streams hold the
		// version alone, and every other field keeps its declared default.
		m_version = stream.readInt();

		// backward compatibility

		if( m_version < 20400 )
		    {
			// The order of these reads is the old wire format and must not change: label, id, two
			// message ids, credentials class, three enable flags, two icon files, default service
			// name.
			m_label = (String)stream.readObject();
			m_id = stream.readInt();
			m_v1StringId = (String)stream.readObject();
			m_v2StringId = (String)stream.readObject();
			m_credentialsClass = (String)stream.readObject();
			m_enableForCp = stream.readBoolean();
			m_enableForPm = stream.readBoolean();
			m_enableForOther = stream.readBoolean();
			m_iconImageFile = (String)stream.readObject();
			m_deadIconImageFile = (String)stream.readObject();
			m_defaultServiceName = (String)stream.readObject();
		    }
	    }
      }
  
  protected void saveCredsAsPreferred( VtdService service )
    {
    }

  /**
   * Sets any value in the credentials text box for specified parameter
   **/
  public void setCredentialsFieldText(int index, String value)
    {
      VtdCredentialsField crf = (VtdCredentialsField)m_credentialsFields.elementAt(index);
      if (crf == null)
	return;
      crf.getField().setText(value);
    }

  public void setDialogOwner( VtdOKDialog owner )
    {
      m_owner = owner;
    }

  protected void setHaveCredentials( boolean creds )
    {
      m_haveCredentials = creds;
    }

  public void setShowIfEmpty( boolean ise )
    {
      m_showIfEmpty = ise;
    }

  private void setTitle(String title)
    {
      m_title = title;
    }

  /**
   * Fills in default credentials fields 
   **/
  private void setupCredentialsFields(VtdService service)
    {
      if (Vtd.DEBUG)
	Vtd.TRACE("VtdServiceType.setupCredentialsFields");
      // Set default host if defined
      if ( mayPromptForDGLocation() )
	m_hostText.setText( service.getConnectInfo().getDGHost().toUpperCase() );

      if( Vtd.DEBUG_PORT )
	m_portText.setText( Integer.toString( service.getConnectInfo().getDGPort() ) );

      // Set values...
      VtdCredentialsField crf  = null;
      Enumeration         cred = null;
      if( service.getConnectInfo().getCredentials() != null )
	cred = service.getConnectInfo().getCredentials().elements();
      if (cred == null)
	{
	  // Just preset service name
	  Enumeration e = m_credentialsFields.elements();
	  while (e.hasMoreElements())
	    {
	      crf = (VtdCredentialsField)e.nextElement();
	      if (crf.isService())
		{	      
		  crf.getField().setText(service.getName());
		  break;
		}
	    }
	}
      else
	{
	  // Preset fields to just-completed or current (revert to saved) settings
	  Enumeration e = m_credentialsFields.elements();
	  // Pairs fields with stored values by position. The service field takes the service name, and
	  // its stored value is still consumed so later fields stay aligned.
	  while (e.hasMoreElements() && cred.hasMoreElements())
	    {
	      crf  = (VtdCredentialsField)e.nextElement();
	      String user = (String)cred.nextElement();
	      if (crf.isService())
		crf.getField().setText(service.getName());
	      else
		crf.getField().setText(user);
	    }

	}
      // crf is the last field visited. In the empty-credentials branch that is the service field
      // only if one was found, so the disabled field depends on the loop's exit point.
      if ( service.getLabel() != null &&  
	   service.getLabel().length() > 0 && 
	   (crf != null) &&
	   !service.isNewService())
	crf.getField().setEnabled(false); // Don't allow name changes for existing services
    }

  /**
   * Handles the event generated by a change in the host or port or credentials text boxes in
   * the credentials dialog.
   **/
  public void textValueChanged(TextEvent evt)
    {
      // Fields filled before setDialogOwner has run have no OK button to follow yet.
      if (getDialogOwner() == null)
	return;
      if (allRequiredFieldsEntered())
      {
	  ((VtdOKDialog)getDialogOwner()).getOKButton().setEnabled(true);
      }
      else
	{
	    ((VtdOKDialog)getDialogOwner()).getOKButton().setEnabled(false);
	}
    }

  /** Writes only the version number */
  private void writeObject(ObjectOutputStream stream)
    throws IOException
    {
      if( Vtd.DEBUG )
	Vtd.TRACE( "VtdService.writeObject" );
      // Writes only the version, so the dialog, fields and cached driver never reach the stream;
      // the fields are rebuilt on the next call to getPanel or initDialog.
      stream.writeInt(m_version);
    }
}
