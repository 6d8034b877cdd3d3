/*
 * Shows an alert on its own thread while another thread changes its text and closes it. run calls
 * runAlert in a loop and then waits on this object's monitor until dismissDialog clears the flag
 * and calls notifyAll. Pressing cancel only stops later message updates.
 */
package oracle.sysman.vt.webServer;

import java.awt.Frame;

import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;

public class WebServerPingDialogThread implements Runnable
{
    AppAlert   alert = null;
    boolean    runDialog = true;
    /**
     * Cleared when cancel is pressed; setMessage does nothing once this is false.
     */
    boolean    alertAvailable = false;

    public WebServerPingDialogThread(Frame frame, String title)
    {
       // alert type 2 with button bar 12
       this.alert = new AppAlert(frame, 
                                 2,
                                 12);

       this.alertAvailable = true;
       this.alert.setTitle(title);
    }

    public synchronized void dismissDialog()
    {
       this.runDialog = false;
       notifyAll();
    }

    public AppAlert getAlert()
    {
       return this.alert;    
    }

    public void run()
    {
       int buttonPressed;

       while (this.runDialog)
       {
           // Each pass shows the alert. If the dialog is still wanted, the thread then waits, so
           // the alert is shown again only after a wake-up that leaves runDialog true.
           buttonPressed = this.alert.runAlert();

           switch (buttonPressed) 
           {
              case 4:   // cancel button
                 this.alertAvailable = false;
                 break;
           }

           // Wait until dialog is dismissed.
           if (this.runDialog == true)
              threadWait();
       }
    }

    public void setButton()
    {
    }

    public void setButtonLabel(String label)
    {
       this.alert.setButtonLabel(4, label);
    }

    public void setHelp(String book, String topicName)
    {
       this.alert.setHelpBook(book);
       this.alert.setHelpTopic(topicName);
    }

    public void setIcon()
    {
    }

    public void setMessage(String message)
    {
       if (this.alertAvailable)
       {
          this.alert.setMessage(message);
          this.alert.pack();
       }
    }

    synchronized void threadWait()
    {
        try
        {
           // The flag is checked again while holding the lock, so a dismiss that ran just before
           // this call does not leave the thread waiting with no notify to come.
           if (this.runDialog)
              this.wait();
        }
        catch(InterruptedException ex)
        {
           ex.printStackTrace();
        }
    }
}
