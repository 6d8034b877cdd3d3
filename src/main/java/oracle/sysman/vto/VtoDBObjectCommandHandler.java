/*
 * Runs database-object commands from a console against the current selection in an
 * EMSelectionManager. commandIssued maps command IDs to create, create-like, wizard create,
 * modeless edit, modal edit and remove. Most actions read the first selection, build a VtoObject
 * by reflection from the selection's class name, register the application's event adapter on it
 * and show it through the property sheet manager. Removal stores the selections being removed in a
 * synchronized field, so doRemove can refuse a repeated request, and some removals are handed to
 * the VTADbComponent worker through the inner Runnable. Static helpers validate preferred
 * credentials and open a database session, show alerts and close sessions; commands arrive only
 * after setAdapter registers the handler.
 */
package oracle.sysman.vto;

import java.awt.Cursor;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Locale;

import oracle.ewt.alert.BaseAlert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.UserManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboDataSourceUpdateException;
import oracle.sysman.vd.jserver.JServerSessionContext;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbIDLSessionFactory;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtaDbApp.VTADbComponent;
import oracle.sysman.vtaGallery.dbConnect.VtaDbSessionManager;
import oracle.sysman.vtaGallery.jserver.connect.JServerSessionManager;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxReflect;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.VxxTargetCredentials;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;
import oracle.sysman.vxx.vxxx.VxxxString;

public class VtoDBObjectCommandHandler implements SystemListener
{
	
	/**
	 * Runnable that calls _doRemove on the handler it was given; doRemove passes one to the
	 * VTADbComponent worker when _doRemoveHelper accepts the first selection, so that removal does
	 * not run inside the command call.
	 */
	class VtoDBCommandExecutor implements Runnable {
		/**
		 * Handler whose _doRemove is run; it is set only by the constructor.
		 */
		VtoDBObjectCommandHandler myListener = null;
		public VtoDBCommandExecutor(VtoDBObjectCommandHandler listener) {
			myListener = listener;
		}
		public void run() {
			myListener._doRemove();
		}
	}

	/**
	 * Parent frame for alerts, the wait cursor and modal property sheets; showAlert shows nothing
	 * when it is null.
	 */
	protected BufferedFrame m_frame;

	/**
	 * Passed as the last constructor argument to every object built by reflection here, and copied
	 * into create parameters.
	 */
	protected VboDBServer m_vboDbServer;

	/**
	 * Gives the event adapter registered on each built object and the property sheet manager that
	 * shows or dismisses objects.
	 */
	protected VtoApp m_vtoApp;

	protected ImageLoader m_imgContainer;

	private boolean m_advanced = VtoObject.getInitAdvMode();

	/**
	 * Every command reads getAllSelections afresh, so the selection is not cached between calls;
	 * it must be non-null before any command is issued.
	 */
	protected EMSelectionManager m_selectionManager;

	/**
	 * Supplies a session by target name when a selection carries none, and is handed to database
	 * objects opened for editing.
	 */
	protected VtaDbSessionManager m_sessionManager;

	/**
	 * Supplies the JServer context for JServer objects; it is null when the handler was built
	 * through either shorter constructor, and getCreateParameter then returns null for JServer
	 * classes.
	 */
	protected JServerSessionManager m_jserverSessManager;

	protected ApplicationAdapter m_commandAdapter;

	/**
	 * Given to objects that implement VtoEMClientConsumer and used for the session key, node
	 * lookup and alternate-login check; it is null when the six-argument constructor is used.
	 */
	protected EMClient m_client = null;

	/**
	 * Static, so every handler shares it; the last validatePreferredCredential call sets it to
	 * true when the preferred database credentials are incomplete or differ from the supplied
	 * session.
	 */
	private static boolean m_isOverride = false;

	/**
	 * Selections of the _doRemove in progress, or null; doRemove compares the new first selection
	 * with this one to refuse a repeat request, and access goes only through the synchronized
	 * getter and setter because the worker may write it.
	 */
	private transient EMSelection[] m_SysRemoveSelections = null;

	/**
	 * Messages are looked up by number strings such as "2015"; the second argument of getMessage
	 * and any Object[] are passed through to the bundle.
	 */
	protected static MessageBundle m_msgBundle = MessageBundle
			.getMessageBundle("Vto");

	/**
	 * Delegates with a null client and a null JServer session manager.
	 */
	public VtoDBObjectCommandHandler(BufferedFrame frame,
			ImageLoader imgContainer,
			EMSelectionManager selectionManager,
			VtaDbSessionManager sessionManager,
			VtoApp vtoApp, VboDBServer vboDbServer) {
		this(frame, imgContainer, selectionManager, sessionManager,
				vtoApp, vboDbServer, null);
	}

	/**
	 * Delegates with a null JServer session manager.
	 */
	public VtoDBObjectCommandHandler(BufferedFrame frame,
			ImageLoader imgContainer,
			EMSelectionManager selectionManager,
			VtaDbSessionManager sessionManager,
			VtoApp vtoApp, VboDBServer vboDbServer,
			EMClient client) 
	{
		this(frame,  imgContainer, selectionManager, sessionManager,
				vtoApp,  vboDbServer,  client,  null); 
	
    }

	/**
	 * Stores the collaborators without null checks; the methods that use each one assume it was
	 * supplied.
	 */
	public VtoDBObjectCommandHandler(BufferedFrame frame,
			ImageLoader imgContainer,
			EMSelectionManager selectionManager,
			VtaDbSessionManager sessionManager,
			VtoApp vtoApp, VboDBServer vboDbServer,
			EMClient client,
			JServerSessionManager jserverSessManager) 
	{
      m_frame = frame;
      m_vtoApp = vtoApp;
      m_imgContainer = imgContainer;
      m_selectionManager = selectionManager;
      m_sessionManager = sessionManager;
      m_vboDbServer = vboDbServer;
      m_client = client;
      m_jserverSessManager = jserverSessManager;
    }
   
	/**
	 * Builds create parameters from the first selection, marks them for the wizard and passes them
	 * to the static doCreate; returns false when no parameters could be built (no selection, no
	 * class name or no session).
	 */
	private boolean _doCreateWithWizard() {
		VtoCreateParameter parameters = getCreateParameter();
		if (parameters == null)
			return false;
		parameters.useWizard = true;
		return doCreate(parameters);
	}

