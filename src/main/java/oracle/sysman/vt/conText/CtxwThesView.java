package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.conText.CtxwsThesView;
import oracle.sysman.vbo.conText.CtxwsThesViewHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoPropertyPage;

/**
 * The text manager's view of a thesaurus (its phrases and their relations), on its server object
 * CtxwsThesView. A new one shows its name's page; an existing one its hierarchy page, where the
 * changes are queued and then applied.
 */
public class CtxwThesView extends VtoDBObject
{
    private static final String SERVER_CLASS = "oracle.sysman.vbo.conText.CtxwsThesView";

    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    /**
     * A new one on the session given (the create command makes it so).
     */
    public CtxwThesView(VdbIDLSession session, VboDBServer dbServer) throws VtoCreationFailureException
    {
        // A server object of SERVER_CLASS is made on the session. If that fails,
        // VtoCreationFailureException is raised.
        super(SERVER_CLASS, session, dbServer);
    }

    /**
     * The existing one of the name given (the edit command makes it so).
     */
    public CtxwThesView(String name, VdbIDLSession session, int useSessionID, VboDBServer dbServer)
        throws VtoCreationFailureException
    {
        super(SERVER_CLASS, name, session, useSessionID, dbServer);
    }

    /**
     * The server object as a thesaurus.
     */
    CtxwsThesView getThesaurus()
    {
        // The generic backend object is narrowed to the thesaurus interface through its helper.
        return CtxwsThesViewHelper.narrow(getBackendObj());
    }

    public String getType()
    {
        return CtxwTypeConstants.typeIndexToName(CtxwTypeConstants.THESAURUS);
    }

    public String getDisplayName()
    {
        return msgBundle.getMessage("6315", false);
    }

    public int getNumBasicPages()
    {
        return 1;
    }

    public VtoPropertyPage getPageAt(int index)
    {
        if (index != 0)
            return null;
        // A thesaurus being created has only its name page. The hierarchy page needs the server
        // object's name and phrases.
        if (isCreating())
            return new CtxwThesGenPage(this);
        return new CtxwThesViewHierPage(msgBundle.getMessage("6316", false), this, getThesaurus());
    }
}
