/*
 * Event adapter that runs an external command for each configured template that matches an event
 * notification. loadProperties must run before handleEvent, toString or write. It reads the exec
 * timeout in seconds from the registry, stores it in milliseconds and loads the templates, which
 * stay null until then. handleEvent asks every template for a command line and executes each one
 * it gets; the helper splits that line into arguments with a StreamTokenizer and runs them through
 * VxxProcess with the timeout. write stores the timeout back in seconds and rewrites the templates
 * subtree.
 */
package oracle.sysman.vda.vdae;

import java.io.IOException;
import java.io.StreamTokenizer;
import java.io.StringReader;
import java.util.Vector;

import oracle.sysman.emSDK.client.omsClient.EventNotification;
import oracle.sysman.emSDK.common.registry.InvalidKeyException;
import oracle.sysman.emSDK.common.registry.NotFoundException;
import oracle.sysman.emSDK.common.registry.ObjectContext;
import oracle.sysman.emSDK.common.registry.ObjectRegistry;
import oracle.sysman.emSDK.common.registry.RegistryException;
import oracle.sysman.emSDK.common.registry.RegistryObject;
import oracle.sysman.emSDK.common.registry.RegistryOperations;
import oracle.sysman.emSDK.oms.eventAdapter.CantStartException;
import oracle.sysman.emSDK.oms.eventAdapter.EventAdapter;
import oracle.sysman.vxx.VxxProcess;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

class VdaeCommandExecutor implements EventAdapter {

  /**
   * Registry path under which the timeout property and the templates subtree are read and written;
   * names are appended directly, so it must end with a slash.
   */
  private static String registryPrefix = "/com/oracle/sysman/em/commandexecutor/";

  static String adapterName = "commandexecutor";
  /**
   * Product path used to build the ObjectContext when template objects are looked up.
   */
  private static String [] product = { "em", adapterName };
  private static String templateKey="templates";
  private static String commandKey="command";

  private static final String        TIMEOUT_PROP="exectimeout";
  /**
   * Timeout in seconds used when the property is missing or is not an integer.
   */
  private static final int TIMEOUT_DEFAULT=40; //Secs

  /**
   * Filled by loadTemplates; it is null until then, so handleEvent, toString and writeTemplates
   * depend on loadProperties having run.
   */
  VdaeEventLoggerTemplate[]       templates;

  /**
   * Held in milliseconds: the initializer gives 40000, and loadProperties recomputes it from the
   * stored seconds.
   */
  private long               execTimeOut = (long) TIMEOUT_DEFAULT*1000;

  public VdaeCommandExecutor() throws IOException {

  }

  /**
   * Parses one command line when it is constructed and executes the resulting arguments when run
   * is called.
   */
  class VdaeCommandExecutorHelper implements Runnable {

      private String m_commandLine;
      private long m_execTimeOut;
      // Array to hold the command line args
      String[] m_commandLineArgs = null;

      /**
       * A parse failure is only traced, which leaves m_commandLineArgs null for run.
       */
      VdaeCommandExecutorHelper(String commandLine, long execTimeOut) {
          try {
              m_commandLine = commandLine;
              m_execTimeOut = execTimeOut;
              processCommandLine();
          } catch (IOException ioe) {
              VxxtTRACE.out("Command executor encountered parse exception");
              ioe.printStackTrace();
          }
      }

