package oracle.sysman.vbo.lmviewer;

import java.util.Vector;

import oracle.sysman.vbo.lmviewer.SearchObjectPackage.LogMinerColumnEntry;

/**
 * Container for the columns (name and type) of the log contents view.
 * Note: This is a wrapper around a vector of LogMinerColumnEntry objects.
 */
public class LogMinerColumnsList extends Vector implements java.lang.Cloneable
{
    /**
     * Add a column to this container.
     * @param entry LogMinerColumnEntry to be added.
     */
    public void addEntry( LogMinerColumnEntry entry )
    {
        addElement ( entry );
    }

    /**
     * Return a deep copy of this LogMinerColumnsList object: each entry is copied.
     * @return a copy of this LogMinerColumnsList object.
     */
    public Object clone()
    {
        // A new list is built instead of calling super.clone(), so the copy shares no entry with
        // this list.
        LogMinerColumnsList clonedList = new LogMinerColumnsList();
        for ( int i=0; i<size(); i++)
        {
            // Every element must be a non-null LogMinerColumnEntry, because its fields are read
            // directly.
            LogMinerColumnEntry oldEntry = entryAtIndex(i);
            clonedList.addEntry( new LogMinerColumnEntry( oldEntry.name, oldEntry.type ) );
        }
        return clonedList;
    }

    /**
     * Create and return a blank column with empty name and type.
     * @return a new LogMinerColumnEntry object.
     */
    public static LogMinerColumnEntry createAnEntry()
    {
        return new LogMinerColumnEntry( "", "" );
    }

    /**
     * Get a particular column.
     * @param index Of the entry to be retrieved.
     * @return a LogMinerColumnEntry object, or null if the index is past the end.
     */
    public LogMinerColumnEntry entryAtIndex( int index )
    {
        // An index at or past the end gives null. A negative index goes on to elementAt, which
        // throws ArrayIndexOutOfBoundsException.
        return ( index < size() ) ? (LogMinerColumnEntry)elementAt( index ) : null;
    }

    /**
     * Remove all entries from this container.
     */
    public void removeAllEntries()
    {
        removeAllElements();
    }
}