	/**
	 * Removes each selection that _shouldHandleRemove accepts. With more than one selection it
	 * first asks once for confirmation with the count, then calls removeFromDataSource(false,
	 * false) on each object and chains the removed events into one list fired at the end; with a
	 * single selection the object's plain removeFromDataSource is used. Returns true when at least
	 * one object reached removal without an exception.
	 */
	protected boolean _doRemove() {		
		boolean bRC = false;
		EMSelection[] selections = m_selectionManager.getAllSelections();

		if (selections == null || selections.length == 0)
			return bRC;
		
		// Marked before the confirmation dialog, so a second remove command for the same first
		// selection is refused by doRemove while this one is still asking or removing.
		setRemovingObjects(selections);

		try {
		// added for confirmation of multiple selection of removes
		if (selections.length > 1) {						
			String removeList = "";
			int numToRemove = 0;
			String key = "";
			// Label for selections with a null type; the literal is used when no display name
			// exists for index -1.
			String UNKNOWN = VxxTypeConstants.typeIndextoDisplayName(-1);
			if (UNKNOWN == null)
				UNKNOWN = "UNKNOWN";
				
			// Groups accepted IDs by type in the order met. Example: A and B of type TABLE and C
			// of type VIEW give TABLE→[A,B] and VIEW→[C], so removeList becomes " A, B(TABLE)
			// C(VIEW)" and numToRemove 3; group order follows Hashtable enumeration, which is not
			// fixed.
			java.util.Hashtable m_HT = new java.util.Hashtable();
			for (int i = 0; i < selections.length; i++) {
				if (_shouldHandleRemove(selections[i])) {
					key = selections[i].getType();
					if (key == null)
						key = UNKNOWN;
					java.util.Vector v = null;
					Object hash = m_HT.get(key);
					if (hash == null){
					   v = new java.util.Vector();
					   m_HT.put(key,v);
					}
					else 
					   v = (java.util.Vector) hash;
		
					v.addElement(selections[i].getID());
				}
			}
			java.util.Vector v;
						
			Enumeration e = m_HT.keys();
		    while (e != null && e.hasMoreElements()) {
		    	key = (String) e.nextElement();
				v = (java.util.Vector) m_HT.get(key);
				int total = v.size();
				numToRemove += total;				
				for (int i = 0; i < total; i++){
				   if (i > 0)
					  removeList += ",";
				   removeList += " " + v.elementAt(i);
				}
				if (total > 0)
				   removeList += "(" + key + ")";		
		    }
							
		    // removeList only decides whether to ask; the message itself receives just
		    // numToRemove, and when no selection qualifies there is no prompt and the loop below
		    // removes nothing.
		    if (!removeList.equals("")) {				   
				Object[] b = new Object[1];
				b[0] = new Integer(numToRemove);
				String message = m_msgBundle.getMessage("3050", false, b);					
				int ret = showAlert(m_frame, message, 1, 3);
				// 4 is also what showAlert returns when it shows nothing (null frame or empty
				// message), so that case cancels the whole removal as well; any other answer goes
				// on.
				if (ret == 2 || ret == 4) {
					return (bRC);
				}
			}
		}

		// Head and tail of the merged removed-event list; the tail is kept at the last node so
		// each new event is appended at the end.
		VtoAdminObjectEventList vtoAdminObjectEventList = null;
		VtoAdminObjectEventList tailVtoAdminObjectEventList = null;
		
		// The filter is applied again here, so selections left out of the confirmation count are
		// also left out of removal.
		for (int i = 0; i < selections.length; i++) {
			if (!_shouldHandleRemove(selections[i]))
				continue;
			String vtoClassString = selections[i].getVtoType();
			VdbIDLSession sess = selections[i].getTargetSession();
			String id = selections[i].getID();
			
			try {
				// A class name that does not load reaches the ClassNotFoundException handler,
				// which alerts and moves on to the next selection.
				Class vtoObjectClass = Class.forName(vtoClassString);
				Class dbObjectClass = Class.forName("oracle.sysman.vto.VtoDBObject");
				Class jserverObjectClass = Class.forName("oracle.sysman.vto.VtoJServerObject");
				
				Constructor[] constructors = vtoObjectClass.getConstructors();				
				Class[] parameters = null;
				Object[] initargs = null;
				// Database objects take (id, session, 0, server) and JServer objects (context id,
				// JServer context, session, 0, server); for any other class parameters and
				// initargs stay null.
				if (dbObjectClass.isAssignableFrom(vtoObjectClass)) {
					parameters = new Class[]{Class.forName("java.lang.String"),
									         Class.forName("oracle.sysman.vdb.VdbIDLSession"),
									         int.class,
								         Class.forName("oracle.sysman.vbo.VboDBServer")};
					initargs = new Object[]{id, sess, new Integer(0), m_vboDbServer};					
				}
				else if (jserverObjectClass.isAssignableFrom(vtoObjectClass)) {
					// JServer objects are skipped when the target has no context or the selection
					// data is not a VtoJServerSelContext; otherwise the id is replaced by that
					// context string.
					JServerSessionContext context = m_jserverSessManager.getTargetSession(selections[i].getTargetName());
					if (context == null)
						continue;
					if (!(selections[i].getData() instanceof VtoJServerSelContext))
                        continue;
					VtoJServerSelContext jsselctx = (VtoJServerSelContext)selections[i].getData();
					id = jsselctx.getContext();
					parameters = new Class[]{Class.forName("java.lang.String"),
							                 Class.forName("oracle.sysman.vd.jserver.JServerSessionContext"),
							                 Class.forName("oracle.sysman.vdb.VdbIDLSession"),
							                 int.class,
						         Class.forName("oracle.sysman.vbo.VboDBServer")};				
					initargs = new Object[]{id, context, sess, new Integer(0), m_vboDbServer};
				}

				// A class without a matching public constructor is skipped without an alert.
				Constructor constructor = VxxReflect.findConstructor(constructors, parameters);
				if (constructor == null) {
					continue;			
				}
				
				VtoObject vtoObject = (VtoObject)constructor.newInstance(initargs);				
				// Registered before removal so the object's events reach the application's
				// adapter.
				vtoObject.addVtoAdminObjectListener(m_vtoApp
						.getVtoEventAdapter());
				// The object is skipped, without removal, when the property sheet manager's
				// dismiss returns false or when getRemoveOptions returns false.
				if (m_vtoApp.getVtoPSManager().dismiss(vtoObject) == false)
					continue;
				vtoObject.setFrame(m_frame);
				if (vtoObject.getRemoveOptions(m_frame) == false)
					continue;
				// A removed event may already be a list with its own chain, so after linking it
				// the tail is walked to the last node. Example: a first event that is a list of
				// two nodes becomes the head with the tail at its second node; a plain second
				// event is wrapped in a new list node, linked, and becomes the tail.
				if (selections.length > 1) {
					vtoObject.removeFromDataSource(false, false);
					VtoAdminObjectEvent event = vtoObject
							.constructRemovedEvent();
					if (event != null) {
						if (vtoAdminObjectEventList == null) {
							if (event instanceof VtoAdminObjectEventList)
								vtoAdminObjectEventList = (VtoAdminObjectEventList) event;
							else
								vtoAdminObjectEventList = new VtoAdminObjectEventList(
										this, event.getID(),
										event.getType(),
										event.getObjectName(), null);
							tailVtoAdminObjectEventList = vtoAdminObjectEventList;
							while (tailVtoAdminObjectEventList.getNext() != null)
								tailVtoAdminObjectEventList = tailVtoAdminObjectEventList
										.getNext();
						} else {
							if (event instanceof VtoAdminObjectEventList) {
								tailVtoAdminObjectEventList
										.setNext((VtoAdminObjectEventList) event);
								while (tailVtoAdminObjectEventList.getNext() != null)
									tailVtoAdminObjectEventList = tailVtoAdminObjectEventList
											.getNext();
							} else {
								tailVtoAdminObjectEventList
										.setNext(new VtoAdminObjectEventList(
												this, event.getID(),
												event.getType(),
												event.getObjectName(),
												null));
								tailVtoAdminObjectEventList = tailVtoAdminObjectEventList
										.getNext();
							}
						}
					}
				} else {
					// Single selection: no event list is built here, and the object's own
					// removeFromDataSource handles the whole removal.
					vtoObject.removeFromDataSource();
				}
					
				// Reached only after a removal call that did not throw; skipped selections leave
				// bRC unchanged.
				bRC = true;			
			} catch (ClassNotFoundException cnfe) {
				// Each reflection failure is traced, shown with message 2015, and the loop
				// continues with the next selection.
				VxxtTRACE.out(
						"VtoDBObjectCommandHandler.doRemove(): ClassNotFoundException: "
								+ cnfe);
				showAlert(m_frame, m_msgBundle.getMessage("2015",
						true), 0,
						1);
			} catch (InstantiationException ie) {
				VxxtTRACE.out("VtoDBObjectCommandHandler.doRemove(): InstantiationException: " +
						ie);
				showAlert(m_frame, m_msgBundle.getMessage("2015",
						true), 0,
						1);
			} catch (IllegalAccessException iae) {
				VxxtTRACE.out("VtoDBObjectCommandHandler.doRemove(): IllegalAccessException: " +
						iae);
				showAlert(m_frame, m_msgBundle.getMessage("2015",
						true), 0,
						1);
			} catch (InvocationTargetException ite) {
				// Only a VtoCreationFailureException from the constructor produces an alert, with
				// that exception's own message; other causes give no alert and the loop continues.
				if (ite.getTargetException() instanceof VtoCreationFailureException) {
					VxxtTRACE.out("VtoDBObjectCommandHandler.doRemove(): VtoCreationFailureException: " +
							ite.getTargetException().getMessage());
					showAlert(m_frame, ite.getTargetException()
							.getMessage(), 0,
							1);
				}
			} catch (VboDataSourceUpdateException e) { 
				VxxtTRACE.out("VtoDBObjectCommandHandler.doRemove(): VboDataSourceUpdateException: " +
						e.reason);
				showAlert(m_frame, e.reason, 1,
						1);
			}		
		}

		// Fired once for the whole batch after the loop; it stays null for a single selection or
		// when no event was produced.
		if (vtoAdminObjectEventList != null)
			m_vtoApp.getVtoEventAdapter().objectRemoved(
					vtoAdminObjectEventList);
		} finally {		
		   // Cleared in finally so the marker is gone after a cancelled confirmation, an early
		   // return or an exception.
		   setRemovingObjects(null);
		}

		return bRC;
	}

