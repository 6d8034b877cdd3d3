/*
 * Keeps one registry, the static instance m_this, that maps each upper-cased property name known
 * to the GUI to its category, visibility and localized description; the constructor builds it
 * during class initialization. The static query methods look names up regardless of case and use
 * the category to decide whether a property appears on the logical or physical standby pages.
 * Names missing from the registry are written to the trace as unknown and get default answers.
 * getValueForServer converts a value entered in the GUI into the form sent to the server. The type
 * predicates and isModifiable classify keys by name alone, without using the registry.
 */
package oracle.sysman.vto.standby;

import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vxx.standby.VxxInternalException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// This class registers all the properties known to the GUI.  A property that
// has not been registered is reported to the trace as unknown.

class StandbyProperties extends Hashtable
{
  /**
   * Declared before m_this, so the bundle exists when the constructor reads descriptions from it
   * during static initialization; placed after m_this, it would still be null there.
   */
  private static MessageBundle msgBundle = new MessageBundle("StandbyVto");

  /**
   * Built once during class initialization, and every static lookup reads this single instance.
   */
  private static StandbyProperties m_this = new StandbyProperties();
  public static final String DEFAULTSTATE="default_state";

  public static final String[] STATES_FOR_PRIMARY =  {"Read-write", "Read-write-xpton"};
  public static final String[] STATES_FOR_LOGICAL =  {"Logical-apply-ready", "Logical-apply-on"};
  public static final String[] STATES_FOR_PHYSICAL = {"Physical-apply-ready", "Physical-apply-on", "Readonly"};

  // Values for properties with possible values of TRUE, FALSE, DEFAULT
  public static final String[] TYPE_BOOLEAN_PLUS =
    {"True", "False", msgBundle.getMessage("3411", false)};

  // Values for properties with possible values of the following three:
  public static final String[] TYPE_LOGXPTMODE =
    {"Batch", "Immediate", "Synchronous" };

  // Values for properties with possible values of the following three:
  public static final String[] TYPE_LSBYTXNCONSISTENCY =
    {"Readonly", "Full", "None"};

  /**
   * Registry entry for one property. The constructor replaces the field defaults, and the category
   * decides which pages show the property when it is visible.
   */
  class PropInfo
  {
    String category = "LOG_XPT";
    boolean isVisible   = true;
    String description  = "";

    PropInfo(String inCategory, boolean inVisible, String inDescription)
    {
      category    = inCategory;
      isVisible   = inVisible;
      description = inDescription;

      checkCategory();
    }

    /**
     * Only traces: a visible property with an unrecognized category is logged and the entry is
     * still stored. Hidden entries skip the check, so the empty and GEN categories used by hidden
     * properties pass without a trace.
     */
    private void checkCategory()
    {
      // Check for error only if isVisible is true:
      if (!isVisible)
      {
        return;
      }

      if (category.equalsIgnoreCase("LAE"))
      {
        return;
      }
      else if (category.equalsIgnoreCase("DB"))
      {
        return;
      }
      else if (category.equalsIgnoreCase("LOG_XPT"))
      {
        return;
      }
      else if (category.equalsIgnoreCase("PAE"))
      {
        return;
      }
      else if (category.equalsIgnoreCase("ALL"))
      {
        return;
      }
      else
      {
        // The exception is created only to carry its message into the trace; it is never thrown.
        Throwable e = new VxxInternalException(
          "Category not recognized: " + category);
        VxxtTRACE.out("VxxInternalException" + e.getMessage());
      }
    }

    /**
     * A visible property shows on the logical page for LAE, DB and LOG_XPT. PAE, ALL and any other
     * category give false, as does a hidden property.
     */
    boolean showForLogical()
    {
      if (!isVisible)
      {
        return false;
      }
      else if (category.equalsIgnoreCase("LAE"))
      {
        return true;
      }
      else if (category.equalsIgnoreCase("DB"))
      {
        return true;
      }
      else if (category.equalsIgnoreCase("LOG_XPT"))
      {
        return true;
      }
      else
      {
        return false;
      }
    }

    /**
     * Follows showForLogical with PAE in place of LAE: visible PAE, LOG_XPT and DB properties
     * show, and every other case gives false.
     */
    boolean showForPhysical()
    {
      if (!isVisible)
      {
        return false;
      }
      else if (category.equalsIgnoreCase("PAE"))
      {
        return true;
      }
      else if (category.equalsIgnoreCase("LOG_XPT"))
      {
        return true;
      }
      else if (category.equalsIgnoreCase("DB"))
      {
        return true;
      }
      else
      {
        return false;
      }
    }
  }

