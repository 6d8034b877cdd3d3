package oracle.sysman.vt.webServer;

import java.awt.Component;
import java.io.ByteArrayOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxGBPanel;

/**
 * This class provides the display portion for the web server
 * startup and shutdown tasks.
 */
public class WebServerUpdownDisplay extends VtkBaseTaskDisplay
{
  public static MessageBundle m_msgBundle      = new MessageBundle("WebServer");

  /**
   * Constructs the WebServerUpdownDisplay object
   */
  public WebServerUpdownDisplay()
  {
    // Both the startup and shutdown tasks share this display; a startup task is passed to the base
    // class for either.
    super(new WebServerStartupTask());

    //////////////////////////////////////////////////////////////////////////
    // Allocate the VtxGBPanel for holding the display
    //////////////////////////////////////////////////////////////////////////
    display = new VtxGBPanel();

    //////////////////////////////////////////////////////////////////////////
    // Add a simple label describing the task.
    //////////////////////////////////////////////////////////////////////////

    LWLabel nameLabel = new LWLabel(m_msgBundle.getMessage("3307", false));
    ((VtxGBPanel) display).add(nameLabel, 0, 0, 1, 1, 2,
                            10, 0.0, 0.0, 10, 10, 0, 0);


    // Hidden until the task framework shows it.
    display.setVisible(false);
  }

  public ValidationObject doValidation()
  {
    //////////////////////////////////////////////////////////////////////////
    // Nothing to validate
    //////////////////////////////////////////////////////////////////////////
    return new ValidationObject();
  }

  /**
   * Returns the display state; this task keeps no state, so the
   * returned byte array is empty.
   */
  public Object getState()
  {
    // The empty array is the whole state; setState accepts any input and ignores it, so the two
    // always agree.
    return new ByteArrayOutputStream().toByteArray();
  }

  /**
   * This should set whatever the assistant needs to touch in the display.
   * @param in the state the assistant should use to set the display.
   * @return true if the method succeeded, false if it failed.
   */
  public boolean setState(Object in)
  {
    //////////////////////////////////////////////////////////////////////////
    // No state to restore.
    //////////////////////////////////////////////////////////////////////////

    return true;
  }

  public void handleValidationProblem(Component problem)
  {
    //////////////////////////////////////////////////////////////////////////
    // No validation problems to handle.
    //////////////////////////////////////////////////////////////////////////
  }

  public void init()
  {
    //////////////////////////////////////////////////////////////////////////
    // No initialization needed before the display is shown.
    //////////////////////////////////////////////////////////////////////////
  }

  public void setEnabled(boolean state)
  {
    //////////////////////////////////////////////////////////////////////////
    // Intentionally does nothing; overrides the base class method.
    //////////////////////////////////////////////////////////////////////////
  }

  /**
   * No input is collected, so leaving the page is always allowed.
   */
  public boolean isExitAllowed()
  {
    return true;
  }

}
