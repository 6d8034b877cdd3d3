/*
 * Shows a modal dialog that asks whether an object of a given type should be created through a
 * wizard or a property sheet. The constructor builds the layout: a type-specific image at the top,
 * two mutually exclusive choices in the centre, and OK, Cancel and Help buttons at the bottom.
 * actionPerformed records the choice and hides the dialog. Callers read isOkPressed and useWizard
 * once the modal show returns.
 */
package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vxx.VxxTypeConstants;

public class VtoCreateOptionsDialog extends BufferedDialog
  implements ActionListener {
   private static MessageBundle m_msgBundle = new MessageBundle("Vto");
   private ImageBundle          m_imgBundle;
   private LWCheckboxGroup      createOptionsChkboxGrp;
   private LWCheckbox           useWizardChkbox;
   private LWCheckbox           usePSChkbox;
   private LWButton             okButton;
   private LWButton             cancelButton;
   /**
    * Only the OK and Cancel handlers write this flag, so closing the dialog any other way leaves
    * it false.
    */
   private boolean              okPressed  = false;
   /**
    * Updated only when OK is pressed, so it is meaningful only when isOkPressed returns true.
    */
   private boolean              useWizard  = false;
   
   // Constructor
   public VtoCreateOptionsDialog(BufferedFrame f, ImageLoader imgLoader, int type) {
      // Passing true makes the dialog modal. The title starts empty because it needs a message
      // lookup that runs on the next lines.
      super(f, "", true);
      // The type's display name fills the argument slot of message "3200". For example, the title
      // names the kind of object being created.
      Object objectType[] = {VxxTypeConstants.typeIndextoDisplayName(type)};
      setTitle(m_msgBundle.getMessage("3200", false,objectType));
      setResizable(false);
      setLayout(new BorderLayout(5, 0));
      //------------------------------------------------------------
      // Create radio button options panel
      //------------------------------------------------------------
      EwtContainer chkboxPanel = new EwtContainer();
	  // Two rows and one column stack the two choices vertically.
	  chkboxPanel.setLayout(new GridLayout(2, 1));

	  // Wizard radio button
      createOptionsChkboxGrp = new LWCheckboxGroup();
      // Sharing createOptionsChkboxGrp makes the two checkboxes behave as radio buttons. Passing
      // true preselects the wizard, so the wizard is the default if the user does not change it.
      useWizardChkbox = new LWCheckbox(m_msgBundle.getMessage("3201",false),createOptionsChkboxGrp, true);
	  chkboxPanel.add(useWizardChkbox);

	  // Property sheet radio button
	  usePSChkbox = new LWCheckbox(m_msgBundle.getMessage("3202", false),createOptionsChkboxGrp, false);
	  chkboxPanel.add(usePSChkbox);

	  // The choices fill the centre region, while the image and the buttons take the north and
	  // south regions.
	  add(chkboxPanel, "Center");

      //------------------------------------------------------------
      // Create button panel
      //------------------------------------------------------------
      VtxButtonPanel buttonPanel = new VtxButtonPanel();

	  okButton = new LWButton(m_msgBundle.getMessage("3003",false));
      okButton.setLeftmost(true);
      okButton.addActionListener(this);
      buttonPanel.add(okButton);

	  cancelButton = new LWButton(m_msgBundle.getMessage("3004", false));
	  cancelButton.setRightmost(true);
	  cancelButton.addActionListener(this);
      buttonPanel.add(cancelButton);

      //help button
      HelpButton helpButton = new HelpButton();
      setHelpBook("master");
      setHelpTopic("VtoCreateOptionsDialog");      
      buttonPanel.add(helpButton);      

      add(buttonPanel, "South");
      //------------------------------------------------------------
      // Create image Panel
      //------------------------------------------------------------
      Container imagePanel = new EwtContainer(new FlowLayout(FlowLayout.CENTER));
      // m_imgBundle must be set before getImage is called on the next line, because getImage reads
      // it.
      m_imgBundle = new ImageBundle(imgLoader, "Vta");
      imagePanel.add(new ImageCanvas(getImage(type)));
      add(imagePanel, "North");
      // An empty label occupies the West region.
      add(new LWLabel(""),"West");
      // Centring runs last, after every component has been added.
      WindowUtils.centerWindow(this, f);
   }

   /**
    * Only OK and Cancel register this listener. Any other source falls through both branches and
    * changes nothing.
    */
   public void actionPerformed(ActionEvent e) {
      if (e.getSource() == okButton) {
         okPressed = true;
         // The choice is read from the group's current selection at the moment OK is pressed.
         useWizard = ( createOptionsChkboxGrp.getSelectedCheckbox() == useWizardChkbox) ;
         // Hiding the modal dialog returns control to the code that showed it.
         setVisible(false);
      } else if(e.getSource() == cancelButton){
         okPressed = false;
         setVisible(false);
      } 
   }

   // Maps an object type index to its image key
   private Image getImage(int vxxObjectId) {
      // The object type index is matched against a fixed table of image keys. For example, type 3
      // returns the image under key "2108". Any index not listed returns null, and that null is
      // passed to the ImageCanvas.
      if (vxxObjectId ==  0)
         return m_imgBundle.getImage ("2105");
      else if (vxxObjectId ==  1)
         return m_imgBundle.getImage ("2106");
      else if (vxxObjectId ==  3)
         return m_imgBundle.getImage ("2108");
      else if (vxxObjectId ==  4)
         return m_imgBundle.getImage ("2112");
      else if (vxxObjectId ==  6)
         return m_imgBundle.getImage ("2110");
      else if (vxxObjectId ==  5)
         return m_imgBundle.getImage ("2109");
      else if (vxxObjectId ==  7)
         return m_imgBundle.getImage ("2111");
      else if (vxxObjectId ==  11)
         return m_imgBundle.getImage ("2104");
      else if (vxxObjectId ==  12)
         return m_imgBundle.getImage ("2103");
      else if (vxxObjectId ==  13)
         return m_imgBundle.getImage ("2101");
      else if (vxxObjectId ==  15)
         return m_imgBundle.getImage ("2113");
      else if (vxxObjectId ==  17)
         return m_imgBundle.getImage ("2102");
      else if (vxxObjectId ==  8)
         return m_imgBundle.getImage ("2157");
      else if (vxxObjectId ==  9)
         return m_imgBundle.getImage ("2151");
      else if (vxxObjectId ==  16)
         return m_imgBundle.getImage ("2150");
      else if (vxxObjectId ==  26)
         return m_imgBundle.getImage ("2116");
      else if (vxxObjectId ==  27)
         return m_imgBundle.getImage ("2117");
      else if (vxxObjectId ==  28)
         return m_imgBundle.getImage ("2118");
      else if (vxxObjectId ==  29)
         return m_imgBundle.getImage ("2119");
      else if (vxxObjectId ==  30)
         return m_imgBundle.getImage ("2120");
      else if (vxxObjectId ==  2)
         return m_imgBundle.getImage ("2200");
      else if (vxxObjectId ==  14)
         return m_imgBundle.getImage ("2202");
      else if (vxxObjectId ==  10)
         return m_imgBundle.getImage ("2201");
      else if (vxxObjectId ==  31)
         return m_imgBundle.getImage ("2121");
      else if (vxxObjectId ==  32)
         return m_imgBundle.getImage ("2122");
      else if (vxxObjectId ==  33)
         return m_imgBundle.getImage ("2123");
      else if (vxxObjectId ==  41)
         return m_imgBundle.getImage ("2203");
      else if (vxxObjectId ==  56)
         return m_imgBundle.getImage ("2124");
      else
         return null;
   }

   /**
    * True only if the dialog was last closed with OK.
    */
   public boolean isOkPressed() {
      return okPressed;
   }

   /**
    * Reports the choice captured when OK was pressed. It stays false if OK was never pressed.
    */
   public boolean useWizard() {
      return useWizard;
   }
}
