/*
 * Manages a database user as an editable object: it lays out the user's property sheet, grants
 * items dropped onto it, and shows or hides some tabs depending on the user's name. Every
 * constructor first hands setup to VtoDBObject and then runs setDBVersion. The 8.1.5 flag it sets
 * decides both how many pages getNumAdvancedPages reports and which page getPageAt builds at index
 * 4. drop grants a dragged role, system privilege or object privilege, copies the source grantee's
 * admin or grantable option when the item came from a qualifying parent, and commits with
 * updateDataSource. The two constructors that take a source string keep it in _name, which
 * setVisiblePages later checks against PUBLIC.
 */
package oracle.sysman.vto.vtoy;

import java.awt.Component;
import java.awt.Dimension;
import java.util.StringTokenizer;

import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboValidateException;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyObjPriv;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboyRoleItem;
import oracle.sysman.vbo.vboy.VboyGranteePackage.VboySysPriv;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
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

public class VtoyUser extends VtoDBObject
{
    /**
     * Shared by all instances; getDisplayName reads its display text from it by key.
     */
    private static MessageBundle msgBundle = new MessageBundle("Vtoy");
    /**
     * Set only by setDBVersion and false by default; it decides between the five-page and
     * seven-page advanced layouts.
     */
    protected boolean dbVer815OrUp;
    /**
     * Holds srcString from the first two constructors and stays null otherwise; a null name keeps
     * every tab visible in setVisiblePages.
     */
    private String _name =null;

    public VtoyUser(String srcString, VdbIDLSession vdbSession, int operation, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyUser", srcString, vdbSession, operation, dbServer);
        // The version check runs before _name is assigned and does not depend on it.
        setDBVersion();
        _name = srcString;
    }

    public VtoyUser(String srcString, VxxTargetCredentials vxxCreds, int operation, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyUser", srcString, vxxCreds, operation, dbServer);
        setDBVersion();
        _name = srcString;
    }

    public VtoyUser(VboDBServer dbServer) throws VtoCreationFailureException
    {
        // No backend class name is passed here, so setDBVersion may find no backend and leave
        // dbVer815OrUp false.
        super(dbServer);
        setDBVersion();
    }

    public VtoyUser(VdbIDLSession vdbSession, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyUser", vdbSession, dbServer);
        setDBVersion();
    }

    public VtoyUser(VtoObject vObjTemplate, VdbIDLSession vdbSession, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyUser", vObjTemplate, vdbSession, dbServer);
        setDBVersion();
    }

    public VtoyUser(VtoObject vObjTemplate, VxxTargetCredentials vxxCreds, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyUser", vObjTemplate, vxxCreds, dbServer);
        setDBVersion();
    }

    public VtoyUser(VxxTargetCredentials vxxCreds, VboDBServer dbServer) throws VtoCreationFailureException
    {
        super("oracle.sysman.vbo.vboy.VboyUser", vxxCreds, dbServer);
        setDBVersion();
    }

