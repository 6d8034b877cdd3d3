/*
 * Defines the lookup keys for the OwmImg image bundle as four-digit strings that OwmImg uses as
 * row keys. The values need not follow declaration order, as START_UP_IMAGE and TOOLBAR_ICON_SAVE
 * show, because only string equality matters. The keys reuse numbers also used in LioMsgID, which
 * does not clash because each bundle keeps its own key map.
 */
package oracle.sysman.vt.euser.resources;

public interface OwmImgID
{
    final static String PACKAGE = "oracle.sysman.vt.euser.resources";
    final static String FACILITY = "Owm";

    final static String _COMPONENT_VERSION 	= "1000";

    final static String SPLASH_IMAGE           =  "1001" ;
    final static String TITLE_IMAGE           =  "1002" ;
    final static String APP_ICON               =  "1003" ;
    final static String START_UP_IMAGE		=  "1022" ;

    final static String ORA_LOGO_IMAGE	=  "1025" ;

    final static String TOOLBAR_ICON_NEW 	= "1004" ;
    final static String TOOLBAR_ICON_OPEN 	= "1005" ;
    final static String TOOLBAR_ICON_DELETE 	= "1006" ;

    final static String TOOLBAR_ICON_PREF 	= "1007" ;
    final static String TOOLBAR_ICON_SAVE 	= "1020" ;


    final static String TREE_ICON_WALLET 		= "1008" ;
    final static String TREE_ICON_CERT_EMPTY 		= "1009" ;
    final static String TREE_ICON_CERT_REQUESTED 	= "1010" ;
    final static String TREE_ICON_CERT_REN_REQ 	= "1011" ;
    final static String TREE_ICON_CERT_READY 		= "1012" ;

    final static String TREE_ICON_TC_NODE 		= "1013" ;
    final static String TREE_ICON_TC 			= "1014" ;
    final static String TREE_ICON_ETC_NODE 		= "1015" ;
    final static String TREE_ICON_ETC 			= "1016" ;


    final static String TREE_ICON_FOLDER 		= "1017" ;
    final static String TREE_ICON_DOMAIN 		= "1018" ;

    final static String LIST_ICON_USER 		= "1019" ;

    /**
     * The PP_IMG keys continue at 1031 after a gap, and OwmImg maps each of them to a GIF in the
     * same directory as the other images.
     */
    final static String PP_IMG_EMPTY = "1031";
    final static String PP_IMG_READY = "1032";
    final static String PP_IMG_REQ = "1033";
    final static String PP_IMG_TC = "1034";

}
