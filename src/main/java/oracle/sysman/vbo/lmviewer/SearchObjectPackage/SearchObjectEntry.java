/*
 * Bundles the full state of one search: search criteria, redo log criteria, display columns,
 * results criteria, and the result table as rows of strings. It is a plain struct;
 * SearchObjectEntryHelper marshals it, and toString uses that helper.
 */
package oracle.sysman.vbo.lmviewer.SearchObjectPackage;

import java.io.Serializable;

final public class SearchObjectEntry
    implements Serializable
{
    //////////////////////////////////////////////////////////////////////////////
    // Variables /////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public SearchCriteriaEntry searchData;
    public RedoLogCriteriaEntry redologData;
    public DisplayColumnEntry[] columnData;
    public ResultsCriteriaEntry resultData;
    /**
     * Result table as an array of rows, each row an array of strings; rows may differ in length,
     * since each is marshalled as its own stringSeq.
     */
    public String[][] resultsTableData;

    //////////////////////////////////////////////////////////////////////////////
    // Constructors //////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public SearchObjectEntry()
    {
    }

    /**
     * Stores every argument by reference, arrays included, without copying.
     */
    public SearchObjectEntry(SearchCriteriaEntry searchData, RedoLogCriteriaEntry redologData, DisplayColumnEntry[] columnData, ResultsCriteriaEntry resultData, String[][] resultsTableData)
    {
        this.searchData = searchData;
        this.redologData = redologData;
        this.columnData = columnData;
        this.resultData = resultData;
        this.resultsTableData = resultsTableData;
    }

    //////////////////////////////////////////////////////////////////////////////
    // toString //////////////////////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////
    public String toString()
    {
        // Printing marshals every member, so a null columnData or resultsTableData throws
        // NullPointerException on its length inside the sequence helper.
        org.omg.CORBA.Any any = org.omg.CORBA.ORB.init().create_any();
        SearchObjectEntryHelper.insert(any, this);
        return any.toString();
    }
}