  /**
   * Every key is stored upper-cased because the private get upper-cases its argument; a key stored
   * here in lower or mixed case could never be found.
   */
  StandbyProperties()
  {

    // Don't show these at all in the GUI; but note
    // that these must be registered, otherwise they're
    // reported as unknown properties:

    put("INTENDED_STATE",
      new PropInfo("", false, ""));

    put("ENABLED",
      new PropInfo("", false, ""));

    put("STATUS",
      new PropInfo("", false, ""));

    put("IGNORE_STATUS",
      new PropInfo("", false, ""));

    put("ERROR_NUM",
        new PropInfo("", false, ""));

    put("ERROR_TEXT",
        new PropInfo("", false, ""));

    // These are in the log transport category:

    put("LOGARCHIVEDESTOPTIONS",
        new PropInfo("LOG_XPT", true,
            msgBundle.getMessage("3100", false)));

    put("ARCHIVEDESTDEPENDENCY",
        new PropInfo("LOG_XPT", true,
                     msgBundle.getMessage("3101", false)));

    put("UPDATEDEST",
        new PropInfo("LOG_XPT", false, ""));

    put("LOGXPTMODE",
        new PropInfo("LOG_XPT", false,
            msgBundle.getMessage("3102", false)));

    put("GUARANTEEDATAAVAILABILITY",
        new PropInfo("LOG_XPT", false,
            msgBundle.getMessage("3103", false)));

    put("LSBYASKIPTXNCFGPR",
      new PropInfo("LAE",   false, ""));

    put("LSBYDSKIPTXNCFGPR",
      new PropInfo("LAE",  false, ""));

    put("LSBYASKIPCFGPR",
        new PropInfo("LAE", false, ""));

    put("LSBYDSKIPCFGPR",
        new PropInfo("LAE", false, ""));
    
    put("LSBYASKIPERRORCFGPR",
        new PropInfo("LAE", false, ""));

    put("LSBYDSKIPERRORCFGPR",
        new PropInfo("LAE", false, ""));

    // THESE BELOW SEVEN are for the Logical page
    put("LSBYMAXSGA",
        new PropInfo("LAE", true, msgBundle.getMessage("3104", false)));

    put("LSBYMAXSLAVES",
        new PropInfo("LAE", true, msgBundle.getMessage("3105", false)));

    put("LSBYMAXEVENTSRECORDED",
        new PropInfo("LAE", true, msgBundle.getMessage("3106", false)));

    put("LSBYTXNCONSISTENCY",
        new PropInfo("LAE", true, msgBundle.getMessage("3107", false)));

    // LSBYRECORDSKIPERRORS is a BooleanPlus-- either true, false, or not set
    put("LSBYRECORDSKIPERRORS",
        new PropInfo("LAE", true, msgBundle.getMessage("3108", false)));

    // LSBYRECORDSKIPPEDDDL is a BooleanPlus-- either true, false, or not set
    put("LSBYRECORDSKIPPEDDDL",
        new PropInfo("LAE", true, msgBundle.getMessage("3109", false)));

    // LSBYRECORDAPPLIEDDDL is a BooleanPlus-- either true, false, or not set
    put("LSBYRECORDAPPLIEDDDL",
        new PropInfo("LAE", true, msgBundle.getMessage("3110", false)));

    put("ADDDATAFILEPROC",
        new PropInfo("PAE", false, ""));

    put("LOGARCHIVEDEST",
        new PropInfo("PAE", false, ""));

    put("STANDBYARCHIVEDEST",
        new PropInfo("LOG_XPT", true, msgBundle.getMessage("3113", false)));

    put("LOGARCHIVETRACE",
        new PropInfo("LOG_XPT", true, msgBundle.getMessage("3114", false)));

    put("LOCKNAMESPACE",
        new PropInfo("LOG_XPT", false, ""));

    put("FALSERVER",
        new PropInfo("LOG_XPT", true, msgBundle.getMessage("3116", false)));

    put("FALCLIENT",
        new PropInfo("LOG_XPT", true, msgBundle.getMessage("3117", false)));

    put("STANDBYPRESERVESNAMES",
        new PropInfo("LOG_XPT", true,
                     msgBundle.getMessage("3118", false)));

    put("STANDBYFILEMANAGEMENT",
        new PropInfo("LOG_XPT", true,
                     msgBundle.getMessage("3911", false)));

    put("ARCHIVELAGTARGET",
        new PropInfo("LOG_XPT", true, msgBundle.getMessage("3119", false)));

    put("PRIMARYLOGSEQNUMBERS",
        new PropInfo("LOG_XPT", false, ""));

    put("PRIMARYLOGTIMES",
        new PropInfo("LOG_XPT", false, ""));

    put("SENDQENTRIES",
        new PropInfo("LOG_XPT", false, ""));

    // Visible but with no description; isModifiable rejects it by name.
    put("LOGXPTSTATUS",
        new PropInfo("LOG_XPT", true, ""));

    put("SBYLOGSEQNUMBERS",
        new PropInfo("LOG_XPT", false, ""));

    put("SBYLOGTIMES",
        new PropInfo("LOG_XPT", false, ""));

    put("SBYLOGQUEUE",
        new PropInfo("LOG_XPT", false, ""));

    // TABLES:
    put("LSBYPARAMETERS",
        new PropInfo("LAE", false, ""));

    put("LSBYSKIPTXNTABLE",
        new PropInfo("LAE",  true,
            msgBundle.getMessage("3120", false)));

    put("LSBYSKIPTABLE",
        new PropInfo("LAE",  true,
            msgBundle.getMessage("3121", false)));

    put("PERIODICALCHECKSCRIPT",
        new PropInfo("DB", false,
            msgBundle.getMessage("3122", false)));

    put("CHECKINTERVAL",
        new PropInfo("DB", false,
            msgBundle.getMessage("3123", false)));

    put("SCRIPTRETURNSTATUS",
        new PropInfo("DB",  false,
            msgBundle.getMessage("3124", false)));

    put("MANAGER_ENTRY_TYPE",
        new PropInfo("GEN", false, ""));

    put("MANAGER_ENTRY",
        new PropInfo("GEN", false, ""));

    put("MANAGER_SCHEMA",
        new PropInfo("GEN", false, ""));

    // The default state is registered too, so that it is not
    // reported as an unknown property.

    put(DEFAULTSTATE.toUpperCase(),
        new PropInfo("LOG_XPT", true,
            msgBundle.getMessage("3125", false)));
  }

