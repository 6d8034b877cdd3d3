package oracle.sysman.vbo.lmviewer;

import java.util.Vector;

import oracle.sysman.vbo.lmviewer.SearchObjectPackage.RedoLogFileEntry;

/**
 * Container for redo log file entries.
 * Note: This is a wrapper around a vector of RedoLogFileEntry objects.
 */
public class RedoLogFilesList extends Vector implements java.lang.Cloneable
{
    /**
     * Add a redo log file to the list of redo log files in this container.
     * @param logName RedoLogFileEntry to be added.
     */
    public void addRedoLogFile( RedoLogFileEntry logName )
    {
        addElement ( logName );
    }

    /**
     * Return a deep copy of this RedoLogFilesList object.
     * Note: We can not simply do an addAll() because doing so would only copy the references
     * to each RedoLogFileEntry object. We create new RedoLogFileEntry objects to make a
     * true, deep copy of the RedoLogFilesList object.
     * @return a copy of this RedoLogFilesList object.
     */
    public Object clone()
    {
        RedoLogFilesList clonedList = new RedoLogFilesList();
        for ( int i=0; i<size(); i++)
        {
            // Each entry is rebuilt from its five fields, so changing an entry in the copy leaves
            // the original list untouched. A field added to RedoLogFileEntry is dropped from
            // clones unless it is also copied here.
            RedoLogFileEntry newEntry = new RedoLogFileEntry();
            RedoLogFileEntry oldEntry = getRedoLogFileAt(i);
            newEntry.name = oldEntry.name;
            newEntry.starttime = oldEntry.starttime;
            newEntry.endtime = oldEntry.endtime;
            newEntry.startscn = oldEntry.startscn;
            newEntry.endscn = oldEntry.endscn;
            clonedList.addRedoLogFile( newEntry );
        }
        return clonedList;
    }

    /**
     * Create and return a blank redo log file object.
     * @return a new RedoLogFileEntry object with all members set to empty strings.
     */
    public static RedoLogFileEntry createRedoLogFile()
    {
        // All five fields start as empty strings rather than null.
        RedoLogFileEntry object = new RedoLogFileEntry();
        object.name = "";
        object.starttime = "";
        object.endtime = "";
        object.startscn = "";
        object.endscn = "";
        return object;
    }

    /**
     * Get a particular redo log file object.
     * @param index Of the object to be retrieved.
     * @return a RedoLogFileEntry object, or null if the index is past the end.
     */
    public RedoLogFileEntry getRedoLogFileAt( int index )
    {
        RedoLogFileEntry entry = null;
        // An index at or past size() yields null instead of an exception. A negative index is not
        // checked here and goes straight to elementAt.
        if ( index < size())
        {
            entry = (RedoLogFileEntry)elementAt( index );
        }
        return entry;
    }

    /**
     * Remove all entries from this container.
     */
    public void removeAllRedoLogFiles()
    {
        removeAllElements();
    }
}
