package oracle.sysman.vt.console.app;

import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.TextAreaAlert;

class ConsoleDialogThread implements Runnable
{
  TextAreaAlert alert = null;

  /**
   * Creates the Dialog Thread
   */
  public ConsoleDialogThread(WebApplication app, String title)
  {
    // The two numeric arguments are passed through to TextAreaAlert unchanged; their meaning is
    // defined there.
    alert = new TextAreaAlert(app.getFrame(), 2, 12);
    alert.setModal(false);
    // The extra component stays hidden until a setLargeText overload shows it, so a plain message
    // dialog has no empty text area.
    alert.getExtraComponent().setVisible(false);
    alert.setTitle(title);
  }

  /**
   * Gets the handle to the Alert 
   * @return alert handle to the alert
   */
  public AppAlert getAlert()
  {
    return alert;
  }

  /**
   * Method to display the Dialog
   */
  public void run()
  {
    // The alert is non-modal, so showing it here does not block the calling thread.
    alert.setVisible(true);
  }

  /**
   * Method to set the button for dialog
   */
  public void setButton()
  {
  }

  /**
   * Method to set the button label
   * @param label button label
   */
  public void setButtonLabel(String label)
  {
    // Only the button in slot 4 is relabelled.
    alert.setButtonLabel(4, label);
  }

  /**
   * Method to set the help to be displayed
   * @param book help book
   * @param topic help topic
   */
  public void setHelp(String book, String topic)
  {
    alert.setHelpBook(book);
    alert.setHelpTopic(topic);
  }

  /**
   * Method to set the icon for this dialog
   * 
   * Currently works with default icon
   * 
   */
  public void setIcon()
  {
  }

  /**
   * Method to set large text
   * @param message text to be displayed as large text
   */
  public void setLargeText(String message)
  {
    // The extra component must be made visible before the text is set, or the text goes into a
    // hidden area.
    alert.getExtraComponent().setVisible(true);
    ((LWTextComponent) alert.getTextArea()).setText(message);
    // A dialog already on screen is repacked so it grows to fit the new text; a hidden one is
    // sized when it is first shown.
    if (alert.isVisible())
      alert.pack();
  }

  /**
   * Method to set large text
   * @param header header text to be displayed in the dialog
   * @param message text to be displayed as large text
   */
  public void setLargeText(String header, String message)
  {
    alert.getExtraComponent().setVisible(true);
    alert.setMessage(header);
    ((LWTextComponent) alert.getTextArea()).setText(message);
    if (alert.isVisible())
      alert.pack();
  }

  /**
   * Method to set the message text
   * @param message message to be displayed in the dialog
   */
  public void setMessage(String message)
  {
    alert.setMessage(message);
    if (alert.isVisible())
      alert.pack();
  }
}