  //---------------------------------------------------

  private Object get(String inKey)
  {
    // Make lookups case-insensitive:
    return super.get(inKey.toUpperCase());
  }

  //---------------------------------------------------

  private static String getCategory(String inKey)
  {
    // An unknown name is reported and treated as LOG_XPT, the same value getShowAlwaysCategory
    // returns.
    PropInfo r = (PropInfo)m_this.get(inKey);
    if (r != null)
    {
      return r.category;
    }
    else
    {
      reportUnknownProperty(inKey);
      return "LOG_XPT";
    }
  }

  //---------------------------------------------------

  public static String getDescription(String inKey)
  {
    // An unknown name is reported and gets an empty description.
    PropInfo r = (PropInfo)m_this.get(inKey);
    if (r != null)
    {
      return r.description;
    }
    else
    {
      reportUnknownProperty(inKey);
      return "";
    }
  }

  //---------------------------------------------------

  public static String getShowAlwaysCategory()
  {
    return "LOG_XPT";
  }

  //---------------------------------------------------

  public static String getValueForServer(String inKey, String inValue)
  {
    // A boolean-plus property set to the third TYPE_BOOLEAN_PLUS entry, which marks it as not set,
    // is sent as an empty string. This check comes first because that label would otherwise pass
    // unchanged through the later branches.
    if (isBooleanPlusType(inKey) &&
        inValue.equals(msgBundle.getMessage("3411", false)))
    {
      return "";
    }

    // The 3 logxptmodes and 3 lsby consistency modes come in from the GUI
    // in different cases:  convert them and return them
    if (isLogXptModeType(inKey) ||
        isLsbyTxnConsistencyType(inKey) ||
        inValue.equalsIgnoreCase(DEFAULTSTATE) ||
        (inValue.equalsIgnoreCase("True")) ||
        (inValue.equalsIgnoreCase("False")))
    {
      // Example: LOGXPTMODE with Immediate gives IMMEDIATE, and for any key the values true or
      // default_state are upper-cased as well. This branch returns before quote stripping, so
      // quotes in such values are kept.
      return inValue.toUpperCase();
    }
    else if (inValue.equals("''") || inValue.equals("\"\""))
    {
      // A value of exactly two single quotes or exactly two double quotes stands for empty.
      return "";
    }
    // Check to see if there are any single or double quotes anywhere
    // in this string; they are removed before sending to the server.
    else if ((inValue.indexOf('\'') == -1) && (inValue.indexOf('"') == -1))
    {
      // With no quote characters at all, the value is returned unchanged, case included.
      return inValue;
    }
    else
    {
      // Strip all single and double quotes, wherever they are:
      StringTokenizer st  = new StringTokenizer(inValue, "'\"", false);
      if (st.hasMoreTokens())
      {
        String retVal = st.nextToken();
        while (st.hasMoreTokens())
        {
          retVal += st.nextToken();
        }
        return retVal;
      }
      else
      {
        // Only quotes: return an empty string.
        return "";
      }
    }
  }

