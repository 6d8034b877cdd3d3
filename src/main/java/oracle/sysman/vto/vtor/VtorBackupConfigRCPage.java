/*
 * A property page that edits the RC settings of a VborBackupConfig held in _obj. Two grouped
 * checkboxes choose between the controlfile option and the RC option, and the name, password and
 * service controls are enabled only while RC is chosen. onCreatePage builds the controls, and
 * initializePage needs them, because it loads the object's values into them and fills the service
 * list with the names of database targets read through clientObj. The page registers itself as the
 * listener on its own controls, so each edit is written straight back into _obj and the page is
 * marked modified.
 */
package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Acts as its own focus, item and text listener, so each handler tells controls apart by comparing
 * the event's source or component with the fields below.
 */
public class VtorBackupConfigRCPage
    extends VtoDBPropertyPage
    implements FocusListener, ItemListener, TextListener, ComponentListener
{

    
    private boolean m_keydown=false;
    /**
     * One GridBagLayout instance is set on the page and on every inner container. This works
     * because GridBagLayout stores constraints per component, not per container.
     */
    private GridBagLayout gbl = new GridBagLayout();
    
    private ImageCanvas _image;
    /**
     * The configuration object this page reads and writes. setObject replaces it, and every on*
     * handler writes into it.
     */
    private VborBackupConfig _obj;

    // Declare the controls
    private LWCheckbox rcChkbox;
    private LWCheckbox controlfileChkbox;
    private LWTextField nameField;
    private LWPasswordField passwordField;
    private LWChoice serviceChoice;
    private LWLabel textLabel1;
    private LWLabel textLabel2;
    private LWLabel textLabel3;
    private LWLabel textLabel4;

    /**
     * Static so the constructor can read the page title from it inside the super(...) call, where
     * instance fields are not yet usable.
     */
    private static MessageBundle m_msgBundle = new MessageBundle( "Vtor" );

    // local copy of VtorImageBundle
    private ImageBundle m_imgBundle;

    /**
     * Set only by the two-argument constructor. With the one-argument constructor it stays null,
     * yet initializePage, getPreferredCredentialsForRC and onServiceChoice dereference it.
     */
    private VtorBackupConfig clientObj;


 /**
  * Page title comes from message "3024". The page asks its base class to reinitialize after Apply.
  */
 public VtorBackupConfigRCPage( VborBackupConfig obj )
    {
                super( m_msgBundle.getMessage( "3024", false) );         
        _obj = obj;
        setReinitOnApply(true);
    }
    
    public VtorBackupConfigRCPage( VborBackupConfig obj, VtorBackupConfig client )
    {
        this(obj);
        clientObj = client;
    }


    /**
     * Copies the given values into a fresh GridBagConstraints, registers them for comp and then
     * adds comp. container must already use a GridBagLayout, or the cast throws
     * ClassCastException.
     */
    private void _addComponent(Container  container,
                               Component comp,
                               int        nAnchor,
                               int        nFill,
                               int        nGridHeight,
                               int        nGridWidth,
                               int        nGridX,
                               int        nGridY,
                               Insets     insets,
                               int        nIpadX,
                               int        nIpadY,
                               double     dWeightX,
                               double     dWeightY)
    {
        GridBagLayout gbag = (GridBagLayout)container.getLayout();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.anchor     = nAnchor;
        gbc.fill       = nFill;
        gbc.gridheight = nGridHeight;
        gbc.gridwidth  = nGridWidth;
        gbc.gridx      = nGridX;
        gbc.gridy      = nGridY;
        gbc.insets     = insets;
        gbc.ipadx      = nIpadX;
        gbc.ipady      = nIpadY;
        gbc.weightx    = dWeightX;
        gbc.weighty    = dWeightY;
        gbag.setConstraints(comp,gbc);
        container.add(comp);
    }

    private void _debug(String debugString)
    {
    }

    public void componentHidden(ComponentEvent e)
    {
    }

    public void componentMoved(ComponentEvent e)
    {
    }

    public void componentResized(ComponentEvent e)
    {
    }

    public void componentShown(ComponentEvent e)
    {
        setInitialFocus();
    }

    /**
     * Used for read-only mode, so unlike enableControlsWithSelectionChanged it also locks the two
     * option checkboxes.
     */
    private void enableControls(boolean bEnable) 
    {
        nameField.setEnabled(bEnable);
        passwordField.setEnabled(bEnable);
        serviceChoice.setEnabled(bEnable);
        controlfileChkbox.setEnabled(bEnable);
        rcChkbox.setEnabled(bEnable);
    }
    
    /**
     * Leaves both checkboxes enabled so the user can switch back. It toggles only the fields that
     * matter when RC is chosen.
     */
    private void enableControlsWithSelectionChanged(boolean bEnable) 
    {
        nameField.setEnabled(bEnable);
        passwordField.setEnabled(bEnable);
        serviceChoice.setEnabled(bEnable);
    }

    public void focusGained(FocusEvent evt)
    {
    }

    /**
     * The user name and password reach _obj only here, when their field loses focus.
     * textValueChanged merely flags the page as modified, so text typed into a field that still
     * has focus is not yet stored in _obj.
     */
    public void focusLost(FocusEvent evt)
    {
        if (evt.getComponent() == nameField)
        {
            onNameField();
        }
        else if (evt.getComponent() == passwordField)
        {
            onPasswordField();
        }
    }

    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
        {
            m_imgBundle = new ImageBundle(
                     getImageLoader(), "Vtor");
        }
        return m_imgBundle;
    }


    protected VboObject getObject()
    {
        return _obj ;
    }


        /**
         * Builds a database-type Target from serviceName and asks the current user of clientObj's
         * client for its preferred credential. The user is released once the credential has been
         * read. If an InitException, BadParameterException or SecureCommException is caught, it is
         * traced and null is returned.
         */
        public PreferredCredential getPreferredCredentialsForRC(String serviceName)
        {
                PreferredCredential pc = null;
                try{
            Target t1 = new Target(serviceName, "oracle_sysman_database" );
            
            User u1 = clientObj.getClient().getUserManager().getCurrentUser();
            pc = u1.getPreferredCredential(t1);
            u1.release();
                }
                catch(InitException e){VxxtTRACE.out("InitException: VtorBackupConfigRCPage.getPreferredCredentialsForRC: "+e.getMessage()); VxxtTRACE.stackTrace(e);}
                catch(BadParameterException bpe){VxxtTRACE.out("BadParameterException: VtorBackupConfigRCPage.getPreferredCredentialsForRC: "+bpe.getMessage()); VxxtTRACE.stackTrace(bpe);}
                catch(SecureCommException see){VxxtTRACE.out("SecureCommException: VtorBackupConfigRCPage.getPreferredCredentialsForRC: "+see.getMessage()); VxxtTRACE.out(see);}
    
                return pc;
        }

    /**
     * Loads _obj into the controls. If init throws a Vbo exception, everything after it in the
     * outer try is skipped, but the read-only check and setInitialFocus at the end still run.
     */
    protected void initializePage()
    {
                    // Initialize the object
	        try
	        {
	            _obj.isCreating();
	            _obj.init(1);
	            // The two checkboxes are set as opposites, so exactly one option shows as chosen.
	            rcChkbox.setState(_obj.isUseRC());
	            controlfileChkbox.setState(!_obj.isUseRC());

                    // Name, password and service stay disabled unless the object is already using
                    // RC.
                    enableControlsWithSelectionChanged(_obj.isUseRC());
	            nameField.setText(_obj.getRCUsername());
	            passwordField.setText(_obj.getRCPassword());
	            
	            // Initialize the service choice
	            String rcservice = _obj.getRCService();
	            // Defaults to the first entry when the stored service matches no target name. With
	            // targets "A" and "B" and a stored service "C", the choice shows "A".
	            int index = 0;
	            try
	            {
	                String tempservice = null;
	                
	                Target[] tgts = clientObj.getClient().getTargetManager().getTargets( "oracle_sysman_database" );
	                
	                String[] services = new String[tgts.length];
	                // Each target name is added in order, and the loop does not stop at a match.
	                // If the same name appears twice, the last matching position is the one
	                // selected.
	                for( int i = 0; i<services.length; i++)
	                {
	                    services[i] = tgts[i].name;
	                    serviceChoice.addItem(services[i]);
	                    if (rcservice.compareTo(services[i]) == 0)
	                    {
	                        index = i;
	                    }
	                }
	                
	                // Failures from the target manager are traced separately, so the help settings
	                // below are still applied when the service list cannot be loaded.
	                serviceChoice.select(index);
	            }
	            catch(InitException ie){VxxtTRACE.out("InitException: VtorBackupConfigRCPage.initializePage: "+ie.getMessage()); VxxtTRACE.stackTrace(ie);}
	            catch(InternalException ie){VxxtTRACE.out("InternalException: VtorBackupConfigRCPage.initializePage: "+ie.getMessage()); VxxtTRACE.stackTrace(ie);}
	            
	            setHelpBook("master");
	            setHelpTopic("VtorBackupConfigRCPage");
	            
	        }
	        catch (VboInitFailureException iex) 
	        {
	        	VxxtTRACE.out("VboInitFailureException: VtorBackupConfigRCPage.initializePage: "+iex.getMessage()); VxxtTRACE.stackTrace(iex);
	        } 
	        catch (VboInsufficientInitException iiex) 
	        {
	        	VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.initializePage: "+iiex.getMessage()); VxxtTRACE.stackTrace(iiex);
	        }
	        
	        // if we are in read-only mode, we can't let the clients create, edit or change the state of any instance
	        if (clientObj.isModeReadOnly())
	        	enableControls(false);
                
                setInitialFocus();
        
    }
    
    /**
     * Routes the event to the handler for its source. Any item event, even one from an unknown
     * source, then marks the page as modified.
     */
    public void itemStateChanged(ItemEvent evt)
    {
        if (evt.getSource() == rcChkbox)
        {
            onRCChkbox();
        }
        else if (evt.getSource() == controlfileChkbox)
        {
            onControlfileChkbox();
        }
        else if (evt.getSource() == serviceChoice)
        {
            onServiceChoice();
        }

        setModified(true);
    }

        /**
         * Switching to the controlfile option only disables the RC fields. The user name, password
         * and service already stored in _obj are left unchanged.
         */
        private void onControlfileChkbox()
        {
                try
                {
                _obj.setUseRC(false);
                enableControlsWithSelectionChanged(false);
        }
                catch(VboInsufficientInitException iiex) {VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onControlfileChkbox: "+iiex.getMessage()); VxxtTRACE.stackTrace(iiex);}
        }



	/**
	 * Builds the layout. In the _addComponent calls, anchor 18 is GridBagConstraints.NORTHWEST and
	 * fill 2 is HORIZONTAL. A gridwidth of 0 is REMAINDER (the component ends its row), -1 is
	 * RELATIVE (next to last in the row), and a grid position of -1 places the component after the
	 * previous one.
	 */
	protected void onCreatePage()
	{
        setLayout(gbl);
        Container container1 = new EwtContainer();
        container1.setLayout(gbl);
        
        String TEXTLABEL1 = m_msgBundle.getMessage( "3027", false) ;
        textLabel1 = new LWLabel(TEXTLABEL1 );
        Container container2 = new EwtContainer();
        container2.setLayout(gbl);
        _addComponent(container2,textLabel1,18,2,1,0,-1,-1,new Insets(10,10,10,10),0,0,1.0,0.0);
        LWCheckboxGroup group = new LWCheckboxGroup();

        String CHKBOX1 = m_msgBundle.getMessage( "3025", false);
                    // Both checkboxes share one LWCheckboxGroup, and both are created with their
                    // state true. initializePage then sets their real states from _obj.
                    controlfileChkbox = new LWCheckbox(CHKBOX1, group, true);
        controlfileChkbox.addItemListener(this);
        _addComponent(container2,controlfileChkbox,18,2,1,0,-1,-1,new Insets(0,20,5,20),0,0,1.0,0.0);

        String CHKBOX2 = m_msgBundle.getMessage( "3026", false);
        rcChkbox = new LWCheckbox(CHKBOX2, group, true);
        rcChkbox.addItemListener(this);
        _addComponent(container2,rcChkbox,18,2,1,0,-1,-1,new Insets(10,20,5,20),0,0,1.0,0.0);
        
        String LABEL2 = m_msgBundle.getMessage( "5018", false);
        textLabel2 = new LWLabel(LABEL2);
        // This label spans a whole row. textLabel2 is then reassigned at the next label, so this
        // first label stays in the container but is no longer referenced by the field.
        _addComponent(container2,textLabel2,18,2,1,0,-1,-1,new Insets(10,30,5,0),0,0,0.0,0.0);
        Container container3 = new EwtContainer();
        container3.setLayout(gbl);
        LABEL2 = m_msgBundle.getMessage( "3028", false);
        textLabel2 = new LWLabel(LABEL2);
        // Each field's label has a RELATIVE width and the field that follows has REMAINDER, so
        // label and field share one row.
        _addComponent(container2,textLabel2,18,2,1,-1,-1,-1,new Insets(10,30,5,0),0,0,0.0,0.0);
        nameField = new LWTextField();
        nameField.addFocusListener(this);
        nameField.addTextListener(this);
        _addComponent(container2,nameField,18,2,1,0,-1,-1,new Insets(5,10,5,15),0,0,1.0,0.0);
        textLabel2.setLabelFor(nameField);

        LABEL2 = m_msgBundle.getMessage( "3029", false);
        textLabel3 = new LWLabel(LABEL2);
        _addComponent(container2,textLabel3,18,2,1,-1,-1,-1,new Insets(10,30,5,0),0,0,0.0,0.0);
        passwordField = new LWPasswordField();
        passwordField.addFocusListener(this);
        passwordField.addTextListener(this);
        _addComponent(container2,passwordField,18,2,1,0,-1,-1,new Insets(5,10,5,15),0,0,1.0,0.0);
        textLabel3.setLabelFor(passwordField);
        
	LABEL2 = m_msgBundle.getMessage( "3030", false);
        textLabel4 = new LWLabel(LABEL2);

        // This label uses a gridwidth of 1 instead of RELATIVE, and the service choice after it
        // takes the rest of the row.
        _addComponent(container2,textLabel4,18,2,1,1,-1,-1,new Insets(10,30,5,0),0,0,0.0,0.0);
        serviceChoice = new LWChoice();
        serviceChoice.addItemListener(this);
        _addComponent(container2,serviceChoice,18,2,1,0,-1,-1,new Insets(5,10,5,15),0,0,1.0,0.0);
		textLabel4.setLabelFor(serviceChoice);
		
        // Only container2 is added to the page. It gets weighty 1.0 and a north-west anchor, so
        // extra height goes below the rows instead of spreading them apart.
        _addComponent(this, container2, 18, 2, 1, 0, -1, -1, new Insets(0, 0, 0, 0), 0, 0, 1.0, 1.0);
	}

    
    private void onNameField()
    {
        try
        {
            _obj.setRCUsername(nameField.getText());
        } 
        catch(VboInsufficientInitException iiex) { VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onNameField: "+iiex.getMessage()); VxxtTRACE.stackTrace(iiex); }
    }
    
    private void onPasswordField()
    {
        try
        {
            _obj.setRCPassword((String) passwordField.getText());
        } 
        catch(VboInsufficientInitException iiex) { VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onPasswordField: "+iiex.getMessage());VxxtTRACE.stackTrace(iiex); }
    }

    /**
     * Choosing RC also copies the service currently selected into _obj. The object therefore holds
     * a service even if the user never touches the choice.
     */
    private void onRCChkbox()
    {
        try
        {
            _obj.setUseRC(true);
            enableControlsWithSelectionChanged(true);
            String service = serviceChoice.getItem(serviceChoice.getSelectedIndex());
            _obj.setRCService(service);
        } 
        catch (VboInsufficientInitException iiex) {VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onRCChkbox: "+iiex.getMessage()); VxxtTRACE.stackTrace(iiex);}

    }

    /**
     * The TNS address lookup runs before setRCService. If the lookup throws InitException or
     * InternalException, the newly selected service is not stored in _obj.
     */
    private void onServiceChoice()
    {
        try
        {
            String service = serviceChoice.getItem(serviceChoice.getSelectedIndex());
        
            Target t1 = new Target(service, "oracle_sysman_database" );
            
            String serviceAddrs = clientObj.getClient().getTargetManager().getTNSAddress(t1);
        
            _obj.setRCService(service);
        } 
        catch(VboInsufficientInitException iiex) {VxxtTRACE.out("VboInsufficientInitException: VtorBackupConfigRCPage.onServiceChoice: "+iiex.getMessage()); VxxtTRACE.stackTrace(iiex);} 
        catch(InitException ie) {VxxtTRACE.out("InitException: VtorBackupConfigRCPage.onServiceChoice: "+ie.getMessage()); VxxtTRACE.stackTrace(ie);}
        catch(InternalException ie) {VxxtTRACE.out("InternalException: VtorBackupConfigRCPage.onServiceChoice: "+ie.getMessage()); VxxtTRACE.stackTrace(ie);}
        
    }
    
    public void onSetActive()
    {
        super.onSetActive();
    }

    public void setInitialFocus()
    {
        if (_obj.isCreating())
        {
        } 
        else 
        {
        }
    }
    
    /**
     * Narrows the generic VboObject to a VborBackupConfig before it replaces _obj.
     */
    public void setObject(VboObject obj)
    {
        _obj = VborBackupConfigHelper.narrow(obj);        
    }
    
    /**
     * Fires for every change in the name or password fields. It only marks the page as modified,
     * and the values themselves are copied into _obj in focusLost.
     */
    public void textValueChanged(TextEvent evt)
    {
        setModified(true);
    }



}
