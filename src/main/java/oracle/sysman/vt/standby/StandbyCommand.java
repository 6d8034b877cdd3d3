/*
 * Integer command IDs for the standby menus, toolbar and command handling, all within 14501 to
 * 14525. They stay clear of the IDs 101 to 104 and 10504 that StandbyComponent.commandIssued
 * handles itself.
 */
package oracle.sysman.vt.standby;

public class StandbyCommand
{
    public static final int ADD_DRCONFIG_WIZARD   = 14501;
    public static final int ADD_SITE_WIZARD       = 14502;
    public static final int ADD_RESOURCE_WIZARD   = 14503;
    public static final int VERIFY_CONFIG         = 14504;
    /**
     * 14505 and 14508 are unassigned.
     */
    public static final int DELETE                = 14506;
    public static final int REMOVE_CONFIG = 14507;

    public static final int EDIT_CONFIG         = 14509;
    public static final int EDIT_SITE       = 14510;
    public static final int EDIT_DBRES        = 14511;

    public static final int FAILOVER              = 14512;
    public static final int SWITCHOVER            = 14513;

    public static final int CONNECT               = 14514;
    public static final int CONNECT_AS            = 14515;
    public static final int DISCONNECT            = 14516;
    public static final int REFRESH               = 14517;
    public static final int HELP                  = 14518;
    public static final int SETMANAGED            = 14519;
    public static final int EDIT_GENRES       = 14520;
    public static final int VIEWLOG    = 14521;
    public static final int ABOUTDG = 14522;
    public static final int QUICK_TOUR             = 14523;
    /**
     * StandbyComponent adds this item to the File menu and then hides it.
     */
    public static final int TRACE                  = 14524;
    public static final int PROD_INFO              = 14525;


}
