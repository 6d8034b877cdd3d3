package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * The text manager's view of its preferences; a new one opens on the preference asked for.
 * Its general page names the preference, the text object (of a class: lexer, datastore...) it
 * sets up and its attributes; applying a new one runs CTX_DDL.CREATE_PREFERENCE and SET_ATTRIBUTE,
 * removing one CTX_DDL.DROP_PREFERENCE.
 */
public class CtxwPreferenceView extends VtoDBObject
{
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    private String m_focusedObject = null;

    private VdbIDLSession m_session;

    /** The preference's name and object, and its attributes (name and value). */
    String m_name = "";
    String m_object = "";
    String[][] m_attributes = new String[0][];

    /**
     * A new one on the session given (the create command makes it so).
     */
    public CtxwPreferenceView(VdbIDLSession session, VboDBServer dbServer)
    {
        super(dbServer);
        m_session = session;
        setCreating(true);
    }

    /**
     * The existing one of the name given (OWNER.NAME, the edit command makes it so): its object and
     * attributes as the text dictionary has them.
     */
    public CtxwPreferenceView(String name, VdbIDLSession session, int useSessionID, VboDBServer dbServer)
    {
        super(dbServer);
        m_session = session;
        setObjectName(name);
        setCreating(false);
        // The binds are owner then name, the order ownerAndName returns.
        String[] pref = CtxwSession.ownerAndName(name);
        m_name = pref[1];
        String[][] rows = CtxwSession.query(session, "SELECT pre_object FROM ctxsys.ctx_preferences"
            + " WHERE pre_owner = ? AND pre_name = ?", pref);
        // With no row, or a failed query (reported as no rows), the object stays empty.
        if (rows.length > 0)
            m_object = rows[0][0];
        // Each row is {attribute, value}, sorted by attribute. This is the shape the general page
        // writes as NAME=VALUE lines.
        m_attributes = CtxwSession.query(session, "SELECT prv_attribute, prv_value FROM ctxsys.ctx_preference_values"
            + " WHERE prv_owner = ? AND prv_preference = ? ORDER BY 1", pref);
    }

    /**
     * Names the preference the view opens on.
     */
    public void setFocusedObject(String name)
    {
        m_focusedObject = name;
    }

    public String getType()
    {
        return CtxwTypeConstants.typeIndexToName(CtxwTypeConstants.PREFERENCE);
    }

    public String getDisplayName()
    {
        return msgBundle.getMessage("6311", false);
    }

    public int getNumBasicPages()
    {
        return 1;
    }

    public VtoPropertyPage getPageAt(int index)
    {
        return (index == 0) ? new CtxwPreferenceGenPage(this) : null;
    }

    /**
     * The text objects a preference can set up (name and class).
     */
    String[][] getObjectChoices()
    {
        // Each row is {name, class}, sorted by class then name.
        return CtxwSession.query(m_session, "SELECT obj_name, obj_class FROM ctxsys.ctx_objects ORDER BY 2, 1",
            new String[0]);
    }

    /**
     * Creates the preference with its attributes (an existing one has nothing to change); a name
     * and an object are needed.
     */
    public void updateDataSource(boolean validate) throws VboValidateException, VboDataSourceUpdateException
    {
        if (!isCreating())
            return;
        // These checks run before any call, so a refused preference creates nothing.
        if (m_name.length() == 0 || m_object.length() == 0)
            throw new VboValidateException(0, msgBundle.getMessage("6310", false), new String[0]);
        // The preference is created before its attributes are set. A failing set_attribute throws
        // and stops the loop, leaving the preference with the attributes set before it.
        CtxwSession.execute(m_session, "begin ctx_ddl.create_preference(?, ?); end;", new String[] { m_name, m_object });
        for (int i = 0; i < m_attributes.length; i++)
            CtxwSession.execute(m_session, "begin ctx_ddl.set_attribute(?, ?, ?); end;",
                new String[] { m_name, m_attributes[i][0], m_attributes[i][1] });
        // The tree name is OWNER.NAME with the session user as owner, the form the edit
        // constructor splits.
        setObjectName(m_session.getUsername().toUpperCase() + "." + m_name);
        objectCreated();
    }

    /**
     * Drops the preference.
     */
    public void removeFromDataSource(boolean fireEvent, boolean release) throws VboDataSourceUpdateException
    {
        CtxwSession.execute(m_session, "begin ctx_ddl.drop_preference(?); end;", new String[] { getObjectName() });
        if (fireEvent)
            fireVtoAdminObjectEvent(constructRemovedEvent());
    }
}
