/*
 * Drives a line-based command exchange with a remote agent to set up a standby instance: a
 * handshake, then CREATE_ADMIN, ORAPWD, PUT_IFILE, PUT_LFILE, START_LSNR, START_DB, optional
 * RENAME_FILE commands and DO_RENAME. Each command is written to the inherited out stream, and
 * most are answered by one line read from in. The steps run strictly in that order, and an
 * unexpected reply writes a failure message to the progress dialog and returns, so no later
 * command is sent. The constructor fills the host, file lists and flags and builds the argument
 * arrays used in progress messages, and a user prompt can replace the instance name partway
 * through, which also updates instHostArg.
 */
package oracle.sysman.vtt.standby;

import java.io.IOException;
import java.io.InterruptedIOException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CreateStandbyCtrl extends StandbyCtrl
{
   private String instanceName;
   private String listenerName;
   private String stbyHost;
   /**
    * One-element message argument holding the standby host, used by the host-only progress texts.
    */
   private Object hostArg[];
   private Object instanceArg[];
   /**
    * Holds instance name then host; element 0 is overwritten when the user picks a new instance
    * name.
    */
   private Object instHostArg[];
   /**
    * Read in pairs: even index is the current data file name, the next index its new name, so the
    * length must be even.
    */
   private String dataFiles[];
   private String logFiles[];
   /**
    * Only the value 1 selects PHYSICAL in START_DB; any other value selects LOGICAL.
    */
   private int stbyType;
   private String stbyOHome;
   private String prmyTnsAddr;
   /**
    * When true, the data file RENAME_FILE loop is skipped.
    */
   private boolean disableRename;
   private boolean disableLogRename;

   /**
    * Sets only the instance and listener names; every other field keeps its default of null, 0 or
    * false.
    */
   public CreateStandbyCtrl(BufferedFrame parentFrame, String instance, String listener)
   {
      super(parentFrame, null);
      this.instanceName = instance;
      this.listenerName = listener;
   }


   public CreateStandbyCtrl(BufferedFrame parentFrame,
			 String stbyInstance, String stbyListener,
			 StandbyProgressDialog dialog, 
			 String host, String[] files, String[] logs,
			 int type, String oHome, String tnsAddr,
                     boolean renameDf, boolean renameLog)
   {
      super(parentFrame, dialog);
      this.instanceName = stbyInstance;
      this.listenerName = stbyListener;
      this.stbyHost = host;
      this.dataFiles = files;
      this.logFiles = logs;
      hostArg = new Object[1];
      hostArg[0] = host;
      instanceArg = new Object[1];
      instanceArg[0] = this.instanceName;
      instHostArg = new Object[2];
      instHostArg[0] = this.instanceName;
      instHostArg[1] = host;
      stbyType = type;
      stbyOHome = oHome;
      prmyTnsAddr = tnsAddr;
      disableRename = renameDf;
      disableLogRename = renameLog;
   }


   /**
    * Returns normally both on success and after a failed step; only stream errors surface as
    * exceptions, and the caller learns the outcome from the progress dialog.
    */
   public void execute() throws InterruptedIOException, IOException
   {
      VxxtTRACE.out("--------------------------------------------");
      VxxtTRACE.out("------ CreateStandbyCtrl::startComm()");
      boolean error = false;

      /*
       * Exchange handshake
       */
      String line;
      // Only a non-empty line other than READY_A aborts; a null or empty first line lets the run
      // continue without sending READY_C.
      if ((line = in.readLine()) != null && line.length() != 0)
         if (line.equals("READY_A"))
         {
            VxxtTRACE.out("------\tReceived handshake");
            out.println("READY_C");
         }
         else
         {
            VxxtTRACE.out("------\tERROR: Handshake failed: " + line);
            error = true;
         }
      if (error) return;

      /*
       * CREATE_ADMIN on the standby host
       */
      VxxtTRACE.out("------\tCommand CREATE_ADMIN:" + instanceName + ":" +
					  stbyOHome);
      progDlg.writeProgress(
	      VxxUtil.stbyMsgBundle.getMessage("3808",false, hostArg));
      out.println("CREATE_ADMIN:" + instanceName + ":" + stbyOHome);
      String create;
      // Each ERROR1 reply prompts the user and resends CREATE_ADMIN with the new name; the loop
      // stops on any other reply, including null at end of stream.
      while ((create = in.readLine()) != null && create.startsWith("ERROR1"))
      {
         VxxtTRACE.out("-----\t" + create);

	 /* Ask user for a new instance name and retry */

	 StandbyInstanceDialog instanceName =
	     new StandbyInstanceDialog(m_frame, null);
         instanceName.show();
         this.instanceName = instanceName.getInstName();
	 if (this.instanceName != null) {
	     instHostArg[0] = this.instanceName;
	     ((CreateStandbyProgressDialog)progDlg).setStbyInstance(
			this.instanceName);
	     out.println("CREATE_ADMIN:" + this.instanceName +
				":" + stbyOHome);
	 }
	 else {
		 // A cancelled prompt (null name) ends the run instead of looping again.
		 VxxtTRACE.out("------\tERROR: CREATE_ADMIN failed: no instance name");
		progDlg.writeProgress(
		    VxxUtil.stbyMsgBundle.getMessage("3809", false));
		return;
	 }
      }
      // Only the exact reply OK passes; a null reply fails this check as well.
      if ("OK".equals(create))
      {
	 // Command completed succesfully
      }
      else
      {
         // CREATE_ADMIN error.
         VxxtTRACE.out("------\tERROR: CREATE_ADMIN failed: " + create);
         progDlg.writeProgress(
		    VxxUtil.stbyMsgBundle.getMessage("3809", false));
         return;
      }

      // Create password file
      VxxtTRACE.out("------\tCommand ORAPWD");
      out.println("ORAPWD");
      // A null reply from a closed stream, here and below, ends the run as a failed reply.
      String orapwdReply = in.readLine();

      // OK3, OK2 and OK1 only set the password file flag without a progress message; plain OK also
      // reports success with instance and host.
      if ("OK3".equals(orapwdReply))
      {
          progDlg.setCreatedPWFile(true);
      }
      else if ("OK2".equals(orapwdReply))
      {
          progDlg.setCreatedPWFile(false);
      }
      else if ("OK1".equals(orapwdReply))
      {
          // Ask the user; on yes, send REMOTE_PARAM.

	  boolean chooice = VxxUtil.displayQuestionDialog(
                           progDlg.m_progressDialog,
                           VxxUtil.stbyMsgBundle.getMessage("3850", false));

          if (chooice)
          {
              // No reply is read for REMOTE_PARAM, so the next line read is taken as the answer to
              // PUT_IFILE.
              out.println("REMOTE_PARAM");
              progDlg.setCreatedPWFile(true);
          }
          else
          {
              progDlg.setCreatedPWFile(false);
          }
      }
      else if ("OK".equals(orapwdReply))
      {
	  progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3845",false, instHostArg));

          // set flag password file has been created
          progDlg.setCreatedPWFile(true);
      }
      else
      {
          VxxtTRACE.out("------\tERROR: ORAPWD failed: " + orapwdReply);
	  progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3846", false));
          return;
      }


      VxxtTRACE.out("------\tCommand PUT_IFILE");
      progDlg.writeProgress(
		VxxUtil.stbyMsgBundle.getMessage("3810",false,hostArg));
      out.println("PUT_IFILE");
      String copyIFile = in.readLine();
      if (!"OK".equals(copyIFile))
      {
         VxxtTRACE.out("------\tERROR: PUT_IFILE failed: " + copyIFile);
         progDlg.writeProgress(
		    VxxUtil.stbyMsgBundle.getMessage("3811", false));
         return;
      }

      VxxtTRACE.out("------\tCommand PUT_LFILE");
      progDlg.writeProgress(
		VxxUtil.stbyMsgBundle.getMessage("3812",false,hostArg));
      out.println("PUT_LFILE");
      String copyLFile = in.readLine();
      if (!"OK".equals(copyLFile))
      {
         VxxtTRACE.out("------\tERROR: PUT_LFILE failed: " + copyLFile);
         progDlg.writeProgress(
			VxxUtil.stbyMsgBundle.getMessage("3813", false));
         return;
      }

      // Start standby listener

      VxxtTRACE.out("------\tCommand START_LSNR:" + listenerName);
      progDlg.writeProgress(
		VxxUtil.stbyMsgBundle.getMessage("3814",false,hostArg));
      out.println("START_LSNR:" + listenerName);
      String startLsnr = in.readLine();
      if (!"OK".equals(startLsnr))
      {
         // Starting standby listener failed
         VxxtTRACE.out("------\tERROR: START_LSNR failed: " + startLsnr);
         progDlg.writeProgress(
			VxxUtil.stbyMsgBundle.getMessage("3815", false));
         return;
      }
      
      // Progress bar: LSNRUp - 90%
     
      progDlg.nextStep();
      // Each nextStep is paired with a fixed bar position: 90 after the listener, 92 after the
      // database, 95 after renaming.
      progDlg.moveBar(90);


      // Start standby database as physical (type 1) or logical
      String type;

      type = (stbyType == 1) ? "PHYSICAL" : "LOGICAL";
      VxxtTRACE.out("------\tCommand START_DB:" + type);
      progDlg.writeProgress(
		VxxUtil.stbyMsgBundle.getMessage("3816",false,instHostArg));
      out.println("START_DB:sys/change_on_install:" + type);
      String startDb = in.readLine();
      if (!"OK".equals(startDb))
      {
         VxxtTRACE.out("------\tERROR: START_DB failed: " + startDb);
         progDlg.writeProgress(
			VxxUtil.stbyMsgBundle.getMessage("3817",false));
         return;
      }

      // Progress bar: DBUp - 92%
     
      progDlg.nextStep();
      progDlg.moveBar(92);

      // Rename data files; dataFiles holds (old, new) name pairs

      if (!disableRename)
      {
          progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3832",false,instHostArg));
          // Steps by two over the pairs; for six entries it visits indices 0, 2 and 4, each with
          // its following new name.
          for (int i = 0; i < dataFiles.length; i += 2)
          {
             String dataFile = dataFiles[i];
             String newPrmyDF = dataFiles[i + 1];
             // An unchanged name sends no command and reads no reply, keeping requests and replies
             // in step.
             if (newPrmyDF.equals(dataFile))
             {
                VxxtTRACE.out("Skipping RENAME_FILE for identical name: " +
                   dataFile + ":" + newPrmyDF + ":D");
                continue;
             }

             VxxtTRACE.out("RENAME_FILE:" + dataFile + ":" +
					newPrmyDF + ":D");
             out.println("RENAME_FILE:" + dataFile + ":" +
					newPrmyDF + ":D");
             String renameDataFile = in.readLine();

             if (!"OK".equals(renameDataFile))
             {
		VxxtTRACE.out("------\tERROR: RENAME_FILE failed: " + renameDataFile);
		progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3833",false));
                return;
             }
          }
      }
      else
          VxxtTRACE.out("Datafile renaming disabled");

      if (!disableLogRename)
      {
          for (int i = 0; i < logFiles.length; i++)
          {

              String logFile = logFiles[i];
              // The new log path joins the directory part of dataFiles[1], the first new data file
              // name, with the file part of each log name, so all logs land beside that data file;
              // for example a first new name under /u02/stby and a log redo1.log become /u02/stby
              // plus redo1.log.
              String newPrmyLF = getPathName(dataFiles[1]) + getFileName(logFiles[i]);

              VxxtTRACE.out("RENAME_FILE:" + logFile + ":" + newPrmyLF+ ":L");
              out.println("RENAME_FILE:" + logFile + ":" + newPrmyLF+ ":L");
              String renameLogFile = in.readLine();

              if (!"OK".equals(renameLogFile))
              {
                  // rename standby logfiles failed
                  VxxtTRACE.out("------\tERROR: RENAME_FILE failed: " + renameLogFile);
                  progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3833",false));
                  return;
              }
          }
      }
      else
          VxxtTRACE.out("Logfile renaming disabled");

      // DO_RENAME goes out whenever either kind of renaming is enabled, even if every data pair
      // was skipped as identical and no log files were renamed.
      if (disableRename && disableLogRename)
          ;  // nothing to do!
      else
      {
          // Finish renaming files
          VxxtTRACE.out("------\tCommand DO_RENAME:" + prmyTnsAddr);
          // The primary TNS address is passed with DO_RENAME as the command's argument.
          out.println("DO_RENAME:" + prmyTnsAddr);
          String finishRenaming = in.readLine();
          if (!"OK".equals(finishRenaming))
          {
              // Finish renaming failed
              VxxtTRACE.out("------\tERROR: DO_RENAME failed: " + finishRenaming);
              // Shares message 3833 with the two RENAME_FILE failures, so the dialog does not tell
              // which rename stage failed.
              progDlg.writeProgress(VxxUtil.stbyMsgBundle.getMessage("3833",false));
              return;
          }
      }
      
      // Progress bar: Rename - 95%
      progDlg.nextStep();
      progDlg.moveBar(95);

      // Reached only after every reply checked so far was accepted, so this message marks a
      // completed run.
      progDlg.writeProgress(
		VxxUtil.stbyMsgBundle.getMessage("3855",false));
   }
}
