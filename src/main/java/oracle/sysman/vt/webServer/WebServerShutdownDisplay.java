/*
 * Provides the task display for the web server shutdown job. The constructor builds a grid panel
 * holding one label read from the message bundle and then hides it. The remaining overrides accept
 * any input without checking or storing anything.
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
// Place holder display for the shutdown task: a single hidden message label.
//
public class WebServerShutdownDisplay extends VtkBaseTaskDisplay 
{

   public static MessageBundle      m_msgBundle = new MessageBundle("WebServer");

   public WebServerShutdownDisplay()
   {    
      super(new WebServerStartupTask());

      display = new VtxGBPanel();

      String str1 = m_msgBundle.getMessage("3304", false);
      LWLabel label = new LWLabel(str1);

      VtxGBPanel panel = (VtxGBPanel)display;

      panel.add(label,
                0,0,1,1, 2, 10, 0.0, 0.0, 10, 10, 0, 0
                );

      // The panel stays hidden, so the task shows no visible fields.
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
      // A new validation object is returned with nothing added to it.
      ValidationObject valObj = new ValidationObject();

      return valObj;
   }

   public Object getState()
   {
      // Nothing is written to the stream, so the state is always an empty byte array.
      ByteArrayOutputStream os = new ByteArrayOutputStream();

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
       // Any state, including null, is accepted and ignored.
       return true;
   }
}
