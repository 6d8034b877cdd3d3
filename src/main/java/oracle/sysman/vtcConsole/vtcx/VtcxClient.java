package oracle.sysman.vtcConsole.vtcx;

import java.awt.Frame;

import oracle.ewt.hTree.HTree;
import oracle.ewt.hTree.HTreeItem;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.client.omsClient.Client;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdiBaseComps.VdiMasAgentObject;
import oracle.sysman.vdiBaseComps.VdiMasServer;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

/**
 * The client of a job or event of the management server, shown in a VtcxPropertySheet: it holds
 * the server object (m_serverObj), the session key, what the sheet does (page configuration) and
 * the tree of the object's targets. Subclasses name the pages.
 */
public abstract class VtcxClient extends VtoObject
{
	public static final MessageBundle messageBundle = MessageBundle.getMessageBundle("Vtc");

	/** The server object edited. */
	public VdiMasAgentObject m_serverObj;

	private VxxOEMKey m_sessionKey;
	private ImageLoader m_imageLoader;
	private VtcxPageConfiguration m_pageConfiguration;
	private VtcxTreeWithControls m_treeWithControls = new VtcxTreeWithControls();
	private boolean m_treeInitialized = false;
	private boolean m_objModified = false;
	private boolean m_objModifiable = true;
	private boolean m_viewMode = false;
	/**
	 * Starts true: until setAllPost81 says otherwise, every target is taken as post-8.1.
	 */
	private boolean m_allPost81 = true;
	private int m_clientType = 0;

	/**
	 * A new object of the type.
	 */
	public VtcxClient(String type, VxxOEMKey key, VdiMasServer server, ImageLoader loader, BufferedFrame frame)
		throws VtoCreationFailureException
	{
		// Key, loader and frame are set before the server is asked for the object, whichever way
		// that ends.
		init(key, loader, frame);
		try
		{
			// The type is passed where the name goes, because a new object has no name yet; a
			// failure message then names the type.
			setServerObj(server.createObject(key, type), type);
		}
		catch (VxxSecurityException e)
		{
			// Only the message of the security failure is kept in the creation failure.
			throw new VtoCreationFailureException(e.getMessage());
		}
		setCreating(true);
		// A new object is always created in the NORMAL context.
		m_pageConfiguration = new VtcxPageConfiguration(VtcxPageConfiguration.CREATE, VtcxPageConfiguration.NORMAL);
	}

	/**
	 * The existing object of the type with the name, id and owner given, edited.
	 */
	public VtcxClient(String type, VxxOEMKey key, VdiMasServer server, String name, int id, String owner,
		ImageLoader loader, BufferedFrame frame) throws VtoCreationFailureException
	{
		init(key, loader, frame);
		try
		{
			setServerObj(server.getObject(key, type, name, id, owner), name);
		}
		catch (VxxSecurityException e)
		{
			throw new VtoCreationFailureException(e.getMessage());
		}
		// This reads m_serverObj, so it must come after setServerObj. A library object is edited
		// in the LIBRARY context, any other in NORMAL.
		m_pageConfiguration = new VtcxPageConfiguration(VtcxPageConfiguration.EDIT,
			m_serverObj.getIsLib() ? VtcxPageConfiguration.LIBRARY : VtcxPageConfiguration.NORMAL);
	}

	/**
	 * A new object of the type made like the library object of the name and owner given.
	 */
	public VtcxClient(String type, String name, String owner, VxxOEMKey key, VdiMasServer server,
		ImageLoader loader, BufferedFrame frame) throws VtoCreationFailureException
	{
		init(key, loader, frame);
		try
		{
			setServerObj(server.createObjectLike(key, type, name, owner), name);
		}
		catch (VxxSecurityException e)
		{
			throw new VtoCreationFailureException(e.getMessage());
		}
		setCreating(true);
		// A copy of a library object gets the CREATE_LIKE context, so its pages can tell it apart
		// from a blank new object.
		m_pageConfiguration = new VtcxPageConfiguration(VtcxPageConfiguration.CREATE, VtcxPageConfiguration.CREATE_LIKE);
	}

	private void init(VxxOEMKey key, ImageLoader loader, BufferedFrame frame)
	{
		m_sessionKey = key;
		m_imageLoader = loader;
		setFrame(frame);
	}

