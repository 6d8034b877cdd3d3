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
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.meter.BoundedRangeModel;
import oracle.ewt.meter.BoundedRangeModelImpl;
import oracle.ewt.slider.Slider;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupConfig;
import oracle.sysman.vbo.vbor.VborBackupConfigHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VtorBackupConfigParamPage extends VtoDBPropertyPage
   implements FocusListener, ItemListener, TextListener,
   ComponentListener, PropertyChangeListener
{
   private boolean        m_keydown             = false;

   //layout components
   private GridBagLayout  gbl                   = new GridBagLayout();
   private Slider         _sliderDF;
   private Slider         _sliderAL;
   private BoundedRangeModel _modelDF;
   private BoundedRangeModel _modelAL;
   private VtorNumberTextField _sliderTextFieldDF;
   private VtorNumberTextField _sliderTextFieldAL;   
   private LWCheckbox     _overrideChkbox;
   private LWCheckbox     _fileChkboxDF;
   private LWCheckbox     _fileChkboxAL;
   private LWCheckbox     _sizeChkboxDF;
   private LWCheckbox     _sizeChkboxAL;
   private VtorNumberTextField _sizepersetDF;
   private VtorNumberTextField _sizepersetAL;   
   private LWLabel        datafileBoxLabel;
   private LWLabel        archiveBoxLabel;
   private LWLabel        _setSizeLabelDF;
   private LWLabel        _setSizeLabelAL;
   private LWChoice       _sizepersetALUnit;
   private LWChoice     _sizepersetDFUnit;

   private static MessageBundle m_msgBundle = new MessageBundle("Vtor");
   private static String  UNIT_KBYTES = m_msgBundle.getMessage("4094", false);
   private static String  UNIT_MBYTES = m_msgBundle.getMessage("4095", false);
   private final String   FIELD_EMPTY_ERROR = m_msgBundle.getMessage("4103", false);
   
   private ImageCanvas    _image;
   private VborBackupConfig _obj;

   private VtorBackupConfig clientObj;
   private ImageBundle    m_imgBundle;
   private boolean        m_updateTextField;

  /*
   * Constructor
   */

   public VtorBackupConfigParamPage (VborBackupConfig obj)
   {
      super(m_msgBundle.getMessage("3032", false));

      _obj = obj;

      setReinitOnApply(true);
   }

 /*
   * Construct the object
   */

   public VtorBackupConfigParamPage (VborBackupConfig obj,
                                     VtorBackupConfig clientObj)
   {
      this(obj);
      this.clientObj = clientObj;
   }

   /*
    * Add a component to the specified container.  This is a
    * convenience method.
    */

   private void _addComponent (Container container,
                              Component c,
                              int anchor,
                              int fill,
                              int height,
                              int width,
                              int x,
                              int y,
                              Insets insets,
                              int ipadx,
                              int ipady,
                              double wx,
                              double wy)
   {
      // Get the layout
      GridBagLayout gbl = (GridBagLayout)container.getLayout();

      // Set up the constraints for the component
      GridBagConstraints c1 = new GridBagConstraints();
      c1.anchor = anchor;
      c1.fill = fill;
      c1.gridheight = height;
      c1.gridwidth = width;
      c1.gridx = x;
      c1.gridy = y;
      c1.insets = insets;
      c1.ipadx = ipadx;
      c1.ipady = ipady;
      c1.weightx = wx;
      c1.weighty = wy;

      // Add the component with constraints
      gbl.setConstraints(c,c1);

      // Add the component.
      container.add(c);
   }

  /*
   * Print debug messages
   */

   private void _debug (String s)
   {
      VxxtTRACE.out(s);
   }

   /*
    * This is a convenience method to facilitate validating
    * the number in a text field.
    */
   private int _getIntFromTextField(VtorNumberTextField field)
   {
      String value = field.getText();
      int newLimit = 0;

      // An empty field is replaced with 1 and an alert is shown, so callers never see an empty
      // value here. Callers get 1 for empty or "0" input, 0 for unparsable input, and otherwise
      // the parsed value.
      if (value == null || value.equals(""))
      {
         // An empty field is not allowed, so show an error
         // and return a valid value like 1.
         newLimit = 1;
         field.setText("1");
         AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
         alert.setMessage(FIELD_EMPTY_ERROR);
         alert.runAlert();
      }
      else
      {
         try
         {
   	      // Text that does not parse, or a value beyond the int range, lands in the catch below
   	      // and returns 0 without an alert. Values above 0 are returned unchanged; this method
   	      // does not enforce the slider's upper limit of 100.
   	      newLimit = Integer.valueOf(value).intValue();
            if (newLimit == 0)
            {
               // The user typed "0", which is below the minimum of 1
               newLimit = 1;
               field.setText("1");
               AppAlert alert = new AppAlert(new BufferedFrame(), 0, 1);
               alert.setMessage(m_msgBundle.getMessage("4104", false));
               alert.runAlert();
            }
         }
         catch (NumberFormatException e)
         {
            _debug("VtorBackupConfigParamPage._getIntFromTextField()" +e.getMessage());
         }
      }

      return newLimit;
   }

  /*
   * Implement ComponentListener
   */

   public void componentHidden(ComponentEvent e)
   {
   }

   public void componentMoved(ComponentEvent e)
   {
   }

   public void componentResized(ComponentEvent e)
   {   }

   public void componentShown(ComponentEvent e)
   {
      setInitialFocus();
   }

   public void enableControls(boolean value){

      _overrideChkbox.setEnabled(value);
	  _fileChkboxDF.setEnabled(value);
	  _sliderTextFieldDF.setEnabled(value);
	  _sliderDF.setEnabled(value);
	  _fileChkboxAL.setEnabled(value); 
	  _sliderTextFieldAL.setEnabled(value);
	  _sliderAL.setEnabled(value);
	  _sizeChkboxDF.setEnabled(value);
	  _sizepersetDF.setEnabled(value);
	  _sizepersetDFUnit.setEnabled(value);
	  _sizeChkboxAL.setEnabled(value);
	  _sizepersetAL.setEnabled(value);
	  _sizepersetALUnit.setEnabled(value);

   }
   /**
    * Turns the detail controls on or off to follow the override checkbox. When override is on,
    * each slider or size field is enabled only if the object's matching "use" flag is also set.
    * When it is off, everything except the override checkbox is disabled.
    */
   private void enableControlsWithSelectionChanged(boolean value)
   {
      _overrideChkbox.setEnabled(true);

		if(value)
		{
		   try
		   {
		      //First Data Files
		      _fileChkboxDF.setEnabled(true);
		      boolean isUseFilesPersetDF = _obj.isUseFilesPersetDF();
		      if(value && isUseFilesPersetDF)
		      {
		         _sliderTextFieldDF.setEnabled(true);
	  	         _sliderDF.setEnabled(true);			   
		      }
			   else{
	  	         _sliderTextFieldDF.setEnabled(false);
	  	         _sliderDF.setEnabled(false);   		   		   
			   }
			   
			   //Second Archive Logs
		      _fileChkboxAL.setEnabled(true);
		      boolean isUseFilesPersetAL = _obj.isUseFilesPersetAL();
		      if(value && isUseFilesPersetAL)
		      {
		         _sliderTextFieldAL.setEnabled(true);
	  	         _sliderAL.setEnabled(true);			   
		      }
			   else{
	  	         _sliderTextFieldAL.setEnabled(false);
	  	         _sliderAL.setEnabled(false);	   		   		   
			   }
			   
			   //Third Data Files
			   _sizeChkboxDF.setEnabled(true);
		      boolean isUseBackupsetSizeDF = _obj.isUseBackupsetSizeDF();
		      if(value && isUseBackupsetSizeDF)
		      {
		         _sizepersetDF.setEnabled(true);
		         _sizepersetDFUnit.setEnabled(true);   			   			   
		      }
		      else{
		         _sizepersetDF.setEnabled(false);
		         _sizepersetDFUnit.setEnabled(false);		   			   
		   	}
			   
			   //Fourth Archive Logs
			   _sizeChkboxAL.setEnabled(true);
		      boolean isUseBackupsetSizeAL = _obj.isUseBackupsetSizeAL();
		      if(value && isUseBackupsetSizeAL)
		      {
		         _sizepersetAL.setEnabled(true);
		         _sizepersetALUnit.setEnabled(true);   			   			   
		      }
		      else{
		         _sizepersetAL.setEnabled(false);
		         _sizepersetALUnit.setEnabled(false);		   			   
		   	}
			   
		   }
		   catch (VboInsufficientInitException e)
		   {
		    _debug("VboInsufficientInitException: "+
     		        "VtorBackupConfigParamPage.enableControlsWithSelectionChanged: " +
              e.getMessage());
            VxxtTRACE.stackTrace(e);
		   } 
		
		}
		else
		{
		   _fileChkboxDF.setEnabled(false);
	       _sliderTextFieldDF.setEnabled(false);
	       _sliderDF.setEnabled(false);
	       _fileChkboxAL.setEnabled(false); 
	       _sliderTextFieldAL.setEnabled(false);
	       _sliderAL.setEnabled(false);  	
	       _sizeChkboxDF.setEnabled(false);
	       _sizepersetDF.setEnabled(false);
	       _sizepersetDFUnit.setEnabled(false);
	       _sizeChkboxAL.setEnabled(false);
	       _sizepersetAL.setEnabled(false);
	       _sizepersetALUnit.setEnabled(false);    
		   
		}   
   
   
   }

  /*
   * Implement FocusListener
   */

   public void focusGained (FocusEvent e)
   {

   }

   /**
    * If a focus was lost, validate and update the field
    */

   public void focusLost (FocusEvent e)
   {
      // Only the two size fields register this listener. Any other source is therefore the archive
      // log size field.
      if (e.getComponent() == _sizepersetDF)
      {
        onSizepersetDF();
      }
      else
      {
        onSizepersetAL();
      }
   }

   /**
    * Gets the image bundle
    */

   private ImageBundle getImgBundle()
   {
      if (m_imgBundle == null)
      {
        m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
      }

      return m_imgBundle;
   }

  /*
   * Get the object being configured
   */

   protected VboObject getObject ()
   {
      return _obj;
   }

  /*
   * Initialize the page.
   */

   protected void initializePage ()
   {
       try
       {
          if (_obj.isCreating())
             {
          };
          // fill the unit list for the sizeListMB combo
          _sizepersetALUnit.addItem(UNIT_KBYTES);
          _sizepersetALUnit.addItem(UNIT_MBYTES); 
          _sizepersetDFUnit.addItem(UNIT_KBYTES);
          _sizepersetDFUnit.addItem(UNIT_MBYTES);
          
          // Initialize the object.
          
          _obj.init(1);
                   
          //===============================================
          //Loading the Override & Select Options
          //===============================================
           
          boolean isRecOverride = _obj.isOverrideRManDef();
          _overrideChkbox.setState(isRecOverride);
          
          //Now enable or disable all the other controls based on this value
          enableControlsWithSelectionChanged(isRecOverride);          
          
          //===============================================
          //Loading the slider for the data files
          //===============================================
          
          boolean isUseFilesPersetDF = _obj.isUseFilesPersetDF();
          _fileChkboxDF.setState(isUseFilesPersetDF);
          int MaxFilesPersetDF = _obj.getMaxFilesPersetDF();
          String textDF = String.valueOf(MaxFilesPersetDF);
          _sliderTextFieldDF.setText(textDF);
          // Setting the model fires a "value" change, which normally writes the same number back
          // into the text field and to the object. If the text field was the last thing edited,
          // that write is skipped once.
          _sliderDF.getModel().setValue(MaxFilesPersetDF);
          
          //===============================================
          //Loading the slider for the archive logs
          //===============================================
          boolean isUseFilesPersetAL = _obj.isUseFilesPersetAL();
          _fileChkboxAL.setState(isUseFilesPersetAL);
          int MaxFilesPersetAL = _obj.getMaxFilesPersetAL();
          String textAL = String.valueOf(MaxFilesPersetAL);
          _sliderTextFieldAL.setText(textAL);
          _sliderAL.getModel().setValue(MaxFilesPersetAL);
          

          
          //===============================================
          //Loading the sizeListMB for datafiles
          //===============================================
          boolean isUseBackupsetSizeDF = _obj.isUseBackupsetSizeDF();
          _sizeChkboxDF.setState(isUseBackupsetSizeDF);
          int MaxBackupsetSizeDF = _obj.getMaxBackupsetSizeDF();
          // The stored size is in KB. A value that divides evenly by 1024 is shown in MB, anything
          // else in KB. For example, 2048 shows as 2 MB and 1500 shows as 1500 KB. A value of 0
          // also divides evenly and shows as 0 MB.
          if (MaxBackupsetSizeDF % 1024 > 0) // when the KB value is not a multiple of 1024, show KB as unit
          {
             _sizepersetDFUnit.select(0);  // select KB
             _sizepersetDF.setText(String.valueOf(MaxBackupsetSizeDF));
          }
          else // show MB as unit
          {
             _sizepersetDFUnit.select(1);		  // select MB
             _sizepersetDF.setText(String.valueOf((int)MaxBackupsetSizeDF/1024));        
          }

          //===============================================
          //Loading the sizeListMB for archive logs
          //===============================================
                    
          
          boolean isUseBackupsetSizeAL = _obj.isUseBackupsetSizeAL();
          _sizeChkboxAL.setState(isUseBackupsetSizeAL);
          int MaxBackupsetSizeAL = _obj.getMaxBackupsetSizeAL();
          // Same KB/MB choice as for data files. For example, 3072 shows as 3 MB and 3000 shows as
          // 3000 KB.
          if (MaxBackupsetSizeAL % 1024 > 0) // when the KB value is not a multiple of 1024, show KBytes as unit
          {
             _sizepersetALUnit.select(0);  // select KBytes
             _sizepersetAL.setText(String.valueOf(MaxBackupsetSizeAL));
          }
          else // show MB as unit
          {
             _sizepersetALUnit.select(1);		  // select MB
             _sizepersetAL.setText(String.valueOf((int) MaxBackupsetSizeAL/1024));        
          }   
          
			// Read-only mode and the IMAGECOPY config type lock every control. This runs after the
			// enable pass above, so it wins over it.
			if(clientObj.isModeReadOnly() || _obj.getConfigType().equals("IMAGECOPY"))
			{
			   enableControls(false);
			}
        this.setHelpBook("master");
        this.setHelpTopic("VtorBackupConfigParamPage");		   
       }
       catch (VboInitFailureException e)
       {
         _debug("VboInitFailureException: VtorBackupConfigParamPage.initializePage: " +
                e.getMessage());
         VxxtTRACE.stackTrace(e);
       }
       catch (VboInsufficientInitException e)
       {
         _debug("VboInsufficientInitException: VtorBackupConfigParamPage.initializePage: " +
                e.getMessage());
         VxxtTRACE.stackTrace(e);
       }                  
       setInitialFocus();
   }

   /**
    * Implement ItemListener
    *
    * If a checkbox value changed then update the object
    */

   public void itemStateChanged (ItemEvent e)
   {
      Object source = e.getSource();

      if (source == _overrideChkbox)
      {
         onOverrideChkbox();
      }
      else if (source == _fileChkboxDF)
      {
         onFileChkboxDF();
      }
      else if (source == _sizeChkboxDF)
      {
         onSizeChkboxDF();
      }
      else if (source == _sizepersetDFUnit)
      {
         // Changing the unit re-reads the number in the field and stores it again in the new unit.
         // The number is not converted, so 10 becomes 10 KB or 10 MB.
         onSizepersetDF();
      }
      else if (source == _fileChkboxAL)
      {
         onFileChkboxAL();
      }
      else if (source == _sizeChkboxAL)
      {
         onSizeChkboxAL();
      }
      else if (source == _sizepersetALUnit)
      {
         onSizepersetAL();
      }    
      // Any checkbox or unit change marks the page as modified, even when it comes from the
      // programmatic select calls during initialization.
      setModified(true);
   }

  /*
   * Do the actual creation of the page.
   *
   * This method is a flat vertical list of sub-component creations,
   * keeping all the layout code in one place.
   */

   protected void onCreatePage ()
   {
      Container overrideContainer;
      Container datafileContainer;
      Container archiveContainer;
      
      // Use GridBagLayour for the dialog
      setLayout(gbl);
      
      //Create Override container
      overrideContainer = new EwtContainer();
      overrideContainer.setLayout(gbl);
      
      //Create the override checkbox
      _overrideChkbox = new LWCheckbox(m_msgBundle.getMessage("3033", false), false);
		_overrideChkbox.addItemListener(this);
      GroupBoxContainer gbc = new GroupBoxContainer(_overrideChkbox, overrideContainer);

      //Create dataFileBox

      datafileContainer = new EwtContainer();    
      datafileContainer.setLayout(gbl);
      datafileBoxLabel = new LWLabel(m_msgBundle.getMessage("3034", false));
      GroupBoxContainer gbc1 = new GroupBoxContainer(datafileBoxLabel, datafileContainer);
      
      //Now create the data files checkbox
      _fileChkboxDF = new LWCheckbox(m_msgBundle.getMessage("3035", false), false);
		_fileChkboxDF.addItemListener(this);
		_addComponent(datafileContainer, _fileChkboxDF, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
			                  new Insets (10,10,5,0),0,0,
			                  0,0);
     
      //Now create the max files slider with the play model and a default value of 64

      _modelDF = new BoundedRangeModelImpl (1,100, 64);
      _sliderDF = new Slider();
      _sliderDF.setModel(_modelDF);
      //Adding the change listener to the modelDF
      _modelDF.addPropertyChangeListener(this);
      
      _addComponent(datafileContainer, _sliderDF, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,1,-1,-1,
                           new Insets (5,10,5,0),0,0,                         
                           0,0);
                           
      //Now create the textfield to control the slider
                           
      _sliderTextFieldDF = new VtorNumberTextField(3,0,100);
      _sliderTextFieldDF.setSigned(false);
      (_sliderTextFieldDF).addTextListener(this);      
      _addComponent(datafileContainer, _sliderTextFieldDF, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,1,0,-1,-1,
                           new Insets (5,10,5,0),0,0,
                           0,0);       
                           
      
      //Now create the size per set checkbox

      _sizeChkboxDF = new LWCheckbox(m_msgBundle.getMessage("3036", false), false);
      _sizeChkboxDF.addItemListener(this);
      _addComponent(datafileContainer, _sizeChkboxDF, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
			                  new Insets (10,10,5,0),0,0,
			                  0,0);

      // Add label for the size field
      
      _setSizeLabelDF = new LWLabel(m_msgBundle.getMessage("3037", false));
      _addComponent(datafileContainer, _setSizeLabelDF, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,1,1,-1,-1,
			                  new Insets (5,10,5,10),0,0,
			                  0,0);

      //Now create the size text field
      _sizepersetDF = new VtorNumberTextField(0,Integer.MAX_VALUE);	

      _sizepersetDF.setSigned(false);

      _sizepersetDF.addFocusListener(this);

      _addComponent(datafileContainer, _sizepersetDF, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,1,-1,-1,-1,
                           new Insets (5,10,5,10),0,0,
                           0,0);
			                  
      // Associate the label with the size field
      _setSizeLabelDF.setLabelFor(_sizepersetDF);
      _sizepersetDFUnit = new LWChoice();
      _addComponent(datafileContainer, _sizepersetDFUnit,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
			                  new Insets (5,5,5,10),0,0,
			                  0,0);  
      _sizepersetDFUnit.addItemListener(this);                                                 
			
      //Now create the ArchiveBox

      archiveContainer = new EwtContainer();    
      archiveContainer.setLayout(gbl);
      archiveBoxLabel = new LWLabel(m_msgBundle.getMessage("3038", false));
      GroupBoxContainer gbc2 = new GroupBoxContainer(archiveBoxLabel, archiveContainer);
      
      //Now create the Archive logs checkbox
      _fileChkboxAL = new LWCheckbox(m_msgBundle.getMessage("3035", false), false);
		_fileChkboxAL.addItemListener(this);
		_addComponent(archiveContainer, _fileChkboxAL, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
			                  new Insets (10,10,5,0),0,0,
			                  0,0);
     
      //Now create the max files slider with the play model and a default value of 64
      _modelAL = new BoundedRangeModelImpl (1,100, 64);
      _sliderAL = new Slider();
      _sliderAL.setModel(_modelAL);
 		//Adding the change listener to the modelAL
      _modelAL.addPropertyChangeListener(this);

      _addComponent(archiveContainer, _sliderAL, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,1,-1,-1,
                           new Insets (5,10,5,0),0,0,                         
                           0,0);
                           
      //Now create the textfield to control the slider
                           
      _sliderTextFieldAL = new VtorNumberTextField(3,0,100);
      _sliderTextFieldAL.setSigned(false);
      _sliderTextFieldAL.addTextListener(this);      
      _addComponent(archiveContainer, _sliderTextFieldAL, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE,1,0,-1,-1,
                           new Insets (5,10,5,0),0,0,
                           0,0);
                           
      // Add label for the size field
      _setSizeLabelAL = new LWLabel(m_msgBundle.getMessage("3037", false));
      
      //Now create the size per set checkbox

      _sizeChkboxAL = new LWCheckbox(m_msgBundle.getMessage("4093", false), false);
      _sizeChkboxAL.addItemListener(this);
      _addComponent(archiveContainer, _sizeChkboxAL, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
			                  new Insets (10,10,5,0),0,0,
			                  0,0);
      
      _addComponent(archiveContainer, _setSizeLabelAL, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,1,1,-1,-1,
			                  new Insets (5,10,5,10),0,0,
			                  0,0);
			                  
      //Now create the size text field
		_sizepersetAL = new VtorNumberTextField(0,Integer.MAX_VALUE);
      _sizepersetAL.setSigned(false);
      _sizepersetAL.addFocusListener(this);
      
      _addComponent(archiveContainer, _sizepersetAL, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,1,-1,-1,-1,
                           new Insets (5,10,5,10),0,0,
                           0,0);
			                  
      // Associate the label with the size field
      _setSizeLabelAL.setLabelFor(_sizepersetAL);
      //Now create the Combo for unit
      _sizepersetALUnit = new LWChoice();
      _sizepersetALUnit.addItemListener(this);
      _addComponent(archiveContainer, _sizepersetALUnit,GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
			                  new Insets (5,5,5,10),0,0,
			                  0,0);
              
      //Now add dataFileBox to the override box
      
      _addComponent(overrideContainer, gbc1   , GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
           new Insets (10,10,10,10),0,0,
           1,0);
           
      //Now add the ArchiveBox to the override box
      _addComponent(overrideContainer, gbc2   , GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,
           new Insets (10,10,10,10),0,0,
           1,0);
           
      //Now add the override group box to the page
      _addComponent(this, gbc   , GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,1,-1,-1,
           new Insets (10,10,10,10),0,0,
           1,1);      	                  
   }

   /*====================================================================
    * End GUI Build section
    *====================================================================
    */

	/*
    * User selects or unselects recovery backup files chkbox for archive logs
    */
   private void onFileChkboxAL()
   {
      try
      {
         boolean selected = _fileChkboxAL.getState();
         
			_obj.setUseFilesPersetAL(selected);
			_sliderAL.setEnabled(selected);
			_sliderTextFieldAL.setEnabled(selected);

      }
      catch (VboInsufficientInitException e)
      {
         _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onFileChkbox: " +
                e.getMessage());
         VxxtTRACE.stackTrace(e);
      }
   }
   
      /*
    * User selects or unselects recovery backup files chkbox for data files
    */
   private void onFileChkboxDF()
   {
      try
      {
         boolean selected = _fileChkboxDF.getState();
         _obj.setUseFilesPersetDF(selected);
			_sliderDF.setEnabled(selected);
			_sliderTextFieldDF.setEnabled(selected);         	   
      }
      catch (VboInsufficientInitException e)
      {
         _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onFileChkbox: " +
                e.getMessage());
         VxxtTRACE.stackTrace(e);
      }
   }
   
   /*
    * User selects or unselects override the recommended values
    */
   private void onOverrideChkbox()
   {
      try
      {
         boolean selected = _overrideChkbox.getState();
				          
         _obj.setOverrideRManDef(selected);
         enableControlsWithSelectionChanged(selected);
			
      }
      catch (VboInsufficientInitException e)
      {
         _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onOverrideChkbox: " +
                e.getMessage());
         VxxtTRACE.stackTrace(e);
      }
   }

  /*
   * This page is being activated, so take any action needed. The parent
   * Property Sheet is responsible for calling setActive.
   */

   public void onSetActive ()
   {
     try
     {
       
       // The override checkbox is disabled for IMAGECOPY configurations each time the page is
       // shown, because other settings do not apply there.
       if(_obj.getConfigType().equals("IMAGECOPY"))
       {
          _overrideChkbox.setEnabled(false);
       }
       else
       {
          _overrideChkbox.setEnabled(!clientObj.isModeReadOnly());
       }
    }
    catch (VboInsufficientInitException e)
       {
         _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSetActive: " +
                e.getMessage());
         VxxtTRACE.stackTrace(e);
       }
  
      super.onSetActive();
   }

   /*
    * User selects or unselects the size per set checkbox for archive logs
    */
   private void onSizeChkboxAL()
   {
      try
      {
         boolean selected = _sizeChkboxAL.getState();
	 _obj.setUseBackupsetSizeAL(selected);
         _sizepersetAL.setEnabled(selected);
	 _sizepersetALUnit.setEnabled(selected);       
      }
      catch (VboInsufficientInitException e)
      {
         _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSizeChkboxAL: " +
                e.getMessage());
         VxxtTRACE.stackTrace(e);
      }
   }
   
   private void onSizeChkboxDF()
   {
      try
      {
         boolean selected = _sizeChkboxDF.getState();
	       _obj.setUseBackupsetSizeDF(selected);
	       _sizepersetDF.setEnabled(selected);
	       _sizepersetDFUnit.setEnabled(selected);       
      }
      catch (VboInsufficientInitException e)
      {
         _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSizeChkbox: " +
                e.getMessage());
         VxxtTRACE.stackTrace(e);
      }
   }   
   
   /*
    * User changes the text field
    */
   private void onSizepersetAL()
   {
      // Validate the text field - it must contain something
      int max = 0;
      max             = _getIntFromTextField(_sizepersetAL);
      String item     = _sizepersetALUnit.getSelectedItem();
      
      try
      {
         if (item.equals(UNIT_MBYTES))   // value entered in MB
         {
			   // Caps the MB value so that the later multiply by 1024 stays within an int.
			   // Integer.MAX_VALUE/1024 is 2097151, and 2097151*1024 is 2147482624. Anything
			   // larger would overflow to a wrong or negative KB value.
			   int maxMB2 = Integer.MAX_VALUE/1024;				   
            if (max > maxMB2) 
            {
               max = maxMB2;	
               _sizepersetAL.setText(String.valueOf(max));
               //show error message that value is too large                         
               AppAlert appAlert = new AppAlert(new BufferedFrame(), 0, 1);
               Object msgArgs[]  = new Object[1];
               msgArgs[0] = new Integer(maxMB2);
               appAlert.setMessage(m_msgBundle.getMessage("4105", false, msgArgs));
               appAlert.runAlert();
            }
            
            // The object always stores KB, so an MB entry is multiplied by 1024 here. For example,
            // 5 MB is stored as 5120.
            _obj.setMaxBackupsetSizeAL(max*1024);
         }
         else   // value entered in KB
         {  
            _obj.setMaxBackupsetSizeAL(max);
         }
         _sizepersetAL.setText(String.valueOf(max));			      
      }
      catch (VboInsufficientInitException e)
      {
         _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSizepersetAL: " +
                e.getMessage());
         VxxtTRACE.stackTrace(e);
         
      }   

   }
   
   /*
    * User changes the text field
    */
   private void onSizepersetDF()
   {
      // Validate the text field - it must contain something
      int max = 0;
      max             = _getIntFromTextField(_sizepersetDF);
      String item     = _sizepersetDFUnit.getSelectedItem();
      
      try
      {
         if (item.equals(UNIT_MBYTES))   // value entered in MB
         {
			   // Same int overflow cap as for archive logs: at most 2097151 MB, which is stored as
			   // 2147482624 KB.
			   int maxMB2 = Integer.MAX_VALUE/1024;				   
            if (max > maxMB2) 
            {
               max = maxMB2;	
               _sizepersetDF.setText(String.valueOf(max));
               //show error message that value is too large                         
               AppAlert appAlert = new AppAlert(new BufferedFrame(), 0, 1);
               Object msgArgs[]  = new Object[1];
               msgArgs[0] = new Integer(maxMB2);
               appAlert.setMessage(m_msgBundle.getMessage("4105", false, msgArgs));
               appAlert.runAlert();
            }
            
            // Converts MB to the KB the object stores. For example, 10 MB becomes 10240.
            _obj.setMaxBackupsetSizeDF(max*1024);

         }
         else   // value entered in KB
         {  
            _obj.setMaxBackupsetSizeDF(max);
         }
         _sizepersetDF.setText(String.valueOf(max));			      
      }
      catch (VboInsufficientInitException e)
      {
         _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSizepersetDF: " +
                e.getMessage());
         VxxtTRACE.stackTrace(e);
         
      }   
   } 
   /*
    * User changes the text field
    */
   private void onSliderTextFieldAL()
   {
      // Validate the text field - it must contain something
      int max = 0;
        try
        {

         m_updateTextField = false;
         // Sets the flag to false before the value goes to the slider model, so that the "value"
         // change that follows is taken as coming from the text field. The flag is then set back
         // to true and the field is not rewritten while the user is typing. If the model value
         // does not change, no event fires and the flag stays false; the next slider drag then
         // skips one text update.
         max = _getIntFromTextField(_sliderTextFieldAL);
         
        // _getIntFromTextField never returns Integer.MIN_VALUE in the code shown, so this check
        // always passes.
        if (max!=Integer.MIN_VALUE)
          _sliderAL.getModel().setValue(max);
          
         _obj.setMaxFilesPersetAL(max);			
          
        }
        catch (VboInsufficientInitException e)
        {
           _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSliderTextFieldAL: " +
                  e.getMessage());
           VxxtTRACE.stackTrace(e);
        }
   }
   
   private void onSliderTextFieldDF()
   {
      // Validate the text field - it must contain something
      int max = 0;
        try
        {

         m_updateTextField = false;
         // Sets the flag to false before the value goes to the slider model, so that the "value"
         // change that follows is not written back into the field while the user is typing. If the
         // model value is unchanged, no event fires and the flag stays false until the next model
         // change.
         max = _getIntFromTextField(_sliderTextFieldDF);
        if (max!=Integer.MIN_VALUE)
          _sliderDF.getModel().setValue(max);
          
         _obj.setMaxFilesPersetDF(max);			
          
        }
        catch (VboInsufficientInitException e)
        {
           _debug("VboInsufficientInitException: VtorBackupConfigParamPage.onSliderTextFieldDF: " +
                  e.getMessage());
           VxxtTRACE.stackTrace(e);
        }
   }
   
   /**
    * Implement PropertyChangeListener
    *
    * If the model value changed then update the object
    */

   public void propertyChange(PropertyChangeEvent e) 
   {
     String name = e.getPropertyName();
     
     // Compares the property name by reference, not with equals, so this only matches when the
     // event carries the same interned "value" string.
     if (name=="value") 
     {
         // The event came from the model
       Object source = e.getSource();
       
       if (source == _modelDF) 
        {
         // The flag is shared by both sliders. A text edit on one side clears it, and the next
         // "value" event from either model sets it back to true. That one event does not update
         // its text field.
         if (m_updateTextField) // old value was set, so need to update the
           // value field.
          updateSliderFieldDF();
         else
          // The value came from the text field; allow the next
          // change to update the text field again.
          m_updateTextField=true;
                    
       }
       else if (source == _modelAL) 
       {
         if (m_updateTextField) // old value was set, so need to update the
           // value field.
          updateSliderFieldAL();
         else
          // The value came from the text field; allow the next
          // change to update the text field again.
          m_updateTextField=true;	
        
       }
     }
   }
  /*
   * Hook for setting the initial keyboard focus; it currently only
   * checks the creating mode.
   */

   public void setInitialFocus()
   {
      if (_obj.isCreating())
      {
        
      }
   }

   /**
    * Set the object being configured.
    */

   public void setObject (VboObject obj)
   {
      // Narrows the generic object to VborBackupConfig. Every other method assumes _obj has this
      // type.
      this._obj = VborBackupConfigHelper.narrow(obj);
   }

   /*
    * Implement TextListener
    *
    * If a text value changed then update the object
    */

   public void textValueChanged(TextEvent e)
   {
      // These are separate if statements, not else-if. They are safe only because the source can
      // match at most one field.
      if (e.getSource() == _sliderTextFieldDF)
      {
       onSliderTextFieldDF();
      }
       if (e.getSource() == _sliderTextFieldAL)
      {
       onSliderTextFieldAL();
     
      }             
    }  


   /**
    * Update the textfield based on the current slider value.
    */
   private void updateSliderFieldAL()
   {
      try 
      {
        int value = _sliderAL.getModel().getValue();
        _sliderTextFieldAL.setText(Integer.toString(value));
        _obj.setMaxFilesPersetAL(value);
        
      }
      catch (VboInsufficientInitException e)
     {
      _debug("VboInsufficientInitException: VtorBackupConfigParamPage.updateSliderFieldAL: " +
                e.getMessage());
        VxxtTRACE.stackTrace(e);
     }
   }
   
   private void updateSliderFieldDF()
   {
      try 
      {
	   int value = _sliderDF.getModel().getValue();
         _sliderTextFieldDF.setText(Integer.toString(value));
         _obj.setMaxFilesPersetDF(value);
      }
      catch (VboInsufficientInitException e)
      {
         _debug("VboInsufficientInitException: VtorBackupConfigParamPage.updateSliderFieldDF: " +
                e.getMessage());
         VxxtTRACE.stackTrace(e);
     }          
   }         
}
