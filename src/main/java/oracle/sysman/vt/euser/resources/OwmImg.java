/*
 * Maps each image key from OwmImgID to a path string for a GIF image, as a ResourceBundle table. A
 * caller looks up a key and receives only the path; loading the image from that path is up to the
 * caller. Every path begins with "/" and points into one images directory, which belongs to a
 * different package than this bundle.
 */
package oracle.sysman.vt.euser.resources;

/**
 * Implements OwmImgID only so the rows can use its key names unqualified.
 */
public class OwmImg extends java.util.ListResourceBundle implements OwmImgID
{
    /**
     * ListResourceBundle calls this on the first lookup to fill its key map; it returns the shared
     * static table.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The TITLE_IMAGE row ends with a comma before its closing brace. Java allows a trailing comma
     * in an array initializer, so that row still has exactly two elements.
     */
    static final Object[][] contents = {
	{ SPLASH_IMAGE,		   "/oracle/security/admin/wltmgr/owma/images/splash.gif" },
	{ TITLE_IMAGE,			   "/oracle/security/admin/wltmgr/owma/images/title.gif",},
	{ APP_ICON, 		   "/oracle/security/admin/wltmgr/owma/images/appicon.gif" },
	{ START_UP_IMAGE,		   "/oracle/security/admin/wltmgr/owma/images/startup.gif" },

	{ ORA_LOGO_IMAGE,		   "/oracle/security/admin/wltmgr/owma/images/oracle.gif" },

	{ TOOLBAR_ICON_NEW,	   "/oracle/security/admin/wltmgr/owma/images/new.gif" },
	{ TOOLBAR_ICON_OPEN,	   "/oracle/security/admin/wltmgr/owma/images/open.gif" },
	{ TOOLBAR_ICON_DELETE,	   "/oracle/security/admin/wltmgr/owma/images/delete.gif" },

	{ TOOLBAR_ICON_PREF,		   "/oracle/security/admin/wltmgr/owma/images/pref.gif" },
	{ TOOLBAR_ICON_SAVE,		   "/oracle/security/admin/wltmgr/owma/images/save.gif" },

	{ TREE_ICON_WALLET,		   "/oracle/security/admin/wltmgr/owma/images/wallet.gif" },
	{ TREE_ICON_CERT_EMPTY,		   "/oracle/security/admin/wltmgr/owma/images/empty.gif" },
	{ TREE_ICON_CERT_REQUESTED,		   "/oracle/security/admin/wltmgr/owma/images/req.gif" },
	{ TREE_ICON_CERT_REN_REQ,		   "/oracle/security/admin/wltmgr/owma/images/renreq.gif" },
	{ TREE_ICON_CERT_READY,		   "/oracle/security/admin/wltmgr/owma/images/ready.gif" },

	{ TREE_ICON_TC_NODE,		   "/oracle/security/admin/wltmgr/owma/images/tcnode.gif" },
	{ TREE_ICON_TC,		   	"/oracle/security/admin/wltmgr/owma/images/tc.gif" },
	{ TREE_ICON_ETC_NODE,		   "/oracle/security/admin/wltmgr/owma/images/etcnode.gif" },
	{ TREE_ICON_ETC,		   "/oracle/security/admin/wltmgr/owma/images/etc.gif" },
	{ TREE_ICON_FOLDER,		   "/oracle/security/admin/wltmgr/owma/images/folder.gif" },
	{ TREE_ICON_DOMAIN,		   "/oracle/security/admin/wltmgr/owma/images/domain.gif" },
	{ LIST_ICON_USER,		   "/oracle/security/admin/wltmgr/owma/images/user.gif" },

	{PP_IMG_EMPTY, "/oracle/security/admin/wltmgr/owma/images/ppempty.gif"},
	{PP_IMG_READY, "/oracle/security/admin/wltmgr/owma/images/ppready.gif"},
	{PP_IMG_REQ, "/oracle/security/admin/wltmgr/owma/images/ppreq.gif"},
	{PP_IMG_TC, "/oracle/security/admin/wltmgr/owma/images/pptc.gif"}
   };
}
