package oracle.sysman.vbo.lmviewer;

import java.sql.Timestamp;

import oracle.sql.BLOB;
import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Encapsulates the attributes of a Log Miner Viewer search object.
 * Implements the attribute of the database object associated
 * with a GUI SearchObject.
 */
public class SearchObjectAttributes extends VboAttributesObject implements java.lang.Cloneable
{
    /**
     * clone() replaces these three lists with copies. A list field added here must also be copied
     * there, or the original and its clones will share it.
     */
    RedoLogFilesList redologfiles = new RedoLogFilesList();              // A list of the redo log files used by this search object
    LogMinerColumnsList logminerColumns = new LogMinerColumnsList();     // A list of the column names in v$logmnr_contents
    DisplayColumnsList displayColumns = new DisplayColumnsList();        // A list of the display columns for this search object
    
    // General Properties
    int m_searchID = -1;                        // The search object ID
    String m_name = "";                         // The name of the search object
    /**
     * 1 is the value of SearchObject.SEARCH_OBJECT_CRITERIA_ONLY.
     */
    int m_type = 1;                             // The initial default type - either search criteria, search results or both 
    String m_dbName = "";                       // The db name
    long m_options = 0;                         // Used for combining a collection of flags and individual options integers
    int m_logCount = 0;                         // The number of redo log files associated with the search object
    int m_optionCount = 0;                      // The number of display columns associated with the search object
    int m_resultCount = 0;                      // The number of entries returned from executing the sql in the log miner table
    Timestamp m_findStartTime;
    Timestamp m_findStopTime;
    Timestamp m_searchResultTime;
    Timestamp m_redologBeginTime;               
    Timestamp m_redologEndTime;
    String m_dictName = "";                     // The data dictionary name
    String m_textConstraint = "";               // The where clause entered as a text filter
    BLOB m_graphicConstraint = null;
    String m_sqlSelect = "";                    // The select statement determining which rows to fetch
    String m_sqlDescribe = "";                  // The statement defining the table columns
    
    
/*>>>>>>>>>>>>>>>>>>>>>>>  Public interface <<<<<<<<<<<<<<<<<<<<<<<<<<<<<*/

     
    /**
     * Return a new Object containing the same data as the original.
     */
    public Object clone()
    {
        Object obj = null;
        try
        {
            obj  = super.clone(); ///Clones primitives, Strings, Timestamps

            // make deep copies of these containers
            ((SearchObjectAttributes)obj).redologfiles = (RedoLogFilesList) redologfiles.clone();
            ((SearchObjectAttributes)obj).logminerColumns = (LogMinerColumnsList) logminerColumns.clone();
            ((SearchObjectAttributes)obj).displayColumns = (DisplayColumnsList) displayColumns.clone();

        }
        catch (CloneNotSupportedException e) // Shouldn't happen
        {
            // On failure the method returns null instead of throwing, so a caller that casts the
            // result must check for null.
            VxxtTRACE.out( "In class SearchObjectAttributes: caught CloneNotSupportedException");
            VxxtTRACE.stackTrace();
            return null;
        }
        return obj;
    }
}