  //---------------------------------------------------

  public static boolean isBooleanPlusType(String inKey)
  {
    // Only LSBYRECORDSKIPERRORS, LSBYRECORDSKIPPEDDDL and LSBYRECORDAPPLIEDDDL match, in any case;
    // every other key gives false.
    if (inKey.equalsIgnoreCase("LSBYRECORDSKIPERRORS"))
    {
      return true;
    }

    else if (inKey.equalsIgnoreCase("LSBYRECORDSKIPPEDDDL"))
    {
      return true;
    }

    else if (inKey.equalsIgnoreCase("LSBYRECORDAPPLIEDDDL"))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  //---------------------------------------------------

  public static boolean isKnownProperty(String inKey)
  {
    // Unlike isVisible(String, boolean), a miss here is always reported.
    if (m_this.get(inKey) != null)
    {
      return true;
    }
    else
    {
      reportUnknownProperty(inKey);
      return false;
    }
  }

  //---------------------------------------------------

  public static boolean isLogXptModeType(String inKey)
  {
    if (inKey.equalsIgnoreCase("LOGXPTMODE"))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  //---------------------------------------------------

  public static boolean isLsby(String inKey)
  {
    // All lsby properties begin with "LSBY"
    if (inKey.toUpperCase().startsWith("LSBY"))
      return true;
    else
      return false;
  }
  
  //---------------------------------------------------

  public static boolean isLsbyTxnConsistencyType(String inKey)
  {
    if (inKey.equalsIgnoreCase("LSBYTXNCONSISTENCY"))
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  //---------------------------------------------------

  public static boolean isModifiable(String inKey,
                                     ResourceParamPage r)
  {
    // Upper-casing once lets the equals and startsWith checks below ignore case. Only lsby keys
    // read r.m_isPaused, so for LOGXPTSTATUS and non-lsby keys r is never dereferenced; every
    // non-lsby key other than LOGXPTSTATUS is modifiable.
    inKey = inKey.toUpperCase();
    if (inKey.equals("LOGXPTSTATUS"))
    {
      // LOGXPTSTATUS is never modifiable.
      return false;
    }
    else if (inKey.startsWith("LSBY"))
    {
      // Lsby properties are modifiable only while paused.
      if (r.m_isPaused)
      {
        return true;
      }
      else
      {
        return false;
      }
    }
    else
    {
      return true;
    }
  }

  //---------------------------------------------------

  public static boolean isVisible(String inKey)
  {
    // An unknown name is reported and treated as visible.
    PropInfo r = (PropInfo)m_this.get(inKey);
    if (r != null)
    {
      return r.isVisible;
    }
    else
    {
      reportUnknownProperty(inKey);
      return true;
    }
  }

  /**
   * Same lookup as isVisible(String), but the caller decides whether a miss is reported; a miss
   * still returns true.
   */
  public static boolean isVisible(String inKey, boolean reportUnknownProperty)
  {
    PropInfo r = (PropInfo)m_this.get(inKey);
    if (r != null)
    {
      return r.isVisible;
    }
    else
    {
      if (reportUnknownProperty)
      {
        reportUnknownProperty(inKey);
      }

      return true;
    }
  }

  //---------------------------------------------------

  static void reportUnknownProperty(String inKey)
  {
    // Builds the exception only for its message and throws nothing, so each caller goes on to
    // return its own default answer.
    Throwable e =
      new VxxInternalException("Property not recognized by GUI: " + inKey);
    VxxtTRACE.out("VxxInternalException" + e.getMessage());
  }

  //---------------------------------------------------

  public static boolean showForLogical(String inKey)
  {
    // An unknown name is reported and shown on the logical page.
    PropInfo r = (PropInfo)m_this.get(inKey);
    if (r != null)
    {
      return r.showForLogical();
    }
    else
    {
      reportUnknownProperty(inKey);
      return true;
    }
  }

  //---------------------------------------------------

  public static boolean showForPhysical(String inKey)
  {
    // Unknown names are shown on the physical page as well.
    PropInfo r = (PropInfo)m_this.get(inKey);
    if (r != null)
      return r.showForPhysical();
    else
    {
      // Unknown properties are not reported here.
      return true;
    }
  }

  //---------------------------------------------------

}
