package oracle.sysman.vt.conText;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;

/**
 * The text manager's view of a text index (policy); the create menu item it was opened from says which kind.
 */
public class CtxwPolicyView extends VtoDBObject
{
    private int m_menuSelection = 0;

    /**
     * A new one on the session given (the create command makes it so).
     */
    public CtxwPolicyView(VdbIDLSession session, VboDBServer dbServer)
    {
        super(dbServer);
        setCreating(true);
    }

    /**
     * The existing one of the name given (the edit command makes it so).
     */
    public CtxwPolicyView(String name, VdbIDLSession session, int useSessionID, VboDBServer dbServer)
    {
        super(dbServer);
        setObjectName(name);
        setCreating(false);
    }

    /**
     * Sets the create menu item the view was opened from.
     */
    public void setMenuSelection(int selection)
    {
        m_menuSelection = selection;
    }
}