      private void processCommandLine() throws IOException {
          Vector               aCCVec = new Vector();
          double                aNumber = 0;
          int                  aElementCnt = 0;

          // After resetSyntax, bytes 0x21 to 0xFF are word characters and everything up to a space
          // is whitespace, so any run of non-blank characters is one token. Double and single
          // quotes then mark quoted tokens whose contents, spaces included, become one argument
          // without the quotes. For example, echo 'a b' c yields three arguments: echo, a b and c.
          StreamTokenizer st = new
              StreamTokenizer(new StringReader(m_commandLine));
          st.resetSyntax();
          st.wordChars(0x21, 0xFF);
          st.whitespaceChars(0, ' ');
          st.quoteChar('"');
          st.quoteChar('\'');
          st.wordChars('/','/');
          st.wordChars('_','_');
          st.wordChars(',',',');
          st.wordChars('-','-');

          //The lexical parser needs to return the numbers, slashes comments in
          //the command line
          st.slashStarComments(false);
          st.slashSlashComments(false);

          //Start tokenizing
          for (;;) {
              if (st.nextToken() == StreamTokenizer.TT_EOF) {
                break;
              }
              else if (st.ttype == StreamTokenizer.TT_NUMBER) {
                aNumber = st.nval;
                String aStr=String.valueOf(aNumber);
                VxxtTRACE.out(new StringBuffer("Command Executor: Adding token ").append(aStr).toString());
                aCCVec.addElement(aStr);
                aElementCnt++;
                continue;
              }
              //If its nether a number nor EOF just add it
              VxxtTRACE.out(new StringBuffer("Command Executor: Adding token ").append(st.sval).toString());
              aCCVec.addElement(st.sval);
              aElementCnt++;
        }
        // Copies the collected tokens into an array sized by the counter, which equals the vector
        // size.
        m_commandLineArgs = new String[aElementCnt];
          aCCVec.copyInto(m_commandLineArgs);
      }

      /**
       * Exceptions from execute are traced together with the command line and not rethrown, so one
       * failing command does not stop the later templates in handleEvent.
       */
      public void run() {
          VxxProcess process = new VxxProcess();
          try {
              process.execute(m_commandLineArgs, null, m_execTimeOut);
          } catch (Exception e) {
              VxxtTRACE.out(new StringBuffer("Command Executor: exec failed for command line ").append(m_commandLine).toString());
          }
      }
  } //EOM VdaeCommandExecutorHelper

   /**
    * Runs the helper on the calling thread, so handleEvent moves on to the next template only
    * after this command's execute call has returned.
    */
   private void execCommandLine(String commandLine) {
       VxxtTRACE.out(new StringBuffer("Command Executor: Executing command line: ").append(commandLine).toString());
       VdaeCommandExecutorHelper helper = new VdaeCommandExecutorHelper(commandLine, execTimeOut);
       helper.run();
   } //EOM execCommandLine

  /**
   * Any exception from the registry lookup is turned into null, which loadProperties treats as a
   * request for the default.
   */
  private String getProperty(RegistryOperations reg, String name) {
    String value;

    try {
      value=reg.get(new StringBuffer(registryPrefix).append(name).toString());
    } catch (Exception e) {
      value=null;
    }
   return value;
  }

  /**
   * Every template is tried, not just the first match. Each non-null command line from apply is
   * executed, and an exception from one template is traced before the loop moves on to the next.
   */
  public void handleEvent(EventNotification notification) {
      String commandLine = null;
      for (int i = 0; i < templates.length; i++) {
          try {
              //template.apply returns the command line on successful match
              commandLine = templates[i].apply(notification);
              if  (commandLine != null) {
                  if (commandLine != null) {
                      execCommandLine(commandLine);
                  } else {
                      VxxtTRACE.out("Event handler.CommandExec: no template matches notification");
                  }
              }
          } catch (Exception e) {
              StringBuffer buf = new StringBuffer("Command executor: ");
              buf.append("Exception caught matching templates: ").append(e);
              VxxtTRACE.out(buf.toString());
          }
      }
  }

  /**
   * Worked example: a stored value of "90" gives 90 and then 90000 ms, while "abc" or no value
   * gives 40 and then 40000 ms. A value of "-5" stops startup with CantStartException before any
   * templates are loaded.
   */
  public void loadProperties(RegistryOperations reg) throws NotFoundException,InvalidKeyException,RegistryException,CantStartException {

    String exectimeoutStr;

    if ((exectimeoutStr=getProperty(reg, TIMEOUT_PROP))!=null) {
    try {
      execTimeOut=(long) Integer.parseInt(exectimeoutStr);
      //getProperties returns str, exec timeout is int
    } catch (NumberFormatException iae) {
      //fall back to default
      execTimeOut=(long) TIMEOUT_DEFAULT;
    }
    } else {
      execTimeOut=(long) TIMEOUT_DEFAULT;
    }

    //make sure it's not negative
    if (execTimeOut < 0) {
      throw new CantStartException("execTimeOut cannot have negative values");
    }

    // Converts seconds to milliseconds only after the negative check; toString and writeProperties
    // divide by 1000 to get the seconds back.
    execTimeOut*=1000;

    //now do the templates
    loadTemplates(reg);
  }

