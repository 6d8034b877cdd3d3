package oracle.sysman.vte.repmgr;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Window;
import java.awt.event.WindowEvent;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.OracleHomeMissingException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.vbo.vboe.repmgr.RunSilent;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoWizard;
import oracle.sysman.vto.VtoWizardApplication;
import oracle.sysman.vto.vtoe.repmgr.Arguments;
import oracle.sysman.vto.vtoe.repmgr.IniFile;
import oracle.sysman.vto.vtoe.repmgr.RepositoryMgrObject;
import oracle.sysman.vto.vtoe.repmgr.RepositoryMgrWizard;
import oracle.sysman.vxx.VxxProperties;

public class RepositoryMgrApp extends VtoWizardApplication
{
// Private Member Data
    private static MessageBundle m_msgBundle = new MessageBundle("Vte");
    private ImageBundle          m_imgBundle;

// Wizard Member Data
    private RepositoryMgrWizard      m_wizard;
    private RepositoryMgrObject      m_wizObj;

// Public Types
    public static int                PROCESSING_ERROR = 1;

/**
 * Constructs a RepositoryMgrApp instance
 * Takes the parsed command line arguments
 * @param theArgs <code>Arguments</code> parsed from the command line of the RepositoryMgrApp main method.
 * @see Arguments
 */
    private RepositoryMgrApp(Arguments theArgs)
    {
        try {
            m_wizard = new RepositoryMgrWizard(this);
            // The wizard object is built from the parsed command-line arguments, and the wizard's
            // success is later read from it.
            m_wizObj = new RepositoryMgrObject(null, theArgs);
            ((VtoWizard)m_wizard).createWizard(m_wizObj, this);

            this.add(m_wizard);

            this.pack();
            ((VtoWizard)m_wizard).centerInScreen();

            // An image is only applied when the bundle finds one, so a missing image leaves the
            // default icon in place.
            Image img = getImgBundle().getImage("1000");
            if (img != null) {
                this.setIconImage(img);
            }

            this.setVisible(true);
        }
        catch (VtoCreationFailureException ex)
        {
            // If the wizard cannot be created, only a line goes to stderr. The frame stays
            // unshown, and main returns normally.
            System.err.println(">>>VtoCreateFailureException thrown!");
        }
    } // RepositoryMgrApp ctor

/**
 * Lazily creates the image bundle
 */
    private ImageBundle getImgBundle()
    {
        if (m_imgBundle == null)
           m_imgBundle = new ImageBundle(this, "Vte");

        return m_imgBundle;
    } // getImgBundle

/**
 * Was the wizard successful
 * @return <code>true</code> if the wizard ran successfully
 *         <code>false</code> if the wizard encountered an error
 */
    protected boolean isSuccessful()
    {
        return m_wizObj.isSuccessful();
    } // isSuccessful

/**
 * <b>Application entry point</b>
 *
 * If RepositoryMgrApp is selected from the command line (shell or command
 * prompt) run as a GUI or SILENT application. All are invoked through this entry point.
 * If run as a GUI application, the GUI interface is invoked.
 * If SILENT mode selected, the ResponseFile specified is read
 * and processed. On completion of processing the specified ResponseFile an
 * appropriate message is displayed and RepositoryMgr exits.
 *
 * @param args <code>String[]</code> containing the command line arguments.
 * @see   Arguments
 */
    public static void main(String[] args)
    {
// Set application settings
       VxxProperties.getAppProperties();

// Verify ORACLE_HOME specified
       if (System.getProperty("ORACLE_HOME") == null)
           throw new OracleHomeMissingException();

// Process command line arguments
       Arguments   argums   = new Arguments(args);
       IniFile     iniFile  = null;
       String      respFile;

       respFile = argums.getResponseFile();
       // In GUI mode a response file is an error, and silent mode requires one. Both misuses exit
       // with status 1.
       if (!argums.isSilent())
       {
           // In GUI mode main returns here and does not call System.exit. The program then keeps
           // running as long as the window is open.
           if (respFile == null)
               new RepositoryMgrApp(argums);
           else
           {
               String msg = m_msgBundle.getMessage("3102", false);
               System.err.println(msg);
               System.exit(1);
           }
       }
       else
       {
           if (respFile == null)
           {
               String msg = m_msgBundle.getMessage("3100", false);
               System.err.println(msg);
               System.exit(1);
           }
           else
           {
               iniFile = new IniFile(respFile);
               try
               {
                   // A response file that cannot be read exits with status 1 before anything is
                   // processed.
                   iniFile.readIniFile();
               }
               catch (Exception ex)
               {
                   String[] msgParms = { respFile };
                   String   errmsg = m_msgBundle.getMessage("3101", false, msgParms);
                   System.err.println(errmsg);
                   System.err.println(ex);
                   System.err.flush();
                   System.exit(1);
               }

      // noGUI set so run silent
               RunSilent run = new RunSilent(iniFile);
               boolean success = false;

               try
               {
                   // success is set only if run() returns normally. Any exception leads to the
                   // failure message and exit status 1.
                   run.run();
                   success = true;
               }
               catch (RepositoryActionException ex)
               {
                   // Repository errors print only their user message. Other exceptions also print
                   // a stack trace.
                   String msg = ex.getUserMessage();
                   System.err.println(msg);
               }
               catch (Exception ex)
               {
                   String msg = ex.getMessage();
                   System.err.println(msg);
                   ex.printStackTrace(System.err);
               }

               if (!success)
               {
                   String msg = m_msgBundle.getMessage("3103", false);
                   System.err.println(msg);
                   System.err.flush();
                   System.exit(1);
               }

               // Exit status 0 is reached only after a successful silent run.
               String msg = m_msgBundle.getMessage("3104", false);
               System.err.println(msg);
               System.err.flush();
               System.exit(0);
           }
       }
    } // main

/**
 * A listener invoked when a <code>VtoWizard<code> is closed.
 * @param e <code>WindowEvent<code> that called this method
 * @see WindowEvent
 */
    public void windowClosing(WindowEvent e)
    {
// If user cancels the wizard, also cancels the dialog
        if (m_wizard.onCancel()==true)
            super.windowClosing(e);
    }

/**
 * A listener invoked when a wizard is finished.
 * @param e <code>WizardEvent<code given by the wizard finish
 * @see WizardEvent
 */
    public void wizardFinished(WizardEvent e)
    {
// Finish only if the wizard accepts it
        if(m_wizard.onFinished()==true)
           super.wizardFinished(e);
    }
} // RepositoryMgrApp
