package oracle.sysman.vt.standby;

import java.awt.event.ActionEvent;

/**
 * Carries one button event of the connect dialog to a worker thread, so that the logon runs off
 * the event thread.
 */
class StandbyConnectDialogExecutor implements Runnable
{
  private StandbyConnectDialog m_dialog;
  private ActionEvent m_event;

  StandbyConnectDialogExecutor(StandbyConnectDialog dialog, ActionEvent event)
  {
    m_dialog = dialog;
    m_event = event;
  }

  public void run()
  {
    // The dialog's button handling runs on whichever thread runs this, and the event is passed on
    // unchanged.
    m_dialog._actionPerformed(m_event);
  }
}