  /**
   * Finds every registry object of type templates in the commandexecutor product context and wraps
   * each one as a template that reads its command key. The array is replaced as a whole, so a
   * reload drops templates that are no longer stored.
   */
  private void loadTemplates(RegistryOperations reg)  throws NotFoundException,InvalidKeyException,RegistryException,CantStartException {
    //get context object
    Vector aTempl = new Vector();
    ObjectContext context = new ObjectContext(ObjectContext.COMPANY_ORACLE, ObjectContext.ORG_SMP, product);

    //get a registry
    ObjectRegistry oReg = new ObjectRegistry(reg);

    //and get the objects
    RegistryObject[] templObjs = oReg.getObjectsOfType(context, templateKey);

    //add the templates
    for (int i=0; i <  templObjs.length; i++) {
      aTempl.addElement(new VdaeEventLoggerTemplate(templObjs[i],commandKey,adapterName));
      VxxtTRACE.out(new StringBuffer("Command Executor: Loaded template ").append(templObjs[i].getRawName()).toString());
    }

    templates = new VdaeEventLoggerTemplate[aTempl.size()];

    aTempl.copyInto(templates);
}

  /**
   * Nothing needs starting; the templates are ready once loadProperties has run.
   */
  public void start() {
    // this is here to satisfy the interface.
}

  /**
   * Reports the timeout in seconds, followed by each template's own description.
   */
  public String toString() {
      StringBuffer buf=new StringBuffer();
      buf.append(new StringBuffer("\nThe command executor's execution timeout is ").append(execTimeOut / 1000).append(" sec ").toString());
      buf.append("\nThe command executor has the following templates(s).");
      buf.append("\nFor all matching templates, the corresponding command will be executed.");
      for (int i = 0; i < templates.length; i++) {
          buf.append(templates[i].toString());
      }
      return buf.toString();
  }

  /**
   * Properties are written first, then templates; a registry exception from either step ends the
   * write.
   */
  public void write(RegistryOperations reg) throws RegistryException,InvalidKeyException {
    writeProperties(reg);
    writeTemplates(reg);
  }

  private void writeProperties(RegistryOperations reg) throws RegistryException,InvalidKeyException {

    //don't check if the properties exist, just set them
    //convert back to seconds before writing out
    try {
      // Removing the key first makes the put below a fresh write; a failed removal is ignored.
      reg.removeKey(new StringBuffer(registryPrefix).append(TIMEOUT_PROP).toString());
    } catch (Exception re) {
      //doesn't exist, but that is OK we are going to put it there
    }

    reg.put(new StringBuffer(registryPrefix).append(TIMEOUT_PROP).toString(), String.valueOf(execTimeOut/1000));
}

  /**
   * The whole templates subtree is removed before it is rewritten, so the registry ends up holding
   * exactly the current array; comments are written only when at least one template exists.
   */
  private void writeTemplates(RegistryOperations reg) throws RegistryException,InvalidKeyException {

    //if old templates exist, kill them and create new then
    String templKey = new StringBuffer(registryPrefix).append(templateKey).toString();

    //remove the template part of the subtree
    VdaeEventHandlerParams.forceRemoveSubTree(reg, templKey);
    if (templates.length > 0) {
    VdaeEventHandlerParams.writeComment(reg, "");
    VdaeEventHandlerParams.writeComment(reg, "Command executor templates");

    for (int i=0; i <  templates.length; i++) {
      templates[i].write(reg,templKey);
    }
    }

  }

}
