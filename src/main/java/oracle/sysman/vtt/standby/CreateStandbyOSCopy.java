/*
 * Copies a standby's datafiles and then its control file by sending line commands on the inherited
 * out writer and reading each reply from in, while reporting progress to the dialog. execute runs
 * in a fixed order: a handshake, one ZERO_FILE per pair, a wait until the shared DatafileTracker
 * leaves its started state, then GET_FILE_SIZE, COPY_FILE and MONITOR polling for each pair, and
 * last the control file copy and RM_FILE. DatafileTracker is static shared state: it is sized here
 * to the pair count, bytesIn is stored here, and bytesOut is only read. setCancel raises a flag
 * that execute checks before each file and on each poll.
 */
package oracle.sysman.vtt.standby;

import java.io.IOException;
import java.io.InterruptedIOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CreateStandbyOSCopy extends StandbyCtrl
{
   private String      fromCF;
   private String      toCF;
   private String      stbyHost; 
   /**
    * Flattened source/target pairs: even indexes are sources and odd indexes are targets, so the
    * length must be even because every loop step reads i+1.
    */
   private String[]    dataFiles;
   /**
    * Only affects datafile COPY_FILE commands, and only when localCopy is false.
    */
   private boolean     doCompress = false;
   /**
    * Sent as "Y" in ZERO_FILE and "L" in COPY_FILE, and it takes precedence over doCompress.
    */
   private boolean     localCopy = false;
   private boolean     doCancel = false;
   
   private Object lock1 = new Object();

   // updateCheck is the number of times we will look
   // for datafile size update.
   private int updateCheck;


   public CreateStandbyOSCopy(BufferedFrame frame,
             StandbyProgressDialog pd,
             String[] dataFiles,
             String fromCF,
             String toCF,
             String stbyHost,
             boolean doCompress,
             boolean localCopy)
   {
      super(frame,pd);
      this.dataFiles = dataFiles;
      this.fromCF = fromCF;
      this.toCF = toCF;
      this.stbyHost = stbyHost;
      this.doCompress = doCompress;
      this.localCopy = localCopy;
   }

   /**
    * On a protocol failure this logs and returns normally; only stream errors propagate as
    * exceptions. Some failure paths also reset the tracker and send FAIL, while others just
    * return.
    */
   public void execute() throws InterruptedIOException, IOException
   {
      VxxtTRACE.out("--------------------------------------------");
      VxxtTRACE.out("------ CreateStandbyOSCopy::startComm()");

      // dataFiles holds source/target pairs
      DatafileTracker.reset(dataFiles.length/2);

      // At least 10, otherwise one fifth of the array length: 30 entries give 6, so 10 is used;
      // 100 entries give 20.
      updateCheck = dataFiles.length/5>10?dataFiles.length/5:10;

      VxxtTRACE.out("updateCheck = "+updateCheck);

      String msgIn;
      boolean error = false;

      // handshake
      if ((msgIn = in.readLine())!=null && msgIn.length()!=0)
      {
         if (!msgIn.equals("READY_A"))
         {
            VxxtTRACE.out("------\tERROR: Handshake failed: "+msgIn);
            error = true;
         }
         else
         {
            VxxtTRACE.out("------\tReceived handshake");
            out.println("READY_C");
         }
      }

      if (error) return;

      String msgOut = null;

      // send all the zero file commands
      for (int i=0; i<dataFiles.length; i+=2)
      {
         String sourceFile = dataFiles[i];
         String targetFile = dataFiles[i+1];

         String lcs = null;
         if (localCopy) lcs = "Y";
         else lcs = "N";

         // For example, with localCopy false this sends "ZERO_FILE:host:/src/a.dbf:/dst/a.dbf:N".
         msgOut = "ZERO_FILE:"+stbyHost+":"+sourceFile+":"+targetFile+":"+lcs;
         VxxtTRACE.out(msgOut);
         out.println(msgOut);
         msgIn = in.readLine();
         // A null reply from a closed stream ends the transfer here, as with every later
         // readLine check.
         if (msgIn==null || !msgIn.startsWith("OK"))
         {
            VxxtTRACE.out("------\tERROR: ZERO_FILE failed: "+msgIn);
            return;
         }
      }

      // we will start tracking updates now
      DatafileTracker.setStarted(true);

      // wait until the file zeroing is confirmed
      while ( DatafileTracker.isStarted())
      {
         VxxtTRACE.out("------\tFile zero not confirmed");

         if (DatafileTracker.isTimedout())
         {
            VxxtTRACE.out("------\tProgress job timedout; returning");

            // tell user we are failing
            progDlg.writeProgress(
               VxxUtil.stbyMsgBundle.getMessage("3861", false));

            // The tracker is reset before FAIL is sent, so no stale progress remains.
            DatafileTracker.reset();
            out.println("FAIL");
            return;
         }

         // wait for datafile size update
         try { Thread.sleep(3000); } catch (InterruptedException e) {}
      }
      VxxtTRACE.out("------\tFile zero confirmed");

      // iterate over the jobs and:
      // 1. send get file size command
      // 2. send copy commands
      int fCounter = 0;
      for (int i=0; i<dataFiles.length; i+=2)
      {
         // Cancel is checked once per file here and again on every poll inside the monitor loop.
         if (doCancel)
         {
            progDlg.writeProgress(" ");
            DatafileTracker.reset();
            out.println("FAIL");
            return;
         }

         String sourceFile = dataFiles[i];
         String targetFile = dataFiles[i+1];

         // get the size of the file we're copying
         msgOut = "GET_FILE_SIZE:"+sourceFile;
         VxxtTRACE.out(msgOut);
         out.println(msgOut);
         msgIn = in.readLine();
         if (msgIn==null || !msgIn.startsWith("OK"))
         {
            VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: "+msgIn);
            return;
         }

         // The reply is expected to be "OK" followed by one separator and the size. For example,
         // "OK 1048576" gives substring(3) = "1048576" and 1048576.0f. A bare "OK" stores no size,
         // and a non-numeric tail throws NumberFormatException.
         if (msgIn.length()>3)
         {
            msgIn.trim();
            String fileSize = msgIn.substring(3);
            if (fileSize==null)
            {
               VxxtTRACE.out("------\tERROR: GET_FILE_SIZE failed: "+msgIn);
               DatafileTracker.reset();
               out.println("FAIL");
               return;
            }
            else DatafileTracker.setBytesIn(fCounter,Float.valueOf(fileSize).floatValue());
         }

         // copy the file
         String lcs = "N";
         // Local copy gives "L", compression gives "Y", and otherwise "N"; local wins when both
         // are set.
         if (localCopy) lcs = "L";
         else if (doCompress) lcs="Y";
         msgOut = "COPY_FILE:"+stbyHost+":"+sourceFile+":"+targetFile+":"+lcs+":B";
         VxxtTRACE.out(msgOut);

         Object[] args = {sourceFile, targetFile};
         // Printed without a newline and flushed, so the file names appear before the copy starts
         // and the verified text from 3857 can follow on the same line.
         progDlg.m_progressDialog.getPrintWriter().print(
  	      VxxUtil.stbyMsgBundle.getMessage(
               "3856",false,args));

         progDlg.m_progressDialog.getPrintWriter().flush();

         out.println(msgOut);
         String sCopyOK = in.readLine();
         if (!"OK".equals(sCopyOK))
         {
            VxxtTRACE.out("------\tERROR: COPY_FILE failed: "+sCopyOK);
            return;
         }

         // Counts DONE replies whose byte totals still differ. With updateCheck 10, the counts 0
         // through 10 pass the <= test, so 11 mismatches are logged and the 12th fails, roughly 36
         // seconds at 3 seconds per poll.
         short notVerifiedCount = 0;
         int monitorCounter = 0;
         while(true)
         {
            // The sleep comes before each MONITOR request, so the first poll happens 3 seconds
            // after COPY_FILE is acknowledged.
            try { Thread.sleep(3000); } catch (InterruptedException e) {}

            if (doCancel)
            {
               VxxtTRACE.out("------\tCANCEL");
               out.println("CANCEL");
               // Reads one reply to CANCEL and discards it before returning.
               in.readLine();
               return;
            }

            // check if complete
            monitorCounter++;
            if (monitorCounter%5==0) VxxtTRACE.out("------\tMONITOR");
            
	    out.println("MONITOR");
            String sMonitor = in.readLine();
            if ("RUNNING".equals(sMonitor))
            {
	       if (monitorCounter%5==0) 
                  VxxtTRACE.out("------\tCopy running");
               continue;
            }
            else if ("DONE".equals(sMonitor))
            {
               VxxtTRACE.out("------\tCopy done");
               // An exact float comparison of the size stored from GET_FILE_SIZE against the count
               // read from the tracker.
               if (DatafileTracker.getBytesOut(fCounter)==
                   DatafileTracker.getBytesIn(fCounter))
               {
                  VxxtTRACE.out("------\tFile verified");
                  progDlg.writeProgress(" "+
    	             VxxUtil.stbyMsgBundle.getMessage("3857",false));
	          break;
               }
               else
               {
                  if (notVerifiedCount++<=updateCheck)
                  {
                     VxxtTRACE.out("------\tFile NOT verified:");
                     VxxtTRACE.out("------\tbytes in: "+
                        DatafileTracker.getBytesIn(fCounter));
                     VxxtTRACE.out("------\tbytes out: "+
                        DatafileTracker.getBytesOut(fCounter));
                  }
                  else
                  {
                     VxxtTRACE.out("------\tERROR: File copy not completed: "+sourceFile);
                     progDlg.writeProgress(" ");
                     progDlg.writeProgress(" "+
                           VxxUtil.stbyMsgBundle.getMessage("3860",false));
                     DatafileTracker.reset();
                     out.println("FAIL");
                     return;
                  }
               }
            }
            else 
            {
               VxxtTRACE.out("------\tERROR: MONITOR failed: "+sMonitor);
               return;
            }
         }
         // fCounter is the pair number (i/2), which is the index used for the tracker's per-file
         // totals.
         fCounter++;
      }

      // copy control file
      Object[] args = {toCF, stbyHost};
      progDlg.writeProgress(
         VxxUtil.stbyMsgBundle.getMessage("3818",false,args));

      // The control file copy never uses compression and ends in ":F", whereas the datafile copies
      // end in ":B".
      String lcs = "N";
      if (localCopy) lcs="L";
      
      msgOut = "COPY_FILE:"+stbyHost+":"+fromCF+":"+toCF+":"+lcs+":F";
      VxxtTRACE.out(msgOut);
      out.println(msgOut);
      String sCopyOK = in.readLine();
      if (!"OK".equals(sCopyOK))
      {
         VxxtTRACE.out("------\tERROR: COPY_FILE failed: "+sCopyOK);
         return;
      }

      // The source control file is removed only after its copy has been acknowledged with OK.
      msgOut = "RM_FILE:"+fromCF;
      VxxtTRACE.out(msgOut);
      out.println(msgOut);
      String rmOK = in.readLine();
      if (!"OK".equals(rmOK))
      {
         VxxtTRACE.out("------\tERROR: RM_FILE failed: "+rmOK);
         return;
      }

   }

   /**
    * Only sets the flag; execute acts on it at its next check, either before the next file or
    * after the current poll's sleep.
    */
   public void setCancel()
   {
      VxxtTRACE.out("------\tSetting CANCEL");
      doCancel = true;
   }
}
