package oracle.sysman.vt.conText;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;

/**
 * The text manager's view of its preferences; a new one opens on the preference asked for.
 */
public class CtxwPreferenceView extends VtoDBObject
{
    private String m_focusedObject = null;

    /**
     * A new one on the session given (the create command makes it so).
     */
    public CtxwPreferenceView(VdbIDLSession session, VboDBServer dbServer)
    {
        super(dbServer);
        setCreating(true);
    }

    /**
     * The existing one of the name given (the edit command makes it so).
     */
    public CtxwPreferenceView(String name, VdbIDLSession session, int useSessionID, VboDBServer dbServer)
    {
        super(dbServer);
        setObjectName(name);
        setCreating(false);
    }

    /**
     * Names the preference the view opens on.
     */
    public void setFocusedObject(String name)
    {
        m_focusedObject = name;
    }
}
