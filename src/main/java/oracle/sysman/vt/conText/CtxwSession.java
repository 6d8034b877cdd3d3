package oracle.sysman.vt.conText;

import java.util.Hashtable;

import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * What the text manager knows of each database session: the kind of text user logged on with it
 * (read once per session). Enabling roles changes it, so the command handler forgets a session
 * (or all of them) and the tree reads its nodes again.
 */
public class CtxwSession
{
    /** The user owns the text dictionary (CTXSYS). */
    public static final int CTXSYS_USER = 1;
    /** The user has the text application role (CTXAPP). */
    public static final int CTXAPP_USER = 2;
    /** Any other user. */
    public static final int OTHER_USER = 0;

    private static Hashtable s_userTypes = new Hashtable();

    /**
     * The kind of text user of the session: the text dictionary's owner, a user with the text
     * application role, or another user (also when it can't be read).
     */
    public static synchronized int getUserType(VdbIDLSession session)
    {
        Integer type = (Integer)s_userTypes.get(session);
        if (type != null)
            return type.intValue();
        int userType = OTHER_USER;
        try
        {
            if ("CTXSYS".equalsIgnoreCase(session.getUsername()))
                userType = CTXSYS_USER;
            else if (session.executeSingletonIntQueryWithBinds(
                "SELECT COUNT(*) FROM user_role_privs WHERE granted_role = ?", new String[] { "CTXAPP" }) > 0)
                userType = CTXAPP_USER;
        }
        catch (Exception e)
        {
            VxxtTRACE.out("CtxwSession.getUserType: " + e);
        }
        s_userTypes.put(session, Integer.valueOf(userType));
        return userType;
    }

    /**
     * Forgets what is known of the session.
     */
    public static synchronized void removeVdbSession(VdbIDLSession session)
    {
        if (session != null)
            s_userTypes.remove(session);
    }

    /**
     * Forgets what is known of every session.
     */
    public static synchronized void doCleanup()
    {
        s_userTypes.clear();
    }
}