	/**
	 * Decides whether removal goes to the worker: true only when the first selection is not a
	 * folder and its vxx type is a security, schema or storage type by VxxTypeConstants; later
	 * selections are not examined.
	 */
	protected boolean _doRemoveHelper() {
		EMSelection[] selections = m_selectionManager.getAllSelections();
		if (selections == null || selections.length == 0)
			return false;

		if (selections[0].isNodeTypeFolder())
			return false;

		int vxxType = selections[0].getVxxType();

		if (VxxTypeConstants.isSecurityType(vxxType)
				|| VxxTypeConstants.isSchemaType(vxxType)
				|| VxxTypeConstants.isStorageType(vxxType)) 
			return true;
		
	
		return false;
	}

    /**
     * Accepts a selection for removal only when it is not a folder, its vxx type is not 57, it is
     * not type 9 with VtoSelfRemove data, and it has a non-empty class name and ID. Classes
     * outside oracle.sysman.vto.jserver. also need a session; JServer classes pass without one,
     * and _doRemove looks up their context separately.
     */
    private boolean _shouldHandleRemove(EMSelection selection){
      	if (selection.isNodeTypeFolder())
		   return false;
		
		String vtoClassString = selection.getVtoType();
		VdbIDLSession sess = selection.getTargetSession();
		String id = selection.getID();
		if (selection.getVxxType() == 57)
		  return false;

		if (selection.getVxxType() == 9
				&& selection.getData() instanceof VtoSelfRemove)
			return false;

		if (vtoClassString == null || vtoClassString.equals("")
				|| id == null
				|| id.equals(""))
			return false;
		if (vtoClassString.startsWith("oracle.sysman.vto.jserver.") != true) {
			if (sess == null)
			  return false;
		}
		return true;
	}

	/**
	 * Returns true unless a property sheet currently shows an object with the same base object, in
	 * which case the sheet's checkInterrupt answer is returned; callers stop when this is false.
	 */
	protected boolean alertIfAlreadyEditing(VtoObject object) {
		boolean bRC = true;
		VtoPropertySheet ps = null;

		// The sheet comes from VTADbComponent.getPS when the application is one, otherwise from
		// the detail view of the "EMSDK_NAV_TREE_RSC" resource, which must be a VtaEmTree for the
		// cast to succeed.
		if (m_vtoApp instanceof VTADbComponent)
			ps = ((VTADbComponent) m_vtoApp).getPS();
		else {
			VtaEmTree tabObj = (VtaEmTree) ClientRuntime.getDefault()
					.getResource("EMSDK_NAV_TREE_RSC");
			Object detailObject = tabObj.getDetailView().getDetailObject();
			if (detailObject != null && detailObject instanceof VtoPropertySheet) {				
				ps = (VtoPropertySheet) detailObject;
			}
		}
		if (ps != null) {
			VtoObject vobj = ps.getObject();
			if (vobj != null && object.sameBaseObject(vobj))
				bRC = ps.checkInterrupt();
		}
		return bRC;
	}

