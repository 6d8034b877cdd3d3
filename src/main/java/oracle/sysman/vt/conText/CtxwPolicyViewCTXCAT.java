package oracle.sysman.vt.conText;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;

/**
 * The text manager's view of a CTXCAT index (or an index set); it is opened from the CTXCAT menu item (7008).
 * It is a text index view whose index type is CTXSYS.CTXCAT.
 */
public class CtxwPolicyViewCTXCAT extends CtxwPolicyView
{
    private static MessageBundle msgBundle = new MessageBundle("Ctxw");
    static {msgBundle.setPackage("oracle.sysman.resources");}

    /**
     * A new one on the session given (the create command makes it so).
     */
    public CtxwPolicyViewCTXCAT(VdbIDLSession session, VboDBServer dbServer)
    {
        super(session, dbServer);
        // 7008 is the CTXCAT menu item named in the class comment. Both the create and plain edit
        // constructors record it.
        setMenuSelection(7008);
    }

    /**
     * The existing one of the name given (the edit command makes it so).
     */
    public CtxwPolicyViewCTXCAT(String name, VdbIDLSession session, int useSessionID, VboDBServer dbServer)
    {
        super(name, session, useSessionID, dbServer);
        setMenuSelection(7008);
    }

    /**
     * The existing one of the name given, opened from the menu item given (quick edit opens a
     * CTXCAT index or an index set so).
     */
    public CtxwPolicyViewCTXCAT(String name, VdbIDLSession session, int useSessionID, int menuSelection,
        VboDBServer dbServer)
    {
        super(name, session, useSessionID, dbServer);
        // The caller's menu item is kept instead of 7008, so quick edit can open an index set
        // through this same view.
        setMenuSelection(menuSelection);
    }

    /**
     * Only the index type differs. Creating and dropping are inherited, and the create statement
     * is built with this type.
     */
    protected String getIndexType()
    {
        return "CTXSYS.CTXCAT";
    }

    public String getType()
    {
        return CtxwTypeConstants.typeIndexToName(CtxwTypeConstants.CTXCAT_INDEX);
    }

    public String getDisplayName()
    {
        return msgBundle.getMessage("6302", false);
    }
}
