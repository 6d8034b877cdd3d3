package oracle.sysman.vt.conText;

import java.util.Hashtable;

import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * What the text manager knows of each database session: the kind of text user logged on with it
 * (read once per session). Enabling roles changes it, so the command handler forgets a session
 * (or all of them) and the tree reads its nodes again. The text views run their statements and
 * queries on a session through it.
 */
public class CtxwSession
{
    /** The user owns the text dictionary (CTXSYS). */
    public static final int CTXSYS_USER = 1;
    /** The user has the text application role (CTXAPP). */
    public static final int CTXAPP_USER = 2;
    /** Any other user. */
    public static final int OTHER_USER = 0;

    /**
     * The map is keyed by session object. An entry stays until removeVdbSession or doCleanup, so
     * each session is asked once.
     */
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
            // The owner's name is checked first and needs no query. Otherwise the user is a CTXAPP
            // user when the role appears among the user's granted roles.
            if ("CTXSYS".equalsIgnoreCase(session.getUsername()))
                userType = CTXSYS_USER;
            else if (session.executeSingletonIntQueryWithBinds(
                "SELECT COUNT(*) FROM user_role_privs WHERE granted_role = ?", new String[] { "CTXAPP" }) > 0)
                userType = CTXAPP_USER;
        }
        catch (Exception e)
        {
            // A failure is only traced. The session is still cached as OTHER_USER and is not asked
            // again until it is forgotten.
            VxxtTRACE.out("CtxwSession.getUserType: " + e);
        }
        // The type is cached even when it could not be read, so repeated tree reads do not repeat
        // a failing query.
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

    /**
     * Runs a statement (the values given are its bind parameters); a database error fails the update
     * with the database's message.
     */
    static void execute(VdbIDLSession session, String sql, String[] binds) throws VboDataSourceUpdateException
    {
        VxxtTRACE.out("CtxwSession.execute: " + sql);
        try
        {
            session.executeDMLWithBinds(sql, binds);
        }
        catch (VdbSQLException e)
        {
            VxxtTRACE.out("CtxwSession.execute: " + e.reason);
            // The database's error code and message are carried, with the SQL text as the
            // parameter.
            throw new VboDataSourceUpdateException(e.oracleError, e.reason, new String[] { sql });
        }
        catch (VdbLostConnectionException e)
        {
            VxxtTRACE.out("CtxwSession.execute: " + e.reason);
            // A lost connection has no database error code, so 0 is used.
            throw new VboDataSourceUpdateException(0, e.reason, new String[] { sql });
        }
    }

    /**
     * The rows of a query (the values given are its bind parameters); none when it can't be read.
     */
    static String[][] query(VdbIDLSession session, String sql, String[] binds)
    {
        try
        {
            String[][] rows = session.executeQueryWithBinds(sql, binds);
            // The result is never null, so callers can index and loop without checking.
            return (rows == null) ? new String[0][] : rows;
        }
        catch (Exception e)
        {
            VxxtTRACE.out("CtxwSession.query: " + e);
            // Any error reads as no rows, so callers cannot tell a failure from an empty result.
            return new String[0][];
        }
    }

    /**
     * The owner and name of a text object's name OWNER.NAME (the owner null when there is none).
     */
    static String[] ownerAndName(String name)
    {
        int dot = name.indexOf('.');
        // The name is split at the first dot: "A.B.C" gives "A" and "B.C", and "N" gives {null,
        // "N"}.
        return (dot < 0) ? new String[] { null, name } : new String[] { name.substring(0, dot), name.substring(dot + 1) };
    }
}
