/*
 * Manages a database role as an editable object: it lays out the role's property sheet, grants
 * items dropped onto it and supplies its display metadata. Every constructor first hands setup to
 * VtoDBObject and then calls setDBVersion, which records whether the server is at 8.1.5 or later.
 * getNumAdvancedPages and getPageAt both read that flag, so page counts and page indexes must
 * change together. drop accepts a dragged role, system privilege or object privilege, builds the
 * matching grant item, initializes the backend, grants the item and commits it with
 * updateDataSource. isDropAllowed accepts exactly the three selection types that drop handles.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Dimension;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyRole;
import oracle.sysman.vbo.vboy.VboyRoleHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdb.VdbStringResultSet;
import oracle.sysman.vtaGallery.dragDrop.VtaDragDropSelection;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.vtty.VttySelectionParentInfo;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtoyRole extends VtoDBObject
{
   /**
    * Shared by all instances; getDisplayName reads its display text from it by key.
    */
   private static MessageBundle msgBundle = new MessageBundle("Vtoy");
   /**
    * Set only by setDBVersion and false by default, so a null backend or a failed version check
    * hides the consumer group page.
    */
   protected boolean dbVer815OrUp;

   /**
    * setDBVersion runs after super so that it reads whatever backend the superclass constructor
    * left in place.
    */
   public VtoyRole(String srcString, VdbIDLSession vdbSession, int operation, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyRole", srcString, vdbSession, operation, dbServer);
        setDBVersion();
    }

    public VtoyRole(String srcString, VxxTargetCredentials vxxCreds, int operation, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyRole", srcString, vxxCreds, operation, dbServer);
        setDBVersion();
    }

    /**
     * No backend class name is passed here, so setDBVersion may find no backend and leave
     * dbVer815OrUp false.
     */
    public VtoyRole(VboDBServer dbServer) throws VtoCreationFailureException
    {
        super(dbServer);
        setDBVersion();
    }

    public VtoyRole(VdbIDLSession vdbSession, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyRole", vdbSession, dbServer);
        setDBVersion();
    }

    public VtoyRole(VtoObject vObjTemplate, VdbIDLSession vdbSession, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyRole", vObjTemplate, vdbSession, dbServer);
        setDBVersion();
    }

    public VtoyRole(VtoObject vObjTemplate, VxxTargetCredentials vxxCreds, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyRole", vObjTemplate, vxxCreds, dbServer);
        setDBVersion();
    }

    public VtoyRole(VxxTargetCredentials vxxCreds, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyRole", vxxCreds, dbServer);
        setDBVersion();
    }

    /**
     * Specifies which property pages of this object have user-resizable vertical sizes.
     * Because all pages of VtoyRole can be resized, this method always returns true.
     *
     * @return <code>true</code> always
     */
    public boolean arePagesResizable()
    {
        return true;
    }

    /**
     * Doubles single quotes so the value can be placed inside a SQL string literal.
     */
    private static String quoteLiteral(Object value)
    {
        // String.valueOf turns null into the text null rather than throwing; for example O'NEIL
        // becomes O''NEIL.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Grants the dropped role, system privilege or object privilege
     * to this role.
     */
    public boolean drop (VtaDragDropSelection selection,
       VtaDragDropSelection oldSelection)
    {
       // A null type throws NullPointerException. Each branch returns true on success. On a
       // failure the branch only traces, no later type test matches, and the method ends with
       // false.
       String seltype  = selection.getType();

       if ( seltype.equals("oracle_sysman_role")) {

          // Every call in this branch, from the admin lookup to the grant, goes through this
          // narrowed backend.
          VboyRole _oVboyRole = VboyRoleHelper.narrow(getBackendObj());

          // Describes where the item was dragged from; its id is used as the grantee whose admin
          // option is copied.
          VttySelectionParentInfo data = (VttySelectionParentInfo)selection.getSelection().getData();

          try
          {
             boolean admin = false;
             // The source grantee's ADMIN_OPTION is looked up only for these two parent types; any
             // other source grants without the admin option.
             if (data != null && (data.typeIndex == 16
                                || data.typeIndex == 9))
             {
                // Builds, for example, SELECT ADMIN_OPTION FROM dba_role_privs WHERE grantee =
                // 'HR_APP' AND granted_role = 'CONNECT', with both values passed through
                // quoteLiteral.
                StringBuffer query = new StringBuffer();
                query.append("SELECT ADMIN_OPTION FROM dba_role_privs WHERE grantee = '");
                query.append(quoteLiteral(data.id));
                query.append("' AND granted_role = '");
                query.append(quoteLiteral(selection.getLabel()));
                query.append("'");

                // Lookup failures are caught and ignored, so the grant still goes ahead with admin
                // left false.
                try
                {
                   VdbStringResultSet result = new VdbStringResultSet(
                   _oVboyRole.executeQuery(query.toString()));
                   // Only the first column of the first row is read; no row, or any value other
                   // than YES, leaves admin false.
                   if (result.getNumRows() > 0)
                   {
                      if (result.getItem(0, 0).equals("YES"))
                         admin = true;
                   }
                }
                catch (VdbLostConnectionException ex)
                {
                }
                catch (VdbSQLException ex)
                {
                }
                catch (SystemException ex)
                {
                }

             }

             // The middle argument is always true; the third carries the copied admin option.
             VboyRoleItem _oVboyRoleItem =
                new VboyRoleItem(selection.getLabel(), true, admin);

             // Each branch calls init on the backend with its own value before the grant; a
             // failure raises VboInitFailureException and skips the grant.
             _oVboyRole.init(17);

             _oVboyRole.grantRoleItem(_oVboyRoleItem);

             // Commits the pending grant; a VboDataSourceUpdateException is traced and drop ends
             // with false.
             updateDataSource(false);

             return true;
          }
          catch (VboInitFailureException ex)
          {
             // Each exception is only traced. Control then leaves this branch without returning
             // true.
             VxxtTRACE.out(ex.getMessage());
          }
          catch (VboDataSourceUpdateException ex)
          {
             VxxtTRACE.out(ex.getMessage());
          }
          catch (VboValidateException ex)
          {
             VxxtTRACE.out(ex.getMessage());
          }
          catch (VboInsufficientInitException ex)
          {
             VxxtTRACE.out(ex.getMessage());
          }
       }

       // Same steps as the role branch, but the lookup reads dba_sys_privs and runs for only one
       // parent type.
       if(seltype.equals("oracle_sysman_syspriv")) {

          VboyRole _oVboyRole = VboyRoleHelper.narrow(getBackendObj());

          VttySelectionParentInfo data = (VttySelectionParentInfo)selection.getSelection().getData();

          try
          {
             boolean  admin = false;
             if (data != null && data.typeIndex == 16)
             {

                // Builds, for example, SELECT ADMIN_OPTION FROM dba_sys_privs WHERE grantee =
                // 'HR_APP' AND privilege = 'CREATE SESSION'.
                StringBuffer query = new StringBuffer();
                query.append("SELECT ADMIN_OPTION FROM dba_sys_privs WHERE grantee = '");
                query.append(quoteLiteral(data.id));
                query.append("' AND privilege = '");
                query.append(quoteLiteral(selection.getLabel()));
                query.append("'");

                try
                {
                   VdbStringResultSet result = new VdbStringResultSet(
                   _oVboyRole.executeQuery(query.toString()));
                   if (result.getNumRows() > 0)
                   {
                      if (result.getItem(0, 0).equals("YES"))
                         admin = true;
                   }
                }
                catch (VdbLostConnectionException ex)
                {
                }
                catch (VdbSQLException ex)
                {
                }
                catch (SystemException ex)
                {
                }

             }

             // A system privilege carries only its name and the copied admin option.
             VboySysPriv _oVboySysPriv =
                new VboySysPriv(selection.getLabel(), admin);

             _oVboyRole.init(33);

             _oVboyRole.grantSysPriv(_oVboySysPriv);

             updateDataSource(false);

             return true;
          }
          catch (VboInitFailureException ex)
          {
             VxxtTRACE.out(ex.getMessage());
          }
          catch (VboDataSourceUpdateException ex)
          {
             VxxtTRACE.out(ex.getMessage());
          }
          catch (VboValidateException ex)
          {
             VxxtTRACE.out(ex.getMessage());
          }
          catch (VboInsufficientInitException ex)
          {
             VxxtTRACE.out(ex.getMessage());
          }
       }

       if(seltype.equals("oracle_sysman_objpriv")) {

          // The label is split on spaces and periods: SELECT ON HR.EMPLOYEES gives SELECT, ON, HR,
          // EMPLOYEES, and the second token is dropped. A label with fewer than four tokens throws
          // NoSuchElementException, which is not caught here.
          String objPrivStr = selection.getLabel();
          StringTokenizer st = new StringTokenizer(objPrivStr, " .", false);
          String privilege = st.nextToken();
          st.nextToken();
          String owner = st.nextToken();
          String tableName = st.nextToken();

          VboyRole _oVboyRole = VboyRoleHelper.narrow(getBackendObj());

          VttySelectionParentInfo data = (VttySelectionParentInfo)selection.getSelection().getData();

          try
          {
             // Object privileges are granted here with the last argument fixed at false; no lookup
             // is made for them.
             VboyObjPriv _oVboyObjPriv =
                 new VboyObjPriv(privilege, owner, tableName, false);

             _oVboyRole.init(65);

             _oVboyRole.grantObjPriv(_oVboyObjPriv);

             updateDataSource(false);

             return true;
           }
           catch (VboInitFailureException ex)
           {
              VxxtTRACE.out(ex.getMessage());
           }
           catch (VboDataSourceUpdateException ex)
           {
              VxxtTRACE.out(ex.getMessage());
           }
           catch (VboValidateException ex)
           {
              VxxtTRACE.out(ex.getMessage());
           }
           catch (VboInsufficientInitException ex)
           {
              VxxtTRACE.out(ex.getMessage());
           }
       }

       return false;
    }

    public String getDisplayName()
    {
        // The display name is read from key 3002 in the Vtoy bundle.
        return msgBundle.getMessage("3002", false);
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(320, 320);
    }

   /**
    * In ASM read-only mode only the general page at index 0 is offered. Otherwise the count is 5,
    * including the consumer group page, when the server is 8.1.5 or later and not in ASM mode; in
    * every other case it is 4.
    */
   public int getNumAdvancedPages()
    {
        if (isASMMode() && isReadOnlyMode())
           return 1;

        return (dbVer815OrUp && !isASMMode()?5:4);
    }

    public int getNumBasicPages()
    {
        // Basic mode shows indexes 0 and 1 of getPageAt.
        return 2;
    }

    /**
     * @param i page index
     *
     * @return the property page at the given index, or null.
     */
    public VtoPropertyPage getPageAt(int i)
    {
        VboyRole boRole = VboyRoleHelper.narrow(getBackendObj());

        // Cases 1 to 3 have no break. In ASM read-only mode each one skips its page and falls
        // through, so any index from 1 to 4 reaches case 4 and returns null.
        switch (i)
        {   default:
                return (null);

            case 0: // General Role Adv/Basic Page
               return (VtoPropertyPage) (new VtoyRoleGenPage(boRole));

            case 1: if (!(isASMMode() && isReadOnlyMode())) {
                    // Role Adv/Basic Page
                    return (VtoPropertyPage) (new VtoyRolePage(boRole,
                                               2));
                }

            case 2: if (!(isASMMode() && isReadOnlyMode())) {
                    // System Privilege Advanced Page
                    return (VtoPropertyPage) (new VtoySysPrivPage(boRole,
                                               2));
                }

            case 3: // Object Privilege Advanced Page
                if (!(isASMMode() && isReadOnlyMode())) {

                    return (VtoPropertyPage) (new VtoyObjPrivPage(boRole,
                                               3));
                }

            case 4: // Consumer group Advanced Page
                // The same condition makes getNumAdvancedPages count a fifth page, so index 4
                // exists only when this page is built.
                if (!(isASMMode() && isReadOnlyMode()) && dbVer815OrUp && !isASMMode())
                {
                  return (VtoPropertyPage) (new VtoyConsumerGroupPage(boRole));
                }
                return null;

        }
    }

    /**
     * @return The default pixel size of PropertySheets associated
     * with this type of Oracle DB object.
     */
    public Dimension getPreferredPageSize()
    {
        return new Dimension(440, 450);
    }

   /**
    * In ASM mode, always create the generic property sheet.
    */
    public String getPropertySheetClassName()
    {
        // ASM mode overrides the superclass choice whether or not the sheet is read-only.
        if (isASMMode())
          return "oracle.sysman.vto.vtoz.VtozDefaultPropertySheet";

        return super.getPropertySheetClassName();
    }

    public String getType()
    {
        // drop and isDropAllowed compare selection types against strings of this same form.
        return "oracle_sysman_role";
    }

    /**
     * Returns whether a selection of the given type can be dropped on this object.
     */
    static public boolean isDropAllowed( String type,
                                         VtaDragDropSelection selection )
    {
       // Accepts exactly the three types that drop handles; a null type throws
       // NullPointerException.
       if ( type.equals("oracle_sysman_role") ||
            type.equals("oracle_sysman_syspriv") ||
            type.equals("oracle_sysman_objpriv"))
       {
          return true;
       }

       return false;
    }

   static public boolean isDropAllowed (
       VtaDragDropSelection allowedDrops,
       VtaDragDropSelection firstDrop)
   {
      // Only the type of allowedDrops is checked; firstDrop is passed through unchanged.
      String type = allowedDrops.getType();

      boolean ok = isDropAllowed( type, firstDrop );

      if ( ok ) return true;

      return false;
   }


   /**
    * Package-private, and called as the last step of every constructor.
    */
   void setDBVersion()
   {
      VboDBObject boRole = VboyRoleHelper.narrow(getBackendObj());

       // A null backend leaves dbVer815OrUp at false.
       if (boRole != null)
       {
           // A result of zero or more means the server is at 8.1.5 or newer. Lookup errors are
           // ignored and leave the flag unchanged.
           try
           {
               // Is database version 8.1.5 or higher?
               if (boRole.compareDBVersionTo("8.1.5") >= 0)
                   dbVer815OrUp = true;
               else
                   dbVer815OrUp = false;
           }
           catch (VdbLostConnectionException lostConn)
           {
               // Do nothing
           }
           catch (VdbSQLException sqle)
           {
               // Do nothing
           }
       }
   }
}
