package oracle.sysman.vbo.lmviewer;

import java.util.Vector;

import oracle.sysman.vbo.lmviewer.SearchObjectPackage.DisplayColumnEntry;

/**
 * Container for the display column entries of a search object.
 * Note: This is a wrapper around a vector of DisplayColumnEntry objects.
 */
public class DisplayColumnsList extends Vector implements java.lang.Cloneable
{
    /**
     * Add a display column to this container.
     * @param entry DisplayColumnEntry to be added.
     */
    public void addEntry( DisplayColumnEntry entry )
    {
        // Entries are added without a type check, but entryAtIndex casts each one back to
        // DisplayColumnEntry, so only DisplayColumnEntry objects belong here.
        addElement ( entry );
    }

    /**
     * Return a deep copy of this DisplayColumnsList object: each entry is copied.
     * @return a copy of this DisplayColumnsList object.
     */
    public Object clone()
    {
        // A new list is built instead of calling super.clone(), so the copy shares neither the
        // backing array nor any entry with this list.
        DisplayColumnsList clonedList = new DisplayColumnsList();
        for ( int i=0; i<size(); i++)
        {
            // Every element must be non-null, because its fields are read directly.
            DisplayColumnEntry oldEntry = entryAtIndex(i);
            clonedList.addEntry( new DisplayColumnEntry( oldEntry.name, oldEntry.roworder,
                                                         oldEntry.isvisible, oldEntry.displayname ) );
        }
        return clonedList;
    }

    /**
     * Create and return a blank display column: empty names, order 0, not visible.
     * @return a new DisplayColumnEntry object.
     */
    public static DisplayColumnEntry createAnEntry()
    {
        return new DisplayColumnEntry( "", 0, 0, "" );
    }

    /**
     * Get a particular display column.
     * @param index Of the entry to be retrieved.
     * @return a DisplayColumnEntry object, or null if the index is past the end.
     */
    public DisplayColumnEntry entryAtIndex( int index )
    {
        // An index at or past the end gives null. A negative index goes on to elementAt, which
        // throws ArrayIndexOutOfBoundsException.
        return ( index < size() ) ? (DisplayColumnEntry)elementAt( index ) : null;
    }

    /**
     * Remove all entries from this container.
     */
    public void removeAllEntries()
    {
        removeAllElements();
    }
}
