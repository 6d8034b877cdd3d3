/*
 * Drives a Repository Manager run without user interaction. run reads GENERAL/OPERATION from the
 * parsed response file and accepts only CREATE, in any letter case. A missing or different value
 * is rejected with a localized IllegalArgumentException. For CREATE, create copies DBA login,
 * repository user, tablespace and OMS settings into a RepositoryManagerImpl, may open one DBA
 * connection to create the OEM tablespace, and then calls execute, which sends output to the
 * console and performs the operation. A DBA connection pushed in create is popped after execute
 * returns or throws.
 */
package oracle.sysman.vbo.vboe.repmgr;

import java.io.IOException;

import oracle.sysman.emSDK.repository.repmgr.LostConnectionException;
import oracle.sysman.emSDK.repository.repmgr.RepositoryActionException;
import oracle.sysman.emSDK.repository.repmgr.SQLException;
import oracle.sysman.emSDK.repository.repmgr.TransactionException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbTransactionException;
import oracle.sysman.vto.vtoe.repmgr.IniFile;

/**
 * Runs the Repository Manager in silent mode, driven by the
 * values of a parsed response file.
 */

public class RunSilent
{

  /**
   * Parsed response file; every setting that run and create read comes from it through
   * getProfileString or getValue.
   */
  private IniFile m_responses = null;

  /**
   * @param responses
   *               contains the parsed Response File
   */

  public RunSilent(IniFile responses)
  {
    m_responses = responses;
  }

  // ------------------------- Action Methods ------------------------------

  private void create(RepositoryManagerImpl impl)
          throws RepositoryActionException, InterruptedException, IOException
  {

   impl.setOperationType(1);

    impl.setService(getProfileString("DBA_LOGIN", "SERVICE", ""));
    // A missing DBA username or password gives null here, because no default is supplied.
    impl.setDbaUsername(getProfileString("DBA_LOGIN", "USERNAME", null));
    impl.setDbaPassword(getProfileString("DBA_LOGIN", "PASSWORD", null));

    //--- Whether the OEM tablespace should be created
    boolean createOEM = ((Boolean)getValue("OEM_TABLESPACE", "CREATE", "true")).booleanValue();

    impl.setRepositoryUserName(getProfileString("REPOSITORY", "USERNAME", null));
    impl.setRepositoryUserPassword(getProfileString("REPOSITORY", "PASSWORD", null));

    // The cast requires getValue to return a Boolean for this key, including when it falls back to
    // the "true" default.
    boolean createRepositoryUser = ((Boolean)getValue("REPOSITORY", "CREATE_USER", "true")).booleanValue();

    impl.setCreateRepositoryUser(createRepositoryUser);


    // Default tablespace falls back to OEM_REPOSITORY when the key is absent, while the temporary
    // tablespace below falls back to null.
    impl.setDefaultTablespace(getProfileString("REPOSITORY",
                                               "DEFAULT_TABLESPACE",
                                               "OEM_REPOSITORY"));
    impl.setTemporaryTablespace(getProfileString("REPOSITORY",
                                                 "TEMPORARY_TABLESPACE", null));

    impl.setWriteOMSConfigParameters
      (((Boolean)getValue("OMS", "WRITE_OMS_CONFIG", "true")).booleanValue());

   // Records whether pushConnect succeeded, so the finally block pops only a connection that this
   // method pushed.
   boolean disconnectNeeded = false;


   //Create a DBA connection if
   //We need to create a repo user or we
   //need to create the OEM tablespace
   //We can do one connect for both the tasks
   if (createRepositoryUser || createOEM)
   {
     String dba = impl.getDbaUsername();
     try
     {
       // One DBA connection serves both tasks; it stays pushed while execute runs and is popped in
       // the finally block below.
       impl.pushConnect(dba, impl.getDbaPassword(), impl.getService(), "");
       disconnectNeeded = true;

       //Create the OEM tablespace if requested and not yet present
       if (createOEM)
       {
         String stringFromBundle = null;
         // The tablespace is created only when absent; if it is present, message 3026 is printed
         // and creation is skipped, so a rerun does not create it twice.
         if(impl.isOEMTablespacePresent())
         {
            stringFromBundle = impl.getMessageBundle().getMessage("3026",
                                                                 false);
            System.out.println(stringFromBundle);
         }
         else
         {
           stringFromBundle = impl.getMessageBundle().getMessage("3025",
                                                                 false);

            System.out.println(stringFromBundle);
            impl.createOEMTablespace();
         }
       }


     }catch(VdbSQLException sqlEx)
     {
       // Database-layer exceptions are rewrapped into the repository-manager exception types that
       // this method declares.
       throw new SQLException(sqlEx);
     }
     catch(VdbLostConnectionException conEx)
     {
       throw new LostConnectionException(conEx);
     }
     catch(VdbTransactionException tranEx)
     {
       throw new TransactionException(tranEx);
     }
   }



   try
   {
     execute(impl);
   }
   finally
   {
     if (disconnectNeeded)
     {
       try
       {
         // Failures while disconnecting are swallowed so they cannot hide the result or exception
         // of execute.
         impl.popConnect();
       } catch(Exception e)//Ignore exceptions
       {
       }
     }
   }

  }




  /**
   * Runs the configured operation with progress reporting on, sending normal output to System.out
   * and errors to System.err.
   */
  private void execute(RepositoryManagerImpl impl)
  throws RepositoryActionException, InterruptedException
  {
   try
   {
    boolean echoSQL = false;

    // Setting the VTE_ECHO_SQL system property to any value turns on SQL echo; only its absence
    // leaves echo off.
    if (System.getProperty("VTE_ECHO_SQL") != null)
    {
      echoSQL = true;
    }

    impl.setReportProgress(true);
    impl.setEchoSQL(echoSQL);
    impl.outputTo(System.out, System.err);
    impl.performOperation();
   }

   catch(RepositoryActionException ex)
   {
     // RepositoryActionException and InterruptedException pass through unchanged; these catches
     // must stay ahead of the generic one, which wraps everything else in
     // UnexpectedActionException.
     throw ex;
   }

   catch(InterruptedException inEx)
   {
     throw inEx;
   }
   catch(Exception ex)
   {
     throw new UnexpectedActionException(ex);
   }

 }


   // ------------------ Methods to wrap IniFile access ---------------------

  private String getProfileString(String section, String key, String defVal)
    throws IOException
  {
    return m_responses.getProfileString(section, key, defVal);
  }


  private Object getValue(String section, String key, String defVal)
    throws IOException
  {
    return m_responses.getValue(section, key, defVal);
  }

 /**
   * Run Repository Manager in Silent mode
   */
  public void run() throws Exception
  {
    // The impl is built first so its message bundle can supply the error text even when the
    // operation is rejected.
    RepositoryManagerImpl impl = new RepositoryManagerImpl() ;
    impl.setInstallTime(true);
    String operation = null;

        operation = getProfileString("GENERAL", "OPERATION", null);


    if(operation == null)
    {
        String errorMessage = null;
        errorMessage = impl.getMessageBundle().getMessage(
        "5100", false);

        throw new IllegalArgumentException(errorMessage);
    }
    // The comparison ignores case, so "create" or "Create" in the response file also selects the
    // CREATE path.
    if (operation.equalsIgnoreCase("CREATE"))
    {
      create(impl);
    }

    else
    {

       // The rejected operation name becomes the argument of message 5101.
       String op[] = new String[]{operation};
       String errorMessage = null;
       errorMessage = impl.getMessageBundle().getMessage(
                      "5101", false ,op);

     throw new IllegalArgumentException(errorMessage);
    }
 }
}
