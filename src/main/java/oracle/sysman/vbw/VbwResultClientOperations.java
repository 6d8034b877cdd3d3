package oracle.sysman.vbw;

/**
 *  SQL*Plus client to get results and error messages
 */
public interface VbwResultClientOperations
{
    public boolean isAlive();

    public void notifySQLPlusExited();

    public void setError(java.lang.String error );

    public void setResult(java.lang.String result);
}
