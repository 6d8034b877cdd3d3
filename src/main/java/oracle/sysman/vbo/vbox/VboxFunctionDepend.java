/*
 * Builds dependency queries for a function by filling SQL templates that VboxDependQuery supplies,
 * getDbaDependenciesAndOwner for what the function depends on and getDbaDependents for what
 * depends on it. Each method calls its superclass counterpart, adds values to a VdbParamList in a
 * set order, substitutes them into the template with VdbSQLItem.doSubs and passes the resulting
 * text to execute. Unlike the link, index and package body queries, these constructors do not call
 * setNoDependents.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

public class VboxFunctionDepend extends VboxDependQuery
{
    public VboxFunctionDepend(VdbAutoCommitSession comSess)
            throws VdbSQLException
    {
        super(comSess);
    }

    public VboxFunctionDepend(VdbIDLSession IDLSess)
        throws VdbSQLException
    {
        super(IDLSess);
    }

    public void getDependencies(String sourceName, String ownerName)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(sourceName, ownerName);

        VdbSQLItem item = new VdbSQLItem(null, getDbaDependenciesAndOwner());

        VdbParamList p = new VdbParamList();

        // The owner is supplied twice before the function name, so the template receives three
        // values in the order owner, owner, name.
        p.addItem(ownerName);
        p.addItem(ownerName);
        p.addItem(sourceName);

        // doSubs produces the final SQL text from the template and these values; nothing runs
        // until execute.
        String source = item.doSubs(p);

        execute (source);
    }
    
    public void getDependents(String sourceName, String ownerName)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(sourceName, ownerName);

        VdbSQLItem item = new VdbSQLItem(null, getDbaDependents());

        VdbParamList p = new VdbParamList();

        // type code of FUNCTION
        p.addItem("8");
        // The owner and function name follow the type code, again giving three values.
        p.addItem(ownerName);
        p.addItem(sourceName);

        String source = item.doSubs(p);

        execute (source);
    }

    public String getQuerySourceType()
    {
        return "FUNCTION";
    }
}
