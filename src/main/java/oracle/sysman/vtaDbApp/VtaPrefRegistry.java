/*
 * Defines the preference keys and defaults shared by the application, and the contract for a store
 * with two levels: global preferences and plain preferences. Each level is read by name and
 * written by name and value. The two-argument getters add a fallback on top of the abstract
 * lookups. flush does nothing here, so whether values are written out depends on the subclass.
 */
package oracle.sysman.vtaDbApp;

/**
 * Abstract store for application preferences; subclasses provide the
 * actual storage.
 */
public abstract class VtaPrefRegistry {
   public static final String MAIN_WIN_BOUNDS = "MainWindowBounds";
   public static final String MAIN_SPLITTER_POSITION = "MainSplitterPosition";
   public static final String MAIN_SPLITTER_RATIO = "MainSplitterRatio";
   public static final String SHOW_OMS_WARNING = "ShowOMSWarning";
   public static final String DIM_WIZARD_SHOW_WELCOME = "DimWizardShowWelcome";
   public static final String SUMADV_WIZARD_SHOW_WELCOME = "SumAdvWizardShowWelcome";
   public static final String SCHEMA_COMP_SHOW_BY_SCHEMA = "SchemaCompShowBySchema";
   public static final String ENABLED = "SQLLOGGING.ENABLED";
   public static final String FILENAME = "SQLLOGGING.FILENAME";
   public static final String MAX_SIZE = "SQLLOGGING.MAX_SIZE";
   public static final String SQLTYPE = "SQLLOGGING.SQLTYPE";
   public static final String SAVE_PREVIOUS_LOG = "SQLLOGGING.SAVE_PREVIOUS_LOG";
   public static final int defaultMaxFileSize = 50;
   public static final boolean defaultIsSavePrev = true;
   public static final boolean defaultSqlLogEnabled = false;
   public static final String SQLLOGFILE = "oemsql.log";
   public static final int defaultSqlType = 3;

   /**The Key string for getting/setting Font in VTA preferences*/
   public static final String FONT_PREF = "FontPref";

   public static final String REFRESH_REPMGR_TOPOLOTY = "REFRESH_REPLICATION_TOPOLOGY";
   public static final String REFRESH_QUEUE_TOPOLOGY = "REFRESH_QUEUE_TOPOLOGY";

   // flag for the cube wizard's welcome page
   public static final String CUBE_WIZARD_SHOW_WELCOME = "CubeWizardShowWelcome";

   protected final static String GLOBAL_APP = "GlobalApp";

   public VtaPrefRegistry() {
   }

   /**
    * Callers such as the font dialog call this right after writing, so a subclass that buffers
    * changes should write them out here.
    */
   public void flush() {}


   public abstract String getGlobalPreference(String name);


   /**
    * Only a null lookup falls back to the default; a stored empty string is returned unchanged.
    */
   public String getGlobalPreference(String name, String defaultValue) {
      String v = getGlobalPreference(name);


      if (v != null) {
         return v;
      }


      return defaultValue;
   }


   public abstract String getPreference(String name);


   /**
    * Same fallback rule as the global getter: only null is replaced by defaultValue.
    */
   public String getPreference(String name, String defaultValue) {
      String v = getPreference(name);


      if (v != null) {
         return v;
      }


      return defaultValue;
   }


   public abstract void setGlobalPreference(String name, String value);


   public abstract void setPreference(String name, String value);
}
