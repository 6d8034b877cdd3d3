package oracle.sysman.vtaGallery.dbConnect;

/**
 * Carries out the logon entered in a database connect dialog.
 */
public interface VtaDbConnectDialogCallback
{
  /**
   * The user pressed OK; true closes the dialog, false keeps it open for another try.
   */
  public boolean onConnectDialogOk(VtaDbConnectDialog dialog);

  /**
   * The user cancelled the dialog.
   */
  public void onConnectDialogCancel(VtaDbConnectDialog dialog);
}
