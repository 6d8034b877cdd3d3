/*
 * Operations view of the sqlplus business object, built on the generic database-object operations.
 * VbwSQLPlusImpl implements it, so these six methods are what that class must provide to start,
 * drive and read sqlplus.
 */
package oracle.sysman.vbw;

import oracle.sysman.vbo.VboDBObjectOperations;
import oracle.sysman.vbo.VboInitFailureException;

/**
 *  SQL*Plus business object interface
 */
public interface VbwSQLPlusOperations extends VboDBObjectOperations {
    public void execCommand(String command)
                            throws VbwCommandException;

    public String getError();

    public String getResult();
    
    public void initProcess(int openmode)
                            throws VbwInitSQLPlusException, VbwCommandException,
                                   VboInitFailureException;
                                   
    public void setClientLocale( String locale );

    public void setResultClient(oracle.sysman.vbw.VbwResultClient client);
}
