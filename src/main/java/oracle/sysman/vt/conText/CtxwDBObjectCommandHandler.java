/*
 * Handles create, create-like, quick-edit and remove commands and role enabling by specializing a
 * database command handler. Most entry points show the wait cursor, then either delegate to the
 * base class or build a view object, and restore the default cursor in a finally block. The create
 * paths build the object from a create parameter, apply default parameters and pass it to the
 * app's PS manager to be shown. Quick edit for selection types 20 and 23 builds the object by
 * reflection from the first selection's class name, sessions and ID, choosing the constructor
 * signature by kind of object.
 */
package oracle.sysman.vt.conText;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.dbapp.DbappCmdHandler;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vto.VtoApp;
import oracle.sysman.vto.VtoCreateParameter;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoDBObjectCommandHandler;
import oracle.sysman.vto.VtoJServerSelContext;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class CtxwDBObjectCommandHandler extends DbappCmdHandler
{
    /**
     * Bundle for this handler's own alert texts. The static block below sets its package to the
     * resources package before any message is read.
     */
    private static MessageBundle ctxMsgBundle = new MessageBundle("Ctxw");
    /**
     * Supplies the one generic error text shown when reflective construction in
     * doQuickEditCTXCATIndex fails.
     */
    private static MessageBundle msgBundle = MessageBundle.getMessageBundle("Vto");
    static
    {
        ctxMsgBundle.setPackage("oracle.sysman.resources");
    }

    //----------------------------------------------------
    // Constructor
    //----------------------------------------------------
    public CtxwDBObjectCommandHandler(
        BufferedFrame frame,
        ImageLoader imageLoader,
        EMSelectionManager selManager,
        VtaDbSessionManager dbSessionManager,
        VtoApp vtoApp,
        VboDBServer vboDbServer)
    {
        // All state is held by the base class. m_frame, m_vtoApp, m_selectionManager,
        // m_sessionManager and m_vboDbServer used below all come from it.
        super(frame, imageLoader, selManager, dbSessionManager, vtoApp, vboDbServer);
    }

    /**
     * Takes the create parameter from the base class, builds the object, applies defaults and
     * shows it. The result is false, with nothing shown, when the parameter or the object is null
     * or when the thesaurus view is refused. The finally block restores the default cursor on
     * every exit, including those early returns.
     */
    public boolean doCreate()
    {
        boolean status = true;

        // cursor 3 is the wait cursor, 0 the default cursor
        VtxWindowsUtil.setCursor(3, m_frame);

        try
        {
            VtoCreateParameter args = null;
            args = super.getCreateParameter();

            if (args == null)
                return false;

            // A null args or vtoObj stops the create and returns false.
            VtoObject vtoObj = VtoCreateParameter.createVtoObject(args);

            if (vtoObj == null)
                return false;

            // Set default arguments for vtoObj
            setDefaultParameters(vtoObj);

            // Special case for PreferenceView... focus the requested object
            if (vtoObj instanceof CtxwPreferenceView)
            {
                // For a preference view, the create parameter's m_id names the object that
                // receives focus when the view opens.
                String name = args.m_id;
                ((CtxwPreferenceView) vtoObj).setFocusedObject(name);
            }
            else if (vtoObj instanceof CtxwThesView)
            {
                // If not a CTXAPP user, do not show "Create Thesaurus" dialog
                if (((CtxwMgrComponent) m_vtoApp).getUserType() != 2)
                {
                    ((CtxwMgrComponent) m_vtoApp).showAlert(
                        ctxMsgBundle.getMessage("6234",false),
                        ctxMsgBundle.getMessage("1001",false),
                        0,
                        1);
                    // Returning inside the try block still runs finally, so the cursor is reset
                    // even though the view is never shown.
                    return false;
                }
            }

            // Shows the object through the app carried in args rather than through m_vtoApp.
            args.vtoApp.getVtoPSManager().show(vtoObj);
        }
        finally
        {
            VtxWindowsUtil.setCursor(0, m_frame);
        }

        return status;
    }

    /**
     * Builds the object from args and passes it the menu selection before showing it. Selection
     * 7008 casts the object to the CTXCAT policy view and every other value casts it to the plain
     * policy view, so the object built from args must be of the matching class or a
     * ClassCastException follows. A null object returns silently.
     */
    public void doCreateIndex(int nMenuSelection, VtoCreateParameter args)
    {
        VtoObject vtoObj = VtoCreateParameter.createVtoObject(args);

        if (vtoObj == null)
            return;

        // Set default arguments for vtoObj
        setDefaultParameters(vtoObj);

        if (nMenuSelection == 7008)
            ((CtxwPolicyViewCTXCAT) vtoObj).setMenuSelection(nMenuSelection);
        else
            ((CtxwPolicyView) vtoObj).setMenuSelection(nMenuSelection);

        args.vtoApp.getVtoPSManager().show(vtoObj);
    }

    //--------------------------------------------------------------------------
    // Method Name:
    //      doCreateIndexSet
    //
    // Purpose:
    //      Creates and shows the object described by args, with a wait
    //      cursor meanwhile.
    //--------------------------------------------------------------------------

    public boolean doCreateIndexSet(VtoCreateParameter args)
    {
        boolean status = true;

        VtxWindowsUtil.setCursor(3, m_frame);

        try
        {
            // A null args or vtoObj stops the create and returns false.
            if (args == null)
                return false;

            // Unlike doCreate, args comes from the caller rather than from the base class's
            // getCreateParameter.
            VtoObject vtoObj = VtoCreateParameter.createVtoObject(args);

            if (vtoObj == null)
                return false;

            // Set default arguments for vtoObj
            setDefaultParameters(vtoObj);

            args.vtoApp.getVtoPSManager().show(vtoObj);
        }
        finally
        {
            VtxWindowsUtil.setCursor(0, m_frame);
        }

        return status;
    }

    //---------------------------------------
    // Method name: doCreateLike
    //
    // Purpose:
    //      overridden to reset cursor
    //---------------------------------------
    protected boolean doCreateLike()
    {
        VtxWindowsUtil.setCursor(3, m_frame);
        // The finally block runs after the base method's result is computed, and also when that
        // method throws, so the cursor is reset either way.
        try
        {
            return super.doCreateLike();
        }
        finally
        {
            VtxWindowsUtil.setCursor(0, m_frame);
        }
    }

    /**
     * wrapper method to reset cursor of doQuickEdit method
     *
     * @return boolean
     */
    protected boolean doQuickEdit()
    {
        boolean result = true;
        //
        // Set cursor to WAIT_CURSOR
        //
        VtxWindowsUtil.setCursor(3, m_frame);
        try
        {
            EMSelection selections[] = m_selectionManager.getAllSelections();
            if (selections == null || selections.length == 0)
                result = false;
            else // add code activate quick edit on existing selections....
            {
                // Only the first selection decides the route. Types 20 and 23 take the local
                // reflective path and every other type goes to the base class.
                int vxxType = (selections[0]).getVxxType();

                if (vxxType == 20 ||
                    vxxType == 23)
                {
                    // doQuickEditCTXCATIndex sets the wait cursor again and resets it on its own
                    // exits. The finally block here resets it once more on every path.
                    result = doQuickEditCTXCATIndex();
                }
                else
                    result = super.doQuickEdit();
            }
        }
        finally
        {
            VtxWindowsUtil.setCursor(0, m_frame);
        }
        return result;
    }

    /**
     * performs quick edit of CTX, CTXCAT indexes
     *
     * @return boolean
     */
    protected boolean doQuickEditCTXCATIndex()
    {
        boolean result = true;
        // Reads the selections itself, so a direct call works without going through doQuickEdit. A
        // null or empty list returns false.
        EMSelection selections[] = m_selectionManager.getAllSelections();
        if (selections == null || selections.length == 0)
        {
            return false;
        }
        else // add code activate quick edit on existing selections....
        {
            int vxxType = (selections[0]).getVxxType();
            String vtoClassName = (selections[0]).getVtoType();
            VdbIDLSession targetSession = (selections[0]).getTargetSession();
            String paramStr = (selections[0]).getID();
            JServerSessionContext jserverSession = null;
            // A null or blank class name returns false before the wait cursor is set, so there is
            // nothing to reset at this point.
            if (vtoClassName == null)
                return false;
            else if (vtoClassName.trim().equals(""))
                return false;

            // No finally block follows. Each catch, and each exit for a missing session or a
            // missing constructor, resets the cursor itself before returning false.
            VtxWindowsUtil.setCursor(3, m_frame);

            VtoObject vtoObj = null;
            try
            {
                Class vtoClass = Class.forName(vtoClassName);

                Class vtoDBObjClass = Class.forName("oracle.sysman.vto.VtoDBObject");
                Class jserverObjClass = Class.forName("oracle.sysman.vto.VtoJServerObject");
                // Classes are resolved at run time. A selection whose class extends the DB-object
                // or JServer-object base and carries no session gets one from the session manager
                // by target name. If none can be had, the edit ends with false.
                if ((vtoDBObjClass.isAssignableFrom(vtoClass) || jserverObjClass.isAssignableFrom(vtoClass)) &&
                    targetSession == null)
                {
                    targetSession = m_sessionManager.getTargetSession((selections[0]).getTargetName());
                    if (targetSession == null)
                    {
                        VtxWindowsUtil.setCursor(0, m_frame);
                        return false;
                    }
                }

                // JServer objects also need a JServer session. Their constructor string comes from
                // the selection's VtoJServerSelContext data instead of the selection ID, and any
                // other kind of data ends the edit.
                if (jserverObjClass.isAssignableFrom(vtoClass))
                {
                    jserverSession = m_jserverSessManager.getTargetSession((selections[0]).getTargetName());
                    if (jserverSession == null)
                    {
                        VtxWindowsUtil.setCursor(0, m_frame);
                        return false;
                    }

                    if (!((selections[0]).getData() instanceof VtoJServerSelContext))
                        return false;

                    paramStr = ((VtoJServerSelContext)(selections[0]).getData()).getContext();
                }

                Constructor[] ctors = vtoClass.getConstructors();

                // find c'tor to call.
                Constructor ctorCall = null;
                Class formalArgs[] = null;
                Object actualArgs[] = null;

                // The constructor signature depends on the kind of object. JServer objects take
                // (String, JServerSessionContext, VdbIDLSession, int, VboDBServer). Types 20 and
                // 23 take (String, VdbIDLSession, int, int, VboDBServer), with the second int set
                // to 7008, the value doCreateIndex checks for the CTXCAT view. Anything else takes
                // (String, VdbIDLSession, int, VboDBServer). The JServer test comes first, so a
                // JServer class of type 20 still gets the JServer signature, and every branch
                // passes 0 as the first int.
                if (jserverObjClass.isAssignableFrom(vtoClass))
                {
                    formalArgs = new Class[5];
                    formalArgs[0] = Class.forName("java.lang.String");
                    formalArgs[1] = Class.forName("oracle.sysman.vd.jserver.JServerSessionContext");
                    formalArgs[2] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
                    formalArgs[3] = int.class;
                    formalArgs[4] = Class.forName("oracle.sysman.vbo.VboDBServer");

                    actualArgs = new Object[5];
                    actualArgs[0] = paramStr;
                    actualArgs[1] = jserverSession;
                    actualArgs[2] = targetSession;
                    // Primitive int parameters are passed boxed, as Constructor.newInstance
                    // requires; it unboxes them to match the int formal types.
                    actualArgs[3] = new Integer(0);
                    actualArgs[4] = m_vboDbServer;
                }
                else if (vxxType == 20 ||
                    vxxType == 23)
                {
                    formalArgs = new Class[5];
                    formalArgs[0] = Class.forName("java.lang.String");
                    formalArgs[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
                    formalArgs[2] = int.class;
                    formalArgs[3] = int.class;
                    formalArgs[4] = Class.forName("oracle.sysman.vbo.VboDBServer");

                    actualArgs = new Object[5];
                    actualArgs[0] = paramStr;
                    actualArgs[1] = targetSession;
                    actualArgs[2] = new Integer(0);
                    actualArgs[3] = new Integer(7008);
                    actualArgs[4] = m_vboDbServer;
                }
                else
                {
                    formalArgs = new Class[4];
                    formalArgs[0] = Class.forName("java.lang.String");
                    formalArgs[1] = Class.forName("oracle.sysman.vdb.VdbIDLSession");
                    formalArgs[2] = int.class;
                    formalArgs[3] = Class.forName("oracle.sysman.vbo.VboDBServer");

                    actualArgs = new Object[4];
                    actualArgs[0] = paramStr;
                    actualArgs[1] = targetSession;
                    actualArgs[2] = new Integer(0);
                    actualArgs[3] = m_vboDbServer;
                }

                // The constructor is looked up among the class's public constructors. When none
                // matches the chosen signature, the edit ends with false.
                ctorCall = VxxReflect.findConstructor(ctors, formalArgs);
                if (ctorCall == null)
                {
                    VtxWindowsUtil.setCursor(0, m_frame);
                    return false;
                }

                // newInstance wraps any exception thrown by the constructor in
                // InvocationTargetException, which is handled below. The new object is then
                // registered with the app's event adapter.
                vtoObj = (VtoObject)ctorCall.newInstance(actualArgs);
                // Add as an event listener to the vtoObj
                vtoObj.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
            }
            catch (ClassNotFoundException cnfe)
            {
                // A failed class lookup, an abstract class and an inaccessible constructor are
                // handled alike: each logs a trace line and shows the same generic alert from the
                // Vto bundle.
                VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): ClassNotFoundException: " +
                    cnfe);
                VtoDBObjectCommandHandler.showAlert(m_frame,
                    msgBundle.getMessage("2015", true),
                    0,
                    1);

                VtxWindowsUtil.setCursor(0, m_frame);
                return false;
            }
            catch (InstantiationException ie)
            {
                VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): InstantiationException: " +
                    ie);
                VtoDBObjectCommandHandler.showAlert(m_frame,
                    msgBundle.getMessage("2015", true),
                    0,
                    1);

                VtxWindowsUtil.setCursor(0, m_frame);
                return false;
            }
            catch (IllegalAccessException iae)
            {
                VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): IllegalAccessException: " +
                    iae);
                VtoDBObjectCommandHandler.showAlert(m_frame,
                    msgBundle.getMessage("2015", true),
                    0,
                    1);

                VtxWindowsUtil.setCursor(0, m_frame);
                return false;
            }
            catch (InvocationTargetException ite)
            {
                // Only a VtoCreationFailureException from the constructor shows an alert, using
                // its own message. Any other constructor exception returns false with no alert and
                // no trace.
                if (ite.getTargetException() instanceof VtoCreationFailureException)
                {
                    VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): VtoCreationFailureException: " +
                        ite.getTargetException().getMessage());
                    VtoDBObjectCommandHandler.showAlert(m_frame,
                        ite.getTargetException().getMessage(),
                        0,
                        1);
                }
                VtxWindowsUtil.setCursor(0, m_frame);
                return false;
            }

            // The success path has no finally block, so the cursor is reset here before the object
            // is shown.
            VtxWindowsUtil.setCursor(0, m_frame);

            if (vtoObj instanceof VtoDBObject)
            {
                ((VtoDBObject)vtoObj).setSessionManager(m_sessionManager);
            }

            // A false result from alertIfAlreadyEditing abandons the edit without showing the
            // object.
            if (!alertIfAlreadyEditing(vtoObj))
            {
                return false;
            }

            // Unlike the create paths, this shows the object through m_vtoApp.
            m_vtoApp.getVtoPSManager().show(vtoObj);
            result = true;
        }

        return result;
    }

    //---------------------------------------
    // Method name: doRemove
    //
    // Purpose:
    //      overridden to reset cursor
    //---------------------------------------
    protected boolean doRemove()
    {
        VtxWindowsUtil.setCursor(3, m_frame);
        try
        {
            return super.doRemove();
        }
        finally
        {
            VtxWindowsUtil.setCursor(0, m_frame);
        }
    }

    //---------------------------------------
    // Method name: enableRoles
    //
    // Purpose:
    //      overridden to update the session
    //      tree w/roles
    //---------------------------------------
    protected void enableRoles()
    {
        // The base class's role handling runs first. Only then are the cached CtxwSession entries
        // dropped and the database nodes refreshed.
        super.enableRoles();
        // get selections for the dbsession
        EMSelection selections[] = m_selectionManager.getAllSelections();
        if (selections == null || selections.length == 0 || (selections[0]).getTargetSession() == null)
        {
            // With no selection or no target session, all text sessions are cleared and every
            // database node is refreshed; otherwise only the first selection's session and its node.
            CtxwSession.doCleanup();
            if (m_vtoApp instanceof CtxwMgrComponent)
            {
                DataDrivenTree ddtree = (DataDrivenTree)((CtxwMgrComponent)m_vtoApp).getTree();
                // Both refresh calls need the app to be a CtxwMgrComponent. For any other app,
                // only the session cache is cleared.
                ddtree.refreshNodesOfType("oracle_sysman_database");
            }
        }
        else
        {
            VdbIDLSession databaseSession = (selections[0]).getTargetSession();
            CtxwSession.removeVdbSession(databaseSession);
            if (m_vtoApp instanceof CtxwMgrComponent)
            {
                // The session's service string is used as the target name that selects which
                // database nodes to refresh.
                String targetName = databaseSession.getService();
                DataDrivenTree ddtree = (DataDrivenTree)((CtxwMgrComponent)m_vtoApp).getTree();
                ddtree.refreshNodesOfTypeAndName("oracle_sysman_database", targetName);
            }
        }
    }
}
