/*
 * Event adapter that writes formatted event messages to files, with one log file per template
 * loaded from the registry. loadProperties must run before handleEvent, toString or write, because
 * those read the template and file arrays that it builds. For each delivered event, every template
 * whose filter matches produces a line, which is written to that template's file. The file is
 * opened and closed for each message. A file whose template disables appending is overwritten by
 * its first write after loading and appended to afterwards. write saves the templates back to the
 * registry together with each file path and append setting.
 */
package oracle.sysman.vda.vdae;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;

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
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
** Log certain types of events to a file.
*/
class VdaeEventLogger implements EventAdapter
{
  /**
   * Root registry path. writeTemplates appends templateKey to it to get the subtree holding saved
   * templates, and getProperty appends a property name to it.
   */
  private static String registryPrefix = "/com/oracle/sysman/em/eventlogger/";
  static String adapterName = "eventlogger";
  /**
   * Product path for the ObjectContext in loadTemplates, so template objects are looked up under
   * the em/eventlogger product.
   */
  private static String[] loggerProduct = new String[] {"em", adapterName};
  private static String templateKey = "templates";
  /**
   * Registry entry within each template that holds the message text with its %name% placeholders.
   */
  private static String messageKey = "message";

  private static final String SEP_STRING_PROP   = "separatorstring";
  private static final String LOGFILE_PROP = "logfile";
  private static final String APPENDONSTART_PROP  = "appendonstart";

  /**
   * Extra keys saved with every template. Their order must match the values returned by
   * getExtraValues.
   */
  private String extraKeys[] = {LOGFILE_PROP, APPENDONSTART_PROP};

  /**
   * templates, logFileNames and appendOnStart are parallel arrays of equal length, filled by
   * loadTemplates. Index i in each refers to the same registry template.
   */
  VdaeEventLoggerTemplate[] templates;

  String[] logFileNames;
  boolean[] appendOnStart;

  //log files to be overwritten on their first write
  Hashtable filesTable = new Hashtable();

  public VdaeEventLogger()
  {
  }

  /**
   * Gives template i's expanded file path and its append flag as the text true or false, in
   * extraKeys order.
   */
  private String[]
  getExtraValues(int i)
  {
    String vals[] = {logFileNames[i], String.valueOf(appendOnStart[i])};
    return vals;
  }


  /**
  ** Get the specified property.
  */
  private String
  getProperty(RegistryOperations rops, String name)
  {
    // Any failure of the registry lookup, including a missing key, is reported as null rather than
    // thrown.
    try
    {
      return rops.get(new StringBuffer(registryPrefix).append(name).toString());
    }
    catch (Exception e)
    {
      return null;
    }
  }

  /**
  ** Deliver an event
  */
  public void
  handleEvent(EventNotification en)
  {
    String dres = null;
    // Each template is tried on its own, so one event can be logged to several files, or several
    // times to the same file.
    for (int i=0; i<templates.length; ++i)
    {
        try
        {
            if ((dres = templates[i].apply(en)) != null)
            {
              boolean appendOption = true;
              // A file name stays in filesTable only until its first write after loading. Removing
              // it here makes that one write use the append setting of the template writing it,
              // and every later write to the file appends. If templates share a file, whichever
              // writes first consumes the entry.
              if (filesTable.remove(logFileNames[i]) != null)
                appendOption = appendOnStart[i];

              writeLogMessage(dres, appendOption, i);
              VxxtTRACE.out("EventLogger: wrote log message entry for template "+templates[i].getName());

            }
        }
        catch (Exception e)
        {
          // A failure in one template is traced, and the loop goes on with the next template.
          VxxtTRACE.out("EventLogger: Exception caught matching templates: "+e);
        }
    }
  }

  /**
  ** Load the templates from the registry.
  */
  public void
  loadProperties(RegistryOperations rops) throws
            NotFoundException, InvalidKeyException, RegistryException, CantStartException
  {
    loadTemplates(rops);
  }

