package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.ewt.lwAWT.BufferedDialog;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Progress dialog for a failover; a physical standby adds a second step.
 */
public class FailoverProgressDialog extends StandbyProgressDialog
{
    /**
    * Constructor.  Create the progress dialog framework.
    */
   public FailoverProgressDialog(FailoverWizard wiz)
   {
      super(wiz);

      // create the progress dialog
      m_progressDialog = new VtxProgressDialog(
          m_frame, m_msgBundle.getMessage("3600",false), m_progressClient, true);

    ((BufferedDialog)m_progressDialog).setHelpBook("master");
    ((BufferedDialog)m_progressDialog).setHelpTopic("standby_Failover_ProgressDlg");

      // Failover Steps ==========
      SiteInfo standbySite = ((FailoverWizard)m_wiz).getStandbySite();
      // One step always runs; the physical check below must match the one that fills the array, or
      // a slot stays null or overflows.
      int numSteps = 1;
      // if the standby to move is physical
      if(standbySite.getStandbyType().equals("physical"))
      {
         numSteps++;
      }

      VtxProgressDialogStep[] steps =
         new VtxProgressDialogStep[numSteps];

      int stepCounter = 0;

      // Run Local failover post script
      steps[stepCounter++] = new VtxProgressDialogStep()
      {
         public int getBounds() {return 0;}
         public String getDescription()
         {
            return m_msgBundle.getMessage("3670",false);
         }
      };
      // if the standby to move is physical
      if(standbySite.getStandbyType().equals("physical"))
      {
         // ============
         // Shutdown Primary and Run Remote failover post script
         steps[stepCounter++] = new VtxProgressDialogStep()
         {
            public int getBounds() {return 0;}
            public String getDescription()
            {
               return m_msgBundle.getMessage("3672",false);
            }
         };
      }

      // image for the progress dialog
      Image image = getImgBundle().getImage("7001");

      // create the progress dialog
      m_progressDialog.create(true, image, null, steps);
   }

   /**
    *  Execute the wizard work in the background.
    */
   public boolean execute(VtxProgressDialog progressDialog)
      throws Exception
   {
      // doMove(true) carries out the failover; its false result is passed on unchanged.
      VxxtTRACE.out("FailoverProgressDialog::execute()");

      // call doMove method to let it do work
      if (!((FailoverWizard)m_wiz).doMove(true)) return false;

      VxxtTRACE.out("FailoverProgressDialog::execute(): complete");
      return true;
   }
}
