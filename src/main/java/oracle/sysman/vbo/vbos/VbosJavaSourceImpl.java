/*
 * Keeps one stored Java source object in step with the database: its source bytes, its compile
 * errors and its resolver settings. Two attribute sets, original and current, are compared to
 * decide what DDL to issue. doSQL runs or shows a CREATE when the object is new or its source
 * changed, and an ALTER ... RESOLVE when an existing object's resolvers changed.
 * initFromDataSource loads state by init flag, and most accessors call checkInit first, so
 * GENERAL_INIT must be loaded before the source or errors are read or set. saveSelectiveState
 * copies current into original, so the next comparison starts clean.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbz.vbzu.VbzuBytesDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbSQLItem;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VbosJavaSourceImpl
    extends VbosJavaObjectImpl
    implements VbosJavaSourceOperations
{

    /**
     * original holds the state last loaded or saved and current holds pending edits; differences
     * between them drive both doSQL and internalCompare. setOriginal and setCurrent may replace
     * either object.
     */
    private VbosJavaSourceAttributes
                          original = new VbosJavaSourceAttributes(),
                          current = new VbosJavaSourceAttributes();

    public VbosJavaSourceImpl ()
    {
        // Only current gets this type code; original keeps whatever its constructor sets.
        current.javaObjectType = 56;
    }

    /**
     * The superclass gets the first chance at every entry; a true from it ends the call. Of the
     * rest, only BODY is handled here, and false is returned for any other attribute. A BODY value
     * equal to the current source throws instead of returning, so a no-op diff is reported as not
     * applied.
     */
    public boolean applyDiff (VbzuDiffEntry
                              entry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
    {

        if (super.applyDiff(entry))
        {
            return true;
        }

        VbzuDiffValue newvalue =
            entry.getNewValue();

        if (
           entry.getAttributeType().equals(VbzuDiffAttribute.BODY)
           )
        {
            // A BODY entry must carry a VbzuBytesDiffValue, or this cast throws
            // ClassCastException.
            byte[] newsource =
                ((VbzuBytesDiffValue)newvalue).bytesValue();

            if (!compareBytes(newsource, current.source))
            {
                current.source = newsource;

                return true;
            }

            throw new VboDiffNotAppliedException(0);
        }

        return false;
    }

    /**
     * Returns true when both arrays are null, or both have the same length and equal bytes at
     * every index. Returns false when exactly one is null, so null and an empty array differ. For
     * example, {1,2} against {1,3} passes the length test and fails at index 1.
     */
    private boolean compareBytes
        (byte[] b1, byte[] b2)
    {
        boolean ananswer =
            true;

        if ((    b1 == null
             )
            &&
            (    b2 == null
             )
           )
        {
            ananswer = true;
        }
        else if (    b1 == null
                  &&
                 b2 != null
                )
             {
                 ananswer = false;
             }
        else
        if (    b1 != null
             &&
            b2 == null
           )
        {
             ananswer = false;
        }
        else
        if (    b1.length != b2.length
           )
        {
            ananswer = false;
        }
        else
        {
            for(int i = 0; i < b1.length; i++)
            {
                if (b1[i] != b2[i])
                {
                    ananswer =
                        false;

                    break;
                }
            }
        }

        return
            ananswer;

    }

    /**
     * Sends ALTER ... COMPILE, then reloads status, time and errors from the database. The
     * resolver clause is sent only when resolvers changed, and then the resolver state is saved as
     * original, so a later doSQL will not send it again.
     */
    public void compile ()
    throws VboInsufficientInitException, VboDataSourceUpdateException, VboInitFailureException
    {

        checkInit(VbosJavaObject.GENERAL_INIT);

        VdbParamList pl =
            new VdbParamList();

        boolean willresolve =
            false;

        pl.addItem(
                  getSchemaName()
                  );
        pl.addItem(
                  getObjectName()
                  );
        // The empty string keeps three parameters for the three placeholders in the compile
        // template.
        if (isResolversChanged())
        {
            pl.addItem(
                      resolverClause()
                      );
            willresolve =
                true;
        }
        else
        {
            pl.addItem(
                      ""
                      );
        }

        try
        {
            // Lost-connection errors are rethrown with an empty statement array, while SQL errors
            // also carry the failing statement text.
            executeDDL(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceAlterCompile"), pl);
        }
        catch(VdbLostConnectionException e)
             {
                 VxxtTRACE.out("VbosJavaSourceImpl.java: compile(): VdbLostConnectionException: " + e.reason);
                 VxxtTRACE.stackTrace(e);

                 throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4570", true) + e.reason, new String[] {});
             }
        catch(VdbSQLException e)
             {
                 VxxtTRACE.out("VbosJavaSourceImpl.java: compile(): VdbSQLException: " + e.reason);
                 VxxtTRACE.stackTrace(e);

                 throw new VboDataSourceUpdateException(e.oracleError, vboMsgBundle.getMessage("4570", true) + e.reason, new String[] { e.sqlStmt });
             }

        initializeTypeStatusAndTime();
        // initializeErrors reads current.status, so it runs after the type, status and time
        // refresh.
        initializeErrors();

        if (willresolve)
        {
            saveSelectiveState(VbosJavaObject.RESOLVER_INIT);
        }

    }

    /**
     * type picks the action: EXECUTE runs the statements, SHOW_SQL stores their text, and
     * DEFINITION stores only the CREATE text. Both parameter lists are built before the type is
     * examined.
     */
    protected void                        doSQL (short type)
    throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
    {

        checkInit(VbosJavaObject.GENERAL_INIT);

        boolean  create = isCreating() || type == VboDBObjectImpl.DEFINITION;  // when true, the resolver clause goes into the CREATE statement

        VdbParamList
            createpl =
                new VdbParamList(),
            alterpl  =
                new VdbParamList();

        boolean  sourcechanged = !compareBytes(original.source, current.source);
        boolean  resolverschanged = isResolversChanged();

        // For DEFINITION, create is true, so createpl is always filled in that case.
        if (    create
                || sourcechanged
                )
        {
            // Five items fill the CREATE template in order: replace clause, schema, name, resolver
            // clause and source text. On an existing object whose source changed, the resolver
            // slot is empty and any resolver change goes through the separate ALTER.
            createpl.addItem(
                      replaceClause()
                      );
            createpl.addItem(
                      getSchemaName()
                      );
            createpl.addItem(
                      getObjectName()
                      );
            createpl.addItem(
                      create
                      ? resolverClause()
                      : ""
                      );
            // A null source is sent as empty text. Bytes become a String using the platform
            // default charset.
            createpl.addItem(
                      (current.source == null)
                      ? ""
                      : new String(current.source)
                      );
        }

        // A new object already gets its resolvers in the CREATE, so the ALTER is built only for
        // existing objects.
        if (!isCreating()
                && resolverschanged
                )
        {
            alterpl.addItem(
                      getSchemaName()
                      );
            alterpl.addItem(
                      getObjectName()
                      );
            alterpl.addItem(
                      resolverClause()
                      );
        }

        // CREATE runs before ALTER. For example, an existing object with both source and resolvers
        // changed gets a CREATE with an empty resolver slot, then ALTER ... RESOLVE.
        if (type == VboDBObjectImpl.EXECUTE)
        {
            if (  isCreating()
                        || sourcechanged
                        )
            {
                executeDDL(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceCreate"), createpl);
            }

            if (!isCreating()
                        && resolverschanged
                        )
            {
                executeDDL(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceAlter"), alterpl);
            }
            }
        else
        if (type == VboDBObjectImpl.SHOW_SQL)
        {
            String sqltext =
                "";

            // If neither condition holds, sqltext stays empty and an empty string is stored.
            if (  isCreating()
                        || sourcechanged
                        )
            {
                // The newline separates the CREATE text from any ALTER text that follows.
                sqltext =
                    sqltext +
                        doShowSQLText(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceCreate"), createpl) + "\n";
            }

            if (!isCreating()
                        && resolverschanged
                        )
            {
                sqltext =
                    sqltext +
                        doShowSQLText(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceAlter"), alterpl);
            }

            setSQLText(sqltext);

            }
        else
        if (type == VboDBObjectImpl.DEFINITION)
        {
            // This uses createpl whether or not anything changed, because create is always true
            // for DEFINITION.
            setDefinitionText(
                              doShowSQLText(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceCreate"), createpl)
                             );
        }
    }

    public void                            executeDDL
                                                    (VdbSQLItem               sqlitem
                                                     , VdbParamList             paramlist
                                                    )
    throws VdbSQLException, VdbLostConnectionException
    {
        // doSubs fills the template placeholders from paramlist in order, and the fixed comment
        // marker is prepended to every statement sent.
        getSession().executeDDL(
                       "/* OracleOEMJavaDDL */ "+sqlitem.doSubs(paramlist)
                       );
    }

    protected VboAttributesObject                            getCurrent()
    {
        return current;
    }

    /**
     * Copies the error vector into a new array, so the caller cannot change current.errors through
     * it; with no errors the array is empty.
     */
    public String[]                getErrors()
    throws VboInsufficientInitException
    {
        checkInit(VbosJavaObject.GENERAL_INIT);

        String[] anarray =
            new String[current.errors.size()];
        for (int i = 0; i < anarray.length; i++)
        {
            anarray[i] = (String)current.errors.elementAt(i);
        }

        return
            anarray;
    }

    protected VboObjectImpl                getImplObject (VboObject
                                                         tieobject)
    {
        // Only a _tie_VbosJavaSource wrapper is accepted; any other VboObject fails the cast.
        return (VboObjectImpl)(((_tie_VbosJavaSource)tieobject)._delegate());
    }

    protected VboAttributesObject          getOriginal()
    {
        return original;
    }

    public String                          getSource()
    throws VboInsufficientInitException
    {
        checkInit(VbosJavaObject.GENERAL_INIT);

        // A null source comes back as an empty string, never null.
        return
            (current.source == null)
            ? (
               ""
               )
            : (new String(current.source));
    }

    public VboObject                       getTieObject ()
    {
        // A new wrapper around this object is made on every call.
        return new _tie_VbosJavaSource(this);
    }

    /**
     * inittype is a bit mask, and each flag is handled on its own, so both may load in one call.
     * setInit runs only after its loads return, so a thrown VboInitFailureException leaves that
     * flag unset.
     */
    protected void                                     initFromDataSource (int
                                                                           inittype)
    throws VboInitFailureException
    {
        if ((inittype & VbosJavaObject.GENERAL_INIT) > 0)
        {
            initializeTypeStatusAndTime();
            initializeErrors();
            initializeSource();

            setInit(VbosJavaObject.GENERAL_INIT);
        }
        if ((inittype & VbosJavaObject.RESOLVER_INIT) > 0)
        {
            initializeResolvers();

            setInit(VbosJavaObject.RESOLVER_INIT);
        }
    }

    /**
     * Clears the list first so stale errors never survive a reload. Rows are queried only when the
     * status matches message 4535 (compared ignoring case); for any other status the list stays
     * empty.
     */
    private void                                     initializeErrors ()
    throws VboInitFailureException
    {

        try
        {
            VdbParamList pl =
                new VdbParamList();

            pl.addItem(
                      getSchemaName()
                      );
            pl.addItem(
                      getObjectName()
                      );

            current.errors.removeAllElements();

            if (
               current.status.equalsIgnoreCase(vboMsgBundle.getMessage("4535", false))
               )
            {
                VdbStatement vs =
                    createStatement(VbosJavaSourceSQLList.sqlList.getSQLItem("JavaSourceErrors"), pl);

                VdbResultSet vrs =
                    executeQuery(vs);

                while (vrs.next ())
                {
                    String value =
                        new String(vrs.getString(1));

                    current.errors.addElement(value);
                }

                vs.close();
            }
        }
        catch(VdbLostConnectionException e)
             {
                 VxxtTRACE.out("VbosJavaSourceImpl.java: initializeErrors(): VdbLostConnectionException: " + e.reason);
                 VxxtTRACE.stackTrace(e);

                 throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
             }
        catch(VdbSQLException e)
             {
                 VxxtTRACE.out("VbosJavaSourceImpl.java: initializeErrors(): VdbSQLException: " + e.reason);
                 VxxtTRACE.stackTrace(e);

                 throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
             }
    }

    /**
     * Reads the source rows in line order and stores them joined as bytes. With zero rows the
     * result is an empty array, not null. The finally block closes the statement and ignores close
     * errors, so a query failure still reaches the caller as VboInitFailureException.
     */
    private void                                     initializeSource ()
    throws VboInitFailureException
    {

        VdbStatement vs =
            null;

        try
        {
            StringBuffer sb =
                new StringBuffer();

            VdbParamList pl =
                new VdbParamList();

            pl.addItem(
                      getSchemaName()
                      );
            pl.addItem(
                      getObjectName()
                      );

            vs =
                createStatement(VbosJavaSourceSQLList.sqlList.getSQLItem("GetJavaSource"), pl);

            VdbResultSet vrs =
                executeQuery(vs);

            // join the source lines with newlines, skipping null rows
            while (vrs.next ())
            {
                String line =
                    vrs.getString(1);

                if (line != null)
                {
                    // The separator goes only before the second and later lines: rows "class A {",
                    // null, "}" give "class A {\n}", with no leading or trailing newline.
                    if (sb.length() > 0)
                    {
                        sb.append("\n");
                    }

                    sb.append(line);
                }
            }

            // getBytes uses the platform default charset, the same one getSource uses to decode.
            current.source =
                sb.toString().getBytes();
        }
        catch(VdbLostConnectionException e)
             {
                 VxxtTRACE.out("VbosJavaSourceImpl.java: initializeSource(): VdbLostConnectionException: " + e.reason);
                 VxxtTRACE.stackTrace(e);

                 throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
             }
        catch(VdbSQLException e)
             {
                 VxxtTRACE.out("VbosJavaSourceImpl.java: initializeSource(): VdbSQLException: " + e.reason);
                 VxxtTRACE.stackTrace(e);

                 throw new VboInitFailureException(e.oracleError, vboMsgBundle.getMessage("1508", true) + e.reason, new String[] {});
             }
        finally
               {
                   if (    vs != null
                       )
                   {
                       try
                       {
                           vs.close();
                       }
                       catch(Exception xe)
                       {}
                   }
               }
    }

    /**
     * After the superclass entries, adds a BODY entry holding the old and new bytes when the
     * source differs. This is skipped unless general state was loaded, because the source is read
     * only under GENERAL_INIT.
     */
    protected void                         internalCompare (VboAttributesObject
                                                            origattrs
                                                            , VboAttributesObject
                                                            currattrs
                                                            , VbzuDiffCollection
                                                            diffcol)
    {
        super.internalCompare(origattrs, currattrs, diffcol);

        VbosJavaSourceAttributes
            oattrs =
                (VbosJavaSourceAttributes)origattrs,
            cattrs  =
                (VbosJavaSourceAttributes)currattrs;

        if (isInitialized(VbosJavaObject.GENERAL_INIT))
        {
            if (!compareBytes(oattrs.source, cattrs.source))
            {
                diffcol.insertScalarEntry(
                                       VbzuDiffAttribute.BODY,
                                       new VbzuBytesDiffValue(oattrs.source),
                                       new VbzuBytesDiffValue(cattrs.source)
                                       );
            }
        }
    }

    /**
     * The array reference is shared, not copied, so right after this call doSQL and
     * internalCompare find no source change.
     */
    protected void                      saveSelectiveState (int
                                                            state)
    {
        super.saveSelectiveState(state);

        if ((state & VbosJavaObject.GENERAL_INIT) > 0)
        {
            original.source = current.source;
        }
    }

    protected void                                     setCurrent (VboAttributesObject
                                                                   init)
    {
        // Any attributes object other than VbosJavaSourceAttributes makes this cast throw.
        this.current = (VbosJavaSourceAttributes)init;
    }

    protected void                                setOriginal (VboAttributesObject
                                                               init)
    {
        this.original = (VbosJavaSourceAttributes)init;
    }

    /**
     * source must be non-null; its bytes are taken with the platform default charset, and the
     * change reaches the database only through doSQL.
     */
    public void                            setSource (String
                                                      source)
    throws VboInsufficientInitException
    {
        checkInit(VbosJavaObject.GENERAL_INIT);

        current.source = source.getBytes();
    }

}