  private void
  loadTemplates(RegistryOperations rops) throws
            NotFoundException, InvalidKeyException, RegistryException, CantStartException
  {
    ObjectContext oc = new ObjectContext(ObjectContext.COMPANY_ORACLE, ObjectContext.ORG_SMP, loggerProduct);
    ObjectRegistry or = new ObjectRegistry(rops);
    // Every registry object of type templates under the em/eventlogger context becomes one
    // template, and the arrays are sized to match.
    RegistryObject[] ros = or.getObjectsOfType(oc, templateKey);
    templates = new VdaeEventLoggerTemplate[ros.length];
    logFileNames = new String[ros.length];
    appendOnStart = new boolean[ros.length];

    for (int i=0; i<ros.length; ++i)
    {
      VdaeEventLoggerTemplate ct = new VdaeEventLoggerTemplate(ros[i], messageKey, adapterName);
      templates[i] = ct;
      // A template without a logfile entry stops the adapter from starting.
      String logFile = ct.getEntry(LOGFILE_PROP);
      if(logFile == null)
        throw new CantStartException("logfile entry not found in template "+templates[i].getName());

      // Replaces %ORACLE_HOME% with the ORACLE_HOME system property, so the stored name, and the
      // name that write saves back, is the expanded path.
      logFile = VdaeEventHandler.substString(logFile, "%ORACLE_HOME%", System.getProperty("ORACLE_HOME"));

      logFileNames[i] = logFile;
      String andSt = ct.getEntry(APPENDONSTART_PROP);
      VxxtTRACE.out("EventLogger: Loaded template "+ros[i].getRawName());
      // A missing appendonstart means false. Otherwise Boolean yields true only for the text true
      // in any letter case, so any other value also means false.
      appendOnStart[i] = (andSt == null ? false : new Boolean(andSt).booleanValue());
      // Only files to be truncated on first use are registered. The stored Boolean is never read;
      // only the key's presence matters.
      if(!appendOnStart[i])
        filesTable.put(logFile, new Boolean(appendOnStart[i]));



    }
  }

  /**
  ** Start the adapter.
  */
  public void
  start() throws CantStartException
  {
    // Nothing to do here
  }

  /**
  ** Print
  */
  public String
  toString()
  {
    StringBuffer sb = new StringBuffer();
    // templates is null until loadProperties has run, so this needs the adapter loaded.
    if (templates.length > 0)
    {
      sb.append("\nThe event logger has the following templates(s):");
      for (int i=0; i<templates.length; ++i)
      {
        sb.append(templates[i].toString());
        sb.append("If the filter condition is met, the message will be logged to file "+logFileNames[i]);

      }
    }
    else
    {
      sb.append("\nThe event logger has no templates defined.");
    }
    return sb.toString();
  }

  /**
  ** Write out properties and templates
  */
  public void
  write(RegistryOperations rops) throws RegistryException, InvalidKeyException
  {
    // writeProperties writes nothing, so only the templates reach the registry.
    writeProperties(rops);
    writeTemplates(rops);
  }

  /**
  ** Log a message to the logfile
  */
  private void writeLogMessage(String message, boolean appendEntry, int index)
  {
    //create the writer stream

    FileOutputStream fs = null;
    PrintWriter pw = null;
    try
    {
      // The file is opened anew for each message, and appendEntry false truncates it before the
      // line is written.
      fs = new FileOutputStream(logFileNames[index], appendEntry);
      pw = new PrintWriter(fs);
      pw.println(message);
      pw.flush();
    }
    catch(IOException ioe)
    {
      VxxtTRACE.out("EventLogger: Could not open file " + logFileNames[index]+":"+
              " no output written");
    }
    finally
    {
      // Closing in finally releases the file after every message. A failure to close is ignored.
      try { if(fs != null) fs.close(); } catch(IOException ioe) {}
    }
  }


  /**
  ** Write out properties
  */
  private void
  writeProperties(RegistryOperations rops) throws RegistryException, InvalidKeyException
  {
  }

  /**
  ** Write out templates
  */
  private void
  writeTemplates(RegistryOperations rops) throws RegistryException, InvalidKeyException
  {
    String tkLoc = new StringBuffer(registryPrefix).append(templateKey).toString();
    // The whole templates subtree is removed first, so templates dropped since loading do not
    // remain in the registry.
    VdaeEventHandlerParams.forceRemoveSubTree(rops, tkLoc);
    if (templates.length > 0)
    {
      VdaeEventHandlerParams.writeComment(rops, "");
      VdaeEventHandlerParams.writeComment(rops, "Event logger templates");
      for (int i=0; i<templates.length; ++i)
      {
        // Each template stores its filter and message, plus the logfile and appendonstart entries,
        // under its own name beneath tkLoc.
        templates[i].write(rops, tkLoc, extraKeys, getExtraValues(i));
      }
    }
  }

}
