/*
 * Polls the database on a background thread for new log rows and writes their text to a
 * ViewLogWriter. The order of calls is: construct, optionally setProgressDialog, then
 * startViewing. The thread first obtains a backend site object and then loops. Each pass calls
 * doNotify from the next unread line, writes every row returned, and advances m_lineNumber past
 * the last row. When no rows arrive, the wait between polls grows by two seconds up to thirty.
 * stopViewing clears the loop flag. A cancelled progress dialog ends the loop, and so does any
 * error outside a fixed list of ignored error codes.
 */
package oracle.sysman.vtt.standby;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vbo.standby.VboStandby;
import oracle.sysman.vbo.standby.VboStandbyPackage.VboTableInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vtx.VtxProgressDialog;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

//
// Define class which will show messages from database notification trigger.
//
public class ViewLogArea implements Runnable
{
  private static MessageBundle                m_msgBundle =
                                              new MessageBundle("Standby");
  private static MessageBundle                m_vtoMsgBundle =
                                              new MessageBundle("Vto");
  /**
   * Passed to doNotify, and also decides whether each written line starts with the creation date
   * column.
   */
  private   boolean                           m_configLog;
  private   BufferedFrame                     m_frame;
  private   VdbIDLSession                     m_session;
  private   VboDBServer                       m_server;
  private   StandbyContext                    m_ctx;
  private   VboSite                           m_vboSite;
  private   VtxProgressDialog                 m_progressDialog = null;
  /**
   * Set only by setProgressDialog; until then checkProgress ignores the dialog.
   */
  private   boolean                           checkProgressDialog = false;
  private   ViewLogWriter                     m_viewLogWriter;
  private   Thread                            m_thread;
  private   boolean                           viewing = true;
  /**
   * Holds the next line to ask for, kept as a string; after each batch it becomes the last row's
   * line value plus one.
   */
  private   String                            m_lineNumber = "0"; // Line number to start reading the log from
  private final String NEWLINE = "\n";
  private final String SPACE   = " ";

  final private int START_INTERVAL = 2;
  final private int MAX_INTERVAL   = 30;
  final private int INCR_INTERVAL  = 2;
  /**
   * Wait in seconds between empty polls: 2 at first, then 4, 6 and so on, reaching 30 after
   * fourteen empty polls in a row and staying there.
   */
  private       int m_sleep = START_INTERVAL;

  // Constants used for determining the column indexes
  final int LINE_COL          = 0;
  /**
   * A table is used only when it has more columns than both of these indexes.
   */
  final int CREATION_DATE_COL = 4;
  final int LOG_TEXT_COL      = 5;

  // Constructor with configLog defaulting to true
  public ViewLogArea(BufferedFrame frame,
                     VdbIDLSession session,
                     VboDBServer  server,
                     StandbyContext ctx,
                     ViewLogWriter viewLogWriter)
  {
    // Uses a configLog of true.
    this(true, frame, session, server, ctx, viewLogWriter);
  }

  //
  // Constructor.
  //
  public ViewLogArea(boolean configLog,
                     BufferedFrame frame,
                     VdbIDLSession session,
                     VboDBServer  server,
                     StandbyContext ctx,
                     ViewLogWriter viewLogWriter)
  {
    VxxtTRACE.out("ViewLogArea::constructor");

    m_configLog = configLog;
    m_frame = frame;
    m_session = session;
    m_server = server;
    m_ctx = ctx;
    m_viewLogWriter = viewLogWriter;
  }

  //
  // Utility method to check if the operation has been cancelled
  //
  public boolean checkProgress()
  {
    // Always true until a dialog is set; after that, a null dialog or a cancelled one returns
    // false and the polling loop ends.
    if (checkProgressDialog)
    {
      if(m_progressDialog == null)
      {
        VxxtTRACE.out("ViewLogArea:checkProgress - null progress dialog ");
        return false;
      }

      if(m_progressDialog.isCancelled())
      {
        VxxtTRACE.out("ViewLogArea:checkProgress - progress dialog has been cancelled");
        return false;
      }
    }

    return true;
  }

  //
  // Method to get the vboSite object on the server and not the client.
  //
  private VboSite getBackendSiteObject()
          throws VtoCreationFailureException,
          VboInitFailureException
  {

    // Builds a client Site from the context's object name, session and server, then narrows its
    // backend object to a VboSite; the context is then attached to that backend object.
    VboSite vboSite = VboSiteHelper.narrow(((new Site(m_ctx.getContext().objectName,
            m_ctx,
            m_session,
            0,
            m_server)).getBackendObj()));

    ((VboStandby)vboSite).setObjectContext(m_ctx.getContext());

    return vboSite;
  }


  //
  // Method to resume viewing the log
  //
   public void resumeViewing()
   {
     // m_thread is created only by startViewing, so this requires startViewing to have run first.
     VxxtTRACE.out("ViewLogArea::resumeViewing() " + m_thread.getName());
     m_thread.resume();
   }