	private void setServerObj(VdiMasAgentObject object, String name) throws VtoCreationFailureException
	{
		// A null from the server fails creation with message 1352 naming the object; m_serverObj
		// and the backend object are then left unset.
		if (object == null)
			throw new VtoCreationFailureException(messageBundle.getMessage("1352", false, new Object[] { name }));
		m_serverObj = object;
		// m_serverObj and the backend object of the base class are always the same object.
		setBackendObj(object);
	}

	/** The pages of the sheet (as many in basic as in advanced mode). */
	public abstract int getNumPages();

	public int getNumBasicPages()
	{
		// Basic mode shows every page.
		return getNumPages();
	}

	public String getPropertySheetClassName()
	{
		// This must stay the full class name of VtcxPropertySheet; moving or renaming that class
		// means changing this string.
		return "oracle.sysman.vtcConsole.vtcx.VtcxPropertySheet";
	}

	public String getObjectName()
	{
		// Null while no server object has been set.
		return m_serverObj == null ? null : m_serverObj.getName();
	}

	/** The client of the management server session. */
	public Client getEMClient()
	{
		// Looked up in the client runtime on each call; the cast fails if that resource is not a
		// Client.
		return (Client) ClientRuntime.getDefault().getResource("EMSDK_CLIENT_RSC");
	}

	/** The console's registry of target types. */
	public EMClientRegistry getEMClientRegistry()
	{
		// A new registry on each call.
		return new EMClientRegistry(ClientRuntime.getDefault());
	}

	public VxxOEMKey getSessionKey()
	{
		return m_sessionKey;
	}

	public ImageLoader getImageLoader()
	{
		return m_imageLoader;
	}

	public VtcxPageConfiguration getPageConfiguration()
	{
		return m_pageConfiguration;
	}

	/** True once a page changed the object. */
	public boolean isObjModified()
	{
		return m_objModified;
	}

	/** Marks the object changed (and its sheet). */
	public void setObjModified()
	{
		m_objModified = true;
		// The sheet may not exist yet; the flag here is set either way. No method here clears it
		// again.
		if (getPS() != null)
			getPS().setModified(true);
	}

	/** False while the object may not be changed. */
	public boolean isObjModifiable()
	{
		return m_objModifiable;
	}

	public void setObjModifiable(boolean modifiable)
	{
		m_objModifiable = modifiable;
	}

	/** Takes over whether the server object may be changed. */
	public void setObjEditableState(boolean editable)
	{
		// Same field as setObjModifiable.
		m_objModifiable = editable;
	}

	/** True when the pages only show the object. */
	public boolean isViewMode()
	{
		return m_viewMode;
	}

	public void setViewMode(boolean viewMode)
	{
		m_viewMode = viewMode;
		// View mode also puts the base object into read-only mode.
		setReadOnlyMode(viewMode);
	}

	public int getClientType()
	{
		return m_clientType;
	}

	public void setClientType(int type)
	{
		m_clientType = type;
	}

	/** True when no target of the object has an agent older than 8.2. */
	public boolean isAllPost81()
	{
		return m_allPost81;
	}

	public void setAllPost81(boolean allPost81)
	{
		m_allPost81 = allPost81;
	}

	public VtcxTreeWithControls getTreeWithControls()
	{
		return m_treeWithControls;
	}

	/** The tree of the object's targets. */
	public HTree getTree()
	{
		return m_treeWithControls.getTree();
	}

	/**
	 * Fills the tree with the object's targets, once.
	 */
	public void initializeTree() throws VtcxTreeInitException
	{
		// A failure leaves the flag false, so a later call tries again.
		if (m_treeInitialized)
			return;
		try
		{
			VdnTarget[] targets = m_serverObj.getTargetList();
			for (int i = 0; i < targets.length; i++)
				getTree().addItem(null, new HTreeItem(targets[i].name, null));
		}
		catch (VdnException e)
		{
			throw new VtcxTreeInitException(e.reason);
		}
		catch (VxxSecurityException e)
		{
			throw new VtcxTreeInitException(e.getMessage());
		}
		m_treeInitialized = true;
	}

	/** Shows an error over the object's frame. */
	public void showErrorDialog(String message)
	{
		// Traced first, so the message is logged even if the alert cannot be shown.
		VxxtTRACE.out("VtcxClient.showErrorDialog: " + message);
		Frame frame = getFrame();
		new AppAlert(frame, message, 1, 1).runAlert();
	}

	/** Shows a failure of the management server's broker. */
	public void handleCorbaException(SystemException e)
	{
		// Message 1353 carries the broker exception's text.
		showErrorDialog(messageBundle.getMessage("1353", false, new Object[] { e.toString() }));
	}
}
