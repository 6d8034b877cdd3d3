/*
 * Holds the parameters of one search as public fields. The entry can be moved either through Java
 * serialization or, via SearchCriteriaEntryHelper, as an eleven-member CORBA struct.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import java.io.Serializable;

final public class SearchCriteriaEntry
    implements Serializable
{
    //////////////////////////////////////////////////////////////////////////////
    // Variables /////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public int type;
    /**
     * Kept as a Java int so it maps to a 32-bit CORBA long on the wire.
     */
    public int searchID;
    /**
     * The time fields are Java long and are marshalled as 64-bit CORBA long long values.
     */
    public long redoLogBeginTime;
    public long redoLogEndTime;
    public boolean useSameStartStopTimes;
    public long startTime;
    public long stopTime;
    public boolean useCommittedTransactions;
    public int filterType;
    public String textConstraint;
    /**
     * Marshalled as an unbounded octet sequence; the no-argument constructor leaves it null.
     */
    public byte [] graphicConstraint;

    //////////////////////////////////////////////////////////////////////////////
    // Constructors //////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public SearchCriteriaEntry()
    {
    }

    /**
     * Stores each argument as given; the array is kept by reference, so later changes by the
     * caller show through this entry.
     */
    public SearchCriteriaEntry(int type, int searchID, long redoLogBeginTime, long redoLogEndTime, boolean useSameStartStopTimes, long startTime, long stopTime, boolean useCommittedTransactions, int filterType, String textConstraint, byte[] graphicConstraint)
    {
        this.type = type;
        this.searchID = searchID;
        this.redoLogBeginTime = redoLogBeginTime;
        this.redoLogEndTime = redoLogEndTime;
        this.useSameStartStopTimes = useSameStartStopTimes;
        this.startTime = startTime;
        this.stopTime = stopTime;
        this.useCommittedTransactions = useCommittedTransactions;
        this.filterType = filterType;
        this.textConstraint = textConstraint;
        this.graphicConstraint = graphicConstraint;
    }

    //////////////////////////////////////////////////////////////////////////////
    // toString //////////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public String toString()
    {
        // Renders the entry by inserting it into a fresh Any from the singleton ORB and returning
        // the Any's text, so the output follows the ORB's own formatting of the struct.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        SearchCriteriaEntryHelper.insert(any, this);
        return any.toString();
    }

}
