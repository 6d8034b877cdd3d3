package oracle.sysman.vtaGallery.dbConnect;

import oracle.ewt.thread.Task;
import oracle.ewt.thread.TaskEvent;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Saves, off the connecting thread, the configuration of a newly connected database through the
 * bootstrap application.
 */
public class SaveConfigTask implements Task
{
  private VtaDbBootstrapApp m_app     = null;
  private VdbIDLSession     m_session = null;

  /**
   * @param app     the application that keeps the configuration
   * @param session the new session
   */
  public SaveConfigTask(VtaDbBootstrapApp app, VdbIDLSession session)
  {
    m_app = app;
    m_session = session;
  }

  public void runTask(TaskEvent evt)
  {
    try
    {
      // Only a RuntimeException can come out of saveSessionDefaultConfig. It is traced and dropped
      // so that a failed save stops here rather than reaching the task runner.
      m_app.saveSessionDefaultConfig(m_session);
    }
    catch (RuntimeException e)
    {
      VxxtTRACE.out(e);
    }
  }
}
