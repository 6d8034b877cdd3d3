/*
 * Builds a progress dialog for a switchover and, when the dialog runs it, performs the move
 * through the failover wizard. The dialog always gets a first step, plus one more step for the
 * primary site and one for the standby site whenever that site's standby type is "physical", so it
 * shows one to three steps. execute returns false when the wizard's doMove(false) reports failure,
 * and any exception it throws passes up to the dialog.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogNoCancelStep;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//
// Progress dialog for the switchover operation
//
public class SwitchoverProgressDialog extends StandbyProgressDialog
{

  //
  // Constructor.
  //
  public SwitchoverProgressDialog( FailoverWizard wiz )
  {
    super(wiz);

    VtxProgressDialogStep dlgSteps[];
    Image                 img;


    // Create the progress dialog with the steps.
    m_progressDialog  = new VtxProgressDialog(m_frame,
                                              m_msgBundle.getMessage("3601", false),
                                              m_progressClient,
                                              true);


    // The cast requires m_wiz to hold a FailoverWizard, or a ClassCastException is thrown here.
    FailoverWizard failoverWiz = (FailoverWizard)m_wiz;

    // One step, plus one for each physical site
    int physicalSiteCount = 1;

    SiteInfo localSite = failoverWiz.getPrimarySite();
    SiteInfo someNewPrimarySite =  failoverWiz.getStandbySite();

    // Example: a physical primary and a logical standby give physicalSiteCount 2, so two steps.
    // getStandbyType() must not return null, because equals is called on it.
    if (localSite.getStandbyType().equals("physical"))
      physicalSiteCount++;
    if (someNewPrimarySite.getStandbyType().equals("physical"))
      physicalSiteCount++;

    // The array is sized by the same two checks that fill it below; if they ever differ, an index
    // goes out of bounds or a slot stays null.
    dlgSteps = new VtxProgressDialogStep[physicalSiteCount];




    m_progressDialog.setHelpBook("master");
    m_progressDialog.setHelpTopic("standby_Switchover_ProgressDlg");

    // Steps are filled in display order: the always-present first step, then the primary site
    // step, then the standby site step.
    int stepIndex = 0;
    dlgSteps[stepIndex++] =  new VtxProgressDialogNoCancelStep() {
      public String getDescription() {
        return m_msgBundle.getMessage("3674", false);
      }

      public int getBounds() {
        return 0;
      }}
      ;

      if (localSite.getStandbyType().equals("physical"))
      {

        dlgSteps[stepIndex++] =  new VtxProgressDialogNoCancelStep() {
          public String getDescription() {
            return m_msgBundle.getMessage("3673", false);
          }

          public int getBounds() {
            return 0;
          }}
          ;
      }

      if (someNewPrimarySite.getStandbyType().equals("physical"))
      {

        dlgSteps[stepIndex++] =  new VtxProgressDialogNoCancelStep() {
          public String getDescription() {
            return m_msgBundle.getMessage("3672", false);
          }

          public int getBounds() {
            return 0;
          }}
          ;
      }


      img = getImgBundle().getImage("7001");

      m_progressDialog.create(true,
          img,
          null,
          dlgSteps);


  }

  //
  // Runner method.  We simply call back in to the move method here.
  //
  public boolean execute(VtxProgressDialog dlg) throws Exception
  {

    VxxtTRACE.out("SwitchoverProgressDialog::execute()");

    FailoverWizard wiz = (FailoverWizard)m_wiz;

    // A false result from doMove ends execute early and is passed back to the dialog as a failed
    // run.
    if( !wiz.doMove(false) )
      return false;

    VxxtTRACE.out("SwitchoverProgressDialog::execute(): complete");

    return true;
  }

}
