/*
 * Holds public static final String constants that callers read by field name. Each is initialised
 * from a literal, so each is a compile-time constant that the Java compiler copies into every
 * class that uses it. Changing a value therefore reaches those classes only after they are
 * recompiled. Apart from BookName, each value is the field name with the prefix LMViewer.
 */
package oracle.sysman.help;

/**
 * This class contains the context sensitive help identifiers
 * for the LogMiner Viewer.
 */
public class LMViewerHelpID {

  /**
   * This is the only constant here without the LMViewer prefix; it holds the same "master" string
   * as StandbyHelpID.BookName and VtlHelpId.vtlBook, so the three compare equal.
   */
  public final static String BookName = "master";
  /**
   * The naming rule works like this: the field RedoLogFilesPropertyPage gives "LMViewer" +
   * "RedoLogFilesPropertyPage". Keeping that prefix and the field name on new fields keeps every
   * value here distinct from the others.
   */
  public final static String RedoLogFilesPropertyPage = "LMViewerRedoLogFilesPropertyPage";
  public final static String LogMinerViewerLoginDialogBox = "LMViewerLogMinerViewerLoginDialogBox";
  public final static String ValidationOptionsDialogBox = "LMViewerValidationOptionsDialogBox";
  public final static String BuildDictionaryDialogBox = "LMViewerBuildDictionaryDialogBox";
  public final static String DisplayOptionsPropertyPage = "LMViewerDisplayOptionsPropertyPage";
  public final static String AddRedoLogFileNamesDialogBox = "LMViewerAddRedoLogFileNamesDialogBox";
  public final static String Welcome = "LMViewerWelcome";
  public final static String CreatingaSearchObject = "LMViewerCreatingaSearchObject";
  public final static String ViewRedoUndoDialogBox  = "LMViewerViewRedoUndoDialogBox";
  public final static String WhatAreRedoLogFiles  = "LMViewerWhatAreRedoLogFiles";
  public final static String SpecifyingRedoLogFiles  = "LMViewerSpecifyingRedoLogFiles";
  public final static String InvokingCreateSearch  = "LMViewerInvokingCreateSearch";
  public final static String BuildingaDictionary  = "LMViewerBuildingaDictionary";
  public final static String SearchResultsPane  = "LMViewerSearchResultsPane";
  public final static String RestrictSearchDialogBox  = "LMViewerRestrictSearchDialogBox";
  public final static String CreateSearchObjectDialogBox   = "LMViewerCreateSearchObjectDialogBox";
  public final static String SearchCriteriaPropertyPage   = "LMViewerSearchCriteriaPropertyPage";
  public final static String ChangeRedoLogFilesDialogBox   = "LMViewerChangeRedoLogFilesDialogBox";
  public final static String ChangeDictionaryDialogBox   = "LMViewerChangeDictionaryDialogBox";
  public final static String ExportResultsDialogBox   = "LMViewerExportResultsDialogBox";
}
