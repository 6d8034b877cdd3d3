/*
 * Runs the wizard's add-configuration operation behind a two-step progress dialog. The constructor
 * checks whether the wizard is adding a site and uses that to pick the dialog label and the second
 * step's text. It then builds the steps and creates the dialog. The dialog calls back into
 * execute, which delegates to the wizard's addConfig and records success.
 */
package oracle.sysman.vtt.standby;

import java.awt.Image;

import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vtx.VtxProgressDialogStep;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class AddConfigProgressDialog extends StandbyProgressDialog
{
  /**
   * Set once in the constructor and read later by the second step's getDescription, so the step
   * text matches the mode.
   */
  boolean addSite = false;

  /*----------------------- c t o r --------------------------------------*/

  /**
   Constructor
   **/
  
  public AddConfigProgressDialog(AddDRWiz wiz)
  {    
    super(wiz);
    String label = m_msgBundle.getMessage("3806", false);
    if (wiz.isAddSite())
    {
      addSite = true;
      label = m_msgBundle.getMessage("3805", false);
    }
    // Created only after the label is chosen, because the label is fixed when the dialog is
    // constructed.
    m_progressDialog = new VtxProgressDialog(m_frame, label, m_progressClient, true);
    ((oracle.ewt.lwAWT.BufferedDialog)m_progressDialog).setHelpBook("master");
    ((oracle.ewt.lwAWT.BufferedDialog)m_progressDialog).setHelpTopic("standby_Import_Standby_ProgressDlg");
    
    /*-----------------------------------------------------------------------------------------------*/
    VtxProgressDialogStep steps[] = new VtxProgressDialogStep[2];
    int sindexP = 0;

    // Each step reports bounds of 0, and its description is looked up each time it is requested.
    steps[sindexP++] = new VtxProgressDialogStep()
    {
      public int getBounds()
      {
        int bounds = 0;
        return bounds;
      }

      public String getDescription()
      {
        return m_msgBundle.getMessage("3298", false);
      }
    };

    steps[sindexP++] = new VtxProgressDialogStep()
    {
      public int getBounds()
      {
        int bounds = 0;
        return bounds;
      }

      public String getDescription()
      {
        String s;
        if (addSite)
          s = m_msgBundle.getMessage("3443", false);
        else
          s = m_msgBundle.getMessage("3435", false);
        return s;
      }
    };
    /*-----------------------------------------------------------------------------------------------*/
     
    Image pi = getImgBundle().getImage("1023");
    // Must run after the steps array is filled, since both steps are handed to the dialog here.
    m_progressDialog.create(true, pi, null, steps);
  }

  /*----------------------- e x e c u t e --------------------------------*/

  public boolean execute(VtxProgressDialog progressDialog) throws Exception
  {
    VxxtTRACE.out("AddConfigProgressDialog::execute()");
    // execute operation
    if (!((AddDRWiz)m_wiz).addConfig())
    {
      // On failure m_success is not touched, so the dialog sees a false result without a success
      // flag.
      return false;
    }

    VxxtTRACE.out("AddConfigProgressDialog::execute(): complete");
    m_success = true;                                               
    return true;
  }
}
