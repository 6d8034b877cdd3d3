package oracle.sysman.vt.conText;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoDBObject;

/**
 * The text manager's view of a thesaurus (its phrases and their relations).
 */
public class CtxwThesView extends VtoDBObject
{

    /**
     * A new one on the session given (the create command makes it so).
     */
    public CtxwThesView(VdbIDLSession session, VboDBServer dbServer)
    {
        super(dbServer);
        setCreating(true);
    }

    /**
     * The existing one of the name given (the edit command makes it so).
     */
    public CtxwThesView(String name, VdbIDLSession session, int useSessionID, VboDBServer dbServer)
    {
        super(dbServer);
        setObjectName(name);
        setCreating(false);
    }
}
