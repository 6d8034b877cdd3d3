package oracle.sysman.vtt.vtty;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

/**
 * Grid proxy listing profiles, one row per profile with its connect time and sessions per user
 * limits.
 */
public class VttyProfilesProxy extends VttGridProxy implements PopupMenuSource
{
  private static MessageBundle m_vtoMsgBundle  = new MessageBundle("Vto");
  private static MessageBundle m_vttyMsgBundle = new MessageBundle("Vtty");


  /**
   * Constructor
   */
  public VttyProfilesProxy(DataDrivenTree ddt)
  {
    super(ddt);
  }

  /**
   * This method returns the ID of a VxxObject type that corresponds to this ddtnode.
   */
  protected int getVxxObjectId()
  {
    return 8;
  }

  /**
   * This method returns the class name of the Vto object type that corresponds to this ddtnode.
   */
  protected String getVtoObjectType()
  {
    return ("oracle.sysman.vto.vtoy.VtoyProfile");
  }


   /**
   * This method returns the dataSource to provide the data to MCW class.
   */
  protected TwoDDataSource getMCWDataSource(VdbIDLSession session)
  {
    // With no session there is no data source, so the grid gets null.
    if (session == null)
      return null;
    else
      return new VttyProfilesMCWDataSource(session);
  }


  /**
   * This method returns a property to instantiate MCW
   */
  protected EMMCWProperty getMCWProperty()
  {
    EMMCWProperty property = new EMMCWProperty(null,null);

    property.setColumnHeaderMsgID("Vto", new String[] {"5290","5291","5292"});

    // Self join of dba_profiles turns two resource rows per profile into one row, so a profile
    // lacking either resource row is left out. The three columns match the three headers and three
    // widths.
    property.dataSourceSQL = "SELECT sys.dba_profiles.profile \"Profile\", sys.dba_profiles.limit \"Connect Time (Min.)\", p2.limit \"Concurrent Sessions\" " +
                             "FROM sys.dba_profiles, sys.dba_profiles p2 " +
                             "WHERE sys.dba_profiles.resource_name='CONNECT_TIME' " +
                             "AND p2.resource_name='SESSIONS_PER_USER' " +
                             "AND sys.dba_profiles.profile=p2.profile " +
                             "ORDER BY 1";
    // Column 0, the profile name, identifies each row.
    property.idColumns = new int[]{0};
    property.idPrefix = null;
    // Uses index 8, the same id returned by getVxxObjectId, so the type name and the object id
    // agree.
    property.type = VxxTypeConstants.typeIndextoName(8);
    property.defaultColumnWidths = new int[]{160,160,180};

    return property;
  }

  /**
   * This method returns the SQL that is used to refresh MCW.
   */
  protected String getSQLforMCW()
  {
    // Must stay identical to dataSourceSQL above, or a refresh would show different rows or
    // columns than the first load.
    return "SELECT sys.dba_profiles.profile \"Profile\", sys.dba_profiles.limit \"Connect Time (Min.)\", p2.limit \"Concurrent Sessions\" " +
           "FROM sys.dba_profiles, sys.dba_profiles p2 " +
           "WHERE sys.dba_profiles.resource_name='CONNECT_TIME' " +
           "AND p2.resource_name='SESSIONS_PER_USER' " +
           "AND sys.dba_profiles.profile=p2.profile " +
           "ORDER BY 1";
  }


}
