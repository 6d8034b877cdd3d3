package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Grid proxy listing database users, with columns chosen by the version of the selected target's
 * database.
 */
public class VttyUsersProxy extends VttGridProxy implements PopupMenuSource
{
  private static MessageBundle m_vtoMsgBundle  = new MessageBundle("Vto");
  private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");
  /**
   * Read once at class load from the message bundle and shared by all instances.
   */
  private static String DATE_FORMAT = m_vtoMsgBundle.getMessage("7004", false);

  /**
   * Constructor
   */
  public VttyUsersProxy(DataDrivenTree ddt)
  {
    super(ddt);
  }

  /**
   * This method returns a property to instantiate MCW
   */
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty property = new EMMCWProperty(null,null);

    //
    //  Check for backward compatibility.
    //  The column headers and sql differ for databases from version 8.0 on.
    //
    boolean backwardCompatible = false;
    EMSelection[]    selArray;
    VdbIDLSession    session = null;

    selArray = getTree().getSelectionManager().getAllSelections();
    // Only the first selection supplies the session; an empty array is not checked here.
    if ((selArray != null) && (null != selArray[0]))
      session = selArray[0].getTargetSession();

    try {
      // No session, or a version below 8.0, selects the older column set; any error below does the
      // same.
      if((session == null) || (session.compareDatabaseProductVersionTo("8.0") < 0)) {
        backwardCompatible = false;
      }
      else {
        backwardCompatible = true;
      }
    }
    catch (VdbLostConnectionException e) {
      // Problem with session object, connection
      VxxtTRACE.out("VdbLostConnectionException: " + e.reason);
      backwardCompatible = false;
    }
    catch (VdbSQLException e) {
      // Problem with compareDatabaseProductVersionTo
      VxxtTRACE.out("VdbSQLException: " + e.reason);
      backwardCompatible = false;
    }
    if (backwardCompatible) {
      // Seven headers for the seven selected columns.
      property.setColumnHeaderMsgID("Vto", new String[] {"5320","5321","5322","5324","5325","5326","5327"});

      // The union adds a PUBLIC row with null dates and empty fields, and initcap ordering sorts
      // names without regard to case.
      property.dataSourceSQL = "select * from (SELECT DISTINCT username, account_status, expiry_date, default_tablespace, temporary_tablespace, profile, created FROM dba_users union select 'PUBLIC', 'OPEN', TO_DATE(null), '', '', '', TO_DATE(null) from dual) ORDER BY initcap(username)";

      // Holds seven widths for the seven columns.
      property.defaultColumnWidths = new int[]{80,90,70,120,140,90,70};
    }
    else {
      property.setColumnHeaderMsgID("Vto", new String[] {"5320","5323","5324","5325","5326"});

      // Older layout shows the authentication kind from the password column instead of status,
      // expiry and creation date, and also adds a PUBLIC row.
      property.dataSourceSQL = "select * from (SELECT DISTINCT username, DECODE(password, 'EXTERNAL', 'External', 'Password'), default_tablespace, temporary_tablespace, profile FROM dba_users union select 'PUBLIC', '', '', '', '' from dual) ORDER BY initcap(username)";

      property.defaultColumnWidths = new int[]{80,90,120,140,110};
    }

    property.idColumns = new int[]{0};
    property.idPrefix = null;
    // Uses index 16, the same id returned by getVxxObjectId.
    property.type = VxxTypeConstants.typeIndextoName(16);

    return property;
  }

  /**
   * This method returns the class name of the Vto object type that corresponds to this ddtnode.
   */
  protected String getVtoObjectType()
  {
    return ("oracle.sysman.vto.vtoy.VtoyUser");
  }

  /**
   * This method returns the ID of a VxxObject type that corresponds to this ddtnode.
   */
  protected int getVxxObjectId()
  {
    return 16;
  }
}
