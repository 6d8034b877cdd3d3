package oracle.sysman.vbo.vbos;

import oracle.sysman.vbo.VboAttributesObject;
import oracle.sysman.vbo.VboDBObjectImpl;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboDiffNotAppliedException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectImpl;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbz.vbzu.VbzuBoolDiffValue;
import oracle.sysman.vbz.vbzu.VbzuDiffAttribute;
import oracle.sysman.vbz.vbzu.VbzuDiffCollection;
import oracle.sysman.vbz.vbzu.VbzuDiffEntry;
import oracle.sysman.vbz.vbzu.VbzuDiffValue;
import oracle.sysman.vbz.vbzu.VbzuIntegerDiffValue;
import oracle.sysman.vbz.vbzu.VbzuStringDiffValue;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbParamList;
import oracle.sysman.vdb.VdbResultSet;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStatement;
import oracle.sysman.vxx.vxxn.VxxnStringUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/*
title : DBLink Object

This is the DBLink Object
*/


public class VbosDBLinkImpl extends VbosSchemaObjectImpl
   implements VbosDBLinkOperations
{
   private VbosDBLinkAttributes original = new VbosDBLinkAttributes();
   private VbosDBLinkAttributes current = new VbosDBLinkAttributes();
   
  /**
   * <code>PRIVILEGED_LINK</code> is used to denote a privileged DBLink
   */
   public final static short PRIVILEGED_LINK = 1;
 
  /**
   * <code>ANONYMOUS_LINK</code> is used to denote a anonymous DBLink
   */
   public final static short ANONYMOUS_LINK  = 2;
 
  /**
   * <code>NAMED_LINK</code> is used to denote a named DBLink
   */
   public final static short NAMED_LINK      = 3;
  
  /**
   * applyDiff to this db link
   *
   * @param diff
   *          VbzuDiffEntry describing the difference between the
   *          other object's corresponding attribute and this
   *          object's corresonding attribute.
   *
   * @throws VboDiffNotAppliedException
   *          if diff is not applied
   *
   * @returns boolean
   *          true if the diff has been applied
   */
   public boolean applyDiff(VbzuDiffEntry diff) throws VboDiffNotAppliedException, VboInsufficientInitException
   {
      // Common schema-object attributes are tried first; only diffs the superclass declines fall
      // through to the DB link attributes below.
      if (super.applyDiff(diff))
         return true;

      // The casts below assume the diff value type matches the attribute, bool for PUBLIC, string
      // for USER, PASSWORD and CONNECT_STRING, integer for LINK_TYPE; a mismatch raises
      // ClassCastException.
      VbzuDiffValue otherValue = diff.getNewValue();

      if (diff.getAttributeType().equals(VbzuDiffAttribute.PUBLIC))
      {
         boolean otherPublic = ((VbzuBoolDiffValue)otherValue).booleanValue();

         if (otherPublic != getPublic())
         {
            setPublic(otherPublic);
            return true;
         }
         else
            throw new VboDiffNotAppliedException(0);
      }
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.USER))
      {
         String otherUser = ((VbzuStringDiffValue)otherValue).stringValue();

         if (!otherUser.equals(getUsername()))
         {
            setUsername(otherUser);
            return true;
         }
         else
            throw new VboDiffNotAppliedException(0);
      }
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.PASSWORD))
      {
         String otherPassword = ((VbzuStringDiffValue)otherValue).stringValue();

         if (!otherPassword.equals(getPassword()))
         {
            setPassword(otherPassword);
            return true;
         }
         else
            throw new VboDiffNotAppliedException(0);
      }
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.CONNECT_STRING))
      {
         String otherService = ((VbzuStringDiffValue)otherValue).stringValue();

         if (!otherService.equals(getServiceName()))
         {
            setServiceName(otherService);
            return true;
         }
         else
            throw new VboDiffNotAppliedException(0);
      }
      else if (diff.getAttributeType().equals(VbzuDiffAttribute.LINK_TYPE))
      {
         int otherLinkType = ((VbzuIntegerDiffValue)otherValue).intValue();

         if (otherLinkType != getLinkType())
         {
            // The diff carries an int; it is narrowed to short, so a value outside the short range
            // wraps.
            setLinkType((short) otherLinkType);
            return true;
         }
         else
            throw new VboDiffNotAppliedException(0);
      }
      // Returning false tells the caller this attribute type belongs to neither this class nor its
      // superclass.
      return false;
   }

  /**
   * Returns the connect clause
   *
   * @param
   *          boolean true if active otherwise false
   *
   * @param
   *          otherValue VbzuDiffValue
   *
   * @param
   *          bIsMasked true if the password is to be masked
   *
   * @returns connectString
   *          String
   */
   private String connectClause(boolean active, VbzuDiffValue otherValue, boolean bIsMasked)
   {
      // Yields an empty clause when inactive, for anonymous links, or for an unknown link type, so
      // the CREATE text simply omits CONNECT TO.
      String connectString;
      connectString = "";
      if (active)
      {
         if (current.linktype == ANONYMOUS_LINK)
            connectString = "";
         else if (current.linktype == NAMED_LINK)
         {
            // The masked form keeps the username but replaces the password with asterisks, so the
            // text can be shown or logged without the secret.
            if(!bIsMasked)
              connectString = new StringBuffer(" CONNECT TO \"").append(current.username).append("\" IDENTIFIED BY \"").append(current.password).append("\"").toString();
            else
              connectString = new StringBuffer(" CONNECT TO \"").append(current.username).append("\" IDENTIFIED BY \"******\"").toString();
         }
         else if (current.linktype == PRIVILEGED_LINK)
            connectString = " CONNECT TO CURRENT_USER ";
      }
      return connectString;
   }

   /**
    * A link made "like" another starts with an empty password on both branches, since the stored
    * password is never read back from the data source.
    */
   protected void createLikeInit() throws VboInitFailureException
   {
      super.createLikeInit();
      if (current.username.equals(""))
         current.password = "";
      else
         current.password = "";
   }

  /**
   * doSQL for this db link
   *
   * @param
   *          action
   *         short EXECUTE or SHOW_SQL or DEFINITION
   */
   protected void doSQL(short action) throws VdbSQLException, VdbLostConnectionException, VboInsufficientInitException
   {
      // Modifications are collected before the init check so the clause builders see the edited
      // current attributes.
      getModifications();

      checkInit(1);

      // Clauses are only built when creating or producing a definition; an existing link has no
      // ALTER path here, so EXECUTE on it does nothing.
      boolean bArgsRequired = (isCreating() || (action == VboDBObjectImpl.DEFINITION));

      VdbParamList vlmodstatement = new VdbParamList();
	   // This second list mirrors the first but with the password masked; it is handed to
	   // executeDDL alongside the real list.
	   VdbParamList vlmodstatementWOP=new VdbParamList();

      if (bArgsRequired)
      {
	      vlmodstatement.addItem(publicClause(true, null));
	      vlmodstatement.addItem(nameClause(true, null));
	      vlmodstatement.addItem(connectClause(true, null, false));
	      vlmodstatement.addItem(usingClause(true, null));
		   
		   vlmodstatementWOP.addItem(publicClause(true, null));
		   vlmodstatementWOP.addItem(nameClause(true, null));
		   vlmodstatementWOP.addItem(connectClause(true, null, true));
		   vlmodstatementWOP.addItem(usingClause(true, null));
	   }

      if (action == VboDBObjectImpl.EXECUTE)
      {
         if (isCreating())                // CREATE DBLINK
            executeDDL(VbosDBLinkSQLList.sqlList.getSQLItem("CreateDBLink"), vlmodstatement, vlmodstatementWOP);
      }
      else if (action == VboDBObjectImpl.SHOW_SQL)
      {
         String showsqltext = "";

         // SHOW_SQL appends a second set of four clauses; when creating, the list then holds eight
         // items, with the first four already added above.
         vlmodstatement.addItem(publicClause(true, null));
         vlmodstatement.addItem(nameClause(true, null));
         vlmodstatement.addItem(connectClause(true, null, false));
         vlmodstatement.addItem(usingClause(true, null));

         if (isCreating())                // CREATE DBLINK
            showsqltext = doShowSQLText(VbosDBLinkSQLList.sqlList.getSQLItem("CreateDBLink"), vlmodstatement);

         setSQLText(showsqltext);
      }
      else if (action == VboDBObjectImpl.DEFINITION)
      {
         // The definition always uses the CREATE form, whether or not the object is being created.
         String sqldefinition = doShowSQLText(VbosDBLinkSQLList.sqlList.getSQLItem("CreateDBLink"), vlmodstatement);
         setDefinitionText(sqldefinition);
      }
   }

   protected VboAttributesObject getCurrent()
   {
      return this.current;
   }

   protected VboObjectImpl getImplObject(VboObject obj)
   {
      // The object must be a _tie_VbosDBLink; any other VboObject makes the cast fail.
      return (VboObjectImpl)((_tie_VbosDBLink)obj)._delegate();
   }

  /**
   * Returns Link Type
   *
   * @returns short
   *          the Link Type
   */
   public short getLinkType() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.linktype;
   }

   protected VboAttributesObject getOriginal()
   {
      return this.original;
   }

  /**
   * get Original Public
   *
   * @returns boolean
   *          the original value of public
   */
   public boolean getOriginalPublic()
   {
      return original.pub;
   }

  /**
   * Returns (dummy) Password
   *
   * @returns String
   *          the (dummy) Password
   */
   public String getPassword() throws VboInsufficientInitException
   {
      // get Password
      checkInit(1);
      // After loading from the database this holds a placeholder of asterisks, or "" for links
      // with no user, not the real password.
      return current.password;
   }

  /**
   * get Public setting of this db link
   *
   * @returns boolean
   *          the Public setting
   */
   public boolean getPublic() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.pub;
   }

  /**
   * Obtain remove warning message
   *
   * @returns String
   *          the warning question text
   */
   public String getRemoveWarning()
   {
      String errMsg = null;

      Object args[] = new Object[1];

      // Insert value of DBLink name.
      args[0] = getObjectName();
      // Message 4501 receives the link name as its single argument.
      errMsg = vboMsgBundle.getMessage("4501", false, args);

      return errMsg;
   }

  /**
   * Returns ServiceName
   *
   * @returns String
   *          the ServiceName of the Link
   */
   public String getServiceName() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.servicename;
   }

   public VboObject getTieObject()
   {
      return new _tie_VbosDBLink(this);
   }

  /**
   * Returns the Username  of the established DBLink connection
   *
   * @returns String
   *          the User used to authenticate against remote db
   */
   public String getUsername() throws VboInsufficientInitException
   {
      checkInit(1);
      return current.username;
   }

   protected void initFromDataSource(int type) throws VboInitFailureException
   {
      // Bit 1 selects the general attributes; other bits are ignored here.
      if ((type & 1) > 0)
      {
         initializeGeneral();
         // Marked initialized only after loading succeeds; a failure throws before setInit runs.
         setInit(1);
      }
   }

   private void initializeGeneral() throws VboInitFailureException
   {
      VdbLostConnectionException vlce = null;              /* Lost connection occurred during execution, if not null */
      VdbSQLException vsqle = null;                        /* SQL error occurred during execution, if not null       */

      VdbParamList vlstatement = new VdbParamList();

      try
      {

         String vsdbSchemaName = getSchemaName();
         String vsdbObjectName = getObjectName();

         vlstatement.addItem(vsdbSchemaName);
         vlstatement.addItem(vsdbObjectName);

         VdbStatement vdstatement = createStatement(VbosDBLinkSQLList.sqlList.getSQLItem("GetDBLinkDetails"), vlstatement);
         VdbResultSet vdresultset = executeQuery(vdstatement);

         if (vdresultset.next())
         {
            // Null columns are turned into "" so later equals calls and the clause builders never
            // see null.
            current.username = vdresultset.getString(1);
            if (current.username == null)
               current.username = "";
            // The real password cannot be read, so a fixed placeholder stands in whenever a user
            // is set; a diff or compare then sees the placeholder, not the remote secret.
            if (current.username.equals(""))
               current.password = "";
            else
               current.password = "********";
            current.servicename = vdresultset.getString(2);
            if (current.servicename == null)
               current.servicename = "";

            // Public links are recognised only by the schema name being exactly "PUBLIC",
            // case-sensitive here, unlike the case-insensitive test in removeFromDataSource.
            if (vsdbSchemaName.equals("PUBLIC"))
               current.pub = true;
            else
               current.pub = false;

            // Link type is derived from the username: empty means anonymous, CURRENT_USER means
            // privileged, anything else means named.
            if (current.username.equals(""))
               current.linktype = ANONYMOUS_LINK;
            else if (current.username.equals("CURRENT_USER"))
               current.linktype = PRIVILEGED_LINK;
            else
               current.linktype = NAMED_LINK;
         }
         else
         {
            // With no matching row the statement is closed before failing, since the close at the
            // end would be skipped.
            vdstatement.close();
            throw new VboInitFailureException(0, vboMsgBundle.getMessage("1500", true), new String[0]);
         }

         // This close is not reached when an exception is thrown from the query, leaving the
         // statement open on those paths.
         vdstatement.close();
      }
      catch (VdbLostConnectionException e)
      {
         vlce = e;
         VxxtTRACE.out("VbosDBLinkImpl.java: initializeGeneral(): VdbLostConnectionException: "+vlce.reason);
         VxxtTRACE.stackTrace();
         throw new VboInitFailureException(vlce.oracleError, vboMsgBundle.getMessage("4543", true)+vlce.reason, new String[0]);
      }
      catch (VdbSQLException e)
      {
         vsqle = e;
         VxxtTRACE.out("VbosDBLinkImpl.java: initializeGeneral(): VdbSQLException: "+vsqle.reason);
         VxxtTRACE.stackTrace();
         throw new VboInitFailureException(vsqle.oracleError, vboMsgBundle.getMessage("4543", true)+vsqle.reason, new String[0]);
      }
   }

  /**
   * compare the corresponding attributes of the first against the
   * second, placing the difference entries into the diff collection.
   *
   * @param first
   *         VboAttributesObject contains all attributes of the first object
   * @param second
   *         VboAttributesObject contains all attributes of the second object
   * @param diff
   *         VbzuDiffCollection will be filled with the
   *         difference entries between first and second
   *
   * @returns None
   */
   protected void internalCompare(VboAttributesObject first, VboAttributesObject second, VbzuDiffCollection diff)
   {
      super.internalCompare(first,second,diff);

      VbosDBLinkAttributes firstAttrib  = (VbosDBLinkAttributes)first;
      VbosDBLinkAttributes secondAttrib = (VbosDBLinkAttributes)second;

      // Link attributes are only compared once bit 1 is loaded; otherwise they would still be
      // their default values.
      if (isInitialized(1))
      {
         // Compare Public
         if (firstAttrib.pub != secondAttrib.pub)
            diff.insertScalarEntry(VbzuDiffAttribute.PUBLIC, new VbzuBoolDiffValue(firstAttrib.pub), new VbzuBoolDiffValue(secondAttrib.pub));

         // Compare User Name
         if (!firstAttrib.username.equals(secondAttrib.username))
            diff.insertScalarEntry(VbzuDiffAttribute.USER, new VbzuStringDiffValue(firstAttrib.username) , new VbzuStringDiffValue(secondAttrib.username));

         // Compare Password
         if (!firstAttrib.password.equals(secondAttrib.password))
            diff.insertScalarEntry(VbzuDiffAttribute.PASSWORD, new VbzuStringDiffValue(firstAttrib.password) , new VbzuStringDiffValue(secondAttrib.password));

         // Compare Connect String
         if (!firstAttrib.servicename.equals(secondAttrib.servicename))
            diff.insertScalarEntry(VbzuDiffAttribute.CONNECT_STRING, new VbzuStringDiffValue(firstAttrib.servicename) , new VbzuStringDiffValue(secondAttrib.servicename));

         // Compare Link Type
         if (firstAttrib.linktype != secondAttrib.linktype)
            diff.insertScalarEntry(VbzuDiffAttribute.LINK_TYPE, new VbzuIntegerDiffValue(firstAttrib.linktype) , new VbzuIntegerDiffValue(secondAttrib.linktype));
      }
   }

  /**
   * Returns the quoted name of this object
   *
   * @returns name
   *          String
   */
   private String nameClause(boolean active, VbzuDiffValue otherValue)
   {
      String namePhrase;
      namePhrase = "";
      if (active)
         namePhrase = new StringBuffer("\"").append(getObjectName()).append("\"").toString();
      return namePhrase;
   }

  /**
   * Returns the public clause
   *
   * @returns Public clause
   *          String
   */
   private String publicClause(boolean active, VbzuDiffValue otherValue)
   {
      String publicphrase;
      publicphrase = "";
      if (active)
         if (current.pub)
            publicphrase = "PUBLIC";
      return publicphrase;
   }

   public void removeFromDataSource() throws VboDataSourceUpdateException
   {
      VdbLostConnectionException vlce = null;              /* Lost connection occurred during execution, if not null */
      VdbSQLException vsqle = null;                        /* SQL error occurred during execution, if not null       */

      try
      {
         VdbParamList vlmstatement = new VdbParamList();

         String schemaname = getSchemaName();
         // A public link is dropped with the PUBLIC keyword; a private link may only be dropped by
         // its owner, so the schema must match the session user, case-insensitively.
         if (schemaname.equalsIgnoreCase("PUBLIC"))
            vlmstatement.addItem("PUBLIC ");
         else
         {
            String currentusername = getSession().getUsername();
            if (!(getSchemaName().equalsIgnoreCase(currentusername)))
               throw new VboDataSourceUpdateException(0, vboMsgBundle.getMessage("4541", true), new String[0]);
            // An empty first item keeps both parameter lists in the same two-slot shape for the
            // DropDBLink statement.
            vlmstatement.addItem("");
         }

         vlmstatement.addItem(new StringBuffer("\"").append(getObjectName()).append("\"").toString());

         executeDDL(VbosDBLinkSQLList.sqlList.getSQLItem("DropDBLink"), vlmstatement);
      }
      catch (VdbLostConnectionException e)
      {
         vlce = e;
         VxxtTRACE.out("VbosDBLinkImpl.java: removeFromDataSource(): VdbLostConnectionException: "+vlce.reason);
         VxxtTRACE.stackTrace();
         throw new VboDataSourceUpdateException(vlce.oracleError, vboMsgBundle.getMessage("4542", true)+vlce.reason, new String[0]);
      }
      catch (VdbSQLException e)
      {
         vsqle = e;
         VxxtTRACE.out("VbosDBLinkImpl.java: removeFromDataSource(): VdbSQLException: "+vsqle.reason);
         VxxtTRACE.stackTrace();
         // Only the SQL failure passes the failing statement along as a message argument.
         throw new VboDataSourceUpdateException(vsqle.oracleError, vboMsgBundle.getMessage("4542", true)+vsqle.reason, new String[] {vsqle.sqlStmt});
      }
   }

  /**
   * apply all attributes specified in selectBitMap on current
   * to original
   *
   * @param selectBitMap
   *         int
   *
   * @returns None
   */
   protected void saveSelectiveState(int selectBitMap)
   {
      super.saveSelectiveState(selectBitMap);

      // Bit 1 copies all five link attributes from current to original together, so they never
      // drift apart.
      if ((selectBitMap & 1) > 0)
      {
         original.linktype = current.linktype;
         original.pub = current.pub;
         original.username = current.username;
         original.servicename = current.servicename;
         original.password = current.password;
      }
   }

   protected void setCurrent(VboAttributesObject attribs)
   {
      // The passed object must be a VbosDBLinkAttributes or the cast fails.
      this.current = (VbosDBLinkAttributes)attribs;
   }

  /**
   * Sets Link Type
   *
   * @param
   *          Link Type
   */
   public void setLinkType(short linktype) throws VboInsufficientInitException
   {
      checkInit(1);
      this.current.linktype = linktype;
   }

   protected void setOriginal(VboAttributesObject attribs)
   {
      this.original = (VbosDBLinkAttributes)attribs;
   }

  /**
   * Sets (dummy) Password
   *
   * @param
   *          Password
   */
   public void setPassword(String password) throws VboInsufficientInitException
   {
      checkInit(1);
      current.password = password;
   }

  /**
   * Sets Public setting of this db link
   *
   * @param Public
   *           the boolean value of Public setting
   */
   public void setPublic(boolean publicoption) throws VboInsufficientInitException
   {
      checkInit(1);
      current.pub = publicoption;
   }

  /**
   * Sets ServiceName
   *
   * @param
   *          ServiceName
   */
   public void setServiceName(String servicename) throws VboInsufficientInitException
   {
      checkInit(1);
      current.servicename = servicename;
   }

  /**
   * Sets Username (used to authenticated to remote db)
   *
   * @param
   *          String Username
   */
   public void setUsername(String username_in) throws VboInsufficientInitException
   {
      checkInit(1);
      current.username = username_in;
   }

  /**
   * Test if DBLink is still connected to remote db
   *
   * @returns
   *          boolean true if still connected otherwise false
   */
   public boolean testDBLink() throws VboInsufficientInitException
   {
      VdbLostConnectionException vlce = null;              /* Lost connection occurred during execution, if not null */
      VdbSQLException vsqle = null;                        /* SQL error occurred during execution, if not null       */

      VdbParamList vlstatement = new VdbParamList();

      boolean testresult = false;

      try
      {
         // The link name is passed unquoted here, unlike the quoted form used for DDL.
         vlstatement.addItem(getObjectName());

	       VdbStatement vdstatement = createStatement(VbosDBLinkSQLList.sqlList.getSQLItem("TestDBLink"), vlstatement);
         VdbResultSet vdresultset = executeQuery(vdstatement);
         if(vdresultset.next())
         {
            String value = vdresultset.getString(1);
            // Success means a non-null, non-empty result other than "0"; every failure, including
            // lost connections and SQL errors, reports false instead of throwing.
            if((value != null) && (!value.equals("")) && (!value.equals("0")))      // Test successful
               testresult = true;
         }

         vdstatement.close();
      }
      catch (VdbLostConnectionException e)
      {
         vlce = e;
         VxxtTRACE.out("VbosDBLinkImpl.java: testDBLink(): VdbLostConnectionException: "+vlce.reason);
         testresult = false;
      }
      catch (VdbSQLException e)
      {
         vsqle = e;
         VxxtTRACE.out("VbosDBLinkImpl.java: testDBLink(): VdbSQLException: "+vsqle.reason);
         testresult = false;
      }

      return testresult;
   }

  /**
   * Returns the using clause
   *
   * @param
   *          boolean true if active otherwise false
   *
   * @param
   *          otherValue VbzuDiffValue
   *
   * @returns usingPhrase
   *          String
   */
   private String usingClause(boolean active, VbzuDiffValue otherValue)
   {
      String usingPhrase;
      usingPhrase = "";
      if (active)
         if (!current.servicename.equals(""))
            usingPhrase = new StringBuffer(" USING '").append(current.servicename).append("'").toString();
      return usingPhrase;
   }

  /**
   * Validate all attributes
   */
   protected void validate() throws VboValidateException
   {
      String errmsg;

      if (!VxxnStringUtil.isValidOracleID(getObjectName()))
      {
         errmsg = vboMsgBundle.getMessage("1506", true);
         throw new VboValidateException(0, errmsg, new String[0]);
      }

      // A named link needs both a username and a password; the loaded placeholder counts as
      // non-empty and passes.
      if ((current.linktype == NAMED_LINK) && ((current.username.equals("")) || (current.password.equals(""))))
      {
           errmsg = vboMsgBundle.getMessage("4583", true);
           throw new VboValidateException(0, errmsg, new String[0]);
      }

   }
}
