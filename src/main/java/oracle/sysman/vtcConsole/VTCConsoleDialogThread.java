/*
 * Runs an AppAlert dialog on its own thread and lets the alert be shown again. run() shows the
 * alert, then waits on this object's monitor, and repeats while runDialog stays true.
 * dismissDialog() clears runDialog and calls notifyAll(), so the waiting loop ends once its wait
 * returns. The setters change that same alert, but setMessage does so only while alertAvailable is
 * still set.
 */
package oracle.sysman.vtcConsole;


import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VTCConsoleDialogThread implements Runnable
{
    
    AppAlert    alert           = null;
    boolean     runDialog       = true;
    /**
     * Set when the alert is built and cleared by run() once runAlert returns 4; after that,
     * setMessage leaves the alert untouched.
     */
    boolean alertAvailable = false;
    
    public VTCConsoleDialogThread(final WebApplication container , final String title)
    {
        this.alert = new AppAlert( container.getFrame(), 2 , 12);
        this.alertAvailable = true;
        this.alert.setTitle(title);
        
    }
    
    public synchronized void dismissDialog()
    {
        if(VxxtTRACE.isLevelEnabled(15))
        {                
            VxxtTRACE.out(this.getClass().getName()+"Dismissing dialog." );
        }
        this.runDialog = false;
        // notifyAll wakes run() from threadWait, and because runDialog is already false the loop
        // then exits instead of showing the alert again.
        notifyAll();
    }
    
    public AppAlert getAlert()
    {
        return this.alert;
    }
    
    public void run()
    {
                
        while(this.runDialog)
        {                        
            int alertCode = this.alert.runAlert();
            switch(alertCode)
            {
                case 4:
                    this.alertAvailable = false;
                    break;
                default:
                    break;
            }
            // Re-checked here because dismissDialog may have run while the alert was up; waiting
            // in that case would leave nothing to wake the thread.
            if(this.runDialog)
            {
            	if(VxxtTRACE.isLevelEnabled(15))
            	{                
            		VxxtTRACE.out(this.getClass().getName()+" : Entering a wait state " );
            	}
            	threadWait();
            }
        }
        if(VxxtTRACE.isLevelEnabled(15))
        {                
            VxxtTRACE.out(this.getClass().getName()+" Closing dialog thread" );
        }
    }
    
    public void setButton()
    {
    }
    
    public void setButtonLabel(final String arg)
    {
    	this.alert.setButtonLabel(4 , arg);
    }
    
    public void setHelp(final String helpBook ,  final String key)
    {
    	this.alert.setHelpBook(helpBook);
    	this.alert.setHelpTopic(key);
    }
    
    
    public void setIcon()
    {
    }
    
    public void setMessage(final String message)
    {  

        if(this.alertAvailable)
        {
            this.alert.setMessage(message);
            alert.pack();
        }
    }
    
    
    
    
    /**
     * Synchronized because wait() requires this object's monitor. On an interrupt the trace is
     * printed and the method returns, so run() shows the alert again unless the dialog was
     * dismissed.
     */
    synchronized void threadWait()
    {                
    	
        try {                    
            wait();
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }           
        
    }
    
}