  // Runner method.  The method is in a spin loop (doNotify)
  // awaiting messages from the database notification
  // trigger;
  public void run()
  {
    boolean  doUpdate = true;

    VxxtTRACE.out("ViewLogArea::run() " + m_thread.getName());

    try
    {
      // When the backend object cannot be obtained, an error is reported and the thread ends
      // without polling.
      m_vboSite = getBackendSiteObject();

    }

    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("ViewLogArea::run() VtoCreationFailureException getBackendSiteObject " + e.getMessage());
      VxxtTRACE.stackTrace(e);
      VxxUtil.reportError(m_frame, m_vtoMsgBundle.getMessage("2014", true),
                          0);
      return;
    }

    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("ViewLogArea::run() VboInitFailureException getBackendSiteObject " + e.getMessage());
      VxxtTRACE.stackTrace(e);
      VxxUtil.reportError(m_frame, m_vtoMsgBundle.getMessage("2014", true),
                          0);
      return;
    }

    // Polls again right away after a batch with rows; after an empty batch or an ignored error, it
    // sleeps first. The loop condition is checked only between these steps.
    while (viewing && checkProgress())
    {
      try
      {
        if (doUpdate)
        {
          // setSleepTime resets the wait to 2 seconds after rows arrive and lengthens it after an
          // empty poll.
          doUpdate = updateLogArea();
          setSleepTime(doUpdate);
        }
        else
        {
          VxxtTRACE.out("ViewLogArea::run() sleep " + m_sleep);
          Thread.sleep((m_sleep * 1000));
          doUpdate = true;
        }
      }
      catch (VboInitFailureException e)
      {
        VxxtTRACE.out("ViewLogArea::run() VboInitFailureException doNotify " + e.getMessage());
        VxxtTRACE.out("ViewLogArea::run() VboInitFailureException doNotify " + e.reason);

        // certain exceptions are possible at this time so let's keep the log viewing
        if(e.errorCode == 16534 || e.errorCode == 16544 ||
           e.errorCode == 16545 || e.errorCode == 16541 ||
           e.errorCode == 16548 || e.errorCode == 16569 ||
           e.errorCode == 16525 || e.errorCode == 1034)
        {
          VxxtTRACE.out("ViewLogArea::run() ignoring exception" + e.errorCode);
          doUpdate = false;
          continue;
        }

        VxxtTRACE.stackTrace(e);
        VxxUtil.displayExceptionBox(m_frame,e);
        return;
      }
      catch (InterruptedException e)
      {
        // An interrupt during the sleep shows an exception box and ends the thread.
        VxxtTRACE.stackTrace(e);
        VxxUtil.displayExceptionBox(m_frame, e);
        VxxtTRACE.out("ViewLogArea::run() interrupted exception");
        return;
      }
      catch (Throwable e)
      {
        // Any other failure ends the thread. This includes a non-numeric line column in
        // updateLogArea, which raises NumberFormatException there.
        e.printStackTrace();
        VxxtTRACE.out("ViewLogArea::run() throwable " + e.toString());
        return;

      }
    }

    VxxtTRACE.out("ViewLogArea::run() exiting: "+ m_thread.getName());
  }

  //
  // Method used to set the progress dialog, m_progressDialog
  //
  public void setProgressDialog(VtxProgressDialog progressDialog)
  {
    m_progressDialog = progressDialog;
    checkProgressDialog = true;
  }

  //
  // Method to calculate the sleep time using a very simple flat
  // growth algorithm.
  //
  private void setSleepTime(boolean lastUpdate)
  {
    if (!lastUpdate)
    {
      if (m_sleep < MAX_INTERVAL)
      {
        m_sleep += INCR_INTERVAL;
      }
    }
    else
    {
      m_sleep = START_INTERVAL;
    }
  }

  //
  // Method to start viewing the log
  //
  public void startViewing()
  {
    // Each call creates and starts a new thread and replaces m_thread.
    m_thread = new Thread(this);
    m_thread.start();
  }

  //
  // Method to stop viewing the log
  //
  public void stopViewing()
  {
    VxxtTRACE.out("ViewLogArea::stopViewing() " + m_thread.getName());
    // The running loop sees the change only at its next condition check, after the current poll or
    // sleep finishes.
    viewing = false;
  }

  //
  // Method to suspend viewing the log
  //
  public void suspendViewing()
  {
    VxxtTRACE.out("ViewLogArea::suspendViewing() " + m_thread.getName());
    m_thread.suspend();
  }
  //
  // Method to update the log
  //
  private boolean updateLogArea() throws VboInitFailureException
  {
    VxxtTRACE.out ("ViewLogArea::updateLogArea() starting from line number " + m_lineNumber);
    boolean   update = false;
    VboTableInfo table = null;

    table = m_vboSite.doNotify(m_configLog, m_lineNumber);

    if (table != null)
    {
      int colCount = table.columns.length;
      // Needs at least LOG_TEXT_COL + 1 columns, which is six. A narrower table reports an error
      // and the method returns false, which counts as an empty poll.
      if (colCount > 0 &&
          colCount > CREATION_DATE_COL &&
          colCount > LOG_TEXT_COL)
      {
        int actualRows = table.rows.length;
        String [] t = null;

        for (int x = 0; x < actualRows; x++)
        {
          t = table.rows[x];
          // In config mode each line is "<creation date> <text>", otherwise just the text.
          if (m_configLog)
          {
            m_viewLogWriter.writeToLog(t[CREATION_DATE_COL] + SPACE + t[LOG_TEXT_COL]);
          }
          else
          {
            m_viewLogWriter.writeToLog(t[LOG_TEXT_COL]);
          }
        }

        update = false;
        // t stays null when no rows came back. Example: if the last row's line column is "41", the
        // next poll starts at "42".
        if (t != null)
        {
          m_lineNumber = String.valueOf(Integer.parseInt(t[LINE_COL]) + 1);
          update = true;
        }
      }

      else
        VxxUtil.reportError(m_frame, m_msgBundle.getMessage("3986", true), 0);
    }

    // True only when at least one row was read, which tells run to poll again without sleeping.
    return update;
  }

}
