package oracle.sysman.vt.conText;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;

/**
 * The text manager's view of a CTXCAT index (or an index set); it is opened from the CTXCAT menu item (7008).
 */
public class CtxwPolicyViewCTXCAT extends VtoDBObject
{
    private int m_menuSelection = 7008;

    /**
     * A new one on the session given (the create command makes it so).
     */
    public CtxwPolicyViewCTXCAT(VdbIDLSession session, VboDBServer dbServer)
    {
        super(dbServer);
        setCreating(true);
    }

    /**
     * The existing one of the name given (the edit command makes it so).
     */
    public CtxwPolicyViewCTXCAT(String name, VdbIDLSession session, int useSessionID, VboDBServer dbServer)
    {
        super(dbServer);
        setObjectName(name);
        setCreating(false);
    }

    /**
     * The existing one of the name given, opened from the menu item given (quick edit opens a
     * CTXCAT index or an index set so).
     */
    public CtxwPolicyViewCTXCAT(String name, VdbIDLSession session, int useSessionID, int menuSelection,
        VboDBServer dbServer)
    {
        this(name, session, useSessionID, dbServer);
        m_menuSelection = menuSelection;
    }

    /**
     * Sets the create menu item the view was opened from.
     */
    public void setMenuSelection(int selection)
    {
        m_menuSelection = selection;
    }
}
