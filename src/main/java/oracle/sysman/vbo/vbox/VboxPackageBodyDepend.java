/*
 * Builds dependency queries for a package body by filling SQL templates from VboxDependQuery,
 * getDbaDependenciesAndOwner for what the body depends on and getDbaDependents for what depends on
 * it. Each method calls its superclass counterpart, adds values to a VdbParamList, substitutes
 * them with VdbSQLItem.doSubs and passes the text to execute. Both constructors also call
 * setNoDependents.
 */
package oracle.sysman.vbo.vbox;

import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;

public class VboxPackageBodyDepend extends VboxDependQuery
{
    public VboxPackageBodyDepend(VdbAutoCommitSession comSess)
            throws VdbSQLException
    {
        super(comSess);
        setNoDependents();
    }

    public VboxPackageBodyDepend(VdbIDLSession IDLSess)
        throws VdbSQLException
    {
        super(IDLSess);
        setNoDependents();
    }

    public void getDependencies(String sourceName, String ownerName)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependencies(sourceName, ownerName);

        VdbSQLItem item = new VdbSQLItem(null, getDbaDependenciesAndOwner());

        VdbParamList p = new VdbParamList();

        // The owner is supplied twice before the body name, giving the template three values in
        // the order owner, owner, name.
        p.addItem(ownerName);
        p.addItem(ownerName);
        p.addItem(sourceName);

        // doSubs builds the final SQL from the template and these values; execute then runs it.
        String source = item.doSubs(p);

        execute (source);
    }
    
    public void getDependents(String sourceName, String ownerName)
        throws VdbSQLException, VdbLostConnectionException
    {
        super.getDependents(sourceName, ownerName);

        VdbSQLItem item = new VdbSQLItem(null, getDbaDependents());

        VdbParamList p = new VdbParamList();

        // type code of PACKAGE BODY
        p.addItem("11");

        // After the type code come the owner and the body name, so the template again receives
        // three values.
        p.addItem(ownerName);
        p.addItem(sourceName);

        String source = item.doSubs(p);

        execute (source);
    }

    public String getQuerySourceType()
    {
        return "PACKAGE BODY";
    }
}