    /**
     * Specifies which property pages of this object have user-resizable vertical sizes.
     * Because all pages of VtoyUser can be resized, this method always returns true.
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
        // String.valueOf turns null into the text null rather than throwing; O'NEIL becomes
        // O''NEIL.
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Grants the dropped role, system privilege or object privilege
     * to this user.
     */
    public boolean drop (VtaDragDropSelection selection,
       VtaDragDropSelection oldSelection)
    {
       // A null type throws NullPointerException. Each branch returns true on success; when a
       // branch fails it only traces, and the method ends with false.
       String seltype  = selection.getType();

       if ( seltype.equals("oracle_sysman_role")) {

          VboyUser _oVboyUser = VboyUserHelper.narrow(getBackendObj());

          VttySelectionParentInfo data = (VttySelectionParentInfo)selection.getSelection().getData();

          try
          {
             boolean admin = false;
             // Only one parent type triggers the admin lookup here, where the role class also
             // accepts a second type.
             if (data != null && data.typeIndex == 16)
             {
                StringBuffer query = new StringBuffer();
                // Builds, for example, SELECT admin_option FROM dba_role_privs WHERE grantee =
                // 'HR_APP' AND granted_role = 'CONNECT'.
                query.append("SELECT admin_option FROM dba_role_privs WHERE grantee = '");
                query.append(quoteLiteral(data.id));
                query.append("' AND granted_role = '");
                query.append(quoteLiteral(selection.getLabel()));
                query.append("'");

                // Lookup failures are caught and ignored, so the grant still goes ahead with admin
                // false.
                try
                {
                   VdbStringResultSet result = new VdbStringResultSet(
                   _oVboyUser.executeQuery(query.toString()));
                   // No row, or any first value other than YES, leaves admin false.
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

             VboyRoleItem _oVboyRoleItem =
                new VboyRoleItem(selection.getLabel(), true, admin);

             // init is called before the grant; a VboInitFailureException skips the grant and is
             // only traced.
             _oVboyUser.init(17);

             _oVboyUser.grantRoleItem(_oVboyRoleItem);

             // Commits the grant; a VboDataSourceUpdateException is traced and drop ends with
             // false.
             updateDataSource(false);

             return true;
          }
          catch (VboInitFailureException ex)
          {
             // Each failure is only traced; the branch is left without returning true.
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

       // Same steps as the role branch, with the lookup reading dba_sys_privs.
       if (seltype.equals("oracle_sysman_syspriv"))
       {

          VboyUser _oVboyUser = VboyUserHelper.narrow(getBackendObj());

          VttySelectionParentInfo data = (VttySelectionParentInfo)
             selection.getSelection().getData();

          try
          {
             boolean admin = false;
             if (data != null && data.typeIndex == 16)
             {
                StringBuffer query = new StringBuffer();
                // Builds, for example, SELECT admin_option FROM dba_sys_privs WHERE grantee =
                // 'HR_APP' AND privilege = 'CREATE SESSION'.
                query.append("SELECT admin_option FROM dba_sys_privs WHERE grantee = '");
                query.append(quoteLiteral(data.id));
                query.append("' AND privilege = '");
                query.append(quoteLiteral(selection.getLabel()));
                query.append("'");

                try
                {
                   VdbStringResultSet result = new VdbStringResultSet(
                   _oVboyUser.executeQuery(query.toString()));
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

             _oVboyUser.init(33);

             _oVboyUser.grantSysPriv(_oVboySysPriv);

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

       if(seltype.equals("oracle_sysman_objpriv"))
       {

          // The label is split on spaces and periods: SELECT ON HR.EMPLOYEES gives SELECT, ON, HR,
          // EMPLOYEES, and the second token is skipped. Fewer than four tokens throws
          // NoSuchElementException outside the try.
          String objPrivStr = selection.getLabel();
          StringTokenizer st =
             new StringTokenizer(objPrivStr, " .", false);
          String priv = st.nextToken();
          st.nextToken();
          String owner = st.nextToken();
          String tableName = st.nextToken();

          VboyUser _oVboyUser = VboyUserHelper.narrow(getBackendObj());

          VttySelectionParentInfo data = (VttySelectionParentInfo)
             selection.getSelection().getData();

          try
          {
             // For object privileges this flag holds the source grantee's grantable value.
             boolean admin = false;
             if (data != null && data.typeIndex == 16)
             {
                StringBuffer query = new StringBuffer();
                // Builds, for example, SELECT grantable FROM dba_tab_privs WHERE grantee =
                // 'HR_APP' AND privilege = 'SELECT' AND owner = 'HR' AND table_name = 'EMPLOYEES';
                // all four values go through quoteLiteral.
                query.append("SELECT grantable FROM dba_tab_privs WHERE grantee = '");
                query.append(quoteLiteral(data.id));
                query.append("' AND privilege = '");
                query.append(quoteLiteral(priv));
                query.append("'");
                query.append(" AND owner = '");
                query.append(quoteLiteral(owner));
                query.append("'");
                query.append(" AND table_name = '");
                query.append(quoteLiteral(tableName));
                query.append("'");

                try
                {
                   VdbStringResultSet result = new VdbStringResultSet(
                   _oVboyUser.executeQuery(query.toString()));
                   // Only the first row is read; YES sets the flag and anything else leaves it
                   // false.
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

             // Unlike the role class, this object privilege carries the copied grantable flag.
             VboyObjPriv _oVboyObjPriv =
                 new VboyObjPriv(priv, owner, tableName, admin);

             // Called before grantObjPriv with the same value the role class uses for object
             // privileges.
             _oVboyUser.init(65);
             _oVboyUser.grantObjPriv(_oVboyObjPriv);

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
        // The display name is read from key 3001 in the Vtoy bundle.
        return msgBundle.getMessage("3001", false);
    }

    public Dimension getMinimumPageSize()
    {
        return new Dimension(430, 450);
    }

    /**
     * ASM read-only mode gives 2 pages, general and quota. Otherwise the count is 7 when the
     * server is 8.1.5 or later and not in ASM mode. Any other case gives 5, and index 4 then shows
     * quotas instead of consumer groups.
     */
    public int getNumAdvancedPages()
    {
        if (isASMMode() && isReadOnlyMode())
           return 2;

        return (dbVer815OrUp && !isASMMode()?7:5);
    }

   /**
    * ASM read-only mode shows the general and quota pages; otherwise it shows general, role and
    * system privilege at indexes 0 to 2.
    */
   public int getNumBasicPages()
    {
      if (isASMMode() && isReadOnlyMode())
          return 2;

       return 3;
    }

    /**
     * @param i page index
     *
     * @return the property page at the given index, or null.
     */
    public VtoPropertyPage getPageAt(int i)
    {
        VboyUser boUser = VboyUserHelper.narrow(getBackendObj());

        // Every case returns, so no case falls through. The ASM read-only layout uses only indexes
        // 0 and 1.
        switch (i)
        {
            default:
                return (null);

            case 0: // General User Adv/Basic Page
                return (VtoPropertyPage) (new VtoyUserGenPage(boUser));

            // In ASM read-only mode index 1 is the quota page, which matches the two-page counts;
            // otherwise it is the role page.
            case 1: if (isASMMode() && isReadOnlyMode())
                    // User Quota Adv/Basic Page
                    return (VtoPropertyPage) (new VtoyUserQuotaPage(boUser));
                    // User Role Adv/Basic Page
                    else return (VtoPropertyPage) (new VtoyRolePage(boUser));

            case 2: if (isASMMode() && isReadOnlyMode())
                    return (null);
                    // System Privilege Advanced Page
                    else return (VtoPropertyPage)(new VtoySysPrivPage(boUser));

            case 3: if (isASMMode() && isReadOnlyMode())
                      return (null);
                      // Object Privilege Advanced Page
                      else return (VtoPropertyPage)(new VtoyObjPrivPage(boUser));
            // Index 4 is the consumer group page in the seven-page layout and the quota page in
            // the five-page layout, so quotas are shown either way.
            case 4: if (isASMMode() && isReadOnlyMode())
                     return (null);
                     if (dbVer815OrUp && !isASMMode())
                     {
                        return (VtoPropertyPage) (new VtoyConsumerGroupPage(boUser));
                     }
                     else
                        return (VtoPropertyPage) (new VtoyUserQuotaPage(boUser));
            // Only reached in the seven-page layout, where quotas move from index 4 to index 5.
            case 5: // User Quota Page
                 if (isASMMode() && isReadOnlyMode())
                      return (null);
                 else return (VtoPropertyPage) (new VtoyUserQuotaPage(boUser));
            // The proxy page is the last of the seven pages.
            case 6: if (isASMMode() && isReadOnlyMode())
                      return (null);
                    return (VtoPropertyPage) (new VtoyUsersProxyPage(boUser));
        }
    }

    /**
     * @return The default pixel size of PropertySheets associated
     * with this type of Oracle DB object.
     */
    public Dimension getPreferredPageSize()
    {
        return new Dimension(475, 550);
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
        return "oracle_sysman_user";
    }

    /**
     * Returns whether a selection of the given type can be dropped on this object.
     */
    static public boolean isDropAllowed( String type,
                                         VtaDragDropSelection selection )
    {
       // A user accepts the same three drop types as a role; a null type throws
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
    * Package-private, and called by every constructor.
    */
   void setDBVersion()
   {
      VboyUser boUser = VboyUserHelper.narrow(getBackendObj());

      // A null backend leaves dbVer815OrUp at false.
      if (boUser != null)
      {
         // A result of zero or more means 8.1.5 or newer. Both exceptions are ignored and leave
         // the flag unchanged.
         try
         {
            // Is database version 8.1.5 or higher?
            if (boUser.compareDBVersionTo("8.1.5") >= 0)
               dbVer815OrUp = true;
            else dbVer815OrUp = false;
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

   /**
    * Works on tabs that already exist. The cast throws ClassCastException if getPS does not return
    * a PropertySheet.
    */
   public void setVisiblePages() {
      TabPanel _oTabPanel = ((PropertySheet) getPS()).getTabPanel();
      TabPanelPage _oPage;
      Component _oTabComponent;

      // A null tab panel ends the loop before any page is read.
      for(int i=0; _oTabPanel != null && i < _oTabPanel.getPageCount(); i++ ) {

        _oPage = _oTabPanel.getPage(i);
        _oTabComponent = _oPage.getContent();
        // Tabs with no content cannot be matched by class and are left as they are.
        if(_oTabComponent == null)
          continue;
        // Pages are matched by class, not by index, so this works in both the five-page and the
        // seven-page layouts.
        if((_oTabComponent instanceof oracle.sysman.vto.vtoy.VtoyConsumerGroupPage) ||
           (_oTabComponent instanceof oracle.sysman.vto.vtoy.VtoyUserQuotaPage) ||
           (_oTabComponent instanceof oracle.sysman.vto.vtoy.VtoyUsersProxyPage) ) {
             // Putting the constant first means a null _name does not throw. Only a name exactly
             // equal to PUBLIC hides these tabs.
             _oPage.setVisible(!"PUBLIC".equals(_name));
        }


      }

   }

}
