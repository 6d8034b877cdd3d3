package oracle.sysman.vbw;

/**
 *  SQL*Plus client to get results and error messages
 */
public interface VbwResultClient extends com.inprise.vbroker.CORBA.Object
{
    /**
     * Lets the server check whether the client is still reachable.
     */
    public boolean isAlive();

    /**
     * Called once when the SQL*Plus process has gone away.
     */
    public void notifySQLPlusExited();

    public void setError(java.lang.String error );

    public void setResult(java.lang.String result);

}
