/*
 * Builds the progress dialog for creating a standby, or for adding a site, and runs the creation
 * through the wizard. The constructor picks the title and the standby type label, then fills a
 * step array whose size depends on whether a standby already exists: 10 steps with four extra
 * entries when it does, 7 when it does not. Step descriptions are looked up in the message bundle
 * when they are shown, so they read the stbyType and addSite fields. execute delegates the actual
 * work to the AddDRWiz that owns the dialog.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CreateStandbyProgressDialog
extends StandbyProgressDialog
{
   /**
    * Label used by the "set database to type": 3412 when the wizard's type is 1, otherwise 3413.
    */
   private String stbyType;
   /**
    * Read by the DRS step's description each time it is shown, selecting 3443 for an added site
    * and 3435 otherwise.
    */
   boolean addSite = false;

   public CreateStandbyProgressDialog(AddDRWiz wiz, boolean standbyExists)
   {
      super(wiz);

      // Default title 3806, which is replaced by 3805 when adding a site.
      String dialogTitle = m_msgBundle.getMessage("3806",false);

      // if adding a site, update title of dialog
      if(wiz.isAddSite())
      {
         addSite = true;
         dialogTitle = m_msgBundle.getMessage("3805",false);
      }
      if(wiz.getStbyType()==1)
         stbyType = m_msgBundle.getMessage("3412",false);
      else
         stbyType = m_msgBundle.getMessage("3413",false);

      // create the progress dialog object
      m_progressDialog = new VtxProgressDialog(
           m_frame,dialogTitle,m_progressClient,false);

    ((BufferedDialog)m_progressDialog).setHelpBook("master");
    ((BufferedDialog)m_progressDialog).setHelpTopic("standby_DRWiz_ProgressDlg");

      // The counts must match the assignments below: the standby-exists branches add shutdown,
      // nomount and create-standby steps (10 in total), and without them 7 remain.
      int numSteps = 10;
      if (!standbyExists) numSteps = 7;

      VtxProgressDialogStep[] steps =
         new VtxProgressDialogStep[numSteps];

      int stepCounter = 0;

      // Does standby instance exist and set new SID (if local)
      // Set userSID
      steps[stepCounter++] = new CreateStandbyProgressDialogStep(){};

      // Query primary for info
      steps[stepCounter++] = new VtxProgressDialogStep()
      {
         public int getBounds() {return 0;}
         public String getDescription()
         {
           return m_msgBundle.getMessage("3299",false);
         }
      };

      // Shutdown standby instance and mount
      if (standbyExists)
      {
        steps[stepCounter++] = new VtxProgressDialogStep()
        {
          public int getBounds() {return 0;}
          public String getDescription()
          {
            return m_msgBundle.getMessage("3307",false);
          }
        };

        // Start standby instance in nomount
        steps[stepCounter++] = new VtxProgressDialogStep()
        {
          public int getBounds() {return 0;}
          public String getDescription()
          {
            return m_msgBundle.getMessage("3308",false);
          }
        };
      }

      // Create pfile
      steps[stepCounter++] = new VtxProgressDialogNoCancelStep()
      {
         // From the pfile step onward, every step is a VtxProgressDialogNoCancelStep, whereas the
         // earlier steps are plain VtxProgressDialogStep.
         public int getBounds() {return 0;}
         public String getDescription()
         {
              return m_msgBundle.getMessage("3302",false);
         }
      };

      if (standbyExists)
      {
        // Create standby and startup in mount
        steps[stepCounter++] = new VtxProgressDialogNoCancelStep()
        {
          public int getBounds() {return 0;}
          public String getDescription()
          {
            return m_msgBundle.getMessage("3306",false);
          }
        };
      }

      // Update standby pointers file locally and remotely
      steps[stepCounter++] = new VtxProgressDialogNoCancelStep()
      {
          public int getBounds() {return 0;}
          public String getDescription()
          {
              return m_msgBundle.getMessage("3304",false);
          }
      };

      // Set database to type
      steps[stepCounter++] = new VtxProgressDialogNoCancelStep()
      {
         public int getBounds() {return 0;}
         public String getDescription()
         {
            Object[] args = {stbyType};
            return m_msgBundle.getMessage("3301",false,args);
         }
      };

      // Shutdown and restart primary
      steps[stepCounter++] = new VtxProgressDialogNoCancelStep()
      {
         public int getBounds() {return 0;}
         public String getDescription()
         {
            return m_msgBundle.getMessage("3305",false);
         }
      };

      // Configure DRS
      steps[stepCounter++] = new VtxProgressDialogNoCancelStep()
      {
         public int getBounds() {return 0;}
         public String getDescription()
         {
            if(addSite)
              return m_msgBundle.getMessage("3443",false);
            else
              return m_msgBundle.getMessage("3435",false);
         }
      };

      // set image
      Image image = 
         getImgBundle().getImage("1023");
		
      // create the progress dialog
      m_progressDialog.create(true, image, null, steps);

      // set empty action
      m_progressDialog.setAction(" \n ");
   }

   /**
    * Returns false, leaving m_success unchanged, if the wizard's createStandby fails; otherwise it
    * completes the progress bar task and records success.
    */
   public boolean execute(VtxProgressDialog progressDialog)
      throws Exception
   {
      VxxtTRACE.out("CreateStandbyProgressDialog::execute()");

      // let the wizard create the standby
      if (!((AddDRWiz)m_wiz).createStandby()) return false;

      m_progressDialog.getProgressBar().completedTask();
      VxxtTRACE.out("CreateStandbyProgressDialog::execute(): complete");
      m_success = true;
      return true;
   }

   public String getProcessingDoneMessage()
   {
      return m_msgBundle.getMessage("3361",false);
   }

   /**
    * Forwards the instance name to the owning AddDRWiz.
    */
   void setStbyInstance(String stbyInst)
   {
      ((AddDRWiz)m_wiz).setStbyInstanceName(stbyInst);
   }
}
