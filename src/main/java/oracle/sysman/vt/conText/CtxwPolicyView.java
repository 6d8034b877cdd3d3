package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * The text manager's view of a text index (policy); the create menu item it was opened from says which kind.
 * Its general page names the index, its table and text column and the preferences it is made with;
 * applying a new one runs CREATE INDEX ... INDEXTYPE IS the view's index type, removing one drops it.
 */
public class CtxwPolicyView extends VtoDBObject
{
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    private int m_menuSelection = 0;

    private VdbIDLSession m_session;

    /** The index's name; its table's owner, name and text column; the preferences (OWNER.NAME). */
    String m_name = "";
    String m_tableOwner = "";
    String m_table = "";
    String m_column = "";
    String[] m_preferences = new String[0];

    /**
     * A new one on the session given (the create command makes it so).
     */
    public CtxwPolicyView(VdbIDLSession session, VboDBServer dbServer)
    {
        super(dbServer);
        m_session = session;
        // A new index is placed in the session user's schema by default. The name is upper-cased
        // because quote() makes identifiers case-sensitive and the dictionary keeps them upper
        // case.
        m_tableOwner = session.getUsername().toUpperCase();
        setCreating(true);
    }

    /**
     * The existing one of the name given (OWNER.NAME, the edit command makes it so): its table as the
     * text dictionary has it.
     */
    public CtxwPolicyView(String name, VdbIDLSession session, int useSessionID, VboDBServer dbServer)
    {
        super(dbServer);
        m_session = session;
        setObjectName(name);
        setCreating(false);
        String[] idx = CtxwSession.ownerAndName(name);
        m_name = idx[1];
        // The binds are owner then name, the order ownerAndName returns. If no row matches, or the
        // query fails (query reports that as no rows), the table owner and table stay empty.
        String[][] rows = CtxwSession.query(session, "SELECT idx_table_owner, idx_table FROM ctxsys.ctx_indexes"
            + " WHERE idx_owner = ? AND idx_name = ?", idx);
        if (rows.length > 0)
        {
            m_tableOwner = rows[0][0];
            m_table = rows[0][1];
        }
    }

    /**
     * Sets the create menu item the view was opened from.
     */
    public void setMenuSelection(int selection)
    {
        m_menuSelection = selection;
    }

    /**
     * The index type the view makes (CTXSYS.CONTEXT).
     */
    protected String getIndexType()
    {
        return "CTXSYS.CONTEXT";
    }

    public String getType()
    {
        return CtxwTypeConstants.typeIndexToName(CtxwTypeConstants.INDEX);
    }

    public String getDisplayName()
    {
        return msgBundle.getMessage("6301", false);
    }

    public int getNumBasicPages()
    {
        return 1;
    }

    public VtoPropertyPage getPageAt(int index)
    {
        return (index == 0) ? new CtxwPolicyGenPage(this) : null;
    }

    /**
     * The preferences an index can be made with (OWNER.NAME) and their classes.
     */
    String[][] getPreferenceChoices()
    {
        return CtxwSession.query(m_session,
            "SELECT pre_owner || '.' || pre_name, pre_class FROM ctxsys.ctx_preferences ORDER BY 1", new String[0]);
    }

    /**
     * Creates the index (an existing one has nothing to change): a name, table and column are
     * needed; each preference is given with its class in the parameters.
     */
    public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException
    {
        if (!isCreating())
            return;
        // This check runs before any SQL, so an incomplete index never reaches the database.
        if (m_name.length() == 0 || m_table.length() == 0 || m_column.length() == 0)
            throw new VboValidateException(0, msgBundle.getMessage("6310", false), new String[0]);
        String[][] choices = getPreferenceChoices();
        StringBuffer parameters = new StringBuffer();
        // Only chosen preferences that are still among the dictionary's choices are passed. Each
        // is written as "CLASS OWNER.NAME" and entries are separated by spaces, e.g. two give "C1
        // O.P1 C2 O.P2".
        for (int i = 0; i < m_preferences.length; i++)
            for (int j = 0; j < choices.length; j++)
                if (choices[j][0].equals(m_preferences[i]))
                    parameters.append(parameters.length() > 0 ? " " : "").append(choices[j][1]).append(' ').append(choices[j][0]);
        // With no table owner the prefix is left out, so the table resolves in the session's
        // schema. Example: "CREATE INDEX "I" ON "O"."T"("C") INDEXTYPE IS CTXSYS.CONTEXT".
        String sql = "CREATE INDEX " + quote(m_name) + " ON "
            + (m_tableOwner.length() > 0 ? quote(m_tableOwner) + "." : "") + quote(m_table) + "(" + quote(m_column)
            + ") INDEXTYPE IS " + getIndexType();
        if (parameters.length() > 0)
            sql += " PARAMETERS('" + parameters.toString().replace("'", "''") + "')";
        CtxwSession.execute(m_session, sql, new String[0]);
        // This is reached only after execute succeeds (it throws otherwise), so a failed create
        // leaves the view still creating.
        setObjectName(m_session.getUsername().toUpperCase() + "." + m_name);
        objectCreated();
    }

    /**
     * Drops the index.
     */
    public void removeFromDataSource(boolean fireEvent, boolean release) throws VboDataSourceUpdateException
    {
        String[] idx = CtxwSession.ownerAndName(getObjectName());
        // A name without a dot has a null owner, and then no schema prefix is written.
        CtxwSession.execute(m_session, "DROP INDEX " + (idx[0] == null ? "" : quote(idx[0]) + ".") + quote(idx[1])
            + " FORCE", new String[0]);
        if (fireEvent)
            fireVtoAdminObjectEvent(constructRemovedEvent());
    }

    /**
     * A name as a quoted identifier (names are kept upper case, as the dictionary has them).
     */
    static String quote(String name)
    {
        // Embedded double quotes are doubled, e.g. a"b becomes "a""b".
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
