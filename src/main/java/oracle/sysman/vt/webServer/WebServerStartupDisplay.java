/*
 * Provides the task display for the web server startup job, built around a startup task passed to
 * the superclass. The constructor puts one label from the message bundle into a grid panel and
 * hides the panel. Validation returns an empty validation object, the saved state is an empty byte
 * array, and setState accepts anything.
 */
package oracle.sysman.vt.webServer;

import java.awt.Component;
import java.io.ByteArrayOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

//
// This is a place holder Display which is related to the startup task:
// a single hidden message label.
//
public class WebServerStartupDisplay extends VtkBaseTaskDisplay 
{

   public static MessageBundle      m_msgBundle = new MessageBundle("WebServer");

   public WebServerStartupDisplay()
   {    
      super(new WebServerStartupTask());

      display = new VtxGBPanel();

      String str1 = m_msgBundle.getMessage("3304", false);
      LWLabel label = new LWLabel(str1);

      VtxGBPanel panel = (VtxGBPanel)display;

      panel.add(label,
                0,0,1,1, 2, 10, 0.0, 0.0, 10, 10, 0, 0
                );

      // Hidden at once, so the label is not seen unless something later shows the panel.
      display.setVisible(false);
   }

   // --- Required implementations from super - 
   //
    
   /**
    *  Take care of init before the panel is ready
    */
   public void init()
   {
   } 
    
   public ValidationObject doValidation()
   {
      // A fresh validation object with nothing added to it.
      ValidationObject valObj = new ValidationObject();

      return valObj;
   }

   public Object getState()
   {
      ByteArrayOutputStream os = new ByteArrayOutputStream();

      // The stream is never written, so this always returns a zero-length byte array.
      return os.toByteArray();
   }

   public boolean isExitAllowed()
   {
     return true;
   }

   public void setEnabled(boolean enable)
   {
   }

   public void handleValidationProblem(Component component)
   {
   }

   public boolean setState(Object state)
   {
       // The given state is ignored and true is returned for any value, including null.
       return true;
   }
}
