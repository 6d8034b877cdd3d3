/*
 * Business-object interface for a worksheet that drives a separate sqlplus process: it starts the
 * process in an open mode, sends command text, reads output and errors, and sets the locale and
 * result client.
 */
package oracle.sysman.vbw;

import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboInitFailureException;

/**
 *  
 *  VBW SQLPlus Business Object
 */
public interface VbwSQLPlus extends VboDBObject 
{
    public void execCommand(String command)
                            throws VbwCommandException;

    public String getError();

    public String getResult();

    public void initProcess(int openmode)
                            throws VbwInitSQLPlusException,VbwCommandException,
                                   VboInitFailureException;

    public void setClientLocale( String locale );

    public void setResultClient(oracle.sysman.vbw.VbwResultClient client);
}
