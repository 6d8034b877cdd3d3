package oracle.sysman.vtt.standby;

import java.io.IOException;
import java.io.InterruptedIOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** 
 * This is the thread that polls the agent for the datafile sizes copied so far
 * and updates the progress dialog.  Waiting for file zero gives up after
 * TIMEOUT polls; this doesn't kill the job, it just doesn't wait anymore.
 * The actual kill always happens from the cancel button thread or at premature error
 * 
 */

public class CreateStandbyCopyFiles extends StandbyCtrl
{
  /**
   * Copying moves the progress bar from the starting amount up to this value, 80.
   */
  final static int NEXT_STEP=80;
  /**
   * Counted in loop passes rather than seconds.
   */
  private final int TIMEOUT=180;

  private String[] dataFiles;
  private boolean done=false;
  private boolean cancel=false;
  private boolean started=false;
  private boolean failed=false;
  private VdbIDLSession primarySession;
  private float totalSize=0,sofarSize=0;
  private Float flt;
  private int currentProgAmount=0;
  private long totSeconds=0,startTime=0;
  private int interval=1000;

  public CreateStandbyCopyFiles(BufferedFrame aFrame, String name,
                                String title, 
                                StandbyProgressDialog progDlg, 
                                String[] dataFiles,
                                VdbIDLSession primarySession,
                                int currentProgAmount)
  {
    super(aFrame,  progDlg);

    this.dataFiles = dataFiles;
    this.primarySession = primarySession;
    this.currentProgAmount = currentProgAmount;
  }

  public void cancel ()
  {
    done=true;
    cancel=true;
  }

  public void cleanUp ()
  {
    if(!cancel && !failed)
      progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3774", false)+
                            VxxUtil.generateTimeInHrMinSecFormat (Long.toString(totSeconds) ));
    progDlg.m_progressDialog.setAction("");
  }

  /**
   * Does the handshake with the agent, then polls for the file sizes
   * and updates the progress until done.
   */
  public void execute() throws InterruptedIOException, IOException
  {
    VxxtTRACE.out("--------------------------------------------");
    VxxtTRACE.out("------ CreateStandbyCopyFiles::startComm()");

    String handshake;
    // A missing or empty handshake line is not treated as a failure; polling starts without
    // replying.
    if(!( (handshake = in.readLine())== null || handshake.length() == 0) )
    {
      if( !handshake.equals("READY_A"))
      {
        VxxtTRACE.out("------\tERROR: Handshake failed: "+handshake );
        DatafileTracker.setTimedout(true);
        failed=true;
        return;
      }
      else
      {
        VxxtTRACE.out("------\tReceived handshake" );
        out.println("READY_C");
      }
    }

    interval=1000;
    int zeroWaitCount=0;
    while(true)
    {
      // sofar size : sum up all file sizes - synchronized IO 
      sofarSize=0;
      // dataFiles holds pairs of name then directory, so its length must be even and file index k
      // is i/2.
      for(int i=0;i<dataFiles.length;i+=2)
      {
        String fname=dataFiles[i];
        String dir=dataFiles[i+1];

        // get each file size sofar
        out.println("GET_FILE_SIZE:"+dir);
        String status=in.readLine();

        // A null reply from the agent is counted as a failure.
        if(status==null || !status.startsWith("OK"))
        {
          VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: "+status );
          DatafileTracker.setTimedout(true);
          failed=true;
          return;
        }

        // Parse the size from the status; poll less often once sizes arrive
        try
        {
          if(status.length()>3)
          {
            // The result of trim is discarded, so the text after "OK " is parsed as it came.
            status.trim();
            // Once a size arrives, polling slows from 1 second to 5 seconds.
            if(interval<5000)
              interval=5000;
            flt=Float.valueOf(status.substring(3));
            sofarSize+=flt.floatValue();
            DatafileTracker.setBytesOut(i/2,flt.floatValue());

          }
        }
        catch (Exception e){VxxtTRACE.out(e.getMessage());}
      }

      if(!started)
      {
        if (done)
        {
          VxxtTRACE.out("Received done");
          return;
        }
        if(DatafileTracker.isStarted())
        {
          // Counting starts only after the tracker reports a start and the summed size drops back
          // to 0; until then the loop spins without sleeping, so TIMEOUT is a number of passes,
          // not a time.
          if(sofarSize>0)
          {
            VxxtTRACE.out("File zero not done");
            if(zeroWaitCount++ > TIMEOUT )
            {
              VxxtTRACE.out("Timedout waiting for file zero");
              DatafileTracker.setTimedout(true);
              return;
            }
            continue;
          }
          else
          {
            VxxtTRACE.out("File zero done: " +sofarSize );
            DatafileTracker.setStarted(false);
            started=true; // Now the backup is started for real
          }
        }
        else
          continue;
      }

      updateProgress( sofarSize);

      if (done) 
      {
        VxxtTRACE.out("Received done");
        return;
      }
      try { Thread.sleep (interval);}catch (InterruptedException ie){;}

      if(startTime==0)
        startTime=System.currentTimeMillis();

      // startTime is set after the first sleep, so the elapsed time is behind by one interval.
      totSeconds = (System.currentTimeMillis()-startTime)/1000;

    }//while(true)
  }


  public void finish() 
  {
    done = true;
  }

  public void getTotalBlocksFromPrimary()
  {
    final String TOTAL_BLOCKS_PRIMARY_QUERY =
      "select sum(bytes) from v$datafile";
    VdbStringResultSet aset = null;

    try 
    {
      aset = new VdbStringResultSet (
             primarySession.executeQuery(TOTAL_BLOCKS_PRIMARY_QUERY));

      String val = aset.getItem (0, 0);

      flt=Float.valueOf(val);
      totalSize=flt.floatValue();

      VxxtTRACE.out("Total (K)bytes to copy: " +
                Math.round(totalSize / 1000f));
    }
    catch(VdbLostConnectionException e)
    {
      VxxtTRACE.out("getTotalBlocksFromPrimary failed "+e.reason);
    }
    catch(VdbSQLException e)
    {
      VxxtTRACE.out("getTotalBlocksFromPrimary failed "+e.reason);
    }


  }


  public void updateProgress( float sofar )
  {
    if (totalSize==0 )return;

    // Get percent transferred
    int percent = Math.min (100, Math.round 
                   (sofar / totalSize * 100));

    // Make the progress bar amount corresp to the percent transferred
    int left =NEXT_STEP - currentProgAmount;
    int progAmount=0;
    if(percent!=0)
      progAmount = (left * percent)/ 100;

    progDlg.moveBar (currentProgAmount + progAmount);
    int secsLeft=0;

    // Compute time left for progress messages
    float est;
    if(totSeconds >0)
    {
      // Rate in bytes per second since timing started; secsLeft stays 0 once everything has been
      // copied.
      est = sofar/ totSeconds;
      float left2 =  totalSize - sofar;

      if(left2 > 0)
        secsLeft =  Math.round(left2/est);

      String action=VxxUtil.stbyMsgBundle.getMessage("3767", false) +
                      VxxUtil.generateTimeInHrMinSecFormat(Float.toString(secsLeft));

      if(secsLeft > 0)
        progDlg.m_progressDialog.setAction(action);
      else
        progDlg.m_progressDialog.setAction("");
    }

  }//updateProgress




}//class
