/*
 * Models a Java object stored in an Oracle schema. It keeps its load status, timestamps, replace
 * flag and an ordered list of resolver entries. The attributes live in two areas: getCurrent()
 * holds edits and getOriginal() holds the last saved snapshot. saveSelectiveState copies current
 * into original for each requested init area. internalCompare turns differences into VbzuDiffEntry
 * records. Database reads and the drop go through named SQL templates from VbosJavaObjectSQLList.
 * resolverClause and _parseResolvers write and read the same "((match schema)...)" text form, so a
 * resolver list survives a round trip through the server.
 */
package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vbos.VbosJavaObjectPackage.VbosJavaResolver;
import oracle.sysman.vbz.vbzu.VbzuAssertionException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobject;
import oracle.sysman.vbz.vbzu.VbzuDiffSubobjectId;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vbz.vbzu.VbzuUniquenessException;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public abstract class VbosJavaObjectImpl extends VbosSchemaObjectImpl implements VbosJavaObjectOperations
{

  /**
   * This method should parse the resolver string
   *  and store it in the java object.
   *  Resolver String format
   *  <resolver_string>              <empty_string> | <non_empty_resolver_string>
   *  <non_empty_resolver_string>    (<resolver_specs>)
   *  <resolver_specs>               <simple_resolver> | <simple_resolver> <resolver_specs>
   *  <simple_resolver>              <resolver> <schema_name>
   *  <resolver>                     resolver_spec_string
   * @see VbosJavaResolverList
   * @see VbosJavaResolver
   * @param string
   */
  private void _parseResolvers(String string)
  {
    // Writes straight into the current area and does no init check, because it is the loader that
    // fills the RESOLVER area.
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    // Strips the outer parentheses. Example: "((com.* APP)(* PUBLIC))" becomes "(com.* APP)(*
    // PUBLIC)".
    string = string.substring(string.indexOf('(') + 1, string.lastIndexOf(')'));
    // Any resolvers already held are dropped, so the parsed text replaces the list instead of
    // adding to it.
    attr.resolvers.removeAllResolvers();
    short index = 0;
    VbosJavaResolver resolver = null;
    String resolverSpecs = "";
    // Each pass takes one parenthesised spec and then cuts the string past its closing
    // parenthesis. The loop ends once no '(' is left.
    while (string.indexOf('(') >= 0)
    {
      // The spec is read up to the first ')' after its '(', so a match name that contains ')'
      // would be cut short.
      resolverSpecs = string.substring(string.indexOf('(') + 1, string.indexOf(')'));
      resolverSpecs = resolverSpecs.trim();
      resolver = VbosJavaResolverList.createAResolver(index);
      // The match name is everything before the first space of the trimmed spec. The schema name
      // is everything after the last space. For "com.* APP" that gives "com.*" and "APP".
      resolver.matchname = resolverSpecs.substring(0, resolverSpecs.indexOf(' '));
      resolver.schemaname = resolverSpecs.substring(resolverSpecs.lastIndexOf(' ') + 1);
      // Entries read from the server are marked not new, which sets them apart from resolvers the
      // caller adds later.
      resolver.isNew = false;
      attr.resolvers.addResolver(resolver);
      index++;
      string = string.substring(string.indexOf(')') + 1);
    }
    // The ordinal counter is left at the number of parsed entries. For the example above it is 2,
    // so the next getNextResolverOrdinal call returns 2.
    attr.resolvers.resolverOrdinal = index;
  }

  /**
   *
   * @see VbosJavaResolverList#addResolver(VbosJavaResolver)
   * @see VbosJavaResolver
   * @param newResolver
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public void addResolver(VbosJavaResolver newResolver)
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    // The RESOLVER area must have been loaded before the list may be edited.
    checkInit(VbosJavaObject.RESOLVER_INIT);
    attr.resolvers.addResolver(newResolver);
    return;
  }

  /**
   * @see VbosSchemaObjectImpl#applyDiff(oracle.sysman.vbz.vbzu.VbzuDiffEntry)
   * @see VbzuDiffEntry
   * @param newEntry
   * @return true if the entry was applied
   * @throws oracle.sysman.vbo.VboDiffNotAppliedException
   */
  public boolean applyDiff(VbzuDiffEntry newEntry)
    throws VboDiffNotAppliedException, VboInsufficientInitException
  {
    // The base class gets the first chance at the entry. Only what it leaves unapplied is looked
    // at here.
    if (super.applyDiff(newEntry))
    {
      return true;
    }
    VbzuDiffAttribute entryAttrType = newEntry.getAttributeType();
    // A STATUS difference is reported as applied but changes nothing, because status is read from
    // the server and is never set.
    if (entryAttrType.equals(VbzuDiffAttribute.STATUS))
    {
      return true;
    }
    return false;
  }

  public String getCreatedTime()
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    // Each getter for the GENERAL area checks that the area was loaded before returning the field.
    checkInit(VbosJavaObject.GENERAL_INIT);
    return attr.created_ts;
  }

  public String getGlobalName()
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.GENERAL_INIT);
    return attr.globalName;
  }

  /**
   * @see VbosObjectImpl#getImplObject(VboObject)
   * @param newVboObject
   * @return VboObjectImpl
   */

  protected VboObjectImpl getImplObject(VboObject newVboObject)
  {
    // Unwraps the tie wrapper to reach its implementation. The cast fails with ClassCastException
    // if the object is not a _tie_VbosJavaObject.
    return (VboObjectImpl)((_tie_VbosJavaObject)newVboObject)._delegate();
  }

  public int getJavaObjectType()
  {
    // Unlike the other getters, this runs no init check, so it returns whatever type value the
    // current area holds.
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    return attr.javaObjectType;
  }

  public String getLastDDLTime()
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.GENERAL_INIT);
    return attr.last_ddl_ts;
  }

  /**
   * This method gets executed only after RESOLVER_AREA got queried.<br>
   * @return short
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public short getNextResolverOrdinal() throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);
    // Hands out the current value and then advances it, so each call returns a number one higher
    // than the last.
    short index = attr.resolvers.resolverOrdinal;
    attr.resolvers.resolverOrdinal++;
    return index;
  }

  public java.lang.String getRemoveWarning()
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    // The message arguments are the type name made from the numeric type index, followed by the
    // object name.
    Object[] objectarray = new Object[2];
    objectarray[0] = VxxTypeConstants.typeIndextoName(attr.javaObjectType);
    objectarray[1] = getObjectName();
    return VbosJavaObjectImpl.vboMsgBundle.getMessage("4568", false, objectarray);
  }

  /**
   *
   * @return VbosJavaResolver[]
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public VbosJavaResolver[] getResolvers() throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);
    // Builds a new array from the list's elements, so changing the array's slots does not reorder
    // the list.
    VbosJavaResolver[] resolvers = new VbosJavaResolver[attr.resolvers.size()];
    for (int i = 0; i < resolvers.length; i++)
    {
      resolvers[i] = (VbosJavaResolver)attr.resolvers.elementAt(i);
    }
    return resolvers;
  }

  public String getStatus()
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.GENERAL_INIT);
    return attr.status;
  }

  public VboObject getTieObject()
  {
    // Each call makes a new wrapper around this same implementation.
    return new _tie_VbosJavaObject(this);
  }

  /**
   *
   * @throws oracle.sysman.vbo.VboInitFailureException
   */
  protected void initializeResolvers()
    throws VboInitFailureException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    try
    {
      // The parameters go in the order object name, schema, type, which fills the three %s slots
      // of the JavaResolvers template in turn.
      VdbParamList paramlist = new VdbParamList();
      paramlist.addItem(getObjectName());
      paramlist.addItem(getSchemaName());
      paramlist.addItem(VxxTypeConstants.typeIndextoName(attr.javaObjectType));
      VdbStatement vdbstatement = createStatement(VbosJavaObjectSQLList.sqlList.getSQLItem("JavaResolvers"), paramlist);
      VdbResultSet vdbresultset = executeQuery(vdbstatement);
      String rsstr = "";
      // if there is a row in the result set it means the resolvers ...
      while (vdbresultset.next())
      {
        // The query yields one column, so only the first row is read and the method returns from
        // inside the loop.
        rsstr = vdbresultset.getString(1);
        // The statement is closed before parsing, because nothing more is read from it.
        vdbstatement.close();
        // An empty resolver string leaves the current list as it is, instead of clearing it as a
        // parse would.
        if (!rsstr.equals(""))
        {
          _parseResolvers(rsstr);
        }
        return;
      }
      // if we are here ... it means we couldnot initialize the resolvers ...
      vdbstatement.close();
      // No row means the object's resolver could not be read, which is reported as an init failure
      // with error code 0.
      throw new VboInitFailureException(0, VbosJavaObjectImpl.vboMsgBundle.getMessage("1500", true), new String[0]);
	}
	catch (VdbLostConnectionException vdblostconnexception)
	{
      VxxtTRACE.out("VbosJavaObjectImpl.java: initializeResolvers(): VdbLostConnectionException: " + vdblostconnexception.reason);
      VxxtTRACE.stackTrace(vdblostconnexception);
      // The database error code is kept and the reason is added to the bundle message, so the
      // caller sees the server's text.
      throw new VboInitFailureException(vdblostconnexception.oracleError, VbosJavaObjectImpl.vboMsgBundle.getMessage("1508", true) + vdblostconnexception.reason, new String[0]);
    }
    catch (VdbSQLException vdbsqlexception)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: initializeResolvers(): VdbSQLException: " + vdbsqlexception.reason);
      VxxtTRACE.stackTrace(vdbsqlexception);
      throw new VboInitFailureException(vdbsqlexception.oracleError, VbosJavaObjectImpl.vboMsgBundle.getMessage("1508", true) + vdbsqlexception.reason, new String[0]);
    }
  }

  /**
   *
   * @throws oracle.sysman.vbo.VboInitFailureException
   */
  protected void initializeTypeStatusAndTime()
    throws VboInitFailureException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    try
    {
      // The order here is schema, object name, type, which matches the owner, object_name and
      // object_type slots of the status query.
      VdbParamList paramlist = new VdbParamList();
      paramlist.addItem(getSchemaName());
      paramlist.addItem(getObjectName());
      paramlist.addItem(VxxTypeConstants.typeIndextoName(attr.javaObjectType));
      VdbStatement vdbstatement = createStatement(VbosJavaObjectSQLList.sqlList.getSQLItem("JavaObjectStatusAndTime"), paramlist);
      VdbResultSet vdbresultset = executeQuery(vdbstatement);
      // if there is a row in the result set it holds the status and times ...
      while (vdbresultset.next())
      {
        // Columns 1 to 3 are status, created and last DDL time, returned as strings, not as dates.
        attr.status = vdbresultset.getString(1);
        attr.created_ts = vdbresultset.getString(2);
        attr.last_ddl_ts = vdbresultset.getString(3);
        // The object was found on the server, so replace mode is switched on and replaceClause
        // will then yield " OR REPLACE ".
        attr.replace = true;
        vdbstatement.close();
        return;
      }
      // if we are here ... it means we couldnot initialize the type_status_time ...
      vdbstatement.close();
      // A missing row in dba_objects is reported as an init failure with error code 0.
      throw new VboInitFailureException(0, VbosJavaObjectImpl.vboMsgBundle.getMessage("1500", true), new String[0]);
    }
    catch (VdbLostConnectionException vdblostconnexception)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: initializeTypeStatusAndTime(): VdbLostConnectionException: " + vdblostconnexception.reason);
      VxxtTRACE.stackTrace(vdblostconnexception);
      throw new VboInitFailureException(vdblostconnexception.oracleError, VbosJavaObjectImpl.vboMsgBundle.getMessage("1508", true) + vdblostconnexception.reason, new String[0]);
    }
    catch (VdbSQLException vdbsqlexception)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: initializeTypeStatusAndTime(): VdbSQLException: " + vdbsqlexception.reason);
      VxxtTRACE.stackTrace(vdbsqlexception);
      throw new VboInitFailureException(vdbsqlexception.oracleError, VbosJavaObjectImpl.vboMsgBundle.getMessage("1508", true) + vdbsqlexception.reason, new String[0]);
    }
  }

  private void insertANewResolverInDiffColl(VbosJavaResolver newResolver, VbzuDiffCollection dColl, int id)
    throws VbzuAssertionException
  {
    // Records a resolver added at position id as three entries: existence changes from FALSE to
    // TRUE, then its match string and its schema name go from no value to the new values.
    VbzuDiffEntry dEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.RESOLVER, new VbzuDiffSubobjectId(newResolver.matchname, id),
                                             VbzuBoolDiffValue.FALSE, VbzuBoolDiffValue.TRUE);
    try
    {
      dColl.insert(dEntry);
    }
    catch (VbzuUniquenessException vbzuuniquenessexception)
    {
      // A duplicate entry is only traced, so the later entries are still inserted.
      VxxtTRACE.out(vbzuuniquenessexception.getMessage());
    }
    dEntry = new VbzuDiffEntry(VbzuDiffAttribute.RESOLVE_STRING, VbzuDiffSubobject.RESOLVER, new VbzuDiffSubobjectId(newResolver.matchname, id),
                               null, new VbzuStringDiffValue(newResolver.matchname));
    try
    {
      dColl.insert(dEntry);
    }
    catch (VbzuUniquenessException vbzuuniquenessexception)
    {
      VxxtTRACE.out(vbzuuniquenessexception.getMessage());
    }
    // The id of this entry is keyed by the schema name, while the two entries above are keyed by
    // the match name, both at the same position.
    dEntry = new VbzuDiffEntry(VbzuDiffAttribute.SCHEMA_NAME, VbzuDiffSubobject.RESOLVER, new VbzuDiffSubobjectId(newResolver.schemaname, id),
                               null, new VbzuStringDiffValue(newResolver.schemaname));
    try
    {
      dColl.insert(dEntry);
    }
    catch (VbzuUniquenessException vbzuuniquenessexception)
    {
      VxxtTRACE.out(vbzuuniquenessexception.getMessage());
    }
  }

  /**
   * @see	VbosJavaResolverList#insertResolverAt(VbosJavaResolver, short)
   * @see	VbosJavaResolver
   * @param newResolver
   * @param index
   */
  public void insertResolverAt(VbosJavaResolver newResolver, short index)
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);
    attr.resolvers.insertResolverAt(newResolver, index);
  }

  /**
   * @see VbosSchemaObjectImpl#internalCompare(VboAttributesObject, VboAttributesObject, VbzuDiffCollection)
   * @param objThis
   * @param objPeer
   * @param dColl
   */
  protected void internalCompare(VboAttributesObject objThis, VboAttributesObject objPeer, VbzuDiffCollection dColl)
  {
    // The base class adds the entries for the shared schema-object attributes first.
    super.internalCompare(objThis, objPeer, dColl);
    VbosJavaObjectAttributes attrThis = (VbosJavaObjectAttributes)objThis;
    VbosJavaObjectAttributes attrPeer = (VbosJavaObjectAttributes)objPeer;
    // Status is compared only when the GENERAL area is loaded, so a missing status field is never
    // read.
    if (isInitialized(VbosJavaObject.GENERAL_INIT) && !attrThis.status.equals(attrPeer.status))
      dColl.insertScalarEntry(VbzuDiffAttribute.STATUS,
                              new VbzuStringDiffValue(attrThis.status),
                              new VbzuStringDiffValue(attrPeer.status));
    // The resolver diff runs only if this object's own original and current lists differ. That
    // test looks at getOriginal()/getCurrent(), not at the two arguments.
    if (isInitialized(VbosJavaObject.RESOLVER_INIT) && isResolversChanged())
    {
      VbosJavaResolver peerResolver = null;
      VbosJavaResolver thisResolver = null;
      VbzuDiffEntry dEntry = null;
      // Walks the peer list by position. A null from this list at a position is taken to mean the
      // peer has an extra resolver there. Example: this [A,B] and peer [A,C,D] give one
      // RESOLVE_STRING entry at position 1 and an insert set at position 2.
      for (short i = 0; i < attrPeer.resolvers.size(); i++)
      {
        peerResolver = attrPeer.resolvers.resolverAtIndex(i);
        thisResolver = attrThis.resolvers.resolverAtIndex(i);
        // If there is no entry here at this position, the peer's resolver is recorded as a new
        // one.
        if (thisResolver == null)
          try
          {
            insertANewResolverInDiffColl(peerResolver, dColl, i);
          }
          catch (VbzuAssertionException vbzuassertionexception)
          {
            VxxtTRACE.out(vbzuassertionexception.getMessage());
            VxxtTRACE.stackTrace(vbzuassertionexception);
          }
        else
        {
          // Match names and schema names are compared separately, so each change produces its own
          // entry keyed by this side's value and position.
          if (!peerResolver.matchname.equals(thisResolver.matchname))
          {
            dEntry = new VbzuDiffEntry(VbzuDiffAttribute.RESOLVE_STRING, VbzuDiffSubobject.RESOLVER, new VbzuDiffSubobjectId(thisResolver.matchname, i),
                                       new VbzuStringDiffValue(thisResolver.matchname), new VbzuStringDiffValue(peerResolver.matchname));
            try
            {
              dColl.insert(dEntry);
            }
            catch (VbzuUniquenessException vbzuuniquenessexception)
            {
              VxxtTRACE.out(vbzuuniquenessexception.getMessage());
            }
          }
          if (!peerResolver.schemaname.equals(thisResolver.schemaname))
          {
            dEntry = new VbzuDiffEntry(VbzuDiffAttribute.SCHEMA_NAME, VbzuDiffSubobject.RESOLVER, new VbzuDiffSubobjectId(thisResolver.schemaname, i),
                                       new VbzuStringDiffValue(thisResolver.schemaname), new VbzuStringDiffValue(peerResolver.schemaname));
            try
            {
              dColl.insert(dEntry);
            }
            catch (VbzuUniquenessException vbzuuniquenessexception)
            {
              VxxtTRACE.out(vbzuuniquenessexception.getMessage());
            }
          }
        }
      }
      // The second pass finds resolvers that only this side has. Example: this [A,B,C] and peer
      // [A] give existence TRUE-to-FALSE entries for B and C.
      for (short i = 0; i < attrThis.resolvers.size(); i++)
      {
        peerResolver = attrPeer.resolvers.resolverAtIndex(i);
        thisResolver = attrThis.resolvers.resolverAtIndex(i);
        if (peerResolver == null)
        {
          // Removal entries are keyed by the match name alone, without the position.
          dEntry = new VbzuDiffEntry(VbzuDiffAttribute.EXISTENCE, VbzuDiffSubobject.RESOLVER, new VbzuDiffSubobjectId(thisResolver.matchname),
                                     VbzuBoolDiffValue.TRUE, VbzuBoolDiffValue.FALSE);
          try
          {
            dColl.insert(dEntry);
          }
          catch (VbzuUniquenessException vbzuuniquenessexception)
          {
            VxxtTRACE.out(vbzuuniquenessexception.getMessage());
          }
        }
      }

    }
  }

  /**
   * This function gets the information from the java objects original and current areas.<br>
   * It compares the number and contents of both resolver list.<br>
   * @return boolean - true, if the resolver is changed else false.
   */
  protected boolean isResolversChanged()
  {
    VbosJavaObjectAttributes attrOriginal = (VbosJavaObjectAttributes)getOriginal();
    VbosJavaObjectAttributes attrCurrent = (VbosJavaObjectAttributes)getCurrent();
    // A difference in size alone counts as a change.
    if (attrOriginal.resolvers.size() != attrCurrent.resolvers.size())
      return true;
    for (short i = 0; i < attrCurrent.resolvers.size(); i++)
    {
      // With equal sizes, entries are compared in order by match and schema name, so a pure
      // reorder also counts as a change.
      if (!attrCurrent.resolvers.resolverAtIndex(i).matchname.equals(attrOriginal.resolvers.resolverAtIndex(i).matchname) || !(attrCurrent.resolvers.resolverAtIndex(i).schemaname.equals(attrOriginal.resolvers.resolverAtIndex(i).schemaname)))
        return true;
    }
    return false;
  }

  public boolean isReplaced()
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.GENERAL_INIT);
    return attr.replace;
  }

  /**
   * @see	VbosJavaResolverList#moveResolverDown(short)
   * @see	VbosJavaResolver
   * @param index
   */
  public void moveResolverDown(short index)
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);
    attr.resolvers.moveResolverDown(index);
  }

  /**
   * @see	VbosJavaResolverList#moveResolverUp(short)
   * @see VbosJavaResolver
   * @param index
   */
  public void moveResolverUp(short index)
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);
    attr.resolvers.moveResolverUp(index);
  }

  /**
   *
   * @throws oracle.sysman.vbo.VboDataSourceUpdateException
   */
  public void removeFromDataSource()
    throws VboDataSourceUpdateException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    try
    {
      VdbParamList paramlist = new VdbParamList();
      paramlist.addItem(VxxTypeConstants.typeIndextoName(attr.javaObjectType));
      paramlist.addItem(getSchemaName());
      paramlist.addItem(getObjectName());
      executeDDL(VbosJavaObjectSQLList.sqlList.getSQLItem("JavaObjectDrop"), paramlist);
    }
    catch (VdbLostConnectionException vdblostconnexception)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: removeFromDataSource(): VdbLostConnectionException: " + vdblostconnexception.reason);
      VxxtTRACE.stackTrace(vdblostconnexception);
      throw new VboDataSourceUpdateException(vdblostconnexception.oracleError, VbosJavaObjectImpl.vboMsgBundle.getMessage("4569", true) + vdblostconnexception.reason, new String[0]);
    }
    catch (VdbSQLException vdbsqlexception)
    {
      VxxtTRACE.out("VbosJavaObjectImpl.java: removeFromDataSource(): VdbSQLException: " + vdbsqlexception.reason);
      VxxtTRACE.stackTrace(vdbsqlexception);
      throw new VboDataSourceUpdateException(vdbsqlexception.oracleError, VbosJavaObjectImpl.vboMsgBundle.getMessage("4569", true) + vdbsqlexception.reason, new String[] {
                                             vdbsqlexception.sqlStmt
      });
    }
  }

  /**
   * @see VbosJavaResolverList#removeResolver(short)
   * @see VbosJavaResolver
   * @param index    short
   */
  public void removeResolver(short index)
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);
    attr.resolvers.removeResolver(index);
  }

  /**
   * Returns the OR REPLACE clause if the object is in replace mode.
   * @return String
   */
  protected String replaceClause()
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    // The replace flag is set when the object was found on the server or by setReplace.
    if (attr.replace)
      return " OR REPLACE ";
    else
      return "";
  }

  /**
   * @see VbosJavaResolverList#resolverAtIndex(short)
   * @see VbosJavaResolver
   * @param index    short
   */
  public VbosJavaResolver resolverAt(short index)
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);
    VbosJavaResolver tempResolver = attr.resolvers.resolverAtIndex(index);
    // Writes the requested position into the returned resolver's ordinal field.
    tempResolver.ordinal = index;
    return tempResolver;
  }

  /**
   * Builds the RESOLVER clause from the current resolver list.
   * @return String
   */
  protected String resolverClause()
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    String resolverClause = "";
    // An empty list gives an empty clause, so no RESOLVER keyword is written.
    if (attr.resolvers.size() > 0)
    {
      resolverClause += " RESOLVER (";
      for (short i = 0; i < attr.resolvers.size(); i++)
      {
        // Example: the entries (com.*, APP) and (*, PUBLIC) produce " RESOLVER ((com.* APP)(*
        // PUBLIC))", the same form _parseResolvers reads back.
        resolverClause += "(" + attr.resolvers.resolverAtIndex(i).matchname +
                          " " + attr.resolvers.resolverAtIndex(i).schemaname + ")";
      }
      resolverClause += ")";
    }
    return resolverClause;
  }

  /**
   *
   * @param stateAreas
   */
  protected void saveSelectiveState(int stateAreas)
  {
    // stateAreas is a bit mask. Each area whose bit is set is copied from current to original.
    super.saveSelectiveState(stateAreas);
    VbosJavaObjectAttributes attrOriginal = (VbosJavaObjectAttributes)getOriginal();
    VbosJavaObjectAttributes attrCurrent = (VbosJavaObjectAttributes)getCurrent();
    // Every GENERAL-area field is copied, so a later compare sees no change for them until the
    // next edit.
    if ((stateAreas & VbosJavaObject.GENERAL_INIT) > 0)
    {
      attrOriginal.javaObjectType = attrCurrent.javaObjectType;
      attrOriginal.status = attrCurrent.status;
      attrOriginal.created_ts = attrCurrent.created_ts;
      attrOriginal.last_ddl_ts = attrCurrent.last_ddl_ts;
      attrOriginal.replace = attrCurrent.replace;
      attrOriginal.globalName = attrCurrent.globalName;
    }
    if ((stateAreas & VbosJavaObject.RESOLVER_INIT) > 0)
    {
      // The original area gets a clone instead of the same list object, so later adds and removes
      // on current do not show up in original.
      attrOriginal.resolvers = (VbosJavaResolverList)attrCurrent.resolvers.clone();
    }
  }

  /**
   *
   * @param newReplace    boolean
   */
  public void setReplace(boolean newReplace)
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.GENERAL_INIT);
    attr.replace = newReplace;
  }

  /**
   * @see VbosJavaResolverList#resolverAtIndex(short)
   * @see VbosJavaResolver
   * @param index
   * @param newMatchName
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public void setResolverMatchName(short index, String newMatchName)
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);
    // Edits the entry in place. A bad index fails inside resolverAtIndex.
    attr.resolvers.resolverAtIndex(index).matchname = newMatchName;
  }

  /**
   * @see VbosJavaResolverList#resolverAtIndex(short)
   * @see VbosJavaResolver
   * @param index
   * @param newSchemaName
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public void setResolverSchemaName(short index, String newSchemaName)
    throws VboInsufficientInitException
  {
    VbosJavaObjectAttributes attr = (VbosJavaObjectAttributes)getCurrent();
    checkInit(VbosJavaObject.RESOLVER_INIT);
    attr.resolvers.resolverAtIndex(index).schemaname = newSchemaName;
  }

  /**
   *
   * @param flag    boolean
   * @throws oracle.sysman.vbo.VboValidateException
   * @throws oracle.sysman.vbo.VboDataSourceUpdateException
   * @throws oracle.sysman.vbo.VboInsufficientInitException
   */
  public void updateDataSource(boolean flag)
    throws VboValidateException, VboDataSourceUpdateException, VboInsufficientInitException
  {
    // The base update runs first. If it throws, the status is not re-read.
    super.updateDataSource(flag);
    try
    {
      // When the flag is set, status and timestamps are read again after the update.
      if (flag) initializeTypeStatusAndTime();
    }
    catch (VboInitFailureException vboinitfailureexception)
    {
      // A failure to re-read is only traced, so the update itself still counts as done.
      VxxtTRACE.out("VbosJavaObjectImpl.java: updateDataSource(): VboInitFailureException: " + vboinitfailureexception.reason);
      VxxtTRACE.stackTrace(vboinitfailureexception);
    }
  }

  /**
   * Checks that the object name is a valid Oracle identifier and throws
   * VboValidateException if it is not.
   * @throws oracle.sysman.vbo.VboValidateException
   */
  protected void validate()
    throws VboValidateException
    {
    /*
      validate the object name
    */
    if (!VxxnStringUtil.isValidOracleID(getObjectName()))
      {
        // Only the object name is checked. A name that is not a valid Oracle identifier is
        // rejected with error code 0.
        String msgstr = VbosJavaObjectImpl.vboMsgBundle.getMessage("1506", true);
        throw new VboValidateException(0, msgstr, new String[0]);
      }
  }
}