	/**
	 * A null session is a no-op; a lost connection or SQL error while closing is traced and shown
	 * as an alert instead of being thrown, so callers can use this inside their own error paths.
	 */
	public static void closeSession(BufferedFrame frame,
			VdbIDLSession session) {
		if (session == null)
			return;
		try {
			session.close();
		} catch (VdbLostConnectionException vlce) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.closeSession(): VdbLostConnectionException: " +
					vlce.reason);
			showAlert(frame, vlce.reason, 0,
					1);
		} catch (VdbSQLException ve) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.closeSession(): VdbSQLException: " +
					ve.reason);
			String msg = ve.reason + "\n" + ve.sqlStmt;
			showAlert(frame, ve.reason, 0,
					1);
		}
	}

	/**
	 * Returns the chosen action's result; command IDs other than 901, 902, 903, 910, 911 and 912
	 * return false without doing anything.
	 */
	public boolean commandIssued(SystemEvent event) {
		switch (event.getCommandId()) {
		case 901:
			return doCreate();
		case 902:
			return doCreateLike();
		case 903:
			return _doCreateWithWizard();
		case 910:
			return doQuickEdit();
		case 911:
			return doRemove();
		case 912:
			return doQuickEditModal();
		}
		return false;
	}

	/**
	 * Builds the object from the first selection's create parameters, gives it the client when it
	 * consumes one, applies default parameters and shows it through the parameters' application,
	 * which is m_vtoApp; returns false when parameters or object cannot be built.
	 */
	public boolean doCreate() {
		VtoCreateParameter createParam = getCreateParameter();
		if (createParam == null)
			return false;
		VtoObject vobj = VtoCreateParameter.createVtoObject(createParam);
		if (vobj == null)
			return false;
		if (vobj instanceof VtoEMClientConsumer)
			((VtoEMClientConsumer) vobj).setClient(m_client);
		setDefaultParameters(vobj);
		createParam.vtoApp.getVtoPSManager().show(vobj);

		return true; // was a success.
	}

	/**
	 * Fills a VtoCreateParameter for callers without a handler, with the wizard off and m_id and
	 * jserverSess left as the parameter's constructor sets them.
	 */
	public static boolean doCreate(VtoApp vtoApp,
			VboDBServer vboDbServer,
			ImageLoader imgContainer,
			BufferedFrame frame,
			VdbIDLSession sess,
			int vxxObjectId,
			String classString) {
		VtoCreateParameter parameter = new VtoCreateParameter();

		parameter.vtoApp = vtoApp;
		parameter.vboDbServer = vboDbServer;
		parameter.imgContainer = imgContainer;
		parameter.frame = frame;
		parameter.sess = sess;
		parameter.vxxObjectId = vxxObjectId;
		parameter.classString = classString;
		parameter.useWizard = false;
		return doCreate(parameter);
	}

	/**
	 * All creation logic lives in VtoCreateParameter.doCreate; this only forwards.
	 */
	public static boolean doCreate(VtoCreateParameter parameter) {
		return VtoCreateParameter.doCreate(parameter);
		
	}

	/**
	 * Builds the selected object through its (id, session, 0, server) constructor, then a new
	 * object of the same class through its (VtoObject, session, server) constructor, so the class
	 * must offer both; the new object is shown. The first selection must carry its own session,
	 * because no session manager lookup is made here.
	 */
	protected boolean doCreateLike() {
		EMSelection[] selSelections = m_selectionManager.getAllSelections();
		if (selSelections == null || selSelections.length == 0)
			return false;

		String vtoClassString = selSelections[0].getVtoType();
		VdbIDLSession Sess = selSelections[0].getTargetSession();
		String id = selSelections[0].getID();
		if (vtoClassString == null || vtoClassString.equals("")
				|| Sess == null
				|| id == null
				|| id.equals(""))
			return false;
		VtoObject fromObject = null;
		VtoObject vobjectToCreate = null;
		// The finally block below restores the default cursor on every exit from the try,
		// including the early returns.
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
		try {
			Class vtoObjectClass = Class.forName(vtoClassString);
			Constructor[] constructors = vtoObjectClass.getConstructors();

			Class[] parameters = new Class[] { Class
					.forName("java.lang.String"),
					Class.forName("oracle.sysman.vdb.VdbIDLSession"),
					int.class,
					Class.forName("oracle.sysman.vbo.VboDBServer") };

			Constructor constructor = VxxReflect.findConstructor(
					constructors, parameters);

			// A class without either constructor returns false with no alert.
			if (constructor == null) 
				return false;
			
			Object initargs[] = new Object[] { id, Sess,
					new Integer(0), m_vboDbServer };
			fromObject = (VtoObject) constructor.newInstance(initargs);

			parameters = new Class[] {
					Class.forName("oracle.sysman.vto.VtoObject"),
					Class.forName("oracle.sysman.vdb.VdbIDLSession"),
					Class.forName("oracle.sysman.vbo.VboDBServer") };
			constructor = VxxReflect.findConstructor(constructors,
					parameters);

			if (constructor == null)
				return false;
			
			Object initargs2[] = new Object[] { fromObject, Sess, m_vboDbServer };
			vobjectToCreate = (VtoObject) constructor
					.newInstance(initargs2);
			vobjectToCreate.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			if (vobjectToCreate instanceof VtoEMClientConsumer)
				((VtoEMClientConsumer) vobjectToCreate).setClient(m_client);

		} catch (ClassNotFoundException cnfe) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.doCreateLike(): ClassNotFoundException: " +
					cnfe);
			showAlert(m_frame, m_msgBundle.getMessage("2015",
					true), 0,
					1);
			return false;
		} catch (InstantiationException ie) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.doCreateLike(): InstantiationException: " +
					ie);
			showAlert(m_frame, m_msgBundle.getMessage("2015",
					true), 0,
					1);
			return false;
		} catch (IllegalAccessException iae) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.doCreateLike(): IllegalAccessException: " +
					iae);
			showAlert(m_frame, m_msgBundle.getMessage("2015",
					true), 0,
					1);
			return false;
		} catch (InvocationTargetException ite) {
			if (ite.getTargetException() instanceof VtoCreationFailureException) {
				VxxtTRACE.out("VtoDBObjectCommandHandler.doCreateLike(): VtoCreationFailureException: " +
						ite.getTargetException().getMessage());
				showAlert(m_frame, ite.getTargetException()
						.getMessage(), 0,
						1);
			}
			return false;
		} finally {
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
		}
		m_vtoApp.getVtoPSManager().show(vobjectToCreate);

		return true;
	}

	/**
	 * Opens the first selection in a modeless property sheet. The session comes from the selection
	 * or, for database and JServer classes, from the session manager by target name; JServer
	 * classes also need a context and VtoJServerSelContext data, whose context string replaces the
	 * id. The built object gets the listener, the client and, for database objects, the session
	 * manager, and is shown unless alertIfAlreadyEditing returns false.
	 */
	protected boolean doQuickEdit() {
		EMSelection[] selSelections = m_selectionManager.getAllSelections();

		if (selSelections == null || selSelections.length == 0)
			return false;

		String vtoClassString = selSelections[0].getVtoType();
		VdbIDLSession Sess = selSelections[0].getTargetSession();
		String id = selSelections[0].getID();
		JServerSessionContext context = null;
		VtoObject vobjectToCreate = null;
		if (vtoClassString == null)
			return false;
		if (vtoClassString.trim().equals(""))
			return false;
		
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
		try {
			Class vtoObjectClass = Class.forName(vtoClassString);
			Class dbObjectClass = Class.forName("oracle.sysman.vto.VtoDBObject");
			Class jserverObjectClass = Class.forName("oracle.sysman.vto.VtoJServerObject");
			// Both database and JServer classes need a database session, so one missing from the
			// selection is fetched by target name.
			if (dbObjectClass.isAssignableFrom(vtoObjectClass) ||
				jserverObjectClass.isAssignableFrom(vtoObjectClass)) {
				if (Sess == null) {
				   //Get the session for the node								 
				   Sess = m_sessionManager.getTargetSession(selSelections[0].getTargetName());
				   if (Sess == null) {
					  VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
					  return false;
				   }
				}
			}
			// JServer objects need their target's context as the second constructor argument.
			if (jserverObjectClass.isAssignableFrom(vtoObjectClass)) {
				context = m_jserverSessManager.getTargetSession(selSelections[0].getTargetName());
				if (context == null) {
					VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
					return false;
				}
				if (!(selSelections[0].getData() instanceof VtoJServerSelContext))
					return false;
			    VtoJServerSelContext jsselctx = (VtoJServerSelContext)selSelections[0].getData();
				id = jsselctx.getContext();
			}			
			// The constructor signature depends on the class kind checked above: with a JServer
			// context for JServer classes, without it for all others.
			Constructor[] constructors = vtoObjectClass.getConstructors();
			Class[] parameters = null;
			Object[] initargs = null;
			if (jserverObjectClass.isAssignableFrom(vtoObjectClass)) {
				parameters = new Class[] { Class.forName("java.lang.String"),
  		                                   Class.forName("oracle.sysman.vd.jserver.JServerSessionContext"),
  		                                   Class.forName("oracle.sysman.vdb.VdbIDLSession"),
  		                                   int.class,
  		                                   Class.forName("oracle.sysman.vbo.VboDBServer") };
				initargs = new Object[] { id, context, Sess,
	                                      new Integer(0), m_vboDbServer };
			}
			else {
				parameters = new Class[] { Class.forName("java.lang.String"),
				                           Class.forName("oracle.sysman.vdb.VdbIDLSession"),
				                           int.class,
				                           Class.forName("oracle.sysman.vbo.VboDBServer") };
				initargs = new Object[] { id, Sess,
	                                      new Integer(0), m_vboDbServer };
			}				

            Constructor constructor = VxxReflect.findConstructor(constructors, parameters);

			if (constructor == null) {
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
				return false;
			}

			vobjectToCreate = (VtoObject) constructor
					.newInstance(initargs);
			vobjectToCreate.addVtoAdminObjectListener(m_vtoApp
					.getVtoEventAdapter());
			if (vobjectToCreate instanceof VtoEMClientConsumer)
				((VtoEMClientConsumer) vobjectToCreate).setClient(m_client);

		} catch (ClassNotFoundException cnfe) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): ClassNotFoundException: " +
					cnfe);
			showAlert(m_frame, m_msgBundle.getMessage("2015",
					true), 0,
					1);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return false;
		} catch (InstantiationException ie) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): InstantiationException: " +
					ie);
			showAlert(m_frame, m_msgBundle.getMessage("2015",
					true), 0,
					1);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return false;
		} catch (IllegalAccessException iae) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): IllegalAccessException: " +
					iae);
			showAlert(m_frame, m_msgBundle.getMessage("2015",
					true), 0,
					1);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return false;
		} catch (InvocationTargetException ite) {
			if (ite.getTargetException() instanceof VtoCreationFailureException) {
				VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEdit(): VtoCreationFailureException: " +
						ite.getTargetException().getMessage());
				showAlert(m_frame, ite.getTargetException()
						.getMessage(), 0,
						1);
			}
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return false;
		}
		// The cursor is reset before alertIfAlreadyEditing may show a dialog.
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

		// hand the session manager to database objects
		if (vobjectToCreate instanceof VtoDBObject) {
			((VtoDBObject) vobjectToCreate)
					.setSessionManager(m_sessionManager);
		}

		// Do not allow this object to be selected if you are currently editing
		// this object.
		if (!alertIfAlreadyEditing(vobjectToCreate))
			return false;
		m_vtoApp.getVtoPSManager().show(vobjectToCreate);

		return true;
	}

	/**
	 * Builds and checks the object exactly as doQuickEdit does, then instead of the property sheet
	 * manager opens the object's own property sheet modally on the frame.
	 */
	protected boolean doQuickEditModal() {
		EMSelection[] selSelections = m_selectionManager.getAllSelections();

		if (selSelections == null || selSelections.length == 0)
			return false;

		String vtoClassString = selSelections[0].getVtoType();
		VdbIDLSession Sess = selSelections[0].getTargetSession();
		String id = selSelections[0].getID();
		JServerSessionContext context = null;
		VtoObject vobjectToCreate = null;
		if (vtoClassString == null)
			return false;
		if (vtoClassString.trim().equals(""))
			return false;
		
		VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, m_frame);
		try {
			Class vtoObjectClass = Class.forName(vtoClassString);
			Class dbObjectClass = Class.forName("oracle.sysman.vto.VtoDBObject");
			Class jserverObjectClass = Class.forName("oracle.sysman.vto.VtoJServerObject");
			if (dbObjectClass.isAssignableFrom(vtoObjectClass) ||
				jserverObjectClass.isAssignableFrom(vtoObjectClass)) {
				if (Sess == null) {
				   //Get the session for the node								 
				   Sess = m_sessionManager.getTargetSession(selSelections[0].getTargetName());
				   if (Sess == null) {
					  VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
					  return false;
				   }
				}
			}
			if (jserverObjectClass.isAssignableFrom(vtoObjectClass)) {
				context = m_jserverSessManager.getTargetSession(selSelections[0].getTargetName());
				if (context == null) {
					VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
					return false;
				}
				if (!(selSelections[0].getData() instanceof VtoJServerSelContext))
					return false;
			    VtoJServerSelContext jsselctx = (VtoJServerSelContext)selSelections[0].getData();
				id = jsselctx.getContext();
			}			
			Constructor[] constructors = vtoObjectClass.getConstructors();
			Class[] parameters = null;
			Object[] initargs = null;
			if (jserverObjectClass.isAssignableFrom(vtoObjectClass)) {
				parameters = new Class[] { Class.forName("java.lang.String"),
  		                                   Class.forName("oracle.sysman.vd.jserver.JServerSessionContext"),
  		                                   Class.forName("oracle.sysman.vdb.VdbIDLSession"),
  		                                   int.class,
  		                                   Class.forName("oracle.sysman.vbo.VboDBServer") };
				initargs = new Object[] { id, context, Sess,
	                                      new Integer(0), m_vboDbServer };
			}
			else {
				parameters = new Class[] { Class.forName("java.lang.String"),
				                           Class.forName("oracle.sysman.vdb.VdbIDLSession"),
				                           int.class,
				                           Class.forName("oracle.sysman.vbo.VboDBServer") };
				initargs = new Object[] { id, Sess,
	                                      new Integer(0), m_vboDbServer };
			}				

            Constructor constructor = VxxReflect.findConstructor(constructors, parameters);

			if (constructor == null) {
				VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
				return false;
			}

			vobjectToCreate = (VtoObject) constructor.newInstance(initargs);
			vobjectToCreate.addVtoAdminObjectListener(m_vtoApp.getVtoEventAdapter());
			if (vobjectToCreate instanceof VtoEMClientConsumer)
				((VtoEMClientConsumer) vobjectToCreate).setClient(m_client);

		} catch (ClassNotFoundException cnfe) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEditModal(): ClassNotFoundException: " +
					cnfe);
			showAlert(m_frame, m_msgBundle.getMessage("2015",
					true), 0,
					1);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return false;
		} catch (InstantiationException ie) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEditModal(): InstantiationException: " +
					ie);
			showAlert(m_frame, m_msgBundle.getMessage("2015",
					true), 0,
					1);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return false;
		} catch (IllegalAccessException iae) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEditModal(): IllegalAccessException: " +
					iae);
			showAlert(m_frame, m_msgBundle.getMessage("2015",
					true), 0,
					1);
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return false;
		} catch (InvocationTargetException ite) {
			if (ite.getTargetException() instanceof VtoCreationFailureException) {
				VxxtTRACE.out("VtoDBObjectCommandHandler.doQuickEditModal(): VtoCreationFailureException: " +
						ite.getTargetException().getMessage());
				showAlert(m_frame, ite.getTargetException()
						.getMessage(), 0,
						1);
			}
			VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);
			return false;
		}
		VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, m_frame);

		// hand the session manager to database objects
		if (vobjectToCreate instanceof VtoDBObject) {
			((VtoDBObject) vobjectToCreate)
					.setSessionManager(m_sessionManager);
		}

		// Do not allow this object to be selected if you are currently editing
		// this object.
		if (!alertIfAlreadyEditing(vobjectToCreate))
			return false;

		// The sheet is created with the handler's image loader and runs modally on m_frame,
		// bypassing the property sheet manager.
		VtoPropertySheet ps = vobjectToCreate.getPropertySheet(m_imgContainer);
		ps.createModal(vobjectToCreate, m_frame);

		return true; // was a success.
	}

	/**
	 * Refuses when a removal is in progress whose first selection matches the current first
	 * selection in vxx type, target name and ID (for example table T1 on target DB1 selected
	 * twice), and refuses vxx types 110 and 112. Security, schema and storage selections are
	 * handed to the worker and return true at once, whatever the removal's outcome; others run
	 * _doRemove here and return its result.
	 */
	protected boolean doRemove() {
		EMSelection[] removeSelections = getRemovingObjects();
		EMSelection[] selSelections = m_selectionManager.getAllSelections();

		if (selSelections == null || selSelections.length == 0)
			return false;

		// return false if we currently are removing same objects.
		if (removeSelections != null
				&& selSelections[0].getVxxType() == removeSelections[0]
						.getVxxType()
				&& selSelections[0].getTargetName() != null
				&& selSelections[0].getTargetName().equals(
						removeSelections[0].getTargetName())
				&& selSelections[0].getID() != null
				&& selSelections[0].getID().equals(removeSelections[0].getID()))
			return false;

		int vxxType = selSelections[0].getVxxType();
		if (vxxType == 110
				|| vxxType == 112)
			return false;

		if (_doRemoveHelper() == false)
			return _doRemove();
		else {
			try
			{				
				// A failure to hand the work over is traced only, and the method still returns
				// true.
				VTADbComponent.getWorker().setWork(new VtoDBCommandExecutor(this));
			}
			catch (Exception exc){
				VxxtTRACE.out(exc);
			}            
		}

		return true;
	}

	/**
	 * Copies the collaborators and the first selection's type, class name, session and ID into new
	 * create parameters. For database or JServer classes a missing session is fetched by target
	 * name; JServer classes also need a JServer session manager and a context. Returns null when
	 * any piece is missing, and alerts with message 2015 when the class does not load.
	 */
	protected VtoCreateParameter getCreateParameter() {

		VtoCreateParameter createParam = new VtoCreateParameter();
		EMSelection[] selSelections = m_selectionManager.getAllSelections();

		if (selSelections == null || selSelections.length == 0)
			return null;

		createParam.vtoApp = m_vtoApp;
		createParam.vboDbServer = m_vboDbServer;
		createParam.imgContainer = m_imgContainer;
		createParam.frame = m_frame;
		createParam.vxxObjectId = selSelections[0].getVxxType();
		createParam.classString = selSelections[0].getVtoType();
		createParam.sess = selSelections[0].getTargetSession();
		createParam.m_id = selSelections[0].getID();
		// Starts null, so JServer classes always look their context up below.
		createParam.jserverSess = null;

		if (createParam.classString == null || createParam.classString.equals(""))
			return null;
		try {
			Class vtoClass = Class.forName(createParam.classString);
            Class dbObjectClass = Class.forName("oracle.sysman.vto.VtoDBObject");
            Class jserverObjectClass = Class.forName("oracle.sysman.vto.VtoJServerObject");
            if (dbObjectClass.isAssignableFrom(vtoClass) ||
			    jserverObjectClass.isAssignableFrom(vtoClass)) {
				if (createParam.sess == null) {
					//Get the session for the node									 
					createParam.sess = m_sessionManager.getTargetSession(selSelections[0].getTargetName());
					VxxtTRACE.out(createParam.sess);
					if (createParam.sess == null)
						return null;
				}
			}
			if (jserverObjectClass.isAssignableFrom(vtoClass)) {
				if (createParam.jserverSess == null) {
					if (m_jserverSessManager == null)
						return null;
					//Get the ctx for the node									 
					createParam.jserverSess = m_jserverSessManager.getTargetSession(selSelections[0].getTargetName());
					VxxtTRACE.out(createParam.jserverSess);
					if (createParam.jserverSess == null)
						return null;
				}
			}
		} catch (ClassNotFoundException cnfe) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.getCreateParameter(): ClassNotFoundException: " +
					cnfe);
			showAlert(m_frame, m_msgBundle.getMessage("2015",
					true), 0,
					1);
			return null;
		}	
		return createParam; 

	}

	/**
	 * Searches the three database target types in order and returns the first type whose targets
	 * include a name equal, ignoring case, to the selected one; returns "" when none match or a
	 * lookup throws. Example: "db1" found in the oracle_sysman_ops list returns
	 * "oracle_sysman_ops" without reading the oracle_sysman_opsinst list.
	 */
	public static String getDiscoveredTargetTypeOnSelection(
			String selectedTargetName, EMClient client,
			BufferedFrame frame) {
		String returnType = "";
		String databaseTargets[] = {"oracle_sysman_database", 
				"oracle_sysman_ops", 
				"oracle_sysman_opsinst"};
		String discoveredTarget = "";
		Target targetList[] = null;

		try {
			for (int i = 0; i < databaseTargets.length; i++) {
				targetList = client.getTargetManager().getTargetsAndGroups(databaseTargets[i]);
				for (int j = 0; j < targetList.length; j++) {
					discoveredTarget = targetList[j].name;
					if (discoveredTarget.equalsIgnoreCase(selectedTargetName)) {
						returnType = databaseTargets[i];
						// Setting both counters to their array lengths ends both loops right after
						// the match.
						j = targetList.length;
						i = databaseTargets.length;
					}
				}
			}
		} catch (InitException ie) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(): InitException: " +
					ie.getMessage());
			ie.printStackTrace();
		} catch (InternalException ie) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.getDiscoveredTargetTypeOnSelection(): InternalException: " +
					ie.getMessage());
			ie.printStackTrace();
		}
		return returnType;
	}

	/**
	 * Returns the value left by the most recent validatePreferredCredential call on any handler.
	 */
	public static boolean getIsOverride() {
		return m_isOverride;
	}

	/**
	 * Returns the text before the first dot, or "" for a null or empty name or one without a dot.
	 * Examples: "HR.EMPLOYEES" gives "HR", "A.B.C" gives "A", ".X" gives "".
	 */
	protected String getObjectSchemaName(String objectName) {
		String sObjectSchema = "";
		int pos;

		if (objectName == null || objectName.equals(""))
			return sObjectSchema;

		pos = objectName.indexOf('.');

		if (pos == -1)
			sObjectSchema = "";
		else
			sObjectSchema = objectName.substring(0, pos);

		return sObjectSchema;
	}

	/**
	 * Synchronized with setRemovingObjects, so doRemove sees updates made when _doRemove runs on
	 * the worker.
	 */
	private synchronized EMSelection[] getRemovingObjects() {
		return m_SysRemoveSelections;
	}

	/**
	 * The answer comes only from the client's hasAccessToJobs.
	 */
	public static boolean hasAccessToJob(EMClient client, VxxOEMKey sessionKey) {
		return client.hasAccessToJobs();
	}

	/**
	 * Checks the alternate login and the manager's first selection, gets the session key, resolves
	 * the node of the given selection's database target, and asks the backend target service for
	 * "ORACLE_OLYMPIA" targets at that node. Returns true only when at least one is found;
	 * target-service and security errors are traced, while init and internal errors are also shown
	 * with message 2008.
	 */
	public boolean isApplianceDatabase(EMSelection selection) {
		boolean bRC = false;

		if (!verifyOMSConnection())
			return bRC;

		if (verifySelection() == false)
			return bRC;

		EMClient emClient = null;
		UserManager userManager = null;
		User user = null;
		VxxOEMKey sessionKey = null;
		String nodeName = "";

		Vdn vdn = EMClient.getBackendTargetService();
		String targetType = "oracle_sysman_node"; // to get logical node type

		try {
			sessionKey = m_client.getSessionKey();

			// Without a session key nothing can be asked, so message 2015 is shown and false
			// returned.
			if (sessionKey == null) {
				showAlert(m_frame, m_msgBundle.getMessage(
						"2015", true), 0, 1);
				VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
				return bRC;
			}
			Target database = new Target(selection.getTargetName(),
					"oracle_sysman_database");
			nodeName = m_client.getTargetManager().getNode(database).name;

			try {
				if (vdn.getTargetsAtLocation(sessionKey, "ORACLE_OLYMPIA", new VdnTarget(nodeName,
						targetType), true).length > 0)
					bRC = true;

			} catch (VdnException e) {
				VxxtTRACE.out(e);
			} catch (VxxSecurityException e) {
				VxxtTRACE.out(e);
			}

		} catch (InitException ie) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InitException: " +
					ie.getMessage());
			ie.printStackTrace();
			String msg = m_msgBundle.getMessage("2008", false) + ie.getMessage();
			showAlert(m_frame, msg, 0, 1);
			vdn = null;
		} catch (InternalException ie) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InternalException: " +
					ie.getMessage());
			ie.printStackTrace();
			String msg = m_msgBundle.getMessage("2008", false) + ie.getMessage();
			showAlert(m_frame, msg, 0, 1);
			vdn = null;
		} 

		return bRC;
	}

	/**
	 * The handler receives commands only after this registers it with the adapter.
	 */
	public void setAdapter(SystemCommandAdapter adapter) {
		m_commandAdapter = adapter;
		adapter.addSystemListener(this);
	}

	/**
	 * Applies the preference registry, then hands the first selection's data to the object as its
	 * selection context when it is a VtoSelectionContext.
	 */
	protected void setDefaultParameters(VtoBaseObject object) {
		VtoCreateParameter.setPrefRegistry(m_vtoApp, object);

		EMSelection[] selSelections = m_selectionManager.getAllSelections();
		if (selSelections == null || selSelections.length == 0)
			return;

		Object selectionData = selSelections[0].getData();
		if (selectionData instanceof VtoSelectionContext)
			object.setSelectionContext((VtoSelectionContext) selectionData);

		if (VxxTypeConstants.isSchemaType(selSelections[0].getVxxType())
				|| VxxTypeConstants.isOlapType(selSelections[0].getVxxType())) {
		}
	}

	/**
	 * Paired with the synchronized getter; _doRemove sets it at the start and clears it in its
	 * finally block.
	 */
	private synchronized void setRemovingObjects(EMSelection[] removeSelections) {
		m_SysRemoveSelections = removeSelections;
	}

	/**
	 * Returns 4 without showing anything when the frame is null or the message is null or empty;
	 * otherwise runs an AppAlert with the given message type and button mask and returns the
	 * alert's result, which callers compare with fixed values.
	 */
	protected static int showAlert(BufferedFrame frame, String msg,
			int msgType, int btnMask) {
		int ret = 4;
		BaseAlert alt = null;

		if (frame == null || msg == null || msg.equals(""))
			return ret;

		AppAlert alert = new AppAlert(frame, msg, msgType, btnMask);
		ret = alert.runAlert();

		return ret;
	}

	/**
	 * Without a caller session the credentials come from the server's preferred credentials for
	 * the connection.
	 */
	public static VdbIDLSession validatePreferredCredential(
			EMClient client, BufferedFrame frame,
			String connection,
			boolean checkDatabaseState,
			boolean checkOSCredentialFlag) {
		return validatePreferredCredential(client, frame, connection,
				checkDatabaseState, checkOSCredentialFlag, null);
	}

	/**
	 * Returns an open session that passed every requested check, or null after alerting. It first
	 * requires a normal login, a non-null and non-empty connection, the backend server, the
	 * current user and a session key, and job access when OS credentials are checked. It then
	 * reads the node's OS preferred credentials and the database's preferred credentials, opens a
	 * managed session from the supplied session's credentials or a preferred-credential session,
	 * and checks system privileges, database state and OS credentials.
	 */
	public static VdbIDLSession validatePreferredCredential(
			EMClient client, BufferedFrame frame,
			String connection,
			boolean checkDatabaseState,
			boolean checkOSCredentialFlag, VdbIDLSession sess) {
		VboDBServer backEndServer = null;
		UserManager userManager = null;
		User user = null;
		PreferredCredential oscred = null;
		PreferredCredential psdcred = null;
		boolean oslabelflagstate = false;
		boolean psdStateOk = false;
		String nodeName = "";

		if (client.wasAlternateLogin()) {
			showAlert(frame, m_msgBundle.getMessage("2007", false),
					0, 1);
			return null;
		}

		// connection must not be null, since equals is called on it directly.
		if (connection.equals("")) {
			showAlert(frame, m_msgBundle.getMessage("2006", true),
					0, 1);
			return null;
		}

		try {
			backEndServer = EMClient.getBackendVboDBServer();
			if (backEndServer == null) {
				showAlert(frame, m_msgBundle.getMessage("2014",
						true), 0, 1);
				return null;
			}
			userManager = client.getUserManager();
			if (userManager == null) {
				showAlert(frame, m_msgBundle.getMessage("2015",
						true), 0, 1);
				return null;
			}
			user = userManager.getCurrentUser();
			if (user == null) {
				showAlert(frame, m_msgBundle.getMessage("2015",
						true), 0, 1);
				return null;
			}

			VxxOEMKey sessionKey = client.getSessionKey();
			if (sessionKey == null) {
				showAlert(frame, m_msgBundle.getMessage("2015",
						true), 0, 1);
				VxxtTRACE.out("validatePreferredCredential: invalid VxxOEMKey");
				// The user is released on each early return after it was obtained.
				user.release();
				return null;
			}
			// verifying that the job service has access to jobs
			if (checkOSCredentialFlag == true
					&& hasAccessToJob(client, sessionKey) == false) {
				// The alert is given a help book and topic so its help button leads to the job
				// permissions page.
				AppAlert alt = new AppAlert(frame, 0, 9);
				alt.setMessage(m_msgBundle.getMessage("4304",
						false));
				alt.setHelpBook("master");
				alt.setHelpTopic("VtcxPermissionsPage_job");
				alt.runAlert();
				user.release();
				return null;
			}

			// The node is that of the database target named by connection; its name is also used
			// in the OS-credential warnings.
			Target target = new Target(connection, "oracle_sysman_database");
			nodeName = client.getTargetManager().getNode(target).name;

			oscred = user.getPreferredCredential(new Target(
					nodeName, "oracle_sysman_node"));
			psdcred = user.getPreferredCredential(target);

			// Released once both preferred credentials have been read.
			user.release();

			// OS credentials count only when both username and password are non-empty; the
			// database credentials below follow the same rule.
			if (oscred != null
					&& oscred.getUsername() != null
					&& !oscred.getUsername().equals("")
					&& oscred.getPassword() != null
					&& !oscred.getPassword().equals(""))
				oslabelflagstate = true;
			if (psdcred != null
					&& psdcred.getUsername() != null
					&& !psdcred.getUsername().equals("")
					&& psdcred.getPassword() != null
					&& !psdcred.getPassword().equals(""))
				psdStateOk = true;

			// Override starts as true whenever the database preferred credentials are incomplete.
			m_isOverride = !psdStateOk;

			if (sess != null) {
				if (psdStateOk == true) {
					// Also true when username, password or role differ, ignoring case, from the
					// supplied session; for example preferred role NORMAL against session role
					// SYSDBA sets it.
					if (!psdcred.getUsername().equalsIgnoreCase(sess.getUsername()) ||
						!psdcred.getPassword().equalsIgnoreCase(sess.getPassword()) ||
						!psdcred.getTargetData().equalsIgnoreCase(sess.getRole())) {
						m_isOverride = true;
					}
				}
				// The managed session is built from the supplied session's own username, password
				// and role, for the connection as service and the default locale.
				VxxTargetCredentials vxxtc = new VxxTargetCredentials();
				vxxtc.username = sess.getUsername();
				vxxtc.password = sess.getPassword();
				vxxtc.role = sess.getRole();
				vxxtc.service = connection;
				vxxtc.strLocale = Locale.getDefault().toString();
				// the supplied session stays the caller's: a failure below closes none of it
				sess = null;
				byte abPassword[] = null;
				String password = null;
				try {
						// sessionKey was checked non-null above, so the password is always
						// encrypted here: its UTF-8 bytes go through the client crypto context and
						// become an ASCII string through VxxxString. A crypto or encoding failure
						// becomes a RuntimeException, which the final catch turns into message
						// 2008 with its text.
						if (sessionKey != null) {
							abPassword = EMClient.getClientCryptoContext(sessionKey)
									.encrypt(vxxtc.password.getBytes("UTF8"));
						    password =  VxxxString.byteArrayToAsciiString(abPassword);
						}
						else
							password = vxxtc.password;
				} 	catch (VxxdCryptoSessionException e) {
							e.printStackTrace();
							VxxtTRACE.out(e.getMessage(), 16);
							throw new RuntimeException(e.getMessage());
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							VxxtTRACE.out(e.getMessage(), 16);
							throw new RuntimeException(e.getMessage());
						}
				vxxtc.password = password;
				sess = new VdbIDLSession(backEndServer.getManagedSession(sessionKey, vxxtc));
			}
			else {
				// the server answers null when it has no preferred credentials for the target
				VdbCORBASession prefSess = backEndServer.getSessionPrefCreds(sessionKey, connection);
				sess = (prefSess == null) ? null : new VdbIDLSession(prefSess);
			}
			if (sess != null) {
				// only real database logins are checked for system privileges
				if (sess.isRealConnection()
						&& sess.checkSysPrivs() == false) {
					// The session is closed before the alert, whose text comes from the "VtaDB"
					// bundle, and null is returned.
					closeSession(frame, sess);
					AppAlert alt = new AppAlert(frame, 0, 9);
					alt.setMessage(MessageBundle
							.getMessageBundle("VtaDB").getMessage(
									"1000", true));
					alt.setHelpBook("master");
					alt.setHelpTopic("VTALoginNoPrivilege");
					int ret = alt.runAlert();
					sess = null;
					return null;
				}

				if (checkDatabaseState == true) {
					int dbState = -1;
					dbState = sess.getDatabaseState();

					// Only state 3 keeps the session; states 1 and 2 get their own alert first,
					// and any other state closes it without an alert.
					if (dbState != 3) {
						if (dbState == 1)
							showAlert(frame, m_msgBundle
									.getMessage("2009", false),
									1, 9);
						else if (dbState == 2)
							showAlert(frame, m_msgBundle
									.getMessage("2010", false),
									1, 9);
						closeSession(frame, sess);
						sess = null;
						return null;
					}
				}
				// A session that passed the privilege and state checks counts as valid database
				// credentials, so no 2003 warning follows even when the preferred ones were
				// incomplete.
				psdStateOk = true;
				if (checkOSCredentialFlag == true) {
					// When OS credentials are required but missing, the session is closed and the
					// 2004 warning below is shown, so null is returned.
					if (oslabelflagstate == false) {
						closeSession(frame, sess);
						sess = null;
					}
				}
			}

			// psdStateOk can be false here only when no session was obtained. Warnings: missing
			// both with the OS check gives 2005 with the node name, missing database credentials
			// gives 2003, and missing OS credentials with the OS check gives 2004.
			if (checkOSCredentialFlag == true
					&& psdStateOk == false
					&& oslabelflagstate == false) {
				Object[] b = new Object[1];
				b[0] = nodeName;
				showAlert(frame, m_msgBundle.getMessage("2005",
						false, b), 2,
						9);
			} else if (psdStateOk == false)
				showAlert(frame, m_msgBundle.getMessage("2003", false),
						2, 9);
			else if (checkOSCredentialFlag == true
					&& oslabelflagstate == false) {
				Object[] b = new Object[1];
				b[0] = nodeName;
				showAlert(frame, m_msgBundle.getMessage("2004",
						false, b), 2,
						9);
			}

		} catch (BadParameterException bpe) {
			// Each of the following failures is traced, shown as message 2008 followed by the
			// failure's text, and any session opened by this method is closed before returning
			// null.
			VxxtTRACE.out(
					"VtoDBObjectCommandHandler.validatePreferredCredential(): BadParameterException: " +
							bpe.getMessage());
			bpe.printStackTrace();
			String msg = m_msgBundle.getMessage("2008", false);
			msg += bpe.getMessage();
			showAlert(frame, msg, 0, 1);
			closeSession(frame, sess);
			sess = null;
		} catch (InitException ie) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InitException: " +
					ie.getMessage());
			ie.printStackTrace();
			String msg = m_msgBundle.getMessage("2008", false);
			msg += ie.getMessage();
			showAlert(frame, msg, 0, 1);
			closeSession(frame, sess);
			sess = null;
		} catch (InternalException ie) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): InternalException: " +
					ie.getMessage());
			ie.printStackTrace();
			String msg = m_msgBundle.getMessage("2008", false);
			msg += ie.getMessage();
			showAlert(frame, msg, 0, 1);
			closeSession(frame, sess);
			sess = null;
		} catch (VdbSQLException ve) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): VdbSQLException: " +
					ve.reason);

			// missing credentials or a failed logon (ORA-01017) are reported
			// as credential warnings, anything else as an error
			if (psdStateOk == false || ve.oracleError == 1017) {
				// With the OS check on and no OS credentials, the node name goes into message
				// 2005; otherwise message 2003 is shown.
				if (checkOSCredentialFlag == true
						&& oslabelflagstate == false) {
					Object[] b = new Object[1];
					b[0] = nodeName;
					showAlert(frame, m_msgBundle.getMessage(
							"2005", false, b), 2,
							9);
				} else
					showAlert(frame, m_msgBundle
							.getMessage("2003", false),
							2, 9);
			} else {
				// Other SQL failures show message 2008 with the reason appended when there is one.
				String msg = m_msgBundle.getMessage("2008", false);
				String reason = ve.reason;
				if (reason != null)
					msg += reason;
				showAlert(frame, msg, 0, 1);
			}
			closeSession(frame, sess);
			sess = null;

		} catch (VdbLostConnectionException vlce) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): VdbLostConnectionException: " +
					vlce.reason);
			String msg = m_msgBundle.getMessage("2008", false);
			msg += vlce.reason;
			showAlert(frame, msg, 0, 1);
			closeSession(frame, sess);
			sess = null;
		} catch (VxxInvalidOEMKeyException voke) {
			VxxtTRACE.out("VtoDBObjectCommandHandler.validatePreferredCredential(): VxxInvalidOEMKeyException: " +
					voke.reason);
			String msg = m_msgBundle.getMessage("2008", false);
			msg += voke.reason;
			showAlert(frame, msg, 0, 1);
			closeSession(frame, sess);
			sess = null;
		} catch (Exception ex) {
			String excMsg = ex.getMessage();
			if (excMsg != null && !excMsg.equals("")) {
				String msg = m_msgBundle.getMessage("2008", false);
				msg += excMsg;
				showAlert(frame, msg, 0, 1);
			}
			closeSession(frame, sess);
			sess = null;
		}

		// Non-null only when a session was opened and every requested check kept it.
		return sess;
	}

	/**
	 * Returns false with alert 2007 when the client logged in through the alternate login;
	 * m_client must be non-null.
	 */
	protected boolean verifyOMSConnection() {
		if (m_client.wasAlternateLogin()) {
			showAlert(m_frame, m_msgBundle.getMessage("2007", false),
					0, 1);
			return false;
		}
		return true;
	}

	/**
	 * Requires a non-null first selection with a non-empty target name, showing alert 2006 and
	 * returning false otherwise.
	 */
	protected boolean verifySelection() {
		EMSelection[] selSelections = m_selectionManager.getAllSelections();

		if (selSelections == null || selSelections.length == 0
				|| selSelections[0] == null) {
			showAlert(m_frame, m_msgBundle.getMessage("2006",
					true), 0, 1);
			return false;
		}

		if (selSelections[0].getTargetName() == null
				|| selSelections[0].getTargetName().equals("")) {
			showAlert(m_frame, m_msgBundle.getMessage("2006",
					true), 0, 1);
			return false;
		}

		return true;
	}
}
