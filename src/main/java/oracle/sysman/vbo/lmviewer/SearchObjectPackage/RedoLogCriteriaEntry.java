/*
 * Holds one set of redo log criteria as a plain struct with public fields, filled field by field
 * or through the full constructor; toString renders it through RedoLogCriteriaEntryHelper and a
 * CORBA Any.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import java.io.Serializable;

final public class RedoLogCriteriaEntry
    implements Serializable
{
    //////////////////////////////////////////////////////////////////////////////
    // Variables /////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public int type;
    public int searchID;
    public int dictType;
    public String dictName;
    public boolean useSameRedoLogFiles;
    public String[] redoLogs;

    //////////////////////////////////////////////////////////////////////////////
    // Constructors //////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public RedoLogCriteriaEntry()
    {
    }

    /**
     * Stores the redoLogs array reference as given, so later changes the caller makes to that
     * array show through this entry.
     */
    public RedoLogCriteriaEntry(int type, int searchID, int dictType, String dictName, boolean useSameRedoLogFiles, String[] redoLogs)
    {
        this.type = type;
        this.searchID = searchID;
        this.dictType = dictType;
        this.dictName = dictName;
        this.useSameRedoLogFiles = useSameRedoLogFiles;
        this.redoLogs = redoLogs;
    }

    //////////////////////////////////////////////////////////////////////////////
    // toString //////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public String toString()
    {
        // Marshals the whole struct into a fresh Any to print it; a null redoLogs makes
        // stringSeqHelper.write throw NullPointerException on its length.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        RedoLogCriteriaEntryHelper.insert(any, this);
        return any.toString();
    }
}
